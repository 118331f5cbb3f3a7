// Stand-in.
package org.bukkit.potion;

/**
 * An enum of four here; Bukkit's PotionEffectType is a class with many effect constants.
 */
public enum PotionEffectType {
    INVISIBILITY, BLINDNESS, POISON, CONFUSION
}
