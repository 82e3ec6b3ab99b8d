// Minecraft server stand-in, not the real one.
package org.bukkit.scoreboard;

import org.bukkit.*;

public interface Objective {
	String getDisplayName();

	void setDisplayName(String displayName);

	DisplaySlot getDisplaySlot();

	void setDisplaySlot(DisplaySlot slot);

	@Deprecated
	Score getScore(OfflinePlayer player);

	Score getScore(String entry);

	void unregister();
}
