package me.Roy.FFAPvP;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

/**
 * Sidebar built from teams. Each line is a team named after its score and holds one entry made of
 * a bare colour code. The visible text lives in the team's prefix and suffix. With 16 codes in the
 * pool, at most 16 lines exist at once.
 */
public class Board
{
	private Scoreboard board;
	private Objective obj;

	/**
	 * Keyed by the score as a string, the same string used as the team name. The score is the
	 * line's identity, so two lines cannot share a score.
	 */
	private HashMap<String, Team> teams = new HashMap<String, Team>();
	private HashMap<Team, ChatColor> colors = new HashMap<Team, ChatColor>();
	private HashMap<Team, String> textos = new HashMap<Team, String>();
	/**
	 * Codes not yet used as an entry. A new line takes the first one, and removeScore puts its
	 * code back at the end.
	 */
	private ArrayList<ChatColor> coloresrestantes = new ArrayList<ChatColor>(); 
	private ArrayList<ChatColor> coloresusados = new ArrayList<ChatColor>(); 
	
	//Crear un nuevo scoreboard
	public Board(String objective, DisplaySlot slot)
	{
	//Registrar un nuevo scoreboard
		board = Bukkit.getScoreboardManager().getNewScoreboard();
		
	//Crear un objetivo y asignarle el slot correspondiente
		obj = board.registerNewObjective(objective, "dummy");
		obj.setDisplaySlot(slot);
		addColores();
	}
	
