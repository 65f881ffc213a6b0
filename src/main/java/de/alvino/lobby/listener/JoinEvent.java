/*
 * Prepares each joining player in a fixed order. It sends the tab-list header and footer from
 * FileManager.cfg, picks a join message, and teleports the player to the configured spawn. It then
 * resets health, food, experience, game mode and inventory, and finally calls
 * LobbySystem.setPrefix. The hotbar items it hands out carry the exact names InteractEvent reacts
 * to.
 */
package de.alvino.lobby.listener;

import de.alvino.lobby.commands.setSpawnCMD;
import de.alvino.lobby.main.LobbySystem;
import de.alvino.lobby.utils.FileManager;
import de.alvino.lobby.utils.ItemBuilder;

import java.lang.reflect.Field;

import net.minecraft.server.v1_8_R1.ChatSerializer;
import net.minecraft.server.v1_8_R1.IChatBaseComponent;
import net.minecraft.server.v1_8_R1.PacketPlayOutPlayerListHeaderFooter;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinEvent implements Listener {
    String maxPlayer = "%maxplayer%";
    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        final Player p = e.getPlayer();
        // '&' in the config text becomes '§', so "&6Lobby" is sent as the color-coded "§6Lobby".
        sendTablist(p, FileManager.cfg.getString("LobbySystem.Header").replace('&', '§'), FileManager.cfg.getString("LobbySystem.Footer").replace('&', '§'));
        // Returning players get a short join line, and first-time players get the welcome banner.
        if(p.hasPlayedBefore()) {
            e.setJoinMessage("§8[§a+§8] §6" + p.getName());
        } else {
            e.setJoinMessage("§8[]§7---------- §6Herzlich Willkommen §7----------§8[]\n§aRhe Player §6" + p.getName() + " §ais new");
        }
        Location loc = p.getLocation();
        // setLoc changes this location in place and keeps its world. With no spawn saved, every
        // coordinate and angle reads 0.
        setLoc(loc);
        p.teleport(loc);
        setStandard(p);
        LobbySystem.setPrefix(p);
    }

    private void setStandard(Player p) {
        p.getInventory().setArmorContents(null);
        p.getInventory().clear();
        p.setFlying(false);
        p.setAllowFlight(false);
        p.setHealth(20);
        p.setExp(0);
        p.setLevel(0);
        p.setFoodLevel(20);
        p.setFireTicks(0);
        p.setGameMode(GameMode.SURVIVAL);
        // These are set after clear so they are not wiped. Slot 0 starts as the hide item that
        // InteractEvent swaps back and forth.
        p.getInventory().setItem(0, new ItemBuilder(Material.BLAZE_ROD).name("§6Spieler verstecken").build());
        p.getInventory().setItem(4, new ItemBuilder(Material.COMPASS).name("§2Navigator").build());
    }

    private void setLoc(Location loc) {
        loc.setX(setSpawnCMD.cfg.getDouble("LobbySystem.Spawn.X"));
        loc.setY(setSpawnCMD.cfg.getDouble("LobbySystem.Spawn.Y"));
        loc.setZ(setSpawnCMD.cfg.getDouble("LobbySystem.Spawn.Z"));
        loc.setYaw((float) setSpawnCMD.cfg.getDouble("LobbySystem.Spawn.Yaw"));
        loc.setPitch((float) setSpawnCMD.cfg.getDouble("LobbySystem.Spawn.Pitch"));
    }

    public void sendTablist(final Player p, String header, String footer) {
        // A null header or footer becomes empty text, so the JSON below stays well formed.
        if(header == null) header = "";
        if(footer == null) footer = "";
        // The text is wrapped as the text field of a JSON chat component.
        IChatBaseComponent tabHeader = ChatSerializer.a("{\"text\":\"" + header + "\"}");
        IChatBaseComponent tabFooter = ChatSerializer.a("{\"text\":\"" + footer + "\"}");
        PacketPlayOutPlayerListHeaderFooter packet = new PacketPlayOutPlayerListHeaderFooter(tabHeader);

        // The footer field has no constructor parameter, so it is set via reflection
        try {
            Field field = packet.getClass().getDeclaredField("b");
            field.setAccessible(true);
            field.set(packet, tabFooter);
        }catch (Exception e) {
            // The packet is still sent in the finally block, so a reflection failure only leaves
            // the footer unset.
            e.printStackTrace();
        }finally {
            ((CraftPlayer)p).getHandle().playerConnection.sendPacket(packet);
        }
    }
}
