/*
 * Checks the replies commands share when they refuse: a sender that is not a player, a player
 * lacking the configured permission, and a player giving wrong arguments. Each test runs lines
 * through Host.run and checks with Host.has that every expected text occurs somewhere in the
 * output.
 */
package de.alvino.lobby;

import static de.alvino.lobby.Host.NO_PERM;
import static de.alvino.lobby.Host.PREFIX;
import static de.alvino.lobby.Host.has;
import static de.alvino.lobby.Host.run;

import org.junit.jupiter.api.Test;

class ErrorPathsTest {

	@Test
	void consoleIsToldToBeAPlayer() {
		// The three texts differ in language and prefix, so the four console commands together
		// must produce each form at least once.
		has(run("/gamemode 1", "/cc", "/vanish on", "/tpa Nobody"), "[console] " + PREFIX + " §cDu musst ein Spieler sein",
				"[console] " + PREFIX + " §cYou must be a Player", "[console] §cDu musst ein Spieler sein");
	}

	@Test
	void missingPermissionGetsTheConfiguredText() {
		// Ema holds no permissions, and the expected text is eight NO_PERM lines in a row, one per
		// command, so any other output between them fails.
		has(run("group Ema Neuling", "join Ema", "Ema /ban Nobody 0", "Ema /unban Nobody", "Ema /set FFA",
				"Ema /setspawn", "Ema /kickall 0", "Ema /teleport Nobody", "Ema /tphere Nobody", "Ema /cc"),
				"[Ema] " + NO_PERM + "\n[Ema] " + NO_PERM + "\n[Ema] " + NO_PERM + "\n[Ema] " + NO_PERM + "\n[Ema] "
						+ NO_PERM + "\n[Ema] " + NO_PERM + "\n[Ema] " + NO_PERM + "\n[Ema] " + NO_PERM + "\n");
	}

	@Test
	void wrongArgumentsGetTheSyntax() {
		// A bare /set and /set Lobby get different syntax texts, and a bare /kickall answers with
		// its numbered reasons, checked by entry 2; Fin holds no permission for /report or /tpa
		// yet still gets their syntax.
		has(run("perm Fin lobby.gamemode.use", "perm Fin lobby.set.use", "perm Fin lobby.kickall.use",
				"perm Fin lobby.invsee.use", "perm Fin lobby.ban.use", "group Fin Neuling", "join Fin", "Fin /gamemode",
				"Fin /set", "Fin /set Lobby", "Fin /kickall", "Fin /invsee", "Fin /ban Fin", "Fin /report Fin",
				"Fin /tpa a b c", "Fin /tpa maybe Fin", "Fin /ffa now"),
				PREFIX + " §cFalscher Syntax: /gamemode <0,1,2,3>", PREFIX + " §cFalscher Syntax: /set <BedWars, KnockFFA>",
				PREFIX + " §cFalscher Syntax: /set <BedWars, TTT, FFA, KnockFFA>", PREFIX + " §c2 §8- §eUpdate",
				PREFIX + " §cFalscher Syntax: /invsee <Spieler>", PREFIX + " §cFalscher Syntax: /ban <Spieler> <Grund>",
				PREFIX + " §cFalscher Syntax: /report <Spieler> <Grund>", "[Fin] §cFalscher Syntax: /tpa <Spieler>",
				"[Fin] §cFalscher Syntax: /tpa <accept/deny> <Spieler>", PREFIX + " §cFalscher Syntax: /ffa");
	}
}
