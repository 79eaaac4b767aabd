package com.telbeto;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.FloatMath;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.io.IOException;
import java.util.Random;

public class JBuildCan extends View implements Runnable, GestureDetector.OnGestureListener {
	/**
	 * Time in ms of the last invalidate made by updateHandler. Because it starts at 0, the first
	 * time check passes at once.
	 */
	private long mLastMove;
	// move delay, in millis.
	private long mMoveDelay = 40;
	// x-axis and y-axis speeds.
	int pointerxspeed = 0;
	/**
	 * Per-tick pointer steps set by presskey from pspeed: negative for left and up, positive for
	 * right and down. presskey zeroes them at the start of each call, and onTouchEvent zeroes the
	 * matching one when an arrow is released.
	 */
	int pointeryspeed = 0;
	int arrow1_y = 162;
	/**
	 * True only while the main menu frame (loadPercent 20) has been drawn; onTouchEvent checks it
	 * before treating taps as menu buttons. level_flag plays the same role for the level-select
	 * screen.
	 */
	boolean menu_flag = false;
	boolean level_flag = false;
	/**
	 * paint and paint1 draw the first and second clay. press_paint draws the blinking start
	 * prompt; it is set to alpha 0 once a launch begins and back to 255 when the launch ends.
	 * Keeping separate Paint objects stops an alpha change on one from affecting the others.
	 */
	Paint paint, paint1, press_paint, bullet_paint, hero1_paint, hero2_paint,
			hero3_paint, hero4_paint;
	// pointer position.
	int ipointer_pos_x = 170;
	/**
	 * Top-left corner of the aim pointer in view pixels. 170, 385 is the home position restored at
	 * every launch end and by reset(); checkframe maps it to the bottom-row hero frame 4.
	 */
	int ipointer_pos_y = 385;
	// loading of menu images.
	int loadPercent = 0;
	/**
	 * Top-level screen selector read by both onDraw and onTouchEvent. 0 is the intro, 1 shows the
	 * screen picked by loadPercent (10 splash, 20 main menu, 30 level select, 40 play), 2 the
	 * stage summary, 4 the submenu picked by choice, 5 the passed-game result, 6 the failed-game
	 * result and 7 the warning screen.
	 */
	int state = 0;
	Bitmap new_rookie, new_expert, new_pro, back1;
	// ball coordinate.
	int ball_pos_x = 40;
	int ball_pos_y = 100;
	Thread gameThread;
	// hero1 frame number.
	int hero1_var = 0;
	int hero2_var = 0;
	int hero3_var = 0;
	int hero4_var = 0;
	// clay number
	int clay_var = 0;
	// no of bullets.
	int bullet_count = 2;
	// smoke frame number.
	int smoke_var = 0;
	/**
	 * Starts at 0, and reset() sets it back to 0. The smoke frames in onDraw are drawn only while
	 * it is below 4.
	 */
	int smoke_var1;
	// hero2 x,y coordinates.
	int hero2_x = 140;
	int hero2_y = 390;
	// arrow x,y coordinates.
	int arrow_x = 25;
	int arrow_y = 99;
	int count = 0;
	/**
	 * Counts onDraw calls. The start prompt is drawn only when this is a multiple of 4, which
	 * makes it blink.
	 */
	int ticks = 0;
	/**
	 * Water frame index for the fifth-stage background. It cycles 0, 1, 2, stepping once per play
	 * frame.
	 */
	int water_var = 0;
	/**
	 * hit_flag marks the second clay (clay_pos_x1new) as hit, and hit1_flag marks the first clay
	 * (clay_pos_xnew). A set flag stops that clay being drawn. Both flags are also set when both
	 * clays fly off the sides, which the launch-end test reads as a finished launch.
	 */
	boolean hit_flag = false;
	boolean hit1_flag = false;
	Bitmap shot, hit, miss;
	int smoke_pos_x = 0;
	int smoke_pos_y = 0;
	Integer totalhit;
	Integer totalmiss;
	/**
	 * Shots in the current stage. Each hit adds 1, and at launch end the value is raised to twice
	 * the launch count so unhit clays count too. It is cleared, along with hit_score and
	 * miss_score, when the player continues from the stage summary.
	 */
	Integer shot_score = 0;
	/**
	 * Hits in the current stage. It feeds the live digit counter, the per-stage hit text, and the
	 * summary's 10 - hit_score miss count.
	 */
	Integer hit_score = 0;
	Integer miss_score = 0;
	Integer hit1score;
	Integer miss1score;
	Integer hit1_score = 0, hit2_score = 0, hit3_score = 0, hit4_score = 0,
			hit5_score = 0, final_hit, final_miss, miss1_score,
			miss2_score;
	float clay_pos_y = 235, clay_pos_y1 = 235, clay_pos_y2 = 115,
			clay_pos_y3 = 115, clay_pos_x = 120, clay_pos_x1 = 180,
			clay_pos_x2 = 150, clay_pos_x3 = 130, clay_pos_x4 = 90;
	/**
	 * Centre y of the first and second clay. 330 is the launch height, and the value falls each
	 * frame as the clay climbs. After a hit, -22 parks the clay above the screen.
	 */
	float clay_pos_ynew = 330, clay_pos_y1new = 330;
	boolean hero1_flag = false;
	boolean clay_flag = false;
	boolean changelevel = false;
	boolean start = false;
	boolean mission1_flag = false;
	boolean control1_flag = false;
	boolean press_down = false;
	boolean smoke_flag = false;
	boolean hero_flag = false;
	boolean left_flag = false;
	boolean right_flag = false;
	boolean up_flag = false;
	boolean down_flag = false;
	boolean fire_flag = false;
	Random randomNumber = new Random();
	boolean bhero1 = false, bhero2 = false, bhero3 = false, bhero4 = false;
	boolean keypressed = false;
	boolean longpress = false;
	int var = 0;
	int tx = 0;
	int ty = 0;
	/**
	 * Frames the splash has been shown; the main menu follows after 100.
	 */
	int splash_count = 0;
	int count_clay = 0;
	/**
	 * Stage index, 0 to 5. It picks the play background, decides which per-stage hit and miss
	 * strings are captured during play, and selects the summary row. It grows by 1 after every
	 * five launches.
	 */
	int back_count = 0;
	/**
	 * Launches finished in the current stage. At 5 it returns to 0 and the stage summary (state 2)
	 * opens.
	 */
	int counter = 0;
	/**
	 * Drawing position of the hero sprite. recoil() moves hero1_y 2 px up or down on each shot.
	 */
	int hero1_x = 140;
	int hero1_y = 390;
	int hero3_x = 140;
	int hero3_y = 390;
	int hero4_x = 140;
	int hero4_y = 390;
	int clay_count = 0;
	int arrow_count = 0;
	Bitmap background1, background2, background3, volume, pointer, no,
			no_internet, level;
	Bitmap control;
	Bitmap background;
	Bitmap water;
	Bitmap hero1, hero2, hero3, hero4;
	Bitmap smoke;
	Bitmap bullets, bullets1;

	Bitmap button_left, button_right, button_up, button_down, button_fire;
	Bitmap machine;
	Bitmap clay, clay1, clay2, clay3, arrow;
	Bitmap ball;
	Bitmap splash, menu_screen, menu_text;
	Bitmap score_screen, about, mission, ok1;
	Bitmap blank_screen;
	Bitmap settings;
	Bitmap press;
	Bitmap pause, resume;
	Bitmap logo1;
	// back button
	Bitmap back_button, back2;
	Bitmap new_game, new_settings, new_help, new_about, new_exit, new_resume,
			new_yes, new_no;
	Bitmap new_mission, new_controls;
	// score screen headers
	Bitmap newgame, newhit, newmiss, newtotal;
	Bitmap instructions, instructions2, difficulty1, lock_1, lock_2;
	boolean back_button_flag = false;
	boolean help_flag = false;
	boolean about_flag, back1_flag, back_flag, control_flag, exit_flag,
			instructions_flag, mission_flag, set_flag;
	// play buff position.
	int playbuff_x = 98;
	int playbuff_y = 228;
	int playbuff_texty = 389;
	/**
	 * Best totals per level. They are reloaded from preferences when a game ends and written back
	 * when beaten, on unlock or on retry.
	 */
	Integer highscorerookie = 0;
	Integer highscoreexpert = 0;
	Integer highscorepro = 0;
	/**
	 * Unlock flags read during field initialisation, after the View constructor has set the
	 * context. 1 means locked and 2 unlocked; the level12 key is the expert level and the level13
	 * key the professional level.
	 */
	int unlocked_level = getFlag_level12();
	int unlocked_level_new = getFlag_level13();
	boolean unlockinter = false;
	boolean unlockpro = false;
	/**
	 * Preference keys. The unlock keys hold 1 or 2; the score keys hold the best rookie, expert
	 * and professional totals.
	 */
	static String LEVEL12_UNLOCK = "level12_unlock";
	static String LEVEL13_UNLOCK = "level13_unlock";

	// highscore access
	static String LEVEL7_SCORE = "level7_score";
	static String LEVEL8_SCORE = "level8_score";
	static String LEVEL9_SCORE = "level9_score";

	boolean ok_flag = false;
	boolean expert_once_unlocked = false;
	boolean pro_once_unlocked = false;

	boolean profinish = false;
	String high_expert;
	String high_rookie;
	String high_pro;

	Path path;
	/**
	 * Centre x of the first and second clay while in flight.
	 */
	float clay_pos_xnew, clay_pos_x1new;
	/**
	 * Horizontal and vertical speed components computed by placeplates. The *new fields carry the
	 * horizontal part with the sign that sets each clay's direction.
	 */
	float xplatespeed0, yplatespeed0, xplatespeed1, yplatespeed1,
			xplatespeed0new, xplatespeed1new;
	/**
	 * Launch speed of the first and second clay in px per frame, set per level by update().
	 */
	float platespeed0, platespeed1;
	Paint back_paint, clay_paint;
	Resources res1;
	// play buff animation
	int istate1 = 0;
	/**
	 * istate1 counts intro animation frames up to 57; after that, istate3 counts caption frames up
	 * to 18.
	 */
	int istate3 = 0;
	/**
	 * Tables of drawable ids indexed by position. onDraw decodes the entry it needs again on every
	 * frame rather than keeping decoded bitmaps.
	 */
	int[] back, mach, ihero1, ibutton_fire, iclay, ibullets, ismoke, ismoke1,
			iwater, imenu_screen, difficulty, volume1,
			/* new images */
			mission1, control1, about1, pause1,
			/* images */
			images,
			/* numbers */
			scores, playbuff, playbuff_text, background_b, no1,
			new_images, settings1, blank_image, no_internet1;
	int[] lock1, ibutton_down, ibutton_left, ibutton_right, ibutton_up,
			ihero2, ihero3, ihero4, instructions1;
	/**
	 * Per-stage hit and miss counts as text, forming rows 1 to 5 of the score screens. The totals
	 * are rebuilt by parsing these strings back to integers.
	 */
	String shots, hits, misses, total_hit, total_miss, hit1, hit2, hit3, hit4,
			hit5, miss1, miss2, miss3, miss4, miss5;
	/**
	 * Game totals across the five stages. They are shown on the result screens and compared with
	 * the stored best scores.
	 */
	Integer itotal_hit = 0, itotal_miss = 0;
	int ten_x, ten_y;
	/**
	 * Screen positions of the three single-digit counters under the shot, hit and miss labels.
	 */
	int unit1_x, unit1_y, unit2_x, unit2_y, unit3_x, unit3_y, unit1_count2,
			unit1_count3;
	int unit_count1 = 0, unit_count2 = 0, unit_count3 = 0;
	int ten_count = 0;
	/**
	 * pspeed is the pointer step per tick (14, 17 or 18 by level). choice picks the state-4
	 * submenu: 1 settings, 2 help, 3 mission, 4 controls, 5 about, 6 exit. difficultylevel is 1
	 * rookie, 2 expert, 3 professional.
	 */
	int pspeed,
	/* score values */
	score_count, choice,
	/* difficulty level */
	difficultylevel;
	/**
	 * Set by the pause button. The main menu then shows the resume button, and its new-game row
	 * resets and goes straight to level select.
	 */
	boolean pause_flag = false;
	/**
	 * Set by the resume button. The next onDraw turns it into a return to play with the launch
	 * state kept.
	 */
	boolean resume_flag = false;
	// sound declaration
	MediaPlayer mp_gun, mp_onpress;
	/**
	 * Chosen in settings. When false, the gun and press sounds are skipped.
	 */
	boolean sound_on = true;
	/**
	 * Makes the press sound play at most once per launch. It is cleared at launch end and by
	 * reset().
	 */
	boolean sound_on1 = false;

	// CLASS CONSTRUCTOR.
	public JBuildCan(final Context context, AttributeSet attrs) {
		// Fills the drawable id tables that onDraw and onTouchEvent index by position, and creates
		// the two sound players. No bitmap is decoded here; all decoding happens while drawing.
		super(context, attrs);
		setFocusable(true);

		// back button.
		back = new int[] { R.drawable.back };
		// machine.
		mach = new int[] { R.drawable.machine, R.drawable.machine,
				R.drawable.machine };
		// hero images.
		ihero1 = new int[] {
				R.drawable.hero1_1, R.drawable.hero1_2, R.drawable.hero1_3,
				R.drawable.hero1_4, R.drawable.hero1_5, R.drawable.hero1_6,
				R.drawable.hero1_7, R.drawable.hero1_8, R.drawable.hero1_9,
				R.drawable.hero2_1, R.drawable.hero2_2, R.drawable.hero2_3,
				R.drawable.hero2_4, R.drawable.hero2_5, R.drawable.hero2_6,
				R.drawable.hero2_7, R.drawable.hero2_8, R.drawable.hero2_9,
				R.drawable.hero3_1, R.drawable.hero3_2, R.drawable.hero3_3,
				R.drawable.hero3_4, R.drawable.hero3_5, R.drawable.hero3_6,
				R.drawable.hero3_7, R.drawable.hero3_8, R.drawable.hero3_9,
				R.drawable.hero4_1, R.drawable.hero4_2, R.drawable.hero4_3,
				R.drawable.hero4_4, R.drawable.hero4_5, R.drawable.hero4_6,
				R.drawable.hero4_7, R.drawable.hero4_8, R.drawable.hero4_9,
				R.drawable.hero5_1, R.drawable.hero5_2, R.drawable.hero5_3,
				R.drawable.hero5_4, R.drawable.hero5_5, R.drawable.hero5_6,
				R.drawable.hero5_7, R.drawable.hero5_8, R.drawable.hero5_9

		};

		// fire button pressed or not phase.
		ibutton_fire = new int[] { R.drawable.yfire, R.drawable.yfire_pressed };
		// clay images.
		iclay = new int[] { R.drawable.clay_1, R.drawable.clay_2,
				R.drawable.clay_3 };
		// bullets left.
		ibullets = new int[] { R.drawable.bullet, R.drawable.bullet_1,
				R.drawable.bullet_2 };
		// smoke effect.
		ismoke = new int[] { R.drawable.smoke_1, R.drawable.smoke_2,
				R.drawable.smoke_3, R.drawable.smoke_4 };
		// smoke effect.
		ismoke1 = new int[] { R.drawable.smoke_1, R.drawable.smoke_2,
				R.drawable.smoke_3, R.drawable.smoke_4 };
		// water effect.
		iwater = new int[] { R.drawable.water_1, R.drawable.water_2,
				R.drawable.water_3 };
		// menu background.
		imenu_screen = new int[] { R.drawable.score_screen };
		// Separate paints let the clay, prompt and bullet alpha change independently of each
		// other.
		paint = new Paint();
		paint1 = new Paint();
		press_paint = new Paint();
		bullet_paint = new Paint();
		hero1_paint = new Paint();
		hero2_paint = new Paint();
		hero3_paint = new Paint();
		hero4_paint = new Paint();

		gameThread = new Thread();
		gameThread.start();

		// back_paint draws the play controls and, after the score screens set it to white 20 px
		// fill, the score text. Those settings stay on it for later draws.
		back_paint = new Paint();
		clay_paint = new Paint();
		path = new Path();

		mission1 = new int[] { R.drawable.mission_text };
		control1 = new int[] { R.drawable.controls_text };
		about1 = new int[] { R.drawable.about_text };
		pause1 = new int[] { R.drawable.volumebar };
		// Index map used by onDraw: 0 splash; 1-4 stage backgrounds; 5 and 6 the fifth-stage back
		// and foreground; 7-9 the shot, hit and miss labels; 10 start prompt; 11 pointer; 12 score
		// screen; 13 ok; 14 resume; 15-18 the up, left, down and right arrows at rest; 19-22 the
		// same arrows while held.
		images = new int[] { R.drawable.splash, R.drawable.back1,
				R.drawable.back2, R.drawable.back3, R.drawable.back4,
				R.drawable.back_1, R.drawable.back_3, R.drawable.shot,
				R.drawable.hit, R.drawable.miss, R.drawable.pressdown,
				R.drawable.pointer, R.drawable.score_screen, R.drawable.ok,
				R.drawable.resume, R.drawable.upblue, R.drawable.leftblue,
				R.drawable.downblue, R.drawable.rightblue, R.drawable.upgrey,
				R.drawable.leftgrey, R.drawable.downgrey, R.drawable.rightgrey };
		// score
		scores = new int[] { R.drawable.score_0, R.drawable.score_1,
				R.drawable.score_2, R.drawable.score_3, R.drawable.score_4,
				R.drawable.score_5, R.drawable.score_6, R.drawable.score_7,
				R.drawable.score_8, R.drawable.score_9 };
		// play buff coming
		playbuff = new int[] { R.drawable.playbuff1, R.drawable.playbuff2,
				R.drawable.playbuff3, R.drawable.playbuff4,
				R.drawable.playbuff5, R.drawable.playbuff6,
				R.drawable.playbuff7, R.drawable.playbuff8,
				R.drawable.playbuff9, R.drawable.playbuff10,
				R.drawable.playbuff11, R.drawable.playbuff12,
				R.drawable.playbuff13, R.drawable.playbuff14,
				R.drawable.playbuff15, R.drawable.playbuff16,
				R.drawable.playbuff17, R.drawable.playbuff18, };
		// play buff text
		playbuff_text = new int[] { R.drawable.playbuff_text1,
				R.drawable.playbuff_text2, R.drawable.playbuff_text3,
				R.drawable.playbuff_text4, R.drawable.playbuff_text5 };

		// play buff background
		background_b = new int[] { R.drawable.background };
		// quit image
		no1 = new int[] { R.drawable.quit };
		// new menu
		new_images = new int[] { R.drawable.newgame_1, R.drawable.settings_1,
				R.drawable.help_1, R.drawable.about_1, R.drawable.exit,
				R.drawable.resume_1, R.drawable.yes_1, R.drawable.no_1,
				R.drawable.mission_1, R.drawable.controls_1,
				R.drawable.level1_1, R.drawable.level2_1, R.drawable.level2_3,
				R.drawable.level3_1, R.drawable.level3_3, R.drawable.game,
				R.drawable.hit1, R.drawable.miss1, R.drawable.total };
		// settings
		settings1 = new int[] { R.drawable.settings };
		// blank screen
		blank_image = new int[] { R.drawable.blank };
		// icon no internet connection
		no_internet1 = new int[] { R.drawable.warning };

		/* sounds */
		mp_gun = MediaPlayer.create(this.getContext(), R.raw.gunsound);
		// Both players are created once and reused. onTouchEvent starts mp_gun per shot and
		// prepares it again after stop().
		mp_onpress = MediaPlayer.create(this.getContext(), R.raw.onpressdown);
	}

