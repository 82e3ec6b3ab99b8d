/*
 * Holds the plugin's settings and messages as public static fields and fills them from YAML files:
 * the config file, the language file, and a kit inventory file. Each file is parsed once when the
 * class is first initialised. setSoundsVersion, setConfig and idioma then copy values from those
 * parsed copies into the fields. setItems builds the kit-selection inventory and one item per kit
 * from what setConfig and idioma stored, so it depends on both having run. Fields keep their Java
 * defaults or their initial empty lists until the method that sets them is called.
 */
package me.Roy.FFAPvP;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * All members are static, so the values are shared plugin-wide and each call to a loader
 * overwrites them for every reader; no method here synchronises access.
 */
public class Lang {

	//Config File Values
	
	public static File config = Main.plugin.getcConfig();
	/**
	 * Static initialisers run in source order when Lang is first used, so Main.plugin must already
	 * be set at that point or class initialisation fails. The file is parsed once into this
	 * in-memory configuration, and setConfig reads from this copy rather than from disk. If the
	 * file cannot be read, Bukkit's loader returns an empty configuration, so every later getter
	 * falls back to its default.
	 */
	public static FileConfiguration cconfig = YamlConfiguration.loadConfiguration(config);
	
	/**
	 * Each of these holds the name of a sound constant as a string, not the sound itself, and
	 * stays null until setSoundsVersion runs.
	 */
	public static String NOTE_BASS;
	public static String CHICKEN_EGG_POP;
	public static String NOTE_PLING;
	public static String BURP;
	public static String ORB_PICKUP;
	public static String SPLASH2;
	public static String LEVEL_UP;
	public static String WITHER_DEATH;
	
	/**
	 * Chooses between two naming schemes using only Main.version, which must be non-null because
	 * equals is called on it. Only the exact strings "7" and "8" select the old names; any other
	 * value selects the prefixed names. Example: with version "8", NOTE_BASS becomes "NOTE_BASS",
	 * and with "12" it becomes "BLOCK_NOTE_BASS". The comparison is on the whole string, so a
	 * value such as "1.8" falls into the else branch.
	 */
	public static void setSoundsVersion(){
		if(Main.version.equals("8") || Main.version.equals("7")){
			NOTE_BASS = "NOTE_BASS";	
			CHICKEN_EGG_POP = "CHICKEN_EGG_POP";
			NOTE_PLING = "NOTE_PLING";
			BURP = "BURP";
			ORB_PICKUP = "ORB_PICKUP";
			SPLASH2 = "SPLASH2";
			LEVEL_UP = "LEVEL_UP";
			WITHER_DEATH = "WITHER_DEATH";
		} else {
			// Some names change more than their prefix: CHICKEN_EGG_POP maps to ENTITY_CHICKEN_EGG
			// and SPLASH2 to ENTITY_PLAYER_SPLASH. The field names therefore describe the old
			// constants, not the new ones.
			NOTE_BASS = "BLOCK_NOTE_BASS";	
			CHICKEN_EGG_POP = "ENTITY_CHICKEN_EGG";
			NOTE_PLING = "BLOCK_NOTE_PLING";
			BURP = "ENTITY_PLAYER_BURP";
			ORB_PICKUP = "ENTITY_EXPERIENCE_ORB_PICKUP";
			SPLASH2 = "ENTITY_PLAYER_SPLASH";
			LEVEL_UP = "ENTITY_PLAYER_LEVELUP";
			WITHER_DEATH = "ENTITY_WITHER_DEATH";
		}
	}
	
	/**
	 * Starts as an empty mutable list. setConfig swaps in the list returned by the configuration
	 * rather than filling this one, so a reference taken before setConfig keeps pointing at the
	 * old empty list.
	 */
	public static List<String> worlds = new ArrayList<String>();
	
	
	/**
	 * Flags filled by setConfig; a key that is missing or not a boolean reads as false.
	 */
	public static boolean useSounds;
	public static boolean sql;
	public static boolean useScoreBoard;
	public static boolean signTopEloUse;
	
	//GUI KITS Values

