/*
 * Lifts bans stored in KickCMD's ban configuration by rewriting a player's stored reason to
 * "unbanned" and saving the file at once. A player needs the permission node named in the main
 * config and succeeds whenever any entry exists for the name. The console path skips the
 * permission check and instead requires the stored reason to be one of six fixed strings.
 */
package de.alvino.lobby.commands;

import de.alvino.lobby.main.LobbySystem;
import de.alvino.lobby.utils.FileManager;

import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /unban <player>. Ban state is read from KickCMD.bannedCfg under "LobbySystem.<name>" and lifted
 * by setting its Grund to "unbanned".
 */
public class UnbanCMD implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// An empty argument list is rejected before the sender type is checked, for players and
		// console alike.
		if(args.length == 0) {
			sender.sendMessage(LobbySystem.prefix + " §cFalscher Syntax: /unban <Spieler>");
			return true;
		}
		
		if(sender instanceof Player) {
			Player p = (Player) sender;
			// getOfflinePlayer resolves names of players who are not online, and target.getName()
			// then forms the config path, e.g. "LobbySystem.Steve.Grund".
			OfflinePlayer target = Bukkit.getOfflinePlayer(args[0]);
			if(p.hasPermission(FileManager.cfg.getString("LobbySystem.unban.unban_perm"))) {
				// Presence of the section is the only test here, so an entry whose Grund is
				// already "unbanned" passes again and gets the success reply.
				if(KickCMD.bannedCfg.contains("LobbySystem." + target.getName())) {
					KickCMD.bannedCfg.set("LobbySystem." + target.getName() + ".Grund", "unbanned");
					try {
						// A failed save is only printed; the in-memory change stays and the
						// success message is still sent.
						KickCMD.bannedCfg.save(KickCMD.bannedFile);
					} catch (IOException e) {
						e.printStackTrace();
					}
					p.sendMessage(LobbySystem.prefix + " §aDu hast den Spieler §e" + target.getName() + " §aentbannt");
				} else {
					p.sendMessage(LobbySystem.prefix + " §cDer Spieler §e" + target.getName() + " §cist nicht gebannt");
				}
			} else {
				p.sendMessage(FileManager.cfg.getString("LobbySystem.unban.unban_noPerm"));
			}
		} else {
			OfflinePlayer target = Bukkit.getOfflinePlayer(args[0]);
			// From the console or another sender, only these six stored reasons count as a ban. Any
			// other value, or no entry, gets the "not banned" reply.
			if("Hacking".equals(KickCMD.bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")) || "BugUsing".equals(KickCMD.bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")) || "Spawntrap".equals(KickCMD.bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")) || "Spamming".equals(KickCMD.bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")) || "Beleidigung".equals(KickCMD.bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")) || "Anstoessiges Verhalten".equals(KickCMD.bannedCfg.getString("LobbySystem." + target.getName() + ".Grund"))) {
				KickCMD.bannedCfg.set("LobbySystem." + target.getName() + ".Grund", "unbanned");
				try {
					KickCMD.bannedCfg.save(KickCMD.bannedFile);
				} catch (IOException e) {
					e.printStackTrace();
				}
				sender.sendMessage(LobbySystem.prefix + " §aDu hast den Spieler §e" + target.getName() + " §aentbannt");
			} else {
				sender.sendMessage(LobbySystem.prefix + " §cDer Spieler §e" + target.getName() + " §cist nicht gebannt");
			}
		}
		return true;
	}

}
