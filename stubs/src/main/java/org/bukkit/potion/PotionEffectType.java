// Stand-in.
package org.bukkit.potion;

public abstract class PotionEffectType {
	public static final PotionEffectType SPEED = new PotionEffectType() {
			public String toString() {
			return "SPEED";
		}
	};
}
