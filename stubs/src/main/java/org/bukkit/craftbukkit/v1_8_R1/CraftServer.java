// Stand-in for the CraftBukkit v1_8_R1 server: no world, no network, no blocks. Started in a
// folder, it loads every jar in ./plugins as its plugin.yml declares it, then reads console lines
// (shared/HOST.md) from standard input until "stop". Tests call load and handle in-process.
package org.bukkit.craftbukkit.v1_8_R1;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.ScoreboardManager;
import org.bukkit.scoreboard.Team;
import org.yaml.snakeyaml.Yaml;

import ru.tehkode.permissions.bukkit.PermissionsEx;

/**
 * Unlike CraftBukkit, nothing runs on a tick: each console line fires its one event and applies
 * the effect itself, such as one point of health or food lost when damage or hunger is not
 * cancelled, and all plug-ins share one command map with no prefixed fallback labels.
 */
public class CraftServer implements ConsoleCommandSender {
	public PrintStream out;
	private final Map<String, CraftPlayer> online = new LinkedHashMap<>();
	private final Set<String> played = new HashSet<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final ScoreboardManager scoreboardManager = new ScoreboardManager();

	public CraftServer(PrintStream out) {
		this.out = out;
		Bukkit.setServer(this);
	}

	public static void main(String[] args) throws Exception {
		CraftServer server = new CraftServer(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		File[] jars = new File("plugins").listFiles((folder, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars)
			server.load(new URLClassLoader(new URL[] { jar.toURI().toURL() }, CraftServer.class.getClassLoader()));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");)
			server.handle(line);
	}

	/** Reads plugin.yml through the loader, binds its commands and aliases, and enables the main class. */
	@SuppressWarnings("unchecked")
	public void load(ClassLoader loader) throws Exception {
		Map<String, Object> yml;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			yml = new Yaml().load(new InputStreamReader(in, StandardCharsets.UTF_8));
		}
		Map<String, PluginCommand> own = new HashMap<>();
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) yml.get("commands");
		for (Map.Entry<String, Map<String, Object>> entry : declared == null ? Collections.<String, Map<String, Object>>emptyMap().entrySet() : declared.entrySet()) {
			PluginCommand command = new PluginCommand();
			own.put(entry.getKey().toLowerCase(), command);
			// A label bound before, by another plug-in or by an alias, is simply replaced here,
			// whereas Bukkit's command map never lets a later plug-in take over another plug-in's
			// main command label.
			commands.put(entry.getKey().toLowerCase(), command);
			Object aliases = entry.getValue() == null ? null : entry.getValue().get("aliases");
			for (Object alias : aliases instanceof List ? (List<Object>) aliases : aliases == null ? Collections.emptyList() : Collections.singletonList(aliases))
				commands.put(alias.toString().toLowerCase(), command);
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main"), true, loader).getDeclaredConstructor().newInstance();
		plugin.init(new PluginDescriptionFile(String.valueOf(yml.get("version"))), own);
		plugin.onEnable();
	}

	/** Carries out one console line. */
	public void handle(String line) {
		line = line.trim();
		String[] words = line.split(" +");
		if (line.isEmpty())
			return;
		if (line.startsWith("/")) {
			command(this, line.substring(1));
			return;
		}
		switch (words[0]) {
		case "perm":
			PermissionsEx.getUser(words[1]).addPermission(words[2]);
			return;
		case "group":
			PermissionsEx.getUser(words[1]).addGroup(words[2]);
			return;
		case "join":
			join(words[1]);
			return;
		}
		String name = isAction(words[0]) && words.length > 1 ? words[1] : words[0];
		CraftPlayer p = online.get(name);
		if (p == null) {
			sendMessage(name + " is not online");
			return;
		}
		switch (words[0]) {
		case "quit":
			quit(p);
			return;
		case "hold":
			p.inventory.setHeldItemSlot(Integer.parseInt(words[2]));
			return;
		case "use":
			pluginManager.callEvent(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR, p.getItemInHand()));
			return;
		case "click":
			Inventory clicked = p.open != null ? p.open : p.inventory;
			report(p, "click", pluginManager.callEvent(new InventoryClickEvent(p, clicked, Integer.parseInt(words[2]))));
			return;
		case "place":
			report(p, "place", pluginManager.callEvent(new BlockPlaceEvent(p)));
			return;
		case "break":
			report(p, "break", pluginManager.callEvent(new BlockBreakEvent(p)));
			return;
		case "damage":
			if (!report(p, "damage", pluginManager.callEvent(new EntityDamageEvent())))
				p.health--;
			return;
		case "hunger":
			if (!report(p, "hunger", pluginManager.callEvent(new FoodLevelChangeEvent())))
				p.food--;
			return;
		case "move":
			p.location.setX(Double.parseDouble(words[2]));
			p.location.setY(Double.parseDouble(words[3]));
			p.location.setZ(Double.parseDouble(words[4]));
			return;
		case "show":
			show(p);
			return;
		}
		String text = line.substring(words[0].length()).trim();
		if (text.startsWith("/")) {
			command(p, text.substring(1));
			return;
		}
		AsyncPlayerChatEvent chat = pluginManager.callEvent(new AsyncPlayerChatEvent(p, text));
		if (!chat.isCancelled())
			broadcastMessage(String.format(chat.getFormat(), p.getDisplayName(), chat.getMessage()));
	}

