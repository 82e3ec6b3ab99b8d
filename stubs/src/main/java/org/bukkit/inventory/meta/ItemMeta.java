// Minecraft server stand-in, not the real one.
package org.bukkit.inventory.meta;

import java.util.*;
import org.bukkit.configuration.serialization.*;

public interface ItemMeta extends Cloneable, ConfigurationSerializable {
	boolean hasDisplayName();

	String getDisplayName();

	void setDisplayName(String name);

	boolean hasLore();

	List<String> getLore();

	void setLore(List<String> lore);

	ItemMeta clone();
}
