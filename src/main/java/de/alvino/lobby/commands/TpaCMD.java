/*
 * Implements a teleport-request command for players: "/tpa <name>" files a request from the sender
 * to an online target, and "/tpa accept|deny <name>" lets that target settle a pending one.
 * Pending requests live only in the per-instance map, keyed by the receiving player with the list
 * of requesters as value. A request must therefore be sent before it can be accepted or denied,
 * and nothing survives a restart. Every branch answers with chat messages, and the method always
 * returns true, so the server never prints its own usage text.
 */
package de.alvino.lobby.commands;

import de.alvino.lobby.main.LobbySystem;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TpaCMD implements CommandExecutor{
	/**
	 * Maps each receiver to its requesters. A list is created on the first request and is not
	 * removed when it empties, so a receiver with no requests left keeps an empty list.
	 */
	private HashMap<Player, ArrayList<Player>> anfrage = new HashMap<>();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(sender instanceof Player) {
			Player p = (Player) sender;
			
			// A single argument is always read as a player name, so "/tpa accept" alone is looked
			// up as a player called accept.
			if(args.length == 1) {
				Player target = Bukkit.getPlayer(args[0]);
				if(target == null) {
					p.sendMessage("§cDer Spieler §e" + args[0] + " §cist offline");
				} else {
					// A repeated request from the same sender is refused, so each requester
					// appears at most once in a receiver's list.
					if(anfrage.containsKey(target)) {
						if(anfrage.get(target).contains(p)) {
							//Schon anfrage vorhanden
							p.sendMessage("§cDu hast dem Spieler §e" + target.getName() + " §cbereits eine Anfrage gesendet");
						} else {
							//Anfrage hinzufügen
							anfrage.get(target).add(p);
							p.sendMessage("§aDu hast §e" + target.getName() + " §aeine TPA-Anfrage gesendet");
							target.sendMessage("§aDu hast eine TPA-Anfrage von §e" + p.getName() + " §aerhalten");
							target.sendMessage("§a/tpa accept " + p.getName() + " §8- §aum Anfrage anzunehmen");
							target.sendMessage("§a/tpa deny " + p.getName() + " §8- §aum Anfrage abzulehnen");
						}
					} else {
						// This is the first request for this receiver, so its list is created
						// before the sender is added.
						ArrayList<Player> request = new ArrayList<Player>();
						request.add(p);
						anfrage.put(target, request);
						p.sendMessage("§aDu hast §e" + target.getName() + " §aeine TPA-Anfrage gesendet");
						target.sendMessage("§aDu hast eine TPA-Anfrage von §e" + p.getName() + " §aerhalten");
						target.sendMessage("§a/tpa accept " + p.getName() + " §8- §aum Anfrage anzunehmen");
	 					target.sendMessage("§a/tpa deny " + p.getName() + " §8- §aum Anfrage abzulehnen");
					}
				}
			} else {
				if(args.length == 2) {
					if(args[0].equals("accept")) {
						Player target = Bukkit.getPlayer(args[1]);
						if(target == null) {
							p.sendMessage("§cDer Spieler §e" + args[1] + " §cist offline");
						} else {
							if(anfrage.containsKey(p)) {
								if(anfrage.get(p).contains(target)) {
									p.sendMessage("§aDu hast die TPA-Anfrage von §e" + target.getName() + " §aangenommen");
									target.sendMessage("§e" + p.getName() + " §ahat deine TPA-Anfrage angenommen");
									
									// Moves the requester to the accepting player, then drops only
									// this one request; other requesters stay pending.
									target.teleport(p);
									anfrage.get(p).remove(target);
								} else {
									p.sendMessage("§cDu hast keine TPA-Anfrage von diesem Spieler");
								}
							} else {
								p.sendMessage("§cDu hast keine TPA-Anfrage von diesem Spieler");
							}
						}
					} else {
						if(args[0].equals("deny")) {
							Player target = Bukkit.getPlayer(args[1]);
							if(target == null) {
								p.sendMessage("§cDer Spieler §e" + args[1] + " §cist offline");
							} else {
								if(anfrage.containsKey(p)) {
									if(anfrage.get(p).contains(target)) {
										p.sendMessage("§cDu hast die TPA-Anfrage von §e" + target.getName() + " §cabgelehnt");
										target.sendMessage(LobbySystem.prefix + " §e" + p.getName() + " §chat deine TPA-Anfrage abgelehnt");
										
										anfrage.get(p).remove(target);
									} else {
										p.sendMessage("§cDu hast keine TPA-Anfrage von diesem Spieler");
									}
								} else {
									p.sendMessage("§cDu hast keine TPA-Anfrage von diesem Spieler");
								}
							}
						} else {
							p.sendMessage("§cFalscher Syntax: /tpa <accept/deny> <Spieler>");
						}
					}
				} else {
					p.sendMessage("§cFalscher Syntax: /tpa <Spieler>");
				}
			}
		} else {
			sender.sendMessage("§cDu musst ein Spieler sein");
		}
		return true;
	}

}