	public static boolean guiKitBuildUHCUse;
	/**
	 * One enable flag per kit, read from gui.kits.<kit>.enable. The same fourteen kit names recur
	 * in the number fields, the language names, the join messages and the item stacks, so adding a
	 * kit means adding an entry to each of those groups and to each loader.
	 */
	public static boolean guiKitPotsUse;
	public static boolean guiKitMcSgUse;
	public static boolean guiKitIronBuildUse;
	public static boolean guiKitPotsDebuffUse;
	public static boolean guiKitIronUse;
	public static boolean guiKitDiamondUse;
	public static boolean guiKitGAppleUse;
	public static boolean guiKitVanillaUse;
	public static boolean guiKitUHCUse;
	public static boolean guiKitSoupUse;
	public static boolean guiKitFinalUHCUse;
	public static boolean guiKitComboBuildUse;
	public static boolean guiKitComboFlyUse;
	
	/**
	 * Each kit has four integers read from gui.kits.<kit>: id, data-value, amount and slot. The
	 * id, data value and amount are the numeric arguments setItems passes to Extra.crearId. A
	 * missing key reads as 0.
	 */
	public static int guiKitBuildUHCId;
	public static int guiKitBuildUHCDV;
	public static int guiKitBuildUHCAmount;
	public static int guiKitBuildUHCSlot;
	
	public static int guiKitPotsId;
	public static int guiKitPotsDV;
	public static int guiKitPotsAmount;
	public static int guiKitPotsSlot;
	
	public static int guiKitMcSgId;
	public static int guiKitMcSgDV;
	public static int guiKitMcSgAmount;
	public static int guiKitMcSgSlot;
	
	public static int guiKitIronBuildId;
	public static int guiKitIronBuildDV;
	public static int guiKitIronBuildAmount;
	public static int guiKitIronBuildSlot;
	
	public static int guiKitPotsDebuffId;
	public static int guiKitPotsDebuffDV;
	public static int guiKitPotsDebuffAmount;
	public static int guiKitPotsDebuffSlot;
	
	public static int guiKitIronId;
	public static int guiKitIronDV;
	public static int guiKitIronAmount;
	public static int guiKitIronSlot;
	
	public static int guiKitDiamondId;
	public static int guiKitDiamondDV;
	public static int guiKitDiamondAmount;
	public static int guiKitDiamondSlot;
	
	public static int guiKitGAppleId;
	public static int guiKitGAppleDV;
	public static int guiKitGAppleAmount;
	public static int guiKitGAppleSlot;
	
	public static int guiKitVanillaId;
	public static int guiKitVanillaDV;
	public static int guiKitVanillaAmount;
	public static int guiKitVanillaSlot;
	
	public static int guiKitUHCId;
	public static int guiKitUHCDV;
	public static int guiKitUHCAmount;
	public static int guiKitUHCSlot;
	
	public static int guiKitSoupId;
	public static int guiKitSoupDV;
	public static int guiKitSoupAmount;
	public static int guiKitSoupSlot;
	
	public static int guiKitFinalUHCId;
	public static int guiKitFinalUHCDV;
	public static int guiKitFinalUHCAmount;
	public static int guiKitFinalUHCSlot;
	
	public static int guiKitComboBuildId;
	public static int guiKitComboBuildDV;
	public static int guiKitComboBuildAmount;
	public static int guiKitComboBuildSlot;
	
	public static int guiKitComboFlyId;
	public static int guiKitComboFlyDV;
	public static int guiKitComboFlyAmount;
	public static int guiKitComboFlySlot;
	
	/**
	 * Read with getString, so it is null when secondcmd is absent; unlike the language strings, it
	 * is not colour-translated.
	 */
	public static String secondCMD;
	
	/**
	 * Raw integers taken straight from the config; no unit or range check is applied here, and a
	 * missing key gives 0.
	 */
	public static int timeBlockRegen;
	public static int timeChestRefill;
	public static int timeArenaClean;
	
	/**
	 * Read from the separate keys timeblockregen-1, -2 and -3, independently of timeblockregen
	 * itself.
	 */
	public static int timeBlockRegen1;
	public static int timeBlockRegen2;
	public static int timeBlockRegen3;
	
	/**
	 * From signs.topelo.maxplayers and signs.topelo.update; signTopEloUse comes from
	 * signs.topelo.use in the same section.
	 */
	public static int signTopEloMax;
	public static int signTopEloUpdate;
	
	
	
	/**
	 * Filled from the top-level guiupdate key, 0 if absent.
	 */
	public static int guiUpdate;
	