	/**
	 * Clears the menu and help flags and sets loadPercent to 0; state is left unchanged.
	 */
	public void reset_menu() {

		mission1_flag = false;
		control1_flag = false;
		loadPercent = 0;
		menu_flag = false;
		level_flag = false;
	}

	/**
	 * Every score and unlock key lives in this one private file named after the class's full name,
	 * so all the get and set helpers share it.
	 */
	static android.content.SharedPreferences getSamplePreferences(
			android.content.Context context) {
		return context.getSharedPreferences(JBuildCan.class.getName(),
				android.content.Context.MODE_PRIVATE);
	}

	/**
	 * commit() writes synchronously, so the best rookie score is stored before the caller
	 * continues. The expert and professional setters follow the same pattern.
	 */
	void setScore_level7() {
		System.out.println("inside setFlag_level2");

		android.content.SharedPreferences prefs = getSamplePreferences(getContext());
		android.content.SharedPreferences.Editor editor = prefs.edit();

		editor.putInt(LEVEL7_SCORE, highscorerookie);
		editor.commit();
		System.out.println("successfully Executed");
	}

	/**
	 * The default is the in-memory value, so when nothing is stored the current highscorerookie
	 * comes back unchanged. The expert and professional getters work the same way.
	 */
	int getScore_level7() {
		System.out.println("inside getFlag_level2");

		android.content.SharedPreferences prefs = getSamplePreferences(getContext());
		int level = prefs.getInt(LEVEL7_SCORE, highscorerookie);

		return level;
	}

	void setScore_level8() {
		System.out.println("inside setScore_level2");

		android.content.SharedPreferences prefs = getSamplePreferences(getContext());
		android.content.SharedPreferences.Editor editor = prefs.edit();

		editor.putInt(LEVEL8_SCORE, highscoreexpert);
		editor.commit();
		System.out.println("successfully Executed");
	}

	int getScore_level8() {
		System.out.println("inside getScore_level2");

		android.content.SharedPreferences prefs = getSamplePreferences(getContext());
		int level = prefs.getInt(LEVEL8_SCORE, highscoreexpert);

		return level;
	}

	void setScore_level9() {
		System.out.println("inside setScore_level3");

		android.content.SharedPreferences prefs = getSamplePreferences(getContext());
		android.content.SharedPreferences.Editor editor = prefs.edit();

		editor.putInt(LEVEL9_SCORE, highscorepro);
		editor.commit();
		System.out.println("successfully Executed");
	}

	int getScore_level9() {
		System.out.println("inside getScore_level3");

		android.content.SharedPreferences prefs = getSamplePreferences(getContext());
		int level = prefs.getInt(LEVEL9_SCORE, highscorepro);

		return level;
	}

	/**
	 * Stores 2 for unlocked. The getter's default of 1 means a fresh install starts with the level
	 * locked.
	 */
	void setFlag_level12() {
		System.out.println("inside setFlag_level2");

		android.content.SharedPreferences prefs = getSamplePreferences(getContext());
		android.content.SharedPreferences.Editor editor = prefs.edit();

		editor.putInt(LEVEL12_UNLOCK, 2);
		editor.commit();
		System.out.println("successfully Executed");
	}

	int getFlag_level12() {
		System.out.println("inside getFlag_level2");

		android.content.SharedPreferences prefs = getSamplePreferences(getContext());
		int level = prefs.getInt(LEVEL12_UNLOCK, 1);

		return level;
	}

	void setFlag_level13() {
		System.out.println("inside setFlag_level3");

		android.content.SharedPreferences prefs = getSamplePreferences(getContext());
		android.content.SharedPreferences.Editor editor = prefs.edit();

		editor.putInt(LEVEL13_UNLOCK, 2);
		editor.commit();
		System.out.println("successfully Executed");
	}

	int getFlag_level13() {
		System.out.println("inside getFlag_level3");

		android.content.SharedPreferences prefs = getSamplePreferences(getContext());
		int level = prefs.getInt(LEVEL13_UNLOCK, 1);

		return level;
	}

