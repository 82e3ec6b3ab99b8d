/*
 * Listens to inventory events for two purposes. Clicks in the kit menu are cancelled and turned
 * into an Arena.joinFFA call whose kit name matches the clicked item. Closing a refill chest
 * stores its contents as a string. That string goes into the refill-chest YAML and also into
 * Events.CRefills, so it takes effect without reloading the file.
 */
package me.Roy.FFAPvP;

import java.io.File;

import org.bukkit.Sound;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class GuiEvents implements Listener {
	
	/**
	 * The file is read once, when the class loads. Later saves write this in-memory copy back.
	 */
	public static File refillChest = Main.plugin.getcRefillChest();
	public static FileConfiguration crefillChest = YamlConfiguration.loadConfiguration(refillChest);
	
	@EventHandler
	public void onInventoryClick(InventoryClickEvent event) {
	    Player p = (Player)event.getWhoClicked();
	    Inventory inventory = event.getInventory();
	    ItemStack i = event.getCurrentItem();
	    
	    // Clicks that hit no item return here, before any cancellation.
	    if (i == null) {return;}
	    
	    // The kit menu is recognised by its title alone, so any inventory with the same title is
	    // treated as the menu.
	    if (inventory.getName().equals(Lang.invJoin.getName())) {
	    	// The click is cancelled even when the item matches no kit, so nothing can be taken
	    	// out of the menu.
	    	event.setCancelled(true);
	    	// Items are compared with ItemStack.equals against the Lang.k* stacks. That compares
	    	// material, amount, durability and meta, including the player-count lore line.
	    	if (i.equals(Lang.kBuildUHC)) {
	    		Arena.joinFFA(p, "BuildUHC");
	    	} else if (i.equals(Lang.kPots)) {
	    		Arena.joinFFA(p, "Pots");
	    	} else if (i.equals(Lang.kMcSg)) {
	    		Arena.joinFFA(p, "McSg");
	    	} else if (i.equals(Lang.kIronBuild)) {
	    		Arena.joinFFA(p, "IronBuild");
	    	} else if (i.equals(Lang.kPotsDebuff)) {
	    		Arena.joinFFA(p, "PotsDebuff");
	    	} else if (i.equals(Lang.kIron)) {
	    		Arena.joinFFA(p, "Iron");
	    	} else if (i.equals(Lang.kDiamond)) {
	    		Arena.joinFFA(p, "Diamond");
	    	} else if (i.equals(Lang.kGApple)) {
	    		Arena.joinFFA(p, "GApple");
	    	} else if (i.equals(Lang.kVanilla)) {
	    		Arena.joinFFA(p, "Vanilla");
	    	} else if (i.equals(Lang.kUHC)) {
	    		Arena.joinFFA(p, "UHC");
	    	} else if (i.equals(Lang.kSoup)) {
	    		Arena.joinFFA(p, "Soup");
	    	} else if (i.equals(Lang.kFinalUHC)) {
	    		Arena.joinFFA(p, "FinalUHC");
	    	} else if (i.equals(Lang.kComboBuild)) {
	    		Arena.joinFFA(p, "ComboBuild");
	    	} else if (i.equals(Lang.kComboFly)) {
	    		Arena.joinFFA(p, "ComboFly");
	    	}
	    }
	}
	
	@EventHandler
	public void onInventoryClose(InventoryCloseEvent e) {
		Player p = (Player)e.getPlayer();
	    Inventory inventory = e.getInventory();
	    // An inventory whose title contains "refillchest", closed by a player who may set chest
	    // refills, is serialised. The title is the key in both the file and Events.CRefills.
	    if (inventory.getName().contains("refillchest") && p.hasPermission("ffapvp.setchestrefill")) {
		    String title = inventory.getName();
		    String contenido = InventoryToBase64.toBase64(inventory);
		    crefillChest.set(title, contenido);
		    // The file is written on every qualifying close, even when the contents have not
		    // changed.
		    Extra.guardar(refillChest, crefillChest);
			Events.CRefills.put(title, contenido);
			p.sendMessage(Lang.CCsaved.replace("<name>", title));
			Extra.sonido(p, Sound.valueOf(Lang.CHICKEN_EGG_POP));
		}
	}
}
