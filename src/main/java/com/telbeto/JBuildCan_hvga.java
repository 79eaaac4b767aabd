/*
 * Runs a two-plate clay-shooting game as one custom Android view that both draws every screen and
 * handles every touch. An int `state` picks the screen: intro animation (0), the splash, main
 * menu, level select and play (1), the stage summary (2), sub-menus (4), the passing and failing
 * results (5 and 6) and a warning screen (7); inside state 1, `loadPercent` picks among its four
 * parts. onDraw decodes and paints the bitmaps for the current screen, moves the plates and ends
 * rounds. onTouchEvent turns taps into flag changes and screen switches that the next onDraw acts
 * on. During play, updateHandler and the nested RefreshHandler keep a 40 ms message loop going
 * that moves the aim pointer and requests redraws, while high scores and level unlock flags
 * persist in SharedPreferences through paired get and set methods.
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

/**
 * The screens, the timer and the input path all share the fields declared below, and no method
 * takes a lock. Most methods both read and change the same flags, so the order in which onDraw,
 * onTouchEvent and the handler run decides what each one sees. run() and the gesture callbacks are
 * empty or return false, which leaves onTouchEvent as the input path in use.
 */
public class JBuildCan_hvga extends View implements Runnable,GestureDetector.OnGestureListener
{
	/**
	 * Quit-button bitmap for the result and warning screens, decoded from no1 each time one of
	 * those screens is drawn.
	 */
	Bitmap no;
	int no1[];
	Bitmap splash;
	Bitmap machine;
	Paint back_paint,bullet_paint;
	Paint press_paint;
	Paint paint,paint1;
	Paint hero1_paint,hero2_paint,hero3_paint,hero4_paint;
	Paint clay_paint;
	Path path;
	Resources res1;
	/**
	 * Wall-clock time of the last redraw that updateHandler requested. With mMoveDelay at 40 ms
	 * this limits those requests to about 25 per second, and the same 40 ms is the delay of each
	 * queued handler tick.
	 */
	private long mLastMove;
	private long mMoveDelay = 40;
	int back[];
	int mach[];
	/**
	 * Pixels the aim pointer moves per presskey call. update() sets it to 14, 16 or 18 by
	 * difficulty; until then it stays 0, so the pointer cannot move before a level is chosen.
	 */
	int pspeed = 0;
	int pointerxspeed=0;
	int pointeryspeed=0;
	int arrow1_y = 162;
	boolean menu_flag = false;
	boolean level_flag = false;
	Bitmap arrow;
	/**
	 * Top-left corner of the aim pointer in view pixels. Every round starts at 165,295, and
	 * checkframe maps that spot to hero frame 4.
	 */
	int ipointer_pos_x = 165;
	int ipointer_pos_y = 295;
	/**
	 * Sub-screen of state 1, stepped in tens: 10 splash, 20 main menu, 30 level select, 40 play.
	 * Any other value matches no case in onDraw's switch, so nothing is drawn for it.
	 */
	int loadPercent = 0;
	/**
	 * Top-level screen: 0 intro, 1 splash/menu/level select/play, 2 stage summary, 4 sub-menus
	 * picked by choice, 5 passing result, 6 failing result, 7 warning screen.
	 */
	int state = 0;
	/**
	 * Sub-screen of state 4: 1 sound setting, 2 help menu, 3 mission text, 4 controls text, 5
	 * about, 6 exit. onDraw ends the process for 6 and for any value outside 1 to 5.
	 */
	int choice;
	int ball_pos_x = 40;
	int ball_pos_y = 100;
	Bitmap ball;
	/**
	 * Index into ihero1, which holds 45 frames in five rows of nine. checkframe sets it to row
	 * times 9 plus column from the pointer position, and 4 is the frame for the pointer's starting
	 * spot.
	 */
	int hero1_var=0;
	int hero2_var=0;
	int hero3_var=0;
	int hero4_var=0;
	int clay_var = 0;
	/**
	 * Shots left in the current round. It is 2 at each round start and drops by one in onDraw each
	 * time a fire press is consumed; at 0 a fire press no longer scores.
	 */
	int bullet_count = 2;
	/**
	 * Frame 0 to 3 of the smoke shown over a hit plate. After the fourth frame it wraps to 0 and
	 * smoke_flag is cleared, which the round-end test waits for.
	 */
	int smoke_var =0;
	int smoke_var1=0;
	int hero2_x = 140;
	int hero2_y = 390;
	int arrow_x = 25;
	int arrow_y = 99;
	int count = 0;
	/**
	 * Counts onDraw calls. Play uses it to blink the press-down prompt, which shows only on frames
	 * where ticks is a multiple of 4.
	 */
	int ticks=0;
	/**
	 * Cycles 0, 1, 2 to animate the water strip on the fifth and later backgrounds.
	 */
	int water_var=0;
	/**
	 * Gone markers for the two plates. hit1_flag is set when plate 0 (clay_pos_xnew/ynew) is hit,
	 * and hit_flag when plate 1 (clay_pos_x1new/y1new) is hit. Both are also set together when
	 * both plates leave the screen sideways unhit. The round-end test in onDraw reads them.
	 */
	boolean hit_flag = false;
	boolean hit1_flag = false;
	/**
	 * Centre of the plate hit last, where the smoke frames are drawn offset by 15 pixels. It is
	 * parked at -22,-22 once the smoke ends.
	 */
	int smoke_pos_x = 0;
	int smoke_pos_y = 0;
	int ten_x;
	int ten_y;
	/**
	 * Game totals over all finished stages. The summary rebuilds them by parsing the hit1..hit5
	 * and miss1..miss5 strings, and the total hits are compared with 41 to pick the result screen.
	 */
	Integer itotal_hit=0;
	Integer itotal_miss=0;
	String total_hit;
	String total_miss;
	Integer totalhit;
	Integer totalmiss;
	Integer final_hit;
	Integer final_miss;
	/**
	 * Counts for the stage in progress. Hits are counted as they happen, shots are raised to 2 per
	 * finished round, and misses are shots minus hits; the stage summary then sets misses to 10
	 * minus hits.
	 */
	Integer shot_score=0;
	Integer hit_score=0;
	Integer miss_score=0;
	Integer hit1score;
	Integer miss1score;
	String shots;
	String hits;
	String misses;
	/**
	 * Text for row 1 of the score table (stage 1). hit2..hit5 and miss2..miss5 below hold rows 2
	 * to 5, and these strings stay until the next game overwrites them.
	 */
	String hit1;
	String miss1;
	Integer hit1_score=0;
	Integer miss1_score;
	String hit2;
	String miss2;
	Integer hit2_score=0;
	Integer miss2_score;
	String hit3;
	String miss3;
	Integer hit3_score=0;
	String hit4;
	String miss4;
	Integer hit4_score=0;
	String hit5;
	String miss5;
	Integer hit5_score=0;
	String high_rookie;
	String high_expert;
	String high_pro;
	int score_count;
	/**
	 * Screen positions of the three score digits under the play area, set on each state 1 frame:
	 * shots at x 60, hits at x 145 and misses at x 240, all at y 462.
	 */
	int unit1_x;
	int unit1_y;
	int unit2_x;
	int unit2_y;
	int unit3_x;
	int unit3_y;
	int unit1_count2;
	int unit1_count3;
	float clay_pos_y = 280;
	float clay_pos_y1 = 280;
	float clay_pos_y2 = 115;
	float clay_pos_y3 = 115;
	float clay_pos_x = 120;
	float clay_pos_x1 = 180;
	float clay_pos_x2 = 150;
	float clay_pos_x3 = 130;
	float clay_pos_x4 = 90;
	/**
	 * Centres of the two flying plates. Both start at y 245 and move up each frame. A hit plate is
	 * parked at y -22, which also meets the round-end tests that look for y below 30.
	 */
	float clay_pos_ynew = 245;
	float clay_pos_y1new = 245;
	float clay_pos_xnew;
	float clay_pos_x1new;
	boolean hero1_flag=false;
	boolean clay_flag = false;
	boolean changelevel=false;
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
	boolean fire_flag=false;
	boolean about_flag;
	boolean back_flag;
	boolean back1_flag;
	boolean control_flag;
	boolean exit_flag;
	boolean instructions_flag;
	boolean mission_flag;
	boolean set_flag;
	/**
	 * Random source for the plate layout in placeplates and, on level 3, for the pair of launch
	 * angles.
	 */
	Random randomNumber = new Random(); 
	/**
	 * Per-plate speed magnitudes set by update(). placeplates splits each into a vertical part
	 * (yplatespeed0/1) and a horizontal part, and the xplatespeed0new/1new copies carry the sign
	 * that sends each plate left or right.
	 */
	float platespeed0,xplatespeed0,yplatespeed0;
	float xplatespeed0new,xplatespeed1new;
	float platespeed1;
	float xplatespeed1,yplatespeed1;
	boolean bhero1=false;
	boolean bhero2=false;
	boolean bhero3=false;
	boolean bhero4=false;
	boolean keypressed=false;
	boolean longpress=false;
	boolean color_flag = false;
	int var = 0;
	int tx=0;
	int ty = 0;
	/**
	 * Frames the splash screen has been shown; at 50 the main menu follows.
	 */
	int splash_count = 0;
	int count_clay = 0;
	/**
	 * Stages finished in this game. It picks the play background (0 to 3 each have an image, 4 and
	 * up use the water scene) and which score-table row the summary fills.
	 */
	int back_count = 0;
	/**
	 * Rounds finished in the current stage. At 5 the stage ends, counter returns to 0 and the
	 * summary screen opens.
	 */
	int counter = 0;
	int hero1_x = 135;
	int hero1_y=300;
	int hero3_x = 135;
	int hero3_y=300;
	int hero4_x = 135;
	int hero4_y = 300;
	int clay_count= 0;
	int arrow_count = 0;
	int unit_count1=0;
	int unit_count2 = 0;
	int unit_count3 = 0;
	int ten_count=0;
	int images[];
	int scores[];
	boolean pause_flag = false;
	boolean resume_flag = false;
	boolean back_button_flag = false;
	int imenu_screen[];
	int ihero1[];
	int ihero2[];
	int ihero3[];
	int ihero4[];
	boolean help_flag = false;
	int ibutton_fire[];
	int iclay[];
	int ibullets[];
	int ismoke[];
	int ismoke1[];
	int iwater[];
	int lock1[];
	int ibutton_left[];
	int ibutton_right[];
	int ibutton_up[];
	int ibutton_down[];
	int instructions1[];
	int settings1[];
	int volume1[];
	int mission1[];
	int control1[];
	int about1[];
	int pause1[];
	int playbuff[];
	int playbuff_text[];
	int playbuff_x = 98;
	int playbuff_y = 181;
	int playbuff_texty = 350;
	int background_b[];
	int new_images[];
	int blank_image[];
	int difficulty[];
	/**
	 * Set when a level is picked: 1 rookie, 2 expert, 3 professional. It selects the speeds in
	 * update(), the angle spread in placeplates, and the texts and stored best on the result
	 * screens.
	 */
	int difficultylevel;
	Integer highscorerookie = 0;
	Integer highscoreexpert = 0;
	Integer highscorepro = 0;
	Bitmap lock_1;
	/**
	 * Read from preferences while the object is built. Field initialisers run after View's
	 * constructor has stored the context, so getContext() is usable here. A value of 1 means still
	 * locked (the default when nothing is stored) and 2 means unlocked.
	 */
	int unlocked_level = getFlag_level12();
	int unlocked_level_new = getFlag_level13();
	/**
	 * Set on the fifth stage summary when a rookie or expert game earns the next level. The
	 * passing result screen then writes the unlock flag and the best score.
	 */
	boolean unlockinter=false;
	boolean unlockpro = false;
	Bitmap lock_2;
	Bitmap instructions;
	Bitmap instructions2;
	Bitmap settings;
	Bitmap volume;
	Bitmap button_fire;
	Bitmap button_up;
	Bitmap button_down;
	Bitmap button_left;
	Bitmap button_right;
	Bitmap mission;
	Bitmap control;
	Bitmap about;
	Bitmap miss,pause;
	Bitmap resume;
	Bitmap back1,back2;
	Bitmap shot;
	Bitmap bullets,bullets1;
	Bitmap menu_screen;
	Bitmap menu_text;
	Bitmap pointer;
	Bitmap clay;
	Bitmap clay1,clay2;
	Bitmap clay3,smoke;
	Bitmap water,blank_screen;
	Bitmap hero1,hero2,hero3,hero4;
	Bitmap background,background1,background2,background3,back_button;
	Bitmap hit;
	Bitmap press;
	Bitmap logo1;
	Bitmap level;
	Bitmap difficulty1;
	Bitmap newgame;
	Bitmap newhit,newmiss,newtotal;
	Bitmap score_screen;
	Bitmap new_expert;
	Bitmap new_pro;
	Bitmap new_rookie;
	Bitmap new_settings;
	Bitmap new_controls;
	Bitmap new_help;
	Bitmap new_mission;
	Bitmap new_yes;
	Bitmap new_no;
	Bitmap new_about;
	Bitmap new_exit;
	Bitmap new_resume;
	Bitmap ok1,new_game;
	int no_internet1[];
	boolean expert_once_unlocked = false;
	boolean pro_once_unlocked = false;
	boolean profinish=false;
	MediaPlayer mp_gun,mp_onpress;
	/**
	 * Frame counters for the intro: istate1 drives the 18-frame logo animation and istate3 the
	 * 5-frame text that follows it.
	 */
	int istate1=0;
	int istate3=0;
	/**
	 * sound_on is the player's choice from the sound screen and gates both sounds. sound_on1
	 * records that the press-down sound already played this round; it is cleared at each round end
	 * and in reset().
	 */
	boolean sound_on = true;
	boolean sound_on1=false;
	
	/**
	 * Each constructor passes its arguments to View and then runs the same setup, so a view made
	 * in code and one inflated from a layout start out alike.
	 */
	public JBuildCan_hvga(Context context) {
		super(context);
		initJBuildCan(context);
	
	}
	
	public JBuildCan_hvga(Context context, AttributeSet attrs) {
		super(context, attrs);
		initJBuildCan(context);
	
	}
	
