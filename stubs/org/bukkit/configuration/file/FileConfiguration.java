// Stands in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration {

	/**
	 * Flat dotted keys held in memory only, never loaded or saved.
	 */
	private final Map<String, Object> values = new HashMap<>();

	public boolean contains(String path) {
		return values.keySet().stream().anyMatch(key -> (key + ".").startsWith(path + "."));
	}

	public String getString(String path) {
		return values.containsKey(path) ? values.get(path).toString() : null;
	}

	public int getInt(String path) {
		return values.get(path) instanceof Number value ? value.intValue() : 0;
	}

	public void set(String path, Object value) {
		values.keySet().removeIf(key -> (key + ".").startsWith(path + "."));
		if (value != null) {
			values.put(path, value);
		}
	}
}
