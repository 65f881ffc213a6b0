/*
 * Checks what joining, quitting, chatting and the lobby items do for ordinary players: rank by
 * group, the join state, chat format, hiding others, and blocked damage, hunger and building.
 * Everything is driven through Host.run and checked against the printed lines.
 */
package de.alvino.lobby;

import static de.alvino.lobby.Host.NO_PERM;
import static de.alvino.lobby.Host.PREFIX;
import static de.alvino.lobby.Host.has;
import static de.alvino.lobby.Host.run;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

class PlayerJobsTest {

	@Test
	void joinSetsLobbyStateAndRankByGroup() {
		// The join sets the welcome text, tab header, lobby items in slots 0 and 4, survival mode
		// and full health and food; the team name starts with a five-digit number per rank, as in
		// 00000Owner.
		has(run("group Anna Owner", "join Anna", "show Anna"), "[Anna] §8[]§7---------- §6Herzlich Willkommen",
				"§6Anna §ais new", "[Anna] tab header: §aDein ServerName footer: ", "[Anna] teleported to ",
				"[Anna] slot 0: BLAZE_ROD §6Spieler verstecken", "[Anna] slot 4: COMPASS §2Navigator",
				"[Anna] gamemode SURVIVAL", "[Anna] health 20 food 20", "[Anna] team 00000Owner",
				"[Anna] display §4Owner §7| §4");
		// The highest rank wins.
		has(run("quit Anna", "join Anna", "group Bea Premium", "group Bea Moderator", "join Bea", "show Bea"),
				"[console] §8[§a+§8] §6Anna", "[Bea] team 00003Mod", "[Bea] display §cMod §7| §c");
		// A player in none of the ranked groups is a Spieler.
		has(run("group Cora Admin", "join Cora", "show Cora"), "[Cora] team 00008Spieler", "[Cora] display §7");
	}

	@Test
	void quitTellsEveryone() {
		has(run("group Ben Neuling", "group Cleo Neuling", "join Ben", "join Cleo", "quit Cleo"),
				"[Ben] §8[§c-§8] §6Cleo", "[console] §8[§c-§8] §6Cleo");
	}

	@Test
	void chatIsFormattedByGroup() {
		// The % in Olga's message checks that chat text passes through the group format unchanged.
		has(run("group Olga Owner", "group Nora Neuling", "group Pit Builder", "join Olga", "join Nora", "join Pit",
				"Olga hi 100%", "Nora hey", "Pit yo"), "[console] §4Owner §7| §4Olga §7» §6hi 100%",
				"[console] §7Nora §7» hey", "[console] <§a> yo");
	}

	@Test
	void hideItemTogglesOtherPlayers() {
		String out = run("group Hugo Neuling", "group Ines Neuling", "join Ines", "join Hugo", "use Hugo", "show Hugo");
		has(out, "[Hugo] " + PREFIX + " §4Alle Spieler sind nun versteckt", "[Hugo] sound CLICK",
				"[Hugo] slot 0: STICK §6Spieler zeigen");
		// Searching from Hugo's hides line on makes sure Ines is matched there, not in an earlier
		// join line.
		has(out.substring(out.indexOf("[Hugo] hides")), "Ines");
		has(run("use Hugo", "show Hugo"), "[Hugo] " + PREFIX + " §2Alle Spieler sind nun sichtbar",
				"[Hugo] slot 0: BLAZE_ROD §6Spieler verstecken", "[Hugo] hides \n");
	}

	@Test
	void noHungerNoDamage() {
		// Damage and hunger events are cancelled, so health and food both stay at 20.
		has(run("group Dora Neuling", "join Dora", "damage Dora", "hunger Dora", "show Dora"), "[Dora] damage cancelled",
				"[Dora] hunger cancelled", "[Dora] health 20 food 20");
	}

	@Test
	void buildModeAllowsPlaceAndBreak() {
		has(run("perm Bert lobby.build.use", "group Bert Neuling", "group Carl Neuling", "join Bert", "join Carl",
				"place Bert", "break Bert", "Bert /build", "place Bert", "break Bert"), "[Bert] place cancelled",
				"[Bert] break cancelled", PREFIX + " §2Du kannst nun bauen", "[Bert] place allowed", "[Bert] break allowed");
		// Running /build again switches build mode off; Carl lacks the permission, so his placing
		// stays blocked.
		String out = run("Bert /build", "place Bert", "Carl /build", "place Carl");
		has(out, PREFIX + " §4Du kannst nun nicht mehr bauen", "[Bert] place cancelled", "[Carl] " + NO_PERM,
				"[Carl] place cancelled");
		assertFalse(out.contains("allowed"));
	}
}
