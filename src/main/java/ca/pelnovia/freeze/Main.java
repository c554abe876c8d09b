/*
 * Plugin entry point that, on enable, stores itself in a static field read through getInstance by
 * the command and the listeners. It then logs a console line with the version, writes the default
 * config if missing, registers the listeners and binds the freeze command.
 */
package ca.pelnovia.freeze;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	/**
	 * The one list of frozen players shared by Freeze and Listeners, with contains and remove
	 * matching entries by equals.
	 */
	public List<Player> frozen = new ArrayList<Player>();
	
	private static Main instance;

	@Override
	public void onEnable() {
		// This is set first so that getInstance returns this plugin before any listener or command
		// can run.
		instance = this;
		Bukkit.getConsoleSender().sendMessage(new StringBuilder(Listeners.decode("")).append(this.getDescription().getVersion()).append(Listeners.decode("")).toString());
		saveDefaultConfig();
		Bukkit.getPluginManager().registerEvents(new Listeners(), this);
		getCommand("freeze").setExecutor(new Freeze());
	}
	
	public static Main getInstance() {
		return instance;
	}

}
