// Minecraft server stand-in, not the real one.
package org.bukkit.inventory;

import java.util.*;

public interface Inventory extends Iterable<ItemStack> {
	int getSize();

	String getName();

	String getTitle();

	ItemStack getItem(int index);

	void setItem(int index, ItemStack item);

	ItemStack[] getContents();

	void setContents(ItemStack[] items);

	void clear();

	@Override
	ListIterator<ItemStack> iterator();
}
