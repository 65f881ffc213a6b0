/*
 * Pulls a named online player to the sending player's position, the reverse of the teleport
 * command, gated by a permission node from FileManager's config. A wrong argument count gets a
 * syntax line, and a missing permission gets the configured text.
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

public class TeleportHereCMD implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
            Player p = (Player) sender;

            if (p.hasPermission(FileManager.cfg.getString("LobbySystem.teleporthere.teleporthere_perm"))) {

                if (args.length == 1) {

                    Player target = Bukkit.getPlayer(args[0]);
                    // The sender's location is read before the null check but used only when the
                    // target is found. On success neither player gets a message; only the offline
                    // case replies.
                    Location loc = p.getLocation();

                    if(target == null) {
                        p.sendMessage(LobbySystem.prefix + " §cDer Spieler §e" + args[0] + " §cist offline");
                    }else {
                         target.teleport(loc);
                    }
                } else {
                    p.sendMessage(LobbySystem.prefix + " §cFalscher Syntax: /tphere <Spieler>");
                }
            } else {
                // The denial text comes straight from the config, without LobbySystem.prefix.
                p.sendMessage(FileManager.cfg.getString("LobbySystem.teleporthere.teleporthere_noPerm"));
            }
        } else {
            sender.sendMessage(LobbySystem.prefix + " §cDu musst ein Spieler sein");
        }

        return true;
    }
}
