/*
 * Enumerates the blocks of an axis-aligned box given by two corner locations; the order of the
 * corners doesn't matter, because each axis loops from the smaller to the larger block coordinate.
 */
package me.Roy.FFAPvP;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.block.Block;

/**
 * The box between two corners, both included, in the world of the first.
 */
public class Cuboid {
	
	private Location p1;
	private Location p2;
	
	public Cuboid(Location p1, Location p2) {
		this.p1 = p1;
		this.p2 = p2;
	}
	
	public List<Block> getBlocks() {
		List<Block> bloques = new ArrayList<Block>();
		// The loops run x, then y, then z innermost, so corners 0 60 0 and 20 80 20 give 21 × 21 ×
		// 21 = 9261 blocks, and equal corners give a single block.
		for (int x = Math.min(p1.getBlockX(), p2.getBlockX()); x <= Math.max(p1.getBlockX(), p2.getBlockX()); x++)
			for (int y = Math.min(p1.getBlockY(), p2.getBlockY()); y <= Math.max(p1.getBlockY(), p2.getBlockY()); y++)
				for (int z = Math.min(p1.getBlockZ(), p2.getBlockZ()); z <= Math.max(p1.getBlockZ(), p2.getBlockZ()); z++)
					bloques.add(p1.getWorld().getBlockAt(x, y, z));
		return bloques;
	}
}
