// Stand-in.
package org.bukkit.entity;

import org.bukkit.inventory.EntityEquipment;
import org.bukkit.potion.PotionEffect;
import org.bukkit.projectiles.ProjectileSource;

public interface LivingEntity extends Entity, ProjectileSource {
	EntityEquipment getEquipment();
	boolean addPotionEffect(PotionEffect effect);
	Player getKiller();
	double getMaxHealth();
	void setMaxHealth(double health);
	double getHealth();
	void setHealth(double health);
}
