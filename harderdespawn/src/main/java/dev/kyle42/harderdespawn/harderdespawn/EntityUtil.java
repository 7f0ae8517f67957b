package dev.kyle42.harderdespawn.harderdespawn;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.bukkit.entity.ElderGuardian;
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
     * Filled once when the class loads; it holds only the types this server provides, so it may be
     * shorter than the name list.
     */
    private static final List<Class<?>> hardDespawnableHostiles;

    static {
        List<String> hostilesClassNames = Arrays.asList(
                "Blaze", "CaveSpider", "Creeper", "Drowned", "ElderGuardian", "Enderman", "Endermite", "EnderDragon",
                "Evoker", "Ghast", "Guardian", "Hoglin", "Husk", "Illusioner", "MagmaCube", "Phantom",
                "Piglin", "PiglinBrute", "PigZombie", "Pillager", "Ravager", "Shulker", "Silverfish", "Skeleton",
                "Slime", "Spider", "Stray", "Vex", "Vindicator", "Warden", "Witch", "Wither",
                "WitherSkeleton", "Zoglin", "Zombie", "ZombieVillager"
        );

        // These names are dropped before they are resolved, so these types are never
        // hard-despawned (an elder guardian, being a Guardian, is also kept in shouldHardDespawn).
        List<String> nonHardDespawnableHostiles = Arrays.asList("ElderGuardian", "EnderDragon", "Shulker", "Warden", "Wither");

        // Resolve the remaining names to Bukkit entity interfaces, skipping any this server version lacks
        hardDespawnableHostiles = hostilesClassNames.stream()
                .filter(name -> !nonHardDespawnableHostiles.contains(name))
                .map(name -> {
                    try {
                        return Class.forName("org.bukkit.entity." + name);
                    } catch (ClassNotFoundException e) {
                        // A missing class becomes null and is filtered out below, so the plugin
                        // still loads where that type does not exist.
                        return null;
                    }
                })
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
    }
    /**
     * Checks if the entity will despawn
     * <p>
     * An entity is hard-despawned when it is an enemy, is not riding anything, is one of the
     * hard-despawnable hostile types and would be removed when far away.
     *
     * @param entity Any Living Entity
     * @return true if the entity will despawn.
     */
    public static boolean shouldHardDespawn(LivingEntity entity) {
        // Non-enemies never hard despawn, whatever their removal flag.
        if (!isEnemy(entity))
            return false;

        // Entities riding a vehicle are never hard-despawned
        if (entity.getVehicle() != null) {
            return false;
        }

        // An elder guardian is also a Guardian, so dropping its name alone does not keep it
        if (entity instanceof ElderGuardian) {
            return false;
        }

        boolean isHardDespawnableClass = false;

        for (Class<?> clazz : hardDespawnableHostiles) {
            // The first match is enough, so the order of the list does not matter.
            if (clazz.isInstance(entity)) {
                isHardDespawnableClass = true;
                break;
            }
        }

        if (isHardDespawnableClass) {
            // Only entities the server would already remove when far from players qualify, so mobs
            // flagged to persist are kept.
            return entity.getRemoveWhenFarAway();
        }

        return false;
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
