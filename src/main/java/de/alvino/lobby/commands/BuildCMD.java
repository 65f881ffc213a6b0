/*
 * Toggles whether a permitted player is in the static build list: the first call adds them and the
 * next call removes them.
 */
package de.alvino.lobby.commands;

import de.alvino.lobby.main.LobbySystem;
import de.alvino.lobby.utils.FileManager;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BuildCMD implements CommandExecutor {

	/**
	 * Public and static, so the membership set here can be read from anywhere; it holds Player
	 * objects and is not saved, so it starts empty whenever the class is loaded.
	 */
	public static List<Player> build = new ArrayList<>();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player) sender;
			if(p.hasPermission(FileManager.cfg.getString("LobbySystem.build.build_perm"))) {
				if (build.contains(p)) {
					build.remove(p);
					p.sendMessage(LobbySystem.prefix + " §4Du kannst nun nicht mehr bauen");
				} else {
					build.add(p);
					p.sendMessage(LobbySystem.prefix + " §2Du kannst nun bauen");
				}
			}else {
				p.sendMessage(FileManager.cfg.getString("LobbySystem.build.build_noPerm"));
			}
		}else {
			sender.sendMessage(LobbySystem.prefix + "§cDu musst ein Spieler sein");
		}
		
		return true;
	}

}
