/*
 * Gives players stored kit loadouts and lets a kit's default layout be edited in-game. One YAML
 * configuration per kit is loaded once, when the class is first used; each holds base64 strings
 * under a player's name, "default" and "armor". equipar picks the player's own layout or the
 * default and applies it. arreglarEditKits puts the player in creative mode with the default
 * layout. saveEditKit encodes the player's current inventory back into the kit file, then empties
 * the player and returns them to survival. All three methods pass the encoded text through the
 * shared static strings joininv and itemsArmor, writing them before decoding or saving.
 */
package me.Roy.FFAPvP;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Inventario {

    /**
     * These static initializers run once, on first use of Inventario, and read Main.plugin.
     * Main.plugin must already be set by then, or class initialization fails with an
     * ExceptionInInitializerError. These File fields are later reassigned by saveEditKit.
     */
    public static File inventarioBuildUHC = Main.plugin.getInvBuildUHC();
    public static File inventarioPots = Main.plugin.getInvPots();
    public static File inventarioMcSg = Main.plugin.getInvMcSg();
    public static File inventarioIronBuild = Main.plugin.getInvIronBuild();
    public static File inventarioPotsDebuff = Main.plugin.getInvPotsDebuff();
    public static File inventarioVanilla = Main.plugin.getInvVanilla();
    public static File inventarioFinalUHC = Main.plugin.getInvFinalUHC();
    public static File inventarioComboBuild = Main.plugin.getInvComboBuild();
    public static File inventarioIron = Main.plugin.getInvIron();
    public static File inventarioDiamond = Main.plugin.getInvDiamond();
    public static File inventarioGApple = Main.plugin.getInvGApple();
    public static File inventarioUHC = Main.plugin.getInvUHC();
    public static File inventarioSoup = Main.plugin.getInvSoup();
    public static File inventarioComboFly = Main.plugin.getInvComboFly();

    
    /**
     * Each file is parsed only here and again in saveEditKit for its own kit. Other changes to a
     * file on disk are not seen by equipar or arreglarEditKits until saveEditKit reloads that kit.
     */
    public static FileConfiguration cinventarioBuildUHC = YamlConfiguration.loadConfiguration(inventarioBuildUHC);
    public static FileConfiguration cinventarioPots = YamlConfiguration.loadConfiguration(inventarioPots);
    public static FileConfiguration cinventarioMcSg = YamlConfiguration.loadConfiguration(inventarioMcSg);
    public static FileConfiguration cinventarioIronBuild = YamlConfiguration.loadConfiguration(inventarioIronBuild);
    public static FileConfiguration cinventarioPotsDebuff = YamlConfiguration.loadConfiguration(inventarioPotsDebuff);
    public static FileConfiguration cinventarioVanilla = YamlConfiguration.loadConfiguration(inventarioVanilla);
    public static FileConfiguration cinventarioFinalUHC = YamlConfiguration.loadConfiguration(inventarioFinalUHC);
    public static FileConfiguration cinventarioComboBuild = YamlConfiguration.loadConfiguration(inventarioComboBuild);
    public static FileConfiguration cinventarioIron = YamlConfiguration.loadConfiguration(inventarioIron);
    public static FileConfiguration cinventarioDiamond = YamlConfiguration.loadConfiguration(inventarioDiamond);
    public static FileConfiguration cinventarioGApple = YamlConfiguration.loadConfiguration(inventarioGApple);
    public static FileConfiguration cinventarioUHC = YamlConfiguration.loadConfiguration(inventarioUHC);
    public static FileConfiguration cinventarioSoup = YamlConfiguration.loadConfiguration(inventarioSoup);
    public static FileConfiguration cinventarioComboFly = YamlConfiguration.loadConfiguration(inventarioComboFly);

    /**
     * Static scratch values shared by all three methods and by every caller. joininv holds an
     * encoded full inventory and itemsArmor an encoded armor array.
     */
    public static String joininv = "";
    public static String itemsArmor = "";

    /**
     * Clears the player's inventory first, then picks the kit's configuration by a
     * case-insensitive name match. For example, "pots" selects cinventarioPots. The layout is the
     * entry under the player's exact name if present, else "default". Armor always comes from the
     * shared "armor" key, so a player cannot have their own armor. Both strings are then decoded
     * through InventoryToBase64 and applied.
     */
    public static void equipar(Player player, String kit) {
        player.getInventory().clear();
        if (kit.equalsIgnoreCase("BuildUHC")) {
            // contains() compares the key exactly. For example, for player Steve with no "Steve"
            // key in the Pots file, joininv becomes the Pots "default" string.
            if (cinventarioBuildUHC.contains(player.getName())) {

                joininv = cinventarioBuildUHC.getString(player.getName());
            } else {
                joininv = cinventarioBuildUHC.getString("default");
            }
            itemsArmor = cinventarioBuildUHC.getString("armor");
        } else if (kit.equalsIgnoreCase("ComboBuild")) {
            if (cinventarioComboBuild.contains(player.getName())) {

                joininv = cinventarioComboBuild.getString(player.getName());
            } else {
                joininv = cinventarioComboBuild.getString("default");
            }
            itemsArmor = cinventarioComboBuild.getString("armor");
        } else if (kit.equalsIgnoreCase("FinalUHC")) {
            if (cinventarioFinalUHC.contains(player.getName())) {

                joininv = cinventarioFinalUHC.getString(player.getName());
            } else {
                joininv = cinventarioFinalUHC.getString("default");
            }
            itemsArmor = cinventarioFinalUHC.getString("armor");
        } else if (kit.equalsIgnoreCase("IronBuild")) {
            if (cinventarioIronBuild.contains(player.getName())) {
                joininv = cinventarioIronBuild.getString(player.getName());
            } else {
                joininv = cinventarioIronBuild.getString("default");
            }
            itemsArmor = cinventarioIronBuild.getString("armor");
        } else if (kit.equalsIgnoreCase("McSg")) {
            if (cinventarioMcSg.contains(player.getName())) {
                joininv = cinventarioMcSg.getString(player.getName());
            } else {
                joininv = cinventarioMcSg.getString("default");
            }
            itemsArmor = cinventarioMcSg.getString("armor");
        } else if (kit.equalsIgnoreCase("Pots")) {
            if (cinventarioPots.contains(player.getName())) {
                joininv = cinventarioPots.getString(player.getName());
            } else {
                joininv = cinventarioPots.getString("default");
            }
            itemsArmor = cinventarioPots.getString("armor");
        } else if (kit.equalsIgnoreCase("PotsDebuff")) {
            if (cinventarioPotsDebuff.contains(player.getName())) {
                joininv = cinventarioPotsDebuff.getString(player.getName());
            } else {
                joininv = cinventarioPotsDebuff.getString("default");
            }
            itemsArmor = cinventarioPotsDebuff.getString("armor");
        } else if (kit.equalsIgnoreCase("Vanilla")) {
            if (cinventarioVanilla.contains(player.getName())) {
                joininv = cinventarioVanilla.getString(player.getName());
            } else {
                joininv = cinventarioVanilla.getString("default");
            }
            itemsArmor = cinventarioVanilla.getString("armor");
            // Vanilla and GApple are the only kits that also get effects. Amplifier 1 is level II
            // Speed and Strength. 99999 ticks at 20 ticks per second is about 5000 seconds,
            // roughly 83 minutes. clear() above does not remove effects, so they stack with any
            // the player already has.
            player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 99999, 1));
            player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 99999, 1));
        } else if (kit.equalsIgnoreCase("Iron")) {
            if (cinventarioIron.contains(player.getName())) {

                joininv = cinventarioIron.getString(player.getName());
            } else {
                joininv = cinventarioIron.getString("default");
            }
            itemsArmor = cinventarioIron.getString("armor");
        } else if (kit.equalsIgnoreCase("Diamond")) {
            if (cinventarioDiamond.contains(player.getName())) {

                joininv = cinventarioDiamond.getString(player.getName());
            } else {
                joininv = cinventarioDiamond.getString("default");
            }
            itemsArmor = cinventarioDiamond.getString("armor");
        } else if (kit.equalsIgnoreCase("GApple")) {
            if (cinventarioGApple.contains(player.getName())) {

                joininv = cinventarioGApple.getString(player.getName());
            } else {
                joininv = cinventarioGApple.getString("default");
            }
            itemsArmor = cinventarioGApple.getString("armor");
            // Same Speed II and Strength II for about 83 minutes as the Vanilla branch.
            player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 99999, 1));
            player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 99999, 1));
        } else if (kit.equalsIgnoreCase("UHC")) {
            if (cinventarioUHC.contains(player.getName())) {
                joininv = cinventarioUHC.getString(player.getName());
            } else {
                joininv = cinventarioUHC.getString("default");
            }
            itemsArmor = cinventarioUHC.getString("armor");
        } else if (kit.equalsIgnoreCase("Soup")) {
            if (cinventarioSoup.contains(player.getName())) {
                joininv = cinventarioSoup.getString(player.getName());
            } else {
                joininv = cinventarioSoup.getString("default");
            }
            itemsArmor = cinventarioSoup.getString("armor");
        } else if (kit.equalsIgnoreCase("ComboFly")) {
            if (cinventarioComboFly.contains(player.getName())) {
                joininv = cinventarioComboFly.getString(player.getName());
            } else {
                joininv = cinventarioComboFly.getString("default");
            }
            itemsArmor = cinventarioComboFly.getString("armor");
        }

        Inventory i = null;
        ItemStack[] items = null;

        // Both decodes share one try block. An IOException while decoding the inventory string
        // skips the armor decode as well, so items stays null too.
        try {
            i = InventoryToBase64.fromBase64(joininv);
            items = InventoryToBase64.itemFromBase64(itemsArmor);
        } catch (IOException ex) {
            // Only the exception's text goes to the console, prefixed by the §c color code, with
            // no stack trace. The method then goes on and applies whatever was decoded.
            Main.plugin.getServer().getConsoleSender().sendMessage("§cArenaPvP: " + ex);
        }

        // Only the contents of the decoded Inventory are copied; the Inventory object itself is
        // not kept. A kit that could not be decoded leaves i null and the inventory empty.
        if (i != null) {
            player.getInventory().setContents(i.getContents());
        }
        // Armor is applied whether or not the main contents decoded.
        player.getInventory().setArmorContents(items);
        // Sends the changed slots to the client so the new items show at once.
        player.updateInventory();

    }

    

    /**
     * Prepares a player to edit a kit. It plays the sound named by Lang.BURP and switches to
     * creative mode. It then loads the kit's "default" layout and shared armor, never the player's
     * own saved entry, unlike equipar. Sound.valueOf throws IllegalArgumentException if Lang.BURP
     * does not name a constant of the server's Sound enum. The player is expected to finish
     * through saveEditKit, which switches back to survival.
     */
    public static void arreglarEditKits(Player player, String kit) {
        Extra.limpiarP(player);
        Extra.sonido(player, Sound.valueOf(Lang.BURP));
        player.setGameMode(GameMode.CREATIVE);
        Inventory i = null;
        ItemStack[] items = null;

        // Same case-insensitive kit names as equipar. Only the "default" key is read here.
        if (kit.equalsIgnoreCase("BuildUHC")) {
            joininv = cinventarioBuildUHC.getString("default");
            itemsArmor = cinventarioBuildUHC.getString("armor");
        } else if (kit.equalsIgnoreCase("Pots")) {
            joininv = cinventarioPots.getString("default");
            itemsArmor = cinventarioPots.getString("armor");
        } else if (kit.equalsIgnoreCase("McSg")) {
            joininv = cinventarioMcSg.getString("default");
            itemsArmor = cinventarioMcSg.getString("armor");
        } else if (kit.equalsIgnoreCase("IronBuild")) {
            joininv = cinventarioIronBuild.getString("default");
            itemsArmor = cinventarioIronBuild.getString("armor");
        } else if (kit.equalsIgnoreCase("PotsDebuff")) {
            joininv = cinventarioPotsDebuff.getString("default");
            itemsArmor = cinventarioPotsDebuff.getString("armor");
        } else if (kit.equalsIgnoreCase("Vanilla")) {
            joininv = cinventarioVanilla.getString("default");
            itemsArmor = cinventarioVanilla.getString("armor");
        } else if (kit.equalsIgnoreCase("FinalUHC")) {
            joininv = cinventarioFinalUHC.getString("default");
            itemsArmor = cinventarioFinalUHC.getString("armor");
        } else if (kit.equalsIgnoreCase("ComboBuild")) {
            joininv = cinventarioComboBuild.getString("default");
            itemsArmor = cinventarioComboBuild.getString("armor");
        } else if (kit.equalsIgnoreCase("Iron")) {
            joininv = cinventarioIron.getString("default");
            itemsArmor = cinventarioIron.getString("armor");
        } else if (kit.equalsIgnoreCase("Diamond")) {
            joininv = cinventarioDiamond.getString("default");
            itemsArmor = cinventarioDiamond.getString("armor");
        } else if (kit.equalsIgnoreCase("GApple")) {
            joininv = cinventarioGApple.getString("default");
            itemsArmor = cinventarioGApple.getString("armor");
        } else if (kit.equalsIgnoreCase("UHC")) {
            joininv = cinventarioUHC.getString("default");
            itemsArmor = cinventarioUHC.getString("armor");
        } else if (kit.equalsIgnoreCase("Soup")) {
            joininv = cinventarioSoup.getString("default");
            itemsArmor = cinventarioSoup.getString("armor");
        } else if (kit.equalsIgnoreCase("ComboFly")) {
            joininv = cinventarioComboFly.getString("default");
            itemsArmor = cinventarioComboFly.getString("armor");
        }

        // As in equipar, a failed inventory decode skips the armor decode too.
        try {
            i = InventoryToBase64.fromBase64(joininv);
            items = InventoryToBase64.itemFromBase64(itemsArmor);
        } catch (IOException ex) {
            // Failures here go to java.util.logging at SEVERE under Main's class name, with the
            // stack trace. equipar instead prints a console message.
            Logger.getLogger(Main.class.getName()).log(Level.SEVERE, null, ex);
        }

        // A kit that could not be decoded leaves i null; the player then keeps an empty inventory.
        if (i != null) {
            player.getInventory().setContents(i.getContents());
        }
        // Armor is set even when the main contents failed to decode.
        player.getInventory().setArmorContents(items);
        player.updateInventory();
        // replaceAll treats "<kit>" as a regex, which matches literally because angle brackets are
        // not special. kit is used as the replacement text, where "$" and "\" have special
        // meaning. The kit names matched above contain neither.
        player.sendMessage(Lang.editingKit.replaceAll("<kit>", kit));
    }

    /**
     * Encodes the player's inventory and armor before looking at the kit name. For a name that
     * matches no branch, the encoding is done but nothing is written. The player is still cleared,
     * messaged and returned to survival. The edited layout is stored under "default", replacing
     * the kit's default for every player without their own entry.
     */
    public static void saveEditKit(Player player, String kit) {
        // The whole PlayerInventory is encoded here. equipar and arreglarEditKits later apply only
        // the decoded object's getContents().
        joininv = InventoryToBase64.toBase64(player.getInventory());

        // Armor is encoded on its own so it can be stored under the separate "armor" key.
        itemsArmor = InventoryToBase64.itemToBase64(player.getInventory().getArmorContents());


        // Each branch points the static File at hotbar/<kit>.yml and reloads from there, so the
        // players' own layouts in that file are kept. Later reads in equipar and arreglarEditKits
        // use these reassigned fields.
        if (kit.equalsIgnoreCase("BuildUHC")) {
            // The path is rebuilt from the data folder rather than taken from the Main.plugin
            // getter used at class load. For example, kit "Soup" resolves to
            // <dataFolder>/hotbar/Soup.yml.
            inventarioBuildUHC = new File(Main.plugin.getDataFolder() + File.separator + "hotbar" + File.separator + "BuildUHC.yml");
            cinventarioBuildUHC = YamlConfiguration.loadConfiguration(inventarioBuildUHC);
            cinventarioBuildUHC.set("default", joininv);
            cinventarioBuildUHC.set("armor", itemsArmor);
            // guardar receives the file together with the configuration holding both new keys.
            // Both keys are set before this single call.
            Extra.guardar(inventarioBuildUHC, cinventarioBuildUHC);

        } else if (kit.equalsIgnoreCase("Pots")) {
            inventarioPots = new File(Main.plugin.getDataFolder() + File.separator + "hotbar" + File.separator + "Pots.yml");
            cinventarioPots = YamlConfiguration.loadConfiguration(inventarioPots);
            cinventarioPots.set("default", joininv);
            cinventarioPots.set("armor", itemsArmor);
            Extra.guardar(inventarioPots, cinventarioPots);

        } else if (kit.equalsIgnoreCase("McSg")) {
            inventarioMcSg = new File(Main.plugin.getDataFolder() + File.separator + "hotbar" + File.separator + "McSg.yml");
            cinventarioMcSg = YamlConfiguration.loadConfiguration(inventarioMcSg);
            cinventarioMcSg.set("default", joininv);
            cinventarioMcSg.set("armor", itemsArmor);
            Extra.guardar(inventarioMcSg, cinventarioMcSg);

        } else if (kit.equalsIgnoreCase("IronBuild")) {
            inventarioIronBuild = new File(Main.plugin.getDataFolder() + File.separator + "hotbar" + File.separator + "IronBuild.yml");
            cinventarioIronBuild = YamlConfiguration.loadConfiguration(inventarioIronBuild);
            cinventarioIronBuild.set("default", joininv);
            cinventarioIronBuild.set("armor", itemsArmor);
            Extra.guardar(inventarioIronBuild, cinventarioIronBuild);

        } else if (kit.equalsIgnoreCase("PotsDebuff")) {
            inventarioPotsDebuff = new File(Main.plugin.getDataFolder() + File.separator + "hotbar" + File.separator + "PotsDebuff.yml");
            cinventarioPotsDebuff = YamlConfiguration.loadConfiguration(inventarioPotsDebuff);
            cinventarioPotsDebuff.set("default", joininv);
            cinventarioPotsDebuff.set("armor", itemsArmor);
            Extra.guardar(inventarioPotsDebuff, cinventarioPotsDebuff);

        } else if (kit.equalsIgnoreCase("Vanilla")) {
            inventarioVanilla = new File(Main.plugin.getDataFolder() + File.separator + "hotbar" + File.separator + "Vanilla.yml");
            cinventarioVanilla = YamlConfiguration.loadConfiguration(inventarioVanilla);
            cinventarioVanilla.set("default", joininv);
            cinventarioVanilla.set("armor", itemsArmor);
            Extra.guardar(inventarioVanilla, cinventarioVanilla);

        } else if (kit.equalsIgnoreCase("FinalUHC")) {
            inventarioFinalUHC = new File(Main.plugin.getDataFolder() + File.separator + "hotbar" + File.separator + "FinalUHC.yml");
            cinventarioFinalUHC = YamlConfiguration.loadConfiguration(inventarioFinalUHC);
            cinventarioFinalUHC.set("default", joininv);
            cinventarioFinalUHC.set("armor", itemsArmor);
            Extra.guardar(inventarioFinalUHC, cinventarioFinalUHC);

        } else if (kit.equalsIgnoreCase("ComboBuild")) {
            inventarioComboBuild = new File(Main.plugin.getDataFolder() + File.separator + "hotbar" + File.separator + "ComboBuild.yml");
            cinventarioComboBuild = YamlConfiguration.loadConfiguration(inventarioComboBuild);
            cinventarioComboBuild.set("default", joininv);
            cinventarioComboBuild.set("armor", itemsArmor);
            Extra.guardar(inventarioComboBuild, cinventarioComboBuild);

        } else if (kit.equalsIgnoreCase("Iron")) {
            inventarioIron = new File(Main.plugin.getDataFolder() + File.separator + "hotbar" + File.separator + "Iron.yml");
            cinventarioIron = YamlConfiguration.loadConfiguration(inventarioIron);
            cinventarioIron.set("default", joininv);
            cinventarioIron.set("armor", itemsArmor);
            Extra.guardar(inventarioIron, cinventarioIron);

        } else if (kit.equalsIgnoreCase("Diamond")) {
            inventarioDiamond = new File(Main.plugin.getDataFolder() + File.separator + "hotbar" + File.separator + "Diamond.yml");
            cinventarioDiamond = YamlConfiguration.loadConfiguration(inventarioDiamond);
            cinventarioDiamond.set("default", joininv);
            cinventarioDiamond.set("armor", itemsArmor);
            Extra.guardar(inventarioDiamond, cinventarioDiamond);

        } else if (kit.equalsIgnoreCase("GApple")) {
            inventarioGApple = new File(Main.plugin.getDataFolder() + File.separator + "hotbar" + File.separator + "GApple.yml");
            cinventarioGApple = YamlConfiguration.loadConfiguration(inventarioGApple);
            cinventarioGApple.set("default", joininv);
            cinventarioGApple.set("armor", itemsArmor);
            Extra.guardar(inventarioGApple, cinventarioGApple);

        } else if (kit.equalsIgnoreCase("UHC")) {
            inventarioUHC = new File(Main.plugin.getDataFolder() + File.separator + "hotbar" + File.separator + "UHC.yml");
            cinventarioUHC = YamlConfiguration.loadConfiguration(inventarioUHC);
            cinventarioUHC.set("default", joininv);
            cinventarioUHC.set("armor", itemsArmor);
            Extra.guardar(inventarioUHC, cinventarioUHC);

        } else if (kit.equalsIgnoreCase("Soup")) {
            inventarioSoup = new File(Main.plugin.getDataFolder() + File.separator + "hotbar" + File.separator + "Soup.yml");
            cinventarioSoup = YamlConfiguration.loadConfiguration(inventarioSoup);
            cinventarioSoup.set("default", joininv);
            cinventarioSoup.set("armor", itemsArmor);
            Extra.guardar(inventarioSoup, cinventarioSoup);

        } else if (kit.equalsIgnoreCase("ComboFly")) {
            inventarioComboFly = new File(Main.plugin.getDataFolder() + File.separator + "hotbar" + File.separator + "ComboFly.yml");
            cinventarioComboFly = YamlConfiguration.loadConfiguration(inventarioComboFly);
            cinventarioComboFly.set("default", joininv);
            cinventarioComboFly.set("armor", itemsArmor);
            Extra.guardar(inventarioComboFly, cinventarioComboFly);
        }
        // Clearing must come after the encoding at the top of the method, or an empty kit would be
        // saved.
        player.getInventory().clear();
        // Each armor slot is set to AIR one by one, so no armor from the editing session is left
        // on the player.
        player.getInventory().setHelmet(new ItemStack(Material.AIR));
        player.getInventory().setChestplate(new ItemStack(Material.AIR));
        player.getInventory().setLeggings(new ItemStack(Material.AIR));
        player.getInventory().setBoots(new ItemStack(Material.AIR));
        player.sendMessage(Lang.kitEdited);
        // Plays the same Lang.BURP sound as arreglarEditKits. It has the same
        // IllegalArgumentException risk if the name is unknown.
        Extra.sonido(player, Sound.valueOf(Lang.BURP));
        // Undoes the creative mode set by arreglarEditKits.
        player.setGameMode(GameMode.SURVIVAL);

        // Drops the player's entry, keyed by the Player object, from Arena.editKit. The map is
        // only changed when it already holds that player.
        if (Arena.editKit.containsKey(player)) {
            Arena.editKit.remove(player);
        }


    }
}
