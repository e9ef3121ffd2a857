// Stand-in.
package org.bukkit;

public enum Material {
	AIR, WATER, LAVA, WATER_LILY, ELYTRA, CARROT_ITEM, CAKE_BLOCK, GOLDEN_CARROT, HAY_BLOCK, SAND, GRAVEL, WEB, CHEST,
	SPLASH_POTION, EGG, DIAMOND_SWORD;

	public static Material getMaterial(String name) {
		try {
			return valueOf(name);
		} catch (RuntimeException e) {
			return null;
		}
	}
}
