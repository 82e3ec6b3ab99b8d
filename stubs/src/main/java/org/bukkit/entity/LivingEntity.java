// Minecraft server stand-in, not the real one.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.potion.*;

public interface LivingEntity extends Entity {
	double getHealth();

	void setHealth(double health);

	double getMaxHealth();

	boolean addPotionEffect(PotionEffect effect);

	void removePotionEffect(PotionEffectType type);

	Collection<PotionEffect> getActivePotionEffects();

	Player getKiller();
}
