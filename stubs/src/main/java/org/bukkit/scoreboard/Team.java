// Minecraft server stand-in, not the real one.
package org.bukkit.scoreboard;

import java.util.*;
import org.bukkit.*;

/**
 * A subset of Bukkit's Team.
 */
public interface Team {
	String getName();

	String getPrefix();

	void setPrefix(String prefix);

	String getSuffix();

	void setSuffix(String suffix);

	@Deprecated
	void addPlayer(OfflinePlayer player);

	void addEntry(String entry);

	Set<String> getEntries();

	void unregister();
}
