// Minecraft server stand-in, not the real one.
package standin;

import java.util.*;
import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.entity.*;
import org.bukkit.inventory.*;

/**
 * Keeps blocks, sign lines, chest inventories and dropped items in in-memory maps and lists, with
 * no real world behind them.
 */
public class StandInWorld implements World {
	/** Blocks by "x,y,z"; a missing block is AIR. */
	final Map<String, Data> blocks = new HashMap<>();
	final List<Drop> items = new ArrayList<>();

	static class Data {
		Material type;
		String[] lines;
		Inv chest;
	}

	static String key(int x, int y, int z) { return x + "," + y + "," + z; }

	static boolean sign(Material type) { return type == Material.SIGN_POST || type == Material.WALL_SIGN; }

	/**
	 * Always gives "world", whereas Bukkit gives the world's own name.
	 */
	public String getName() { return "world"; }

	public Block getBlockAt(Location location) {
		return getBlockAt(location.getBlockX(), location.getBlockY(), location.getBlockZ());
	}

	public Block getBlockAt(int x, int y, int z) { return new Blk(x, y, z); }

	public Item dropItemNaturally(Location location, ItemStack item) {
		Drop d = new Drop(location.clone(), item);
		items.add(d);
		return d;
	}

	/**
	 * A fixed spawn point, whereas Bukkit gives the world's stored spawn location, which can be
	 * changed.
	 */
	public Location getSpawnLocation() { return new Location(this, 0.5, 64, 0.5); }

	class Blk implements Block {
		final int x, y, z;

		Blk(int x, int y, int z) {
			this.x = x;
			this.y = y;
			this.z = z;
		}

		Data data() { return blocks.get(key(x, y, z)); }

		public Material getType() { return data() == null ? Material.AIR : data().type; }

		public void setType(Material type) {
			if (type == Material.AIR) {
				blocks.remove(key(x, y, z));
				return;
			}
			Data d = blocks.computeIfAbsent(key(x, y, z), k -> new Data());
			d.type = type;
			if (!sign(type)) d.lines = null;
			if (type != Material.CHEST) d.chest = null;
		}

		public int getTypeId() { return getType().getId(); }

		public Location getLocation() { return new Location(StandInWorld.this, x, y, z); }

		public World getWorld() { return StandInWorld.this; }

		public int getX() { return x; }

		public int getY() { return y; }

		public int getZ() { return z; }

		public Block getRelative(BlockFace face) { return getRelative(face, 1); }

		public Block getRelative(BlockFace face, int distance) {
			return new Blk(x + face.getModX() * distance, y + face.getModY() * distance, z + face.getModZ() * distance);
		}

		public BlockState getState() {
			Material type = getType();
			return sign(type) ? new SignState(this) : type == Material.CHEST ? new ChestState(this) : new State(this);
		}
	}

	class State implements BlockState {
		final Blk block;
		final Material type;

		State(Blk block) {
			this.block = block;
			type = block.getType();
		}

		public Block getBlock() { return block; }

		public Material getType() { return type; }

		public boolean update() { return block.getType() == type; }
	}

	class SignState extends State implements Sign {
		private final String[] lines;

		SignState(Blk block) {
			super(block);
			String[] l = block.data().lines;
			lines = l == null ? new String[] {"", "", "", ""} : l.clone();
		}

		public String[] getLines() { return lines; }

		public String getLine(int index) { return lines[index]; }

		public void setLine(int index, String line) { lines[index] = line; }

		@Override
		public boolean update() {
			if (!super.update()) return false;
			block.data().lines = lines.clone();
			return true;
		}
	}

	class ChestState extends State implements Chest {
		ChestState(Blk block) { super(block); }

		public Inventory getInventory() {
			Data d = block.data();
			if (d.chest == null) d.chest = new Inv(27, "Chest");
			return d.chest;
		}
	}

	class Drop implements Item {
		final ItemStack stack;
		Location location;

		Drop(Location location, ItemStack stack) {
			this.location = location;
			this.stack = stack;
		}

		public ItemStack getItemStack() { return stack; }

		public void remove() { items.remove(this); }

		public Location getLocation() { return location.clone(); }

		public World getWorld() { return StandInWorld.this; }

		public boolean teleport(Location location) {
			this.location = location.clone();
			return true;
		}

		/**
		 * Fire ticks are always 0 and setFireTicks ignores its argument, unlike Bukkit entities,
		 * which keep and count down the value.
		 */
		public int getFireTicks() { return 0; }

		public void setFireTicks(int ticks) { }
	}
}
