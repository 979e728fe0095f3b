/*
 * Drives the plugin end to end through StandInServer and compares the whole printed transcript.
 * Script lines either join a player with a level and permissions or have a sender run /payxp.
 * After each line the server prints every online player with their level, and messages appear as
 * name < text. The TemporaryFolder rule gives each test an empty plugins folder, so config.yml is
 * absent unless a test writes one.
 */
package eu.ixvivia.EXPPayer;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Scanner;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.plugin.java.StandInServer;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PayxpTest{
	
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	
	private String run(String lines) throws Exception{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		StandInServer.run(folder.getRoot(), new Scanner(lines), new PrintStream(out, true, "UTF-8"));
		return out.toString("UTF-8");
	}
	
	@Test
	public void enablingKeepsOwnerValuesAndAddsTheRest() throws Exception{
		File file = new File(folder.newFolder("EXP-Payer"), "config.yml");
		// Only the cap and one message are set; refusing 4 levels shows the cap is read and that &
		// codes turn into § codes.
		Files.write(file.toPath(), "max-exp-levels: 3\nmessages:\n  errors:\n    too-exp: '&4At most %max%'\n".getBytes());
		assertEquals("[A 9]\n[A 9, B 0]\nA < §4At most 3\n[A 9, B 0]\n"
			+ "A < §aYou have sent §e3 §alevels to §eB\nB < §aYou have received §e3 §alevels by §eA\n[A 6, B 3]\n",
			run("join A 9 exppayer.send\njoin B 0 exppayer.receive\nA /payxp B 4\nA /payxp B 3\n"));
		YamlConfiguration saved = YamlConfiguration.loadConfiguration(file);
		// getKeys(true) counts nested keys too, so 15 means the defaults were saved beside the
		// owner's values, under the plugin's header.
		assertEquals("[EXP-Payer by ExampleDev] 15", saved.getOptions().getHeader() + " " + saved.getKeys(true).size());
	}
	
	@Test
	public void payingMovesLevelsAndTellsBoth() throws Exception{
		assertEquals("[A 10]\n[A 10, B 5]\nA < §aYou have sent §e10 §alevels to §eB\nB < §aYou have received §e10 §alevels by §eA\n[A 0, B 15]\n",
			run("join A 10 exppayer.send\njoin B 5 exppayer.receive\nA /payxp B 10\n"));
	}
	
	@Test
	public void refusalsSendTheirMessageAndMoveNoLevel() throws Exception{
		// The replace drops the player list printed after each line once C joins, leaving only
		// refusals; 0 levels counts as an invalid number.
		assertEquals("[A 5]\n[A 5, B 5]\nconsole < §cYou must be a player!\nC < §cYou cannot send EXP!\n"
			+ "A < §cUsage: /payxp <player> <levels>\nA < §cYou can't send EXP to yourself!\nA < §cD is not online!\n"
			+ "A < §cPlease use a valid number.\nA < §cPlease use a valid number.\nA < §cC cannot receive EXP!\nA < §cYou haven't got 6 levels!\n",
			run("join A 5 exppayer.send exppayer.receive\njoin B 5 exppayer.receive\njoin C 5\nconsole /payxp A 1\nC /payxp A 1\nA /payxp B 1 2\nA /payxp A 1\nA /payxp D 1\nA /payxp B x\nA /payxp B 0\nA /payxp C 1\nA /payxp B 6\n").replace("[A 5, B 5, C 5]\n", ""));
	}
	
}
