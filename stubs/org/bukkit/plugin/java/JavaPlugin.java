// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.InputStreamReader;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;

@lombok.Getter
public abstract class JavaPlugin {
	private org.bukkit.Server server = new org.bukkit.Server();
	/**
	 * Classpath config only, no data-folder file.
	 */
	private YamlConfiguration config = YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/config.yml")));

	public void onEnable() {
	}
}
