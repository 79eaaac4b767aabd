package com.telbeto;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.security.Permission;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Plays the host's part for TelbeTo under Robolectric: launches the activity on a screen, draws
 * the game view frame by frame and sends taps to it, as a device's display and touch screen would.
 */
class Play {
	/** Robolectric qualifiers of the five screens, in the order of {@link #TAPS}. */
	static final String[] SCREENS = { "w320dp-h600dp", "w320dp-h427dp", "w320dp-h480dp",
			"w320dp-h533dp", "w320dp-h569dp" };
	/**
	 * VIEWS shares SCREENS' index. That index also names each view's preferences file.
	 */
	static final String[] VIEWS = { "JBuildCan", "JBuildCan_qvga", "JBuildCan_hvga",
			"JBuildCan_wvga800", "JBuildCan_wvga854" };

	/** The places of the named controls, by screen, inside each view's tap bands. */
	enum Tap {
		/**
		 * This order must match every row of TAPS, because at() indexes by ordinal. A new control
		 * needs a point on every screen's row.
		 */
		RESUME, NEW_GAME, SETTINGS, HELP, ABOUT, EXIT, ROOKIE, EXPERT, PRO, BACK, PAUSE, FIRE,
		LEFT, UP, DOWN, RIGHT, OK, QUIT, YES, NO, MISSION, CONTROLS
	}

	/**
	 * One row per screen, each holding 22 {x, y} points. Two controls may share a point when they
	 * never show together, like Back and Pause on row 3.
	 */
	static final int[][][] TAPS = {
			{ { 160, 130 }, { 160, 200 }, { 160, 268 }, { 160, 335 }, { 160, 400 }, { 160, 468 },
					{ 160, 160 }, { 160, 225 }, { 160, 290 }, { 300, 520 }, { 300, 540 },
					{ 285, 460 }, { 30, 470 }, { 80, 350 }, { 80, 530 }, { 150, 470 },
					{ 80, 520 }, { 310, 520 }, { 160, 290 }, { 160, 350 }, { 160, 180 },
					{ 160, 260 } },
			{ { 160, 85 }, { 160, 148 }, { 160, 205 }, { 160, 260 }, { 160, 318 }, { 160, 375 },
					{ 160, 168 }, { 160, 224 }, { 160, 280 }, { 300, 410 }, { 300, 400 },
					{ 280, 330 }, { 30, 330 }, { 90, 200 }, { 90, 380 }, { 150, 330 },
					{ 80, 410 }, { 310, 410 }, { 180, 250 }, { 180, 310 }, { 160, 130 },
					{ 160, 190 } },
			{ { 160, 105 }, { 160, 163 }, { 160, 220 }, { 160, 277 }, { 160, 334 }, { 160, 391 },
					{ 160, 160 }, { 160, 225 }, { 160, 290 }, { 300, 440 }, { 300, 455 },
					{ 280, 380 }, { 30, 380 }, { 90, 250 }, { 90, 430 }, { 150, 380 },
					{ 80, 440 }, { 310, 440 }, { 160, 250 }, { 160, 310 }, { 160, 200 },
					{ 160, 265 } },
			{ { 160, 105 }, { 160, 172 }, { 160, 240 }, { 160, 306 }, { 160, 373 }, { 160, 440 },
					{ 160, 160 }, { 160, 225 }, { 160, 290 }, { 300, 500 }, { 300, 500 },
					{ 280, 420 }, { 30, 430 }, { 90, 300 }, { 90, 500 }, { 150, 430 },
					{ 80, 500 }, { 310, 500 }, { 160, 290 }, { 160, 350 }, { 160, 180 },
					{ 160, 260 } },
			{ { 160, 120 }, { 160, 190 }, { 160, 258 }, { 160, 325 }, { 160, 390 }, { 160, 458 },
					{ 160, 160 }, { 160, 225 }, { 160, 290 }, { 300, 520 }, { 300, 540 },
					{ 285, 460 }, { 30, 470 }, { 80, 350 }, { 80, 530 }, { 150, 470 },
					{ 80, 520 }, { 310, 520 }, { 160, 290 }, { 160, 350 }, { 160, 180 },
					{ 160, 260 } } };

