/*
 * Tracks which kit-based free-for-all arena each player is in, using static lists and maps that
 * any class can read. joinFFA checks permission and configured spawn points, then clears,
 * teleports and equips the player, records the kit in jugando, adds the player to the matching
 * per-kit list, announces the join to that list and shows the scoreboard. leaveFFA undoes this: it
 * drops the player from jugando, from every per-kit list it appears in, and from the kill, death
 * and kit-edit maps, then removes the scoreboard, clears the player and sends them to the lobby
 * spawn.
 */
package me.Roy.FFAPvP;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.Sound;
import org.bukkit.entity.Player;

/**
 * Holds only static members, so all state is shared across the whole plugin rather than per
 * instance.
 */
public class Arena {
  
  /**
   * One list per kit holds the players currently in that arena; joinFFA adds to it and leaveFFA
   * removes from it, and each list is also the set of players who receive join and leave
   * announcements for that kit.
   */
  public static List<Player> playersBuildUHC = new ArrayList<Player>();
  public static List<Player> playersPots = new ArrayList<Player>();
  public static List<Player> playersMcSg = new ArrayList<Player>();
  public static List<Player> playersIronBuild = new ArrayList<Player>();
  public static List<Player> playersPotsDebuff = new ArrayList<Player>();
  public static List<Player> playersIron = new ArrayList<Player>();
  public static List<Player> playersDiamond = new ArrayList<Player>();
  public static List<Player> playersGApple = new ArrayList<Player>();
  public static List<Player> playersVanilla = new ArrayList<Player>();
  public static List<Player> playersUHC = new ArrayList<Player>();
  public static List<Player> playersSoup = new ArrayList<Player>();
  public static List<Player> playersComboBuild = new ArrayList<Player>();
  public static List<Player> playersComboFly = new ArrayList<Player>();
  public static List<Player> playersFinalUHC = new ArrayList<Player>();
  
  /**
   * Maps each player in an arena to the kit string exactly as it was passed to joinFFA, so its
   * case may differ from the names used in the per-kit lists.
   */
  public static HashMap<Player,String> jugando = new HashMap<Player,String>();
  /**
   * Only cleared here, in leaveFFA; entries are added elsewhere.
   */
  public static HashMap<Player,String> editKit = new HashMap<Player,String>();
  
