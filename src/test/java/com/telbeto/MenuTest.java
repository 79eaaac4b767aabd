/*
 * Walks the main menu on every screen into each of its screens and back, checking where each tap
 * lands. A separate test checks that the hvga view's Help, About and Exit respond at the heights
 * where they are drawn.
 */
package com.telbeto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 3: the main menu and its screens, each with its way back. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	@BeforeClass
	public static void catchExit() {
		Play.catchExit();
	}

	/**
	 * Screens in state 4 are told apart by choice: 1 Settings, 2 Help, 3 Mission, 4 Controls, 5
	 * About. Elsewhere loadPercent tells them apart.
	 */
	static void at(Play play, int state, int loadPercentOrChoice) {
		String view = Play.VIEWS[play.screen];
		assertEquals(view, state, play.num("state"));
		assertEquals(view, loadPercentOrChoice, play.num(state == 4 ? "choice" : "loadPercent"));
	}

	@Test
	public void everyMenuScreenAndBack() {
		for (int s = 0; s < Play.SCREENS.length; s++) {
			Play play = new Play(s, true).toMenu();
			play.tap(Play.Tap.SETTINGS);
			at(play, 4, 1);
			// No in Settings turns sound off and Yes turns it back on; both return to the menu.
			play.tap(Play.Tap.NO);
			at(play, 1, 20);
			assertFalse(play.flag("sound_on"));
			play.tap(Play.Tap.SETTINGS);
			play.tap(Play.Tap.YES);
			at(play, 1, 20);
			assertTrue(play.flag("sound_on"));
			play.tap(Play.Tap.SETTINGS);
			play.tap(Play.Tap.BACK);
			at(play, 1, 20);

			play.tap(Play.Tap.HELP);
			at(play, 4, 2);
			// Mission and Controls open from Help, and Back from them returns to Help, not to the
			// menu.
			play.tap(Play.Tap.MISSION);
			at(play, 4, 3);
			play.tap(Play.Tap.BACK);
			at(play, 4, 2);
			play.tap(Play.Tap.CONTROLS);
			at(play, 4, 4);
			play.tap(Play.Tap.BACK);
			at(play, 4, 2);
			play.tap(Play.Tap.BACK);
			at(play, 1, 20);

			play.tap(Play.Tap.ABOUT);
			at(play, 4, 5);
			play.tap(Play.Tap.BACK);
			at(play, 1, 20);

			play.tap(Play.Tap.NEW_GAME);
			at(play, 1, 30);
			play.tap(Play.Tap.BACK);
			at(play, 1, 20);

			// A tap above every button changes nothing.
			play.hold(160, 20, 1);
			at(play, 1, 20);
			assertTrue(Play.VIEWS[s], play.ends(Play.Tap.EXIT));
		}
	}

	/** The hvga view's Help, About and Exit take their taps where they are drawn. */
	@Test
	public void hvgaMenuBandsAreTheDrawnButtons() {
		// Screen 2 is the hvga view; y 300, 355 and 412 are the drawn bands of Help, About and
		// Exit.
		Play play = new Play(2, true).toMenu();
		play.hold(160, 300, 1);
		at(play, 4, 2);
		play.tap(Play.Tap.BACK);
		play.hold(160, 355, 1);
		at(play, 4, 5);
		play.tap(Play.Tap.BACK);
		assertTrue(play.ends(160, 412));
	}
}
