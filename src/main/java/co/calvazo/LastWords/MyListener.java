/*
 * Records each player's latest chat message and, when that player dies, uses it to build markers
 * where they died. The plugin's message map is shared: chat and join events write an entry keyed
 * by the player's UUID string, and the death handler reads it for the "%LW%" placeholder. On
 * death, config flags and permissions decide whether drops go into a chest below the body, a sign
 * is placed, or floating name tags are stacked. An optional delayed task later puts back the block
 * types saved before those changes.
 */
package co.calvazo.LastWords;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Chest;
import org.bukkit.block.Sign;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

public class MyListener implements Listener {

	/**
	 * Plugin instance that supplies the config, the shared message map and the scheduler owner.
	 */
	private LastWords lastWords;

	public MyListener(LastWords lastWords) {
		this.lastWords = lastWords;
	}

	@EventHandler(priority = EventPriority.MONITOR)
	public void onMessageEvent(AsyncPlayerChatEvent event) {
		// Runs at MONITOR priority and skips cancelled chats, so only messages that were actually
		// sent are stored.
		if (event.isCancelled()) {
			return;
		}
		Player player = event.getPlayer();
		lastWords.getLastPlayerMessages().put(player.getUniqueId().toString(), event.getMessage());
	}

	@EventHandler
	public void onJoinEvent(PlayerJoinEvent event) {
		Player player = event.getPlayer();
		// A fresh join resets the entry, so a death before any chat shows "Died" as the last
		// words.
		lastWords.getLastPlayerMessages().put(player.getUniqueId().toString(), "Died");
	}

	@EventHandler
	public void onDeathEvent(PlayerDeathEvent event) {

		Player player = event.getEntity();
		String name = player.getName();
		List<ItemStack> drops = event.getDrops();
		int count = event.getDrops().size();
		Boolean usechest = lastWords.getConfig().getBoolean("Use-Chest");
		// The chest block is two below the feet; the second is one block lower on x beside it.
		Location chestloc1 = player.getLocation().subtract(0, 2, 0);
		Location chestloc2 = player.getLocation().subtract(1, 2, 0);
		Material chest1 = chestloc1.getBlock().getType();
		Material chest2 = chestloc2.getBlock().getType();
		Block chestblock1 = chestloc1.getBlock();
		Block chestblock2 = chestloc2.getBlock();

		if (usechest.equals(true) && player.hasPermission("LastWords.use.chest")) { //Allow player to create death chest

			// One chest has 27 slots, so more drops than that also turn the neighbouring block
			// into a chest.
			if(count > 27) {
			chestblock1.setType(Material.CHEST);
			chestblock2.setType(Material.CHEST);
			Inventory chestinv = ((Chest) chestblock1.getState()).getInventory();
			chestinv.addItem(drops.toArray(new ItemStack[0]));
			// Clearing the drops stops the items from also falling to the ground.
			event.getDrops().clear();
			} else {
			chestblock1.setType(Material.CHEST);
			Inventory chestinv = ((Chest) chestblock1.getState()).getInventory();
			chestinv.addItem(drops.toArray(new ItemStack[0]));
			event.getDrops().clear();
			}
		}


		Boolean usesign = lastWords.getConfig().getBoolean("Use-Sign");
		Location signloc = player.getLocation();
		// Read before the sign is placed, so the timer can put back the block that was there.
		Material sign1 = signloc.getBlock().getType();
		Block signblock = signloc.getBlock();

		if (usesign.equals(true) && player.hasPermission("LastWords.use.sign")) { //Allow player to create death sign
			signblock.setType(Material.SIGN_POST);
			Sign sign = (Sign) signblock.getState();
			List<String> list = lastWords.getConfig().getStringList("Sign");
			String message = lastWords.getLastPlayerMessages().get(player.getUniqueId().toString());

			for (int i = 0; i < Integer.min(list.size(), 4); i++) {
				// Name is substituted before the message and colour codes are translated last, so
				// '&' codes typed in chat are coloured too.
				sign.setLine(i, ChatColor.translateAlternateColorCodes('&', list.get(i)
					.replaceAll("%LW_Name%", name)
					.replace("%LW%", message)));
			}

			sign.update();
		}

		Boolean useholo = lastWords.getConfig().getBoolean("Use-Holo");
		Location hololoc = player.getLocation();
		// If a sign was just placed here, this holds the sign post, not the earlier block.
		Material cobble = hololoc.getBlock().getType();
		Block cobblefence = hololoc.getBlock();
		List<ArmorStand> hololist = new ArrayList<ArmorStand>();


		if (useholo.equals(true) && player.hasPermission("LastWords.use.holo")) {
			cobblefence.setType(Material.COBBLE_WALL);
			List<String> list = lastWords.getConfig().getStringList("Holo");
			String message = lastWords.getLastPlayerMessages().get(player.getUniqueId().toString());

			for (int i = 0; i < Integer.min(list.size(), 4); i++) {
			// add() changes hololoc itself, so each stand is 0.3 lower than the one before: -0.3,
			// -0.6, -0.9, -1.2.
			ArmorStand hologram = (ArmorStand) player.getWorld().spawnEntity(hololoc.add(0,-0.3,0), EntityType.ARMOR_STAND);

			hologram.setGravity(false);
			hologram.setVisible(false);
			hologram.setCustomNameVisible(true);
			hologram.setCustomName( ChatColor.translateAlternateColorCodes('&', list.get(i)
				.replaceAll("%LW_Name%", name)
				.replace("%LW%", message)));
			hololist.add(hologram);
			}
		}

		Boolean usetimer = lastWords.getConfig().getBoolean("Use-Timer");

		if (usetimer.equals(true)) {
			int seconds = lastWords.getConfig().getInt("Seconds");

			new BukkitRunnable() {
				@Override
				public void run() {
					// Restores the saved types even when a feature was off, and needs no
					// permission.
					chestblock1.setType(chest1);
					chestblock2.setType(chest2);
					// Wall first: cobble may hold the sign post.
					cobblefence.setType(cobble);
					// The sign block is the same block as the wall, so it is set last and its
					// earlier type is kept.
					signblock.setType(sign1);

					for (ArmorStand as : hololist) {
						as.remove();
					}
				}
			}.runTaskLater(lastWords, seconds * 20);//Delay time x seconds * 20 ticks

		}
	}
}
