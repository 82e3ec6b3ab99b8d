// Minecraft server stand-in, not the real one.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);

	boolean hasPermission(String name);

	boolean isOp();

	String getName();
}
