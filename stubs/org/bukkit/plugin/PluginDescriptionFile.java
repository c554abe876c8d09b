// Bukkit API stand-in.
package org.bukkit.plugin;

import java.util.Map;
import org.bukkit.configuration.file.FileConfiguration;

public class PluginDescriptionFile extends FileConfiguration {
	public PluginDescriptionFile(Map<String, Object> values) { super(values); }
	public String getVersion() { return getString("version"); }
}
