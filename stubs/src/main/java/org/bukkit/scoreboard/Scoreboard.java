// Stand-in for org.bukkit.scoreboard.Scoreboard (Bukkit 1.8 API): its teams by name.
package org.bukkit.scoreboard;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.OfflinePlayer;

public class Scoreboard {
	final Map<String, Team> teams = new LinkedHashMap<>();

	/**
	 * A name already taken replaces the old team here, where Bukkit throws
	 * IllegalArgumentException.
	 */
	public Team registerNewTeam(String name) {
		Team team = new Team(this, name);
		teams.put(name, team);
		return team;
	}

	public Team getTeam(String name) {
		return teams.get(name);
	}

	public Team getPlayerTeam(OfflinePlayer player) {
		for (Team team : teams.values())
			if (team.players.contains(player.getName()))
				return team;
		return null;
	}
}
