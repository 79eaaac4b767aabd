/*
 * Runs a complete clay-shooting game inside one custom Android View: an intro animation, a splash,
 * menus, level select, play with two flying clays, a score screen after each set, and an
 * end-of-game summary. onDraw is the state machine, keyed by `state` and, inside state 1, by
 * `loadPercent`. On every frame it decodes the bitmaps it needs from resources, draws the current
 * screen, and advances the counters that drive animation, clay flight and the end-of-round test.
 * onTouchEvent maps fixed touch rectangles to screen changes, to the direction and fire flags, and
 * to the hit tests against the clays. While a round is live, updateHandler and RefreshHandler
 * repost a tick every mMoveDelay ms that moves the aim pointer (presskey), clamps it (checkbound)
 * and picks the hero frame (checkframe). Best scores and level-unlock flags persist in
 * SharedPreferences, while all other game state lives in fields that the draw and touch paths both
 * read and write.
 */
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

import java.util.Random;

public class JBuildCan_wvga854 extends View implements Runnable, GestureDetector.OnGestureListener {

	/** Delay before redrawing the screen **/
	private long mMoveDelay = 40;
	/** Time when last move occurred **/
	private long mLastMove;
	/**
	 * Pixels the pointer moves per presskey call. It stays 0, so the pointer cannot move, until
	 * update() sets it from the difficulty: 14, 17 or 19.
	 */
	int pspeed = 0;

	/**
	 * Per-step pointer offsets that presskey recomputes from the direction flags on each call;
	 * ACTION_UP also zeroes the axis whose button was released.
	 */
	int pointerxspeed = 0;
	int pointeryspeed = 0;
	/**
	 * Set to 162 when rookie is chosen, to 222 when expert is chosen, and back to 162 by reset().
	 */
	int arrow1_y = 162;
	/**
	 * True while the main menu is on screen (loadPercent 20); onTouchEvent reads menu taps only
	 * while it is set.
	 */
	boolean menu_flag = false;
	/**
	 * True while the level-select screen is on screen (loadPercent 30); gates the level-select
	 * touch bands the same way menu_flag gates the menu.
	 */
	boolean level_flag = false;
	/**
	 * Top-left corner of the aim pointer bitmap. It starts at (170, 385) and returns there after
	 * each round and in reset(); checkframe turns this position into a hero frame.
	 */
	int ipointer_pos_x = 170;
	int ipointer_pos_y = 385;

	/**
	 * Sub-screen while state is 1: 10 splash, 20 main menu, 30 level select, 40 play. Touch code
	 * moves between them by setting or adding 10.
	 */
	int loadPercent = 0;
	/**
	 * Top-level screen: 0 intro animation, 1 the loadPercent screens, 2 the score after a set of
	 * five rounds, 4 a submenu chosen by `choice`, 5 the end of game with 41 or more hits, 6 the
	 * end of game below 41, 7 a warning screen.
	 */
	int state = 0;
	int ball_pos_x = 40;
	int ball_pos_y = 100;
	/**
	 * Index into ihero1 (45 frames). Frame 4 is the rest pose set after the splash, after each
	 * round and in reset(); checkframe sets the others from the pointer position.
	 */
	int hero1_var = 0;
	int hero2_var = 0;
	int hero3_var = 0;
	int hero4_var = 0;
	int clay_var = 0;
	/**
	 * Shots left in the current round. It starts at 2, drops by one each time onDraw consumes a
	 * fire, and selects which ibullets image is drawn.
	 */
	int bullet_count = 2;
	/**
	 * Smoke animation frame 0..3 after a hit. On reaching 4 it wraps to 0 and clears smoke_flag,
	 * which lets the round end.
	 */
	int smoke_var = 0;
	/**
	 * Only ever assigned 0, so the smoke frame check in onDraw always passes.
	 */
	int smoke_var1;
	int hero2_x = 140;
	int hero2_y = 390;
	int arrow_x = 25;
	int arrow_y = 99;
	int count = 0;
	/**
	 * Frame counter bumped at the top of every onDraw; the press-down prompt is drawn only on
	 * frames where it is a multiple of 4, which makes it blink.
	 */
	int ticks = 0;
	/**
	 * Water animation frame 0..2, used only on the fifth and later backgrounds (back_count 4 or
	 * more).
	 */
	int water_var = 0;

	/**
	 * hit_flag and hit1_flag are true once clay 1 (the x1new/y1new clay) and clay 0 (the xnew/ynew
	 * clay) respectively are hit, which stops that clay from being drawn. onDraw sets both when
	 * both clays have left the screen unhit, and the end-of-round test clears them.
	 */
	boolean hit_flag = false;
	boolean hit1_flag = false;
	/**
	 * Centre of the last clay hit. The smoke frame is drawn 15 px up and left of it, and it is
	 * parked at (-22, -22) when no smoke is showing.
	 */
	int smoke_pos_x = 0;
	int smoke_pos_y = 0;

	// ***Imp for Logic***
	Integer itotal_hit = 0;
	Integer itotal_miss = 0;
	/**
	 * hit_score counts clays hit in the current set of five rounds. shot_score counts the same
	 * hits, then is topped up to 2 × rounds at each round end. miss_score is shot_score minus
	 * hit_score. Tapping OK on the set's score screen zeroes all three.
	 */
	Integer shot_score = 0;
	Integer hit_score = 0;
	Integer miss_score = 0;
	Integer hit1_score = 0;
	Integer hit2_score = 0;
	Integer hit3_score = 0;
	Integer hit4_score = 0;
	Integer hit5_score = 0;
	/**
	 * Only the four *new fields below drive drawing and hit tests; these older positions are reset
	 * at round end and in reset().
	 */
	float clay_pos_y = 235;
	float clay_pos_y1 = 235;
	float clay_pos_y2 = 115;
	float clay_pos_y3 = 115;
	float clay_pos_x = 120;
	float clay_pos_x1 = 180;
	float clay_pos_x2 = 150;
	float clay_pos_x3 = 130;
	float clay_pos_x4 = 90;
	/**
	 * Centres of the two flying clays. Both launch from y 330 and y falls each frame as they rise;
	 * a hit parks clay 0 at (-22, -22) and clay 1 at (320, -22).
	 */
	float clay_pos_ynew = 330;
	float clay_pos_y1new = 330;
	/**
	 * Clay launch x positions, chosen by placeplates from 105, 135, 165 or 195.
	 */
	float clay_pos_xnew;
	float clay_pos_x1new;

	/**
	 * Launch speed in pixels per frame for clay 0 and clay 1. update() sets them from the
	 * difficulty, and placeplates splits each into x and y parts.
	 */
	float platespeed0;
	float platespeed1;
	boolean hero1_flag = false;
	/**
	 * True from the frame a round is launched until the round ends; only then are the clays drawn
	 * and moved.
	 */
	boolean clay_flag = false;
	boolean changelevel = false;
	boolean start = false;
	boolean mission1_flag = false;
	boolean control1_flag = false;
	/**
	 * True while a round is live. The first down press sets it, and the end-of-round reset clears
	 * it. It arms firing, the other arrow buttons, and pointer movement on every tick.
	 */
	boolean press_down = false;
	/**
	 * Set by a hit and cleared after four smoke frames; most end-of-round conditions require it
	 * clear, so the smoke finishes before the next round.
	 */
	boolean smoke_flag = false;
	/**
	 * Toggled by recoil() to choose whether the next shot moves the hero up or down.
	 */
	boolean hero_flag = false;
	/**
	 * Direction flags are set by a down touch on an arrow button and cleared on ACTION_UP; left,
	 * right and up are set only while a round is live.
	 */
	boolean left_flag = false;
	boolean right_flag = false;
	boolean up_flag = false;
	boolean down_flag = false;
	/**
	 * Set by a fire tap while bullets remain; onDraw consumes it, spending one bullet and calling
	 * recoil().
	 */
	boolean fire_flag = false;
	Random randomNumber = new Random();
	boolean bhero1 = false;
	boolean bhero2 = false;
	boolean bhero3 = false;
	boolean bhero4 = false;
	boolean keypressed = false;
	boolean longpress = false;
	/**
	 * Clay image index chosen by height: 0 while the tested clay is below y 130, 1 from 130 up to
	 * 70, and 2 above that.
	 */
	int var = 0;
	/**
	 * Coordinates of the latest touch, truncated to whole pixels.
	 */
	int tx = 0;
	int ty = 0;
	/**
	 * Frames the splash has been shown; at 50 the splash gives way to the main menu.
	 */
	int splash_count = 0;
	/**
	 * Incremented on each launch and zeroed at round end.
	 */
	int count_clay = 0;
	/**
	 * Completed sets of five rounds. It picks the play background (0 to 3 each have their own
	 * image, 4 and above use the water scene) and which score row is being filled.
	 */
	int back_count = 0;
	/**
	 * Rounds finished in the current set, 1..5; reaching 5 moves on to the score screen and
	 * restarts the count.
	 */
	int counter = 0;
	int hero1_x = 140;
	int hero1_y = 390;
	int hero3_x = 140;
	int hero3_y = 390;
	int hero4_x = 140;
	int hero4_y = 390;
	int clay_count = 0;
	int arrow_count = 0;
	int unit_count1 = 0;
	int unit_count2 = 0;
	int unit_count3 = 0;
	int unit1_count2;
	int unit1_count3;
	int unit1_x;
	int unit1_y;
	int unit2_x;
	int unit2_y;
	int unit3_x;
	int unit3_y;
	int ten_count = 0;
	int ten_x;
	int ten_y;
	int score_count;
	/**
	 * Set by the pause button. It adds a resume button to the main menu and makes the new-game
	 * button call reset() instead of keeping the current state.
	 */
	boolean pause_flag = false;
	/**
	 * Set by the resume button. The tail of onDraw turns it into a return to play, and the play
	 * frame clears it.
	 */
	boolean resume_flag = false;
	boolean back_button_flag = false;
	boolean help_flag = false;
	boolean about_flag;
	boolean back1_flag;
	boolean back_flag;
	boolean control_flag;
	boolean instructions_flag;
	boolean mission_flag;
	boolean set_flag;
	/**
	 * Where the intro animation frames (playbuff) are drawn, with the text frames on row
	 * playbuff_texty.
	 */
	int playbuff_x = 98;
	int playbuff_y = 228;
	int playbuff_texty = 389;
	/**
	 * Best totals per difficulty. They are reloaded from preferences when a game ends and saved
	 * again when the end screen's OK is tapped.
	 */
	Integer highscorerookie = 0;
	Integer highscoreexpert = 0;
	Integer highscorepro = 0;
	/**
	 * Preference keys in the file from getSamplePreferences. The UNLOCK keys hold 1 for locked and
	 * 2 for unlocked; the SCORE keys hold each difficulty's best total.
	 */
	static String LEVEL12_UNLOCK = "level12_unlock";// unlock expert level
	static String LEVEL13_UNLOCK = "level13_unlock";// unlock professional level
	static String LEVEL7_SCORE = "level7_score";
	static String LEVEL8_SCORE = "level8_score";
	static String LEVEL9_SCORE = "level9_score";
	/**
	 * Field initializers run after the View super constructor, so getContext() already works here;
	 * each of these reads 1 until the matching setFlag method has stored 2.
	 */
	int unlocked_level = getFlag_level12();
	int unlocked_level_new = getFlag_level13();
	/**
	 * Set at the end of a game when it meets the rule that unlocks the next level; the state 5
	 * screen then stores the unlock flag. Cleared by reset().
	 */
	boolean unlockinter = false;
	boolean unlockpro = false;
	boolean ok_flag = false;
	boolean expert_once_unlocked = false;
	boolean pro_once_unlocked = false;
	boolean profinish = false;
	/**
	 * Intro counters. istate1 runs 0..57 and shows playbuff frame istate1 / 3 (capped at 17); then
	 * istate3 runs 0..18 and shows text frame istate3 / 3 (capped at 4).
	 */
	int istate1 = 0;
	int istate3 = 0;
	/**
	 * Chosen on the settings screen (yes or no) and checked before the gun and press-down sounds
	 * are played.
	 */
	boolean sound_on = true;
	/**
	 * Marks that the press-down sound has played this round; cleared at round end and by reset(),
	 * so it plays at most once per round.
	 */
	boolean sound_on1 = false;
	/**
	 * Decimal text of the scores. Row strings hit1..hit5 and miss1..miss5 hold one set each and
	 * are parsed back to ints to build the totals.
	 */
	String hits;
	String misses;
	String shots;
	String hit1;
	String miss1;
	String hit2;
	String miss2;
	String hit3;
	String miss3;
	String hit4;
	String miss4;
	String hit5;
	String miss5;
	String total_hit;
	String total_miss;
	String high_expert;
	String high_rookie;
	String high_pro;
	Integer miss1_score;
	Integer miss1score;
	Integer miss2_score;
	Integer hit1score;
	Integer totalmiss;
	Integer totalhit;
	Integer final_hit;
	Integer final_miss;
	/**
	 * 1, 2 or 3. The end screens label these Rookie, Expert and Professional; update() and
	 * placeplates read it.
	 */
	int difficultylevel;
	/**
	 * Which state 4 screen is shown: 1 sound settings, 2 help, 3 mission text, 4 controls text, 5
	 * about, 6 exit.
	 */
	int choice;

	/************ INTEGER ARRAYS **********************************************************************************/
	int[] images;
	/**
	 * Resource id tables. Code indexes them by fixed position, so reordering an initializer in
	 * initJBuildCan changes which image every index draws.
	 */
	int[] scores;
	int[] imenu_screen;
	int[] playbuff;
	int[] playbuff_text;
	int[] background_b;
	int[] no1;
	int[] new_images;
	int[] settings1;
	int[] blank_image;
	int[] back;
	int[] mach;
	int[] ihero1;
	int[] ihero2;
	int[] ihero3;
	int[] ihero4;
	int[] ibutton_fire;
	int[] ibutton_down;
	int[] ibutton_left;
	int[] ibutton_right;
	int[] ibutton_up;
	int[] iclay;
	int[] ibullets;
	int[] ismoke;
	int[] ismoke1;
	int[] iwater;
	int[] no_internet1;
	int[] mission1;
	int[] control1;
	int[] about1;
	int[] pause1;
	int[] difficulty;
	int[] instructions1;
	int[] lock1;
	int[] volume1;
	/********* BITMAPS *****************************************************************************************/
	Bitmap splash;
	/**
	 * Each of these holds the last bitmap decoded for its slot. Touch code reads several of them
	 * (pause, button_fire, button_left, button_up, button_down, button_right, clay, pointer) for
	 * sizes, so they must have been drawn at least once before the play taps are checked.
	 */
	Bitmap background;
	Bitmap background1;
	Bitmap background2;
	Bitmap background3;
	Bitmap water;
	Bitmap menu_screen;
	Bitmap menu_text;
	Bitmap score_screen;
	Bitmap ball;
	Bitmap smoke;
	Bitmap hero1;
	Bitmap hero2;
	Bitmap hero3;
	Bitmap hero4;
	Bitmap pause;
	Bitmap clay;
	Bitmap clay1;
	Bitmap clay2;
	Bitmap clay3;
	Bitmap hit;
	Bitmap miss;
	Bitmap press;
	Bitmap shot;
	Bitmap pointer;
	Bitmap resume;
	Bitmap machine;
	Bitmap button_fire;
	Bitmap ok1;
	Bitmap button_up;
	Bitmap button_left;
	Bitmap button_down;
	Bitmap button_right;
	Bitmap back1;
	Bitmap back2;
	Bitmap back_button;
	Bitmap no;
	Bitmap no_internet;
	Bitmap new_game;
	Bitmap new_settings;
	Bitmap new_help;
	Bitmap new_about;
	Bitmap new_exit;
	Bitmap new_yes;
	Bitmap new_no;
	Bitmap new_resume;
	Bitmap new_mission;
	Bitmap new_controls;
	Bitmap new_rookie;
	Bitmap new_expert;
	Bitmap new_pro;
	Bitmap blank_screen;
	Bitmap newgame;
	Bitmap newhit;
	Bitmap newmiss;
	Bitmap newtotal;
	Bitmap settings;
	Bitmap mission;
	Bitmap control;
	Bitmap about;
	Bitmap bullets;
	Bitmap bullets1;
	Bitmap logo1;
	Bitmap instructions;
	Bitmap instructions2;
	Bitmap arrow;
	Bitmap difficulty1;
	Bitmap level;
	Bitmap lock_1;
	Bitmap lock_2;
	Bitmap volume;

