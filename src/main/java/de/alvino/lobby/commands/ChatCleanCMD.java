/*
 * Clears chat by sending 200 blank lines, either to the issuing player, with an announcement to
 * the whole server, or to one named player. Both forms require the configured permission.
 */
package de.alvino.lobby.commands;

import de.alvino.lobby.main.LobbySystem;
import de.alvino.lobby.utils.FileManager;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ChatCleanCMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Every sender that is not a player is turned away here, with the reply on the console.
		if (!(sender instanceof Player)) {
			Bukkit.getConsoleSender().sendMessage(LobbySystem.prefix + " §cDu musst ein Spieler sein");
		} else {
			Player p = (Player) sender;
			if (p.hasPermission(FileManager.cfg.getString("LobbySystem.chatclean.chatclean_perm"))) {
				if (args.length == 0) {
					// 200 blank lines push earlier messages out of view in the client's chat
					// window. Without arguments they go only to the issuer, while the broadcast
					// below reaches every player.
					for (int i = 0; i != 200; i++) {
						p.sendMessage(" ");
					}
					Bukkit.broadcastMessage(LobbySystem.prefix + " §aDer Chat wurde von §6" + p.getName() + " §ageleert");
				} else if (args.length == 1) {
					try {
						// For an offline name getPlayer returns null, so the first sendMessage
						// throws and the catch block reports the player as not online.
						Player target = Bukkit.getPlayer(args[0]);
						for (int i = 0; i != 200; i++) {
							target.sendMessage(" ");
						}
						target.sendMessage(LobbySystem.prefix + " §aDein Chat wurde von §6" + p.getName() + " §ageleert");
						p.sendMessage(LobbySystem.prefix + " §aDu hast den Chat von §6" + target.getName() + " §ageleert");
					} catch (Exception e) {
						p.sendMessage(LobbySystem.prefix + " §cDer Spieler §6" + args[0] + " §cist nicht online");
					}
				} else {
					// Two or more arguments only print the usage, which names the one-player form.
					p.sendMessage(LobbySystem.prefix + " §cFalscher Syntax: /cc <Spieler>");
				}
			} else {
				p.sendMessage(FileManager.cfg.getString("LobbySystem.chatclean.chatclean_noPerm"));
			}
		}
		return true;
	}
}
