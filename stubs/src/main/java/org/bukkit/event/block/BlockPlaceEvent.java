// Minecraft server stand-in, not the real one.
package org.bukkit.event.block;

import org.bukkit.block.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;

public class BlockPlaceEvent extends BlockEvent implements Cancellable {
	private final Player player;
	private boolean cancel;

	public BlockPlaceEvent(Block placedBlock, Player thePlayer) {
		super(placedBlock);
		player = thePlayer;
	}

	public Player getPlayer() { return player; }

	public boolean isCancelled() { return cancel; }

	public void setCancelled(boolean cancel) { this.cancel = cancel; }
}
