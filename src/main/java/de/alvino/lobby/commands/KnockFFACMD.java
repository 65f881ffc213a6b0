/*
 * Teleports the sending player to a KnockFFA point stored under "LobbySystem.KnockFFA" in the
 * config held by setSpawnCMD.cfg, reading X, Y, Z, yaw and pitch from it. Only the bare command is
 * accepted; any argument gets a syntax message.
 */
package de.alvino.lobby.commands;

import de.alvino.lobby.main.LobbySystem;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class KnockFFACMD implements CommandExecutor{

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(sender instanceof Player) {
            Player p = (Player) sender;

            if(args.length == 0) {
                // Only the parent section is checked here, not each coordinate key.
                if(setSpawnCMD.cfg.contains("LobbySystem.KnockFFA")) {
                   // The player's own location is the base, so the world stays the one the player
                   // is in and only position and facing are replaced. Yaw and pitch are stored as
                   // doubles and narrowed to float.
                   Location loc = p.getLocation();
                  loc.setX(setSpawnCMD.cfg.getDouble("LobbySystem.KnockFFA.X"));
                  loc.setY(setSpawnCMD.cfg.getDouble("LobbySystem.KnockFFA.Y"));
                  loc.setZ(setSpawnCMD.cfg.getDouble("LobbySystem.KnockFFA.Z"));
                   loc.setYaw((float)setSpawnCMD.cfg.getDouble("LobbySystem.KnockFFA.Yaw"));
                   loc.setPitch((float)setSpawnCMD.cfg.getDouble("LobbySystem.KnockFFA.Pitch"));

                   p.sendMessage(LobbySystem.prefix + " §aTeleportiere zu KnockFFA...");
                   p.teleport(loc);
                }
                else {
                    p.sendMessage(LobbySystem.prefix + " §cDer Spawn für §eKnockFFA §cexistiert nicht");
                }
            }
            else {
            p.sendMessage(LobbySystem.prefix + " §cFalscher Syntax: /knockffa");
            }
        }
        else{
            sender.sendMessage(LobbySystem.prefix + " §cDu musst ein Spieler sein");
        }
        return true;
    }
}