	private static boolean isAction(String word) {
		return Arrays.asList("quit", "hold", "use", "click", "place", "break", "damage", "hunger", "move", "show").contains(word);
	}

	private static boolean report(CraftPlayer p, String action, Event event) {
		p.print(action + (event.isCancelled() ? " cancelled" : " allowed"));
		return event.isCancelled();
	}

	private void command(CommandSender sender, String text) {
		String[] words = text.trim().split(" +");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return;
		}
		try {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		} catch (Throwable t) {
			sender.sendMessage("An internal error occurred while attempting to perform this command");
			t.printStackTrace();
		}
	}

	private void join(String name) {
		CraftPlayer p = new CraftPlayer(this, name, played.contains(name));
		PlayerLoginEvent login = pluginManager.callEvent(new PlayerLoginEvent(p));
		if (login.getResult() != PlayerLoginEvent.Result.ALLOWED) {
			out.println("[" + name + "] refused: " + login.getKickMessage().replace("\n", " | "));
			return;
		}
		played.add(name);
		online.put(name, p);
		PlayerJoinEvent join = pluginManager.callEvent(new PlayerJoinEvent(p, "§e" + name + " joined the game"));
		if (join.getJoinMessage() != null)
			broadcastMessage(join.getJoinMessage());
	}

	/** The player leaves; the quit message goes to everyone still online and the console. */
	public void quit(CraftPlayer p) {
		if (online.get(p.getName()) != p)
			return;
		PlayerQuitEvent quit = pluginManager.callEvent(new PlayerQuitEvent(p, "§e" + p.getName() + " left the game"));
		online.remove(p.getName());
		if (quit.getQuitMessage() != null)
			broadcastMessage(quit.getQuitMessage());
	}

	private void show(CraftPlayer p) {
		p.print("at " + number(p.location.getX()) + " " + number(p.location.getY()) + " " + number(p.location.getZ()) + " "
				+ number(p.location.getYaw()) + " " + number(p.location.getPitch()));
		p.print("gamemode " + p.gameMode);
		p.print("display " + p.displayName);
		Team team = p.scoreboard == null ? null : p.scoreboard.getPlayerTeam(p);
		p.print("team " + (team == null ? "none" : team.getName()));
		p.print("health " + number(p.health) + " food " + p.food);
		items(p, "slot ", p.inventory);
		if (p.open != null) {
			p.print("open " + p.open.getName());
			items(p, "open slot ", p.open);
		}
		p.print("hides " + String.join(", ", p.hidden));
	}

	private static void items(CraftPlayer p, String label, Inventory inventory) {
		for (int i = 0; i < inventory.getSize(); i++) {
			ItemStack item = inventory.getItem(i);
			if (item == null)
				continue;
			ItemMeta meta = item.getItemMeta();
			String text = label + i + ": " + item.getType();
			if (meta != null && meta.getDisplayName() != null)
				text += " " + meta.getDisplayName();
			if (meta != null && meta.getLore() != null)
				text += " | " + String.join(" | ", meta.getLore());
			p.print(text);
		}
	}

	/** A whole number without its ".0". */
	public static String number(double value) {
		return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
	}

	public Collection<? extends Player> getOnlinePlayers() {
		// A copy taken at the time of the call, where CraftBukkit returns an unmodifiable live
		// view of its player list.
		return new ArrayList<>(online.values());
	}

	public Player getPlayer(String name) {
		// Matches only a whole name, ignoring case, while Bukkit also falls back to the online
		// player whose name begins with the text, and the shortest such name wins.
		for (CraftPlayer p : online.values())
			if (p.getName().equalsIgnoreCase(name))
				return p;
		return null;
	}

	public OfflinePlayer getOfflinePlayer(String name) {
		Player p = getPlayer(name);
		return p != null ? p : new OfflinePlayer() {
			@Override
			public String getName() {
				return name;
			}

			@Override
			public boolean hasPlayedBefore() {
				return played.contains(name);
			}
		};
	}

	public int broadcastMessage(String message) {
		for (CraftPlayer p : online.values())
			p.sendMessage(message);
		sendMessage(message);
		return online.size();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public ScoreboardManager getScoreboardManager() {
		return scoreboardManager;
	}

	@Override
	public void sendMessage(String message) {
		for (String line : String.valueOf(message).split("\n", -1))
			out.println("[console] " + line);
	}

	@Override
	public String getName() {
		return "CONSOLE";
	}

	@Override
	public boolean hasPermission(String name) {
		// The console passes every check here, while Bukkit's console, as an operator, is still
		// refused nodes whose default is false or not-op.
		return true;
	}
}
