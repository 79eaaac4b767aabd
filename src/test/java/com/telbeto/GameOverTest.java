/*
 * Plays whole games through the Play harness on each of the five screens, then checks the result
 * screen, the stored preferences, and what OK and Quit do. A game reaches its result in one of two
 * ways. game() plays five real sets, while endWith() writes each set's hit and miss strings and
 * counters straight into the view and lets frames run the last summary. Tests seed preferences
 * before constructing a Play so the view reads them at launch. Afterwards they read fields by
 * reflection and the stored ints with stored(). State 5 follows a pass and state 6 a fail.
 */
package com.telbeto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 7: after five sets, the result, the unlock, the best score, OK and Quit. */
@RunWith(RobolectricTestRunner.class)
public class GameOverTest {
	/**
	 * Quit calls System.exit, so this must run before any test. It turns that exit into a
	 * Play.Exit, which ends() reports as true instead of the JVM stopping.
	 */
	@BeforeClass
	public static void catchExit() {
		Play.catchExit();
	}

	/** Five sets, aimed at in the first aimed of them, then the result screen. */
	static void game(Play play, int aimed) {
		for (int set = 0; set < 5; set++) {
			// OK dismisses the previous set's summary; the first set begins straight after the
			// level is chosen, so it needs no tap.
			if (set > 0) {
				play.tap(Play.Tap.OK);
			}
			// Sets below aimed are aimed at: with aimed 2, sets 0 and 1 aim and sets 2 to 4 only
			// let the clays go.
			play.set(set < aimed);
		}
		// One frame past the fifth set's summary moves the view into its result state.
		play.frame();
	}

	/** Ends the game on the summary of its fifth set with hits in all, as the last set left it. */
	static void endWith(Play play, int hits) {
		// Each of the first four sets takes up to 10 hits, ten clays in five rounds of two, and
		// the remainder goes to the fifth. For 45 hits, sets 1 to 4 get "10" and "0" and the fifth
		// gets 5. For 30 hits, they get 10, 10, 10, 0 and the fifth gets 0.
		for (int set = 1; set <= 4; set++) {
			play.set("hit" + set, String.valueOf(Math.min(10, hits)));
			play.set("miss" + set, String.valueOf(10 - Math.min(10, hits)));
			hits -= Math.min(10, hits);
		}
		// The fifth set's hits go into both the text and the counter, so the result can total them
		// with the four stored sets.
		play.set("hits", String.valueOf(hits));
		play.set("hit_score", hits);
		// back_count 5 with state 2 puts the view on its fifth summary; the two frames carry it
		// into the result.
		play.set("back_count", 5);
		play.set("state", 2);
		play.frames(2);
	}

	@Test
	public void passedGameUnlocksAndKeepsTheBest() {
		for (int s = 0; s < Play.SCREENS.length; s++) {
			String view = Play.VIEWS[s];
			Play play = new Play(s, true).start(Play.Tap.ROOKIE);
			game(play, 5);
			assertEquals(view, 5, play.num("state"));
			int total = play.num("itotal_hit");
			// Five aimed sets must reach 41 of 50, the pass mark that fortyOneHitsPass pins on
			// both sides.
			assertTrue(view + " " + total, total >= 41);
			// The value 2 opens Expert, the same value LevelTest seeds to unlock it; a pass also
			// stores its score before OK is tapped.
			assertEquals(view, 2, play.stored("level12_unlock"));
			assertEquals(view, total, play.stored("level7_score"));
			play.tap(Play.Tap.OK);
			// OK returns to state 1 at loadPercent 20, the main menu.
			assertEquals(view, 1, play.num("state"));
			assertEquals(view, 20, play.num("loadPercent"));

			// A fresh launch reads the unlock back from preferences, so Expert starts a game at
			// difficulty 2.
			play = new Play(s, true).toMenu();
			assertEquals(view, 2, play.num("unlocked_level"));
			play.tap(Play.Tap.NEW_GAME);
			play.tap(Play.Tap.EXPERT);
			assertEquals(view, 2, play.num("difficultylevel"));
		}
	}

	@Test
	public void failedGameShowsTheBestAndOkSavesABeatenOne() {
		for (int s = 0; s < Play.SCREENS.length; s++) {
			String view = Play.VIEWS[s];
			Play play = new Play(s, true).start(Play.Tap.ROOKIE);
			game(play, 2);
			assertEquals(view, 6, play.num("state"));
			// Exactly 20 means the two aimed sets hit all 20 of their clays and the three unaimed
			// sets none.
			assertEquals(view, 20, play.num("itotal_hit"));
			assertEquals(view, 0, play.stored("level12_unlock"));
			play.tap(Play.Tap.OK);
			// On a fail the score is stored only by OK, and a fresh launch's getScore_level7 reads
			// it back.
			assertEquals(view, 20, play.stored("level7_score"));
			assertEquals(view, 20, play.num("loadPercent"));
			assertEquals(view, 20, new Play(s, true).call("getScore_level7"));
		}
	}

