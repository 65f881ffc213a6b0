/*
 * Starts the lobby plugin and holds the state its other classes share through static fields: the
 * chat prefix, the navigator inventory and the rank scoreboard. On enable it first makes sure the
 * main config, spawn file, kick file and banned file exist, then writes their defaults, then reads
 * the prefix from the config. After that it registers the event listeners and command executors,
 * prints a console banner, and finally builds the scoreboard with one team per rank. setPrefix
 * reads that scoreboard, which onEnable assigns only after the listeners are registered.
 */
package de.alvino.lobby.main;

import de.alvino.lobby.commands.BanCMD;
import de.alvino.lobby.commands.BedWarsCMD;
import de.alvino.lobby.commands.BugReportCMD;
import de.alvino.lobby.commands.BuildCMD;
import de.alvino.lobby.commands.ChatCleanCMD;
import de.alvino.lobby.commands.FFACMD;
import de.alvino.lobby.commands.GameModeCMD;
import de.alvino.lobby.commands.InvSeeCMD;
import de.alvino.lobby.commands.KickAllCMD;
import de.alvino.lobby.commands.KickCMD;
import de.alvino.lobby.commands.KnockFFACMD;
import de.alvino.lobby.commands.ReportCMD;
import de.alvino.lobby.commands.SpawnCMD;
import de.alvino.lobby.commands.TTTCMD;
import de.alvino.lobby.commands.TeleportAllCMD;
import de.alvino.lobby.commands.TeleportCMD;
import de.alvino.lobby.commands.TeleportHereCMD;
import de.alvino.lobby.commands.TpaCMD;
import de.alvino.lobby.commands.UnbanCMD;
import de.alvino.lobby.commands.VanishCMD;
import de.alvino.lobby.commands.setCMD;
import de.alvino.lobby.commands.setSpawnCMD;
import de.alvino.lobby.listener.BlockPlaceBreakEvent;
import de.alvino.lobby.listener.ChatEvent;
import de.alvino.lobby.listener.DamageEvent;
import de.alvino.lobby.listener.FoodLevelEvent;
import de.alvino.lobby.listener.InteractEvent;
import de.alvino.lobby.listener.InventoryClickEvent;
import de.alvino.lobby.listener.JoinEvent;
import de.alvino.lobby.listener.LoginEvent;
import de.alvino.lobby.listener.PrefixEvent;
import de.alvino.lobby.listener.QuitEvent;
import de.alvino.lobby.utils.FileManager;

