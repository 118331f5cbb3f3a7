// Stand-in.
package net.minecraft.server.v1_7_R3;

public class PacketPlayOutWorldParticles {
    public String name;
    public float x, y, z;
    public int count;

    public PacketPlayOutWorldParticles(String name, float x, float y, float z, float offsetX, float offsetY, float offsetZ,
            float speed, int count) {
        this.name = name;
        this.x = x;
        this.y = y;
        this.z = z;
        this.count = count;
    }
}
