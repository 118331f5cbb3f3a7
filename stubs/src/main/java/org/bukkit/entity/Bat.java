// Stand-in.
package org.bukkit.entity;

/**
 * Empty here, while Bukkit's Bat is an interface with awake-state methods.
 */
public class Bat extends Entity {
}
