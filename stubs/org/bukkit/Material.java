// Bukkit stand-in.
package org.bukkit;

public enum Material {
	AIR, CHEST, SIGN_POST, COBBLE_WALL
}
