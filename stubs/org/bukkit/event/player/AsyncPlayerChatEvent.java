// Bukkit stand-in.
package org.bukkit.event.player;

@lombok.Data
public class AsyncPlayerChatEvent {
	private final org.bukkit.entity.Player player;
	private final String message;
	/**
	 * Fixed; Bukkit lets listeners cancel.
	 */
	private final boolean cancelled;
}
