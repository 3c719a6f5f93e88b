// Bukkit stand-in.
package org.bukkit.scheduler;

public abstract class BukkitRunnable implements Runnable {
	/**
	 * Only records the delay; nothing runs later.
	 */
	public void runTaskLater(org.bukkit.plugin.java.JavaPlugin plugin, long ticks) {
		plugin.getServer().getTasks().put(this, ticks);
	}
}
