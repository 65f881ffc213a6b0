/*
 * Teleports every online player to the sender's position, gated by a permission node read from
 * FileManager's config. Only the bare command is accepted; any argument gets a syntax reply.
 */
package de.alvino.lobby.commands;

import de.alvino.lobby.main.LobbySystem;
import de.alvino.lobby.utils.FileManager;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TeleportAllCMD implements CommandExecutor{
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
            Player p = (Player) sender;

            if (p.hasPermission(FileManager.cfg.getString("LobbySystem.teleportall.teleportall_perm"))) {

                if (args.length == 0) {

                    // The location is read once before the loop, so all players land on the same
                    // point. The sender is in the online list too and is teleported onto their own
                    // spot.
                    Location loc = p.getLocation();

                    for (Player all : Bukkit.getOnlinePlayers()) {
                        all.teleport(loc);
                    }
                    p.sendMessage(LobbySystem.prefix + " §aDu hast alle Spieler zu dir teleportiert");
                } else {
                    p.sendMessage(LobbySystem.prefix + " §cFalscher Syntax: /tpall");
                }
            } else {
                // The denial text is printed exactly as read from this config key, without the
                // prefix.
                p.sendMessage(FileManager.cfg.getString("LobbySystem.teleporthere.teleportall_noPerm"));
            }
        } else {
            sender.sendMessage(LobbySystem.prefix + " §cDu musst ein Spieler sein");
        }

        return true;
    }
}
