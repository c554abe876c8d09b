package ca.pelnovia.freeze;

import static org.bukkit.Bukkit.*;
import static org.junit.Assert.*;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.*;

public class FreezeTest {
	
	@BeforeClass public static void enable() throws Exception {
		JavaPlugin.load().onEnable();
		run("Ann op");
	}
	
	static String heard(String name) { return getPlayer(name).heard; }
	
	@Test public void freezesReopensAndUnfreezes() throws Exception {
		run("Dan close");
		run("Ann /freeze Dan");
		assertEquals("§cDan is frozen.", heard("Ann"));
		assertEquals("§cYou are frozen.", heard("Dan"));
		Player dan = getPlayer("Dan");
		String screen = "§cFrozen[null, null, null, null, PAPER §cYou are frozen [§7Do not log out.], null, null, null, null]";
		assertEquals(screen, "" + dan.openInventory);
		run("Dan close");
		assertEquals(screen, "" + dan.openInventory);
		run("Ann /freeze Dan");
		assertEquals("§aDan is unfrozen.", heard("Ann"));
		assertEquals("§aYou are unfrozen.", heard("Dan"));
		assertNull(dan.openInventory);
	}
	
	@Test public void cancelsFrozenActsAndReportsQuit() throws Exception {
		run("Eve close");
		run("Ann /freeze Eve");
		for (String act : "block.BlockPlaceEvent block.BlockBreakEvent player.PlayerInteractEvent inventory.InventoryClickEvent player.PlayerMoveEvent".split(" ")) {
			assertTrue(run("Eve " + act).isCancelled());
			assertFalse(run("Ann " + act).isCancelled());
		}
		assertEquals("§cYou are frozen!", heard("Eve"));
		run("Eve player.PlayerQuitEvent");
		assertEquals("§cEve quit while frozen!", heard("Ann"));
	}
	
	@Test public void refusesOfflineAndSelf() throws Exception {
		run("Ann /freeze Zed");
		assertEquals("§cThat player is not online.", heard("Ann"));
		run("Ann /freeze Ann");
		assertEquals("§cYou cannot freeze yourself.", heard("Ann"));
	}
	
	@Test public void decodes() {
		assertEquals("freeze", Listeners.decode("L\u0016O\u0001P\u0001"));
	}
	
}
