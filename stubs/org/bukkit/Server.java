// Stands in for a Bukkit server and its console.
package org.bukkit;

import java.util.*;
import net.milkbowl.vault.economy.Economy;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	public final Map<String, Command> commands = new HashMap<>();
	private final Map<String, Player> players = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();

	public Server() throws Exception {
		Bukkit.server = this;
		Map<String, Object> plugin = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		for (Object name : ((Map<?, ?>) plugin.get("commands")).keySet()) {
			commands.put((String) name, new Command((String) name));
		}
		((JavaPlugin) Class.forName((String) plugin.get("main")).getConstructor().newInstance()).onEnable();
	}

	public Player getPlayer(String name) {
		return players.get(name);
	}

	public Server getServicesManager() {
		return this;
	}

	public Server getPluginManager() {
		return this;
	}

	/**
	 * Returns a new Economy on each call, whereas Bukkit's ServicesManager.load returns the
	 * registered provider, or null when none is registered.
	 */
	public Economy load(Class<Economy> service) {
		return new Economy();
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public void line(String line) throws Exception {
		String[] words = line.split(" ");
		switch (words[0]) {
			case "join" -> players.put(words[1], new Player(words[1], Double.parseDouble(words[2]), List.of(words).subList(3, words.length)));
			case "money" -> System.out.println(words[1] + " has " + players.get(words[1]).money);
			case "kill" -> {
				Player victim = players.get(words[1]);
				victim.killer = words.length > 2 ? players.get(words[2]) : null;
				PlayerDeathEvent event = new PlayerDeathEvent(victim);
				for (Listener listener : listeners) {
					for (var method : listener.getClass().getMethods()) {
						// Calls every @EventHandler method with the death event whatever its
						// parameter type, unlike Bukkit, which matches handlers to event types.
						if (method.isAnnotationPresent(EventHandler.class)) {
							method.invoke(listener, event);
						}
					}
				}
				System.out.println(event.getDeathMessage());
			}
			default -> {
				CommandSender sender = words[0].equals("console") ? System.out::println : players.get(words[0]);
				Command command = commands.get(words[1]);
				command.executor.onCommand(sender, command, words[1], Arrays.copyOfRange(words, 2, words.length));
			}
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Scanner console = new Scanner(System.in);
		while (console.hasNextLine()) {
			try {
				server.line(console.nextLine());
			} catch (Exception e) {
				System.out.println(e);
			}
		}
	}
}