	/**
	 * Copies every setting out of cconfig in one pass, with no validation. Calling it again
	 * re-reads the same in-memory configuration, not the file. Missing keys give Bukkit's getter
	 * defaults: 0 for ints, false for booleans, null for secondCMD and an empty list for worlds.
	 * setItems reads the kit ids, data values and amounts set here, so this must run before it.
	 */
	public static void setConfig(){
		worlds = cconfig.getStringList("worlds");
		useSounds = cconfig.getBoolean("sounds");
		timeBlockRegen = cconfig.getInt("timeblockregen");
		timeBlockRegen1 = cconfig.getInt("timeblockregen-1");
		timeBlockRegen2 = cconfig.getInt("timeblockregen-2");
		timeBlockRegen3 = cconfig.getInt("timeblockregen-3");
		// The MySQL flag sits under the nested key mysql.use, while most other settings read here
		// are top-level keys.
		sql = cconfig.getBoolean("mysql.use");
		useScoreBoard = cconfig.getBoolean("usescoreboard");
		timeChestRefill = cconfig.getInt("chestrefill");
		secondCMD = cconfig.getString("secondcmd");
		timeArenaClean = cconfig.getInt("timearenaregen");
		guiUpdate = cconfig.getInt("guiupdate");
		signTopEloMax = cconfig.getInt("signs.topelo.maxplayers");
		signTopEloUpdate = cconfig.getInt("signs.topelo.update");
		signTopEloUse = cconfig.getBoolean("signs.topelo.use");
		
		//GUI KITS
		
		guiKitBuildUHCUse = cconfig.getBoolean("gui.kits.builduhc.enable");
		// Example: for the builduhc kit, gui.kits.builduhc.enable, .id, .data-value, .amount and
		// .slot fill the five BuildUHC fields. A kit section left out of the file leaves its flag
		// false and its four numbers 0. Kits are read in a different order from their
		// declarations, which does not matter because each assignment is independent.
		guiKitBuildUHCId = cconfig.getInt("gui.kits.builduhc.id");
		guiKitBuildUHCDV = cconfig.getInt("gui.kits.builduhc.data-value");
		guiKitBuildUHCAmount = cconfig.getInt("gui.kits.builduhc.amount");
		guiKitBuildUHCSlot = cconfig.getInt("gui.kits.builduhc.slot");
		
		guiKitIronBuildUse = cconfig.getBoolean("gui.kits.ironbuild.enable");
		guiKitIronBuildId = cconfig.getInt("gui.kits.ironbuild.id");
		guiKitIronBuildDV = cconfig.getInt("gui.kits.ironbuild.data-value");
		guiKitIronBuildAmount = cconfig.getInt("gui.kits.ironbuild.amount");
		guiKitIronBuildSlot = cconfig.getInt("gui.kits.ironbuild.slot");
		
		guiKitPotsUse = cconfig.getBoolean("gui.kits.pots.enable");
		guiKitPotsId = cconfig.getInt("gui.kits.pots.id");
		guiKitPotsDV = cconfig.getInt("gui.kits.pots.data-value");
		guiKitPotsAmount = cconfig.getInt("gui.kits.pots.amount");
		guiKitPotsSlot = cconfig.getInt("gui.kits.pots.slot");
		
		guiKitPotsDebuffUse = cconfig.getBoolean("gui.kits.potsdebuff.enable");
		guiKitPotsDebuffId = cconfig.getInt("gui.kits.potsdebuff.id");
		guiKitPotsDebuffDV = cconfig.getInt("gui.kits.potsdebuff.data-value");
		guiKitPotsDebuffAmount = cconfig.getInt("gui.kits.potsdebuff.amount");
		guiKitPotsDebuffSlot = cconfig.getInt("gui.kits.potsdebuff.slot");
		
		guiKitVanillaUse = cconfig.getBoolean("gui.kits.vanilla.enable");
		guiKitVanillaId = cconfig.getInt("gui.kits.vanilla.id");
		guiKitVanillaDV = cconfig.getInt("gui.kits.vanilla.data-value");
		guiKitVanillaAmount = cconfig.getInt("gui.kits.vanilla.amount");
		guiKitVanillaSlot = cconfig.getInt("gui.kits.vanilla.slot");
		
		guiKitGAppleUse = cconfig.getBoolean("gui.kits.gapple.enable");
		guiKitGAppleId = cconfig.getInt("gui.kits.gapple.id");
		guiKitGAppleDV = cconfig.getInt("gui.kits.gapple.data-value");
		guiKitGAppleAmount = cconfig.getInt("gui.kits.gapple.amount");
		guiKitGAppleSlot = cconfig.getInt("gui.kits.gapple.slot");
		
		guiKitIronUse = cconfig.getBoolean("gui.kits.iron.enable");
		guiKitIronId = cconfig.getInt("gui.kits.iron.id");
		guiKitIronDV = cconfig.getInt("gui.kits.iron.data-value");
		guiKitIronAmount = cconfig.getInt("gui.kits.iron.amount");
		guiKitIronSlot = cconfig.getInt("gui.kits.iron.slot");
		
		guiKitDiamondUse = cconfig.getBoolean("gui.kits.diamond.enable");
		guiKitDiamondId = cconfig.getInt("gui.kits.diamond.id");
		guiKitDiamondDV = cconfig.getInt("gui.kits.diamond.data-value");
		guiKitDiamondAmount = cconfig.getInt("gui.kits.diamond.amount");
		guiKitDiamondSlot = cconfig.getInt("gui.kits.diamond.slot");
		
		guiKitMcSgUse = cconfig.getBoolean("gui.kits.mcsg.enable");
		guiKitMcSgId = cconfig.getInt("gui.kits.mcsg.id");
		guiKitMcSgDV = cconfig.getInt("gui.kits.mcsg.data-value");
		guiKitMcSgAmount = cconfig.getInt("gui.kits.mcsg.amount");
		guiKitMcSgSlot = cconfig.getInt("gui.kits.mcsg.slot");
		
		guiKitUHCUse = cconfig.getBoolean("gui.kits.uhc.enable");
		guiKitUHCId = cconfig.getInt("gui.kits.uhc.id");
		guiKitUHCDV = cconfig.getInt("gui.kits.uhc.data-value");
		guiKitUHCAmount = cconfig.getInt("gui.kits.uhc.amount");
		guiKitUHCSlot = cconfig.getInt("gui.kits.uhc.slot");
		
		guiKitSoupUse = cconfig.getBoolean("gui.kits.soup.enable");
		guiKitSoupId = cconfig.getInt("gui.kits.soup.id");
		guiKitSoupDV = cconfig.getInt("gui.kits.soup.data-value");
		guiKitSoupAmount = cconfig.getInt("gui.kits.soup.amount");
		guiKitSoupSlot = cconfig.getInt("gui.kits.soup.slot");
		
		guiKitFinalUHCUse = cconfig.getBoolean("gui.kits.finaluhc.enable");
		guiKitFinalUHCId = cconfig.getInt("gui.kits.finaluhc.id");
		guiKitFinalUHCDV = cconfig.getInt("gui.kits.finaluhc.data-value");
		guiKitFinalUHCAmount = cconfig.getInt("gui.kits.finaluhc.amount");
		guiKitFinalUHCSlot = cconfig.getInt("gui.kits.finaluhc.slot");
		
		guiKitComboFlyUse = cconfig.getBoolean("gui.kits.combofly.enable");
		guiKitComboFlyId = cconfig.getInt("gui.kits.combofly.id");
		guiKitComboFlyDV = cconfig.getInt("gui.kits.combofly.data-value");
		guiKitComboFlyAmount = cconfig.getInt("gui.kits.combofly.amount");
		guiKitComboFlySlot = cconfig.getInt("gui.kits.combofly.slot");
		
		guiKitComboBuildUse = cconfig.getBoolean("gui.kits.combobuild.enable");
		guiKitComboBuildId = cconfig.getInt("gui.kits.combobuild.id");
		guiKitComboBuildDV = cconfig.getInt("gui.kits.combobuild.data-value");
		guiKitComboBuildAmount = cconfig.getInt("gui.kits.combobuild.amount");
		guiKitComboBuildSlot = cconfig.getInt("gui.kits.combobuild.slot");
		
	}
	