	/**
	 * Draws one frame of the current screen and advances animation and game state as a side
	 * effect, so every counter here moves per draw, not per unit of time. Only the intro, splash
	 * and play screens request another frame themselves; menus and result screens redraw after a
	 * touch or a RefreshHandler tick. After the state branch, a launch-end test runs on every
	 * frame, and the remaining screens hang off its else, so they draw only when that test is
	 * false.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		isInTouchMode();
		ticks++;
		// Resources are fetched on each frame, and every image below is decoded from them again
		// just before it is drawn.
		res1 = getResources();
		// PLAY BUFF

		if (state == 0) {
			// Intro: draws the background, then the playbuff image for frame istate1 / 3, capped
			// at index 17. For example, istate1 = 10 falls in 9..11 and draws playbuff[3].
			background = BitmapFactory.decodeResource(res1, background_b[0]);
			canvas.drawBitmap(background, 0, 0, null);
			if (istate1 < 3)
				canvas.drawBitmap(
						BitmapFactory.decodeResource(res1, playbuff[0]),
						playbuff_x, playbuff_y, null);
			else if (istate1 >= 3 && istate1 < 6) {
				canvas.drawBitmap(
						BitmapFactory.decodeResource(res1, playbuff[1]),
						playbuff_x, playbuff_y, null);
			} else if (istate1 >= 6 && istate1 < 9) {
				canvas.drawBitmap(
						BitmapFactory.decodeResource(res1, playbuff[2]),
						playbuff_x, playbuff_y, null);
			} else if (istate1 >= 9 && istate1 < 12) {
				canvas.drawBitmap(
						BitmapFactory.decodeResource(res1, playbuff[3]),
						playbuff_x, playbuff_y, null);
			} else if (istate1 >= 12 && istate1 < 15) {
				canvas.drawBitmap(
						BitmapFactory.decodeResource(res1, playbuff[4]),
						playbuff_x, playbuff_y, null);
			} else if (istate1 >= 15 && istate1 < 18) {
				canvas.drawBitmap(
						BitmapFactory.decodeResource(res1, playbuff[5]),
						playbuff_x, playbuff_y, null);
			} else if (istate1 >= 18 && istate1 < 21) {
				canvas.drawBitmap(
						BitmapFactory.decodeResource(res1, playbuff[6]),
						playbuff_x, playbuff_y, null);
			} else if (istate1 >= 21 && istate1 < 24) {
				canvas.drawBitmap(
						BitmapFactory.decodeResource(res1, playbuff[7]),
						playbuff_x, playbuff_y, null);
			} else if (istate1 >= 24 && istate1 < 27) {
				canvas.drawBitmap(
						BitmapFactory.decodeResource(res1, playbuff[8]),
						playbuff_x, playbuff_y, null);
			} else if (istate1 >= 27 && istate1 < 30) {
				canvas.drawBitmap(
						BitmapFactory.decodeResource(res1, playbuff[9]),
						playbuff_x, playbuff_y, null);
			} else if (istate1 >= 30 && istate1 < 33) {
				canvas.drawBitmap(
						BitmapFactory.decodeResource(res1, playbuff[10]),
						playbuff_x, playbuff_y, null);
			} else if (istate1 >= 33 && istate1 < 36) {
				canvas.drawBitmap(
						BitmapFactory.decodeResource(res1, playbuff[11]),
						playbuff_x, playbuff_y, null);
			} else if (istate1 >= 36 && istate1 < 39) {
				canvas.drawBitmap(
						BitmapFactory.decodeResource(res1, playbuff[12]),
						playbuff_x, playbuff_y, null);
			} else if (istate1 >= 39 && istate1 < 42) {
				canvas.drawBitmap(
						BitmapFactory.decodeResource(res1, playbuff[13]),
						playbuff_x, playbuff_y, null);
			} else if (istate1 >= 42 && istate1 < 45) {
				canvas.drawBitmap(
						BitmapFactory.decodeResource(res1, playbuff[14]),
						playbuff_x, playbuff_y, null);
			} else if (istate1 >= 45 && istate1 < 48) {
				canvas.drawBitmap(
						BitmapFactory.decodeResource(res1, playbuff[15]),
						playbuff_x, playbuff_y, null);
			} else if (istate1 >= 48 && istate1 < 51) {
				canvas.drawBitmap(
						BitmapFactory.decodeResource(res1, playbuff[16]),
						playbuff_x, playbuff_y, null);
			} else if (istate1 >= 51 && istate1 < 54) {
				canvas.drawBitmap(
						BitmapFactory.decodeResource(res1, playbuff[17]),
						playbuff_x, playbuff_y, null);
			} else if (istate1 >= 54) {
				canvas.drawBitmap(
						BitmapFactory.decodeResource(res1, playbuff[17]),
						playbuff_x, playbuff_y, null);
			}
			// istate1 stops at 57, so the last image stays up for frames 54 to 57 before the
			// caption phase. The caption shows playbuff_text[istate3 / 3], capped at 4. When
			// istate3 reaches 18, the splash screen (state 1, loadPercent 10) takes over.
			if (istate1 < 57) {
				istate1++;
			} else
			// textimage
			{
				if (istate3 < 3) {
					canvas.drawBitmap(BitmapFactory.decodeResource(res1,
							playbuff_text[0]), playbuff_x, playbuff_texty, null);
				} else if (istate3 >= 3 && istate3 < 6) {
					canvas.drawBitmap(BitmapFactory.decodeResource(res1,
							playbuff_text[1]), playbuff_x, playbuff_texty, null);
				} else if (istate3 >= 6 && istate3 < 9) {
					canvas.drawBitmap(BitmapFactory.decodeResource(res1,
							playbuff_text[2]), playbuff_x, playbuff_texty, null);
				} else if (istate3 >= 9 && istate3 < 12) {
					canvas.drawBitmap(BitmapFactory.decodeResource(res1,
							playbuff_text[3]), playbuff_x, playbuff_texty, null);
				} else if (istate3 >= 12 && istate3 < 15) {
					canvas.drawBitmap(BitmapFactory.decodeResource(res1,
							playbuff_text[4]), playbuff_x, playbuff_texty, null);
				} else if (istate3 >= 15) {
					canvas.drawBitmap(BitmapFactory.decodeResource(res1,
							playbuff_text[4]), playbuff_x, playbuff_texty, null);
				}
				if (istate3 < 18) {
					istate3++;
				} else {
					// menu
					System.gc();
					state = 1;
					loadPercent = 10;
				}
			}
			// Self-invalidation keeps the intro running without any touch.
			invalidate();
		}
		// MAIN AREA.
		else if (state == 1) {
			// Digits are refreshed only while a value fits in one digit, so a count of 10 or more
			// keeps showing its last single-digit value.
			if (shot_score <= 9) {
				unit_count1 = shot_score;
				unit1_x = 60;
				unit1_y = 552;
			}
			if (hit_score <= 9) {
				unit_count2 = hit_score;
				unit2_x = 145;
				unit2_y = 552;
			}
			if (miss_score <= 9) {
				unit_count3 = miss_score;
				unit3_x = 240;
				unit3_y = 552;
			}
			switch (loadPercent) {
			// loading splash screen.
			case 10:
				// The splash stays for 100 frames. hero1_var 4 is the neutral frame shown when
				// play starts.
				splash = BitmapFactory.decodeResource(res1, images[0]);
				canvas.drawBitmap(splash, 0, 0, null);
				splash_count++;
				if (splash_count == 100) {
					hero1_var = 4;
					loadPercent = loadPercent + 10;
				}
				invalidate();
				break;

			// loading menu image.
			case 20:
				// inside menu_flag
				menu_flag = true;
				// displaying menu_screen.
				menu_screen = BitmapFactory.decodeResource(res1, imenu_screen[0]);
				// Menu buttons are stacked 67 px apart from y 177. onTouchEvent's row bands
				// 177-224, 244-291, 311-358, 378-425 and 445-492 match them, and the resume button
				// at y 110 is drawn only when paused.
				canvas.drawBitmap(menu_screen, 0, 0, null);
				// displaying new game button.
				new_game = BitmapFactory.decodeResource(res1, new_images[0]);
				canvas.drawBitmap(new_game, 35, 177, null);

				// displaying settings button.
				new_settings = BitmapFactory.decodeResource(res1, new_images[1]);
				canvas.drawBitmap(new_settings, 35, 244, null);
				// displaying help button.
				new_help = BitmapFactory.decodeResource(res1, new_images[2]);
				canvas.drawBitmap(new_help, 35, 311, null);

				// displaying about button.
				new_about = BitmapFactory.decodeResource(res1, new_images[3]);
				canvas.drawBitmap(new_about, 35, 378, null);

				// displaying exit button.
				new_exit = BitmapFactory.decodeResource(res1, new_images[4]);
				canvas.drawBitmap(new_exit, 35, 445, null);

				if (pause_flag) {
					// resume button
					new_resume = BitmapFactory.decodeResource(res1, new_images[5]);
					canvas.drawBitmap(new_resume, 35, 110, null);
				}
				// No invalidate here: the menu is redrawn only when a touch or a queued tick
				// requests it.
				break;

			// loading level image
			case 30:
				// Level select: the flags switch so onTouchEvent reads level taps and ignores menu
				// taps.
				level_flag = true;
				menu_flag = false;
				// displying menu_screen.
				menu_screen = BitmapFactory.decodeResource(res1, imenu_screen[0]);
				canvas.drawBitmap(menu_screen, 0, 0, null);

				// new_images 10 is the rookie button. For expert, image 11 is drawn when
				// unlocked_level is 2 and image 12 when it is 1. For professional, image 14 is
				// drawn while unlocked_level_new is 1.
				new_rookie = BitmapFactory.decodeResource(res1, new_images[10]);
				canvas.drawBitmap(new_rookie, 35, 140, null);

				if (unlocked_level == 1) {
					new_expert = BitmapFactory.decodeResource(res1, new_images[12]);
					canvas.drawBitmap(new_expert, 35, 202, null);
				} else if (unlocked_level == 2) {
					new_expert = BitmapFactory.decodeResource(res1, new_images[11]);
					canvas.drawBitmap(new_expert, 35, 202, null);
					expert_once_unlocked = false;
				}
				if (unlocked_level_new == 1) {
					new_pro = BitmapFactory.decodeResource(res1, new_images[14]);
					canvas.drawBitmap(new_pro, 35, 264, null);
				} else if (unlocked_level == 2) {
					new_pro = BitmapFactory.decodeResource(res1, new_images[13]);
					canvas.drawBitmap(new_pro, 35, 264, null);
					pro_once_unlocked = false;
				}
				back1 = BitmapFactory.decodeResource(res1, back[0]);
				canvas.drawBitmap(back1, 290, 540, null);
				break;

			// loading game play images.
			case 40:
				// The try covers the whole play frame. An exception prints its trace and drops the
				// rest of the frame, but updateHandler and invalidate below still run, so play
				// keeps ticking.
				try {

					resume_flag = false;
					level_flag = false;
					// With both menu flags false, onTouchEvent treats taps as play controls.
					menu_flag = false;

					// loading back image.
					if (back_count == 0) {
						// back_count picks the background. Stages 0 to 3 use images 1 to 4; any
						// later value uses image 5, with the animated water strip at y 101 and the
						// foreground image 6 at y 235 drawn over it.
						background1 = BitmapFactory.decodeResource(res1, images[1]);
						canvas.drawBitmap(background1, 0, 0, back_paint);
					} else if (back_count == 1) {
						background1 = BitmapFactory.decodeResource(res1, images[2]);
						canvas.drawBitmap(background1, 0, 0, null);
					} else if (back_count == 2) {
						background1 = BitmapFactory.decodeResource(res1, images[3]);
						canvas.drawBitmap(background1, 0, 0, null);
					} else if (back_count == 3) {
						background1 = BitmapFactory.decodeResource(res1, images[4]);
						canvas.drawBitmap(background1, 0, 0, null);
					} else {
						background1 = BitmapFactory.decodeResource(res1, images[5]);
						canvas.drawBitmap(background1, 0, 0, null);
						// loading water effect.
						if (water_var < 3) {
							// water_var stays within 0..2, so each frame draws one water frame,
							// then steps on and wraps at 3.
							background2 = BitmapFactory.decodeResource(res1,
									iwater[water_var]);
							canvas.drawBitmap(background2, 0, 101, null);
						}
						// increment frame number.
						water_var++;
						// if all water frames are finished....reset
						if (water_var == 3) {
							// reset water_var.
							water_var = 0;
						}
						background3 = BitmapFactory.decodeResource(res1, images[6]);
						canvas.drawBitmap(background3, 0, 235, null);
					}

					// loading shot
					shot = BitmapFactory.decodeResource(res1, images[7]);
					canvas.drawBitmap(shot, 0, 545, null);
					// loading hit
					hit = BitmapFactory.decodeResource(res1, images[8]);
					canvas.drawBitmap(hit, 90, 545, null);
					// shows no of hits.
					hits = hit_score.toString();

					// Text for stages 0 and 1 is captured on every play frame, so it tracks the
					// live counts. Later stages copy hits and misses on the summary screen
					// instead.
					if (back_count == 0) {
						hit1_score = hit_score;
						hit1 = hit1_score.toString();

						miss1_score = miss_score;
						miss1 = miss1_score.toString();
					}
					if (back_count == 1) {
						hit2_score = hit_score;
						hit2 = hit2_score.toString();
						miss2_score = miss_score;
						miss2 = miss2_score.toString();
					}
					// loading miss
					miss = BitmapFactory.decodeResource(res1, images[9]);
					canvas.drawBitmap(miss, 180, 545, null);
					// shows no of misses.
					misses = miss_score.toString();

					// loading press to start

					if ((ticks % 4 == 0) && !press_down) {
						// The prompt is drawn on every fourth frame, and only while no launch is
						// active, which gives the blink. Once a launch starts, its paint is also
						// made fully transparent.
						press = BitmapFactory.decodeResource(res1, images[10]);
						canvas.drawBitmap(press, 98,
								((canvas.getHeight() / 4) + 50), press_paint);
					}

					if (press_down)
						press_paint.setAlpha(0);

					// loading machine
					machine = BitmapFactory.decodeResource(res1, mach[0]);
					// Three launcher images at x 105, 145 and 185, close to the 105..195 launch
					// positions picked by placeplates.
					canvas.drawBitmap(machine, 105, 335, null);

					machine = BitmapFactory.decodeResource(res1, mach[1]);
					canvas.drawBitmap(machine, 145, 335, null);

					machine = BitmapFactory.decodeResource(res1, mach[2]);
					canvas.drawBitmap(machine, 185, 335, null);

					// loading bullet
					if (bullet_count == 2) {
						// The full two-bullet image is drawn whenever bullet_count is 2. The one-
						// and zero-bullet images are drawn further down, and only during a launch.
						bullets = BitmapFactory.decodeResource(res1, ibullets[0]);
						canvas.drawBitmap(bullets, 260, 380, bullet_paint);
					}

					pause = BitmapFactory.decodeResource(res1, pause1[0]);
					canvas.drawBitmap(pause, 285, 530, back_paint);

					// loading arrows.

					if (!left_flag) {
						// position of left arrow.
						button_left = BitmapFactory.decodeResource(res1, images[16]);
						// Each arrow shows its held image while its flag is set by a touch, and
						// its at-rest image otherwise.
						canvas.drawBitmap(button_left, 12, 439, back_paint);

					} else {
						button_left = BitmapFactory.decodeResource(res1, images[20]);
						canvas.drawBitmap(button_left, 12, 439, back_paint);
					}

					if (!right_flag) {
						// position of right arrow.
						button_right = BitmapFactory.decodeResource(res1, images[18]);
						canvas.drawBitmap(button_right, 83, 439, back_paint);
					} else {
						button_right = BitmapFactory.decodeResource(res1, images[22]);
						canvas.drawBitmap(button_right, 83, 439, back_paint);
					}

					// pressing down starts a round.
					if (!press_down && down_flag) {
						// First frame after a down-arrow press with no launch active starts a
						// launch. presskey moves the pointer one step down; checkbound clamps it
						// using the pointer bitmap decoded on an earlier frame; placeplates picks
						// new start points and directions; checkframe updates the hero frame.
						press_down = true;
						count_clay++;
						clay_flag = true;
						presskey();
						checkbound(pointer, true);

						placeplates();
						checkframe();
					}

					if (!down_flag) {
						// position of down arrow.
						button_down = BitmapFactory.decodeResource(res1, images[17]);
						canvas.drawBitmap(button_down, 60, 459, back_paint);
					} else {
						button_down = BitmapFactory.decodeResource(res1, images[21]);
						canvas.drawBitmap(button_down, 60, 459, back_paint);
					}
					if (!up_flag) {
						// position of up arrow.
						button_up = BitmapFactory.decodeResource(res1, images[15]);
						canvas.drawBitmap(button_up, 60, 395, back_paint);

					} else {
						button_up = BitmapFactory.decodeResource(res1, images[19]);
						canvas.drawBitmap(button_up, 60, 395, back_paint);
					}

					// The fire button image switches while fire_flag is set. onTouchEvent has
					// already scored the shot; this frame spends the bullet.
					if (!fire_flag) {
						button_fire = BitmapFactory.decodeResource(res1,
								ibutton_fire[0]);
						canvas.drawBitmap(button_fire, 250, 430, back_paint);
					}
					if (fire_flag) {
						button_fire = BitmapFactory.decodeResource(res1,
								ibutton_fire[1]);
						canvas.drawBitmap(button_fire, 250, 430, back_paint);
						// The bullet is spent here, once per fire tap. Clearing fire_flag stops a
						// second decrement on the next frame, and recoil() moves the hero by 2 px.
						if ((press_down) && fire_flag) {
							bullet_count--;
							fire_flag = false;
							recoil();
						}
					}

					// The hero frame index comes from checkframe, which maps the pointer position
					// to one of 45 aim poses.
					hero1 = BitmapFactory.decodeResource(res1, ihero1[hero1_var]);
					canvas.drawBitmap(hero1, hero1_x, hero1_y, null);

					// Clay frame by height: var becomes 0, then 1 if y is at most 130, then 2 if y
					// is at most 70, with each later test overriding. With neither clay hit,
					// either clay can satisfy a test, so the higher clay decides: ynew 150 and
					// y1new 120 give var 1. With one clay hit, only the other clay's y counts.
					if (clay_flag) {
						// clay frame by height.
						if (((hit1_flag) && (!hit_flag) && (clay_pos_y1new > 130))
								|| ((hit_flag) && (!hit1_flag) && (clay_pos_ynew > 130))
								|| ((!hit_flag) && (!hit1_flag) && (clay_pos_ynew > 130))
								|| ((!hit_flag) && (!hit1_flag) && (clay_pos_y1new > 130))) {
							var = 0;
						}
						if (((hit1_flag) && (!hit_flag) && (clay_pos_y1new <= 130))
								|| ((hit_flag) && (!hit1_flag) && (clay_pos_ynew <= 130))
								|| ((!hit_flag) && (!hit1_flag) && (clay_pos_ynew <= 130))
								|| ((!hit_flag) && (!hit1_flag) && (clay_pos_y1new <= 130))) {
							var = 1;
						}
						if (((hit1_flag) && (!hit_flag) && (clay_pos_y1new <= 70))
								|| ((hit_flag) && (!hit1_flag) && (clay_pos_ynew <= 70))
								|| ((!hit_flag) && (!hit1_flag) && (clay_pos_ynew <= 70))
								|| ((!hit_flag) && (!hit1_flag) && (clay_pos_y1new <= 70))) {
							var = 2;
						}
						if (var < 3) {
							// Clays are drawn centred on their positions by subtracting half the
							// bitmap size. Both clays use the same frame var.
							if (!hit1_flag) {
								System.out.println("inside hit1_flag............clay with clay_pos_xnew not hit");
								clay = BitmapFactory.decodeResource(res1, iclay[var]);
								canvas.drawBitmap(clay, clay_pos_xnew - clay.getWidth() / 2,
										clay_pos_ynew - clay.getHeight() / 2, paint);
							}

							if (!hit_flag) {
								System.out.println("inside hit_flag.............clay with clay_pos_x1new not hit");
								clay1 = BitmapFactory.decodeResource(res1, iclay[var]);
								canvas.drawBitmap(clay1, clay_pos_x1new - clay1.getWidth() / 2,
										clay_pos_y1new - clay1.getHeight() / 2, paint1);
							}
							// Both clays move every frame, hit or not. y falls by the vertical
							// speed, so the clay climbs, and x moves by the signed horizontal
							// speed. At level 1 speed 4 and angle 0.43633232 rad, that is about
							// 3.63 px up and 1.69 px sideways per frame, so a clay needs about 77
							// frames to climb from 330 to 50.
							clay_pos_ynew = clay_pos_ynew - yplatespeed0;
							
							System.out.println("yplatespeed0================"+ yplatespeed0);
							
							clay_pos_xnew = clay_pos_xnew + xplatespeed0new;

							clay_pos_y1new = clay_pos_y1new - yplatespeed1;
							
							System.out.println("yplatespeed1================"+ yplatespeed1);
							
							clay_pos_x1new = clay_pos_x1new + xplatespeed1new;
							
							System.out.println("clay_pos_xnew==========="+clay_pos_xnew);
							System.out.println("clay_pos_ynew==========="+clay_pos_ynew);
							System.out.println("clay_pos_x1new==========="+clay_pos_x1new);
							System.out.println("clay_pos_y1new==========="+clay_pos_y1new);
							
							// both clays have left the screen.
							if ((!hit1_flag) && (!hit_flag)) {
								// When neither clay was hit and both are past x -20 or x 350, on
								// either side, both flags are set; the launch-end test then reads
								// this as a finished launch.
								if (((clay_pos_xnew < -20) && (clay_pos_x1new < -20))
										|| ((clay_pos_xnew < -20) && (clay_pos_x1new > 350))
										|| ((clay_pos_xnew > 350) && (clay_pos_x1new < -20))
										|| ((clay_pos_xnew > 350) && (clay_pos_x1new > 350))) {
									hit_flag = true;
									hit1_flag = true;
								}
							}
						}
					}

					// pointer.

					pointer = BitmapFactory.decodeResource(res1, images[11]);
					// The pointer bitmap decoded here also supplies the width and height that
					// checkbound and the touch hit test use.
					canvas.drawBitmap(pointer, ipointer_pos_x, ipointer_pos_y, null);
					// press case

					if (press_down) {

						// Smoke plays four frames, one per draw, placed 15 px up and left of the
						// hit clay's centre, and then stops.
						if (smoke_flag) {
							if (smoke_var1 < 4) {
								smoke = BitmapFactory.decodeResource(res1,
										ismoke[smoke_var]);
								canvas.drawBitmap(smoke, smoke_pos_x - 15,
										smoke_pos_y - 15, null);
							}
							smoke_var++;
							if (smoke_var == 4) {
								smoke_var = 0;
								smoke_flag = false;
							}
						}
						// With no smoke playing, its position is parked off screen.
						if (!smoke_flag) {
							smoke_pos_x = -22;
							smoke_pos_y = -22;
						}
						// The bullet image shows how many bullets are left after this launch's
						// shots.
						if (bullet_count == 1) {
							bullets = BitmapFactory.decodeResource(res1, ibullets[1]);
							canvas.drawBitmap(bullets, 260, 380, null);
						} else if (bullet_count == 0) {
							bullets = BitmapFactory.decodeResource(res1, ibullets[2]);
							canvas.drawBitmap(bullets, 260, 380, null);
						}

						// When both clay paints are fully transparent, both clays are parked above
						// the screen.
						if ((paint.getAlpha() == 0) && (paint1.getAlpha() == 0)) {
							clay_pos_ynew = -22;
							clay_pos_y1new = -22;
						}
					}

				} catch (Exception e) {
					e.printStackTrace();
					System.out.println("inside exception");
				}
				// updateHandler queues the next tick and moves the pointer; the invalidate keeps
				// play drawing continuously.
				updateHandler();
				invalidate();

				break;

			}
		}

		// Launch-end test, run after every frame in any state. The launch ends once smoke has
		// finished and either both clays were hit, or one was hit and the other has climbed above
		// y 50 or left past x -20 or x 350. With neither clay hit, both must be above y 50. For
		// example, after the first clay is shot, the launch ends on the first smoke-free frame
		// where clay_pos_y1new is below 50.
		if ((hit1_flag) && (!hit_flag) && (!smoke_flag)
				&& (clay_pos_y1new < 50)
				|| (!hit1_flag) && (hit_flag) && (!smoke_flag)
				&& (clay_pos_ynew < 50) || (!hit1_flag) && (!hit_flag)
				&& (clay_pos_y1new < 50) && (clay_pos_ynew < 50)
				|| (hit_flag) && (hit1_flag) && (!smoke_flag)
				|| (!smoke_flag) && (hit1_flag) && (!hit_flag)
				&& (clay_pos_x1new < -20) || (!smoke_flag) && (hit_flag)
				&& (!hit1_flag) && (clay_pos_xnew > 350)
				|| (!smoke_flag) && (hit_flag) && (!hit1_flag)
				&& (clay_pos_xnew < -20) || (!smoke_flag) && (hit1_flag)
				&& (!hit_flag) && (clay_pos_x1new > 350)) {
			// Resets everything for the next launch: bullets back to 2, clays back to y 330,
			// pointer home, prompt and clay paints opaque, and hero frame 4.
			hit_flag = false;
			hit1_flag = false;
			
			System.out.println("counter initially........."+counter);
			counter++;
			sound_on1=false;
			System.out.println("counter finally........."+counter);
			press_down = false;
			press_paint.setAlpha(255);
			clay_flag = false;
			bullet_count = 2;
			count_clay = 0;
			hero1_var = 4;
			clay_pos_ynew = 330;
			clay_pos_y1new = 330;
			clay_pos_x = 120;
			clay_pos_x1 = 180;
			paint.setAlpha(255);
			paint1.setAlpha(255);
			ipointer_pos_x = 170;
			ipointer_pos_y = 385;
					
			
			// After launch k (k = counter, 1 to 5), shot_score is raised to 2k when it is within 2
			// of it, so unhit clays count as shots, and miss_score = shot_score - hit_score.
			// Example: after launch 3 with 5 hits in the stage, shot_score 5 becomes 6 and
			// miss_score becomes 1.
			if((counter==1)&&((shot_score==0)||(shot_score==1)||(shot_score==2)))
			{
				shot_score=2;
				miss_score=shot_score-hit_score;
			}
			if((counter==2)&&((shot_score==2)||(shot_score==3)||(shot_score==4)))
			{
				shot_score=4;
				miss_score=shot_score-hit_score;
			}
			if((counter==3)&&((shot_score==4)||(shot_score==5)||(shot_score==6)))
			{
				shot_score=6;
				miss_score=shot_score-hit_score;
			}
			if((counter==4)&&((shot_score==6)||(shot_score==7)||(shot_score==8)))
			{
				shot_score=8;
				miss_score=shot_score-hit_score;
			}
			if((counter==5)&&((shot_score==8)||(shot_score==9)||(shot_score==10)))
			{
				shot_score=10;
				miss_score=shot_score-hit_score;
			}
					
			// Five launches make a stage: the stage index moves on and the summary screen opens.
			if (counter == 5) {
				back_count++;
				counter = 0;
				state = 2;
			}
		}		
		else if (state == 2) {

			// Summary: each stage has 10 clays, so misses are 10 - hit_score.
			miss_score = 10 - hit_score;
			misses = miss_score.toString();
			score_screen = BitmapFactory.decodeResource(res1, images[12]);
			canvas.drawBitmap(score_screen, 0, 0, null);
			back_paint.setColor(Color.WHITE);
			back_paint.setTextSize(20);
			back_paint.setStyle(Paint.Style.FILL);
			newgame = BitmapFactory.decodeResource(res1, new_images[15]);
			canvas.drawBitmap(newgame, 30, 125, null);
			canvas.drawText("1.", 55, 175, back_paint);
			canvas.drawText("2.", 55, 200, back_paint);
			canvas.drawText("3.", 55, 225, back_paint);
			canvas.drawText("4.", 55, 250, back_paint);
			canvas.drawText("5.", 55, 275, back_paint);
			newhit = BitmapFactory.decodeResource(res1, new_images[16]);
			canvas.drawBitmap(newhit, 140, 125, null);
			canvas.drawLine(25, 295, 290, 295, back_paint);
			newmiss = BitmapFactory.decodeResource(res1, new_images[17]);
			canvas.drawBitmap(newmiss, 210, 125, null);
			newtotal = BitmapFactory.decodeResource(res1, new_images[18]);
			canvas.drawBitmap(newtotal, 30, 305, null);
			ok1 = BitmapFactory.decodeResource(res1, images[13]);
			canvas.drawBitmap(ok1, 0, 535, null);

			// Row k lists stage k, and rows for stages not yet played show a dash. Stages 1 and 2
			// use strings captured during play, while stages 3 to 5 copy hits and misses here.
			// Totals are rebuilt by parsing each row's text.
			switch (back_count) {
			case 1:
				miss_score = 10 - hit_score;
				miss1 = miss_score.toString();
				canvas.drawText(hit1, 150, 175, back_paint);
				canvas.drawText("-", 150, 200, back_paint);
				canvas.drawText("-", 150, 225, back_paint);
				canvas.drawText("-", 150, 250, back_paint);
				canvas.drawText("-", 150, 275, back_paint);
				canvas.drawText(miss1, 225, 175, back_paint);
				canvas.drawText("-", 225, 200, back_paint);
				canvas.drawText("-", 225, 225, back_paint);
				canvas.drawText("-", 225, 250, back_paint);
				canvas.drawText("-", 225, 275, back_paint);
				itotal_hit = Integer.parseInt(hit1);
				itotal_miss = Integer.parseInt(miss1);
				total_hit = itotal_hit.toString();
				total_miss = itotal_miss.toString();
				canvas.drawText(total_hit, 150, 315, back_paint);
				canvas.drawText(total_miss, 225, 315, back_paint);
				break;
			case 2:
				hit2 = hits;
				miss2 = misses;
				canvas.drawText(hit1, 150, 175, back_paint);
				canvas.drawText(hit2, 150, 200, back_paint);
				canvas.drawText("-", 150, 225, back_paint);
				canvas.drawText("-", 150, 250, back_paint);
				canvas.drawText("-", 150, 275, back_paint);
				canvas.drawText(miss1, 225, 175, back_paint);
				canvas.drawText(miss2, 225, 200, back_paint);
				canvas.drawText("-", 225, 225, back_paint);
				canvas.drawText("-", 225, 250, back_paint);
				canvas.drawText("-", 225, 275, back_paint);
				itotal_hit = Integer.parseInt(hit1) + Integer.parseInt(hit2);
				itotal_miss = Integer.parseInt(miss1) + Integer.parseInt(miss2);
				total_hit = itotal_hit.toString();
				total_miss = itotal_miss.toString();
				canvas.drawText(total_hit, 150, 315, back_paint);
				canvas.drawText(total_miss, 225, 315, back_paint);
				break;
			case 3:
				hit3 = hits;
				miss3 = misses;
				canvas.drawText(hit1, 150, 175, back_paint);
				canvas.drawText(hit2, 150, 200, back_paint);
				canvas.drawText(hit3, 150, 225, back_paint);
				canvas.drawText("-", 150, 250, back_paint);
				canvas.drawText("-", 150, 275, back_paint);
				canvas.drawText(miss1, 225, 175, back_paint);
				canvas.drawText(miss2, 225, 200, back_paint);
				canvas.drawText(miss3, 225, 225, back_paint);
				canvas.drawText("-", 225, 250, back_paint);
				canvas.drawText("-", 225, 275, back_paint);
				itotal_hit = Integer.parseInt(hit1) + Integer.parseInt(hit2)
						+ Integer.parseInt(hit3);
				itotal_miss = Integer.parseInt(miss1) + Integer.parseInt(miss2)
						+ Integer.parseInt(miss3);
				total_hit = itotal_hit.toString();
				total_miss = itotal_miss.toString();
				canvas.drawText(total_hit, 150, 315, back_paint);
				canvas.drawText(total_miss, 225, 315, back_paint);
				break;
			case 4:
				hit4 = hits;
				miss4 = misses;
				canvas.drawText(hit1, 150, 175, back_paint);
				canvas.drawText(hit2, 150, 200, back_paint);
				canvas.drawText(hit3, 150, 225, back_paint);
				canvas.drawText(hit4, 150, 250, back_paint);
				canvas.drawText("-", 150, 275, back_paint);
				canvas.drawText(miss1, 225, 175, back_paint);
				canvas.drawText(miss2, 225, 200, back_paint);
				canvas.drawText(miss3, 225, 225, back_paint);
				canvas.drawText(miss4, 225, 250, back_paint);
				canvas.drawText("-", 225, 275, back_paint);
				itotal_hit = Integer.parseInt(hit1) + Integer.parseInt(hit2)
						+ Integer.parseInt(hit3) + Integer.parseInt(hit4);
				itotal_miss = Integer.parseInt(miss1) + Integer.parseInt(miss2)
						+ Integer.parseInt(miss3) + Integer.parseInt(miss4);
				total_hit = itotal_hit.toString();
				total_miss = itotal_miss.toString();
				canvas.drawText(total_hit, 150, 315, back_paint);
				canvas.drawText(total_miss, 225, 315, back_paint);
				break;
			// After the fifth stage, the totals decide the result: 41 or more hits out of 50 opens
			// the pass screen (state 5), and fewer opens the fail screen (state 6).
			case 5:
				misses = miss_score.toString();
				hit5 = hits;
				miss5 = misses;

				itotal_hit = Integer.parseInt(hit1) + Integer.parseInt(hit2)
						+ Integer.parseInt(hit3) + Integer.parseInt(hit4)
						+ Integer.parseInt(hit5);
				itotal_miss = Integer.parseInt(miss1) + Integer.parseInt(miss2)
						+ Integer.parseInt(miss3) + Integer.parseInt(miss4)
						+ Integer.parseInt(miss5);
				
				// Stored bests are reloaded first. When a key is missing, the current field value
				// is kept.
				highscorerookie=getScore_level7();
				highscoreexpert=getScore_level8();
				highscorepro=getScore_level9();
				
				// Unlocking needs 41 or more hits and the next level still locked. Rookie needs
				// both unlock flags at 1; expert needs expert unlocked and professional locked.
				// The total then becomes that level's best, which is stored when the pass screen
				// draws. Example: stage hits 9, 8, 8, 8, 8 total 41 and unlock expert.
				if(difficultylevel==1)
				{
					if ((itotal_hit >= 41)
							&& (unlocked_level==1)&&(unlocked_level_new==1)) {
						unlockinter = true;
						highscorerookie = itotal_hit;
					}
				}
				else if(difficultylevel==2)
				{
					if ( (itotal_hit >= 41)
							&& (unlocked_level==2)&&(unlocked_level_new==1)) {
						unlockpro = true;
						highscoreexpert = itotal_hit;
					}
				}
				
				if(difficultylevel==1)
				{
					if(itotal_hit >= 41)
					{
						state = 5;
					}
					else
					{
						if(itotal_hit < 41)
						{
							state = 6;
						}
					}
				}
				else
				{
					if(difficultylevel==2)
					{
						if(itotal_hit >= 41)
						{
							state = 5;
						}
						else
						{
							if(itotal_hit < 41)
							{
								state = 6;
							}
						}
						
					}
					else
					{
						if(difficultylevel==3)
						{
							if(itotal_hit >= 41)
							{
								state = 5;
							}
							else
							{
								if(itotal_hit < 41)
								{
									state = 6;
								}
							}
						}
					}
				}
			}
		} else if (state == 4) {
			// Submenus by choice. The back image sits at 290, 540 and is matched by the 200..320
			// by 450..600 region in onTouchEvent.
			switch (choice) {
			case 1:
				// settings

				menu_screen = BitmapFactory.decodeResource(res1, imenu_screen[0]);
				canvas.drawBitmap(menu_screen, 0, 0, null);

				settings = BitmapFactory.decodeResource(res1, settings1[0]);
				canvas.drawBitmap(settings, 60, 160, null);

				// yes
				new_yes = BitmapFactory.decodeResource(res1, new_images[6]);
				canvas.drawBitmap(new_yes, 34, 270, null);

				// no
				new_no = BitmapFactory.decodeResource(res1, new_images[7]);
				canvas.drawBitmap(new_no, 34, 330, null);

				back_button = BitmapFactory.decodeResource(res1, back[0]);
				canvas.drawBitmap(back_button, 290, 540, null);

				break;
			case 2:
				// help
				menu_screen = BitmapFactory.decodeResource(res1, imenu_screen[0]);
				canvas.drawBitmap(menu_screen, 0, 0, null);

				new_mission = BitmapFactory.decodeResource(res1, new_images[8]);
				canvas.drawBitmap(new_mission, 35, 160, null);

				new_controls = BitmapFactory.decodeResource(res1, new_images[9]);
				canvas.drawBitmap(new_controls, 35, 240, null);

				back1 = BitmapFactory.decodeResource(res1, back[0]);
				canvas.drawBitmap(back1, 290, 540, null);

				break;

			case 3:
				// mission
				menu_screen = BitmapFactory.decodeResource(res1, imenu_screen[0]);
				canvas.drawBitmap(menu_screen, 0, 0, null);

				mission = BitmapFactory.decodeResource(res1, mission1[0]);
				canvas.drawBitmap(mission, 35, 200, null);

				back1 = BitmapFactory.decodeResource(res1, back[0]);
				canvas.drawBitmap(back1, 290, 540, null);
				break;

			case 4:
				// controls
				menu_screen = BitmapFactory.decodeResource(res1, imenu_screen[0]);
				canvas.drawBitmap(menu_screen, 0, 0, null);

				control = BitmapFactory.decodeResource(res1, control1[0]);
				canvas.drawBitmap(control, 55, 100, null);

				back1 = BitmapFactory.decodeResource(res1, back[0]);
				canvas.drawBitmap(back1, 290, 540, null);

				break;
			case 5:
				// about
				menu_screen = BitmapFactory.decodeResource(res1, imenu_screen[0]);
				canvas.drawBitmap(menu_screen, 0, 0, null);

				about = BitmapFactory.decodeResource(res1, about1[0]);
				canvas.drawBitmap(about, 30, 120, null);

				back1 = BitmapFactory.decodeResource(res1, back[0]);
				canvas.drawBitmap(back1, 290, 540, null);
				break;

			// The exit choice, and any unknown choice, ends the process.
			case 6:
				// exit
				System.exit(0);
				System.exit(0);
				break;

			default:
				System.exit(0);
			}
		} else if (state == 5) {
			// Pass screen: five stage rows and totals, then the score and either the unlock
			// message or the level's stored best.
			score_screen = BitmapFactory.decodeResource(res1, images[12]);
			canvas.drawBitmap(score_screen, 0, 0, null);
			back_paint.setColor(Color.WHITE);
			back_paint.setTextSize(20);
			back_paint.setStyle(Paint.Style.FILL);
			newgame = BitmapFactory.decodeResource(res1, new_images[15]);
			canvas.drawBitmap(newgame, 30, 125, null);
			canvas.drawText("1.", 55, 175, back_paint);
			canvas.drawText("2.", 55, 200, back_paint);
			canvas.drawText("3.", 55, 225, back_paint);
			canvas.drawText("4.", 55, 250, back_paint);
			canvas.drawText("5.", 55, 275, back_paint);
			newhit = BitmapFactory.decodeResource(res1, new_images[16]);
			canvas.drawBitmap(newhit, 140, 125, null);
			canvas.drawLine(25, 295, 290, 295, back_paint);
			newmiss = BitmapFactory.decodeResource(res1, new_images[17]);
			canvas.drawBitmap(newmiss, 210, 125, null);
			newtotal = BitmapFactory.decodeResource(res1, new_images[18]);
			canvas.drawBitmap(newtotal, 30, 305, null);
			ok1 = BitmapFactory.decodeResource(res1, images[13]);
			canvas.drawBitmap(ok1, 0, 535, null);

			canvas.drawText(hit1, 150, 175, back_paint);
			canvas.drawText(hit2, 150, 200, back_paint);
			canvas.drawText(hit3, 150, 225, back_paint);
			canvas.drawText(hit4, 150, 250, back_paint);
			canvas.drawText(hit5, 150, 275, back_paint);
			canvas.drawText(miss1, 225, 175, back_paint);
			canvas.drawText(miss2, 225, 200, back_paint);
			canvas.drawText(miss3, 225, 225, back_paint);
			canvas.drawText(miss4, 225, 250, back_paint);
			canvas.drawText(miss5, 225, 275, back_paint);

			total_hit = itotal_hit.toString();
			total_miss = itotal_miss.toString();
			canvas.drawText(total_hit, 150, 315, back_paint);
			canvas.drawText(total_miss, 225, 315, back_paint);
			// displaying no img.
			no = BitmapFactory.decodeResource(res1, no1[0]);
			canvas.drawBitmap(no, 280, 535, null);

			if (difficultylevel == 1 || difficultylevel == 2) {
				canvas.drawText("Your Score = ", 90, 395, back_paint);
				total_hit = itotal_hit.toString();
				canvas.drawText(total_hit, 210, 395, back_paint);
			}

			// On a fresh unlock, the flag is written to preferences and read back, so level select
			// shows the level as open; the new best is stored too. This runs on every draw of this
			// screen.
			if (difficultylevel == 1) {
				if (unlockinter) {
					setFlag_level12();
					unlocked_level = getFlag_level12();
					canvas.drawText("You Have Unlocked", 70, 420, back_paint);
					canvas.drawText("Expert Level", 100, 445, back_paint);
					setScore_level7();
				} else {
					canvas.drawText("Rookie Level's", 110, 420, back_paint);
					canvas.drawText("Highest Score = ", 100, 445, back_paint);
					high_rookie = highscorerookie.toString();
					canvas.drawText(high_rookie, 210, 445, back_paint);
				}
			} else if (difficultylevel == 2) {
				if (unlockpro) {
					setFlag_level13();
					unlocked_level_new = getFlag_level13();
					canvas.drawText("You Have Unlocked", 60, 420, back_paint);
					canvas.drawText("Professional Level", 65, 445, back_paint);
					setScore_level8();
				} else {
					canvas.drawText("Expert Level's", 90, 420, back_paint);
					canvas.drawText("Highest Score = ", 80, 445, back_paint);
					high_expert = highscoreexpert.toString();
					canvas.drawText(high_expert, 210, 445, back_paint);
				}

			} else if (difficultylevel == 3) {
				canvas.drawText("Your Score = ", 90, 395, back_paint);
				total_hit = itotal_hit.toString();
				canvas.drawText(total_hit, 210, 395, back_paint);
				canvas.drawText("Professional Level's", 70, 425, back_paint);
				canvas.drawText("Highest Score = ", 80, 445, back_paint);
				high_pro = highscorepro.toString();
				canvas.drawText(high_pro, 210, 445, back_paint);
			}

		}
		else if (state == 6) {
			// Fail screen: the same table. While the next level is still locked, it states the
			// 41-hit target; otherwise it shows the stored best.
			score_screen = BitmapFactory.decodeResource(res1, images[12]);
			canvas.drawBitmap(score_screen, 0, 0, null);
			back_paint.setColor(Color.WHITE);
			back_paint.setTextSize(20);
			back_paint.setStyle(Paint.Style.FILL);
			newgame = BitmapFactory.decodeResource(res1, new_images[15]);
			canvas.drawBitmap(newgame, 30, 125, null);
			canvas.drawText("1.", 55, 175, back_paint);
			canvas.drawText("2.", 55, 200, back_paint);
			canvas.drawText("3.", 55, 225, back_paint);
			canvas.drawText("4.", 55, 250, back_paint);
			canvas.drawText("5.", 55, 275, back_paint);
			newhit = BitmapFactory.decodeResource(res1, new_images[16]);
			canvas.drawBitmap(newhit, 140, 125, null);
			canvas.drawLine(25, 295, 290, 295, back_paint);
			newmiss = BitmapFactory.decodeResource(res1, new_images[17]);
			canvas.drawBitmap(newmiss, 210, 125, null);
			newtotal = BitmapFactory.decodeResource(res1, new_images[18]);
			canvas.drawBitmap(newtotal, 30, 305, null);
			ok1 = BitmapFactory.decodeResource(res1, images[13]);
			canvas.drawBitmap(ok1, 0, 535, null);
			canvas.drawText(hit1, 150, 175, back_paint);
			canvas.drawText(hit2, 150, 200, back_paint);
			canvas.drawText(hit3, 150, 225, back_paint);
			canvas.drawText(hit4, 150, 250, back_paint);
			canvas.drawText(hit5, 150, 275, back_paint);
			canvas.drawText(miss1, 225, 175, back_paint);
			canvas.drawText(miss2, 225, 200, back_paint);
			canvas.drawText(miss3, 225, 225, back_paint);
			canvas.drawText(miss4, 225, 250, back_paint);
			canvas.drawText(miss5, 225, 275, back_paint);
			total_hit = itotal_hit.toString();
			total_miss = itotal_miss.toString();
			canvas.drawText(total_hit, 150, 315, back_paint);
			canvas.drawText(total_miss, 225, 315, back_paint);
			// displaying no img.
			no = BitmapFactory.decodeResource(res1, no1[0]);
			canvas.drawBitmap(no, 280, 535, null);

			if (difficultylevel == 1 || difficultylevel == 2) {
				canvas.drawText("Your Score = ", 90, 370, back_paint);
				total_hit = itotal_hit.toString();
				canvas.drawText(total_hit, 210, 370, back_paint);
			}

			if (difficultylevel == 1) {
				if (unlocked_level == 1) {
					canvas.drawText("Score At Least 41 To", 60, 395, back_paint);
					canvas.drawText("Unlock Expert Level", 60, 420, back_paint);
				} else {

					canvas.drawText("Rookie Level's", 110, 395, back_paint);
					canvas.drawText("Highest Score = ", 100, 420, back_paint);
					high_rookie = highscorerookie.toString();
					canvas.drawText(high_rookie, 210, 420, back_paint);

				}
			} else if (difficultylevel == 2) {
				if (unlocked_level_new == 1) {
					canvas.drawText("Score At Least 41 To", 70, 395, back_paint);
					canvas.drawText("Unlock Professional Level ", 50, 420,
							back_paint);
				} else {
					canvas.drawText("Expert Level's", 110, 395, back_paint);
					canvas.drawText("Highest Score = ", 100, 420, back_paint);
					high_expert = highscoreexpert.toString();
					canvas.drawText(high_expert, 210, 420, back_paint);
				}

			} else if (difficultylevel == 3) {

				canvas.drawText("Your Score = ", 100, 370, back_paint);
				total_hit = itotal_hit.toString();
				canvas.drawText(total_hit, 200, 370, back_paint);
				canvas.drawText("Professional Level's", 90, 395, back_paint);
				canvas.drawText("Highest Score = ", 100, 420, back_paint);
				high_pro = highscorepro.toString();
				canvas.drawText(high_pro, 200, 420, back_paint);
			}

		}
		// no internet connection
		else if (state == 7) {
			// Warning screen with a quit image at 280, 535. A tap in 280..320 by 450..600 exits.
			System.out.println("no internet connection");
			Bitmap screen = BitmapFactory.decodeResource(res1, imenu_screen[0]);
			canvas.drawBitmap(screen, 0, 0, back_paint);
			Bitmap no_internet2 = BitmapFactory.decodeResource(res1,
					no_internet1[0]);
			canvas.drawBitmap(no_internet2, 0, 250, back_paint);

			canvas.drawBitmap(BitmapFactory.decodeResource(res1, no1[0]), 280,
					535, null);

		}
		// resume display
		else if (resume_flag) {
			// Play resumes with its launch state kept. The running tick draws it on its next pass.
			state = 1;
			loadPercent = 40;
			pause_flag = false;
		} else if ((state == 1) && (loadPercent == 40)) {

			// Digit counters drawn over the play frame; each is a single score image picked by its
			// value.
			switch (unit_count1) {
			case 0:
				canvas.drawBitmap(
						BitmapFactory.decodeResource(res1, scores[0]), unit1_x,
						unit1_y, null);
				break;
			case 1:
				canvas.drawBitmap(
						BitmapFactory.decodeResource(res1, scores[1]), unit1_x,
						unit1_y, null);
				break;
			case 2:
				canvas.drawBitmap(
						BitmapFactory.decodeResource(res1, scores[2]), unit1_x,
						unit1_y, null);
				break;
			case 3:
				canvas.drawBitmap(
						BitmapFactory.decodeResource(res1, scores[3]), unit1_x,
						unit1_y, null);
				break;
			case 4:
				canvas.drawBitmap(
						BitmapFactory.decodeResource(res1, scores[4]), unit1_x,
						unit1_y, null);
				break;
			case 5:
				canvas.drawBitmap(
						BitmapFactory.decodeResource(res1, scores[5]), unit1_x,
						unit1_y, null);
				break;
			case 6:
				canvas.drawBitmap(
						BitmapFactory.decodeResource(res1, scores[6]), unit1_x,
						unit1_y, null);
				break;
			case 7:
				canvas.drawBitmap(
						BitmapFactory.decodeResource(res1, scores[7]), unit1_x,
						unit1_y, null);
				break;
			case 8:
				canvas.drawBitmap(
						BitmapFactory.decodeResource(res1, scores[8]), unit1_x,
						unit1_y, null);
				break;
			case 9:
				canvas.drawBitmap(
						BitmapFactory.decodeResource(res1, scores[9]), unit1_x,
						unit1_y, null);
				break;
			default:
				canvas.drawBitmap(
						BitmapFactory.decodeResource(res1, scores[0]), unit1_x,
						unit1_y, null);
				break;
			}
			switch (unit_count2) {
			case 0:
				canvas.drawBitmap(
						BitmapFactory.decodeResource(res1, scores[0]), unit2_x,
						unit2_y, null);
				break;
			case 1:
				canvas.drawBitmap(
						BitmapFactory.decodeResource(res1, scores[1]), unit2_x,
						unit2_y, null);
				break;
			case 2:
				canvas.drawBitmap(
						BitmapFactory.decodeResource(res1, scores[2]), unit2_x,
						unit2_y, null);
				break;
			case 3:
				canvas.drawBitmap(
						BitmapFactory.decodeResource(res1, scores[3]), unit2_x,
						unit2_y, null);
				break;
			case 4:
				canvas.drawBitmap(
						BitmapFactory.decodeResource(res1, scores[4]), unit2_x,
						unit2_y, null);
				break;
			case 5:
				canvas.drawBitmap(
						BitmapFactory.decodeResource(res1, scores[5]), unit2_x,
						unit2_y, null);
				break;
			case 6:
				canvas.drawBitmap(
						BitmapFactory.decodeResource(res1, scores[6]), unit2_x,
						unit2_y, null);
				break;
			case 7:
				canvas.drawBitmap(
						BitmapFactory.decodeResource(res1, scores[7]), unit2_x,
						unit2_y, null);
				break;
			case 8:
				canvas.drawBitmap(
						BitmapFactory.decodeResource(res1, scores[8]), unit2_x,
						unit2_y, null);
				break;
			case 9:
				canvas.drawBitmap(
						BitmapFactory.decodeResource(res1, scores[9]), unit2_x,
						unit2_y, null);
				break;
			default:
				canvas.drawBitmap(
						BitmapFactory.decodeResource(res1, scores[0]), unit2_x,
						unit2_y, null);
				break;
			}
			switch (unit_count3) {
			case 0:
				canvas.drawBitmap(
						BitmapFactory.decodeResource(res1, scores[0]), unit3_x,
						unit3_y, null);
				break;
			case 1:
				canvas.drawBitmap(
						BitmapFactory.decodeResource(res1, scores[1]), unit3_x,
						unit3_y, null);
				break;
			case 2:
				canvas.drawBitmap(
						BitmapFactory.decodeResource(res1, scores[2]), unit3_x,
						unit3_y, null);
				break;
			case 3:
				canvas.drawBitmap(
						BitmapFactory.decodeResource(res1, scores[3]), unit3_x,
						unit3_y, null);
				break;
			case 4:
				canvas.drawBitmap(
						BitmapFactory.decodeResource(res1, scores[4]), unit3_x,
						unit3_y, null);
				break;
			case 5:
				canvas.drawBitmap(
						BitmapFactory.decodeResource(res1, scores[5]), unit3_x,
						unit3_y, null);
				break;
			case 6:
				canvas.drawBitmap(
						BitmapFactory.decodeResource(res1, scores[6]), unit3_x,
						unit3_y, null);
				break;
			case 7:
				canvas.drawBitmap(
						BitmapFactory.decodeResource(res1, scores[7]), unit3_x,
						unit3_y, null);
				break;
			case 8:
				canvas.drawBitmap(
						BitmapFactory.decodeResource(res1, scores[8]), unit3_x,
						unit3_y, null);
				break;
			case 9:
				canvas.drawBitmap(
						BitmapFactory.decodeResource(res1, scores[9]), unit3_x,
						unit3_y, null);
				break;
			default:
				canvas.drawBitmap(
						BitmapFactory.decodeResource(res1, scores[0]), unit3_x,
						unit3_y, null);
				break;
			}

		} else if (state == 7) {
			System.out.println("no internet connection");

			no_internet = BitmapFactory.decodeResource(res1, no_internet1[0]);
			canvas.drawBitmap(no_internet, 50, 100, back_paint);

			no = BitmapFactory.decodeResource(res1, no1[0]);
			canvas.drawBitmap(no, 280, 535, null);

		}
		System.gc();
	}

	/**
	 * Ticks the game. It invalidates when more than mMoveDelay (40 ms) has passed since the last
	 * invalidate, then always queues the next RefreshHandler tick, whose handleMessage calls back
	 * here. One call therefore starts a loop that repeats about every 40 ms. During a launch, each
	 * tick also moves and clamps the pointer and updates the hero frame.
	 */
	public void updateHandler() {
		long now = System.currentTimeMillis();
		if (now - mLastMove > mMoveDelay) {
			invalidate();
			mLastMove = now;
		}
		mRedrawHandler.sleep(mMoveDelay);
		if (press_down) {
			presskey();
			checkbound(pointer, true);
			checkframe();
		}
	}

