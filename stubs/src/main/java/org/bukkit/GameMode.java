// Stand-in for org.bukkit.GameMode (Bukkit 1.8 API).
package org.bukkit;

public enum GameMode {
	SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
}
