/*
 * Runs a shooting game built around pairs of clays in a single custom View. onDraw acts as a state
 * machine: it draws the intro animation, splash, menus, the play field, a score sheet after each
 * stage and the final result. It also advances the game on every draw. onTouchEvent turns tap
 * rectangles into state changes and control flags. During play, the down control launches two
 * clays through placeplates, the direction controls steer a pointer through presskey, checkbound
 * and checkframe, and the fire control tests the pointer's box against each clay. Once play
 * starts, updateHandler re-posts a RefreshHandler message every 40 ms to keep frames coming; five
 * rounds make a stage, five stages end a game, and best totals and unlock values persist in
 * private SharedPreferences.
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
import android.graphics.Paint.Style;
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

public class JBuildCan_qvga extends View implements Runnable, GestureDetector.OnGestureListener
{
	/**
	 * Frame period in milliseconds for the refresh loop. mLastMove holds the time of the last
	 * invalidate issued by updateHandler; it starts at 0, so the first call always redraws.
	 */
	private long mMoveDelay = 40,mLastMove;
	/**
	 * state selects what onDraw shows: 0 intro, 1 splash, menu, level select or play (loadPercent
	 * 10, 20, 30, 40), 2 stage score sheet, 4 a sub-page picked by choice, 5 and 6 the final
	 * result at 41 or more hits and below 41 hits, and 7 a warning page. pspeed is the pointer
	 * step per move, set by update.
	 */
	int state, loadPercent,ball_pos_x=40,ball_pos_y=100,pspeed;
	Bitmap shot,hit,miss,machine,splash,press,pointer,smoke,ball,pause,level,resume,menu_text,hero1,hero2,hero3,hero4,newhit,newmiss,newtotal;
	Bitmap background,background1,background2,background3,clay,clay1,clay2,clay3,menu_screen,arrow,score_screen,settings,volume,instructions,instructions2,mission,control,about,no,ok1,back1,back2,
	new_game,new_settings,new_help,new_about,new_exit,new_resume,new_mission,new_controls,new_pro,new_expert,new_yes,new_no,new_rookie,difficulty1,lock_1,lock_2,logo1,back_button;
	Bitmap bullets,bullets1,water,button_left,button_right,button_up,button_down,
	button_fire,newgame;
	Bitmap blank_screen;
	/**
	 * hero1_var indexes ihero1 and is set by checkframe from the pointer position; 4 is the
	 * resting frame that resets restore. bullet_count starts each round at 2 and drops by one per
	 * shot. choice picks the state-4 sub-page.
	 */
	int hero1_var=0,hero2_var=0,hero3_var=0,hero4_var=0,clay_var=0,bullet_count=2,smoke_var=0,smoke_var1,choice;
	int hero2_x=140,hero2_y=390,ipointer_pos_x=165,ipointer_pos_y=250,pointerxspeed=0,pointeryspeed=0,arrow_x=25,arrow_y=99,arrow1_y=162;
	boolean menu_flag=false,level_flag=false,exit_flag,unlockinter,unlockpro,ok_flag;
	/**
	 * istate1 and istate3 step the logo and caption animations of state 0. ticks counts draws, and
	 * the launch prompt appears on every fourth one.
	 */
	int count=0,ticks=0,water_var=0,istate1,istate3,score_count;
	/**
	 * hit1_flag marks the clay at clay_pos_xnew/ynew as done, and hit_flag marks the clay at
	 * clay_pos_x1new/y1new; the flag names do not follow the clay field names. Both flags are also
	 * set when both clays fly off the sides unhit.
	 */
	boolean hit_flag=false,hit1_flag=false;
	int smoke_pos_x=0,smoke_pos_y=0;
	/**
	 * Stage counters, boxed so that toString can feed the score-sheet text. At each round end
	 * shot_score and miss_score are brought up to two shots per round. Dismissing the score sheet
	 * zeroes all three.
	 */
	Integer shot_score=0,hit_score=0,miss_score=0,final_hit,final_miss,totalhit,totalmiss,hit1score,miss1score,miss1_score,miss2_score;
	String 	hit1,	hit2,	hit3,	hit4,	hit5,	miss1,	miss2,	miss3,	miss4,	miss5,	shots,	hits,	misses,	total_hit,	total_miss;
	/**
	 * Best totals per difficulty (rookie, expert, pro), read from and written to the level7,
	 * level8 and level9 preference keys. itotal_hit and itotal_miss hold totals rebuilt from the
	 * stage rows.
	 */
	Integer hit1_score=0,itotal_hit=0,itotal_miss=0,hit2_score=0,hit3_score=0,hit4_score=0,hit5_score=0,highscorerookie=0,highscoreexpert=0,highscorepro=0;
	float clay_pos_y=280,clay_pos_y1 =280,clay_pos_y2 =115,clay_pos_y3 =115,clay_pos_x=120,clay_pos_x1=180,clay_pos_x2=150,clay_pos_x3=130,clay_pos_x4=90;
	/**
	 * Centre points of the two flying clays: the plain new pair is the first clay and the 1new
	 * pair the second. placeplates sets x and both start at y 220. Each play draw moves them, and
	 * a hit moves the hit clay off screen.
	 */
	float clay_pos_xnew,clay_pos_ynew=220,clay_pos_x1new,clay_pos_y1new =220;
	String high_rookie,high_expert,high_pro;
	boolean hero1_flag=false,clay_flag=false,changelevel=false,start=false,mission1_flag=false,control1_flag=false;
	Resources res1;
	Paint paint,paint1,press_paint,bullet_paint,hero1_paint,hero2_paint,hero3_paint,hero4_paint,back_paint,clay_paint;
    MediaPlayer mp_gun,mp_onpress;
    
	int[] images,back,mach,lock1,ihero1,ihero2,ihero3,ihero4,ismoke,difficulty,instructions1,mission1,control1,about1,no_internet1,
    settings1,ibutton_fire,ibutton_left,ibutton_right,ibutton_up,ibutton_down,volume1,pause1,no1,blank_image;
	/**
	 * back_count is the number of finished stages (0 to 5) and picks the play background. counter
	 * counts finished rounds within the stage and wraps at 5. var is the clay sprite frame chosen
	 * from flight height.
	 */
	int count_clay=0,back_count=0,counter=0,var=0;
	Path path;
	Random randomNumber = new Random();
	int hero1_x=135,hero1_y=250,difficultylevel;
	int hero3_x=135,hero3_y=250,hero4_x=135,hero4_y=250;
	int clay_count=0,arrow_count=0,unit1_count2,unit1_count3,unit1_x,unit1_y,unit2_x,unit2_y,unit3_x,unit3_y;
	/**
	 * Launch speeds per frame of the two clays, set by update from the difficulty. placeplates
	 * splits each into y and x parts; the xplatespeed*new values carry the sign that sends each
	 * clay outward.
	 */
	float platespeed0,platespeed1;
	float xplatespeed0,xplatespeed1,yplatespeed0,yplatespeed1,xplatespeed0new,xplatespeed1new;
	/**
	 * unit_count1 to unit_count3 hold the single digits drawn for shots, hits and misses.
	 */
	int unit_count1,unit_count2,unit_count3,ten_count,ten_x,ten_y;
	/**
	 * Coordinates of the last touch in view pixels, truncated to int.
	 */
	int tx,ty,splash_count=0;
	int[] scores,ismoke1,iwater,iclay,ibullets,imenu_screen,new_images,playbuff,playbuff_text,background_b;
    /**
     * Control flags set by taps on the on-screen buttons and cleared on ACTION_UP. press_down is
     * true from the launch until the round ends; steering and firing act only while it is set.
     */
    boolean fire_flag=false,left_flag=false,right_flag=false,up_flag=false,down_flag=false,pause_flag=false,back_flag;
    boolean mission_flag,set_flag,instructions_flag,control_flag,about_flag,press_down,resume_flag,back_button_flag,longpress,help_flag,hero_flag,
    smoke_flag,bhero1=false,bhero2=false,bhero3=false,bhero4=false,keypressed,back1_flag;
    /**
     * sound_on is the player's choice from the sound page. sound_on1 latches once the launch sound
     * has played, so that sound plays once per round; the round reset clears it.
     */
    boolean sound_on=true,sound_on1=false;

	/**
	 * Each constructor calls initJBuildCan after the View constructor. By then the field
	 * initialisers have already run, including the preference reads for the unlock values and the
	 * creation of the refresh handler.
	 */
	public JBuildCan_qvga(Context context) {
		super(context);
		initJBuildCan(context);
	}

	public JBuildCan_qvga(Context context,AttributeSet attrs)
	{
		super(context,attrs);
		initJBuildCan(context);
	}
	
	public JBuildCan_qvga(Context context,AttributeSet attrs,int defstyle)
	{
		super(context,attrs,defstyle);
		initJBuildCan(context);
	}
	/**
	 * Builds the resource-id tables that onDraw decodes by position, creates the Paint objects and
	 * the two MediaPlayers. Array order matters: onDraw reaches into images, new_images, ihero1
	 * and the others by fixed index, so inserting an entry shifts every later use.
	 */
	public void initJBuildCan(Context context)
	{
		// Lets the view take focus even while the device is in touch mode.
		setFocusableInTouchMode(true);
		back =new int[]{
				R.drawable.back
		};

		mach = new int[]{R.drawable.machine,R.drawable.machine,R.drawable.machine
		};

		// Forty-five shooter frames in five groups of nine. checkframe picks the group from the
		// pointer's row and the frame from its column, so index = 9 × row + column, with row 0 at
		// the bottom of the aim area.
		ihero1 = new int[]{
				R.drawable.hero1_1,R.drawable.hero1_2,R.drawable.hero1_3,R.drawable.hero1_4,R.drawable.hero1_5,R.drawable.hero1_6,R.drawable.hero1_7,R.drawable.hero1_8,R.drawable.hero1_9,
				R.drawable.hero2_1,R.drawable.hero2_2,R.drawable.hero2_3,R.drawable.hero2_4,R.drawable.hero2_5,R.drawable.hero2_6,R.drawable.hero2_7,R.drawable.hero2_8,R.drawable.hero2_9,
				R.drawable.hero3_1,R.drawable.hero3_2,R.drawable.hero3_3,R.drawable.hero3_4,R.drawable.hero3_5,R.drawable.hero3_6,R.drawable.hero3_7,R.drawable.hero3_8,R.drawable.hero3_9,
				R.drawable.hero4_1,R.drawable.hero4_2,R.drawable.hero4_3,R.drawable.hero4_4,R.drawable.hero4_5,R.drawable.hero4_6,R.drawable.hero4_7,R.drawable.hero4_8,R.drawable.hero4_9,
				R.drawable.hero5_1,R.drawable.hero5_2,R.drawable.hero5_3,R.drawable.hero5_4,R.drawable.hero5_5,R.drawable.hero5_6,R.drawable.hero5_7,R.drawable.hero5_8,R.drawable.hero5_9
		};

		ibutton_fire = new int[]{R.drawable.yfire,R.drawable.yfire_pressed
		};

		// Clay sprites indexed by var: 0 while low, 1 in mid flight, 2 near the top.
		iclay = new int[]{R.drawable.clay_1,R.drawable.clay_2,R.drawable.clay_3
		};

		ibullets = new int[]{R.drawable.bullet,R.drawable.bullet_1,R.drawable.bullet_2
		};

		ismoke = new int[]{R.drawable.smoke_1,R.drawable.smoke_2,R.drawable.smoke_3,R.drawable.smoke_4
		};

		ismoke1 = new int[]{R.drawable.smoke_1,R.drawable.smoke_2,R.drawable.smoke_3,R.drawable.smoke_4
		};

		// Three water overlay frames, cycled one per draw by water_var on the later-stage
		// background.
		iwater = new int[]{R.drawable.water_1,R.drawable.water_2,R.drawable.water_3
		};

		imenu_screen = new int[]{R.drawable.score_screen_qvga,R.drawable.menu_text,R.drawable.arrow, R.drawable.level
		};
		// paint and paint1 draw the first and second clay. press_paint draws the launch prompt;
		// its alpha hides the prompt after launch and the round reset restores it. back_paint
		// draws the score-sheet text once those screens set it to white, size 15.
		paint = new Paint();
		paint1 = new Paint();
		press_paint=new Paint();
		bullet_paint = new Paint();
		hero1_paint = new Paint();
		hero2_paint = new Paint();
		hero3_paint = new Paint();
		hero4_paint = new Paint();
		gameThread=new Thread();
		gameThread.start();
		back_paint = new Paint();
		clay_paint = new Paint();
		path = new Path();

		difficulty = new int[]{R.drawable.difficulty
		};

		lock1 = new int[]{R.drawable.lock,R.drawable.lock_1
		};

		settings1 = new int[]{R.drawable.enable_sound
		};


		volume1 = new int[]{R.drawable.volume
		};

		instructions1 = new int[]{R.drawable.instructions,R.drawable.instructionoptions
		};

		mission1 = new int[]{R.drawable.mission_text
		};

		control1 = new int[]{R.drawable.controls
		};

		about1 = new int[]{R.drawable.version03
		};


		pause1 = new int[]{R.drawable.volumebar
		};
		
		// Slots used by onDraw: 0 splash, 1 to 4 the backgrounds for back_count 0 to 3, 5 and 6
		// the later-stage background and foreground, and 7 to 9 the HUD labels. 10 is the launch
		// prompt, 11 the pointer, 12 the score sheet and 13 OK. 15 to 18 are the idle up, left,
		// down and right buttons, and 19 to 22 their pressed images.
		images = new int[]{R.drawable.splash_qvga, R.drawable.back1_qvga, R.drawable.back2_qvga, R.drawable.back3_qvga,
				R.drawable.back4_qvga, R.drawable.back_1_qvga, R.drawable.back_3_qvga, R.drawable.shot,
				R.drawable.hit, R.drawable.miss, R.drawable.pressdown,R.drawable.pointer, R.drawable.score_screen_qvga, 
				R.drawable.ok, R.drawable.resume,R.drawable.upblue,R.drawable.leftblue,R.drawable.downblue,R.drawable.rightblue,
				R.drawable.upgrey,R.drawable.leftgrey,R.drawable.downgrey,R.drawable.rightgrey
		};

		// Digit glyphs; the HUD indexes this table directly by digit value.
		scores = new int[]{R.drawable.score_0, R.drawable.score_1, R.drawable.score_2, R.drawable.score_3, 
				R.drawable.score_4, R.drawable.score_5, R.drawable.score_6, R.drawable.score_7, 
				R.drawable.score_8, R.drawable.score_9
		};

		// Logo animation frames for state 0; each shows for three draws.
		playbuff = new int[]{R.drawable.playbuff1, R.drawable.playbuff2, R.drawable.playbuff3, R.drawable.playbuff4, 
				R.drawable.playbuff5, R.drawable.playbuff6, R.drawable.playbuff7, R.drawable.playbuff8, 
				R.drawable.playbuff9, R.drawable.playbuff10, R.drawable.playbuff11, R.drawable.playbuff12, 
				R.drawable.playbuff13, R.drawable.playbuff14, R.drawable.playbuff15, R.drawable.playbuff16, 
				R.drawable.playbuff17, R.drawable.playbuff18
		};

		playbuff_text = new int[]{R.drawable.playbuff_text1, R.drawable.playbuff_text2, R.drawable.playbuff_text3, R.drawable.playbuff_text4, 
				R.drawable.playbuff_text5
		};

		background_b = new int[]{R.drawable.background,  
		};


		no1 = new int[]{R.drawable.quit
		};

		// Slots: 0 to 4 the main-menu rows, 5 resume, 6 and 7 sound yes and no, 8 and 9 the help
		// rows, and 10 to 14 the level buttons, with two images each for expert and pro. 15 to 18
		// are the score-sheet headings.
		new_images = new int[]{R.drawable.newgame_1,R.drawable.settings_1,R.drawable.help_1,R.drawable.about_1,
				R.drawable.exit,R.drawable.resume_1,R.drawable.yes_1,R.drawable.no_1,R.drawable.mission_1,R.drawable.controls_1,
				R.drawable.level1_1,R.drawable.level2_1,R.drawable.level2_3, R.drawable.level3_1, R.drawable.level3_3,R.drawable.game,
				R.drawable.hit1,R.drawable.miss1,R.drawable.total
		};

		blank_image = new int[]{R.drawable.blank
		};
		
		no_internet1 = new int[]{R.drawable.warning
		};
		

		// Both players are created once here and restarted with start() for each shot or launch
		// tap.
		mp_gun = MediaPlayer.create(getContext(), R.raw.gunsound);
		mp_onpress = MediaPlayer.create(getContext(), R.raw.onpressdown);

	}
	/**
	 * Clears the menu and level-select markers and the mission and controls flags, and zeroes
	 * loadPercent. It leaves state unchanged, so the caller picks the next screen.
	 */
	public void reset_menu()
	{
		mission1_flag = false;
		control1_flag = false;
		loadPercent = 0;
		menu_flag = false;
		level_flag = false;
	}

	static String LEVEL7_SCORE = "level7_score";
	/**
	 * All score and unlock keys below live in this one preferences file, named after the class and
	 * opened in private mode.
	 */
	static SharedPreferences getSamplePreferences(Context context) 
	{
		return context.getSharedPreferences(JBuildCan_qvga.class.getName(),Context.MODE_PRIVATE);
	}
	/**
	 * Saves the current rookie best under level7_score; commit writes synchronously on the calling
	 * thread.
	 */
	void setScore_level7() 
	{
		System.out.println("inside setFlag_level2");
		SharedPreferences prefs = getSamplePreferences(getContext());
		SharedPreferences.Editor editor = prefs.edit(); 
		editor.putInt(LEVEL7_SCORE,highscorerookie);
		editor.commit();
		System.out.println("successfully Executed");
	}
	/**
	 * Returns the stored rookie best. With nothing stored, it falls back to the current
	 * highscorerookie, so the field keeps its value.
	 */
	int getScore_level7() 
	{
		System.out.println("inside getFlag_level2");
		SharedPreferences prefs = getSamplePreferences(getContext());
		int level = prefs.getInt(LEVEL7_SCORE, highscorerookie);
		return level;
	}

	static String LEVEL8_SCORE = "level8_score";
	/**
	 * Saves the current expert best under level8_score.
	 */
	void setScore_level8() 
	{
		System.out.println("inside setScore_level2");
		SharedPreferences prefs = getSamplePreferences(getContext());
		SharedPreferences.Editor editor = prefs.edit(); 
		editor.putInt(LEVEL8_SCORE,highscoreexpert);
		editor.commit();
		System.out.println("successfully Executed");
	}
	/**
	 * Returns the stored expert best, or the current field when nothing is stored.
	 */
	int getScore_level8() 
	{
		System.out.println("inside getScore_level2");
		SharedPreferences prefs = getSamplePreferences(getContext());
		int level = prefs.getInt(LEVEL8_SCORE, highscoreexpert);
		return level;
	}

	static String LEVEL9_SCORE = "level9_score";
	/**
	 * Saves the current pro best under level9_score.
	 */
	void setScore_level9() 
	{
		System.out.println("inside setScore_level3");
		SharedPreferences prefs = getSamplePreferences(getContext());
		SharedPreferences.Editor editor = prefs.edit(); 
		editor.putInt(LEVEL9_SCORE,highscorepro);
		editor.commit();
		System.out.println("successfully Executed");
	}
	/**
	 * Returns the stored pro best, or the current field when nothing is stored.
	 */
	int getScore_level9() 
	{
		System.out.println("inside getScore_level3");
		SharedPreferences prefs = getSamplePreferences(getContext());
		int level = prefs.getInt(LEVEL9_SCORE, highscorepro);
		return level;
	}


	static String LEVEL12_UNLOCK = "level12_unlock";
	/**
	 * Unlock values are 1 (locked, the default when the key is absent) and 2 (unlocked). This
	 * stores 2 for the expert level; level select and the touch checks compare against 2.
	 */
	void setFlag_level12() 
	{
		System.out.println("inside setFlag_level2");
		SharedPreferences prefs = getSamplePreferences(getContext());
		SharedPreferences.Editor editor = prefs.edit(); 
		editor.putInt(LEVEL12_UNLOCK,2);
		editor.commit();
		System.out.println("successfully Executed");
	}
	/**
	 * Reads the expert unlock value; a first run with nothing stored yields 1.
	 */
	int getFlag_level12() 
	{
		System.out.println("inside getFlag_level2");
		SharedPreferences prefs = getSamplePreferences(getContext());
		int level = prefs.getInt(LEVEL12_UNLOCK, 1);
		return level;
	}

	static String LEVEL13_UNLOCK = "level13_unlock";
	/**
	 * Stores 2 under level13_unlock, which marks the pro level unlocked.
	 */
	void setFlag_level13() 
	{
		System.out.println("inside setFlag_level3");
		SharedPreferences prefs = getSamplePreferences(getContext());
		SharedPreferences.Editor editor = prefs.edit(); 
		editor.putInt(LEVEL13_UNLOCK,2);
		editor.commit();
		System.out.println("successfully Executed");
	}
	/**
	 * Reads the pro unlock value, defaulting to 1 when nothing is stored.
	 */
	int getFlag_level13() 
	{
		System.out.println("inside getFlag_level3");
		SharedPreferences prefs = getSamplePreferences(getContext());
		int level = prefs.getInt(LEVEL13_UNLOCK, 1);
		return level;
	}
	
	
	
	/**
	 * Each call draws one frame and moves the game on by one step: counters, clay motion, the
	 * round-end and stage-end checks and the score tallies all change here. The intro, the splash
	 * and the play screen call invalidate to keep drawing. The other screens redraw on a touch
	 * invalidate, or on refresh ticks once play has begun.
	 */
	@Override
	protected void onDraw(Canvas canvas) 
	{
		isInTouchMode();
		ticks++;
		res1 = getResources();

		switch(state)
		{	

		// Intro: each draw shows logo frame min(istate1 / 3, 17); for example, istate1 = 10 gives
		// frame 3. Once istate1 reaches 57 the logo holds its last frame and the caption runs the
		// same way over playbuff_text, capped at frame 4.
		case 0:
			background = BitmapFactory.decodeResource(res1, background_b[0]);
			canvas.drawBitmap(background,0,0,null);
			if(istate1 < 3)
			{
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, playbuff[0]), playbuff_x, playbuff_y, null);
			}else if(istate1 >= 3 && istate1 < 6)
			{
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, playbuff[1]), playbuff_x, playbuff_y, null);
			}else if(istate1 >= 6 && istate1 < 9)
			{
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, playbuff[2]), playbuff_x, playbuff_y, null);
			}else if(istate1 >= 9 && istate1 < 12)
			{
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, playbuff[3]), playbuff_x, playbuff_y, null);
			}else if(istate1 >= 12 && istate1 < 15)
			{
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, playbuff[4]), playbuff_x, playbuff_y, null);
			}else if(istate1 >= 15 && istate1 < 18)
			{
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, playbuff[5]), playbuff_x, playbuff_y, null);
			}else if(istate1 >= 18 && istate1 < 21)
			{
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, playbuff[6]), playbuff_x, playbuff_y, null);
			}else if(istate1 >= 21 && istate1 < 24)
			{
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, playbuff[7]), playbuff_x, playbuff_y, null);
			}else if(istate1 >= 24 && istate1 < 27)
			{
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, playbuff[8]), playbuff_x, playbuff_y, null);
			}else if(istate1 >= 27 && istate1 < 30)
			{
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, playbuff[9]), playbuff_x, playbuff_y, null);
			}else if(istate1 >= 30 && istate1 < 33)
			{
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, playbuff[10]), playbuff_x, playbuff_y, null);
			}else if(istate1 >= 33 && istate1 < 36)
			{
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, playbuff[11]), playbuff_x, playbuff_y, null);
			}else if(istate1 >= 36 && istate1 < 39)
			{
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, playbuff[12]), playbuff_x, playbuff_y, null);
			}else if(istate1 >= 39 && istate1 < 42)
			{
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, playbuff[13]), playbuff_x, playbuff_y, null);
			}else if(istate1 >= 42 && istate1 < 45)
			{
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, playbuff[14]), playbuff_x, playbuff_y, null);
			}else if(istate1 >= 45 && istate1 < 48)
			{
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, playbuff[15]), playbuff_x, playbuff_y, null);
			}else if(istate1 >= 48 && istate1 < 51)
			{
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, playbuff[16]), playbuff_x, playbuff_y, null);
			}else if(istate1 >= 51 && istate1 < 54)
			{
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, playbuff[17]), playbuff_x, playbuff_y, null);
			}else if(istate1 >= 54 )
			{
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, playbuff[17]), playbuff_x, playbuff_y, null);
			}
			if(istate1 < 57)
			{
				istate1++;
			}else {
				if(istate3 < 3)
				{
					canvas.drawBitmap(BitmapFactory.decodeResource(res1, playbuff_text[0]), playbuff_x, playbuff_texty, null);
				}else if(istate3 >= 3 && istate3 < 6)
				{
					canvas.drawBitmap(BitmapFactory.decodeResource(res1, playbuff_text[1]), playbuff_x, playbuff_texty, null);
				}else if(istate3 >= 6 && istate3 < 9)
				{
					canvas.drawBitmap(BitmapFactory.decodeResource(res1, playbuff_text[2]), playbuff_x, playbuff_texty, null);
				}else if(istate3 >= 9 && istate3 < 12)
				{
					canvas.drawBitmap(BitmapFactory.decodeResource(res1, playbuff_text[3]), playbuff_x, playbuff_texty, null);
				}else if(istate3 >= 12 && istate3 < 15)
				{
					canvas.drawBitmap(BitmapFactory.decodeResource(res1, playbuff_text[4]), playbuff_x, playbuff_texty, null);
				}else if(istate3 >= 15)
				{
					canvas.drawBitmap(BitmapFactory.decodeResource(res1, playbuff_text[4]), playbuff_x, playbuff_texty, null);
				}
				// istate3 stops at 18, and the draw that finds it there moves to the splash, so
				// the caption shows for 19 draws.
				if(istate3 < 18)
				{
					istate3++;
				}else {
					state = 1;
					loadPercent = 10;
				}
			}
			// Self-invalidation keeps the intro and splash running with no touch and no timer.
			invalidate();
			break;
		case 1:

			// Digit positions for the HUD. Each count is copied only while it fits in one digit,
			// so a score of 10 leaves the previous digit on screen.
			if(shot_score <= 9)
			{
				unit_count1 =shot_score;
				unit1_x = 60;
				unit1_y = 412;
			}
			if(hit_score <=9)
			{
				unit_count2 =hit_score;
				unit2_x=145;
				unit2_y=412;
			}
			if(miss_score <= 9)
			{
				unit_count3 =miss_score;
				unit3_x=240;
				unit3_y=412;
			}

			switch(loadPercent)
			{
			// The splash stays for 50 draws, then sets the resting shooter frame and moves to the
			// main menu.
			case 10:
				splash = BitmapFactory.decodeResource(res1, images[0]);
				canvas.drawBitmap(splash,0,0,null);
				splash_count++;
				if (splash_count==50)
				{
					hero1_var = 4;
					loadPercent+=10;
				}
				invalidate();
				break;
			// Main menu rows sit at y 124, 181, 238, 295 and 352, and onTouchEvent tests bands of
			// about 47 pixels at the same heights. The resume row at y 62 appears only while a
			// game is paused.
			case 20:
				menu_flag = true;
				menu_screen = BitmapFactory.decodeResource(res1, imenu_screen[0]);
				canvas.drawBitmap(menu_screen,0,0,null);
				new_game = BitmapFactory.decodeResource(res1, new_images[0]);
				canvas.drawBitmap(new_game,32,124,null);

				new_settings = BitmapFactory.decodeResource(res1, new_images[1]);
				canvas.drawBitmap(new_settings,32,181,null);

				new_help = BitmapFactory.decodeResource(res1, new_images[2]);
				canvas.drawBitmap(new_help,32,238,null);

				new_about = BitmapFactory.decodeResource(res1, new_images[3]);
				canvas.drawBitmap(new_about, 32, 295, null);

				new_exit = BitmapFactory.decodeResource(res1, new_images[4]);
				canvas.drawBitmap(new_exit, 32,352, null);
				if(pause_flag)
				{
					new_resume = BitmapFactory.decodeResource(res1, new_images[5]);
					canvas.drawBitmap(new_resume, 32,62, null);
				}
				break;
			// Expert shows slot 12 while unlocked_level is 1 and slot 11 once it is 2. Pro shows
			// slot 14 while unlocked_level_new is 1; otherwise it shows slot 13 when
			// unlocked_level is 2.
			case 30:
				level_flag = true;
				menu_flag = false;
				menu_screen = BitmapFactory.decodeResource(res1, imenu_screen[0]);
				canvas.drawBitmap(menu_screen,0,0,null);
				new_rookie = BitmapFactory.decodeResource(res1, new_images[10]);
				canvas.drawBitmap(new_rookie,32,145,null);
				if(unlocked_level==1)
				{
					new_expert = BitmapFactory.decodeResource(res1, new_images[12]);
					canvas.drawBitmap(new_expert,32,200,null);
				}else if(unlocked_level==2){
					new_expert = BitmapFactory.decodeResource(res1, new_images[11]);
					canvas.drawBitmap(new_expert,32,200,null);
					expert_once_unlocked = false;
				}

				if(unlocked_level_new==1)
				{
					new_pro = BitmapFactory.decodeResource(res1, new_images[14]);
					canvas.drawBitmap(new_pro,32,257,null);
				}else if(unlocked_level==2){
					new_pro = BitmapFactory.decodeResource(res1, new_images[13]);
					canvas.drawBitmap(new_pro,32,257,null);
					pro_once_unlocked = false;
				}

				back1 = BitmapFactory.decodeResource(res1, back[0]);
				canvas.drawBitmap(back1, 290, 395, null);
				break;
				//Playing screen

			case 40:

				// Play screen. An exception anywhere inside is printed and the frame still reaches
				// updateHandler and invalidate, so the loop keeps running.
				try
				{
					resume_flag = false;
					level_flag = false;
					menu_flag = false;
					// Stages 0 to 3 each have their own background. From stage 4 on, a shared
					// background gets a three-frame water animation at y 71 and a foreground layer
					// at y 180, drawn in that order so the foreground covers the water.
					if(back_count==0){
						background1 = BitmapFactory.decodeResource(res1, images[1]);
						canvas.drawBitmap(background1, 0, 0, back_paint);
					}else if(back_count==1){
						background1 = BitmapFactory.decodeResource(res1, images[2]);
						canvas.drawBitmap(background1, 0, 0, null);
					}else if(back_count==2){
						background1 = BitmapFactory.decodeResource(res1, images[3]);
						canvas.drawBitmap(background1, 0, 0, null);
					}else if(back_count==3){
						background1 = BitmapFactory.decodeResource(res1, images[4]);
						canvas.drawBitmap(background1, 0, 0, null);
					}else{
						background1 = BitmapFactory.decodeResource(res1, images[5]);
						canvas.drawBitmap(background1, 0, 0, null);
						if(water_var<3){
							background2 = BitmapFactory.decodeResource(res1, iwater[water_var]);
							canvas.drawBitmap(background2, 0, 71, null);
						}
						water_var++;
						if(water_var==3)
							water_var=0;
						background3 = BitmapFactory.decodeResource(res1, images[6]);
						canvas.drawBitmap(background3, 0, 180, null);
					}


					shot = BitmapFactory.decodeResource(res1, images[7]);
					canvas.drawBitmap(shot, 0, 405, null);

					hit = BitmapFactory.decodeResource(res1, images[8]);
					canvas.drawBitmap(hit, 90, 405, null);
					hits = hit_score.toString();
					// The rows for stages 1 and 2 are captured live while those stages play. Later
					// stages take theirs from hits and misses when their score sheet draws.
					if(back_count==0)
					{ 
						hit1_score = hit_score;
						hit1 = hit1_score.toString();
						miss1_score = miss_score;
						miss1= miss1_score.toString();
					}

					if(back_count == 1)
					{
						hit2_score = hit_score;
						hit2 = hit2_score.toString();
						miss2_score = miss_score;
						miss2= miss2_score.toString();
					}
					miss = BitmapFactory.decodeResource(res1, images[9]);
					canvas.drawBitmap(miss, 180, 405, null);
					misses = miss_score.toString();

					// The launch prompt appears on every fourth draw until the clays are launched.
					if(ticks%4 == 0 && press_down == false){
						press = BitmapFactory.decodeResource(res1, images[10]);
						canvas.drawBitmap(press, 98, canvas.getHeight()/4 , press_paint);
					}

					// Making the prompt's paint transparent hides it until the round reset sets
					// alpha back to 255.
					if(press_down == true)
					{
						press_paint.setAlpha(0);
					}

					machine = BitmapFactory.decodeResource(res1, mach[0]);
					canvas.drawBitmap(machine,105,220,null);
					machine = BitmapFactory.decodeResource(res1, mach[1]);
					canvas.drawBitmap(machine,145,220,null);
					machine = BitmapFactory.decodeResource(res1, mach[2]);
					canvas.drawBitmap(machine,185,220,null);	
					// The two-shell image shows only with both shots left. The one-shell and empty
					// images are drawn further down, once the clays are in the air.
					if(bullet_count==2) {
						bullets = BitmapFactory.decodeResource(res1, ibullets[0]);
						canvas.drawBitmap(bullets, 260, 250,bullet_paint);
					}
					pause = BitmapFactory.decodeResource(res1, pause1[0]);
					canvas.drawBitmap(pause, 285, 390, back_paint);

					//left button logic begins here
					if(left_flag == false){
						button_left = BitmapFactory.decodeResource(res1, images[16]);
						canvas.drawBitmap(button_left, 12, 299, back_paint);
					}else {
						button_left = BitmapFactory.decodeResource(res1, images[20]);
						canvas.drawBitmap(button_left, 12, 299, back_paint);
					}
					//left button logic end here

					//right button logic begins here
					if(right_flag == false){
						button_right = BitmapFactory.decodeResource(res1, images[18]);
						canvas.drawBitmap(button_right, 83, 299, back_paint);
					}else {
						button_right = BitmapFactory.decodeResource(res1, images[22]);
						canvas.drawBitmap(button_right, 83, 299, back_paint);
					}
					//right button logic end here

					//down button logic begins here
					if(press_down == false && down_flag == true)
					{
						// Launch: the first draw after the down control is pressed starts the
						// round. placeplates picks start spots and directions, and presskey,
						// checkbound and checkframe align the pointer and the shooter frame.
						// press_down then blocks a second launch until the round ends.
						press_down = true;
						count_clay++;
						clay_flag = true;
						presskey();
						checkbound(pointer, true);
						placeplates();
						checkframe();
					}


					// Each control shows its pressed image while its flag is set.
					if(down_flag == false){
						button_down = BitmapFactory.decodeResource(res1, images[17]);
						canvas.drawBitmap(button_down, 60, 319, back_paint);
					}else {
						button_down = BitmapFactory.decodeResource(res1, images[21]);
						canvas.drawBitmap(button_down, 60, 319, back_paint);
					}
					//down button logic end here
					//up button logic begins here		
					if(up_flag == false){
						button_up = BitmapFactory.decodeResource(res1, images[15]);
						canvas.drawBitmap(button_up, 60, 255, back_paint);
					}else {
						button_up = BitmapFactory.decodeResource(res1, images[19]);
						canvas.drawBitmap(button_up, 60, 255, back_paint);
					}

					//up button logic end here

					//fire button logic starts here
					if(fire_flag == false){
						button_fire = BitmapFactory.decodeResource(res1, ibutton_fire[0]);
						canvas.drawBitmap(button_fire, 250, 300, back_paint);
					}
					// A fire tap only sets fire_flag; the shot is spent here on the next draw,
					// which decrements bullet_count, clears the flag and nudges the shooter
					// through recoil. The hit test itself already ran in onTouchEvent. ACTION_UP
					// also clears fire_flag, so the decrement needs a draw between the press and
					// the release.
					if(fire_flag == true){
						button_fire = BitmapFactory.decodeResource(res1, ibutton_fire[1]);
						canvas.drawBitmap(button_fire, 250, 300, back_paint);
						if(press_down == true && fire_flag == true){
							bullet_count--;
							fire_flag = false;
							recoil();
						}
					}
					//fire botton logic ends here


					hero1 = BitmapFactory.decodeResource(res1, ihero1[hero1_var]);
					canvas.drawBitmap(hero1, hero1_x, hero1_y, null);

					// Sprite frame from the height of the clays still in flight, with later tests
					// overriding earlier ones: 0 while y > 150, 1 once y ≤ 150, 2 once y ≤ 80.
					// With both clays flying the higher one decides; for example, one at y 200 and
					// one at y 70 give var 2.
					if (clay_flag == true)
					{
						if((hit1_flag==true && hit_flag== false && clay_pos_y1new > 150)|| (hit_flag==true && hit1_flag== false && clay_pos_ynew > 150)|| (hit_flag ==false && hit1_flag== false && clay_pos_ynew > 150)||(hit_flag ==false && hit1_flag== false && clay_pos_y1new > 150)){
							var = 0;
						}
						if ((hit1_flag==true && hit_flag== false && clay_pos_y1new <=150)|| (hit_flag==true && hit1_flag== false && clay_pos_ynew<=150)|| (hit_flag ==false && hit1_flag== false && clay_pos_ynew <= 150)||(hit_flag ==false && hit1_flag== false && clay_pos_y1new <=150)){
							var = 1;
						}				
						if ((hit1_flag==true && hit_flag== false && clay_pos_y1new <=80)|| (hit_flag==true && hit1_flag== false && clay_pos_ynew<=80)|| (hit_flag ==false && hit1_flag== false && clay_pos_ynew <= 80)||(hit_flag ==false && hit1_flag== false && clay_pos_y1new <=80)){
							var = 2;
						}
						if(var<3)
						{
							// Each clay is drawn centred on its position, and only until its flag
							// is set: hit1_flag hides the first clay and hit_flag the second.
							if (hit1_flag == false){
								System.out.println("inside hit1_flag............clay with clay_pos_xnew not hit");
								clay = BitmapFactory.decodeResource(res1, iclay[var]);
								canvas.drawBitmap(clay, clay_pos_xnew-(clay.getWidth()/2), clay_pos_ynew-(clay.getHeight()/2), paint);
							}

							if (hit_flag == false){
								System.out.println("inside hit_flag.............clay with clay_pos_x1new not hit");
								clay1 = BitmapFactory.decodeResource(res1, iclay[var]);
								canvas.drawBitmap(clay1, clay_pos_x1new-(clay1.getWidth()/2), clay_pos_y1new-(clay1.getHeight()/2), paint1);
							}

							// Per frame, y drops by the vertical speed, so the clays rise on
							// screen, and x moves by the signed horizontal speed. At difficulty 1
							// with pair 0, speed 4 gives about 3.46 up and 2 sideways per frame,
							// so a clay starting at y 220 passes y 30 after about 55 frames.
							clay_pos_ynew = clay_pos_ynew-yplatespeed0;
							clay_pos_xnew = clay_pos_xnew +xplatespeed0new;
							clay_pos_y1new = clay_pos_y1new-yplatespeed1;
							clay_pos_x1new = clay_pos_x1new +xplatespeed1new;				


							// Both clays are past x -20 or x 350 without a hit: setting both flags
							// lets the round-end check treat the pair as finished without adding
							// any hits.
							if (hit1_flag == false && hit_flag == false && ((clay_pos_xnew<-20 && clay_pos_x1new<-20)||(clay_pos_xnew<-20 && clay_pos_x1new>350)||(clay_pos_xnew>350 && clay_pos_x1new<-20)||(clay_pos_xnew>350 && clay_pos_x1new>350))){
								hit_flag = true;
								hit1_flag =true;
							}
						}
					}

					//smoke logic begin here
					pointer = BitmapFactory.decodeResource(res1, images[11]);
					// The pointer bitmap is decoded into its field on every play frame; checkbound
					// and the hit tests in onTouchEvent read its size from that field.
					canvas.drawBitmap(pointer, ipointer_pos_x, ipointer_pos_y, null);
					
					// After a hit, the smoke plays its four frames at the clay's centre, one per
					// draw. It then moves to (-22, -22) until the next hit.
					if(press_down==true)
					{
						if(smoke_flag==true)
						{
							if(smoke_var1 < 4 )
							{
								smoke = BitmapFactory.decodeResource(res1, ismoke[smoke_var]);
								canvas.drawBitmap(smoke, smoke_pos_x-15, smoke_pos_y-15, null);
							}

							smoke_var++;
							if(smoke_var == 4)
							{
								smoke_var = 0;
								smoke_flag =false;
							}
						}
						if(smoke_flag==false)
						{
							smoke_pos_x=-22;
							smoke_pos_y=-22;
						}
						if (bullet_count==1)
						{
							bullets = BitmapFactory.decodeResource(res1, ibullets[1]);
							canvas.drawBitmap(bullets, 260, 250, null);
						}
						else if (bullet_count==0){
							bullets = BitmapFactory.decodeResource(res1, ibullets[2]);
							canvas.drawBitmap(bullets, 260, 250,null);			
						}


						//smoke logic end here


						if (paint.getAlpha()==0 && paint1.getAlpha()==0)
						{
							clay_pos_ynew = -22;
							clay_pos_y1new = -22;
						}


					}
				}catch(Exception e) 
				{
					e.printStackTrace();

					System.out.println("inside exception");
				}
				// updateHandler re-posts the refresh message and, while clays are up, moves the
				// pointer one more step. The explicit invalidate keeps the play screen drawing
				// every frame.
				updateHandler();
				invalidate();
				break;
			default:
				break;
			}
			break;
		}

		// Round-end test, run after every draw whatever the state. A round is over in four cases:
		// both clays are done with the smoke finished; one is hit, the smoke is finished and the
		// other has risen above y 30 or left the sides; or both unhit clays are above y 30. The
		// block then puts clays, pointer, shells, prompt and shooter frame back for the next
		// launch.
		if((hit1_flag== true && hit_flag ==false && smoke_flag==false && clay_pos_y1new<30)||(hit1_flag== false && hit_flag==true && smoke_flag==false && clay_pos_ynew<30)||(hit1_flag==false && hit_flag==false && clay_pos_y1new<30 && clay_pos_ynew<30)||(hit_flag == true && hit1_flag == true && smoke_flag==false)||(smoke_flag==false && hit1_flag==true && hit_flag ==false &&clay_pos_x1new<-20)||(smoke_flag==false && hit_flag==true && hit1_flag ==false &&clay_pos_xnew>350)
				||(smoke_flag==false && hit_flag==true && hit1_flag ==false &&clay_pos_xnew<-20)||(smoke_flag==false && hit1_flag==true && hit_flag ==false &&clay_pos_x1new>350))
		{
			hit_flag = false;
			hit1_flag = false;
			System.out.println("counter initially........."+counter);
			// counter counts finished rounds in the current stage.
			counter++;
			sound_on1 = false;
			System.out.println("counter finally........."+counter);
			press_down = false;
			press_paint.setAlpha(255);
			clay_flag = false;
			// The round gets two fresh shells; count_clay was raised at launch and is zeroed here.
			bullet_count=2;
			count_clay = 0;
			hero1_var = 4;
			clay_pos_ynew =220;
			clay_pos_y1new   =220;
			clay_pos_x  =120;
			clay_pos_x1 =180;
			paint.setAlpha(255);
			paint1.setAlpha(255);
			ipointer_pos_x=165;
			ipointer_pos_y=250;
			// shot_score rises only on hits, so each finished round rounds it up to two shots per
			// round, and every shot that did not hit counts as a miss. For example, after round 1
			// with one hit, shot_score 1 becomes 2 and miss_score becomes 2 − 1 = 1.
			if(counter == 1 &&(shot_score==0||shot_score==1||shot_score==2)){
				shot_score=2;
				miss_score = shot_score -hit_score;
			}
			if(counter == 2&&(shot_score==2||shot_score==3||shot_score==4)){
				shot_score=4;
				miss_score = shot_score -hit_score;
			}
			if(counter == 3&&(shot_score==4||shot_score==5||shot_score==6)){
				shot_score=6;
				miss_score = shot_score -hit_score;
			}
			if(counter == 4&&(shot_score==6||shot_score==7||shot_score==8)){
				shot_score=8;
				miss_score = shot_score -hit_score;
			}
			if(counter == 5&&(shot_score==8||shot_score==9||shot_score==10)){
				shot_score=10;
				miss_score = shot_score -hit_score;
			}
			// After the fifth round the stage is over: the stage number moves on and the score
			// sheet (state 2) draws from the next frame.
			if(counter == 5)
			{
				back_count++;
				counter =0;
				state = 2;
			}
		}
		else if (state == 2)
		{
			// Stage score sheet. A stage is 10 shots, so misses are 10 minus hits. Rows for
			// earlier stages persist in hit1 to hit5 and miss1 to miss5, and the totals are
			// rebuilt each draw by parsing those strings back.
			miss_score = 10 - hit_score;
			misses=miss_score.toString();

			score_screen = BitmapFactory.decodeResource(res1, images[12]);
			canvas.drawBitmap(score_screen, 0, 0, null);
			back_paint.setColor(Color.WHITE);
			back_paint.setTextSize(15);
			back_paint.setStyle(Style.FILL);

			newgame = BitmapFactory.decodeResource(res1, new_images[15]);
			canvas.drawBitmap(newgame,40,75,null);

			canvas.drawText("1.", 55, 125, back_paint);
			canvas.drawText("2.", 55, 150, back_paint);
			canvas.drawText("3.", 55, 175, back_paint);
			canvas.drawText("4.", 55, 200, back_paint);
			canvas.drawText("5.", 55, 225, back_paint);

			newhit = BitmapFactory.decodeResource(res1, new_images[16]);
			canvas.drawBitmap(newhit,140,75,null);

			canvas.drawLine(25, 240, 290, 240, back_paint);

			newmiss = BitmapFactory.decodeResource(res1, new_images[17]);
			canvas.drawBitmap(newmiss,210,75,null);

			newtotal = BitmapFactory.decodeResource(res1, new_images[18]);
			canvas.drawBitmap(newtotal,40,255,null);

			ok1 = BitmapFactory.decodeResource(res1, images[13]);
			canvas.drawBitmap(ok1, 0, 400,null);


			// back_count is the number of finished stages, so case n fills rows 1 to n and puts
			// dashes in the rest. For example, stages with 7 and 6 hits give totals of 13 hits and
			// 3 + 4 = 7 misses on the second sheet.
			switch(back_count)
			{

			case 1:

				miss_score = 10 - hit_score;
				miss1=miss_score.toString();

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

				// The totals come from parsing the row strings, so those strings must hold plain
				// integers; miss1 has just been rebuilt as 10 − hit_score.
				itotal_hit=(Integer) Integer.parseInt(hit1);
				itotal_miss=(Integer) Integer.parseInt(miss1);


				total_hit  = itotal_hit.toString();
				total_miss= itotal_miss.toString();

				canvas.drawText(total_hit , 150, 265, back_paint);
				canvas.drawText(total_miss, 225, 265, back_paint);
				break;

			case 2:
				hit2=hits;
				miss2=misses;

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


				itotal_hit=(Integer) Integer.parseInt(hit1) +(Integer) Integer.parseInt(hit2) ;
				itotal_miss=(Integer) Integer.parseInt(miss1)+ (Integer) Integer.parseInt(miss2);


				total_hit  = itotal_hit.toString();
				total_miss= itotal_miss.toString();

				canvas.drawText(total_hit , 150, 265, back_paint);
				canvas.drawText(total_miss, 225, 265, back_paint);

				break;

			case 3:
				hit3=hits;
				miss3=misses;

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

				itotal_hit=(Integer) Integer.parseInt(hit1) +(Integer) Integer.parseInt(hit2)+ (Integer) Integer.parseInt(hit3);
				itotal_miss=(Integer) Integer.parseInt(miss1)+ (Integer) Integer.parseInt(miss2)+ (Integer) Integer.parseInt(miss3);


				total_hit  = itotal_hit.toString();
				total_miss= itotal_miss.toString();

				canvas.drawText(total_hit , 150, 265, back_paint);
				canvas.drawText(total_miss, 225, 265, back_paint);
				break;

			case 4:
				hit4=hits;
				miss4=misses;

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

				itotal_hit=(Integer) Integer.parseInt(hit1) +(Integer) Integer.parseInt(hit2)+ (Integer) Integer.parseInt(hit3)+ (Integer) Integer.parseInt(hit4);
				itotal_miss=(Integer) Integer.parseInt(miss1)+ (Integer) Integer.parseInt(miss2)+ (Integer) Integer.parseInt(miss3)+ (Integer) Integer.parseInt(miss4);


				total_hit  = itotal_hit.toString();
				total_miss= itotal_miss.toString();

				canvas.drawText(total_hit , 150, 265, back_paint);
				canvas.drawText(total_miss, 225, 265, back_paint);
				break;

			case 5:
				misses = miss_score.toString();
				hit5=hits;
				miss5=misses;

				itotal_hit=(Integer) Integer.parseInt(hit1) +(Integer) Integer.parseInt(hit2)+ (Integer) Integer.parseInt(hit3)+ (Integer) Integer.parseInt(hit4)+ (Integer) Integer.parseInt(hit5);
				itotal_miss=(Integer) Integer.parseInt(miss1)+ (Integer) Integer.parseInt(miss2)+ (Integer) Integer.parseInt(miss3)+ (Integer) Integer.parseInt(miss4)+ (Integer) Integer.parseInt(miss5);

				// At the final sheet the stored bests are reloaded; each getter falls back to the
				// current field when nothing is stored.
				highscorerookie = getScore_level7();
				highscoreexpert = getScore_level8();
				highscorepro = getScore_level9();

				// Unlock rule: 41 or more of the 50 possible hits on rookie, while expert and pro
				// are both locked, marks expert for unlocking. The same score on expert, while
				// expert is unlocked and pro is locked, marks pro. For example, 8 + 9 + 8 + 8 + 8
				// = 41 on rookie sets unlockinter. The write itself happens when state 5 draws.
				if(difficultylevel==1)
				{	
					if(itotal_hit>=41&&unlocked_level==1&&unlocked_level_new==1){
						unlockinter=true;
						highscorerookie = itotal_hit;
					}
				}
				else if(difficultylevel==2)
				{
					if(itotal_hit>=41&&unlocked_level==2&&unlocked_level_new==1){
						unlockpro=true;
						highscoreexpert = itotal_hit;
					}
				}

				// Every difficulty uses the same 41-hit line to choose the success screen (5) or
				// the retry screen (6).
				if(difficultylevel==1)
				{
					if(itotal_hit>=41)
						state=5;

					else if(itotal_hit < 41)
						state=6;
				}
				else if(difficultylevel==2)
				{
					if(itotal_hit>=41)
						state=5;

					else if(itotal_hit < 41)
						state=6;
				}
				else if(difficultylevel==3)
				{ 	
					if(itotal_hit>=41)
						state=5;

					else if(itotal_hit < 41)
						state=6;
				}
				break;
			}
		}
		else if(state==4){

			// Sub-pages: 1 sound on or off, 2 help with mission and controls rows, 3 mission text,
			// 4 controls text, 5 about. Each returns before the exit call below, so choice 6, or
			// any value not listed, ends the process.
			switch(choice){
			case 1:
				menu_screen = BitmapFactory.decodeResource(res1, imenu_screen[0]);
				canvas.drawBitmap(menu_screen,0,0,null);

				settings = BitmapFactory.decodeResource(res1, settings1[0]);
				canvas.drawBitmap(settings, 52, 110, null);

				new_yes = BitmapFactory.decodeResource(res1, new_images[6]);
				canvas.drawBitmap(new_yes, 34, 230, null);

				new_no = BitmapFactory.decodeResource(res1, new_images[7]);
				canvas.drawBitmap(new_no, 34, 287, null);
				back_button = BitmapFactory.decodeResource(res1, back[0]);
				canvas.drawBitmap(back_button, 290, 395, null);
				return;

			case 2:
				menu_screen = BitmapFactory.decodeResource(res1, imenu_screen[0]);
				canvas.drawBitmap(menu_screen,0,0,null);

				new_mission = BitmapFactory.decodeResource(res1, new_images[8]);
				canvas.drawBitmap(new_mission, 34, 110, null);

				new_controls = BitmapFactory.decodeResource(res1, new_images[9]);
				canvas.drawBitmap(new_controls, 34, 167, null);

				back1 = BitmapFactory.decodeResource(res1, back[0]);
				canvas.drawBitmap(back1, 290, 395, null);

				return;

			case 3:
				menu_screen = BitmapFactory.decodeResource(res1, imenu_screen[0]);
				canvas.drawBitmap(menu_screen,0,0,null);

				mission = BitmapFactory.decodeResource(res1, mission1[0]);
				canvas.drawBitmap(mission,35,100,null);
				back1 = BitmapFactory.decodeResource(res1, back[0]);
				canvas.drawBitmap(back1, 290, 395, null);
				return;

			case 4:
				menu_screen = BitmapFactory.decodeResource(res1, imenu_screen[0]);
				canvas.drawBitmap(menu_screen,0,0,null);

				control = BitmapFactory.decodeResource(res1, control1[0]);
				canvas.drawBitmap(control,50,90,null);
				back1 = BitmapFactory.decodeResource(res1, back[0]);
				canvas.drawBitmap(back1, 290, 395, null);
				return;

			case 5:
				menu_screen = BitmapFactory.decodeResource(res1, imenu_screen[0]);
				canvas.drawBitmap(menu_screen,0,0,null);

				about = BitmapFactory.decodeResource(res1, about1[0]);
				canvas.drawBitmap(about,30,100,null);
				back1 = BitmapFactory.decodeResource(res1, back[0]);
				canvas.drawBitmap(back1, 290, 395, null);
				return;
			case 6:System.exit(0);
			break;
			}
			System.exit(0);
		}
		else if(state==5){


			// Success result: the same sheet as state 2 with all five rows filled, plus the score
			// line and either the unlock notice or the best total for the difficulty.
			score_screen = BitmapFactory.decodeResource(res1, images[12]);
			canvas.drawBitmap(score_screen, 0, 0, null);
			back_paint.setColor(Color.WHITE);
			back_paint.setTextSize(15);
			back_paint.setStyle(Style.FILL);

			newgame = BitmapFactory.decodeResource(res1, new_images[15]);
			canvas.drawBitmap(newgame,40,75,null);

			canvas.drawText("1.", 55, 125, back_paint);
			canvas.drawText("2.", 55, 150, back_paint);
			canvas.drawText("3.", 55, 175, back_paint);
			canvas.drawText("4.", 55, 200, back_paint);
			canvas.drawText("5.", 55, 225, back_paint);

			newhit = BitmapFactory.decodeResource(res1, new_images[16]);
			canvas.drawBitmap(newhit,140,75,null);

			canvas.drawLine(25, 240, 290, 240, back_paint);

			newmiss = BitmapFactory.decodeResource(res1, new_images[17]);
			canvas.drawBitmap(newmiss,210,75,null);

			newtotal = BitmapFactory.decodeResource(res1, new_images[18]);
			canvas.drawBitmap(newtotal,40,255,null);

			ok1 = BitmapFactory.decodeResource(res1, images[13]);
			canvas.drawBitmap(ok1, 0, 400,null);


			{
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

				total_hit  = itotal_hit.toString();
				total_miss= itotal_miss.toString();

				canvas.drawText(total_hit , 150, 265, back_paint);
				canvas.drawText(total_miss, 225, 265, back_paint);

			}
			no = BitmapFactory.decodeResource(res1, no1[0]);
			canvas.drawBitmap(no, 280, 400,null);

			if(difficultylevel==1||difficultylevel==2)
			{
				canvas.drawText("Your Score = ", 110, 325, back_paint);
				total_hit  = itotal_hit.toString();
				canvas.drawText(total_hit , 200, 325, back_paint);
			}

			if(difficultylevel==1)
			{
				// The unlock is written here rather than on the score sheet: the value is stored
				// as 2 and read back, so level select and this screen see it at once, and the
				// rookie best is saved. Later redraws write the same values again.
				if(unlockinter)
				{
					setFlag_level12();
					unlocked_level = getFlag_level12();

					canvas.drawText("You Have Unlocked", 90, 350, back_paint);
					canvas.drawText("Expert Level", 120, 375, back_paint);
					setScore_level7();
				}
				else
				{
					canvas.drawText("Rookie Level's", 110, 350, back_paint);
					canvas.drawText("Highest Score = ", 100, 375, back_paint);
					high_rookie = highscorerookie.toString();
					canvas.drawText(high_rookie, 210, 375, back_paint);
				}
			}
			else if(difficultylevel==2)
			{
				// On expert, storing the pro unlock and reading it back at once lets level select
				// enable pro; the expert best is saved alongside.
				if(unlockpro){
					setFlag_level13();
					unlocked_level_new =getFlag_level13();

					canvas.drawText("You Have Unlocked", 90, 350, back_paint);
					canvas.drawText("Professional Level", 95, 375, back_paint);
					setScore_level8();
				}
				else
				{
					canvas.drawText("Expert Level's", 110, 350, back_paint);
					canvas.drawText("Highest Score = ", 100, 375, back_paint);
					high_expert = highscoreexpert.toString();
					canvas.drawText(high_expert, 220, 375, back_paint);
				}	
			}

			else if(difficultylevel==3)
			{
				canvas.drawText("Your Score = ", 100, 325, back_paint);
				total_hit  = itotal_hit.toString();
				canvas.drawText(total_hit , 200, 325, back_paint);
				canvas.drawText("Professional Level's", 90, 350, back_paint);
				canvas.drawText("Previous Highest Score = ", 80, 375, back_paint);
				high_pro = highscorepro.toString();
				canvas.drawText(high_pro, 260, 375, back_paint);

			}	

		}else if(state==6){

			// Retry result: the same sheet as state 5. On rookie or expert it shows the 41-hit
			// target while the next level is still locked, and otherwise the stored best.
			score_screen = BitmapFactory.decodeResource(res1, images[12]);
			canvas.drawBitmap(score_screen, 0, 0, null);
			back_paint.setColor(Color.WHITE);
			back_paint.setTextSize(15);
			back_paint.setStyle(Style.FILL);

			newgame = BitmapFactory.decodeResource(res1, new_images[15]);
			canvas.drawBitmap(newgame,40,75,null);

			canvas.drawText("1.", 55, 125, back_paint);
			canvas.drawText("2.", 55, 150, back_paint);
			canvas.drawText("3.", 55, 175, back_paint);
			canvas.drawText("4.", 55, 200, back_paint);
			canvas.drawText("5.", 55, 225, back_paint);

			newhit = BitmapFactory.decodeResource(res1, new_images[16]);
			canvas.drawBitmap(newhit,140,75,null);

			canvas.drawLine(25, 240, 290, 240, back_paint);

			newmiss = BitmapFactory.decodeResource(res1, new_images[17]);
			canvas.drawBitmap(newmiss,210,75,null);

			newtotal = BitmapFactory.decodeResource(res1, new_images[18]);
			canvas.drawBitmap(newtotal,40,255,null);

			ok1 = BitmapFactory.decodeResource(res1, images[13]);
			canvas.drawBitmap(ok1, 0, 400,null);


			{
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

				total_hit  = itotal_hit.toString();
				total_miss= itotal_miss.toString();

				canvas.drawText(total_hit , 150, 265, back_paint);
				canvas.drawText(total_miss, 225, 265, back_paint);
			}
			no = BitmapFactory.decodeResource(res1, no1[0]);
			canvas.drawBitmap(no, 280, 400,null);

			if(difficultylevel==1||difficultylevel==2)
			{
				canvas.drawText("Your Score = ", 110, 300, back_paint);
				total_hit  = itotal_hit.toString();
				canvas.drawText(total_hit , 200, 300, back_paint);
			}
			if(difficultylevel==1)
			{
				// unlocked_level 1 means expert is still locked, so the target line replaces the
				// best total.
				if(unlocked_level==1){
					canvas.drawText("Score At Least 41 To", 90, 325, back_paint);
					canvas.drawText("Unlock Expert Level", 90, 350, back_paint);
				}
				else{
					canvas.drawText("Rookie Level's", 110, 325, back_paint);
					canvas.drawText("Highest Score = ", 100, 350, back_paint);
					high_rookie = highscorerookie.toString();
					canvas.drawText(high_rookie, 210, 350, back_paint);
				}
			}
			else if(difficultylevel==2)
			{
				if(unlocked_level_new==1){
					canvas.drawText("Score At Least 41 To", 90, 325, back_paint);
					canvas.drawText("Unlock Professional Level", 70, 350, back_paint);
				}else{
					canvas.drawText("Expert Level's", 110, 325, back_paint);
					canvas.drawText("Highest Score = ", 100, 350, back_paint);
					high_expert = highscoreexpert.toString();
					canvas.drawText(high_expert, 220, 350, back_paint);
				}	
			}
			else if(difficultylevel==3)
			{
				canvas.drawText("Your Score = ", 100, 300, back_paint);
				total_hit  = itotal_hit.toString();
				canvas.drawText(total_hit , 200, 300, back_paint);
				canvas.drawText("Professional Level's", 90, 325, back_paint);
				canvas.drawText("Previous Highest Score = ", 80, 350, back_paint);
				high_pro = highscorepro.toString();
				canvas.drawText(high_pro, 260, 350, back_paint);
			}	

		}
		else if(state==7){
			// Warning page with a quit button; the matching touch region in onTouchEvent ends the
			// process.
			System.out.println("no internet connection");
			canvas.drawBitmap(BitmapFactory.decodeResource(res1, imenu_screen[0]),0,0, back_paint);
			canvas.drawBitmap(BitmapFactory.decodeResource(res1, no_internet1[0]), 30, 150, back_paint);
			canvas.drawBitmap(BitmapFactory.decodeResource(res1, no1[0]),290,400, null);
			
		} 
		
		else if(resume_flag)
		{
			// Resume from the pause menu: the tap only sets resume_flag, and this draw switches
			// back to the play screen with every round field as it was left.
			state = 1;
			loadPercent = 40;
			pause_flag = false;
		}
		
		else if(state == 1 && loadPercent==40)
		{
			// HUD digits for shots, hits and misses, drawn after the play frame so they sit on
			// top. Each switch maps the digit to its glyph, and any other value shows 0.
			switch(unit_count1) 
			{
			case 0: 
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, scores[0]), unit1_x, unit1_y, null);
				break;
			case 1: 
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, scores[1]), unit1_x, unit1_y, null);
				break;
			case 2: 
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, scores[2]), unit1_x, unit1_y, null);
				break;
			case 3: 
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, scores[3]), unit1_x, unit1_y, null);
				break;
			case 4: 
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, scores[4]), unit1_x, unit1_y, null);
				break;
			case 5: 
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, scores[5]), unit1_x, unit1_y, null);
				break;
			case 6: 
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, scores[6]), unit1_x, unit1_y, null);
				break;
			case 7:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, scores[7]), unit1_x, unit1_y, null);
				break;
			case 8:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, scores[8]), unit1_x, unit1_y, null);
				break;
			case 9: 
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, scores[9]), unit1_x, unit1_y, null);
				break;
			default:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, scores[0]), unit1_x, unit1_y, null);
				break;
			}

			switch(unit_count2) 
			{
			case 0: 
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, scores[0]), unit2_x, unit2_y, null);
				break;
			case 1: 
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, scores[1]), unit2_x, unit2_y, null);
				break;
			case 2: 
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, scores[2]), unit2_x, unit2_y, null);
				break;
			case 3: 
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, scores[3]), unit2_x, unit2_y, null);
				break;
			case 4: 
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, scores[4]), unit2_x, unit2_y, null);
				break;
			case 5: 
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, scores[5]), unit2_x, unit2_y, null);
				break;
			case 6: 
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, scores[6]), unit2_x, unit2_y, null);
				break;
			case 7: 
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, scores[7]), unit2_x, unit2_y, null);
				break;
			case 8: 
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, scores[8]), unit2_x, unit2_y, null);
				break;
			case 9:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, scores[9]), unit2_x, unit2_y, null);
				break;
			default:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, scores[0]), unit2_x, unit2_y, null);
				break;
			}

			switch(unit_count3)
			{
			case 0: 
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, scores[0]), unit3_x, unit3_y, null);
				break;
			case 1: 
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, scores[1]), unit3_x, unit3_y, null);
				break;
			case 2: 
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, scores[2]), unit3_x, unit3_y, null);
				break;
			case 3:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, scores[3]), unit3_x, unit3_y, null);
				break;
			case 4:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, scores[4]), unit3_x, unit3_y, null);
				break;
			case 5:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, scores[5]), unit3_x, unit3_y, null);
				break;
			case 6: 
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, scores[6]), unit3_x, unit3_y, null);
				break;
			case 7: 
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, scores[7]), unit3_x, unit3_y, null);
				break;
			case 8: 
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, scores[8]), unit3_x, unit3_y, null);
				break;
			case 9: 
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, scores[9]), unit3_x, unit3_y, null);
				break;
			default:
				canvas.drawBitmap(BitmapFactory.decodeResource(res1, scores[0]), unit3_x, unit3_y, null);
				break;
			}

		}
	}


		/**
		 * Called from the play draw and from each refresh message. It invalidates when more than
		 * mMoveDelay ms have passed since its last invalidate, then posts the next tick through
		 * sleep. While clays are up it also steps, clamps and re-frames the pointer, so a held
		 * direction moves the pointer on every call.
		 */
		public void updateHandler()
		{	
			long now = System.currentTimeMillis();
			if(now - mLastMove > mMoveDelay)
			{invalidate();
					mLastMove = now;
			}
			mRedrawHandler.sleep(mMoveDelay);
			if(press_down==true)
			{
				presskey();
				checkbound(pointer, true);
				checkframe();
			}
		}
		
		/**
		 * Drives the game tick. Each message calls updateHandler, which posts the next message, so
		 * the loop sustains itself once started, until the view leaves its window.
		 */
		class RefreshHandler extends Handler
		{
			/**
			 * The invalidate after updateHandler makes every tick produce a draw, even when
			 * updateHandler skipped its own invalidate because too little time had passed.
			 */
			@Override
			public void handleMessage(Message msg)
			{
				JBuildCan_qvga.this.updateHandler();
				invalidate();
			}

			/**
			 * Drops any pending tick and posts one due delayMilli ms from now, so at most one tick
			 * is ever queued; frequent calls only push the next tick back.
			 */
			public void sleep(long delayMilli) 
			{
				this.removeMessages(0);
				sendMessageDelayed(obtainMessage(0), delayMilli);
			}	
		}

		@Override
		protected void onDetachedFromWindow()
		{
			super.onDetachedFromWindow();
			// The view is gone for good: drop the queued tick, which would requeue itself forever.
			mRedrawHandler.removeMessages(0);
		}
		
		
		/**
		 * Moves the pointer one pspeed step while clays are in the air. When several flags are
		 * set, the priority is left, right, up, down. Speeds are zeroed first, so a released
		 * control stops the pointer at once; for example, pspeed 14 with left held moves x from
		 * 165 to 151.
		 */
		public void presskey()
		{
			pointerxspeed=0;
			pointeryspeed=0;

			if(press_down == true){
				if(left_flag)
				{
					pointerxspeed -= pspeed;
					pointeryspeed =0;
				}
				else if(right_flag)
				{
					pointerxspeed += pspeed;
					pointeryspeed = 0;
				}
				else if(up_flag )
				{
					pointeryspeed -= pspeed;
					pointerxspeed=0;
				}
				else if(press_down == true)
				{if(down_flag)
					pointeryspeed += pspeed;
				pointerxspeed=0;
				}
				ipointer_pos_x+=pointerxspeed;
				ipointer_pos_y+=pointeryspeed;	
			}
		}
		
		/**
		 * With isCheck true, the pointer is clamped: x to 0 … width minus pointer width, and y to
		 * 50 … height minus pointer height minus 162. For a 480-pixel-high view and a
		 * 40-pixel-high pointer, y stays within 50 … 278. With isCheck false it wraps to the
		 * opposite edge instead. Both branches read the pointer field's size, so that bitmap must
		 * already be decoded.
		 */
		public void checkbound(Bitmap image, boolean isCheck)
		{
			if(isCheck){
				if (ipointer_pos_x<0)
					ipointer_pos_x=0;
				else if(ipointer_pos_x>(this.getWidth()-pointer.getWidth()))
					ipointer_pos_x=this.getWidth()-pointer.getWidth();

				if (ipointer_pos_y<50)
					ipointer_pos_y=50;
				else if(ipointer_pos_y>(this.getHeight()-pointer.getHeight()-162))
					ipointer_pos_y=this.getHeight()-pointer.getHeight()-162;
			}
			else if(!isCheck)
			{
				if (ipointer_pos_x<-pointer.getWidth())
					ipointer_pos_x=this.getWidth();
				else if(ipointer_pos_x>(this.getWidth()))
					ipointer_pos_x=-image.getWidth();

				if (ipointer_pos_y<-pointer.getHeight())
					ipointer_pos_y=this.getHeight();
				else if(ipointer_pos_y>(this.getHeight()))
					ipointer_pos_y=-image.getHeight();

			}
		}
		
		Thread gameThread;

		@Override
		public void run(){
		}
		
		/**
		 * Sets the pointer step and the two clay speeds for difficultylevel (1: 14, 4, 4; 2: 16,
		 * 5, 4; 3: 18, 5, 5), then places the first pair of clays. Level 1 also sleeps 85 ms on
		 * the calling thread, which is the touch handler. Any other difficulty value keeps the
		 * previous speeds. start stays false, so every call repeats the setup.
		 */
		public void update() throws InterruptedException
		{

			if(start == false)
			{
				switch(difficultylevel)
				{
				case 1:
					pspeed =14;
					platespeed0=4;
					platespeed1=4;

					Thread.sleep(85);
					break;
				case 2:
					pspeed=16;
					platespeed0=5;
					platespeed1=4;
					break;
				case 3:
					pspeed=18;
					platespeed0=5;
					platespeed1=5;
					break;
				}
				
				placeplates();
				start = false;
			}
		}
		
		/**
		 * Maps the pointer onto a 5 × 9 grid of shooter frames. By y: exactly 50 gives the top row
		 * (36–44), 51–99 the next row (27–35), 100–148 the middle row (18–26), 149–197 the row
		 * below it (9–17), and above 197 the bottom row (0–8). By x, the columns are 0–35, 36–70,
		 * 71–105, 106–140, 141–179, and then 35-pixel bands up to 319; x outside 0–319 leaves the
		 * frame unchanged. For example, the reset position (165, 250) gives frame 4.
		 */
		public void checkframe()
		{
			int hlevel=245;
			int wlevel=35;

			int reminder =5;
			if(ipointer_pos_y >= 50 && ipointer_pos_y <= (hlevel/5)+1){
				if(ipointer_pos_x >= 0 && ipointer_pos_x <= wlevel)
					hero1_var=36;
				else if(ipointer_pos_x > wlevel && ipointer_pos_x <= wlevel*2)
					hero1_var=37;
				else if(ipointer_pos_x > wlevel*2 && ipointer_pos_x <= wlevel*3)
					hero1_var=38;
				else if(ipointer_pos_x > wlevel*3 && ipointer_pos_x <= wlevel*4)
					hero1_var=39;
				else if(ipointer_pos_x > wlevel*4 && ipointer_pos_x < (wlevel*5)+reminder)
					hero1_var=40;
				else if(ipointer_pos_x >= (wlevel*5)+reminder&& ipointer_pos_x < (wlevel*6)+reminder)
					hero1_var=41;
				else if(ipointer_pos_x >= (wlevel*6)+reminder&& ipointer_pos_x < (wlevel*7)+reminder)
					hero1_var=42;
				else if(ipointer_pos_x >= (wlevel*7)+reminder&& ipointer_pos_x < (wlevel*8)+reminder)
					hero1_var=43;
				else if(ipointer_pos_x >= (wlevel*8)+reminder&& ipointer_pos_x < (wlevel*9)+reminder)
					hero1_var=44;

			}
			else if(ipointer_pos_y > (hlevel/5)+1 && ipointer_pos_y <= ((hlevel*2)/5)+1){
				if(ipointer_pos_x >= 0 && ipointer_pos_x <= wlevel)
					hero1_var=27;
				else if(ipointer_pos_x > wlevel && ipointer_pos_x <= wlevel*2)
					hero1_var=28;
				else if(ipointer_pos_x > wlevel*2 && ipointer_pos_x <= wlevel*3)
					hero1_var=29;
				else if(ipointer_pos_x > wlevel*3 && ipointer_pos_x <= wlevel*4)
					hero1_var=30;
				else if(ipointer_pos_x > wlevel*4 && ipointer_pos_x < (wlevel*5)+reminder)
					hero1_var=31;
				else if(ipointer_pos_x >= (wlevel*5)+reminder&& ipointer_pos_x < (wlevel*6)+reminder)
					hero1_var=32;
				else if(ipointer_pos_x >= (wlevel*6)+reminder&& ipointer_pos_x < (wlevel*7)+reminder)
					hero1_var=33;
				else if(ipointer_pos_x >= (wlevel*7)+reminder&& ipointer_pos_x < (wlevel*8)+reminder)
					hero1_var=34;
				else if(ipointer_pos_x >= (wlevel*8)+reminder&& ipointer_pos_x < (wlevel*9)+reminder)
					hero1_var=35;

			}
			else if(ipointer_pos_y > ((hlevel*2)/5)+1 && ipointer_pos_y <= ((hlevel*3)/5)+1){
				if(ipointer_pos_x >= 0 && ipointer_pos_x <= wlevel)
					hero1_var=18;
				else if(ipointer_pos_x > wlevel && ipointer_pos_x <= wlevel*2)
					hero1_var=19;
				else if(ipointer_pos_x > wlevel*2 && ipointer_pos_x <= wlevel*3)
					hero1_var=20;
				else if(ipointer_pos_x > wlevel*3 && ipointer_pos_x <= wlevel*4)
					hero1_var=21;
				else if(ipointer_pos_x > wlevel*4 && ipointer_pos_x < (wlevel*5)+reminder)
					hero1_var=22;
				else if(ipointer_pos_x >= (wlevel*5)+reminder&& ipointer_pos_x < (wlevel*6)+reminder)
					hero1_var=23;
				else if(ipointer_pos_x >= (wlevel*6)+reminder&& ipointer_pos_x < (wlevel*7)+reminder)
					hero1_var=24;
				else if(ipointer_pos_x >= (wlevel*7)+reminder&& ipointer_pos_x < (wlevel*8)+reminder)
					hero1_var=25;
				else if(ipointer_pos_x >= (wlevel*8)+reminder&& ipointer_pos_x < (wlevel*9)+reminder)
					hero1_var=26;

			}
			else if(ipointer_pos_y > ((hlevel*3)/5)+1 && ipointer_pos_y <= ((hlevel*4)/5)+1){
				if(ipointer_pos_x >= 0 && ipointer_pos_x <= wlevel)
					hero1_var=9;
				else if(ipointer_pos_x > wlevel && ipointer_pos_x <= wlevel*2)
					hero1_var=10;
				else if(ipointer_pos_x > wlevel*2 && ipointer_pos_x <= wlevel*3)
					hero1_var=11;
				else if(ipointer_pos_x > wlevel*3 && ipointer_pos_x <= wlevel*4)
					hero1_var=12;
				else if(ipointer_pos_x > wlevel*4 && ipointer_pos_x < (wlevel*5)+reminder)
					hero1_var=13;

				else if(ipointer_pos_x >= (wlevel*5)+reminder&& ipointer_pos_x < (wlevel*6)+reminder)
					hero1_var=14;
				else if(ipointer_pos_x >= (wlevel*6)+reminder&& ipointer_pos_x < (wlevel*7)+reminder)
					hero1_var=15;
				else if(ipointer_pos_x >= (wlevel*7)+reminder&& ipointer_pos_x < (wlevel*8)+reminder)
					hero1_var=16;
				else if(ipointer_pos_x >= (wlevel*8)+reminder&& ipointer_pos_x < (wlevel*9)+reminder)
					hero1_var=17;

			}
			else if(ipointer_pos_y > ((hlevel*4)/5)+1){
				if(ipointer_pos_x >= 0 && ipointer_pos_x <= wlevel)
					hero1_var=0;
				else if(ipointer_pos_x > wlevel && ipointer_pos_x <= wlevel*2)
					hero1_var=1;
				else if(ipointer_pos_x > wlevel*2 && ipointer_pos_x <= wlevel*3)
					hero1_var=2;
				else if(ipointer_pos_x > wlevel*3 && ipointer_pos_x <= wlevel*4)
					hero1_var=3;
				else if(ipointer_pos_x > wlevel*4 && ipointer_pos_x < (wlevel*5)+reminder)
					hero1_var=4;

				else if(ipointer_pos_x >= (wlevel*5)+reminder&& ipointer_pos_x < (wlevel*6)+reminder)
					hero1_var=5;
				else if(ipointer_pos_x >= (wlevel*6)+reminder&& ipointer_pos_x < (wlevel*7)+reminder)
					hero1_var=6;
				else if(ipointer_pos_x >= (wlevel*7)+reminder&& ipointer_pos_x < (wlevel*8)+reminder)
					hero1_var=7;
				else if(ipointer_pos_x >= (wlevel*8)+reminder&& ipointer_pos_x < (wlevel*9)+reminder)
					hero1_var=8;

			}
		}

		/**
		 * Returns every per-game field to its starting value: scores, stages, rounds, pointer,
		 * shooter, clay heights and control flags. It leaves difficultylevel, pspeed, the clay
		 * speeds and x positions, sound_on, the unlock values and the best totals alone; that is
		 * why level select can call update before reset. It leaves state and loadPercent
		 * unchanged, so callers set them afterwards.
		 */
		public void reset()
		{    
			sound_on1 = false;
			unlockinter = false;
			unlockpro = false;
			pointerxspeed=0;
			pointeryspeed=0;
			arrow1_y = 162;
			menu_flag = false;
			level_flag = false;
			ipointer_pos_x=165;
			ipointer_pos_y=250;
			hero1_var=4;
			hero2_var=4;
			hero3_var=4;
			hero4_var=4;
			clay_var=0;
			bullet_count=2;
			smoke_var=0;
			smoke_var1=0;
			hero2_x=135;
			hero2_y=250;
			arrow_x=25;
			arrow_y=99;
			count=0;
			ticks=0;
			water_var=0;
			hit_flag = false;
			hit1_flag = false;
			smoke_pos_x=0;
			smoke_pos_y=0;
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
			clay_pos_y=280;
			clay_pos_y1 =280;
			clay_pos_y2 =115;
			clay_pos_y3 =115;
			clay_pos_x=120;
			clay_pos_x1=180;
			clay_pos_x2=150;
			clay_pos_x3=130;
			clay_pos_x4=90;
			clay_pos_ynew=220;
			clay_pos_y1new =220;
			hero1_flag=false;
			clay_flag=false;
			changelevel=false;
			start=false;
			press_down = false;
			smoke_flag =false;
			hero_flag=false;
			left_flag=false;
			right_flag=false;
			up_flag=false;
			down_flag=false;
			fire_flag=false;
			bhero1=false;
			bhero2=false;
			bhero3=false;
			bhero4=false;
			keypressed=false;
			longpress=false;
			var=0;
			tx=0;
			ty=0;
			splash_count=0;
			count_clay=0;
			back_count=0;
			counter=0;
			hero1_x=135;
			hero1_y=250;
			hero3_x=135;
			hero3_y=250;
			hero4_x=135;
			hero4_y=250;
			clay_count=0;
			arrow_count=0;
			unit_count1=0;
			unit_count2=0;
			unit_count3=0;
			ten_count=0;
			pause_flag = false;
			resume_flag = false;

			ticks++;
			res1 = getResources();
			press_paint.setAlpha(255);

		}
		
		/**
		 * Chooses start spots and flight directions for the two clays. a puts the first clay at x
		 * 115, 145, 175 or 205, and b puts the second at one of the three remaining spots; both
		 * start at y 220. Checked case by case, the left-hand clay always gets a negative x speed
		 * and the right-hand clay a positive one, so the pair always splits apart.
		 */
		public void placeplates()
		{
			int a,b,angle_pair;
			a=(randomNumber.nextInt(4));
			b=(randomNumber.nextInt(3));
			randomNumber.nextInt(2);

			// Only difficulty 3 varies the angles: half the time any of six pairs, otherwise pair
			// 0 or 1. That gives pairs 0 and 1 a chance of 1/3 each and pairs 2 to 5 a chance of
			// 1/12 each. All other difficulties use pair 0.
			if(difficultylevel==3)
			{
				if((randomNumber.nextInt(10))<5)
				{
					angle_pair=(randomNumber.nextInt(6));
				}
				else
				{
					angle_pair=(randomNumber.nextInt(2));
				}
			}
			else
				angle_pair =0;

			// Each pair gives both clays an angle in radians measured from vertical: y speed =
			// speed × cos(angle) and x speed = speed × sin(angle). For example, pair 0 at
			// difficulty 1 gives the first clay about 4 × 0.866 ≈ 3.46 up and 4 × 0.5 = 2 sideways
			// per frame.
			switch(angle_pair){
			case 0:
				yplatespeed0 = platespeed0*FloatMath.cos(0.5235988f);
				xplatespeed0 = platespeed0*FloatMath.sin(0.5235988f);
				yplatespeed1 = platespeed1*FloatMath.cos(0.54105204f);
				xplatespeed1 = platespeed1*FloatMath.sin(0.54105204f);
				System.out.println("case 000000000000000");
				break;

			case 1:
				yplatespeed0 = platespeed0*FloatMath.cos(0.54105204f);
				xplatespeed0 = platespeed0*FloatMath.sin(0.54105204f);
				yplatespeed1 = platespeed1*FloatMath.cos(0.5235988f);
				xplatespeed1 = platespeed1*FloatMath.sin(0.5235988f);
				System.out.println("case 111111111111111111111111111");
				System.out.println("FloatMath.cos(25)================" +FloatMath.cos(25));
				System.out.println("FloatMath.sin(25)================" +FloatMath.sin(25));
				System.out.println("FloatMath.cos(20)================" +FloatMath.cos(20));
				System.out.println("FloatMath.sin(20)================" +FloatMath.sin(20));
				break;


			case 2:	
				yplatespeed0 = platespeed0*FloatMath.cos(0.5061455f);
				xplatespeed0 = platespeed0*FloatMath.sin(0.5061455f);
				yplatespeed1 = platespeed1*FloatMath.cos(0.54105204f);
				xplatespeed1 = platespeed1*FloatMath.sin(0.54105204f);
				System.out.println("case 22222222222222222222");
				System.out.println("FloatMath.cos(15)================" +FloatMath.cos(15));
				System.out.println("FloatMath.sin(15)================" +FloatMath.sin(15));
				System.out.println("FloatMath.cos(20)================" +FloatMath.cos(20));
				System.out.println("FloatMath.sin(20)================" +FloatMath.sin(20));
				break;


			case 3:
				yplatespeed0 = platespeed0*FloatMath.cos(0.54105204f);
				xplatespeed0 = platespeed0*FloatMath.sin(0.54105204f);
				yplatespeed1 = platespeed1*FloatMath.cos(0.5061455f);
				xplatespeed1 = platespeed1*FloatMath.sin(0.5061455f);
				System.out.println("case 33333333333333333333333");
				System.out.println("FloatMath.cos(20)================" +FloatMath.cos(20));
				System.out.println("FloatMath.sin(20)================" +FloatMath.sin(20));
				System.out.println("FloatMath.cos(15)================" +FloatMath.cos(15));
				System.out.println("FloatMath.sin(15)================" +FloatMath.sin(15));
				break;


			case 4:
				yplatespeed0 = platespeed0*FloatMath.cos(0.5061455f);
				xplatespeed0 = platespeed0*FloatMath.sin(0.5061455f);
				yplatespeed1 = platespeed1*FloatMath.cos(0.54105204f);
				xplatespeed1 = platespeed1*FloatMath.sin(0.54105204f);

				System.out.println("case 44444444444444444444444");
				System.out.println("FloatMath.cos(15)================" +FloatMath.cos(15));
				System.out.println("FloatMath.sin(15)================" +FloatMath.sin(15));
				System.out.println("FloatMath.cos(25)================" +FloatMath.cos(25));
				System.out.println("FloatMath.sin(25)================" +FloatMath.sin(25));
				break;


			case 5:
				yplatespeed0 = platespeed0*FloatMath.cos(0.54105204f);
				xplatespeed0 = platespeed0*FloatMath.sin(0.54105204f);
				yplatespeed1 = platespeed1*FloatMath.cos(0.5061455f);
				xplatespeed1 = platespeed1*FloatMath.sin(0.5061455f);
				System.out.println("case 555555555555555555555");
				System.out.println("FloatMath.cos(25)================" +FloatMath.cos(25));
				System.out.println("FloatMath.sin(25)================" +FloatMath.sin(25));
				System.out.println("FloatMath.cos(15)================" +FloatMath.cos(15));
				System.out.println("FloatMath.sin(15)================" +FloatMath.sin(15));
				break;
			}
			// Sign rule example: a = 1 and b = 0 put the first clay at 145 and the second at 115,
			// so the first moves right (+x) and the second moves left (−x).
			switch(a){
			case 0: clay_pos_xnew =115;
			clay_pos_ynew =220;

			if(b==0){
				clay_pos_x1new=145;
				clay_pos_y1new =220;
				System.out.println("a=0 b=0");
				xplatespeed0new = xplatespeed0*-1;
				xplatespeed1new = xplatespeed1;
			}
			else if(b==1)
			{
				clay_pos_x1new=175;
				clay_pos_y1new =220;
				System.out.println("a=0 b=1");
				xplatespeed0new = xplatespeed0*-1;
				xplatespeed1new = xplatespeed1;
			}
			else
			{
				clay_pos_x1new=205;
				clay_pos_y1new =220;
				System.out.println("a=0 b=2");
				xplatespeed0new = xplatespeed0*-1;
				xplatespeed1new = xplatespeed1;
			}
			break;

			case 1: clay_pos_xnew =145;
			clay_pos_ynew =220;
			if(b==0)
			{
				clay_pos_x1new=115;
				clay_pos_y1new =220;
				System.out.println("a=1 b=0");
				xplatespeed0new = xplatespeed0;
				xplatespeed1new = xplatespeed1*-1;
			}
			else if(b==1)
			{
				clay_pos_x1new=175;
				clay_pos_y1new =220;
				System.out.println("a=1 b=0");
				xplatespeed0new = xplatespeed0*-1;
				xplatespeed1new = xplatespeed1;
			}
			else
			{
				clay_pos_x1new=205;
				clay_pos_y1new =220;
				System.out.println("a=1 b=2");
				xplatespeed0new = xplatespeed0*-1;
				xplatespeed1new = xplatespeed1;
			}
			break;

			case 2: clay_pos_xnew =175;
			clay_pos_ynew =220;
			if(b==0)
			{
				clay_pos_x1new=115;
				clay_pos_y1new =220;
				System.out.println("a=2 b=0");
				xplatespeed0new = xplatespeed0;
				xplatespeed1new = xplatespeed1*-1;
			}
			else if (b==1)
			{
				clay_pos_x1new=145;
				clay_pos_y1new =220;
				System.out.println("a=2 b=1");
				xplatespeed0new = xplatespeed0;
				xplatespeed1new = xplatespeed1*-1;
			}
			else
			{
				clay_pos_x1new=205;
				clay_pos_y1new =220;
				System.out.println("a=2 b=2");
				xplatespeed0new = xplatespeed0*-1;
				xplatespeed1new = xplatespeed1;
			}
			break;

			case 3: clay_pos_xnew =205;
			clay_pos_ynew =220;
			if(b==0)
			{
				clay_pos_x1new=115;
				clay_pos_y1new =220;
				System.out.println("a=3 b=0");
				xplatespeed0new = xplatespeed0;
				xplatespeed1new = xplatespeed1*-1;
			}
			else if(b==1)
			{
				clay_pos_x1new=145;
				clay_pos_y1new =220;
				System.out.println("a=3 b=1");
				xplatespeed0new = xplatespeed0;
				xplatespeed1new = xplatespeed1*-1;
			}
			else
			{
				clay_pos_x1new=175;
				clay_pos_y1new =220;
				System.out.println("a=3 b=2");
				xplatespeed0new = xplatespeed0;
				xplatespeed1new = xplatespeed1*-1;
			}
			break;
			}
		}
		
		/**
		 * Shifts the shooter 2 pixels on each shot, alternating direction: the first shot moves it
		 * up and the next moves it back down, toggled by hero_flag. reset puts hero1_y back at
		 * 250.
		 */
		public void recoil()
		{
			if(hero_flag){
				hero1_y+=2;
				hero_flag = false;
			}else{
				hero1_y-=2;
				hero_flag = true;
			}

		}

		/**
		 * Screen positions of the intro logo and its caption.
		 */
		int playbuff_x=101,playbuff_y=153,playbuff_texty=322;
		/**
		 * The handler is created during construction, so its messages run on the looper of the
		 * thread that builds the view.
		 */
		private RefreshHandler mRedrawHandler = new RefreshHandler();

		/**
		 * Expert and pro unlock values, read from preferences during construction: 1 means locked,
		 * 2 unlocked. State 5 refreshes them right after writing an unlock.
		 */
		int unlocked_level = getFlag_level12(),unlocked_level_new = getFlag_level13();
	    boolean expert_once_unlocked=false,pro_once_unlocked=false,profinish=false;

		/**
		 * Routes each touch by state and, within state 1, by loadPercent. ACTION_DOWN acts on tap
		 * rectangles and ACTION_UP releases the held control. Most branches change fields and call
		 * invalidate so that onDraw shows the result. It always returns true, so the view keeps
		 * receiving the rest of each gesture.
		 */
		@Override
		public boolean onTouchEvent(MotionEvent event)
		{
			tx = (int)event.getX();
			ty = (int)event.getY();

			System.out.println("tx & ty" +tx +  ty);

			System.out.println("state..." +state);
			System.out.println("load..." +loadPercent);


			if(event.getAction() == MotionEvent.ACTION_DOWN)
			{
				// Sub-page taps. On help, the mission and controls rows open their pages and the
				// lower-right box returns to the main menu. On sound, the yes and no rows set
				// sound_on and return to the menu.
				if(state == 4){
					if(choice==2)
					{
						if(tx >= 0 && tx < 320 && ty >= 110 && ty < 157)
						{
							choice =3;
							invalidate();
						}
						if(tx >= 0 && tx < 320 && ty >= 167 && ty < 214)
						{
							choice =4;
							invalidate();
						}
						if(tx>=200 && tx <320 && ty >=350 && ty <430)
						{
							state =1;
							loadPercent=20;
							invalidate();
						}
					}
					else if(choice==1)
					{
						// The yes and no bands span x 145–215, about the middle of the drawn rows
						// at y 230 and y 287.
						if(tx>=145&&tx<=215&&ty>=230&&ty<=277){
							sound_on =true;
							state=1;
							loadPercent=20;
							invalidate();
						}else if(tx>=145&&tx<=215&&ty>=287&&ty<=334){
							sound_on =false;
							state=1;
							loadPercent=20;
							invalidate();
						}
					}

				}else if(state==1){
					// Main-menu bands by y, matching the rows drawn in onDraw. Resume is tested
					// separately, so a tap at y 62–109 while paused only sets resume_flag. New
					// game while paused resets the game and jumps to level select; without a pause
					// it simply advances to level select.
					if(loadPercent==20){	
						if(menu_flag){
							if(pause_flag && tx >=0 && tx <=320 && ty>=62 && ty<=109)
							{
								resume_flag = true;
								invalidate();
							}
							if(ty > 181 && ty <= 228)
							{
								state = 4;
								choice=1;
								invalidate();
							}
							else if(ty >= 238 && ty <= 285)
							{
								state = 4;
								choice=2;
								invalidate();
							}
							else if(ty >= 295 && ty <= 342)
							{
								state = 4;
								choice=5;
								invalidate();
							}
							else if(ty >= 352 && ty <= 399)
							{
								// Exit goes through state 4 with choice 6, whose draw ends the
								// process.
								state = 4;
								choice=6;
								invalidate();
							}
							else if(ty >= 124 && ty <= 171)
							{
								if(pause_flag)
								{
									reset();
									state = 1;
									loadPercent =30;
									invalidate();			
								}
								else
								{
									loadPercent+=10;
									invalidate();
								}
							}
						}

					}
					else if(loadPercent==30)
					{
						// Level select. The back box subtracts 10 to return to the menu. Expert
						// and pro act only when their unlock value is 2; they run update for
						// speeds and clay layout, then reset. Rookie runs update but not reset.
						if(level_flag)
						{

							if(tx>=200 && tx <320 && ty >=350 && ty <430){
								loadPercent-=10;
								invalidate();
							}
							if(unlocked_level==2 && ty > 200 && ty <= 247){
								arrow1_y = 222;
								difficultylevel=2;
								try {
									update();
								} catch (InterruptedException e) {
									e.printStackTrace();
								}
								reset();	
								state = 1;
								loadPercent +=10;
								invalidate();
							}

							// Pro needs unlocked_level_new at 2; the band y 257–304 matches the
							// pro button drawn at y 257.
							if(unlocked_level_new==2 && ty >= 257 && ty <= 304)
							{
								difficultylevel=3;
								try {
									update();
								} catch (InterruptedException e) {
									e.printStackTrace();
								}
								reset();
								state = 1;
								loadPercent +=10;
								invalidate();
							}

							// Rookie is always available; no unlock value is checked.
							if(ty >= 145 && ty <= 192){
								difficultylevel=1;
								try {
									update();
								} catch (InterruptedException e) {
									e.printStackTrace();
								}
								arrow1_y = 162;
								loadPercent +=10;
								invalidate();
							}
						}
					}
					else if(loadPercent == 40 && !menu_flag && !level_flag)
					{
						// Pause returns to the main menu with pause_flag set, which shows the
						// resume row and keeps every round field as it was.
						if(tx >= 290 && tx <= pause.getWidth() + 290 && ty >= 390 && ty <= pause.getHeight() + 390)
						{
							pause_flag = true;
							state = 1;
							loadPercent = 20;
							invalidate();
						}

						// The fire region is the fire image's size doubled, starting at (190,
						// 240). It is tested only while fire_flag is clear, so a tap there while a
						// shot is pending falls through to the direction tests below.
						if(fire_flag==false && tx >= 190 && tx <= (button_fire.getWidth()*2)+190 && ty >= 240 && ty <= (button_fire.getHeight()*2)+240)
						{ 
							if(press_down == true)
							{
								// Shots count only after launch and while a shell remains.
								// bullet_count here is still the count before this shot, because
								// onDraw decrements it on the next draw.
								if(bullet_count==2){	
									fire_flag = true;
									if(press_down==true && sound_on==true)
									{
										mp_gun.start();
									}
									invalidate();
								}
								if(bullet_count==1){	
									fire_flag = true;
									if(press_down==true && sound_on==true)
									{
										mp_gun.start();
									}
									invalidate();
								}
								// With no shells left the tap only clears fire_flag and redraws.
								if(bullet_count==0){	
									fire_flag = false;
									invalidate();
								}
								// One shot is tested against both clays, so a single tap can score
								// two hits when the pointer overlaps both. The first four tests
								// check whether a pointer corner lies inside the clay's box. The
								// later tests catch a pointer that spans the clay vertically, or a
								// clay edge that lies inside the pointer's box.
								if(bullet_count <= 2 && bullet_count > 0){
									// Clays are drawn centred on their positions, so the tests take the drawn box's corner.
									float clay_left = clay_pos_xnew-(clay.getWidth()/2), clay_top = clay_pos_ynew-(clay.getHeight()/2);
									// Both clays use the same sprite frame, so the first clay's
									// bitmap size serves for the second clay's box as well.
									float clay1_left = clay_pos_x1new-(clay.getWidth()/2), clay1_top = clay_pos_y1new-(clay.getHeight()/2);
									// On a hit, both counters rise, the smoke starts at the clay's
									// centre, the flag stops the clay being drawn, and its
									// position moves to (-22, -22).
									if((ipointer_pos_x >= clay_left && ipointer_pos_x < (clay_left + clay.getWidth())) && (ipointer_pos_y >= clay_top && ipointer_pos_y < (clay_top + clay.getHeight()))){
										hit_score++;
										shot_score++;
										hit1_flag = true;
										System.out.println("case::::::::::::::::::::::::1");
										System.out.println("x position of clay hit==============="+clay_pos_xnew);
										System.out.println("y position of clay hit==============="+clay_pos_ynew);
										smoke_pos_x = (int) clay_pos_xnew; 
										smoke_pos_y = (int) clay_pos_ynew;
										smoke_flag = true;
										clay_pos_xnew = -22;
										clay_pos_ynew = -22;

										invalidate();
									}else if(((ipointer_pos_x+pointer.getWidth()) >= clay_left && (ipointer_pos_x+pointer.getWidth()) < (clay_left + clay.getWidth())) && (ipointer_pos_y >= clay_top && ipointer_pos_y < (clay_top + clay.getHeight()))){
										hit_score++;
										shot_score++;
										hit1_flag = true;
										System.out.println("case::::::::::::::::::::::::2");
										System.out.println("x position of clay hit==============="+clay_pos_xnew);
										System.out.println("y position of clay hit==============="+clay_pos_ynew);
										smoke_pos_x = (int) clay_pos_xnew; 
										smoke_pos_y = (int) clay_pos_ynew;
										smoke_flag = true;
										clay_pos_xnew = -22;
										clay_pos_ynew = -22;


										invalidate();
									}
									else if((ipointer_pos_x >= clay_left && ipointer_pos_x < (clay_left + clay.getWidth())) && ((ipointer_pos_y+pointer.getHeight()) >= clay_top && (ipointer_pos_y+pointer.getHeight()) < (clay_top + clay.getHeight()))){
										hit_score++;
										shot_score++;
										hit1_flag = true;
										System.out.println("case::::::::::::::::::::::::3");
										System.out.println("x position of clay hit==============="+clay_pos_xnew);
										System.out.println("y position of clay hit==============="+clay_pos_ynew);
										smoke_pos_x = (int) clay_pos_xnew; 
										smoke_pos_y = (int) clay_pos_ynew;
										smoke_flag = true;
										clay_pos_xnew = -22;
										clay_pos_ynew = -22;
										invalidate();
									}
									else if(((ipointer_pos_x+pointer.getWidth()) >= clay_left && (ipointer_pos_x+pointer.getWidth()) < (clay_left + clay.getWidth())) && ((ipointer_pos_y+pointer.getHeight()) >= clay_top && (ipointer_pos_y+pointer.getHeight()) < (clay_top + clay.getHeight()))){
										hit_score++;
										shot_score++;
										hit1_flag = true;
										System.out.println("case::::::::::::::::::::::::4");
										System.out.println("x position of clay hit==============="+clay_pos_xnew);
										System.out.println("y position of clay hit==============="+clay_pos_ynew);
										smoke_pos_x = (int) clay_pos_xnew; 
										smoke_pos_y = (int) clay_pos_ynew;
										smoke_flag = true;
										clay_pos_xnew = -22;
										clay_pos_ynew = -22;

										invalidate();
									}
									else if(((ipointer_pos_x+pointer.getWidth()) >= clay_left && (ipointer_pos_x+pointer.getWidth()) < (clay_left + clay.getWidth())) && ((ipointer_pos_y+pointer.getHeight()) > clay_top + clay.getHeight() && ipointer_pos_y <= clay_top )){
										hit_score++;
										shot_score++;
										hit1_flag = true;
										System.out.println("case::::::::::::::::::::::::5");
										System.out.println("x position of clay hit==============="+clay_pos_xnew);
										System.out.println("y position of clay hit==============="+clay_pos_ynew);
										smoke_pos_x = (int) clay_pos_xnew; 
										smoke_pos_y = (int) clay_pos_ynew;
										smoke_flag = true;
										clay_pos_xnew = -22;
										clay_pos_ynew = -22;

										invalidate();
									}
									else if(clay_top>=ipointer_pos_y && clay_top < ipointer_pos_y + pointer.getHeight() && clay_left > ipointer_pos_x && clay_left + clay.getWidth() < ipointer_pos_x+pointer.getWidth()){
										hit_score++;
										shot_score++;
										hit1_flag = true;
										System.out.println("case::::::::::::::::::::::::6");
										System.out.println("x position of clay hit==============="+clay_pos_xnew);
										System.out.println("y position of clay hit==============="+clay_pos_ynew);
										smoke_pos_x = (int) clay_pos_xnew; 
										smoke_pos_y = (int) clay_pos_ynew;
										smoke_flag = true;
										clay_pos_xnew = -22;
										clay_pos_ynew = -22;

										invalidate();
									}
									else if(clay_left + clay.getWidth() > ipointer_pos_x && clay_left + clay.getWidth() < ipointer_pos_x+ pointer.getWidth() && clay_top > ipointer_pos_y && clay_top + clay.getHeight() < ipointer_pos_y + pointer.getHeight()){
										hit_score++;
										shot_score++;
										hit1_flag = true;
										System.out.println("case::::::::::::::::::::::::7");
										System.out.println("x position of clay hit==============="+clay_pos_xnew);
										System.out.println("y position of clay hit==============="+clay_pos_ynew);
										smoke_pos_x = (int) clay_pos_xnew; 
										smoke_pos_y = (int) clay_pos_ynew;
										smoke_flag = true;
										clay_pos_xnew = -22;
										clay_pos_ynew = -22;
										invalidate();
									}
									else if(clay_top + clay.getHeight() > ipointer_pos_y && clay_top + clay.getHeight() < ipointer_pos_y + pointer.getHeight() && clay_left > ipointer_pos_x && clay_left + clay.getWidth() < ipointer_pos_x+ pointer.getWidth()){
										hit_score++;
										shot_score++;
										hit1_flag = true;
										System.out.println("case::::::::::::::::::::::::8");
										System.out.println("x position of clay hit==============="+clay_pos_xnew);
										System.out.println("y position of clay hit==============="+clay_pos_ynew);
										smoke_pos_x = (int) clay_pos_xnew; 
										smoke_pos_y = (int) clay_pos_ynew;
										smoke_flag = true;
										clay_pos_xnew = -22;
										clay_pos_ynew = -22;

										invalidate();
									}else{
										System.out.println("........no collision.....................");
										System.out.println("x position of pointer=============="+ipointer_pos_x);
										System.out.println("y position of pointer=============="+ipointer_pos_y);
										System.out.println("x position of clay=============="+clay_pos_xnew);
										System.out.println("y position of clay=============="+clay_pos_ynew); 
									}

									// The same tests for the second clay, which takes hit_flag on
									// a hit and moves to (320, -22).
									if((ipointer_pos_x >= clay1_left && ipointer_pos_x < (clay1_left + clay.getWidth())) && (ipointer_pos_y >= clay1_top && ipointer_pos_y < (clay1_top + clay.getHeight()))){
										hit_score++;
										shot_score++;
										smoke_flag = true;
										System.out.println("case::::::::::::::::::::9");
										System.out.println("x position of clay hit==============="+clay_pos_x1new);
										System.out.println("y position of clay hit==============="+clay_pos_y1new);
										hit_flag = true;
										smoke_pos_x = (int) clay_pos_x1new;
										smoke_pos_y = (int) clay_pos_y1new;
										clay_pos_x1new = 320; clay_pos_y1new = -22;
										invalidate();

									}else if(((ipointer_pos_x+pointer.getWidth()) >= clay1_left && (ipointer_pos_x+pointer.getWidth()) < (clay1_left + clay.getWidth())) && (ipointer_pos_y >= clay1_top && ipointer_pos_y < (clay1_top + clay.getHeight()))){
										hit_score++;
										shot_score++;
										smoke_flag = true;
										System.out.println("case::::::::::::::::::::10");
										System.out.println("x position of clay hit==============="+clay_pos_x1new);
										System.out.println("y position of clay hit==============="+clay_pos_y1new);
										hit_flag = true;
										smoke_pos_x = (int) clay_pos_x1new;
										smoke_pos_y = (int) clay_pos_y1new;
										clay_pos_x1new = 320; clay_pos_y1new = -22;
										invalidate();
									}else if((ipointer_pos_x >= clay1_left && ipointer_pos_x < (clay1_left + clay.getWidth())) && ((ipointer_pos_y+pointer.getHeight()) >= clay1_top && (ipointer_pos_y+pointer.getHeight()) < (clay1_top + clay.getHeight()))){
										hit_score++;
										shot_score++;
										smoke_flag = true;
										System.out.println("case::::::::::::::::::::11");
										System.out.println("x position of clay hit==============="+clay_pos_x1new);
										System.out.println("y position of clay hit==============="+clay_pos_y1new);
										hit_flag = true;
										smoke_pos_x = (int) clay_pos_x1new;
										smoke_pos_y = (int) clay_pos_y1new;
										clay_pos_x1new = 320; clay_pos_y1new = -22;
										invalidate();
									}
									else if(((ipointer_pos_x+pointer.getWidth()) >= clay1_left && (ipointer_pos_x+pointer.getWidth()) < (clay1_left + clay.getWidth())) && ((ipointer_pos_y+pointer.getHeight()) >= clay1_top && (ipointer_pos_y+pointer.getHeight()) < (clay1_top + clay.getHeight()))){
										hit_score++;
										shot_score++;
										smoke_flag = true;
										System.out.println("case::::::::::::::::::::12");
										System.out.println("x position of clay hit==============="+clay_pos_x1new);
										System.out.println("y position of clay hit==============="+clay_pos_y1new);
										hit_flag = true;
										smoke_pos_x = (int) clay_pos_x1new;
										smoke_pos_y = (int) clay_pos_y1new;
										clay_pos_x1new = 320; clay_pos_y1new = -22;
										invalidate();
									}
									else if(((ipointer_pos_x+pointer.getWidth()) >= clay1_left && (ipointer_pos_x+pointer.getWidth()) < (clay1_left + clay.getWidth())) && ((ipointer_pos_y+pointer.getHeight()) > clay1_top + clay.getHeight() && ipointer_pos_y <= clay1_top)){
										hit_score++;
										shot_score++;
										hit_flag = true;
										System.out.println("case::::::::::::::::::::::::13");
										System.out.println("x position of clay hit==============="+clay_pos_x1new);

										System.out.println("y position of clay hit==============="+clay_pos_y1new);
										smoke_pos_x = (int) clay_pos_x1new; 
										smoke_pos_y = (int) clay_pos_y1new;
										smoke_flag = true;
										clay_pos_x1new = 320; clay_pos_y1new = -22;
										invalidate();
									}
									else if(clay1_top>=ipointer_pos_y && clay1_top < ipointer_pos_y + pointer.getHeight() && clay1_left > ipointer_pos_x && clay1_left + clay.getWidth() < ipointer_pos_x+pointer.getWidth()){
										hit_score++;
										shot_score++;
										hit_flag = true;
										System.out.println("case::::::::::::::::::::::::14");
										System.out.println("x position of clay hit==============="+clay_pos_x1new);
										System.out.println("y position of clay hit==============="+clay_pos_y1new);
										smoke_pos_x = (int) clay_pos_x1new; 
										smoke_pos_y = (int) clay_pos_y1new;
										smoke_flag = true;
										clay_pos_x1new = 320; clay_pos_y1new = -22;
										invalidate();
									}
									else if(clay1_left + clay.getWidth() > ipointer_pos_x && clay1_left + clay.getWidth() < ipointer_pos_x+ pointer.getWidth() && clay1_top > ipointer_pos_y && clay1_top + clay.getHeight() < ipointer_pos_y + pointer.getHeight()){
										hit_score++;
										shot_score++;
										hit_flag = true;
										System.out.println("case::::::::::::::::::::::::15");
										System.out.println("x position of clay hit==============="+clay_pos_x1new);
										System.out.println("y position of clay hit==============="+clay_pos_y1new);
										smoke_pos_x = (int) clay_pos_x1new; 
										smoke_pos_y = (int) clay_pos_y1new;
										smoke_flag = true;
										clay_pos_x1new = 320; clay_pos_y1new = -22;
										invalidate();
									}
									else if(clay1_top + clay.getHeight() > ipointer_pos_y && clay1_top + clay.getHeight() < ipointer_pos_y + pointer.getHeight() && clay1_left > ipointer_pos_x && clay1_left + clay.getWidth() < ipointer_pos_x+ pointer.getWidth()){
										hit_score++;
										shot_score++;
										hit_flag = true;
										System.out.println("case::::::::::::::::::::::::16");
										System.out.println("x position of clay hit==============="+clay_pos_x1new);
										System.out.println("y position of clay hit==============="+clay_pos_y1new);
										smoke_pos_x = (int) clay_pos_x1new; 
										smoke_pos_y = (int) clay_pos_y1new;
										smoke_flag = true;
										clay_pos_x1new = 320; clay_pos_y1new =-22;
										invalidate();
									}
									else{
										System.out.println("...............no collision...........");
										System.out.println("x position of pointer=============="+ipointer_pos_x);
										System.out.println("y position of pointer=============="+ipointer_pos_y);
										System.out.println("x position of clay=============="+clay_pos_x1new);
										System.out.println("y position of clay=============="+clay_pos_y1new); 
									}
								}
							}
						}else if(tx >= 0 && tx <= button_left.getWidth()-10+10 && ty >= 294 && ty <= button_left.getHeight() + 299+5){
							// Left, up and right latch only while clays are in the air. The down
							// control latches at any time and is what launches the round.
							if(press_down == true)
								left_flag=true;
							invalidate();
						}else if(tx >= 55 && tx <= button_up.getWidth() + 60+5 && ty >= 145 && ty <= button_up.getHeight()*3+145-10){
							if(press_down == true)
								up_flag=true;
							invalidate();
						}else if(tx >= 55 && tx <= button_down.getWidth() + 60+5 && ty >= 329 && ty <= button_down.getHeight()*2+329-10){
							// The launch sound plays once per round, and only when sound is on and
							// the clays are not yet up.
							down_flag =true;
							if(press_down == false && sound_on==true && sound_on1 == false){
								mp_onpress.start();
								sound_on1 =true;
							}

							invalidate();
						}else if(tx >= 83 && tx <= button_right.getWidth()*2 + 83 && ty >= 294 && ty <= button_right.getHeight() + 299+5){
							if(press_down == true)
								right_flag=true;
							invalidate();
						}
					}
				}
				// Score-sheet OK in the lower-left box: zeroes the stage counters and starts the
				// next stage on the play screen. The cleared strings are rebuilt by the next play
				// draw before any sheet reads them.
				if(state == 2){
					if (tx >= 0 && tx <= 160 && ty >= 300 && ty <=430){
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

				// Final-result OK: saves the total only if it beats the stored best for that
				// difficulty, resets the game and returns to the main menu; for example, a best of
				// 38 and a total of 43 stores 43. On pro the OK box acts only while pro is
				// unlocked. The lower-right box ends the process.
				if(state == 5){
					if(tx >= 0 && tx <= 160 && ty >= 300 && ty <=430){
						if(difficultylevel == 1){
							if(((int)itotal_hit>(int)highscorerookie))
							{
								highscorerookie = itotal_hit;
								setScore_level7();
							}
							reset();
							state = 1;
							loadPercent = 20;
							invalidate();
						}else if(difficultylevel == 2){
							if(((int)itotal_hit>(int)highscoreexpert))
							{
								highscoreexpert = itotal_hit;	
								setScore_level8();
							}
							reset();
							state = 1;
							loadPercent = 20;
							invalidate();		
						}else{
							if(unlocked_level_new == 2){
								if(((int)itotal_hit>(int)highscorepro))
								{
									highscorepro = itotal_hit;
									setScore_level9();
								}
								reset();	
								state = 1;
								loadPercent = 20;
								invalidate();
							}
						}
					}else if(tx >= 280 && tx <= 320 && ty >= 350 && ty <=430){
						System.exit(0);
					}
				}
				else if(state == 6){
					// Same handling as the success screen, without the pro unlock check.
					if(tx >= 0 && tx <= 160 && ty >= 300 && ty <=430){
						if(difficultylevel == 1){
							if(((int)itotal_hit>(int)highscorerookie))
							{
								highscorerookie = itotal_hit;
								setScore_level7();
							}
							reset();
							state = 1;
							loadPercent = 20;
							invalidate();
						}else if(difficultylevel == 2){
							if(((int)itotal_hit>(int)highscoreexpert))
							{
								highscoreexpert = itotal_hit;	
								setScore_level8();
							}
							reset();		
							state = 1;
							loadPercent = 20;
							invalidate();
						}
						else if(difficultylevel == 3){
							if(((int)itotal_hit>(int)highscorepro))
							{
								highscorepro = itotal_hit;
								setScore_level9();
							}
							reset();	
							state = 1;
							loadPercent = 20;
							invalidate();
						}
					}else if(tx >= 280 && tx <= 320 && ty >= 350 && ty <=430){
						System.exit(0);
					}
				}
				else if((state == 4 && choice==1) || (state == 4 && choice==2) ||  (state == 4 && choice==5)  ){
					// The back box on the sound, help and about pages returns to the main menu.
					if(tx >=200 && tx <320 && ty >=380 && ty <480){

						state=1;
						loadPercent=20;
						invalidate();
					}
				}	
				else if ((state == 4 && choice==3)){
					// Mission and controls return to the help page rather than the menu.
					if(tx >=200 && tx <320 && ty >=380 && ty <480){
						mission = null;
						state=4;
						choice=2;
						invalidate();
					}
				}
				else if((state == 4 && choice==4)){
					if(tx >=200 && tx <320 && ty >=380 && ty <480){
						control = null;
						state=4;
						choice=2;
						invalidate();
					}
				}
				else if (state == 7)
				{
					if(tx >= 200 && tx <= 320 && ty >= 350 && ty <= 430)
					{
						System.exit(0);
					}
				}
				else{
					System.out.println("you are inside nothing");
				}
			}
			// A release clears only the first set flag in the order fire, left, right, up, down,
			// and zeroes that axis's speed; presskey also recomputes the speeds from the flags on
			// its next call.
			if(event.getAction() == MotionEvent.ACTION_UP){
				if(fire_flag == true){
					fire_flag = false;
					invalidate();
				}else if(left_flag == true){
					left_flag=false;
					pointerxspeed = 0;
					invalidate();
				}else if(right_flag == true){
					right_flag=false;
					pointerxspeed = 0;
					invalidate();
				}else if(up_flag == true){
					up_flag=false;
					pointeryspeed = 0;
					invalidate();
				}else if(down_flag == true){
					down_flag=false;
					pointeryspeed = 0;
					invalidate();
				}else{
					System.out.println("you are inside nothing");
				}	
			}		

			return true;
		}

		/**
		 * The gesture callbacks do nothing and report each event as not handled; touch handling
		 * here lives in onTouchEvent.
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
