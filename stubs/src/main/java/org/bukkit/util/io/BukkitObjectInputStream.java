// Minecraft server stand-in, not the real one.
package org.bukkit.util.io;

import java.io.*;
import org.bukkit.inventory.*;

public class BukkitObjectInputStream extends ObjectInputStream {
	public BukkitObjectInputStream(InputStream in) throws IOException {
		super(in);
		enableResolveObject(true);
	}

	@Override
	protected Object resolveObject(Object obj) throws IOException {
		// Every wrapped map becomes an ItemStack here; Bukkit rebuilds the class the map names.
		if (obj instanceof BukkitObjectOutputStream.Wrapper) return ItemStack.deserialize(((BukkitObjectOutputStream.Wrapper) obj).map);
		return super.resolveObject(obj);
	}
}
