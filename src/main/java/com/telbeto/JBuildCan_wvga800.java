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

public class JBuildCan_wvga800 extends View implements Runnable, GestureDetector.OnGestureListener
{
	/**
	 * Preference keys, all kept in the one file from getSamplePreferences. The two *_UNLOCK keys
	 * read as 1 when absent and are only ever written as 2, so 1 means locked and 2 unlocked; the
	 * *_SCORE keys hold the best five-set total per difficulty, 7 for rookie, 8 for expert and 9
	 * for professional as the callers pair them.
	 */
	static String LEVEL12_UNLOCK = "level12_unlock";
	static String LEVEL13_UNLOCK = "level13_unlock";
	static String LEVEL7_SCORE = "level7_score";
	static String LEVEL8_SCORE = "level8_score";
	static String LEVEL9_SCORE = "level9_score";
	Bitmap about;
	boolean about_flag;
	Bitmap arrow;
	Bitmap back1;
	boolean back1_flag;
	Bitmap back2;
	Bitmap back_button;
	boolean back_flag;
	Bitmap background;
	Bitmap background1;
	Bitmap background2;
	Bitmap background3;
	Bitmap ball;
	Bitmap blank;
	Bitmap blank_screen;
	Bitmap bullets;
	Bitmap bullets1;
	Bitmap button_down;
	Bitmap button_fire;
	Bitmap button_left;
	Bitmap button_right;
	Bitmap button_up;
	/**
	 * Selects the sub-screen while state is 4: 1 sound settings, 2 help list, 3 mission page, 4
	 * controls page, 5 about page; onDraw exits the process for 6 or any other value.
	 */
	int choice;
	Bitmap clay;
	Bitmap clay1;
	Bitmap clay2;
	Bitmap clay3;
	float clay_pos_x1new;
	float clay_pos_xnew;
	Bitmap control;
	boolean control_flag;
	Bitmap difficulty1;
	/**
	 * Set to 1, 2 or 3 by the level screen before update() runs; it picks pointer and plate
	 * speeds, whether placeplates varies the launch angles, and which score key the result screens
	 * compare and save.
	 */
	int difficultylevel;
	boolean exit_flag;
	Integer final_hit;
	Integer final_miss;
	Bitmap hero1;
	Bitmap hero2;
	Bitmap hero3;
	Bitmap hero4;
	String high_expert;
	String high_pro;
	String high_rookie;
	Bitmap hit;
	String hit1;
	Integer hit1score;
	String hit2;
	String hit3;
	String hit4;
	String hit5;
	String hits;
	int[] ibutton_down;
	int[] ibutton_left;
	int[] ibutton_right;
	int[] ibutton_up;
	int[] ihero2;
	int[] ihero3;
	int[] ihero4;
	Bitmap instructions;
	Bitmap instructions2;
	boolean instructions_flag;
	Bitmap level;
	Bitmap lock_1;
	Bitmap lock_2;
	Bitmap logo1;
	/**
	 * Time in milliseconds of the last invalidate issued by updateHandler; it starts at 0, so the
	 * first call always invalidates.
	 */
	private long mLastMove;
	Bitmap machine;
	Bitmap menu_screen;
	Bitmap menu_text;
	Bitmap miss;
	String miss1;
	Integer miss1_score;
	Integer miss1score;
	String miss2;
	Integer miss2_score;
	String miss3;
	String miss4;
	String miss5;
	String misses;
	Bitmap mission;
	boolean mission_flag;
	Bitmap new_about;
	Bitmap new_controls;
	Bitmap new_exit;
	Bitmap new_expert;
	Bitmap new_game;
	Bitmap new_help;
	Bitmap new_mission;
	Bitmap new_no;
	Bitmap new_pro;
	Bitmap new_resume;
	Bitmap new_rookie;
	Bitmap new_settings;
	Bitmap new_yes;
	Bitmap newgame;
	Bitmap newhit;
	Bitmap newmiss;
	Bitmap newtotal;
	Bitmap no;
	Bitmap ok1;
	Bitmap pause;
	float platespeed0;
	float platespeed1;
	Bitmap pointer;
	Bitmap press;
	/**
	 * Pixels the pointer moves per presskey call; it stays 0 until update() sets 14, 16 or 18 for
	 * difficulties 1 to 3.
	 */
	int pspeed;
	Resources res1;
	Bitmap resume;
	int score_count;
	Bitmap score_screen;
	boolean set_flag;
	Bitmap settings;
	Bitmap shot;
	String shots;
	Bitmap smoke;
	int smoke_var1;
	Bitmap splash;
	int ten_x;
	int ten_y;
	String total_hit;
	String total_miss;
	Integer totalhit;
	Integer totalmiss;
	int unit1_count2;
	int unit1_count3;
	/**
	 * Screen positions of the three score digits (shots, hits, misses) drawn along y 512 during
	 * play; they and the digit values are set at the start of every state-1 frame.
	 */
	int unit1_x;
	int unit1_y;
	int unit2_x;
	int unit2_y;
	int unit3_x;
	int unit3_y;
	Bitmap volume;
	Bitmap water;
	/**
	 * xplatespeed0 and xplatespeed1 are unsigned horizontal speeds from placeplates; the *new
	 * copies carry the sign that sends each plate away from the other, and yplatespeed0/1 are
	 * subtracted from y each frame so the plates rise.
	 */
	float xplatespeed0;
	float xplatespeed0new;
	float xplatespeed1;
	float xplatespeed1new;
	float yplatespeed0;
	float yplatespeed1;
	/**
	 * Period in milliseconds of the RefreshHandler tick, and the minimum gap updateHandler keeps
	 * between its own invalidate calls.
	 */
	private long mMoveDelay = 40;
	int pointerxspeed=0;
	int pointeryspeed=0;
	int arrow1_y=162;
	boolean menu_flag=false;
	boolean level_flag=false;
	/**
	 * Pointer top-left corner; (170, 360) falls in the bottom band and fifth column of
	 * checkframe's grid, which is why reset and round end pair this spot with shooter frame 4.
	 */
	int ipointer_pos_x = 170;
	int ipointer_pos_y = 360;
	/**
	 * Sub-screen of state 1: 10 splash, 20 main menu, 30 level choice, 40 play; any other value
	 * draws nothing in state 1.
	 */
	int loadPercent=0;
	/**
	 * Top-level screen: 0 loading animation, 1 the loadPercent screens, 2 tally after a set, 4
	 * sub-screens picked by choice, 5 and 6 final results for totals of at least 41 and below 41,
	 * 7 warning screen with a quit button; both onDraw and onTouchEvent branch on it.
	 */
	int state=0;
	int ball_pos_x=40;
	int ball_pos_y=100;
	/**
	 * Index into ihero1, 0 to 44; checkframe sets it from the pointer position and round end puts
	 * it back to 4.
	 */
	int hero1_var=0;
	int hero2_var=0;
	int hero3_var=0;
	int hero4_var=0;
	int clay_var=0;
	/**
	 * Shots left in the current round, 2 down to 0; a fire touch only sets fire_flag and the next
	 * play frame does the decrement, which is why hit testing happens while the count is still 1
	 * or 2.
	 */
	int bullet_count=2;
	int smoke_var=0;
	int hero2_x=140;
	int hero2_y=390;
	int arrow_x=25;
	int arrow_y=99;
	int count=0;
	/**
	 * Frame counter raised on every onDraw; the play screen shows the press-down prompt only on
	 * frames where it is a multiple of 4, so the prompt blinks.
	 */
	int ticks=0;
	int water_var=0;
	/**
	 * Set when plate 1 (the clay_pos_x1new plate) is shot, while hit1_flag marks plate 0 (the
	 * clay_pos_xnew plate). The frame code sets both when both plates leave the screen unshot, and
	 * both true with no smoke ends the round.
	 */
	boolean hit_flag=false;
	boolean hit1_flag=false;
	int smoke_pos_x=0;
	int smoke_pos_y=0;
	Integer itotal_hit=0;
	Integer itotal_miss=0;
	Integer shot_score=0;
	Integer hit_score=0;
	Integer miss_score=0;
	Integer hit1_score=0;
	Integer hit2_score=0;
	Integer hit3_score=0;
	Integer hit4_score=0;
	Integer hit5_score=0;
	float clay_pos_y=235;
	float clay_pos_y1=235;
	float clay_pos_y2=115;
	float clay_pos_y3=115;
	float clay_pos_x=120;
	float clay_pos_x1=180;
	float clay_pos_x2=150;
	float clay_pos_x3=130;
	float clay_pos_x4=90;
	/**
	 * Launch height for both plates; y falls as they rise, so thresholds such as 105 and 65 in
	 * onDraw mean higher on screen.
	 */
	float clay_pos_ynew=310;
	float clay_pos_y1new=310;
	boolean hero1_flag=false;
	boolean clay_flag=false;
	boolean changelevel=false;
	boolean start=false;
	boolean mission1_flag=false;
	boolean control1_flag=false;
	boolean press_down=false;
	/**
	 * True for the four frames of the smoke animation after a hit; the round-end test waits for it
	 * to clear in every clause that involves a hit.
	 */
	boolean smoke_flag=false;
	boolean hero_flag=false;
	boolean left_flag=false;
	boolean right_flag=false;
	boolean up_flag=false;
	boolean down_flag=false;
	boolean fire_flag=false;
	Random randomNumber=new Random();
	boolean bhero1=false;
	boolean bhero2=false;
	boolean bhero3=false;
	boolean bhero4=false;
	boolean keypressed=false;
	boolean longpress=false;
	int var=0;
	int tx=0;
	int ty=0;
	int splash_count=0;
	int count_clay=0;
	/**
	 * Number of finished five-round sets in this game, 0 to 5; it picks the play background and
	 * which tally row a set's scores fill.
	 */
	int back_count=0;
	/**
	 * Rounds finished in the current set; round end raises it and, on reaching 5, clears it and
	 * moves to the tally.
	 */
	int counter=0;
	int hero1_x=140;
	int hero1_y=360;
	int hero3_x=140;
	int hero3_y=360;
	int hero4_x=140;
	int hero4_y=360;
	int clay_count=0;
	int arrow_count=0;
	int unit_count1=0;
	int unit_count2=0;
	int unit_count3=0;
	int ten_count=0;
	boolean pause_flag=false;
	boolean resume_flag=false;
	boolean back_button_flag=false;
	boolean help_flag=false;
	/**
	 * Top-left of the loading animation frames and the y of its caption row.
	 */
	int playbuff_x=98;
	int playbuff_y=204;
	int playbuff_texty=365;
	/**
	 * Best totals per difficulty; they are refreshed from preferences only when the fifth tally
	 * runs, and the result-screen OK touch writes them back when beaten.
	 */
	Integer highscorerookie=0;
	Integer highscoreexpert=0;
	Integer highscorepro=0;
	/**
	 * Read during construction; field initializers run after super(context, attr), so getContext()
	 * already works here. A value of 2 makes the expert row selectable, and unlocked_level_new
	 * does the same for the professional row.
	 */
	int unlocked_level=getFlag_level12();
	int unlocked_level_new=getFlag_level13();
	boolean unlockinter=false;
	boolean unlockpro=false;
	boolean ok_flag=false;
	boolean expert_once_unlocked=false;
	boolean pro_once_unlocked=false;
	boolean profinish=false;
	/**
	 * Frame counters for the loading animation: istate1 steps through the 18 playbuff frames, then
	 * istate3 steps through the caption frames.
	 */
	int istate1=0;
	int istate3=0;
	/**
	 * sound_on holds the settings choice; sound_on1 limits the down-button sound to once per round
	 * and is cleared at round end and by reset.
	 */
	boolean sound_on=true;
	boolean sound_on1=false;
	/**
	 * A Handler built with no Looper argument binds to the constructing thread's Looper, so its
	 * ticks run on the same thread as drawing and touch handling.
	 */
	private RefreshHandler mRedrawHandler = new RefreshHandler();
	int[] back;
	int[] mach;
	int[] ihero1;
	int[] ibutton_fire;
	int[] iclay;
	int[] ibullets;
	int[] ismoke;
	int[] ismoke1;
	int[] iwater;
	int[] imenu_screen;
	/**
	 * paint draws plate 0 and paint1 plate 1; press_paint's alpha hides the press-down prompt once
	 * a round starts; back_paint also carries the white text style the score screens set.
	 */
	Paint paint,paint1,press_paint,bullet_paint,hero1_paint,hero2_paint,hero3_paint,hero4_paint;
	Thread gameThread;
	Paint back_paint,clay_paint;
	Path path;
	int[] difficulty;
	int[] lock1;
	int[] settings1;
	int[] volume1;
	int[] instructions1;
	int[] mission1;
	int[] control1;
	int[] about1;
	int[] pause1;
	/**
	 * Resource ids are looked up by position throughout onDraw, for example 11 the pointer, 12 the
	 * score screen, 15 to 18 the released and 19 to 22 the pressed direction buttons, so inserting
	 * or reordering entries shifts every one of those uses.
	 */
	int[] images;
	int[] scores;
	int[] playbuff;
	int[] playbuff_text;
	int[] background_b;
	int[] no1;
	/**
	 * Also indexed by position: 0 to 4 the menu rows, 5 resume, 6 and 7 the sound yes/no, 8 and 9
	 * the help rows, 10 rookie, 11 and 12 expert open and locked, 13 and 14 professional open and
	 * locked, 15 to 18 the tally headings.
	 */
	int[] new_images;
	int[] blank_image;
	int[] no_internet1;
	/**
	 * Created once with the view; play calls start() on them for each armed shot and for the first
	 * down press of a round when sound_on is set.
	 */
	MediaPlayer mp_gun;
	MediaPlayer mp_onpress;

