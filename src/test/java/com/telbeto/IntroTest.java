/*
 * Runs frames alone from launch on each screen and checks that the intro, then the splash at
 * loadPercent 10, then the menu at 20 follow one another.
 */
package com.telbeto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 2: the intro animation, the splash, then the main menu, by frames alone. */
@RunWith(RobolectricTestRunner.class)
public class IntroTest {
	@Test
	public void introThenSplashThenMenu() {
		for (int s = 0; s < Play.SCREENS.length; s++) {
			Play play = new Play(s, true);
			String view = Play.VIEWS[s];
			assertEquals(view, 0, play.num("state"));
			// Fifty frames of 40 ms each are not enough to leave the intro.
			play.frames(50);
			assertEquals(view, 0, play.num("state"));
			int frames = 50;
			// The frames count is shared by both waits, which caps the total at 400, so a stuck
			// state fails an assertion instead of looping forever.
			for (; play.num("state") == 0 && frames < 400; frames++) {
				play.frame();
			}
			assertEquals(view, 1, play.num("state"));
			assertEquals(view, 10, play.num("loadPercent"));
			for (; play.num("loadPercent") == 10 && frames < 400; frames++) {
				play.frame();
			}
			assertEquals(view, 20, play.num("loadPercent"));
			// The menu flag is set only on the frame drawn after loadPercent reaches 20.
			play.frame();
			assertTrue(view, play.flag("menu_flag"));
		}
	}
}
