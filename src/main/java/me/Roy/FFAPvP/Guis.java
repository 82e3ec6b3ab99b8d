/*
 * Builds and opens the plugin's menus. abrirGui puts each enabled kit's current item into the
 * shared Lang.invJoin at its configured slot and opens it. abrirChestItems opens a fresh 27-slot
 * chest with a given title. setGui counts online players per kit from Arena.jugando, rebuilds
 * every kit item with a lore line showing that count, and places the enabled ones into invJoin.
 * Because abrirGui reuses the items setGui built last, the menu shows counts only as fresh as the
 * latest setGui call.
 */
package me.Roy.FFAPvP;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class Guis {
	public static void abrirGui(Player p) {
	
		// The checks are independent ifs rather than else-ifs, so any mix of kits can appear. Each
		// kit has its own slot from Lang.
		if (Lang.guiKitBuildUHCUse) {
			Lang.invJoin.setItem(Lang.guiKitBuildUHCSlot, Lang.kBuildUHC);
		} if (Lang.guiKitPotsUse) {
			Lang.invJoin.setItem(Lang.guiKitPotsSlot, Lang.kPots);
		} if (Lang.guiKitMcSgUse) {
			Lang.invJoin.setItem(Lang.guiKitMcSgSlot, Lang.kMcSg);
		} if (Lang.guiKitIronBuildUse) {
			Lang.invJoin.setItem(Lang.guiKitIronBuildSlot, Lang.kIronBuild);
		} if (Lang.guiKitPotsDebuffUse) {
			Lang.invJoin.setItem(Lang.guiKitPotsDebuffSlot, Lang.kPotsDebuff);
		} if (Lang.guiKitIronUse) {
			Lang.invJoin.setItem(Lang.guiKitIronSlot, Lang.kIron);
		} if (Lang.guiKitDiamondUse) {
			Lang.invJoin.setItem(Lang.guiKitDiamondSlot, Lang.kDiamond);
		} if (Lang.guiKitGAppleUse) {
			Lang.invJoin.setItem(Lang.guiKitGAppleSlot, Lang.kGApple);
		} if (Lang.guiKitVanillaUse) {
			Lang.invJoin.setItem(Lang.guiKitVanillaSlot, Lang.kVanilla);
		} if (Lang.guiKitUHCUse) {
			Lang.invJoin.setItem(Lang.guiKitUHCSlot, Lang.kUHC);
		} if (Lang.guiKitSoupUse) {
			Lang.invJoin.setItem(Lang.guiKitSoupSlot, Lang.kSoup);
		} if (Lang.guiKitFinalUHCUse) {
			Lang.invJoin.setItem(Lang.guiKitFinalUHCSlot, Lang.kFinalUHC);
		} if (Lang.guiKitComboBuildUse) {
			Lang.invJoin.setItem(Lang.guiKitComboBuildSlot, Lang.kComboBuild);
		} if (Lang.guiKitComboFlyUse) {
			Lang.invJoin.setItem(Lang.guiKitComboFlySlot, Lang.kComboFly); }
		// Lang.invJoin is a single inventory object shared by every player who opens the menu.
		p.openInventory(Lang.invJoin);
	}
	
	public static void abrirChestItems(Player p, String msg) {
		// Each call replaces Lang.invChestItems. The title passed in becomes the name that
		// GuiEvents looks for when the chest closes.
		Lang.invChestItems = Bukkit.createInventory(null, 27, msg);
		p.openInventory(Lang.invChestItems);
	}
	
	/**
	 * Maps each kit name to its count of online players, as of the latest setGui call.
	 */
	public static HashMap<String, Integer> ingame = new HashMap<String, Integer>();
	
	public static void setGui() {
		// Every kit is reset to 0 first, so counts from earlier calls do not add up.
		for (String kit: Main.listKits) {
			ingame.put(kit, 0);
		}
		for (final Map.Entry<Player, String> entry : Arena.jugando.entrySet()) {
		    Player p = entry.getKey();
		    // Offline players still in Arena.jugando are skipped. For example, three online Soup
		    // players and one offline give Soup a count of 3.
		    if(p.isOnline()) {
		    	String kit = entry.getValue();
			    // Every kit stored in Arena.jugando must be in Main.listKits. Otherwise ingame.get
			    // returns null and unboxing it throws a NullPointerException.
			    ingame.put(kit, ingame.get(kit)+1);
		    }
		}
		List<String> lore = new ArrayList<String>();
		// If a kit is missing from Main.listKits, ingame.get returns null and the lore line reads
		// wordPlaying followed by "null".
		lore.add(Lang.wordPlaying+ingame.get("BuildUHC"));
		Lang.kBuildUHC = Extra.crearId(Lang.guiKitBuildUHCId, Lang.guiKitBuildUHCDV, Lang.guiKitBuildUHCName, lore, Lang.guiKitBuildUHCAmount);
		
		// One lore list is cleared and refilled for each kit, so each item gets only its own count
		// line.
		lore.clear();
		lore.add(Lang.wordPlaying+ingame.get("Pots"));
		Lang.kPots = Extra.crearId(Lang.guiKitPotsId, Lang.guiKitPotsDV, Lang.guiKitPotsName, lore, Lang.guiKitPotsAmount);
		
		lore.clear();
		lore.add(Lang.wordPlaying+ingame.get("McSg"));
		Lang.kMcSg = Extra.crearId(Lang.guiKitMcSgId, Lang.guiKitMcSgDV, Lang.guiKitMcSgName, lore, Lang.guiKitMcSgAmount);
		
		lore.clear();
		lore.add(Lang.wordPlaying+ingame.get("IronBuild"));
		Lang.kIronBuild = Extra.crearId(Lang.guiKitIronBuildId, Lang.guiKitIronBuildDV, Lang.guiKitIronBuildName, lore, Lang.guiKitIronBuildAmount);
		
		lore.clear();
		lore.add(Lang.wordPlaying+ingame.get("PotsDebuff"));
		Lang.kPotsDebuff = Extra.crearId(Lang.guiKitPotsDebuffId, Lang.guiKitPotsDebuffDV, Lang.guiKitPotsDebuffName, lore, Lang.guiKitPotsDebuffAmount);
		
		lore.clear();
		lore.add(Lang.wordPlaying+ingame.get("Iron"));
		Lang.kIron = Extra.crearId(Lang.guiKitIronId, Lang.guiKitIronDV, Lang.guiKitIronName, lore, Lang.guiKitIronAmount);
		
		lore.clear();
		lore.add(Lang.wordPlaying+ingame.get("Diamond"));
		Lang.kDiamond = Extra.crearId(Lang.guiKitDiamondId, Lang.guiKitDiamondDV, Lang.guiKitDiamondName, lore, Lang.guiKitDiamondAmount);
		
		lore.clear();
		lore.add(Lang.wordPlaying+ingame.get("GApple"));
		Lang.kGApple = Extra.crearId(Lang.guiKitGAppleId, Lang.guiKitGAppleDV, Lang.guiKitGAppleName, lore, Lang.guiKitGAppleAmount);
		
		lore.clear();
		lore.add(Lang.wordPlaying+ingame.get("Vanilla"));
		Lang.kVanilla = Extra.crearId(Lang.guiKitVanillaId, Lang.guiKitVanillaDV, Lang.guiKitVanillaName, lore, Lang.guiKitVanillaAmount);
		
		lore.clear();
		lore.add(Lang.wordPlaying+ingame.get("UHC"));
		Lang.kUHC = Extra.crearId(Lang.guiKitUHCId, Lang.guiKitUHCDV, Lang.guiKitUHCName, lore, Lang.guiKitUHCAmount);
		
		lore.clear();
		lore.add(Lang.wordPlaying+ingame.get("Soup"));
		Lang.kSoup = Extra.crearId(Lang.guiKitSoupId, Lang.guiKitSoupDV, Lang.guiKitSoupName, lore, Lang.guiKitSoupAmount);
		
		lore.clear();
		lore.add(Lang.wordPlaying+ingame.get("FinalUHC"));
		Lang.kFinalUHC = Extra.crearId(Lang.guiKitFinalUHCId, Lang.guiKitFinalUHCDV, Lang.guiKitFinalUHCName, lore, Lang.guiKitFinalUHCAmount);
		
		lore.clear();
		lore.add(Lang.wordPlaying+ingame.get("ComboBuild"));
		Lang.kComboBuild = Extra.crearId(Lang.guiKitComboBuildId, Lang.guiKitComboBuildDV, Lang.guiKitComboBuildName, lore, Lang.guiKitComboBuildAmount);
		
		lore.clear();
		lore.add(Lang.wordPlaying+ingame.get("ComboFly"));
		Lang.kComboFly = Extra.crearId(Lang.guiKitComboFlyId, Lang.guiKitComboFlyDV, Lang.guiKitComboFlyName, lore, Lang.guiKitComboFlyAmount);
		
		// This is the same placement as in abrirGui. It puts the rebuilt items into the shared
		// menu right away.
		if (Lang.guiKitBuildUHCUse) {
			Lang.invJoin.setItem(Lang.guiKitBuildUHCSlot, Lang.kBuildUHC);
		} if (Lang.guiKitPotsUse) {
			Lang.invJoin.setItem(Lang.guiKitPotsSlot, Lang.kPots);
		} if (Lang.guiKitMcSgUse) {
			Lang.invJoin.setItem(Lang.guiKitMcSgSlot, Lang.kMcSg);
		} if (Lang.guiKitIronBuildUse) {
			Lang.invJoin.setItem(Lang.guiKitIronBuildSlot, Lang.kIronBuild);
		} if (Lang.guiKitPotsDebuffUse) {
			Lang.invJoin.setItem(Lang.guiKitPotsDebuffSlot, Lang.kPotsDebuff);
		} if (Lang.guiKitIronUse) {
			Lang.invJoin.setItem(Lang.guiKitIronSlot, Lang.kIron);
		} if (Lang.guiKitDiamondUse) {
			Lang.invJoin.setItem(Lang.guiKitDiamondSlot, Lang.kDiamond);
		} if (Lang.guiKitGAppleUse) {
			Lang.invJoin.setItem(Lang.guiKitGAppleSlot, Lang.kGApple);
		} if (Lang.guiKitVanillaUse) {
			Lang.invJoin.setItem(Lang.guiKitVanillaSlot, Lang.kVanilla);
		} if (Lang.guiKitUHCUse) {
			Lang.invJoin.setItem(Lang.guiKitUHCSlot, Lang.kUHC);
		} if (Lang.guiKitSoupUse) {
			Lang.invJoin.setItem(Lang.guiKitSoupSlot, Lang.kSoup);
		} if (Lang.guiKitFinalUHCUse) {
			Lang.invJoin.setItem(Lang.guiKitFinalUHCSlot, Lang.kFinalUHC);
		} if (Lang.guiKitComboBuildUse) {
			Lang.invJoin.setItem(Lang.guiKitComboBuildSlot, Lang.kComboBuild);
		} if (Lang.guiKitComboFlyUse) {
			Lang.invJoin.setItem(Lang.guiKitComboFlySlot, Lang.kComboFly);
		}
	}
}
