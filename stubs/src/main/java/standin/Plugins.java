// Minecraft server stand-in, not the real one.
package standin;

import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.event.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;
import org.yaml.snakeyaml.*;

public class Plugins implements PluginManager {
	private final StandInServer server;
	private final List<Loader> loaders = new ArrayList<>();
	private final List<Map.Entry<Listener, Method>> handlers = new ArrayList<>();

	Plugins(StandInServer server) { this.server = server; }

	/** Loads a plugin jar or directory with its own child-first class loader, so each run gets fresh statics. */
	public static class Loader extends URLClassLoader {
		public final StandInServer server;
		public final Map<String, PluginCommand> commands = new HashMap<>();
		public PluginDescriptionFile desc;
		public File folder;
		JavaPlugin plugin;

		Loader(URL url, StandInServer server) {
			super(new URL[] {url}, Loader.class.getClassLoader());
			this.server = server;
		}

		@Override
		protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
			synchronized (getClassLoadingLock(name)) {
				Class<?> c = findLoadedClass(name);
				if (c != null) return c;
				try {
					return findClass(name);
				} catch (ClassNotFoundException e) {
					return super.loadClass(name, resolve);
				}
			}
		}

		public InputStream open(String name) throws IOException {
			URL url = findResource(name);
			if (url == null) return null;
			URLConnection c = url.openConnection();
			c.setUseCaches(false);
			return c.getInputStream();
		}
	}

	void load(File file) {
		try {
			Loader l = new Loader(file.getAbsoluteFile().toURI().toURL(), server);
			loaders.add(l);
			Map<?, ?> yml;
			try (InputStream in = l.open("plugin.yml")) {
				if (in == null) throw new IOException("no plugin.yml in " + file);
				yml = new Yaml().load(in);
			}
			l.desc = new PluginDescriptionFile(String.valueOf(yml.get("name")), String.valueOf(yml.get("version")), String.valueOf(yml.get("main")));
			l.folder = new File(server.folder, "plugins" + File.separator + l.desc.getName());
			Object commands = yml.get("commands");
			if (commands instanceof Map) {
				for (Map.Entry<?, ?> e : ((Map<?, ?>) commands).entrySet()) {
					PluginCommand c = new PluginCommand(String.valueOf(e.getKey()));
					l.commands.put(c.getName().toLowerCase(), c);
					Object a = e.getValue() instanceof Map ? ((Map<?, ?>) e.getValue()).get("aliases") : null;
					for (Object alias : a instanceof List ? (List<?>) a : a == null ? Collections.emptyList() : Collections.singletonList(a))
						l.commands.put(String.valueOf(alias).toLowerCase(), c);
				}
			}
			l.plugin = (JavaPlugin) l.loadClass(l.desc.getMain()).getDeclaredConstructor().newInstance();
		} catch (Throwable e) {
			server.error(e);
		}
	}

	void enable() {
		for (Loader l : loaders) {
			if (l.plugin == null) continue;
			server.out.println("[server] Enabling " + l.desc.getName() + " v" + l.desc.getVersion());
			try {
				l.plugin.onEnable();
			} catch (Throwable e) {
				server.error(e);
			}
		}
	}

	void disable() {
		for (Loader l : loaders) {
			try {
				if (l.plugin != null) l.plugin.onDisable();
				l.close();
			} catch (Throwable e) {
				server.error(e);
			}
		}
	}

	void dispatch(CommandSender sender, String line) {
		String[] parts = line.split(" ");
		PluginCommand c = null;
		for (Loader l : loaders) if (c == null) c = l.commands.get(parts[0].toLowerCase());
		if (c == null || c.getExecutor() == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return;
		}
		try {
			c.getExecutor().onCommand(sender, c, parts[0], Arrays.copyOfRange(parts, 1, parts.length));
		} catch (Throwable e) {
			server.error(e);
		}
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		// Only public methods are scanned here, while Bukkit also registers non-public handlers
		// declared on the listener class.
		for (Method m : listener.getClass().getMethods()) {
			if (m.isAnnotationPresent(EventHandler.class) && m.getParameterCount() == 1 && Event.class.isAssignableFrom(m.getParameterTypes()[0])) {
				m.setAccessible(true);
				handlers.add(new AbstractMap.SimpleEntry<>(listener, m));
			}
		}
	}

	<T extends Event> T fire(T event) {
		// Handlers run in registration order and also get cancelled events, while Bukkit orders
		// them by EventPriority and skips ignoreCancelled handlers.
		for (Map.Entry<Listener, Method> h : new ArrayList<>(handlers)) {
			if (!h.getValue().getParameterTypes()[0].isInstance(event)) continue;
			try {
				h.getValue().invoke(h.getKey(), event);
			} catch (InvocationTargetException e) {
				server.error(e.getCause());
			} catch (Exception e) {
				server.error(e);
			}
		}
		return event;
	}
}