	// Language Values
	
	public static File lang = Main.plugin.getcLang();
	/**
	 * Like cconfig, the language file is parsed once at class initialisation, and idioma reads
	 * every message from this copy.
	 */
	public static FileConfiguration clang = YamlConfiguration.loadConfiguration(lang);
	
	
	
	/**
	 * Parsed at class initialisation in the same way, so Main.plugin.getInvK() must also be usable
	 * when Lang is first touched.
	 */
	public static File inventarioK = Main.plugin.getInvK();
	public static FileConfiguration cinventarioK = YamlConfiguration.loadConfiguration(inventarioK);
	
	
	
	/**
	 * Chat messages filled by idioma with '&' colour codes already translated, so callers can send
	 * them as stored; each is null until idioma runs.
	 */
	public static String cmdOnlyForPlayers;
	public static String noPermission;
	public static String unknownKit;
	public static String spawnSaved;
	public static String spawnNotSet;
	public static String cantBuild;
	public static String playerJoinedToFFA;
	public static String playerLeftToFFA;
	public static String lobbySet;
	public static String lobbyNotSet;
	public static String cantDrop;
	public static String alreadyPlaying;
	public static String msgCC;
	public static String msgCCLeave;
	public static String CCRegistered;
	public static String CCARegistered;
	public static String CCUnRegistered;
	public static String playerKilledBy;
	public static String playerDeath;
	public static String CCsaved;
	public static String editingKit;
	public static String kitEdited;
	public static String noEditingKit;
	
