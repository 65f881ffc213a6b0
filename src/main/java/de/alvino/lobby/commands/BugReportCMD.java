/*
 * Lets a player send a bug report that is shown at once to every online player holding the
 * configured view permission. Nothing is stored; the report exists only in those chat messages.
 */
package de.alvino.lobby.commands;

import de.alvino.lobby.main.LobbySystem;
import de.alvino.lobby.utils.FileManager;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BugReportCMD implements CommandExecutor {

	/**
	 * The loop counter is a field, so it is shared by every call on this object rather than being
	 * local to one call.
	 */
	int i;

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player) sender;
			if(args.length > 0) {
				String reason = "";
				// Joins all words with a space after each, e.g. "/bugreport door stuck" gives
				// "door stuck " with a trailing space.
				for(i = 0; i < args.length; i++) {
					reason = reason + args[i] + " ";
				}
				for(Player all : Bukkit.getOnlinePlayers()) {
					if(all.hasPermission(FileManager.cfg.getString("LobbySystem.bugreport.bugreport_perm_seeReports"))) {
						all.sendMessage("§7[]§8---------- §6Bug-Report §8----------§7[]");
						all.sendMessage("  §8Absender: §e" + p.getName());
						all.sendMessage("  §8Bug: §e" + reason);
						all.sendMessage("§7[]§8---------- §6Bug-Report §8----------§7[]");
					}
				}
				// The sender is thanked even when no online player holds the permission and so
				// nobody saw the report.
				p.sendMessage(LobbySystem.prefix + " §aVielen Dank für den Report§8! §aEs wird sich so schnell wie möglich um dein Report gekümmert§8!");
			}else {
				p.sendMessage(LobbySystem.prefix + " §cFalscher Syntax: /bugreport <Bug>");
			}
		}else {
			sender.sendMessage(LobbySystem.prefix + " §cDu musst ein Spieler sein");
		}
		return true;
	}

}
