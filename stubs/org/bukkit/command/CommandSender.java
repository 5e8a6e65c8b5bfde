// Stand-in for the server API (Bukkit/Spigot 1.7.10): only what the plug-in calls, not the real API.
package org.bukkit.command;

public interface CommandSender {

	void sendMessage(String message);
}