	/** A passed professional game keeps its best; the result shows the best before it. */
	@Test
	public void proKeepsABeatenBest() {
		for (int s = 0; s < Play.SCREENS.length; s++) {
			String view = Play.VIEWS[s];
			// Both unlocks make Pro selectable, and level9_score is the Pro best that this game
			// competes with.
			Play.prefs(s).edit().putInt("level12_unlock", 2).putInt("level13_unlock", 2)
					.putInt("level9_score", 41).commit();
			Play play = new Play(s, true).start(Play.Tap.PRO);
			game(play, 5);
			assertEquals(view, 5, play.num("state"));
			// high_pro is shown as text and holds the best stored before this game.
			assertEquals(view, "41", play.get("high_pro"));
			int total = play.num("itotal_hit");
			play.tap(Play.Tap.OK);
			assertEquals(view, 20, play.num("loadPercent"));
			// The stored best becomes the larger of 41 and this game's total.
			assertEquals(view, Math.max(41, total), new Play(s, true).call("getScore_level9"));
		}
	}

	/** 41 of 50 passes and 40 fails, and Quit ends the app on either screen. */
	@Test
	public void fortyOneHitsPass() {
		for (int s = 0; s < Play.SCREENS.length; s++) {
			String view = Play.VIEWS[s];
			Play play = new Play(s, true).start(Play.Tap.ROOKIE);
			// 40 hits is a fail with no unlock and 41 a pass with one; Quit ends the app from
			// either result.
			endWith(play, 40);
			assertEquals(view, 6, play.num("state"));
			assertEquals(view, 0, play.stored("level12_unlock"));
			assertTrue(view, play.ends(Play.Tap.QUIT));
			play = new Play(s, true).start(Play.Tap.ROOKIE);
			endWith(play, 41);
			assertEquals(view, 5, play.num("state"));
			assertEquals(view, 2, play.stored("level12_unlock"));
			assertTrue(view, play.ends(Play.Tap.QUIT));
		}
	}

	/** A pass unlocks the next level only while it is locked. */
	@Test
	public void unlockOnlyWhileTheNextLevelIsLocked() {
		for (int s = 0; s < Play.SCREENS.length; s++) {
			String view = Play.VIEWS[s];
			// Expert is already open, so a Rookie pass raises no unlock and leaves Pro locked.
			Play.prefs(s).edit().putInt("level12_unlock", 2).commit();
			Play play = new Play(s, true).start(Play.Tap.ROOKIE);
			endWith(play, 45);
			assertFalse(view, play.flag("unlockinter"));
			assertEquals(view, 0, play.stored("level13_unlock"));
			play.tap(Play.Tap.OK);
			play.tap(Play.Tap.NEW_GAME);
			// After OK the menu shows, and Expert starts a game whose pass opens Pro and stores
			// level8_score.
			play.tap(Play.Tap.EXPERT);
			endWith(play, 45);
			assertTrue(view, play.flag("unlockpro"));
			assertEquals(view, 2, play.stored("level13_unlock"));
			assertEquals(view, 45, play.stored("level8_score"));
			play.tap(Play.Tap.OK);
			play.tap(Play.Tap.NEW_GAME);
			play.tap(Play.Tap.EXPERT);
			endWith(play, 45);
			// The third Expert pass finds Pro already at 2 and raises no unlock.
			assertFalse(view, play.flag("unlockpro"));
		}
	}

	/** OK stores a best only when this game beat it, passed or failed. */
	@Test
	public void aBestIsSavedOnlyWhenBeaten() {
		for (int s = 0; s < Play.SCREENS.length; s++) {
			String view = Play.VIEWS[s];
			Play.prefs(s).edit().putInt("level12_unlock", 2).putInt("level7_score", 45).commit();
			Play play = new Play(s, true).start(Play.Tap.ROOKIE);
			// Each pair is this game's hits and the best expected after OK. 41 under 45 keeps 45,
			// 46 beats it, and a failed 30 keeps 46.
			int[][] games = { { 41, 45 }, { 46, 46 }, { 30, 46 } };
			for (int[] game : games) {
				// endWith sets state itself, so the same Play can run it again right after OK
				// without picking a level.
				endWith(play, game[0]);
				play.tap(Play.Tap.OK);
				assertEquals(view + " " + game[0], game[1], play.stored("level7_score"));
			}
			// With the best lowered to 10, a failed 30 beats it and is saved.
			Play.prefs(s).edit().putInt("level7_score", 10).commit();
			endWith(play, 30);
			play.tap(Play.Tap.OK);
			assertEquals(view, 30, play.stored("level7_score"));
		}
	}
}