	/**
	 * Fills only resource-id tables, paints and the two players; no bitmap is decoded here, as
	 * onDraw decodes each image it draws on every frame.
	 */
	public JBuildCan_wvga800(Context context,AttributeSet attr) {
		super(context, attr);
		setFocusable(true);
		back=new int[]{R.drawable.back};
		mach=new int[]{R.drawable.machine,R.drawable.machine,R.drawable.machine};
		// Forty-five shooter frames in five rows of nine; checkframe's index is row times 9 plus
		// column, with row 0 for the lowest pointer band, so this order must match that grid.
		ihero1=new int[]{R.drawable.hero1_1,R.drawable.hero1_2,R.drawable.hero1_3,R.drawable.hero1_4,R.drawable.hero1_5,R.drawable.hero1_6,R.drawable.hero1_7,R.drawable.hero1_8,R.drawable.hero1_9,
				R.drawable.hero2_1,R.drawable.hero2_2,R.drawable.hero2_3,R.drawable.hero2_4,R.drawable.hero2_5,R.drawable.hero2_6,R.drawable.hero2_7,R.drawable.hero2_8,R.drawable.hero2_9,
				R.drawable.hero3_1,R.drawable.hero3_2,R.drawable.hero3_3,R.drawable.hero3_4,R.drawable.hero3_5,R.drawable.hero3_6,R.drawable.hero3_7,R.drawable.hero3_8,R.drawable.hero3_9,
				R.drawable.hero4_1,R.drawable.hero4_2,R.drawable.hero4_3,R.drawable.hero4_4,R.drawable.hero4_5,R.drawable.hero4_6,R.drawable.hero4_7,R.drawable.hero4_8,R.drawable.hero4_9,
				R.drawable.hero5_1,R.drawable.hero5_2,R.drawable.hero5_3,R.drawable.hero5_4,R.drawable.hero5_5,R.drawable.hero5_6,R.drawable.hero5_7,R.drawable.hero5_8,R.drawable.hero5_9};
		ibutton_fire=new int[]{R.drawable.yfire,R.drawable.yfire_pressed};
		iclay=new int[]{R.drawable.clay_1,R.drawable.clay_2,R.drawable.clay_3};
		ibullets=new int[]{R.drawable.bullet,R.drawable.bullet_1,R.drawable.bullet_2};
		ismoke=new int[]{R.drawable.smoke_1,R.drawable.smoke_2,R.drawable.smoke_3,R.drawable.smoke_4};
		ismoke1=new int[]{R.drawable.smoke_1,R.drawable.smoke_2,R.drawable.smoke_3,R.drawable.smoke_4};
		iwater=new int[]{R.drawable.water_1,R.drawable.water_2,R.drawable.water_3};
		imenu_screen=new int[]{R.drawable.score_screen_wvga800,R.drawable.menu_text,R.drawable.arrow,R.drawable.level};
		paint=new Paint();
		paint1=new Paint();
		press_paint=new Paint();
		bullet_paint=new Paint();
		hero1_paint=new Paint();
		hero2_paint=new Paint();
		hero3_paint=new Paint();
		hero4_paint=new Paint();
		gameThread=new Thread();
		gameThread.start();
		back_paint=new Paint();
		clay_paint=new Paint();
		path=new Path();
		difficulty=new int[]{R.drawable.difficulty};
		lock1=new int[]{R.drawable.lock,R.drawable.lock_1};
		settings1=new int[]{R.drawable.enable_sound};
		volume1=new int[]{R.drawable.volume};
		instructions1=new int[]{R.drawable.instructions,R.drawable.instructionoptions};
		mission1=new int[]{R.drawable.mission};
		control1=new int[]{R.drawable.controls};
		about1=new int[]{R.drawable.version03};
		pause1=new int[]{R.drawable.volumebar};
		images=new int[]{R.drawable.splash_wvga800,R.drawable.back1_wvga800,R.drawable.back2_wvga800,R.drawable.back3_wvga800,R.drawable.back4_wvga800,
				R.drawable.back_1_wvga800,R.drawable.back_3_wvga800,R.drawable.shot,R.drawable.hit,R.drawable.miss,R.drawable.pressdown,R.drawable.pointer,R.drawable.score_screen_wvga800,
				R.drawable.ok,R.drawable.resume,R.drawable.upblue,R.drawable.leftblue,R.drawable.downblue,R.drawable.rightblue,
				R.drawable.upgrey,R.drawable.leftgrey,R.drawable.downgrey,R.drawable.rightgrey};
		// Digit images indexed by digit value, used by the score readout during play.
		scores=new int[]{R.drawable.score_0,R.drawable.score_1,R.drawable.score_2,R.drawable.score_3,
				R.drawable.score_4,R.drawable.score_5,R.drawable.score_6,R.drawable.score_7,R.drawable.score_8,R.drawable.score_9};
		playbuff=new int[]{R.drawable.playbuff1,R.drawable.playbuff2,R.drawable.playbuff3,R.drawable.playbuff4,R.drawable.playbuff5,R.drawable.playbuff6,
				R.drawable.playbuff7,R.drawable.playbuff8,R.drawable.playbuff9,R.drawable.playbuff10,R.drawable.playbuff11,R.drawable.playbuff12,
				R.drawable.playbuff13,R.drawable.playbuff14,R.drawable.playbuff15,R.drawable.playbuff16,R.drawable.playbuff17,R.drawable.playbuff18};
		playbuff_text=new int[]{R.drawable.playbuff_text1,R.drawable.playbuff_text2,R.drawable.playbuff_text3,R.drawable.playbuff_text4,R.drawable.playbuff_text5};
		background_b=new int[]{R.drawable.background};
		no1=new int[]{R.drawable.quit};
		new_images=new int[]{R.drawable.newgame_1,R.drawable.settings_1,R.drawable.help_1,R.drawable.about_1,
				R.drawable.exit,R.drawable.resume_1,R.drawable.yes_1,R.drawable.no_1,R.drawable.mission_1,
				R.drawable.controls_1,R.drawable.level1_1,R.drawable.level2_1,R.drawable.level2_3,R.drawable.level3_1,R.drawable.level3_3,
				R.drawable.game,R.drawable.hit1,R.drawable.miss1,R.drawable.total};
		blank_image=new int[]{R.drawable.blank};
		no_internet1=new int[]{R.drawable.warning};
		mp_gun=MediaPlayer.create(getContext(), R.raw.gunsound);
		mp_onpress=MediaPlayer.create(getContext(), R.raw.onpressdown);
	}

	/**
	 * Clears the menu and level-screen touch gates and sets loadPercent to 0, a value for which
	 * state 1 draws nothing.
	 */
	public void reset_menu()
	{
		mission1_flag=false;
		control1_flag=false;
		loadPercent=0;
		menu_flag=false;
		level_flag=false;
	}

	/**
	 * Every score and unlock accessor goes through this one private file named after this class,
	 * so all keys share one namespace.
	 */
	static SharedPreferences getSamplePreferences(Context context) {
		return context.getSharedPreferences(JBuildCan_wvga800.class.getName(), Context.MODE_PRIVATE);
	}

	/**
	 * Writes highscorerookie under LEVEL7_SCORE; commit() writes synchronously before returning.
	 */
	void setScore_level7() {
		System.out.println("inside setFlag_level2");
		SharedPreferences prefs = getSamplePreferences(this.getContext());
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(LEVEL7_SCORE, highscorerookie);
		editor.commit();
		System.out.println("successfully Executed");
	}

	/**
	 * When nothing is stored the current highscorerookie field comes back, so an unsaved in-memory
	 * value survives the read in the fifth tally.
	 */
	int getScore_level7() {
		System.out.println("inside getFlag_level2");
		SharedPreferences prefs = getSamplePreferences(this.getContext());
		int level = prefs.getInt(LEVEL7_SCORE,highscorerookie);
		return level;
	}

	/**
	 * Same pattern as setScore_level7, for highscoreexpert under LEVEL8_SCORE.
	 */
	void setScore_level8() {
		System.out.println("inside setScore_level2");
		SharedPreferences prefs = getSamplePreferences(this.getContext());
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(LEVEL8_SCORE,highscoreexpert);
		editor.commit();
		System.out.println("successfully Executed");
	}

	/**
	 * Falls back to highscoreexpert when the key is absent.
	 */
	int getScore_level8() {
		System.out.println("inside getScore_level2");
		SharedPreferences prefs = getSamplePreferences(this.getContext());
		int level = prefs.getInt(LEVEL8_SCORE,highscoreexpert);
		return level;
	}

	/**
	 * Same pattern for highscorepro under LEVEL9_SCORE.
	 */
	void setScore_level9() {
		System.out.println("inside setScore_level3");
		SharedPreferences prefs = getSamplePreferences(this.getContext());
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(LEVEL9_SCORE, highscorepro);
		editor.commit();
		System.out.println("successfully Executed");
	}

	/**
	 * Falls back to highscorepro when the key is absent.
	 */
	int getScore_level9() {
		System.out.println("inside getScore_level3");
		SharedPreferences prefs = getSamplePreferences(this.getContext());
		int level = prefs.getInt(LEVEL9_SCORE,highscorepro);
		return level;
	}

	// unlocking schemes
	void setFlag_level12() {
		// Marks expert as unlocked by storing 2; nothing in this view writes 1 back, so the unlock
		// stays for as long as the preference file does.
		System.out.println("inside setFlag_level2");
		SharedPreferences prefs = getSamplePreferences(this.getContext());
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(LEVEL12_UNLOCK,2);
		editor.commit();
		System.out.println("successfully Executed");
	}

	/**
	 * Returns 1 until setFlag_level12 has run; the level screen and touch handler compare the
	 * result against 1 and 2.
	 */
	int getFlag_level12() {
		System.out.println("inside getFlag_level2");
		SharedPreferences prefs = getSamplePreferences(this.getContext());
		int level = prefs.getInt(LEVEL12_UNLOCK, 1);
		return level;
	}

	/**
	 * Stores 2 under LEVEL13_UNLOCK, unlocking the professional level.
	 */
	void setFlag_level13() {
		System.out.println("inside setFlag_level3");
		SharedPreferences prefs = getSamplePreferences(this.getContext());
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(LEVEL13_UNLOCK, 2);
		editor.commit();
		System.out.println("successfully Executed");
	}

	/**
	 * Returns 1 until setFlag_level13 has run.
	 */
	int getFlag_level13() {
		System.out.println("inside getFlag_level3");
		SharedPreferences prefs = getSamplePreferences(this.getContext());
		int level = prefs.getInt(LEVEL13_UNLOCK, 1);
		return level;
	}

