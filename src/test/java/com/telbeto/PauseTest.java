/*
 * Checks on each screen that Pause freezes a round in flight and that Resume continues the same
 * round with its launch, its spent bullet and its clay position kept.
 */
package com.telbeto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 6: Pause shows the menu with Resume, and Resume goes on with the same round. */
@RunWith(RobolectricTestRunner.class)
public class PauseTest {
	@Test
	public void pauseThenResumeTheSameRound() {
		for (int s = 0; s < Play.SCREENS.length; s++) {
			String view = Play.VIEWS[s];
			Play play = new Play(s, true).start(Play.Tap.ROOKIE);
			// Down launches the clays, and Fire spends one of the two bullets before the pause.
			play.tap(Play.Tap.DOWN);
			play.tap(Play.Tap.FIRE);
			play.frames(5);
			play.tap(Play.Tap.PAUSE);
			assertEquals(view, 20, play.num("loadPercent"));
			assertTrue(view, play.flag("pause_flag"));
			// While paused, ten frames leave the clay where it was.
			int y = play.num("clay_pos_ynew");
			play.frames(10);
			assertEquals(view, y, play.num("clay_pos_ynew"));

			play.tap(Play.Tap.RESUME);
			assertEquals(view, 1, play.num("state"));
			assertEquals(view, 40, play.num("loadPercent"));
			assertTrue(view, play.flag("press_down"));
			assertEquals(view, 1, play.num("bullet_count"));
			// Resume's tap draws frames, so the clay rises a little but less than 20 px.
			assertTrue(view, play.num("clay_pos_ynew") < y && play.num("clay_pos_ynew") > y - 20);
			play.runOut();
			// When the round runs out, the round counter is 1 and both clays count as shots.
			assertEquals(view, 1, play.num("counter"));
			assertEquals(view, 2, play.num("shot_score"));
		}
	}
}