	public JBuildCan_hvga(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initJBuildCan(context);
	
	}
	
	
	/**
	 * Collects drawable ids into arrays instead of decoding bitmaps; onDraw decodes each image
	 * from these ids every time it draws it. The method also creates the Paints, the Path and the
	 * two MediaPlayers. It must run before the first onDraw, because every screen indexes these
	 * arrays.
	 */
	public void initJBuildCan(Context context){
		// Lets the view keep focus while the device is in touch mode.
		setFocusableInTouchMode(true);
		
		back = new int[]{R.drawable.back};
		
		mach = new int[]{R.drawable.machine,R.drawable.machine,R.drawable.machine};
			// Hero frames in five groups of nine. checkframe picks the group by pointer height,
			// with index 0 for the lowest band, and the position within the group by pointer
			// column.
			ihero1 = new int[]{R.drawable.hero1_1,R.drawable.hero1_2,R.drawable.hero1_3,R.drawable.hero1_4,R.drawable.hero1_5,R.drawable.hero1_6,R.drawable.hero1_7,R.drawable.hero1_8,R.drawable.hero1_9,
								R.drawable.hero2_1,R.drawable.hero2_2,R.drawable.hero2_3,R.drawable.hero2_4,R.drawable.hero2_5,R.drawable.hero2_6,R.drawable.hero2_7,R.drawable.hero2_8,R.drawable.hero2_9,
								R.drawable.hero3_1,R.drawable.hero3_2,R.drawable.hero3_3,R.drawable.hero3_4,R.drawable.hero3_5,R.drawable.hero3_6,R.drawable.hero3_7,R.drawable.hero3_8,R.drawable.hero3_9,
								R.drawable.hero4_1,R.drawable.hero4_2,R.drawable.hero4_3,R.drawable.hero4_4,R.drawable.hero4_5,R.drawable.hero4_6,R.drawable.hero4_7,R.drawable.hero4_8,R.drawable.hero4_9,
								R.drawable.hero5_1,R.drawable.hero5_2,R.drawable.hero5_3,R.drawable.hero5_4,R.drawable.hero5_5,R.drawable.hero5_6,R.drawable.hero5_7,R.drawable.hero5_8,R.drawable.hero5_9};
			// Index 0 is drawn while fire_flag is clear and index 1 while it is set.
			ibutton_fire = new int[]{R.drawable.yfire,R.drawable.yfire_pressed};
			iclay = new int[]{R.drawable.clay_1,R.drawable.clay_2,R.drawable.clay_3};
			ibullets =  new int[]{R.drawable.bullet,R.drawable.bullet_1,R.drawable.bullet_2};
			ismoke = new int[]{R.drawable.smoke_1,R.drawable.smoke_2,R.drawable.smoke_3,R.drawable.smoke_4};
			ismoke1= new int[]{R.drawable.smoke_1,R.drawable.smoke_2,R.drawable.smoke_3,R.drawable.smoke_4};
			iwater = new int[]{R.drawable.water_1,R.drawable.water_2,R.drawable.water_3};
			imenu_screen = new int[]{R.drawable.score_screen_hvga,R.drawable.menu_text,R.drawable.arrow};
		paint = new Paint();
	    paint1 = new Paint();
	    press_paint= new Paint();
	    bullet_paint = new Paint();
	    hero1_paint = new Paint();
	    hero2_paint = new Paint();
	    hero3_paint = new Paint();
	    hero4_paint = new Paint();
	    // A Thread built without a Runnable runs the empty Thread.run and ends; timing during play
	    // comes from RefreshHandler.
	    gameThread = new Thread();
	    gameThread.start();
	    back_paint = new Paint();
	    clay_paint = new Paint();
	    path = new Path();
		
		lock1 = new int[]{R.drawable.lock,R.drawable.lock_1};
		settings1 = new int[]{R.drawable.settings};
		volume1 = new int[]{R.drawable.volume};
		instructions1 = new int[]{R.drawable.instructions,R.drawable.instructionoptions};
		mission1 = new int[]{R.drawable.mission_text};
		control1 = new int[]{R.drawable.controls_text};
		about1 = new int[]{R.drawable.about_text};
		pause1 = new int[]{R.drawable.volumebar};
		// Indices used by onDraw: 0 splash, 1 to 4 stage backgrounds, 5 and 6 the two layers of
		// later stages, 7 to 9 strip labels, 10 press-down prompt, 11 pointer, 12 score screen, 13
		// ok button, 15 to 18 the up/left/down/right buttons at rest, 19 to 22 the same buttons
		// while held.
		images = new int[]{R.drawable.splash_hvga,R.drawable.back1_hvga,R.drawable.back2_hvga,R.drawable.back3_hvga,R.drawable.back4_hvga,R.drawable.back_1_hvga,R.drawable.back_3_hvga,R.drawable.shot,R.drawable.hit,R.drawable.miss,R.drawable.pressdown,R.drawable.pointer,R.drawable.score_screen_hvga,R.drawable.ok,R.drawable.resume,R.drawable.upblue,R.drawable.leftblue,R.drawable.downblue,R.drawable.rightblue,R.drawable.upgrey,R.drawable.leftgrey,R.drawable.downgrey,R.drawable.rightgrey};
		// Digit bitmaps 0 to 9; the digit for value n is scores[n].
		scores = new int[]{R.drawable.score_0,R.drawable.score_1,R.drawable.score_2,R.drawable.score_3,R.drawable.score_4,R.drawable.score_5,R.drawable.score_6,R.drawable.score_7,R.drawable.score_8,R.drawable.score_9};
		// Logo frames for the intro. Frame k shows while istate1 is from 3k to 3k+2, so each frame
		// lasts three draws.
		playbuff = new int[]{R.drawable.playbuff1,R.drawable.playbuff2,R.drawable.playbuff3,R.drawable.playbuff4,R.drawable.playbuff5,R.drawable.playbuff6,R.drawable.playbuff7,R.drawable.playbuff8,R.drawable.playbuff9,R.drawable.playbuff10,R.drawable.playbuff11,R.drawable.playbuff12,
							 R.drawable.playbuff13,R.drawable.playbuff14,R.drawable.playbuff15,R.drawable.playbuff16,R.drawable.playbuff17,R.drawable.playbuff18};
		playbuff_text = new int[]{R.drawable.playbuff_text1,R.drawable.playbuff_text2,R.drawable.playbuff_text3,R.drawable.playbuff_text4,R.drawable.playbuff_text5};
		background_b = new int[]{R.drawable.background};
		no1 = new int[]{R.drawable.quit};
		
		// Button images used in pairs. onDraw draws the first of each pair (the even index) for
		// the menus, indices 20 to 29 for the level buttons and 30 to 33 for the score-table
		// headers.
		new_images = new int[]{R.drawable.newgame_1,R.drawable.newgame_2,R.drawable.settings_1,R.drawable.settings_2,R.drawable.help_1,R.drawable.help_2,R.drawable.about_1,R.drawable.about_2,R.drawable.exit_1,
							   R.drawable.exit_2,R.drawable.resume_1,R.drawable.resume_2,R.drawable.yes_1,R.drawable.yes_2,R.drawable.no_1,R.drawable.no_2,R.drawable.mission_1,R.drawable.mission_2,R.drawable.controls_1,
							   R.drawable.controls_2,R.drawable.level1_1,R.drawable.level1_2,R.drawable.level2_1,R.drawable.level2_2,R.drawable.level2_3,R.drawable.level2_4,R.drawable.level3_1,R.drawable.level3_2,R.drawable.level3_3,R.drawable.level3_4,R.drawable.game,R.drawable.hit1,R.drawable.miss1,R.drawable.total};
		blank_image = new int[]{R.drawable.blank};
		no_internet1 = new int[]{R.drawable.warning};
		
		// Gun and press-down sounds, started from onTouchEvent when sound_on allows.
		mp_gun = MediaPlayer.create(getContext(),R.raw.gunsound);
		mp_onpress = MediaPlayer.create(getContext(),R.raw.onpressdown);
	}
	
	/**
	 * Clears the menu flags and sets loadPercent to 0, which matches no case in state 1's switch.
	 */
	public void reset_menu(){
		mission1_flag = false;
		control1_flag = false;
		loadPercent = 0;
		menu_flag = false;
		level_flag = false;
	}
	
	/**
	 * All score and unlock values live in one private preferences file named after this class's
	 * fully qualified name.
	 */
	static SharedPreferences getSamplePreferences(Context context) {
	    return context.getSharedPreferences(
	    		JBuildCan_hvga.class.getName(), Context.MODE_PRIVATE);
	}
	
	/**
	 * Keys for the best totals: LEVEL7 rookie, LEVEL8 expert, LEVEL9 professional.
	 */
	static String LEVEL7_SCORE="level7_score";
	static String LEVEL8_SCORE="level8_score";
	static String LEVEL9_SCORE="level9_score";
	
	/**
	 * Stores the in-memory rookie best. commit() writes synchronously and returns once the value
	 * is saved, so the next getScore_level7 sees it.
	 */
	void setScore_level7(){
		System.out.println("inside setFlag_level2");
		SharedPreferences prefs = getSamplePreferences(getContext());
		SharedPreferences.Editor editor = prefs.edit();	
		editor.putInt(LEVEL7_SCORE, highscorerookie);
		editor.commit();
		System.out.println("successfully Executed");
	}
	
	/**
	 * Returns the stored rookie best. When the key is absent it falls back to the current
	 * in-memory value, which is 0 before any game has stored one.
	 */
	int getScore_level7(){
		System.out.println("inside getFlag_level2");
		int level ;
		SharedPreferences prefs = getSamplePreferences(getContext());
		 level	= prefs.getInt(LEVEL7_SCORE, highscorerookie);
		return level;	
	}
	
	void setScore_level8(){
		System.out.println("inside setScore_level2");
		SharedPreferences prefs = getSamplePreferences(getContext());
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(LEVEL8_SCORE, highscoreexpert);
		editor.commit();
		System.out.println("successfully Executed");
	}
	
	int getScore_level8(){
		System.out.println("inside getScore_level2");
		int level ;
		SharedPreferences prefs = getSamplePreferences(getContext());
		 		level	= prefs.getInt(LEVEL8_SCORE, highscoreexpert);
		return level;
	}
	
	void setScore_level9(){
		System.out.println("inside setScore_level3");
		SharedPreferences prefs = getSamplePreferences(getContext());
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(LEVEL9_SCORE,highscorepro);
		editor.commit();
		System.out.println("successfully Executed");
	}
	
	int getScore_level9(){
		System.out.println("inside getScore_level3");
		int level ;
		SharedPreferences prefs = getSamplePreferences(getContext());
		 		level	= prefs.getInt(LEVEL9_SCORE,highscorepro);
		return level;
	}
	
	/**
	 * Unlock keys for expert (12) and professional (13). The setters always store 2, and the
	 * getters return 1 when nothing is stored.
	 */
	static String LEVEL12_UNLOCK="level12_unlock";
	static String LEVEL13_UNLOCK ="level13_unlock";
	
	/**
	 * Marks expert as unlocked; the passing result screen calls it while unlockinter is set.
	 */
	void setFlag_level12(){
		System.out.println("inside setFlag_level2");
		SharedPreferences prefs = getSamplePreferences(getContext());
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(LEVEL12_UNLOCK, 2);
		editor.commit();
		System.out.println("successfully Executed");
	}
	
	int getFlag_level12(){
		System.out.println("inside getFlag_level2");
		int level ;
		SharedPreferences prefs = getSamplePreferences(getContext());
		 		level	= prefs.getInt(LEVEL12_UNLOCK, 1);
		return level;
	}
	
	void setFlag_level13(){
		System.out.println("inside setFlag_level3");
		SharedPreferences prefs = getSamplePreferences(getContext());
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(LEVEL13_UNLOCK, 2);
		editor.commit();
		System.out.println("successfully Executed");
	}
	
	int getFlag_level13(){
		System.out.println("inside getFlag_level3");
		int level ;
		SharedPreferences prefs = getSamplePreferences(getContext());
		 		level	= prefs.getInt(LEVEL13_UNLOCK, 1);
		return level;
	}
	
