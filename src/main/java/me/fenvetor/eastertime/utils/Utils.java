/*
 * Chat helpers: text is passed through '&' color-code translation, optionally behind the plugin
 * tag, and random integers come from one shared generator.
 */
package me.fenvetor.eastertime.utils;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class Utils {
	private static final String prefix = "&8&l[&aEaster&eTime&8&l] &r";
	private static final Random r = new Random();

	public static String color(String msg) {
		return ChatColor.translateAlternateColorCodes('&', msg);
	}

	public static int randomNum(int min, int max) {
		// Both bounds are inclusive, for example min 2 and max 5 gives nextInt(4) + 2, so 2 to 5;
		// max below min makes the bound non-positive and throws.
		return r.nextInt((max + 1) - min) + min;
	}

	public static void msg(Player p, String m) {
		p.sendMessage(color(prefix + m));
	}

	public static void broadcast(String m) {
		for (Player p : Bukkit.getOnlinePlayers()) {
			msgNoPref(p, m);
		}
	}

	public static void msgNoPref(Player p, String m) {
		p.sendMessage(color(m));
	}

	// Gives every character of the name a random color code
	public static String stripeName(String name) {
		Random r = new Random();
		String strip = "";
		char[] colors = { 'a', 'b', 'c', 'd', 'e', 'f', '6', '3', '9', '7' };
		for (Character ch : name.toCharArray()) {
			// Each character is translated on its own, so the result holds one section-sign code
			// before every character.
			strip += color("&" + colors[r.nextInt(colors.length)] + ch.toString());
		}
		return strip;
	}

}
