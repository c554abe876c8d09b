// Bukkit API stand-in.
package org.bukkit.event.inventory;

public class InventoryCloseEvent extends org.bukkit.event.Event {}
