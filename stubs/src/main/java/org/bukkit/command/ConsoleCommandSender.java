// Minecraft server stand-in, not the real one.
package org.bukkit.command;

public interface ConsoleCommandSender extends CommandSender {
}