	/**
	 * Two if-chains run on every call. The first draws state 0 or state 1. The second first tests
	 * whether the current round is over; only when it is not does it draw states 2, 4, 5, 6 and 7,
	 * apply a pending resume, or, during play, add the three score digits on top of the frame.
	 * Because that round-end test heads the second chain, it runs whatever the state.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
	
		isInTouchMode();
		ticks++;
		// Resources are fetched again each frame and kept in res1 for the decodes below.
		res1 = getResources();
		// Intro: istate1 counts up to 57 and shows logo frame istate1/3, with frame 17 held from
		// 54 to 56; then istate3 counts to 18 over the five text frames. For example, istate1 at
		// 10 falls in 9 to 11 and draws playbuff[3].
		if(state==0)
		{
			
		background = BitmapFactory.decodeResource(res1,background_b[0]);
		canvas.drawBitmap(background,0, 0, null);
		if(istate1<3){
			canvas.drawBitmap(BitmapFactory.decodeResource(res1,playbuff[0]), playbuff_x, playbuff_y, null);
		}else if(istate1>=3 && istate1<6){
			canvas.drawBitmap(BitmapFactory.decodeResource(res1,playbuff[1]), playbuff_x, playbuff_y, null);
		}else if(istate1>=6 && istate1<9){
			canvas.drawBitmap(BitmapFactory.decodeResource(res1,playbuff[2]), playbuff_x, playbuff_y, null);
		}
		else if(istate1>=9 && istate1<12){
			canvas.drawBitmap(BitmapFactory.decodeResource(res1,playbuff[3]), playbuff_x, playbuff_y, null);
		}else if(istate1>=12 && istate1<15){
			canvas.drawBitmap(BitmapFactory.decodeResource(res1,playbuff[4]), playbuff_x, playbuff_y, null);
		}else if(istate1>=15 && istate1<18){
			canvas.drawBitmap(BitmapFactory.decodeResource(res1,playbuff[5]), playbuff_x, playbuff_y, null);
		}else if(istate1>=18 && istate1<21){
			canvas.drawBitmap(BitmapFactory.decodeResource(res1,playbuff[6]), playbuff_x, playbuff_y, null);
		}else if(istate1>=21 && istate1<24){
			canvas.drawBitmap(BitmapFactory.decodeResource(res1,playbuff[7]), playbuff_x, playbuff_y, null);
		}else if(istate1>=24 && istate1<27){
			canvas.drawBitmap(BitmapFactory.decodeResource(res1,playbuff[8]), playbuff_x, playbuff_y, null);
		}else if(istate1>=27 && istate1<30){
			canvas.drawBitmap(BitmapFactory.decodeResource(res1,playbuff[9]), playbuff_x, playbuff_y, null);
		}else if(istate1>=30 && istate1<33){
			canvas.drawBitmap(BitmapFactory.decodeResource(res1,playbuff[10]), playbuff_x, playbuff_y, null);
		}else if(istate1>=33 && istate1<36){
			canvas.drawBitmap(BitmapFactory.decodeResource(res1,playbuff[11]), playbuff_x, playbuff_y, null);
		}else if(istate1>=36 && istate1<39){
			canvas.drawBitmap(BitmapFactory.decodeResource(res1,playbuff[12]), playbuff_x, playbuff_y, null);
		}else if(istate1>=39 && istate1<42){
			canvas.drawBitmap(BitmapFactory.decodeResource(res1,playbuff[13]), playbuff_x, playbuff_y, null);
		}else if(istate1>=42 && istate1<45){
			canvas.drawBitmap(BitmapFactory.decodeResource(res1,playbuff[14]), playbuff_x, playbuff_y, null);
		}else if(istate1>=45 && istate1<48){
			canvas.drawBitmap(BitmapFactory.decodeResource(res1,playbuff[15]), playbuff_x, playbuff_y, null);
		}else if(istate1>=48 && istate1<51){
			canvas.drawBitmap(BitmapFactory.decodeResource(res1,playbuff[16]), playbuff_x, playbuff_y, null);
		}else if(istate1>=51 && istate1<54){
			canvas.drawBitmap(BitmapFactory.decodeResource(res1,playbuff[17]), playbuff_x, playbuff_y, null);
		}else if(istate1>=54){
			canvas.drawBitmap(BitmapFactory.decodeResource(res1,playbuff[17]), playbuff_x, playbuff_y, null);
		}
		
		// The text part starts only after istate1 has reached 57, so the logo finishes before any
		// text appears.
		if(istate1<57){
			istate1++;
		}else{
		
			if(istate3<3){	
			canvas.drawBitmap(BitmapFactory.decodeResource(res1,playbuff_text[0]), playbuff_x, playbuff_texty, null);
		}else if(istate3>=3 && istate3<6){
			canvas.drawBitmap(BitmapFactory.decodeResource(res1,playbuff_text[1]), playbuff_x, playbuff_texty, null);
		}else if(istate3>=6 && istate3<9){
			canvas.drawBitmap(BitmapFactory.decodeResource(res1,playbuff_text[2]), playbuff_x, playbuff_texty, null);
		}
		else if(istate3>=9 && istate3<12){
			canvas.drawBitmap(BitmapFactory.decodeResource(res1,playbuff_text[3]), playbuff_x, playbuff_texty, null);
		}else if(istate3>=12 && istate3<15){
			canvas.drawBitmap(BitmapFactory.decodeResource(res1,playbuff_text[4]), playbuff_x, playbuff_texty, null);
		}else if(istate3>=15){
			canvas.drawBitmap(BitmapFactory.decodeResource(res1,playbuff_text[4]), playbuff_x, playbuff_texty, null);
		}
		
		// Once istate3 reaches 18 the intro ends, and the splash (state 1, loadPercent 10) follows
		// on the next draw.
		if(istate3<18)
		istate3++;	
		else{
		state=1;
		loadPercent=10;
		}
		}
		// The handler loop has not started during the intro, so this request is what produces the
		// next frame; without it the animation would stop after its first draw.
		invalidate();
		}else if(state==1){
		
		// Digits for the score strip. Values 0 to 9 are copied to unit_count1..3, while a value
		// above 9 leaves the last digit in place. For 4 shots, 3 hits and 1 miss the strip shows
		// 4, 3 and 1.
		if(shot_score<=9){
			unit_count1=shot_score;
			unit1_x = 60;
			unit1_y = 462;
		}
		
		if(hit_score<=9){
			unit_count2=hit_score;
			unit2_x = 145;
			unit2_y = 462;
		}
		
		if(miss_score<=9){
			unit_count3=miss_score;
			unit3_x = 240;
			unit3_y = 462;
		}
		
		switch (loadPercent) {
		// The splash shows for 50 frames; hero1_var is set to 4 so the first play frame shows the
		// resting hero.
		case 10:
			splash = BitmapFactory.decodeResource(res1,images[0]);
			canvas.drawBitmap(splash, 0, 0, null);
			splash_count++;
			if(splash_count==50){
				hero1_var=4;
				loadPercent+=10;
			}
			invalidate();
			break;
		// Main menu. There is no invalidate here: the next frame comes from a touch, or from the
		// handler loop if a game has already run.
		case 20:
			menu_flag = true;
						
						menu_screen = BitmapFactory.decodeResource(res1,imenu_screen[0]);
						canvas.drawBitmap(menu_screen, 0, 0, null);
						new_game = BitmapFactory.decodeResource(res1,new_images[0]);
						canvas.drawBitmap(new_game, 35, 140, null);
						new_settings = BitmapFactory.decodeResource(res1,new_images[2]);
						canvas.drawBitmap(new_settings, 35, 197, null);
						new_help = BitmapFactory.decodeResource(res1,new_images[4]);
						canvas.drawBitmap(new_help, 35, 254, null);
						new_about = BitmapFactory.decodeResource(res1,new_images[6]);
						canvas.drawBitmap(new_about, 35, 311, null);
						new_exit = BitmapFactory.decodeResource(res1,new_images[8]);
						canvas.drawBitmap(new_exit, 35, 368, null);
						// Resume is offered only after the pause button has been pressed during
						// play.
						if(pause_flag){
						new_resume = BitmapFactory.decodeResource(res1,new_images[10]);
						canvas.drawBitmap(new_resume, 35, 83, null);
						}
			break;
		case 30:
			// Level select; level_flag routes touches to the level buttons and the back button.
			level_flag = true;
			menu_flag=false;
			menu_screen = BitmapFactory.decodeResource(res1,imenu_screen[0]);
			canvas.drawBitmap(menu_screen, 0, 0, null);
			new_rookie = BitmapFactory.decodeResource(res1,new_images[20]);
			canvas.drawBitmap(new_rookie, 35, 140, null);
			// Each higher level's button uses one image for flag value 1 and another for 2, read
			// from the unlocked_level fields.
			if(unlocked_level == 1){
			new_expert = BitmapFactory.decodeResource(res1,new_images[24]);
			canvas.drawBitmap(new_expert, 35, 202, null);
			}else if(unlocked_level==2){
			new_expert = BitmapFactory.decodeResource(res1,new_images[22]);
			canvas.drawBitmap(new_expert, 35, 202, null);
			expert_once_unlocked=false;
			}
			if(unlocked_level_new==1){
				new_pro = BitmapFactory.decodeResource(res1,new_images[28]);
				canvas.drawBitmap(new_pro, 35, 264, null);	
			}else if(unlocked_level==2){
				new_pro = BitmapFactory.decodeResource(res1,new_images[26]);
				canvas.drawBitmap(new_pro, 35, 264, null);
				pro_once_unlocked=false;
			}
			back1 = BitmapFactory.decodeResource(res1,back[0]);
				canvas.drawBitmap(back1, 290, 450, null);
			break;
		// One play frame draws, in order: the background and labels, the prompt, the three
		// machines and the buttons. It then starts a round or consumes a fire press, draws the
		// hero, then draws and moves the plates. The pointer, smoke and remaining bullets come
		// last, followed by updateHandler and a redraw request.
		case 40:
			try {
				
				// Clearing these flags hands touches to the play controls, which onTouchEvent
				// accepts only while menu_flag and level_flag are both false.
				resume_flag = false;
				level_flag =false;
				menu_flag =false;
								
				if(back_count==0){
					background1 = BitmapFactory.decodeResource(res1,images[1]);
				canvas.drawBitmap(background1, 0,0,back_paint);
				}
				else if(back_count==1)
				{
					background1 = BitmapFactory.decodeResource(res1,images[2]);
						canvas.drawBitmap(background1, 0,0,null);
				}else if(back_count==2){
					background1 = BitmapFactory.decodeResource(res1,images[3]);
					canvas.drawBitmap(background1, 0,0,null);
				}
				else if(back_count==3){
					background1 = BitmapFactory.decodeResource(res1,images[4]);
					canvas.drawBitmap(background1, 0,0,null);
				}
				else {
					background1 = BitmapFactory.decodeResource(res1,images[5]);
					canvas.drawBitmap(background1, 0,0,null);
					// The water frame changes on every draw, cycling through three images.
					if(water_var<3){
					background2 = BitmapFactory.decodeResource(res1,iwater[water_var]);
					canvas.drawBitmap(background2, 0,81,null);
					}
					water_var++;
					if(water_var==3)
					water_var=0;
					
					background3 = BitmapFactory.decodeResource(res1,images[6]);
					canvas.drawBitmap(background3, 0,219,null);
						}
				shot = BitmapFactory.decodeResource(res1,images[7]);
				canvas.drawBitmap(shot, 0,455,null);
				hit = BitmapFactory.decodeResource(res1,images[8]);
				canvas.drawBitmap(hit, 90,455,null);
				
				// Stage 1 and 2 results are copied into their row strings on every play frame, so
				// the summary reads the latest values; rows 3 to 5 are copied from hits and misses
				// on the summary itself.
				hits = hit_score.toString();
				 if(back_count==0){
				hit1_score = hit_score;
				hit1 = hit1_score.toString();
				miss1_score = miss_score;
				miss1 = miss1_score.toString();
				}
				if(back_count==1){
				hit2_score = hit_score;
				hit2 = hit2_score.toString();
				miss2_score = miss_score;
				miss2 = miss2_score.toString();
				}
				
				miss = BitmapFactory.decodeResource(res1,images[9]);
				canvas.drawBitmap(miss, 180,455,null);
				
				misses = miss_score.toString();
					
				// The prompt blinks until the round starts. Once press_down is set its paint alpha
				// is 0, and the round end restores it to 255.
				if(ticks % 4 == 0  && !press_down)
				{
				press = BitmapFactory.decodeResource(res1,images[10]);
				canvas.drawBitmap(press, 98, canvas.getHeight()/4, press_paint);
				}
				if(press_down){
				press_paint.setAlpha(0);	
				}
				
					machine = BitmapFactory.decodeResource(res1,mach[0]);
					canvas.drawBitmap(machine, 105, 240, null);
					machine = BitmapFactory.decodeResource(res1,mach[1]);
					canvas.drawBitmap(machine, 145, 240, null);
					machine = BitmapFactory.decodeResource(res1,mach[2]);
					canvas.drawBitmap(machine, 185, 240, null);
					
				if(bullet_count==2){
					bullets = BitmapFactory.decodeResource(res1,ibullets[0]);
					canvas.drawBitmap(bullets,260,300,bullet_paint);
				}
				
				pause = BitmapFactory.decodeResource(res1,pause1[0]);
				canvas.drawBitmap(pause, 285,440,back_paint);
				
				
				if(!left_flag){
				button_left = BitmapFactory.decodeResource(res1,images[16]);
				canvas.drawBitmap(button_left,12,349,back_paint);
				}
				else {
				button_left = BitmapFactory.decodeResource(res1,images[20]);
				canvas.drawBitmap(button_left, 12,349,back_paint);
				}
				
				if(!right_flag){
				button_right = BitmapFactory.decodeResource(res1,images[18]);
				canvas.drawBitmap(button_right,83,349,back_paint);
				}
				else {
				button_right = BitmapFactory.decodeResource(res1,images[22]);
				canvas.drawBitmap(button_right,83,349,back_paint);
				}
				
				// Round start. The down button sets down_flag even while no round runs, and the
				// first frame that sees it sets press_down, places new plates, moves and clamps
				// the pointer and picks the hero frame. press_down then stays true until the round
				// ends, so this block runs once per round.
				if(!press_down){
					if(down_flag){
						press_down=true;
						count_clay++;
						
						clay_flag=true;
					presskey();
					
					// checkbound reads pointer's size. The pointer bitmap is decoded later in
					// every play frame, and setting down_flag takes a touch, so an earlier frame
					// has already set it.
					checkbound(pointer, true);
					placeplates();
					checkframe();
				
				}
				}
				if(!down_flag){
				button_down = BitmapFactory.decodeResource(res1,images[17]);
					canvas.drawBitmap(button_down,60,369, back_paint);
				}
				else {
				button_down = BitmapFactory.decodeResource(res1,images[21]);
				canvas.drawBitmap(button_down,60,369,back_paint);
				}
				
				
				if(!up_flag){
				button_up = BitmapFactory.decodeResource(res1,images[15]);
					canvas.drawBitmap(button_up,60,305, back_paint);
				}
				else {
				button_up = BitmapFactory.decodeResource(res1,images[19]);
				canvas.drawBitmap(button_up,60,305,back_paint);
				}
				
				if(!fire_flag){
				button_fire = BitmapFactory.decodeResource(res1,ibutton_fire[0]);
				canvas.drawBitmap(button_fire, 250, 350, back_paint);
				}
				// Consuming a press: onTouchEvent has already scored the shot and set fire_flag.
				// Here one bullet is removed, the flag is cleared so the next press counts again,
				// and the hero recoils.
				if(fire_flag){
					button_fire = BitmapFactory.decodeResource(res1,ibutton_fire[1]);
					canvas.drawBitmap(button_fire, 250, 350, back_paint);
					if(press_down && fire_flag){
					bullet_count--;
					fire_flag=false;
					recoil();
				}
				}
				
					// Hero frame from hero1_var, which checkframe updates as the pointer moves.
					hero1 = BitmapFactory.decodeResource(res1,ihero1[hero1_var]);
					canvas.drawBitmap(hero1, hero1_x, hero1_y, null);
				

				
				if(clay_flag){
					// pick the clay frame by the height of the plate still in flight
					if(hit1_flag && !hit_flag && clay_pos_y1new > 170 ){
						{
							var = 0;
						}
					}		
					
					if(hit_flag && !hit1_flag && clay_pos_ynew > 170 ){
						{
							var = 0;
						}
					}
					if(!hit_flag && !hit1_flag && clay_pos_ynew > 170 ){
						{
							var = 0;
						}
					}
					if(!hit_flag && !hit1_flag && clay_pos_y1new > 170 ){
						{
							var = 0;
						}
					}					
					
					if(hit1_flag && !hit_flag && clay_pos_y1new <= 170 ){
						{
							var = 1;
						}
					}		
					
					if(hit_flag && !hit1_flag && clay_pos_ynew <= 170 ){
						{
							var = 1;
						}
					}
					if(!hit_flag && !hit1_flag && clay_pos_ynew <= 170 ){
						{
							var = 1;
						}
					}
					if(!hit_flag && !hit1_flag && clay_pos_y1new <= 170 ){
						{
							var = 1;
						}
					}
										
					
					// The band checks run in order and later ones overwrite var, so var ends at
					// the highest band a plate still in flight has reached: 0 above y 170, 1 at
					// 170 or less, 2 at 86 or less. With plate 0 at y 120, plate 1 at y 80 and
					// neither hit, var ends at 2. With both flags set none matches and var keeps
					// its value.
					if(hit1_flag && !hit_flag && clay_pos_y1new <= 86 ){
						{
							var = 2;
						}
					}		
					
					if(hit_flag && !hit1_flag && clay_pos_ynew <= 86 ){
						{
							var = 2;
						}
					}
					if(!hit_flag && !hit1_flag && clay_pos_ynew <= 86 ){
						{
							var = 2;
						}
					}
					if(!hit_flag && !hit1_flag && clay_pos_y1new <= 86 ){
						{
							var = 2;
						}
					}
					
					
					
				// Plates are drawn centred on their positions, and a hit plate is skipped by its
				// flag, not by its parked position.
				if(var<3){
					if(!hit1_flag){
					clay = BitmapFactory.decodeResource(res1,iclay[var]);
					canvas.drawBitmap(clay, clay_pos_xnew-clay.getWidth()/2, clay_pos_ynew-clay.getHeight()/2, paint);
					}
					
				
					if(!hit_flag){
						System.out.println("inside hit_flag.............clay with clay_pos_x1new not hit");
						
					clay1 = BitmapFactory.decodeResource(res1,iclay[var]);
					canvas.drawBitmap(clay1, clay_pos_x1new-clay1.getWidth()/2, clay_pos_y1new-clay1.getHeight()/2, paint1);
					}
					
					// Positions move after drawing. y falls by the vertical part, so plates rise
					// on screen, and x moves by the signed horizontal part. On level 1 with launch
					// pair 0, plate 0 rises about 3.5 pixels per frame, so from 245 it passes y 30
					// after 62 frames.
					clay_pos_ynew -= yplatespeed0;
					clay_pos_xnew += xplatespeed0new;
					
					clay_pos_y1new -= yplatespeed1;
					clay_pos_x1new += xplatespeed1new;
					
					
					// When both plates pass x -20 or 350 with neither hit, both flags are set, so
					// the round-end test closes the round with no hits.
					if((!hit1_flag && !hit_flag && clay_pos_xnew < -20 && clay_pos_x1new < -20)
							||(!hit1_flag && !hit_flag && clay_pos_xnew < -20 && clay_pos_x1new > 350)
							||(!hit1_flag && !hit_flag && clay_pos_xnew > 350 && clay_pos_x1new < -20 )
							||(!hit1_flag && !hit_flag && clay_pos_xnew >350 && clay_pos_x1new > 350 ) 
					
							){
						hit1_flag =true;
						hit_flag = true;
					}
				}
				}
				// The hit tests in onTouchEvent and checkbound also read pointer, so they rely on
				// at least one play frame having been drawn.
				pointer = BitmapFactory.decodeResource(res1,images[11]);
				canvas.drawBitmap(pointer,ipointer_pos_x,ipointer_pos_y,null);
				if(press_down)
				{
				// Smoke plays four frames at the hit spot, one per draw. When it ends the flag
				// drops and the position is parked off screen.
				if(smoke_flag){
				if(smoke_var1<4){
				smoke = BitmapFactory.decodeResource(res1,ismoke[smoke_var]);
				canvas.drawBitmap(smoke, smoke_pos_x-15, smoke_pos_y-15, null);
				}
				smoke_var++;
				if(smoke_var==4){
				smoke_var=0;
				smoke_flag = false;
				}
					}
				if(!smoke_flag){
					smoke_pos_x = -22;
					smoke_pos_y = -22;
					}
				
				// The full bullet image is drawn before press_down is set; once the round starts,
				// 1 or 0 remaining bullets select the other two images.
				if(bullet_count==1){
					bullets = BitmapFactory.decodeResource(res1,ibullets[1]);
					canvas.drawBitmap(bullets, 260,300,null);
				}
				else if(bullet_count==0){
					bullets = BitmapFactory.decodeResource(res1,ibullets[2]);
					canvas.drawBitmap(bullets, 260,300,null);
				}
				if(paint.getAlpha()==0 && paint1.getAlpha()==0){
					clay_pos_ynew = -22;
					clay_pos_y1new = -22;
				}
				}
			} catch (Exception e) {
					e.printStackTrace();
				System.out.println("inside exception");
				}
				// Keeps the 40 ms tick queued and moves the pointer while a round runs.
				updateHandler();
				
				invalidate();
			break;
		default:
			break;
		
		}
		
		}
		
		// Round end, tested on every draw in any state. It holds when one plate is hit, its smoke
		// is over, and the other plate is above y 30 or past x -20 or 350. It also holds when
		// neither plate is hit and both are above y 30, or when both plates are gone and no smoke
		// plays. When it holds, the other branches of this chain are skipped for that frame.
		if((hit1_flag && !hit_flag && !smoke_flag && clay_pos_y1new < 30)
				||(!hit1_flag && hit_flag && !smoke_flag && clay_pos_ynew < 30)
				||(!hit1_flag && !hit_flag && clay_pos_y1new < 30 && clay_pos_ynew <30)
				||(hit_flag && hit1_flag && !smoke_flag) 
				||(!smoke_flag && hit1_flag && !hit_flag && clay_pos_x1new < -20)
				||(!smoke_flag && hit_flag && !hit1_flag && clay_pos_xnew >350)
				||(!smoke_flag && hit_flag && !hit1_flag && clay_pos_xnew < -20)
				||(!smoke_flag && hit1_flag && !hit_flag && clay_pos_x1new > 350)){
			// Resets the round and counts it: flags, bullets, plate and pointer positions, hero
			// frame and prompt alpha all return to their start values.
			hit_flag = false;
			hit1_flag = false;
			System.out.println("counter initially........."+counter);
			counter++;
			sound_on1 = false;
			System.out.println("counter finally........."+counter);
			press_down = false;
			press_paint.setAlpha(255);		
			clay_flag = false;
			bullet_count =2;
			count_clay =0;
			hero1_var = 4;
			clay_pos_ynew= 245;
			clay_pos_y1new=245;
			clay_pos_x=120;
			clay_pos_x1 = 180;
			paint.setAlpha(255);
			paint1.setAlpha(255);
			ipointer_pos_x = 165;
			ipointer_pos_y = 295; //value of ipointer_pos changes to initial position
			// Shots are raised to two per finished round whatever was fired, and misses follow as
			// shots minus hits. For counter 3 with 4 hits this gives 6 shots and 2 misses. Each
			// check accepts a shot count up to two below its target.
			if(counter==1 && (shot_score==0 || shot_score==1 || shot_score==2)){
				shot_score = 2;
				miss_score = shot_score - hit_score;
			}
			if(counter==2 && (shot_score==2 || shot_score==3 || shot_score==4)){
				shot_score = 4;
				miss_score = shot_score - hit_score;
			}
			if(counter==3 && (shot_score==4 || shot_score==5 || shot_score==6)){
				shot_score = 6;
				miss_score = shot_score - hit_score;
			}
			if(counter==4 && (shot_score==6 || shot_score==7 || shot_score==8)){
				shot_score = 8;
				miss_score = shot_score - hit_score;
			}
			if(counter==5 && (shot_score==8 || shot_score==9 || shot_score==10)){
				shot_score = 10;
				miss_score = shot_score - hit_score;
			}
			// After 5 rounds the stage ends: the next background and score row are selected and
			// the summary screen opens.
			if(counter==5){	
			back_count++;
			counter =0;
		    state=2;
			}
		}else if(state==2){
			
			// A stage always has 5 rounds of two plates, so misses are 10 minus hits here.
			miss_score = 10-hit_score;
			misses = miss_score.toString();
			score_screen = BitmapFactory.decodeResource(res1,images[12]);
			canvas.drawBitmap(score_screen, 0, 0, null);
			back_paint.setColor(Color.WHITE);
			back_paint.setTextSize(15);
			back_paint.setStyle(Paint.Style.FILL);
			newgame = BitmapFactory.decodeResource(res1,new_images[30]);
			canvas.drawBitmap(newgame, 40, 75, null);
			canvas.drawText("1.", 55, 125, back_paint);
			canvas.drawText("2.", 55, 150, back_paint);
			canvas.drawText("3.", 55, 175, back_paint);
			canvas.drawText("4.", 55, 200, back_paint);
			canvas.drawText("5.", 55, 225, back_paint);
			newhit = BitmapFactory.decodeResource(res1,new_images[31]);
			canvas.drawBitmap(newhit, 140, 75, null);
			canvas.drawLine(25, 245, 290, 245, back_paint);
			newmiss = BitmapFactory.decodeResource(res1,new_images[32]);
			canvas.drawBitmap(newmiss, 215, 75, null);
			newtotal = BitmapFactory.decodeResource(res1,new_images[33]);
			canvas.drawBitmap(newtotal, 40, 265, null);
			ok1 = BitmapFactory.decodeResource(res1,images[13]);
			canvas.drawBitmap(ok1, 0, 450, null);
			// Fills the rows up to the finished stage and puts dashes below them, then totals by
			// parsing the row strings. With stage 1 at 7 hits and stage 2 at 6, the second summary
			// shows totals of 13 hits and 7 misses.
			switch(back_count){
			case 1:
				miss_score = 10-hit_score;
				miss1 = miss_score.toString();
				canvas.drawText(hit1, 150, 125, back_paint);
				canvas.drawText("-", 150, 150, back_paint);
				canvas.drawText("-", 150, 175, back_paint);
				canvas.drawText("-", 150, 200, back_paint);
				canvas.drawText("-", 150, 225, back_paint);
				canvas.drawText(miss1, 225, 125, back_paint);
				canvas.drawText("-", 225, 150, back_paint);
				canvas.drawText("-", 225, 175, back_paint);
				canvas.drawText("-", 225, 200, back_paint);
				canvas.drawText("-", 225, 225, back_paint);
				itotal_hit = Integer.parseInt(hit1);
				itotal_miss = Integer.parseInt(miss1);
				total_hit = itotal_hit.toString();
				total_miss = itotal_miss.toString();
				canvas.drawText(total_hit, 150, 275, back_paint);
				canvas.drawText(total_miss, 225, 275, back_paint);
				break;
			case 2:
				hit2 = hits;
				miss2 = misses;
				canvas.drawText(hit1, 150, 125, back_paint);
				canvas.drawText(hit2, 150, 150, back_paint);
				canvas.drawText("-", 150, 175, back_paint);
				canvas.drawText("-", 150, 200, back_paint);
				canvas.drawText("-", 150, 225, back_paint);
				canvas.drawText(miss1, 225, 125, back_paint);
				canvas.drawText(miss2, 225, 150, back_paint);
				canvas.drawText("-", 225, 175, back_paint);
				canvas.drawText("-", 225, 200, back_paint);
				canvas.drawText("-", 225, 225, back_paint);
				itotal_hit = Integer.parseInt(hit1)+Integer.parseInt(hit2);
				itotal_miss = Integer.parseInt(miss1)+Integer.parseInt(miss2);
				total_hit = itotal_hit.toString();
				total_miss = itotal_miss.toString();
				canvas.drawText(total_hit, 150, 275, back_paint);
				canvas.drawText(total_miss, 225, 275, back_paint);
				break;
			case 3:
				hit3 = hits;
				miss3 = misses;
				canvas.drawText(hit1, 150, 125, back_paint);
				canvas.drawText(hit2, 150, 150, back_paint);
				canvas.drawText(hit3, 150, 175, back_paint);
				canvas.drawText("-", 150, 200, back_paint);
				canvas.drawText("-", 150, 225, back_paint);
				canvas.drawText(miss1, 225, 125, back_paint);
				canvas.drawText(miss2, 225, 150, back_paint);
				canvas.drawText(miss3, 225, 175, back_paint);
				canvas.drawText("-", 225, 200, back_paint);
				canvas.drawText("-", 225, 225, back_paint);
				itotal_hit = Integer.parseInt(hit1)+Integer.parseInt(hit2)+Integer.parseInt(hit3);
				itotal_miss = Integer.parseInt(miss1)+Integer.parseInt(miss2)+Integer.parseInt(miss3);
				total_hit = itotal_hit.toString();
				total_miss = itotal_miss.toString();
				canvas.drawText(total_hit, 150, 275, back_paint);
				canvas.drawText(total_miss, 225, 275, back_paint);
				break;
			case 4:
				hit4 = hits;
				miss4 = misses;
				canvas.drawText(hit1, 150, 125, back_paint);
				canvas.drawText(hit2, 150, 150, back_paint);
				canvas.drawText(hit3, 150, 175, back_paint);
				canvas.drawText(hit4, 150, 200, back_paint);
				canvas.drawText("-", 150, 225, back_paint);
				canvas.drawText(miss1, 225, 125, back_paint);
				canvas.drawText(miss2, 225, 150, back_paint);
				canvas.drawText(miss3, 225, 175, back_paint);
				canvas.drawText(miss4, 225, 200, back_paint);
				canvas.drawText("-", 225, 225, back_paint);
				itotal_hit = Integer.parseInt(hit1)+Integer.parseInt(hit2)+Integer.parseInt(hit3)+Integer.parseInt(hit4);
				itotal_miss = Integer.parseInt(miss1)+Integer.parseInt(miss2)+Integer.parseInt(miss3)+Integer.parseInt(miss4);
				total_hit = itotal_hit.toString();
				total_miss = itotal_miss.toString();
				canvas.drawText(total_hit, 150, 275, back_paint);
				canvas.drawText(total_miss, 225, 275, back_paint);
				break;
			// Fifth stage: totals all five rows, loads the stored bests and decides any unlock. It
			// then opens the passing screen (state 5) for at least 41 of 50 hits, or the failing
			// screen (state 6). State changes on this same draw, so this summary gets no OK tap.
			case 5:
				misses = miss_score.toString();
				hit5 = hits;
				miss5 = misses;
				itotal_hit = Integer.parseInt(hit1)+Integer.parseInt(hit2)+Integer.parseInt(hit3)+Integer.parseInt(hit4)+Integer.parseInt(hit5);
				itotal_miss = Integer.parseInt(miss1)+Integer.parseInt(miss2)+Integer.parseInt(miss3)+Integer.parseInt(miss4)+Integer.parseInt(miss5);
				
				highscorerookie = getScore_level7();
				highscoreexpert = getScore_level8();
				highscorepro = getScore_level9();
				// The next level unlocks only while it is still locked. The total is also taken as
				// the best, and the result screen stores both.
				if(difficultylevel==1){
					if(itotal_hit.intValue()>=41 && unlocked_level==1 && unlocked_level_new==1){
						unlockinter = true;
						highscorerookie = itotal_hit;
					}
				}else if(difficultylevel==2){
					if(itotal_hit.intValue()>=41 && unlocked_level==2 && unlocked_level_new==1){
						unlockpro = true;
						highscoreexpert = itotal_hit;
					}
					
				}
				if(difficultylevel==1){
					if(itotal_hit.intValue()>=41){
					state = 5;	
					}else if(itotal_hit.intValue()<41){
					state = 6;
					}
				}else if(difficultylevel==2){
					if(itotal_hit.intValue()>=41){
					state = 5;
					}else if(itotal_hit.intValue()<41){
					state = 6;	
					}
				}else if(difficultylevel==3){
					if(itotal_hit.intValue()>=41){
					state = 5;
					}else if(itotal_hit.intValue()<41){
					state = 6;	
					}
				}
				break;
			default:
				break;
				
				}
		}else if(state==4){
		
			// Sub-menus; each drawn case returns at once, skipping the rest of onDraw.
			switch(choice){
			case 1:
				
				menu_screen = BitmapFactory.decodeResource(res1,imenu_screen[0]);
				canvas.drawBitmap(menu_screen, 0, 0, null);
				settings = BitmapFactory.decodeResource(res1,settings1[0]);
				canvas.drawBitmap(settings, 52, 110, null);
				new_yes = BitmapFactory.decodeResource(res1,new_images[12]);
				canvas.drawBitmap(new_yes, 35, 230, null);
				new_no = BitmapFactory.decodeResource(res1,new_images[14]);
				canvas.drawBitmap(new_no, 35, 287, null);
				back_button = BitmapFactory.decodeResource(res1,back[0]);
				canvas.drawBitmap(back_button, 290, 450, null);
				return;
			case 2:
				
				menu_screen = BitmapFactory.decodeResource(res1,imenu_screen[0]);
				canvas.drawBitmap(menu_screen, 0, 0, null);
				new_mission = BitmapFactory.decodeResource(res1,new_images[16]);
				canvas.drawBitmap(new_mission, 30, 180, null);
				new_controls = BitmapFactory.decodeResource(res1,new_images[18]);
				canvas.drawBitmap(new_controls, 30, 242, null);
				back1 = BitmapFactory.decodeResource(res1,back[0]);
				canvas.drawBitmap(back1, 290, 450, null);
				return;
		    case 3:
				
				menu_screen = BitmapFactory.decodeResource(res1,imenu_screen[0]);
				canvas.drawBitmap(menu_screen, 0, 0, null);
				mission = BitmapFactory.decodeResource(res1,mission1[0]);
				canvas.drawBitmap(mission, 30, 100, null);
				back1 = BitmapFactory.decodeResource(res1,back[0]);
				canvas.drawBitmap(back1, 290, 450, null);
				return;
		    case 4:
				
				menu_screen = BitmapFactory.decodeResource(res1,imenu_screen[0]);
				canvas.drawBitmap(menu_screen, 0, 0, null);
				control = BitmapFactory.decodeResource(res1,control1[0]);
				canvas.drawBitmap(control, 50, 100, null);
				back1 = BitmapFactory.decodeResource(res1,back[0]);
				canvas.drawBitmap(back1, 290, 450, null);
				return;
			case 5:
				
				menu_screen = BitmapFactory.decodeResource(res1,imenu_screen[0]);
				canvas.drawBitmap(menu_screen, 0, 0, null);
				about = BitmapFactory.decodeResource(res1,about1[0]);
				canvas.drawBitmap(about, 30, 100, null);
				back1 = BitmapFactory.decodeResource(res1,back[0]);
				canvas.drawBitmap(back1, 290, 450, null);
				return;
			// Exit from the main menu ends the process, and any choice outside 1 to 6 falls
			// through to the same System.exit below.
			case 6:
				System.exit(0);
					break;
			default:
				break;
		    }
			System.exit(0);
			
		}else if(state==5){
			
		
			// Passing result. It reads all five row strings, so it holds valid text only after a
			// full five-stage game.
			score_screen = BitmapFactory.decodeResource(res1,images[12]);
			canvas.drawBitmap(score_screen, 0, 0, null);
			back_paint.setColor(Color.WHITE);
			back_paint.setTextSize(15);
			back_paint.setStyle(Paint.Style.FILL);
			newgame = BitmapFactory.decodeResource(res1,new_images[30]);
			canvas.drawBitmap(newgame, 40, 75, null);
			canvas.drawText("1.", 55, 125, back_paint);
			canvas.drawText("2.", 55, 150, back_paint);
			canvas.drawText("3.", 55, 175, back_paint);
			canvas.drawText("4.", 55, 200, back_paint);
			canvas.drawText("5.", 55, 225, back_paint);
			newhit = BitmapFactory.decodeResource(res1,new_images[31]);
			canvas.drawBitmap(newhit, 140, 75, null);
			canvas.drawLine(25, 245, 290, 245, back_paint);
			newmiss = BitmapFactory.decodeResource(res1,new_images[32]);
			canvas.drawBitmap(newmiss, 215, 75, null);
			newtotal = BitmapFactory.decodeResource(res1,new_images[33]);
			canvas.drawBitmap(newtotal, 40, 265, null);
			ok1 = BitmapFactory.decodeResource(res1,images[13]);
			canvas.drawBitmap(ok1, 0, 450, null);
			canvas.drawText(hit1, 150, 125, back_paint);
			canvas.drawText(hit2, 150, 150, back_paint);
			canvas.drawText(hit3, 150, 175, back_paint);
			canvas.drawText(hit4, 150, 200, back_paint);
			canvas.drawText(hit5, 150, 225, back_paint);
			canvas.drawText(miss1, 225, 125, back_paint);
			canvas.drawText(miss2, 225, 150, back_paint);
			canvas.drawText(miss3, 225, 175, back_paint);
			canvas.drawText(miss4, 225, 200, back_paint);
			canvas.drawText(miss5, 225, 225, back_paint);
			total_hit = itotal_hit.toString();
			total_miss = itotal_miss.toString();
			canvas.drawText(total_hit, 150, 275, back_paint);
			canvas.drawText(total_miss, 225, 275, back_paint);	
		no = BitmapFactory.decodeResource(res1,no1[0]);
		canvas.drawBitmap(no, 290, 450, null);
		if(difficultylevel==1 || difficultylevel==2){
			canvas.drawText("Your Score = ", 110, 325, back_paint);
			 total_hit = itotal_hit.toString();
			canvas.drawText(total_hit, 200, 325, back_paint);
		}
		if(difficultylevel==1){
			// On an unlock the flag is stored as 2 and read back, so level select shows expert as
			// open from now on and after a restart; the rookie best is stored too. onDraw repeats
			// while this screen shows, so the same values are written again on each draw.
			if(unlockinter){
				setFlag_level12();
				unlocked_level = getFlag_level12();
					canvas.drawText("You Have Unlocked", 90, 350, back_paint);
					canvas.drawText("Expert Level", 120, 375, back_paint);
					setScore_level7();
			}else{
				canvas.drawText("Rookie Level's", 110, 350, back_paint);
				canvas.drawText("Highest Score = ", 100, 375, back_paint);
				high_rookie = highscorerookie.toString();
				canvas.drawText(high_rookie, 210, 375, back_paint);
				
			}
		}else if(difficultylevel==2){
			// Same steps for professional: store and reload its flag, then store the expert best.
			if(unlockpro){
				setFlag_level13();
				unlocked_level_new = getFlag_level13();
					canvas.drawText("You Have Unlocked", 90, 350, back_paint);
					canvas.drawText("Professional Level", 95, 375, back_paint);	
					setScore_level8();
			}else{
				canvas.drawText("Expert Level's", 110, 350, back_paint);
				canvas.drawText("Highest Score = ", 100, 375, back_paint);
				high_expert = highscoreexpert.toString();
				canvas.drawText(high_expert, 210, 375, back_paint);
			}
		}else if(difficultylevel==3){
			canvas.drawText("Your Score = ", 100, 325, back_paint);
			total_hit = itotal_hit.toString();
			canvas.drawText(total_hit, 200, 325, back_paint);
			canvas.drawText("Professional Level's", 90, 350, back_paint);
			canvas.drawText("Previous Highest Score = ", 80, 375, back_paint);
			high_pro = highscorepro.toString();
			canvas.drawText(high_pro, 260, 375, back_paint);
			
		}
		
		}else if(state==6){
			// Failing result with the same table. While the next level is locked it states the
			// 41-hit target; otherwise it shows the stored best.
			score_screen = BitmapFactory.decodeResource(res1,images[12]);
			canvas.drawBitmap(score_screen, 0, 0, null);
			back_paint.setColor(Color.WHITE);
			back_paint.setTextSize(15);
			back_paint.setStyle(Paint.Style.FILL);
			newgame = BitmapFactory.decodeResource(res1,new_images[30]);
			canvas.drawBitmap(newgame, 40, 75, null);
			canvas.drawText("1.", 55, 125, back_paint);
			canvas.drawText("2.", 55, 150, back_paint);
			canvas.drawText("3.", 55, 175, back_paint);
			canvas.drawText("4.", 55, 200, back_paint);
			canvas.drawText("5.", 55, 225, back_paint);
			newhit = BitmapFactory.decodeResource(res1,new_images[31]);
			canvas.drawBitmap(newhit, 140, 75, null);
			canvas.drawLine(25, 245, 290, 245, back_paint);
			newmiss = BitmapFactory.decodeResource(res1,new_images[32]);
			canvas.drawBitmap(newmiss, 215, 75, null);
			newtotal = BitmapFactory.decodeResource(res1,new_images[33]);
			canvas.drawBitmap(newtotal, 40, 265, null);
			ok1 = BitmapFactory.decodeResource(res1,images[13]);
			canvas.drawBitmap(ok1, 0, 450, null);
			canvas.drawText(hit1, 150, 125, back_paint);
			canvas.drawText(hit2, 150, 150, back_paint);
			canvas.drawText(hit3, 150, 175, back_paint);
			canvas.drawText(hit4, 150, 200, back_paint);
			canvas.drawText(hit5, 150, 225, back_paint);
			canvas.drawText(miss1, 225, 125, back_paint);
			canvas.drawText(miss2, 225, 150, back_paint);
			canvas.drawText(miss3, 225, 175, back_paint);
			canvas.drawText(miss4, 225, 200, back_paint);
			canvas.drawText(miss5, 225, 225, back_paint);
			total_hit = itotal_hit.toString();
			total_miss = itotal_miss.toString();
			canvas.drawText(total_hit, 150, 275, back_paint);
			canvas.drawText(total_miss, 225, 275, back_paint);	
		no = BitmapFactory.decodeResource(res1,no1[0]);
		canvas.drawBitmap(no, 290, 450, null);
		if(difficultylevel==1 || difficultylevel==2){
			canvas.drawText("Your Score = ", 110, 325, back_paint);
			 total_hit = itotal_hit.toString();
			canvas.drawText(total_hit, 200, 325, back_paint);
		}
		if(difficultylevel==1){
			if(unlocked_level==1){
			 canvas.drawText("Score At Least 41 To", 90, 350, back_paint);
			 canvas.drawText("Unlock Expert Level", 90, 375, back_paint);
			}else{
				canvas.drawText("Rookie Level's", 110, 350, back_paint);
				canvas.drawText("Highest Score = ", 100, 375, back_paint);
				high_rookie = highscorerookie.toString();
				canvas.drawText(high_rookie, 210, 375, back_paint);
			}
		}else if(difficultylevel==2){
			if(unlocked_level_new==1){
			canvas.drawText("Score At Least 41 To", 90, 350, back_paint);
			canvas.drawText("Unlock Professional Level", 70, 375, back_paint);
			}else{
				canvas.drawText("Expert Level's", 110, 350, back_paint);
				canvas.drawText("Highest Score = ", 100, 375, back_paint);
				high_expert = highscoreexpert.toString();
				canvas.drawText(high_expert, 210, 375, back_paint);
				
			}
		}else if(difficultylevel==3){
			canvas.drawText("Your Score = ", 100, 325, back_paint);
			total_hit = itotal_hit.toString();
			canvas.drawText(total_hit, 200, 325, back_paint);
			canvas.drawText("Professional Level's", 90, 350, back_paint);
			canvas.drawText("Previous Highest Score = ", 80, 375, back_paint);
			high_pro = highscorepro.toString();
			canvas.drawText(high_pro, 260, 375, back_paint);
		}
		}else if(state==7){
			System.out.println("no internet connection");
			
			canvas.drawBitmap(BitmapFactory.decodeResource(res1,imenu_screen[0]), 0, 0, back_paint);
			canvas.drawBitmap(BitmapFactory.decodeResource(res1,no_internet1[0]), 30, 200, back_paint);
			canvas.drawBitmap(BitmapFactory.decodeResource(res1,no1[0]), 290, 450, null);
		}else if(resume_flag){
			state = 1;
			loadPercent = 40;
			pause_flag = false;
		}else if(state==1 && loadPercent==40) {
			
			// Draws each digit from scores, with the default case drawing 0; unit_count values are
			// set at the top of the state 1 branch.
			switch (unit_count1) {
			
			case 0:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1,scores[0]), unit1_x, unit1_y, null);
				break;
			case 1:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1,scores[1]), unit1_x, unit1_y, null);
				break;
			case 2:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1,scores[2]), unit1_x, unit1_y, null);
				break;
			case 3:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1,scores[3]), unit1_x, unit1_y, null);
				break;
			case 4:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1,scores[4]), unit1_x, unit1_y, null);
				break;
			case 5:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1,scores[5]), unit1_x, unit1_y, null);
				break;
			case 6:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1,scores[6]), unit1_x, unit1_y, null);
				break;
			case 7:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1,scores[7]), unit1_x, unit1_y, null);
				break;
			case 8:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1,scores[8]), unit1_x, unit1_y, null);
				break;
			case 9:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1,scores[9]), unit1_x, unit1_y, null);
				break;
			default:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1,scores[0]), unit1_x, unit1_y, null);
				break;
			}
		
			switch (unit_count2) {
			
			case 0:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1,scores[0]), unit2_x, unit2_y, null);
				break;
			case 1:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1,scores[1]), unit2_x, unit2_y, null);
				break;
			case 2:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1,scores[2]), unit2_x, unit2_y, null);
				break;
			case 3:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1,scores[3]), unit2_x, unit2_y, null);
				break;
			case 4:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1,scores[4]), unit2_x, unit2_y, null);
				break;
			case 5:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1,scores[5]), unit2_x, unit2_y, null);
				break;
			case 6:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1,scores[6]), unit2_x, unit2_y, null);
				break;
			case 7:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1,scores[7]), unit2_x, unit2_y, null);
				break;
			case 8:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1,scores[8]), unit2_x, unit2_y, null);
				break;
			case 9:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1,scores[9]), unit2_x, unit2_y, null);
				break;
		
			default:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1,scores[0]), unit2_x, unit2_y, null);
				break;
			
			}
			
			
			switch (unit_count3) {
		
			case 0:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1,scores[0]), unit3_x, unit3_y, null);
				break;
		case 1:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1,scores[1]), unit3_x, unit3_y, null);
				break;
		case 2:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1,scores[2]), unit3_x, unit3_y, null);
				break;
		case 3:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1,scores[3]), unit3_x, unit3_y, null);
				break;
		case 4:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1,scores[4]), unit3_x, unit3_y, null);
				break;
		case 5:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1,scores[5]), unit3_x, unit3_y, null);
				break;
		case 6:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1,scores[6]), unit3_x, unit3_y, null);
				break;
		case 7:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1,scores[7]), unit3_x, unit3_y, null);
				break;
		case 8:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1,scores[8]), unit3_x, unit3_y, null);
				break;
		case 9:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1,scores[9]), unit3_x, unit3_y, null);
				break;
	
		default:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1,scores[0]), unit3_x, unit3_y, null);
				break;
		
		}	
			
			}
		
	}
	
	/**
	 * Driven both by each play frame and by each handler tick. It keeps redraws and pointer
	 * movement going at a steady pace while a round runs.
	 */
	public void updateHandler() {
		long now = System.currentTimeMillis();

		// Requests a redraw only when more than 40 ms have passed since the last request made
		// here.
		if (now - mLastMove > mMoveDelay) {
			invalidate();
			mLastMove = now;
		}
		// Replaces any pending tick with one 40 ms ahead. handleMessage calls back into this
		// method, so once play begins the loop keeps itself going in every state until the view is
		// detached.
		mRedrawHandler.sleep(mMoveDelay);

			// While a round runs, each call moves the pointer one step, clamps it and picks the
			// hero frame. Calls come from play frames and from ticks alike, so the pointer can
			// step more than once in 40 ms.
			if(press_down)	{
				presskey();
			checkbound(pointer, true);
			checkframe();
		}
	
	}
	
