/*
 * Runs one repeating task on the server's main thread that drives all timed upkeep: it counts down
 * and clears the blocks in Events.blockRegen, refreshes the GUIs, clears placed blocks in four
 * arenas, refills McSg chests from stored inventory templates, and rewrites the top-kills signs.
 * Each job keeps its own countdown in ticks, set from a Lang interval in seconds. The countdowns
 * are decremented once per tick and reset when they fire. Arena corners and chest positions come
 * from Comandos.cspawnpoints, sign positions from Top.csignsArchivo, and sign text from the
 * Top.topP/topE lists that SQL.verTop fills.
 */
package me.Roy.FFAPvP;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.Chest;
import org.bukkit.block.Sign;
import org.bukkit.inventory.Inventory;

public class Reloj
{
	
  /**
   * Each call schedules another task with no delay and a period of one tick, so calling it twice
   * would run every job twice as often.
   */
  public static void tiempo()
  {
    Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(Main.plugin, new Runnable()
    {
      int tick = 0;
      // Countdowns are kept in ticks: seconds × 20, because the task runs every tick and the
      // server runs 20 ticks a second. For example, a refill time of 300 gives 6000. Each reset
      // reads Lang again, so a changed interval takes effect after the next firing.
      int chestCountdown = Lang.timeChestRefill * 20;
      int arenaCountdown = Lang.timeArenaClean * 20;
      int signCountdown = Lang.signTopEloUpdate * 20;
      int guiCountdown = Lang.guiUpdate * 20;
      public void run()
      {        
	  // Any exception in this pass ends it quietly; entries not reached yet are handled on a later
	  // tick.
	  try
	  {
		  for(Map.Entry<Location, Integer> entry : Events.blockRegen.entrySet())
		  {
		      Location loc = entry.getKey();
		      int i = entry.getValue();
		      // Each value is the number of ticks left before that block is cleared; a value of 3
		      // is cleared on the fourth tick after it was stored.
		      if(i <= 0)
		      {
		    	  Block b = loc.getBlock();
		    	  if(!b.getType().equals(Material.AIR))
			      b.setType(Material.AIR);  
		    	  Events.blockRegen.remove(loc);
		      }else{
		      Events.blockRegen.put(loc, i-1);
		      }
		  } 
	  }catch(Exception e) { }
	  
	  // The sign countdown is not decremented here; it only runs while signs are enabled.
	  chestCountdown--;
	  arenaCountdown--;
	  guiCountdown--;
	  
	  if(guiCountdown <= 0)
	    {
	      guiCountdown = Lang.guiUpdate * 20;
	      Guis.setGui();
	    }
	  
	  // The countdown is reset even when no arena below qualifies, so the arenas are only checked
	  // once per interval.
	  if(arenaCountdown <= 0)
	    {
	      arenaCountdown = Lang.timeArenaClean * 20;
	      //clean BuildUHC
	    	if(Comandos.cspawnpoints.contains("BuildUHC.p1.world") && Comandos.cspawnpoints.contains("BuildUHC.p2.world"))
	    	{
	    		// An arena is only cleaned while it has at least one player, and only if both of
	    		// its corners are configured.
	    		if(Arena.playersBuildUHC.size() >= 1)
	    		{
			    	String world = Comandos.cspawnpoints.getString("BuildUHC.p1.world");
			    	double x = Comandos.cspawnpoints.getDouble("BuildUHC.p1.x");
					double y = Comandos.cspawnpoints.getDouble("BuildUHC.p1.y");
					double z = Comandos.cspawnpoints.getDouble("BuildUHC.p1.z");
					
					Location loc1 = new Location(Bukkit.getWorld(world), x, y, z);
					
					world = Comandos.cspawnpoints.getString("BuildUHC.p2.world");
			    	x = Comandos.cspawnpoints.getDouble("BuildUHC.p2.x");
					y = Comandos.cspawnpoints.getDouble("BuildUHC.p2.y");
					z = Comandos.cspawnpoints.getDouble("BuildUHC.p2.z");
					
					Location loc2 = new Location(Bukkit.getWorld(world), x, y, z);
					
					// The box spans the two configured corners, and every block inside it is
					// tested.
					Cuboid cubo = new Cuboid(loc1, loc2);
					
					for (Block b : cubo.getBlocks())
					{
						// Only blocks whose type is in this fixed list of legacy numeric material
						// IDs are removed; the list differs per arena, with IronBuild using six
						// IDs and FinalUHC nine.
						if(b.getType() == Material.getMaterial(1) || b.getType() == Material.getMaterial(4) || b.getType() == Material.getMaterial(5) || b.getType() == Material.getMaterial(49) || b.getType() == Material.getMaterial(8) || b.getType() == Material.getMaterial(9) || b.getType() == Material.getMaterial(10) || b.getType() == Material.getMaterial(11))
					  b.setType(Material.AIR);
					}
	    		}
	    	}
	    	
	    	//clean IronBuild
	    	if(Comandos.cspawnpoints.contains("IronBuild.p1.world") && Comandos.cspawnpoints.contains("IronBuild.p2.world"))
	    	{
	    		if(Arena.playersIronBuild.size() >= 1)
	    		{	
			    	String world = Comandos.cspawnpoints.getString("IronBuild.p1.world");
			    	double x = Comandos.cspawnpoints.getDouble("IronBuild.p1.x");
					double y = Comandos.cspawnpoints.getDouble("IronBuild.p1.y");
					double z = Comandos.cspawnpoints.getDouble("IronBuild.p1.z");
					
					Location loc1 = new Location(Bukkit.getWorld(world), x, y, z);
					
					world = Comandos.cspawnpoints.getString("IronBuild.p2.world");
			    	x = Comandos.cspawnpoints.getDouble("IronBuild.p2.x");
					y = Comandos.cspawnpoints.getDouble("IronBuild.p2.y");
					z = Comandos.cspawnpoints.getDouble("IronBuild.p2.z");
					
					Location loc2 = new Location(Bukkit.getWorld(world), x, y, z);
					
					Cuboid cubo = new Cuboid(loc1, loc2);
					
					for (Block b : cubo.getBlocks())
					{
						if(b.getType() == Material.getMaterial(1) || b.getType() == Material.getMaterial(4) || b.getType() == Material.getMaterial(5) || b.getType() == Material.getMaterial(49) || b.getType() == Material.getMaterial(8) || b.getType() == Material.getMaterial(9))
					  b.setType(Material.AIR);
					}
			    }
	    	}
	    	
	    	//clean FinalUHC
	    	if(Comandos.cspawnpoints.contains("FinalUHC.p1.world") && Comandos.cspawnpoints.contains("FinalUHC.p2.world"))
	    	{
	    		if(Arena.playersFinalUHC.size() >= 1)
	    		{
			    	String world = Comandos.cspawnpoints.getString("FinalUHC.p1.world");
			    	double x = Comandos.cspawnpoints.getDouble("FinalUHC.p1.x");
					double y = Comandos.cspawnpoints.getDouble("FinalUHC.p1.y");
					double z = Comandos.cspawnpoints.getDouble("FinalUHC.p1.z");
					
					Location loc1 = new Location(Bukkit.getWorld(world), x, y, z);
					
					world = Comandos.cspawnpoints.getString("FinalUHC.p2.world");
			    	x = Comandos.cspawnpoints.getDouble("FinalUHC.p2.x");
					y = Comandos.cspawnpoints.getDouble("FinalUHC.p2.y");
					z = Comandos.cspawnpoints.getDouble("FinalUHC.p2.z");
					
					Location loc2 = new Location(Bukkit.getWorld(world), x, y, z);
					
					Cuboid cubo = new Cuboid(loc1, loc2);
					
					for (Block b : cubo.getBlocks())
					{
						if(b.getType() == Material.getMaterial(1) || b.getType() == Material.getMaterial(4) || b.getType() == Material.getMaterial(5) || b.getType() == Material.getMaterial(49) || b.getType() == Material.getMaterial(8) || b.getType() == Material.getMaterial(9) || b.getType() == Material.getMaterial(10) || b.getType() == Material.getMaterial(11) || b.getType() == Material.getMaterial(30))
					  b.setType(Material.AIR);
					}
	    		}
	    	}
	    	
	    	//clean ComboBuild
	    	if(Comandos.cspawnpoints.contains("ComboBuild.p1.world") && Comandos.cspawnpoints.contains("ComboBuild.p2.world"))
	    	{
	    		if(Arena.playersComboBuild.size() >= 1)
	    		{
			    	String world = Comandos.cspawnpoints.getString("ComboBuild.p1.world");
			    	double x = Comandos.cspawnpoints.getDouble("ComboBuild.p1.x");
					double y = Comandos.cspawnpoints.getDouble("ComboBuild.p1.y");
					double z = Comandos.cspawnpoints.getDouble("ComboBuild.p1.z");
					
					Location loc1 = new Location(Bukkit.getWorld(world), x, y, z);
					
					world = Comandos.cspawnpoints.getString("ComboBuild.p2.world");
			    	x = Comandos.cspawnpoints.getDouble("ComboBuild.p2.x");
					y = Comandos.cspawnpoints.getDouble("ComboBuild.p2.y");
					z = Comandos.cspawnpoints.getDouble("ComboBuild.p2.z");
					
					Location loc2 = new Location(Bukkit.getWorld(world), x, y, z);
					
					Cuboid cubo = new Cuboid(loc1, loc2);
					
					for (Block b : cubo.getBlocks())
					{
						if(b.getType() == Material.getMaterial(1) || b.getType() == Material.getMaterial(4) || b.getType() == Material.getMaterial(5) || b.getType() == Material.getMaterial(49) || b.getType() == Material.getMaterial(8) || b.getType() == Material.getMaterial(9) || b.getType() == Material.getMaterial(10) || b.getType() == Material.getMaterial(11))
					  b.setType(Material.AIR);
					}
	    		}
			 }
	    }
	  
	  // This job needs a "McSg.world" entry before it runs at all.
	  if(chestCountdown <= 0 && Comandos.cspawnpoints.contains("McSg.world"))
	    {
		  // The countdown is only reset inside this branch, so with fewer than two players it
		  // keeps falling below zero, and the refill runs on the first tick that two players are
		  // present.
		  if(Arena.playersMcSg.size() >= 2)
		  {
			  try
			  {
				  // Template names are copied into a list so one can be picked by index. If there
				  // are no templates, nextInt(0) throws, the outer catch ends this refill, and the
				  // countdown is still reset.
				  List<String> k = new ArrayList<String>(Events.CRefills.keySet());
				  
					for(Map.Entry<String, Location> entry : Events.chests.entrySet())
					{
					    
					    String s = entry.getKey();
					    Location loc = entry.getValue();
					    
					    // Chests whose key has been removed from spawnpoints.yml are skipped, even
					    // though they are still in Events.chests.
					    if(Comandos.cspawnpoints.contains(s))
					    {
					    	if(!loc.getBlock().getType().equals(Material.CHEST))
						    {
					    		Main.plugin.getServer().getConsoleSender().sendMessage("§4FFAPVP >>&c Please check in World: "+loc.getWorld().getName()+", "+loc.getBlockX()+", "+loc.getBlockY()+", "+loc.getBlockZ()+", isn't a CHEST!, or delete in spawnpoints.yml: "+s);
						    }else{
						    		Block b = loc.getBlock();
						    		Chest chest = (Chest) b.getState();
						    		// Each chest draws its own template, so chests in the same
						    		// refill can get different contents.
						    		Random r = new Random();
						    		String sinv = Events.CRefills.get(k.get(r.nextInt(k.size())));
									Inventory inv = null;
									
									try
						    		{
										// If decoding fails, the error is logged, inv stays null
										// and this chest keeps its current contents.
										inv = InventoryToBase64.fromBase64(sinv);
						    		} catch (IOException ex)
									{
										Logger.getLogger(Main.class.getName()).log(Level.SEVERE, null, ex);
						    		}
						    		
									// setContents replaces the whole chest inventory, so leftover
									// items are discarded.
									if (inv != null)
										chest.getInventory().setContents(inv.getContents());
					    	     }
					    }
					}
			    } catch (Exception e){}
			    
				  chestCountdown = Lang.timeChestRefill * 20;
			 }
	    }
	  
	  if(Lang.signTopEloUse)
	  {
		// This countdown is frozen while signs are disabled and goes on from the same value when
		// they are turned back on.
		signCountdown--;
		  
		if(signCountdown <= 0)
	    {
		  signCountdown = Lang.signTopEloUpdate * 20;
		  
		  for(String kit : Main.listKits)
		  {			  
			  if(Top.csignsArchivo.contains("topkills."+kit))
			  {
				  // Positions run from 1 to signTopEloMax, and a position with no stored sign is
				  // simply skipped.
				  for(int a = 1; a <= Lang.signTopEloMax; a++)
				  {
					  if(Top.csignsArchivo.contains("topkills."+kit+"."+a))
					  {
						    World world = Bukkit.getWorld(Top.csignsArchivo.getString("topkills."+kit+"."+a+".world"));
							// Coordinates are read as whole numbers, so a sign is found by its
							// block position.
							double x = Top.csignsArchivo.getInt("topkills."+kit+"."+a+".x");
							double y = Top.csignsArchivo.getInt("topkills."+kit+"."+a+".y");
							double z = Top.csignsArchivo.getInt("topkills."+kit+"."+a+".z");
							
							Location loc = new Location(world,x,y,z);
							
							Block block = world.getBlockAt(loc);
							Material myBlock = block.getType();
							
							if(myBlock.equals(Material.SIGN_POST) || myBlock.equals(Material.WALL_SIGN))
							{
								Sign sign = (Sign)block.getState();
								// The ranking for the kit is rebuilt for every sign found, so a
								// kit with five signs queries it five times per update.
								SQL.verTop(kit);
								
								sign.setLine(0, "§lFFAPvP");
								// A rank that no player holds yet keeps its text until one does.
								if(a <= Top.topP.size())
								{
									// topP and topE are parallel lists, and position a reads index
									// a-1, e.g. position 1 reads topP.get(0) and topE.get(0).
									sign.setLine(1, Lang.signTopKills2.replaceAll("<kit>", kit).replaceAll("<position>", ""+a).replaceAll("<player>", Top.topP.get(a-1)).replaceAll("<kills>", Top.topE.get(a-1)));
									sign.setLine(2, Lang.signTopKills3.replaceAll("<kit>", kit).replaceAll("<position>", ""+a).replaceAll("<player>", Top.topP.get(a-1)).replaceAll("<kills>", Top.topE.get(a-1)));
									sign.setLine(3, Lang.signTopKills4.replaceAll("<kit>", kit).replaceAll("<position>", ""+a).replaceAll("<player>", Top.topP.get(a-1)).replaceAll("<kills>", Top.topE.get(a-1)));
								}
							
							    // Setting lines only changes the sign's state copy; update()
							    // writes it back to the block.
							    sign.update();
							}else{
							Main.plugin.getServer().getConsoleSender().sendMessage("§cFFAPvP, please in signs.yml delete this: §7"+kit+": "+a+", because this item isn't a sign.");
							}
					  }
				 }
			  }
		  }
       }
	 }
   }
 }, 0L, 1L);
  }
  
 }
