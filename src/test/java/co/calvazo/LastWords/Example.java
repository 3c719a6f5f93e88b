// Plays the server's part: join, chat, death, timer.
package co.calvazo.LastWords;

import java.util.*;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;

public class Example {

	public static void main(String[] args) {
		LastWords plugin = new LastWords();
		World world = new World();
		// Needs three arguments (player name, chat message and stack count); the player is an op
		// standing at x 0.5, y 64, z 0.5.
		play(plugin, new Player(args[0], new Location(world, 0.5, 64, 0.5), true), args[1], Integer.parseInt(args[2]));
		System.out.println(world);
		// Runs every recorded task at once, whatever its tick delay, so the second print shows the
		// world after those tasks.
		plugin.getServer().getTasks().keySet().forEach(Runnable::run);
		System.out.println(world);
	}

	static List<ItemStack> play(LastWords plugin, Player player, String message, int stacks) {
		plugin.onEnable();
		// Works only because onEnable registered exactly one listener, so it sits at index 0 of
		// the server's list.
		MyListener listener = (MyListener) plugin.getServer().getListeners().get(0);
		listener.onJoinEvent(new PlayerJoinEvent(player));
		if (message != null) {
			listener.onMessageEvent(new AsyncPlayerChatEvent(player, message, false));
		}
		// This cancelled chat comes after the real one; the sign test expects the earlier words to
		// stay shown.
		listener.onMessageEvent(new AsyncPlayerChatEvent(player, "cancelled", true));
		// All entries are one shared ItemStack; the list's final size is what the listener left as
		// drops.
		List<ItemStack> drops = new ArrayList<>(Collections.nCopies(stacks, new ItemStack()));
		listener.onDeathEvent(new PlayerDeathEvent(player, drops));
		return drops;
	}
}
