// Stand-in.
package net.minecraft.server.v1_7_R3;

import java.util.ArrayList;
import java.util.List;

public class PlayerConnection {
    public List<PacketPlayOutWorldParticles> sent = new ArrayList<>();

    /**
     * Records the packet instead of sending it to a client.
     */
    public void sendPacket(PacketPlayOutWorldParticles packet) { sent.add(packet); }
}
