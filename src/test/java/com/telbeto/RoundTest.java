/*
 * Plays rounds on every screen through taps and direct touches, checking the pointer, bullets,
 * recoil, sounds and the shot, hit and miss counts. It also covers a set of five rounds and its
 * summary. fireAt places the pointer by field writes to test the hit box exactly. The last test
 * builds a two-pointer event by hand for the generic view.
 */
package com.telbeto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Job 5: a round, its shots and its count, and a set of five rounds. */
@RunWith(RobolectricTestRunner.class)
public class RoundTest {
	static void scores(Play play, int shots, int hits, int misses) {
		String view = Play.VIEWS[play.screen];
		assertEquals(view, shots, play.num("shot_score"));
		assertEquals(view, hits, play.num("hit_score"));
		assertEquals(view, misses, play.num("miss_score"));
	}

	@Test
	public void downLaunchesArrowsAimFireShootsAndFiveRoundsMakeASet() {
		for (int s = 0; s < Play.SCREENS.length; s++) {
			String view = Play.VIEWS[s];
			Play play = new Play(s, true).start(Play.Tap.ROOKIE);
			int x = play.num("ipointer_pos_x");
			// Before Down launches the clays, arrows do not move the pointer.
			play.tap(Play.Tap.LEFT);
			assertEquals(view, x, play.num("ipointer_pos_x"));
			assertFalse(view, play.flag("press_down"));

			play.tap(Play.Tap.DOWN);
			assertTrue(view, play.flag("press_down"));
			assertEquals(view, ShadowMediaPlayer.State.STARTED, shadowOf(play.press()).getState());
			int y0 = play.num("clay_pos_ynew"), y1 = play.num("clay_pos_y1new");
			play.frame();
			// A frame lowers both clays' y, so they fly up the screen.
			assertTrue(view, play.num("clay_pos_ynew") < y0 && play.num("clay_pos_y1new") < y1);
			x = play.num("ipointer_pos_x");
			play.tap(Play.Tap.LEFT);
			assertTrue(view, play.num("ipointer_pos_x") < x);

			// A shot far below the clays misses, spends a bullet and recoils the hero.
			int heroY = play.num("hero1_y");
			play.tap(Play.Tap.FIRE);
			assertEquals(view, ShadowMediaPlayer.State.STARTED, shadowOf(play.gun()).getState());
			assertEquals(view, 1, play.num("bullet_count"));
			// After the tapped shot, hero1_y is 2 less than before.
			assertEquals(view, heroY - 2, play.num("hero1_y"));
			scores(play, 0, 0, 0);

			assertTrue(view, play.aim(0));
			// Only the press is sent, so the hit and smoke flags and the counts are read before
			// any frame runs.
			play.touch(MotionEvent.ACTION_DOWN, Play.Tap.FIRE);
			assertTrue(view, play.flag("smoke_flag"));
			assertTrue(view, play.flag("hit1_flag"));
			scores(play, 1, 1, 0);
			play.frame();
			play.touch(MotionEvent.ACTION_UP, Play.Tap.FIRE);
			// Two Fires spend both bullets, and hero1_y is back at its height from before the
			// first shot.
			assertEquals(view, 0, play.num("bullet_count"));
			assertEquals(view, heroY, play.num("hero1_y"));

			play.runOut();
			assertFalse(view, play.flag("press_down"));
			// A finished round refills the bullets to 2. The clay that escaped counts as a miss,
			// giving 2 shots, 1 hit and 1 miss.
			assertEquals(view, 2, play.num("bullet_count"));
			scores(play, 2, 1, 1);

			for (int i = 1; i < 5; i++) {
				assertEquals(view, 1, play.num("state"));
				play.round(false);
			}
			// After five rounds the summary shows in state 2 for set 1. One hit of the set's 10
			// clays gives "1" and "9".
			play.frame();
			assertEquals(view, 2, play.num("state"));
			assertEquals(view, 1, play.num("back_count"));
			assertEquals(view, "1", play.get("hit1"));
			assertEquals(view, "9", play.get("miss1"));
			// OK starts the next set with its counts cleared.
			play.tap(Play.Tap.OK);
			assertEquals(view, 1, play.num("state"));
			assertEquals(view, 40, play.num("loadPercent"));
			scores(play, 0, 0, 0);
		}
	}

