/*
 * Sets the integer data-watcher entry at index 10 of the player's server entity to 0, using the
 * v1_11_R1 server classes.
 */
package me.Roy.FFAPvP;

import net.minecraft.server.v1_11_R1.DataWatcherObject;
import net.minecraft.server.v1_11_R1.DataWatcherRegistry;

import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class Extra111 extends Extra {
	
	public static void limpiarFl(Player player) {
		((CraftPlayer) player).getHandle().getDataWatcher().set(new DataWatcherObject<Integer>(10, DataWatcherRegistry.b), 0);
	}
	
}