	/**
	 * Read from the key kitnotp1andp2, whose name differs from the field; p1Set and p2Set come
	 * from p1set and p2set.
	 */
	public static String noNeedPoints;
	public static String p1Set;
	public static String p2Set;
	
	/**
	 * Title of the 27-slot inventory that setItems creates, taken from gui.kits.name in the
	 * language file.
	 */
	public static String invJoinName;
	
	/**
	 * Display names for the kit items, read from gui.kits.<kit>.name in the language file. The
	 * language file uses the same path layout as the config's gui.kits section, but the two are
	 * separate files.
	 */
	public static String guiKitBuildUHCName;
	public static String guiKitPotsName;
	public static String guiKitMcSgName;
	public static String guiKitIronBuildName;
	public static String guiKitPotsDebuffName;
	public static String guiKitIronName;
	public static String guiKitDiamondName;
	public static String guiKitGAppleName;
	public static String guiKitVanillaName;
	public static String guiKitUHCName;
	public static String guiKitSoupName;
	public static String guiKitFinalUHCName;
	public static String guiKitComboBuildName;
	public static String guiKitComboFlyName;
	
	
	public static String wordPlaying;
	
	/**
	 * Lines two to four of a top-kills sign plus three status messages, all under signs.topkills
	 * in the language file, whereas the config's sign settings sit under signs.topelo.
	 */
	public static String signTopKills2;
	public static String signTopKills3;
	public static String signTopKills4;
	public static String signTopKillsMaxError;
	public static String signTopKillsSet;
	public static String signTopKillsBreak;
	
	
	/**
	 * Scoreboard title and eight lines, from scoreboard.title and scoreboard.line1 to
	 * scoreboard.line8.
	 */
	public static String ltitle;
	public static String l1;
	public static String l2;
	public static String l3;
	public static String l4;
	public static String l5;
	public static String l6;
	public static String l7;
	public static String l8;
	
	/**
	 * These lists start empty and are replaced, not filled, by idioma with whatever Extra.tCC
	 * returns for the matching language list.
	 */
	public static List<String> helpCommand = new ArrayList<>();
	
