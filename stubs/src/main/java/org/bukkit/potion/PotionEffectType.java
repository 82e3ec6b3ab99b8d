// Minecraft server stand-in, not the real one.
package org.bukkit.potion;

public class PotionEffectType {
	public static final PotionEffectType SPEED = new PotionEffectType("SPEED");
	public static final PotionEffectType INCREASE_DAMAGE = new PotionEffectType("INCREASE_DAMAGE");
	public static final PotionEffectType REGENERATION = new PotionEffectType("REGENERATION");

	private final String name;

	protected PotionEffectType(String name) { this.name = name; }

	public String getName() { return name; }
}
