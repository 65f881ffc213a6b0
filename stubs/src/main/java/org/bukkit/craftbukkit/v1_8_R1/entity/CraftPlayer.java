// Stand-in for CraftBukkit v1_8_R1 CraftPlayer: every player of the stand-in server. It keeps the
// player's state, and what reaches the player is printed as "[NAME] TEXT".
package org.bukkit.craftbukkit.v1_8_R1.entity;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.server.v1_8_R1.EntityPlayer;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.craftbukkit.v1_8_R1.CraftServer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.scoreboard.Scoreboard;

import ru.tehkode.permissions.bukkit.PermissionsEx;

/**
 * State is set directly, without CraftBukkit's events or checks: teleport always returns true and
 * fires no PlayerTeleportEvent, setHealth stores any value where Bukkit throws outside zero to the
 * maximum, and kickPlayer goes straight to the server's quit without a PlayerKickEvent.
 */
public class CraftPlayer implements Player {
	private final CraftServer server;
	private final String name;
	private final boolean playedBefore;
	private final EntityPlayer handle = new EntityPlayer(this);
	public final PlayerInventory inventory = new PlayerInventory();
	public final Set<String> hidden = new LinkedHashSet<>();
	public Location location = new Location(0, 64, 0, 0, 0);
	public GameMode gameMode = GameMode.SURVIVAL;
	public String displayName;
	public Scoreboard scoreboard;
	public Inventory open;
	public double health = 20;
	public int food = 20;
	public float exp;
	public int level, fireTicks;
	public boolean flying, allowFlight;

	public CraftPlayer(CraftServer server, String name, boolean playedBefore) {
		this.server = server;
		this.name = displayName = name;
		this.playedBefore = playedBefore;
	}

	public EntityPlayer getHandle() {
		return handle;
	}

	/** Prints one output line for this player. */
	public void print(String text) {
		server.out.println("[" + name + "] " + text);
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public boolean hasPlayedBefore() {
		return playedBefore;
	}

	@Override
	public void sendMessage(String message) {
		for (String line : String.valueOf(message).split("\n", -1))
			print(line);
	}

	/** Answers from the permissions PermissionsEx holds for the name, as on a real server. */
	@Override
	public boolean hasPermission(String permission) {
		if (permission == null)
			throw new IllegalArgumentException("Permission name cannot be null");
		return PermissionsEx.getUser(this).has(permission);
	}

	@Override
	public String getDisplayName() {
		return displayName;
	}

	@Override
	public void setDisplayName(String name) {
		displayName = name;
	}

	@Override
	public Location getLocation() {
		return location.clone();
	}

	@Override
	public boolean teleport(Location to) {
		location = to.clone();
		print("teleported to " + CraftServer.number(to.getX()) + " " + CraftServer.number(to.getY()) + " "
				+ CraftServer.number(to.getZ()));
		return true;
	}

	@Override
	public boolean teleport(Entity destination) {
		return teleport(destination.getLocation());
	}

	@Override
	public void kickPlayer(String message) {
		print("kicked: " + message.replace("\n", " | "));
		server.quit(this);
	}

	@Override
	public void hidePlayer(Player player) {
		if (player != this)
			hidden.add(player.getName());
	}

	@Override
	public void showPlayer(Player player) {
		hidden.remove(player.getName());
	}

	@Override
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		print("sound " + sound);
	}

	@Override
	public PlayerInventory getInventory() {
		return inventory;
	}

	@Override
	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	@Override
	public void openInventory(Inventory inventory) {
		open = inventory;
		print("opened " + inventory.getName());
	}

	@Override
	public GameMode getGameMode() {
		return gameMode;
	}

	@Override
	public void setGameMode(GameMode mode) {
		gameMode = mode;
	}

	@Override
	public void setFlying(boolean value) {
		flying = value;
	}

	@Override
	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
	}

	@Override
	public void setHealth(double health) {
		this.health = health;
	}

	@Override
	public void setExp(float exp) {
		this.exp = exp;
	}

	@Override
	public void setLevel(int level) {
		this.level = level;
	}

	@Override
	public void setFoodLevel(int value) {
		food = value;
	}

	@Override
	public void setFireTicks(int ticks) {
		fireTicks = ticks;
	}

	@Override
	public void setScoreboard(Scoreboard scoreboard) {
		this.scoreboard = scoreboard;
	}
}
