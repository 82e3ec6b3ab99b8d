// Minecraft server stand-in, not the real one.
package org.bukkit.scoreboard;

public interface Score {
	int getScore();

	void setScore(int score);
}
