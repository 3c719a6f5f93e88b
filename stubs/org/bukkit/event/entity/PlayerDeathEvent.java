// Bukkit stand-in.
package org.bukkit.event.entity;

@lombok.Data
public class PlayerDeathEvent {
	private final org.bukkit.entity.Player entity;
	private final java.util.List<org.bukkit.inventory.ItemStack> drops;
}
