/*
 * Casts each spell through host.Main as a player would. cast gives op and the wand, binds one
 * spell, and sets the view. It then spawns two mobs, selects the spell with a right click, casts
 * it with a left click, and runs 30 ticks so projectiles and fireworks can finish. The player
 * joins at (0.5, 64, 0.5) on flat ground, which is stone below y 64, so the expected positions
 * follow from yaw 0 (facing +z) and the pitch.
 */
package com.galnotia.ruben;

import static com.galnotia.ruben.RgsWandTest.lines;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/**
 * Each spell bound, selected and cast as a player does, with a mob near the block looked at and one
 * out of reach.
 */
public class SpellsTest {

	/**
	 * NEAR lies about 1.22 from the target block (0, 63, 9): sqrt(0.25 + 1 + 0.25). That is inside
	 * the radius 3 used by EmpireLaunch.
	 */
	static final String NEAR = "LivingEntity at (0.5, 64.0, 9.5)";
	/**
	 * FAR lies about 11.06 from block (0, 63, 9): sqrt(0.25 + 1 + 121). That is far outside radius
	 * 3.
	 */
	static final String FAR = "LivingEntity at (0.5, 64.0, 20.0)";

	/** Looking 10 degrees down the view meets the ground at block (0, 63, 9). */
	static String cast(String spell, String pitch) throws Exception {
		return RgsWandTest.run("op", "/rgswand empire", "/bind " + spell, "look 0 " + pitch, "spawn 0.5 64 9.5",
				"spawn 0.5 64 20", "right", "left", "tick 30");
	}

	@Test
	public void cometExplodesWhereItHits() throws Exception {
		String out = cast("Comet", "10");
		// The fireball starts at the eye: 64 + 1.62, printed as 65.6.
		assertTrue(out, out.contains("Speler launches Fireball at (0.5, 65.6, 0.5)"));
		// Power 1.0 with fire is what a Fireball's hit creates.
		assertEquals(Arrays.asList("explosion at (0.5, 63.9, 10.3) power 1.0 fire true"), lines(out, "explosion"));
	}

	@Test
	public void empireCometTrailsAndExplodesTwiceWhereItStops() throws Exception {
		String out = cast("EmpireComet", "10");
		// The velocity is the view at pitch 10, (0, -0.174, 0.985), scaled by 5.
		assertTrue(out, out.contains("SmallFireball at (0.5, 65.6, 0.5) velocity (0.00, -0.87, 4.92)"));
		assertEquals(Collections.nCopies(2, "explosion at (0.5, 63.9, 10.3) power 5.0 fire true"), lines(out, "explosion"));
		assertTrue(out, out.contains("particle FIREWORKS_SPARK x50 at (0.5, 64.8, 5.4)"));
		assertTrue(out, out.contains("firework burst at (0.5, 64.8, 5.4): [BURST [PURPLE]"));
		assertTrue(out, out.contains("firework burst at (0.5, 63.9, 10.3): [BALL_LARGE [BLACK] fade [BLACK] flicker trail]"));
	}

	@Test
	public void empireSparkHurtsOnlyWhatIsNearTheTarget() throws Exception {
		String out = cast("EmpireSpark", "10");
		// 20 starting health minus 3 damage leaves 17.
		assertEquals(Arrays.asList(NEAR + " takes 3.0 damage, health 17.0"), lines(out, "damage"));
		assertTrue(out, out.contains("particle FLYING_GLYPH x100 at (0.0, 63.0, 9.0)"));
		assertTrue(out, out.contains("firework burst at (0.0, 63.0, 9.0): [BURST [PURPLE] fade [BLACK] flicker]"));
	}

	@Test
	public void explosiveWaveWalksTenExplosionsAlongTheViewAndStopsAfterSolidGround() throws Exception {
		String out = cast("ExplosiveWave", "0");
		assertEquals(10, lines(out, "power 4.0 fire true").size());
		assertEquals(10, lines(out, "[BURST [WHITE] fade [BLACK] flicker]").size());
		assertEquals("explosion at (0.0, 65.0, 14.0) power 4.0 fire true", lines(out, "explosion").get(0));
		assertEquals("explosion at (0.0, 65.0, 19.0) power 4.0 fire true", lines(out, "explosion").get(1));
		// At pitch 10 the view meets stone, and only one explosion prints, against ten with a
		// level view.
		assertEquals(Arrays.asList("explosion at (0.0, 63.0, 12.0) power 4.0 fire true"), lines(cast("ExplosiveWave", "10"), "explosion"));
	}

	@Test
	public void empireConfuseHurtsThenConfusesWhatIsNearTheTarget() throws Exception {
		String out = cast("EmpireConfuse", "10");
		// 10 damage halves the 20 starting health. The confusion lasts 300 ticks, which is 15
		// seconds at 20 ticks per second.
		assertEquals(Arrays.asList(NEAR + " takes 10.0 damage, health 10.0", NEAR + " gets CONFUSION amplifier 3 for 300 ticks"),
				lines(out, NEAR + " takes", NEAR + " gets"));
		// The trailing space skips the "spawned ... (0.5, 64.0, 20.0)" line, which ends there, but
		// catches any damage, effect or velocity line for FAR.
		assertFalse(out, out.contains(FAR + " "));
		assertTrue(out, out.contains("particle WITCH_MAGIC x20 at (0.0, 63.0, 9.0)"));
		assertTrue(out, out.contains("firework burst at (0.0, 63.0, 9.0)"));
	}

	@Test
	public void empireLaunchThrowsWhatIsNearTheTargetUp() throws Exception {
		String out = cast("EmpireLaunch", "10");
		// The caster, 8.5 blocks away, and FAR are both beyond radius 3, so only NEAR is thrown.
		assertEquals(Arrays.asList(NEAR + " velocity (0.00, 2.00, 0.00)"), lines(out, "velocity"));
		assertTrue(out, out.contains("firework burst at (0.0, 63.0, 9.0)"));
	}

	@Test
	public void leapThrowsTheCasterForwardAndUp() throws Exception {
		// A level view (0, 0, 1) times 2 is (0, 0, 2); setting Y to 1 gives (0, 1, 2).
		assertEquals(Arrays.asList("Speler velocity (0.00, 1.00, 2.00)"), lines(cast("Leap", "0"), "velocity"));
	}
}
