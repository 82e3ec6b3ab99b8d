// Minecraft server stand-in, not the real one.
package org.bukkit.scoreboard;

public interface ScoreboardManager {
	Scoreboard getMainScoreboard();

	Scoreboard getNewScoreboard();
}
