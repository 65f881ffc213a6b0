/*
 * Turns clicks in the navigator inventory into teleports to warp points stored in setSpawnCMD.cfg.
 * Each slot that InteractEvent fills maps to one config section: 0 BedWars, 8 KnockFFA, 22 Spawn,
 * 36 FFA, 44 TTT. If the section exists, the player is moved to its stored coordinates and facing.
 * If it does not, a not-set message is sent instead. Both outcomes cancel the click.
 */
package de.alvino.lobby.listener;

import de.alvino.lobby.commands.setSpawnCMD;
import de.alvino.lobby.main.LobbySystem;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class InventoryClickEvent implements Listener {
	@EventHandler
	public void onClick(org.bukkit.event.inventory.InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();

		// The clicked inventory is null for clicks outside the window, so it is checked before
		// reading its name. Matching is by title, so any inventory titled exactly this way is
		// handled.
		if(e.getClickedInventory() != null && e.getClickedInventory().getName().equals("§2" + "Navigator")) {
			// getSlot is the index within the clicked inventory. Clicks on slots other than these
			// five are left uncancelled.
			if(e.getSlot() == 8) {
				// contains checks only that the section exists. A missing X, Y, Z, Yaw or Pitch
				// inside it reads as 0 through getDouble.
				if (setSpawnCMD.cfg.contains("LobbySystem.KnockFFA")) {
					// Starting from the player's own location keeps the current world, because
					// only the coordinates and rotation are replaced.
					Location loc = p.getLocation();
					loc.setX(setSpawnCMD.cfg.getDouble("LobbySystem.KnockFFA.X"));
					loc.setY(setSpawnCMD.cfg.getDouble("LobbySystem.KnockFFA.Y"));
					loc.setZ(setSpawnCMD.cfg.getDouble("LobbySystem.KnockFFA.Z"));
					// Yaw and pitch are stored as doubles and narrowed to float, so 90.0 becomes
					// 90.0f.
					loc.setYaw((float) setSpawnCMD.cfg.getDouble("LobbySystem.KnockFFA.Yaw"));
					loc.setPitch((float) setSpawnCMD.cfg.getDouble("LobbySystem.KnockFFA.Pitch"));
					p.sendMessage(LobbySystem.prefix + " §a" + "Teleportiere zu KnockFFA...");
					p.teleport(loc);
					// Cancelling keeps the clicked item inside the menu instead of letting it be
					// picked up.
					e.setCancelled(true);
				} else {
					p.sendMessage(LobbySystem.prefix + " §c" + "Der Spawn für §eKnockFFA §cwurde noch nicht gesetzt");
					e.setCancelled(true);
				}
			} else if(e.getSlot() == 0) {
				if (setSpawnCMD.cfg.contains("LobbySystem.BedWars")) {
					Location loc = p.getLocation();
					loc.setX(setSpawnCMD.cfg.getDouble("LobbySystem.BedWars.X"));
					loc.setY(setSpawnCMD.cfg.getDouble("LobbySystem.BedWars.Y"));
					loc.setZ(setSpawnCMD.cfg.getDouble("LobbySystem.BedWars.Z"));
					loc.setYaw((float) setSpawnCMD.cfg.getDouble("LobbySystem.BedWars.Yaw"));
					loc.setPitch((float) setSpawnCMD.cfg.getDouble("LobbySystem.BedWars.Pitch"));
					p.sendMessage(LobbySystem.prefix + " §a" + "Teleportiere zu BedWars...");
					p.teleport(loc);
					e.setCancelled(true);
				} else {
					p.sendMessage(LobbySystem.prefix + " §c" + "Der Spawn für §eBedWars §cwurde noch nicht gesetzt");
					e.setCancelled(true);
				}
			} else if(e.getSlot() == 22) {
				// This is the same Spawn section that JoinEvent reads on every join.
				if (setSpawnCMD.cfg.contains("LobbySystem.Spawn")) {
					Location loc = p.getLocation();
					loc.setX(setSpawnCMD.cfg.getDouble("LobbySystem.Spawn.X"));
					loc.setY(setSpawnCMD.cfg.getDouble("LobbySystem.Spawn.Y"));
					loc.setZ(setSpawnCMD.cfg.getDouble("LobbySystem.Spawn.Z"));
					loc.setYaw((float) setSpawnCMD.cfg.getDouble("LobbySystem.Spawn.Yaw"));
					loc.setPitch((float) setSpawnCMD.cfg.getDouble("LobbySystem.Spawn.Pitch"));
					p.sendMessage(LobbySystem.prefix + " §a" + "Teleportiere zum Spawn...");
					p.teleport(loc);
					e.setCancelled(true);
				} else {
					p.sendMessage(LobbySystem.prefix + " §c" + "Der Spawn wurde noch nicht gesetzt");
					e.setCancelled(true);
				}
			} else if(e.getSlot() == 44) {
				if (setSpawnCMD.cfg.contains("LobbySystem.TTT")) {
					Location loc = p.getLocation();
					loc.setX(setSpawnCMD.cfg.getDouble("LobbySystem.TTT.X"));
					loc.setY(setSpawnCMD.cfg.getDouble("LobbySystem.TTT.Y"));
					loc.setZ(setSpawnCMD.cfg.getDouble("LobbySystem.TTT.Z"));
					loc.setYaw((float) setSpawnCMD.cfg.getDouble("LobbySystem.TTT.Yaw"));
					loc.setPitch((float) setSpawnCMD.cfg.getDouble("LobbySystem.TTT.Pitch"));
					p.sendMessage(LobbySystem.prefix + " §a" + "Teleportiere zu TTT...");
					p.teleport(loc);
					e.setCancelled(true);
				} else {
					p.sendMessage(LobbySystem.prefix + " §c" + "Der Spawn für §eTTT §cwurde noch nicht gesetzt");
					e.setCancelled(true);
				}
			} else if(e.getSlot() == 36) {
				// Same pattern as the other warps, but under the FFA section.
				if (setSpawnCMD.cfg.contains("LobbySystem.FFA")) {
					Location loc = p.getLocation();
					loc.setX(setSpawnCMD.cfg.getDouble("LobbySystem.FFA.X"));
					loc.setY(setSpawnCMD.cfg.getDouble("LobbySystem.FFA.Y"));
					loc.setZ(setSpawnCMD.cfg.getDouble("LobbySystem.FFA.Z"));
					loc.setYaw((float) setSpawnCMD.cfg.getDouble("LobbySystem.FFA.Yaw"));
					loc.setPitch((float) setSpawnCMD.cfg.getDouble("LobbySystem.FFA.Pitch"));
					p.sendMessage(LobbySystem.prefix + " §a" + "Teleportiere zu FFA...");
					p.teleport(loc);
					e.setCancelled(true);
				} else {
					p.sendMessage(LobbySystem.prefix + " §c" + "Der Spawn für §eFFA §cwurde noch nicht gesetzt");
					e.setCancelled(true);
				}
			}
		}
	}
}