	/**
	 * Draws one frame of whichever screen state and loadPercent select, and advances game logic as
	 * it draws. Two if-chains run in turn: the first handles the loading animation and the state-1
	 * screens; the second starts with the round-end test, which therefore runs on every frame
	 * whatever the state, and only when that test is false goes on to the tally, sub-screens,
	 * results, warning, resume and score digits.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		isInTouchMode();
		ticks++;
		res1=getResources();
		// Loading animation: picture frames first, then caption frames, each held for three
		// frames, with invalidate() at the end asking for the next frame since the tick starts
		// only with play.
		if(state==0){
			background=BitmapFactory.decodeResource(res1, background_b[0]);
			canvas.drawBitmap(background, 0,0,null);
			// Frame index is istate1 / 3 capped at 17; for example istate1 = 10 falls in 9..11 and
			// shows playbuff[3].
			if(istate1<3){
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, playbuff[0]),playbuff_x,playbuff_y,null);
			}else if(istate1>=3 && istate1<6){
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, playbuff[1]),playbuff_x,playbuff_y,null);
			}else if(istate1>=6 && istate1<9){
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, playbuff[2]),playbuff_x,playbuff_y,null);
			}else if(istate1>=9 && istate1<12){
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, playbuff[3]),playbuff_x,playbuff_y,null);
			}else if(istate1>=12 && istate1<15){
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, playbuff[4]),playbuff_x,playbuff_y,null);
			}else if(istate1>=15 && istate1<18){
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, playbuff[5]),playbuff_x,playbuff_y,null);
			}else if(istate1>=18 && istate1<21){
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, playbuff[6]),playbuff_x,playbuff_y,null);
			}else if(istate1>=21 && istate1<24){
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, playbuff[7]),playbuff_x,playbuff_y,null);
			}else if(istate1>=24 && istate1<27){
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, playbuff[8]),playbuff_x,playbuff_y,null);
			}else if(istate1>=27 && istate1<30){
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, playbuff[9]),playbuff_x,playbuff_y,null);
			}else if(istate1>=30 && istate1<33){
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, playbuff[10]),playbuff_x,playbuff_y,null);
			}else if(istate1>=33 && istate1<36){
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, playbuff[11]),playbuff_x,playbuff_y,null);
			}else if(istate1>=36 && istate1<39){
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, playbuff[12]),playbuff_x,playbuff_y,null);
			}else if(istate1>=39 && istate1<42){
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, playbuff[13]),playbuff_x,playbuff_y,null);
			}else if(istate1>=42 && istate1<45){
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, playbuff[14]),playbuff_x,playbuff_y,null);
			}else if(istate1>=45 && istate1<48){
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, playbuff[15]),playbuff_x,playbuff_y,null);
			}else if(istate1>=48 && istate1<51){
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, playbuff[16]),playbuff_x,playbuff_y,null);
			}else if(istate1>=51 && istate1<54){
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, playbuff[17]),playbuff_x,playbuff_y,null);
			}else if(istate1>=54){
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, playbuff[17]),playbuff_x,playbuff_y,null);
			}
			// istate1 counts to 57, so frames 0..56 show the picture alone and only then does the
			// caption start; the last picture stays drawn under it.
			if(istate1<57){
				istate1++;
			}else{
				// Caption frame is istate3 / 3 capped at 4; istate3 = 7 shows playbuff_text[2].
				if(istate3<3){
					canvas.drawBitmap(BitmapFactory.decodeResource(res1, playbuff_text[0]),playbuff_x,playbuff_texty,null);
				}else if(istate3>=3 && istate3<6){
					canvas.drawBitmap(BitmapFactory.decodeResource(res1, playbuff_text[1]),playbuff_x,playbuff_texty,null);
				}else if(istate3>=6 && istate3<9){
					canvas.drawBitmap(BitmapFactory.decodeResource(res1, playbuff_text[2]),playbuff_x,playbuff_texty,null);
				}else if(istate3>=9 && istate3<12){
					canvas.drawBitmap(BitmapFactory.decodeResource(res1, playbuff_text[3]),playbuff_x,playbuff_texty,null);
				}else if(istate3>=12 && istate3<15){
					canvas.drawBitmap(BitmapFactory.decodeResource(res1, playbuff_text[4]),playbuff_x,playbuff_texty,null);
				}else if(istate3>=15){
					canvas.drawBitmap(BitmapFactory.decodeResource(res1, playbuff_text[4]),playbuff_x,playbuff_texty,null);
				}
				// After 57 picture frames and 19 caption frames the splash starts, by switching to
				// state 1 with loadPercent 10.
				if(istate3<18){
					istate3++;
				}else{
					state=1;
					loadPercent=10;
				}
			}
			invalidate();
		}else if(state==1){
			// Values above 9 leave a digit at its last single-digit value; after a full set of
			// hits, hit_score 10 keeps showing 9.
			if(shot_score<=9){
				unit_count1=shot_score;
				unit1_x=60;
				unit1_y=512;
			}
			if(hit_score<=9){
				unit_count2=hit_score;
				unit2_x=145;
				unit2_y=512;
			}
			if(miss_score<=9){
				unit_count3=miss_score;
				unit3_x=240;
				unit3_y=512;
			}
			// Sub-screens of state 1; only cases 10 and 40 ask for the next frame themselves,
			// while 20 and 30 redraw on touch or on the running tick.
			switch(loadPercent){
			case 10:
				splash=BitmapFactory.decodeResource(res1, images[0]);
				canvas.drawBitmap(splash, 0 ,0,null);
				splash_count++;
				// Splash shows for 50 frames, then the shooter frame is set to 4 and the menu
				// follows.
				if (this.splash_count == 50)
				{  hero1_var=4;
				loadPercent+=10;}
				invalidate();
				break;

			case 20:
				// menu_flag lets onTouchEvent handle menu rows; its touch bands match the rows
				// drawn here, 67 pixels apart and 47 pixels tall.
				menu_flag=true;
				menu_screen=BitmapFactory.decodeResource(res1, imenu_screen[0]);
				canvas.drawBitmap(menu_screen,0,0,null);
				new_game = BitmapFactory.decodeResource(res1, new_images[0]);
				canvas.drawBitmap(new_game, 35,149, null);
				new_settings = BitmapFactory.decodeResource(res1, new_images[1]);
				canvas.drawBitmap(new_settings, 35,216, null);
				new_help = BitmapFactory.decodeResource(res1, new_images[2]);
				canvas.drawBitmap(new_help, 35,283, null);
				new_about = BitmapFactory.decodeResource(res1, new_images[3]);
				canvas.drawBitmap(new_about, 35,350, null);
				new_exit = BitmapFactory.decodeResource(res1, new_images[4]);
				canvas.drawBitmap(new_exit, 35,417, null);
				// Resume row appears only after a pause; its touch area tests the same pause_flag.
				if(pause_flag){
					new_resume = BitmapFactory.decodeResource(res1, new_images[5]);
					canvas.drawBitmap(new_resume, 35,82, null);
				}
				break;
			// level selection
			case 30:
				// level_flag opens the level rows to touch, and clearing menu_flag stops menu rows
				// from reacting here.
				level_flag=true;
				menu_flag=false;
				menu_screen=BitmapFactory.decodeResource(res1, imenu_screen[0]);
				canvas.drawBitmap(menu_screen,0,0,null);
				new_rookie = BitmapFactory.decodeResource(res1, new_images[10]);
				canvas.drawBitmap(new_rookie, 35,140, null);
				// Expert row shows the locked picture (index 12) while its flag is 1 and the open
				// one (11) when it is 2.
				if(unlocked_level==1){
					new_expert = BitmapFactory.decodeResource(res1, new_images[12]);
					canvas.drawBitmap(new_expert, 35,202, null);
				}
				else if(unlocked_level==2){
					new_expert = BitmapFactory.decodeResource(res1, new_images[11]);
					canvas.drawBitmap(new_expert, 35,202, null);
					expert_once_unlocked=false;
				}
				// Professional row shows locked art while its own flag is 1; once that flag is 2
				// the open art shows only if expert is open too.
				if(unlocked_level_new==1){
					new_pro = BitmapFactory.decodeResource(res1, new_images[14]);
					canvas.drawBitmap(new_pro,35 ,264 , null);
				}
				else{
					if(unlocked_level==2){
						new_pro = BitmapFactory.decodeResource(res1, new_images[13]);
						canvas.drawBitmap(new_pro,35,264 , null);
						pro_once_unlocked=false;
					}
				}
				back1=BitmapFactory.decodeResource(res1, back[0]);
				canvas.drawBitmap(back1, 290, 492, null);
				break;
			// game starts
			case 40:
				// Play frame. Everything here is inside a try, so a failure in one frame is
				// printed and the frame still re-arms the tick after the catch.
				try {
					resume_flag=false;
					level_flag=false;
					menu_flag=false;
					// back_count picks the scene for the current set: sets 0 to 3 use images[1] to
					// images[4]; set 4 and beyond use images[5] with animated water and a
					// foreground layer.
					if(back_count==0){
						background1 = BitmapFactory.decodeResource(res1, images[1]);
						canvas.drawBitmap(background1,0,0,back_paint);
					}
					else if(back_count==1){
						background1 = BitmapFactory.decodeResource(res1, images[2]);
						canvas.drawBitmap(background1,0,0,null);
					}
					else if(back_count==2){
						background1 = BitmapFactory.decodeResource(res1, images[3]);
						canvas.drawBitmap(background1,0,0,null);
					}
					else if(back_count==3){
						background1 = BitmapFactory.decodeResource(res1, images[4]);
						canvas.drawBitmap(background1,0,0,null);
					}
					else{
						background1 = BitmapFactory.decodeResource(res1, images[5]);
						canvas.drawBitmap(background1, 0,0,null);
						if(water_var<3){
							background2 = BitmapFactory.decodeResource(res1, iwater[water_var]);
							canvas.drawBitmap(background2,0,101, null);
						}
						// water_var cycles 0, 1, 2 and wraps, one step per frame.
						water_var++;
						if(water_var==3){
							water_var=0;
						}
						background3 =BitmapFactory.decodeResource(res1, images[6]);
						canvas.drawBitmap(background3, 0,238,null);
					}

					// Labels for shots, hits and misses along y 507; the digits themselves are
					// drawn by the readout branch at the end of onDraw.
					shot = BitmapFactory.decodeResource(res1, images[7]);
					canvas.drawBitmap(shot, 0,507, null);
					hit = BitmapFactory.decodeResource(res1, images[8]);
					canvas.drawBitmap(hit, 90,507, null);
					hits=hit_score.toString();
					// For the first two sets the hit and miss strings are captured live each
					// frame; later sets are captured from hits and misses when the tally runs.
					if(back_count==0){
						hit1_score=hit_score;
						hit1=hit1_score.toString();
						miss1_score=miss_score;
						miss1=miss1_score.toString();
					}
					if(back_count==1){
						hit2_score=hit_score;
						hit2=hit2_score.toString();
						miss2_score=miss_score;
						miss2=miss2_score.toString();
					}
					miss = BitmapFactory.decodeResource(res1, images[9]);
					canvas.drawBitmap(miss, 180,507, null);
					misses=miss_score.toString();
					// Blinking prompt until the round starts; setting press_paint's alpha to 0
					// keeps it hidden, and round end sets it back to 255.
					if (ticks % 4 == 0 && !press_down) {
						press = BitmapFactory.decodeResource(res1, images[10]);
						canvas.drawBitmap(press, 98, canvas.getHeight() / 4, press_paint);
					}
					if(press_down)
						press_paint.setAlpha(0);
					machine = BitmapFactory.decodeResource(res1, mach[0]);
					canvas.drawBitmap(machine, 105, 335,null);
					machine = BitmapFactory.decodeResource(res1, mach[1]);
					canvas.drawBitmap(machine, 145, 335,null);
					machine = BitmapFactory.decodeResource(res1, mach[2]);
					canvas.drawBitmap(machine, 185, 335,null);
					// Full-magazine image while both bullets remain; the one- and zero-bullet
					// images are drawn further down under press_down.
					if(bullet_count==2){
						bullets=BitmapFactory.decodeResource(res1,ibullets[0]);
						canvas.drawBitmap(bullets, 260,342,bullet_paint);
					}
					pause = BitmapFactory.decodeResource(res1, pause1[0]);
					canvas.drawBitmap(pause, 285,486, back_paint);
					// control buttons
					if(!left_flag){
						button_left = BitmapFactory.decodeResource(res1, images[16]);
						canvas.drawBitmap(button_left, 12,401,back_paint);
					}else{
						button_left = BitmapFactory.decodeResource(res1, images[20]);
						canvas.drawBitmap(button_left, 12,401,back_paint);
					}
					if(!right_flag){
						button_right = BitmapFactory.decodeResource(res1, images[18]);
						canvas.drawBitmap(button_right, 83,401,back_paint);
					}
					else{
						button_right = BitmapFactory.decodeResource(res1, images[22]);
						canvas.drawBitmap(button_right, 83,401,back_paint);
					}
					// Round start: the first frame that sees the down button held with no round
					// running sets press_down, launches both plates through placeplates and makes
					// the first pointer move; later frames treat down only as a direction.
					if(!press_down && down_flag){
						press_down=true;
						count_clay++;
						clay_flag=true;
						presskey();
						checkbound(pointer,true);
						placeplates();
						checkframe();
					}
					if(!down_flag){
						button_down = BitmapFactory.decodeResource(res1, images[17]);
						canvas.drawBitmap(button_down, 60,421,back_paint);
					}else{
						button_down = BitmapFactory.decodeResource(res1, images[21]);
						canvas.drawBitmap(button_down, 60,421,back_paint);
					}
					if(!up_flag){
						button_up = BitmapFactory.decodeResource(res1, images[15]);
						canvas.drawBitmap(button_up, 60,357,back_paint);
					}else{
						button_up = BitmapFactory.decodeResource(res1, images[19]);
						canvas.drawBitmap(button_up, 60,357,back_paint);
					}
					// shooting
					if(!fire_flag){
						button_fire = BitmapFactory.decodeResource(res1,ibutton_fire[0]);
						canvas.drawBitmap(button_fire,250,392,back_paint);
					}
					// The fire touch only set fire_flag; here the shot is spent: one bullet is
					// taken, the flag is cleared so the same touch is not counted twice, and the
					// shooter recoils.
					if(fire_flag){
						button_fire = BitmapFactory.decodeResource(res1 ,ibutton_fire[1]);
						canvas.drawBitmap(button_fire,250,392,back_paint);
						if(press_down && fire_flag){
							bullet_count--;
							fire_flag=false;
							recoil();
						}
					}
					// hero1_var, kept by checkframe, selects one of the 45 aim poses.
					hero1=BitmapFactory.decodeResource(res1, ihero1[hero1_var]);
					canvas.drawBitmap(hero1,hero1_x,hero1_y,null);
					// Plates are moved and drawn only between round start and round end.
					if(clay_flag){
						// The plate frame var comes from how high the plates are. The three tests
						// run in order and the last match wins, so with both plates up the higher
						// one decides: at ynew 90 and y1new 120 the first test gives 0, the second
						// gives 1, the third fails, leaving 1.
						if((hit1_flag&&!hit_flag&&clay_pos_y1new>80) || (hit_flag&&!hit1_flag&&clay_pos_ynew>105)||
								(!hit_flag&&!hit1_flag&&clay_pos_ynew>105) || (!hit_flag&&!hit1_flag&&clay_pos_y1new>105)){
							var=0;
						}
						// Thresholds for the second and third frames are 105 and 65 in general,
						// but 80 and 20 when plate 0 has been hit and only plate 1 flies.
						if((hit1_flag&&!hit_flag&&clay_pos_y1new<=80)||(hit_flag&&!hit1_flag&&clay_pos_ynew<=105)||
								(!hit_flag&&!hit1_flag&&clay_pos_ynew<=105)||(!hit_flag&&!hit1_flag&&clay_pos_y1new<=105)){
							var=1;
						}
						if((hit1_flag&&!hit_flag&&clay_pos_y1new<=20)||(hit_flag&&!hit1_flag&&clay_pos_ynew<=65)||
								(!hit_flag&&!hit1_flag&&clay_pos_ynew<=65)||(!hit_flag&&!hit1_flag&&clay_pos_y1new<=65)){
							var=2;
						}
						// A plate is drawn only while its own hit flag is clear; both use the same
						// frame index and are drawn centred on their positions.
						if((var<3)){
							if(!hit1_flag){
								System.out.println("inside hit1_flag............clay with clay_pos_xnew not hit");
								clay=BitmapFactory.decodeResource(res1, iclay[var]);
								canvas.drawBitmap(clay, (clay_pos_xnew-clay.getWidth()/2),(clay_pos_ynew-clay.getHeight()/2), paint);
							}
							if(!hit_flag){
								System.out.println("inside hit_flag.............clay with clay_pos_x1new not hit");
								clay1=BitmapFactory.decodeResource(res1, iclay[var]);
								canvas.drawBitmap(clay1, clay_pos_x1new-clay1.getWidth()/2, clay_pos_y1new-clay1.getHeight()/2 ,paint1);
							}
							// Per-frame motion: y drops by the vertical speed so plates climb, and
							// x moves by the signed horizontal speed; positions keep changing
							// after a hit, but a hit plate is not drawn.
							clay_pos_ynew-=yplatespeed0;
							System.out.println("yplatespeed0=============="+yplatespeed0);
							clay_pos_xnew+=xplatespeed0new;
							clay_pos_y1new-=yplatespeed1;
							System.out.println("yplatespeed1=============="+yplatespeed1);
							clay_pos_x1new+=xplatespeed1new;
							System.out.println("clay_pos_xnew==========="+clay_pos_xnew);
							System.out.println("clay_pos_ynew==========="+clay_pos_ynew);
							System.out.println("clay_pos_x1new==========="+clay_pos_x1new);
							System.out.println("clay_pos_y1new==========="+clay_pos_y1new);
							// Both plates unshot and both beyond x < -20 or x > 350, in any of the
							// four combinations, counts as escape: both flags are set so the
							// round-end test ends the round.
							if(!hit1_flag&&!hit_flag&&(clay_pos_xnew<-20&&clay_pos_x1new<-20||clay_pos_xnew<-20&&clay_pos_x1new>350||
									clay_pos_xnew>350&&clay_pos_x1new<-20||clay_pos_xnew>350&&clay_pos_x1new>350)){
								hit_flag=true;
								hit1_flag=true;
							}
						}
					}
					// The pointer is decoded here each frame; onTouchEvent and checkbound read
					// this bitmap's size, so it exists only after the first play frame.
					pointer=BitmapFactory.decodeResource(res1, images[11]);
					canvas.drawBitmap(pointer, ipointer_pos_x, ipointer_pos_y, null);
					if (press_down){
						// Smoke plays ismoke frames 0 to 3 at the hit point, offset by 15 pixels,
						// then clears smoke_flag, which releases the round-end test.
						if(smoke_flag){
							if(smoke_var1<4){
								smoke=BitmapFactory.decodeResource(res1, ismoke[smoke_var]);
								canvas.drawBitmap(smoke, smoke_pos_x-15,smoke_pos_y-15, null);}
							smoke_var++;
							if(smoke_var==4){
								smoke_var=0;
								smoke_flag=false;
							}
						}
						// Without smoke the smoke position is parked off screen at (-22, -22).
						if(!smoke_flag){
							smoke_pos_x=-22;
							smoke_pos_y=-22;
						}
						// After shots, the one-bullet and empty images are drawn over the magazine
						// area.
						if(bullet_count==1){
							bullets= BitmapFactory.decodeResource(res1,ibullets[1]);
							canvas.drawBitmap(bullets, 260,342,null);
						}
						else{if(bullet_count==0){
							bullets=BitmapFactory.decodeResource(res1,ibullets[2]);
							canvas.drawBitmap(bullets, 260,342,null);
						}
						}
						if(paint.getAlpha()==0 && paint1.getAlpha()==0){
							clay_pos_ynew=-22;
							clay_pos_y1new=-22;
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
					System.out.println("inside exception");
				}
				// updateHandler re-arms the tick and moves the pointer; the extra invalidate keeps
				// play frames coming even when the tick's time-gap check skips its own.
				updateHandler();
				invalidate();
				break;

			default:
				break;
			}
		}

		// round finished: reset the plates and settle the shot tally
		if((hit1_flag && !hit_flag && !smoke_flag&&clay_pos_y1new<30)||(!hit1_flag && hit_flag && !smoke_flag &&clay_pos_ynew<30)||
				(!hit1_flag && !hit_flag &&clay_pos_y1new<30&& clay_pos_ynew<30)||
				(hit_flag && hit1_flag && !smoke_flag)||
				(!smoke_flag && hit1_flag && !hit_flag&&clay_pos_x1new<-20) || (!smoke_flag && hit_flag &&!hit1_flag&&clay_pos_xnew>350)||
				(!smoke_flag && hit_flag &&!hit1_flag&&clay_pos_xnew<-20) || (!smoke_flag && hit1_flag && !hit_flag&&clay_pos_x1new>350)){
			// Round end. The test above fires when one plate is shot and the other has climbed
			// above y 30 or left past x -20 or 350, when neither is shot and both are above y 30,
			// or when both flags are set; every case with a hit also waits for the smoke to
			// finish. This block returns plates to y 310, the pointer to (170, 360), two bullets
			// and frame 4, and clears press_down so the next round needs another down press.
			hit_flag=false;
			hit1_flag=false;
			System.out.println("counter initially........."+counter);
			counter++;
			sound_on1=false;
			System.out.println("counter finally........."+counter);
			press_down=false;
			press_paint.setAlpha(255);
			clay_flag=false;
			bullet_count=2;
			count_clay=0;
			hero1_var=4;
			clay_pos_ynew = 310;
			clay_pos_y1new = 310;
			clay_pos_x = 120;
			clay_pos_x1 = 180;
			paint.setAlpha(255);
			paint1.setAlpha(255);
			ipointer_pos_x=170;
			ipointer_pos_y=360;
			// Each round counts as two shots whatever was fired: after round k the shot count is
			// forced to 2k and misses become shots minus hits. For example, after round 3 with one
			// hit this round and 3 in all, shot_score 5 becomes 6 and miss_score 3.
			if(counter==1&&(shot_score==0||shot_score==1||shot_score==2)){
				shot_score=2;
				miss_score=shot_score-hit_score;
			}
			if(counter==2&&(shot_score==2||shot_score==3||shot_score==4)){
				shot_score=4;
				miss_score=shot_score-hit_score;
			}
			if(counter==3&&(shot_score==4||shot_score==5||shot_score==6)){
				shot_score=6;
				miss_score=shot_score-hit_score;
			}
			if(counter==4&&(shot_score==6||shot_score==7||shot_score==8)){
				shot_score=8;
				miss_score=shot_score-hit_score;
			}
			if(counter==5&&(shot_score==8||shot_score==9||shot_score==10)){
				shot_score=10;
				miss_score=shot_score-hit_score;
			}
			// Five rounds make a set: back_count advances, the round counter restarts and the
			// tally screen takes over on the next frame.
			if(counter==5){
				back_count++;
				counter=0;
				state=2;
			}
		}else if(state==2){
			// Ten plates per set, so misses are 10 minus hits for the finished set.
			miss_score=10-hit_score;
			misses=miss_score.toString();
			score_screen = BitmapFactory.decodeResource(res1, images[12]);
			canvas.drawBitmap(score_screen, 0, 0,null);
			back_paint.setColor(Color.WHITE);
			back_paint.setTextSize(15);
			back_paint.setStyle(Paint.Style.FILL);
			newgame = BitmapFactory.decodeResource(res1, new_images[15]);
			canvas.drawBitmap(newgame, 30,125,null);
			canvas.drawText("1.", 55,175,back_paint);
			canvas.drawText("2.", 55,200,back_paint);
			canvas.drawText("3.", 55,225,back_paint);
			canvas.drawText("4.", 55,250,back_paint);
			canvas.drawText("5.", 55,275,back_paint);
			newhit = BitmapFactory.decodeResource(res1, new_images[16]);
			canvas.drawBitmap(newhit,140,125,null);
			canvas.drawLine(25, 295,290, 295, back_paint);
			newmiss = BitmapFactory.decodeResource(res1, new_images[17]);
			canvas.drawBitmap(newmiss, 210,125,null);
			newtotal = BitmapFactory.decodeResource(res1, new_images[18]);
			canvas.drawBitmap(newtotal, 30,305,null);
			ok1 = BitmapFactory.decodeResource(res1, images[13]);
			canvas.drawBitmap(ok1, 0, 500,null);
			// back_count has already advanced, so case n fills rows 1..n of the table; totals are
			// recomputed by parsing the stored strings.
			switch(back_count){
			// Set 1's hit string was captured during play; its miss string is recomputed here from
			// the full set.
			case 1:
				miss_score=10-hit_score;
				miss1=miss_score.toString();
				canvas.drawText(hit1,150,175,back_paint);
				canvas.drawText("-",150,200,back_paint);
				canvas.drawText("-",150,225,back_paint);
				canvas.drawText("-",150,250,back_paint);
				canvas.drawText("-",150,275,back_paint);
				canvas.drawText(miss1,225, 175, back_paint);
				canvas.drawText("-",225,200,back_paint);
				canvas.drawText("-",225,225,back_paint);
				canvas.drawText("-",225,250,back_paint);
				canvas.drawText("-",225,275,back_paint);
				itotal_hit=Integer.parseInt(hit1);
				itotal_miss=Integer.parseInt(miss1);
				total_hit=itotal_hit.toString();
				total_miss=itotal_miss.toString();
				canvas.drawText(total_hit,150,315,back_paint);
				canvas.drawText(total_miss,225,315,back_paint);
				break;
			// From set 2 on, this set's row is copied from hits and misses, which still hold the
			// finished set's values because the scores are cleared only by the OK touch.
			case 2:
				hit2=hits;
				miss2=misses;
				canvas.drawText(hit1,150,175,back_paint);
				canvas.drawText(hit2,150,200,back_paint);
				canvas.drawText("-",150,225,back_paint);
				canvas.drawText("-",150,250,back_paint);
				canvas.drawText("-",150,275,back_paint);
				canvas.drawText(miss1, 225, 175, back_paint);
				canvas.drawText(miss2, 225, 200, back_paint);
				canvas.drawText("-", 225,225, back_paint);
				canvas.drawText("-", 225,250, back_paint);
				canvas.drawText("-", 225,275, back_paint);
				itotal_hit=Integer.parseInt(hit1)+Integer.parseInt(hit2);
				itotal_miss=Integer.parseInt(miss1)+Integer.parseInt(miss2);
				total_hit=itotal_hit.toString();
				total_miss=itotal_miss.toString();
				canvas.drawText(total_hit,150,315,back_paint);
				canvas.drawText(total_miss,225,315,back_paint);
				break;
			case 3:
				hit3=hits;
				miss3=misses;
				canvas.drawText(hit1,150,175,back_paint);
				canvas.drawText(hit2,150,200,back_paint);
				canvas.drawText(hit3,150,225,back_paint);
				canvas.drawText("-",150,250,back_paint);
				canvas.drawText("-",150,275,back_paint);
				canvas.drawText(miss1, 225, 175, back_paint);
				canvas.drawText(miss2, 225, 200, back_paint);
				canvas.drawText(miss3, 225,225, back_paint);
				canvas.drawText("-", 225,250, back_paint);
				canvas.drawText("-", 225,275, back_paint);
				itotal_hit=Integer.parseInt(hit1)+Integer.parseInt(hit2)+Integer.parseInt(hit3);
				itotal_miss=Integer.parseInt(miss1)+Integer.parseInt(miss2)+Integer.parseInt(miss3);
				total_hit=itotal_hit.toString();
				total_miss=itotal_miss.toString();
				canvas.drawText(total_hit,150,315,back_paint);
				canvas.drawText(total_miss,225,315,back_paint);
				break;
			case 4:
				hit4=hits;
				miss4=misses;
				canvas.drawText(hit1,150,175,back_paint);
				canvas.drawText(hit2,150,200,back_paint);
				canvas.drawText(hit3,150,225,back_paint);
				canvas.drawText(hit4,150,250,back_paint);
				canvas.drawText("-",150,275,back_paint);
				canvas.drawText(miss1, 225, 175, back_paint);
				canvas.drawText(miss2, 225, 200, back_paint);
				canvas.drawText(miss3, 225, 225, back_paint);
				canvas.drawText(miss4, 225,250, back_paint);
				canvas.drawText("-", 225,275, back_paint);
				itotal_hit=Integer.parseInt(hit1)+Integer.parseInt(hit2)+Integer.parseInt(hit3)+Integer.parseInt(hit4);
				itotal_miss=Integer.parseInt(miss1)+Integer.parseInt(miss2)+Integer.parseInt(miss3)+Integer.parseInt(miss4);
				total_hit=itotal_hit.toString();
				total_miss=itotal_miss.toString();
				canvas.drawText(total_hit,150,315,back_paint);
				canvas.drawText(total_miss,225,315,back_paint);
				break;
			// After the fifth set no table is drawn here: totals over 50 plates are computed,
			// stored bests loaded, and the game moves to state 5 or 6 on this same frame.
			case 5:
				misses=miss_score.toString();
				hit5=hits;
				miss5=misses;
				itotal_hit=Integer.parseInt(hit1)+Integer.parseInt(hit2)+Integer.parseInt(hit3)+Integer.parseInt(hit4)+Integer.parseInt(hit5);
				itotal_miss=Integer.parseInt(miss1)+Integer.parseInt(miss2)+Integer.parseInt(miss3)+Integer.parseInt(miss4)+Integer.parseInt(miss5);
				// Stored bests are read only here; each falls back to its in-memory value when no
				// key exists.
				highscorerookie=getScore_level7();
				highscoreexpert=getScore_level8();
				highscorepro=getScore_level9();

				if(difficultylevel==1){
					if(itotal_hit>highscorerookie){
					}
					// Expert unlocks from a rookie game only if neither harder level is open yet
					// and at least 41 of 50 plates were hit; the total becomes the rookie best so
					// it is saved along with the unlock.
					if(itotal_hit>=41&&unlocked_level==1&&unlocked_level_new==1){
						unlockinter=true;
						highscorerookie=itotal_hit;
					}
				}
				else if(difficultylevel==2){
					if(itotal_hit>highscoreexpert){
					}
					// Professional unlocks from an expert game of 41 or more while expert is open
					// and professional is still locked.
					if(itotal_hit>=41&&unlocked_level==2&&unlocked_level_new==1){
						unlockpro=true;
						highscoreexpert=itotal_hit;
					}
				}
				else if(difficultylevel==3){
					if(itotal_hit>highscorepro){
					}
				}

				// 41 hits or more leads to state 5 and fewer to state 6, for each of the three
				// difficulties.
				if(difficultylevel==1){
					if(itotal_hit>=41){
						state=5;
					}
					else if(itotal_hit<41){
						state=6;
					}
				}else if(difficultylevel==2){
					if(itotal_hit>=41){
						state=5;
					}
					else if(itotal_hit<41){
						state=6;
					}
				}else if(difficultylevel==3){
					if(itotal_hit>=41){
						state=5;
					}
					else if(itotal_hit<41){
						state=6;
					}
				}
				break;
			default:
				break;
			}

		}
		else if(state==4){
			// Sub-screens: cases 1 to 5 draw their page and return at once, skipping the rest of
			// onDraw; case 6 and any other choice reach System.exit(0).
			switch(choice){
			case 1:
				menu_screen=BitmapFactory.decodeResource(res1, imenu_screen[0]);
				canvas.drawBitmap(menu_screen,0,0,null);
				settings = BitmapFactory.decodeResource(res1, settings1[0]);
				canvas.drawBitmap(settings, 55,160, null);
				new_yes = BitmapFactory.decodeResource(res1, new_images[6]);
				canvas.drawBitmap(new_yes, 34 ,270, null);
				new_no = BitmapFactory.decodeResource(res1, new_images[7]);
				canvas.drawBitmap(new_no, 34, 330, null);
				back_button=BitmapFactory.decodeResource(res1, back[0]);
				canvas.drawBitmap(back_button, 290,492, null);
				return;
			case 2:
				menu_screen=BitmapFactory.decodeResource(res1, imenu_screen[0]);
				canvas.drawBitmap(menu_screen,0,0,null);
				new_mission = BitmapFactory.decodeResource(res1, new_images[8]);
				canvas.drawBitmap(new_mission, 30,160, null);
				new_controls = BitmapFactory.decodeResource(res1, new_images[9]);
				canvas.drawBitmap(new_controls, 30,240, null);
				back1=BitmapFactory.decodeResource(res1, back[0]);
				canvas.drawBitmap(back1,290,492, null);
				return;
			case 3:
				menu_screen=BitmapFactory.decodeResource(res1, imenu_screen[0]);
				canvas.drawBitmap(menu_screen,0,0,null);
				mission = BitmapFactory.decodeResource(res1, mission1[0]);
				canvas.drawBitmap(mission, 30,100, null);
				back1=BitmapFactory.decodeResource(res1, back[0]);
				canvas.drawBitmap(back1,290,492, null);
				return;
			case 4:
				menu_screen=BitmapFactory.decodeResource(res1, imenu_screen[0]);
				canvas.drawBitmap(menu_screen,0,0,null);
				control = BitmapFactory.decodeResource(res1, control1[0]);
				canvas.drawBitmap(control, 50,100, null);
				back1=BitmapFactory.decodeResource(res1, back[0]);
				canvas.drawBitmap(back1,290,492, null);
				return;
			case 5:
				menu_screen=BitmapFactory.decodeResource(res1, imenu_screen[0]);
				canvas.drawBitmap(menu_screen,0,0,null);
				about = BitmapFactory.decodeResource(res1, about1[0]);
				canvas.drawBitmap(about, 30,100, null);
				back1=BitmapFactory.decodeResource(res1, back[0]);
				canvas.drawBitmap(back1,290,492, null);
				return;
			case 6:
				System.exit(0);
				break;
			default:
				break;
			}
			System.exit(0);
		}else if(state==5){
			score_screen = BitmapFactory.decodeResource(res1, images[12]);
			canvas.drawBitmap(score_screen, 0, 0,null);
			back_paint.setColor(Color.WHITE);
			back_paint.setTextSize(15);
			back_paint.setStyle(Paint.Style.FILL);
			newgame = BitmapFactory.decodeResource(res1, new_images[15]);
			canvas.drawBitmap(newgame, 30,125,null);
			canvas.drawText("1.", 55,175,back_paint);
			canvas.drawText("2.", 55,200,back_paint);
			canvas.drawText("3.", 55,225,back_paint);
			canvas.drawText("4.", 55,250,back_paint);
			canvas.drawText("5.", 55,275,back_paint);
			newhit = BitmapFactory.decodeResource(res1,new_images[16]);
			canvas.drawBitmap(newhit,140,125,null);
			canvas.drawLine(25, 295,290, 295, back_paint);
			newmiss = BitmapFactory.decodeResource(res1, new_images[17]);
			canvas.drawBitmap(newmiss, 210,125,null);
			newtotal = BitmapFactory.decodeResource(res1, new_images[18]);
			canvas.drawBitmap(newtotal, 30,305,null);
			ok1 = BitmapFactory.decodeResource(res1, images[13]);
			canvas.drawBitmap(ok1, 0, 500,null);
			canvas.drawText(hit1,150,175,back_paint);
			canvas.drawText(hit2,150,200,back_paint);
			canvas.drawText(hit3,150,225,back_paint);
			canvas.drawText(hit4,150,250,back_paint);
			canvas.drawText(hit5,150,275,back_paint);
			canvas.drawText(miss1, 225, 175, back_paint);
			canvas.drawText(miss2, 225, 200, back_paint);
			canvas.drawText(miss3, 225, 225, back_paint);
			canvas.drawText(miss4, 225, 250, back_paint);
			canvas.drawText(miss5, 225, 275, back_paint);
			total_hit=itotal_hit.toString();
			total_miss=itotal_miss.toString();
			canvas.drawText(total_hit,150,315,back_paint);
			canvas.drawText(total_miss,225,315,back_paint);
			no=BitmapFactory.decodeResource(res1, no1[0]);
			canvas.drawBitmap(no, 280,500, null);
			// Rookie and expert show the total here; professional draws its own lines further
			// down.
			if(difficultylevel==1||difficultylevel==2){
				canvas.drawText("Your Score = ",110,395,back_paint);
				total_hit=itotal_hit.toString();
				canvas.drawText(total_hit,200,395,back_paint);
			}
			if(difficultylevel==1){
				// This runs on each redraw of the screen: the unlock flag is stored and re-read,
				// so unlocked_level becomes 2 and the level screen shows expert as open next time.
				if(unlockinter){
					setFlag_level12();
					unlocked_level=getFlag_level12();
					canvas.drawText("You Have Unlocked",90,420,back_paint);
					canvas.drawText("Expert Level",120,445,back_paint);
					setScore_level7();
				}else{
					canvas.drawText("Rookie Level's",110,420,back_paint);
					canvas.drawText("Highest Score = ",100,445,back_paint);
					high_rookie=highscorerookie.toString();
					canvas.drawText(high_rookie,210,445,back_paint);
				}
			}
			else if(difficultylevel==2){
				// Same for professional: the flag is stored, unlocked_level_new is re-read, and
				// the expert best set at the fifth tally is saved.
				if(unlockpro){
					setFlag_level13();
					unlocked_level_new=getFlag_level13();
					canvas.drawText("You Have Unlocked",90,420,back_paint);
					canvas.drawText("Professional Level",95,445,back_paint);
					setScore_level8();
				}
				else{
					canvas.drawText("Expert Level's",110,420,back_paint);
					canvas.drawText("Highest Score = ",100,445,back_paint);
					high_expert=highscoreexpert.toString();
					canvas.drawText(high_expert,210,445,back_paint);
				}
			}
			else if(difficultylevel==3){
				// Shows the best stored before this game; the OK touch saves a new best
				// afterwards.
				canvas.drawText("Your Score = ",100,370,back_paint);
				total_hit=itotal_hit.toString();
				canvas.drawText(total_hit,200,370,back_paint);
				canvas.drawText("Professional Level's",90,395,back_paint);
				canvas.drawText("Previous Highest Score = ",70,420,back_paint);
				high_pro=highscorepro.toString();
				canvas.drawText(high_pro,250,420,back_paint);
			}
		}else if(state==6){
			score_screen = BitmapFactory.decodeResource(res1, images[12]);
			canvas.drawBitmap(score_screen, 0, 0,null);
			back_paint.setColor(Color.WHITE);
			back_paint.setTextSize(15);
			back_paint.setStyle(Paint.Style.FILL);
			newgame = BitmapFactory.decodeResource(res1, new_images[15]);
			canvas.drawBitmap(newgame, 30,125,null);
			canvas.drawText("1.", 55,175,back_paint);
			canvas.drawText("2.", 55,200,back_paint);
			canvas.drawText("3.", 55,225,back_paint);
			canvas.drawText("4.", 55,250,back_paint);
			canvas.drawText("5.", 55,275,back_paint);
			newhit = BitmapFactory.decodeResource(res1, new_images[16]);
			canvas.drawBitmap(newhit,140,125,null);
			canvas.drawLine(25, 295,290, 295, back_paint);
			newmiss = BitmapFactory.decodeResource(res1, new_images[17]);
			canvas.drawBitmap(newmiss, 210,125,null);
			newtotal = BitmapFactory.decodeResource(res1, new_images[18]);
			canvas.drawBitmap(newtotal, 30,305,null);
			ok1 = BitmapFactory.decodeResource(res1, images[13]);
			canvas.drawBitmap(ok1, 0, 500,null);
			canvas.drawText(hit1,150,175,back_paint);
			canvas.drawText(hit2,150,200,back_paint);
			canvas.drawText(hit3,150,225,back_paint);
			canvas.drawText(hit4,150,250,back_paint);
			canvas.drawText(hit5,150,275,back_paint);
			canvas.drawText(miss1, 225, 175, back_paint);
			canvas.drawText(miss2, 225, 200, back_paint);
			canvas.drawText(miss3, 225, 225, back_paint);
			canvas.drawText(miss4, 225, 250, back_paint);
			canvas.drawText(miss5, 225, 275, back_paint);
			total_hit=itotal_hit.toString();
			total_miss=itotal_miss.toString();
			canvas.drawText(total_hit,150,315,back_paint);
			canvas.drawText(total_miss,225,315,back_paint);
			no=BitmapFactory.decodeResource(res1, no1[0]);
			canvas.drawBitmap(no, 280,500, null);

			if(difficultylevel==1||difficultylevel==2){
				canvas.drawText("Your Score = ",110,370,back_paint);
				total_hit=itotal_hit.toString();
				canvas.drawText(total_hit,200,370,back_paint);
			}
			if(difficultylevel==1){
				// The hint shows while the expert flag is 1; once expert is open, the rookie best
				// is shown instead.
				if(unlocked_level==1){
					canvas.drawText("Score At Least 41 To",90,395,back_paint);
					canvas.drawText("Unlock Expert Level",90,420,back_paint);
				}
				else{
					canvas.drawText("Rookie Level's",110,395,back_paint);
					canvas.drawText("Highest Score = ",100,420,back_paint);
					high_rookie=highscorerookie.toString();
					canvas.drawText(high_rookie,210,420,back_paint);
				}
			}
			else if(difficultylevel==2){
				if(unlocked_level_new==1){
					canvas.drawText("Score At Least 41 To",90,395,back_paint);
					canvas.drawText("Unlock Professional Level ",70,420,back_paint);
				}
				else{
					canvas.drawText("Expert Level's",110,395,back_paint);
					canvas.drawText("Highest Score = ",100,420,back_paint);
					high_expert=highscoreexpert.toString();
					canvas.drawText(high_expert,210,420,back_paint);
				}
			}
			else if(difficultylevel==3){
				canvas.drawText("Your Score = ",100,370,back_paint);
				total_hit=itotal_hit.toString();
				canvas.drawText(total_hit,200,370,back_paint);
				canvas.drawText("Professional Level's",90,395,back_paint);
				canvas.drawText("Previous Highest Score = ",70,420,back_paint);
				high_pro=highscorepro.toString();
				canvas.drawText(high_pro,250,420,back_paint);
			}
		}else if(state==7){
			System.out.println("no internet connection");
			canvas.drawBitmap(BitmapFactory.decodeResource(res1, imenu_screen[0]), 0, 0,back_paint);
			canvas.drawBitmap(BitmapFactory.decodeResource(res1, no_internet1[0]), 30, 250,back_paint);
			canvas.drawBitmap(BitmapFactory.decodeResource(res1, no1[0]), 280, 510,null);
		}
		else if(resume_flag){
			// Resume request from the menu: this frame switches straight back to play, keeping all
			// round state from before the pause, and the running tick draws it.
			state=1;
			loadPercent=40;
			pause_flag=false;
		}else if(state==1&&loadPercent==40){
			switch(unit_count1){
			case 0:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, scores[0]), unit1_x,unit1_y,null);
				break;
			case 1:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, scores[1]), unit1_x,unit1_y,null);
				break;
			case 2:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, scores[2]), unit1_x,unit1_y,null);
				break;
			case 3:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, scores[3]), unit1_x,unit1_y,null);
				break;
			case 4:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, scores[4]), unit1_x,unit1_y,null);
				break;
			case 5:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, scores[5]), unit1_x,unit1_y,null);
				break;
			case 6:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, scores[6]), unit1_x,unit1_y,null);
				break;
			case 7:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, scores[7]), unit1_x,unit1_y,null);
				break;
			case 8:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, scores[8]), unit1_x,unit1_y,null);
				break;
			case 9:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, scores[9]), unit1_x,unit1_y,null);
				break;
			default:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, scores[0]), unit1_x,unit1_y,null);
				break;
			}

			switch(unit_count2){
			case 0:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, scores[0]), unit2_x,unit2_y,null);
				break;
			case 1:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, scores[1]), unit2_x,unit2_y,null);
				break;
			case 2:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, scores[2]), unit2_x,unit2_y,null);
				break;
			case 3:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, scores[3]), unit2_x,unit2_y,null);
				break;
			case 4:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, scores[4]), unit2_x,unit2_y,null);
				break;
			case 5:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, scores[5]), unit2_x,unit2_y,null);
				break;
			case 6:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, scores[6]), unit2_x,unit2_y,null);
				break;
			case 7:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, scores[7]), unit2_x,unit2_y,null);
				break;
			case 8:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, scores[8]), unit2_x,unit2_y,null);
				break;
			case 9:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, scores[9]), unit2_x,unit2_y,null);
				break;
			default:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, scores[0]), unit2_x,unit2_y,null);
				break;
			}
			switch(unit_count3){
			case 0:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, scores[0]), unit3_x,unit3_y,null);
				break;
			case 1:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, scores[1]), unit3_x,unit3_y,null);
				break;
			case 2:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, scores[2]), unit3_x,unit3_y,null);
				break;
			case 3:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, scores[3]), unit3_x,unit3_y,null);
				break;
			case 4:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, scores[4]), unit3_x,unit3_y,null);
				break;
			case 5:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, scores[5]), unit3_x,unit3_y,null);
				break;
			case 6:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, scores[6]), unit3_x,unit3_y,null);
				break;
			case 7:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, scores[7]), unit3_x,unit3_y,null);
				break;
			case 8:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, scores[8]), unit3_x,unit3_y,null);
				break;
			case 9:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, scores[9]), unit3_x,unit3_y,null);
				break;
			default:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, scores[0]), unit3_x,unit3_y,null);
				break;
			}
		}
	}

	/**
	 * Called from each play frame and from every handler tick. It invalidates if more than
	 * mMoveDelay ms have passed, queues the next tick, and while a round runs moves the pointer,
	 * clamps it and updates the shooter frame; because both callers run it, the pointer can move
	 * twice per tick.
	 */
	public void updateHandler() {
		long now = System.currentTimeMillis();
		if (now - mLastMove > mMoveDelay) {
			invalidate();
			mLastMove = now;
		}
		// sleep first removes any queued tick, so at most one is pending however often this runs.
		mRedrawHandler.sleep(mMoveDelay);
		// checkbound reads the pointer bitmap decoded by the last play frame.
		if(press_down){
			presskey();
			checkbound(pointer,true);
			checkframe();
		}
	}

