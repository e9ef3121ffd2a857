/*
 * Turns the death of a named bunny killed by a player into a loot chest ringed with nest blocks.
 * The constructor fills one material pool per bunny kind. onRabbitDeath picks the pool and the
 * config section from the name, createNest places the blocks and fills the chest, and
 * getItemsFromConfig builds the loot from the plugin config.
 */
package me.fenvetor.eastertime.listeners;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import me.fenvetor.eastertime.Easter;
import me.fenvetor.eastertime.utils.Utils;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.Chest;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.entity.Rabbit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class NestGeneration implements Listener {
	/**
	 * createNest picks from these pools uniformly, so HAY_BLOCK, which is in both, makes up half
	 * of an easter nest and a third of a killer nest.
	 */
	private ArrayList<Material> nest, badNest;
	private Easter main;
	private Random r;
	
	public NestGeneration(Easter main) {
		this.main = main;
		this.nest = new ArrayList<>();
		this.badNest = new ArrayList<>();
		this.r = new Random();
		nest.add(Material.HAY_BLOCK);
		nest.add(Material.SAND);
		badNest.add(Material.GRAVEL);
		badNest.add(Material.WEB);
		badNest.add(Material.HAY_BLOCK);
	}

	@EventHandler
	public void onRabbitDeath(EntityDeathEvent e) {
		if (e.getEntity() instanceof Rabbit && e.getEntity().getKiller() instanceof Player) {
			Rabbit rab = (Rabbit) e.getEntity();
			if (!rab.isCustomNameVisible()) return;
			// The block just below the rabbit's feet becomes the chest.
			Block nestBlock = rab.getLocation().subtract(0, 1, 0).getBlock();
			if (rab.getCustomName().contains(ChatColor.stripColor("Easter Bunny"))) {
				createNest("easter-bunny", nestBlock, nest);
				Utils.msg(rab.getKiller(), "&eLooks like the " + rab.getCustomName() + " &eleft something behind.");
			} else if (rab.getCustomName().contains(ChatColor.stripColor("Killer Bunny"))) {
				createNest("killer-bunny", nestBlock, badNest);
				Utils.msg(rab.getKiller(), "&eLooks like the " + rab.getCustomName() + " &eleft something behind.");
			}
		}
	}
	
	private void createNest(String bunny, Block center, ArrayList<Material> nest) {
		// Every face except UP is replaced, so the ring around the chest and the block under it
		// change; SELF points at the center itself and is overwritten by the chest afterwards.
		// Existing chests are kept so nests built side by side keep their loot.
		for (BlockFace bf : BlockFace.values())
			if (!bf.name().contains("UP") && center.getRelative(bf).getType() != Material.CHEST) {
				center.getRelative(bf).setType(nest.get(r.nextInt(nest.size())));
		}
		center.setType(Material.CHEST);
		Chest chest = (Chest) center.getState();
		Inventory inv = chest.getBlockInventory();
		for (ItemStack is : getItemsFromConfig(bunny)) {
			// Once no slot is empty the remaining items are skipped, which also keeps the retry
			// loop below from spinning forever.
			if (!Arrays.asList(inv.getContents()).contains(null)) break;
			// pick a random empty slot
			int slot = r.nextInt(inv.getSize());
			while (inv.getContents()[slot] != null)
				slot = r.nextInt(inv.getSize());
			inv.setItem(slot, is);
		}
	}
	
	private ArrayList<ItemStack> getItemsFromConfig(String bunny) {
		ArrayList<ItemStack> items = new ArrayList<>();
		String nestType = "nest." + bunny + ".";
		// Entries are read as nest.<bunny>.0, .1 and so on until the first missing index; with
		// keys 0, 1 and 3 only the first two are used.
		for (int i = 0; main.getConfig().contains(nestType + i); i++) {
			ItemStack is = new ItemStack(Material.getMaterial(main.getConfig().getString(nestType + i + ".material")));
			ItemMeta im = is.getItemMeta();
			if (main.getConfig().contains(nestType + i + ".enchantment")) {
				im.addEnchant(Enchantment.getByName(main.getConfig().getString(nestType + i + ".enchantment")), main.getConfig().getInt(nestType + i + ".level"), true);
				if (main.getConfig().getBoolean(nestType + i + ".hide-enchant"))
					im.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			}
			im.setDisplayName(Utils.color(main.getConfig().getString(nestType + i + ".name")));
			is.setAmount(main.getConfig().getInt(nestType + i + ".amount"));
			is.setItemMeta(im);
			items.add(is);
		}
		return items;
	}
	
}
