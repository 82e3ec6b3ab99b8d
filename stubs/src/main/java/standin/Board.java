// Minecraft server stand-in, not the real one.
package standin;

import java.util.*;
import org.bukkit.*;
import org.bukkit.scoreboard.*;

public class Board implements Scoreboard {
	private final Map<String, Obj> objectives = new LinkedHashMap<>();
	private final Map<String, TeamImpl> teams = new LinkedHashMap<>();

	public Objective registerNewObjective(String name, String criteria) {
		if (objectives.containsKey(name)) throw new IllegalArgumentException("An objective of name '" + name + "' already exists");
		Obj o = new Obj(name);
		objectives.put(name, o);
		return o;
	}

	public Objective getObjective(DisplaySlot slot) {
		for (Obj o : objectives.values()) if (o.slot == slot) return o;
		return null;
	}

	public Team registerNewTeam(String name) {
		if (teams.containsKey(name)) throw new IllegalArgumentException("Team name '" + name + "' is already in use");
		TeamImpl t = new TeamImpl(name);
		teams.put(name, t);
		return t;
	}

	public Team getTeam(String teamName) { return teams.get(teamName); }

	public Set<Team> getTeams() { return Collections.unmodifiableSet(new LinkedHashSet<Team>(teams.values())); }

	public void resetScores(String entry) {
		for (Obj o : objectives.values()) o.scores.remove(entry);
	}

	public void clearSlot(DisplaySlot slot) {
		for (Obj o : objectives.values()) if (o.slot == slot) o.slot = null;
	}

	/** The sidebar as a client draws it: the title, then up to 15 lines from the highest score down; null without a sidebar. */
	List<String> sidebar() {
		Obj o = (Obj) getObjective(DisplaySlot.SIDEBAR);
		if (o == null) return null;
		List<Map.Entry<String, Integer>> scores = new ArrayList<>(o.scores.entrySet());
		scores.sort((a, b) -> a.getValue().equals(b.getValue()) ? a.getKey().compareTo(b.getKey()) : Integer.compare(b.getValue(), a.getValue()));
		List<String> lines = new ArrayList<>();
		lines.add(o.display);
		for (Map.Entry<String, Integer> e : scores.subList(0, Math.min(15, scores.size()))) {
			String line = e.getKey();
			for (TeamImpl t : teams.values()) if (t.entries.contains(e.getKey())) line = t.prefix + line + t.suffix;
			lines.add(line);
		}
		return lines;
	}

	private class Obj implements Objective {
		final String name;
		final Map<String, Integer> scores = new HashMap<>();
		String display;
		DisplaySlot slot;

		Obj(String name) { this.name = display = name; }

		public String getDisplayName() { return display; }

		public void setDisplayName(String displayName) { display = displayName; }

		public DisplaySlot getDisplaySlot() { return slot; }

		public void setDisplaySlot(DisplaySlot slot) {
			if (slot != null) clearSlot(slot);
			this.slot = slot;
		}

		public Score getScore(OfflinePlayer player) { return getScore(player.getName()); }

		public Score getScore(String entry) {
			return new Score() {
				public int getScore() { return scores.getOrDefault(entry, 0); }

				public void setScore(int score) { scores.put(entry, score); }
			};
		}

		/**
		 * Later calls on an unregistered objective keep working here, while Bukkit throws
		 * IllegalStateException.
		 */
		public void unregister() { objectives.remove(name); }
	}

	private class TeamImpl implements Team {
		final String name;
		final Set<String> entries = new LinkedHashSet<>();
		String prefix = "", suffix = "";

		TeamImpl(String name) { this.name = name; }

		public String getName() { return name; }

		public String getPrefix() { return prefix; }

		/**
		 * Any length is kept here, while Bukkit 1.8 throws IllegalArgumentException for a prefix
		 * over 16 characters.
		 */
		public void setPrefix(String prefix) { this.prefix = prefix; }

		public String getSuffix() { return suffix; }

		public void setSuffix(String suffix) { this.suffix = suffix; }

		public void addPlayer(OfflinePlayer player) { addEntry(player.getName()); }

		public void addEntry(String entry) {
			for (TeamImpl t : teams.values()) t.entries.remove(entry);
			entries.add(entry);
		}

		public Set<String> getEntries() { return new LinkedHashSet<>(entries); }

		/**
		 * Later calls on an unregistered team keep working here, while Bukkit throws
		 * IllegalArgumentException or IllegalStateException.
		 */
		public void unregister() { teams.remove(name); }
	}
}