	// handle press key events.
	public void presskey() {
		// Moves the pointer one pspeed step in a single direction, chosen in the priority order
		// left, right, up, down, and only during a launch. Example: with pspeed 14 and left held,
		// x goes from 170 to 156.
		pointerxspeed = 0;
		pointeryspeed = 0;
		if (press_down) {
			if (left_flag) {
				pointerxspeed -= pspeed;
				pointeryspeed = 0;
			} else if (right_flag) {
				pointerxspeed += pspeed;
				pointeryspeed = 0;
			} else if (up_flag) {
				pointeryspeed -= pspeed;
				pointerxspeed = 0;
			} else if (press_down & down_flag) {
				pointeryspeed += pspeed;
				pointerxspeed = 0;
			}
			ipointer_pos_x += pointerxspeed;
			ipointer_pos_y += pointeryspeed;
		}
	}

	/**
	 * With bounded true, the pointer is clamped: x between 0 and the view width minus the pointer
	 * width, and y between 50 and the view height minus the pointer height minus 169 (the 20 + 129
	 * + 20 strip above the controls). For a 600 px tall view and a 40 px pointer, y stays within
	 * 50..391. The other branch wraps instead; both calls shown pass true.
	 */
	public void checkbound(Bitmap bitmap, boolean bounded) {
		// inside bound.
		if (bounded) {
			// x component.
			if (ipointer_pos_x < 0) {
				ipointer_pos_x = 0;
			} else if (ipointer_pos_x > getWidth() - pointer.getWidth()) {
				ipointer_pos_x = getWidth() - pointer.getWidth();
			}
			// y component.
			if (ipointer_pos_y < 50) {
				ipointer_pos_y = 50;
			} else if (ipointer_pos_y > getHeight() - pointer.getHeight()
					- (20 + 129 + 20)) {
				ipointer_pos_y = getHeight() - pointer.getHeight()
						- (20 + 129 + 20);
			}

		} else if (!bounded) {
			// wrap around: x component.
			if (ipointer_pos_x < -pointer.getWidth()) {
				ipointer_pos_x = getWidth();
			} else if (ipointer_pos_x > getWidth()) {
				ipointer_pos_x = -(bitmap.getWidth());
			}
			// y component.
			if (ipointer_pos_y < -pointer.getHeight()) {
				ipointer_pos_y = getHeight();
			} else if (ipointer_pos_y > getHeight()) {
				ipointer_pos_y = -bitmap.getHeight();
			}
		}
	}

