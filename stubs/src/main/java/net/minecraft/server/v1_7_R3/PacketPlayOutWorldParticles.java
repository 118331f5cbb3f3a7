// Stand-in.
package net.minecraft.server.v1_7_R3;

public class PacketPlayOutWorldParticles {
    public String name;

    /**
     * Only the name is kept; the real packet also carries the position, offsets, speed and count.
     */
    public PacketPlayOutWorldParticles(String name, float x, float y, float z, float offsetX, float offsetY, float offsetZ,
            float speed, int count) {
        this.name = name;
    }
}
