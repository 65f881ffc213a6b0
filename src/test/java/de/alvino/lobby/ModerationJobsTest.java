/*
 * Drives the moderation commands through the shared server: bans, unbans and kicks with their
 * records in banned.yml and kicked.yml, kickall, gamemode, chat clearing, reports, teleports, TPA
 * requests, invsee and vanish. Each test grants permissions and groups, joins its players, runs
 * commands as them, then checks the output and sometimes the saved files.
 */
package de.alvino.lobby;

import static de.alvino.lobby.Host.NO_PERM;
import static de.alvino.lobby.Host.PREFIX;
import static de.alvino.lobby.Host.file;
import static de.alvino.lobby.Host.has;
import static de.alvino.lobby.Host.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

class ModerationJobsTest {

	/**
	 * The fixed start of the ban screen; the reason and issuer follow it, so assertions append
	 * them.
	 */
	private static final String BANNED = "Dein ServerName | §cDu wurdest gebannt | §8Grund§7: §e";

	@Test
	void bannedLoginIsRefusedUntilUnban() throws Exception {
		// Code 0 gives the reason Hacking: Vic is kicked at once, and rejoining is refused with
		// the same screen.
		has(run("perm Ulf lobby.ban.use", "perm Ulf lobby.unban.use", "group Ulf Neuling", "group Vic Neuling",
				"group Xav Neuling", "join Ulf", "join Vic", "join Xav", "Ulf /ban Vic 0", "Ulf /ban Xav 5", "join Vic"),
				"[Vic] kicked: " + BANNED + "Hacking | §8Aussteller§7: §eUlf",
				"[Vic] refused: " + BANNED + "Hacking | §8Aussteller§7: §eUlf");
		// Unbanning works both for a player with lobby.unban.use and for the console, as both
		// players' join lines show; Wim, never banned, gets the not-banned reply.
		has(run("Ulf /unban Vic", "join Vic", "/unban Xav", "join Xav", "Ulf /unban Wim"),
				PREFIX + " §aDu hast den Spieler §eVic §aentbannt", "[console] §8[§a+§8] §6Vic",
				"[console] " + PREFIX + " §aDu hast den Spieler §eXav §aentbannt", "[console] §8[§a+§8] §6Xav",
				PREFIX + " §cDer Spieler §eWim §cist nicht gebannt");
		// Unbanning keeps the entry in banned.yml and sets its reason to unbanned.
		has(file("banned.yml"), "  Vic:\n    Grund: unbanned\n", "  Xav:\n    Grund: unbanned\n");
		// A fresh ban replaces the stored reason, so code 2 now shows Spawntrap.
		has(run("Ulf /ban Vic 2", "join Vic"), "[Vic] refused: " + BANNED + "Spawntrap | §8Aussteller§7: §eUlf");
	}

	@Test
	void kickWarnsFirstAndBansTheRepeat() throws Exception {
		// A first kick only warns that the next one bans; Kai then sees Lea join again.
		has(run("perm Kai lobby.kick.use", "group Kai Neuling", "group Lea Neuling", "join Kai", "join Lea",
				"Kai /kick Lea 2", "join Lea"),
				"[Lea] kicked: Dein ServerName | §cDu wurdest gekickt | §8Grund§7: §eSpawntrap | §8Aussteller§7: §eKai | §4Beim nächsten mal wirst du gebannt§8!",
				"[Kai] §8[§a+§8] §6Lea");
		has(file("kicked.yml"), "  Lea: Spawntrap");
		// Kicking a name already in kicked.yml bans instead: the kick screen says Wiederholter
		// Regelverstoß, while the refusal on rejoin shows this kick's reason, Spawntrap.
		has(run("Kai /kick Lea 2", "join Lea"), PREFIX + " §cDer Spieler §eLea §cwurde wegen wiederholtem Regelverstoß gebannt",
				"[Lea] kicked: " + BANNED + "Wiederholter Regelverstoß", "[Lea] refused: " + BANNED + "Spawntrap");
		has(file("banned.yml"), "  Lea:\n    Grund: Spawntrap\n    Aussteller: Kai");
		// Lea's kicked.yml entry outlasts the unban, so the next kick, code 0, bans her at once
		// with Hacking.
		has(run("perm Kai lobby.unban.use", "Kai /unban Lea", "join Lea", "Kai /kick Lea 0", "join Lea"),
				"[Lea] refused: " + BANNED + "Hacking | §8Aussteller§7: §eKai");
	}

