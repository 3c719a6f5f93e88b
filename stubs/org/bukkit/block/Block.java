// Bukkit stand-in.
package org.bukkit.block;

import org.bukkit.Material;

@lombok.Data
public class Block {
	private Material type = Material.AIR;
	private Object state;

	public void setType(Material type) {
		this.type = type;
		// State is live, not Bukkit's snapshot copy.
		state = type == Material.CHEST ? new Chest() : type == Material.SIGN_POST ? new Sign() : null;
	}
}
