// Stand-in.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Entity {
    public Location location;
    public int ticksLived;
    public String customName;
    public Map<PotionEffectType, PotionEffect> effects = new EnumMap<>(PotionEffectType.class);

    public Location getLocation() { return location; }
    public World getWorld() { return location.getWorld(); }
    public int getTicksLived() { return ticksLived; }
    public boolean isDead() { return !getWorld().entities.contains(this); }
    public void teleport(Location to) { location = to; }
    public void addPotionEffect(PotionEffect effect) { effects.put(effect.type, effect); }
    public void setCustomName(String name) { customName = name; }

    /**
     * Only zero or less has an effect: it drops the entity from the world list at once, making
     * isDead true, whereas Bukkit sets the health to positive values too.
     */
    public void setHealth(double health) {
        if (health <= 0) {
            getWorld().entities.remove(this);
        }
    }

    public List<Entity> getNearbyEntities(double x, double y, double z) {
        List<Entity> near = new ArrayList<>();
        for (Entity other : getWorld().entities) {
            Location at = other.location;
            if (other != this && Math.abs(at.getX() - location.getX()) <= x && Math.abs(at.getY() - location.getY()) <= y
                    && Math.abs(at.getZ() - location.getZ()) <= z) {
                near.add(other);
            }
        }
        return near;
    }
}
