// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {
	final Map<String, Object> values;

	public FileConfiguration(Map<String, Object> values) { this.values = values; }
	/**
	 * A value that is not a string throws here, whereas Bukkit returns its toString.
	 */
	public String getString(String key) { return (String) values.get(key); }
}
