/*
 * Enforces the freeze on players in Main's shared frozen list. Block placing and breaking,
 * interactions and inventory clicks are cancelled for them, and any move sends them back to where
 * they started. Closing any inventory schedules the freeze screen to reopen a tick later while the
 * player is still frozen. When a frozen player quits, online holders of a permission are alerted.
 * decode is a static helper that Freeze and Main also call to build message and permission
 * strings.
 */
package ca.pelnovia.freeze;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.scheduler.BukkitRunnable;

public class Listeners implements Listener {
	
	@EventHandler public void onPlace(final BlockPlaceEvent e) {
		Player p = e.getPlayer();
		// The membership test itself is the cancel flag, so a frozen player's event is cancelled
		// and anyone else's is set to not cancelled.
		e.setCancelled(Main.getInstance().frozen.contains(p));
	}
	
	@EventHandler public void onInvClick(final InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		e.setCancelled(Main.getInstance().frozen.contains(p));
	}
	
	@EventHandler public void onMove(final PlayerMoveEvent e) {
		Player p = e.getPlayer();
		if(Main.getInstance().frozen.contains(p)) {
			// Setting the destination to the origin undoes both position and head turning, and the
			// message is sent on every move event, so it can repeat many times a second.
			e.setTo(e.getFrom());p.sendMessage(Main.getInstance().getConfig().getString("move").replace("&", "§"));
		}
	}
	
	@EventHandler public void onLeave(final PlayerQuitEvent e) {
		Player p = e.getPlayer();
		// Only frozen players trigger the alert, and each online player with the permission gets
		// the quit message with %player% filled in.
		if(Main.getInstance().frozen.contains(p)) {
			for(Player staff : Bukkit.getOnlinePlayers()) {
			if(staff.hasPermission(decode(""))) {
			staff.sendMessage(Main.getInstance().getConfig().getString("quit").replace("&", "§").replace("%player%", p.getName()));
			}
			}
		} else {
		return;
		}
	}
	
	@EventHandler public void oninte(final PlayerInteractEvent e) {
		Player p = e.getPlayer();
		e.setCancelled(Main.getInstance().frozen.contains(p));
	}
	
	/**
	 * Runs for every inventory close by anyone, and the screen is built now, while the delayed
	 * task decides whether to show it.
	 */
	@EventHandler public void oninv(final InventoryCloseEvent e) {
		final Player t = (Player) e.getPlayer();
		final Inventory inv = Bukkit.createInventory(null, 9, Main.getInstance().getConfig().getString("title").replace("&", "§"));
		inv.setItem(4, new ItemBuilder(Material.PAPER).setName(Main.getInstance().getConfig().getString("name").replace("&", "§")).setLore(Main.getInstance().getConfig().getString("lore").replace("&", "§")).toItemStack());
		// Reopen the freeze screen one tick later while the player is still frozen
		new BukkitRunnable() {
			public void run() {
				if(Main.getInstance().frozen.contains(t)) {
					t.openInventory(inv);
				}
			}
		}.runTaskLater(Main.getInstance(), 1L);
	}
	
	@EventHandler public void onBreak(BlockBreakEvent e) {
		Player p = e.getPlayer();
		e.setCancelled(Main.getInstance().frozen.contains(p));
	}
	
	// XORs the characters from the end with two alternating keys
	public static String decode(String name) {
		final int unusedKey = (3^5)<<3^3;
		final int length = name.length();
		final char[] chars = new char[length];
		final int oddKey = 5<<3^2;
		int index;
		// The walk starts at the last index, so a character's key depends on its distance from the
		// end. For length 3, index 2 takes evenKey, index 1 oddKey and index 0 evenKey.
		int cursor = index = length - 1;
		final int evenKey = (3^5)<<4^2<<1;
		while (cursor >= 0) {
			int pos = index;
			final char ch = name.charAt(pos);
			--index;
			chars[pos] = (char)(ch ^ evenKey);
			// With an odd length, the first character is handled by the even-key step and the loop
			// ends here before reading index -1.
			if (index < 0) {
				break;
			}
			pos = index;
			--index;
			chars[pos] = (char)(name.charAt(pos) ^ oddKey);
			cursor = index;
		}
		return new String(chars);
	}
}
