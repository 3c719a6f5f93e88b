// Bukkit stand-in.
package org.bukkit.entity;

@lombok.Data
public class ArmorStand {
	private final org.bukkit.Location location;
	private boolean gravity = true, visible = true, customNameVisible;
	private String customName;

	/**
	 * Takes the stand out of the world's entity list at once, whereas Bukkit only marks the entity
	 * for removal.
	 */
	public void remove() {
		location.getWorld().getEntities().remove(this);
	}
}