	private RefreshHandler mRedrawHandler = new RefreshHandler();

	/**
	 * Handler bound to the looper of the thread that constructs the view; message 0 is the only
	 * message used.
	 */
	class RefreshHandler extends Handler {

		@Override
		public void handleMessage(Message msg) {
			// Each tick runs updateHandler, which queues the next tick, and then asks for a
			// redraw.
			JBuildCan_hvga.this.updateHandler();
			JBuildCan_hvga.this.invalidate();
		}

		/**
		 * Does not block: it drops any pending message 0 and posts a fresh one after delayMillis,
		 * so at most one tick is queued.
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
	 * Moves the pointer along one axis only, with left taking precedence, then right, then up,
	 * then down. With pspeed 14 and left held, x goes from 165 to 151 per call. Nothing moves
	 * before press_down is set.
	 */
	public void presskey() {
		pointerxspeed = 0;
		pointeryspeed = 0;
		if(press_down){
			if(left_flag) {
				pointerxspeed -= pspeed;
				pointeryspeed=0;
			} else if (right_flag) {
				pointerxspeed += pspeed;
				pointeryspeed=0;
			} else if (up_flag) {
				pointeryspeed -= pspeed;
				pointerxspeed=0;
			} else if (press_down && down_flag){
				pointeryspeed += pspeed;
				pointerxspeed=0;
			}
			ipointer_pos_x += pointerxspeed;
			ipointer_pos_y += pointeryspeed;
		}
	}
	/**
	 * With bol true the pointer is clamped inside the view: x from 0 to the width minus the
	 * pointer width, and y from 50 to the height minus the pointer height minus 170, which keeps
	 * it above the control area. On a 480-high view with a 30-high pointer, y stops at 280. With
	 * bol false the pointer wraps to the opposite edge instead.
	 */
	public void checkbound(Bitmap bitmap, boolean bol){
		
		if(bol){
			if (ipointer_pos_x < 0) {
			ipointer_pos_x = 0;
			} else if (ipointer_pos_x  > getWidth() - pointer.getWidth()) {
				ipointer_pos_x = getWidth() - pointer.getWidth();	
			}
			if (ipointer_pos_y < 50) {
				ipointer_pos_y = 50;
			} else if (ipointer_pos_y > getHeight() - pointer.getHeight() - 170) {
				ipointer_pos_y = getHeight() - pointer.getHeight() - 170;
			}
		}else if(!bol){
			if (ipointer_pos_x < -pointer.getWidth()) {
				ipointer_pos_x = getWidth();
				} else if (ipointer_pos_x  > getWidth()) {
					ipointer_pos_x = -(bitmap.getWidth());	
				}
				if (ipointer_pos_y < -pointer.getHeight()) {
					ipointer_pos_y = getHeight();
				} else if (ipointer_pos_y > getHeight()) {
					ipointer_pos_y = -(bitmap.getHeight());
				}
			
		}
	}

