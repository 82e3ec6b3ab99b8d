// Minecraft server stand-in, not the real one.
package standin;

import java.util.*;
import org.bukkit.inventory.*;

public class Inv implements Inventory {
	final ItemStack[] items;
	private final int size;
	private final String title;

	Inv(int size, String title) { this(size, size, title); }

	private Inv(int slots, int size, String title) {
		items = new ItemStack[slots];
		this.size = size;
		this.title = title;
	}

	public int getSize() { return size; }

	public String getName() { return title; }

	public String getTitle() { return title; }

	public ItemStack getItem(int index) { return items[index]; }

	public void setItem(int index, ItemStack item) { items[index] = item; }

	public ItemStack[] getContents() { return Arrays.copyOf(items, size); }

	public void setContents(ItemStack[] contents) {
		// Entries past the size are dropped silently here, while Bukkit throws
		// IllegalArgumentException for a longer array.
		for (int i = 0; i < size; i++) items[i] = i < contents.length ? contents[i] : null;
	}

	public void clear() { Arrays.fill(items, 0, size, null); }

	public ListIterator<ItemStack> iterator() { return Arrays.asList(getContents()).listIterator(); }

	/** Slots 0-35 are the contents, 36-39 the armor: boots, leggings, chestplate, helmet. */
	static class Own extends Inv implements PlayerInventory {
		Own() { super(40, 36, "container.inventory"); }

		public ItemStack[] getArmorContents() { return Arrays.copyOfRange(items, 36, 40); }

		public void setArmorContents(ItemStack[] armor) {
			for (int i = 0; i < 4; i++) items[36 + i] = armor != null && i < armor.length ? armor[i] : null;
		}

		public void setBoots(ItemStack boots) { items[36] = boots; }

		public void setLeggings(ItemStack leggings) { items[37] = leggings; }

		public void setChestplate(ItemStack chestplate) { items[38] = chestplate; }

		public void setHelmet(ItemStack helmet) { items[39] = helmet; }
	}
}
