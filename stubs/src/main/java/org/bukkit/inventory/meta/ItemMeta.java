// Stand-in.
package org.bukkit.inventory.meta;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

public interface ItemMeta {
	void setDisplayName(String name);
	boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction);
	void addItemFlags(ItemFlag... itemFlags);
}
