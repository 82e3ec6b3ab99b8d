// Minecraft server stand-in, not the real one.
package org.bukkit.inventory;

public abstract class InventoryView {
}