	@Test
	void banStoresReasonAndChecksNameAndCode() throws Exception {
		// An offline name gets the offline reply, and the unknown code 9 gets the reason list,
		// checked by entries 0 and 5.
		has(run("perm Bo lobby.ban.use", "group Bo Neuling", "group Cy Neuling", "join Bo", "join Cy", "Bo /ban Cy 3",
				"join Cy", "Bo /ban Nobody 1", "Bo /ban Bo 9"), "[Cy] kicked: " + BANNED + "Spamming | §8Aussteller§7: §eBo",
				"[Cy] refused: " + BANNED + "Spamming", PREFIX + " §cDer Spieler §eNobody §cist offline",
				PREFIX + " §c0 §8- §eHacking", PREFIX + " §c5 §8- §eAnstößiges Verhalten");
		has(file("banned.yml"), "  Cy:\n    Grund: Spamming\n    Aussteller: Bo");
	}

	@Test
	void kickAllSparesNoKick() {
		// Kim holds the permission the config names at kickall_nokickPerm, so /kickall passes over
		// Kim while code 1 kicks Lou for Wartung.
		String out = run("perm Kim lobby.kickall.use", "perm Kim lobby.kick.noKick", "group Kim Neuling",
				"group Lou Neuling", "join Kim", "join Lou", "Kim /kickall 1");
		has(out, "[Lou] kicked: §5server.example | §cAlle Spieler wurden vom Server gekick | §8Grund§7: §eWartung | §8Aussteller§7: §eKim");
		assertFalse(out.contains("[Kim] kicked"));
	}

	@Test
	void gameModeSwitches() {
		// Repeating /gamemode 1 reports the mode as already set; Hal, lacking permission, gets
		// NO_PERM.
		has(run("perm Gus lobby.gamemode.use", "group Gus Neuling", "group Hal Neuling", "join Gus", "join Hal",
				"Gus /gamemode 1", "Gus /gamemode 1", "show Gus", "Hal /gamemode 1"),
				PREFIX + " §2Du bist nun §eGameMode 1", PREFIX + " §cDu bist bereits §eGameMode 1", "[Gus] gamemode CREATIVE",
				"[Hal] " + NO_PERM);
	}

	@Test
	void chatCleanForAllOrOnePlayer() {
		String out = run("perm Cid lobby.chatclean.use", "group Cid Neuling", "group Dot Neuling", "join Cid", "join Dot",
				"Cid /cc", "Cid /chatclean Dot", "Cid /cc Nobody");
		has(out, "[Dot] " + PREFIX + " §aDer Chat wurde von §6Cid §ageleert", "[Dot] " + PREFIX + " §aDein Chat wurde von §6Cid §ageleert",
				PREFIX + " §aDu hast den Chat von §6Dot §ageleert", PREFIX + " §cDer Spieler §6Nobody §cist nicht online");
		// Splitting with limit -1 gives one more piece than there are blank lines, hence the minus
		// one; a blank line prints as the player tag and two spaces.
		assertEquals(200, out.split("\\[Dot\\]  \n", -1).length - 1);
		assertEquals(200, out.split("\\[Cid\\]  \n", -1).length - 1);
	}

	@Test
	void bugReportReachesSeers() {
		// Only Mia holds seeReports, so only she gets the report body; a bare /bugreport gets the
		// syntax.
		String out = run("perm Mia lobby.bugreport.seeReports", "group Mia Neuling", "group Ned Neuling", "join Mia",
				"join Ned", "Ned /bugreport chest broken", "Ned /bugreport");
		has(out, "[Mia] §7[]§8---------- §6Bug-Report", "[Mia]   §8Absender: §eNed", "[Mia]   §8Bug: §echest broken ",
				"[Ned] " + PREFIX + " §aVielen Dank für den Report", PREFIX + " §cFalscher Syntax: /bugreport <Bug>");
		assertFalse(out.contains("[Ned]   §8Bug"));
	}

	@Test
	void reportReachesSeers() {
		String out = run("perm Ola lobby.report.seeReports", "group Ola Neuling", "group Pia Neuling", "join Ola",
				"join Pia", "Pia /report Quin hacking", "Pia /report Quin Lügen");
		// Quin never joined, so reports accept offline names; the lowercase reason hacking is
		// shown as Hacking.
		has(out, "[Ola]   §8Absender: §ePia", "[Ola]   §8Reportet: §eQuin", "[Ola]   §8Grund: §eHacking",
				"[Pia] " + PREFIX + " §aVielen Dank für den Report", "[Pia] " + PREFIX + " §cVerhalten");
		assertFalse(out.contains("[Pia]   §8Grund"));
	}