	public static List<String> msgOnJoinBuildUHC = new ArrayList<>();
	public static List<String> msgOnJoinPots = new ArrayList<>();
	public static List<String> msgOnJoinMcSg = new ArrayList<>();
	public static List<String> msgOnJoinIronBuild = new ArrayList<>();
	public static List<String> msgOnJoinPotsDebuff = new ArrayList<>();
	public static List<String> msgOnJoinIron = new ArrayList<>();
	public static List<String> msgOnJoinDiamond = new ArrayList<>();
	public static List<String> msgOnJoinGApple = new ArrayList<>();
	public static List<String> msgOnJoinVanilla = new ArrayList<>();
	public static List<String> msgOnJoinUHC = new ArrayList<>();
	public static List<String> msgOnJoinSoup = new ArrayList<>();
	public static List<String> msgOnJoinFinalUHC = new ArrayList<>();
	public static List<String> msgOnJoinComboBuild = new ArrayList<>();
	public static List<String> msgOnJoinComboFly = new ArrayList<>();
	 
	
	
	
	/**
	 * Reads every message from clang. Each single string goes through
	 * ChatColor.translateAlternateColorCodes with '&', which turns '&' followed by a colour or
	 * format code into the section-sign form. For example, "&cNo permission" becomes "§cNo
	 * permission", while "&z" or a trailing lone "&" is left unchanged. getString returns null for
	 * an absent key and translating null throws, so every single-string key listed here must
	 * exist. Otherwise the method stops partway, leaving the later fields unset.
	 */
	public static void idioma(){
		cmdOnlyForPlayers  	  = ChatColor.translateAlternateColorCodes('&',clang.getString("cmdonlyforplayers"));
		noPermission 		  = ChatColor.translateAlternateColorCodes('&',clang.getString("nopermission"));
		unknownKit 		  	  = ChatColor.translateAlternateColorCodes('&',clang.getString("unknownkit"));
		spawnSaved 		  	  = ChatColor.translateAlternateColorCodes('&',clang.getString("spawnsaved"));
		spawnNotSet 		  = ChatColor.translateAlternateColorCodes('&',clang.getString("spawnnotset"));
		cantBuild 		  	  = ChatColor.translateAlternateColorCodes('&',clang.getString("cantbuild"));
		cantDrop 		  	  = ChatColor.translateAlternateColorCodes('&',clang.getString("cantdrop"));
		lobbySet 		  	  = ChatColor.translateAlternateColorCodes('&',clang.getString("lobbyset"));
		lobbyNotSet 		  = ChatColor.translateAlternateColorCodes('&',clang.getString("lobbynotset"));
		playerJoinedToFFA 	  = ChatColor.translateAlternateColorCodes('&',clang.getString("playerjoinedffa"));
		playerLeftToFFA 	  = ChatColor.translateAlternateColorCodes('&',clang.getString("playerleftffa"));
		playerKilledBy 		  = ChatColor.translateAlternateColorCodes('&',clang.getString("playerkilledby"));
		playerDeath 		  = ChatColor.translateAlternateColorCodes('&',clang.getString("playerdeath"));
		alreadyPlaying 		  = ChatColor.translateAlternateColorCodes('&',clang.getString("alreadyplaying"));
		msgCC 				  = ChatColor.translateAlternateColorCodes('&',clang.getString("msgconfigurechest"));
		msgCCLeave 			  = ChatColor.translateAlternateColorCodes('&',clang.getString("msgconfigurechestleave"));
		CCRegistered 		  = ChatColor.translateAlternateColorCodes('&',clang.getString("chestregistered"));
		CCARegistered 		  = ChatColor.translateAlternateColorCodes('&',clang.getString("chestalreadyregistered"));
		CCUnRegistered 		  = ChatColor.translateAlternateColorCodes('&',clang.getString("chestunregistered"));
		CCsaved	 			  = ChatColor.translateAlternateColorCodes('&',clang.getString("chestrefillsaved"));
		
		
		// gui.kits.name supplies the inventory title used by setItems, so idioma must run before
		// setItems.
		invJoinName		 	  = ChatColor.translateAlternateColorCodes('&',clang.getString("gui.kits.name"));
		
		guiKitBuildUHCName 	  = ChatColor.translateAlternateColorCodes('&',clang.getString("gui.kits.builduhc.name"));
		guiKitPotsName 		  = ChatColor.translateAlternateColorCodes('&',clang.getString("gui.kits.pots.name"));
		guiKitMcSgName		  = ChatColor.translateAlternateColorCodes('&',clang.getString("gui.kits.mcsg.name"));
		guiKitIronBuildName	  = ChatColor.translateAlternateColorCodes('&',clang.getString("gui.kits.ironbuild.name"));
		guiKitPotsDebuffName  = ChatColor.translateAlternateColorCodes('&',clang.getString("gui.kits.potsdebuff.name"));
		guiKitIronName 		  = ChatColor.translateAlternateColorCodes('&',clang.getString("gui.kits.iron.name"));
		guiKitDiamondName 	  = ChatColor.translateAlternateColorCodes('&',clang.getString("gui.kits.diamond.name"));
		guiKitGAppleName 	  = ChatColor.translateAlternateColorCodes('&',clang.getString("gui.kits.gapple.name"));
		guiKitVanillaName 	  = ChatColor.translateAlternateColorCodes('&',clang.getString("gui.kits.vanilla.name"));
		guiKitUHCName 		  = ChatColor.translateAlternateColorCodes('&',clang.getString("gui.kits.uhc.name"));
		guiKitSoupName		  = ChatColor.translateAlternateColorCodes('&',clang.getString("gui.kits.soup.name"));
		guiKitFinalUHCName	  = ChatColor.translateAlternateColorCodes('&',clang.getString("gui.kits.finaluhc.name"));
		guiKitComboBuildName  = ChatColor.translateAlternateColorCodes('&',clang.getString("gui.kits.combobuild.name"));
		guiKitComboFlyName	  = ChatColor.translateAlternateColorCodes('&',clang.getString("gui.kits.combofly.name"));

		editingKit 		  	  = ChatColor.translateAlternateColorCodes('&',clang.getString("editingkit"));
		kitEdited 		  	  = ChatColor.translateAlternateColorCodes('&',clang.getString("kitedited"));
		noEditingKit 		  = ChatColor.translateAlternateColorCodes('&',clang.getString("noeditingkit"));
		
		noNeedPoints 		  = ChatColor.translateAlternateColorCodes('&',clang.getString("kitnotp1andp2"));
		p1Set 		  	  	  = ChatColor.translateAlternateColorCodes('&',clang.getString("p1set"));
		p2Set 	  	  	  	  = ChatColor.translateAlternateColorCodes('&',clang.getString("p2set"));
		
		signTopKills2	      = ChatColor.translateAlternateColorCodes('&',clang.getString("signs.topkills.line2"));
		signTopKills3	      = ChatColor.translateAlternateColorCodes('&',clang.getString("signs.topkills.line3"));
		signTopKills4	      = ChatColor.translateAlternateColorCodes('&',clang.getString("signs.topkills.line4"));
		signTopKillsMaxError  = ChatColor.translateAlternateColorCodes('&',clang.getString("signs.topkills.maxplayerserror"));
		signTopKillsSet	      = ChatColor.translateAlternateColorCodes('&',clang.getString("signs.topkills.signset"));
		signTopKillsBreak	  = ChatColor.translateAlternateColorCodes('&',clang.getString("signs.topkills.signbreak"));
		
		wordPlaying	  		  = ChatColor.translateAlternateColorCodes('&',clang.getString("wordplaying"));
		

		// getStringList returns an empty list rather than null for a missing key, so a missing
		// list key does not stop the method the way a missing single-string key does.
		helpCommand = Extra.tCC(clang.getStringList("helpcommand"));

		
		// One list per kit under msgonjoin.<kit>, using the same fourteen kit names as the gui
		// section.
		msgOnJoinBuildUHC = Extra.tCC(clang.getStringList("msgonjoin.builduhc"));
		msgOnJoinPots = Extra.tCC(clang.getStringList("msgonjoin.pots"));
		msgOnJoinMcSg = Extra.tCC(clang.getStringList("msgonjoin.mcsg"));
		msgOnJoinIronBuild = Extra.tCC(clang.getStringList("msgonjoin.ironbuild"));
		msgOnJoinPotsDebuff = Extra.tCC(clang.getStringList("msgonjoin.potsdebuff"));
		msgOnJoinIron = Extra.tCC(clang.getStringList("msgonjoin.iron"));
		msgOnJoinDiamond = Extra.tCC(clang.getStringList("msgonjoin.diamond"));
		msgOnJoinGApple = Extra.tCC(clang.getStringList("msgonjoin.gapple"));
		msgOnJoinVanilla = Extra.tCC(clang.getStringList("msgonjoin.vanilla"));
		msgOnJoinUHC = Extra.tCC(clang.getStringList("msgonjoin.uhc"));
		msgOnJoinSoup = Extra.tCC(clang.getStringList("msgonjoin.soup"));
		msgOnJoinFinalUHC = Extra.tCC(clang.getStringList("msgonjoin.finaluhc"));
		msgOnJoinComboBuild = Extra.tCC(clang.getStringList("msgonjoin.combobuild"));
		msgOnJoinComboFly = Extra.tCC(clang.getStringList("msgonjoin.combofly"));

		
		// The scoreboard strings are read last, so if an earlier single-string key is missing and
		// the method throws, these keep their previous values.
		ltitle 				  = ChatColor.translateAlternateColorCodes('&',clang.getString("scoreboard.title"));
		l1 					  = ChatColor.translateAlternateColorCodes('&',clang.getString("scoreboard.line1"));
		l2 					  = ChatColor.translateAlternateColorCodes('&',clang.getString("scoreboard.line2"));
		l3 					  = ChatColor.translateAlternateColorCodes('&',clang.getString("scoreboard.line3"));
		l4 					  = ChatColor.translateAlternateColorCodes('&',clang.getString("scoreboard.line4"));
		l5 					  = ChatColor.translateAlternateColorCodes('&',clang.getString("scoreboard.line5"));
		l6 					  = ChatColor.translateAlternateColorCodes('&',clang.getString("scoreboard.line6"));
		l7 					  = ChatColor.translateAlternateColorCodes('&',clang.getString("scoreboard.line7"));
		l8 					  = ChatColor.translateAlternateColorCodes('&',clang.getString("scoreboard.line8"));
		
		
		
	}
	
