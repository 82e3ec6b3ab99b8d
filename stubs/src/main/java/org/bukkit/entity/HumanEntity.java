// Minecraft server stand-in, not the real one.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.inventory.*;

public interface HumanEntity extends LivingEntity, InventoryHolder {
	String getName();

	PlayerInventory getInventory();

	ItemStack getItemInHand();

	InventoryView openInventory(Inventory inventory);

	void closeInventory();

	GameMode getGameMode();

	void setGameMode(GameMode mode);
}
