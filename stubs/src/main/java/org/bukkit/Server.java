// Stand-in for a Bukkit-API Minecraft server (see README): loads the plug-in and unloads the entities given.
package org.bukkit;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.event.world.EntitiesUnloadEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final PluginManager pluginManager = new PluginManager();

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /** Creates the class that plugin.yml on the class path names under main:, and enables it on a new server. */
    public static Server loadPlugin() throws Exception {
        String yml = new String(Server.class.getResourceAsStream("/plugin.yml").readAllBytes());
        String main = yml.lines().filter(line -> line.startsWith("main:")).findFirst().orElseThrow()
                .substring("main:".length()).trim();
        Server server = new Server();
        ((JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance()).enable(server);
        return server;
    }

    /** Makes an entity from a type name of org.bukkit.entity, optionally followed by :riding and/or :persistent. */
    public static Entity entity(String spec) throws ClassNotFoundException {
        List<String> parts = Arrays.asList(spec.split(":"));
        Class<?> type = Class.forName("org.bukkit.entity." + parts.get(0));
        Entity vehicle = parts.contains("riding") ? entity("Entity") : null;
        boolean[] dead = {false};
        return (Entity) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "getVehicle": return vehicle;
                case "remove": dead[0] = true; return null;
                case "isDead": return dead[0];
                case "getRemoveWhenFarAway": return !parts.contains("persistent");
                default: throw new UnsupportedOperationException(method.getName());
            }
        });
    }

    /** Loads the plug-in, unloads one entity per argument and prints whether each was removed or kept. */
    public static void main(String[] args) throws Exception {
        Server server = loadPlugin();
        List<Entity> entities = new ArrayList<>();
        for (String arg : args) {
            entities.add(entity(arg));
        }
        server.getPluginManager().callEvent(new EntitiesUnloadEvent(entities));
        for (int i = 0; i < args.length; i++) {
            System.out.println(args[i] + (entities.get(i).isDead() ? " removed" : " kept"));
        }
    }
}
