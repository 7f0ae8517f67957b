/*
 * Builds entities from type-name specs, sends one unload event through a freshly loaded plugin,
 * and checks which of them end up dead; it also checks that isEnemy accepts hostile kinds and
 * rejects a plain LivingEntity.
 */
package dev.kyle42.harderdespawn.harderdespawn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.entity.Entity;
import org.bukkit.event.world.EntitiesUnloadEvent;
import org.junit.Test;

public class HarderDespawnTest {

    @Test
    public void unloadRemovesOnlyHardDespawnableHostiles() throws Exception {
        // Only the first two, a Zombie and a Ghast, are hard-despawned.
        String[] specs = {"Zombie", "Ghast", "EnderDragon", "ElderGuardian", "Shulker", "Zombie:riding",
                "Ghast:persistent", "Monster", "LivingEntity", "Entity"};
        List<Entity> entities = new ArrayList<>();
        for (String spec : specs) {
            entities.add(Server.entity(spec));
        }

        // loadPlugin enables the class named in plugin.yml, so callEvent reaches any @EventHandler
        // it registered.
        Server.loadPlugin().getPluginManager().callEvent(new EntitiesUnloadEvent(entities));

        for (int i = 0; i < specs.length; i++) {
            // The spec is the failure message, naming the entity; indexes 0 and 1 must be dead,
            // all later ones alive.
            assertEquals(specs[i], i < 2, entities.get(i).isDead());
        }
    }

    @Test
    public void isEnemyTellsHostileKinds() throws Exception {
        assertTrue(EntityUtil.isEnemy(Server.entity("Zombie")));
        assertTrue(EntityUtil.isEnemy(Server.entity("Ghast")));
        // A plain LivingEntity is neither a Monster nor any listed hostile type.
        assertFalse(EntityUtil.isEnemy(Server.entity("LivingEntity")));
    }
}
