// Minecraft server stand-in, not the real one.
package standin;

import java.util.*;
import org.bukkit.inventory.meta.*;

/**
 * Keeps only a display name and lore, unlike Bukkit item meta, which also holds enchantments, item
 * flags and more.
 */
public class Meta implements ItemMeta {
	private String name;
	private List<String> lore;

	public boolean hasDisplayName() { return name != null; }

	public String getDisplayName() { return name; }

	public void setDisplayName(String name) { this.name = name; }

	public boolean hasLore() { return lore != null; }

	public List<String> getLore() { return lore == null ? null : new ArrayList<>(lore); }

	public void setLore(List<String> lore) { this.lore = lore == null || lore.isEmpty() ? null : new ArrayList<>(lore); }

	public boolean isEmpty() { return !hasDisplayName() && !hasLore(); }

	@Override
	public Meta clone() {
		Meta m = new Meta();
		m.name = name;
		m.setLore(lore);
		return m;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Meta && Objects.equals(name, ((Meta) o).name) && Objects.equals(lore, ((Meta) o).lore);
	}

	@Override
	public int hashCode() { return Objects.hash(name, lore); }

	public Map<String, Object> serialize() {
		Map<String, Object> m = new LinkedHashMap<>();
		if (name != null) m.put("display-name", name);
		if (lore != null) m.put("lore", new ArrayList<>(lore));
		return m;
	}

	@SuppressWarnings("unchecked")
	public static Meta of(Map<?, ?> map) {
		Meta m = new Meta();
		m.name = (String) map.get("display-name");
		m.setLore((List<String>) map.get("lore"));
		return m;
	}
}
