/*
 * Reacts to deaths of mobs set up by the spawn listener. A witch with a visible Fortune Teller
 * name that a player kills rolls a reward or a punishment for that player. A dying creeper loses
 * its rabbit rider so the rider does not stay behind.
 */
package me.fenvetor.eastertime.listeners;

import me.fenvetor.eastertime.utils.Utils;

import org.bukkit.ChatColor;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Rabbit;
import org.bukkit.entity.Witch;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class MobDeath implements Listener {
	
	@EventHandler
	public void onWitchDeath(EntityDeathEvent e) {
		if (e.getEntity() instanceof Witch) {
			Player p = e.getEntity().getKiller();
			Witch witch = (Witch) e.getEntity();
			// Only witches given a visible name at spawn count, and no roll happens without a
			// player killer.
			if (!witch.isCustomNameVisible()) return;
			if (p == null) return;
			int chance = Utils.randomNum(0, 200);
			if (witch.getCustomName().contains(ChatColor.stripColor("Fortune Teller"))) {
				// A roll below 20 gives fifteen experience bottles stacked one block apart,
				// starting two blocks above the witch; any other roll spawns five zombies where
				// she died.
				if (chance < 20) {
					Utils.msg(p, "&6&lThe spirits are pleased!");
					for (int i = 0; i < 15; i++)
						p.getWorld().spawnEntity(witch.getLocation().add(0, 2 + i, 0), EntityType.THROWN_EXP_BOTTLE);
				} else {
					Utils.msg(p, "&c&lThe spirits are displeased!");
					for (int i = 0; i < 5; i++)
						p.getWorld().spawn(witch.getLocation(), Zombie.class);
				}
			}
		}
	}
	
	@EventHandler
	public void onCatchMeDeath(EntityDeathEvent e) {
		if (e.getEntity() instanceof Creeper) {
			Creeper creep = (Creeper) e.getEntity();
			if (creep.getPassenger() instanceof Rabbit)
				creep.getPassenger().remove();
			
		}
	}

}
