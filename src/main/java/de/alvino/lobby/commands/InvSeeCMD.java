/*
 * Lets a player open the live inventory of one online player named as the single argument,
 * provided they hold the permission node read from config key LobbySystem.invsee.invsee_perm.
 * Every other case, whether console sender, missing permission, wrong argument count or offline
 * target, ends in a reply message instead.
 */
package de.alvino.lobby.commands;

import de.alvino.lobby.main.LobbySystem;
import de.alvino.lobby.utils.FileManager;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Opens the inventory of one named online player for the sender.
 */
public class InvSeeCMD implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
            Player p = (Player) sender;

            if (p.hasPermission(FileManager.cfg.getString("LobbySystem.invsee.invsee_perm"))) {

                if (args.length == 1) {

                    // Bukkit.getPlayer matches online players only, in any case, and yields null
                    // for anyone else.
                    Player target = Bukkit.getPlayer(args[0]);

                    if(target == null) {
                        p.sendMessage(LobbySystem.prefix + " §cDer Spieler §e" + args[0] + " §cist offline");
                    }else {
                        p.openInventory(target.getInventory());
                    }
                } else {
                    p.sendMessage(LobbySystem.prefix + " §cFalscher Syntax: /invsee <Spieler>");
                }
            } else {
                // The denial text comes from config, so it reads as the server configures it.
                p.sendMessage(FileManager.cfg.getString("LobbySystem.invsee.invsee_noPerm"));
            }
        } else {
            sender.sendMessage(LobbySystem.prefix + " §cDu musst ein Spieler sein");
        }
        // Returns true on every path, because each path has already sent its own reply.
        return true;
    }
}
