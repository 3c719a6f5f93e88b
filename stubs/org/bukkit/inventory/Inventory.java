// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.*;

public class Inventory extends ArrayList<ItemStack> {
	/**
	 * No capacity; Bukkit returns items that don't fit.
	 */
	public void addItem(ItemStack... items) {
		Collections.addAll(this, items);
	}

	public String toString() {
		return size() + " stacks";
	}
}
