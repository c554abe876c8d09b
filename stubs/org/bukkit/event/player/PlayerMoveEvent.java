// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.event.Event;

public class PlayerMoveEvent extends Event {
	Location from = new Location(), to = new Location();

	public Location getFrom() { return from; }
	public void setTo(Location to) { this.to = to; }
	/**
	 * Counts as cancelled only after setTo(getFrom()) and ignores setCancelled, unlike Bukkit.
	 */
	public boolean isCancelled() { return to == from; }
}
