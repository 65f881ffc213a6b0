// Stand-in for org.bukkit.plugin.java.JavaPlugin (Bukkit 1.8 API): the base of a plug-in's main
// class. The stand-in server hands it its plugin.yml description and commands before onEnable.
package org.bukkit.plugin.java;

import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {
	private PluginDescriptionFile description;
	private Map<String, PluginCommand> commands;

	public final void init(PluginDescriptionFile description, Map<String, PluginCommand> commands) {
		this.description = description;
		this.commands = commands;
	}

	public void onEnable() {
	}

	@Override
	public PluginDescriptionFile getDescription() {
		return description;
	}

	/** A command that plugin.yml declares, or null. */
	public PluginCommand getCommand(String name) {
		return commands.get(name.toLowerCase());
	}
}
