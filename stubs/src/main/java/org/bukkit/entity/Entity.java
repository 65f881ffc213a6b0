// Stand-in for org.bukkit.entity.Entity (Bukkit 1.8 API).
package org.bukkit.entity;

import org.bukkit.Location;

public interface Entity {
	/** A copy of the entity's position. */
	Location getLocation();

	boolean teleport(Location location);

	boolean teleport(Entity destination);
}
