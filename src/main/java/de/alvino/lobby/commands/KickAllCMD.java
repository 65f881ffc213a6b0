/*
 * Kicks every online player who lacks an exempt permission, showing a multi-line kick screen with
 * the reason and the issuing player's name. The single argument selects the reason: "0" Test, "1"
 * Wartung, "2" Update. Both the use permission and the exempt permission are node names read from
 * FileManager's config. Any other argument count lists the three reason codes to the sender
 * instead.
 */
package de.alvino.lobby.commands;

import de.alvino.lobby.main.LobbySystem;
import de.alvino.lobby.utils.FileManager;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class KickAllCMD implements CommandExecutor
{
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
    {
        if (sender instanceof Player) {
            Player p = (Player)sender;

            if (p.hasPermission(FileManager.cfg.getString("LobbySystem.kickall.kickall_Perm"))) {

                if (args.length == 1) {
                    // The three branches differ only in the reason word in the kick text. The
                    // issuer is kicked too unless they also hold the exempt node, because that
                    // node is the only check in the loop. A single argument other than "0", "1" or
                    // "2" kicks nobody and sends no reply.
                    if (args[0].equalsIgnoreCase("0")) {
                        for (Player all : Bukkit.getOnlinePlayers()) {
                            if (!all.hasPermission(FileManager.cfg.getString("LobbySystem.kickall.kickall_nokickPerm"))) {
                                // The kick text is split into lines with "\n", and the issuer's
                                // name follows "Aussteller".
                                all.kickPlayer("§5server.example\n" + "§cAlle Spieler wurden vom Server gekick" + "\n" + "§8Grund§7: §eTest" + "\n" + "§8Aussteller§7: §e" + p.getName() + "\n" + "§aDu solltest gleich wieder auf den Server kommen");
                        }
                        }
                    }else if (args[0].equalsIgnoreCase("1")) {
                        for (Player all : Bukkit.getOnlinePlayers()) {
                            if (!all.hasPermission(FileManager.cfg.getString("LobbySystem.kickall.kickall_nokickPerm"))) {
                                all.kickPlayer("§5server.example\n" + "§cAlle Spieler wurden vom Server gekick" + "\n" + "§8Grund§7: §eWartung" + "\n" + "§8Aussteller§7: §e" + p.getName() + "\n" + "§aDu solltest gleich wieder auf den Server kommen");
                        }
                        }
                    }else if (args[0].equalsIgnoreCase("2")) {
                        for (Player all : Bukkit.getOnlinePlayers()) {
                            if (!all.hasPermission(FileManager.cfg.getString("LobbySystem.kickall.kickall_nokickPerm"))) {
                                all.kickPlayer("§5server.example\n" + "§cAlle Spieler wurden vom Server gekick" + "\n" + "§8Grund§7: §eUpdate" + "\n" + "§8Aussteller§7: §e" + p.getName() + "\n" + "§aDu solltest gleich wieder auf den Server kommen");
                        }
                        }
                    }
                }
                else{
                    // Reached for zero or two or more arguments. These lines mirror the codes
                    // handled above, so a new reason needs both a branch and a line here.
                    p.sendMessage(LobbySystem.prefix + " §c" + "0" + " §8- §e" + "Test");
                    p.sendMessage(LobbySystem.prefix + " §c" + "1" + " §8- §e" + "Wartung");
                    p.sendMessage(LobbySystem.prefix + " §c" + "2" + " §8- §e" + "Update");
                }
            }
            else {
                p.sendMessage(FileManager.cfg.getString("LobbySystem.kickall.kickall_noPerm"));
            }
        }
        else {
            sender.sendMessage(LobbySystem.prefix + " §cDu musst ein Spieler sein");
        }
        return true;
    }
}