	@Override
	public void run() {
	}

	/**
	 * Sets the per-level pointer step and clay speeds (level 1: 14 and 4/4; level 2: 17 and 6/5;
	 * level 3: 18 and 6/6), then calls placeplates so the new velocities use them. Level 1 also
	 * sleeps the calling thread for 85 ms. Call it after difficultylevel is set.
	 */
	public void update() throws InterruptedException {
		if (!start) {
			switch (difficultylevel) {
			case 1:
				pspeed = 14;
				platespeed0 = 4;
				platespeed1 = 4;
				Thread.sleep(85);
				break;
			case 2:
				pspeed = 17;
				platespeed0 = 6;
				platespeed1 = 5;
				break;

			case 3:
				pspeed = 18;
				platespeed0 = 6;
				platespeed1 = 6;
				break;
			}
			placeplates();
			start = false;
		}
	}

	// picks the hero frame from the pointer's position on a 9x5 grid.
	public void checkframe() {
		// Chooses one of 45 hero frames from the pointer position. There are five rows of y bands,
		// split at 67, 133, 199 and 265, and nine columns with right edges at 35, 70, 105, 140,
		// 180, 215, 250, 285 and 320 (the 5 px shift starts at the fifth). Frame = row base (36
		// for the top row, then 27, 18, 9, and 0 for the bottom) + column. Example: home position
		// 170, 385 is bottom row, fifth column, frame 4. A position outside these ranges leaves
		// the frame unchanged.
		int hlevel = 330;
		int wlevel = 35;
		int reminder = 5;

		// y component
		if ((ipointer_pos_y >= 50) && (ipointer_pos_y <= hlevel / 5 + 1)) {
			if ((ipointer_pos_x >= 0) && (ipointer_pos_x <= wlevel * 1)) {
				hero1_var = 36;
			} else if ((ipointer_pos_x > wlevel) && (ipointer_pos_x <= wlevel * 2)) {
				hero1_var = 37;
			} else if ((ipointer_pos_x > wlevel * 2)
					&& (ipointer_pos_x <= wlevel * 3)) {
				hero1_var = 38;
			} else if ((ipointer_pos_x > wlevel * 3)
					&& (ipointer_pos_x <= wlevel * 4)) {
				hero1_var = 39;
			} else if ((ipointer_pos_x > wlevel * 4)
					&& (ipointer_pos_x < wlevel * 5 + reminder)) {
				hero1_var = 40;
			} else if ((ipointer_pos_x >= wlevel * 5 + reminder)
					&& (ipointer_pos_x < wlevel * 6 + reminder)) {
				hero1_var = 41;
			} else if ((ipointer_pos_x >= wlevel * 6 + reminder)
					&& (ipointer_pos_x < wlevel * 7 + reminder)) {
				hero1_var = 42;
			} else if ((ipointer_pos_x >= wlevel * 7 + reminder)
					&& (ipointer_pos_x < wlevel * 8 + reminder)) {
				hero1_var = 43;
			} else if ((ipointer_pos_x >= wlevel * 8 + reminder)
					&& (ipointer_pos_x < wlevel * 9 + reminder)) {
				hero1_var = 44;
			}

		} else if ((ipointer_pos_y > hlevel / 5 + 1)
				&& (ipointer_pos_y <= hlevel * 2 / 5 + 1)) {
			if ((ipointer_pos_x >= 0) && (ipointer_pos_x <= wlevel * 1)) {
				hero1_var = 27;
			} else if ((ipointer_pos_x > wlevel) && (ipointer_pos_x <= wlevel * 2)) {
				hero1_var = 28;
			} else if ((ipointer_pos_x > wlevel * 2)
					&& (ipointer_pos_x <= wlevel * 3)) {
				hero1_var = 29;
			} else if ((ipointer_pos_x > wlevel * 3)
					&& (ipointer_pos_x <= wlevel * 4)) {
				hero1_var = 30;
			} else if ((ipointer_pos_x > wlevel * 4)
					&& (ipointer_pos_x < wlevel * 5 + reminder)) {
				hero1_var = 31;
			} else if ((ipointer_pos_x >= wlevel * 5 + reminder)
					&& (ipointer_pos_x < wlevel * 6 + reminder)) {
				hero1_var = 32;
			} else if ((ipointer_pos_x >= wlevel * 6 + reminder)
					&& (ipointer_pos_x < wlevel * 7 + reminder)) {
				hero1_var = 33;
			} else if ((ipointer_pos_x >= wlevel * 7 + reminder)
					&& (ipointer_pos_x < wlevel * 8 + reminder)) {
				hero1_var = 34;
			} else if ((ipointer_pos_x >= wlevel * 8 + reminder)
					&& (ipointer_pos_x < wlevel * 9 + reminder)) {
				hero1_var = 35;
			}
		}

		else if ((ipointer_pos_y > hlevel * 2 / 5 + 1)
				&& (ipointer_pos_y <= hlevel * 3 / 5 + 1)) {
			if ((ipointer_pos_x >= 0) && (ipointer_pos_x <= wlevel * 1)) {
				hero1_var = 18;
			} else if ((ipointer_pos_x > wlevel) && (ipointer_pos_x <= wlevel * 2)) {
				hero1_var = 19;
			} else if ((ipointer_pos_x > wlevel * 2)
					&& (ipointer_pos_x <= wlevel * 3)) {
				hero1_var = 20;
			} else if ((ipointer_pos_x > wlevel * 3)
					&& (ipointer_pos_x <= wlevel * 4)) {
				hero1_var = 21;
			} else if ((ipointer_pos_x > wlevel * 4)
					&& (ipointer_pos_x < wlevel * 5 + reminder)) {
				hero1_var = 22;
			} else if ((ipointer_pos_x >= wlevel * 5 + reminder)
					&& (ipointer_pos_x < wlevel * 6 + reminder)) {
				hero1_var = 23;
			} else if ((ipointer_pos_x >= wlevel * 6 + reminder)
					&& (ipointer_pos_x < wlevel * 7 + reminder)) {
				hero1_var = 24;
			} else if ((ipointer_pos_x >= wlevel * 7 + reminder)
					&& (ipointer_pos_x < wlevel * 8 + reminder)) {
				hero1_var = 25;
			} else if ((ipointer_pos_x >= wlevel * 8 + reminder)
					&& (ipointer_pos_x < wlevel * 9 + reminder)) {
				hero1_var = 26;
			}
		} else if ((ipointer_pos_y > hlevel * 3 / 5 + 1)
				&& (ipointer_pos_y <= hlevel * 4 / 5 + 1)) {
			if ((ipointer_pos_x >= 0) && (ipointer_pos_x <= wlevel * 1)) {
				hero1_var = 9;
			} else if ((ipointer_pos_x > wlevel) && (ipointer_pos_x <= wlevel * 2)) {
				hero1_var = 10;
			} else if ((ipointer_pos_x > wlevel * 2)
					&& (ipointer_pos_x <= wlevel * 3)) {
				hero1_var = 11;
			} else if ((ipointer_pos_x > wlevel * 3)
					&& (ipointer_pos_x <= wlevel * 4)) {
				hero1_var = 12;
			} else if ((ipointer_pos_x > wlevel * 4)
					&& (ipointer_pos_x < wlevel * 5 + reminder)) {
				hero1_var = 13;
			} else if ((ipointer_pos_x >= wlevel * 5 + reminder)
					&& (ipointer_pos_x < wlevel * 6 + reminder)) {
				hero1_var = 14;
			} else if ((ipointer_pos_x >= wlevel * 6 + reminder)
					&& (ipointer_pos_x < wlevel * 7 + reminder)) {
				hero1_var = 15;
			} else if ((ipointer_pos_x >= wlevel * 7 + reminder)
					&& (ipointer_pos_x < wlevel * 8 + reminder)) {
				hero1_var = 16;
			} else if ((ipointer_pos_x >= wlevel * 8 + reminder)
					&& (ipointer_pos_x < wlevel * 9 + reminder)) {
				hero1_var = 17;
			}
		} else if (ipointer_pos_y > hlevel * 4 / 5 + 1) {
			if ((ipointer_pos_x >= 0) && (ipointer_pos_x <= wlevel * 1)) {
				hero1_var = 0;
			} else if ((ipointer_pos_x > wlevel) && (ipointer_pos_x <= wlevel * 2)) {
				hero1_var = 1;
			} else if ((ipointer_pos_x > wlevel * 2)
					&& (ipointer_pos_x <= wlevel * 3)) {
				hero1_var = 2;
			} else if ((ipointer_pos_x > wlevel * 3)
					&& (ipointer_pos_x <= wlevel * 4)) {
				hero1_var = 3;
			} else if ((ipointer_pos_x > wlevel * 4)
					&& (ipointer_pos_x < wlevel * 5 + reminder)) {
				hero1_var = 4;
			} else if ((ipointer_pos_x >= wlevel * 5 + reminder)
					&& (ipointer_pos_x < wlevel * 6 + reminder)) {
				hero1_var = 5;
			} else if ((ipointer_pos_x >= wlevel * 6 + reminder)
					&& (ipointer_pos_x < wlevel * 7 + reminder)) {
				hero1_var = 6;
			} else if ((ipointer_pos_x >= wlevel * 7 + reminder)
					&& (ipointer_pos_x < wlevel * 8 + reminder)) {
				hero1_var = 7;
			} else if ((ipointer_pos_x >= wlevel * 8 + reminder)
					&& (ipointer_pos_x < wlevel * 9 + reminder)) {
				hero1_var = 8;
			}
		}
	}

