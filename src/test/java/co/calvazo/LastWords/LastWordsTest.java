/*
 * Drives the plugin through Example.play with a player at x 0, y 65, z 0 who dies holding 28 drop
 * stacks. Each test sets Use-Holo in the config and picks op status, which the stub Player turns
 * into permission. The tests then read back blocks and armor stands from the stub world: the sign
 * or wall at y 65, and the chests at y 63.
 */
package co.calvazo.LastWords;

import static org.junit.Assert.*;

import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.entity.Player;
import org.junit.Test;

public class LastWordsTest {

	LastWords plugin = new LastWords();
	World world = new World();

	int die(boolean op, String message, boolean holo) {
		plugin.getConfig().set("Use-Holo", holo);
		// Returns how many stacks are still on the death event's drop list.
		return Example.play(plugin, new Player("Steve", new Location(world, 0, 65, 0), op), message, 28).size();
	}

	Block at(int x, int y) {
		return world.getBlockAt(x, y, 0);
	}

	void assertNothingStands() {
		assertTrue(world.getBlocks().values().stream().allMatch(block -> block.getType() == Material.AIR) && world.getEntities().isEmpty());
	}

	@Test
	public void signShowsTheLastUncancelledWordsAndNoHologramWhenOff() {
		die(true, "good bye", false);
		assertEquals("Sign(lines=[\u00a74R.I.P., Steve, \u00a7ogood bye, null])", at(0, 65).getState().toString());
		assertTrue(world.getEntities().isEmpty());
	}

	@Test
	public void dropsGoToADoubleChestPast27Stacks() {
		// 28 stacks are more than 27, so a second chest appears at x -1 and no drops remain.
		assertEquals(0, die(true, null, false));
		assertEquals("Chest(inventory=28 stacks)", at(0, 63).getState().toString());
		assertEquals(Material.CHEST, at(-1, 63).getType());
	}

	@Test
	public void hologramStandsEachLowerSayDiedIfThePlayerNeverChatted() {
		die(true, null, true);
		assertEquals(Material.COBBLE_WALL, at(0, 65).getType());
		// Index 1 is the second stand spawned; with no chat its name is Died, at y 64.4.
		assertEquals("ArmorStand(location=Location(x=0.0, y=64.4, z=0.0), gravity=false, visible=false, customNameVisible=true, customName=\u00a7fDied)",
			world.getEntities().get(1).toString());
	}

	@Test
	public void timerPutsEverythingBackAfterSecondsTimes20Ticks() {
		die(true, null, true);
		plugin.getServer().getTasks().forEach((task, ticks) -> {
			// 600 ticks is the configured seconds times 20, so 30 seconds.
			assertEquals(600, (long) ticks);
			task.run();
		});
		assertNothingStands();
	}

	@Test
	public void withoutPermissionNothingIsPlaced() {
		// Without permission all 28 stacks stay as drops.
		assertEquals(28, die(false, null, true));
		assertNothingStands();
	}
}
