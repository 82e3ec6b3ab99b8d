// Minecraft server stand-in, not the real one.
package org.bukkit.entity;

import org.bukkit.inventory.*;

public interface Item extends Entity {
	ItemStack getItemStack();
}
