// Stand-in.
package org.bukkit.inventory;

public interface Inventory {
	int getSize();
	ItemStack[] getContents();
	void setItem(int index, ItemStack item);
}
