package de.alvino.lobby.listener;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class QuitEvent implements Listener
{

	/**
	 * Uses the join message's bracket style, with a red minus instead of a plus.
	 */
	@EventHandler
	public void onQuit(PlayerQuitEvent e)
	{
		Player p = e.getPlayer();
		
		// Setzt die Nachricht wenn der Spieler vom Server geht.
		e.setQuitMessage("§8[§c-§8] §6" + p.getName());
	}
}
