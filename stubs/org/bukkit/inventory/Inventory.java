// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {
	final String title;
	final ItemStack[] items;

	public Inventory(String title, int size) { this.title = title; items = new ItemStack[size]; }
	public void setItem(int slot, ItemStack item) { items[slot] = item; }
	public String toString() { return title + Arrays.toString(items); }
}