	public void run() {
	
		
	}

	Thread gameThread;
	
	/**
	 * Sets the pointer speed and plate speeds for difficultylevel, then lays out plates. start is
	 * never set true here or in reset(), so the block runs on each call; a level outside 1 to 3
	 * keeps the earlier speeds.
	 */
	public void update() throws InterruptedException
	{
		if(!start)
		{
			switch (difficultylevel) {
			case 1:
				pspeed = 14;
				platespeed0=4;
				platespeed1=4;
				// Rookie pauses the calling thread, the touch handler, for 85 ms before the plates
				// are placed.
				Thread.sleep(85);
				break;
			case 2:
				pspeed = 16;
				platespeed0=5;
				platespeed1=4;
				break;
				
			case 3:
				pspeed = 18;
				platespeed0=5;
				platespeed1=5;
				break;
			default:
				break;
		
			}
	
				// Gives an initial layout; a fresh one is made again at each round start.
				placeplates();
				
				start = false;
		}
		
	}

	// choose the hero frame from the pointer's row (top to bottom) and column (left to right)
	public void checkframe() {
		
		// Bands use integer arithmetic, with heights split at 59, 117, 175 and 233 (hlevel*k/5 +
		// 1). Rows run from the top band (frames 36 to 44) down to the band below 233 (frames 0 to
		// 8). Columns are 35 wide up to 140, then 140 to 180, then 35 wide again up to 320. A
		// pointer at 165,295 gives frame 4, and one at 60,100 gives frame 28. Above y 50, or at x
		// 320 or more, hero1_var is left unchanged.
		int hlevel=290;
		int wlevel=35;
		int reminder=5;
		
		if(ipointer_pos_y >=50 && ipointer_pos_y <=hlevel/5+1){
			
				if(ipointer_pos_x >= 0 && ipointer_pos_x <=wlevel){
					hero1_var=36;
				}else if(ipointer_pos_x>wlevel && ipointer_pos_x <=wlevel*2){
					hero1_var=37;
				}else if(ipointer_pos_x>wlevel*2 && ipointer_pos_x <=wlevel*3){
					hero1_var=38;
				} else if(ipointer_pos_x>wlevel*3 && ipointer_pos_x <=wlevel*4){
					hero1_var=39;
				} else if(ipointer_pos_x>wlevel*4 && ipointer_pos_x <wlevel*5+reminder){
					hero1_var=40;
				} else if(ipointer_pos_x>=wlevel*5+reminder && ipointer_pos_x <wlevel*6+reminder){
					hero1_var=41;
				}else if(ipointer_pos_x>=wlevel*6+reminder && ipointer_pos_x < wlevel*7+reminder){
					hero1_var=42;
				}else if(ipointer_pos_x>=wlevel*7+reminder && ipointer_pos_x < wlevel*8+reminder){
					hero1_var=43;
				}
				else if(ipointer_pos_x>=wlevel*8+reminder && ipointer_pos_x < wlevel*9+reminder){
					hero1_var=44;
				}				
				
		}else if(ipointer_pos_y >hlevel/5+1 && ipointer_pos_y <=hlevel*2/5+1){
			
				if(ipointer_pos_x >= 0 && ipointer_pos_x <=wlevel){
					hero1_var=27;
				}else if(ipointer_pos_x>wlevel && ipointer_pos_x <=wlevel*2){
					hero1_var=28;
				}else if(ipointer_pos_x>wlevel*2 && ipointer_pos_x <=wlevel*3){
					hero1_var=29;
				} else if(ipointer_pos_x>wlevel*3 && ipointer_pos_x <=wlevel*4){
					hero1_var=30;
				} else if(ipointer_pos_x>wlevel*4 && ipointer_pos_x <wlevel*5+reminder){
					hero1_var=31;
				} else if(ipointer_pos_x>=wlevel*5+reminder && ipointer_pos_x <wlevel*6+reminder){
					hero1_var=32;
				}else if(ipointer_pos_x>=wlevel*6+reminder && ipointer_pos_x < wlevel*7+reminder){
					hero1_var=33;
				}else if(ipointer_pos_x>=wlevel*7+reminder && ipointer_pos_x < wlevel*8+reminder){
					hero1_var=34;
				}
				else if(ipointer_pos_x>=wlevel*8+reminder && ipointer_pos_x < wlevel*9+reminder){
					hero1_var=35;
				}		
				
				
		}else if(ipointer_pos_y >hlevel*2/5+1 && ipointer_pos_y <=hlevel*3/5+1){
			
				if(ipointer_pos_x>= 0 && ipointer_pos_x <=wlevel){
					hero1_var=18;
				}else if(ipointer_pos_x>wlevel && ipointer_pos_x <=wlevel*2){
					hero1_var=19;
				}else if(ipointer_pos_x>wlevel*2 && ipointer_pos_x <=wlevel*3){
					hero1_var=20;
				} else if(ipointer_pos_x>wlevel*3 && ipointer_pos_x <=wlevel*4){
					hero1_var=21;
				} else if(ipointer_pos_x>wlevel*4 && ipointer_pos_x <wlevel*5+reminder){
					hero1_var=22;
				} else if(ipointer_pos_x>=wlevel*5+reminder && ipointer_pos_x <wlevel*6+reminder){
					hero1_var=23;
				}else if(ipointer_pos_x>=wlevel*6+reminder && ipointer_pos_x < wlevel*7+reminder){
					hero1_var=24;
				}else if(ipointer_pos_x>=wlevel*7+reminder && ipointer_pos_x < wlevel*8+reminder){
					hero1_var=25;
				}
				else if(ipointer_pos_x>=wlevel*8+reminder && ipointer_pos_x < wlevel*9+reminder){
					hero1_var=26;
				}		
		}else if(ipointer_pos_y >hlevel*3/5+1 && ipointer_pos_y <=hlevel*4/5+1){
			
				if(ipointer_pos_x>= 0 && ipointer_pos_x <=wlevel){
					hero1_var=9;
				}else if(ipointer_pos_x>wlevel && ipointer_pos_x <=wlevel*2){
					hero1_var=10;
				}else if(ipointer_pos_x>wlevel*2 && ipointer_pos_x <=wlevel*3){
					hero1_var=11;
				} else if(ipointer_pos_x>wlevel*3 && ipointer_pos_x <=wlevel*4){
					hero1_var=12;
				} else if(ipointer_pos_x>wlevel*4 && ipointer_pos_x <wlevel*5+reminder){
					hero1_var=13;
				} else if(ipointer_pos_x>=wlevel*5+reminder && ipointer_pos_x <wlevel*6+reminder){
					hero1_var=14;
				}else if(ipointer_pos_x>=wlevel*6+reminder && ipointer_pos_x < wlevel*7+reminder){
					hero1_var=15;
				}else if(ipointer_pos_x>=wlevel*7+reminder && ipointer_pos_x < wlevel*8+reminder){
					hero1_var=16;
				}
				else if(ipointer_pos_x>=wlevel*8+reminder && ipointer_pos_x < wlevel*9+reminder){
					hero1_var=17;
				}		
		}else if(ipointer_pos_y >hlevel*4/5+1){
			
				if(ipointer_pos_x>= 0 && ipointer_pos_x <=wlevel){
					hero1_var=0;
				}else if(ipointer_pos_x>wlevel && ipointer_pos_x <=wlevel*2){
					hero1_var=1;
				}else if(ipointer_pos_x>wlevel*2 && ipointer_pos_x <=wlevel*3){
					hero1_var=2;
				} else if(ipointer_pos_x>wlevel*3 && ipointer_pos_x <=wlevel*4){
					hero1_var=3;
				} else if(ipointer_pos_x>wlevel*4 && ipointer_pos_x <wlevel*5+reminder){
					hero1_var=4;
				} else if(ipointer_pos_x>=wlevel*5+reminder && ipointer_pos_x <wlevel*6+reminder){
					hero1_var=5;
				}else if(ipointer_pos_x>=wlevel*6+reminder && ipointer_pos_x < wlevel*7+reminder){
					hero1_var=6;
				}else if(ipointer_pos_x>=wlevel*7+reminder && ipointer_pos_x < wlevel*8+reminder){
					hero1_var=7;
				}
				else if(ipointer_pos_x>=wlevel*8+reminder && ipointer_pos_x < wlevel*9+reminder){
					hero1_var=8;
				}		
		}
		
	}
	