import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.Scoreboard;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class LobbySystem extends JavaPlugin {

	/**
	 * Built at the end of onEnable and read by setPrefix, so it is null until onEnable has
	 * finished.
	 */
	static Scoreboard sb;
	public static String prefix;
	/**
	 * Created once when the class loads; 45 slots make five rows of nine.
	 */
	public static Inventory inv = Bukkit.createInventory(null, 45, "§2Navigator");
	
	setCMD setCMD;

	public void onEnable() {
		// Each file must exist before its setStandardFile call below saves defaults into it.
		if (!FileManager.file.exists())
			try {
				FileManager.file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		if (!setSpawnCMD.file.exists())
			try {
				setSpawnCMD.file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		
		if (!KickCMD.file.exists()) {
			try {
				KickCMD.file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		if (!KickCMD.bannedFile.exists()) {
			try {
				KickCMD.bannedFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		
		// Defaults must be saved before the prefix is read, so that the key is present on a fresh
		// install.
		FileManager.setStandardFile();
		setSpawnCMD.setStandardFile();
		KickCMD.setStandardFile();
		KickCMD.setStandardBannedFile();
		// The config holds '&' codes, and replacing them makes Minecraft colour codes, so
		// "&8[&6&lLobby-System&8]" becomes "§8[§6§lLobby-System§8]".
		prefix = FileManager.cfg.getString("LobbySystem.prefix").replace('&', '§');

		initListener();
		initCommands();

		Bukkit.getConsoleSender().sendMessage(" ");
		Bukkit.getConsoleSender().sendMessage("§aPlugin by§8: §eExampleMaker");
		Bukkit.getConsoleSender().sendMessage("§aVersion§7: §e" + this.getDescription().getVersion());
		Bukkit.getConsoleSender().sendMessage(" ");

		// A fresh scoreboard, separate from the server's main one, so these teams only show for
		// players given sb.
		sb = Bukkit.getScoreboardManager().getNewScoreboard();
		// The five-digit number in front of each team name makes the names sort in rank order,
		// Owner (00000) first and Spieler (00008) last.
		sb.registerNewTeam("00000Owner");
		sb.registerNewTeam("00001Dev");
		sb.registerNewTeam("00002Guest");
		sb.registerNewTeam("00003Mod");
		sb.registerNewTeam("00004Supp");
		sb.registerNewTeam("00005Builder");
		sb.registerNewTeam("00006YouTuber");
		sb.registerNewTeam("00007Premium");
		sb.registerNewTeam("00008Spieler");
		// Guest gets no prefix here, and setPrefix never assigns anyone to it.
		sb.getTeam("00000Owner").setPrefix("§4Owner §7| §4");
		sb.getTeam("00001Dev").setPrefix("§bDev §7| §b");
		sb.getTeam("00003Mod").setPrefix("§cMod §7| §c");
		sb.getTeam("00004Supp").setPrefix("§9Supp §7| §9");
		sb.getTeam("00005Builder").setPrefix("§a");
		sb.getTeam("00006YouTuber").setPrefix("§5");
		sb.getTeam("00007Premium").setPrefix("§6Premium §7| §6");
		sb.getTeam("00008Spieler").setPrefix("§7");
		
	}

	
	/**
	 * Puts the player in the team for their highest PermissionsEx group and shows that team's
	 * prefix as their display name. The checks run in rank order, so a player in several groups
	 * gets the first match, and a player in none of them joins Spieler.
	 */
	public static void setPrefix(Player p) {
		// Kept when the player is in none of the groups checked below.
		String team = "00008Spieler";
		if (PermissionsEx.getUser(p).inGroup("Owner")) {
			team = "00000Owner";
		} else if (PermissionsEx.getUser(p).inGroup("Developer")) {
			team = "00001Dev";

		} else if (PermissionsEx.getUser(p).inGroup("Moderator")) {
			team = "00003Mod";
		} else if (PermissionsEx.getUser(p).inGroup("Supporter")) {
			team = "00004Supp";
		} else if (PermissionsEx.getUser(p).inGroup("Builder")) {
			team = "00005Builder";
		} else if (PermissionsEx.getUser(p).inGroup("YouTuber")) {
			team = "00006YouTuber";
		} else if (PermissionsEx.getUser(p).inGroup("Premium")) {
			team = "00007Premium";
		} else if (PermissionsEx.getUser(p).inGroup("Neuling")) {
			team = "00008Spieler";
		}
		// A player sits in only one team per scoreboard, so adding them here moves them out of any
		// team they joined on this scoreboard earlier.
		sb.getTeam(team).addPlayer(p);
		// The display name becomes the team prefix string itself; for an Owner that is "§4Owner
		// §7| §4".
		p.setDisplayName(sb.getTeam(team).getPrefix());
		// Every online player is given sb again, so all of them see the new team membership.
		for (Player all : Bukkit.getOnlinePlayers()) {
			all.setScoreboard(sb);
		}
	}
	
	
	
	/**
	 * Listeners are registered with this plugin as their owner.
	 */
	private void initListener() {
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new BlockPlaceBreakEvent(), this);
		pm.registerEvents(new ChatEvent(), this);
		pm.registerEvents(new DamageEvent(), this);
		pm.registerEvents(new FoodLevelEvent(), this);
		pm.registerEvents(new InteractEvent(), this);
		pm.registerEvents(new InventoryClickEvent(), this);
		pm.registerEvents(new JoinEvent(), this);
		pm.registerEvents(new LoginEvent(), this);
		pm.registerEvents(new PrefixEvent(), this);
		pm.registerEvents(new QuitEvent(), this);
	}

	/**
	 * Each name must be declared as a command in the plugin's description; getCommand returns null
	 * for a name that is not declared.
	 */
	private void initCommands() {
		getCommand("ban").setExecutor(new BanCMD());
		getCommand("bedwars").setExecutor(new BedWarsCMD());
		getCommand("bugreport").setExecutor(new BugReportCMD());
		getCommand("build").setExecutor(new BuildCMD());
		getCommand("ffa").setExecutor(new FFACMD());
		getCommand("chatclean").setExecutor(new ChatCleanCMD());
		getCommand("gamemode").setExecutor(new GameModeCMD());
		getCommand("invsee").setExecutor(new InvSeeCMD());
		getCommand("kickall").setExecutor(new KickAllCMD());
		getCommand("kick").setExecutor(new KickCMD());
		getCommand("knockffa").setExecutor(new KnockFFACMD());
		getCommand("report").setExecutor(new ReportCMD());
		getCommand("set").setExecutor(new setCMD());
		getCommand("setspawn").setExecutor(new setSpawnCMD());
		getCommand("spawn").setExecutor(new SpawnCMD());
		getCommand("teleportall").setExecutor(new TeleportAllCMD());
		getCommand("teleport").setExecutor(new TeleportCMD());
		getCommand("teleporthere").setExecutor(new TeleportHereCMD());
		getCommand("tpa").setExecutor(new TpaCMD());
		getCommand("ttt").setExecutor(new TTTCMD());
		getCommand("unban").setExecutor(new UnbanCMD());
		getCommand("vanish").setExecutor(new VanishCMD());
	}
}
