// Stand-in for org.bukkit.event.entity.FoodLevelChangeEvent (Bukkit 1.8 API).
package org.bukkit.event.entity;

import org.bukkit.event.Event;

public class FoodLevelChangeEvent extends Event {
}
