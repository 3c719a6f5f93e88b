// Bukkit stand-in.
package org.bukkit;

import java.util.*;
import org.bukkit.block.Block;
import org.bukkit.entity.*;

@lombok.Getter
@lombok.ToString
public class World {
	private Map<String, Block> blocks = new TreeMap<>();
	private List<ArmorStand> entities = new ArrayList<>();

	public Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(x + " " + y + " " + z, at -> new Block());
	}

	/**
	 * The type is ignored; an ArmorStand always results.
	 */
	public ArmorStand spawnEntity(Location location, EntityType type) {
		ArmorStand stand = new ArmorStand(location.clone());
		entities.add(stand);
		return stand;
	}
}
