// Minecraft server stand-in, not the real one.
package org.bukkit.block;

import org.bukkit.inventory.*;

public interface Chest extends BlockState, InventoryHolder {
}
