// Stand-in.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

/**
 * Bukkit's ThrownPotion is an interface; here shooter and item are plain fields, null until set.
 */
public class ThrownPotion extends Entity {
    public Entity shooter;
    public ItemStack item;

    public Entity getShooter() { return shooter; }
    public ItemStack getItem() { return item; }
}
