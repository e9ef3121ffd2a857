/*
 * Adds two projectile effects. An egg that hits a rabbit may turn it into an Easter Bunny or a
 * rarer Killer Bunny, whose visible names the nest listener later checks. A witch's potion thrown
 * while she targets a player may carry an experience bottle.
 */
package me.fenvetor.eastertime.listeners;

import me.fenvetor.eastertime.utils.Utils;

import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.entity.Egg;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Rabbit;
import org.bukkit.entity.ThrownPotion;
import org.bukkit.entity.Witch;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class ProjectileThrow implements Listener {

	@EventHandler
	public void onEggThrow(ProjectileHitEvent e) {
		if (e.getEntity() instanceof Egg) {
			if (e.getHitEntity() instanceof Rabbit) {
				int chance = Utils.randomNum(0, 100);
				// One roll decides both: above 80 gives an Easter Bunny, and above 90 then
				// overwrites its sound, health, name and type with the Killer Bunny's.
				if (chance > 80) {
					Sound sound = Sound.ENTITY_CHICKEN_EGG;
					Rabbit rab = (Rabbit) e.getHitEntity();
					rab.setMaxHealth(10.0d);
					rab.setCustomName(Utils.color("&6&lEaster Bunny"));
					rab.setRabbitType(Rabbit.Type.WHITE);
					if (chance > 90) { 
						sound = Sound.ENTITY_WITHER_HURT;
						rab.setMaxHealth(15.0d);
						rab.setCustomName(Utils.color("&c&lKiller Bunny"));
						rab.setRabbitType(Rabbit.Type.THE_KILLER_BUNNY);
					}
					// Health is set after the maximum so the bunny starts full at 10 or 15.
					rab.setHealth(rab.getMaxHealth());
					rab.getWorld().spawnParticle(Particle.SPELL_INSTANT, rab.getLocation().add(0, .5, 0), 100);
					rab.getWorld().playSound(rab.getLocation(), sound, 1, 1);
					rab.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 12000, 1));
					// A visible name is what NestGeneration requires before it builds a nest.
					rab.setCustomNameVisible(true);
				}
			}
		}
	}
	
	@EventHandler
	public void onWitchThrows(ProjectileLaunchEvent e) {
		if (e.getEntity() instanceof ThrownPotion) {
			ThrownPotion pot = (ThrownPotion) e.getEntity();
			if (pot.getShooter() instanceof Witch) {
				Witch witch = (Witch) pot.getShooter();
				if (Utils.randomNum(0, 100) > 85) {
					if (witch.getTarget() instanceof Player) {
						pot.setPassenger(pot.getWorld().spawnEntity(pot.getLocation(), EntityType.THROWN_EXP_BOTTLE));
						pot.setItem(new ItemStack(Material.SPLASH_POTION));
					}
				}
			}
		}
	}
	
}
