/*
 * Turns a newly written sign into one slot of a kill ranking for a kit when a player with the
 * setsigns permission writes it in a listed world. After checking the kit and the rank, it calls
 * SQL.verTop for that kit, stores the sign's world and coordinates in the signs YAML file and
 * saves it. It then fills the sign from the shared topP and topE lists as they stand after that
 * call.
 */
package me.Roy.FFAPvP;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;

public class Top implements Listener {
    /**
     * Both fields are set when the class loads, so Main.plugin must already exist by then; every
     * sign goes through this one in-memory config.
     */
    public static File signsArchivo = Main.plugin.getcSigns();
    public static FileConfiguration csignsArchivo = YamlConfiguration.loadConfiguration(signsArchivo);
    /**
     * Names and kill counts as text, paired by index, so index 0 is rank 1 in both lists.
     */
    public static List<String> topP = new ArrayList<>();
    public static List<String> topE = new ArrayList<>();

    @EventHandler
    public void eventSignChanged(SignChangeEvent e) {
        Player p = e.getPlayer();
        // If any check fails, the sign keeps what the player wrote and no message is sent.
        if (e.getLine(0).equalsIgnoreCase("[ffapvp]") && Lang.worlds.contains(p.getWorld().getName()) && p.hasPermission("ffapvp.setsigns") && e.getLine(1).equalsIgnoreCase("topkills")) {
            String kit = e.getLine(2);
            // The fourth line is a 1-based rank, so rank 1 reads index 0 of topP and topE. A line
            // that is no number counts as rank 0, which is refused like a rank over the maximum.
            int puesto;
            try {
                puesto = Integer.valueOf(e.getLine(3));
            } catch (NumberFormatException ex) {
                puesto = 0;
            }
            if (Main.listKits.contains(kit)) {
                if(puesto >= 1 && puesto<=Lang.signTopEloMax) {
                    SQL.verTop(kit);
                    // For kit "sword" at rank 2 the key is "topkills.sword.2.world"; another sign
                    // with the same kit and rank replaces the stored location.
                    csignsArchivo.set("topkills." + kit + "."+puesto+".world", e.getBlock().getWorld().getName());
                    csignsArchivo.set("topkills." + kit + "."+puesto+".x", e.getBlock().getLocation().getX());
                    csignsArchivo.set("topkills." + kit + "."+puesto+".y", e.getBlock().getLocation().getY());
                    csignsArchivo.set("topkills." + kit + "."+puesto+".z", e.getBlock().getLocation().getZ());
                    Extra.guardar(signsArchivo, csignsArchivo);
                    e.setLine(0, "§lFFAPvP");
                    // A rank that no player holds yet keeps its text until one does.
                    if (puesto <= topP.size()) {
                        // Rank 2 reads topP.get(1) and topE.get(1); only topP's size is checked,
                        // so topE must be at least as long.
                        e.setLine(1, Lang.signTopKills2.replaceAll("<kit>", kit).replaceAll("<position>", puesto + "").replaceAll("<player>", topP.get(puesto - 1)).replaceAll("<kills>", topE.get(puesto - 1)));
                        e.setLine(2, Lang.signTopKills3.replaceAll("<kit>", kit).replaceAll("<position>", puesto + "").replaceAll("<player>", topP.get(puesto - 1)).replaceAll("<kills>", topE.get(puesto - 1)));
                        e.setLine(3, Lang.signTopKills4.replaceAll("<kit>", kit).replaceAll("<position>", puesto + "").replaceAll("<player>", topP.get(puesto - 1)).replaceAll("<kills>", topE.get(puesto - 1)));
                    }
                    // Sent even when the rank is still empty.
                    p.sendMessage(Lang.signTopKillsSet.replaceAll("<kit>", kit).replaceAll("<position>", puesto + ""));
                }else{
                    p.sendMessage(Lang.signTopKillsMaxError.replaceAll("<number>", ""+Lang.signTopEloMax));
                }
            }else{
                p.sendMessage(Lang.unknownKit);
            }
        }
    }
}
