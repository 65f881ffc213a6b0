// Stand-in for NMS v1_8_R1 IChatBaseComponent: a piece of chat text.
package net.minecraft.server.v1_8_R1;

public interface IChatBaseComponent {
	String getText();
}
