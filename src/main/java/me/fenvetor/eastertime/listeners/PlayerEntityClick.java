/*
 * Lets a player catch a creeper carrying a Catch me rabbit by right-clicking it. The catch is
 * announced, then particles, a cake, ten golden carrots and a sound mark the spot, and both mobs
 * are removed.
 */
package me.fenvetor.eastertime.listeners;

import me.fenvetor.eastertime.utils.Utils;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.block.Chest;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Rabbit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;

public class PlayerEntityClick implements Listener {
	
	@EventHandler
	public void onCreeperClick(PlayerInteractAtEntityEvent e) {
		if (e.getRightClicked() instanceof Creeper) {
			// The event can fire once for each hand; reacting only to the main hand keeps the
			// reward from being given twice.
			if (e.getHand() != EquipmentSlot.HAND) return;
			Creeper creep = (Creeper) e.getRightClicked();
			if (!(creep.getPassenger() instanceof Rabbit)) return;
			if (creep.getPassenger().getCustomName().contains(ChatColor.stripColor("Catch me"))) {
				String name = Utils.stripeName(e.getPlayer().getName());
				Utils.broadcast(name + "&e caught a &a&lMounted Creeper&e!");
				
				for (double i = 0.0; i < 1.0; i += 0.2)
					creep.getWorld().spawnParticle(Particle.SPELL_MOB, creep.getLocation().add(0, i, 0), 150);
				Block bl = creep.getLocation().getBlock();
				// Liquids and chests are left alone, so a nest chest under the creeper keeps its
				// loot.
				if (!bl.isLiquid() && !(bl.getState() instanceof Chest))
					bl.setType(Material.CAKE_BLOCK);
				creep.getWorld().dropItem(creep.getLocation().add(0, 1, 0), new ItemStack(Material.GOLDEN_CARROT, 10));
				creep.getWorld().playSound(creep.getLocation(), Sound.ENTITY_CHICKEN_EGG, 1, 1);
				creep.getPassenger().remove();
				creep.remove();
			}
		}
	}

}
