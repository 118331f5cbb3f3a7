// Stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.ThrownPotion;

/**
 * Bukkit's event extends ProjectileHitEvent and can be cancelled; this one does neither and lists
 * no affected entities.
 */
public class PotionSplashEvent {
    ThrownPotion potion;

    public PotionSplashEvent(ThrownPotion potion) { this.potion = potion; }
    public ThrownPotion getPotion() { return potion; }
}
