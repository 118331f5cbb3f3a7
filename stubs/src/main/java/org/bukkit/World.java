// Stand-in.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Entity;

public class World {
    public List<Entity> entities = new ArrayList<>();
    public Map<Sound, Location> sounds = new HashMap<>();

    public <T extends Entity> T spawn(Location location, Class<T> type) {
        T entity;
        try {
            entity = type.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        entity.location = location;
        entities.add(entity);
        return entity;
    }

    /**
     * Records the last location for each sound and plays nothing, ignoring volume and pitch.
     */
    public void playSound(Location location, Sound sound, float volume, float pitch) { sounds.put(sound, location); }
}
