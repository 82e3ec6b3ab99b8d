// Minecraft server stand-in, not the real one.
package org.bukkit.event.player;

import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.inventory.*;

public class PlayerItemConsumeEvent extends PlayerEvent implements Cancellable {
	private final ItemStack item;
	private boolean cancel;

	public PlayerItemConsumeEvent(Player player, ItemStack item) {
		super(player);
		this.item = item.clone();
	}

	public ItemStack getItem() { return item.clone(); }

	public boolean isCancelled() { return cancel; }

	public void setCancelled(boolean cancel) { this.cancel = cancel; }
}