	/**
	 * Makes one pointer step from the held direction flag; speeds are zeroed first so a released
	 * button stops movement.
	 */
	public void presskey()
	{
		pointerxspeed=0;
		pointeryspeed=0;
		if(press_down){
			// Only one direction applies per call, left over right over up over down; with pspeed
			// 14 and left held, x falls by 14 per call.
			if(left_flag){
				pointerxspeed -=pspeed;
				pointeryspeed=0;
			}else if(right_flag){
				pointerxspeed +=pspeed;
				pointeryspeed=0;
			}else if(up_flag){
				pointeryspeed -=pspeed;
				pointerxspeed=0;
			}else if(press_down && down_flag){
				pointeryspeed +=pspeed;
				pointerxspeed=0;
			}
			ipointer_pos_x+=pointerxspeed;
			ipointer_pos_y+= pointeryspeed;
		}
	}

	/**
	 * Keeps the pointer on screen. In limit mode x stays within 0 .. view width minus pointer
	 * width and y within 50 .. view height minus pointer height minus 158; for a 533-pixel-tall
	 * view and a 30-pixel pointer, y stays between 50 and 345.
	 */
	public void checkbound(Bitmap image,boolean limitmode)
	{
		if(limitmode==true)
		{
			if(ipointer_pos_x<0)
			{
				ipointer_pos_x=0;
			}
			else if(ipointer_pos_x > getWidth()-pointer.getWidth())
			{
				ipointer_pos_x=getWidth()-pointer.getWidth();
			}

			// The 50-pixel top margin matches the top of checkframe's grid, so every clamped y
			// lands in some row.
			if(ipointer_pos_y < 50)
			{
				ipointer_pos_y=50;
			}
			else if(ipointer_pos_y > getHeight()-pointer.getHeight()-158)
			{
				ipointer_pos_y=getHeight()-pointer.getHeight()-158;
			}
		}
		else if(limitmode==false)
		{
			// Wrap mode: a pointer fully off one edge reappears at the opposite edge; the
			// off-screen tests use the pointer field's size while the wrap target uses the image
			// argument.
			if(ipointer_pos_x < 0-pointer.getWidth())
			{
				ipointer_pos_x=getWidth();
			}
			else if(ipointer_pos_x > getWidth())
			{
				ipointer_pos_x=0-image.getWidth();
			}

			if(ipointer_pos_y < 0-pointer.getHeight())
			{
				ipointer_pos_y=getHeight();
			}
			else if(ipointer_pos_y > getHeight())
			{
				ipointer_pos_y =0-image.getHeight();
			}
		}
	}