	/**
	 * Restores the fields of a new game: counts, flags, positions, frames and stage totals. It
	 * leaves state, loadPercent, difficultylevel, the unlock flags, the stored bests and the
	 * hit1..hit5/miss1..miss5 strings alone, so callers set the screen afterwards.
	 */
	public void reset(){
		sound_on1 = false;
		unlockinter=false;
		unlockpro = false;
		pointerxspeed=0;
		pointeryspeed=0;
		arrow1_y=162;
		menu_flag = false;
		level_flag = false;
		ipointer_pos_x = 165;
		ipointer_pos_y = 295;
		hero1_var=4;
		hero2_var=4;
		hero3_var=4;
		hero4_var=4;
		clay_var = 0;
		bullet_count = 2;
		smoke_var =0;
		smoke_var1=0;
		hero2_x = 135;
		hero2_y = 300;
		arrow_x = 25;
		arrow_y = 99;
		count = 0;
		ticks = 0;
		water_var=0;
		hit_flag = false;
		hit1_flag = false;
		smoke_pos_x = 0;
		smoke_pos_y = 0;
		itotal_hit=0;
		itotal_miss=0;
		shot_score=0;
		hit_score=0;
		miss_score=0;
		hit1_score=0;
		hit2_score=0;
		hit3_score=0;
		hit4_score=0;
		hit5_score=0;
		clay_pos_y = 280;
		clay_pos_y1 =280;
		clay_pos_y2 = 115;
		clay_pos_y3 = 115;
		clay_pos_x = 120;
		clay_pos_x1 = 180;
		clay_pos_x2 = 150;
		clay_pos_x3 = 130;
		clay_pos_x4 = 90;
		clay_pos_ynew = 245;
		clay_pos_y1new = 245;
		hero1_flag=false;
		clay_flag = false;
		changelevel=false;
		start = false;
		press_down = false;
		smoke_flag = false;
		hero_flag = false;
		left_flag = false;
		right_flag = false;
		up_flag = false;
		down_flag = false;
		fire_flag=false;
		bhero1=false;
		bhero2=false;
		bhero3=false;
		bhero4=false;
		keypressed=false;
		longpress=false;
		var = 0;
		tx=0;
		ty = 0;
		splash_count = 0;
		count_clay = 0;
		back_count = 0;
		counter = 0;
		hero1_x = 135;
		hero1_y=300;
		hero3_x = 135;
		hero3_y=300;
		hero4_x = 135;
		hero4_y=300;
		clay_count= 0;
		arrow_count = 0;
		unit_count1=0;
		unit_count2 = 0;
		unit_count3 = 0;
		ten_count=0;
		
		pause_flag = false;
		resume_flag = false;
		ticks++;
		res1 = getResources();
		press_paint.setAlpha(255);
		color_flag = false;
		
	}
	
