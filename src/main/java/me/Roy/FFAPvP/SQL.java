/*
 * Stores each player's per-kit kill and death totals, either in a MySQL table named FFA plus the
 * kit name or in the YAML file loaded into celoArchivo under the player's UUID, with Lang.sql
 * choosing the backend on every call. The add methods read the current total through the matching
 * get method and write the sum back through the set method. verTop and verTopp rank players by
 * kills for one kit and fill Top.topP and Top.topE as parallel lists of names and kill counts.
 * Their file branches share the static scratch collections topPlayers and nickTop, which each call
 * clears first.
 */
package me.Roy.FFAPvP;

import java.io.File;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class SQL
{
	public static File eloArchivo = Main.plugin.getcEloArchivo();
	/**
	 * The YAML file is loaded once when the class is first used. The set calls below only change
	 * this in-memory copy; none of these methods writes it back to disk.
	 */
	public static FileConfiguration celoArchivo = YamlConfiguration.loadConfiguration(eloArchivo);
  /**
   * Inserts a row with zero kills and deaths. The kit name becomes part of the table name, so each
   * kit needs its own FFA<kit> table.
   */
  public static void createNumber(Player p, String kit)
  {
    Main.mysql.update("INSERT INTO FFA" + kit + "(PLAYER, NICKNAME, KILLS, DEATHS) VALUES ('" + p.getUniqueId().toString() + "', '" + p.getName() + "', '0', '0');");
  }
  public static boolean playerExists(String u, String kit)
  {
    try
    {
    ResultSet rs = Main.mysql.query("SELECT * FROM FFA" + kit + " WHERE PLAYER='" + u + "'");
    // A player counts as present only if a row exists and its PLAYER column is not null.
    return (rs.next()) && (rs.getString("PLAYER") != null);
    }catch (SQLException e){e.printStackTrace();}
    return false;
  }
  /**
   * u is the player's UUID string. In file mode, a player with no entry for the kit gets 0.
   */
  public static Integer getKills(String u, String kit)
  {
    Integer i = 0;
    if(Lang.sql)
    {
    try
    {
      ResultSet rs = Main.mysql.query("SELECT * FROM FFA" + kit + " WHERE PLAYER= '" + u + "'");
      if (rs.next() && Integer.valueOf(rs.getInt("KILLS")) == null) {}
      i = rs.getInt("KILLS");
    }
    catch (SQLException e)
    {
      e.printStackTrace();
    }
      return i;
    }else{
      	
    	if(celoArchivo.contains(u+"."+kit+".kills"))
    	{
    		return celoArchivo.getInt(u+"."+kit+".kills");
    	}else{
    		return 0;
    	}
    }
  }
  /**
   * This is a read followed by a write: with 4 stored kills and n = 1 it writes 5.
   */
  public static void addKills(String u, String kit, Integer n)
  {
    setKills(u, kit, getKills(u, kit) + n);
  }
  public static void setKills(String u, String kit, Integer n)
  {
    if(Lang.sql)
    {
    	Main.mysql.update("UPDATE FFA" + kit + " SET KILLS= '" + n + "' WHERE PLAYER= '" + u + "';");
    }else{
    	celoArchivo.set(u+"."+kit+".kills", n);
    }
  }
  
  /**
   * In file mode, the first call for a player also records their current name under
   * "<uuid>.nickname", which the file branch of verTop shows on signs.
   */
  public static Integer getDeaths(Player p, String kit)
  {
    Integer i = 0;
    String u = p.getUniqueId().toString();
    if(Lang.sql)
    {
    try
    {
      ResultSet rs = Main.mysql.query("SELECT * FROM FFA" + kit + " WHERE PLAYER= '" + u + "'");
      if (rs.next() && Integer.valueOf(rs.getInt("DEATHS")) == null) {}
      i = rs.getInt("DEATHS");
    }
    catch (SQLException e)
    {
      e.printStackTrace();
    }
      return i;
    }else{
    	if(!celoArchivo.contains(u+".nickname"))
    	{
    		celoArchivo.set(u+".nickname", p.getName());
    	}
    	
    	if(celoArchivo.contains(u+"."+kit+".deaths"))
    	{
    		return celoArchivo.getInt(u+"."+kit+".deaths");
    	}else{
    		return 0;
    	}
    }
  }
  
  String userPlaceholder = "%%__USER__%%";
  
  String resourcePlaceholder = "%%__RESOURCE__%%";
  
  String noncePlaceholder = "%%__NONCE__%%";
  
  public static void addDeaths(Player p, String kit, Integer n)
  {
    setDeaths(p, kit, getDeaths(p, kit) + n);
  }
  
  public static void setDeaths(Player p, String kit, Integer n)
  {
	String u = p.getUniqueId().toString();
    
    if(Lang.sql)
    {
      Main.mysql.update("UPDATE FFA" + kit + " SET DEATHS= '" + n + "' WHERE PLAYER= '" + u + "';");
    }else{
      celoArchivo.set(u+"."+kit+".deaths", n);
    }
  }
  
  /**
   * Builds the ranking like the file branch of verTop, but topP gets the UUID keys rather than
   * nicknames, and the entries come out lowest to highest.
   */
  public static void verTopp(String kit)
  {
	  topPlayers.clear();
	  for(String s : celoArchivo.getKeys(true))
	  {	  
		  if(celoArchivo.contains(s+"."+kit+".kills"))
		  {
			 int kills = celoArchivo.getInt(s+"."+kit+".kills");
			 topPlayers.put(s, kills);
		  }
	  }
	  
	  Map<String, Integer> map = sortByValues(topPlayers); 
	  
	  nickTop.clear();
	  Top.topP.clear();
	  Top.topE.clear();
	  
      Set set2 = map.entrySet();
      
      Iterator iterator2 = set2.iterator();
      
      while(iterator2.hasNext())
      {
          Map.Entry me2 = (Map.Entry)iterator2.next();
          
          nickTop.add(me2.getKey().toString());
      }
		
      // With 10 ranked players and signTopEloMax 5, i runs from 6 to 10, adding the five best in
      // ascending order of kills.
      for(int i = Math.max(1, nickTop.size() - (Lang.signTopEloMax - 1)); i <= nickTop.size(); i++)
      {
				Top.topP.add(nickTop.get(i-1));
				Top.topE.add(celoArchivo.getInt(nickTop.get(i-1)+"."+kit+".kills")+"");
      }
  }
  
  public static void verTop(String kit)
  {
	  if(Lang.sql)
	  {
		  Top.topP.clear();
		  Top.topE.clear();
		  try
		  {
			  // The database sorts and limits the rows. The second and third result columns are
			  // taken as the name and kill count.
			  ResultSet rs = Main.mysql.query("SELECT * FROM FFA" + kit + " ORDER BY KILLS DESC LIMIT "+Lang.signTopEloMax);
			  while (rs.next())
			  {
				  Top.topP.add(rs.getString(2));
				  Top.topE.add(rs.getString(3));
			  }
		  }
		  catch (SQLException e)
		  {
			  e.printStackTrace();
		  }
	  }else{
		  topPlayers.clear();
		  // getKeys(true) yields every nested path, but only a path P with a P.<kit>.kills value
		  // is kept; with the layout written by setKills, that is the UUID key.
		  for(String s : celoArchivo.getKeys(true))
		  {	  
			  if(celoArchivo.contains(s+"."+kit+".kills"))
			  {
				 int kills = celoArchivo.getInt(s+"."+kit+".kills");
				 topPlayers.put(s, kills);
			  }
		  }
		  
		  Map<String, Integer> map = sortByValues(topPlayers); 
		  
		  nickTop.clear();
		  Top.topP.clear();
		  Top.topE.clear();
		  
	      Set set2 = map.entrySet();
	      
	      Iterator iterator2 = set2.iterator();
	      
	      while(iterator2.hasNext())
	      {
	          Map.Entry me2 = (Map.Entry)iterator2.next();
	          
	          nickTop.add(me2.getKey().toString());
	      }
			
	      // The list is sorted ascending, so the loop walks from the end: with 10 players and
	      // signTopEloMax 5, i goes 10 down to 6, giving best first.
	      for(int i = nickTop.size(); i >= Math.max(1, nickTop.size() - (Lang.signTopEloMax - 1)); i--)
	      {
	    	  if(!celoArchivo.contains(nickTop.get(i-1)+".nickname"))
	    	  {
	    		  // Players whose name was never recorded are shown with this placeholder name.
	    		  Top.topP.add("WaitLoginPlayer");
	    	  }else{
	    		  Top.topP.add(celoArchivo.getString(nickTop.get(i-1)+".nickname"));
	    	  }
					
					Top.topE.add(celoArchivo.getInt(nickTop.get(i-1)+"."+kit+".kills")+"");
	      }
	  }
  }
  
  public static HashMap<String, Integer> topPlayers = new HashMap<String, Integer>();
  
  public static List<String> nickTop = new ArrayList<String>();
  
  /**
   * Sorts the entries by value in ascending order and copies them into a LinkedHashMap so that
   * order is kept. The sort is stable, so equal values keep the input map's iteration order.
   */
  private static HashMap sortByValues(HashMap map)
  { 
	 List list = new LinkedList(map.entrySet());
	 Collections.sort(list, new Comparator() 
	 { 
		@Override
		public int compare(Object o1, Object o2) 
		{ 
		   return ((Comparable) ((Map.Entry) (o1)).getValue()).compareTo(((Map.Entry) (o2)).getValue()); 
		} 
	 });
		 
	 HashMap sortedHashMap = new LinkedHashMap(); 
	 for (Iterator it = list.iterator(); it.hasNext();) 
	 { 
		Map.Entry entry = (Map.Entry) it.next(); 
		sortedHashMap.put(entry.getKey(), entry.getValue()); 
	 }
		 return sortedHashMap;
  } 
}
