/*
 * Replaces the join message with the player's name, passed through Utils.stripeName, followed by
 * the configured join-message, with color codes applied to both.
 */
package me.fenvetor.eastertime.listeners;

import me.fenvetor.eastertime.Easter;
import me.fenvetor.eastertime.utils.Utils;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoin implements Listener {
private Easter main;
	
	public PlayerJoin(Easter main) {
		this.main = main;
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		e.setJoinMessage(Utils.color(Utils.stripeName(e.getPlayer().getName()) + main.getConfig().getString("join-message")));
	}
}
