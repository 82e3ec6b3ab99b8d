// Minecraft server stand-in, not the real one.
package org.bukkit.scoreboard;

import java.util.*;

public interface Scoreboard {
	Objective registerNewObjective(String name, String criteria);

	Objective getObjective(DisplaySlot slot);

	Team registerNewTeam(String name);

	Team getTeam(String teamName);

	Set<Team> getTeams();

	void resetScores(String entry);

	void clearSlot(DisplaySlot slot);
}
