// Minecraft server stand-in, not the real one.
package org.bukkit.command;

public final class PluginCommand extends Command {
	private CommandExecutor executor;

	public PluginCommand(String name) { super(name); }

	public CommandExecutor getExecutor() { return executor; }

	public void setExecutor(CommandExecutor executor) { this.executor = executor; }
}