	/**
	 * Plate 0 starts at x 115, 145, 175 or 205, chosen by a, and plate 1 at one of the other
	 * three, chosen by b in rising order; both start at y 245, giving 12 layouts. The angle pair
	 * is set first so the horizontal speeds exist before the layout switch copies them with their
	 * signs.
	 */
	public void placeplates(){
		
		int a = randomNumber.nextInt(4);
		int b = randomNumber.nextInt(3);
		randomNumber.nextInt(2);
		// On levels 1 and 2, angle_pair stays 0 and the launch angles never vary.
		int angle_pair = 0;
		
		if (difficultylevel == 3) {
			// Level 3: half the time angle_pair is drawn from 0..5, otherwise from 0..1, so cases 0
			// and 1 come up most often.
			if (randomNumber.nextInt(10) < 5) {
				// Over both branches, cases 0 and 1 each come up with chance 1/3, and cases 2 to 5
				// each with 1/12.
				angle_pair = randomNumber.nextInt(6);
			} else {
				angle_pair = randomNumber.nextInt(2);
			}
		}
		// launch angles (radians) of the two plates
		switch (angle_pair) {
		// With platespeed0 and platespeed1 at 4, case 0 moves plate 0 about 3.50 up and 1.94
		// sideways per frame, and plate 1 about 3.46 up and 2.00 sideways.
		case 0:
			yplatespeed0 = platespeed0*FloatMath.cos(0.5061455f);
			xplatespeed0 = platespeed0*FloatMath.sin(0.5061455f);
			yplatespeed1 = platespeed1*FloatMath.cos(0.5235988f);
			xplatespeed1 = platespeed1*FloatMath.sin(0.5235988f);
			System.out.println("case 000000000000000");
			break;
		
		case 1:
			yplatespeed0 = platespeed0*FloatMath.cos(0.5235988f);
			xplatespeed0 = platespeed0*FloatMath.sin(0.5235988f);
			yplatespeed1 = platespeed1*FloatMath.cos(0.5061455f);
			xplatespeed1 = platespeed1*FloatMath.sin(0.5061455f);
			System.out.println("case 111111111111111111111111111");
			System.out.println("FloatMath.cos(25)================"+FloatMath.cos(25));
			System.out.println("FloatMath.sin(25)================"+FloatMath.sin(25));
			System.out.println("FloatMath.cos(20)================"+FloatMath.cos(20));
			System.out.println("FloatMath.sin(20)================"+FloatMath.sin(20));
			break;
			
		case 2:
			yplatespeed0 = platespeed0*FloatMath.cos(0.4886922f);
			xplatespeed0 = platespeed0*FloatMath.sin(0.4886922f);
			yplatespeed1 = platespeed1*FloatMath.cos(0.5061455f);
			xplatespeed1 = platespeed1*FloatMath.sin(0.5061455f);
			System.out.println("case 22222222222222222222");
			System.out.println("FloatMath.cos(15)================"+FloatMath.cos(15));
			System.out.println("FloatMath.sin(15)================"+FloatMath.sin(15));
			System.out.println("FloatMath.cos(20)================"+FloatMath.cos(20));
			System.out.println("FloatMath.sin(20)================"+FloatMath.sin(20));
			break;
		case 3:
			yplatespeed0 = platespeed0*FloatMath.cos(0.5061455f);
			xplatespeed0 = platespeed0*FloatMath.sin(0.5061455f);
			yplatespeed1 = platespeed1*FloatMath.cos(0.4886922f);
			xplatespeed1 = platespeed1*FloatMath.sin(0.4886922f);
			System.out.println("case 33333333333333333333333");
			System.out.println("FloatMath.cos(20)================"+FloatMath.cos(20));
			System.out.println("FloatMath.sin(20)================"+FloatMath.sin(20));
			System.out.println("FloatMath.cos(15)================"+FloatMath.cos(15));
			System.out.println("FloatMath.sin(15)================"+FloatMath.sin(15));
			break;
		case 4:
			yplatespeed0 = platespeed0*FloatMath.cos(0.4886922f);
			xplatespeed0 = platespeed0*FloatMath.sin(0.4886922f);
			yplatespeed1 = platespeed1*FloatMath.cos(0.5235988f);
			xplatespeed1 = platespeed1*FloatMath.sin(0.5235988f);
			System.out.println("case 44444444444444444444444");
			System.out.println("FloatMath.cos(15)================"+FloatMath.cos(15));
			System.out.println("FloatMath.sin(15)================"+FloatMath.sin(15));
			System.out.println("FloatMath.cos(25)================"+FloatMath.cos(25));
			System.out.println("FloatMath.sin(25)================"+FloatMath.sin(25));
			break;
		case 5:		
			yplatespeed0 = platespeed0*FloatMath.cos(0.5235988f);
			xplatespeed0 = platespeed0*FloatMath.sin(0.5235988f);
			yplatespeed1 = platespeed1*FloatMath.cos(0.4886922f);
			xplatespeed1 = platespeed1*FloatMath.sin(0.4886922f);
			System.out.println("case 555555555555555555555");
			System.out.println("FloatMath.cos(25)================"+FloatMath.cos(25));
			System.out.println("FloatMath.sin(25)================"+FloatMath.sin(25));
			System.out.println("FloatMath.cos(15)================"+FloatMath.cos(15));
			System.out.println("FloatMath.sin(15)================"+FloatMath.sin(15));
			break;
		default:
			break;
		}
		
		
		
		// In each layout the plate with the smaller start x gets a negative horizontal speed and
		// moves left, while the other moves right, so the two spread apart. For a 2 and b 0, plate
		// 0 starts at 175 and moves right, and plate 1 starts at 115 and moves left.
		switch(a)
		{
		case 0:
			
			clay_pos_xnew = 115;
			clay_pos_ynew = 245;
			switch(b){
			
			case 0:
				clay_pos_x1new = 145;
				clay_pos_y1new =245;
				System.out.println("a=0 b=0");
				xplatespeed0new = xplatespeed0*-1;
				xplatespeed1new = xplatespeed1;
				break;
				
			case 1:
				clay_pos_x1new = 175;
				clay_pos_y1new =245;
				System.out.println("a=0 b=1");
				xplatespeed0new = (xplatespeed0*-1);
				xplatespeed1new = xplatespeed1;
				break;
				
			default:
				clay_pos_x1new = 205;
				clay_pos_y1new =245;
				System.out.println("a=0 b=2");
				xplatespeed0new = (xplatespeed0*-1);
				xplatespeed1new = xplatespeed1;
				break;
			}
			
			break;
			
		case 1:
			
			clay_pos_xnew = 145;
				clay_pos_ynew=245;
			
			switch(b){
			case 0:
				clay_pos_x1new = 115;
				clay_pos_y1new =245;
				System.out.println("a=1 b=0");
				xplatespeed0new = xplatespeed0;
				xplatespeed1new = xplatespeed1*-1;
				break;
			case 1:
				clay_pos_x1new = 175;
				clay_pos_y1new =245;
				System.out.println("a=1 b=0");
				xplatespeed0new = (xplatespeed0*-1);
				xplatespeed1new = xplatespeed1;
				break;
			default:
				clay_pos_x1new = 205;
				clay_pos_y1new =245;
				System.out.println("a=1 b=2");
				xplatespeed0new = (xplatespeed0*-1);
				xplatespeed1new = xplatespeed1;
				break;
				
			}
			break;
			
		case 2:
			
			clay_pos_xnew = 175;
				clay_pos_ynew=245;
			
			switch(b){
			
			case 0:
				clay_pos_x1new = 115;
				clay_pos_y1new =245;
				System.out.println("a=2 b=0");
				xplatespeed0new = xplatespeed0;
				xplatespeed1new = xplatespeed1*-1;
				break;
			case 1:
				clay_pos_x1new = 145;
				clay_pos_y1new =245;
				System.out.println("a=2 b=1");
				xplatespeed0new = xplatespeed0;
				xplatespeed1new = xplatespeed1*-1;
				break;
			default:
				clay_pos_x1new = 205;
				clay_pos_y1new =245;
				System.out.println("a=2 b=2");
				xplatespeed0new = (xplatespeed0*-1);
				xplatespeed1new = xplatespeed1;
				break;
			}
			break;
	
		case 3:
				clay_pos_xnew = 205;
				clay_pos_ynew=245;
			
			switch(b){
			case 0:
				clay_pos_x1new = 115;
				clay_pos_y1new =245;
				System.out.println("a=3 b=0");
				xplatespeed0new = xplatespeed0;
				xplatespeed1new = xplatespeed1*-1;
				break;
			case 1:
				clay_pos_x1new = 145;
				clay_pos_y1new =245;
				System.out.println("a=3 b=1");
				xplatespeed0new = (xplatespeed0);
				xplatespeed1new = xplatespeed1*-1;
				break;
			default:
				clay_pos_x1new = 175;
				clay_pos_y1new =245;
				System.out.println("a=3 b=2");
				xplatespeed0new = (xplatespeed0);
				xplatespeed1new = xplatespeed1*-1;
				break;
				}
			break;
		default:
			break;
	}
			
	}


