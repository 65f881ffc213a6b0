// Stand-in for org.bukkit.configuration.file.YamlConfiguration (Bukkit 1.8 API), reading and
// writing YAML with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/**
 * Loads a YAML file into the configuration with SnakeYAML, and a read error prints its stack trace
 * to standard error, where Bukkit logs it through the server logger.
 */
public class YamlConfiguration extends FileConfiguration {

	/** A missing or unreadable file gives an empty configuration. */
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		if (file.exists()) {
			try {
				Object data = new Yaml().load(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
				if (data instanceof Map)
					copy((Map<?, ?>) data, "", config);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return config;
	}

	private static void copy(Map<?, ?> section, String path, YamlConfiguration config) {
		for (Map.Entry<?, ?> entry : section.entrySet()) {
			String key = path + entry.getKey();
			if (entry.getValue() instanceof Map)
				copy((Map<?, ?>) entry.getValue(), key + ".", config);
			else
				config.set(key, entry.getValue());
		}
	}

	@Override
	String saveToString(Map<String, Object> data) {
		if (data.isEmpty())
			return "";
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		return new Yaml(options).dump(data);
	}
}
