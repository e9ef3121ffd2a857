/*
 * Drives the plugin end to end through the Host from the standin package. Before each test the
 * saved config is deleted, a fresh Host loads and enables the plugin, and Alex joins; tests then
 * feed console commands and check the captured output for substrings. Outcomes that depend on
 * chance are reached by repeating a command through until. Entity ids are read back out of the
 * printed property maps with id, so that later commands can target the same entity.
 */
package me.fenvetor.eastertime;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;

import standin.Host;

public class EasterTest {
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	private Host host;

	@Before
	public void start() throws Exception {
		// Removing the saved file makes each new Host copy the bundled config again, and
		// startAndJoin checks that it was written.
		new File("plugins/EasterTime/config.yml").delete();
		host = new Host(new PrintStream(printed, true, "UTF-8"));
		host.run("join Alex");
	}

	private String run(String... commands) {
		printed.reset();
		for (String command : commands)
			host.run(command);
		// Section signs become &, so expected colours can be written as &e and the like.
		return new String(printed.toByteArray(), StandardCharsets.UTF_8).replace('\u00A7', '&');
	}

	// Repeats until the wanted text prints: each outcome of a draw shows within 1000 tries.
	private String until(String wanted, Supplier<String> commands) {
		for (int i = 0; i < 1000; i++) {
			String said = commands.get();
			if (said.contains(wanted))
				return said;
		}
		throw new AssertionError(wanted);
	}

	private String spawn(String type, String wanted) {
		return until(wanted, () -> run("spawn " + type));
	}

	private String bunny(String wanted) {
		// Each try spawns a new rabbit, reads its id from the spawn output, then has Alex hit it
		// with an egg.
		return until(wanted, () -> run("egg Alex " + id("RABBIT", run("spawn RABBIT"))));
	}

	private void has(String said, String... parts) {
		for (String part : parts)
			assertTrue(part, said.contains(part));
	}

	private String id(String type, String said) {
		// (?s) lets the lazy .*? cross lines, so the first number directly before ", Type=TYPE" is
		// kept: "spawned {EntityId=7, Type=RABBIT}" gives 7. With no match, the whole text comes
		// back unchanged.
		return said.replaceFirst("(?s).*?(\\d+), Type=" + type + ".*", "$1");
	}

	@Test
	public void startAndJoin() {
		assertTrue(new File("plugins/EasterTime/config.yml").isFile());
		// Each of Bob's three letters must carry its own colour code before the fixed yellow
		// suffix.
		assertTrue(run("join Bob").matches("join message: (&[0-9a-f][Bob]){3}&e joined the Easter hunt!\n"));
	}

	@Test
	public void costumes() {
		has(run("spawn ZOMBIE", "spawn SKELETON"), "={Helmet=1 WATER_LILY, HelmetDropChance=0.0}}", "={Helmet=1 ELYTRA, HelmetDropChance=0.0, ItemInHand=1 CARROT_ITEM}}");
	}

	@Test
	public void mountedCreepers() {
		spawn("CREEPER", "Type=CREEPER}");
		String said = spawn("CREEPER", "Catch me, CustomNameVisible=true}, PotionEffects=[SPEED 1 for 18000 ticks]}");
		// its death removes its rabbit
		assertTrue(run("kill " + id("CREEPER", said)).contains("removed {EntityId=" + id("RABBIT", said)));
	}

	@Test
	public void catchingMountedCreeper() {
		String said = run("join Bob", "click Alex " + id("CREEPER", spawn("CREEPER", "Passenger")));
		has(said, "to Bob", "] CAKE_BLOCK\n", "=10 GOLDEN_CARROT}", "sound ENTITY_CHICKEN_EGG");
		// A split into 3 pieces means the text occurs exactly twice.
		assertTrue(said.split("caught a &a&lMounted Creeper&e!").length == 3 && said.split("removed").length == 3);
	}

	@Test
	public void fortuneTellers() {
		spawn("WITCH", "Type=WITCH}");
		Supplier<String> kill = () -> run("kill " + id("WITCH", spawn("WITCH", "CustomName=&b&lFortune Teller, CustomNameVisible=true}")) + " Alex");
		// 16 pieces means 15 experience bottles, and 6 pieces on the next line means 5 zombies
		// wearing lily-pad helmets.
		assertTrue(until("are pleased!", kill).split("THROWN_EXP_BOTTLE").length == 16);
		assertTrue(until("are displeased!", kill).split("ZOMBIE, Equipment=\\{Helmet=1 WATER_LILY").length == 6);
	}

	@Test
	public void witchPotions() {
		String potion = "potion " + id("WITCH", run("spawn WITCH")) + " Alex";
		until("Name=Alex}}}", () -> run(potion));
		until("THROWN_EXP_BOTTLE}, Item=1 SPLASH_POTION}", () -> run(potion));
	}

	@Test
	public void eggsOnRabbitsAndNests() {
		bunny("Type=RABBIT}");
		bunny("=10.0, CustomName=&6&lEaster Bunny, RabbitType=WHITE, Health=10.0, PotionEffects=[SPEED 1 for 12000 ticks]");
		String said = run("kill " + id("RABBIT", bunny("=15.0, CustomName=&c&lKiller Bunny, RabbitType=THE_KILLER_BUNNY, Health=15.0")) + " Alex");
		has(said, "] CHEST\n", ": 1 DIAMOND_SWORD &cBunny Slayer {DAMAGE_ALL=3, HIDE_ENCHANTS=1}\n", "left something behind.");
		// the 18 faces but UP, its own too, take the palette
		assertTrue(said.split("\\] (GRAVEL|WEB|HAY_BLOCK)\n").length == 19);
	}
}
