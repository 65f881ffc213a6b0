/*
 * Handles the ban command: an entitled player names an online player and a reason digit from 0 to
 * 5, and the target is recorded and kicked. Each digit picks a fixed reason text, which is written
 * with the issuer's name into KickCMD's shared bannedCfg under "LobbySystem.<name>.Grund" and
 * ".Aussteller". That config is saved to KickCMD.bannedFile before the kick, so the entry is on
 * disk by the time the target is disconnected. Any other second argument prints the list of reason
 * digits, and a wrong argument count prints the usage.
 */
package de.alvino.lobby.commands;

import de.alvino.lobby.main.LobbySystem;
import de.alvino.lobby.utils.FileManager;

import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BanCMD implements CommandExecutor {
	/**
	 * Read once, when the command object is built, so FileManager.cfg must already hold the loaded
	 * config by then, and later edits to server_name take effect only once a new instance is
	 * built. Replacing '&' with '§' turns config-style colour codes into the form the client
	 * renders, e.g. "&6Lobby" becomes "§6Lobby".
	 */
	String servername = FileManager.cfg.getString("LobbySystem.server.server_name").replace('&', '§');
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// A sender that is not a player falls through to the return and gets no reply.
		if(sender instanceof Player) {
			Player p = (Player) sender;
			// The permission node is looked up in the config on every call, so a changed node
			// applies without rebuilding this object.
			if(p.hasPermission(FileManager.cfg.getString("LobbySystem.ban.ban_perm"))) {
				// Exactly two arguments are needed: args[0] is the player name, args[1] is the
				// reason digit, e.g. "/ban Steve 2" bans Steve for "Spawntrap".
				if(args.length == 2) {
					if(args[1].equals("0")) {
						// Bukkit.getPlayer only finds online players, so an offline name gets null
						// and nothing is written to the file.
						Player target = Bukkit.getPlayer(args[0]);
						if(target == null) {
							p.sendMessage(LobbySystem.prefix + " §cDer Spieler §e" + args[0] + " §cist offline");
						}else {
							// The key uses target.getName() rather than args[0], so the file holds
							// the resolved player's name. set replaces an earlier entry, such as
							// one that /unban marked "unbanned".
							KickCMD.bannedCfg.set("LobbySystem." + target.getName() + ".Grund", "Hacking");
							KickCMD.bannedCfg.set("LobbySystem." + target.getName() + ".Aussteller", p.getName());
							KickCMD.bannedCfg.options().copyDefaults(true);
							try {
								KickCMD.bannedCfg.save(KickCMD.bannedFile);
							} catch (IOException e) {
								// A failed save is only printed; the kick below still happens, so
								// the player is gone but the ban entry may be missing from the
								// file.
								e.printStackTrace();
							}
							target.kickPlayer(servername + "\n§cDu wurdest gebannt" + "\n§8Grund§7: §eHacking" + "\n§8Aussteller§7: §e" + p.getName());
							p.sendMessage(LobbySystem.prefix + " §aDu hast den Spieler §e" + target.getName() + " §agebannt");
						}
					}else if(args[1].equals("1")) {
						Player target = Bukkit.getPlayer(args[0]);
						if(target == null) {
							p.sendMessage(LobbySystem.prefix + " §cDer Spieler §e" + args[0] + " §cist offline");
						}else {
							KickCMD.bannedCfg.set("LobbySystem." + target.getName() + ".Grund", "BugUsing");
							KickCMD.bannedCfg.set("LobbySystem." + target.getName() + ".Aussteller", p.getName());
							KickCMD.bannedCfg.options().copyDefaults(true);
							try {
								KickCMD.bannedCfg.save(KickCMD.bannedFile);
							} catch (IOException e) {
								e.printStackTrace();
							}
							target.kickPlayer(servername + "\n§cDu wurdest gebannt" + "\n§8Grund§7: §eBugUsing" + "\n§8Aussteller§7: §e" + p.getName());
							p.sendMessage(LobbySystem.prefix + " §aDu hast den Spieler §e" + target.getName() + " §agebannt");
						}
					}else if(args[1].equals("2")) {
						Player target = Bukkit.getPlayer(args[0]);
						if(target == null) {
							p.sendMessage(LobbySystem.prefix + " §cDer Spieler §e" + args[0] + " §cist offline");
						}else {
							KickCMD.bannedCfg.set("LobbySystem." + target.getName() + ".Grund", "Spawntrap");
							KickCMD.bannedCfg.set("LobbySystem." + target.getName() + ".Aussteller", p.getName());
							KickCMD.bannedCfg.options().copyDefaults(true);
							try {
								KickCMD.bannedCfg.save(KickCMD.bannedFile);
							} catch (IOException e) {
								e.printStackTrace();
							}
							target.kickPlayer(servername + "\n§cDu wurdest gebannt" + "\n§8Grund§7: §eSpawntrap" + "\n§8Aussteller§7: §e" + p.getName());
							p.sendMessage(LobbySystem.prefix + " §aDu hast den Spieler §e" + target.getName() + " §agebannt");
						}
					}else if(args[1].equals("3")) {
						Player target = Bukkit.getPlayer(args[0]);
						if(target == null) {
							p.sendMessage(LobbySystem.prefix + " §cDer Spieler §e" + args[0] + " §cist offline");
						}else {
							KickCMD.bannedCfg.set("LobbySystem." + target.getName() + ".Grund", "Spamming");
							KickCMD.bannedCfg.set("LobbySystem." + target.getName() + ".Aussteller", p.getName());
							KickCMD.bannedCfg.options().copyDefaults(true);
							try {
								KickCMD.bannedCfg.save(KickCMD.bannedFile);
							} catch (IOException e) {
								e.printStackTrace();
							}
							target.kickPlayer(servername + "\n§cDu wurdest gebannt" + "\n§8Grund§7: §eSpamming" + "\n§8Aussteller§7: §e" + p.getName());
							p.sendMessage(LobbySystem.prefix + " §aDu hast den Spieler §e" + target.getName() + " §agebannt");
						}
					}else if(args[1].equals("4")) {
						Player target = Bukkit.getPlayer(args[0]);
						if(target == null) {
							p.sendMessage(LobbySystem.prefix + " §cDer Spieler §e" + args[0] + " §cist offline");
						}else {
							KickCMD.bannedCfg.set("LobbySystem." + target.getName() + ".Grund", "Beleidigung");
							KickCMD.bannedCfg.set("LobbySystem." + target.getName() + ".Aussteller", p.getName());
							KickCMD.bannedCfg.options().copyDefaults(true);
							try {
								KickCMD.bannedCfg.save(KickCMD.bannedFile);
							} catch (IOException e) {
								e.printStackTrace();
							}
							target.kickPlayer(servername + "\n§cDu wurdest gebannt" + "\n§8Grund§7: §eBeleidigung" + "\n§8Aussteller§7: §e" + p.getName());
							p.sendMessage(LobbySystem.prefix + " §aDu hast den Spieler §e" + target.getName() + " §agebannt");
						}
					}else if(args[1].equals("5")) {
						Player target = Bukkit.getPlayer(args[0]);
						if(target == null) {
							p.sendMessage(LobbySystem.prefix + " §cDer Spieler §e" + args[0] + " §cist offline");
						}else {
							// The stored reason is spelled with "oe", while the kick message and
							// the reason list use the umlaut form "Anstößiges".
							KickCMD.bannedCfg.set("LobbySystem." + target.getName() + ".Grund", "Anstoessiges Verhalten");
							KickCMD.bannedCfg.set("LobbySystem." + target.getName() + ".Aussteller", p.getName());
							KickCMD.bannedCfg.options().copyDefaults(true);
							try {
								KickCMD.bannedCfg.save(KickCMD.bannedFile);
							} catch (IOException e) {
								e.printStackTrace();
							}
							target.kickPlayer(servername + "\n§cDu wurdest gebannt" + "\n§8Grund§7: §eAnstößiges Verhalten" + "\n§8Aussteller§7: §e" + p.getName());
							p.sendMessage(LobbySystem.prefix + " §aDu hast den Spieler §e" + target.getName() + " §agebannt");
						}
					}else {
						// Reached for any second argument other than "0" to "5", such as "6" or
						// "x"; it only lists the choices and changes nothing.
						p.sendMessage(LobbySystem.prefix + " §c0 §8- §eHacking");
						p.sendMessage(LobbySystem.prefix + " §c1 §8- §eBugUsing");
						p.sendMessage(LobbySystem.prefix + " §c2 §8- §eSpawntrap");
						p.sendMessage(LobbySystem.prefix + " §c3 §8- §eSpamming");
						p.sendMessage(LobbySystem.prefix + " §c4 §8- §eBeleidigung");
						p.sendMessage(LobbySystem.prefix + " §c5 §8- §eAnstößiges Verhalten");
					}
				}else {
					p.sendMessage(LobbySystem.prefix + " §cFalscher Syntax: /ban <Spieler> <Grund>");
				}
			}else {
				// The denial text comes straight from the config, without the plugin prefix.
				p.sendMessage(FileManager.cfg.getString("LobbySystem.ban.ban_noPerm"));
			}
		}
		// Returning true in every branch means the server never shows the command's own usage
		// text; each error is reported by the messages above.
		return true;
	}
}
