// Minecraft server stand-in, not the real one.
package standin;

import java.io.*;
import java.nio.charset.*;
import java.util.*;
import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.inventory.meta.*;
import org.bukkit.plugin.*;
import org.bukkit.potion.*;
import org.bukkit.scheduler.*;
import org.bukkit.scoreboard.*;

/** A small in-memory Minecraft server driven by console lines; see run(). */
public class StandInServer implements Server, ScoreboardManager {
	public static StandInServer current;

	final PrintStream out;
	final File folder;
	final String version;
	/** The CraftBukkit package of this version, null on 1.8. */
	private final String craft;
	final StandInWorld world = new StandInWorld();
	final Board main = new Board();
	final Scheduler scheduler = new Scheduler(this);
	final Plugins plugins = new Plugins(this);
	final Map<String, StandInPlayer> players = new HashMap<>();
	final ConsoleCommandSender console = new ConsoleCommandSender() {
		public void sendMessage(String message) { out.println("[console] " + message); }

		public boolean hasPermission(String name) { return true; }

		public boolean isOp() { return true; }

		public String getName() { return "CONSOLE"; }
	};

	private StandInServer(File folder, String version, PrintStream out) {
		this.folder = folder;
		this.version = version;
		craft = version.startsWith("1.9.") ? "v1_9_R2" : version.startsWith("1.10.") ? "v1_10_R1" : version.startsWith("1.11.") ? "v1_11_R1" : null;
		this.out = out;
	}

	public static void main(String[] args) throws IOException {
		File[] plugins = new File[args.length];
		for (int i = 0; i < args.length; i++) plugins[i] = new File(args[i]);
		run(new File("."), System.getProperty("minecraft.version"), new InputStreamReader(System.in, StandardCharsets.UTF_8),
				new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"), plugins);
	}

	/** Runs a fresh server in folder (version e.g. "1.9.4", null for 1.8.8) on the given console until "stop" or end of input. */
	public static void run(File folder, String version, Reader input, PrintStream output, File... plugins) throws IOException {
		StandInServer s = current = new StandInServer(folder.getAbsoluteFile(), version == null || version.isEmpty() ? "1.8.8" : version, output);
		for (File f : plugins) s.plugins.load(f);
		s.plugins.enable();
		output.println("[server] Done");
		BufferedReader in = new BufferedReader(input);
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			line = line.trim();
			if (!line.isEmpty() && !line.startsWith("#")) s.exec(line);
		}
		s.plugins.disable();
		output.println("[server] Stopped");
		output.flush();
	}

	void error(Throwable t) {
		out.print("[error] ");
		t.printStackTrace(out);
	}

	/** Runs a console line; an IllegalStateException is the console's own complaint. */
	private void exec(String line) {
		try {
			verb(line.split(" +"));
		} catch (IllegalStateException e) {
			out.println("[error] " + e.getMessage());
		} catch (Exception e) {
			out.println("[error] bad line: " + line + " (" + e + ")");
		}
	}

	private static final String PLAYER_VERBS = " quit op perm chat tp health arrows item put click open close place break bucket sign die drop eat rightclick show ";

