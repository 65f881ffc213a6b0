// Stand-in for org.bukkit.entity.HumanEntity (Bukkit 1.8 API): what clicks in an inventory.
package org.bukkit.entity;

public interface HumanEntity extends Entity {
}
