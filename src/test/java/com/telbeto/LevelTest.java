/*
 * Checks on each screen that only unlocked levels start a game. Each level sets its difficulty and
 * the speeds in SPEEDS, and the Pro level varies the launch angles that placeplates picks.
 */
package com.telbeto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 4: the level select, its locks, and the speeds that each level sets. */
@RunWith(RobolectricTestRunner.class)
public class LevelTest {
	/** pspeed, platespeed0 and platespeed1 of rookie, expert and pro, by view. */
	static final int[][][] SPEEDS = {
			{ { 14, 4, 4 }, { 17, 6, 5 }, { 18, 6, 6 } },
			{ { 14, 4, 4 }, { 16, 5, 4 }, { 18, 5, 5 } },
			{ { 14, 4, 4 }, { 16, 5, 4 }, { 18, 5, 5 } },
			{ { 14, 4, 4 }, { 16, 5, 4 }, { 18, 5, 5 } },
			{ { 14, 4, 4 }, { 17, 6, 5 }, { 19, 6, 6 } } };
	/**
	 * Indexed by level, so index 0 is Rookie, 1 Expert and 2 Pro, and difficultylevel is that
	 * index plus 1.
	 */
	static final Play.Tap[] LEVELS = { Play.Tap.ROOKIE, Play.Tap.EXPERT, Play.Tap.PRO };

	static void plays(Play play, int level) {
		String view = Play.VIEWS[play.screen] + " level " + (level + 1);
		play.tap(LEVELS[level]);
		// loadPercent 40 means the game is in play.
		assertEquals(view, 40, play.num("loadPercent"));
		assertEquals(view, level + 1, play.num("difficultylevel"));
		int[] speeds = SPEEDS[play.screen][level];
		assertEquals(view, speeds[0], play.num("pspeed"));
		assertEquals(view, speeds[1], play.num("platespeed0"));
		assertEquals(view, speeds[2], play.num("platespeed1"));
	}

	@Test
	public void rookieAlwaysOthersOnceUnlocked() {
		for (int s = 0; s < Play.SCREENS.length; s++) {
			Play play = new Play(s, true).toMenu();
			play.tap(Play.Tap.NEW_GAME);
			// Locked Expert and Pro taps leave the view on the level select at loadPercent 30 with
			// no difficulty set.
			play.tap(Play.Tap.EXPERT);
			play.tap(Play.Tap.PRO);
			assertEquals(Play.VIEWS[s], 30, play.num("loadPercent"));
			assertEquals(Play.VIEWS[s], 0, play.num("difficultylevel"));
			plays(play, 0);

			// Expert alone is opened, so Pro still does nothing and Expert plays.
			Play.prefs(s).edit().putInt("level12_unlock", 2).commit();
			play = new Play(s, true).toMenu();
			play.tap(Play.Tap.NEW_GAME);
			play.tap(Play.Tap.PRO);
			assertEquals(Play.VIEWS[s], 30, play.num("loadPercent"));
			plays(play, 1);

			Play.prefs(s).edit().putInt("level13_unlock", 2).commit();
			play = new Play(s, true).toMenu();
			play.tap(Play.Tap.NEW_GAME);
			plays(play, 2);
		}
	}

	/** Rookie launches at one pair of angles; pro picks among the pairs of its six cases. */
	@Test
	public void proVariesTheLaunchAngles() throws Exception {
		for (int s = 0; s < Play.SCREENS.length; s++) {
			Play.prefs(s).edit().putInt("level12_unlock", 2).putInt("level13_unlock", 2).commit();
			for (int level : new int[] { 0, 2 }) {
				Play play = new Play(s, true).toMenu();
				play.tap(Play.Tap.NEW_GAME);
				play.tap(LEVELS[level]);
				Set<String> pairs = new HashSet<>();
				// placeplates is called straight through reflection, with no frames, to collect 60
				// launches.
				for (int i = 0; i < 60; i++) {
					play.view.getClass().getMethod("placeplates").invoke(play.view);
					pairs.add(play.get("yplatespeed0") + " " + play.get("yplatespeed1"));
				}
				String view = Play.VIEWS[s] + " level " + (level + 1) + " " + pairs;
				// Rookie must give exactly one pair of speeds and Pro at least three.
				assertTrue(view, level == 0 ? pairs.size() == 1 : pairs.size() >= 3);
			}
		}
	}
}
