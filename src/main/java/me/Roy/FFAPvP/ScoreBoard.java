/*
 * Shows a player a sidebar scoreboard for one kit, whose eight lines come from the Lang.l1 to l8
 * templates. Each template has its placeholders filled with the session kills and deaths from
 * Events and the stored totals from SQL.
 */
package me.Roy.FFAPvP;

import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;

public class ScoreBoard
{
	 /**
	  * Does nothing unless scoreboards are enabled. Session counts default to 0 when the player
	  * has no entry in Events.kills or Events.deaths.
	  */
	 public static void ponerBoard(Player p, String kit)
	  {
	    if(Lang.useScoreBoard)
	    {
		    Board board = new Board("objective", DisplaySlot.SIDEBAR);
		    board.setTitle(Lang.ltitle);
		    String u = p.getUniqueId().toString();
		      
		    int kkills = 0;
		    int ddeaths = 0;
		    
		    if(Events.kills.containsKey(p))
		    {
		    	kkills = Events.kills.get(p);
		    }
		    
		    if(Events.deaths.containsKey(p))
		    {
		    	ddeaths = Events.deaths.get(p);
		    }
		    
		    // Scores run from 8 down to 1 so l1 sits at the top of the sidebar, which lists higher
		    // scores first. Every line calls SQL.getKills and SQL.getDeaths again, so one call
		    // makes sixteen stored-value lookups.
		    board.setScore(8, Lang.l1.replaceAll("<kit>", kit).replaceAll("<kills>", ""+kkills).replaceAll("<deaths>", ""+ddeaths).replaceAll("<totalkills>", ""+SQL.getKills(u, kit)).replaceAll("<totaldeaths>", ""+SQL.getDeaths(p, kit)));
		    board.setScore(7, Lang.l2.replaceAll("<kit>", kit).replaceAll("<kills>", ""+kkills).replaceAll("<deaths>", ""+ddeaths).replaceAll("<totalkills>", ""+SQL.getKills(u, kit)).replaceAll("<totaldeaths>", ""+SQL.getDeaths(p, kit)));
		    board.setScore(6, Lang.l3.replaceAll("<kit>", kit).replaceAll("<kills>", ""+kkills).replaceAll("<deaths>", ""+ddeaths).replaceAll("<totalkills>", ""+SQL.getKills(u, kit)).replaceAll("<totaldeaths>", ""+SQL.getDeaths(p, kit)));
		    board.setScore(5, Lang.l4.replaceAll("<kit>", kit).replaceAll("<kills>", ""+kkills).replaceAll("<deaths>", ""+ddeaths).replaceAll("<totalkills>", ""+SQL.getKills(u, kit)).replaceAll("<totaldeaths>", ""+SQL.getDeaths(p, kit)));
		    board.setScore(4, Lang.l5.replaceAll("<kit>", kit).replaceAll("<kills>", ""+kkills).replaceAll("<deaths>", ""+ddeaths).replaceAll("<totalkills>", ""+SQL.getKills(u, kit)).replaceAll("<totaldeaths>", ""+SQL.getDeaths(p, kit)));
		    board.setScore(3, Lang.l6.replaceAll("<kit>", kit).replaceAll("<kills>", ""+kkills).replaceAll("<deaths>", ""+ddeaths).replaceAll("<totalkills>", ""+SQL.getKills(u, kit)).replaceAll("<totaldeaths>", ""+SQL.getDeaths(p, kit)));
		    board.setScore(2, Lang.l7.replaceAll("<kit>", kit).replaceAll("<kills>", ""+kkills).replaceAll("<deaths>", ""+ddeaths).replaceAll("<totalkills>", ""+SQL.getKills(u, kit)).replaceAll("<totaldeaths>", ""+SQL.getDeaths(p, kit)));
		    board.setScore(1, Lang.l8.replaceAll("<kit>", kit).replaceAll("<kills>", ""+kkills).replaceAll("<deaths>", ""+ddeaths).replaceAll("<totalkills>", ""+SQL.getKills(u, kit)).replaceAll("<totaldeaths>", ""+SQL.getDeaths(p, kit)));
		    
		    board.setBoard(p);
	    }
	  }
	  
	  /**
	   * A fresh Board is built only so that resetBoard can be called for the player; nothing from
	   * ponerBoard is kept between the two calls.
	   */
	  public static void quitarBoard(Player p)
	  {
		  if(Lang.useScoreBoard)
		  {
			  Board board = new Board("objective", DisplaySlot.SIDEBAR);
			  board.resetBoard(p);
		  }
	  }

}
