// Bukkit stand-in.
package org.bukkit.block;

@lombok.Data
public class Chest {
	/**
	 * Unlike Bukkit's Chest, this stub lets the inventory be swapped through a generated setter.
	 */
	private org.bukkit.inventory.Inventory inventory = new org.bukkit.inventory.Inventory();
}
