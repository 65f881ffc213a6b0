/*
 * Refuses login to players whose stored reason in KickCMD.bannedCfg is one of six fixed values,
 * showing the server name, the reason and the issuer. Entries are keyed by player name.
 */
package de.alvino.lobby.listener;

import de.alvino.lobby.commands.KickCMD;
import de.alvino.lobby.utils.FileManager;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;

public class LoginEvent implements Listener {
	/**
	 * Read once when the listener is created, so FileManager.cfg must already be loaded then.
	 * Later changes to the name are not seen.
	 */
	String servername = FileManager.cfg.getString("LobbySystem.server.server_name").replace('&', '§');
	
	@EventHandler
	public void onLogin(PlayerLoginEvent e) {
		final Player p = e.getPlayer();
		
		// A stored reason outside these six, or no reason at all, lets the login go ahead.
		if("Hacking".equals(KickCMD.bannedCfg.getString("LobbySystem." + p.getName() + ".Grund")) || "BugUsing".equals(KickCMD.bannedCfg.getString(
				"LobbySystem." + p.getName() + ".Grund")) || "Spawntrap".equals(KickCMD.bannedCfg.getString("LobbySystem." +
				p.getName() + ".Grund")) || "Spamming".equals(KickCMD.bannedCfg.getString("LobbySystem." + p.getName() + ".Grund"))
				|| "Beleidigung".equals(KickCMD.bannedCfg.getString("LobbySystem." + p.getName() + ".Grund")) ||
				"Anstoessiges Verhalten".equals(KickCMD.bannedCfg.getString("LobbySystem." + p.getName() + ".Grund"))) {
			e.disallow(PlayerLoginEvent.Result.KICK_BANNED, servername + "\n§cDu wurdest gebannt" + "\n§8Grund§7: " +
					"§e" + KickCMD.bannedCfg.getString("LobbySystem." + p.getName() + ".Grund") + "\n§8Aussteller§7: §e" +
					KickCMD.bannedCfg.getString("LobbySystem." + p.getName() + ".Aussteller"));
		}
	}
}
