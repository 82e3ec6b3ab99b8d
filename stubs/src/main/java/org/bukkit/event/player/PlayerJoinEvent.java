// Minecraft server stand-in, not the real one.
package org.bukkit.event.player;

import org.bukkit.entity.*;

public class PlayerJoinEvent extends PlayerEvent {
	public PlayerJoinEvent(Player who) { super(who); }
}
