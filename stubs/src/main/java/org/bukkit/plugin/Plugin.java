// Stand-in for org.bukkit.plugin.Plugin (Bukkit 1.8 API).
package org.bukkit.plugin;

public interface Plugin {
	PluginDescriptionFile getDescription();
}
