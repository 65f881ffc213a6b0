/*
 * Teleports the sending player to another online player named in the single argument, gated by a
 * permission node read from FileManager's config. An offline or unknown name gets a message and no
 * teleport. A wrong argument count gets a syntax line, and a missing permission gets the
 * configured denial text.
 */
package de.alvino.lobby.commands;

import de.alvino.lobby.main.LobbySystem;
import de.alvino.lobby.utils.FileManager;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TeleportCMD implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
            Player p = (Player) sender;

            if (p.hasPermission(FileManager.cfg.getString("LobbySystem.teleport.teleport_perm"))) {

                if (args.length == 1) {

                    // getPlayer returns null when no online player matches, and the next check
                    // turns that into the "offline" message. The confirmation uses
                    // target.getName(), the player's own name rather than the typed one.
                    Player target = Bukkit.getPlayer(args[0]);

                    if(target == null) {
                        p.sendMessage(LobbySystem.prefix + " §cDer Spieler §e" + args[0] + " §cist offline");
                    }else {
                        p.sendMessage(LobbySystem.prefix + " §aTeleportiere zu §e" + target.getName() + " §a...");
                        p.teleport(target.getLocation());
                    }
                } else {
                    p.sendMessage(LobbySystem.prefix + " §cFalscher Syntax: /teleport <Spieler>");
                }
            } else {
                p.sendMessage(FileManager.cfg.getString("LobbySystem.teleport.teleport_noPerm"));
            }
        } else {
            sender.sendMessage(LobbySystem.prefix + " §cDu musst ein Spieler sein");
        }
        return true;
    }
}
