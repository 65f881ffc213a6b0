// Stand-in for org.bukkit.command.Command (Bukkit 1.8 API).
package org.bukkit.command;

public abstract class Command {
}
