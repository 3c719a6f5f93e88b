/*
 * Registers a MyListener built from this plugin when enabled, and hands callers of
 * getLastPlayerMessages one shared concurrent string-to-string map.
 */
package co.calvazo.LastWords;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.plugin.java.JavaPlugin;

public class LastWords extends JavaPlugin {

	private Map<String, String> lastPlayerMessages = new ConcurrentHashMap<String, String>();

	@Override
	public void onEnable() {
		getServer().getPluginManager().registerEvents(new MyListener(this), this);
	}

	public Map<String, String> getLastPlayerMessages() {
		return lastPlayerMessages;
	}
}
