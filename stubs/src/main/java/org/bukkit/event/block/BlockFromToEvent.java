// Minecraft server stand-in, not the real one.
package org.bukkit.event.block;

import org.bukkit.block.*;
import org.bukkit.event.*;

public class BlockFromToEvent extends BlockEvent implements Cancellable {
	private final Block to;
	private boolean cancel;

	public BlockFromToEvent(Block block, Block toBlock) {
		super(block);
		to = toBlock;
	}

	public Block getToBlock() { return to; }

	public boolean isCancelled() { return cancel; }

	public void setCancelled(boolean cancel) { this.cancel = cancel; }
}
