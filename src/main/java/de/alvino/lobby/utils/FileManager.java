/*
 * Gives every class one shared handle on the plugin's config.yml and its loaded YAML contents,
 * held in static fields. The YAML is loaded once, when the class is first used. setStandardFile
 * adds a default value for each config key: the chat prefix, tab header and footer, server name,
 * and a permission node and "unknown command" message for each command. It also sets a header,
 * copies the defaults into the loaded config and saves it back to the same file. LobbySystem
 * creates the file before calling setStandardFile and reads the prefix only afterwards.
 */
package de.alvino.lobby.utils;

import de.alvino.lobby.main.LobbySystem;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class FileManager {

	/**
	 * The path is relative to the server's working directory, not taken from the plugin's data
	 * folder.
	 */
	public static File file = new File("plugins//LobbySystem//config.yml");
	/**
	 * Loaded when the class initialises; a file that is missing or empty at that moment yields an
	 * empty configuration, which the defaults below then fill.
	 */
	public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

	static LobbySystem main;

	public FileManager(LobbySystem main) {
		FileManager.main = main;
	}

	public static void setStandardFile() {

		// Values keep '&' colour codes, which readers such as LobbySystem turn into '§' codes.
		cfg.addDefault("LobbySystem.prefix", "&8[&6&lLobby-System&8]");
		cfg.addDefault("LobbySystem.Header", "&aDein ServerName");
		cfg.addDefault("LobbySystem.Footer", "");
		cfg.addDefault("LobbySystem.server.server_name", "Dein ServerName");
		// Permission nodes and their denial messages come in pairs per command, so changing a node
		// here changes who may run that command.
		cfg.addDefault("LobbySystem.setspawn.setspawn_perm", "lobby.setspawn.use");
		cfg.addDefault("LobbySystem.setspawn.setspawn_noPerm", "Unknown Command. Type '/help' for help.");
		cfg.addDefault("LobbySystem.chatclean.chatclean_perm", "lobby.chatclean.use");
		cfg.addDefault("LobbySystem.chatclean.chatclean_noPerm", "Unknown Command. Type '/help' for help.");
		cfg.addDefault("LobbySystem.gamemode.gamemode_perm", "lobby.gamemode.use");
		cfg.addDefault("LobbySystem.gamemode.gamemode_nPperm", "Unknown Command. Type '/help' for help.");
		cfg.addDefault("LobbySystem.vanish.vanish_perm", "lobby.vanish.use");
		cfg.addDefault("LobbySystem.vanish.vanish_see_otherVanish", "lobby.vanish.seeOtherVanish");
		cfg.addDefault("LobbySystem.vanish.vanish_noPerm", "Unknown Command. Type '/help' for help.");
		cfg.addDefault("LobbySystem.set.set_perm", "lobby.set.use");
		cfg.addDefault("LobbySystem.set.set_noPerm", "Unknown Command. Type '/help' for help.");
		cfg.addDefault("LobbySystem.bugreport.bugreport_perm_seeReports", "lobby.bugreport.seeReports");
		cfg.addDefault("LobbySystem.report.report_seeReport", "lobby.report.seeReports");
		cfg.addDefault("LobbySystem.kick.kick_perm", "lobby.kick.use");
		cfg.addDefault("LobbySystem.kick.kick_noPerm", "Unknown Command. Type '/help' for help.");
		cfg.addDefault("LobbySystem.ban.ban_perm", "lobby.ban.use");
		cfg.addDefault("LobbySystem.ban.ban_noPerm", "Unknown Command. Type '/help' for help.");
		cfg.addDefault("LobbySystem.unban.unban_perm", "lobby.unban.use");
		cfg.addDefault("LobbySystem.unban.unban_noPerm", "Unknown Command. Type '/help' for help.");
		cfg.addDefault("LobbySystem.kickall.kickall_Perm", "lobby.kickall.use");
		cfg.addDefault("LobbySystem.kickall.kickall_noPerm", "Unknown Command. Type '/help' for help.");
		cfg.addDefault("LobbySystem.kickall.kickall_nokickPerm", "lobby.kick.noKick");
		cfg.addDefault("LobbySystem.invsee.invsee_perm", "lobby.invsee.use");
		cfg.addDefault("LobbySystem.invsee.invsee_noPerm", "Unknown Command. Type '/help' for help.");
		cfg.addDefault("LobbySystem.build.build_perm", "lobby.build.use");
		cfg.addDefault("LobbySystem.build.build_noPerm", "Unknown Command. Type '/help' for help.");
		cfg.addDefault("LobbySystem.teleport.teleport_perm", "lobby.teleport.use");
		cfg.addDefault("LobbySystem.teleport.teleport_noPerm", "Unknown Command. Type '/help' for help.");
		cfg.addDefault("LobbySystem.teleporthere.teleporthere_perm", "lobby.teleporthere.use");
		cfg.addDefault("LobbySystem.teleporthere.teleporthere_noPerm", "Unknown Command. Type '/help' for help.");
		cfg.addDefault("LobbySystem.teleportall.teleportall_perm", "lobby.teleportall.use");
		cfg.addDefault("LobbySystem.teleporthere.teleportall_noPerm", "Unknown Command. Type '/help' for help.");
		
		// The header is written as a comment block at the top of the saved YAML.
		cfg.options().header(
				"English: Please use Formattingcodes or it's not working!!!\n Formattingscodes: http://minecraft.gamepedia.com/Formatting_codes \nGerman: Bitte benutze Farbcodes, sonst funktioniert es nicht!!!\n Farbcodes: http://minecraft-de.gamepedia.com/Formatierungscodes");
		// With copyDefaults on, the save below writes every default that the file lacks and keeps
		// any value an admin has already set.
		cfg.options().copyDefaults(true);
		cfg.options().copyHeader(true);
		try {
			// Saving rewrites the whole file from the in-memory config, so edits made to the file
			// after loading and before this call are lost.
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
