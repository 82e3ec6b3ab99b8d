/*
 * Handles the ffapvp command, and only for players, since other senders get
 * Lang.cmdOnlyForPlayers. With no arguments, or with "join", it opens the kit menu once a lobby
 * exists. Other subcommands save the lobby, kit spawns and p1/p2 block points, toggle chest setup,
 * open refill chests and drive kit editing. Each location is written as fields under a prefix
 * (either "lobby" or the kit name) into the shared cspawnpoints config, which Extra.guardar then
 * writes to spawnpoints. Kit editing needs two calls in order: editkit records the player in
 * Arena.editKit, and savekit later saves and clears that record.
 */
package me.Roy.FFAPvP;

import java.io.File;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Comandos implements CommandExecutor {
	
	/**
	 * Main.plugin must already be set when this class loads, because both fields are initialised
	 * from it at that moment.
	 */
	public static File spawnpoints = Main.plugin.getcSpawnPoints();
	/**
	 * The YAML file is read only once, when the class loads. After that, every subcommand edits
	 * this in-memory copy and writes the whole copy back.
	 */
	public static FileConfiguration cspawnpoints = YamlConfiguration.loadConfiguration(spawnpoints);
	
	/**
	 * Every path returns true, so Bukkit never prints the command's usage text. Bad input gets the
	 * help lines or an error message instead.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if (sender instanceof Player) {
            // If this executor is bound to any command other than ffapvp, nothing is sent.
            if (cmd.getName().equalsIgnoreCase("ffapvp")) {
                Player p = (Player)sender;
                if (args.length == 0) {
                	if (p.hasPermission("ffapvp.open")) {
                		// Without arguments, players already in Arena.jugando are refused. The
                		// "join" form below skips that check.
                		if (!Arena.jugando.containsKey(p)) {
                			// A lobby counts as set once "lobby.world" exists, and setlobby is
                			// what writes that key.
                			if (cspawnpoints.contains("lobby.world")) {
	            	        	Guis.abrirGui(p);
                			}
                			else {p.sendMessage(Lang.lobbyNotSet);}
                		}
                		else {p.sendMessage(Lang.alreadyPlaying);}
                	}
                	else {p.sendMessage(Lang.noPermission);}
                }
                else if (args.length == 1) {
                	if (args[0].equalsIgnoreCase("join")) {
                		if (p.hasPermission("ffapvp.open")) {
                			if (cspawnpoints.contains("lobby.world")) {
	            	        	Guis.abrirGui(p);
                			}
                			else {p.sendMessage(Lang.lobbyNotSet);}
                		}
                		else {p.sendMessage(Lang.noPermission);}
                	}
                	else if (args[0].equalsIgnoreCase("setlobby")) {
                		if (p.hasPermission("ffapvp.setlobby")) {
                			// Saves the player's world name, exact coordinates and facing as six
                			// keys under "lobby".
                			String w = p.getWorld().getName();
                			double x = p.getLocation().getX();
                			double y = p.getLocation().getY();
                			double z = p.getLocation().getZ();
                			float yaw = p.getLocation().getYaw();
                			float pitch = p.getLocation().getPitch();
                			cspawnpoints.set("lobby.world", w);
                			cspawnpoints.set("lobby.x", x);
                			cspawnpoints.set("lobby.y", y);
                			cspawnpoints.set("lobby.z", z);
                			cspawnpoints.set("lobby.yaw", yaw);
                			cspawnpoints.set("lobby.pitch", pitch);
                			Extra.guardar(spawnpoints, cspawnpoints);
    						p.sendMessage(Lang.lobbySet);
                			// The sound is looked up by enum name from Lang. Sound.valueOf throws
                			// IllegalArgumentException if this server has no sound by that name.
                			Extra.sonido(p, Sound.valueOf(Lang.LEVEL_UP));
                		}
                		else {p.sendMessage(Lang.noPermission);}
                	}
                	else if (args[0].equalsIgnoreCase("leave")) {
                		// Only players found in Arena.jugando are passed to Arena.leaveFFA.
                		if (Arena.jugando.containsKey(p)) {
                			Arena.leaveFFA(p);
                		}
                		else {p.sendMessage(Lang.lobbyNotSet);}
                	}
                	else if (args[0].equalsIgnoreCase("configurechest")) {
                		if (p.hasPermission("ffapvp.configurechest")) {
                			// Each call toggles the player's membership in Events.listCC: the
                			// first call adds them with a level-up sound, the next removes them
                			// with a burp sound.
                			if (!Events.listCC.contains(p)) {
	        					Events.listCC.add(p);
	        					p.sendMessage(Lang.msgCC);
	        					Extra.sonido(p, Sound.valueOf(Lang.LEVEL_UP));
	        				}
	        				else {
	        					Events.listCC.remove(p);
	        					p.sendMessage(Lang.msgCCLeave);
	        					Extra.sonido(p, Sound.valueOf(Lang.BURP));
	        				}
    					}
        				else {p.sendMessage(Lang.noPermission);}
                	}
                	else if (args[0].equalsIgnoreCase("savekit")) {
                		if (p.hasPermission("ffapvp.editkits")) {
                			// This works only after editkit has stored a kit name for the player.
                			// The entry is removed after saving, so a second savekit sends
                			// Lang.noEditingKit.
                			if (Arena.editKit.containsKey(p)) {
                				Inventario.saveEditKit(p, Arena.editKit.get(p));
                				Arena.editKit.remove(p);
                			}
                			else {p.sendMessage(Lang.noEditingKit);}
                		}
                		else {p.sendMessage(Lang.noPermission);}
                	}
                	else {
                		// Any unknown single argument sends every line of the help text.
                		for (String msg: Lang.helpCommand) { 
                			p.sendMessage(msg);
                		}
                	}
                }
                else if (args.length == 2) {
                	if (args[0].equalsIgnoreCase("setspawn")) {
                		if (p.hasPermission("ffapvp.setspawn")) {
                			// A kit spawn can only be set after the lobby exists. The kit name
                			// must also be one of Main.listKits.
                			if (cspawnpoints.contains("lobby.world")) {
	        					String kit = args[1];
	        					if (Main.listKits.contains(kit)) {
		        					String w = p.getWorld().getName();
		                			double x = p.getLocation().getX();
		                			double y = p.getLocation().getY();
		                			double z = p.getLocation().getZ();
		                			float yaw = p.getLocation().getYaw();
		                			float pitch = p.getLocation().getPitch();
		                			// Fields go under the kit name. For example, "setspawn Pots"
		                			// writes Pots.world, Pots.x and so on, next to the lobby keys
		                			// in the same file.
		                			cspawnpoints.set(kit+".world", w);
		                			cspawnpoints.set(kit+".x", x);
		                			cspawnpoints.set(kit+".y", y);
		                			cspawnpoints.set(kit+".z", z);
		                			cspawnpoints.set(kit+".yaw", yaw);
		                			cspawnpoints.set(kit+".pitch", pitch);
		                			Extra.guardar(spawnpoints, cspawnpoints);
		    						p.sendMessage(Lang.spawnSaved.replaceAll("<kit>", kit));
		                			Extra.sonido(p, Sound.valueOf(Lang.LEVEL_UP));
	        					}
	    						else { p.sendMessage(Lang.unknownKit); }
            				}
							else {p.sendMessage(Lang.lobbyNotSet);}
                		}
                		else {p.sendMessage(Lang.noPermission);}
                		
                	}
                	else if (args[0].equalsIgnoreCase("setchestrefill")) {
                		if (p.hasPermission("ffapvp.setchestrefill")) {
                			// args[1] must parse as an int, otherwise the help is sent. For example,
                			// "03" becomes 3, which gives the title "refillchest3". GuiEvents saves
                			// an inventory whose title contains "refillchest" when it closes.
                			int number;
                			try {
                				number = Integer.valueOf(args[1]);
                			} catch (NumberFormatException ex) {
                				for (String msg: Lang.helpCommand) {
                					p.sendMessage(msg);
                				}
                				return true;
                			}
                			// Opens an empty chest titled with the parsed number; what happens
                			// when it closes is handled in GuiEvents.
                			Guis.abrirChestItems(p, "refillchest"+number);
                		}
                		else {p.sendMessage(Lang.noPermission);}
                	}
                	else if (args[0].equalsIgnoreCase("editkit")) {
                		if (p.hasPermission("ffapvp.editkits")) {
                			String kit = args[1];
	        				if (Main.listKits.contains(kit)) {
	        					// A player can edit only one kit at a time. The kit is recorded
	        					// before Inventario.arreglarEditKits runs.
	        					if (!Arena.editKit.containsKey(p)) {
	        						Arena.editKit.put(p, kit);
		        					Inventario.arreglarEditKits(p, kit);
	        					}
	        					else {p.sendMessage(Lang.editingKit);}
	        				}
		        			else {
		        				// An unknown kit name gets a message and a bass note sound.
		        				p.sendMessage(Lang.unknownKit);
		        				Extra.sonido(p, Sound.valueOf(Lang.NOTE_BASS));
		        			}
                		}
                		else {p.sendMessage(Lang.noPermission);}
                	}
                	else if (args[0].equalsIgnoreCase("p1")) {
                		if (p.hasPermission("ffapvp.setpoints")) {
                			String kit = args[1];
                			// Only these four hard-coded kit names accept points; any other name
                			// gets Lang.noNeedPoints.
                			if (kit.equals("BuildUHC") || kit.equals("IronBuild") || kit.equals("FinalUHC") || kit.equals("ComboBuild")) {
	                			cspawnpoints.set(kit+".p1.world", p.getWorld().getName());
	                			// Points are stored as whole block coordinates, with no yaw or
	                			// pitch. For example, x = 10.7 saves as 10 and x = -0.3 saves as
	                			// -1, because block coordinates round down.
	                			cspawnpoints.set(kit+".p1.x", p.getLocation().getBlockX());
	                			cspawnpoints.set(kit+".p1.y", p.getLocation().getBlockY());
	                			cspawnpoints.set(kit+".p1.z", p.getLocation().getBlockZ());
	                			Extra.guardar(spawnpoints, cspawnpoints);
	            				p.sendMessage(Lang.p1Set.replaceAll("<kit>", kit));
	                			Extra.sonido(p, Sound.valueOf(Lang.LEVEL_UP));
	            			}
            				else { p.sendMessage(Lang.noNeedPoints); }
                		}
                		else {p.sendMessage(Lang.noPermission);}
                		
                	}
                	else if (args[0].equalsIgnoreCase("p2")) {
                		if (p.hasPermission("ffapvp.setpoints")) {
                			String kit = args[1];
                			// This is the same set of four kits and the same block rounding as p1,
                			// stored under kit.p2 instead.
                			if (kit.equals("BuildUHC") || kit.equals("IronBuild") || kit.equals("FinalUHC") || kit.equals("ComboBuild")) {
	                			cspawnpoints.set(kit+".p2.world", p.getWorld().getName());
	                			cspawnpoints.set(kit+".p2.x", p.getLocation().getBlockX());
	                			cspawnpoints.set(kit+".p2.y", p.getLocation().getBlockY());
	                			cspawnpoints.set(kit+".p2.z", p.getLocation().getBlockZ());
	                			Extra.guardar(spawnpoints, cspawnpoints);
	            				p.sendMessage(Lang.p2Set.replaceAll("<kit>", kit));
	                			Extra.sonido(p, Sound.valueOf(Lang.LEVEL_UP));
                			}
            				else { p.sendMessage(Lang.noNeedPoints); }
                		}
                		else {p.sendMessage(Lang.noPermission);}
                		
                	}
                	else {
                		// An unknown first word with two arguments also gets the help text.
                		for (String msg: Lang.helpCommand) { 
                			p.sendMessage(msg);
                		}
                	}
                }
                else {
                	// Three or more arguments get the help text.
                	for (String msg: Lang.helpCommand) { 
            			p.sendMessage(msg);
            		}
                }
            }
        }
        else {
            sender.sendMessage(Lang.cmdOnlyForPlayers);
        }
		return true;
	}

}