  /**
   * Checks run in order (permission, then spawn, then p1/p2 for build kits), and any failure
   * returns before the player is changed. The kit string is used lowercased for the permission, as
   * is for config keys, and case-insensitively to pick the list; for example, "Pots" checks
   * ffapvp.join.pots and the key Pots.world.
   */
  public static void joinFFA(Player p, String kit) {    
    // The permission node is built from the lowercased kit, so "BuildUHC" requires
    // ffapvp.join.builduhc.
    if (p.hasPermission("ffapvp.join." + kit.toLowerCase())) {
      // A kit counts as set up only when its world key exists in the spawn-point config; config
      // keys are case-sensitive, so the kit spelling must match how the spawn was saved.
      if (Comandos.cspawnpoints.contains(kit + ".world")) {

        // These four kits also need p1 and p2 points. The comparison uses equals, so this check
        // runs only for these exact spellings.
        if (kit.equals("BuildUHC") || kit.equals("IronBuild") || kit.equals("FinalUHC") || kit.equals("ComboBuild")) {
          // Returning here leaves the player's inventory, location and arena state untouched and
          // tells them the command that sets the missing point.
          if (!Comandos.cspawnpoints.contains(kit + ".p1.world")) {
            p.sendMessage("§cPlease put the §ep1 §cin " + kit + " FFA.");
            p.sendMessage("§c/ffapvp p1 " + kit);
            return;
          }
          if (!Comandos.cspawnpoints.contains(kit + ".p2.world")) {
            p.sendMessage("§cPlease put the §ep2 §cin " + kit + " FFA.");
            p.sendMessage("§c/ffapvp p2 " + kit);
            return;
          }
        }

        // When SQL storage is on, a row for this player and kit is created on the first join only,
        // keyed by UUID string and kit.
        if (Lang.sql) {
          if (!SQL.playerExists(p.getUniqueId().toString(), kit))
            SQL.createNumber(p, kit);
        }
        // Clearing comes before equipping, so the kit given by Inventario.equipar is not wiped;
        // Sound.valueOf throws IllegalArgumentException if Lang.LEVEL_UP does not name a Sound
        // constant, which would stop the join after the teleport.
        Extra.limpiarP(p);
        Extra.teleportar(p, kit);
        Extra.sonido(p, Sound.valueOf(Lang.LEVEL_UP));
        Inventario.equipar(p, kit);
        // The kit is recorded before the list add and scoreboard, so other code sees the player as
        // playing from this point on.
        Arena.jugando.put(p, kit);
        p.setGameMode(GameMode.SURVIVAL);
        if (kit.equalsIgnoreCase("BuildUHC")) {
          playersBuildUHC.add(p);
          // The broadcast loop runs after the add, so the joining player also receives the join
          // message along with everyone already in that arena.
          for (Player pp : playersBuildUHC)
            pp.sendMessage(Lang.playerJoinedToFFA.replaceAll("<player>", p.getName()).replaceAll("<kit>", kit));
          // The per-kit welcome lines go only to the joining player, with <player> replaced by
          // their name.
          for (String msg : Lang.msgOnJoinBuildUHC) 
            p.sendMessage(msg.replaceAll("<player>", p.getName()));
        } else if (kit.equalsIgnoreCase("Pots")) {
          playersPots.add(p);
          for (Player pp : playersPots)
            pp.sendMessage(Lang.playerJoinedToFFA.replaceAll("<player>", p.getName()).replaceAll("<kit>", kit));
          for (String msg : Lang.msgOnJoinPots) 
            p.sendMessage(msg.replaceAll("<player>", p.getName()));
        } else if (kit.equalsIgnoreCase("McSg")) {
          playersMcSg.add(p);
          for (Player pp : playersMcSg)
            pp.sendMessage(Lang.playerJoinedToFFA.replaceAll("<player>", p.getName()).replaceAll("<kit>", kit));
          for (String msg : Lang.msgOnJoinMcSg) 
            p.sendMessage(msg.replaceAll("<player>", p.getName()));
        } else if (kit.equalsIgnoreCase("IronBuild")) {
          playersIronBuild.add(p);
          for (Player pp : playersIronBuild)
            pp.sendMessage(Lang.playerJoinedToFFA.replaceAll("<player>", p.getName()).replaceAll("<kit>", kit));
          for (String msg : Lang.msgOnJoinIronBuild) 
            p.sendMessage(msg.replaceAll("<player>", p.getName()));
        } else if (kit.equalsIgnoreCase("PotsDebuff")) {
          playersPotsDebuff.add(p);
          for (Player pp : playersPotsDebuff)
            pp.sendMessage(Lang.playerJoinedToFFA.replaceAll("<player>", p.getName()).replaceAll("<kit>", kit));
          for (String msg : Lang.msgOnJoinPotsDebuff) 
            p.sendMessage(msg.replaceAll("<player>", p.getName()));
        } else if (kit.equalsIgnoreCase("Iron")) {
          playersIron.add(p);
          for (Player pp : playersIron)
            pp.sendMessage(Lang.playerJoinedToFFA.replaceAll("<player>", p.getName()).replaceAll("<kit>", kit));
          for (String msg : Lang.msgOnJoinIron) 
            p.sendMessage(msg.replaceAll("<player>", p.getName()));
        } else if (kit.equalsIgnoreCase("Diamond")) {
          playersDiamond.add(p);
          for (Player pp : playersDiamond)
            pp.sendMessage(Lang.playerJoinedToFFA.replaceAll("<player>", p.getName()).replaceAll("<kit>", kit));
          for (String msg : Lang.msgOnJoinDiamond) 
            p.sendMessage(msg.replaceAll("<player>", p.getName()));
        } else if (kit.equalsIgnoreCase("GApple")) {
          playersGApple.add(p);
          for (Player pp : playersGApple)
            pp.sendMessage(Lang.playerJoinedToFFA.replaceAll("<player>", p.getName()).replaceAll("<kit>", kit));
          for (String msg : Lang.msgOnJoinGApple) 
            p.sendMessage(msg.replaceAll("<player>", p.getName()));
        } else if (kit.equalsIgnoreCase("Vanilla")) {
          playersVanilla.add(p);
          for (Player pp : playersVanilla)
            pp.sendMessage(Lang.playerJoinedToFFA.replaceAll("<player>", p.getName()).replaceAll("<kit>", kit));
          for (String msg : Lang.msgOnJoinVanilla) 
            p.sendMessage(msg.replaceAll("<player>", p.getName()));
        } else if (kit.equalsIgnoreCase("UHC")) {
          playersUHC.add(p);
          for (Player pp : playersUHC)
            pp.sendMessage(Lang.playerJoinedToFFA.replaceAll("<player>", p.getName()).replaceAll("<kit>", kit));
          for (String msg : Lang.msgOnJoinUHC) 
            p.sendMessage(msg.replaceAll("<player>", p.getName()));
        } else if (kit.equalsIgnoreCase("Soup")) {
          playersSoup.add(p);
          for (Player pp : playersSoup)
            pp.sendMessage(Lang.playerJoinedToFFA.replaceAll("<player>", p.getName()).replaceAll("<kit>", kit));
          for (String msg : Lang.msgOnJoinSoup) 
            p.sendMessage(msg.replaceAll("<player>", p.getName()));
        } else if (kit.equalsIgnoreCase("FinalUHC")) {
          playersFinalUHC.add(p);
          for (Player pp : playersFinalUHC)
            pp.sendMessage(Lang.playerJoinedToFFA.replaceAll("<player>", p.getName()).replaceAll("<kit>", kit));
          for (String msg : Lang.msgOnJoinFinalUHC) 
            p.sendMessage(msg.replaceAll("<player>", p.getName()));
        } else if (kit.equalsIgnoreCase("ComboBuild")) {
          playersComboBuild.add(p);
          for (Player pp : playersComboBuild)
            pp.sendMessage(Lang.playerJoinedToFFA.replaceAll("<player>", p.getName()).replaceAll("<kit>", kit));
          for (String msg : Lang.msgOnJoinComboBuild) 
            p.sendMessage(msg.replaceAll("<player>", p.getName()));
        } else if (kit.equalsIgnoreCase("ComboFly")) {
          playersComboFly.add(p);
          for (Player pp : playersComboFly)
            pp.sendMessage(Lang.playerJoinedToFFA.replaceAll("<player>", p.getName()).replaceAll("<kit>", kit));
          for (String msg : Lang.msgOnJoinComboFly) 
            p.sendMessage(msg.replaceAll("<player>", p.getName()));
        }
        // Runs for any kit that passed the checks, even one that matched no branch above and so
        // joined no list.
        ScoreBoard.ponerBoard(p, kit);
      } else {
        // The <kit> placeholder is filled with the kit string as given.
        p.sendMessage(Lang.spawnNotSet.replaceAll("<kit>", kit));
      }
    } else {
      p.sendMessage(Lang.noPermission);
    }
  }
  
