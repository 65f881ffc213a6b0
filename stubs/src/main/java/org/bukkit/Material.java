// Stand-in for org.bukkit.Material (Bukkit 1.8 API): the materials the plug-in names.
package org.bukkit;

public enum Material {
	AIR, BED, BLAZE_ROD, COMPASS, FISHING_ROD, IRON_SWORD, MAGMA_CREAM, STICK
}
