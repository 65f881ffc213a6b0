// Stand-in for org.bukkit.scoreboard.ScoreboardManager (Bukkit 1.8 API).
package org.bukkit.scoreboard;

public class ScoreboardManager {
	public Scoreboard getNewScoreboard() {
		return new Scoreboard();
	}
}