	/** A round ends once both clays are shot or gone, and always counts two shots. */
	@Test
	public void aRoundCountsTwoShotsHowEverItEnds() {
		for (int s = 0; s < Play.SCREENS.length; s++) {
			Play play = new Play(s, true).start(Play.Tap.ROOKIE);
			play.tap(Play.Tap.DOWN);
			play.shoot(0);
			play.shoot(1);
			// Once both clays are hit, six frames are enough for the round to end.
			play.frames(6);
			assertFalse(Play.VIEWS[s], play.flag("press_down"));
			scores(play, 2, 2, 0);
			play.round(false);
			// An unaimed round adds two shots, both misses.
			scores(play, 4, 2, 2);
			play.tap(Play.Tap.DOWN);
			// Three Fires with two bullets leave none; the third spends nothing.
			play.tap(Play.Tap.FIRE);
			play.tap(Play.Tap.FIRE);
			play.tap(Play.Tap.FIRE);
			assertEquals(Play.VIEWS[s], 0, play.num("bullet_count"));
			play.runOut();
			scores(play, 6, 2, 4);
			// The gun, stopped by a Fire with no bullet left, plays the next round's shot.
			play.tap(Play.Tap.DOWN);
			play.touch(MotionEvent.ACTION_DOWN, Play.Tap.FIRE);
			assertEquals(Play.VIEWS[s], ShadowMediaPlayer.State.STARTED,
					shadowOf(play.gun()).getState());
		}
	}

	/** Puts the pointer's corner dx, dy from clay 0's position, then fires and lifts. */
	static void fireAt(Play play, int dx, int dy) {
		// The pointer is written directly so the hit test is checked at exact offsets, not at
		// wherever the arrows stop.
		play.set("ipointer_pos_x", play.num("clay_pos_xnew") + dx);
		play.set("ipointer_pos_y", play.num("clay_pos_ynew") + dy);
		play.touch(MotionEvent.ACTION_DOWN, Play.Tap.FIRE);
		play.frame();
		play.touch(MotionEvent.ACTION_UP, Play.Tap.FIRE);
	}

	/** A shot hits a clay where it is drawn, a 20 px clay centred on its position. */
	@Test
	public void aShotHitsTheClayWhereItIsDrawn() {
		for (int s = 0; s < Play.SCREENS.length; s++) {
			Play play = new Play(s, true).start(Play.Tap.ROOKIE);
			play.tap(Play.Tap.DOWN);
			// At dx 15 the 20 px pointer spans pos+15 to pos+35, clear of the clay drawn from
			// pos-10 to pos+10. At dx -25 it spans pos-25 to pos-5 and overlaps it.
			fireAt(play, 15, -10);
			assertFalse(Play.VIEWS[s], play.flag("hit1_flag"));
			fireAt(play, -25, -10);
			assertTrue(Play.VIEWS[s], play.flag("hit1_flag"));
		}
	}

	/** The generic view takes a second finger's Fire while the first holds an arrow. */
	@Test
	public void secondFingerFiresWhileAnArrowIsHeld() {
		// Only the generic view, screen 0, is run.
		Play play = new Play(0, true).start(Play.Tap.ROOKIE);
		play.tap(Play.Tap.DOWN);
		int[] left = play.at(Play.Tap.LEFT);
		int[] fire = play.at(Play.Tap.FIRE);
		play.touch(MotionEvent.ACTION_DOWN, Play.Tap.LEFT);
		assertTrue(play.flag("left_flag"));
		// The event keeps pointer 0 on Left while pointer 1 goes down on Fire. The pointer index
		// shifted into the action marks pointer 1 as the one going down.
		MotionEvent.PointerProperties[] ids = { new MotionEvent.PointerProperties(),
				new MotionEvent.PointerProperties() };
		ids[1].id = 1;
		MotionEvent.PointerCoords[] at = { new MotionEvent.PointerCoords(),
				new MotionEvent.PointerCoords() };
		at[0].x = left[0];
		at[0].y = left[1];
		at[1].x = fire[0];
		at[1].y = fire[1];
		long now = SystemClock.uptimeMillis();
		play.view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_POINTER_DOWN
				| (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
		play.frame();
		// The second finger's Fire spent a bullet.
		assertEquals(1, play.num("bullet_count"));
	}
}
