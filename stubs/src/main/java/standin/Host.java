// Stand-in of a Minecraft server: loads the plugin from plugin.yml, turns console commands into events.
package standin;

import java.io.*;
import java.lang.reflect.*;
import java.util.*;

import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Host implements Server, PluginManager, World {
	private final Map<Integer, Entity> entities = new LinkedHashMap<>();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final Map<List<Integer>, Spot> blocks = new HashMap<>();
	private final Map<Method, Listener> handlers = new LinkedHashMap<>();
	private final PrintStream out;
	private int lastId;

	public Host(PrintStream out) throws ReflectiveOperationException {
		this.out = out;
		Bukkit.setServer(this);
		Map<?, ?> yml = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		Field folder = JavaPlugin.class.getDeclaredField("dataFolder");
		folder.setAccessible(true);
		folder.set(plugin, new File("plugins", (String) yml.get("name")));
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		Host host = new Host(new PrintStream(System.out, true, "UTF-8"));
		new BufferedReader(new InputStreamReader(System.in)).lines().forEach(host::run);
	}

	public void run(String line) {
		String[] a = line.trim().split(" +");
		try {
			switch (a[0]) {
			case "join":
				Player player = (Player) create(EntityType.PLAYER, new Location(this, 16 * lastId, 64, 0));
				props(player).put("Name", a[1]);
				players.put(a[1], player);
				PlayerJoinEvent join = new PlayerJoinEvent(player, a[1] + " joined the game");
				callEvent(join);
				out.println("join message: " + join.getJoinMessage());
				return;
			case "spawn":
				for (int i = a.length > 2 ? Integer.parseInt(a[2]) : 1; i > 0; i--)
					spawnEntity(new Location(this, 16 * lastId, 64, 0), EntityType.valueOf(a[1]));
				return;
			case "kill":
				LivingEntity dead = (LivingEntity) entity(a[1]);
				if (a.length > 2)
					props(dead).put("Killer", player(a[2]));
				callEvent(new EntityDeathEvent(dead));
				dead.remove();
				return;
			case "click":
				Entity clicked = entity(a[2]);
				for (EquipmentSlot hand : EquipmentSlot.values())
					callEvent(new PlayerInteractAtEntityEvent(player(a[1]), clicked, hand));
				return;
			case "egg":
				Entity target = entity(a[2]);
				callEvent(new ProjectileHitEvent(launch(EntityType.EGG, player(a[1])), target));
				out.println("hit " + target);
				return;
			case "potion":
				Witch witch = (Witch) entity(a[1]);
				props(witch).put("Target", player(a[2]));
				out.println("thrown " + launch(EntityType.SPLASH_POTION, witch));
				return;
			case "block":
				getBlockAt(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3])).setType(Material.valueOf(a[4]));
				return;
			}
		} catch (RuntimeException e) {
			// the usage follows
		}
		out.println("usage: join NAME | spawn TYPE [COUNT] | kill ID [PLAYER] | click PLAYER ID | egg PLAYER ID | potion WITCH PLAYER | block X Y Z MATERIAL");
	}

	private Entity entity(String id) {
		return Objects.requireNonNull(entities.get(Integer.valueOf(id)));
	}

	private Player player(String name) {
		return Objects.requireNonNull(players.get(name));
	}

	private Map<String, Object> props(Object proxy) {
		return ((Mob) Proxy.getInvocationHandler(proxy)).props;
	}

	private Projectile launch(EntityType type, LivingEntity shooter) {
		Projectile projectile = (Projectile) create(type, shooter.getLocation());
		props(projectile).put("Shooter", shooter);
		callEvent(new ProjectileLaunchEvent(projectile));
		return projectile;
	}

	private Object proxy(Class<?> type, Location loc) {
		return Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {type}, new Mob(loc));
	}

	private Entity create(EntityType type, Location loc) {
		Entity entity = (Entity) proxy(type.getEntityClass(), loc);
		props(entity).put("EntityId", ++lastId);
		props(entity).put("Type", type);
		entities.put(lastId, entity);
		return entity;
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public Collection<? extends Player> getOnlinePlayers() {
		return players.values();
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method m : listener.getClass().getMethods())
			if (m.isAnnotationPresent(EventHandler.class))
				handlers.put(m, listener);
	}

	public void callEvent(Event event) {
		handlers.forEach((m, listener) -> {
			// Handlers run in registration order and are matched by parameter type alone, with
			// none of Bukkit's priorities or cancelling.
			if (m.getParameterTypes()[0].isInstance(event))
				try {
					m.invoke(listener, event);
				} catch (ReflectiveOperationException e) {
					e.printStackTrace(out);
				}
		});
	}

	public void spawnParticle(Particle particle, Location location, int count) {
		out.println("particle " + count + " " + particle);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		out.println("sound " + sound);
	}

	public Item dropItem(Location location, ItemStack item) {
		Item drop = (Item) create(EntityType.DROPPED_ITEM, location);
		props(drop).put("ItemStack", item);
		out.println("dropped " + drop);
		return drop;
	}

	public <T extends Entity> T spawn(Location location, Class<T> clazz) {
		return clazz.cast(spawnEntity(location, Arrays.stream(EntityType.values()).filter(t -> t.getEntityClass() == clazz).findFirst().get()));
	}

	public Entity spawnEntity(Location loc, EntityType type) {
		Entity entity = create(type, loc);
		callEvent(new EntitySpawnEvent(entity));
		out.println("spawned " + entity);
		return entity;
	}

	public Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(Arrays.asList(x, y, z), Spot::new);
	}

	// An entity or equipment: a value set on it is kept by its setter's name for the getter.
	private class Mob implements InvocationHandler {
		private final Map<String, Object> props = new LinkedHashMap<>();
		private final Location loc;

		Mob(Location loc) {
			this.loc = loc;
		}

		@SuppressWarnings("unchecked")
		public Object invoke(Object self, Method m, Object[] a) {
			String name = m.getName();
			switch (name) {
			case "getLocation":
				return loc.clone();
			case "getWorld":
				return Host.this;
			case "remove":
				if (entities.remove(props.get("EntityId")) != null)
					out.println("removed " + self);
				return null;
			case "getEquipment":
				return props.computeIfAbsent("Equipment", k -> proxy(EntityEquipment.class, null));
			case "addPotionEffect":
				return ((List<Object>) props.computeIfAbsent("PotionEffects", k -> new ArrayList<>())).add(a[0]);
			case "sendMessage":
				out.println("to " + props.get("Name") + ": " + a[0]);
				return null;
			case "toString":
				return props.toString();
			}
			if (name.startsWith("set")) {
				props.put(name.substring(3), a[0]);
				return m.getReturnType() == boolean.class ? true : null;
			}
			Object value = props.get(name.substring(name.startsWith("is") ? 2 : 3));
			// an unset flag is false
			return value != null || m.getReturnType() != boolean.class ? value : false;
		}
	}

	// A block, and the inventory of its chest.
	private class Spot implements Block, Inventory {
		private final List<Integer> at;
		private final ItemStack[] slots = new ItemStack[27];
		private Material type = Material.AIR;

		Spot(List<Integer> at) {
			this.at = at;
		}

		public Material getType() {
			return type;
		}

		public void setType(Material type) {
			this.type = type;
			out.println("block " + at + " " + type);
		}

		public boolean isLiquid() {
			return type == Material.WATER || type == Material.LAVA;
		}

		public BlockState getState() {
			return type == Material.CHEST ? (Chest) () -> this : new BlockState() {
			};
		}

		public Block getRelative(BlockFace face) {
			return getBlockAt(at.get(0) + face.getModX(), at.get(1) + face.getModY(), at.get(2) + face.getModZ());
		}

		public int getSize() {
			return slots.length;
		}

		public ItemStack[] getContents() {
			return slots.clone();
		}

		public void setItem(int index, ItemStack item) {
			slots[index] = item;
			out.println("chest " + at + " slot " + index + ": " + item);
		}
	}
}
