// Minecraft server stand-in, not the real one.
package org.bukkit.event.inventory;

public enum InventoryAction {
	NOTHING, PICKUP_ALL
}
