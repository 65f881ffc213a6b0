/*
 * Checks the warp points: the navigator item opens a menu whose items teleport to the game warps,
 * /setspawn and /spawn handle the lobby spawn, and /set stores each game's warp. The saved warps
 * outlive each test, so later tests rely on what earlier ones stored.
 */
package de.alvino.lobby;

import static de.alvino.lobby.Host.NO_PERM;
import static de.alvino.lobby.Host.PREFIX;
import static de.alvino.lobby.Host.file;
import static de.alvino.lobby.Host.has;
import static de.alvino.lobby.Host.run;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** The warps are shared by all players, so these run in order: the lobby spawn is unset until the second. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class WarpJobsTest {

	@Test
	@Order(1)
	void navigatorOpensMenuAndClicksWarp() {
		// Slot 4 holds the compass, so using it opens the navigator with warps in slots 0, 8, 22,
		// 36 and 44.
		has(run("group Nils Neuling", "perm Nils lobby.set.use", "join Nils", "move Nils 3 70 3", "Nils /set FFA",
				"hold Nils 4", "use Nils", "show Nils"), "[Nils] opened §2Navigator", "[Nils] sound CHEST_OPEN",
				"open slot 0: BED §cBed§4Wars | §8>> §7Online§8: §e", "open slot 8: FISHING_ROD §cKnockFFA | §8>> ",
				"open slot 22: MAGMA_CREAM §aSpawn | §8>> ", "open slot 36: IRON_SWORD §2FFA | §8>> ",
				"open slot 44: STICK §4TTT | §8>> ");
		// Slot 36 teleports to the FFA warp stored at 3 70 3, and the click itself is cancelled;
		// slot 22 needs the lobby spawn, which is still unset here.
		has(run("move Nils 0 0 0", "click Nils 36", "click Nils 22"), PREFIX + " §aTeleportiere zu FFA...",
				"[Nils] teleported to 3 70 3", "[Nils] click cancelled", PREFIX + " §cDer Spawn wurde noch nicht gesetzt");
		// Each item keeps one online-count line as players come and go.
		assertEquals(5, run("join Otto", "use Nils", "show Nils").split("§7Online", -1).length - 1);
	}

	@Test
	@Order(2)
	void setSpawnAndSpawnCommand() throws Exception {
		has(run("perm Sven lobby.setspawn.use", "group Sven Neuling", "group Tina Neuling", "join Sven", "Sven /spawn",
				"move Sven 10 80 -10", "Sven /setspawn", "join Tina"), "[Sven] " + PREFIX + " §cDer Spawn wurde noch nicht gesetzt",
				PREFIX + " §aDu hast den Spawn gesetzt", "[Tina] teleported to 10 80 -10");
		has(run("move Tina 0 0 0", "Tina /spawn", "Tina /setspawn"),
				"[Tina] " + PREFIX + " §aTeleportiere zum Spawn...\n[Tina] teleported to 10 80 -10", "[Tina] " + NO_PERM);
		// spawns.yml stores coordinates as doubles, so 10 becomes 10.0.
		has(file("spawns.yml"), "  Spawn:\n    X: 10.0\n    Y: 80.0\n    Z: -10.0");
	}

	@Test
	@Order(3)
	void gameWarpsAreSetAndUsed() {
		// /set accepts any case, as bedwars and KNOCKFFA show; /ttt before its warp exists is
		// refused, and /set FFA replaces the earlier FFA warp with 1 60 1.
		has(run("perm Gero lobby.set.use", "group Gero Neuling", "join Gero", "Gero /ttt", "move Gero 1 60 1",
				"Gero /set bedwars", "Gero /set KNOCKFFA", "Gero /set TTT", "Gero /set FFA", "move Gero 0 0 0",
				"Gero /bedwars", "Gero /knockffa", "Gero /ttt", "Gero /ffa"),
				PREFIX + " §cDer Spawn für §eTTT §cexistiert nicht", PREFIX + " §2Du hast den Spawn für §eBedWars §2gesetzt",
				PREFIX + " §2Du hast den Spawn für §eKnockFFA §2gesetzt", PREFIX + " §aTeleportiere zu BedWars...",
				PREFIX + " §aTeleportiere zu KnockFFA...", PREFIX + " §aTeleportiere zu TTT...",
				PREFIX + " §aTeleportiere zu FFA...\n[Gero] teleported to 1 60 1");
	}
}
