/*
 * When the plugin is enabled, writes the bundled config.yml into its data folder unless one is
 * already there, then registers each of six listeners with the server's plugin manager for this
 * plugin. Of these, only NestGeneration and PlayerJoin are handed the plugin itself.
 */
package me.fenvetor.eastertime;

import me.fenvetor.eastertime.listeners.MobDeath;
import me.fenvetor.eastertime.listeners.MobSpawn;
import me.fenvetor.eastertime.listeners.NestGeneration;
import me.fenvetor.eastertime.listeners.PlayerEntityClick;
import me.fenvetor.eastertime.listeners.PlayerJoin;
import me.fenvetor.eastertime.listeners.ProjectileThrow;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Easter extends JavaPlugin {

	@Override
	public void onEnable() {
		saveDefaultConfig();
		for (Listener listener : new Listener[] { new MobDeath(), new MobSpawn(), new NestGeneration(this), new PlayerEntityClick(),
				new PlayerJoin(this), new ProjectileThrow() })
			getServer().getPluginManager().registerEvents(listener, this);
	}

}
