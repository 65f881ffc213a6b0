/*
 * Teleports a player to the BedWars point stored in setSpawnCMD's shared cfg. It only runs with no
 * arguments and only when a "LobbySystem.BedWars" section exists.
 */
package de.alvino.lobby.commands;

import de.alvino.lobby.main.LobbySystem;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BedWarsCMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player) sender;
			if (args.length == 0) {
				if (setSpawnCMD.cfg.contains("LobbySystem.BedWars")) {
					// Starting from the player's own location keeps the current world and replaces
					// only the coordinates and facing. A section that lacks a sub-key reads as 0.0
					// for it.
					Location loc = p.getLocation();
					loc.setX(setSpawnCMD.cfg.getDouble("LobbySystem.BedWars.X"));
					loc.setY(setSpawnCMD.cfg.getDouble("LobbySystem.BedWars.Y"));
					loc.setZ(setSpawnCMD.cfg.getDouble("LobbySystem.BedWars.Z"));
					loc.setYaw((float) setSpawnCMD.cfg.getDouble("LobbySystem.BedWars.Yaw"));
					loc.setPitch((float) setSpawnCMD.cfg.getDouble("LobbySystem.BedWars.Pitch"));
					p.sendMessage(LobbySystem.prefix + " §aTeleportiere zu BedWars...");
					p.teleport(loc);
				} else {
					p.sendMessage(LobbySystem.prefix + " §cDer Spawn für §eBedWars §cexistiert nicht");
				}
			} else {
				p.sendMessage(LobbySystem.prefix + " §cFalscher Syntax: /bedwars");
			}
		}else {
			// Other senders, such as the console, get only this reply.
			sender.sendMessage(LobbySystem.prefix + " §cDu musst ein Spieler sein");
		}
		return true;
	}

}
