/*
 * Switches the sending player's game mode from a numeric argument 0 to 3, after checking a
 * permission whose node is read from the shared config in FileManager. Each branch first compares
 * the player's current mode, so asking for the mode they already have only produces a notice and
 * no second set call. Replies carry LobbySystem.prefix, except the no-permission text, which is
 * taken from the config as it stands.
 */
package de.alvino.lobby.commands;

import de.alvino.lobby.main.LobbySystem;
import de.alvino.lobby.utils.FileManager;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GameModeCMD implements CommandExecutor
{

    /**
     * Always returns true, so Bukkit never prints the command's usage text; every error is
     * reported through the messages below.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
    {
        if (sender instanceof Player) {
            Player p = (Player) sender;

            // The permission node is looked up on each call, so editing the config value changes
            // who may use the command without touching this class.
            if (p.hasPermission(FileManager.cfg.getString("LobbySystem.gamemode.gamemode_perm"))) {

                if (args.length == 1) {

                    // Mapping: "0" survival, "1" creative, "2" adventure, "3" spectator. For
                    // example, "/gamemode 1" while already creative sends the red "bereits"
                    // message and leaves the mode alone. A single argument outside these four
                    // strings matches no branch and sends nothing.
                    if (args[0].equals("0")) {
                        if (p.getGameMode() != GameMode.SURVIVAL) {
                            p.setGameMode(GameMode.SURVIVAL);
                            p.sendMessage(LobbySystem.prefix + " §2Du bist nun §eGameMode 0");
                        } else {
                            p.sendMessage(LobbySystem.prefix + " §cDu bist bereits §eGameMode 0");
                        }
                    } else if (args[0].equals("1")) {
                        if (p.getGameMode() != GameMode.CREATIVE) {
                            p.setGameMode(GameMode.CREATIVE);
                            p.sendMessage(LobbySystem.prefix + " §2Du bist nun §eGameMode 1");
                        } else {
                            p.sendMessage(LobbySystem.prefix + " §cDu bist bereits §eGameMode 1");
                        }
                    } else if (args[0].equals("2")) {
                        if (p.getGameMode() != GameMode.ADVENTURE) {
                            p.setGameMode(GameMode.ADVENTURE);
                            p.sendMessage(LobbySystem.prefix + " §2Du bist nun §eGameMode 2");
                        } else {
                            p.sendMessage(LobbySystem.prefix + " §cDu bist bereits §eGameMode 2");
                        }
                    } else if (args[0].equals("3")) {
                        if (p.getGameMode() != GameMode.SPECTATOR) {
                            p.setGameMode(GameMode.SPECTATOR);
                            p.sendMessage(LobbySystem.prefix + " §2Du bist nun §eGameMode 3");
                        } else {
                            p.sendMessage(LobbySystem.prefix + " §cDu bist bereits §eGameMode 3");
                        }
                    }
                } else {
                    p.sendMessage(LobbySystem.prefix + " §cFalscher Syntax: /gamemode <0,1,2,3>");
                }
            } else {
                p.sendMessage(FileManager.cfg.getString("LobbySystem.gamemode.gamemode_nPperm"));
            }
        } else {
            sender.sendMessage(LobbySystem.prefix + " §cDu musst ein Spieler sein");
        }
        return true;
    }
}
