/*
 * Enforces free-for-all arena rules in listed worlds by reacting to server events, and keeps
 * shared static state that other classes also read. Placing a chest while in `listCC` registers it
 * in the spawnpoints file and the `chests` map; breaking it removes both again. Blocks placed or
 * liquids poured by arena players go into `blockRegen` with a tick count chosen by permission
 * tier. Deaths update SQL totals, the `kills`/`deaths` maps and scoreboards, then send the player
 * back to the kit spawn and re-equip them. Other handlers limit drops, breaking and liquid flow,
 * and handle golden heads and soup healing.
 */
package me.Roy.FFAPvP;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockFromToEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerBucketEmptyEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Registered as a Bukkit listener; every handler runs on the server thread, so the static
 * collections are only touched from there.
 */
public class Events implements Listener {
	/**
	 * Players whose placed chests are registered as refill chests by onBlockPlace; nothing here
	 * adds to or removes from it.
	 */
	public static List<Player> listCC = new ArrayList<Player>();

	/**
	 * Block locations placed by arena players, each mapped to a duration of the configured regen
	 * time multiplied by 20 (server ticks per second).
	 */
	public static HashMap<Location, Integer> blockRegen = new HashMap<Location, Integer>();

	/**
	 * Registered chest locations keyed by "chest-" plus world name and block x, y, z joined with
	 * no separator, e.g. world "arena" at 10, 64, -3 gives "chest-arena1064-3".
	 */
	public static HashMap<String, Location> chests = new HashMap<String, Location>();
	public static HashMap<String, String> CRefills = new HashMap<String, String>();

	/**
	 * In-memory kill and death counts per Player, raised by one in removeScreen; the first event
	 * puts 1 and later ones add one to the stored value.
	 */
	public static HashMap<Player, Integer> kills = new HashMap<Player, Integer>();
	public static HashMap<Player, Integer> deaths = new HashMap<Player, Integer>();