	/************ PAINT *************************************************************************************/
	Paint paint;
	/**
	 * paint and paint1 carry the alpha for clay 0 and clay 1, and both being 0 parks the clays.
	 * press_paint alpha 0 hides the prompt. back_paint draws buttons and, once a score screen has
	 * run, the white 20 px score text.
	 */
	Paint paint1;
	Paint bullet_paint;
	Paint hero1_paint;
	Paint hero2_paint;
	Paint hero3_paint;
	Paint hero4_paint;
	Paint press_paint;
	Paint back_paint;

	/**
	 * Per-frame x and y velocity parts from placeplates. The *new copies carry the sign that sends
	 * each clay left or right.
	 */
	float xplatespeed0;
	float yplatespeed0;
	float xplatespeed1;
	float yplatespeed1;
	float xplatespeed1new;
	float xplatespeed0new;
	Paint clay_paint;
	Resources res1;
	/*********THREAD************************************************************************************/
	Thread gameThread;
	/********MEDIA***************************************************************************************/
	MediaPlayer mp_gun;
	/**
	 * Both are created in initJBuildCan and started from onTouchEvent on a fire tap or a round
	 * launch.
	 */
	MediaPlayer mp_onpress;

	/******PATH*************************************************************************************/
	Path path;
	/**
	 * A bare flag with its default value.
	 */
	boolean exit_flag;

	/**
	 * All three constructors pass to initJBuildCan, so the view behaves the same whether built in
	 * code or inflated from XML.
	 */
	public JBuildCan_wvga854(Context context) {
		super(context);
		initJBuildCan(context);
	}

	public JBuildCan_wvga854(Context context, AttributeSet attrs) {
		super(context, attrs);
		initJBuildCan(context);
	}

	public JBuildCan_wvga854(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initJBuildCan(context);
	}


	/**
	 * Fills every resource table, creates the paints, the Path and both media players; onDraw
	 * indexes the tables from its first frame, so this must run before the view is drawn.
	 */
	public void initJBuildCan(Context context) {
		// Lets the view take focus while the device is in touch mode.
		setFocusableInTouchMode(true);
		back = new int[] { R.drawable.back };
		mach = new int[] { R.drawable.machine, R.drawable.machine,
				R.drawable.machine };
		// 45 hero frames in five rows of nine. checkframe maps the top band of the aim area to
		// 36..44 and the bottom band to 0..8, so the row order here must match those bands.
		ihero1 = new int[] { R.drawable.hero1_1, R.drawable.hero1_2,
				R.drawable.hero1_3, R.drawable.hero1_4, R.drawable.hero1_5,
				R.drawable.hero1_6, R.drawable.hero1_7, R.drawable.hero1_8,
				R.drawable.hero1_9, R.drawable.hero2_1, R.drawable.hero2_2,
				R.drawable.hero2_3, R.drawable.hero2_4, R.drawable.hero2_5,
				R.drawable.hero2_6, R.drawable.hero2_7, R.drawable.hero2_8,
				R.drawable.hero2_9, R.drawable.hero3_1, R.drawable.hero3_2,
				R.drawable.hero3_3, R.drawable.hero3_4, R.drawable.hero3_5,
				R.drawable.hero3_6, R.drawable.hero3_7, R.drawable.hero3_8,
				R.drawable.hero3_9, R.drawable.hero4_1, R.drawable.hero4_2,
				R.drawable.hero4_3, R.drawable.hero4_4, R.drawable.hero4_5,
				R.drawable.hero4_6, R.drawable.hero4_7, R.drawable.hero4_8,
				R.drawable.hero4_9, R.drawable.hero5_1, R.drawable.hero5_2,
				R.drawable.hero5_3, R.drawable.hero5_4, R.drawable.hero5_5,
				R.drawable.hero5_6, R.drawable.hero5_7, R.drawable.hero5_8,
				R.drawable.hero5_9 };
		// Index 0 is the idle fire button and index 1 the pressed look shown while fire_flag is
		// set.
		ibutton_fire = new int[] { R.drawable.yfire, R.drawable.yfire_pressed };
		iclay = new int[] { R.drawable.clay_1, R.drawable.clay_2,
				R.drawable.clay_3 };
		ibullets = new int[] { R.drawable.bullet, R.drawable.bullet_1,
				R.drawable.bullet_2 };
		ismoke = new int[] { R.drawable.smoke_1, R.drawable.smoke_2,
				R.drawable.smoke_3, R.drawable.smoke_4 };
		ismoke1 = new int[] { R.drawable.smoke_1, R.drawable.smoke_2,
				R.drawable.smoke_3, R.drawable.smoke_4 };
		iwater = new int[] { R.drawable.water_1, R.drawable.water_2,
				R.drawable.water_3 };
		// One full-screen backdrop shared by the menus, the submenus and the warning screen.
		imenu_screen = new int[] { R.drawable.score_screen_wvga854 };
		paint = new Paint();
		paint1 = new Paint();
		press_paint = new Paint();
		bullet_paint = new Paint();
		hero1_paint = new Paint();
		hero2_paint = new Paint();
		hero3_paint = new Paint();
		hero4_paint = new Paint();
		// The thread is built without a Runnable, so it has nothing to run; frames are driven by
		// invalidate and RefreshHandler.
		gameThread = new Thread();
		gameThread.start();
		back_paint = new Paint();
		clay_paint = new Paint();
		path = new Path();
		mission1 = new int[] { R.drawable.mission_text };
		control1 = new int[] { R.drawable.controls_text };
		about1 = new int[] { R.drawable.about_text };
		pause1 = new int[] { R.drawable.volumebar };
		// Index map used by onDraw: 0 splash, 1..4 the first four play backgrounds, 5 and 6 the
		// water scene's back and front layers, 7..9 the shot, hit and miss labels, 10 the
		// press-down prompt, 11 the pointer, 12 the score screen, 13 OK, 14 resume, 15..18 the
		// idle arrows, 19..22 the pressed arrows.
		images = new int[] { R.drawable.splash_wvga854,
				R.drawable.back1_wvga854, R.drawable.back2_wvga854,
				R.drawable.back3_wvga854, R.drawable.back4_wvga854,
				R.drawable.back_1_wvga854, R.drawable.back_3_wvga854,
				R.drawable.shot, R.drawable.hit, R.drawable.miss,
				R.drawable.pressdown, R.drawable.pointer,
				R.drawable.score_screen_wvga854, R.drawable.ok,
				R.drawable.resume, R.drawable.upblue, R.drawable.leftblue,
				R.drawable.downblue, R.drawable.rightblue, R.drawable.upgrey,
				R.drawable.leftgrey, R.drawable.downgrey, R.drawable.rightgrey };
		// Digit images 0..9, indexed directly by a score value when it is a single digit.
		scores = new int[] { R.drawable.score_0, R.drawable.score_1,
				R.drawable.score_2, R.drawable.score_3, R.drawable.score_4,
				R.drawable.score_5, R.drawable.score_6, R.drawable.score_7,
				R.drawable.score_8, R.drawable.score_9 };
		// 18 intro frames; onDraw shows each for three draws, so the animation lasts 54 frames.
		playbuff = new int[] { R.drawable.playbuff1, R.drawable.playbuff2,
				R.drawable.playbuff3, R.drawable.playbuff4,
				R.drawable.playbuff5, R.drawable.playbuff6,
				R.drawable.playbuff7, R.drawable.playbuff8,
				R.drawable.playbuff9, R.drawable.playbuff10,
				R.drawable.playbuff11, R.drawable.playbuff12,
				R.drawable.playbuff13, R.drawable.playbuff14,
				R.drawable.playbuff15, R.drawable.playbuff16,
				R.drawable.playbuff17, R.drawable.playbuff18 };
		playbuff_text = new int[] { R.drawable.playbuff_text1,
				R.drawable.playbuff_text2, R.drawable.playbuff_text3,
				R.drawable.playbuff_text4, R.drawable.playbuff_text5 };
		background_b = new int[] { R.drawable.background };
		no1 = new int[] { R.drawable.quit };
		// Index map: 0..4 main menu buttons, 5 resume, 6 and 7 yes and no, 8 and 9 help items,
		// 10..14 the level buttons, 15..18 the score-table headings.
		new_images = new int[] { R.drawable.newgame_1, R.drawable.settings_1,
				R.drawable.help_1, R.drawable.about_1, R.drawable.exit,
				R.drawable.resume_1, R.drawable.yes_1, R.drawable.no_1,
				R.drawable.mission_1, R.drawable.controls_1,
				R.drawable.level1_1, R.drawable.level2_1, R.drawable.level2_3,
				R.drawable.level3_1, R.drawable.level3_3, R.drawable.game,
				R.drawable.hit1, R.drawable.miss1, R.drawable.total };
		settings1 = new int[] { R.drawable.settings };
		blank_image = new int[] { R.drawable.blank };
		no_internet1 = new int[] { R.drawable.warning };
		// MediaPlayer.create returns a player that is already prepared, so start() can be called
		// at once.
		mp_gun = MediaPlayer.create(getContext(), R.raw.gunsound);
		mp_onpress = MediaPlayer.create(getContext(), R.raw.onpressdown);

	}

	/**
	 * With loadPercent 0, state 1's switch has no case and draws nothing from it.
	 */
	public void reset_menu() {
		mission1_flag = false;
		control1_flag = false;
		loadPercent = 0;
		menu_flag = false;
		level_flag = false;
	}

	/**
	 * Every score and unlock key lives in one private preferences file named after this class's
	 * fully qualified name; mode 0 is Context.MODE_PRIVATE.
	 */
	static SharedPreferences getSamplePreferences(Context context) {
		return context.getSharedPreferences(
				JBuildCan_wvga854.class.getName(), 0);
	}

	/**
	 * Stores the rookie best. commit() writes synchronously on the calling thread and returns
	 * whether the write succeeded.
	 */
	void setScore_level7() {
		System.out.println("inside setFlag_level2");
		SharedPreferences prefs = getSamplePreferences(getContext());
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(LEVEL7_SCORE, highscorerookie);
		editor.commit();
		System.out.println("successfully Executed");
	}

	/**
	 * The default is the current in-memory best, so before anything is stored this returns the
	 * field's value, 0 at first.
	 */
	int getScore_level7() {
		System.out.println("inside getFlag_level2");
		SharedPreferences prefs = getSamplePreferences(getContext());
		int level = prefs.getInt(LEVEL7_SCORE, highscorerookie);
		return level;
	}

	/**
	 * Stores the expert best under LEVEL8_SCORE.
	 */
	void setScore_level8() {
		System.out.println("inside setScore_level2");
		SharedPreferences prefs = getSamplePreferences(getContext());
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(LEVEL8_SCORE, highscoreexpert);
		editor.commit();
		System.out.println("successfully Executed");
	}

	/**
	 * The default is the current expert best held in memory.
	 */
	int getScore_level8() {
		System.out.println("inside getScore_level2");
		SharedPreferences prefs = getSamplePreferences(getContext());
		int level = prefs.getInt(LEVEL8_SCORE, highscoreexpert);
		return level;
	}

	/**
	 * Stores the professional best under LEVEL9_SCORE.
	 */
	void setScore_level9() {
		System.out.println("inside setScore_level3");
		SharedPreferences prefs = getSamplePreferences(getContext());
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(LEVEL9_SCORE, highscorepro);
		editor.commit();
		System.out.println("successfully Executed");
	}

	/**
	 * The default is the current professional best held in memory.
	 */
	int getScore_level9() {
		System.out.println("inside getScore_level3");
		SharedPreferences prefs = getSamplePreferences(getContext());
		int level = prefs.getInt(LEVEL9_SCORE, highscorepro);
		return level;
	}

	/**
	 * Marks expert unlocked by storing 2; the level-select screen and touch bands compare
	 * unlocked_level against 2.
	 */
	void setFlag_level12() {
		System.out.println("inside setFlag_level2");
		SharedPreferences prefs = getSamplePreferences(getContext());
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(LEVEL12_UNLOCK, 2);
		editor.commit();
		System.out.println("successfully Executed");
	}

	/**
	 * Returns 1 (locked) when nothing has been stored yet.
	 */
	int getFlag_level12() {
		System.out.println("inside getFlag_level2");
		SharedPreferences prefs = getSamplePreferences(getContext());
		int level = prefs.getInt(LEVEL12_UNLOCK, 1);
		return level;
	}

	/**
	 * Marks professional unlocked by storing 2 under LEVEL13_UNLOCK.
	 */
	void setFlag_level13() {
		System.out.println("inside setFlag_level3");
		SharedPreferences prefs = getSamplePreferences(getContext());
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(LEVEL13_UNLOCK, 2);
		editor.commit();
		System.out.println("successfully Executed");
	}

	/**
	 * Returns 1 (locked) when nothing has been stored yet; the result fills unlocked_level_new.
	 */
	int getFlag_level13() {
		System.out.println("inside getFlag_level3");
		SharedPreferences prefs = getSamplePreferences(getContext());
		int level = prefs.getInt(LEVEL13_UNLOCK, 1);
		return level;
	}

	/**
	 * Empty body; the game's timing comes from RefreshHandler and invalidate instead.
	 */
	@Override
	public void run() {

	}

