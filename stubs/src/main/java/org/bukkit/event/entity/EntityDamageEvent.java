// Stand-in for org.bukkit.event.entity.EntityDamageEvent (Bukkit 1.8 API).
package org.bukkit.event.entity;

import org.bukkit.event.Event;

public class EntityDamageEvent extends Event {
}
