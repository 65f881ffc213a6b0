/*
 * Cancels every food level change, so hunger never moves through this event.
 */
package de.alvino.lobby.listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;

public class FoodLevelEvent implements Listener
{

	@EventHandler
	public void onFood(FoodLevelChangeEvent e)
	{
		e.setCancelled(true);
	}
}
