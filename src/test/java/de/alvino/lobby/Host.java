package de.alvino.lobby;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import org.bukkit.craftbukkit.v1_8_R1.CraftServer;

/**
 * The one stand-in server of the test JVM, with the plug-in enabled from the test classpath as its
 * plugin.yml declares it. The plug-in keeps its state in static fields, so every test uses its own
 * player names.
 */
final class Host {
	static final String PREFIX = "§8[§6§lLobby-System§8]";
	static final String NO_PERM = "Unknown Command. Type '/help' for help.";
	private static final ByteArrayOutputStream output = new ByteArrayOutputStream();
	private static final CraftServer server;
	/** What enabling the plug-in printed. */
	static final String startup;

	static {
		try {
			Path plugins = new File("plugins").toPath();
			if (Files.exists(plugins))
				try (Stream<Path> files = Files.walk(plugins)) {
					files.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
				}
			server = new CraftServer(new PrintStream(output, true, "UTF-8"));
			server.load(Host.class.getClassLoader());
			startup = read();
		} catch (Exception e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	private Host() {
	}

	private static String read() {
		return new String(output.toByteArray(), StandardCharsets.UTF_8);
	}

	/** Runs console lines and returns what they printed. */
	static String run(String... lines) {
		output.reset();
		for (String line : lines)
			server.handle(line);
		return read();
	}

	/** Asserts that the output holds each text. */
	static void has(String out, String... texts) {
		for (String text : texts)
			assertTrue(out.contains(text), () -> "missing: " + text + "\nin:\n" + out);
	}

	/** A file the plug-in saved in plugins/LobbySystem. */
	static String file(String name) throws IOException {
		return new String(Files.readAllBytes(new File("plugins/LobbySystem", name).toPath()), StandardCharsets.UTF_8);
	}
}
