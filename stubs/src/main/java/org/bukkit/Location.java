// Minecraft server stand-in, not the real one.
package org.bukkit;

import java.util.*;
import org.bukkit.block.*;

public class Location implements Cloneable {
	private World world;
	private double x, y, z;
	private float yaw, pitch;

	public Location(World world, double x, double y, double z) { this(world, x, y, z, 0, 0); }

	public Location(World world, double x, double y, double z, float yaw, float pitch) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public World getWorld() { return world; }

	public Block getBlock() { return world.getBlockAt(this); }

	public double getX() { return x; }

	public double getY() { return y; }

	public double getZ() { return z; }

	public void setX(double x) { this.x = x; }

	public void setY(double y) { this.y = y; }

	public void setZ(double z) { this.z = z; }

	public float getYaw() { return yaw; }

	public float getPitch() { return pitch; }

	public int getBlockX() { return (int) Math.floor(x); }

	public int getBlockY() { return (int) Math.floor(y); }

	public int getBlockZ() { return (int) Math.floor(z); }

	@Override
	public Location clone() { return new Location(world, x, y, z, yaw, pitch); }

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof Location)) return false;
		Location l = (Location) o;
		// Worlds match only by identity here, whereas Bukkit's equals also accepts two worlds that
		// are equal by equals.
		return world == l.world && Double.compare(x, l.x) == 0 && Double.compare(y, l.y) == 0 && Double.compare(z, l.z) == 0
				&& Float.compare(yaw, l.yaw) == 0 && Float.compare(pitch, l.pitch) == 0;
	}

	@Override
	public int hashCode() { return Objects.hash(world, x, y, z, yaw, pitch); }
}
