// Minecraft server stand-in, not the real one.
package org.bukkit.block;

public interface Sign extends BlockState {
	String[] getLines();

	String getLine(int index);

	void setLine(int index, String line);
}
