// Stand-in for org.bukkit.event.inventory.InventoryClickEvent (Bukkit 1.8 API).
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;

public class InventoryClickEvent extends Event {
	private final HumanEntity who;
	private final Inventory clicked;
	private final int slot;

	public InventoryClickEvent(HumanEntity who, Inventory clicked, int slot) {
		this.who = who;
		this.clicked = clicked;
		this.slot = slot;
	}

	public HumanEntity getWhoClicked() {
		return who;
	}

	/**
	 * Returns the constructor's inventory as given, whereas Bukkit derives it from the raw slot
	 * and returns null for clicks outside the window.
	 */
	public Inventory getClickedInventory() {
		return clicked;
	}

	public int getSlot() {
		return slot;
	}
}
