/*
 * Handles entity-unload events and removes each unloaded living entity that
 * EntityUtil.shouldHardDespawn accepts.
 */
package dev.kyle42.harderdespawn.harderdespawn;

import org.bukkit.entity.LivingEntity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.world.EntitiesUnloadEvent;

public class DespawnerListener implements Listener {

    @EventHandler
    public void onChunkUnload(EntitiesUnloadEvent event) {
        event
                .getEntities()
                .forEach(entity -> {
                    // Entities that are not living, such as dropped items, are skipped, because
                    // shouldHardDespawn takes only a LivingEntity.
                    if (entity instanceof LivingEntity && EntityUtil.shouldHardDespawn((LivingEntity) entity)) {
                        entity.remove();
                    }
                });
    }

}