	/**
	 * Runnable entry point with an empty body; frame pacing comes from RefreshHandler.
	 */
	@Override
	public void run(){
	}

	/**
	 * Sets pointer and plate speeds for difficultylevel, then calls placeplates, so callers set
	 * difficultylevel first. Difficulty 1 also sleeps 85 ms on the calling thread, which is the
	 * touch-handling thread.
	 */
	public void update() throws InterruptedException
	{
		if(!start)
		{
			// speeds depend on the chosen difficulty
			switch(difficultylevel)
			{
			// Difficulty 1: pointer 14, both plates 4; difficulty 2: pointer 16, plates 5 and 4;
			// difficulty 3: pointer 18, both plates 5. Any other value keeps the previous speeds.
			case 1: pspeed=14;
				platespeed0=4;
				platespeed1=4;
				Thread.sleep(85);
				break;
			case 2 :pspeed=16;
				platespeed0=5;
				platespeed1=4;
				break;
			case 3: pspeed=18;
				platespeed0=5;
				platespeed1=5;
				break;
			default:
				break;
			}
			// Plates placed here are replaced at round start, when onDraw calls placeplates again.
			placeplates();
			start=false;
		}
	}

	// maps the pointer's grid cell to a hero frame
	public void checkframe()
	{
		// Rows start at y 50 with band edges at 72, 143, 214 and 285 (integer division of
		// multiples of 355 by 5, plus 1); column edges are at 35, 70, 105, 140, 180, 215, 250, 285
		// and 320. Frame = row counted from the bottom times 9 plus column, so pointer (170, 360)
		// is bottom row, column 4, frame 4; positions outside these ranges keep the previous
		// frame.
		int hlevel=355,wlevel=35;
		int reminder=5;
		if(ipointer_pos_y>=50 && ipointer_pos_y<= hlevel/5 +1)
		{
			if(ipointer_pos_x>=0 && ipointer_pos_x<=wlevel)
			{
				hero1_var=36;
			}
			else if(ipointer_pos_x>wlevel && ipointer_pos_x<=2*wlevel )
			{
				hero1_var=37;
			}
			else if(ipointer_pos_x>2*wlevel && ipointer_pos_x<=3*wlevel )
			{
				hero1_var=38;
			}
			else if(ipointer_pos_x> 3*wlevel && ipointer_pos_x<=4*wlevel )
			{
				hero1_var=39;
			}
			else if(ipointer_pos_x > 4*wlevel && ipointer_pos_x<5*wlevel+reminder)
			{
				hero1_var=40;
			}
			else if(ipointer_pos_x >= 5*wlevel+reminder && ipointer_pos_x <6*wlevel+reminder)
			{
				hero1_var=41;
			}
			else if(ipointer_pos_x >= 6*wlevel+reminder && ipointer_pos_x <7*wlevel+reminder)
			{
				hero1_var=42;
			}
			else if(ipointer_pos_x >= 7*wlevel+reminder && ipointer_pos_x <8*wlevel+reminder)
			{
				hero1_var=43;
			}
			else if(ipointer_pos_x >= 8*wlevel+reminder && ipointer_pos_x <9*wlevel+reminder)
			{
				hero1_var=44;
			}
		}
		else if(ipointer_pos_y> hlevel/5 +1 && ipointer_pos_y<= 2*hlevel/5 +1)
		{
			if(ipointer_pos_x>=0 && ipointer_pos_x<=wlevel)
			{
				hero1_var=27;
			}
			else if(ipointer_pos_x>wlevel && ipointer_pos_x<=2*wlevel )
			{
				hero1_var=28;
			}
			else if(ipointer_pos_x>2*wlevel && ipointer_pos_x<=3*wlevel )
			{
				hero1_var=29;
			}
			else if(ipointer_pos_x> 3*wlevel && ipointer_pos_x<=4*wlevel )
			{
				hero1_var=30;
			}
			else if(ipointer_pos_x > 4*wlevel && ipointer_pos_x<5*wlevel+reminder)
			{
				hero1_var=31;
			}
			else if(ipointer_pos_x >= 5*wlevel+reminder && ipointer_pos_x <6*wlevel+reminder)
			{
				hero1_var=32;
			}
			else if(ipointer_pos_x >= 6*wlevel+reminder && ipointer_pos_x <7*wlevel+reminder)
			{
				hero1_var=33;
			}
			else if(ipointer_pos_x >= 7*wlevel+reminder && ipointer_pos_x <8*wlevel+reminder)
			{
				hero1_var=34;
			}
			else if(ipointer_pos_x >= 8*wlevel+reminder && ipointer_pos_x <9*wlevel+reminder)
			{
				hero1_var=35;
			}
		}
		else if(ipointer_pos_y> 2*hlevel/5 +1 && ipointer_pos_y<= 3*hlevel/5 +1)
		{
			if(ipointer_pos_x>=0 && ipointer_pos_x<=wlevel)
			{
				hero1_var=18;
			}
			else if(ipointer_pos_x>wlevel && ipointer_pos_x<=2*wlevel )
			{
				hero1_var=19;
			}
			else if(ipointer_pos_x>2*wlevel && ipointer_pos_x<=3*wlevel )
			{
				hero1_var=20;
			}
			else if(ipointer_pos_x> 3*wlevel && ipointer_pos_x<=4*wlevel )
			{
				hero1_var=21;
			}
			else if(ipointer_pos_x > 4*wlevel && ipointer_pos_x<5*wlevel+reminder)
			{
				hero1_var=22;
			}
			else if(ipointer_pos_x >= 5*wlevel+reminder && ipointer_pos_x <6*wlevel+reminder)
			{
				hero1_var=23;
			}
			else if(ipointer_pos_x >= 6*wlevel+reminder && ipointer_pos_x <7*wlevel+reminder)
			{
				hero1_var=24;
			}
			else if(ipointer_pos_x >= 7*wlevel+reminder && ipointer_pos_x <8*wlevel+reminder)
			{
				hero1_var=25;
			}
			else if(ipointer_pos_x >= 8*wlevel+reminder && ipointer_pos_x <9*wlevel+reminder)
			{
				hero1_var=26;
			}
		}
		else if(ipointer_pos_y> 3*hlevel/5 +1 && ipointer_pos_y<= 4*hlevel/5 +1)
		{
			if(ipointer_pos_x>=0 && ipointer_pos_x<=wlevel)
			{
				hero1_var=9;
			}
			else if(ipointer_pos_x>wlevel && ipointer_pos_x<=2*wlevel )
			{
				hero1_var=10;
			}
			else if(ipointer_pos_x>2*wlevel && ipointer_pos_x<=3*wlevel )
			{
				hero1_var=11;
			}
			else if(ipointer_pos_x> 3*wlevel && ipointer_pos_x<=4*wlevel )
			{
				hero1_var=12;
			}
			else if(ipointer_pos_x > 4*wlevel && ipointer_pos_x<5*wlevel+reminder)
			{
				hero1_var=13;
			}
			else if(ipointer_pos_x >= 5*wlevel+reminder && ipointer_pos_x <6*wlevel+reminder)
			{
				hero1_var=14;
			}
			else if(ipointer_pos_x >= 6*wlevel+reminder && ipointer_pos_x <7*wlevel+reminder)
			{
				hero1_var=15;
			}
			else if(ipointer_pos_x >= 7*wlevel+reminder && ipointer_pos_x <8*wlevel+reminder)
			{
				hero1_var=16;
			}
			else if(ipointer_pos_x >= 8*wlevel+reminder && ipointer_pos_x <9*wlevel+reminder)
			{
				hero1_var=17;
			}
		}
		else if(ipointer_pos_y> 4*hlevel/5 +1 )
		{
			if(ipointer_pos_x>=0 && ipointer_pos_x<=wlevel)
			{
				hero1_var=0;
			}
			else if(ipointer_pos_x>wlevel && ipointer_pos_x<=2*wlevel )
			{
				hero1_var=1;
			}
			else if(ipointer_pos_x>2*wlevel && ipointer_pos_x<=3*wlevel )
			{
				hero1_var=2;
			}
			else if(ipointer_pos_x> 3*wlevel && ipointer_pos_x<=4*wlevel )
			{
				hero1_var=3;
			}
			else if(ipointer_pos_x > 4*wlevel && ipointer_pos_x<5*wlevel+reminder)
			{
				hero1_var=4;
			}
			else if(ipointer_pos_x >= 5*wlevel+reminder && ipointer_pos_x <6*wlevel+reminder)
			{
				hero1_var=5;
			}
			else if(ipointer_pos_x >= 6*wlevel+reminder && ipointer_pos_x <7*wlevel+reminder)
			{
				hero1_var=6;
			}
			else if(ipointer_pos_x >= 7*wlevel+reminder && ipointer_pos_x <8*wlevel+reminder)
			{
				hero1_var=7;
			}
			else if(ipointer_pos_x >= 8*wlevel+reminder && ipointer_pos_x <9*wlevel+reminder)
			{
				hero1_var=8;
			}
		}
	}