	/**
	 * Everything except the digit switches is drawn first, inside the state branches. After them,
	 * a shared test decides whether the current round has ended. When it has not, a second chain
	 * handles the screens from state 2 onward, the resume request and the score digits.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		this.isInTouchMode();
		// Counts every frame, whatever the state, and feeds the blinking prompt.
		ticks++;
		// Fetched on every frame because every bitmap is decoded on every frame.
		res1 = this.getResources();
		// Intro animation: the background plus one playbuff frame. After istate1 reaches 57 a text
		// frame is drawn below it, and after istate3 reaches 18 the view moves to the splash.
		if (state == 0) {
			Bitmap play_buff;
			background = BitmapFactory.decodeResource(res1, background_b[0]);
			canvas.drawBitmap(background, 0, 0, null);

			// Each three-value band of istate1 maps to one frame: istate1 10 falls in 9..11 and
			// draws playbuff[3]; 54 and above stay on the last frame.
			if (istate1 < 3) {
				play_buff = BitmapFactory.decodeResource(res1, playbuff[0]);
				canvas.drawBitmap(play_buff, playbuff_x, playbuff_y, null);
			} else if (istate1 >= 3 && istate1 < 6) {
				play_buff = BitmapFactory.decodeResource(res1, playbuff[1]);
				canvas.drawBitmap(play_buff, playbuff_x, playbuff_y, null);
			} else if (istate1 >= 6 && istate1 < 9) {
				play_buff = BitmapFactory.decodeResource(res1, playbuff[2]);
				canvas.drawBitmap(play_buff, playbuff_x, playbuff_y, null);
			} else if (istate1 >= 9 && istate1 < 12) {
				play_buff = BitmapFactory.decodeResource(res1, playbuff[3]);
				canvas.drawBitmap(play_buff, playbuff_x, playbuff_y, null);
			} else if (istate1 >= 12 && istate1 < 15) {
				play_buff = BitmapFactory.decodeResource(res1, playbuff[4]);
				canvas.drawBitmap(play_buff, playbuff_x, playbuff_y, null);
			} else if (istate1 >= 15 && istate1 < 18) {
				play_buff = BitmapFactory.decodeResource(res1, playbuff[5]);
				canvas.drawBitmap(play_buff, playbuff_x, playbuff_y, null);
			} else if (istate1 >= 18 && istate1 < 21) {
				play_buff = BitmapFactory.decodeResource(res1, playbuff[6]);
				canvas.drawBitmap(play_buff, playbuff_x, playbuff_y, null);
			} else if (istate1 >= 21 && istate1 < 24) {
				play_buff = BitmapFactory.decodeResource(res1, playbuff[7]);
				canvas.drawBitmap(play_buff, playbuff_x, playbuff_y, null);
			} else if (istate1 >= 24 && istate1 < 27) {
				play_buff = BitmapFactory.decodeResource(res1, playbuff[8]);
				canvas.drawBitmap(play_buff, playbuff_x, playbuff_y, null);
			} else if (istate1 >= 27 && istate1 < 30) {
				play_buff = BitmapFactory.decodeResource(res1, playbuff[9]);
				canvas.drawBitmap(play_buff, playbuff_x, playbuff_y, null);
			} else if (istate1 >= 30 && istate1 < 33) {
				play_buff = BitmapFactory.decodeResource(res1, playbuff[10]);
				canvas.drawBitmap(play_buff, playbuff_x, playbuff_y, null);
			} else if (istate1 >= 33 && istate1 < 36) {
				play_buff = BitmapFactory.decodeResource(res1, playbuff[11]);
				canvas.drawBitmap(play_buff, playbuff_x, playbuff_y, null);
			} else if (istate1 >= 36 && istate1 < 39) {
				play_buff = BitmapFactory.decodeResource(res1, playbuff[12]);
				canvas.drawBitmap(play_buff, playbuff_x, playbuff_y, null);
			} else if (istate1 >= 39 && istate1 < 42) {
				play_buff = BitmapFactory.decodeResource(res1, playbuff[13]);
				canvas.drawBitmap(play_buff, playbuff_x, playbuff_y, null);
			} else if (istate1 >= 42 && istate1 < 45) {
				play_buff = BitmapFactory.decodeResource(res1, playbuff[14]);
				canvas.drawBitmap(play_buff, playbuff_x, playbuff_y, null);
			} else if (istate1 >= 45 && istate1 < 48) {
				play_buff = BitmapFactory.decodeResource(res1, playbuff[15]);
				canvas.drawBitmap(play_buff, playbuff_x, playbuff_y, null);
			} else if (istate1 >= 48 && istate1 < 51) {
				play_buff = BitmapFactory.decodeResource(res1, playbuff[16]);
				canvas.drawBitmap(play_buff, playbuff_x, playbuff_y, null);
			} else if (istate1 >= 51 && istate1 < 54) {
				play_buff = BitmapFactory.decodeResource(res1, playbuff[17]);
				canvas.drawBitmap(play_buff, playbuff_x, playbuff_y, null);
			} else if (istate1 >= 54) {
				play_buff = BitmapFactory.decodeResource(res1, playbuff[17]);
				canvas.drawBitmap(play_buff, playbuff_x, playbuff_y, null);
			}
			// While istate1 is below 57 only the frame advances; from 57 on the last playbuff
			// frame stays and the text frames animate beneath it.
			if (istate1 < 57) {
				istate1++;
			} else {
				// Same banding for the five text frames: istate3 7 falls in 6..8 and draws
				// playbuff_text[2], and 15 and above hold the last one.
				if (istate3 < 3) {
					play_buff = BitmapFactory.decodeResource(res1,
							playbuff_text[0]);
					canvas.drawBitmap(play_buff, playbuff_x, playbuff_texty,
							null);
				} else if (istate3 >= 3 && istate3 < 6) {
					play_buff = BitmapFactory.decodeResource(res1,
							playbuff_text[1]);
					canvas.drawBitmap(play_buff, playbuff_x, playbuff_texty,
							null);
				} else if (istate3 >= 6 && istate3 < 9) {
					play_buff = BitmapFactory.decodeResource(res1,
							playbuff_text[2]);
					canvas.drawBitmap(play_buff, playbuff_x, playbuff_texty,
							null);
				} else if (istate3 >= 9 && istate3 < 12) {
					play_buff = BitmapFactory.decodeResource(res1,
							playbuff_text[3]);
					canvas.drawBitmap(play_buff, playbuff_x, playbuff_texty,
							null);
				} else if (istate3 >= 12 && istate3 < 15) {
					play_buff = BitmapFactory.decodeResource(res1,
							playbuff_text[4]);
					canvas.drawBitmap(play_buff, playbuff_x, playbuff_texty,
							null);
				} else if (istate3 >= 15) {
					play_buff = BitmapFactory.decodeResource(res1,
							playbuff_text[4]);
					canvas.drawBitmap(play_buff, playbuff_x, playbuff_texty,
							null);
				}

				// Once istate3 reaches 18, the intro hands off to the splash in state 1.
				if (istate3 < 18) {
					istate3++;
				} else {
					state = 1;
					loadPercent = 10;
				}
			}
			// Requests the next frame, so the intro runs without any input.
			invalidate();
		}

		else if (state == 1) {

			// The digits at y 552 are updated only for values 0..9, so a score of 10 or more
			// leaves the digit from the last single-digit value.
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
			// The splash is redrawn for 50 frames, then the hero is set to its rest frame and the
			// menu follows.
			case 10:
				splash = BitmapFactory.decodeResource(res1, images[0]);
				canvas.drawBitmap(splash, 0, 0, null);
				splash_count++;
				// The equality check fires once, because loadPercent moves on in the same frame.
				if (splash_count == 50) {
					hero1_var = 4;
					loadPercent += 10;
				}
				invalidate();
				break;
			// Button tops here match onTouchEvent's bands, each 47 px tall: new game 167, settings
			// 234, help 301, about 368, exit 435, and resume 100 after a pause.
			case 20:
				menu_flag = true;
				menu_screen = BitmapFactory.decodeResource(res1, imenu_screen[0]);
				canvas.drawBitmap(menu_screen, 0, 0, null);
				new_game = BitmapFactory.decodeResource(res1, new_images[0]);
				canvas.drawBitmap(new_game, 35, 167, null);
				new_settings = BitmapFactory.decodeResource(res1, new_images[1]);
				canvas.drawBitmap(new_settings, 35, 234, null);
				new_help = BitmapFactory.decodeResource(res1, new_images[2]);
				canvas.drawBitmap(new_help, 35, 301, null);
				new_about = BitmapFactory.decodeResource(res1, new_images[3]);
				canvas.drawBitmap(new_about, 35, 368, null);
				new_exit = BitmapFactory.decodeResource(res1, new_images[4]);
				canvas.drawBitmap(new_exit, 35, 435, null);
				if (pause_flag) {
					new_resume = BitmapFactory.decodeResource(res1,
							new_images[5]);
					canvas.drawBitmap(new_resume, 35, 100, null);
				}
				// No invalidate here; once RefreshHandler has started ticking it keeps reposting,
				// so menu screens are still redrawn by its ticks.
				break;
			// Rookie is always offered. Expert and pro get a different image depending on their
			// stored unlock flags, and their touch bands are live only when the flag is 2.
			case 30:
				level_flag = true;
				menu_flag = false;
				menu_screen = BitmapFactory
						.decodeResource(res1, imenu_screen[0]);
				canvas.drawBitmap(menu_screen, 0, 0, null);
				new_rookie = BitmapFactory.decodeResource(res1, new_images[10]);
				canvas.drawBitmap(new_rookie, 35, 140, null);
				// 1 means locked.
				if (unlocked_level == 1) {
					new_expert = BitmapFactory.decodeResource(res1,
							new_images[12]);
					canvas.drawBitmap(new_expert, 35, 202, null);
				} else if (unlocked_level == 2) {
					new_expert = BitmapFactory.decodeResource(res1,
							new_images[11]);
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
			// One play frame: background, labels, prompt, machines, bullets, buttons, the hero,
			// the clays, the pointer and smoke, and finally the next tick.
			case 40:
				try {
					resume_flag = false;
					level_flag = false;
					menu_flag = false;
					// back_count 0..3 each has its own background; 4 and above draw the water
					// scene, whose middle water strip cycles through three frames.
					if (back_count == 0) {
						background1 = BitmapFactory.decodeResource(res1,
								images[1]);
						canvas.drawBitmap(background1, 0, 0, back_paint);
					} else if (back_count == 1) {
						background1 = BitmapFactory.decodeResource(res1,
								images[2]);
						canvas.drawBitmap(background1, 0, 0, null);
					} else if (back_count == 2) {
						background1 = BitmapFactory.decodeResource(res1,
								images[3]);
						canvas.drawBitmap(background1, 0, 0, null);
					} else if (back_count == 3) {
						background1 = BitmapFactory.decodeResource(res1,
								images[4]);
						canvas.drawBitmap(background1, 0, 0, null);
					} else {
						background1 = BitmapFactory.decodeResource(res1,
								images[5]);
						canvas.drawBitmap(background1, 0, 0, null);
						if (water_var < 3) {
							background2 = BitmapFactory.decodeResource(res1,
									iwater[water_var]);
							canvas.drawBitmap(background2, 0, 101, null);
						}
						// Cycles 0, 1, 2, 0, so the guarded draw above always has a valid index.
						water_var++;
						if (water_var == 3)
							water_var = 0;
						background3 = BitmapFactory.decodeResource(res1,
								images[6]);
						canvas.drawBitmap(background3, 0, 235, null);
					}
					shot = BitmapFactory.decodeResource(res1, images[7]);
					canvas.drawBitmap(shot, 00, 545, null);
					hit = BitmapFactory.decodeResource(res1, images[8]);
					canvas.drawBitmap(hit, 90, 545, null);
					// During the first two sets the row strings follow the live scores on every
					// frame; sets 3..5 are copied from hits and misses on the score screen.
					hits = hit_score.toString();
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

					miss = BitmapFactory.decodeResource(res1, images[9]);
					canvas.drawBitmap(miss, 180, 545, null);
					misses = miss_score.toString();

					// The prompt blinks on every fourth frame until a round has started.
					if (ticks % 4 == 0 && !press_down) {
						press = BitmapFactory.decodeResource(res1, images[10]);
						canvas.drawBitmap(press, 98, (canvas.getHeight() / 4)
								+ (50), press_paint);
					}
					// Alpha 0 keeps the prompt hidden for the rest of the round; the end-of-round
					// reset sets it back to 255.
					if (press_down)
						press_paint.setAlpha(0);

					machine = BitmapFactory.decodeResource(res1, mach[0]);
					canvas.drawBitmap(machine, 105, 335, null);
					machine = BitmapFactory.decodeResource(res1, mach[1]);
					canvas.drawBitmap(machine, 145, 335, null);
					machine = BitmapFactory.decodeResource(res1, mach[2]);
					canvas.drawBitmap(machine, 185, 335, null);
					// Only the full clip is drawn here; the one-bullet and empty images are drawn
					// further down, inside the press_down block.
					if (bullet_count == 2) {
						bullets = BitmapFactory.decodeResource(res1,
								ibullets[0]);
						canvas.drawBitmap(bullets, 260, 380, bullet_paint);
					}
					// The touch code reads this bitmap's width and height for the pause hit box.
					pause = BitmapFactory.decodeResource(res1, pause1[0]);
					canvas.drawBitmap(pause, 285, 530, back_paint);

					// The idle (blue) image shows unless the button is held, when the pressed
					// (grey) image shows.
					if (!left_flag) {
						button_left = BitmapFactory.decodeResource(res1,
								images[16]);
						canvas.drawBitmap(button_left, 12, 439, back_paint);
					} else {
						button_left = BitmapFactory.decodeResource(res1,
								images[20]);
						canvas.drawBitmap(button_left, 12, 439, back_paint);
					}

					if (!right_flag) {
						button_right = BitmapFactory.decodeResource(res1,
								images[18]);
						canvas.drawBitmap(button_right, 83, 439, back_paint);
					} else {
						button_right = BitmapFactory.decodeResource(res1,
								images[22]);
						canvas.drawBitmap(button_right, 83, 439, back_paint);
					}

					// Launch: the first frame that sees the down button held with no round live
					// starts a round. It moves the pointer once, clamps it, launches both clays
					// and picks the hero frame.
					if (!press_down && down_flag) {
						press_down = true;
						count_clay += 1;
						clay_flag = true;
						// presskey runs after press_down is set, so holding down on the launch
						// frame already moves the pointer down by pspeed.
						presskey();
						// pointer is decoded later in this block on every play frame, so here it
						// still holds the previous frame's bitmap, which checkbound uses for the
						// pointer's size.
						checkbound(pointer, true);
						// placeplates sets new positions and velocities, so each round's clays
						// start from y 330 with a fresh random layout.
						placeplates();
						checkframe();

					}

					if (!down_flag) {
						button_down = BitmapFactory.decodeResource(res1,
								images[17]);
						canvas.drawBitmap(button_down, 60, 459, back_paint);
					}

					else {
						button_down = BitmapFactory.decodeResource(res1,
								images[21]);
						canvas.drawBitmap(button_down, 60, 459, back_paint);

					}

					if (!up_flag) {
						button_up = BitmapFactory.decodeResource(res1,
								images[15]);
						canvas.drawBitmap(button_up, 60, 395, back_paint);
					}

					else {
						button_up = BitmapFactory.decodeResource(res1,
								images[19]);
						canvas.drawBitmap(button_up, 60, 395, back_paint);

					}

					// The pressed fire image shows while fire_flag is set, which lasts from the
					// tap until this frame consumes it.
					if (!fire_flag) {
						button_fire = BitmapFactory.decodeResource(res1,
								ibutton_fire[0]);
						canvas.drawBitmap(button_fire, 250, 430, back_paint);
					}

					if (fire_flag) {
						button_fire = BitmapFactory.decodeResource(res1,
								ibutton_fire[1]);
						canvas.drawBitmap(button_fire, 250, 430, back_paint);

						// A fire is consumed only during a live round: one bullet is spent and
						// fire_flag is cleared, so each tap costs exactly one bullet.
						if (press_down && fire_flag) {
							bullet_count--;
							fire_flag = false;
							recoil();
						}
					}
					// Drawn after the buttons, so the hero is layered above them.
					hero1 = BitmapFactory.decodeResource(res1,
							ihero1[hero1_var]);
					canvas.drawBitmap(hero1, hero1_x, hero1_y, null);

					// The three groups pick the clay frame by height and later groups overwrite
					// earlier ones. With neither clay hit, clay 0's height is tested first. For
					// example, y 100 passes the ≤ 130 group and fails the ≤ 70 group, so var is 1.
					if (clay_flag) {
						if (hit1_flag && !hit_flag
								&& (clay_pos_y1new > 330 - 200)) {
							var = 0;
						} else if (hit_flag && !hit1_flag
								&& (clay_pos_ynew > 330 - 200)) {
							var = 0;
						} else if (!hit_flag && !hit1_flag
								&& (clay_pos_ynew > 330 - 200)) {
							var = 0;
						} else if (!hit_flag && !hit1_flag
								&& (clay_pos_y1new > 330 - 200)) {
							var = 0;
						}

						if (hit1_flag && !hit_flag
								&& (clay_pos_y1new <= 330 - 200)) {
							var = 1;
						} else if (hit_flag && !hit1_flag
								&& (clay_pos_ynew <= 330 - 200)) {
							var = 1;
						} else if (!hit_flag && !hit1_flag
								&& (clay_pos_ynew <= 330 - 200)) {
							var = 1;
						} else if (!hit_flag && !hit1_flag
								&& (clay_pos_y1new <= 330 - 200)) {
							var = 1;
						}

						if (hit1_flag && !hit_flag
								&& (clay_pos_y1new <= 330 - 260)) {
							var = 2;
						} else if (hit_flag && !hit1_flag
								&& (clay_pos_ynew <= 330 - 260)) {
							var = 2;
						} else if (!hit_flag && !hit1_flag
								&& (clay_pos_ynew <= 330 - 260)) {
							var = 2;
						} else if (!hit_flag && !hit1_flag
								&& (clay_pos_y1new <= 330 - 260)) {
							var = 2;
						}

						// var only takes the values 0, 1 and 2, so this block runs on every frame
						// of a round.
						if (var < 3) {
							// A hit clay is no longer drawn, but its position still moves below
							// until the round resets it.
							if (!hit1_flag) {
								System.out
										.println("inside hit1_flag............clay with clay_pos_xnew not hit");
								clay = BitmapFactory.decodeResource(res1,
										iclay[var]);
								// Clays are drawn centred on their position, and the hit tests
								// in onTouchEvent take the box drawn here.
								canvas.drawBitmap(clay, clay_pos_xnew
										- (clay.getWidth() / 2), clay_pos_ynew
										- (clay.getHeight() / 2), paint);
							}

							if (!hit_flag) {
								System.out
										.println("inside hit_flag.............clay with clay_pos_x1new not hit");
								clay1 = BitmapFactory.decodeResource(res1,
										iclay[var]);
								canvas.drawBitmap(clay1, clay_pos_x1new
										- (clay1.getWidth() / 2),
										clay_pos_y1new
												- (clay1.getHeight() / 2),
										paint1);
							}
							// Each clay rises by its y part and drifts by its signed x part. For
							// rookie clay 0 at 0.436 rad: y falls by 4 × cos ≈ 3.63 and x moves by
							// 4 × sin ≈ 1.69 per frame, so going from 330 to below 30 takes about
							// 83 frames.
							clay_pos_ynew -= yplatespeed0;
							System.out.println("yplatespeed0================"
									+ yplatespeed0);
							clay_pos_xnew += xplatespeed0new;
							clay_pos_y1new -= yplatespeed1;
							System.out.println("yplatespeed1================"
									+ yplatespeed1);
							clay_pos_x1new += xplatespeed1new;
							System.out.println("clay_pos_xnew==========="
									+ clay_pos_xnew);
							System.out.println("clay_pos_ynew==========="
									+ clay_pos_ynew);
							System.out.println("clay_pos_x1new==========="
									+ clay_pos_x1new);
							System.out.println("clay_pos_y1new==========="
									+ clay_pos_y1new);
							// When neither clay is hit and both are beyond x −20 or x 350, on
							// either side, both flags are set so the end-of-round test treats the
							// round as finished.
							if (!hit1_flag
									&& !hit_flag
									&& ((clay_pos_xnew < -20 && clay_pos_x1new < -20)
											|| (clay_pos_xnew < -20 && (clay_pos_x1new > 350))
											|| ((clay_pos_xnew > 350) && clay_pos_x1new < -20) || ((clay_pos_xnew > 350) && (clay_pos_x1new > 350)))) {
								hit_flag = true;
								hit1_flag = true;
							}
						}
					}
					// Drawn after the clays, so the pointer stays on top of them.
					pointer = BitmapFactory.decodeResource(res1, images[11]);
					canvas.drawBitmap(pointer, ipointer_pos_x, ipointer_pos_y,
							null);

					// The smoke animation plays once per hit, one frame per draw, at the hit
					// clay's centre.
					if (press_down) {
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
						// Parks the smoke anchor off-screen between hits.
						if (!smoke_flag) {
							smoke_pos_x = -22;
							smoke_pos_y = -22;
						}

						// The bullet image drawn in this block follows bullet_count: 1 shows the
						// second image and 0 the third.
						if (bullet_count == 1) {
							bullets = BitmapFactory.decodeResource(res1,
									ibullets[1]);
							canvas.drawBitmap(bullets, 260, 380, null);

						} else if (bullet_count == 0) {
							bullets = BitmapFactory.decodeResource(res1,
									ibullets[2]);
							canvas.drawBitmap(bullets, 260, 380, null);
						}

						// When both clay paints are fully transparent, both clays are moved above
						// the top edge.
						if (paint.getAlpha() == 0 && paint1.getAlpha() == 0) {
							clay_pos_ynew = -22;
							clay_pos_y1new = -22;
						}
					}
				} catch (Exception e) {
					// Any exception in the play frame is printed and the frame goes on to queue
					// the next tick, so the loop keeps running.
					e.printStackTrace();
					System.out.println("inside exception");
				}
				// Queues the next handler tick; the invalidate below also asks for another draw
				// straight away.
				updateHandler();
				invalidate();
				break;
			}
		}

		// A round ends once each clay is settled: both hit, one hit and the other above y 30 or
		// beyond x −20 or 350, or neither hit and both above y 30. Cases with a hit also need the
		// smoke finished. The test runs after every onDraw, whatever the state.
		if ((!hit1_flag && hit_flag && !smoke_flag && (clay_pos_ynew < 30))
				|| (hit1_flag && !hit_flag && !smoke_flag && (clay_pos_y1new < 30))
				|| (!hit1_flag && !hit_flag && ((clay_pos_y1new < 30) && (clay_pos_ynew < 30)))
				|| (hit_flag && hit1_flag && !smoke_flag)
				|| (!smoke_flag && hit1_flag && !hit_flag && (clay_pos_x1new < -20))
				|| (!smoke_flag && hit_flag && !hit1_flag && (clay_pos_xnew > 350))
				|| (!smoke_flag && hit_flag && !hit1_flag && (clay_pos_xnew < -20))
				|| (!smoke_flag && hit1_flag && !hit_flag && (clay_pos_x1new > 350))) {
			// Round reset: clears the flags, refills bullets, restores the rest frame, the clay
			// start heights, full clay alpha and the pointer's start position.
			hit_flag = false;
			hit1_flag = false;
			System.out.println("counter initially........." + counter);
			counter += 1;
			sound_on1 = false;
			System.out.println("counter finally........." + counter);
			// Clearing press_down means the next down press launches a new round.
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
			// Every round counts as two shots, whatever was fired. After round 3, shot_score is 4
			// plus that round's hits. With one hit it is 5, so it is set to 6, and miss_score
			// becomes 6 minus the set's hit_score.
			if (counter == 1
					&& ((shot_score == 0) || (shot_score == 1) || (shot_score == 2))) {
				shot_score = 2;
				miss_score = (shot_score - hit_score);

			}
			if (counter == 2
					&& ((shot_score == 2) || (shot_score == 3) || (shot_score == 4))) {
				shot_score = 4;
				miss_score = (shot_score - hit_score);

			}
			if (counter == 3
					&& ((shot_score == 4) || (shot_score == 5) || (shot_score == 6))) {
				shot_score = 6;
				miss_score = shot_score - hit_score;

			}
			if (counter == 4
					&& ((shot_score == 6) || (shot_score == 7) || (shot_score == 8))) {
				shot_score = 8;
				miss_score = shot_score - hit_score;

			}
			if (counter == 5
					&& ((shot_score == 8) || (shot_score == 9) || (shot_score == 10))) {
				shot_score = 10;
				miss_score = shot_score - hit_score;

			}
			// After the fifth round the set is counted, the round counter restarts and the set's
			// score screen is shown.
			if (counter == 5) {
				back_count++;
				counter = 0;
				state = 2;

			}
		} else {
			// Score screen after a set. Each set has 10 clays (five rounds of two), so misses are
			// 10 minus hits. For example, 7 hits gives 3 misses.
			if (state == 2) {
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
				// Fills one row per finished set and dashes for the sets still to come; totals are
				// summed by parsing the row strings.
				switch (back_count) {
				// The first set's miss is recomputed from 10 − hit_score, replacing the value
				// copied during play.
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
				// Copies the second set's result from hits and misses, which the draw above has
				// just refreshed.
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

					// The leading + is unary and does nothing; the total is the sum of the parsed
					// rows. For example, rows 7 and 8 give 15.
					itotal_hit = +Integer.parseInt(hit1)
							+ Integer.parseInt(hit2);
					itotal_miss = +Integer.parseInt(miss1)
							+ Integer.parseInt(miss2);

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

					itotal_hit = +Integer.parseInt(hit1)
							+ Integer.parseInt(hit2) + Integer.parseInt(hit3);
					itotal_miss = +Integer.parseInt(miss1)
							+ Integer.parseInt(miss2) + Integer.parseInt(miss3);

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
					itotal_hit = +Integer.parseInt(hit1)
							+ Integer.parseInt(hit2) + Integer.parseInt(hit3)
							+ Integer.parseInt(hit4);
					itotal_miss = +Integer.parseInt(miss1)
							+ Integer.parseInt(miss2) + Integer.parseInt(miss3)
							+ Integer.parseInt(miss4);

					total_hit = itotal_hit.toString();
					total_miss = itotal_miss.toString();
					canvas.drawText(total_hit, 150, 315, back_paint);
					canvas.drawText(total_miss, 225, 315, back_paint);
					break;
				// End of the fifth set: totals all five rows (at most 50 hits), reloads the stored
				// bests, checks the unlock rule, then moves to state 5 for 41 or more hits or to
				// state 6 otherwise. For example, rows 9, 8, 8, 9 and 8 give 42 and state 5.
				case 5:
					misses = miss_score.toString();
					hit5 = hits;
					miss5 = misses;
					itotal_hit = +Integer.parseInt(hit1)
							+ Integer.parseInt(hit2) + Integer.parseInt(hit3)
							+ Integer.parseInt(hit4) + Integer.parseInt(hit5);
					itotal_miss = +Integer.parseInt(miss1)
							+ Integer.parseInt(miss2) + Integer.parseInt(miss3)
							+ Integer.parseInt(miss4) + Integer.parseInt(miss5);

					// The stored bests are reloaded here so the end screens and the OK handler
					// compare against what preferences hold.
					highscorerookie = getScore_level7();
					highscoreexpert = getScore_level8();
					highscorepro = getScore_level9();
					if (difficultylevel == 1) {
						itotal_hit = itotal_hit;
						highscorerookie = highscorerookie;
						// Rookie unlocks expert only when 41 or more hits land while both higher
						// levels are still locked; the new total becomes the rookie best straight
						// away.
						if (itotal_hit >= 41 && unlocked_level == 1
								&& unlocked_level_new == 1) {
							unlockinter = true;
							highscorerookie = itotal_hit;
						}
					}
					else if (difficultylevel == 2) {
						itotal_hit = itotal_hit;
						highscoreexpert = highscoreexpert;
						// Expert unlocks pro when 41 or more hits land with expert unlocked and
						// pro still locked.
						if (itotal_hit >= 41 && unlocked_level == 2
								&& unlocked_level_new == 1) {
							unlockpro = true;
							highscoreexpert = itotal_hit;
						}
					}
					else if (difficultylevel == 3) {
						itotal_hit = itotal_hit;
						highscorepro = highscorepro;
					}

					// Each difficulty uses the same threshold: 41 hits or more gives the success
					// screen.
					if (difficultylevel == 1) {
						if (itotal_hit >= 41)

						{

							state = 5;

						} else if (itotal_hit < 41)

						{
							state = 6;
						}
					} else if(difficultylevel == 2){
						if (itotal_hit >= 41)

						{

							state = 5;

						} else if (itotal_hit < 41)

						{
							state = 6;
						}
					}else if(difficultylevel == 3){
						if (itotal_hit >= 41)

						{

							state = 5;

						} else if (itotal_hit < 41)

						{
							state = 6;
						}
					}
					break;
				}
			} else if (state == 4) {
				// Submenus draw once per call and return; case 6 and any value outside 1..5 end
				// the process.
				switch (choice) {
				case 1:
					menu_screen = BitmapFactory.decodeResource(res1, imenu_screen[0]);
					canvas.drawBitmap(menu_screen, 0, 0, null);
					settings = BitmapFactory.decodeResource(res1, settings1[0]);
					canvas.drawBitmap(settings, 60, 160, null);
					new_yes = BitmapFactory.decodeResource(res1, new_images[6]);
					canvas.drawBitmap(new_yes, 34, 270, null);
					new_no = BitmapFactory.decodeResource(res1, new_images[7]);
					canvas.drawBitmap(new_no, 34, 330, null);
					back_button = BitmapFactory.decodeResource(res1, back[0]);
					canvas.drawBitmap(back_button, 290, 540, null);
					return;
				case 2:
					menu_screen = BitmapFactory
							.decodeResource(res1, imenu_screen[0]);
					canvas.drawBitmap(menu_screen, 0, 0, null);
					new_mission = BitmapFactory
							.decodeResource(res1, new_images[8]);
					canvas.drawBitmap(new_mission, 35, 160, null);
					new_controls = BitmapFactory.decodeResource(res1,
							new_images[9]);
					canvas.drawBitmap(new_controls, 35, 240, null);
					back1 = BitmapFactory.decodeResource(res1, back[0]);
					canvas.drawBitmap(back1, 290, 540, null);
					return;
				case 3:
					menu_screen = BitmapFactory
							.decodeResource(res1, imenu_screen[0]);
					canvas.drawBitmap(menu_screen, 0, 0, null);
					mission = BitmapFactory.decodeResource(res1, mission1[0]);
					canvas.drawBitmap(mission, 35, 200, null);
					back1 = BitmapFactory.decodeResource(res1, back[0]);
					canvas.drawBitmap(back1, 290, 540, null);
					return;
				case 4:
					menu_screen = BitmapFactory.decodeResource(res1, imenu_screen[0]);
					canvas.drawBitmap(menu_screen, 0, 0, null);
					control = BitmapFactory.decodeResource(res1, control1[0]);
					canvas.drawBitmap(control, 55, 100, null);
					back1 = BitmapFactory.decodeResource(res1, back[0]);
					canvas.drawBitmap(back1, 290, 540, null);
					return;
				case 5:
					menu_screen = BitmapFactory.decodeResource(res1,
							imenu_screen[0]);
					canvas.drawBitmap(menu_screen, 0, 0, null);
					about = BitmapFactory.decodeResource(res1, about1[0]);
					canvas.drawBitmap(about, 30, 120, null);
					back1 = BitmapFactory.decodeResource(res1, back[0]);
					canvas.drawBitmap(back1, 290, 540, null);
					return;
				case 6:
					System.exit(0);
				}
				// Choices 1..5 return above, so this line runs for 6 or any other value.
				System.exit(0);
			} else if (state == 5) {

				// Success summary: all five rows, the totals, OK and quit, plus an unlock message
				// or the level's stored best.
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
				// Rows 3..5 are set by the score screen for those sets; any row string still null
				// would make drawText throw.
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
				no = BitmapFactory.decodeResource(res1, no1[0]);
				canvas.drawBitmap(no, 280, 535, null);

				if ((difficultylevel == 1) || (difficultylevel == 2)) {
					canvas.drawText("Your Score = ", 90, 395, back_paint);
					total_hit = itotal_hit.toString();
					canvas.drawText(total_hit, 210, 395, back_paint);
				}

				// On an unlock the flag is stored and read back into the field, so level select
				// shows the new button at once. Each redraw of this screen repeats these writes
				// with the same values.
				if (difficultylevel == 1) {
					if (unlockinter) {
						setFlag_level12();
						// Reading back through the getter keeps the field equal to what
						// preferences hold.
						unlocked_level = getFlag_level12();
						canvas.drawText("You Have Unlocked", 70, 420,
								back_paint);
						canvas.drawText("Expert Level", 100, 445, back_paint);
						// The rookie best was set to this game's total when the unlock was
						// detected.
						setScore_level7();
					} else {
						canvas.drawText("Rookie Level's", 90, 420, back_paint);
						canvas.drawText("Highest Score = ", 80, 445,
								back_paint);
						high_rookie = highscorerookie.toString();
						canvas.drawText(high_rookie, 220, 445, back_paint);

					}
				}

				else if (difficultylevel == 2) {
					if (unlockpro) {
						setFlag_level13();
						unlocked_level_new = getFlag_level13();
						canvas.drawText("You Have Unlocked", 70, 420,
								back_paint);
						canvas.drawText("Professional Level", 75, 445,
								back_paint);
						setScore_level8();
					}

					else {
						canvas.drawText("Expert Level's", 90, 420, back_paint);
						canvas.drawText("Highest Score = ", 80, 445,
								back_paint);
						high_expert = highscoreexpert.toString();
						canvas.drawText(high_expert, 220, 445, back_paint);
					}
				}

				else if (difficultylevel == 3) {
					// Pro shows this game's total against the best stored before it; the best is
					// saved only when OK is tapped.
					canvas.drawText("Your Score = ", 90, 395, back_paint);
					total_hit = itotal_hit.toString();
					canvas.drawText(total_hit, 210, 395, back_paint);

					canvas.drawText("Professional Level's", 70, 420, back_paint);
					canvas.drawText("Previous Highest Score = ", 40, 445,
							back_paint);
					high_pro = highscorepro.toString();
					canvas.drawText(high_pro, 270, 445, back_paint);
				}

			} else if (state == 6) {
				// Summary for a game below 41 hits: the same table, then either a hint about
				// unlocking the next level while it is locked, or the level's stored best.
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
				no = BitmapFactory.decodeResource(res1, no1[0]);
				canvas.drawBitmap(no, 280, 535, null);

				if ((difficultylevel == 1) || (difficultylevel == 2)) {
					canvas.drawText("Your Score = ", 90, 370, back_paint);
					total_hit = itotal_hit.toString();
					canvas.drawText(total_hit, 210, 370, back_paint);
				}

				if (difficultylevel == 1) {
					// The hint appears only while expert is still locked; after that the rookie
					// best is shown instead.
					if ((unlocked_level) == 1) {
						canvas.drawText("Score At Least 41 To", 60, 395,
								back_paint);
						canvas.drawText("Unlock Expert Level", 60, 420,
								back_paint);
					}

					else {
						canvas.drawText("Rookie Level's", 90, 395, back_paint);
						canvas.drawText("Highest Score = ", 80, 420,
								back_paint);
						high_rookie = highscorerookie.toString();
						canvas.drawText(high_rookie, 220, 420, back_paint);

					}
				}

				else if (difficultylevel == 2) {
					// The same for pro: the hint shows only while pro is locked.
					if ((unlocked_level_new) == 1) {
						canvas.drawText("Score At Least 41 To", 70, 395,
								back_paint);
						canvas.drawText("Unlock Professional Level ", 50, 420,
								back_paint);
					}

					else {
						canvas.drawText("Expert Level's", 90, 395, back_paint);
						canvas.drawText("Highest Score = ", 80, 420,
								back_paint);
						high_expert = highscoreexpert.toString();
						canvas.drawText(high_expert, 220, 420, back_paint);

					}
				}

				else if (difficultylevel == 3) {
					canvas.drawText("Your Score = ", 90, 370, back_paint);
					total_hit = itotal_hit.toString();
					canvas.drawText(total_hit, 210, 370, back_paint);
					canvas.drawText("Professional Level's", 70, 390, back_paint);
					canvas.drawText("Previous Highest Score = ", 40, 420,
							back_paint);
					high_pro = highscorepro.toString();
					canvas.drawText(high_pro, 270, 420, back_paint);
				}
			} else if (state == 7) {
				// Static screen: the backdrop, the warning image and a quit button; the only touch
				// handled is quit.
				System.out.println("no internet connection");
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, imenu_screen[0]), 0, 0, back_paint);
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, no_internet1[0]), 30, 200, back_paint);
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, no1[0]), 290, 535, null);
			} else if (resume_flag) {
				// Resuming jumps straight back into play with every field as it was when pause was
				// tapped.
				state = 1;
				loadPercent = 40;
				pause_flag = false;
			} else if (state == 1 && loadPercent == 40) {
				// Score digits for play: shots, hits and misses drawn from the scores images at
				// the spots chosen above.
				Bitmap szero;
				Bitmap stwo;

				// Values 0..9 pick the matching digit image; anything else draws 0.
				switch (unit_count1) {
				case 0:
					szero = BitmapFactory.decodeResource(res1, scores[0]);
					canvas.drawBitmap(szero, unit1_x, unit1_y, null);
					break;
				case 1:
					szero = BitmapFactory.decodeResource(res1, scores[1]);
					canvas.drawBitmap(szero, unit1_x, unit1_y, null);
					break;
				case 2:
					szero = BitmapFactory.decodeResource(res1, scores[2]);
					canvas.drawBitmap(szero, unit1_x, unit1_y, null);
					break;
				case 3:
					szero = BitmapFactory.decodeResource(res1, scores[3]);
					canvas.drawBitmap(szero, unit1_x, unit1_y, null);
					break;
				case 4:
					szero = BitmapFactory.decodeResource(res1, scores[4]);
					canvas.drawBitmap(szero, unit1_x, unit1_y, null);
					break;
				case 5:
					szero = BitmapFactory.decodeResource(res1, scores[5]);
					canvas.drawBitmap(szero, unit1_x, unit1_y, null);
					break;
				case 6:
					szero = BitmapFactory.decodeResource(res1, scores[6]);
					canvas.drawBitmap(szero, unit1_x, unit1_y, null);
					break;
				case 7:
					szero = BitmapFactory.decodeResource(res1, scores[7]);
					canvas.drawBitmap(szero, unit1_x, unit1_y, null);
					break;
				case 8:
					szero = BitmapFactory.decodeResource(res1, scores[8]);
					canvas.drawBitmap(szero, unit1_x, unit1_y, null);
					break;
				case 9:
					szero = BitmapFactory.decodeResource(res1, scores[9]);
					canvas.drawBitmap(szero, unit1_x, unit1_y, null);
					break;
				default:
					szero = BitmapFactory.decodeResource(res1, scores[0]);
					canvas.drawBitmap(szero, unit1_x, unit1_y, null);
					break;
				}

				// Same mapping for the hit count at unit2_x.
				switch (unit_count2) {
				case 0:
					stwo = BitmapFactory.decodeResource(res1, scores[0]);
					canvas.drawBitmap(stwo, unit2_x, unit2_y, null);
					break;
				case 1:
					stwo = BitmapFactory.decodeResource(res1, scores[1]);
					canvas.drawBitmap(stwo, unit2_x, unit2_y, null);
					break;
				case 2:
					stwo = BitmapFactory.decodeResource(res1, scores[2]);
					canvas.drawBitmap(stwo, unit2_x, unit2_y, null);
					break;
				case 3:
					stwo = BitmapFactory.decodeResource(res1, scores[3]);
					canvas.drawBitmap(stwo, unit2_x, unit2_y, null);
					break;
				case 4:
					stwo = BitmapFactory.decodeResource(res1, scores[4]);
					canvas.drawBitmap(stwo, unit2_x, unit2_y, null);
					break;
				case 5:
					stwo = BitmapFactory.decodeResource(res1, scores[5]);
					canvas.drawBitmap(stwo, unit2_x, unit2_y, null);
					break;
				case 6:
					stwo = BitmapFactory.decodeResource(res1, scores[6]);
					canvas.drawBitmap(stwo, unit2_x, unit2_y, null);
					break;
				case 7:
					stwo = BitmapFactory.decodeResource(res1, scores[7]);
					canvas.drawBitmap(stwo, unit2_x, unit2_y, null);
					break;
				case 8:
					stwo = BitmapFactory.decodeResource(res1, scores[8]);
					canvas.drawBitmap(stwo, unit2_x, unit2_y, null);
					break;
				case 9:
					stwo = BitmapFactory.decodeResource(res1, scores[9]);
					canvas.drawBitmap(stwo, unit2_x, unit2_y, null);
					break;
				default:
					stwo = BitmapFactory.decodeResource(res1, scores[0]);
					canvas.drawBitmap(stwo, unit2_x, unit2_y, null);
					break;
				}
				// Same mapping for the miss count at unit3_x.
				switch (unit_count3) {
				case 0:
					stwo = BitmapFactory.decodeResource(res1, scores[0]);
					canvas.drawBitmap(stwo, unit3_x, unit3_y, null);
					break;
				case 1:
					stwo = BitmapFactory.decodeResource(res1, scores[1]);
					canvas.drawBitmap(stwo, unit3_x, unit3_y, null);
					break;
				case 2:
					stwo = BitmapFactory.decodeResource(res1, scores[2]);
					canvas.drawBitmap(stwo, unit3_x, unit3_y, null);
					break;
				case 3:
					stwo = BitmapFactory.decodeResource(res1, scores[3]);
					canvas.drawBitmap(stwo, unit3_x, unit3_y, null);
					break;
				case 4:
					stwo = BitmapFactory.decodeResource(res1, scores[4]);
					canvas.drawBitmap(stwo, unit3_x, unit3_y, null);
					break;
				case 5:
					stwo = BitmapFactory.decodeResource(res1, scores[5]);
					canvas.drawBitmap(stwo, unit3_x, unit3_y, null);
					break;
				case 6:
					stwo = BitmapFactory.decodeResource(res1, scores[6]);
					canvas.drawBitmap(stwo, unit3_x, unit3_y, null);
					break;
				case 7:
					stwo = BitmapFactory.decodeResource(res1, scores[7]);
					canvas.drawBitmap(stwo, unit3_x, unit3_y, null);
					break;
				case 8:
					stwo = BitmapFactory.decodeResource(res1, scores[8]);
					canvas.drawBitmap(stwo, unit3_x, unit3_y, null);
					break;
				case 9:
					stwo = BitmapFactory.decodeResource(res1, scores[9]);
					canvas.drawBitmap(stwo, unit3_x, unit3_y, null);
					break;
				default:
					stwo = BitmapFactory.decodeResource(res1, scores[0]);
					canvas.drawBitmap(stwo, unit3_x, unit3_y, null);
					break;
				}
			}
		}
	}

	/**
	 * One game tick, called from the play frame and from every RefreshHandler message; each call
	 * also steps the pointer while a round is live, so pointer speed grows with the combined rate
	 * of draws and ticks.
	 */
	public void updateHandler() {
		long now = System.currentTimeMillis();
		// Throttles this method's own invalidate to at most one per mMoveDelay (40 ms), measured
		// from mLastMove.
		if (now - mLastMove > mMoveDelay) {
				invalidate();
				mLastMove = now;
		}
		// Replaces any pending tick with one due mMoveDelay from now, so at most one tick message
		// is queued at a time.
		mRedrawHandler.sleep(mMoveDelay);
		// Outside a round the pointer stays put even though ticks continue.
		if(press_down){
			presskey();
			checkbound(pointer, true);
			checkframe();		
		}
		
	}

