package dev.kyle42.harderdespawn.harderdespawn;

import org.bukkit.entity.EnderDragon;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Ghast;
import org.bukkit.entity.Hoglin;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Monster;
import org.bukkit.entity.Phantom;
import org.bukkit.entity.Shulker;
import org.bukkit.entity.Slime;

public class EntityUtil {
    /**
     * Checks if the entity will despawn
     *
     * @param entity Any Living Entity
     * @return true if the entity will despawn.
     */
    public static boolean shouldHardDespawn(LivingEntity entity) {
        // Non-enemies never hard despawn, whatever their removal flag.
        if (!isEnemy(entity))
            return false;

        // Ignore entitys riding.
        if (entity.getVehicle() != null)
            return false;

        // Only entities the server would already remove when far from players qualify, so mobs
        // flagged to persist are kept.
        return entity.getRemoveWhenFarAway();
    }


    /**
     * Checks if the entity is one of a specific list of enemies
     *
     * @param entity any Entity
     * @return true if they are an enemy
     */
    public static boolean isEnemy(Entity entity) {
        // These hostile types are checked alongside Monster because Bukkit does not class them as
        // Monster subtypes.
        return entity instanceof Monster ||
                // Hostile Mobs in Vanilla
                entity instanceof EnderDragon ||
                entity instanceof Ghast ||
                entity instanceof Hoglin ||
                entity instanceof Phantom ||
                entity instanceof Shulker ||
                entity instanceof Slime;
    }
}
