/*
 * Chooses one of five screen layouts by the display's exact pixel height and width, keeps the
 * JBuildCan view variant from that layout, and marks the choice with one of four flags, where no
 * flag means the generic layout. onCreate then sizes and attaches an AdWhirl banner. With no
 * connected network, it puts the chosen view into state 7 and redraws it. onStop and onDestroy
 * walk the same flag order to pause or release that view's mp_gun and mp_onpress players, so the
 * flags must stay as onCreate set them.
 */
package com.telbeto;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.adwhirl.AdWhirlLayout;
import com.adwhirl.AdWhirlManager;
import com.adwhirl.AdWhirlTargeting;

public class TelbeTo extends Activity implements AdWhirlLayout.AdWhirlInterface {
	Context context;
	/**
	 * Only the field for the layout picked in onCreate is assigned; the other four stay null.
	 */
	JBuildCan mJBuildCan;
	private JBuildCan_hvga mJBuildCan_hvga;
	private JBuildCan_qvga mJBuildCan_qvga;
	private JBuildCan_wvga800 mJBuildCan_wvga800;
	private JBuildCan_wvga854 mJBuildCan_wvga854;
	boolean connection_checker = false;
	int ht = 0;
	int wt = 0;
	/**
	 * onCreate sets at most one of these flags; when all are false, the generic mJBuildCan is the
	 * live view.
	 */
	public boolean flag_hvga = false;
	public boolean flag_qvga = false;
	public boolean flag_wvga800 = false;
	public boolean flag_wvga854 = false;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		// Matching below compares these raw pixel counts exactly, height first: 800 wide by 480
		// high picks wvga800, while 480 wide by 800 high matches no branch and falls to the
		// generic layout.
		ht = displaymetrics.heightPixels;
		wt = displaymetrics.widthPixels;
		System.out.println("Height...." + ht);
		System.out.println("Width...." + wt);
		// Both 427x320 and 240x320 (height x width) select qvga; each screen class lists its own
		// accepted pairs, some in both orientations.
		if (ht == 427 && wt == 320) {
			flag_qvga = true;
			setContentView(R.layout.main_qvga);
			mJBuildCan_qvga = findViewById(R.id.jbuildcan_qvga);
			System.out.println("qvga");
		} else if (ht == 240 && wt == 320) {
			flag_qvga = true;
			setContentView(R.layout.main_qvga);
			mJBuildCan_qvga = findViewById(R.id.jbuildcan_qvga);
			System.out.println("qvga");
		} else if (ht == 320 && wt == 480) {
			flag_hvga = true;
			setContentView(R.layout.main_hvga);
			mJBuildCan_hvga = findViewById(R.id.jbuildcan_hvga);
			System.out.println("hvga");
		} else if (ht == 480 && wt == 320) {
			flag_hvga = true;
			setContentView(R.layout.main_hvga);
			mJBuildCan_hvga = findViewById(R.id.jbuildcan_hvga);
			System.out.println("hvga");
		} else if (ht == 533 && wt == 320) {
			flag_wvga800 = true;
			setContentView(R.layout.main_wvga800);
			mJBuildCan_wvga800 = findViewById(R.id.jbuildcan_wvga800);
			System.out.println("wvga800");
		} else if (ht == 480 && wt == 800) {
			flag_wvga800 = true;
			setContentView(R.layout.main_wvga800);
			mJBuildCan_wvga800 = findViewById(R.id.jbuildcan_wvga800);
			System.out.println("wvga800");
		} else if (ht == 569 && wt == 320) {
			flag_wvga854 = true;
			setContentView(R.layout.main_wvga854);
			mJBuildCan_wvga854 = findViewById(R.id.jbuildcan_wvga854);
			System.out.println("wvga854");
		} else if (ht == 480 && wt == 854) {
			flag_wvga854 = true;
			setContentView(R.layout.main_wvga854);
			mJBuildCan_wvga854 = findViewById(R.id.jbuildcan_wvga854);
			System.out.println("wvga854");
		} else if (ht == 854 && wt == 480) {
			flag_wvga854 = true;
			setContentView(R.layout.main_wvga854);
			mJBuildCan_wvga854 = findViewById(R.id.jbuildcan_wvga854);
			System.out.println("wvga854");
		} else {
			setContentView(R.layout.main);
			mJBuildCan = findViewById(R.id.jbuildcan);
			System.out.println("else");
		}
		// AdWhirl banner display setup
		AdWhirlManager.setConfigExpireTimeout(1000 * 60 * 5);
		// The config expiry set just above is 1000 * 60 * 5 = 300000 ms, five minutes. Every
		// layout chosen earlier must hold adwhirl_layout and layout_linear_main, or findViewById
		// returns null and the calls on them throw.
		final AdWhirlLayout adWhirlLayout = findViewById(R.id.adwhirl_layout);
		final RelativeLayout.LayoutParams adWhirlLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		AdWhirlTargeting.setTestMode(false);

		final float DENSITY = getResources().getDisplayMetrics().density;
		int bannerWidthInDp = 320;
		int bannerHeightInDp = 52;
		// Converts dp to pixels with rounding: at density 1.5, 320 dp gives 480.5 and truncates to
		// 480, and 52 dp gives 78.5 and truncates to 78.
		int bannerWidth = (int) (bannerWidthInDp * DENSITY + 0.5f);
		int bannerHeight = (int) (bannerHeightInDp * DENSITY + 0.5f);

