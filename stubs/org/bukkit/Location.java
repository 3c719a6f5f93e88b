// Bukkit stand-in.
package org.bukkit;

@lombok.Getter
@lombok.ToString(exclude = "world")
@lombok.AllArgsConstructor
public class Location {
	/**
	 * No yaw or pitch, unlike Bukkit's Location.
	 */
	private World world;
	private double x, y, z;

	public Location add(double x, double y, double z) {
		this.x += x;
		this.y += y;
		this.z += z;
		return this;
	}

	public Location subtract(double x, double y, double z) {
		return add(-x, -y, -z);
	}

	public org.bukkit.block.Block getBlock() {
		return world.getBlockAt((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public Location clone() {
		return new Location(world, x, y, z);
	}
}
