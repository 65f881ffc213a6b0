/*
 * Checks what enabling the plug-in prints and that it writes config.yml with its defaults and
 * header, plus kicked.yml, banned.yml and spawns.yml.
 */
package de.alvino.lobby;

import static de.alvino.lobby.Host.file;
import static de.alvino.lobby.Host.has;

import org.junit.jupiter.api.Test;

class StartTest {

	@Test
	void startWritesEveryDefaultAndTheFiles() throws Exception {
		has(Host.startup, "[console] §aPlugin by§8: §eExampleMaker", "[console] §aVersion§7: §e1.0");
		String config = file("config.yml");
		has(config, "# English: Please use Formattingcodes", "#  Farbcodes: ", "  prefix: '&8[&6&lLobby-System&8]'",
				"  Footer: ''", "    kickall_nokickPerm: lobby.kick.noKick", "    teleportall_perm: lobby.teleportall.use");
		has(file("kicked.yml"), "# Hier kommen alle geckickten Spieler rein, die beim nächsten mal gebannt werden");
		has(file("banned.yml"), "# Hier kommen alle geckickten Spieler rein, die gebannt wurden");
		// Only checks that spawns.yml exists, since Host.file throws IOException otherwise.
		file("spawns.yml");
	}
}
