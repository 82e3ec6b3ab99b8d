// Minecraft server stand-in, not the real one.
package org.bukkit.util.io;

import java.io.*;
import java.util.*;
import org.bukkit.configuration.serialization.*;

public class BukkitObjectOutputStream extends ObjectOutputStream {
	public BukkitObjectOutputStream(OutputStream out) throws IOException {
		super(out);
		enableReplaceObject(true);
	}

	@Override
	protected Object replaceObject(Object obj) throws IOException {
		// The wrapped map holds no type key here, unlike Bukkit's wrapper.
		if (!(obj instanceof Serializable) && obj instanceof ConfigurationSerializable)
			return new Wrapper(((ConfigurationSerializable) obj).serialize());
		return super.replaceObject(obj);
	}

	static final class Wrapper implements Serializable {
		private static final long serialVersionUID = 1L;
		final Map<String, Object> map;

		Wrapper(Map<String, Object> map) { this.map = new LinkedHashMap<>(map); }
	}
}
