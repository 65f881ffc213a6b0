// Stand-in for NMS v1_8_R1 Packet: what a PlayerConnection sends. Its toString is what the
// stand-in server prints when it is delivered.
package net.minecraft.server.v1_8_R1;

public interface Packet {
}
