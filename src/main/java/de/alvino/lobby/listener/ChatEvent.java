/*
 * Picks a chat line style from the sender's PermissionsEx group on each async chat event. Groups
 * are tested one at a time from highest rank down, and the first match writes the finished name
 * and message into the event's format and returns. A sender in none of the listed groups keeps the
 * event's existing format.
 */
package de.alvino.lobby.listener;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class ChatEvent implements Listener
{
	
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		// Escapes % so the message is not read as a format specifier.
		String msg = e.getMessage().replace("%", "%%");
		
		// Order decides the result: a player in both Owner and Admin gets the Owner line, since
		// each match returns at once.
		if(PermissionsEx.getUser(p).inGroup("Owner"))
        {
          // The message is built into the format itself, so the event's own message placeholder is
          // not used; the escaped %% in msg prints as one %.
          e.setFormat("§4Owner §7| §4" + p.getName() + " §7» " + "§6" + msg);
          return;
        }
		   if(PermissionsEx.getUser(p).inGroup("Admin"))
       {
         e.setFormat("§cAdmin §7| §c" + p.getName() + " §7» " + "§6" + msg);
         return;
       }
		   if(PermissionsEx.getUser(p).inGroup("Developer"))
	       {
	         e.setFormat("§bDeveloper §7| §b" + p.getName() + " §7» " + msg);
	         return;
	       }
		   if(PermissionsEx.getUser(p).inGroup("SrModerator"))
	       {
	         e.setFormat("§cSrModerator §7| §c" + p.getName() + " §7» " + msg);
	         return;
	       }
		   if(PermissionsEx.getUser(p).inGroup("Moderator"))
	       {
	         e.setFormat("§cModerator §7| §c" + p.getName() + " §7» " + msg);
	         return;
	       }
		   if(PermissionsEx.getUser(p).inGroup("Supporter"))
	       {
	         e.setFormat("§9Supporter §7| §9" + p.getName() + " §7» " + msg);
	         return;
	       }
		   if(PermissionsEx.getUser(p).inGroup("YouTuber"))
	       {
	         e.setFormat("§5" + p.getName() + " §7» " + msg);
	         return;
	       }
		   if(PermissionsEx.getUser(p).inGroup("Premium+"))
	       {
	         e.setFormat("§e" + p.getName() + " §7» " + msg);
	         return;
	       }
		   if(PermissionsEx.getUser(p).inGroup("Premium"))
	       {
	         e.setFormat("§6" + p.getName() + " §7» " + msg);
	         return;
	       }
		   if(PermissionsEx.getUser(p).inGroup("Spieler"))
	       {
		         e.setFormat("§7" + p.getName() + " §7» " + msg);
		         return;
	       }
		   // Same gray style as Spieler; reached only when the player is in no group tested above.
		   if(PermissionsEx.getUser(p).inGroup("Member"))
	       {
	         e.setFormat("§7" + p.getName() + " §7» " + msg);
	         return;
	       }
	}
}
