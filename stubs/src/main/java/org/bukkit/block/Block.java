// Stand-in.
package org.bukkit.block;

import org.bukkit.Material;

public interface Block {
	Material getType();
	void setType(Material type);
	boolean isLiquid();
	BlockState getState();
	Block getRelative(BlockFace face);
}
