// Stand-in for the Bukkit API (see README).
package org.bukkit.event.world;

import java.util.List;

import org.bukkit.entity.Entity;

public class EntitiesUnloadEvent {
    private final List<Entity> entities;

    public EntitiesUnloadEvent(List<Entity> entities) {
        this.entities = entities;
    }

    public List<Entity> getEntities() {
        return entities;
    }
}
