// Minecraft server stand-in, not the real one.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.*;

public interface OfflinePlayer {
	String getName();

	UUID getUniqueId();

	boolean isOnline();

	Player getPlayer();
}
