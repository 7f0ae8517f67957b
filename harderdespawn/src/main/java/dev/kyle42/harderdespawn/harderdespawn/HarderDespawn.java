/*
 * Plugin entry point: when enabled, it registers a DespawnerListener so that unload events reach
 * the despawn check.
 */
package dev.kyle42.harderdespawn.harderdespawn;

import org.bukkit.plugin.java.JavaPlugin;

public final class HarderDespawn extends JavaPlugin {

    @Override
    public void onEnable() {
        // Listen for entity unloads
        getServer().getPluginManager().registerEvents(new DespawnerListener(), this);
    }

}
