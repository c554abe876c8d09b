// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.util.Map;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	static Map<String, Object> yaml(String file) { return new Yaml().load(JavaPlugin.class.getResourceAsStream("/" + file)); }
	public static JavaPlugin load() throws Exception {
		Map<String, Object> plugin = yaml("plugin.yml");
		for (String name : ((Map<String, Object>) plugin.get("commands")).keySet()) Bukkit.commands.put(name, new Command(name));
		return (JavaPlugin) Class.forName((String) plugin.get("main")).getConstructor().newInstance();
	}
	public void onEnable() {}
	public PluginDescriptionFile getDescription() { return new PluginDescriptionFile(yaml("plugin.yml")); }
	public Command getCommand(String name) { return Bukkit.commands.get(name); }
	/**
	 * Empty here, whereas Bukkit writes the bundled config.yml out if it is absent.
	 */
	public void saveDefaultConfig() {}
	/**
	 * Gives a new object on each call, whereas Bukkit caches one.
	 */
	public FileConfiguration getConfig() { return new FileConfiguration(yaml("config.yml")); }
}
