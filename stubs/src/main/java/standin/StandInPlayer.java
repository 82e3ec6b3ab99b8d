// Minecraft server stand-in, not the real one.
package standin;

import java.nio.charset.*;
import java.util.*;
import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.potion.*;
import org.bukkit.scoreboard.*;

/** A player of the stand-in server; on 1.9 to 1.11 the version's CraftPlayer extends it. */
public class StandInPlayer implements Player {
	final StandInServer server;
	final Inv.Own inventory = new Inv.Own();
	final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
	final Set<String> permissions = new HashSet<>();
	/** His data watcher's values by index (10: the arrows stuck in him), used from 1.9 on. */
	protected final Map<Integer, Object> watched = new HashMap<>();
	private final String name;
	Location location;
	GameMode mode = GameMode.SURVIVAL;
	double health = 20;
	int food = 20, fire;
	Scoreboard scoreboard;
	Inventory open;
	Player killer;
	boolean op, online;

	public StandInPlayer(StandInServer server, String name) {
		this.server = server;
		this.name = name;
		scoreboard = server.main;
		location = server.world.getSpawnLocation();
	}

	static UUID uuid(String name) { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)); }

	public String getName() { return name; }

	public UUID getUniqueId() { return uuid(name); }

	public void sendMessage(String message) { server.out.println("[" + name + "] " + message); }

	public boolean hasPermission(String node) { return op || permissions.contains(node); }

	public boolean isOp() { return op; }

	public boolean isOnline() { return online; }

	public Player getPlayer() { return online ? this : null; }

	public Location getLocation() { return location.clone(); }

	public World getWorld() { return location.getWorld(); }

	/**
	 * Moves the player without firing PlayerTeleportEvent, which Bukkit fires.
	 */
	public boolean teleport(Location to) {
		location = to.clone();
		return true;
	}

	public int getFireTicks() { return fire; }

	public void setFireTicks(int ticks) { fire = ticks; }

	public void remove() { }

	public double getHealth() { return health; }

	/**
	 * Any value is stored here, while Bukkit throws IllegalArgumentException outside 0 to the max
	 * health.
	 */
	public void setHealth(double health) { this.health = health; }

	public double getMaxHealth() { return 20; }

	public boolean addPotionEffect(PotionEffect effect) {
		// Always replaces and returns true, while Bukkit returns false when an effect of that type
		// is active.
		effects.put(effect.getType(), effect);
		return true;
	}

	public void removePotionEffect(PotionEffectType type) { effects.remove(type); }

	public Collection<PotionEffect> getActivePotionEffects() { return new ArrayList<>(effects.values()); }

	public Player getKiller() { return killer; }

	public PlayerInventory getInventory() { return inventory; }

	public ItemStack getItemInHand() {
		// Slot 0 always counts as the held item here, while Bukkit uses the selected hotbar slot.
		ItemStack held = inventory.getItem(0);
		return held != null ? held : new ItemStack(Material.AIR);
	}

	public InventoryView openInventory(Inventory inv) {
		closeInventory();
		open = inv;
		return new InventoryView() { };
	}

	public void closeInventory() {
		Inventory inv = open;
		open = null;
		if (inv != null) server.plugins.fire(new InventoryCloseEvent(this, inv));
	}

	public GameMode getGameMode() { return mode; }

	public void setGameMode(GameMode mode) { this.mode = mode; }

	public int getFoodLevel() { return food; }

	public void setFoodLevel(int value) { food = value; }

	public void updateInventory() { }

	public void playSound(Location location, Sound sound, float volume, float pitch) { }

	public Scoreboard getScoreboard() { return scoreboard; }

	public void setScoreboard(Scoreboard scoreboard) { this.scoreboard = scoreboard; }

	public void chat(String msg) {
		if (!msg.startsWith("/")) {
			server.out.println("<" + name + "> " + msg);
			return;
		}
		PlayerCommandPreprocessEvent e = server.plugins.fire(new PlayerCommandPreprocessEvent(this, msg));
		if (!e.isCancelled()) server.plugins.dispatch(this, e.getMessage().substring(1));
	}
}