	/** Where this harness prints; the app's own System.out goes to target/logcat.txt. */
	static final PrintStream console = System.out;
	/**
	 * Opened once per JVM with autoflush on. The target directory must exist, or construction
	 * fails with IllegalStateException.
	 */
	private static PrintStream logcat;

	/** Thrown in place of System.exit, so that a test sees the app end and goes on. */
	static class Exit extends SecurityException {
	}

	final int screen;
	final ActivityController<TelbeTo> controller;
	final TelbeTo activity;
	final View view;
	final Bitmap frame;
	private final Canvas canvas;

	/** Launches TelbeTo on screen (an index into SCREENS), with or without an active network. */
	Play(int screen, boolean network) {
		this.screen = screen;
		if (logcat == null) {
			try {
				logcat = new PrintStream(new FileOutputStream("target/logcat.txt"), true);
			} catch (FileNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}
		// The app's prints go to logcat; the harness prints through console instead.
		System.setOut(logcat);
		// A device's decoder knows the length of each sound; the host holds no media info.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(150, 0));
		// The qualifiers are set before the activity is built, so the activity picks this screen's
		// view.
		RuntimeEnvironment.setQualifiers(SCREENS[screen]);
		// Clearing the active network is what makes the app show the warning state, 7.
		if (!network) {
			shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(
					Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		}
		controller = Robolectric.buildActivity(TelbeTo.class).setup();
		activity = controller.get();
		// The game view is the first child of layout_linear_main.
		view = ((ViewGroup) activity.findViewById(R.id.layout_linear_main)).getChildAt(0);
		// setup() has laid the view out. A zero width or height would make createBitmap throw.
		frame = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		canvas = new Canvas(frame);
	}

	/** Turns the game views' System.exit into an Exit thrown to the caller; other exits pass. */
	static void catchExit() {
		// checkPermission allows everything, so only checkExit can refuse. On Java 18 and later a
		// security manager needs -Djava.security.manager=allow.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				// The whole stack is walked, so an exit reached anywhere beneath a JBuildCan
				// method is caught.
				for (StackTraceElement e : Thread.currentThread().getStackTrace()) {
					if (e.getClassName().startsWith("com.telbeto.JBuildCan")) {
						throw new Exit();
					}
				}
			}
		});
	}

	/** One display frame: the main looper runs for the views' 40 ms delay, then the view draws. */
	void frame() {
		// Advancing the clock by 40 ms lets a redraw posted with that delay run exactly once per
		// frame.
		shadowOf(Looper.getMainLooper()).idleFor(40, TimeUnit.MILLISECONDS);
		view.draw(canvas);
	}

	void frames(int n) {
		for (int i = 0; i < n; i++) {
			frame();
		}
	}

	/** Runs frames until the intro and splash are over and the main menu shows. */
	Play toMenu() {
		// The cap is 400 frames; the extra frame after the loop lets the menu draw and set its
		// flags.
		for (int i = 0; i < 400 && !(num("state") == 1 && num("loadPercent") == 20); i++) {
			frame();
		}
		frame();
		return this;
	}

	/** Where control is on this screen. */
	int[] at(Tap control) {
		return TAPS[screen][control.ordinal()];
	}

	void touch(int action, Tap control) {
		touch(action, at(control)[0], at(control)[1]);
	}

	void touch(int action, int x, int y) {
		long now = SystemClock.uptimeMillis();
		// A single pointer at x, y with meta state 0.
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		view.dispatchTouchEvent(event);
		// The event goes back to the pool, so the view must not keep a reference to it.
		event.recycle();
	}

	/** Presses at x, y for n frames, then lifts and draws one more frame. */
	void hold(int x, int y, int n) {
		// Down and up are sent separately, so an arrow held for n frames acts on each of them.
		touch(MotionEvent.ACTION_DOWN, x, y);
		frames(n);
		touch(MotionEvent.ACTION_UP, x, y);
		frame();
	}

	void tap(Tap control) {
		hold(at(control)[0], at(control)[1], 1);
	}

	/** Taps at x, y and tells whether the app ended on that tap or on the frames after it. */
	boolean ends(int x, int y) {
		try {
			hold(x, y, 1);
			// Two more frames are drawn, since the exit can come on a later draw rather than on
			// the tap itself.
			frames(2);
			return false;
		} catch (Exit e) {
			return true;
		}
	}

	boolean ends(Tap control) {
		return ends(at(control)[0], at(control)[1]);
	}

	Field field(String name) {
		try {
			// getDeclaredField sees only fields declared by the view's own class, not by its
			// superclasses.
			Field f = view.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return f;
		} catch (NoSuchFieldException e) {
			throw new IllegalArgumentException(name, e);
		}
	}

	Object get(String name) {
		try {
			return field(name).get(view);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	void set(String name, Object value) {
		try {
			field(name).set(view, value);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Calls a method of the view that takes nothing and returns an int. */
	int call(String method) {
		try {
			java.lang.reflect.Method m = view.getClass().getDeclaredMethod(method);
			m.setAccessible(true);
			return (Integer) m.invoke(view);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** A numeric field of the view (int, Integer or float), as an int. */
	int num(String name) {
		// A float is truncated toward zero.
		return ((Number) get(name)).intValue();
	}

	boolean flag(String name) {
		return (Boolean) get(name);
	}

	/**
	 * Steers the pointer onto clay 0 or 1 with the arrows; tells whether it got there. A clay is
	 * drawn centred on its position, the 20 px pointer from its corner.
	 */
	boolean aim(int clay) {
		String x = clay == 0 ? "clay_pos_xnew" : "clay_pos_x1new";
		String y = clay == 0 ? "clay_pos_ynew" : "clay_pos_y1new";
		// Steering stops after 40 taps or as soon as the round ends.
		for (int i = 0; i < 40 && flag("press_down"); i++) {
			// The offset of 10 centres the 20 px pointer on the clay. A clay at 100 wants the
			// pointer's corner at 90, which gives dx 0.
			int dx = num(x) - 10 - num("ipointer_pos_x");
			int dy = num(y) - 10 - num("ipointer_pos_y");
			// Within 16 px on both axes counts as on target.
			if (Math.abs(dx) < 16 && Math.abs(dy) < 16) {
				return true;
			}
			// Each step moves along the axis with the larger gap.
			tap(Math.abs(dx) > Math.abs(dy) ? (dx < 0 ? Tap.LEFT : Tap.RIGHT)
					: (dy < 0 ? Tap.UP : Tap.DOWN));
		}
		return false;
	}

	/** Aims at clay 0 or 1 and fires. */
	void shoot(int clay) {
		if (aim(clay)) {
			tap(Tap.FIRE);
		}
	}

	/** One round: Down launches the clays, both are aimed at if aim is set, then it runs out. */
	void round(boolean aim) {
		tap(Tap.DOWN);
		if (aim) {
			shoot(0);
			shoot(1);
		}
		runOut();
	}

	/** Frames until the round is over. */
	void runOut() {
		// At 40 ms a frame, the cap of 200 frames is eight seconds of game time.
		for (int i = 0; i < 200 && flag("press_down"); i++) {
			frame();
		}
	}

	/** Five rounds, a set; its summary follows. */
	void set(boolean aim) {
		for (int i = 0; i < 5; i++) {
			round(aim);
		}
		// One more frame shows the set's summary.
		frame();
	}

	/** The preferences of screen's view, named after its class. */
	static SharedPreferences prefs(int screen) {
		// For example, screen 2 reads com.telbeto.JBuildCan_hvga. stored() returns 0 for a missing
		// key.
		return RuntimeEnvironment.getApplication().getSharedPreferences("com.telbeto." + VIEWS[screen],
				Context.MODE_PRIVATE);
	}

	int stored(String key) {
		return prefs(screen).getInt(key, 0);
	}

	/** The gun's and the press-down sound's players. */
	MediaPlayer gun() {
		return (MediaPlayer) get("mp_gun");
	}

	MediaPlayer press() {
		return (MediaPlayer) get("mp_onpress");
	}

	/** Menu, New Game, then the level, into play. */
	Play start(Tap level) {
		toMenu();
		tap(Tap.NEW_GAME);
		tap(level);
		// Two frames after the level tap let play begin.
		frames(2);
		return this;
	}
}
