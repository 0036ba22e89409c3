package com.zalrarex.hubarmor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.standin.StandInServer;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Each job as players do it on the stand-in server, which loads HubArmor from plugin.yml. */
public class HubArmorTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Collects everything the server prints; run clears it before each batch, so each result holds
	 * only that batch's output.
	 */
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	private final Logger logger = Logger.getLogger("HubArmor");
	private final List<String> logged = new ArrayList<String>();
	private StandInServer server;
	private File config;

	@Before
	public void start() throws Exception {
		// The handler must be attached before the server is constructed, because the server calls
		// onEnable inside its constructor and the enable message would otherwise be missed.
		logger.addHandler(new Handler(){
			public void publish(LogRecord record){ logged.add(record.getMessage()); }
			public void flush(){}
			public void close(){}
		});
		// Autoflush with UTF-8, so the section-sign colour codes come back intact when run decodes
		// the bytes.
		server = new StandInServer(folder.getRoot(), new PrintStream(printed, true, "UTF-8"));
		config = new File(folder.getRoot(), "plugins/HubArmor/config.yml");
	}

	/** What the server prints for these lines. */
	private String run(String... lines){
		printed.reset();
		for(String line : lines){
			server.handle(line);
		}
		return new String(printed.toByteArray(), StandardCharsets.UTF_8);
	}

	private void editConfig(String from, String to) throws Exception {
		// Plain text replace over the whole file; if from is absent the file is rewritten
		// unchanged, and only the test's later assertion fails.
		Files.write(config.toPath(), new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8).replace(from, to).getBytes(StandardCharsets.UTF_8));
	}

	@Test
	public void loadLogsAndWritesTheDefaultConfig() throws Exception {
		assertTrue(logged.contains(">> HubArmor by AuthorOne/AuthorTwo is enabled!"));
		assertTrue(new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8).contains("Join-Item: NETHER_STAR"));
	}

	@Test
	public void armorOpensTheMenuWithLoreByPermission(){
		String shown = run("join steve hubarmor.open hubarmor.diamond", "steve /armor");
		assertTrue(shown.contains("[steve] §aOpening Hub Armor...\nsteve opens §aHub Armor:"));
		assertTrue(shown.contains("  2: DIAMOND_HELMET §eDiamond Hub Armor [§aLeft/Right to equip.]"));
		assertTrue(shown.contains("  13: CHAINMAIL_CHESTPLATE §eChain Hub Armor [§cYou cant use this.]"));
		assertTrue(shown.contains("  24: LEATHER_LEGGINGS §eLeather Hub Armor [§cYou cant use this.]"));
		assertTrue(shown.contains("  30: IRON_BOOTS §eIron Hub Armor [§cYou cant use this.]"));
		assertTrue(shown.contains("  40: NETHER_STAR §cReset all armor."));

		assertEquals("[alex] §cYou do not have permission to do that.\n", run("join alex", "alex /armor"));
		// The bare /armor line comes from the console, which is not a player.
		assertEquals("Only players can perform this command!\n", run("/armor"));
	}

	@Test
	public void reloadReadsTheConfigAgainOnlyForAdmins() throws Exception {
		run("join alex hubarmor.open", "join steve hubarmor.open hubarmor.admin");
		editConfig("Opening Hub Armor...", "Pick your armor");
		// alex lacks hubarmor.admin, so the reload is refused and the next /armor still shows the
		// old text.
		assertTrue(run("alex /armor reload", "alex /armor").startsWith("[alex] §cYou do not have permission to do that.\n[alex] §aOpening Hub Armor..."));
		String shown = run("steve /armor reload", "steve /armor");
		assertTrue(shown.startsWith("[steve] §cConfig.yml Reloaded! Plugin by AuthorOne/AuthorTwo\n[steve] §aPick your armor\n"));
	}

	@Test
	public void clickEquipsAPieceOfAPermittedTier(){
		run("join steve hubarmor.open hubarmor.join hubarmor.iron", "steve /armor");
		// Slot 2 holds the diamond helmet, while steve only has the iron tier.
		assertEquals("[steve] §cYou do not have permission to do that.\n", run("steve click 2"));
		assertEquals("", run("steve click 0"));
		// Slot 3 is the iron helmet; equipping closes the menu, so the next click lands in steve's
		// own inventory.
		assertEquals("[steve] §aArmor equipped!\nsteve closes §aHub Armor\n", run("steve click 3"));
		assertTrue(run("steve inv").startsWith("steve wears [IRON_HELMET, null, null, null]"));
		// the player's own inventory is not the menu: the click is not cancelled
		assertTrue(run("steve click 0").startsWith("steve takes NETHER_STAR"));
	}

	@Test
	public void resetEmptiesAllArmorSlots(){
		run("join steve hubarmor.open hubarmor.gold", "steve /armor", "steve click 5", "steve /armor", "steve click 32", "steve /armor");
		// The earlier clicks on 5 and 32, each after reopening the menu, put armor on first, so
		// the reset has something to clear.
		assertEquals("[steve] §eAll armor removed.\nsteve closes §aHub Armor\n", run("steve click 40"));
		assertTrue(run("steve inv").startsWith("steve wears [null, null, null, null]"));
	}

	@Test
	public void joinGivesTheJoinItemOnceAndOnlyWithPermission() throws Exception {
		// The join item lands at index 0 while the config says Inv-Slot: 1.
		assertEquals("steve wears [null, null, null, null] and holds:\n  0: NETHER_STAR §aHub Armor §7(Right-click)\n", run("join steve hubarmor.join hubarmor.admin", "steve inv"));
		editConfig("Inv-Slot: 1", "Inv-Slot: 2");
		run("steve /armor reload", "join steve hubarmor.join");
		// With the slot moved to 2, a second star would show at index 1 if the item were given
		// again on rejoin.
		assertFalse(run("steve inv").contains("1: NETHER_STAR"));
		// Without hubarmor.join alex gets no item, so nothing is listed after holds.
		assertEquals("alex wears [null, null, null, null] and holds:\n", run("join alex", "alex inv"));
	}

	@Test
	public void rightClickWithTheJoinItemOpensTheMenu(){
		run("join steve hubarmor.open hubarmor.join", "join alex hubarmor.open");
		assertTrue(run("steve right").startsWith("[steve] §aOpening Hub Armor...\nsteve opens §aHub Armor:"));
		// A left click opens nothing; alex lacks hubarmor.join and holds no join item, so his
		// right click does nothing either.
		assertEquals("", run("steve left"));
		assertEquals("", run("alex right"));
	}
}