	/**
	 * Returns every per-game field to its start value for a new game. Unlock flags, stored bests,
	 * sound_on, difficultylevel and the speeds set by update() are kept.
	 */
	public void reset() {
		sound_on1=false;
		unlockinter = false;
		unlockpro = false;
		pointerxspeed = 0;
		pointeryspeed = 0;
		arrow1_y = 162;
		menu_flag = false;
		level_flag = false;
		ipointer_pos_x = 170;
		ipointer_pos_y = 385;
		hero1_var = 4;
		hero2_var = 4;
		hero3_var = 4;
		hero4_var = 4;
		clay_var = 0;
		bullet_count = 2;
		smoke_var = 0;
		smoke_var1 = 0;
		hero2_x = 140;
		hero2_y = 390;
		arrow_x = 25;
		arrow_y = 99;
		count = 0;
		ticks = 0;
		water_var = 0;
		hit_flag = false;
		hit1_flag = false;
		smoke_pos_x = 0;
		smoke_pos_y = 0;
		itotal_hit = 0;
		itotal_miss = 0;
		shot_score = 0;
		hit_score = 0;
		miss_score = 0;
		hit1_score = 0;
		hit2_score = 0;
		hit3_score = 0;
		hit4_score = 0;
		hit5_score = 0;
		clay_pos_y = 280;
		clay_pos_y1 = 280;

		clay_pos_y2 = 115;
		clay_pos_y3 = 115;

		clay_pos_x = 120;
		clay_pos_x1 = 180;

		clay_pos_x2 = 150;
		clay_pos_x3 = 130;

		clay_pos_x4 = 90;
		clay_pos_ynew = 330;
		clay_pos_y1new = 330;

		hero1_flag = false;
		clay_flag = false;
		changelevel = false;
		start = false;
		press_down = false;
		smoke_flag = false;
		hero_flag = false;
		left_flag = false;
		right_flag = false;
		up_flag = false;
		down_flag = false;
		fire_flag = false;
		bhero1 = false;
		bhero2 = false;
		bhero3 = false;
		bhero4 = false;
		keypressed = false;
		longpress = false;

		var = 0;
		tx = 0;
		ty = 0;
		splash_count = 0;
		count_clay = 0;
		back_count = 0;
		counter = 0;
		hero1_x = 140;
		hero1_y = 390;
		hero3_x = 140;
		hero3_y = 390;

		hero4_x = 140;
		hero4_y = 390;
		clay_count = 0;
		arrow_count = 0;
		unit_count1 = 0;
		unit_count2 = 0;
		unit_count3 = 0;

		ten_count = 0;
		pause_flag = false;
		resume_flag = false;
		ticks++;
		res1 = getResources();
		// Restores the start prompt, which a launch made transparent.
		press_paint.setAlpha(255);

	}

	// Places the two clays using random numbers and decides their
	// launch angles and directions on the screen.
	public void placeplates() {
		// a picks the first clay's launch x (105, 135, 165 or 195), and b picks the second clay's
		// x from the other three in ascending order. c is overwritten and used only on level 3.
		int a = randomNumber.nextInt(4);
		int b = randomNumber.nextInt(3);
		int c = randomNumber.nextInt(2);

		// angle_pair picks the launch-angle pair. It is always 0 except on the professional level,
		// where it ranges 0..5 half the time and 0..1 otherwise.
		int angle_pair = 0;
		if (difficultylevel == 3) {
			c = randomNumber.nextInt(10);
			if(c<5)
			{
				angle_pair=randomNumber.nextInt(6);
			}
			else
			{
				angle_pair=randomNumber.nextInt(2);
			}
		}
		
		// Each clay gets speed*cos(angle) upward and speed*sin(angle) sideways, so its speed per
		// frame equals its platespeed. The cases pair the three angles differently between the two
		// clays. All three angles are below pi/4, so each clay climbs faster than it drifts.
		switch (angle_pair) {
		
			case 0:
				yplatespeed0 = (platespeed0) * FloatMath.cos(0.43633232F);
				xplatespeed0 = (platespeed0) * FloatMath.sin(0.43633232F);
				yplatespeed1 = (platespeed1) * FloatMath.cos(0.4712389F);
				xplatespeed1 = (platespeed1) * FloatMath.sin(0.4712389F);
				System.out.println("case 000000000000000");
				break;
			case 1:
				yplatespeed0 = (platespeed0) * FloatMath.cos(0.4712389F);
				xplatespeed0 = (platespeed0) * FloatMath.sin(0.4712389F);
				yplatespeed1 = (platespeed1) * FloatMath.cos(0.43633232F);
				xplatespeed1 = (platespeed1) * FloatMath.sin(0.43633232F);
				System.out.println("case 111111111111111111111111111");
				System.out.println("FloatMath.cos(25)================" +FloatMath.cos(25));
				System.out.println("FloatMath.sin(25)================" +FloatMath.sin(25));
				System.out.println("FloatMath.cos(20)================" +FloatMath.cos(20));
				System.out.println("FloatMath.sin(20)================" +FloatMath.sin(20));
				break;
			case 2:
				yplatespeed0 = (platespeed0) * FloatMath.cos(0.41887903F);
				xplatespeed0 = (platespeed0) * FloatMath.sin(0.41887903F);
				yplatespeed1 = (platespeed1) * FloatMath.cos(0.43633232F);
				xplatespeed1 = (platespeed1) * FloatMath.sin(0.43633232F);
				System.out.println("case 22222222222222222222");
				System.out.println("FloatMath.cos(15)================" +FloatMath.cos(15));
				System.out.println("FloatMath.sin(15)================" +FloatMath.sin(15));
				System.out.println("FloatMath.cos(20)================" +FloatMath.cos(20));
				System.out.println("FloatMath.sin(20)================" +FloatMath.sin(20));
				break;
			case 3:
				yplatespeed0 = (platespeed0) * FloatMath.cos(0.43633232F);
				xplatespeed0 = (platespeed0) * FloatMath.sin(0.43633232F);
				yplatespeed1 = (platespeed1) * FloatMath.cos(0.41887903F);
				xplatespeed1 = (platespeed1) * FloatMath.sin(0.41887903F);
				System.out.println("case 33333333333333333333333");
				System.out.println("FloatMath.cos(20)================" +FloatMath.cos(20));
				System.out.println("FloatMath.sin(20)================" +FloatMath.sin(20));
				System.out.println("FloatMath.cos(15)================" +FloatMath.cos(15));
				System.out.println("FloatMath.sin(15)================" +FloatMath.sin(15));
				break;
			case 4:
				yplatespeed0 = (platespeed0) * FloatMath.cos(0.41887903F);
				xplatespeed0 = (platespeed0) * FloatMath.sin(0.41887903F);
				yplatespeed1 = (platespeed1) * FloatMath.cos(0.4712389F);
				xplatespeed1 = (platespeed1) * FloatMath.sin(0.4712389F);
				System.out.println("case 44444444444444444444444");
				System.out.println("FloatMath.cos(15)================" +FloatMath.cos(15));
				System.out.println("FloatMath.sin(15)================" +FloatMath.sin(15));
				System.out.println("FloatMath.cos(25)================" +FloatMath.cos(25));
				System.out.println("FloatMath.sin(25)================" +FloatMath.sin(25));
				break;
			case 5:
				yplatespeed0 = (platespeed0) * FloatMath.cos(0.4712389F);
				xplatespeed0 = (platespeed0) * FloatMath.sin(0.4712389F);
				yplatespeed1 = (platespeed1) * FloatMath.cos(0.41887903F);
				xplatespeed1 = (platespeed1) * FloatMath.sin(0.41887903F);
				System.out.println("case 555555555555555555555");
				System.out.println("FloatMath.cos(25)================" +FloatMath.cos(25));
				System.out.println("FloatMath.sin(25)================" +FloatMath.sin(25));
				System.out.println("FloatMath.cos(15)================" +FloatMath.cos(15));
				System.out.println("FloatMath.sin(15)================" +FloatMath.sin(15));
				
				break;
			}
		
		// Signs are chosen so that the clay starting further left moves left and the other moves
		// right. With a = 0, the first clay at 105 gets the negative x speed, and the second, at
		// 135, 165 or 195, the positive one.
		switch (a) {
		case 0:
			// first clay.
			clay_pos_xnew = 105;
			clay_pos_ynew = 330;
			// second clay.
			if (b == 0) {
				clay_pos_x1new = 135;
				clay_pos_y1new = 330;

				System.out.println("a=0 b=0");

				xplatespeed0new = xplatespeed0 * -1;
				xplatespeed1new = xplatespeed1;

			} else if (b == 1) {
				clay_pos_x1new = 165;
				clay_pos_y1new = 330;
				System.out.println("a=0 b=1");

				xplatespeed0new = xplatespeed0 * -1;
				xplatespeed1new = xplatespeed1;

			} else {
				clay_pos_x1new = 195;
				clay_pos_y1new = 330;
				System.out.println("a=0 b=2");

				xplatespeed0new = xplatespeed0 * -1;
				xplatespeed1new = xplatespeed1;
			}
			System.out.println("xplatespeed0new========="+xplatespeed0new);
			System.out.println("xplatespeed1new========="+xplatespeed1new);
			
			break;

		case 1:
			clay_pos_xnew = 135;
			clay_pos_ynew = 330;
			// second clay.
			if (b == 0) {
				clay_pos_x1new = 105;
				clay_pos_y1new = 330;

				System.out.println("a=1 b=0");

				xplatespeed0new = xplatespeed0;
				xplatespeed1new = xplatespeed1 * -1;

			} else if (b == 1) {
				clay_pos_x1new = 165;
				clay_pos_y1new = 330;
				System.out.println("a=1 b=0");

				xplatespeed0new = xplatespeed0 * -1;
				xplatespeed1new = xplatespeed1;
			} else {
				clay_pos_x1new = 195;
				clay_pos_y1new = 330;
				System.out.println("a=1 b=2");

				xplatespeed0new = xplatespeed0 * -1;
				xplatespeed1new = xplatespeed1;
			}
			System.out.println("xplatespeed0new========="+xplatespeed0new);
			System.out.println("xplatespeed1new========="+xplatespeed1new);
			
			break;
		case 2:
			clay_pos_xnew = 165;
			clay_pos_ynew = 330;

			if (b == 0) {
				clay_pos_x1new = 105;
				clay_pos_y1new = 330;

				System.out.println("a=2 b=0");

				xplatespeed0new = xplatespeed0;
				xplatespeed1new = xplatespeed1 * -1;
			} else if (b == 1) {
				clay_pos_x1new = 135;
				clay_pos_y1new = 330;

				System.out.println("a=2 b=1");

				xplatespeed0new = xplatespeed0;
				xplatespeed1new = xplatespeed1 * -1;
			} else {
				clay_pos_x1new = 195;
				clay_pos_y1new = 330;
				System.out.println("a=2 b=2");

				xplatespeed0new = xplatespeed0 * -1;
				xplatespeed1new = xplatespeed1;
			}
			System.out.println("xplatespeed0new========="+xplatespeed0new);
			System.out.println("xplatespeed1new========="+xplatespeed1new);
			
			break;

		case 3:
			clay_pos_xnew = 195;
			clay_pos_ynew = 330;

			if (b == 0) {
				clay_pos_x1new = 105;
				clay_pos_y1new = 330;

				System.out.println("a=3 b=0");

				xplatespeed0new = xplatespeed0;
				xplatespeed1new = xplatespeed1 * -1;
			} else if (b == 1) {
				clay_pos_x1new = 135;
				clay_pos_y1new = 330;

				System.out.println("a=3 b=1");

				xplatespeed0new = xplatespeed0;
				xplatespeed1new = xplatespeed1 * -1;
			} else {
				clay_pos_x1new = 165;
				clay_pos_y1new = 330;

				System.out.println("a=3 b=2");

				xplatespeed0new = xplatespeed0;
				xplatespeed1new = xplatespeed1 * -1;
			}
			System.out.println("xplatespeed0new========="+xplatespeed0new);
			System.out.println("xplatespeed1new========="+xplatespeed1new);
			break;

		}

	}

