// Stand-in for the server API (Bukkit/Spigot 1.7.10): only what the plug-in calls, not the real API.
package org.bukkit;

public enum ChatColor {
	AQUA('b'), DARK_AQUA('3'), GRAY('7'), RED('c'), WHITE('f');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
