// Minecraft server stand-in, not the real one.
package org.bukkit.inventory;

import java.util.*;
import org.bukkit.*;
import org.bukkit.configuration.serialization.*;
import org.bukkit.inventory.meta.*;
import standin.*;

public class ItemStack implements Cloneable, ConfigurationSerializable {
	private Material type;
	private int amount;
	private short durability;
	private Meta meta;

	public ItemStack(Material type) { this(type, 1); }

	public ItemStack(Material type, int amount) { this(type, amount, (short) 0); }

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		durability = damage;
	}

	public ItemStack(ItemStack stack) {
		this(stack.type, stack.amount, stack.durability);
		setItemMeta(stack.meta);
	}

	public Material getType() { return type; }

	public void setType(Material type) { this.type = type; }

	@Deprecated
	public int getTypeId() { return type.getId(); }

	public int getAmount() { return amount; }

	public void setAmount(int amount) { this.amount = amount; }

	public short getDurability() { return durability; }

	public void setDurability(short durability) { this.durability = durability; }

	/**
	 * Returns a fresh meta for every type here, AIR included, while Bukkit gives null for AIR.
	 */
	public ItemMeta getItemMeta() { return meta == null ? new Meta() : meta.clone(); }

	public boolean hasItemMeta() { return meta != null; }

	public boolean setItemMeta(ItemMeta itemMeta) {
		meta = itemMeta == null || ((Meta) itemMeta).isEmpty() ? null : ((Meta) itemMeta).clone();
		return true;
	}

	@Override
	public ItemStack clone() { return new ItemStack(this); }

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof ItemStack)) return false;
		ItemStack s = (ItemStack) o;
		return type == s.type && amount == s.amount && durability == s.durability && Objects.equals(meta, s.meta);
	}

	@Override
	public int hashCode() { return Objects.hash(type, amount, durability, meta); }

	public Map<String, Object> serialize() {
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("type", type.name());
		// Damage and amount are always written here, while Bukkit leaves out a damage of 0 and an
		// amount of 1.
		m.put("damage", durability);
		m.put("amount", amount);
		if (meta != null) m.put("meta", meta.serialize());
		return m;
	}

	public static ItemStack deserialize(Map<String, Object> args) {
		ItemStack s = new ItemStack(Material.valueOf((String) args.get("type")), ((Number) args.get("amount")).intValue(),
				((Number) args.get("damage")).shortValue());
		if (args.get("meta") != null) s.meta = Meta.of((Map<?, ?>) args.get("meta"));
		return s;
	}
}
