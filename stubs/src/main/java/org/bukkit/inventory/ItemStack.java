// Stand-in.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private int amount;
	private ItemMeta meta = new ItemMeta() {
		private String displayName = "";
		// enchantment levels, then flags
		private final Map<Object, Integer> levels = new LinkedHashMap<>();

		public void setDisplayName(String name) {
			displayName = " " + name;
		}

		public boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) {
			return levels.put(ench, level) == null;
		}

		public void addItemFlags(ItemFlag... itemFlags) {
			for (ItemFlag flag : itemFlags)
				levels.put(flag, 1);
		}

		public String toString() {
			return displayName + (levels.isEmpty() ? "" : " " + levels);
		}
	};

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	/**
	 * Returns the live meta, so edits apply at once; Bukkit returns a copy that must be passed
	 * back to setItemMeta.
	 */
	public ItemMeta getItemMeta() {
		return meta;
	}

	public boolean setItemMeta(ItemMeta itemMeta) {
		meta = itemMeta;
		return true;
	}

	public String toString() {
		return amount + " " + type + meta;
	}
}
