// Stand-in for org.bukkit.command.ConsoleCommandSender (Bukkit 1.8 API).
package org.bukkit.command;

public interface ConsoleCommandSender extends CommandSender {
}
