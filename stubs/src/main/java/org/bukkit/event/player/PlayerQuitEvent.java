// Minecraft server stand-in, not the real one.
package org.bukkit.event.player;

import org.bukkit.entity.*;

public class PlayerQuitEvent extends PlayerEvent {
	public PlayerQuitEvent(Player who) { super(who); }
}
