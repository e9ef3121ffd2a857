// Stand-in.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public interface World {
	void spawnParticle(Particle particle, Location location, int count);
	void playSound(Location location, Sound sound, float volume, float pitch);
	Item dropItem(Location location, ItemStack item);
	<T extends Entity> T spawn(Location location, Class<T> clazz);
	Entity spawnEntity(Location loc, EntityType type);
	Block getBlockAt(int x, int y, int z);
}
