package com.telbeto;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts TelbeTo under Robolectric, its host here, and plays the given taps:
 * mvn -q test -Dtest=Start -Dscreen=w320dp-h480dp -Dtaps="100,200;100,160" [-Dnetwork=off]
 * Each tap is x,y or x,y,n (held for n frames). The last frame goes to target/screen.png, the
 * app's own output to target/logcat.txt.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		// An unknown screen name gives -1 here.
		int screen = Arrays.asList(Play.SCREENS).indexOf(System.getProperty("screen", Play.SCREENS[0]));
		if (screen < 0) {
			throw new IllegalArgumentException("screen: one of " + Arrays.toString(Play.SCREENS));
		}
		Play.catchExit();
		// Network stays on unless the property is exactly "off".
		Play play = new Play(screen, !"off".equals(System.getProperty("network")));
		Play.console.println("TelbeTo on " + Play.SCREENS[screen] + ": " + play.view.getClass().getSimpleName());
		try {
			if (play.num("state") == 7) {
				play.frame();
			} else {
				play.toMenu();
			}
			show(play, "after the intro");
			// Unset or empty taps, and stray semicolons, give empty pieces, which are skipped.
			for (String tap : System.getProperty("taps", "").split(";")) {
				if (!tap.trim().isEmpty()) {
					String[] n = tap.trim().split(",");
					// Hold defaults to one frame; a bad number or missing y throws and stops the
					// taps.
					play.hold(Integer.parseInt(n[0].trim()), Integer.parseInt(n[1].trim()),
							n.length > 2 ? Integer.parseInt(n[2].trim()) : 1);
					show(play, "tap " + tap.trim());
				}
			}
		} catch (Play.Exit e) {
			Play.console.println("the app ended");
		} finally {
			// Runs after an exit or failed tap too; the target folder must exist.
			try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
				play.frame.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
		}
	}

	static void show(Play play, String what) {
		String line = what + ": state " + play.num("state") + ", loadPercent " + play.num("loadPercent");
		if (play.num("state") == 1 && play.num("loadPercent") == 40) {
			line += ", shots " + play.num("shot_score") + ", hits " + play.num("hit_score")
					+ ", misses " + play.num("miss_score");
		}
		Play.console.println(line);
	}
}
