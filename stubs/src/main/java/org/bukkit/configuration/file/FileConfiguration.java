// Stand-in for org.bukkit.configuration.file.FileConfiguration (Bukkit 1.8 API): values under
// dotted paths over nested sections, with defaults that answer where nothing is set.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class FileConfiguration {
	final Map<String, Object> values = new LinkedHashMap<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private final FileConfigurationOptions options = new FileConfigurationOptions();

	public FileConfigurationOptions options() {
		return options;
	}

	/** A null default adds nothing. */
	public void addDefault(String path, Object value) {
		if (value != null)
			put(defaults, path, value);
	}

	/** null removes the path. */
	public void set(String path, Object value) {
		if (value != null) {
			put(values, path, value);
			return;
		}
		int dot = path.lastIndexOf('.');
		Object parent = dot < 0 ? values : find(values, path.substring(0, dot));
		if (parent instanceof Map)
			((Map<?, ?>) parent).remove(path.substring(dot + 1));
	}

	public boolean contains(String path) {
		return get(path) != null;
	}

	/** A value that is no section, as text; null for a section or an unset path. */
	public String getString(String path) {
		Object value = get(path);
		return value == null || value instanceof Map ? null : value.toString();
	}

	/** 0 where the path holds no number. */
	public double getDouble(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}

	/** Creates missing parent folders. */
	public void save(File file) throws IOException {
		Map<String, Object> data = options.copyDefaults ? merge(defaults, values) : values;
		String text = saveToString(data);
		if (options.copyHeader && options.header != null)
			text = "# " + options.header.replace("\n", "\n# ") + "\n" + text;
		File folder = file.getAbsoluteFile().getParentFile();
		folder.mkdirs();
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	abstract String saveToString(Map<String, Object> data);

	private Object get(String path) {
		Object value = find(values, path);
		return value != null ? value : find(defaults, path);
	}

	private static Object find(Map<String, Object> root, String path) {
		Object node = root;
		for (String key : path.split("\\.")) {
			if (!(node instanceof Map))
				return null;
			node = ((Map<?, ?>) node).get(key);
		}
		return node;
	}

	@SuppressWarnings("unchecked")
	private static void put(Map<String, Object> root, String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> section = root;
		for (int i = 0; i < keys.length - 1; i++) {
			Object child = section.get(keys[i]);
			if (!(child instanceof Map)) {
				child = new LinkedHashMap<String, Object>();
				section.put(keys[i], child);
			}
			section = (Map<String, Object>) child;
		}
		section.put(keys[keys.length - 1], value);
	}

	/** The defaults with the set values laid over them, section by section. */
	@SuppressWarnings("unchecked")
	private static Map<String, Object> merge(Map<String, Object> under, Map<String, Object> over) {
		Map<String, Object> result = new LinkedHashMap<>(under);
		for (Map.Entry<String, Object> entry : over.entrySet()) {
			Object below = result.get(entry.getKey());
			result.put(entry.getKey(), below instanceof Map && entry.getValue() instanceof Map
					? merge((Map<String, Object>) below, (Map<String, Object>) entry.getValue())
					: entry.getValue());
		}
		return result;
	}
}
