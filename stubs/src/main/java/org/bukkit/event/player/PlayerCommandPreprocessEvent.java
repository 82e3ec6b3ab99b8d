// Minecraft server stand-in, not the real one.
package org.bukkit.event.player;

import org.bukkit.entity.*;
import org.bukkit.event.*;

public class PlayerCommandPreprocessEvent extends PlayerEvent implements Cancellable {
	private String message;
	private boolean cancel;

	public PlayerCommandPreprocessEvent(Player player, String message) {
		super(player);
		this.message = message;
	}

	public String getMessage() { return message; }

	/**
	 * A null or empty command is accepted here, whereas Bukkit rejects both.
	 */
	public void setMessage(String command) { message = command; }

	public boolean isCancelled() { return cancel; }

	public void setCancelled(boolean cancel) { this.cancel = cancel; }
}
