/*
 * Launches each screen with no active network and checks the view class chosen, the screen flag
 * set on the activity, the ad layout, and the no-network warning, which Quit ends.
 */
package com.telbeto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 1: the view that matches the screen, the banner stand-in, and the warning with no network. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	@BeforeClass
	public static void catchExit() {
		Play.catchExit();
	}

	@Test
	public void eachScreenGetsItsViewAndTheWarningWithoutNetwork() throws Exception {
		// Index 0, the generic view, has no flag, so null stands in that slot. For each other
		// screen, only the flag at its own index must be true.
		String[] flags = { null, "flag_qvga", "flag_hvga", "flag_wvga800", "flag_wvga854" };
		for (int s = 0; s < Play.SCREENS.length; s++) {
			Play play = new Play(s, false);
			assertEquals(Play.VIEWS[s], play.view.getClass().getSimpleName());
			for (String flag : flags) {
				if (flag != null) {
					assertEquals(flag, flag.equals(flags[s]), TelbeTo.class.getField(flag)
							.getBoolean(play.activity));
				}
			}
			// The ad layout is present even with no network.
			assertNotNull(play.activity.findViewById(R.id.adwhirl_layout));
			// State 7 is the no-network warning; a frame does not move the view on from it.
			assertEquals(7, play.num("state"));
			play.frame();
			assertEquals(7, play.num("state"));
			assertTrue(Play.VIEWS[s], play.ends(Play.Tap.QUIT));
		}
	}
}
