// Stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.event.Event;

public class PlayerInteractAtEntityEvent extends Event {
	private final Player player;
	private final Entity rightClicked;
	/**
	 * No clicked position or cancelling, unlike Bukkit's event.
	 */
	private final EquipmentSlot hand;

	public PlayerInteractAtEntityEvent(Player player, Entity rightClicked, EquipmentSlot hand) {
		this.player = player;
		this.rightClicked = rightClicked;
		this.hand = hand;
	}

	public Player getPlayer() {
		return player;
	}

	public Entity getRightClicked() {
		return rightClicked;
	}

	public EquipmentSlot getHand() {
		return hand;
	}
}