	// moves the hero up and down by 2 px on each shot.
	public void recoil() {
		// Alternates hero1_y by +2 and -2 on each shot, so two shots return the hero to where it
		// started.
		if (hero_flag) {
			hero1_y = hero1_y + 2;
			hero_flag = false;
		} else {
			hero1_y = hero1_y - 2;
			hero_flag = true;
		}

	}

	/**
	 * Maps each down event's position to a button for the current screen and sets flags, state or
	 * choice; drawing and game progress follow in onDraw. Coordinates come from the finger that
	 * triggered the event, so a second finger can fire while one holds an arrow. An up event
	 * clears one held control, picked in the order fire, left, right, up, down. Always returns
	 * true so the view keeps receiving the gesture.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {

		tx = (int) event.getX(event.getActionIndex());
		ty = (int) event.getY(event.getActionIndex());
		System.out.println("tx & ty" + tx + ty);

		System.out.println("state..." + state);
		System.out.println("load..." + loadPercent);

		if ((event.getAction() == MotionEvent.ACTION_DOWN)
				|| (event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN)) {

			// Help submenu: mission row 160..206, controls row 240..286, and the back region
			// 200..320 by 400..600. Settings: the yes row 270..317 turns sound on and the no row
			// 330..377 turns it off, both returning to the menu.
			if (state == 4) {
				if (choice == 2) {
					if ((tx >= 0) && (tx < 320) && (ty >= 160) && (ty < 207)) {
						choice = 3;
						invalidate();
					}
					if ((tx >= 0) && (tx < 320) && (ty >= 240) && (ty < 287)) {
						choice = 4;
						invalidate();
					}
					if (tx >= 200 && tx < 320 && ty >= 400 && ty < 600) {
						state = 1;
						loadPercent = 20;
						invalidate();
					}
				} else if (choice == 1) {
					if ((tx >= 0) && (tx <= 320) && (ty >= 270)
							&& (ty <= 317)) {
						// set sound to true
						sound_on = true;
						state = 1;
						loadPercent = 20;
						invalidate();
					} else if ((tx >= 0) && (tx <= 320) && (ty >= 330)
							&& (ty <= 377)) {
						// set sound to false.
						sound_on = false;
						state = 1;
						loadPercent = 20;
						invalidate();
					}
				}
			} else if (state == 1) {
				// Main menu rows: 110..157 resume (when paused), 244..291 settings, 311..358 help,
				// 378..425 about, 445..492 exit, 177..224 new game.
				if (loadPercent == 20) {
					if (menu_flag) {
						if (pause_flag)
							if (tx >= 0 && tx <= 320 && ty >= 110 && ty <= 157) {
								resume_flag = true;
								invalidate();

							}

						if ((ty > 244) && (ty <= 291)) {
							state = 4;
							choice = 1;
							invalidate();
						}
						else if ((ty >= 311) && (ty <= 358)) {
							state = 4;
							choice = 2;
							invalidate();
						}
						else if ((ty >= 378) && (ty <= 425)) {
							state = 4;
							choice = 5;
							invalidate();
						}
						else if ((ty >= 445) && (ty <= 492)) {
							state = 4;
							choice = 6;
							invalidate();
						} else if ((ty >= 177) && (ty <= 224)) {
							// When paused, new game calls reset() and goes to level select;
							// otherwise loadPercent moves from 20 to 30.
							if (pause_flag) {
								reset();
								state = 1;
								loadPercent = 30;
								invalidate();
							}

							else {
								loadPercent = loadPercent + 10;
								invalidate();
							}
						}

					}

				} else if (loadPercent == 30) {
					// Level select: back region 200..320 by 400..600; expert row 202..249 when
					// unlocked; professional row 264..311 when unlocked; rookie row 140..187. Each
					// level tap calls update() for speeds and clay placement before play starts;
					// expert and professional also call reset(), rookie does not.
					if (level_flag) {
						// back button.
						if (tx >= 200 && tx < 320 && ty >= 400 && ty < 600) {
							loadPercent = loadPercent - 10;
							invalidate();
						}

						// for level2.
						if ((unlocked_level == 2) && (ty > 202)
								&& (ty <= 249)) {
							arrow1_y = 222;
							difficultylevel = 2;
							try {
								update();
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
							reset();
							state = 1;
							loadPercent = loadPercent + 10;
							invalidate();

						} 
						//for level3.
						else if ((unlocked_level_new == 2) && (ty >= 264)
								&& (ty <= 311)) {

							difficultylevel = 3;
							try {
								update();
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
							reset();
							state = 1;
							loadPercent = loadPercent + 10;
							invalidate();
						}
						
						//for level1
						else if ((ty >= 140) && (ty <= 187)) {

							difficultylevel = 1;
							try {
								update();
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
							arrow1_y = 162;
							loadPercent = loadPercent + 10;
							invalidate();
						}

					}
				} else if (loadPercent == 40) {
					System.out.println("inside touch event ............. if loadPercent==40");
					if (!menu_flag && !level_flag) {
						System.out.println("inside touch event ............. if menu_flag==false && level_flag==false");
						// The pause region follows the pause image's size from x 290, y 530. A tap
						// there returns to the main menu with pause_flag set.
						if (tx >= 290 && tx <= (pause.getWidth() + 290)
								&& ty >= 530
								&& ty <= (pause.getHeight() + 530)) {
							pause_flag = true;
							state = 1;
							loadPercent = 20;
							invalidate();

						}

						// fire button.
						if (!fire_flag && tx >= 250 && tx <= (320)
								&& ty >= (400)
								&& ty <= (400 + 2 * (button_fire
										.getHeight()))) {
							// The fire region spans x 250..320 and runs from y 400 down by twice
							// the fire button's height. It acts only during a launch and only
							// while fire_flag is clear, so one tap scores at most once.
							if (press_down) {
								if (bullet_count == 2) {
									fire_flag = true;

									if (press_down && sound_on)
										mp_gun.start();
									invalidate();
								}
								if (bullet_count == 1) {
									fire_flag = true;

									if (press_down && sound_on)
										mp_gun.start();
									invalidate();
								}
								// With no bullets left, the tap does nothing and the gun sound is
								// stopped. A stopped MediaPlayer must be prepared again before
								// start() can play it.
								if (bullet_count == 0) {
									fire_flag = false;
									mp_gun.stop();
									// A stopped player plays again only once it is prepared.
									try {
										mp_gun.prepare();
									} catch (IOException e) {
										e.printStackTrace();
									}
									invalidate();
								}

								// The hit test runs for a tap made with a bullet left.
								// bullet_count itself drops on the next play frame.
								if ((bullet_count <= 2)
										&& (bullet_count > 0)) {
									// Clays are drawn centred on their positions, so the tests take
									// the drawn box's corner.
									float clay_left = clay_pos_xnew - clay.getWidth() / 2;
									// Both clay boxes use the first clay bitmap's size, since both
									// clays draw the same frame.
									float clay_top = clay_pos_ynew - clay.getHeight() / 2;
									float clay1_left = clay_pos_x1new - clay.getWidth() / 2;
									float clay1_top = clay_pos_y1new - clay.getHeight() / 2;

									// first clay.
									if (((ipointer_pos_x >= clay_left)
											&& (ipointer_pos_x < clay_left
													+ clay.getWidth())
											&& (ipointer_pos_y >= clay_top) && (ipointer_pos_y < clay_top
											+ clay.getHeight()))) {
										// Cases 1-8 test whether the pointer box (pointer bitmap
										// size at the pointer position) overlaps the first clay's
										// box: a pointer corner inside the clay, the pointer
										// spanning the clay's height, or a clay edge inside the
										// pointer. The first match scores a hit and a shot, sets
										// hit1_flag, starts smoke at the clay's centre and parks
										// the clay at -22, -22. Example: a 30x30 clay centred at
										// 150, 200 has the box 135..165 by 185..215, so a pointer
										// at 140, 190 matches case 1.
										hit_score = hit_score + 1;
										shot_score = shot_score + 1;
										hit1_flag = true;
										System.out.println("case::::::::::::::::::::::::1");
										System.out.println("x position of clay hit==============="+ clay_pos_xnew);
										System.out.println("y position of clay hit==============="+ clay_pos_ynew);
										smoke_pos_x = (int) clay_pos_xnew;
										smoke_pos_y = (int) clay_pos_ynew;
										smoke_flag = true;
										clay_pos_xnew = -22;
										clay_pos_ynew = -22;
										invalidate();
									} else if (((ipointer_pos_x + pointer
											.getWidth() >= clay_left)
											&& (ipointer_pos_x
													+ pointer.getWidth() < clay_left
													+ clay.getWidth())
											&& (ipointer_pos_y >= clay_top) && (ipointer_pos_y < clay_top
											+ clay.getHeight()))) {
										hit_score = hit_score + 1;
										shot_score = shot_score + 1;
										hit1_flag = true;
										System.out.println("case::::::::::::::::::::::::2");
										System.out.println("x position of clay hit==============="+ clay_pos_xnew);
										System.out.println("y position of clay hit==============="+ clay_pos_ynew);
										smoke_pos_x = (int) clay_pos_xnew;
										smoke_pos_y = (int) clay_pos_ynew;
										smoke_flag = true;
										clay_pos_xnew = -22;
										clay_pos_ynew = -22;
										invalidate();
									} else if (((ipointer_pos_x >= clay_left)
											&& (ipointer_pos_x < clay_left
													+ clay.getWidth())
											&& (ipointer_pos_y
													+ pointer.getHeight() >= clay_top) && (ipointer_pos_y
											+ pointer.getHeight() < clay_top
											+ clay.getHeight()))) {
										hit_score = hit_score + 1;
										shot_score = shot_score + 1;
										hit1_flag = true;
										System.out.println("case::::::::::::::::::::::::3");
										System.out.println("x position of clay hit==============="+ clay_pos_xnew);
										System.out.println("y position of clay hit==============="+ clay_pos_ynew);
										smoke_pos_x = (int) clay_pos_xnew;
										smoke_pos_y = (int) clay_pos_ynew;
										smoke_flag = true;
										clay_pos_xnew = -22;
										clay_pos_ynew = -22;
										invalidate();

									} else if (((ipointer_pos_x + pointer
											.getWidth() >= clay_left)
											&& (ipointer_pos_x
													+ pointer.getWidth() < clay_left
													+ clay.getWidth())
											&& (ipointer_pos_y
													+ pointer.getHeight() >= clay_top) && (ipointer_pos_y
											+ pointer.getHeight() < clay_top
											+ clay.getHeight()))) {
										hit_score = hit_score + 1;
										shot_score = shot_score + 1;
										hit1_flag = true;
										System.out.println("case::::::::::::::::::::::::4");
										System.out.println("x position of clay hit==============="+ clay_pos_xnew);
										System.out.println("y position of clay hit==============="+ clay_pos_ynew);
										smoke_pos_x = (int) clay_pos_xnew;
										smoke_pos_y = (int) clay_pos_ynew;
										smoke_flag = true;
										clay_pos_xnew = -22;
										clay_pos_ynew = -22;
										invalidate();

									} else if (((ipointer_pos_x + pointer
											.getWidth() >= clay_left)
											&& (ipointer_pos_x
													+ pointer.getWidth() < clay_left
													+ clay.getWidth())
											&& (ipointer_pos_y
													+ pointer.getHeight() > clay_top
													+ clay.getHeight()) && (ipointer_pos_y <= clay_top))) {
										hit_score = hit_score + 1;
										shot_score = shot_score + 1;
										hit1_flag = true;
										System.out.println("case::::::::::::::::::::::::5");
										System.out.println("x position of clay hit==============="+ clay_pos_xnew);
										System.out.println("y position of clay hit==============="+ clay_pos_ynew);
										smoke_pos_x = (int) clay_pos_xnew;
										smoke_pos_y = (int) clay_pos_ynew;
										smoke_flag = true;
										clay_pos_xnew = -22;
										clay_pos_ynew = -22;
										invalidate();

									}

									else if (((clay_top >= ipointer_pos_y) && (clay_top < ipointer_pos_y
											+ pointer.getHeight()))
											&& (clay_left > ipointer_pos_x && (clay_left
													+ clay.getWidth() < ipointer_pos_x + pointer
													.getWidth()))) {
										hit_score = hit_score + 1;
										shot_score = shot_score + 1;
										hit1_flag = true;
										System.out.println("case::::::::::::::::::::::::6");
										System.out.println("x position of clay hit==============="+ clay_pos_xnew);
										System.out.println("y position of clay hit==============="+ clay_pos_ynew);
										smoke_pos_x = (int) clay_pos_xnew;
										smoke_pos_y = (int) clay_pos_ynew;
										smoke_flag = true;
										clay_pos_xnew = -22;
										clay_pos_ynew = -22;
										invalidate();

									} else if (((clay_left + clay
											.getWidth()) > ipointer_pos_x)
											&& ((clay_left + clay
													.getWidth()) < ipointer_pos_x + pointer
													.getWidth())
											&& (clay_top > ipointer_pos_y && (clay_top
													+ clay.getHeight() < ipointer_pos_y + pointer
													.getHeight()))) {
										hit_score = hit_score + 1;
										shot_score = shot_score + 1;
										hit1_flag = true;
										System.out.println("case::::::::::::::::::::::::7");
										System.out.println("x position of clay hit==============="+ clay_pos_xnew);
										System.out.println("y position of clay hit==============="+ clay_pos_ynew);
										smoke_pos_x = (int) clay_pos_xnew;
										smoke_pos_y = (int) clay_pos_ynew;
										smoke_flag = true;
										clay_pos_xnew = -22;
										clay_pos_ynew = -22;
										invalidate();

									} else if (((clay_top + clay
											.getHeight()) > ipointer_pos_y)
											&& ((clay_top + clay
													.getHeight()) < ipointer_pos_y + pointer
													.getHeight())
											&& (clay_left > ipointer_pos_x && ((clay_left
													+ clay.getWidth()) < ipointer_pos_x + pointer
													.getWidth()))) {
										hit_score = hit_score + 1;
										shot_score = shot_score + 1;
										hit1_flag = true;
										System.out.println("case::::::::::::::::::::::::8");
										System.out.println("x position of clay hit==============="+ clay_pos_xnew);
										System.out.println("y position of clay hit==============="+ clay_pos_ynew);
										smoke_pos_x = (int) clay_pos_xnew;
										smoke_pos_y = (int) clay_pos_ynew;
										smoke_flag = true;
										clay_pos_xnew = -22;
										clay_pos_ynew = -22;
										invalidate();

									}

									else {// no collision.
										System.out.println("........no collision.....................");
										System.out.println("x position of pointer=============="+ ipointer_pos_x);
										System.out.println("y position of pointer=============="+ ipointer_pos_y);
										System.out.println("x position of clay=============="+ clay_pos_xnew);
										System.out.println("y position of clay=============="+ clay_pos_ynew);

									}

									// second clay.
									if (((ipointer_pos_x >= clay1_left)
											&& (ipointer_pos_x < clay1_left
													+ clay.getWidth())
											&& (ipointer_pos_y >= clay1_top) && (ipointer_pos_y < clay1_top
											+ clay.getHeight()))) {
										// The same eight tests run separately for the second clay,
										// so one tap can hit both clays. A hit here sets hit_flag
										// and parks the clay at 320, -22.
										hit_score = hit_score + 1;
										shot_score = shot_score + 1;
										smoke_flag = true;
										System.out.println("case::::::::::::::::::::9");
										System.out.println("x position of clay hit==============="+ clay_pos_x1new);
										System.out.println("y position of clay hit==============="+ clay_pos_y1new);
										hit_flag = true;
										smoke_pos_x = (int) clay_pos_x1new;
										smoke_pos_y = (int) clay_pos_y1new;
										clay_pos_x1new = 320;
										clay_pos_y1new = -22;
										invalidate();
									} else if (((ipointer_pos_x
											+ pointer.getWidth() >= clay1_left)
											&& (ipointer_pos_x
													+ pointer.getWidth() < clay1_left
													+ clay.getWidth())
											&& (ipointer_pos_y >= clay1_top) && (ipointer_pos_y < clay1_top
											+ clay.getHeight()))) {
										hit_score = hit_score + 1;
										shot_score = shot_score + 1;
										smoke_flag = true;
										System.out.println("case::::::::::::::::::::10");
										System.out.println("x position of clay hit==============="+ clay_pos_x1new);
										System.out.println("y position of clay hit==============="+ clay_pos_y1new);
										hit_flag = true;
										smoke_pos_x = (int) clay_pos_x1new;
										smoke_pos_y = (int) clay_pos_y1new;
										clay_pos_x1new = 320;
										clay_pos_y1new = -22;
										invalidate();
									} else if (((ipointer_pos_x >= clay1_left)
											&& (ipointer_pos_x < clay1_left
													+ clay.getWidth())
											&& (ipointer_pos_y
													+ pointer.getHeight() >= clay1_top) && (ipointer_pos_y
											+ pointer.getHeight() < clay1_top
											+ clay.getHeight()))) {
										hit_score = hit_score + 1;
										shot_score = shot_score + 1;
										smoke_flag = true;
										System.out.println("case::::::::::::::::::::11");
										System.out.println("x position of clay hit==============="+ clay_pos_x1new);
										System.out.println("y position of clay hit==============="+ clay_pos_y1new);
										hit_flag = true;
										smoke_pos_x = (int) clay_pos_x1new;
										smoke_pos_y = (int) clay_pos_y1new;
										clay_pos_x1new = 320;
										clay_pos_y1new = -22;
										invalidate();
									} else if (((ipointer_pos_x
											+ pointer.getWidth() >= clay1_left)
											&& (ipointer_pos_x
													+ pointer.getWidth() < clay1_left
													+ clay.getWidth())
											&& (ipointer_pos_y
													+ pointer.getHeight() >= clay1_top) && (ipointer_pos_y
											+ pointer.getHeight() < clay1_top
											+ clay.getHeight()))) {
										hit_score = hit_score + 1;
										shot_score = shot_score + 1;
										smoke_flag = true;
										System.out.println("case::::::::::::::::::::12");
										System.out.println("x position of clay hit==============="+ clay_pos_x1new);
										System.out.println("y position of clay hit==============="+ clay_pos_y1new);
										hit_flag = true;
										smoke_pos_x = (int) clay_pos_x1new;
										smoke_pos_y = (int) clay_pos_y1new;
										clay_pos_x1new = 320;
										clay_pos_y1new = -22;
										invalidate();
									} else if (((ipointer_pos_x
											+ pointer.getWidth() >= clay1_left)
											&& (ipointer_pos_x
													+ pointer.getWidth() < clay1_left
													+ clay.getWidth())
											&& (ipointer_pos_y
													+ pointer.getHeight() > clay1_top
													+ clay.getHeight()) && (ipointer_pos_y <= clay1_top))) {
										hit_score = hit_score + 1;
										shot_score = shot_score + 1;
										hit_flag = true;
										System.out.println("case::::::::::::::::::::::::13");
										System.out.println("x position of clay hit==============="+ clay_pos_x1new);
										System.out.println("y position of clay hit==============="+ clay_pos_y1new);
										smoke_pos_x = (int) clay_pos_x1new;
										smoke_pos_y = (int) clay_pos_y1new;
										smoke_flag = true;
										clay_pos_x1new = 320;
										clay_pos_y1new = -22;
										invalidate();

									} else if (((clay1_top >= ipointer_pos_y) && (clay1_top < ipointer_pos_y
											+ pointer.getHeight()))
											&& (clay1_left > ipointer_pos_x && (clay1_left
													+ clay.getWidth() < ipointer_pos_x + pointer
													.getWidth()))) {
										hit_score = hit_score + 1;
										shot_score = shot_score + 1;
										hit_flag = true;
										System.out.println("case::::::::::::::::::::::::14");
										System.out.println("x position of clay hit==============="+ clay_pos_x1new);
										System.out.println("y position of clay hit==============="+ clay_pos_y1new);
										smoke_pos_x = (int) clay_pos_x1new;
										smoke_pos_y = (int) clay_pos_y1new;
										smoke_flag = true;
										clay_pos_x1new = 320;
										clay_pos_y1new = -22;
										invalidate();

									} else if (((clay1_left + clay
											.getWidth()) > ipointer_pos_x)
											&& ((clay1_left + clay
													.getWidth()) < ipointer_pos_x + pointer
													.getWidth())
											&& (clay1_top > ipointer_pos_y && (clay1_top
													+ clay.getHeight() < ipointer_pos_y + pointer
													.getHeight()))) {
										hit_score = hit_score + 1;
										shot_score = shot_score + 1;
										hit_flag = true;
										System.out.println("case::::::::::::::::::::::::15");
										System.out.println("x position of clay hit==============="+ clay_pos_x1new);
										System.out.println("y position of clay hit==============="+ clay_pos_y1new);
										smoke_pos_x = (int) clay_pos_x1new;
										smoke_pos_y = (int) clay_pos_y1new;
										smoke_flag = true;
										clay_pos_x1new = 320;
										clay_pos_y1new = -22;
										invalidate();

									} else if (((clay1_top + clay
											.getHeight()) > ipointer_pos_y)
											&& ((clay1_top + clay
													.getHeight()) < ipointer_pos_y + pointer
													.getHeight())
											&& (clay1_left > ipointer_pos_x && ((clay1_left
													+ clay.getWidth()) < ipointer_pos_x + pointer
													.getWidth()))) {
										hit_score = hit_score + 1;
										shot_score = shot_score + 1;
										hit_flag = true;
										System.out.println("case::::::::::::::::::::::::16");
										System.out.println("x position of clay hit==============="+ clay_pos_x1new);
										System.out.println("y position of clay hit==============="+ clay_pos_y1new);
										smoke_pos_x = (int) clay_pos_x1new;
										smoke_pos_y = (int) clay_pos_y1new;
										smoke_flag = true;
										clay_pos_x1new = 320;
										clay_pos_y1new = -22;
										invalidate();

									} else {// no collision.
										System.out.println("...............no collision...........");
										System.out.println("x position of pointer=============="+ ipointer_pos_x);
										System.out.println("y position of pointer=============="+ ipointer_pos_y);
										System.out.println("x position of clay=============="+ clay_pos_x1new);
										System.out.println("y position of clay=============="+ clay_pos_y1new);

									}

								}

							}

						}

						// left button.
						else if (tx >= 0 && tx <= button_left.getWidth() - 10 + 10
								&& ty >= 434 && ty <= button_left.getHeight()
										+ 439 + 5) {

							// Left region: x from 0 to the button width, y from 434 to the button
							// height + 444. Arrows move the pointer only during a launch, though
							// every tap triggers a redraw.
							if (press_down)
								left_flag = true;
							invalidate();

						} else if (tx >= 45 && tx <= button_up.getWidth() + 50
								+ 5 && ty >= 285
								&& ty <= (button_up.getHeight() * 3) + 285 - 10) {
							// The up region reaches three button heights below y 285.
							if (press_down)
								up_flag = true;
							invalidate();
						} else if (tx >= 45 && tx <= button_down.getWidth() + 50 + 5
								&& ty >= 469
								&& ty <= (button_down.getHeight() * 2) + 469 - 10) {
							// down_flag is set even with no launch active, and that is what starts
							// a launch on the next frame. The press sound plays once per launch if
							// sound is on.
							down_flag = true;

							if (!press_down && sound_on == true
									&& sound_on1 == false) {
								mp_onpress.start();
								sound_on1 = true;
							}
							invalidate();
						}

						else if (tx >= 83
								&& tx <= button_right.getWidth() * 3 + 83
								&& ty >= 434
								&& ty <= button_right.getHeight() + 439 + 5) {
							if (press_down)
								right_flag = true;
							invalidate();
						}

					}

				}
			}

			// next round.
			if (state == 2) {
				// Continue from the stage summary: the bottom-left region clears the stage counts
				// and returns to play for the next stage, keeping back_count.
				if (tx >= 0 && tx <= 160 && ty >= 450 && ty <= 600) {

					hit_score = 0;
					miss_score = 0;
					shot_score = 0;
					shots = null;
					hits = null;
					misses = null;
					state = 1;
					loadPercent = 40;
					invalidate();
				}

			}
			if (state == 5) {

				// RETRY
				if (tx >= 0 && tx <= 160 && ty >= 450 && ty <= 600) {

					// Retry on the pass screen: a total above the stored best is saved for the
					// level played, then reset() runs and the main menu opens. The exit region
					// there is x 200..320.
					if (difficultylevel == 1) {
						if (itotal_hit > highscorerookie) {
							highscorerookie = itotal_hit;
							setScore_level7();
						}

						reset();
						state = 1;
						loadPercent = 20;
						invalidate();

					} else if (difficultylevel == 2) {
						if (itotal_hit > highscoreexpert) {
							highscoreexpert = itotal_hit;
							setScore_level8();
						}
						reset();
						state = 1;
						loadPercent = 20;
						invalidate();

					} else if (unlocked_level_new == 2) {
						if (itotal_hit > highscorepro) {
							highscorepro = itotal_hit;
							setScore_level9();

						}
						reset();
						state = 1;
						loadPercent = 20;
						invalidate();

					}
				}

				// EXIT
				else if (tx >= 200 && tx <= 320 && ty >= 450 && ty <= 600) {
					System.exit(0);
				}
			}

			else if (state == 6) {
				// RETRY
				if (tx >= 0 && tx <= 160 && ty >= 450 && ty <= 600) {

					// Retry on the fail screen works the same way. Its exit region is x 280..320,
					// over the quit image.
					if (difficultylevel == 1) {
						if (itotal_hit > highscorerookie) {
							highscorerookie = itotal_hit;
							setScore_level7();
						}
						reset();
						state = 1;
						loadPercent = 20;
						invalidate();

					} else if (difficultylevel == 2) {

						if (itotal_hit > highscoreexpert) {
							highscoreexpert = itotal_hit;
							setScore_level8();
						}
						reset();
						state = 1;
						loadPercent = 20;
						invalidate();

					} else if (difficultylevel == 3) {

						if (itotal_hit > highscorepro) {
							highscorepro = itotal_hit;
							setScore_level9();
						}
						reset();
						state = 1;
						loadPercent = 20;
						invalidate();

					}
				}
				// EXIT
				else if (tx >= 280 && tx <= 320 && ty >= 450 && ty <= 600) {
					System.exit(0);
				}

			} else if (state == 4 && choice == 1) {
				// back for settings.
				if (tx >= 200 && tx < 320 && ty >= 450 && ty < 600) {
					// Back from settings, help or about goes to the main menu. Back from mission
					// or controls returns to the help submenu.
					state = 1;
					loadPercent = 20;
					invalidate();
				}
			}

			else if (state == 4 && choice == 2) {
				// back for help.
				if (tx >= 200 && tx < 320 && ty >= 450 && ty < 600) {
					state = 1;
					loadPercent = 20;
					invalidate();
				}
			} else if (state == 4 && choice == 5) {
				// back for about.
				if (tx >= 200 && tx < 320 && ty >= 450 && ty < 600) {
					state = 1;
					loadPercent = 20;
					invalidate();
				}
			}

			else if (state == 4 && choice == 3) {
				// back for mission
				if (tx >= 200 && tx < 320 && ty >= 450 && ty < 600) {
					// Drops the decoded mission image; the help submenu is drawn next.
					mission = null;
					state = 4;
					choice = 2;
					invalidate();
				}

			}

			else if (state == 4 && choice == 4) {
				// back for controls.
				if (tx >= 200 && tx < 320 && ty >= 450 && ty < 600) {
					control = null;
					state = 4;
					choice = 2;
					invalidate();
				}

			}

			else if (state == 7) {
				if (tx >= 280 && tx <= 320 && ty >= 450 && ty <= 600) {
					System.exit(0);
				}
			} else {
				System.out.println("you are inside nothing");
			}

		}

		if ((event.getAction() == MotionEvent.ACTION_UP)
				|| (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP)) {

			// Releasing clears only the first held flag in this order and zeroes the matching
			// speed. Other held arrows stay set until later up events clear them.
			if (fire_flag) {
				fire_flag = false;
				invalidate();
			} else if (left_flag) {

				left_flag = false;
				pointerxspeed = 0;
				invalidate();
			} else if (right_flag) {

				right_flag = false;
				pointerxspeed = 0;
				invalidate();
			} else if (up_flag) {

				up_flag = false;
				pointeryspeed = 0;
				invalidate();
			} else if (down_flag) {

				down_flag = false;
				pointeryspeed = 0;
				invalidate();
			}

			else
				System.out.println("you are inside nothing");
		}

		return true;
	}

	/**
	 * GestureDetector callbacks. Each one consumes nothing; input is handled in onTouchEvent.
	 */
	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {

	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;

	}

	@Override
	public void onShowPress(MotionEvent e) {
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	/**
	 * Handler used as the play timer. Message 0 is the tick, handled on the thread that created
	 * the view. handleMessage calls updateHandler, which queues the next tick, and then
	 * invalidates.
	 */
	class RefreshHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			JBuildCan.this.updateHandler();
			JBuildCan.this.invalidate();
		}

		/**
		 * Removes any queued tick before queuing a new one after delayMillis. This keeps at most
		 * one tick pending, even though both onDraw and handleMessage call updateHandler.
		 */
		public void sleep(long delayMillis) {
			this.removeMessages(0);
			sendMessageDelayed(obtainMessage(0), delayMillis);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// The view is gone for good: drop the queued tick, which would requeue itself forever.
		mRedrawHandler.removeMessages(0);
	}

	// redraw timer.
	private RefreshHandler mRedrawHandler = new RefreshHandler();

}
