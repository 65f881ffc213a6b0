// Stand-in for NMS v1_8_R1 PacketPlayOutPlayerListHeaderFooter: the tab list header (a) and
// footer (b, set by reflection).
package net.minecraft.server.v1_8_R1;

public class PacketPlayOutPlayerListHeaderFooter implements Packet {
	private IChatBaseComponent a;
	private IChatBaseComponent b;

	public PacketPlayOutPlayerListHeaderFooter(IChatBaseComponent header) {
		a = header;
	}

	@Override
	public String toString() {
		return "tab header: " + (a == null ? "" : a.getText()) + " footer: " + (b == null ? "" : b.getText());
	}
}
