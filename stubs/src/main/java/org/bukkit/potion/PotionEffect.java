// Minecraft server stand-in, not the real one.
package org.bukkit.potion;

import org.bukkit.entity.*;

public class PotionEffect {
	private final PotionEffectType type;
	private final int duration, amplifier;

	/**
	 * A null type is accepted here, where Bukkit rejects it.
	 */
	public PotionEffect(PotionEffectType type, int duration, int amplifier) {
		this.type = type;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public boolean apply(LivingEntity entity) { return entity.addPotionEffect(this); }

	public PotionEffectType getType() { return type; }

	public int getDuration() { return duration; }

	public int getAmplifier() { return amplifier; }
}
