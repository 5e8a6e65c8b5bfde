// Stand-in for the server API (Bukkit/Spigot 1.7.10): only what the plug-in calls, not the real API.
package org.bukkit;

public enum Effect {
	SMOKE, STEP_SOUND, LARGE_SMOKE, FIREWORKS_SPARK, WITCH_MAGIC, FLYING_GLYPH, SMALL_SMOKE
}
