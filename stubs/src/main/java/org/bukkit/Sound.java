// Stand-in for org.bukkit.Sound (Bukkit 1.8 API): the sounds the plug-in plays.
package org.bukkit;

public enum Sound {
	CHEST_OPEN, CLICK
}