	@Test
	void teleportCommands() {
		// /teleport takes Tom to Uma at 5 70 5, while /tphere and /tpall bring Uma to wherever Tom
		// stands at that moment, first 1 2 3 and then 7 8 9.
		has(run("perm Tom lobby.teleport.use", "perm Tom lobby.teleporthere.use", "perm Tom lobby.teleportall.use",
				"group Tom Neuling", "group Uma Neuling", "join Tom", "join Uma", "move Uma 5 70 5", "Tom /teleport Uma",
				"move Tom 1 2 3", "Tom /tphere Uma", "move Tom 7 8 9", "Tom /tpall", "Tom /teleport Nobody", "Uma /tpall"),
				PREFIX + " §aTeleportiere zu §eUma §a...", "[Tom] teleported to 5 70 5", "[Uma] teleported to 1 2 3",
				"[Uma] teleported to 7 8 9", PREFIX + " §aDu hast alle Spieler zu dir teleportiert",
				PREFIX + " §cDer Spieler §eNobody §cist offline", "[Uma] " + NO_PERM);
	}

	@Test
	void tpaRequestAcceptDeny() {
		// /tpa needs no permission; a second request to the same player is refused, accepting
		// teleports Rae to Sid at 4 65 4, and a repeated accept finds no request left.
		has(run("group Rae Neuling", "group Sid Neuling", "join Rae", "join Sid", "Rae /tpa Sid", "Rae /tpa Sid",
				"move Sid 4 65 4", "Sid /tpa accept Rae", "Sid /tpa accept Rae", "Rae /tpa Sid", "Sid /tpa deny Rae"),
				"[Rae] §aDu hast §eSid §aeine TPA-Anfrage gesendet", "[Sid] §a/tpa accept Rae §8- §aum Anfrage anzunehmen",
				"[Rae] §cDu hast dem Spieler §eSid §cbereits eine Anfrage gesendet", "[Rae] teleported to 4 65 4",
				"[Sid] §cDu hast keine TPA-Anfrage von diesem Spieler", "[Rae] " + PREFIX + " §eSid §chat deine TPA-Anfrage abgelehnt");
	}

	@Test
	void invSeeOpensTheTargetsInventory() {
		// Using the item swaps Jon's slot 0 to the stick, and Ivy's view shows that stick, so
		// /invsee shows Jon's current items.
		has(run("perm Ivy lobby.invsee.use", "group Ivy Neuling", "group Jon Neuling", "join Ivy", "join Jon", "use Jon",
				"Ivy /invsee Jon", "show Ivy", "Ivy /invsee Nobody", "Jon /invsee Ivy"), "[Ivy] opened Inventory",
				"[Ivy] open slot 0: STICK §6Spieler zeigen", PREFIX + " §cDer Spieler §eNobody §cist offline", "[Jon] " + NO_PERM);
	}

	@Test
	void vanishHidesFromThoseWhoMayNotSee() {
		// Xen, without seeOtherVanish, hides Val, while Wes, who holds it, hides nobody.
		has(run("perm Val lobby.vanish.use", "perm Wes lobby.vanish.seeOtherVanish", "group Val Neuling",
				"group Wes Neuling", "group Xen Neuling", "join Val", "join Wes", "join Xen", "Val /vanish on", "show Xen",
				"show Wes"), PREFIX + " §2You are now Vanish", "[Xen] hides Val", "[Wes] hides \n");
		has(run("Val /vanish gm", "show Val", "Val /vanish gm"), PREFIX + " §2Du bist nun §eGameMode 1",
				"[Val] gamemode CREATIVE", PREFIX + " §4Du bist nun kein §eGameMode 1 meht");
		// After /vanish off Xen hides nobody again, and a second off gets the not-vanished reply.
		has(run("Val /vanish off", "show Xen", "Val /vanish off", "Xen /vanish on"), PREFIX + " §4You arne't Vanish now",
				"[Xen] hides \n", PREFIX + " §cYou are not Vanish", "[Xen] " + NO_PERM);
	}
}
