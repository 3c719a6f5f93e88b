// Bukkit stand-in.
package org.bukkit.block;

@lombok.Data
public class Sign {
	private String[] lines = new String[4];

	public void setLine(int index, String line) {
		lines[index] = line;
	}

	/**
	 * Does nothing; Bukkit writes the state back here.
	 */
	public void update() {
	}
}
