// Minecraft server stand-in, not the real one.
package org.bukkit.event.player;

import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.inventory.*;

public class PlayerInteractEvent extends PlayerEvent implements Cancellable {
	private final Action action;
	private final ItemStack item;
	private boolean cancel;

	public PlayerInteractEvent(Player who, Action action, ItemStack item) {
		super(who);
		this.action = action;
		this.item = item;
	}

	public Action getAction() { return action; }

	public ItemStack getItem() { return item; }

	/**
	 * A plain flag here, whereas Bukkit derives cancellation from the result for using the clicked
	 * block.
	 */
	public boolean isCancelled() { return cancel; }

	public void setCancelled(boolean cancel) { this.cancel = cancel; }
}
