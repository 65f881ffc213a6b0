/*
 * Teleports a player to the FFA point stored in setSpawnCMD's shared cfg. It only runs with no
 * arguments and only when a "LobbySystem.FFA" section exists.
 */
package de.alvino.lobby.commands;

import de.alvino.lobby.main.LobbySystem;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FFACMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player) sender;
			
			if(args.length == 0) {
				if(setSpawnCMD.cfg.contains("LobbySystem.FFA")) {
					// The player's own location is reused so the world stays the same; only X, Y,
					// Z, yaw and pitch are replaced, and a missing sub-key reads as 0.0.
					Location loc = p.getLocation();
					loc.setX(setSpawnCMD.cfg.getDouble("LobbySystem.FFA.X"));
					loc.setY(setSpawnCMD.cfg.getDouble("LobbySystem.FFA.Y"));
					loc.setZ(setSpawnCMD.cfg.getDouble("LobbySystem.FFA.Z"));
					loc.setYaw((float)setSpawnCMD.cfg.getDouble("LobbySystem.FFA.Yaw"));
					loc.setPitch((float)setSpawnCMD.cfg.getDouble("LobbySystem.FFA.Pitch"));
					p.sendMessage(LobbySystem.prefix + " §aTeleportiere zu FFA...");
					p.teleport(loc);
				}else {
					p.sendMessage(LobbySystem.prefix + " §cDer Spawn für §eFFA §cexistiert nicht");
				}
			}else {
				p.sendMessage(LobbySystem.prefix + " §cFalscher Syntax: /ffa");
			}
		}else {
			// Non-player senders, such as the console, only get this reply.
			sender.sendMessage(LobbySystem.prefix + " §cDu musst ein Spieler sein");
		}
		return true;
	}

}
