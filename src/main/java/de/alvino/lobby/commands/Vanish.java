/*
 * Answers every use of its command with a fixed notice that Vanish does not work yet, and returns
 * true.
 */
package de.alvino.lobby.commands;

import de.alvino.lobby.main.LobbySystem;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Vanish implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		sender.sendMessage(LobbySystem.prefix + " §4Die Funktion Vanish funktioniert noch nicht");
		return true;
	}

}