	//Poner el score en el slot correspondiente
	public void setScore(int score, String text)
	{
		String scorestring = Integer.toString(score);
		//Si ya hay un score en la misma posicion estara registrado en el hashmap
		//Se cargaran los prefix y suffix nuevos enseguida
		if(teams.containsKey(scorestring))
		{
			Team team = teams.get(scorestring);
			// An existing line only gets a new prefix and suffix. Its entry and score stay the
			// same.
			team.setPrefix(Prefix(text));
			team.setSuffix(Suffix(text));
			textos.put(team, text);
		}
		//Si aun no hay ningun score en esa posicion y todavia hay slots disponibles con su color, asignarlo
		else
		{
			// The pool is empty once 16 lines exist. The text is then dropped with only a console
			// error.
			if(coloresrestantes.size() > 0)
			{
				setNewScore(score, coloresrestantes.get(0));
				Team team = teams.get(scorestring);
				team.setPrefix(Prefix(text));
				team.setSuffix(Suffix(text));
				textos.put(team, text);
			}
			else
			{
				Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "[BoardAPI] ERROR WHILE SETTING A NEW SCORE: THERE ARE ALREADY 16 SCORES REGISTERED, YOU CANNOT HAVE MORE THAN 16 SCORES");
			}
		}
	}
	
	//Remover un score
	public void removeScore(int score)
	{
		String scorestring = Integer.toString(score);

		//Si existe un objecto score en esa posicion, borrarlo
		if(teams.containsKey(scorestring))
		{
			Team team = teams.get(scorestring);
			ChatColor color = colors.get(team);
			teams.remove(scorestring);
			// The score is reset on the colour entry before the team is unregistered. The code
			// goes back to the pool so a later setScore can reuse it.
			board.resetScores(color.toString());
			colors.remove(team);
			coloresrestantes.add(color);
			coloresusados.remove(color);
			team.unregister();
		}
		else
		{
			Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "[BoardAPI] ERROR WHILE REMOVING A SCORE: THAT SCORE DOESN'T EXIST");
		}
	}
	
	//Obtener el score de una posicion
	public String getScore(int score)
	{
		String scorestring = Integer.toString(score);
		if(teams.containsKey(scorestring))
		{
			return textos.get(teams.get(scorestring));
		}
		else
		{
			Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "[BoardAPI] ERROR WHILE GETTING A SCORE: THAT SCORE DOESN'T EXIST");
			// An unknown score gives null, so callers must check.
			return null;
		}
	}
	
	String userToken = "%%__USER__%%";
	String resourceToken = "%%__RESOURCE__%%";
	String nonceToken = "%%__NONCE__%%";
	
	//Setear el titulo del scoreboard
	public void setTitle(String title)
	{
		obj.setDisplayName(title);
	}
	
	//Obtener el titulo del scoreboard
	public String getTitle()
	{
		return obj.getDisplayName();
	}
	
	//Setear el scoreboard para el jugador
	public void setBoard(Player player)
	{
		player.setScoreboard(board);
	}
	
	//Limpiar el scoreboard del jugador
	public void resetBoard(Player player)
	{
		// Clears the slot on whatever board the player has now, which need not be this one.
		player.getScoreboard().clearSlot(getDisplaySlot());
	}

	//Obtener en que slot esta el scoreboard
	public DisplaySlot getDisplaySlot()
	{
		return obj.getDisplaySlot();
	}
	
	//Reiniciar todo el scoreboard
	public void reset()
	{
		board.clearSlot(DisplaySlot.SIDEBAR);
		for( int i = 0; i  < coloresusados.size(); ++i)
		{
			String score = coloresusados.get(i).toString();
			board.resetScores(score);
		}
		// getTeams is a copy that cannot be changed, so each team is unregistered on its own.
		for(Team team : board.getTeams())
		{
			team.unregister();
		}
		// After this, obj is unregistered and cannot be used by setScore, setTitle or getTitle.
		obj.unregister();
	}
	
	//Poner el nuevo score
	private void setNewScore(int score, ChatColor color)
	{
		//Registrar un nuevo Team en el board (las lineas les llamamos como teams)
		Team  team = board.registerNewTeam(Integer.toString(score));
		//Obtener un offlineplayer con el nombre del color
		OfflinePlayer player = Bukkit.getOfflinePlayer(color.toString());
		//Agregar el jugador al team
		team.addPlayer(player);
		//Poner el score al jugador en el objetivo
		obj.getScore(player).setScore(score);
		//Meter el team al hashmap
		teams.put(Integer.toString(score), team);
		//Meter el color al hashmap
		colors.put(team, color);
		//Quitar el color de los colores restantes
		coloresrestantes.remove(color);
		//Meter el color a los colores usados
		coloresusados.add(color);
	}
	
	//Agregar los colores al ArrayList de colores
	private void addColores()
	{
		// Sixteen codes, one per possible line. An entry like "§0" shows no text, so the entries
		// stay distinct while the lines look empty apart from their prefix and suffix.
		coloresrestantes.add(ChatColor.BLACK);
		coloresrestantes.add(ChatColor.DARK_BLUE);
		coloresrestantes.add(ChatColor.DARK_GREEN);
		coloresrestantes.add(ChatColor.DARK_AQUA);
		coloresrestantes.add(ChatColor.DARK_RED);
		coloresrestantes.add(ChatColor.DARK_PURPLE);
		coloresrestantes.add(ChatColor.GOLD);
		coloresrestantes.add(ChatColor.GRAY);
		coloresrestantes.add(ChatColor.DARK_GRAY);
		coloresrestantes.add(ChatColor.GREEN);
		coloresrestantes.add(ChatColor.AQUA);
		coloresrestantes.add(ChatColor.RED);
		coloresrestantes.add(ChatColor.LIGHT_PURPLE);
		coloresrestantes.add(ChatColor.YELLOW);
		coloresrestantes.add(ChatColor.WHITE);
		coloresrestantes.add(ChatColor.RESET);
	}
	
	//Usar el nuevo sistema de los 16 caracteres usando el sufijo
	private String Suffix(String text)
	{
		// The entry's colour code is drawn between prefix and suffix and would recolour the
		// suffix. So the suffix starts with §r and then re-applies the codes found in the first 16
		// chars. Text of 16 chars or fewer gets only a red code as its suffix, which shows
		// nothing.
		String suffix = null;
		String colors = "§r";
		if(text.length()>16)
		{
			String SuffixText = text.substring(16);
			//Verificar si hay colores en los primeros 16 caracteres para aplicarlos al sufijo
			if(text.charAt(0)=='§')
			{
				colors=colors +"§"+text.charAt(1);
			}
			if(text.charAt(1)=='§')
			{
				colors=colors +"§"+text.charAt(2);
			}
			if(text.charAt(2)=='§')
			{
				colors=colors +"§"+text.charAt(3);
			}
			if(text.charAt(3)=='§')
			{
				colors=colors +"§"+text.charAt(4);
			}
			if(text.charAt(4)=='§')
			{
				colors=colors +"§"+text.charAt(5);
			}
			if(text.charAt(5)=='§')
			{
				colors=colors +"§"+text.charAt(6);
			}
			if(text.charAt(6)=='§')
			{
				colors=colors +"§"+text.charAt(7);
			}
			if(text.charAt(7)=='§')
			{
				colors=colors +"§"+text.charAt(8);
			}
			if(text.charAt(8)=='§')
			{
				colors=colors +"§"+text.charAt(9);
			}
			if(text.charAt(9)=='§')
			{
				colors=colors +"§"+text.charAt(10);
			}
			if(text.charAt(10)=='§')
			{
				colors=colors +"§"+text.charAt(11);
			}
			if(text.charAt(11)=='§')
			{
				colors=colors +"§"+text.charAt(12);
			}
			if(text.charAt(12)=='§')
			{
				colors=colors +"§"+text.charAt(13);
			}
			if(text.charAt(13)=='§')
			{
				colors=colors +"§"+text.charAt(14);
			}
			if(text.charAt(14)=='§')
			{
				colors=colors +"§"+text.charAt(15);
			}
			// A '§' at the 16th char is cut off the prefix, so its code char is taken from the
			// suffix text here and moved into colors.
			if(text.charAt(15)=='§')
			{
				colors=colors +"§"+text.charAt(16);
				SuffixText = SuffixText.substring(1);
			}
			//Revisar si hay mas de 4 caracteres que hayamos almacenado y eliminar los extras
			if(colors.length()>4)
			{
				// Keeps the last 4 chars, which are the last two codes. For example "§r§a§l"
				// becomes "§a§l", while "§r§b" stays as it is. The suffix is then at most 4 +
				// (length − 16) chars, so 8 for a 20-char text.
				colors=colors.substring(colors.length() - 4);
			}
			suffix= colors + SuffixText;
		}
		if (text.length()<=16)
		{
			suffix=ChatColor.RED.toString();
		}
		return suffix;
	}
	
	//Usar el nuevo sistema de los 16 caracteres usando el prefix
	private String Prefix(String text)
	{
		//Crear un nuevo string conteniendo el texto
		String PrefixText = text;
		//Revisar si el texto es mayor a 16 caracteres, en cuyo caso se editara para no sobrepasar los 16 caracteres
		if(text.length()>16)
		{
			PrefixText = text.substring(0, 16);
		}
		// A '§' at the 16th char would be split from its code char, so the prefix is cut to 15
		// chars. This also applies to text of exactly 16 chars.
		if(text.length()>15)
		{
			if(text.charAt(15)=='§')
			{
				PrefixText = PrefixText.substring(0, 15);
			}
		}
		return PrefixText;
	}
}
