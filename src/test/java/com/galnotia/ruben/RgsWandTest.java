/*
 * Runs the plug-in inside host.Main with scripted input lines, then checks the printed output and
 * the plug-in's state. run swaps System.in and System.out around one call of main, so each test
 * builds a new Server and sets it on Bukkit. lines then keeps only the printed lines of interest,
 * with the chat and plug-in prefixes stripped. The tests cover command registration, the wand
 * command and its operator check, binding and unbinding, cycling spells by clicks, and the timed
 * announcement.
 */
package com.galnotia.ruben;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.galnotia.ruben.spell.Spell;
import com.galnotia.ruben.wand.Wand;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Server;
import org.junit.Test;

/**
 * Drives the plug-in through the stand-in host, as a player types it.
 */
public class RgsWandTest {

	/**
	 * lines matches this as a substring, so the test that uses it also catches the text inside a
	 * longer chat line.
	 */
	static final String ANNOUNCEMENT = "Deze server gebruikt de rgswand/empirewand gemaakt door Arcanist";

	/** Starts the host, types the lines and returns what it printed. */
	static String run(String... lines) throws Exception {
		// The console is saved first so the finally block can put it back even when main throws.
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// main reads stdin until readLine gives null, so run returns right after the last scripted
		// line.
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes("UTF-8")));
		// Autoflush and the same UTF-8 charset as the decode below, so no printed text is held
		// back or garbled.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			// main catches exceptions per line and prints their stack traces to the captured
			// output, so tests look for "Exception" in the text instead of expecting a throw.
			host.Main.main(new String[0]);
		} finally {
			System.setOut(console);
		}
		return out.toString("UTF-8");
	}

	/** The printed lines that contain any of the words, in order, chat lines without their prefixes. */
	static List<String> lines(String out, String... words) {
		List<String> found = new ArrayList<String>();
		for (String line : out.split("\n")) {
			for (String word : words) {
				if (line.contains(word)) {
					// For example, a line "chat to Speler: [RgsWand] Geselecteerd: Leap." is kept
					// as "Geselecteerd: Leap.".
					found.add(line.replace("chat to Speler: ", "").replace("[RgsWand] ", "").trim());
					// The break adds a line at most once, even when it contains several of the
					// words.
					break;
				}
			}
		}
		return found;
	}

	@Test
	public void enableSetsCommandsAndRegistersTheWandWithItsSpells() throws Exception {
		// With no input lines, this only loads and enables the plug-in and joins the player.
		run();
		Server server = Bukkit.getServer();
		// Both commands must share the single executor object the plug-in holds.
		assertSame(RgsWand.plugin.commandExcecutor, server.getPluginCommand("rgswand").getExecutor());
		assertSame(RgsWand.plugin.commandExcecutor, server.getPluginCommand("unbind").getExecutor());
		Wand wand = RgsWand.plugin.wandbase.getWand("Empire Wand");
		assertEquals(Material.BLAZE_ROD, wand.getWand().getType());
		assertEquals(ChatColor.RED + "Empire Wand", wand.getName());
		assertEquals(Arrays.asList(ChatColor.RED + "Made by Arcanist"), wand.getWand().getItemMeta().getLore());
		HashSet<String> spells = new HashSet<String>();
		// Simple class names go into a set, so order and repeats in registeredSpells don't affect
		// the check.
		for (Spell spell : wand.registeredSpells) {
			spells.add(spell.getClass().getSimpleName());
		}
		assertEquals(new HashSet<String>(Arrays.asList("Comet", "EmpireComet", "EmpireSpark", "ExplosiveWave",
				"EmpireConfuse", "EmpireLaunch", "Leap")), spells);
	}

	@Test
	public void rgswandShowsHelpAndGivesTheRegisteredWandToOperatorsOnly() throws Exception {
		// The first /rgswand has no wand name and prints the help line. The second comes before
		// "op" turns the operator flag on, so it is refused. The third succeeds.
		String out = run("/rgswand", "/rgswand empire", "op", "/rgswand empire");
		assertEquals(Arrays.asList("Empire Wand: /rgswand empire", "Je hebt daar geen permissies voor!", "Je bezit nu de Empire Wand!"),
				lines(out, "Empire Wand:", "Je hebt daar", "Je bezit"));
		// The sole player's hand must hold an item equal to the registered wand item.
		assertEquals(RgsWand.plugin.wandbase.getWand("Empire Wand").getWand(),
				Bukkit.getOnlinePlayers().iterator().next().getItemInHand());
	}

	@Test
	public void bindTakesASpellOrAllAndAnswersUsageAndUnknownSpells() throws Exception {
		// The "<spell|all>" line is a command's usage text, which PluginCommand.execute sends when
		// the executor returns false, with <command> replaced by the typed label.
		String out = run("/bind Comet", "op", "/rgswand empire", "/bind", "/bind Foo", "/bind Comet", "/bind all");
		assertEquals(Arrays.asList("/bind <spell|all>", "gebruik /bind spellnaam/all", "De spell Foo is geen spell!",
				"Je hebt met succesComet gebind op je wand!", "je hebt met succes alle spells gebind!"),
				lines(out, "<spell|all>", "gebruik", "De spell", "Je hebt met", "je hebt met"));
		// Seven is the size of the spell set checked in the registration test.
		Wand wand = RgsWand.plugin.wandbase.getWand("Empire Wand");
		// Each spell once, though Comet was bound before all.
		assertEquals(7, RgsWand.plugin.userDatabases.iterator().next().getBoundSpells(wand).size());
	}

	@Test
	public void unbindTakesASpellOrAllWithoutFailingOnWhatIsNotBound() throws Exception {
		// The second "/unbind all" runs with nothing bound and must answer the same as the first.
		// The final right click then shows that the bound list is empty.
		String out = run("/unbind Comet", "op", "/rgswand empire", "/unbind", "/bind Comet", "/bind Leap", "/unbind Comet", "/unbind Foo",
				"/unbind all", "/unbind all", "right");
		// The whole output is the failure message, so any printed stack trace appears when this
		// fails.
		assertFalse(out, out.contains("Exception"));
		assertEquals(Arrays.asList("/unbind <spell|all>", "gebruik /unbind spellnaam/all", "Je hebt met succes de spell Comet geunbind.",
				"De spell Foo is geen spell!", "Je hebt alle spells geunbind", "Je hebt alle spells geunbind",
				"Je hebt no geen spel gebind gebruik /bind"),
				lines(out, "<spell|all>", "gebruik", "Je hebt met succes de", "De spell", "Je hebt alle", "Je hebt no"));
	}

	@Test
	public void rightClickCyclesBothWaysAndLeftClickCasts() throws Exception {
		// Comet, Leap and EmpireSpark are bound in that order. Three right clicks give Leap,
		// EmpireSpark and Comet. After sneaking, two right clicks go backwards to EmpireSpark and
		// then Leap. The left click casts Leap: the view (0, 0, 1) times 2 with Y set to 1 gives
		// (0, 1, 2).
		String out = run("op", "/rgswand empire", "right", "/bind Comet", "/bind Leap", "/bind EmpireSpark",
				"right", "right", "right", "sneak", "right", "right", "left", "/rgswand empire", "right");
		// A stack of two wands is not the registered wand, and is left alone.
		assertFalse(out, out.contains("Exception"));
		assertEquals(Arrays.asList("Je hebt no geen spel gebind gebruik /bind", "Geselecteerd: Leap.", "Geselecteerd: EmpireSpark.",
				"Geselecteerd: Comet.", "Geselecteerd: EmpireSpark.", "Geselecteerd: Leap.", "Speler velocity (0.00, 1.00, 2.00)"),
				lines(out, "Je hebt no", "Geselecteerd", "Speler velocity"));
		// The count equals the five right clicks that printed a selection. The click before
		// binding and the click on two wands add none.
		assertEquals(5, lines(out, "effect STEP_SOUND at (0.5, 64.0, 0.5) data 49").size());
	}

	@Test
	public void announcementComesAfter3500TicksThenEvery2500() throws Exception {
		// Each sneak prints a marker line between tick batches. The first announcement must come
		// after "sneaking true", at tick 3500 (3499 + 1). The next must come after "sneaking
		// false", at tick 6000 (3500 + 2499 + 1), so neither may come a tick early.
		String out = run("tick 3499", "sneak", "tick 1", "tick 2499", "sneak", "tick 1");
		assertEquals(Arrays.asList("sneaking true", ANNOUNCEMENT, "sneaking false", ANNOUNCEMENT),
				lines(out, "sneaking", ANNOUNCEMENT));
	}
}
