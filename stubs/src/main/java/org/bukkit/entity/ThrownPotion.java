// Stand-in.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public interface ThrownPotion extends Projectile {
	void setItem(ItemStack item);
}
