// Minecraft server stand-in, not the real one.
package org.bukkit.event.inventory;

import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.inventory.*;

public class InventoryClickEvent extends Event implements Cancellable {
	private final HumanEntity who;
	private final Inventory inventory;
	private final int slot;
	private final ItemStack current;
	private boolean cancel;

	public InventoryClickEvent(HumanEntity who, Inventory inventory, int slot, ItemStack current) {
		this.who = who;
		this.inventory = inventory;
		this.slot = slot;
		this.current = current;
	}

	public HumanEntity getWhoClicked() { return who; }

	public Inventory getInventory() { return inventory; }

	public int getSlot() { return slot; }

	/**
	 * Returns the item given at construction, whereas Bukkit reads the clicked slot from the
	 * inventory view.
	 */
	public ItemStack getCurrentItem() { return current; }

	public boolean isCancelled() { return cancel; }

	public void setCancelled(boolean cancel) { this.cancel = cancel; }
}