		adWhirlLayout.setAdWhirlInterface(this);
		// The banner is capped at the pixel size computed above, so it scales with screen density.
		adWhirlLayout.setMaxWidth(bannerWidth);
		adWhirlLayout.setMaxHeight(bannerHeight);
		adWhirlLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		RelativeLayout layoutMain = findViewById(R.id.layout_linear_main);
		layoutMain.setGravity(Gravity.CENTER_HORIZONTAL);
		layoutMain.invalidate();
		// The check runs after the layout and view lookup, so the flagged view field is already
		// set when state 7 is written to it.
		connection_checker = isNetworkAvailable();
		if (!connection_checker) {
			System.out
					.println("Oops!!!! No Internet connection detected.");

			// Same flag order as the layout choice, so the branch taken always reaches the one
			// non-null view field.
			if (flag_qvga) {
				mJBuildCan_qvga.state = 7;
				// invalidate schedules a redraw so the view draws again with its new state.
				mJBuildCan_qvga.invalidate();
			} else if (flag_hvga) {
				mJBuildCan_hvga.state = 7;
				mJBuildCan_hvga.invalidate();
			} else if (flag_wvga800) {
				mJBuildCan_wvga800.state = 7;
				mJBuildCan_wvga800.invalidate();
			} else if (flag_wvga854) {
				mJBuildCan_wvga854.state = 7;
				mJBuildCan_wvga854.invalidate();
			} else {
				mJBuildCan.state = 7;
				mJBuildCan.invalidate();
			}

		}
	}

	/**
	 * getActiveNetworkInfo returns null when there is no active network, which yields false;
	 * otherwise the result is whether that network is connected.
	 */
	public boolean isNetworkAvailable() {
		ConnectivityManager connMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
		return networkInfo != null && networkInfo.isConnected();
	}

	/**
	 * Empty body, present to satisfy AdWhirlLayout.AdWhirlInterface.
	 */
	public void adWhirlGeneric() {
	}

	/**
	 * Pauses the sounds when the activity leaves the screen. mp_gun is paused only while sound_on
	 * is set.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		System.out.println("onStop");
		System.gc();
		// Dispatches on the flags in the same order as onCreate; mp_onpress is paused with no
		// sound_on or null check, so it must exist whenever the activity stops.
		if (flag_qvga) {
			if (mJBuildCan_qvga.sound_on) {
				mJBuildCan_qvga.mp_gun.pause();
			}
			mJBuildCan_qvga.mp_onpress.pause();
		} else if (flag_hvga) {
			if (mJBuildCan_hvga.sound_on) {
				mJBuildCan_hvga.mp_gun.pause();
			}
			mJBuildCan_hvga.mp_onpress.pause();

		} else if (flag_wvga800) {
			if (mJBuildCan_wvga800.sound_on) {
				mJBuildCan_wvga800.mp_gun.pause();
			}
			mJBuildCan_wvga800.mp_onpress.pause();
		} else if (flag_wvga854) {
			if (mJBuildCan_wvga854.sound_on) {
				mJBuildCan_wvga854.mp_gun.pause();
			}
			mJBuildCan_wvga854.mp_onpress.pause();
		} else {
			if (mJBuildCan.sound_on) {
				mJBuildCan.mp_gun.pause();
			}
			mJBuildCan.mp_onpress.pause();
		}
	}

	/**
	 * Releases both players and nulls them so a second release cannot happen. The null checks
	 * cover players that are already gone.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		System.out.println("onDestroy");
		System.gc();
		// Only the variant picked in onCreate is released; the unpicked view fields are null and
		// never reached, because the flag chain matches the one used at creation.
		if (flag_qvga) {
			if (mJBuildCan_qvga.mp_gun != null) {
				mJBuildCan_qvga.mp_gun.release();
				mJBuildCan_qvga.mp_gun = null;
			}
			if (mJBuildCan_qvga.mp_onpress != null) {
				mJBuildCan_qvga.mp_onpress.release();
				mJBuildCan_qvga.mp_onpress = null;
			}
		} else if (flag_hvga) {
			if (mJBuildCan_hvga.mp_gun != null) {
				mJBuildCan_hvga.mp_gun.release();
				mJBuildCan_hvga.mp_gun = null;
			}
			if (mJBuildCan_hvga.mp_onpress != null) {
				mJBuildCan_hvga.mp_onpress.release();
				mJBuildCan_hvga.mp_onpress = null;
			}
		} else if (flag_wvga800) {
			if (mJBuildCan_wvga800.mp_gun != null) {
				mJBuildCan_wvga800.mp_gun.release();
				mJBuildCan_wvga800.mp_gun = null;
			}
			if (mJBuildCan_wvga800.mp_onpress != null) {
				mJBuildCan_wvga800.mp_onpress.release();
				mJBuildCan_wvga800.mp_onpress = null;
			}
		} else if (flag_wvga854) {
			if (mJBuildCan_wvga854.mp_gun != null) {
				mJBuildCan_wvga854.mp_gun.release();
				mJBuildCan_wvga854.mp_gun = null;
			}
			if (mJBuildCan_wvga854.mp_onpress != null) {
				mJBuildCan_wvga854.mp_onpress.release();
				mJBuildCan_wvga854.mp_onpress = null;
			}
		} else {
			if (mJBuildCan.mp_gun != null) {
				mJBuildCan.mp_gun.release();
				mJBuildCan.mp_gun = null;
			}
			if (mJBuildCan.mp_onpress != null) {
				mJBuildCan.mp_onpress.release();
				mJBuildCan.mp_onpress = null;
			}
		}
	}

}
