// Bukkit API and server stand-in: main enables the plugin and plays console lines.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	public static Map<String, Player> players = new HashMap<>();
	public static Map<String, Command> commands = new HashMap<>();
	public static List<Runnable> tasks = new ArrayList<>();
	static PluginManager manager = new PluginManager();

	/**
	 * This is an exact lookup here, whereas Bukkit also accepts a case-insensitive name prefix.
	 */
	public static Player getPlayer(String name) { return players.get(name); }
	public static Collection<Player> getOnlinePlayers() { return players.values(); }
	/**
	 * The owner is ignored and the size is not checked here, whereas Bukkit requires a multiple of
	 * 9.
	 */
	public static Inventory createInventory(Object owner, int size, String title) { return new Inventory(title, size); }
	public static CommandSender getConsoleSender() { return System.out::println; }
	public static PluginManager getPluginManager() { return manager; }
	public static Event run(String line) throws Exception {
		String[] w = line.split(" ");
		CommandSender s = w[0].equals("console") ? getConsoleSender() : players.computeIfAbsent(w[0], Player::new);
		Event e = null;
		if (w[1].startsWith("/")) {
			Command c = commands.get(w[1].substring(1));
			c.executor.onCommand(s, c, c.getName(), Arrays.copyOfRange(w, 2, w.length));
		} else if (w[1].equals("op")) ((Player) s).op = true;
		else if (w[1].equals("close")) ((Player) s).closeInventory();
		else {
			e = (Event) Class.forName("org.bukkit.event." + w[1]).getConstructor().newInstance();
			e.player = (Player) s;
			System.out.println(line + (manager.callEvent(e).isCancelled() ? ": cancelled" : ": done"));
			if (w[1].endsWith("QuitEvent")) players.remove(w[0]);
		}
		while (!tasks.isEmpty()) tasks.remove(0).run();
		return e;
	}
	public static void main(String[] args) throws Exception {
		JavaPlugin.load().onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) try { run(in.nextLine()); } catch (Exception e) { System.out.println(e); }
	}
}
