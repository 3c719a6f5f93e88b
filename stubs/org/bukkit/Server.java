// Bukkit stand-in: also the plug-in manager and scheduler.
package org.bukkit;

import java.util.*;
import org.bukkit.event.Listener;

@lombok.Getter
public class Server {
	private List<Listener> listeners = new ArrayList<>();
	private Map<Runnable, Long> tasks = new LinkedHashMap<>();

	public Server getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, Object plugin) {
		listeners.add(listener);
	}
}
