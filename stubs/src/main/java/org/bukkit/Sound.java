// Stand-in.
package org.bukkit;

public enum Sound {
	ENTITY_CHICKEN_EGG, ENTITY_WITHER_HURT
}