	/**
	 * Returns the per-game fields to their start values; it leaves difficultylevel, speeds, unlock
	 * flags, best scores, sound_on, state and loadPercent alone, which is why callers set state
	 * and loadPercent right after.
	 */
	public void reset()
	{
		sound_on1=false;
		unlockinter=false;
		unlockpro=false;
		pointerxspeed=0;
		pointeryspeed=0;
		arrow1_y=162;
		menu_flag=false;
		level_flag=false;
		ipointer_pos_x = 170;
		ipointer_pos_y = 360;
		// Frame 4 matches the pointer start (170, 360) in checkframe's grid.
		hero1_var=4; hero2_var=4; hero3_var=4; hero4_var=4;
		clay_var=0;
		bullet_count=2;
		smoke_var=0;smoke_var1=0;
		hero2_x=140;
		hero2_y=360;
		arrow_x=25;arrow_y=99;
		count=0;
		ticks = 0;water_var=0;
		hit_flag=false; hit1_flag=false;
		smoke_pos_x=0;smoke_pos_y=0;
		itotal_hit=0;itotal_miss=0;
		shot_score=0;hit_score=0;miss_score=0;hit1_score=0;hit2_score=0;hit3_score=0;hit4_score=0;hit5_score=0;
		clay_pos_y=280;clay_pos_y1=280;clay_pos_y2=115;clay_pos_y3=115;
		clay_pos_x=120;clay_pos_x1=180;clay_pos_x2=150;clay_pos_x3=130;clay_pos_x4=90;
		clay_pos_ynew = 310; clay_pos_y1new = 310;
		hero1_flag=false;clay_flag=false;
		changelevel=false;
		start=false;
		press_down=false;
		smoke_flag=false;
		hero_flag=false;
		left_flag=false;
		right_flag=false;
		up_flag=false;
		down_flag=false;
		fire_flag=false;
		bhero1=false; bhero2=false; bhero3=false;bhero4=false;
		keypressed=false; longpress=false; var=0;tx=0;ty=0;
		splash_count=0; count_clay=0;  back_count=0;counter=0;hero1_x=140;hero1_y=360;
		hero3_x=140;hero3_y=360; hero4_x=140;hero4_y=360; clay_count=0;arrow_count=0;
		unit_count1=0;unit_count2=0;unit_count3=0;ten_count=0;
		pause_flag=false;
		resume_flag=false;
		// ticks ends at 1 after this, not 0.
		ticks++;
		res1=getResources();
		// Restores the press-down prompt hidden during the last round.
		press_paint.setAlpha(255);
	}

	// picks launch angles and start positions for both plates
	public void placeplates()
	{
		// a picks plate 0's start among x 105, 135, 165, 195, and b picks plate 1's from the three
		// slots left. In every a, b pair the left-hand plate gets a negative x speed and the
		// right-hand one a positive, so the plates always fly apart.
		int a=randomNumber.nextInt(4);
		int b=randomNumber.nextInt(3);
		randomNumber.nextInt(2);
		int angle_pair=0;
		// Below difficulty 3 both plates use pair 0; at difficulty 3 half the draws pick any of
		// six pairs and the rest pick pair 0 or 1, giving pairs 0 and 1 a chance of 1/3 each and
		// the others 1/12.
		if(difficultylevel==3){
			if(randomNumber.nextInt(10)<5){
				angle_pair=randomNumber.nextInt(6);
			}
			else{
				angle_pair=randomNumber.nextInt(2);
			}
		}

		switch (angle_pair)
		{
		// Each case gives the two plates two different launch angles from three radian values;
		// vertical speed is speed times cos and horizontal speed times sin, so each plate's
		// overall speed stays platespeed0 or platespeed1, and the mirrored cases trade the angles
		// between plates.
		case 0:yplatespeed0 = platespeed0 * FloatMath.cos(0.4712389f);
			xplatespeed0 =platespeed0 *  FloatMath.sin(0.4712389f);
			yplatespeed1=platespeed1*FloatMath.cos(0.4886922f);
			xplatespeed1 = platespeed1* FloatMath.sin(0.4886922f);
			System.out.println("case 000000000000000");
			break;

		case 1: yplatespeed0=platespeed0*FloatMath.cos(0.4886922f);
			xplatespeed0=platespeed0*FloatMath.sin(0.4886922f);
			yplatespeed1=platespeed1*FloatMath.cos(0.4712389f);
			xplatespeed1 = platespeed1*FloatMath.sin(0.4712389f);
			System.out.println("case 111111111111111111111111111");
			System.out.println("FloatMath.cos(25)================"+FloatMath.cos(25));
			System.out.println("FloatMath.sin(25)================"+FloatMath.sin(25));
			System.out.println("FloatMath.cos(20)================"+FloatMath.cos(20));
			System.out.println("FloatMath.sin(20)================"+FloatMath.sin(20));
			break;

		case 2: yplatespeed0 = platespeed0 * FloatMath.cos(0.4537856f);
			xplatespeed0 = platespeed0 *FloatMath.sin(0.4537856f);
			yplatespeed1 = platespeed1 * FloatMath.cos(0.4712389f);
			xplatespeed1 = platespeed1 * FloatMath.sin(0.4712389f);
			System.out.println("case 22222222222222222222");
			System.out.println("FloatMath.cos(15)================"+FloatMath.cos(15));
			System.out.println("FloatMath.sin(15)================"+FloatMath.sin(15));
			System.out.println("FloatMath.cos(20)================"+FloatMath.cos(20));
			System.out.println("FloatMath.sin(20)================"+FloatMath.sin(20));
			break;

		case 3:yplatespeed0 = platespeed0 * FloatMath.cos(0.4712389f);
			xplatespeed0 =platespeed0 *  FloatMath.sin(0.4712389f);
			yplatespeed1=platespeed1*FloatMath.cos(0.4537856f);
			xplatespeed1 = platespeed1* FloatMath.sin(0.4537856f);
			System.out.println("case 33333333333333333333333");
			System.out.println("FloatMath.cos(20)================"+FloatMath.cos(20));
			System.out.println("FloatMath.sin(20)================"+FloatMath.sin(20));
			System.out.println("FloatMath.cos(15)================"+FloatMath.cos(15));
			System.out.println("FloatMath.sin(15)================"+FloatMath.sin(15));
			break;

		case 4: yplatespeed0 = platespeed0 * FloatMath.cos(0.4537856f);
			xplatespeed0 = platespeed0 *FloatMath.sin(0.4537856f);
			yplatespeed1 = platespeed1 * FloatMath.cos(0.4886922f);
			xplatespeed1 = platespeed1 * FloatMath.sin(0.4886922f);
			System.out.println("case 44444444444444444444444");
			System.out.println("FloatMath.cos(15)================"+FloatMath.cos(15));
			System.out.println("FloatMath.sin(15)================"+FloatMath.sin(15));
			System.out.println("FloatMath.cos(25)================"+FloatMath.cos(25));
			System.out.println("FloatMath.sin(25)================"+FloatMath.sin(25));
			break;

		case 5:yplatespeed0 = platespeed0 * FloatMath.cos(0.4886922f);
			xplatespeed0 =platespeed0 *  FloatMath.sin(0.4886922f);
			yplatespeed1=platespeed1*FloatMath.cos(0.4537856f);
			xplatespeed1 = platespeed1* FloatMath.sin(0.4537856f);
			System.out.println("case 555555555555555555555");
			System.out.println("FloatMath.cos(25)================"+FloatMath.cos(25));
			System.out.println("FloatMath.sin(25)================"+FloatMath.sin(25));
			System.out.println("FloatMath.cos(15)================"+FloatMath.cos(15));
			System.out.println("FloatMath.sin(15)================"+FloatMath.sin(15));
			break;
		default:
			break;
		}
		switch (a)
		{
		case 0: clay_pos_xnew = 105;
			clay_pos_ynew = 310;
			if( b == 0)
			{
				clay_pos_x1new = 135;
				clay_pos_y1new = 310;
				System.out.println("a=0 b=0");
				// Negating one horizontal speed turns the unsigned magnitude into the leftward
				// direction for the left-hand plate.
				xplatespeed0new=-1*xplatespeed0;
				xplatespeed1new=xplatespeed1;
			}
			else if( b == 1)
			{
				clay_pos_x1new = 165;
				clay_pos_y1new = 310;
				System.out.println("a=0 b=1");
				xplatespeed0new=-1*xplatespeed0;
				xplatespeed1new=xplatespeed1;
			}
			else
			{
				clay_pos_x1new =195;
				clay_pos_y1new = 310;
				System.out.println("a=0 b=2");
				xplatespeed0new=-1*xplatespeed0;
				xplatespeed1new=xplatespeed1;
			}
			System.out.println("xplatespeed0new========="+xplatespeed0new);
			System.out.println("xplatespeed1new========="+xplatespeed1new);
			break;

		case 1 : clay_pos_xnew = 135;
			clay_pos_ynew = 310;
			if( b == 0)
			{
				clay_pos_x1new = 105;
				clay_pos_y1new = 310;
				System.out.println("a=1 b=0");
				xplatespeed0new=xplatespeed0;
				xplatespeed1new=-1*xplatespeed1;
			}
			else if( b == 1)
			{
				clay_pos_x1new = 165;
				clay_pos_y1new = 310;
				System.out.println("a=1 b=0");
				xplatespeed0new=-1*xplatespeed0;
				xplatespeed1new=xplatespeed1;
			}
			else {clay_pos_x1new = 195;
				clay_pos_y1new = 310;
				System.out.println("a=1 b=2");
				xplatespeed0new=-1*xplatespeed0;
				xplatespeed1new=xplatespeed1;
			}
			System.out.println("xplatespeed0new========="+xplatespeed0new);
			System.out.println("xplatespeed1new========="+xplatespeed1new);
			break;

		case 2 : clay_pos_xnew = 165;
			clay_pos_ynew = 310;
			if( b == 0)
			{
				clay_pos_x1new = 105;
				clay_pos_y1new = 310;
				System.out.println("a=2 b=0");
				xplatespeed0new = xplatespeed0;
				xplatespeed1new=-1*xplatespeed1;
			}else if( b == 1)
			{
				clay_pos_x1new = 135;
				clay_pos_y1new = 310;
				System.out.println("a=2 b=1");
				xplatespeed0new = xplatespeed0;
				xplatespeed1new=-1*xplatespeed1;
			}else{clay_pos_x1new = 195;
				clay_pos_y1new = 310;
				System.out.println("a=2 b=2");
				xplatespeed0new=-1*xplatespeed0;
				xplatespeed1new=xplatespeed1;
			}
			System.out.println("xplatespeed0new========="+xplatespeed0new);
			System.out.println("xplatespeed1new========="+xplatespeed1new);
			break;

		case 3 : clay_pos_xnew = 195;
			clay_pos_ynew = 310;
			if( b == 0)
			{
				clay_pos_x1new = 105;
				clay_pos_y1new = 310;
				System.out.println("a=3 b=0");
				xplatespeed0new = xplatespeed0;
				xplatespeed1new = -1*xplatespeed1;
			}else if( b == 1)
			{
				clay_pos_x1new = 135;
				clay_pos_y1new = 310;
				System.out.println("a=3 b=1");
				xplatespeed0new = xplatespeed0;
				xplatespeed1new = -1*xplatespeed1;
			}else {clay_pos_x1new = 165;
				clay_pos_y1new = 310;
				System.out.println("a=3 b=2");
				xplatespeed0new = xplatespeed0;
				xplatespeed1new = -1*xplatespeed1;
			}
			System.out.println("xplatespeed0new========="+xplatespeed0new);
			System.out.println("xplatespeed1new========="+xplatespeed1new);
			break;
		default:
			break;
		}
	}

