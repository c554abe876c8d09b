// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {
	final String name;
	public String heard;
	public boolean op;
	public Inventory openInventory;

	public Player(String name) { this.name = name; }
	public String getName() { return name; }
	public void sendMessage(String message) { heard = message; System.out.println(name + " < " + message); }
	public boolean hasPermission(String permission) { return op; }
	/**
	 * Replaces any open inventory without firing a close event, unlike Bukkit, which closes the
	 * old view first.
	 */
	public void openInventory(Inventory inventory) { openInventory = inventory; System.out.println(name + " sees " + inventory); }
	public void closeInventory() {
		InventoryCloseEvent e = new InventoryCloseEvent();
		e.player = this;
		if (openInventory != null) Bukkit.getPluginManager().callEvent(e);
		openInventory = null;
	}
}
