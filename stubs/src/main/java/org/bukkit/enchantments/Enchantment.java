// Stand-in.
package org.bukkit.enchantments;

public class Enchantment {
	public static final Enchantment DAMAGE_ALL = new Enchantment("DAMAGE_ALL");
	private final String name;

	private Enchantment(String name) {
		this.name = name;
	}

	public static Enchantment getByName(String name) {
		// Knows only DAMAGE_ALL; Bukkit resolves every enchantment.
		return DAMAGE_ALL.name.equals(name) ? DAMAGE_ALL : null;
	}

	public String toString() {
		return name;
	}
}