	/**
	 * Moves the shooter 2 pixels up and back down on alternate shots; after two shots hero1_y is
	 * where it started.
	 */
	public void recoil(){
		if(hero_flag){
			hero1_y=hero1_y+2;
			hero_flag=false;
		}
		else{
			hero1_y=hero1_y-2;
			hero_flag=true;
		}
	}

	/**
	 * Handles raw touches. On ACTION_DOWN it routes by state, loadPercent and choice to fixed
	 * pixel rectangles that match where onDraw draws each control; on ACTION_UP it releases one
	 * held button. It always returns true so the view keeps receiving the rest of the gesture.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// Coordinates are truncated to whole pixels.
		tx=(int)event.getX();
		ty=(int)event.getY();
		System.out.println("tx & ty"+tx+ty);
		System.out.println("state..."+state);
		System.out.println("load..."+loadPercent);
		if(event.getAction() == MotionEvent.ACTION_DOWN)
		{
			if(state==4){
				// Help list: mission row at y 160..206 and controls row at 240..286, matching
				// where their images are drawn.
				if(choice==2)
				{// instruction options
					if(tx>=0 &&tx<320 && ty>=160 && ty<207)
					{
						choice=3;
						invalidate();
					}
					if(tx>=0&&tx<320&&ty>=240&&ty<287)
					{
						choice=4;
						invalidate();
					}
					// Back area in the lower right returns to the main menu.
					if(tx>=200&&tx<320&&ty>=400&&ty<532)
					{
						state=1;
						loadPercent=20;
						invalidate();
					}
				}
				else if(choice==1)
				{// settings options
					// Yes and No rows set sound_on and return to the main menu at once.
					if( tx>=0 && tx<=320 && ty>=270 && ty<=317)
					{
						sound_on=true;
						state=1;
						loadPercent=20;
						invalidate();
					}
					else if(tx>=0&&tx<=320&&ty>=330&&ty<=377)
					{
						sound_on=false;
						state=1;
						loadPercent=20;
						invalidate();
					}
				}
			}else if(state==1){
				// Menu touches test only y, so each row reacts across the full width.
				if(loadPercent==20)
				{
					if(menu_flag){// menu options
						// Resume sets resume_flag, and the next frame's resume branch returns to
						// play.
						if(pause_flag&&tx>=0&&tx<=320&&ty>=82&&ty<=129 )
						{
							resume_flag=true;
							invalidate();
						}
						if(ty>216&&ty<=263){
							state=4;
							choice=1;
							invalidate();
						}else if(ty>=283&&ty<=330){
							state=4;
							choice=2;
							invalidate();
						}else if(ty>=350&&ty<=397){
							state=4;
							choice=5;
							invalidate();
						}else if(ty>=417&&ty<=464){
							state=4;
							choice=6;
							invalidate();
						}else if(ty>=149&&ty<=196){
							// After a pause, New game starts fresh with reset() before the level
							// screen; without a pause it goes to the level screen with the fields
							// as they are.
							if(pause_flag)
							{ reset();
								state=1;
								loadPercent=30;
								invalidate();}else
							{loadPercent=loadPercent+10;
								invalidate();
							}
						}
					}
				}else if(loadPercent==30)
				{
					if(level_flag){
						// Back from the level screen returns to the menu.
						if(tx>=200&&tx<320&&ty>=400&&ty<532)
						{
							loadPercent=loadPercent-10;
							invalidate();
						}
						// Expert is selectable only when its flag is 2; the order is set
						// difficulty, update() for speeds, reset(), then loadPercent from 30 to 40
						// for play.
						if(unlocked_level==2&&ty>202&&ty<=249)
						{
							arrow1_y=222;
							difficultylevel=2;
							try {
								update();
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
							reset();
							state=1;
							loadPercent=loadPercent+10;
							invalidate();
						}
						// Professional needs its own flag at 2 and follows the same order as
						// expert.
						if(unlocked_level_new==2&&ty>=264&&ty<=311)
						{
							difficultylevel=3;
							try {
								update();
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
							reset();
							state=1;
							loadPercent=loadPercent+10;
							invalidate();
						}
						// Rookie is always open; unlike the other rows it skips reset(), so play
						// runs on the state left by the field initializers or the last reset().
						if(ty>=140&&ty<=187)
						{
							difficultylevel=1;
							try {
								update();
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
							arrow1_y=162;
							loadPercent=loadPercent+10;
							invalidate();
						}
					}
				}else if(loadPercent==40&&!menu_flag&&!level_flag){
					// Pause area is sized from the pause bitmap drawn at (285, 486); pausing keeps
					// round state and shows the menu with its resume row.
					if(tx>=285&&tx<=pause.getWidth()+285&&ty>=486&&ty<=pause.getHeight()+486)
					{ pause_flag=true;
						state=1;
						loadPercent=20;
						invalidate();}
					// The fire area starts at (190, 332) and is twice the button size, larger than
					// the button drawn at (250, 392); it is ignored while an earlier fire touch is
					// still waiting for onDraw.
					if(!fire_flag&&(tx>=190&&tx<=(button_fire.getWidth()*2)+190)&&ty>=332&&ty<=(button_fire.getHeight()*2)+332)
					{
						// Before a round starts a fire touch does nothing; with one or two bullets
						// left the shot is armed and the gun sound played, and with none the touch
						// is ignored.
						if(press_down){
							if(bullet_count==2){
								fire_flag=true;
								if(press_down && sound_on)
								{
									mp_gun.start();
								}
								invalidate();
							}if(bullet_count==1){
								fire_flag=true;
								if(press_down && sound_on)
								{
									mp_gun.start();
								}
								invalidate();
							}if(bullet_count==0){
								fire_flag=false;
								invalidate();
							}	if(bullet_count<=2 && bullet_count>0){
								// Plates are drawn centred on their positions, so the tests take the drawn box's corner.
								float clay_left=clay_pos_xnew-clay.getWidth()/2, clay_top=clay_pos_ynew-clay.getHeight()/2;
								// Both plates are tested with clay's size; both draw the same
								// frame index each frame.
								float clay1_left=clay_pos_x1new-clay.getWidth()/2, clay1_top=clay_pos_y1new-clay.getHeight()/2;

								// Tests for plate 0 run in order and stop at the first overlap:
								// first each pointer corner inside the plate box, then layouts
								// where the pointer spans the plate. For a plate centred at (150,
								// 200) with a 40 by 20 frame, the box runs from (130, 190) to
								// (170, 210), and a pointer at (135, 195) matches the first test.
								if(ipointer_pos_x >= clay_left && ipointer_pos_x <clay_left+clay.getWidth()
										&& ipointer_pos_y >= clay_top && ipointer_pos_y <clay_top+clay.getHeight()){
									// A hit on plate 0 adds one shot and one hit, sets hit1_flag,
									// starts the smoke at the plate centre and parks the plate at
									// (-22, -22).
									hit_score++;
									shot_score++;
									hit1_flag=true;
									System.out.println("case::::::::::::::::::::::::1");
									System.out.println("x position of clay hit==============="+clay_pos_xnew);
									System.out.println("y position of clay hit==============="+clay_pos_ynew);
									smoke_pos_x=(int)clay_pos_xnew;
									smoke_pos_y=(int)clay_pos_ynew;
									smoke_flag=true;
									clay_pos_xnew = -22;
									clay_pos_ynew = -22;
									invalidate();
								}
								else if(ipointer_pos_x +pointer.getWidth()>= clay_left && ipointer_pos_x +pointer.getWidth()<clay_left+clay.getWidth()
										&& ipointer_pos_y >= clay_top && ipointer_pos_y <clay_top+clay.getHeight()){
									hit_score++;
									shot_score++;
									hit1_flag=true;
									System.out.println("case::::::::::::::::::::::::2");
									System.out.println("x position of clay hit==============="+clay_pos_xnew);
									System.out.println("y position of clay hit==============="+clay_pos_ynew);
									smoke_pos_x=(int)clay_pos_xnew;
									smoke_pos_y=(int)clay_pos_ynew;
									smoke_flag=true;
									clay_pos_xnew = -22;
									clay_pos_ynew = -22;
									invalidate();
								}
								else if(ipointer_pos_x >= clay_left && ipointer_pos_x <clay_left+clay.getWidth()
										&& ipointer_pos_y +pointer.getHeight()>= clay_top && ipointer_pos_y +pointer.getHeight()<clay_top+clay.getHeight()){
									hit_score++;
									shot_score++;
									hit1_flag=true;
									System.out.println("case::::::::::::::::::::::::3");
									System.out.println("x position of clay hit==============="+clay_pos_xnew);
									System.out.println("y position of clay hit==============="+clay_pos_ynew);
									smoke_pos_x=(int)clay_pos_xnew;
									smoke_pos_y=(int)clay_pos_ynew;
									smoke_flag=true;
									clay_pos_xnew = -22;
									clay_pos_ynew = -22;
									invalidate();
								}
								else if(ipointer_pos_x +pointer.getWidth()>= clay_left && ipointer_pos_x +pointer.getWidth()<clay_left+clay.getWidth()
										&& ipointer_pos_y +pointer.getHeight()>= clay_top && ipointer_pos_y +pointer.getHeight()<clay_top+clay.getHeight()){
									hit_score++;
									shot_score++;
									hit1_flag=true;
									System.out.println("case::::::::::::::::::::::::4");
									System.out.println("x position of clay hit==============="+clay_pos_xnew);
									System.out.println("y position of clay hit==============="+clay_pos_ynew);
									smoke_pos_x=(int)clay_pos_xnew;
									smoke_pos_y=(int)clay_pos_ynew;
									smoke_flag=true;
									clay_pos_xnew = -22;
									clay_pos_ynew = -22;
									invalidate();
								}
								else if(ipointer_pos_x +pointer.getWidth()>= clay_left && ipointer_pos_x +pointer.getWidth()<clay_left+clay.getWidth()
										&& ipointer_pos_y +pointer.getHeight()>clay_top+clay.getHeight() && ipointer_pos_y <= clay_top){
									hit_score++;
									shot_score++;
									hit1_flag=true;
									System.out.println("case::::::::::::::::::::::::5");
									System.out.println("x position of clay hit==============="+clay_pos_xnew);
									System.out.println("y position of clay hit==============="+clay_pos_ynew);
									smoke_pos_x=(int)clay_pos_xnew;
									smoke_pos_y=(int)clay_pos_ynew;
									smoke_flag=true;
									clay_pos_xnew = -22;
									clay_pos_ynew = -22;
									invalidate();
								}
								else if((clay_top >= ipointer_pos_y && clay_top <ipointer_pos_y+pointer.getHeight()) && (clay_left >ipointer_pos_x && clay_left+clay.getWidth()<ipointer_pos_x+pointer.getWidth())){
									hit_score++;
									shot_score++;
									hit1_flag=true;
									System.out.println("case::::::::::::::::::::::::6");
									System.out.println("x position of clay hit==============="+clay_pos_xnew);
									System.out.println("y position of clay hit==============="+clay_pos_ynew);
									smoke_pos_x=(int)clay_pos_xnew;
									smoke_pos_y=(int)clay_pos_ynew;
									smoke_flag=true;
									clay_pos_xnew = -22;
									clay_pos_ynew = -22;
									invalidate();
								}
								else if((clay_left+clay.getWidth() >ipointer_pos_x && clay_left+clay.getWidth()<ipointer_pos_x+pointer.getWidth()) && (clay_top >ipointer_pos_y && clay_top+clay.getHeight()<ipointer_pos_y+pointer.getHeight())){
									hit_score++;
									shot_score++;
									hit1_flag=true;
									System.out.println("case::::::::::::::::::::::::7");
									System.out.println("x position of clay hit==============="+clay_pos_xnew);
									System.out.println("y position of clay hit==============="+clay_pos_ynew);
									smoke_pos_x=(int)clay_pos_xnew;
									smoke_pos_y=(int)clay_pos_ynew;
									smoke_flag=true;
									clay_pos_xnew = -22;
									clay_pos_ynew = -22;
									invalidate();
								}
								else if((clay_top+clay.getHeight()>ipointer_pos_y && clay_top+clay.getHeight()<ipointer_pos_y+pointer.getHeight()) && (clay_left >ipointer_pos_x && clay_left+clay.getWidth()<ipointer_pos_x+pointer.getWidth())){
									hit_score++;
									shot_score++;
									hit1_flag=true;
									System.out.println("case::::::::::::::::::::::::8");
									System.out.println("x position of clay hit==============="+clay_pos_xnew);
									System.out.println("y position of clay hit==============="+clay_pos_ynew);
									smoke_pos_x=(int)clay_pos_xnew;
									smoke_pos_y=(int)clay_pos_ynew;
									smoke_flag=true;
									clay_pos_xnew = -22;
									clay_pos_ynew = -22;
									invalidate();
								}
								else{
									System.out.println("........no collision.....................");
									System.out.println("x position of pointer=============="+ipointer_pos_x);
									System.out.println("y position of pointer=============="+ipointer_pos_y);
									System.out.println("x position of clay=============="+clay_pos_xnew);
									System.out.println("y position of clay=============="+clay_pos_ynew);
								}
								// Plate 1 is tested independently after plate 0, so one shot can
								// score both plates; a hit parks it at (320, -22) and sets
								// hit_flag.
								if( ipointer_pos_x >= clay1_left && ipointer_pos_x <clay1_left+clay.getWidth()
										&& ipointer_pos_y  >= clay1_top && ipointer_pos_y   <clay1_top+clay.getHeight()){
									hit_score++;
									shot_score++;
									smoke_flag=true;
									System.out.println("case::::::::::::::::::::9");
									System.out.println("x position of clay hit==============="+clay_pos_x1new);
									System.out.println("y position of clay hit==============="+clay_pos_y1new);
									hit_flag=true;
									smoke_pos_x=(int)clay_pos_x1new;
									smoke_pos_y=(int)clay_pos_y1new;
									clay_pos_x1new=320;
									clay_pos_y1new=-22;
									invalidate();
								}
								else if(ipointer_pos_x +pointer.getWidth()>= clay1_left && ipointer_pos_x +pointer.getWidth()<clay1_left+clay.getWidth()
										&& ipointer_pos_y  >= clay1_top  && ipointer_pos_y  <clay1_top+clay.getHeight()){
									hit_score++;
									shot_score++;
									smoke_flag=true;
									System.out.println("case::::::::::::::::::::10");
									System.out.println("x position of clay hit==============="+clay_pos_x1new);
									System.out.println("y position of clay hit==============="+clay_pos_y1new);
									hit_flag=true;
									smoke_pos_x=(int)clay_pos_x1new;
									smoke_pos_y=(int)clay_pos_y1new;
									clay_pos_x1new=320;
									clay_pos_y1new=-22;
									invalidate();
								}
								else if(ipointer_pos_x >= clay1_left && ipointer_pos_x <clay1_left+clay.getWidth()
										&& ipointer_pos_y +pointer.getHeight() >= clay1_top && ipointer_pos_y +pointer.getHeight() <clay1_top+clay.getHeight()){
									hit_score++;
									shot_score++;
									smoke_flag=true;
									System.out.println("case::::::::::::::::::::11");
									System.out.println("x position of clay hit==============="+clay_pos_x1new);
									System.out.println("y position of clay hit==============="+clay_pos_y1new);
									hit_flag=true;
									smoke_pos_x=(int)clay_pos_x1new;
									smoke_pos_y=(int)clay_pos_y1new;
									clay_pos_x1new=320;
									clay_pos_y1new=-22;
									invalidate();
								}
								else if(ipointer_pos_x +pointer.getWidth()>= clay1_left && ipointer_pos_x +pointer.getWidth()<clay1_left+clay.getWidth()
										&& ipointer_pos_y +pointer.getHeight() >= clay1_top  && ipointer_pos_y +pointer.getHeight() <clay1_top+clay.getHeight() ){
									hit_score++;
									shot_score++;
									smoke_flag=true;
									System.out.println("case::::::::::::::::::::12");
									System.out.println("x position of clay hit==============="+clay_pos_x1new);
									System.out.println("y position of clay hit==============="+clay_pos_y1new);
									hit_flag=true;
									smoke_pos_x=(int)clay_pos_x1new;
									smoke_pos_y=(int)clay_pos_y1new;
									clay_pos_x1new=320;
									clay_pos_y1new=-22;
									invalidate();
								}
								else if( ipointer_pos_x  +pointer.getWidth()>= clay1_left  && ipointer_pos_x  +pointer.getWidth() <clay1_left+clay.getWidth()
										&& ipointer_pos_y +pointer.getHeight()>clay1_top+clay.getHeight() && ipointer_pos_y  <= clay1_top){
									hit_score++;
									shot_score++;
									hit_flag=true;
									System.out.println("case::::::::::::::::::::::::13");
									System.out.println("x position of clay hit==============="+clay_pos_x1new);
									System.out.println("y position of clay hit==============="+clay_pos_y1new);
									smoke_pos_x=(int)clay_pos_x1new;
									smoke_pos_y=(int)clay_pos_y1new;
									smoke_flag=true;
									clay_pos_x1new=320;
									clay_pos_y1new=-22;
									invalidate();
								}
								else if(clay1_top >= ipointer_pos_y && clay1_top <ipointer_pos_y+pointer.getHeight()&&clay1_left >ipointer_pos_x && clay1_left+clay.getWidth()<ipointer_pos_x+pointer.getWidth()){
									hit_score++;
									shot_score++;
									hit_flag=true;
									System.out.println("case::::::::::::::::::::::::14");
									System.out.println("x position of clay hit==============="+clay_pos_x1new);
									System.out.println("y position of clay hit==============="+clay_pos_y1new);
									smoke_pos_x=(int)clay_pos_x1new;
									smoke_pos_y=(int)clay_pos_y1new;
									smoke_flag=true;
									clay_pos_x1new=320;
									clay_pos_y1new=-22;
									invalidate();
								}
								else if((clay1_left+clay.getWidth() >ipointer_pos_x&&clay1_left+clay.getWidth()<ipointer_pos_x+pointer.getWidth())&& (clay1_top >ipointer_pos_y&&clay1_top+clay.getHeight()<ipointer_pos_y+pointer.getHeight())){
									hit_score++;
									shot_score++;
									hit_flag=true;
									System.out.println("case::::::::::::::::::::::::15");
									System.out.println("x position of clay hit==============="+clay_pos_x1new);
									System.out.println("y position of clay hit==============="+clay_pos_y1new);
									smoke_pos_x=(int)clay_pos_x1new;
									smoke_pos_y=(int)clay_pos_y1new;
									smoke_flag=true;
									clay_pos_x1new=320;
									clay_pos_y1new=-22;
									invalidate();
								}
								else if((clay1_top+clay.getHeight()>ipointer_pos_y && clay1_top+clay.getHeight()<ipointer_pos_y+pointer.getHeight()) && (clay1_left >ipointer_pos_x && clay1_left+clay.getWidth()<ipointer_pos_x+pointer.getWidth())){
									hit_score++;
									shot_score++;
									hit_flag=true;
									System.out.println("case::::::::::::::::::::::::16");
									System.out.println("x position of clay hit==============="+clay_pos_x1new);
									System.out.println("y position of clay hit==============="+clay_pos_y1new);
									smoke_pos_x=(int)clay_pos_x1new;
									smoke_pos_y=(int)clay_pos_y1new;
									smoke_flag=true;
									clay_pos_x1new=320;
									clay_pos_y1new=-22;
									invalidate();
								}
								else {
									System.out.println("...............no collision...........");
									System.out.println("x position of pointer=============="+ipointer_pos_x);
									System.out.println("y position of pointer=============="+ipointer_pos_y);
									System.out.println("x position of clay=============="+clay_pos_x1new);
									System.out.println("y position of clay=============="+clay_pos_y1new);
								}
							}
						}
					}
					else if((tx>=0&&tx<=button_left.getWidth()-10+10)&&(ty>=396&&ty<=button_left.getHeight()+401+5))
					{  if(press_down){
							// Direction buttons take effect only during a round; outside one the
							// touch just redraws.
							left_flag=true;
						}
						invalidate();
					}
					else if((tx>=55&&tx<=button_up.getWidth()+60+5)&&(ty>=247&&ty<=(button_up.getHeight()*3)+247-10))
					{if(press_down){
							// The rectangles are tested in the order fire, left, up, down, right,
							// so where they overlap the earlier one wins.
							up_flag=true;
						}
						invalidate();
					}
					else if((tx>=55&&tx<=button_down.getWidth()+60+5)&&(ty>=421&&ty<=(button_down.getHeight()*2)+421-10))
					{
						// The down flag is set even before a round, which is what lets onDraw
						// start the round; the press sound plays once per round when sound is on.
						down_flag=true;
						if(!press_down){
							if(sound_on&&!sound_on1){
								mp_onpress.start();
								sound_on1=true;
							}
						}
						invalidate();
					}
					else if((tx>=83&&tx<=button_right.getWidth()*2+83)&&(ty>=396&&ty<=button_right.getHeight()+401+5))
					{if(press_down){
							right_flag=true;
						}
						invalidate();
					}
				}
			}
			// OK on the tally clears the set scores and returns to play for the next set; the row
			// strings already captured stay.
			if(state==2 && tx>=0 && tx<=160 && ty>=450 && ty<=600)
			{
				hit_score=0;
				miss_score=0;
				shot_score=0;
				shots=null;
				hits=null;
				misses=null;
				state=1;
				loadPercent=40;
				invalidate();
			}
			if(state==5){
				// OK saves a beaten best for the difficulty played, resets the game and returns to
				// the main menu; the area on the right quits.
				if(tx>=0 && tx<=160 && ty>=450 && ty<=532){
					if(difficultylevel==1){
						if(itotal_hit>highscorerookie){
							highscorerookie=itotal_hit;
							setScore_level7();
						}
						reset();
						state=1;
						loadPercent=20;
						invalidate();
					}
					else if(difficultylevel==2){
						if(itotal_hit>highscoreexpert){
							highscoreexpert=itotal_hit;
							setScore_level8();
						}
						reset();
						state=1;
						loadPercent=20;
						invalidate();
					}
					else if(unlocked_level_new==2){
						// This last branch is keyed on unlocked_level_new, which is 2 whenever
						// professional could have been chosen.
						if(itotal_hit>highscorepro){
							highscorepro=itotal_hit;
							setScore_level9();
						}
						reset();
						state=1;
						loadPercent=20;
						invalidate();
					}
				}
				else if(tx>=200 && tx<=320 && ty>=450 && ty<=532){
					System.exit(0);
				}
			}
			else if(state==6){
				// Same as state 5, except that quit reacts only at x 280..320, the span of the
				// quit image drawn at 280.
				if(tx>=0 && tx<=160 && ty>=450 && ty<=532){
					if(difficultylevel==1){
						if(itotal_hit>highscorerookie){
							highscorerookie=itotal_hit;
							setScore_level7();
						}
						reset();
						state=1;
						loadPercent=20;
						invalidate();
					}
					else if(difficultylevel==2){
						if(itotal_hit>highscoreexpert){
							highscoreexpert=itotal_hit;
							setScore_level8();
						}
						reset();
						state=1;
						loadPercent=20;
						invalidate();
					}
					else if(difficultylevel==3){
						if(itotal_hit>highscorepro){
							highscorepro=itotal_hit;
							setScore_level9();
						}
						reset();
						state=1;
						loadPercent=20;
						invalidate();
					}}
				else if(tx>=280 && tx<=320 && ty>=450 && ty<=532){
					System.exit(0);
				}
			}else if((state==4&&choice==1)||(state==4&&choice==2)||(state==4&&choice==5)){
				// Back from settings, help or about goes to the main menu.
				if(tx>=200 && tx<320 && ty>=450 && ty<532){
					state=1;
					loadPercent=20;
					invalidate();
				}
			}else if(state==4&&choice==3){
				if(tx>=200 && tx<320 && ty>=450 && ty<532){
					// Back from the mission or controls page drops that page bitmap and shows the
					// help list again.
					mission=null;
					state=4;
					choice=2;
					invalidate();
				}
			}else if(state==4&&choice==4){
				if(tx>=200 && tx<320 && ty>=450 && ty<532){
					control=null;
					state=4;
					choice=2;
					invalidate();
				}
			}
			else if(state==7){
				// Quit area of the warning screen.
				if(tx>=200 && tx<=320 && ty>=450 && ty<=532){
					System.exit(0);
				}
			}else{
				System.out.println("you are inside nothing");
			}
		}
		// key released
		if(event.getAction() == MotionEvent.ACTION_UP)
		{
			// Release clears only the first held flag in the order fire, left, right, up, down;
			// fire is usually already cleared by onDraw, so a release normally stops the direction
			// that was held, and zeroing the speed halts the pointer at once.
			if(fire_flag){
				fire_flag=false;
				invalidate();
			}
			else if(left_flag){
				left_flag=false;
				pointerxspeed=0;
				invalidate();
			}
			else if(right_flag){
				right_flag=false;
				pointerxspeed=0;
				invalidate();
			}
			else if(up_flag){
				up_flag=false;
				pointeryspeed=0;
				invalidate();
			}
			else if(down_flag){
				down_flag=false;
				pointeryspeed=0;
				invalidate();
			}
			else{
				System.out.println("you are inside nothing");
			}
		}
		return true;
	}

	/**
	 * GestureDetector callbacks required by the interface; each reports the event as not consumed
	 * and does nothing, as touches are read in onTouchEvent.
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
	 * Self-renewing frame tick: each message calls updateHandler, which queues the next one, and
	 * then invalidates. After the first play frame it keeps running every mMoveDelay ms in every
	 * state until the view is detached.
	 */
	class RefreshHandler extends Handler {

		@Override
		public void handleMessage(Message msg) {
			JBuildCan_wvga800.this.updateHandler();
			JBuildCan_wvga800.this.invalidate();
		}

		/**
		 * Replaces any queued tick with one due after delayMillis; what = 0 identifies the tick
		 * for removal here and in onDetachedFromWindow.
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
}