	/**
	 * Alternates the hero's height on each consumed shot: from 300 it goes to 298, then back to
	 * 300.
	 */
	public void recoil() {
		
		if(hero_flag){
			hero1_y=hero1_y+2;
			hero_flag=false;
		}else{
			hero1_y=hero1_y-2;
			hero_flag=true;
		}
		
	}
	
	
	/**
	 * Taps are matched to fixed rectangles in a 320 by 480 layout. ACTION_DOWN is routed by state,
	 * and several later tests read state again, so a tap that changes the screen is also checked
	 * against the new screen's zones in the same call. ACTION_UP releases one held control.
	 * Returning true keeps the gesture's later events coming to this view.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
	
		tx = (int) event.getX();
		ty = (int) event.getY();
		System.out.println("tx & ty"+ tx + ty);
		System.out.println("state..."+ state);
		System.out.println("load..."+ loadPercent);
		
		if(event.getAction()==MotionEvent.ACTION_DOWN)
		{	if(state==4){
				// Help menu: the upper band opens the mission text, the lower band the controls
				// text, and the corner returns to the main menu.
				if(choice==2){
				if(tx>=0 && tx<320 && ty>=180 && ty<227){
					choice=3;
				invalidate();
				}
				if(tx>=0 && tx<320 && ty>=242 && ty<289){
					choice=4;
				invalidate();
				}
				if(tx>=200 && tx<320 && ty>=380 && ty<480){
					state=1;
					loadPercent=20;
					invalidate();
				}
				}else if(choice==1){
					// Sound screen: yes turns sound on and no turns it off; either returns to the
					// main menu.
					if(tx>=0 && tx<=320 && ty>=230 && ty<=277){
					sound_on = true;
					state=1;
					loadPercent=20;
					invalidate();
					}else if(tx>=0 && tx<=320 && ty>=287 && ty<=334){
						sound_on = false;
						state=1;
						loadPercent=20;
						invalidate();
					}
				}
			}
			else if(state==1){
				// Main menu bands are tested by height only. Resume also needs pause_flag, since
				// its band is drawn only while paused.
				if(loadPercent==20){
					if(menu_flag){
						if(pause_flag){
						 if(tx>=0 && tx<=320 && ty>=83 && ty<=130){
								resume_flag = true;
								invalidate();
							}} 
							if(ty>197 && ty<=244){
								state=4;
								choice=1;
								invalidate();
							}else if(ty>=254 && ty<=301){
								state=4;
								choice=2;
								invalidate();
							} else if(ty>=311 && ty<=358){
								state=4;
								choice=5;
								invalidate();
							} else if(ty>=368 && ty<=415){
								state=4;
								choice=6;
								invalidate();
							}
							
							else if (ty>=140 && ty<=187){
								// New game: while paused, the interrupted game is reset first;
								// both paths open level select.
								if(pause_flag){
									reset();
									 
									 state=1;
									 loadPercent=30;
									 invalidate();
								}else {
								loadPercent+=10;
								invalidate();
								}
							}
							
						}	
					
			}else if(loadPercent==30){
				// Level select. A locked level's band is not matched, so tapping expert at y 220
				// with unlocked_level at 1 does nothing.
				if(level_flag){
					if(tx>=200 && tx<320 && ty>=350 && ty<480){
						
						loadPercent-=10;
						invalidate();
					}
					else if(unlocked_level==2 && ty>202 && ty<=249){
						arrow1_y = 222;
						difficultylevel=2;
						try {
							update();
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						reset();
						state=1;
						loadPercent+=10;
						invalidate();
					}else if(unlocked_level_new==2 && ty>=264 && ty<=311){
						difficultylevel=3;
						try {
							update();
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						reset();
						state=1;
						loadPercent+=10;
						invalidate();
					}
					else if(ty>=140 && ty<=187){
						// Rookie calls update() without reset(), so the other fields keep whatever
						// the last reset or the initial values left.
						difficultylevel=1;
						try {
							update();
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						arrow1_y = 162;
						loadPercent+=10;
						invalidate();
					}
					}	
			}else if(loadPercent==40){
				// Play controls, taken only after the play frame has cleared the menu flags.
				// Pause, fire and the four directions read their bitmap sizes, so a play frame
				// must have decoded them first.
				if(!menu_flag && !level_flag){
				// Pause returns to the main menu with pause_flag set, which shows resume there;
				// the round's state is kept.
				if(tx>=290 && tx<=pause.getWidth()+290 && ty>=440 && ty<=pause.getHeight()+440){
					pause_flag = true;
					state=1;
					loadPercent=20;
					invalidate();
				}
				
				// The fire area spans twice the button's size from 190,290. A press counts only
				// while a round runs and fire_flag is clear, and with 2 or 1 bullets left it plays
				// the gun sound.
				if(!fire_flag && tx>=190 && tx<= button_fire.getWidth()*2+190 && ty>=290 && ty<=button_fire.getHeight()*2+290){
					
					if(press_down){
						if(bullet_count==2){
						fire_flag=true;
						if(press_down && sound_on)	
						mp_gun.start();
						invalidate();
						}
					if(bullet_count==1){
						fire_flag=true;
						if(press_down && sound_on)	
						mp_gun.start();
						invalidate();
						}
					if(bullet_count==0){
						
						fire_flag=false;
						invalidate();
						}
					// Both plates are tested on each shot, so one shot can hit both and add two
					// hits. Each plate has eight tests: any pointer corner inside the plate box,
					// or a plate edge inside the pointer box. The first match scores.
					if(bullet_count<=2 && bullet_count>0){
					// Plates are drawn centred on their positions, so the tests take the drawn box's corner.
					float clay_left = clay_pos_xnew-clay.getWidth()/2, clay_top = clay_pos_ynew-clay.getHeight()/2;
					float clay1_left = clay_pos_x1new-clay.getWidth()/2, clay1_top = clay_pos_y1new-clay.getHeight()/2;
					
					// Example: plate 0 centred at 150,200 with a 30 by 20 frame has the box 135 to
					// 165 by 190 to 210, and a pointer at 140,195 passes this first test.
					if( ipointer_pos_x >= clay_left && ipointer_pos_x < (clay_left+clay.getWidth()) && 
							ipointer_pos_y >=clay_top && ipointer_pos_y<(clay_top+clay.getHeight())) 
					{
					    hit_score++;
						shot_score++;
						hit1_flag = true;
						System.out.println("case::::::::::::::::::::::::1");
						System.out.println("x position of clay hit===============" +clay_pos_xnew);
						System.out.println("y position of clay hit===============" +clay_pos_ynew);
						smoke_pos_x = (int)clay_pos_xnew;	
						smoke_pos_y = (int)clay_pos_ynew;
						smoke_flag = true;	
						// Parking the plate at -22,-22 keeps later hit tests and drawing from
						// meeting it again, and puts it above the y 30 line that the round-end
						// test checks.
						clay_pos_xnew = -22;
						clay_pos_ynew = -22;
						invalidate();
						
				}else if( ipointer_pos_x + pointer.getWidth() >= clay_left && ipointer_pos_x + pointer.getWidth() < (clay_left+clay.getWidth()) && 
						ipointer_pos_y >=clay_top && ipointer_pos_y<(clay_top+clay.getHeight())) 
				{
				    hit_score++;
					shot_score++;
					hit1_flag = true;
					System.out.println("case::::::::::::::::::::::::2");
					System.out.println("x position of clay hit===============" +clay_pos_xnew);
					System.out.println("y position of clay hit===============" +clay_pos_ynew);
					smoke_pos_x = (int)clay_pos_xnew;	
					smoke_pos_y = (int)clay_pos_ynew;
					smoke_flag = true;	
					clay_pos_xnew = -22;
					clay_pos_ynew = -22;
					invalidate();
					
				}
				else if( ipointer_pos_x >= clay_left && ipointer_pos_x < (clay_left+clay.getWidth()) && 
						ipointer_pos_y+pointer.getHeight() >=clay_top && ipointer_pos_y+pointer.getHeight()<(clay_top+clay.getHeight()))
				{
				   
				    hit_score++;
					shot_score++;
					hit1_flag = true;
					System.out.println("case::::::::::::::::::::::::3");
					System.out.println("x position of clay hit===============" +clay_pos_xnew);
					System.out.println("y position of clay hit===============" +clay_pos_ynew);
					smoke_pos_x = (int)clay_pos_xnew;	
					smoke_pos_y = (int)clay_pos_ynew;
					smoke_flag = true;	
					clay_pos_xnew = -22;
					clay_pos_ynew = -22;
					invalidate();
			
				}
				else if( ipointer_pos_x +pointer.getWidth()>= clay_left && ipointer_pos_x + pointer.getWidth() < (clay_left+clay.getWidth()) && 
						ipointer_pos_y+pointer.getHeight() >=clay_top && ipointer_pos_y+pointer.getHeight()<(clay_top+clay.getHeight()))
				{
				   
				    hit_score++;
					shot_score++;
					hit1_flag = true;
					System.out.println("case::::::::::::::::::::::::4");
					System.out.println("x position of clay hit===============" +clay_pos_xnew);
					System.out.println("y position of clay hit===============" +clay_pos_ynew);
					smoke_pos_x = (int)clay_pos_xnew;	
					smoke_pos_y = (int)clay_pos_ynew;
					smoke_flag = true;	
					clay_pos_xnew = -22;
					clay_pos_ynew = -22;
					invalidate();
				
				}
				else if( ipointer_pos_x + pointer.getWidth()>= clay_left && ipointer_pos_x + pointer.getWidth() < (clay_left+clay.getWidth()) && 
						ipointer_pos_y + pointer.getHeight()> (clay_top+clay.getHeight()) && ipointer_pos_y <=clay_top) 
					{
					 
					    hit_score++;
						shot_score++;
						hit1_flag = true;
						System.out.println("case::::::::::::::::::::::::5");
						System.out.println("x position of clay hit===============" +clay_pos_xnew);
						System.out.println("y position of clay hit===============" +clay_pos_ynew);
						smoke_pos_x = (int)clay_pos_xnew;	
						smoke_pos_y = (int)clay_pos_ynew;
						smoke_flag = true;	
						clay_pos_xnew = -22;
						clay_pos_ynew = -22;
						invalidate();
					  	 
					}
					
					else if( clay_top >= ipointer_pos_y && clay_top< ipointer_pos_y + pointer.getHeight() && 
							clay_left > ipointer_pos_x && clay_left + clay.getWidth() < ipointer_pos_x + pointer.getWidth() ) 
						{
					
					    hit_score++;
						shot_score++;
						hit1_flag = true;
						System.out.println("case::::::::::::::::::::::::6");
						System.out.println("x position of clay hit===============" +clay_pos_xnew);
						System.out.println("y position of clay hit===============" +clay_pos_ynew);
						smoke_pos_x = (int)clay_pos_xnew;	
						smoke_pos_y = (int)clay_pos_ynew;
						smoke_flag = true;	
						clay_pos_xnew = -22;
						clay_pos_ynew = -22;
						invalidate();
						
					}
					else if( clay_left + clay.getWidth() > ipointer_pos_x && clay_left + clay.getWidth() < ipointer_pos_x + pointer.getWidth() && 
							clay_top > ipointer_pos_y&& clay_top + clay.getHeight() < ipointer_pos_y +pointer.getHeight()) 
						{	
					    hit_score++;
						shot_score++;
						hit1_flag = true;
						System.out.println("case::::::::::::::::::::::::7");
						System.out.println("x position of clay hit===============" +clay_pos_xnew);
						System.out.println("y position of clay hit===============" +clay_pos_ynew);
						smoke_pos_x = (int)clay_pos_xnew;	
						smoke_pos_y = (int)clay_pos_ynew;
						smoke_flag = true;	
						clay_pos_xnew = -22;
						clay_pos_ynew = -22;
						invalidate();
						
					}
					else if( clay_top + clay.getHeight() > ipointer_pos_y && clay_top + clay.getHeight() <ipointer_pos_y + pointer.getHeight() && 
							clay_left > ipointer_pos_x && clay_left + clay.getWidth() < ipointer_pos_x + pointer.getWidth()) 
					{
					    hit_score++;
						shot_score++;
						hit1_flag = true;
						System.out.println("case::::::::::::::::::::::::8");
						System.out.println("x position of clay hit===============" +clay_pos_xnew);
						System.out.println("y position of clay hit===============" +clay_pos_ynew);
						smoke_pos_x = (int)clay_pos_xnew;	
						smoke_pos_y = (int)clay_pos_ynew;
						smoke_flag = true;	
						clay_pos_xnew = -22;
						clay_pos_ynew = -22;
						invalidate();
					
					}
					else{
					System.out.println("........no collision.....................");
					System.out.println("x position of pointer==============" +ipointer_pos_x);
					System.out.println("y position of pointer==============" +ipointer_pos_y);
					System.out.println("x position of clay==============" +clay_pos_xnew);
					System.out.println("y position of clay==============" +clay_pos_ynew);
					
					}
					// Plate 1's tests use clay's size because both plates draw the same frame
					// index, var.
					if( ipointer_pos_x >= clay1_left && ipointer_pos_x < (clay1_left+clay.getWidth()) && 
							ipointer_pos_y >=clay1_top && ipointer_pos_y<(clay1_top+clay.getHeight())) {
					
							hit_score++;
							shot_score++;
							smoke_flag = true;
							System.out.println("case::::::::::::::::::::9");
							System.out.println("x position of clay hit===============" +clay_pos_x1new);
							System.out.println("y position of clay hit===============" +clay_pos_y1new);
							hit_flag = true;
							smoke_pos_x = (int)clay_pos_x1new;	
							smoke_pos_y = (int)clay_pos_y1new;
							// Plate 1 is parked at x 320, y -22, out of reach of the tests above.
							clay_pos_x1new = 320;
							clay_pos_y1new = -22;
							invalidate();
					}
					else if( ipointer_pos_x + pointer.getWidth() >= clay1_left && ipointer_pos_x +pointer.getWidth()< (clay1_left+clay.getWidth()) && 
							ipointer_pos_y >=clay1_top && ipointer_pos_y<(clay1_top+clay.getHeight())){
						
							hit_score++;
							shot_score++;
							smoke_flag = true;
							System.out.println("case::::::::::::::::::::10");
							System.out.println("x position of clay hit===============" +clay_pos_x1new);
							System.out.println("y position of clay hit===============" +clay_pos_y1new);
							hit_flag = true;
							smoke_pos_x = (int)clay_pos_x1new;	
							smoke_pos_y = (int)clay_pos_y1new;
							clay_pos_x1new = 320;
							clay_pos_y1new = -22;
							invalidate();
					}
					else if( ipointer_pos_x >= clay1_left && ipointer_pos_x < (clay1_left+clay.getWidth()) && 
							ipointer_pos_y + pointer.getHeight() >=clay1_top && ipointer_pos_y+pointer.getHeight()<(clay1_top+clay.getHeight())){
							hit_score++;
							shot_score++;
							smoke_flag = true;
							System.out.println("case::::::::::::::::::::11");
							System.out.println("x position of clay hit===============" +clay_pos_x1new);
							System.out.println("y position of clay hit===============" +clay_pos_y1new);
							hit_flag = true;
							smoke_pos_x = (int)clay_pos_x1new;	
							smoke_pos_y = (int)clay_pos_y1new;
							clay_pos_x1new = 320;
							clay_pos_y1new = -22;
							invalidate();
					}
					else if( ipointer_pos_x + pointer.getWidth() >= clay1_left && ipointer_pos_x+pointer.getWidth() < (clay1_left+clay.getWidth()) && 
							ipointer_pos_y + pointer.getHeight() >=clay1_top && ipointer_pos_y+pointer.getHeight()<(clay1_top+clay.getHeight())){
							hit_score++;
							shot_score++;
							smoke_flag = true;
							System.out.println("case::::::::::::::::::::12");
							System.out.println("x position of clay hit===============" +clay_pos_x1new);
							System.out.println("y position of clay hit===============" +clay_pos_y1new);
							hit_flag = true;
							smoke_pos_x = (int)clay_pos_x1new;	
							smoke_pos_y = (int)clay_pos_y1new;
							clay_pos_x1new = 320;
							clay_pos_y1new = -22;
							invalidate();
					}
					else if( ipointer_pos_x + pointer.getWidth()>= clay1_left && ipointer_pos_x + pointer.getWidth() < (clay1_left+clay.getWidth()) && 
							ipointer_pos_y + pointer.getHeight()> (clay1_top+clay.getHeight()) && ipointer_pos_y <=clay1_top) 
						{
						
						hit_score++;
						shot_score++;
						hit_flag = true;
						System.out.println("case::::::::::::::::::::::::13");
						System.out.println("x position of clay hit===============" +clay_pos_x1new);
						System.out.println("y position of clay hit===============" +clay_pos_y1new);
						smoke_pos_x = (int)clay_pos_x1new;	
						smoke_pos_y = (int)clay_pos_y1new;
						smoke_flag = true;	
						clay_pos_x1new = 320;
						clay_pos_y1new = -22;
						invalidate();
					  	 
					}
					
					else if( clay1_top >= ipointer_pos_y && clay1_top< ipointer_pos_y + pointer.getHeight() && 
							clay1_left > ipointer_pos_x && clay1_left + clay.getWidth() < ipointer_pos_x + pointer.getWidth() ) 
						{
						 
						    hit_score++;
							shot_score++;
							hit_flag = true;
							System.out.println("case::::::::::::::::::::::::14");
							System.out.println("x position of clay hit===============" +clay_pos_x1new);
							System.out.println("y position of clay hit===============" +clay_pos_y1new);
							smoke_pos_x = (int)clay_pos_x1new;	
							smoke_pos_y = (int)clay_pos_y1new;
							smoke_flag = true;	
							clay_pos_x1new = 320;
							clay_pos_y1new = -22;
							invalidate();
					
					}
					else if( clay1_left + clay.getWidth() > ipointer_pos_x && clay1_left + clay.getWidth() < ipointer_pos_x + pointer.getWidth() && 
							clay1_top > ipointer_pos_y&& clay1_top + clay.getHeight() < ipointer_pos_y +pointer.getHeight()) 
						{
						
						    hit_score++;
							shot_score++;
							hit_flag = true;
							System.out.println("case::::::::::::::::::::::::15");
							System.out.println("x position of clay hit===============" +clay_pos_x1new);
							System.out.println("y position of clay hit===============" +clay_pos_y1new);
							smoke_pos_x = (int)clay_pos_x1new;	
							smoke_pos_y = (int)clay_pos_y1new;
							smoke_flag = true;	
							clay_pos_x1new = 320;
							clay_pos_y1new = -22;
							invalidate();
							
						}
						else if( clay1_top + clay.getHeight() > ipointer_pos_y && clay1_top + clay.getHeight() <ipointer_pos_y + pointer.getHeight() && 
								clay1_left > ipointer_pos_x && clay1_left + clay.getWidth() < ipointer_pos_x + pointer.getWidth()) 
						{
						    hit_score++;
							shot_score++;
							hit_flag = true;
							System.out.println("case::::::::::::::::::::::::16");
							System.out.println("x position of clay hit===============" +clay_pos_x1new);
							System.out.println("y position of clay hit===============" +clay_pos_y1new);
							smoke_pos_x = (int)clay_pos_x1new;	
							smoke_pos_y = (int)clay_pos_y1new;
							smoke_flag = true;	
							clay_pos_x1new = 320;
							clay_pos_y1new = -22;
							invalidate();
						}
					else{
						System.out.println("...............no collision...........");
						System.out.println("x position of pointer==============" +ipointer_pos_x);
						System.out.println("y position of pointer==============" +ipointer_pos_y);
						System.out.println("x position of clay==============" +clay_pos_x1new);
						System.out.println("y position of clay==============" +clay_pos_y1new);
						
					}
				}
			
				}
				}
				else if(tx>=0 && tx<=button_left.getWidth()-10+10 && ty>=344 && ty<=button_left.getHeight()+349+5){
					
					if(press_down){
						left_flag = true;
					}
					invalidate();
				}else if(tx>=55 && tx<=button_up.getWidth()+60+5 && ty>=195 && ty<=button_up.getHeight()*3+195-10){
					
					if(press_down){
						up_flag = true;
					}	
					invalidate();
				}else if(tx>=55 && tx<=button_down.getWidth()+60+5 && ty>=379 && ty<=button_down.getHeight()*2+379-10){
					
						// Down is taken with or without a round, because it is what starts the
						// round in onDraw; the press sound plays at most once per round.
						down_flag = true;
						if(!press_down && sound_on && !sound_on1){
							mp_onpress.start();
							sound_on1 = true;
						}
						invalidate();
				}else if(tx>=83 && tx<=button_right.getWidth()*2+83 && ty>=344 && ty<=button_right.getHeight()+349+5){
					
					if(press_down){
						right_flag = true;
					}
					invalidate();
				}
				
				}
			}
			}
				if(state==2){
					// OK on a stage summary clears the stage counts and returns to play for the
					// next stage; the row strings of finished stages stay.
					if(tx>=0 && tx<=160 && ty>=300 && ty<=480){
					
						hit_score=0;
						miss_score=0;
						shot_score=0;
						shots = null;
						hits = null;
						misses = null;
					state = 1;
					loadPercent = 40;
					
					invalidate();
					}
				}
				if(state==5){
					// OK on the passing screen stores the total when it beats that level's best,
					// resets, and opens the main menu.
					if(tx>=0 && tx<=160 && ty>=300 && ty<=480){
						if(difficultylevel==1){
							if(itotal_hit>highscorerookie){
								highscorerookie = itotal_hit;
								setScore_level7();
							}
							reset();
							state=1;
							loadPercent = 20;
							invalidate();
						
						}else if(difficultylevel==2){
							if(itotal_hit>highscoreexpert){
								highscoreexpert = itotal_hit;
								setScore_level8();
							}
							reset();
							state=1;
							loadPercent = 20;
							invalidate();
						}else if(unlocked_level_new==2){
							if(itotal_hit>highscorepro){
								highscorepro = itotal_hit;
								setScore_level9();
							}
							reset();
							state=1;
							loadPercent = 20;
							invalidate();
						}
						
					}
					else if(tx>=290 && tx<=320 && ty>=350 && ty<=480){
						// Quit ends the process.
						System.exit(0);
					}
			}else if(state==6){
				// OK on the failing screen follows the same steps as on the passing screen.
				if(tx>=0 && tx<=160 && ty>=300 && ty<=480){
					if(difficultylevel==1){
						if(itotal_hit>highscorerookie){
							highscorerookie = itotal_hit;
							setScore_level7();
						}
						reset();
						state=1;
						loadPercent = 20;
						invalidate();
					
					}else if(difficultylevel==2){
						if(itotal_hit>highscoreexpert){
							highscoreexpert = itotal_hit;
							setScore_level8();
						}
						reset();
						state=1;
						loadPercent = 20;
						invalidate();
					}else if(difficultylevel==3){
						if(itotal_hit>highscorepro){
							highscorepro = itotal_hit;
							setScore_level9();
						}
						reset();
						state=1;
						loadPercent = 20;
						invalidate();
					}
					
				}
				else if(tx>=290 && tx<=320 && ty>=350 && ty<=480){
					System.exit(0);
				}
		}else if((state==4 && choice==1) || (state==4 && choice==2) || (state==4 && choice==5)){
			// Back button on the sound, help and about screens; it also applies to a state reached
			// earlier in this same event.
			if(tx>=200 && tx<320 && ty>=380 && ty<480){
				state=1;
				loadPercent=20;
				invalidate();
			}
		}else if(state==4 && choice==3){
			// Back from the mission or controls text returns to the help menu.
			if(tx>=200 && tx<320 && ty>=380 && ty<480){
				mission = null;
				state=4;
				choice=2;
				invalidate();
			}
		}else if(state==4 && choice==4){
			if(tx>=200 && tx<320 && ty>=380 && ty<480){
				control = null;
				state=4;
				choice=2;
				invalidate();
			}
		}else if(state==7){
			// Quit on the warning screen ends the process.
			if(tx>=200 && tx<=320 && ty>=400 && ty<=480){
				System.exit(0);
			}
		}else {System.out.println("you are inside nothing");
			}
			
		}
		
		if(event.getAction()==MotionEvent.ACTION_UP)
		{
			// Releases one control per ACTION_UP, taking the first match in the order fire, left,
			// right, up, down; presskey also zeroes the speeds at the start of each call.
			if(fire_flag){
				fire_flag = false;
				invalidate();
				
			}
			
			else if(left_flag){
				
				left_flag = false;
				pointerxspeed = 0;
					invalidate();
				
			}else if(right_flag){
				
				right_flag = false;
				pointerxspeed = 0;
				invalidate();
				
			}else if(up_flag){
				
				up_flag = false;
				pointeryspeed = 0;
				invalidate();
			}else if(down_flag){
				
				down_flag = false;
				pointeryspeed = 0;
				invalidate();
			}else{System.out.println("you are inside nothing");}
		
		}return true;
	
	}

	/**
	 * Gesture callbacks do nothing and report each event as not consumed; input goes through
	 * onTouchEvent.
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
	
	
}
