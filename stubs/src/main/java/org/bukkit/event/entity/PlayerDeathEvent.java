// Minecraft server stand-in, not the real one.
package org.bukkit.event.entity;

import java.util.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.inventory.*;

/**
 * Extends Event directly rather than EntityDeathEvent as in Bukkit, and carries no experience
 * values.
 */
public class PlayerDeathEvent extends Event {
	private final Player player;
	private final List<ItemStack> drops;
	private String deathMessage;

	public PlayerDeathEvent(Player player, List<ItemStack> drops, String deathMessage) {
		this.player = player;
		this.drops = drops;
		this.deathMessage = deathMessage;
	}

	public Player getEntity() { return player; }

	public List<ItemStack> getDrops() { return drops; }

	public String getDeathMessage() { return deathMessage; }

	public void setDeathMessage(String deathMessage) { this.deathMessage = deathMessage; }
}