	private void verb(String[] a) throws ReflectiveOperationException {
		StandInPlayer p = null;
		String v = a[0].toLowerCase();
		if (PLAYER_VERBS.contains(" " + v + " ")) p = online(a[1]);
		switch (v) {
			case "join": join(a[1]); break;
			case "quit":
				plugins.fire(new PlayerQuitEvent(p));
				p.open = null;
				p.online = false;
				break;
			case "op": p.op = true; break;
			case "perm": p.permissions.add(a[2]); break;
			case "chat": p.chat(rest(a, 2)); break;
			case "console": plugins.dispatch(console, rest(a, 1).replaceFirst("^/", "")); break;
			case "tp":
				boolean look = a.length > 6;
				p.teleport(new Location(world, d(a[2]), d(a[3]), d(a[4]), look ? (float) d(a[5]) : p.location.getYaw(), look ? (float) d(a[6]) : p.location.getPitch()));
				break;
			case "health": p.setHealth(d(a[2])); break;
			case "arrows":
				if (craft == null) throw new IllegalStateException("arrows needs 1.9 to 1.11");
				p.watched.put(10, i(a[2]));
				break;
			case "item": p.inventory.setItem(i(a[2]), stack(a)); break;
			case "put": opened(p).setItem(i(a[2]), stack(a)); break;
			case "click": {
				Inventory inv = opened(p);
				int slot = i(a[2]);
				ItemStack current = inv.getItem(slot);
				if (!plugins.fire(new InventoryClickEvent(p, inv, slot, current)).isCancelled()) inv.setItem(slot, null);
				break;
			}
			case "open": p.openInventory(new Inv(27, rest(a, 2))); break;
			case "close": p.closeInventory(); break;
			case "place": {
				Block b = block(a, 3);
				Material old = b.getType();
				b.setType(material(a[2]));
				if (plugins.fire(new BlockPlaceEvent(b, p)).isCancelled()) b.setType(old);
				break;
			}
			case "break": {
				Block b = block(a, 2);
				if (!plugins.fire(new BlockBreakEvent(b, p)).isCancelled()) b.setType(Material.AIR);
				break;
			}
			case "bucket": {
				Block b = block(a, 2);
				BlockFace face = BlockFace.valueOf(a[5].toUpperCase());
				ItemStack held = p.getItemInHand();
				if (!plugins.fire(new PlayerBucketEmptyEvent(p, b, face, held.getType())).isCancelled()) {
					b.getRelative(face).setType(held.getType() == Material.LAVA_BUCKET ? Material.LAVA : Material.WATER);
					held.setType(Material.BUCKET);
				}
				break;
			}
			case "sign": {
				Block b = block(a, 2);
				if (!StandInWorld.sign(b.getType())) b.setType(Material.SIGN_POST);
				String[] lines = Arrays.copyOf(rest(a, 5).split("\\|", -1), 4);
				for (int n = 0; n < 4; n++) if (lines[n] == null) lines[n] = "";
				SignChangeEvent e = plugins.fire(new SignChangeEvent(b, p, lines));
				if (!e.isCancelled() && StandInWorld.sign(b.getType())) {
					Sign s = (Sign) b.getState();
					for (int n = 0; n < 4; n++) s.setLine(n, e.getLine(n));
					s.update();
				}
				break;
			}
			case "setblock": block(a, 1).setType(material(a[4])); break;
			case "flow": {
				Block from = block(a, 1), to = block(a, 4);
				if (!plugins.fire(new BlockFromToEvent(from, to)).isCancelled()) to.setType(from.getType());
				break;
			}
			case "die": die(p, a.length > 2 ? online(a[2]) : null); break;
			case "drop": {
				int slot = i(a[2]);
				ItemStack s = p.inventory.getItem(slot);
				if (empty(s)) throw new IllegalStateException("slot " + slot + " of " + p.getName() + " is empty");
				p.inventory.setItem(slot, null);
				Item item = world.dropItemNaturally(p.getLocation(), s);
				if (plugins.fire(new PlayerDropItemEvent(p, item)).isCancelled()) {
					item.remove();
					p.inventory.setItem(slot, s);
				}
				break;
			}
			case "eat": {
				ItemStack held = p.getItemInHand();
				if (empty(held)) throw new IllegalStateException(p.getName() + " holds nothing");
				if (plugins.fire(new PlayerItemConsumeEvent(p, held)).isCancelled()) break;
				if (held.getAmount() > 1) held.setAmount(held.getAmount() - 1);
				else if (p.inventory.getItem(0) == held) p.inventory.setItem(0, null);
				break;
			}
			case "rightclick": {
				ItemStack held = p.inventory.getItem(0);
				plugins.fire(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR, empty(held) ? null : held));
				break;
			}
			case "tick":
				for (int n = a.length > 1 ? i(a[1]) : 1; n > 0; n--) scheduler.tick();
				break;
			case "show": show(p); break;
			case "block": {
				Block b = block(a, 1);
				out.println("[block] " + b.getType());
				BlockState state = b.getState();
				if (state instanceof Sign) out.println("[block] lines " + String.join("|", ((Sign) state).getLines()));
				if (state instanceof Chest) list("block", "", ((Chest) state).getInventory().getContents());
				break;
			}
			case "items":
				for (StandInWorld.Drop d : world.items)
					out.println("[items] " + d.location.getBlockX() + " " + d.location.getBlockY() + " " + d.location.getBlockZ() + " " + item(d.stack));
				break;
			default: throw new IllegalStateException("unknown verb " + a[0]);
		}
	}

	private void join(String name) throws ReflectiveOperationException {
		StandInPlayer p = players.get(name.toLowerCase());
		if (p != null && p.online) throw new IllegalStateException(name + " is already online");
		if (p == null) players.put(name.toLowerCase(), p = newPlayer(name));
		p.online = true;
		p.location = world.getSpawnLocation();
		p.mode = GameMode.SURVIVAL;
		plugins.fire(new PlayerJoinEvent(p));
	}

	private StandInPlayer newPlayer(String name) throws ReflectiveOperationException {
		if (craft == null) return new StandInPlayer(this, name);
		return (StandInPlayer) Class.forName("org.bukkit.craftbukkit." + craft + ".entity.CraftPlayer")
				.getConstructor(StandInServer.class, String.class).newInstance(this, name);
	}

	private void die(StandInPlayer p, Player killer) {
		p.killer = killer;
		p.health = 0;
		Location at = p.getLocation();
		List<ItemStack> drops = new ArrayList<>();
		for (ItemStack s : p.inventory.items) if (!empty(s)) drops.add(s);
		PlayerDeathEvent e = plugins.fire(new PlayerDeathEvent(p, drops, p.getName() + " died"));
		for (ItemStack s : e.getDrops()) if (!empty(s)) world.dropItemNaturally(at, s);
		Arrays.fill(p.inventory.items, null);
		if (e.getDeathMessage() != null && !e.getDeathMessage().isEmpty()) out.println("[server] " + e.getDeathMessage());
		if (p.health <= 0) {
			p.location = world.getSpawnLocation();
			p.health = 20;
		}
	}

	private void show(StandInPlayer p) {
		Location l = p.location;
		out.println("[show] location " + l.getWorld().getName() + " " + l.getX() + " " + l.getY() + " " + l.getZ() + " " + l.getYaw() + " " + l.getPitch());
		out.println("[show] gamemode " + p.mode);
		out.println("[show] health " + p.health + " food " + p.food + " fire " + p.fire);
		for (PotionEffect e : p.effects.values())
			out.println("[show] effect " + e.getType().getName() + " " + e.getAmplifier() + " " + e.getDuration());
		list("show", "slot ", p.inventory.items);
		if (p.open != null) {
			out.println("[show] open " + p.open.getTitle());
			list("show", "open ", p.open.getContents());
		}
		List<String> sidebar = p.scoreboard instanceof Board ? ((Board) p.scoreboard).sidebar() : null;
		if (sidebar != null) for (String line : sidebar) out.println("[show] sidebar " + line);
		if (craft != null) out.println("[show] arrows " + p.watched.getOrDefault(10, 0));
	}

	private void list(String tag, String prefix, ItemStack[] items) {
		for (int n = 0; n < items.length; n++) if (!empty(items[n])) out.println("[" + tag + "] " + prefix + n + " " + item(items[n]));
	}

	static boolean empty(ItemStack s) { return s == null || s.getType() == Material.AIR; }

	static String item(ItemStack s) {
		String text = s.getType() + ":" + s.getDurability() + " x" + s.getAmount();
		ItemMeta m = s.getItemMeta();
		if (m.hasDisplayName()) text += " \"" + m.getDisplayName() + "\"";
		if (m.hasLore()) text += " " + m.getLore();
		return text;
	}

	private StandInPlayer online(String name) {
		StandInPlayer p = players.get(name.toLowerCase());
		if (p == null || !p.online) throw new IllegalStateException(name + " is not online");
		return p;
	}

	private Inventory opened(StandInPlayer p) {
		if (p.open == null) throw new IllegalStateException(p.getName() + " has no inventory open");
		return p.open;
	}

	private Block block(String[] a, int from) { return world.getBlockAt(i(a[from]), i(a[from + 1]), i(a[from + 2])); }

	private static Material material(String name) { return Material.valueOf(name.toUpperCase()); }

	/** The stack of "item NAME SLOT MATERIAL [AMOUNT [DISPLAY NAME...]]" and "put ..."; AIR gives null. */
	private static ItemStack stack(String[] a) {
		Material type = material(a[3]);
		if (type == Material.AIR) return null;
		ItemStack s = new ItemStack(type, a.length > 4 ? i(a[4]) : 1);
		if (a.length > 5) {
			ItemMeta meta = s.getItemMeta();
			meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', rest(a, 5)));
			s.setItemMeta(meta);
		}
		return s;
	}

	private static String rest(String[] a, int from) { return String.join(" ", Arrays.copyOfRange(a, Math.min(from, a.length), a.length)); }

	private static int i(String s) { return Integer.parseInt(s); }

	private static double d(String s) { return Double.parseDouble(s); }

	/**
	 * Only the exact name "world" matches here, while Bukkit looks worlds up ignoring case.
	 */
	public World getWorld(String name) { return "world".equals(name) ? world : null; }

	public BukkitScheduler getScheduler() { return scheduler; }

	/**
	 * No size check here, while Bukkit throws IllegalArgumentException unless the size is a
	 * multiple of 9.
	 */
	public Inventory createInventory(InventoryHolder owner, int size) { return new Inv(size, "Chest"); }

	public Inventory createInventory(InventoryHolder owner, int size, String title) { return new Inv(size, title); }

	public ScoreboardManager getScoreboardManager() { return this; }

	public Scoreboard getMainScoreboard() { return main; }

	public Scoreboard getNewScoreboard() { return new Board(); }

	public OfflinePlayer getOfflinePlayer(String name) {
		StandInPlayer p = players.get(name.toLowerCase());
		return p != null ? p : new OfflinePlayer() {
			public String getName() { return name; }

			public UUID getUniqueId() { return StandInPlayer.uuid(name); }

			public boolean isOnline() { return false; }

			public Player getPlayer() { return null; }
		};
	}

	public ConsoleCommandSender getConsoleSender() { return console; }

	public String getBukkitVersion() { return version + "-R0.1-SNAPSHOT"; }

	public PluginManager getPluginManager() { return plugins; }
}
