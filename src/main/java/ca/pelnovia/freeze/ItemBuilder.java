/*
 * Builds a display item through chained calls: each setter reads the stack's meta, changes its
 * name or lore, writes the meta back, and returns this same builder.
 */
package ca.pelnovia.freeze;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemBuilder {
	
	private final ItemStack item;
	
	public ItemBuilder(Material m) {
		item = new ItemStack(m);
	}
	
	public ItemBuilder setName(String name) {
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		item.setItemMeta(meta);
		return this;
	}
	
	public ItemBuilder setLore(String... lore) {
		ItemMeta meta = item.getItemMeta();
		meta.setLore(Arrays.asList(lore));
		item.setItemMeta(meta);
		return this;
	}
	
	public ItemStack toItemStack() {
		// Hands out the builder's own stack, so any later setter call still changes it.
		return item;
	}
	
}
