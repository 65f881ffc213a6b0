// Stand-in for org.bukkit.entity.Player (Bukkit 1.8 API): the members the plug-in calls. Every
// player of the stand-in server is a CraftPlayer.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.scoreboard.Scoreboard;

public interface Player extends HumanEntity, CommandSender, OfflinePlayer {
	String getDisplayName();

	void setDisplayName(String name);

	void kickPlayer(String message);

	void hidePlayer(Player player);

	void showPlayer(Player player);

	void playSound(Location location, Sound sound, float volume, float pitch);

	PlayerInventory getInventory();

	/**
	 * Bukkit declares getItemInHand on HumanEntity; in this stub only Player has it.
	 */
	ItemStack getItemInHand();

	void openInventory(Inventory inventory);

	GameMode getGameMode();

	void setGameMode(GameMode mode);

	void setFlying(boolean value);

	void setAllowFlight(boolean flight);

	void setHealth(double health);

	void setExp(float exp);

	void setLevel(int level);

	void setFoodLevel(int value);

	void setFireTicks(int ticks);

	void setScoreboard(Scoreboard scoreboard);
}
