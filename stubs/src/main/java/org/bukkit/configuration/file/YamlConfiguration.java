// Minecraft server stand-in, not the real one.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.charset.*;
import java.util.*;
import org.yaml.snakeyaml.*;

public class YamlConfiguration extends FileConfiguration {
	@Override
	public String saveToString() {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		return map.isEmpty() ? "" : new Yaml(options).dump(map);
	}

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
			Object o = new Yaml().load(in);
			// Invalid YAML or a top level that is not a map is dropped silently here, whereas
			// Bukkit logs these as severe errors.
			if (o instanceof Map) config.map.putAll(strings((Map<?, ?>) o));
		} catch (Exception e) {
			// a missing or unreadable file gives an empty configuration
		}
		return config;
	}

	private static Map<String, Object> strings(Map<?, ?> m) {
		Map<String, Object> out = new LinkedHashMap<>();
		for (Map.Entry<?, ?> e : m.entrySet())
			out.put(String.valueOf(e.getKey()), e.getValue() instanceof Map ? strings((Map<?, ?>) e.getValue()) : e.getValue());
		return out;
	}
}
