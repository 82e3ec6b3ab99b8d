// Minecraft server stand-in, not the real one.
package standin;

import java.util.*;
import org.bukkit.plugin.*;
import org.bukkit.scheduler.*;

/**
 * Runs tasks only on tick calls and ignores the plugin argument, whereas Bukkit rejects a null or
 * disabled plugin.
 */
public class Scheduler implements BukkitScheduler {
	private final StandInServer server;
	private final List<Task> tasks = new ArrayList<>();
	private long now;
	private int ids;

	Scheduler(StandInServer server) { this.server = server; }

	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) { return add(task, delay, 0); }

	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		return add(task, delay, Math.max(1, period));
	}

	private int add(Runnable run, long delay, long period) {
		Task t = new Task(++ids, run, period, now + Math.max(1, delay));
		tasks.add(t);
		return t.id;
	}

	void tick() {
		now++;
		for (Task t : new ArrayList<>(tasks)) {
			if (t.next != now) continue;
			if (t.period > 0) t.next += t.period;
			else tasks.remove(t);
			try {
				t.run.run();
			} catch (Throwable e) {
				server.error(e);
			}
		}
	}

	private static class Task {
		final int id;
		final Runnable run;
		final long period;
		long next;

		Task(int id, Runnable run, long period, long next) {
			this.id = id;
			this.run = run;
			this.period = period;
			this.next = next;
		}
	}
}
