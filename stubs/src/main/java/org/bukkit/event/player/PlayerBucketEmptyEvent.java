// Minecraft server stand-in, not the real one.
package org.bukkit.event.player;

import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;

public class PlayerBucketEmptyEvent extends PlayerEvent implements Cancellable {
	private final Block clicked;
	private final BlockFace face;
	private final Material bucket;
	private boolean cancel;

	public PlayerBucketEmptyEvent(Player who, Block blockClicked, BlockFace blockFace, Material bucket) {
		super(who);
		clicked = blockClicked;
		face = blockFace;
		this.bucket = bucket;
	}

	public Block getBlockClicked() { return clicked; }

	public BlockFace getBlockFace() { return face; }

	public Material getBucket() { return bucket; }

	public boolean isCancelled() { return cancel; }

	public void setCancelled(boolean cancel) { this.cancel = cancel; }
}