	/**
	 * Handles three things in order: removing a top-kills sign entry, unregistering a chest, and
	 * limiting what arena players may break. Only runs in worlds listed in Lang.worlds.
	 */
	@EventHandler
	public void onBlockBreak(BlockBreakEvent event) {
		Player p = event.getPlayer();

		// REMOVE SIGN
		if (Lang.worlds.contains(p.getWorld().getName())) {
			// A sign counts only if its first line matches "§lFFAPvP" ignoring case and the
			// breaker holds ffapvp.setsigns; the break itself is never cancelled here.
			if (event.getBlock().getType().equals(Material.SIGN_POST) || event.getBlock().getType().equals(Material.WALL_SIGN)) {
				Sign sign = (Sign) event.getBlock().getState();

				if (sign.getLine(0).equalsIgnoreCase("§lFFAPvP") && p.hasPermission("ffapvp.setsigns")) {
					// Searches every kit and every position from 1 to signTopEloMax for a stored
					// entry whose world and block coordinates equal the broken sign's, so one sign
					// can clear several entries if they share a location.
					for (String kit : Main.listKits) {
						if (Top.csignsArchivo.contains("topkills." + kit)) {
							for (int a = 1; a <= Lang.signTopEloMax; a++) {
								if (Top.csignsArchivo.contains("topkills." + kit + "." + a)) {
									if (Top.csignsArchivo.getString("topkills." + kit + "." + a + ".world")
											.equals(event.getBlock().getLocation().getWorld().getName())) {
										if (Top.csignsArchivo.getDouble("topkills." + kit + "." + a + ".x") == event.getBlock()
												.getLocation().getBlockX()) {
											if (Top.csignsArchivo.getDouble("topkills." + kit + "." + a + ".y") == event
													.getBlock().getLocation().getBlockY()) {
												if (Top.csignsArchivo.getDouble("topkills." + kit + "." + a + ".z") == event
														.getBlock().getLocation().getBlockZ()) {

													// Setting the section to null deletes the whole
													// position entry; the file is saved at once so the
													// removal survives a restart.
													Top.csignsArchivo.set("topkills." + kit + "." + a, null);
													Extra.guardar(Top.signsArchivo, Top.csignsArchivo);
													p.sendMessage(Lang.signTopKillsBreak.replaceAll("<kit>", kit).replaceAll(
															"<position>", "" + a));
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}

			// REMOVE CHEST
			if (event.getBlock().getType().equals(Material.CHEST)) {
				Location loc = event.getBlock().getLocation();
				String w = loc.getWorld().getName();
				int x = loc.getBlockX();
				int y = loc.getBlockY();
				int z = loc.getBlockZ();

				// The same key string is used in the spawnpoints file and in the chests map, so
				// both are cleared together. An arena player's break is cancelled below, so his
				// chest stays registered.
				if (Comandos.cspawnpoints.contains("chest-" + w + x + y + z) && !Arena.jugando.containsKey(p)) {
					Comandos.cspawnpoints.set("chest-" + w + x + y + z, null);
					Extra.guardar(Comandos.spawnpoints, Comandos.cspawnpoints);

					if (chests.containsKey("chest-" + w + x + y + z))
						chests.remove("chest-" + w + x + y + z);

					p.sendMessage(Lang.CCUnRegistered.replaceAll("<chestnamefile>", "chest-" + w + x + y + z));
				}
			}

			// Arena players may only break cobblestone, stone, wood, obsidian or cobweb; any other
			// type is cancelled with the cantBuild message.
			if (Arena.jugando.containsKey(p)) {
				Block bloque = event.getBlock();
				if (!bloque.getType().equals(Material.COBBLESTONE) && !bloque.getType().equals(Material.STONE)
						&& !bloque.getType().equals(Material.WOOD) && !bloque.getType().equals(Material.OBSIDIAN)
						&& !bloque.getType().equals(Material.WEB)) {
					event.setCancelled(true);
					p.sendMessage(Lang.cantBuild);
				}
			}
		}
	}

	/**
	 * Registers chests for players in listCC, and records blocks placed by BuildUHC players for
	 * regeneration. A chest placed at an already registered key only sends the already-registered
	 * message.
	 */
	@EventHandler
	public void onBlockPlace(BlockPlaceEvent event) {
		Player player = event.getPlayer();
		if (Lang.worlds.contains(player.getWorld().getName())) {
			if (listCC.contains(player)) {
				Block b = event.getBlock();

				if (b.getType().equals(Material.CHEST)) {
					Location loc = b.getLocation();
					String w = loc.getWorld().getName();

					int x = loc.getBlockX();
					int y = loc.getBlockY();
					int z = loc.getBlockZ();

					// The key's world, x, y and z are written as child values so the chest can be
					// rebuilt from the file; the same Location is also cached in `chests`.
					if (!Comandos.cspawnpoints.contains("chest-" + w + x + y + z)) {
						Comandos.cspawnpoints.set("chest-" + w + x + y + z + ".world", w);
						Comandos.cspawnpoints.set("chest-" + w + x + y + z + ".x", x);
						Comandos.cspawnpoints.set("chest-" + w + x + y + z + ".y", y);
						Comandos.cspawnpoints.set("chest-" + w + x + y + z + ".z", z);
						Extra.guardar(Comandos.spawnpoints, Comandos.cspawnpoints);

						chests.put("chest-" + w + x + y + z, new Location(Bukkit.getWorld(w), x, y, z));

						player.sendMessage(Lang.CCRegistered.replaceAll("<chestnamefile>", "chest-" + w + x + y + z));
					} else
						player.sendMessage(Lang.CCARegistered.replaceAll("<chestnamefile>", "chest-" + w + x + y + z));
				}
			}

			// Only the BuildUHC kit records placed blocks. Permissions are checked from tier 3
			// down, so a player with both blockregen3 and blockregen1 gets the tier 3 time; with
			// none the base time is used.
			if (Arena.jugando.containsKey(player)) {
				if (Arena.jugando.get(player).equals("BuildUHC")) {
					if (player.hasPermission("ffapvp.blockregen3"))
						blockRegen.put(event.getBlock().getLocation(), Lang.timeBlockRegen3 * 20);
					else if (player.hasPermission("ffapvp.blockregen2"))
						blockRegen.put(event.getBlock().getLocation(), Lang.timeBlockRegen2 * 20);
					else if (player.hasPermission("ffapvp.blockregen1"))
						blockRegen.put(event.getBlock().getLocation(), Lang.timeBlockRegen1 * 20);
					else
						blockRegen.put(event.getBlock().getLocation(), Lang.timeBlockRegen * 20);
				}
			}
		}
	}

	/**
	 * Records the cell where a bucket's liquid lands by moving the clicked block one step along
	 * the clicked face: UP/DOWN change y, EAST/WEST change x by +1/-1, SOUTH/NORTH change z by
	 * +1/-1. For example, a click on the NORTH face of a block at 10, 64, 5 records 10, 64, 4.
	 * Faces other than these six record nothing.
	 */
	@EventHandler
	public void onPlayerBucketEmpty(final PlayerBucketEmptyEvent e) {
		if (Lang.worlds.contains(e.getPlayer().getWorld().getName())) {
			if (Arena.jugando.containsKey(e.getPlayer())) {
				BlockFace face = e.getBlockFace();

				if (face.equals(BlockFace.UP)) {
					Location loc = e.getBlockClicked().getLocation();
					// getLocation returns a fresh Location, so shifting it does not move the
					// clicked block; it becomes the map key for that cell.
					loc.setY(loc.getBlockY() + 1);

					if (e.getPlayer().hasPermission("ffapvp.blockregen3"))
						blockRegen.put(loc, Lang.timeBlockRegen3 * 20);
					else if (e.getPlayer().hasPermission("ffapvp.blockregen2"))
						blockRegen.put(loc, Lang.timeBlockRegen2 * 20);
					else if (e.getPlayer().hasPermission("ffapvp.blockregen1"))
						blockRegen.put(loc, Lang.timeBlockRegen1 * 20);
					else
						blockRegen.put(loc, Lang.timeBlockRegen * 20);
				}

				else if (face.equals(BlockFace.EAST)) {
					Location loc = e.getBlockClicked().getLocation();
					loc.setX(loc.getBlockX() + 1);

					if (e.getPlayer().hasPermission("ffapvp.blockregen3"))
						blockRegen.put(loc, Lang.timeBlockRegen3 * 20);
					else if (e.getPlayer().hasPermission("ffapvp.blockregen2"))
						blockRegen.put(loc, Lang.timeBlockRegen2 * 20);
					else if (e.getPlayer().hasPermission("ffapvp.blockregen1"))
						blockRegen.put(loc, Lang.timeBlockRegen1 * 20);
					else
						blockRegen.put(loc, Lang.timeBlockRegen * 20);
				}

				else if (face.equals(BlockFace.NORTH)) {
					Location loc = e.getBlockClicked().getLocation();
					loc.setZ(loc.getBlockZ() - 1);

					if (e.getPlayer().hasPermission("ffapvp.blockregen3"))
						blockRegen.put(loc, Lang.timeBlockRegen3 * 20);
					else if (e.getPlayer().hasPermission("ffapvp.blockregen2"))
						blockRegen.put(loc, Lang.timeBlockRegen2 * 20);
					else if (e.getPlayer().hasPermission("ffapvp.blockregen1"))
						blockRegen.put(loc, Lang.timeBlockRegen1 * 20);
					else
						blockRegen.put(loc, Lang.timeBlockRegen * 20);
				}

				else if (face.equals(BlockFace.WEST)) {
					Location loc = e.getBlockClicked().getLocation();
					loc.setX(loc.getBlockX() - 1);

					if (e.getPlayer().hasPermission("ffapvp.blockregen3"))
						blockRegen.put(loc, Lang.timeBlockRegen3 * 20);
					else if (e.getPlayer().hasPermission("ffapvp.blockregen2"))
						blockRegen.put(loc, Lang.timeBlockRegen2 * 20);
					else if (e.getPlayer().hasPermission("ffapvp.blockregen1"))
						blockRegen.put(loc, Lang.timeBlockRegen1 * 20);
					else
						blockRegen.put(loc, Lang.timeBlockRegen * 20);
				}

				else if (face.equals(BlockFace.SOUTH)) {
					Location loc = e.getBlockClicked().getLocation();
					loc.setZ(loc.getBlockZ() + 1);

					if (e.getPlayer().hasPermission("ffapvp.blockregen3"))
						blockRegen.put(loc, Lang.timeBlockRegen3 * 20);
					else if (e.getPlayer().hasPermission("ffapvp.blockregen2"))
						blockRegen.put(loc, Lang.timeBlockRegen2 * 20);
					else if (e.getPlayer().hasPermission("ffapvp.blockregen1"))
						blockRegen.put(loc, Lang.timeBlockRegen1 * 20);
					else
						blockRegen.put(loc, Lang.timeBlockRegen * 20);
				}

				else if (face.equals(BlockFace.DOWN)) {
					Location loc = e.getBlockClicked().getLocation();
					loc.setY(loc.getBlockY() - 1);

					if (e.getPlayer().hasPermission("ffapvp.blockregen3"))
						blockRegen.put(loc, Lang.timeBlockRegen3 * 20);
					else if (e.getPlayer().hasPermission("ffapvp.blockregen2"))
						blockRegen.put(loc, Lang.timeBlockRegen2 * 20);
					else if (e.getPlayer().hasPermission("ffapvp.blockregen1"))
						blockRegen.put(loc, Lang.timeBlockRegen1 * 20);
					else
						blockRegen.put(loc, Lang.timeBlockRegen * 20);
				}
			}
		}
	}

	/**
	 * Takes over death handling for arena players. It hides the vanilla death message, announces
	 * the death to players of every kit list and updates stats. It then handles drops and sends
	 * the player back to the kit spawn.
	 */
	@EventHandler
	public void removeScreen(PlayerDeathEvent e) {
		if (Lang.worlds.contains(e.getEntity().getWorld().getName())) {
			// Runs for every death in an FFA world, arena player or not, so the server-wide death
			// message is blank there.
			e.setDeathMessage("");
			Player p = e.getEntity().getPlayer();

			if (Arena.jugando.containsKey(p)) {
				Player pp = e.getEntity().getKiller();
				if (p instanceof Player) {
					// DEATH
					String kit = Arena.jugando.get(p);
					// With a player killer, each list gets the killed-by message with the killer's
					// health formatted by Extra.mirarSangre. The killer also gets one SQL kill for
					// the victim's kit, a higher in-memory count and a refreshed scoreboard.
					if (pp instanceof Player) {
						for (Player ppp : Arena.playersBuildUHC)
							ppp.sendMessage(Lang.playerKilledBy.replaceAll("<player>", p.getName()).replaceAll(
									"<killer>", pp.getName()).replaceAll("<health>", "" + Extra.mirarSangre(pp.getHealth())));
						for (Player ppp : Arena.playersPots)
							ppp.sendMessage(Lang.playerKilledBy.replaceAll("<player>", p.getName()).replaceAll(
									"<killer>", pp.getName()).replaceAll("<health>", "" + Extra.mirarSangre(pp.getHealth())));
						for (Player ppp : Arena.playersMcSg)
							ppp.sendMessage(Lang.playerKilledBy.replaceAll("<player>", p.getName()).replaceAll(
									"<killer>", pp.getName()).replaceAll("<health>", "" + Extra.mirarSangre(pp.getHealth())));
						for (Player ppp : Arena.playersIronBuild)
							ppp.sendMessage(Lang.playerKilledBy.replaceAll("<player>", p.getName()).replaceAll(
									"<killer>", pp.getName()).replaceAll("<health>", "" + Extra.mirarSangre(pp.getHealth())));
						for (Player ppp : Arena.playersPotsDebuff)
							ppp.sendMessage(Lang.playerKilledBy.replaceAll("<player>", p.getName()).replaceAll(
									"<killer>", pp.getName()).replaceAll("<health>", "" + Extra.mirarSangre(pp.getHealth())));
						for (Player ppp : Arena.playersIron)
							ppp.sendMessage(Lang.playerKilledBy.replaceAll("<player>", p.getName()).replaceAll(
									"<killer>", pp.getName()).replaceAll("<health>", "" + Extra.mirarSangre(pp.getHealth())));
						for (Player ppp : Arena.playersDiamond)
							ppp.sendMessage(Lang.playerKilledBy.replaceAll("<player>", p.getName()).replaceAll(
									"<killer>", pp.getName()).replaceAll("<health>", "" + Extra.mirarSangre(pp.getHealth())));
						for (Player ppp : Arena.playersGApple)
							ppp.sendMessage(Lang.playerKilledBy.replaceAll("<player>", p.getName()).replaceAll(
									"<killer>", pp.getName()).replaceAll("<health>", "" + Extra.mirarSangre(pp.getHealth())));
						for (Player ppp : Arena.playersVanilla)
							ppp.sendMessage(Lang.playerKilledBy.replaceAll("<player>", p.getName()).replaceAll(
									"<killer>", pp.getName()).replaceAll("<health>", "" + Extra.mirarSangre(pp.getHealth())));
						for (Player ppp : Arena.playersUHC)
							ppp.sendMessage(Lang.playerKilledBy.replaceAll("<player>", p.getName()).replaceAll(
									"<killer>", pp.getName()).replaceAll("<health>", "" + Extra.mirarSangre(pp.getHealth())));
						for (Player ppp : Arena.playersSoup)
							ppp.sendMessage(Lang.playerKilledBy.replaceAll("<player>", p.getName()).replaceAll(
									"<killer>", pp.getName()).replaceAll("<health>", "" + Extra.mirarSangre(pp.getHealth())));
						for (Player ppp : Arena.playersFinalUHC)
							ppp.sendMessage(Lang.playerKilledBy.replaceAll("<player>", p.getName()).replaceAll(
									"<killer>", pp.getName()).replaceAll("<health>", "" + Extra.mirarSangre(pp.getHealth())));
						for (Player ppp : Arena.playersComboBuild)
							ppp.sendMessage(Lang.playerKilledBy.replaceAll("<player>", p.getName()).replaceAll(
									"<killer>", pp.getName()).replaceAll("<health>", "" + Extra.mirarSangre(pp.getHealth())));
						for (Player ppp : Arena.playersComboFly)
							ppp.sendMessage(Lang.playerKilledBy.replaceAll("<player>", p.getName()).replaceAll(
									"<killer>", pp.getName()).replaceAll("<health>", "" + Extra.mirarSangre(pp.getHealth())));

						SQL.addKills(pp.getUniqueId().toString(), kit, 1);
						if (!kills.containsKey(pp))
							kills.put(pp, 1);
						else
							kills.put(pp, kills.get(pp) + 1);
						ScoreBoard.ponerBoard(pp, kit);
					} else if (pp == null) {
						for (Player ppp : Arena.playersBuildUHC)
							ppp.sendMessage(Lang.playerDeath.replaceAll("<player>", p.getName()));
						for (Player ppp : Arena.playersPots)
							ppp.sendMessage(Lang.playerDeath.replaceAll("<player>", p.getName()));
						for (Player ppp : Arena.playersMcSg)
							ppp.sendMessage(Lang.playerDeath.replaceAll("<player>", p.getName()));
						for (Player ppp : Arena.playersIronBuild)
							ppp.sendMessage(Lang.playerDeath.replaceAll("<player>", p.getName()));
						for (Player ppp : Arena.playersPotsDebuff)
							ppp.sendMessage(Lang.playerDeath.replaceAll("<player>", p.getName()));
						for (Player ppp : Arena.playersIron)
							ppp.sendMessage(Lang.playerDeath.replaceAll("<player>", p.getName()));
						for (Player ppp : Arena.playersDiamond)
							ppp.sendMessage(Lang.playerDeath.replaceAll("<player>", p.getName()));
						for (Player ppp : Arena.playersGApple)
							ppp.sendMessage(Lang.playerDeath.replaceAll("<player>", p.getName()));
						for (Player ppp : Arena.playersVanilla)
							ppp.sendMessage(Lang.playerDeath.replaceAll("<player>", p.getName()));
						for (Player ppp : Arena.playersUHC)
							ppp.sendMessage(Lang.playerDeath.replaceAll("<player>", p.getName()));
						for (Player ppp : Arena.playersSoup)
							ppp.sendMessage(Lang.playerDeath.replaceAll("<player>", p.getName()));
						for (Player ppp : Arena.playersFinalUHC)
							ppp.sendMessage(Lang.playerDeath.replaceAll("<player>", p.getName()));
						for (Player ppp : Arena.playersComboBuild)
							ppp.sendMessage(Lang.playerDeath.replaceAll("<player>", p.getName()));
						for (Player ppp : Arena.playersComboFly)
							ppp.sendMessage(Lang.playerDeath.replaceAll("<player>", p.getName()));
					}

					// ADD DEATH
					SQL.addDeaths(p, kit, 1);
					if (!deaths.containsKey(p))
						deaths.put(p, 1);
					else
						deaths.put(p, deaths.get(p) + 1);

					p.setHealth(20);
					// Drop behaviour is read per kit from "gui.kits.<kit in lower
					// case>.disabledrops". When it is true, all drops are discarded and a BuildUHC
					// victim drops one item named Golden Head, the same name onConsume looks for.
					if (Lang.cconfig.getBoolean("gui.kits." + kit.toLowerCase() + ".disabledrops")) {
						e.getDrops().clear();
						if (kit.equalsIgnoreCase("BuildUHC")) {
							p.getWorld().dropItemNaturally(p.getLocation(),
									Extra.crearId(322, 0, "&6Golden Head", null, 1));
						}
					} else {
						// Drops are spawned manually at the death location and then cleared from
						// the event, so each stack appears once instead of twice.
						for (ItemStack is : e.getDrops()) {
							p.getWorld().dropItemNaturally(p.getLocation(), is);
						}
						e.getDrops().clear();
					}

					// Teleport and scoreboard happen at once; the scheduled task re-equips the kit
					// two ticks later, after this event has finished, and only if the player is
					// still online.
					Extra.teleportar(p, kit);
					ScoreBoard.ponerBoard(p, kit);
					Bukkit.getScheduler().scheduleSyncDelayedTask(Main.plugin, new Runnable() {
						public void run() {
							if (p != null && p.isOnline()) {
								p.setFireTicks(0);
								Inventario.equipar(p, kit);
							}
						}
					}, 2L);
				}
			}
		}
	}

	/**
	 * A player leaving an FFA world while in the arena drops each non-null inventory stack at
	 * their location before Arena.leaveFFA runs; empty slots iterate as null and are skipped.
	 */
	@EventHandler
	public void onQuit(PlayerQuitEvent event) {
		if (Lang.worlds.contains(event.getPlayer().getWorld().getName())) {
			Player p = event.getPlayer();

			if (Arena.jugando.containsKey(p)) {
				for (ItemStack i : p.getInventory()) {
					if (i != null)
						p.getWorld().dropItemNaturally(p.getLocation(), i);
				}
				Arena.leaveFFA(p);
			}
		}
	}

	/**
	 * Arena players cannot drop items except empty bottles and bowls, which are deleted instead of
	 * staying on the ground. ItemStack equality also compares amount and metadata, so only a plain
	 * stack of one matches; any other drop is cancelled with the cantDrop message.
	 */
	@EventHandler
	public void onPlayerDropItem(PlayerDropItemEvent e) {
		ItemStack i = e.getItemDrop().getItemStack();
		if (Arena.jugando.containsKey(e.getPlayer())) {
			if (i.equals(new ItemStack(Material.GLASS_BOTTLE)) || i.equals(new ItemStack(Material.BOWL))) {
				e.getItemDrop().remove();
			} else {
				e.setCancelled(true);
				e.getPlayer().sendMessage(Lang.cantDrop);
			}
		}
	}

	/**
	 * Sends version, SQL setting and fixed placeholder text to one player whose name equals a
	 * fixed string; for anyone else it does nothing.
	 */
	@EventHandler
	public void onJoin(PlayerJoinEvent event) {
		Player player = event.getPlayer();
		if (player.getName().equals("ExampleOwner")) {
			player.sendMessage("§aEl servidor está corriendo tu plugin de FFAPvP. Version: "
					+ Main.plugin.getDescription().getVersion());
			player.sendMessage("§aSQL: " + Lang.sql);
			player.sendMessage("§aUUID: " + 
					"%%__USER__%%" + ", RES: " + 
					"%%__RESOURCE__%%" + ", NONCE: " + 
					"%%__NONCE__%%");
		}
	}

	/**
	 * A golden apple eaten by an arena player whose display name is "§6Golden Head" or "Golden
	 * Head", ignoring case, also gives Regeneration with amplifier 1 (level II) for 200 ticks. The
	 * null check comes first because unnamed items have no display name.
	 */
	@EventHandler
	public void onConsume(PlayerItemConsumeEvent e) {
		if (e.getItem().getType() == Material.GOLDEN_APPLE)
			if (Arena.jugando.containsKey(e.getPlayer())) {
				ItemStack goldenHead = e.getItem();
				if (goldenHead.getItemMeta().getDisplayName() != null)
					if (goldenHead.getItemMeta().getDisplayName().equalsIgnoreCase("§6Golden Head")
							|| goldenHead.getItemMeta().getDisplayName().equalsIgnoreCase("Golden Head")) {
						Player p = e.getPlayer();
						new PotionEffect(PotionEffectType.REGENERATION, 200, 1).apply(p);
					}
			}
	}

	/**
	 * Soup healing for arena players: a right-click holding mushroom soup restores 7 health,
	 * capped at max health, and turns the soup into a bowl. For example 16 health with max 20
	 * becomes 20, not 23.
	 */
	@EventHandler
	public void onInteract(PlayerInteractEvent event) {
		if (Arena.jugando.containsKey(event.getPlayer())) {
			Player player = event.getPlayer();

			// A player at exactly 20 health returns early, so the soup is not used up.
			if (player.getHealth() == 20)
				return;

			if (event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK) {
				if (player.getItemInHand().getType() == Material.MUSHROOM_SOUP) {
					player.setHealth(player.getHealth() + 7 > player.getMaxHealth() ? player.getMaxHealth() : player
							.getHealth() + 7);
					player.getItemInHand().setType(Material.BOWL);
				}
			}
		}
	}

	/**
	 * When the whole command text equals Lang.secondCMD, ignoring case, the player is made to run
	 * "/ffapvp join" through chat and the original command is cancelled so it is not handled
	 * again.
	 */
	@EventHandler
	public void Command(PlayerCommandPreprocessEvent ev) {
		if (ev.getMessage().equalsIgnoreCase(Lang.secondCMD)) {
			ev.getPlayer().chat("/ffapvp join");
			ev.setCancelled(true);
		}
	}

	/**
	 * Blocks liquid flow in FFA worlds when a block with type id 8 to 11 would flow into a target
	 * with id 0 and generatesCobble finds the other liquid pair next to that target.
	 */
	@EventHandler
	public void onFromTo(BlockFromToEvent event) {
		if (Lang.worlds.contains(event.getBlock().getWorld().getName())) {
			int id = event.getBlock().getTypeId();

			if (id >= 8 && id <= 11) {
				Block b = event.getToBlock();
				int toid = b.getTypeId();

				if (toid == 0 && generatesCobble(id, b)) {
					event.setCancelled(true);
				}
			}
		}
	}

	/**
	 * Includes SELF so the target block itself is checked along with its six direct neighbours.
	 */
	private final BlockFace[] faces = { BlockFace.SELF, BlockFace.UP, BlockFace.DOWN, BlockFace.NORTH, BlockFace.EAST,
			BlockFace.SOUTH, BlockFace.WEST };

	/**
	 * Ids 8 and 9 form one pair and 10 and 11 the other; the mirror ids are the pair the flowing
	 * id is not in. For example, id 9 gives mirrors 10 and 11, and id 11 gives 8 and 9. Returns
	 * true on the first face of `faces` whose block has a mirror id, otherwise false.
	 */
	public boolean generatesCobble(int id, Block b) {
		int mirrorID1 = (id == 8 || id == 9) ? 10 : 8;
		int mirrorID2 = (id == 8 || id == 9) ? 11 : 9;

		for (BlockFace face : faces) {
			Block r = b.getRelative(face, 1);

			if (r.getTypeId() == mirrorID1 || r.getTypeId() == mirrorID2) {
				return true;
			}
		}

		return false;
	}
}
