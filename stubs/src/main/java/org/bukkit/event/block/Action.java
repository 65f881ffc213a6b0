// Stand-in for org.bukkit.event.block.Action (Bukkit 1.8 API).
package org.bukkit.event.block;

public enum Action {
	RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK
}
