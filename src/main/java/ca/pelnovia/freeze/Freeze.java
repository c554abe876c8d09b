/*
 * Handles the freeze command, which lets a player with a permission toggle whether a named online
 * player is in Main's shared frozen list. Checks run in a fixed order: the sender must be a
 * player, hold the permission, give an argument, and name an online player other than themselves.
 * Each failed check sends a message and stops. Freezing adds the target and opens a nine-slot
 * screen holding one paper item, while unfreezing removes them and closes it.
 */
package ca.pelnovia.freeze;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class Freeze implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("freeze")) {
			if (!(s instanceof Player)) { s.sendMessage(Listeners.decode("")); return false; }
			Player p = (Player) s;
			if (!p.hasPermission(Listeners.decode(""))) { p.sendMessage(Listeners.decode("")); return false; }
			if (args.length == 0) { p.sendMessage(Listeners.decode("")); return false; }
			Player t = Bukkit.getPlayer(args[0]);
			if (t == null) {
				// getPlayer returns null when no online player matches the name. Every config
				// message here has & replaced by § so colour codes apply.
				p.sendMessage(Main.getInstance().getConfig().getString("offline").replace("&", "§")); return false;
			}
			if(t == p ) {
				p.sendMessage(Main.getInstance().getConfig().getString("self").replace("&", "§"));return false;
			}
			// The same command both freezes and unfreezes, chosen by whether the target is already
			// in the list.
			if(Main.getInstance().frozen.contains(t)) {
				Main.getInstance().frozen.remove(t);
				p.sendMessage(Main.getInstance().getConfig().getString("unfreeze").replace("&", "§").replace("%player%", t.getName()));
				t.sendMessage(Main.getInstance().getConfig().getString("unfrozen").replace("&", "§"));
				// The target is removed before the screen closes, so the close listener's delayed
				// check finds them unfrozen and does not reopen it.
				t.closeInventory();return false;
			} else {
				final Inventory inv = Bukkit.createInventory(null, 9, Main.getInstance().getConfig().getString("title").replace("&", "§"));
				inv.setItem(4, new ItemBuilder(Material.PAPER).setName(Main.getInstance().getConfig().getString("name").replace("&", "§")).setLore(Main.getInstance().getConfig().getString("lore").replace("&", "§")).toItemStack()); // FREEZE INV
				// The target is added before the screen opens, so any close caused by replacing
				// their current inventory schedules a reopen.
				Main.getInstance().frozen.add(t);
				p.sendMessage(Main.getInstance().getConfig().getString("freeze").replace("&", "§").replace("%player%", t.getName())); //FREEZE
				t.sendMessage(Main.getInstance().getConfig().getString("frozen").replace("&", "§")); //FREEZE
				t.openInventory(inv);
			}
		}
		return false;
	}		

}
