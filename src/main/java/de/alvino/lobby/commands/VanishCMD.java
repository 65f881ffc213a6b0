/*
 * Handles /vanish for players who hold the permission named in the main config, with "help", "gm",
 * "on" and "off" subcommands. Vanish state is kept as the plain "Vanish" permission on the
 * player's PermissionsEx user. "on" adds that node and hides the player from everyone lacking the
 * configured see-vanished permission, while "off" removes it and shows the player to all online
 * players. "gm" toggles creative mode only while the node is held.
 */
package de.alvino.lobby.commands;

import de.alvino.lobby.main.LobbySystem;
import de.alvino.lobby.utils.FileManager;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class VanishCMD implements CommandExecutor {

	public static List<Player> vanish = new ArrayList<Player>();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

		if (sender instanceof Player) {
			Player p = (Player) sender;

			if (p.hasPermission(FileManager.cfg.getString("LobbySystem.vanish.vanish_perm"))) {
				// No argument behaves like "help"; any other unrecognised subcommand gets no
				// reply.
				if (args.length == 0 || args[0].equalsIgnoreCase("help")) {
					help(p);
				} else if (args[0].equalsIgnoreCase("gm")) {
					// The gm toggle needs the plain "Vanish" node, which "on" grants and
					// "off" removes through PermissionsEx.
					if (p.hasPermission("Vanish")) {
						if (p.getGameMode() != GameMode.CREATIVE) {
							p.setGameMode(GameMode.CREATIVE);
							p.sendMessage(LobbySystem.prefix + " §2Du bist nun §eGameMode 1");
						} else {
							// Leaving creative always switches to survival, whatever mode the
							// player had before creative.
							p.setGameMode(GameMode.SURVIVAL);
							p.sendMessage(LobbySystem.prefix + " §4Du bist nun kein §eGameMode 1 meht");
						}
					} else {
						p.sendMessage(LobbySystem.prefix + " §cDu musst Vanish sein");
					}
				} else if (args[0].equalsIgnoreCase("on")) {
					// The visibility loop below runs even when the node was already set, so
					// repeating "on" reapplies hiding for everyone online now.
					if (!PermissionsEx.getUser(p).has("Vanish")) {
						PermissionsEx.getUser(p).addPermission("Vanish");
						p.sendMessage(LobbySystem.prefix + " §2You are now Vanish");
					} else {
						p.sendMessage(LobbySystem.prefix + " §cYou are already Vanish");
					}
					for (Player all : Bukkit.getOnlinePlayers()) {
						if (all.hasPermission(FileManager.cfg.getString("LobbySystem.vanish.vanish_see_otherVanish"))) {
							all.showPlayer(p);
						} else {
							all.hidePlayer(p);
						}
					}
					return true;
				} else if (args[0].equalsIgnoreCase("off")) {
					if (PermissionsEx.getUser(p).has("Vanish")) {
						PermissionsEx.getUser(p).removePermission("Vanish");
						p.sendMessage(LobbySystem.prefix + " §4You arne't Vanish now");
						for (Player all : Bukkit.getOnlinePlayers()) {
							all.showPlayer(p);
						}
						return true;
					} else {
						p.sendMessage(LobbySystem.prefix + " §cYou are not Vanish");
					}

				}
			} else {
				p.sendMessage(FileManager.cfg.getString("LobbySystem.vanish.vanish_noPerm"));
			}
		} else {
			sender.sendMessage(LobbySystem.prefix + " §cYou must be a Player");
		}
		return true;
	}

	private void help(Player p) {
		p.sendMessage(LobbySystem.prefix + " §8/vanish");
		p.sendMessage(LobbySystem.prefix + " §8/vanish gm");
	}

}
