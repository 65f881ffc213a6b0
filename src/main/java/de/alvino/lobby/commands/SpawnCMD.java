/*
 * Teleports the sending player to the lobby spawn stored under "LobbySystem.Spawn" in
 * setSpawnCMD.cfg, or says it has not been set yet. Unlike the other commands shown, it returns
 * early for non-player senders, and it ignores any arguments.
 */
package de.alvino.lobby.commands;

import de.alvino.lobby.main.LobbySystem;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SpawnCMD implements CommandExecutor{

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(!(sender instanceof Player)) {
            sender.sendMessage(LobbySystem.prefix + " §cDu musst ein Spieler sein");
            return true;
        }

        Player p = (Player)sender;

        if(setSpawnCMD.cfg.contains("LobbySystem.Spawn")) {

            // Starting from the player's location keeps their current world. X, Y, Z, yaw and
            // pitch are then overwritten from the config, and yaw and pitch are narrowed to float.
            Location loc = p.getLocation();
            loc.setX(setSpawnCMD.cfg.getDouble("LobbySystem.Spawn.X"));
            loc.setY(setSpawnCMD.cfg.getDouble("LobbySystem.Spawn.Y"));
            loc.setZ(setSpawnCMD.cfg.getDouble("LobbySystem.Spawn.Z"));
            loc.setYaw((float)setSpawnCMD.cfg.getDouble("LobbySystem.Spawn.Yaw"));
            loc.setPitch((float)setSpawnCMD.cfg.getDouble("LobbySystem.Spawn.Pitch"));

            p.sendMessage(LobbySystem.prefix + " §aTeleportiere zum Spawn...");
            p.teleport(loc);
        }else {
            p.sendMessage(LobbySystem.prefix + " §cDer Spawn wurde noch nicht gesetzt");
        }
        return true;
    }
}