  /**
   * Safe to call for a player in no arena; each step checks membership first. Every kit list is
   * checked rather than only the kit in jugando, so the player is removed from any list they are
   * in, even if jugando has no entry.
   */
  public static void leaveFFA(Player p) {
    if (Arena.jugando.containsKey(p))
      Arena.jugando.remove(p);
    if (playersBuildUHC.contains(p)) {
      // The player is removed before the loop, so the leave message reaches only the remaining
      // players; remove drops the first matching entry. Leave messages use fixed kit names, not
      // the string given on join.
      playersBuildUHC.remove(p);
      for (Player pp : playersBuildUHC)
        pp.sendMessage(Lang.playerLeftToFFA.replaceAll("<player>", p.getName()).replaceAll("<kit>", "BuildUHC"));
    }
    if (playersPots.contains(p)) {
      playersPots.remove(p);
      for (Player pp : playersPots)
        pp.sendMessage(Lang.playerLeftToFFA.replaceAll("<player>", p.getName()).replaceAll("<kit>", "Pots"));
    }
    if (playersMcSg.contains(p)) {
      playersMcSg.remove(p);
      for (Player pp : playersMcSg)
        pp.sendMessage(Lang.playerLeftToFFA.replaceAll("<player>", p.getName()).replaceAll("<kit>", "McSg"));
    }
    if (playersIronBuild.contains(p)) {
      playersIronBuild.remove(p);
      for (Player pp : playersIronBuild)
        pp.sendMessage(Lang.playerLeftToFFA.replaceAll("<player>", p.getName()).replaceAll("<kit>", "IronBuild"));
    }
    if (playersPotsDebuff.contains(p)) {
      playersPotsDebuff.remove(p);
      for (Player pp : playersPotsDebuff)
        pp.sendMessage(Lang.playerLeftToFFA.replaceAll("<player>", p.getName()).replaceAll("<kit>", "PotsDebuff"));
    }
    if (playersIron.contains(p)) {
      playersIron.remove(p);
      for (Player pp : playersIron)
        pp.sendMessage(Lang.playerLeftToFFA.replaceAll("<player>", p.getName()).replaceAll("<kit>", "Iron"));
    }
    if (playersDiamond.contains(p)) {
      playersDiamond.remove(p);
      for (Player pp : playersDiamond)
        pp.sendMessage(Lang.playerLeftToFFA.replaceAll("<player>", p.getName()).replaceAll("<kit>", "Diamond"));
    }
    if (playersGApple.contains(p)) {
      playersGApple.remove(p);
      for (Player pp : playersGApple)
        pp.sendMessage(Lang.playerLeftToFFA.replaceAll("<player>", p.getName()).replaceAll("<kit>", "GApple"));
    }
    if (playersVanilla.contains(p)) {
      playersVanilla.remove(p);
      for (Player pp : playersVanilla)
        pp.sendMessage(Lang.playerLeftToFFA.replaceAll("<player>", p.getName()).replaceAll("<kit>", "Vanilla"));
    }
    if (playersUHC.contains(p)) {
      playersUHC.remove(p);
      for (Player pp : playersUHC)
        pp.sendMessage(Lang.playerLeftToFFA.replaceAll("<player>", p.getName()).replaceAll("<kit>", "UHC"));
    }
    if (playersSoup.contains(p)) {
      playersSoup.remove(p);
      for (Player pp : playersSoup)
        pp.sendMessage(Lang.playerLeftToFFA.replaceAll("<player>", p.getName()).replaceAll("<kit>", "Soup"));
    }
    if (playersFinalUHC.contains(p)) {
      playersFinalUHC.remove(p);
      for (Player pp : playersFinalUHC)
        pp.sendMessage(Lang.playerLeftToFFA.replaceAll("<player>", p.getName()).replaceAll("<kit>", "FinalUHC"));
    }
    if (playersComboBuild.contains(p)) {
      playersComboBuild.remove(p);
      for (Player pp : playersComboBuild)
        pp.sendMessage(Lang.playerLeftToFFA.replaceAll("<player>", p.getName()).replaceAll("<kit>", "ComboBuild"));
    }
    if (playersComboFly.contains(p)) {
      playersComboFly.remove(p);
      for (Player pp : playersComboFly)
        pp.sendMessage(Lang.playerLeftToFFA.replaceAll("<player>", p.getName()).replaceAll("<kit>", "ComboFly"));
    }
    // Kill and death counts are held per player and are discarded on leave, so they last only for
    // one stay in the arena.
    if (Events.kills.containsKey(p))
      Events.kills.remove(p);
    if (Events.deaths.containsKey(p))
      Events.deaths.remove(p);
    if (Arena.editKit.containsKey(p))
      Arena.editKit.remove(p);
    // The scoreboard is removed before clearing and teleporting; "lobby" is passed to
    // Extra.teleportar in the place where joinFFA passes the kit name.
    ScoreBoard.quitarBoard(p);
    Extra.limpiarP(p);
    Extra.teleportar(p, "lobby");
  }
  
}
