// Stand-in for the server API (Bukkit/Spigot 1.7.10): only what the plug-in calls, not the real API.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

public class FireworkEffect {

	public enum Type {
		BALL_LARGE, BURST
	}

	private final String description;

	private FireworkEffect(String description) {
		this.description = description;
	}

	public static Builder builder() {
		return new Builder();
	}

	@Override
	public String toString() {
		return description;
	}

	public static class Builder {
		private Type type;
		private final List<Color> colors = new ArrayList<Color>();
		private final List<Color> fades = new ArrayList<Color>();
		private boolean flicker;
		private boolean trail;

		public Builder with(Type type) {
			this.type = type;
			return this;
		}

		public Builder withColor(Color color) {
			colors.add(color);
			return this;
		}

		public Builder withFade(Color color) {
			fades.add(color);
			return this;
		}

		public Builder flicker(boolean flicker) {
			this.flicker = flicker;
			return this;
		}

		public Builder trail(boolean trail) {
			this.trail = trail;
			return this;
		}

		/**
		 * This stub builds with no colour and leaves an unset type null, whereas Bukkit's builder
		 * throws without a colour and defaults the type to BALL.
		 */
		public FireworkEffect build() {
			return new FireworkEffect(type + " " + colors + " fade " + fades + (flicker ? " flicker" : "") + (trail ? " trail" : ""));
		}
	}
}
