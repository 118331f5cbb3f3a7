// Stand-in.
package net.minecraft.server.v1_7_R3;

public class EntityPlayer {
    /**
     * Always set here, while the server only assigns it when the player joins.
     */
    public PlayerConnection playerConnection = new PlayerConnection();
}
