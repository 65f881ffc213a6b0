// Stand-in for org.bukkit.event.Event (Bukkit 1.8 API). It also carries the cancelled flag that
// Bukkit's Cancellable events have; the stand-in server reads it after the listeners ran.
package org.bukkit.event;

public abstract class Event {
	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
