// Stand-in for org.bukkit.scoreboard.Team (Bukkit 1.8 API): a prefix and its players. A player is
// in one team of a scoreboard at most.
package org.bukkit.scoreboard;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.OfflinePlayer;

public class Team {
	private final Scoreboard scoreboard;
	private final String name;
	private String prefix = "";
	final Set<String> players = new HashSet<>();

	Team(Scoreboard scoreboard, String name) {
		this.scoreboard = scoreboard;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public void addPlayer(OfflinePlayer player) {
		for (Team team : scoreboard.teams.values())
			team.players.remove(player.getName());
		players.add(player.getName());
	}
}
