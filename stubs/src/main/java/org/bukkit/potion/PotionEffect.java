// Stand-in.
package org.bukkit.potion;

public class PotionEffect {
    public PotionEffectType type;
    public int duration, amplifier;

    /**
     * The ambient flag is dropped.
     */
    public PotionEffect(PotionEffectType type, int duration, int amplifier, boolean ambient) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
    }
}
