/*
 * Owns the spawns.yml file and its configuration, loaded once when the class is initialised and
 * shared as static fields with setCMD. "/setspawn" writes the player's position under
 * "LobbySystem.Spawn" and saves it, but only once the file exists on disk. setStandardFile
 * produces that file by saving.
 */
package de.alvino.lobby.commands;

import de.alvino.lobby.main.LobbySystem;
import de.alvino.lobby.utils.FileManager;

import java.io.File;
import java.io.IOException;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class setSpawnCMD implements CommandExecutor {

	public static File file = new File("plugins//LobbySystem//spawns.yml");
	/**
	 * Loaded as the class initialises; a missing file yields an empty configuration instead of an
	 * error.
	 */
	public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (sender instanceof Player) {
			Player p = (Player) sender;

			if (p.hasPermission(FileManager.cfg.getString("LobbySystem.setspawn.setspawn_perm"))) {
				// Without the file the command stops with error #01 and writes nothing, so
				// setStandardFile must have run first.
				if (file.exists()) {
					Location loc = p.getLocation();
					double x = loc.getX();
					double y = loc.getY();
					double z = loc.getZ();
					// Yaw and pitch are widened from float to double here, unlike setCMD, which
					// stores floats.
					double yaw = loc.getYaw();
					double pitch = loc.getPitch();

					cfg.set("LobbySystem.Spawn.X", x);
					cfg.set("LobbySystem.Spawn.Y", y);
					cfg.set("LobbySystem.Spawn.Z", z);
					cfg.set("LobbySystem.Spawn.Yaw", yaw);
					cfg.set("LobbySystem.Spawn.Pitch", pitch);

					try {
						cfg.save(file);
					} catch (IOException e) {
						e.printStackTrace();
					}

					p.sendMessage(LobbySystem.prefix + " §aDu hast den Spawn gesetzt");
				} else {
					p.sendMessage(LobbySystem.prefix + "§cEs ist ein Fehler aufgetreten §8[§7#01§8] §cversuche es nochmal");
				}
			} else {
				p.sendMessage(FileManager.cfg.getString("LobbySystem.setspawn.setspawn_noPerm"));
			}

		} else {
			sender.sendMessage(LobbySystem.prefix + " §cDu musst ein Spieler sein");
		}
		return true;
	}

	public static void setStandardFile() {
		cfg.addDefault("LobbySystem.Spawn.X", null);
		cfg.addDefault("LobbySystem.Spawn.Y", null);
		cfg.addDefault("LobbySystem.Spawn.Z", null);
		try {
			// Saving creates spawns.yml, which satisfies the exists check in onCommand.
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
