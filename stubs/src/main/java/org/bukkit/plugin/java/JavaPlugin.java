// Stand-in for the Bukkit API (see README).
package org.bukkit.plugin.java;

import org.bukkit.Server;

public abstract class JavaPlugin {
    private Server server;

    public final Server getServer() {
        return server;
    }

    public void onEnable() {
    }

    /** Called by the stand-in server: hands the plug-in its server, then enables it. */
    public final void enable(Server server) {
        this.server = server;
        onEnable();
    }
}
