package me.Roy.FFAPvP;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;

import org.bukkit.Bukkit;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.io.BukkitObjectInputStream;
import org.bukkit.util.io.BukkitObjectOutputStream;

/**
 * Turns inventories and item arrays into base64 strings for the YAML files, and back. Each is
 * written as its size followed by every slot, empty ones as null.
 */
public class InventoryToBase64 {
	
	public static String toBase64(Inventory inventory) {
		ItemStack[] items = new ItemStack[inventory.getSize()];
		for (int i = 0; i < items.length; i++)
			items[i] = inventory.getItem(i);
		return itemToBase64(items);
	}
	
	public static Inventory fromBase64(String data) throws IOException {
		ItemStack[] items = itemFromBase64(data);
		Inventory inventory = Bukkit.createInventory(null, items.length);
		for (int i = 0; i < items.length; i++)
			inventory.setItem(i, items[i]);
		return inventory;
	}
	
	public static String itemToBase64(ItemStack[] items) {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			BukkitObjectOutputStream salida = new BukkitObjectOutputStream(bytes);
			salida.writeInt(items.length);
			for (ItemStack item : items)
				salida.writeObject(item);
			salida.close();
			return Base64.getEncoder().encodeToString(bytes.toByteArray());
		} catch (IOException e) {
			throw new IllegalStateException("Unable to save item stacks.", e);
		}
	}
	
	/**
	 * A missing or undecodable string throws IOException, the one failure that callers catch.
	 */
	public static ItemStack[] itemFromBase64(String data) throws IOException {
		if (data == null)
			throw new IOException("No data to decode.");
		try (BukkitObjectInputStream entrada = new BukkitObjectInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(data)))) {
			ItemStack[] items = new ItemStack[entrada.readInt()];
			for (int i = 0; i < items.length; i++)
				items[i] = (ItemStack) entrada.readObject();
			return items;
		} catch (ClassNotFoundException | IllegalArgumentException e) {
			throw new IOException("Unable to decode the items.", e);
		}
	}
}
