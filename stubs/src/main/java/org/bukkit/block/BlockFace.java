// Stand-in.
package org.bukkit.block;

import java.util.Arrays;
import java.util.Collections;

public enum BlockFace {
	NORTH, EAST, SOUTH, WEST, UP, DOWN, NORTH_EAST, NORTH_WEST, SOUTH_EAST, SOUTH_WEST, WEST_NORTH_WEST, NORTH_NORTH_WEST,
	NORTH_NORTH_EAST, EAST_NORTH_EAST, EAST_SOUTH_EAST, SOUTH_SOUTH_EAST, SOUTH_SOUTH_WEST, WEST_SOUTH_WEST, SELF;

	public int getModX() {
		return words("EAST") - words("WEST");
	}

	public int getModY() {
		return words("UP") - words("DOWN");
	}

	public int getModZ() {
		return words("SOUTH") - words("NORTH");
	}

	// one block for each word of the name: WEST_NORTH_WEST is x-2, z-1
	private int words(String word) {
		return Collections.frequency(Arrays.asList(name().split("_")), word);
	}
}
