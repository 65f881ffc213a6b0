/*
 * Stores the sender's current position as the spawn of one of four games, BedWars, KnockFFA, TTT
 * or FFA, in the shared spawns configuration owned by setSpawnCMD. The argument is matched
 * ignoring case, but the key written always uses the fixed spelling, so "/set bedwars" fills
 * "LobbySystem.BedWars". Each branch writes X, Y, Z, Yaw and Pitch under that game's section and
 * saves the whole file right away. Other sections, such as the lobby spawn, are written back as
 * they are held in memory.
 */
package de.alvino.lobby.commands;

import de.alvino.lobby.main.LobbySystem;
import de.alvino.lobby.utils.FileManager;

import java.io.IOException;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class setCMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			// The permission node is read from the main config through FileManager on each call,
			// and a player lacking it gets the configured denial text.
			if (p.hasPermission(FileManager.cfg.getString("LobbySystem.set.set_perm"))) {
				if (args.length == 1) {
					if (args[0].equalsIgnoreCase("BedWars")) {
						// Coordinates are doubles and yaw and pitch are floats, stored as read,
						// e.g. x 12.5, y 64.0, yaw -90.0.
						Location loc = p.getLocation();
						double x = loc.getX();
						double y = loc.getY();
						double z = loc.getZ();
						float yaw = loc.getYaw();
						float pitch = loc.getPitch();

						setSpawnCMD.cfg.set("LobbySystem.BedWars.X", x);
						setSpawnCMD.cfg.set("LobbySystem.BedWars.Y", y);
						setSpawnCMD.cfg.set("LobbySystem.BedWars.Z", z);
						setSpawnCMD.cfg.set("LobbySystem.BedWars.Yaw", yaw);
						setSpawnCMD.cfg.set("LobbySystem.BedWars.Pitch", pitch);
						// A failed save only prints the stack trace; the values stay set in memory
						// and the success message still follows.
						try {
							setSpawnCMD.cfg.save(setSpawnCMD.file);
						} catch (IOException e) {
							e.printStackTrace();
						}
						p.sendMessage(LobbySystem.prefix + " §2Du hast den Spawn für §eBedWars §2gesetzt");
					} else if(args[0].equalsIgnoreCase("KnockFFA")) {
						Location loc = p.getLocation();
						double x = loc.getX();
						double y = loc.getY();
						double z = loc.getZ();
						float yaw = loc.getYaw();
						float pitch = loc.getPitch();

						setSpawnCMD.cfg.set("LobbySystem.KnockFFA.X", x);
						setSpawnCMD.cfg.set("LobbySystem.KnockFFA.Y", y);
						setSpawnCMD.cfg.set("LobbySystem.KnockFFA.Z", z);
						setSpawnCMD.cfg.set("LobbySystem.KnockFFA.Yaw", yaw);
						setSpawnCMD.cfg.set("LobbySystem.KnockFFA.Pitch", pitch);
						try {
							setSpawnCMD.cfg.save(setSpawnCMD.file);
						} catch (IOException e) {
							e.printStackTrace();
						}
						p.sendMessage(LobbySystem.prefix + " §2Du hast den Spawn für §eKnockFFA §2gesetzt");
					} else if (args[0].equalsIgnoreCase("TTT")) {
						Location loc = p.getLocation();
						double x = loc.getX();
						double y = loc.getY();
						double z = loc.getZ();
						float yaw = loc.getYaw();
						float pitch = loc.getPitch();

						setSpawnCMD.cfg.set("LobbySystem.TTT.X", x);
						setSpawnCMD.cfg.set("LobbySystem.TTT.Y", y);
						setSpawnCMD.cfg.set("LobbySystem.TTT.Z", z);
						setSpawnCMD.cfg.set("LobbySystem.TTT.Yaw", yaw);
						setSpawnCMD.cfg.set("LobbySystem.TTT.Pitch", pitch);
						try {
							setSpawnCMD.cfg.save(setSpawnCMD.file);
						} catch (IOException e) {
							e.printStackTrace();
						}
						p.sendMessage(LobbySystem.prefix + " §2Du hast den Spawn für §eTTT §2gesetzt");
					} else {
						// FFA sits in a nested else but is matched the same way as the three
						// branches above.
						if (args[0].equalsIgnoreCase("FFA")) {
							Location loc = p.getLocation();
							double x = loc.getX();
							double y = loc.getY();
							double z = loc.getZ();
							float yaw = loc.getYaw();
							float pitch = loc.getPitch();

							setSpawnCMD.cfg.set("LobbySystem.FFA.X", x);
							setSpawnCMD.cfg.set("LobbySystem.FFA.Y", y);
							setSpawnCMD.cfg.set("LobbySystem.FFA.Z", z);
							setSpawnCMD.cfg.set("LobbySystem.FFA.Yaw", yaw);
							setSpawnCMD.cfg.set("LobbySystem.FFA.Pitch", pitch);
							try {
								setSpawnCMD.cfg.save(setSpawnCMD.file);
							} catch (IOException e) {
								e.printStackTrace();
							}
							p.sendMessage(LobbySystem.prefix + " §2Du hast den Spawn für §eFFA §2gesetzt");
						} else {
							p.sendMessage(LobbySystem.prefix + " §cFalscher Syntax: /set <BedWars, TTT, FFA, KnockFFA>");
						}
					}
				} else {
					// Any argument count other than one lands here.
					p.sendMessage(LobbySystem.prefix + " §cFalscher Syntax: /set <BedWars, KnockFFA>");
				}
			} else {
				p.sendMessage(FileManager.cfg.getString("LobbySystem.set.set_noPerm"));
			}
		} else {
			sender.sendMessage(LobbySystem.prefix + " §cDu musst ein Spieler sein");
		}
		return true;
	}

}
