// Stand-in for org.bukkit.configuration.file.FileConfigurationOptions (Bukkit 1.8 API).
package org.bukkit.configuration.file;

public class FileConfigurationOptions {
	String header;
	boolean copyDefaults;
	boolean copyHeader;

	/** Written as '# ' lines at the top of the file when copyHeader is set. */
	public FileConfigurationOptions header(String value) {
		header = value;
		return this;
	}

	/** With it set, save also writes every default whose path is not set. */
	public FileConfigurationOptions copyDefaults(boolean value) {
		copyDefaults = value;
		return this;
	}

	public FileConfigurationOptions copyHeader(boolean value) {
		copyHeader = value;
		return this;
	}
}
