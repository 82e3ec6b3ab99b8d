// Minecraft server stand-in, not the real one.
package org.bukkit.configuration.serialization;

import java.util.*;

public interface ConfigurationSerializable {
	Map<String, Object> serialize();
}
