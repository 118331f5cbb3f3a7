// Stand-in.
package org.bukkit.craftbukkit.v1_7_R3.entity;

import net.minecraft.server.v1_7_R3.EntityPlayer;
import org.bukkit.entity.Player;

/**
 * Player is a class here, while in Bukkit it is an interface that CraftPlayer implements.
 */
public class CraftPlayer extends Player {
    EntityPlayer handle = new EntityPlayer();

    public EntityPlayer getHandle() { return handle; }
}
