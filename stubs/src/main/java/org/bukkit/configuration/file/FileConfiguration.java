// Minecraft server stand-in, not the real one.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.charset.*;
import java.nio.file.*;
import java.util.*;

public abstract class FileConfiguration {
	protected final Map<String, Object> map = new LinkedHashMap<>();

	public abstract String saveToString();

	public void save(File file) throws IOException {
		File parent = file.getAbsoluteFile().getParentFile();
		if (parent != null) parent.mkdirs();
		Files.write(file.toPath(), saveToString().getBytes(StandardCharsets.UTF_8));
	}

	private Object get(String path) {
		Object o = map;
		for (String key : path.split("\\.")) {
			if (!(o instanceof Map)) return null;
			o = ((Map<?, ?>) o).get(key);
		}
		return o;
	}

	public boolean contains(String path) { return get(path) != null; }

	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> m = map;
		for (int i = 0; i < keys.length - 1; i++) {
			Object o = m.get(keys[i]);
			if (!(o instanceof Map)) {
				if (value == null) return;
				m.put(keys[i], o = new LinkedHashMap<String, Object>());
			}
			m = (Map<String, Object>) o;
		}
		if (value == null) m.remove(keys[keys.length - 1]);
		else m.put(keys[keys.length - 1], value);
	}

	public String getString(String path) {
		Object o = get(path);
		return o == null ? null : o.toString();
	}

	public int getInt(String path) {
		Object o = get(path);
		return o instanceof Number ? ((Number) o).intValue() : 0;
	}

	public double getDouble(String path) {
		Object o = get(path);
		return o instanceof Number ? ((Number) o).doubleValue() : 0;
	}

	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }

	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		Object o = get(path);
		// Any non-null element is added through toString here, whereas Bukkit keeps only strings
		// and primitive wrappers.
		if (o instanceof List) for (Object e : (List<?>) o) if (e != null) list.add(e.toString());
		return list;
	}

	public Set<String> getKeys(boolean deep) {
		Set<String> keys = new LinkedHashSet<>();
		keys(map, "", deep, keys);
		return keys;
	}

	private static void keys(Map<?, ?> m, String prefix, boolean deep, Set<String> out) {
		for (Map.Entry<?, ?> e : m.entrySet()) {
			out.add(prefix + e.getKey());
			if (deep && e.getValue() instanceof Map) keys((Map<?, ?>) e.getValue(), prefix + e.getKey() + ".", true, out);
		}
	}
}