	/**
	 * setItems replaces invJoin with a new inventory on every call; code that still holds the
	 * earlier reference keeps the old object.
	 */
	public static Inventory invJoin;
	public static Inventory invChestItems;
	
	/**
	 * One item stack per kit, built by setItems from the numbers read by setConfig and the names
	 * read by idioma.
	 */
	public static ItemStack kBuildUHC;
	public static ItemStack kPots;
	public static ItemStack kMcSg;
	public static ItemStack kIronBuild;
	public static ItemStack kPotsDebuff;
	public static ItemStack kIron;
	public static ItemStack kDiamond;
	public static ItemStack kGApple;
	public static ItemStack kVanilla;
	public static ItemStack kUHC;
	public static ItemStack kSoup;
	public static ItemStack kFinalUHC;
	public static ItemStack kComboBuild;
	public static ItemStack kComboFly;

	/**
	 * Needs setConfig and idioma to have run first. The title comes from invJoinName, and each
	 * stack takes its id, data value and amount from setConfig and its name from idioma; before
	 * those run, the numbers are 0 and the names null. The inventory has a null holder and 27
	 * slots, which is three rows of nine. Stacks are built for all fourteen kits, whatever their
	 * enable flags say, and the slot values are not read in this method.
	 */
	public static void setItems(){
		invJoin = Bukkit.createInventory(null, 27, invJoinName);

		kBuildUHC = Extra.crearId(guiKitBuildUHCId, guiKitBuildUHCDV, guiKitBuildUHCName, null, guiKitBuildUHCAmount);
		kPots = Extra.crearId(guiKitPotsId, guiKitPotsDV, guiKitPotsName, null, guiKitPotsAmount);
		kMcSg = Extra.crearId(guiKitMcSgId, guiKitMcSgDV, guiKitMcSgName, null, guiKitMcSgAmount);
		kIronBuild = Extra.crearId(guiKitIronBuildId, guiKitIronBuildDV, guiKitIronBuildName, null, guiKitIronBuildAmount);
		kPotsDebuff = Extra.crearId(guiKitPotsDebuffId, guiKitPotsDebuffDV, guiKitPotsDebuffName, null, guiKitPotsDebuffAmount);
		kIron = Extra.crearId(guiKitIronId, guiKitIronDV, guiKitIronName, null, guiKitIronAmount);
		kDiamond = Extra.crearId(guiKitDiamondId, guiKitDiamondDV, guiKitDiamondName, null, guiKitDiamondAmount);
		kGApple = Extra.crearId(guiKitGAppleId, guiKitGAppleDV, guiKitGAppleName, null, guiKitGAppleAmount);
		kVanilla = Extra.crearId(guiKitVanillaId, guiKitVanillaDV, guiKitVanillaName, null, guiKitVanillaAmount);
		kUHC = Extra.crearId(guiKitUHCId, guiKitUHCDV, guiKitUHCName, null, guiKitUHCAmount);
		kSoup = Extra.crearId(guiKitSoupId, guiKitSoupDV, guiKitSoupName, null, guiKitSoupAmount);
		kFinalUHC = Extra.crearId(guiKitFinalUHCId, guiKitFinalUHCDV, guiKitFinalUHCName, null, guiKitFinalUHCAmount);
		kComboBuild = Extra.crearId(guiKitComboBuildId, guiKitComboBuildDV, guiKitComboBuildName, null, guiKitComboBuildAmount);
		kComboFly = Extra.crearId(guiKitComboFlyId, guiKitComboFlyDV, guiKitComboFlyName, null, guiKitComboFlyAmount);

	}
}
