/*
 * Lets a player report another player by name for one of four fixed reasons, Hacking, Beleidigung,
 * Spamming or Verhalten, matched without regard to case. A report is a five-line block sent to
 * every online player who holds the permission node read from FileManager's config. The reporter
 * then gets a thank-you line. The reported name need not belong to an online player: when the
 * lookup finds nobody, the name is shown as typed.
 */
package de.alvino.lobby.commands;

import de.alvino.lobby.main.LobbySystem;
import de.alvino.lobby.utils.FileManager;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ReportCMD implements CommandExecutor{

    /**
     * Always returns true. A sender that is not a player skips the whole first branch and gets no
     * reply at all.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {


        if(sender instanceof Player) {
            Player p = (Player) sender;

            // Expects exactly two arguments, target first and reason second. For example, "/report
            // <name> spamming" takes the Spamming branch, because the reason is compared with
            // equalsIgnoreCase.
            if (args.length == 2) {

                if (args[1].equalsIgnoreCase("Hacking")) {

                    // Bukkit.getPlayer searches online players only, so an offline target yields
                    // null. The ternary below then prints args[0] as typed, while an online match
                    // prints the player's own name.
                    Player report = Bukkit.getPlayer(args[0]);

                 // The four branches repeat this loop and change only the reason word. The
                 // permission node is read from the config again for every online player. The
                 // reporter gets the thank-you even when no online player holds the node and sees
                 // the report.
                 for (Player all : Bukkit.getOnlinePlayers()) {
                        if (all.hasPermission(FileManager.cfg.getString("LobbySystem.report.report_seeReport"))){
                            all.sendMessage("§7[]§8---------- §6Report §8----------§7[]");
                            all.sendMessage("  §8Absender: §e" + p.getName());
                            all.sendMessage("  §8Reportet: §e" + (report != null ? report.getName() : args[0]));
                            all.sendMessage("  §8Grund: §eHacking");
                            all.sendMessage("§7[]§8---------- §6Report §8----------§7[]");
                        }
                 }
                     p.sendMessage(LobbySystem.prefix + " §aVielen Dank für den Report§8! §aEs wird sich so schnell wie möglich um dein Report gekümmert§8!");
                } else if (args[1].equalsIgnoreCase("Beleidigung")) {

                    Player report = Bukkit.getPlayer(args[0]);

                    for (Player all : Bukkit.getOnlinePlayers()) {
                        if (all.hasPermission(FileManager.cfg.getString("LobbySystem.report.report_seeReport"))){
                            all.sendMessage("§7[]§8---------- §6Report §8----------§7[]");
                            all.sendMessage("  §8Absender: §e" + p.getName());
                            all.sendMessage("  §8Reportet: §e" + (report != null ? report.getName() : args[0]));
                            all.sendMessage("  §8Grund: §eBeleidigung");
                            all.sendMessage("§7[]§8---------- §6Report §8----------§7[]");
                        }
                    }
                    p.sendMessage(LobbySystem.prefix + " §aVielen Dank für den Report§8! §aEs wird sich so schnell wie möglich um dein Report gekümmert§8!");
                } else if (args[1].equalsIgnoreCase("Spamming")) {

                    Player report = Bukkit.getPlayer(args[0]);

                    for (Player all : Bukkit.getOnlinePlayers()) {
                            if (all.hasPermission(FileManager.cfg.getString("LobbySystem.report.report_seeReport"))){
                                all.sendMessage("§7[]§8---------- §6Report §8----------§7[]");
                                all.sendMessage("  §8Absender: §e" + p.getName());
                                all.sendMessage("  §8Reportet: §e" + (report != null ? report.getName() : args[0]));
                                all.sendMessage("  §8Grund: §eSpamming");
                                all.sendMessage("§7[]§8---------- §6Report §8----------§7[]");
                            }
                    }
                    p.sendMessage(LobbySystem.prefix + " §aVielen Dank für den Report§8! §aEs wird sich so schnell wie möglich um dein Report gekümmert§8!");
                } else if (args[1].equalsIgnoreCase("Verhalten")) {

                    Player report = Bukkit.getPlayer(args[0]);

                    for (Player all : Bukkit.getOnlinePlayers()) {
                        if (all.hasPermission(FileManager.cfg.getString("LobbySystem.report.report_seeReport"))){
                            all.sendMessage("§7[]§8---------- §6Report §8----------§7[]");
                            all.sendMessage("  §8Absender: §e" + p.getName());
                            all.sendMessage("  §8Reportet: §e" + (report != null ? report.getName() : args[0]));
                            all.sendMessage("  §8Grund: §eVerhalten");
                            all.sendMessage("§7[]§8---------- §6Report §8----------§7[]");
                        }
                    }
                    p.sendMessage(LobbySystem.prefix + " §aVielen Dank für den Report§8! §aEs wird sich so schnell wie möglich um dein Report gekümmert§8!");
                } else {
                    // An unknown reason sends no report and instead lists the four accepted words,
                    // in the same order as the branches above.
                    p.sendMessage(LobbySystem.prefix + " §cHacking");
                    p.sendMessage(LobbySystem.prefix + " §cBeleidigung");
                    p.sendMessage(LobbySystem.prefix + " §cSpamming");
                    p.sendMessage(LobbySystem.prefix + " §cVerhalten");

                }
            }else {
                p.sendMessage(LobbySystem.prefix + " §cFalscher Syntax: /report <Spieler> <Grund>");
            }

        }

        return true;
    }


}
