/*
 * Checks on each screen that stopping the activity pauses the view's gun and press-down players
 * and that destroying it releases them. It also checks that destroy clears their fields and leaves
 * no redraw message pending, and that with sound off no player ever starts.
 */
package com.telbeto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer.State;

/** Job 8: onStop pauses the screen view's players, onDestroy releases them and ends the redraws. */
@RunWith(RobolectricTestRunner.class)
public class SoundTest {
	/** Down, then Fire while the press-down sound still plays. */
	static void bothSounds(Play play) {
		// Down is held for a single frame, and Fire is pressed with no frame between, so the
		// press-down sound is still playing when the gun starts.
		play.touch(MotionEvent.ACTION_DOWN, Play.Tap.DOWN);
		play.frame();
		play.touch(MotionEvent.ACTION_UP, Play.Tap.DOWN);
		play.touch(MotionEvent.ACTION_DOWN, Play.Tap.FIRE);
	}

	@Test
	public void stopPausesAndDestroyReleasesThePlayers() {
		for (int s = 0; s < Play.SCREENS.length; s++) {
			String view = Play.VIEWS[s];
			Play play = new Play(s, true).start(Play.Tap.ROOKIE);
			bothSounds(play);
			// The players are kept here because destroy empties the view's fields, and their
			// states are checked later.
			MediaPlayer gun = play.gun(), press = play.press();
			assertEquals(view, State.STARTED, shadowOf(gun).getState());
			assertEquals(view, State.STARTED, shadowOf(press).getState());
			// Pause comes before stop, the order the activity lifecycle requires.
			play.controller.pause().stop();
			assertEquals(view, State.PAUSED, shadowOf(gun).getState());
			assertEquals(view, State.PAUSED, shadowOf(press).getState());
			play.controller.destroy();
			assertNull(view, play.gun());
			assertNull(view, play.press());
			assertEquals(view, State.END, shadowOf(gun).getState());
			assertEquals(view, State.END, shadowOf(press).getState());
			// No redraw message of type 0 may remain queued after destroy.
			assertFalse(view, ((Handler) play.get("mRedrawHandler")).hasMessages(0));
		}
	}

	/** With sound off, Down and Fire play nothing, and onStop leaves the silent gun alone. */
	@Test
	public void soundOffPlaysNothing() {
		for (int s = 0; s < Play.SCREENS.length; s++) {
			String view = Play.VIEWS[s];
			Play play = new Play(s, true).toMenu();
			play.tap(Play.Tap.SETTINGS);
			// No in Settings turns sound off before the game starts.
			play.tap(Play.Tap.NO);
			play.tap(Play.Tap.NEW_GAME);
			play.tap(Play.Tap.ROOKIE);
			bothSounds(play);
			assertTrue(view, play.flag("fire_flag"));
			// The players stay PREPARED, never started, even though Fire was taken.
			assertEquals(view, State.PREPARED, shadowOf(play.gun()).getState());
			assertEquals(view, State.PREPARED, shadowOf(play.press()).getState());
			play.controller.pause().stop();
			// Stop leaves the unstarted gun PREPARED instead of pausing it.
			assertEquals(view, State.PREPARED, shadowOf(play.gun()).getState());
		}
	}
}
