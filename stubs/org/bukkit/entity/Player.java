// Bukkit stand-in: an op holds every permission.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.*;

@lombok.Data
public class Player {
	private final String name;
	private final Location location;
	private final boolean op;
	private final UUID uniqueId = UUID.randomUUID();

	public Location getLocation() {
		return location.clone();
	}

	public World getWorld() {
		return location.getWorld();
	}

	/**
	 * Non-ops lack even default-true permissions, unlike Bukkit.
	 */
	public boolean hasPermission(String permission) {
		return op;
	}
}
