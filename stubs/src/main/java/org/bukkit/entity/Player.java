// Minecraft server stand-in, not the real one.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.scoreboard.*;

public interface Player extends HumanEntity, CommandSender, OfflinePlayer {
	int getFoodLevel();

	void setFoodLevel(int value);

	void updateInventory();

	void playSound(Location location, Sound sound, float volume, float pitch);

	Scoreboard getScoreboard();

	void setScoreboard(Scoreboard scoreboard);

	void chat(String msg);
}
