/*
 * Teleports the sending player to the TTT point saved under "LobbySystem.TTT" in setSpawnCMD.cfg,
 * with the same steps as the KnockFFA command but a different key and message. Extra arguments get
 * a syntax reply, and a missing section gets a message that the spawn does not exist.
 */
package de.alvino.lobby.commands;

import de.alvino.lobby.main.LobbySystem;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TTTCMD implements CommandExecutor{

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if (sender instanceof Player) {
            Player p = (Player) sender;
            if (args.length == 0) {
                // The section's presence is the only check. The five values below are read from
                // its X, Y, Z, Yaw and Pitch keys, and the world comes from the player's current
                // location.
                if (setSpawnCMD.cfg.contains("LobbySystem.TTT")) {
                    Location loc = p.getLocation();
                    loc.setX(setSpawnCMD.cfg.getDouble("LobbySystem.TTT.X"));
                    loc.setY(setSpawnCMD.cfg.getDouble("LobbySystem.TTT.Y"));
                    loc.setZ(setSpawnCMD.cfg.getDouble("LobbySystem.TTT.Z"));
                    loc.setYaw((float) setSpawnCMD.cfg.getDouble("LobbySystem.TTT.Yaw"));
                    loc.setPitch((float) setSpawnCMD.cfg.getDouble("LobbySystem.TTT.Pitch"));

                    p.sendMessage(LobbySystem.prefix + " §aTeleportiere zu TTT...");
                    p.teleport(loc);

                } else {
                    p.sendMessage(LobbySystem.prefix + " §cDer Spawn für §eTTT §cexistiert nicht");
                }
            } else {
                p.sendMessage(LobbySystem.prefix + " §cWrong Syntax: /ttt");
            }
        } else {
            sender.sendMessage(LobbySystem.prefix + " §cDu musst ein Spieler sein");
        }
        return true;
    }
}
