/*
 * Reacts to a player using lobby hotbar items, picked by the held item's display name. The hide
 * item hides every online player from the user and swaps slot 0 to the show item. The show item
 * reverses this, so the two alternate on each use. The navigator compass, on right-click only,
 * refreshes five items in the shared LobbySystem.inv with the current online count and opens that
 * inventory. The slots it fills (0, 8, 22, 36, 44) are the ones the inventory click listener turns
 * into teleports.
 */
package de.alvino.lobby.listener;

import de.alvino.lobby.main.LobbySystem;
import de.alvino.lobby.utils.ItemBuilder;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class InteractEvent implements Listener {
	/**
	 * A single lore list shared by every call of the handler and reused for all five navigator
	 * items.
	 */
	ArrayList<String> lore = new ArrayList<String>();

	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		final Player p = e.getPlayer();
		try {
			// Hide and show react to any action, not only right-clicks. An item with no custom
			// name has a null display name, so equals throws here and the handler stops in the
			// catch below.
			if (p.getItemInHand().getItemMeta().getDisplayName().equals("§6Spieler verstecken")) {
				for (Player all : Bukkit.getOnlinePlayers()) {
					p.hidePlayer(all);
				}
				p.sendMessage(LobbySystem.prefix + " §4" + "Alle Spieler sind nun versteckt");
				p.playSound(p.getLocation(), Sound.CLICK, 1, 1);
				// Slot 0 is overwritten whichever slot the used item was in. JoinEvent places the
				// hide item there, so the two items normally stay in that slot.
				p.getInventory().setItem(0, new ItemBuilder(Material.STICK).name("§6Spieler zeigen").build());
			} else if (p.getItemInHand().getItemMeta().getDisplayName().equals("§6Spieler zeigen")) {
				for (Player all : Bukkit.getOnlinePlayers()) {
					p.showPlayer(all);
				}
				p.sendMessage(LobbySystem.prefix + " §2" + "Alle Spieler sind nun sichtbar");
				p.playSound(p.getLocation(), Sound.CLICK, 1, 1);
				p.getInventory().setItem(0, new ItemBuilder(Material.BLAZE_ROD).name("§6Spieler verstecken").build());
			} else if ((e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK)
					&& e.getMaterial().equals(Material.COMPASS) && p.getItemInHand().getItemMeta().getDisplayName() !=
					null && p.getItemInHand().getItemMeta().getDisplayName().equals("§2Navigator")) {
				// The navigator needs a right-click, the compass material and the exact name all
				// at once.
				ItemStack bed = new ItemStack(Material.BED);
				ItemMeta bedMeta = bed.getItemMeta();
				bedMeta.setDisplayName("§c" + "Bed" + "§4" + "Wars");
				// lore is one list kept across calls and players. Clearing it before adding the
				// current count keeps one line: opening with 5 online, then with 4, leaves a single
				// "Online: 4" line.
				lore.clear();
				lore.add("§8>> §7Online§8: §e" + Bukkit.getOnlinePlayers().size());
				bedMeta.setLore(lore);
				bed.setItemMeta(bedMeta);
				LobbySystem.inv.setItem(0, bed);

				ItemStack rod = new ItemStack(Material.FISHING_ROD);
				ItemMeta rodMeta = rod.getItemMeta();
				rodMeta.setDisplayName("§c" + "KnockFFA");
				// Removing and re-adding the same text keeps lore at one line, because the count
				// is the same within this call. With 3 online it stays a single "Online: 3" line
				// for every item.
				lore.remove("§8>> §7Online§8: §e" + Bukkit.getOnlinePlayers().size());
				lore.add("§8>> §7Online§8: §e" + Bukkit.getOnlinePlayers().size());
				rodMeta.setLore(lore);
				rod.setItemMeta(rodMeta);
				LobbySystem.inv.setItem(8, rod);

				ItemStack spawn = new ItemStack(Material.MAGMA_CREAM);
				ItemMeta spawnMeta = spawn.getItemMeta();
				spawnMeta.setDisplayName("§a" + "Spawn");
				lore.remove("§8>> §7Online§8: §e" + Bukkit.getOnlinePlayers().size());
				lore.add("§8>> §7Online§8: §e" + Bukkit.getOnlinePlayers().size());
				spawnMeta.setLore(lore);
				spawn.setItemMeta(spawnMeta);
				LobbySystem.inv.setItem(22, spawn);

				ItemStack TTT = new ItemStack(Material.STICK);
				ItemMeta TTTMeta = TTT.getItemMeta();
				TTTMeta.setDisplayName("§4" + "TTT");
				lore.remove("§8>> §7Online§8: §e" + Bukkit.getOnlinePlayers().size());
				lore.add("§8>> §7Online§8: §e" + Bukkit.getOnlinePlayers().size());
				TTTMeta.setLore(lore);
				TTT.setItemMeta(TTTMeta);
				LobbySystem.inv.setItem(44, TTT);

				ItemStack FFA = new ItemStack(Material.IRON_SWORD);
				ItemMeta FFAMeta = FFA.getItemMeta();
				FFAMeta.setDisplayName("§2" + "FFA");
				lore.remove("§8>> §7Online§8: §e" + Bukkit.getOnlinePlayers().size());
				lore.add("§8>> §7Online§8: §e" + Bukkit.getOnlinePlayers().size());
				FFAMeta.setLore(lore);
				FFA.setItemMeta(FFAMeta);
				LobbySystem.inv.setItem(36, FFA);

				// The items are rewritten before opening, so each open shows the count at that
				// moment.
				p.openInventory(LobbySystem.inv);
				p.playSound(p.getLocation(), Sound.CHEST_OPEN, 0.5F, 1F);
			}
		} catch (Exception e1) {
			// The message is read and dropped, so any failure in the checks above ends the handler
			// with nothing done.
			e1.getMessage();
		}
	}
}
