// Minecraft server stand-in, not the real one.
package org.bukkit.event.inventory;

import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.inventory.*;

public class InventoryCloseEvent extends Event {
	private final HumanEntity player;
	private final Inventory inventory;

	public InventoryCloseEvent(HumanEntity player, Inventory inventory) {
		this.player = player;
		this.inventory = inventory;
	}

	public HumanEntity getPlayer() { return player; }

	public Inventory getInventory() { return inventory; }
}