	/**
	 * Moves the pointer one step along a single axis, with priority left, right, up, then down.
	 * For example, at rookie speed 14, holding left moves x from 170 to 156.
	 */
	public void presskey() {
		// Zeroed first, so with no flag held the step is (0, 0).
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
			} else if (press_down && down_flag) {
				pointeryspeed += pspeed;
				pointerxspeed = 0;
			}
			// Applied only while press_down is true.
			ipointer_pos_x += pointerxspeed;
			ipointer_pos_y += pointeryspeed;
		}
	}

	
	/**
	 * With bol true the pointer is clamped inside the aim area; with bol false it wraps to the
	 * opposite edge. Every call in this file passes true.
	 */
	public void checkbound(Bitmap bitmap, boolean bol) {
		// x is held in 0..width − pointer width.
		if (bol == true) {
			if (ipointer_pos_x < 0) {
				ipointer_pos_x = 0;
			} else if (ipointer_pos_x > this.getWidth() - pointer.getWidth()) {
				ipointer_pos_x = this.getWidth() - pointer.getWidth();

			}
			// y is held between 50 and height − pointer height − 169. For example, a 30 px pointer
			// in a 600 px view stops at 401.
			if (ipointer_pos_y < 50) {
				ipointer_pos_y = 50;
			} else if (ipointer_pos_y > this.getHeight() - pointer.getHeight() - 169) {
				ipointer_pos_y = this.getHeight() - pointer.getHeight() - 169;
			}
		} else if (bol == false) {
			// Wrap mode: leaving one edge by a full bitmap places the pointer just beyond the
			// opposite edge.
			if (ipointer_pos_x < -pointer.getWidth()) {
				ipointer_pos_x = this.getWidth();
			} else if (ipointer_pos_x > this.getWidth()) {
				ipointer_pos_x = -bitmap.getWidth();
			}
			if (ipointer_pos_y < -pointer.getHeight()) {
				ipointer_pos_y = this.getHeight();
			} else if (ipointer_pos_y > this.getHeight()) {
				ipointer_pos_y = -bitmap.getHeight();
			}
		}
	}

	/**
	 * Drives the game tick on message 0. handleMessage calls updateHandler, which posts the next
	 * message, so once started the ticks repeat every mMoveDelay until the view is detached.
	 */
	class RefreshHandler extends Handler {
		/**
		 * Each tick steps the game and forces a redraw, even when updateHandler's throttle skipped
		 * its own invalidate.
		 */
		@Override
		public void handleMessage(Message msg) {
			updateHandler();
			invalidate();
		}

		/**
		 * Cancels any queued tick before posting the new one, keeping a single pending message.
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

	/**
	 * Built during field initialization with the default Handler constructor, so it posts to the
	 * Looper of the thread that constructs the view.
	 */
	private RefreshHandler mRedrawHandler = new RefreshHandler();

	/**
	 * Sets the pointer and clay speeds for the chosen difficulty, then lays out the first clays.
	 * Rookie also blocks the calling thread for 85 ms; the InterruptedException from that sleep is
	 * passed on to the caller.
	 */
	public void update() throws InterruptedException {
		// start is only ever assigned false, so the body runs on every call.
		if (!start) {

			// The speeds rise with the level: pointer 14, 17, 19 and clay speeds 4/4, 6/5, 6/6;
			// any other level leaves the previous speeds in place.
			switch (difficultylevel) {

			// *****************************LEVEL1 ************************************************/
			case 1:
				pspeed = 14;
				platespeed0 = 4;
				platespeed1 = 4;
				Thread.sleep(85);
				break;

			// *****************************LEVEL2***************************************************/
			case 2:
				pspeed = 17;
				platespeed0 = 6;
				platespeed1 = 5;
				break;

			// ****************************LEVEL3**************************************************/
			case 3:
				pspeed = 19;
				platespeed0 = 6;
				platespeed1 = 6;
				break;
			}

			// The positions set here are replaced when the round launches, because the launch
			// frame calls placeplates again.
			placeplates();
			start = false;
		}
	}

	/**
	 * Chooses the hero frame from the pointer position. Five bands divide the area from y 50
	 * (limits 67, 133, 199 and 265), and nine columns divide x (tops 35, 70, 105, 140, then 180,
	 * 215, 250, 285, 320). The start point (170, 385) falls in the bottom band's fifth column,
	 * which gives frame 4.
	 */
	public void checkframe() {

		// hlevel / 5 gives bands 66 px tall; the +1 on each limit moves every band edge down one
		// pixel.
		int hlevel = 330;
		int wlevel = 35;
		int reminder = 5;

		// Top band, y 50..67, uses frames 36..44. A y below 50 or an x of 320 or more matches no
		// branch and keeps the previous frame.
		if (ipointer_pos_y >= 50 && ipointer_pos_y <= (hlevel / 5) + 1) {
			if (ipointer_pos_x >= 0 && ipointer_pos_x <= wlevel)
				hero1_var = 36;
			else if (ipointer_pos_x > wlevel && ipointer_pos_x <= 2 * wlevel)
				hero1_var = 37;
			else if (ipointer_pos_x > 2 * wlevel && ipointer_pos_x <= 3
					* wlevel) {
				hero1_var = 38;
			} else if (ipointer_pos_x > 3 * wlevel && ipointer_pos_x <= 4
					* wlevel) {
				hero1_var = 39;
			} else if (ipointer_pos_x > 4 * wlevel && ipointer_pos_x < (5
					* wlevel + reminder)) {
				hero1_var = 40;
			} else if (ipointer_pos_x >= 5 * wlevel + reminder && ipointer_pos_x < (6
					* wlevel + reminder)) {
				hero1_var = 41;
			} else if (ipointer_pos_x >= 6 * wlevel + reminder && ipointer_pos_x < (7
					* wlevel + reminder)) {
				hero1_var = 42;
			} else if (ipointer_pos_x >= 7 * wlevel + reminder && ipointer_pos_x < (8
					* wlevel + reminder)) {
				hero1_var = 43;
			} else if (ipointer_pos_x >= 8 * wlevel + reminder && ipointer_pos_x < (9
					* wlevel + reminder)) {
				hero1_var = 44;
			}

		}

		else if (ipointer_pos_y > (hlevel / 5) + 1
				&& ipointer_pos_y <= (hlevel * 2 / 5) + 1) {
			// Second band, y 68..133, frames 27..35.
			if (ipointer_pos_x >= 0 && ipointer_pos_x <= wlevel) {
				hero1_var = 27;
			}

			else if (ipointer_pos_x > wlevel && ipointer_pos_x <= 2 * wlevel) {

				hero1_var = 28;
			} else if (ipointer_pos_x > 2 * wlevel && ipointer_pos_x <= 3
					* wlevel) {
				hero1_var = 29;
			} else if (ipointer_pos_x > 3 * wlevel && ipointer_pos_x <= 4
					* wlevel) {
				hero1_var = 30;
			} else if (ipointer_pos_x > 4 * wlevel && ipointer_pos_x < (5
					* wlevel + reminder)) {
				hero1_var = 31;
			} else if (ipointer_pos_x >= 5 * wlevel + reminder && ipointer_pos_x < (6
					* wlevel + reminder)) {
				hero1_var = 32;
			} else if (ipointer_pos_x >= 6 * wlevel + reminder && ipointer_pos_x < (7
					* wlevel + reminder)) {
				hero1_var = 33;
			} else if (ipointer_pos_x >= 7 * wlevel + reminder && ipointer_pos_x < (8
					* wlevel + reminder)) {
				hero1_var = 34;
			} else if (ipointer_pos_x >= 8 * wlevel + reminder && ipointer_pos_x < (9
					* wlevel + reminder)) {
				hero1_var = 35;
			}
		}

		else if (ipointer_pos_y > (hlevel * 2 / 5) + 1
				&& ipointer_pos_y <= (hlevel * 3 / 5) + 1) {

			// Third band, y 134..199, frames 18..26.
			if (ipointer_pos_x >= 0 && ipointer_pos_x <= wlevel) {
				hero1_var = 18;
			}

			else if (ipointer_pos_x > wlevel && ipointer_pos_x <= 2 * wlevel) {

				hero1_var = 19;
			} else if (ipointer_pos_x > 2 * wlevel && ipointer_pos_x <= 3
					* wlevel)

			{
				hero1_var = 20;
			} else if (ipointer_pos_x > 3 * wlevel && ipointer_pos_x <= 4
					* wlevel) {
				hero1_var = 21;
			} else if (ipointer_pos_x > 4 * wlevel && ipointer_pos_x < (5
					* wlevel + reminder)) {
				hero1_var = 22;
			} else if (ipointer_pos_x >= 5 * wlevel + reminder && ipointer_pos_x < (6
					* wlevel + reminder)) {
				hero1_var = 23;
			} else if (ipointer_pos_x >= 6 * wlevel + reminder && ipointer_pos_x < (7
					* wlevel + reminder)) {
				hero1_var = 24;
			} else if (ipointer_pos_x >= 7 * wlevel + reminder && ipointer_pos_x < (8
					* wlevel + reminder)) {
				hero1_var = 25;
			} else if (ipointer_pos_x >= 8 * wlevel + reminder && ipointer_pos_x < (9
					* wlevel + reminder)) {
				hero1_var = 26;
			}
		}

		else if (ipointer_pos_y > (hlevel * 3 / 5) + 1
				&& ipointer_pos_y <= (hlevel * 4 / 5) + 1) {
			// Fourth band, y 200..265, frames 9..17.
			if (ipointer_pos_x >= 0 && ipointer_pos_x <= wlevel)
				hero1_var = 9;

			else if (ipointer_pos_x > wlevel && ipointer_pos_x <= 2 * wlevel) {
				hero1_var = 10;
			} else if (ipointer_pos_x > 2 * wlevel && ipointer_pos_x <= 3
					* wlevel) {
				hero1_var = 11;
			} else if (ipointer_pos_x > 3 * wlevel && ipointer_pos_x <= 4
					* wlevel) {
				hero1_var = 12;
			} else if (ipointer_pos_x > 4 * wlevel && ipointer_pos_x < (5
					* wlevel + reminder)) {
				hero1_var = 13;
			} else if (ipointer_pos_x >= 5 * wlevel + reminder && ipointer_pos_x < (6
					* wlevel + reminder)) {
				hero1_var = 14;
			} else if (ipointer_pos_x >= 6 * wlevel + reminder && ipointer_pos_x < (7
					* wlevel + reminder)) {
				hero1_var = 15;
			} else if (ipointer_pos_x >= 7 * wlevel + reminder && ipointer_pos_x < (8
					* wlevel + reminder)) {
				hero1_var = 16;
			} else if (ipointer_pos_x >= 8 * wlevel + reminder && ipointer_pos_x < (9
					* wlevel + reminder)) {
				hero1_var = 17;
			}

		}

		else if (ipointer_pos_y > (hlevel * 4 / 5) + 1) {
			// Bottom band, y above 265, frames 0..8; the start point x 170 lies in 141..179, which
			// gives frame 4.
			if (ipointer_pos_x >= 0 && ipointer_pos_x <= wlevel)
				hero1_var = 0;

			else if (ipointer_pos_x > wlevel && ipointer_pos_x <= 2 * wlevel) {

				hero1_var = 1;
			} else if (ipointer_pos_x > 2 * wlevel && ipointer_pos_x <= 3
					* wlevel) {
				hero1_var = 2;
			} else if (ipointer_pos_x > 3 * wlevel && ipointer_pos_x <= 4
					* wlevel) {
				hero1_var = 3;
			} else if (ipointer_pos_x > 4 * wlevel && ipointer_pos_x < (5
					* wlevel + reminder)) {
				hero1_var = 4;
			} else if (ipointer_pos_x >= 5 * wlevel + reminder && ipointer_pos_x < (6
					* wlevel + reminder)) {
				hero1_var = 5;
			} else if (ipointer_pos_x >= 6 * wlevel + reminder && ipointer_pos_x < (7
					* wlevel + reminder)) {
				hero1_var = 6;
			} else if (ipointer_pos_x >= 7 * wlevel + reminder && ipointer_pos_x < (8
					* wlevel + reminder)) {
				hero1_var = 7;
			} else if (ipointer_pos_x >= 8 * wlevel + reminder && ipointer_pos_x < (9
					* wlevel + reminder)) {
				hero1_var = 8;
			}
		}
	}

	/**
	 * Restores the per-game state for a new game. It does not touch state, loadPercent,
	 * difficultylevel, the speeds, sound_on, the stored bests or the unlock fields, so callers set
	 * the screen themselves afterwards.
	 */
	public void reset() {
		sound_on1 = false;
		unlockinter = false;
		unlockpro = false;
		// Clears the pointer steps left over from any button still held.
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
		// ***Imp for Logic***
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
		// Resets the score sums, the round and set counters and every clay position.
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
		// Zeroing back_count restarts both the background sequence and the score-table rows.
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
		// Clears both pause and resume, so the main menu loses its resume button.
		pause_flag = false;
		resume_flag = false;
		// ticks was zeroed above, so it ends at 1.
		ticks++;res1 = this.getResources();
		press_paint.setAlpha(255);

	}

	/**
	 * Lays out a pair of clays. a puts clay 0 at x 105, 135, 165 or 195, and b puts clay 1 on one
	 * of the remaining three, in order. Both start at y 330, and the x signs make the left clay
	 * fly left and the right clay fly right, so the pair always spreads apart.
	 */
	public void placeplates() {
		// a ranges 0..3 and picks clay 0's start column.
		int a = randomNumber.nextInt(4);
		// b ranges 0..2 and picks clay 1 from the three columns clay 0 left free.
		int b = randomNumber.nextInt(3);
		randomNumber.nextInt(2);
		int angle_pair = 0;
		// Only difficulty 3 varies the angle pair. Rookie and expert always keep angle_pair 0. On
		// pro, a 50% draw decides whether angle_pair spans 0..5 or only 0..1.
		if(difficultylevel==3){
		if ((randomNumber.nextInt(10)) < 5) {
			angle_pair = randomNumber.nextInt(6);
		} else {
			angle_pair = randomNumber.nextInt(2);
		}
		}
		// angle_pair is always 0..5 and every case assigns both angles, so these placeholders
		// never reach the math.
		float angletheta0 = -1;
		float angletheta1 = -1;

		// launch angles in radians: 0.41887903 = 24, 0.43633232 = 25, 0.4712389 = 27 degrees
		switch (angle_pair) {
		case 0:
			angletheta0 = 0.43633232f;
			angletheta1 = 0.4712389f;
			// The angle is measured from vertical: cos gives the climb and sin the sideways drift,
			// both scaled by that clay's speed.
			yplatespeed0 = platespeed0 * FloatMath.cos(angletheta0);
			xplatespeed0 = platespeed0 * FloatMath.sin(angletheta0);
			yplatespeed1 = platespeed1 * FloatMath.cos(angletheta1);
			xplatespeed1 = platespeed1 * FloatMath.sin(angletheta1);
			System.out.println("case 000000000000000");
			break;
		case 1:
			angletheta0 = 0.4712389f;
			angletheta1 = 0.43633232f;
			yplatespeed0 = platespeed0 * FloatMath.cos(angletheta0);
			xplatespeed0 = platespeed0 * FloatMath.sin(angletheta0);
			yplatespeed1 = platespeed1 * FloatMath.cos(angletheta1);
			xplatespeed1 = platespeed1 * FloatMath.sin(angletheta1);
			System.out
					.println("case 111111111111111111111111111");		
			System.out.println("FloatMath.cos(25)================"+FloatMath.cos(25));		
			System.out.println("FloatMath.sin(25)================"+FloatMath.sin(25));	
			System.out.println("FloatMath.cos(20)================"+FloatMath.cos(20));		
			System.out.println("FloatMath.sin(20)================"+FloatMath.sin(20));
			break;
		case 2:
			angletheta0 = 0.41887903f;
			angletheta1 = 0.43633232f;

			yplatespeed0 = platespeed0 * FloatMath.cos(angletheta0);
			xplatespeed0 = platespeed0 * FloatMath.sin(angletheta0);
			yplatespeed1 = platespeed1 * FloatMath.cos(angletheta1);
			xplatespeed1 = platespeed1 * FloatMath.sin(angletheta1);
			System.out
					.println("case 22222222222222222222");
			System.out.println("FloatMath.cos(15)================"+FloatMath.cos(15));		
			System.out.println("FloatMath.sin(15)================"+FloatMath.sin(15));	
			System.out.println("FloatMath.cos(20)================"+FloatMath.cos(20));		
			System.out.println("FloatMath.sin(20)================"+FloatMath.sin(20));
			break;
		case 3:
			angletheta0 = 0.43633232f;
			angletheta1 = 0.41887903f;

			yplatespeed0 = platespeed0 * FloatMath.cos(angletheta0);
			xplatespeed0 = platespeed0 * FloatMath.sin(angletheta0);
			yplatespeed1 = platespeed1 * FloatMath.cos(angletheta1);
			xplatespeed1 = platespeed1 * FloatMath.sin(angletheta1);
			System.out
					.println("case 33333333333333333333333");
			System.out.println("FloatMath.cos(20)================"+FloatMath.cos(20));		
			System.out.println("FloatMath.sin(20)================"+FloatMath.sin(20));	
			System.out.println("FloatMath.cos(15)================"+FloatMath.cos(15));		
			System.out.println("FloatMath.sin(15)================"+FloatMath.sin(15));
			break;
		case 4:
			angletheta0 = 0.41887903f;
			angletheta1 = 0.4712389f;

			yplatespeed0 = platespeed0 * FloatMath.cos(angletheta0);
			xplatespeed0 = platespeed0 * FloatMath.sin(angletheta0);
			yplatespeed1 = platespeed1 * FloatMath.cos(angletheta1);
			xplatespeed1 = platespeed1 * FloatMath.sin(angletheta1);
			System.out
					.println("case 44444444444444444444444");
			System.out.println("FloatMath.cos(15)================"+FloatMath.cos(15));		
			System.out.println("FloatMath.sin(15)================"+FloatMath.sin(15));	
			System.out.println("FloatMath.cos(25)================"+FloatMath.cos(25));		
			System.out.println("FloatMath.sin(25)================"+FloatMath.sin(25));
			break;
		case 5:
			angletheta0 = 0.4712389f;
			angletheta1 = 0.41887903f;

			xplatespeed0 = platespeed0 * FloatMath.sin(angletheta0);
			yplatespeed1 = platespeed1 * FloatMath.cos(angletheta1);
			xplatespeed1 = platespeed1 * FloatMath.sin(angletheta1);
			yplatespeed0 = platespeed0 * FloatMath.cos(angletheta0);
			System.out
					.println("case 555555555555555555555");
			System.out.println("FloatMath.cos(25)================"+FloatMath.cos(25));		
			System.out.println("FloatMath.sin(25)================"+FloatMath.sin(25));	
			System.out.println("FloatMath.cos(15)================"+FloatMath.cos(15));		
			System.out.println("FloatMath.sin(15)================"+FloatMath.sin(15));
			break;

		}

		// The x parts computed above are positive; each case negates whichever clay is on the
		// left.
		switch (a) {
		case 0:
			// Clay 0 in the leftmost column always drifts left, and clay 1 drifts right.
			clay_pos_xnew = 105;
			clay_pos_ynew = 330;

			if (b == 0) {
				clay_pos_x1new = 135;
				clay_pos_y1new = 330;
				System.out.println("a=0 b=0");
				xplatespeed0new = -1*xplatespeed0;
				xplatespeed1new = xplatespeed1;

			}

			else if (b == 1) {
				clay_pos_x1new = 165;
				clay_pos_y1new = 330;
				System.out.println("a=0 b=1");
				xplatespeed0new = -1*xplatespeed0;
				xplatespeed1new = xplatespeed1;

			}

			else {
				clay_pos_x1new = 195;
				clay_pos_y1new = 330;
				System.out.println("a=0 b=2");
				xplatespeed0new = -1*xplatespeed0;
				xplatespeed1new = xplatespeed1;

			}
			System.out.println("xplatespeed0new========="+xplatespeed0new);
			System.out.println("xplatespeed1new========="+xplatespeed1new);
			break;

		case 1:
			clay_pos_xnew = 135;
			clay_pos_ynew = 330;
			if (b == 0) {
				clay_pos_x1new = 105;
				clay_pos_y1new = 330;
				System.out.println("a=1 b=0");
				// Clay 1 at 105 is left of clay 0 at 135, so here the signs flip: clay 0 drifts
				// right and clay 1 drifts left.
				xplatespeed0new = xplatespeed0;
				xplatespeed1new = -1 * xplatespeed1;
			}

			else if (b == 1) {
				clay_pos_x1new = 165;
				clay_pos_y1new = 330;
				System.out.println("a=1 b=0");
				xplatespeed0new = -1*xplatespeed0;
				xplatespeed1new = xplatespeed1;

			}

			else {
				clay_pos_x1new = 195;
				clay_pos_y1new = 330;
				System.out.println("a=1 b=2");
				xplatespeed0new = -1*xplatespeed0;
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
				xplatespeed1new = -1 * xplatespeed1;

			}

			else if (b == 1) {
				clay_pos_x1new = 135;
				clay_pos_y1new = 330;
				System.out.println("a=2 b=1");
				xplatespeed0new = xplatespeed0;
				xplatespeed1new = -1 *xplatespeed1;

			}
			

			else {
				clay_pos_x1new = 195;
				clay_pos_y1new = 330;
				System.out.println("a=2 b=2");
				xplatespeed0new = -1*xplatespeed0;
				xplatespeed1new = xplatespeed1;
			}
			System.out.println("xplatespeed0new========="+xplatespeed0new);
			System.out.println("xplatespeed1new========="+xplatespeed1new);
			break;

		case 3:
			// Clay 0 in the rightmost column always drifts right, and clay 1 drifts left.
			clay_pos_xnew = 195;
			clay_pos_ynew = 330;
			if (b == 0) {
				clay_pos_x1new = 105;
				clay_pos_y1new = 330;
				System.out.println("a=3 b=0");
				xplatespeed0new = xplatespeed0;
				xplatespeed1new = -1 * xplatespeed1;

			}

			else if (b == 1) {
				clay_pos_x1new = 135;
				clay_pos_y1new = 330;
				System.out.println("a=3 b=1");
				xplatespeed0new = xplatespeed0;
				xplatespeed1new = -1 * xplatespeed1;
			}
			
			else {
				clay_pos_x1new = 165;
				clay_pos_y1new = 330;
				System.out.println("a=3 b=2");
				xplatespeed0new = xplatespeed0;
				xplatespeed1new = -1 * xplatespeed1;
			}
			System.out.println("xplatespeed0new========="+xplatespeed0new);
			System.out.println("xplatespeed1new========="+xplatespeed1new);
			break;

		}
	
	}

	/**
	 * Alternates the hero 2 px up and down on each shot.
	 */
	public void recoil() {
		// Two shots cancel out: starting at y 390 with the flag false, the first shot gives 388
		// and the second gives 390 again.
		if (hero_flag) {
			hero1_y += 2;
			hero_flag = false;
		} else {
			hero1_y -= 2;
			hero_flag = true;
		}
	}

	/**
	 * These GestureDetector callbacks are stubs that return false. This file creates no
	 * GestureDetector, so input arrives only through onTouchEvent.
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
	 * Only ACTION_DOWN and ACTION_UP are handled. A down touch is matched against fixed rectangles
	 * for the current screen and can change the state, set a button flag or test a shot; an up
	 * touch releases one held button.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Touch coordinates are truncated to whole pixels before every rectangle test below.
		tx = (int) event.getX();
		ty = (int) event.getY();
		System.out.println("tx & ty" + tx + ty);
		System.out.println("state..." + state);
		System.out.println("load..." + loadPercent);

		// Each branch that changes the screen calls invalidate so the new screen is drawn.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// Submenu taps. Help has its two items plus back, and the settings screen's yes and no
			// both return to the menu.
			if (state == 4) {
				// Help: mission at y 160..206 and controls at y 240..286 open their text screens.
				if (choice == 2) {
					if (tx >= 0 && tx < 320 && (ty >= 160 && ty < 207)) {
						choice = 3;
						invalidate();
					}
					if (tx >= 0 && tx < 320 && (ty >= 240 && ty < 287)) {
						choice = 4;
						invalidate();
					}
					// Help's back area, x 200..319 and y 400..599, returns to the main menu.
					if (tx >= 200 && tx < 320 && (ty >= 400 && ty < 600)) {
						state = 1;
						loadPercent = 20;
						invalidate();
					}
				}

				else if (choice == 1) {
					// Yes turns sound on and no turns it off, and either returns to the main menu.
					if (tx >= 0 && tx <= 320 && (ty >= 270 && ty <= 317)) {
						sound_on = true;
						state = 1;
						loadPercent = 20;
						invalidate();
					} else if (tx >= 0 && tx <= 320 && (ty >= 330 && ty <= 377)) {
						sound_on = false;
						state = 1;
						loadPercent = 20;
						invalidate();
					}
				}

			}

			else if (state == 1) {
				// Main menu bands follow the button tops drawn in onDraw. Resume is checked apart
				// from the chain, so it can only request resuming.
				if (loadPercent == 20) {
					if (menu_flag) {
						// The resume band is live only after a pause; onDraw turns resume_flag
						// into a return to play.
						if (pause_flag && tx >= 0 && tx <= 320
								&& ty >= 100 && ty <= 147) {
							resume_flag = true;
							invalidate();
						}
						// Exit sets choice 6, which makes onDraw end the process.
						if (ty > 234 && ty <= 281) {
							state = 4;
							choice = 1;
							invalidate();
						} else if (ty >= 301 && ty <= 348) {
							state = 4;
							choice = 2;
							invalidate();
						} else if (ty >= 368 && ty <= 415) {
							state = 4;
							choice = 5;
							invalidate();
						} else if (ty >= 435 && ty <= 482) {
							state = 4;
							choice = 6;
							invalidate();
						} else if (ty >= 167 && ty <= 214) {
							// New game after a pause first resets the game it interrupted; either
							// way level select comes next.
							if (pause_flag) {
								reset();
								state = 1;
								loadPercent = 30;
								invalidate();
							} else {
								loadPercent += 10;
								invalidate();
							}
						}
					}
				}

				else if (loadPercent == 30) {
					// Level select: back returns to the menu, and each level band sets the
					// difficulty, the speeds and the first clays, then starts play.
					if (level_flag) {
						if (tx >= 200 && tx < 320 && (ty >= 400 && ty < 600)) {
							loadPercent -= 10;
							invalidate();
						}
						// The expert band is active only when preferences mark expert unlocked.
						if (unlocked_level == 2 && (ty > 202 && ty <= 249)) {
							arrow1_y = 222;
							difficultylevel = 2;

							// update() runs before reset(), and reset() leaves the speeds alone,
							// so the values it sets remain in force.
							try {
								update();
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
							reset();
							state = 1;
							loadPercent += 10;
							invalidate();

						}
						// The pro band is active only when preferences mark pro unlocked.
						if (unlocked_level_new == 2
								&& (ty >= 264 && ty <= 311)) {
							difficultylevel = 3;
							try {
								update();
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
							reset();
							state = 1;
							loadPercent += 10;
							invalidate();
						}

						// Rookie goes straight to play without calling reset(), which keeps any
						// scores already in the fields.
						if (ty >= 140 && ty <= 187) {
							difficultylevel = 1;
							try {
								update();
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
							arrow1_y = 162;
							loadPercent += 10;
							invalidate();
						}

					}
				}

				else if (loadPercent == 40) {
					System.out
							.println("inside touch event ............. if loadPercent==40");
					// Play taps: pause, fire and the four arrow buttons, checked against boxes
					// sized from the bitmaps drawn in the last frame.
					if (!menu_flag && !level_flag) {
						System.out
								.println("inside touch event ............. if menu_flag==false && level_flag==false");

						//********PAUSE
						if ((tx >= 290)
								&& (tx <= 290 + pause.getWidth())
								&& (ty >= 530)
								&& (ty <= 530 + pause.getHeight())) {
							// Pausing keeps every play field, shows the menu with its resume
							// button and makes the new-game button reset.
							pause_flag = true;
							state = 1;
							loadPercent = 20;
							invalidate();
						}
						//********FIRE
						if ((((tx >= 250) && (tx <= 320))
								&& (ty >= 400) && (ty <= 400 + (button_fire
								.getHeight()) * 2))
								&& (!fire_flag)) {
							// Firing does anything only during a live round and only while
							// fire_flag is clear, so a second tap before the next frame is
							// ignored.
							if (press_down) {

								// With a bullet left the tap sets fire_flag for onDraw to consume,
								// and plays the gun sound if sound is on.
								if (bullet_count == 2) {
									fire_flag = true;
									if (press_down && (sound_on == true)) {
										mp_gun.start();
									}
									invalidate();
								}

								if (bullet_count == 1) {
									fire_flag = true;
									if (press_down && (sound_on == true)) {
										mp_gun.start();
									}
									invalidate();
								}
								
								// An empty clip consumes nothing.
								if (bullet_count == 0) {
									fire_flag = false;
									invalidate();
								}
						
								// bullet_count drops only when onDraw consumes the fire, so here
								// it still counts the bullet being fired. Both clays are tested on
								// the same shot, so one shot can hit both and add 2 to the score.
								if ((bullet_count <= 2) && (bullet_count > 0)) {
									// The cases try overlap of the pointer's corners and edges
									// with the clay box as drawn, centred on its position. Only
									// the first matching case counts.
									float clay_left = clay_pos_xnew - (clay.getWidth() / 2);
									// Rebuilds the box that onDraw drew around clay 0.
									float clay_top = clay_pos_ynew - (clay.getHeight() / 2);
									// Clay 1's box uses clay's size, which matches clay1 because
									// both are decoded from the same iclay[var] image.
									float clay1_left = clay_pos_x1new - (clay.getWidth() / 2);
									float clay1_top = clay_pos_y1new - (clay.getHeight() / 2);
									// Case 1: the pointer's top-left corner lies inside the clay.
									// For example, a 30×20 clay centred at (150, 200) spans
									// 135..164 by 190..209, so a pointer at (140, 195) hits.
									if ((ipointer_pos_x >= clay_left && ipointer_pos_x < clay_left
											+ clay.getWidth())
											&& (ipointer_pos_y >= clay_top && ipointer_pos_y < clay_top
													+ clay.getHeight())) {
										// A hit on clay 0 scores it, hides it through hit1_flag,
										// starts smoke at its centre and parks it off-screen at
										// (−22, −22).
										hit_score += 1;
										shot_score += 1;
										hit1_flag = true;
										System.out
												.println("case::::::::::::::::::::::::1");
										System.out
												.println("x position of clay hit==============="
														+ clay_pos_xnew);
										System.out
												.println("y position of clay hit==============="
														+ clay_pos_ynew);
										smoke_pos_x = (int) clay_pos_xnew;
										smoke_pos_y = (int) clay_pos_ynew;
										smoke_flag = true;
										// Parking the clay moves its box away from later shots
										// this round.
										clay_pos_xnew = -22;
										clay_pos_ynew = -22;
										invalidate();
									} else if ((ipointer_pos_x + pointer
											.getWidth() >= clay_left && ipointer_pos_x
											+ pointer.getWidth() < clay_left
											+ clay.getWidth())
											&& (ipointer_pos_y >= clay_top && ipointer_pos_y < clay_top
													+ clay.getHeight())) {
										// Case 2: the pointer's top-right corner lies inside clay
										// 0; the hit is handled the same way as case 1.
										hit_score += 1;
										shot_score += 1;
										hit1_flag = true;
										System.out
												.println("case::::::::::::::::::::::::2");
										System.out
												.println("x position of clay hit==============="
														+ clay_pos_xnew);
										System.out
												.println("y position of clay hit==============="
														+ clay_pos_ynew);
										smoke_pos_x = (int) clay_pos_xnew;
										smoke_pos_y = (int) clay_pos_ynew;
										smoke_flag = true;
										clay_pos_xnew = -22;
										clay_pos_ynew = -22;
										invalidate();
									} else if ((ipointer_pos_x >= clay_left && ipointer_pos_x < clay_left
											+ clay.getWidth())
											&& (ipointer_pos_y
													+ pointer.getHeight()) >= clay_top
											&& (ipointer_pos_y
													+ pointer.getHeight()) < (clay_top + clay
													.getHeight())) {
										// Case 3: the pointer's bottom-left corner lies inside
										// clay 0.
										hit_score += 1;
										shot_score += 1;
										hit1_flag = true;
										System.out
												.println("case::::::::::::::::::::::::3");
										System.out
												.println("x position of clay hit==============="
														+ clay_pos_xnew);
										System.out
												.println("y position of clay hit==============="
														+ clay_pos_ynew);
										smoke_pos_x = (int) clay_pos_xnew;
										smoke_pos_y = (int) clay_pos_ynew;
										smoke_flag = true;
										clay_pos_xnew = -22;
										clay_pos_ynew = -22;
										invalidate();
									} else if ((ipointer_pos_x + pointer
											.getWidth()) >= clay_left
											&& (ipointer_pos_x + pointer.getWidth()) < (clay_left + clay
													.getWidth())
											&& (ipointer_pos_y + pointer
													.getHeight()) >= clay_top
											&& (ipointer_pos_y + pointer.getHeight()) < (clay_top + clay
													.getHeight())) {
										// Case 4: the pointer's bottom-right corner lies inside
										// clay 0.
										hit_score += 1;
										shot_score += 1;
										hit1_flag = true;
										System.out
												.println("case::::::::::::::::::::::::4");
										System.out
												.println("x position of clay hit==============="
														+ clay_pos_xnew);
										System.out
												.println("y position of clay hit==============="
														+ clay_pos_ynew);
										smoke_pos_x = (int) clay_pos_xnew;
										smoke_pos_y = (int) clay_pos_ynew;
										smoke_flag = true;
										clay_pos_xnew = -22;
										clay_pos_ynew = -22;
										invalidate();
									} else if ((ipointer_pos_x + pointer
											.getWidth()) >= clay_left
											&& (ipointer_pos_x + pointer.getWidth()) < (clay_left + clay
													.getWidth())
											&& (ipointer_pos_y + pointer
													.getHeight()) > (clay_top + clay
													.getHeight())
											&& (ipointer_pos_y) <= clay_top) {
										// Case 5: the pointer's right edge falls within the clay's
										// width while the pointer spans the clay's full height.
										hit_score += 1;
										shot_score += 1;
										hit1_flag = true;
										System.out
												.println("case::::::::::::::::::::::::5");
										System.out
												.println("x position of clay hit==============="
														+ clay_pos_xnew);
										System.out
												.println("y position of clay hit==============="
														+ clay_pos_ynew);
										smoke_pos_x = (int) clay_pos_xnew;
										smoke_pos_y = (int) clay_pos_ynew;
										smoke_flag = true;
										clay_pos_xnew = -22;
										clay_pos_ynew = -22;
										invalidate();
									} else if (((clay_top >= ipointer_pos_y) && (clay_top < (ipointer_pos_y + pointer
											.getHeight())))
											&& ((clay_left > ipointer_pos_x) && ((clay_left + clay
													.getWidth()) < (ipointer_pos_x + pointer
													.getWidth())))) {
										// Case 6: the clay's top edge lies within the pointer's
										// height and the clay fits entirely inside the pointer's
										// width.
										hit_score += 1;
										shot_score += 1;
										hit1_flag = true;
										System.out
												.println("case::::::::::::::::::::::::6");
										System.out
												.println("x position of clay hit==============="
														+ clay_pos_xnew);
										System.out
												.println("y position of clay hit==============="
														+ clay_pos_ynew);
										smoke_pos_x = (int) clay_pos_xnew;
										smoke_pos_y = (int) clay_pos_ynew;
										smoke_flag = true;
										clay_pos_xnew = -22;
										clay_pos_ynew = -22;
										invalidate();
									} else if (((clay_left + clay
											.getWidth()) > ipointer_pos_x && ((clay_left + clay
											.getWidth()) < (ipointer_pos_x + pointer
											.getWidth())))
											&& (((clay_top > ipointer_pos_y) && ((clay_top + clay
													.getHeight()) < (ipointer_pos_y + pointer
													.getHeight()))))) {
										// Case 7: the clay's right edge lies within the pointer's
										// width and the clay fits entirely inside the pointer's
										// height.
										hit_score += 1;
										shot_score += 1;
										hit1_flag = true;
										System.out
												.println("case::::::::::::::::::::::::7");
										System.out
												.println("x position of clay hit==============="
														+ clay_pos_xnew);
										System.out
												.println("y position of clay hit==============="
														+ clay_pos_ynew);
										smoke_pos_x = (int) clay_pos_xnew;
										smoke_pos_y = (int) clay_pos_ynew;
										smoke_flag = true;
										clay_pos_xnew = -22;
										clay_pos_ynew = -22;
										invalidate();
									} else if (((clay_top + clay
											.getHeight()) > ipointer_pos_y && ((clay_top + clay
											.getHeight()) < (ipointer_pos_y + pointer
											.getHeight())))
											&& ((clay_left > ipointer_pos_x) && ((clay_left + clay
													.getWidth()) < (ipointer_pos_x + pointer
													.getWidth())))) {
										// Case 8: the clay's bottom edge lies within the pointer's
										// height and the clay fits entirely inside the pointer's
										// width.
										hit_score += 1;
										shot_score += 1;
										hit1_flag = true;
										System.out
												.println("case::::::::::::::::::::::::8");
										System.out
												.println("x position of clay hit==============="
														+ clay_pos_xnew);
										System.out
												.println("y position of clay hit==============="
														+ clay_pos_ynew);
										smoke_pos_x = (int) clay_pos_xnew;
										smoke_pos_y = (int) clay_pos_ynew;
										smoke_flag = true;
										clay_pos_xnew = -22;
										clay_pos_ynew = -22;
										invalidate();
									} else {
										// A miss changes nothing except the spent bullet; only the
										// positions are printed.
										System.out
												.println("........no collision.....................");
										System.out
												.println("x position of pointer=============="
														+ ipointer_pos_x);
										System.out
												.println("y position of pointer=============="
														+ ipointer_pos_y);
										System.out
												.println("x position of clay=============="
														+ clay_pos_xnew);
										System.out
												.println("y position of clay=============="
														+ clay_pos_ynew);
									}

									// **********for clayx1
									if ((ipointer_pos_x >= clay1_left)
											&& (ipointer_pos_x < (clay1_left + clay
													.getWidth()))
											&& (ipointer_pos_y >= clay1_top && ipointer_pos_y < (clay1_top + clay
													.getHeight()))) {
										// Case 9 starts the same eight tests for clay 1; a hit
										// sets hit_flag, starts smoke and parks clay 1 at (320,
										// −22).
										hit_score += 1;
										shot_score += 1;
										smoke_flag = true;
										System.out
												.println("case::::::::::::::::::::9");
										System.out
												.println("x position of clay hit==============="
														+ clay_pos_x1new);
										System.out
												.println("y position of clay hit==============="
														+ clay_pos_y1new);
										hit_flag = true;
										smoke_pos_x = (int) clay_pos_x1new;
										smoke_pos_y = (int) clay_pos_y1new;
										clay_pos_x1new = 320;
										clay_pos_y1new = -22;
										invalidate();
									} else if (((ipointer_pos_x + pointer
											.getWidth()) >= clay1_left)
											&& ((ipointer_pos_x + pointer
													.getWidth()) < (clay1_left + clay
													.getWidth()))
											&& (ipointer_pos_y >= clay1_top) && (ipointer_pos_y < (clay1_top + clay
											.getHeight()))) {
										// Case 10: the pointer's top-right corner lies inside clay
										// 1.
										hit_score += 1;
										shot_score += 1;
										smoke_flag = true;
										System.out
												.println("case::::::::::::::::::::10");
										System.out
												.println("x position of clay hit==============="
														+ clay_pos_x1new);
										System.out
												.println("y position of clay hit==============="
														+ clay_pos_y1new);
										hit_flag = true;
										smoke_pos_x = (int) clay_pos_x1new;
										smoke_pos_y = (int) clay_pos_y1new;
										clay_pos_x1new = 320;
										clay_pos_y1new = -22;
										invalidate();
									} else if (((ipointer_pos_x >= clay1_left) && (ipointer_pos_x < (clay1_left + clay
											.getWidth())))
											&& (((ipointer_pos_y + pointer
													.getHeight()) >= clay1_top) && ((ipointer_pos_y + pointer
													.getHeight()) < (clay1_top + clay
													.getHeight())))) {
										// Case 11: the pointer's bottom-left corner lies inside
										// clay 1.
										hit_score += 1;
										shot_score += 1;
										smoke_flag = true;
										System.out
												.println("case::::::::::::::::::::11");
										System.out
												.println("x position of clay hit==============="
														+ clay_pos_x1new);
										System.out
												.println("y position of clay hit==============="
														+ clay_pos_y1new);
										hit_flag = true;
										smoke_pos_x = (int) clay_pos_x1new;
										smoke_pos_y = (int) clay_pos_y1new;
										clay_pos_x1new = 320;
										clay_pos_y1new = -22;
										invalidate();
									} else if (((ipointer_pos_x + pointer
											.getWidth()) >= clay1_left)
											&& ((ipointer_pos_x + pointer
													.getWidth()) < (clay1_left + clay
													.getWidth()))
											&& ((ipointer_pos_y + pointer
													.getHeight()) >= clay1_top)
											&& ((ipointer_pos_y + pointer
													.getHeight()) < (clay1_top + clay
													.getHeight()))) {
										// Case 12: the pointer's bottom-right corner lies inside
										// clay 1.
										hit_score += 1;
										shot_score += 1;
										smoke_flag = true;
										System.out
												.println("case::::::::::::::::::::12");
										System.out
												.println("x position of clay hit==============="
														+ clay_pos_x1new);
										System.out
												.println("y position of clay hit==============="
														+ clay_pos_y1new);
										hit_flag = true;
										smoke_pos_x = (int) clay_pos_x1new;
										smoke_pos_y = (int) clay_pos_y1new;
										clay_pos_x1new = 320;
										clay_pos_y1new = -22;
										invalidate();
									} else if (((ipointer_pos_x + pointer
											.getWidth()) >= clay1_left)
											&& ((ipointer_pos_x + pointer
													.getWidth()) < (clay1_left + clay
													.getWidth()))
											&& ((ipointer_pos_y + pointer
													.getHeight()) > (clay1_top + clay
													.getHeight()))
											&& (ipointer_pos_y <= clay1_top)) {
										// Case 13: the pointer's right edge falls within clay 1's
										// width while the pointer spans its full height.
										hit_score += 1;
										shot_score += 1;
										hit_flag = true;
										System.out
												.println("case::::::::::::::::::::::::13");
										System.out
												.println("x position of clay hit==============="
														+ clay_pos_x1new);
										System.out
												.println("y position of clay hit==============="
														+ clay_pos_y1new);
										smoke_pos_x = (int) clay_pos_x1new;
										smoke_pos_y = (int) clay_pos_y1new;
										smoke_flag = true;
										clay_pos_x1new = 320;
										clay_pos_y1new = -22;
										invalidate();
									} else if (((clay1_top >= ipointer_pos_y) && (clay1_top < (ipointer_pos_y + pointer
											.getHeight())))
											&& ((clay1_left > ipointer_pos_x) && ((clay1_left + clay
													.getWidth()) < (ipointer_pos_x + pointer
													.getWidth())))) {
										// Case 14: clay 1's top edge lies within the pointer's
										// height and clay 1 fits inside the pointer's width.
										hit_score += 1;
										shot_score += 1;
										hit_flag = true;
										System.out
												.println("case::::::::::::::::::::::::14");
										System.out
												.println("x position of clay hit==============="
														+ clay_pos_x1new);
										System.out
												.println("y position of clay hit==============="
														+ clay_pos_y1new);
										smoke_pos_x = (int) clay_pos_x1new;
										smoke_pos_y = (int) clay_pos_y1new;
										smoke_flag = true;
										clay_pos_x1new = 320;
										clay_pos_y1new = -22;
										invalidate();
									} else if (((clay1_left + clay
											.getWidth()) > ipointer_pos_x)
											&& (((clay1_left + clay
													.getWidth()) < (ipointer_pos_x + pointer
													.getWidth())))
											&& (clay1_top > ipointer_pos_y)
											&& ((clay1_top + clay
													.getHeight()) < (ipointer_pos_y + pointer
													.getHeight()))) {
										// Case 15: clay 1's right edge lies within the pointer's
										// width and clay 1 fits inside the pointer's height.
										hit_score += 1;
										shot_score += 1;
										hit_flag = true;
										System.out
												.println("case::::::::::::::::::::::::15");
										System.out
												.println("x position of clay hit==============="
														+ clay_pos_x1new);
										System.out
												.println("y position of clay hit==============="
														+ clay_pos_y1new);
										smoke_pos_x = (int) clay_pos_x1new;
										smoke_pos_y = (int) clay_pos_y1new;
										smoke_flag = true;
										clay_pos_x1new = 320;
										clay_pos_y1new = -22;
										invalidate();
									} else if (((clay1_top + clay
											.getHeight()) > ipointer_pos_y)
											&& ((clay1_top + clay
													.getHeight()) < (ipointer_pos_y + pointer
													.getHeight()))
											&& ((clay1_left > ipointer_pos_x) && ((clay1_left + clay
													.getWidth()) < (ipointer_pos_x + pointer
													.getWidth())))) {
										// Case 16: clay 1's bottom edge lies within the pointer's
										// height and clay 1 fits inside the pointer's width.
										hit_score += 1;
										shot_score += 1;
										hit_flag = true;
										System.out
												.println("case::::::::::::::::::::::::16");
										System.out
												.println("x position of clay hit==============="
														+ clay_pos_x1new);
										System.out
												.println("y position of clay hit==============="
														+ clay_pos_y1new);
										smoke_pos_x = (int) clay_pos_x1new;
										smoke_pos_y = (int) clay_pos_y1new;
										smoke_flag = true;
										clay_pos_x1new = 320;
										clay_pos_y1new = -22;
										invalidate();
									} else {
										// A miss on clay 1 only prints the positions.
										System.out
												.println("...............no collision...........");
										System.out
												.println("x position of pointer=============="
														+ ipointer_pos_x);
										System.out
												.println("y position of pointer=============="
														+ ipointer_pos_y);
										System.out
												.println("x position of clay=============="
														+ clay_pos_x1new);
										System.out
												.println("y position of clay=============="
														+ clay_pos_y1new);
									}
								}
							}
						} 
						//******LEFT
						else if ((tx >= 0)
								&& (tx <= (button_left.getWidth()) - 10 + 10)
								&& (ty >= 434)
								&& (ty <= (button_left.getHeight()) + 439 + 5)) {
							// Left is held only mid-round; otherwise the tap just triggers a
							// redraw.
							if (press_down) {
								left_flag = true;
							}
							invalidate();
						} 
						
						//*********UP
						else if ((tx >= 45)
								&& (tx <= (button_up.getWidth()) + 50 + 5)
								&& (ty >= 285)
								&& (ty <= (button_up.getHeight() * 3) + 285 - 10)) {
							// Up is tested before down, so a tap where their zones overlap counts
							// as up.
							if (press_down) {
								up_flag = true;
							}
							invalidate();
						} 
						
						//**********DOWN
						else if ((tx >= 45)
								&& (tx <= (button_down.getWidth()) + 50 + 5)
								&& (ty >= 469)
								&& (ty <= (button_down.getHeight() * 2) + 469 - 10)) {
								// Down is the launch button: holding it with no round live starts
								// one on the next frame, and during a round it moves the pointer
								// down.
								down_flag = true;
								// The press-down sound plays only before a round starts, when
								// sound is on, and at most once per round because sound_on1 stays
								// set until the round ends.
								if (!press_down && (sound_on == true) && (sound_on1 == false)) {
									mp_onpress.start();
								sound_on1 = true;
								}
								invalidate();
						} 
						
				//RIGHT*****************************************
						else if ((tx >= 83)
								&& (tx <= (button_right.getWidth()) * 3 + 83)
								&& (ty >= 434)
								&& (ty <= (button_right.getHeight()) + 439 + 5)) {
							// Right is held only mid-round.
							if (press_down) {
								right_flag = true;
							}

							invalidate();
						}
					}
				}
			}

			// OK on the set's score screen zeroes the set's scores and returns to play; back_count
			// and the row strings are kept for the next row.
			if (state == 2 && tx >= 0 && tx <= 160 && ty >= 450 && ty <= 600) {
				// Zeroing here means the next set's digits and rows start from 0.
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

			// Success screen: OK saves a better total for the level played and returns to the main
			// menu, and quit ends the process.
			if (state == 5) {
				if (tx >= 0 && tx <= 160 && ty >= 450 && ty <= 600) {
					// The stored best is written only when this game's total beats it.
					if (difficultylevel == 1) {
						if (itotal_hit > highscorerookie) {
							highscorerookie = itotal_hit;
							setScore_level7();
						}
						// reset() clears the game, including the unlock flags that the end screen
						// has already stored.
						reset();
						state = 1;
						loadPercent = 20;
						invalidate();
					} 
					
					else if (difficultylevel == 2) {
						if (itotal_hit > highscoreexpert) {
							highscoreexpert = itotal_hit;
							setScore_level8();
						}
						reset();
						state = 1;
						loadPercent = 20;
						invalidate();
					} else if (unlocked_level_new == 2) {
						// Stores a better pro total, then starts over at the main menu.
						if (itotal_hit > highscorepro) {
							highscorepro = itotal_hit;
							setScore_level9();
						}
						reset();
						state = 1;
						loadPercent = 20;
						invalidate();
					}

				} else if (tx >= 200 && tx <= 320 && ty >= 450 && ty <= 600) {
					// Quit on the success screen covers x 200..320.
					System.exit(0);
				}
			} else if (state == 6) {
				// The below-41 screen saves a better best the same way; its quit area is narrower,
				// x 280..320.
				if (tx >= 0 && tx <= 160 && ty >= 450 && ty <= 600) {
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

				} else if (tx >= 280 && tx <= 320 && ty >= 450 && ty <= 600) {
					// Quit ends the whole process at once.
					System.exit(0);
				}
			}

			else if (state == 4 && choice == 1 || state == 4 && choice == 2
					|| state == 4 && choice == 5) {
				// Back from settings, help or about, x 200..319 and y 450..599, returns to the
				// main menu.
				if (tx >= 200 && tx < 320 && (ty >= 450 && ty < 600)) {
					state = 1;
					loadPercent = 20;
					invalidate();
				}
			}

			else if (state == 4 && choice == 3) {
				// Back from the mission or controls text returns to the help menu rather than the
				// main menu.
				if (tx >= 200 && tx < 320 && (ty >= 450 && ty < 600)) {
					// Drops the reference to the last bitmap shown; the screen decodes it again if
					// reopened.
					mission = null;
					state = 4;
					choice = 2;
					invalidate();
				}
			}

			else if (state == 4 && choice == 4) {
				if (tx >= 200 && tx < 320 && (ty >= 450 && ty < 600)) {
					control = null;
					state = 4;
					choice = 2;
					invalidate();
				}
			}

			else if (state == 7) {
				// Quit from the warning screen ends the process.
				if (tx >= 200 && tx <= 320 && (ty >= 450 && ty <= 600)) {
					System.exit(0);
				}
			} else {
				System.out.println("you are inside nothing");
			}
		}

		// Each up event releases a single held button, checked in the order fire, left, right, up,
		// down, and zeroes that axis's step.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			// Clearing fire_flag before onDraw runs drops that shot without spending a bullet.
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
			} else {
				System.out.println("you are inside nothing");
			}
		}
		// Returning true keeps this view receiving the rest of each gesture, including the
		// ACTION_UP that releases the buttons.
		return true;
	}

}
