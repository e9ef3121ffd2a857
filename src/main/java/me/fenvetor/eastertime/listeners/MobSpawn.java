/*
 * Equips mobs as they spawn: zombies and skeletons get fixed gear. Creepers and witches each get a
 * random chance to become the named special mobs that the death, click and throw listeners look
 * for.
 */
package me.fenvetor.eastertime.listeners;

import me.fenvetor.eastertime.utils.Utils;

import org.bukkit.Material;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Rabbit;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Witch;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntitySpawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class MobSpawn implements Listener {

	@EventHandler
	public void onZombieSpawn(EntitySpawnEvent e) {
		if (e.getEntity() instanceof Zombie) {
			Zombie z = (Zombie) e.getEntity();
			z.getEquipment().setHelmet(new ItemStack(Material.WATER_LILY));
			// A zero drop chance keeps the helmet from dropping when the zombie dies.
			z.getEquipment().setHelmetDropChance(0.0f);
		}
	}
	
	@EventHandler
	public void onSkeletonSpawn(EntitySpawnEvent e) {
		if (e.getEntity() instanceof Skeleton) {
			Skeleton skeleton = (Skeleton) e.getEntity();
			skeleton.getEquipment().setHelmet(new ItemStack(Material.ELYTRA));
			skeleton.getEquipment().setHelmetDropChance(0.0f);
			skeleton.getEquipment().setItemInHand(new ItemStack(Material.CARROT_ITEM));
		}
	}
	
	@EventHandler
	public void onCreeperSpawn(EntitySpawnEvent e) {
		if (e.getEntity() instanceof Creeper) {
			Creeper creeper = (Creeper) e.getEntity();
			int chance = Utils.randomNum(0, 100);
			// A roll above 75 adds a rabbit named Catch me as a rider; right-clicking such a
			// creeper rewards the player, and its death removes the rider.
			if (chance > 75) {
				Rabbit rab = creeper.getWorld().spawn(creeper.getLocation(), Rabbit.class);
				creeper.setPassenger(rab);
				rab.setCustomName(Utils.color("&a&lCatch me"));
				rab.setCustomNameVisible(true);
				// 18000 ticks at 20 ticks per second is fifteen minutes of Speed, and amplifier 1
				// is level II.
				creeper.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 18000, 1));
			}
		}
	}
	
	@EventHandler
	public void onWitchSpawn(EntitySpawnEvent e) {
		if (e.getEntity() instanceof Witch) {
			Witch witch = (Witch) e.getEntity();
			int chance = Utils.randomNum(0, 100);
			// Passing this roll gives the witch the visible Fortune Teller name that the death
			// listener checks.
			if (chance > 75) {
				witch.setCustomName(Utils.color("&b&lFortune Teller"));
				witch.setCustomNameVisible(true);
			}
		}
	}
	
}
