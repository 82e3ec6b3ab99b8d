// Minecraft server stand-in, not the real one.
package org.bukkit.event.block;

import org.bukkit.block.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;

public class SignChangeEvent extends BlockEvent implements Cancellable {
	private final Player player;
	private final String[] lines;
	private boolean cancel;

	public SignChangeEvent(Block theBlock, Player thePlayer, String[] theLines) {
		super(theBlock);
		player = thePlayer;
		lines = theLines;
	}

	public Player getPlayer() { return player; }

	public String[] getLines() { return lines; }

	public String getLine(int index) { return lines[index]; }

	public void setLine(int index, String line) { lines[index] = line; }

	public boolean isCancelled() { return cancel; }

	public void setCancelled(boolean cancel) { this.cancel = cancel; }
}
