package com.jalvofen.upwardz;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Json;

import java.util.ArrayList;

public class Start extends ApplicationAdapter implements InputProcessor, GestureDetector.GestureListener {
    /**
     * Pointer index a draw touch must carry in touchDown. With 1, pointer 0 holds the draw button
     * and a second finger places the blocks.
     */
    private int OnDevice = 1;

    /**
     * Two rectangles whose overlapping grid cells become ice cells. create parks both at x 5000,
     * outside the 1000-wide world. MakeGrid moves them for levels 3 to 5 but only sets Ice_Block
     * on cells for levels 3 and 4.
     */
    private IceCube The_Ice_Cube, The_Ice_Cube2;

    /**
     * Passed to every TheBlocks built in MakeNewBlock. Level builders and the intro reset set it
     * before blocks can be placed.
     */
    private int Which_Block_Colour = 6;

    /**
     * Service object given to the constructor and used for loading at start, sign-in, score
     * submission, achievement unlocks and displayInterstitial.
     */
    Adds TheAdds;
    private GestureDetector gestureDetector;
    private InputMultiplexer inputMultiplexer;

    /**
     * Base zoom that CameraZoomInorOut multiplies by Sizef. It is reset to camera.zoom (1) by
     * Reset and by NextLevel, and the gesture touchDown sets it again outside the intro zoom.
     */
    private float initialScale;
    /**
     * Loaded once in create and released in dispose.
     */
    static Sound Door_Open, Home, Make_Box, AddUp, Jet, Button_Make_Grid, Rub_Out_Sound, Button_Rub_Sound, Key, Time_Running_Out, Man_Splat, Click, Jump_Sound, Hit_Head, Wee_One, Wee_Two, Wee_Three, Wee_Four, Tick;

    private Json json;
    private String str;
    /**
     * World size in play-camera units. pan, pinch and CameraZoomInorOut clamp the camera centre so
     * the view stays inside 0..width by 0..height.
     */
    private float width = 1000;
    private float height = 1200;
    /**
     * Frame counter restarted by Reset and NextLevel. render shows GetReady for frames 31 to 149
     * and calls StartGame for 231 to 479, and StartGame zooms on 281 to 349. Intro_Zoom is cleared
     * at 490, and counting stops at 500.
     */
    private int CamTime;
    private float oldScale;
    private BitmapFont TimeFont, GameOverFont, Normal_Size_Font;
    private Texture Background, Background_Border, Upwards, Stars1, Stars2, Bar, Draw_BackGround, Rub_BackGround, Help_Text, Help_Text_Two, Zoom_In_Out, Level_Select_BackGround, Locked;
    /**
     * Game_Over_Count times the game-over sequence; Next_Level_count times the level transition.
     * Men_To_Make_It_To_Change_House is How_Many_To_Save + 1 and only decides the house icon
     * colour and the Get Ready text.
     */
    private int Game_Over_Count, Men_To_Make_It_To_Change_House, Next_Level_count;
    /**
     * Static counters. How_Many_Men is the size of ArrayOfMen after MakeMen. NextLevel starts once
     * Men_Made_It equals How_Many_Men, and KeyDetection opens the door when Keys_Taken equals 4.
     */
    static int Men_Made_It, Keys_Taken, Lives, How_Many_Men;
    /**
     * Set by KeyDetection from the number of the key touched (1 green, 2 blue, 3 red, 4 yellow).
     * Reset and each level change clear them.
     */
    static boolean Blue_On, Green_On, Red_On, Yellow_On;
    Music The_Tune;
    /**
     * Touch modes. A press on the rub or draw button sets one of them and clears the others, and
     * Zoom_Pan lets pan and pinch move the camera.
     */
    private boolean Game_Over, Rub_Out, Can_Draw, Zoom_Pan;
    /**
     * Intro_Zoom blocks pan, pinch and the countdown while the scripted zoom runs. Intro_Screen
     * with Game_Over selects the title screen in render.
     */
    private boolean RunCamTime, Game_Start, Display_Game_Over, Intro_Zoom, Intro_Screen;
    /**
     * camera shows the play field at 800x480 on the title and level select and at 1000x600 once
     * Reset runs. camera2 stays at 800x480 for screen text and buttons. camera3 is 1100x600 at
     * zoom 6, so it covers 6600x3600 world units.
     */
    private OrthographicCamera camera, camera2, camera3;
    /**
     * Whole seconds shown on screen, taken from Time by floor in CheckForGameOver.
     */
    private int TheTime;

    /**
     * Seconds left as a float, lowered by the frame delta in CheckForGameOver.
     */
    private float Time;
    /**
     * Blocks left to place. MakeNewBlock adds a block and lowers this only while it is above 0.
     */
    private int Blocks;
    private SpriteBatch batch, batch2, batch3;
    /**
     * High_Score is the sum of the saved per-level best scores and is raised at game over when the
     * level board total beats it. Play_One_Time makes the low-time sound play once.
     */
    private int High_Score, Total_Score, Score_Level1, Score_Level2, Score_Level3, Score_Level4, Score_Level5, Play_One_Time;
    /**
     * The *_Size fields are cached list sizes that every loop uses in place of size(). Each
     * builder refreshes its own after changing a list; a stale value would skip new entries or
     * index past removed ones. Block_Timer is the intro script clock.
     */
    private int Block_Timer, Flashing_Count, How_Many_To_Save, Star_Number, The_Men_Size, The_Ground_Size, The_Grid_Size, The_Keys_Size, The_Stars_Size, Well_Done_Count;
    private ArrayList<BaseObjects> ArrayGround;
    private ArrayList<BonusStars> ArrayOfStars;
    private ArrayList<Man> ArrayOfMen;
    private ArrayList<Grid> ArrayGrid;
    private ArrayList<Keys> ArrayKeys;
    private ArrayList<Spikes> ArrayOfSpikes;
    private int The_Spike_Size;
    private boolean Flashing_Time, Boxes_On;
    private ShapeRenderer BoxOutline;
    private boolean Detection;
    private boolean Select_Level, Help, Help_Two, Block_Flashing_Time, Done_It;
    /**
     * Collected stars as [level - 1][star - 1], holding the star number or 0. The whole array is
     * saved as JSON under the "test8" key of Level_Stars.
     */
    private int[][] The_Stars;
    /**
     * Reused each frame in render for the numbers drawn on screen.
     */
    private static StringBuilder StringBuilderTime = new StringBuilder(), StringBuilderMen = new StringBuilder(), StringBuilderBlocks = new StringBuilder(), StringBuilderMen_Saved = new StringBuilder();
    private Door The_Door;
    private Hud The_Hud;
    /**
     * World position of the latest touch. Handlers unproject the screen touch into it just before
     * the finger overlap checks run.
     */
    static Vector3 touchPos;
    private LevelsBoard The_LevelsBoard;
    private Finger The_Finger;
    private Scores The_Scores;
    private float Sizef;
    /**
     * Initial pinch points of the last pinch seen. A difference marks a new pinch, so pinch stores
     * the zoom at that moment in oldScale.
     */
    private Vector2 oldInitialFirstPointer = null;
    private Vector2 oldInitialSecondPointer = null;
    /**
     * Level_For_Scores picks the level whose score SetTheScores saves. Set_Scores makes
     * DoTheScores call Setup only once per level.
     */
    private int Level_For_Scores, Set_Scores;
    /**
     * NextLevel's counter advances only while this is true, so the transition waits at its first
     * stage until it is set. Reset and the end of NextLevel clear it.
     */
    static boolean CallBackFromScores;
    /**
     * Speed is how far the two star layers scroll down per frame. yOne and yTwo are their offsets,
     * kept 1024 apart.
     */
    private float Speed, yOne, yTwo;
    private boolean Been_Game_Over;
    private int Flashing_Count_Blocks;
    /**
     * Out_Of_Time picks the "Out Of Time!" message. Not_Showing_Game_Over, once game over is
     * shown, keeps NextLevel from running.
     */
    private boolean Out_Of_Time, Not_Showing_Game_Over;
    /**
     * Separate preference files: the level reached (key "let9"), collected stars, one file per
     * level best score, and a total.
     */
    private Preferences The_Level_We_Are_Up_To, Score_One, Score_Two, Score_Three, Score_Four, Score_Five, Score_Total, Level_Stars;
    /**
     * One_Time_Play_Music starts the tune once after each Reset. Play_One_Time_Blocks_Run_Out
     * plays the low-blocks sound once.
     */
    private int One_Time_Play_Music, Play_One_Time_Blocks_Run_Out, Level;
    /**
     * Ratio of the real screen to the 800x480 design size, set in resize. Touch hit boxes multiply
     * design coordinates by it, so on a 1600x960 screen the level-select area x 350..500 becomes
     * 700..1000.
     */
    private double screenScalingX, screenScalingY;
    private boolean Zoom_In_Out_Display;
    /**
     * Frame counter for the blinking Start button in FlashingStart.
     */
    private int Flash;

    /**
     * Only keeps the service object; everything else is built in create.
     */
    public Start(Adds TheAd) {
        TheAdds = TheAd;

    }

    /**
     * Builds the starting state and the demo scene in an order the later calls rely on. The level
     * board must exist before LoadTheStars and the score setters use it, and The_Stars must be
     * allocated before LoadTheStars serialises it as the default. The demo men, ground and key are
     * built last so render can draw the title screen on its first frame.
     */
    @Override
    public void create() {
        // Runs before anything else in setup.
        TheAdds.LoadInTheAddsAtStartOfGame();
        Detection = false;
        // Demo values. Reset replaces Time, TheTime and Blocks when a level starts.
        TheTime = 300;
        Time = 300;
        Blocks = 100;
        // Game_Over together with Intro_Screen makes render draw the title screen and skip play.
        Game_Over = true;
        Intro_Screen = true;
        Block_Flashing_Time = false;
        CallBackFromScores = false;
        Well_Done_Count = 0;
        Done_It = false;
        Play_One_Time_Blocks_Run_Out = 0;
        // Parked at x 5000, past the 1000-wide world, so no grid cell can overlap them until
        // MakeGrid moves them.
        The_Ice_Cube2 = new IceCube(new Vector2(5000, 600), 80, 420);
        The_Ice_Cube = new IceCube(new Vector2(5000, 50), 150, 350);

        Rub_Out = false;
        Zoom_Pan = false;
        Sizef = 1;
        Can_Draw = false;
        Game_Start = false;

        The_Level_We_Are_Up_To = Gdx.app.getPreferences("StickMan");
        Level_Stars = Gdx.app.getPreferences("StickManStars");
        Score_One = Gdx.app.getPreferences("scoreone");
        Score_Two = Gdx.app.getPreferences("scoretwo");
        Score_Three = Gdx.app.getPreferences("scorethree");
        Score_Four = Gdx.app.getPreferences("scorefour");
        Score_Five = Gdx.app.getPreferences("scorefive");
        Score_Total = Gdx.app.getPreferences("scoretotal");

        // getInteger returns 0 for a missing key, so on first run every score and the level
        // reached start at 0.
        Score_Level1 = Score_One.getInteger("s1");
        Score_Level2 = Score_Two.getInteger("s2");
        Score_Level3 = Score_Three.getInteger("s3");
        Score_Level4 = Score_Four.getInteger("s4");
        Score_Level5 = Score_Five.getInteger("s5");

        Total_Score = Score_Total.getInteger("st");
        // Sum of the saved best scores of levels 1 to 5. GameOver compares the board's total with
        // it before submitting a score.
        High_Score = Score_Level1 + Score_Level2 + Score_Level3 + Score_Level4 + Score_Level5;


        // Holds the number of the last level finished, because NextLevel stores Level - 1 after
        // raising Level. NextLevel calls UnlockLevel(1) when entering level 2, so UnlockLevel
        // takes a zero-based level index.
        Level = The_Level_We_Are_Up_To.getInteger("let9");

        The_Tune = Gdx.audio.newMusic(Gdx.files.internal("tune.wav"));

        Door_Open = Gdx.audio.newSound(Gdx.files.internal("door.wav"));
        Make_Box = Gdx.audio.newSound(Gdx.files.internal("brick.wav"));
        Button_Make_Grid = Gdx.audio.newSound(Gdx.files.internal("draw.wav"));
        Rub_Out_Sound = Gdx.audio.newSound(Gdx.files.internal("rubout.wav"));
        Button_Rub_Sound = Gdx.audio.newSound(Gdx.files.internal("rubbutton.wav"));
        Key = Gdx.audio.newSound(Gdx.files.internal("key.wav"));
        Time_Running_Out = Gdx.audio.newSound(Gdx.files.internal("timerunningout.wav"));
        Man_Splat = Gdx.audio.newSound(Gdx.files.internal("mansplat.wav"));
        Click = Gdx.audio.newSound(Gdx.files.internal("click.wav"));
        Jump_Sound = Gdx.audio.newSound(Gdx.files.internal("jump.wav"));
        Hit_Head = Gdx.audio.newSound(Gdx.files.internal("hithead.wav"));
        Wee_One = Gdx.audio.newSound(Gdx.files.internal("wee1.wav"));
        Wee_Two = Gdx.audio.newSound(Gdx.files.internal("wee2.wav"));
        Wee_Three = Gdx.audio.newSound(Gdx.files.internal("wee3.wav"));
        Wee_Four = Gdx.audio.newSound(Gdx.files.internal("wee4.wav"));
        Tick = Gdx.audio.newSound(Gdx.files.internal("tick.wav"));
        AddUp = Gdx.audio.newSound(Gdx.files.internal("addup.wav"));
        Home = Gdx.audio.newSound(Gdx.files.internal("home1.wav"));
        Jet = Gdx.audio.newSound(Gdx.files.internal("jet.wav"));

        Blue_On = false;
        Green_On = false;
        Red_On = false;
        Yellow_On = false;

        Men_Made_It = 0;
        Keys_Taken = 0;
        Speed = 0.4f;
        yTwo = 1024;


        // The GestureDetector is added first, so it sees each event before this class. Listener
        // methods that return false, such as touchDown and pan, let the event go on to this
        // class's InputProcessor methods.
        inputMultiplexer = new InputMultiplexer();

        batch = new SpriteBatch();
        batch2 = new SpriteBatch();
        batch3 = new SpriteBatch();

        camera = new OrthographicCamera();
        // Title and level-select size. Reset switches to 1000x600 for play, and GameOver and
        // WellDoneYouveDoneIt switch back.
        camera.setToOrtho(false, 800, 480);
        camera2 = new OrthographicCamera();
        camera2.setToOrtho(false, 800, 480);
        camera3 = new OrthographicCamera();
        camera3.setToOrtho(false, 1100, 600);
        // Zoom 6 with a 1100x600 viewport shows 6600x3600 units around the set centre. Each level
        // builder moves its y.
        camera3.zoom = 6;
        camera3.position.x = 3430;
        camera3.position.y = 75;
        camera3.update();
        gestureDetector = new GestureDetector(this);

        inputMultiplexer.addProcessor(gestureDetector);
        inputMultiplexer.addProcessor(this);
        Gdx.input.setInputProcessor(inputMultiplexer);

        // resume calls this again with a fresh AssetManager.
        Assets.instance.init(new AssetManager());

        TimeFont = new BitmapFont(Gdx.files.internal("myfontsnb.fnt"), false);
        Normal_Size_Font = new BitmapFont(Gdx.files.internal("knicknormal.fnt"), false);
        GameOverFont = new BitmapFont(Gdx.files.internal("knickbig.fnt"), false);

        TimeFont.setColor(Color.WHITE);
        GameOverFont.setColor(Color.WHITE);
        Normal_Size_Font.setColor(Color.WHITE);

        BoxOutline = new ShapeRenderer();
        // Fills rectangles in DrawDetection, which render calls only when Detection is true.
        // create sets Detection to false.
        BoxOutline.setColor(Color.PURPLE);

        Draw_BackGround = new Texture(Gdx.files.internal("drawbackground.png"));
        Rub_BackGround = new Texture(Gdx.files.internal("rubbackground.png"));
        Background_Border = new Texture(Gdx.files.internal("backboarder.png"));
        Stars1 = new Texture(Gdx.files.internal("stars.png"));
        Stars2 = new Texture(Gdx.files.internal("stars.png"));
        Upwards = new Texture(Gdx.files.internal("title.png"));
        Zoom_In_Out = new Texture(Gdx.files.internal("zoompan.png"));
        Bar = new Texture(Gdx.files.internal("bar.png"));

        Level_Select_BackGround = new Texture(Gdx.files.internal("levelselect.png"));
        Locked = new Texture(Gdx.files.internal("lock.png"));

        Help_Text = new Texture(Gdx.files.internal("helptext.png"));
        Help_Text_Two = new Texture(Gdx.files.internal("helptextwo.png"));
        The_LevelsBoard = new LevelsBoard(new Vector2(118, 30), Level_Select_BackGround, Locked, TimeFont);
        // Unlocks up to the saved progress value, then loads the saved best score for each of
        // levels 1 to 5 into slots 0 to 4.
        The_LevelsBoard.UnlockLevel(Level);
        The_LevelsBoard.SetTheLevelScores(0, Score_One.getInteger("s1"));
        The_LevelsBoard.SetTheLevelScores(1, Score_Two.getInteger("s2"));
        The_LevelsBoard.SetTheLevelScores(2, Score_Three.getInteger("s3"));
        The_LevelsBoard.SetTheLevelScores(3, Score_Four.getInteger("s4"));
        The_LevelsBoard.SetTheLevelScores(4, Score_Five.getInteger("s5"));

        The_LevelsBoard.SetTotalScore();

        ArrayGround = new ArrayList<BaseObjects>();
        ArrayOfMen = new ArrayList<Man>();
        ArrayGrid = new ArrayList<Grid>();
        ArrayKeys = new ArrayList<Keys>();

        ArrayOfStars = new ArrayList<BonusStars>();
        ArrayOfSpikes = new ArrayList<Spikes>();
        The_Hud = new Hud(new Vector2(4, 365));
        touchPos = new Vector3();
        touchPos.y = 0;
        touchPos.x = 0;
        The_Finger = new Finger(new Vector2(200, 200));
        initialScale = camera.zoom;
        // Six levels of three stars each, matching the [level - 1][star - 1] indexing in
        // SaveStars.
        int The_Stars_Array_size = 6;
        int The_Stars_Array_Size_Three = 3;
        The_Stars = new int[The_Stars_Array_size][The_Stars_Array_Size_Three];

        json = new Json();

        // Must come after the board exists and before any level is built, since MakeTheStars asks
        // the board which stars are already gone.
        LoadTheStars();
        The_Scores = new Scores(new Vector2(220, 380), GameOverFont);
        // Level_For_Scores is 0 here, which matches no case, so this stores nothing.
        // SetTheScoresForShow then pushes the saved scores to the board.
        SetTheScores();
        SetTheScoresForShow();
        // Demo scene: five men starting at x -10 and one key numbered 4. Keys_Taken starts at 3,
        // so that single key completes the set and opens the door.
        MakeMen(5, -10, true);
        MakeGroundForIntro();

        MakeTheKeysForLevel(0);
        Keys_Taken = 3;
        // Keeps pan and pinch off while on the title screen.
        Intro_Zoom = true;

    }

    @Override
    public void resume() {
        // Recreates the shared assets through a new AssetManager when the app returns to the
        // foreground.
        Assets.instance.init(new AssetManager());
        super.resume();
    }

    /**
     * Starts the level chosen on the board (1 to 6) from a clean state. All lists except spikes
     * are emptied before MakeTheLevel, because builders append and MakeMen sets How_Many_Men from
     * the list size; MakeSpikes clears its own list. Level_For_Scores starts one below the level
     * because NextLevel raises it before saving. For level 2 it starts at 1, becomes 2 at count 3,
     * and SetTheScores stores "s2" at count 5.
     */
    private void Reset(int Leve_Number) {
        Not_Showing_Game_Over = false;
        Level_For_Scores = Leve_Number - 1;
        CallBackFromScores = false;
        Set_Scores = 0;
        Lives = 3;
        Game_Start = false;
        Select_Level = false;
        // A 1000-wide viewport over the 1000-wide world fixes x at 500 at zoom 1. The clamp range
        // is 500z..1000 - 500z, so x can only move once the zoom drops below 1.
        camera.setToOrtho(false, 1000, 600);
        Game_Over = false;
        Intro_Screen = false;
        Sizef = 1;
        Level = Leve_Number;
        Blue_On = false;
        Green_On = false;
        Red_On = false;
        Yellow_On = false;

        Keys_Taken = 0;
        Men_Made_It = 0;
        // Level 1 keeps these 100 seconds; the builders for levels 2 to 6 set their own times.
        TheTime = 100;
        Time = 100;
        Blocks = 100;
        Game_Over_Count = 0;
        Well_Done_Count = 0;
        Done_It = false;
        Next_Level_count = 0;

        // removeAll with the list itself empties it.
        ArrayGround.removeAll(ArrayGround);
        ArrayOfMen.removeAll(ArrayOfMen);
        ArrayKeys.removeAll(ArrayKeys);
        ArrayGrid.removeAll(ArrayGrid);
        ArrayOfStars.removeAll(ArrayOfStars);

        MakeTheLevel();
        // Centres the view at the bottom-left of the world. With a 1000x600 viewport, y 300 is the
        // lowest allowed value.
        camera.zoom = 1;
        camera.position.x = 500;
        camera.position.y = 300;
        camera.update();
        CamTime = 0;
        initialScale = camera.zoom;
        // Restarts the CamTime script of Get Ready, music, zoom and Lets Go.
        RunCamTime = true;
        Out_Of_Time = false;
        Flashing_Time = false;
        Play_One_Time = 0;
        Play_One_Time_Blocks_Run_Out = 0;


        One_Time_Play_Music = 0;
    }

    /**
     * Called from render on every frame while all men are home. Next_Level_count sequences the
     * transition: stage 0 shows scores and saves stars, 3 raises Level_For_Scores, 5 saves and
     * shows scores, 20 raises Level and saves progress, 21 to 149 shows "Next Level", and after
     * 200 the next level is built. Past stage 0, the count moves only while CallBackFromScores is
     * true.
     */
    private void NextLevel() {

        // Runs on every frame while the count is still 0. Star saving and achievement calls repeat
        // each frame, while DoTheScores keeps its setup to once through Set_Scores.
        if (Next_Level_count == 0) {
            CheckForStarsGot();
            DoTheScores();

            // Clearing Game_Start stops the countdown in CheckForGameOver.
            Game_Start = false;

            if (Level == 1 && TheAdds.isSignedIn()) {
                TheAdds.UnlockAchevement("ACHIEVEMENT_ID_LEVEL_ONE");

            }

            if (Level == 2 && TheAdds.isSignedIn()) {
                TheAdds.UnlockAchevement("ACHIEVEMENT_ID_LEVEL_TWO");

            }

            if (Level == 3 && TheAdds.isSignedIn()) {
                TheAdds.UnlockAchevement("ACHIEVEMENT_ID_LEVEL_THREE");

            }

            if (Level == 4 && TheAdds.isSignedIn()) {
                TheAdds.UnlockAchevement("ACHIEVEMENT_ID_LEVEL_FOUR");

            }

            if (Level == 5 && TheAdds.isSignedIn()) {
                TheAdds.UnlockAchevement("ACHIEVEMENT_ID_LEVEL_FIVE");

            }

            if (Level == 6 && TheAdds.isSignedIn()) {
                TheAdds.UnlockAchevement("ACHIEVEMENT_ID_LEVEL_SIX");

            }

        }

        // Moves the score slot to the level just finished. See Reset for the starting value.
        if (Next_Level_count == 3) {
            Level_For_Scores++;
        }

        // Saves the finished level's score if it is a new best, then refreshes the board.
        if (Next_Level_count == 5) {
            SetTheScores();
            SetTheScoresForShow();
        }

        // Progress is stored as Level - 1, the level just finished. It is written only when higher
        // than the saved value and only for levels below 7.
        if (Next_Level_count == 20) {
            Level++;

            if (Level < 7 && Level > The_Level_We_Are_Up_To.getInteger("let9")) {

                The_Level_We_Are_Up_To.putInteger("let9", Level - 1);
                The_Level_We_Are_Up_To.flush();

            }

        }

        // Shows the banner for 128 frames, and not after the last level.
        if (Level < 7 && Next_Level_count > 20 && Next_Level_count < 150) {
            GameOverFont.draw(batch2, "Next Level", 335, 315);
        }

        // Level was raised at count 20, so Level - 1 is the level just finished.
        if (Next_Level_count == 150) {
            if (Level - 1 == 3) {
                TheAdds.displayInterstitial();
            }

            if (Level - 1 == 5) {
                TheAdds.displayInterstitial();
            }
        }

        if (CallBackFromScores) {
            Next_Level_count++;
        }

        // Past 200 frames the transition ends: the counter and per-level state are cleared and the
        // next level is built. Level 7 builds nothing and sets Done_It instead. Men_Made_It
        // returns to 0, so render stops calling NextLevel.
        if (Next_Level_count > 200) {

            Next_Level_count = 0;
            camera.zoom = 1;
            camera.position.x = 500;
            camera.position.y = 300;
            camera.update();
            Men_Made_It = 0;
            Keys_Taken = 0;
            Blue_On = false;
            Green_On = false;
            Red_On = false;
            Yellow_On = false;
            Flashing_Time = false;
            Play_One_Time = 0;
            Blocks = 100;
            // For level 7 the CamTime script is not restarted.
            if (Level < 7) {
                CamTime = 0;
                RunCamTime = true;
            }
            Game_Start = false;
            Set_Scores = 0;
            CallBackFromScores = false;
            Play_One_Time_Blocks_Run_Out = 0;
            initialScale = camera.zoom;
            Sizef = 1;

            // Each case empties the lists and builds the level that Level now holds. It then
            // unlocks that level's zero-based slot on the board, so case 2 unlocks slot 1.
            switch (Level) {
                case 2:
                    ArrayGround.removeAll(ArrayGround);
                    ArrayOfMen.removeAll(ArrayOfMen);
                    ArrayOfStars.removeAll(ArrayOfStars);
                    ArrayKeys.removeAll(ArrayKeys);
                    ArrayGrid.removeAll(ArrayGrid);
                    MakeStuffLevelTwo();
                    The_LevelsBoard.UnlockLevel(1);

                    break;
                case 3:

                    ArrayGround.removeAll(ArrayGround);
                    ArrayOfMen.removeAll(ArrayOfMen);
                    ArrayOfStars.removeAll(ArrayOfStars);
                    ArrayKeys.removeAll(ArrayKeys);
                    ArrayGrid.removeAll(ArrayGrid);
                    MakeStuffLevelThree();
                    The_LevelsBoard.UnlockLevel(2);

                    break;
                case 4:
                    ArrayGround.removeAll(ArrayGround);
                    ArrayOfMen.removeAll(ArrayOfMen);
                    ArrayOfStars.removeAll(ArrayOfStars);
                    ArrayKeys.removeAll(ArrayKeys);
                    ArrayGrid.removeAll(ArrayGrid);
                    MakeStuffLevelFour();
                    The_LevelsBoard.UnlockLevel(3);
                    break;

                case 5:

                    ArrayGround.removeAll(ArrayGround);
                    ArrayOfMen.removeAll(ArrayOfMen);
                    ArrayOfStars.removeAll(ArrayOfStars);
                    ArrayKeys.removeAll(ArrayKeys);
                    ArrayGrid.removeAll(ArrayGrid);
                    MakeStuffLevelFive();
                    The_LevelsBoard.UnlockLevel(4);
                    break;

                case 6:

                    ArrayGround.removeAll(ArrayGround);
                    ArrayOfMen.removeAll(ArrayOfMen);
                    ArrayOfStars.removeAll(ArrayOfStars);
                    ArrayKeys.removeAll(ArrayKeys);
                    ArrayGrid.removeAll(ArrayGrid);
                    MakeStuffLevelSix();
                    The_LevelsBoard.UnlockLevel(5);
                    break;

                case 7:
                    Done_It = true;
                    break;
                default:
                    break;

            }

        }

    }

    /**
     * Runs each frame from CheckForGameOver once the game is lost, timed by Game_Over_Count. The
     * message shows for 280 frames, the music is turned down at 100 and 300, and at frame 360 the
     * game returns to the title screen. After that Intro_Screen is true, so CheckForGameOver and
     * this method are not called again until Reset.
     */
    private void GameOver() {
        if (Game_Over_Count < 280) {
            if (Display_Game_Over && Out_Of_Time) {
                GameOverFont.draw(batch2, "Out Of Time!", 315, 360);
                GameOverFont.draw(batch2, "Game Over", 337, 280);
            } else
                GameOverFont.draw(batch2, "Game Over", 337, 315);
        }

        // TheAdds.displayInterstitial is called once, at frame 240 of the sequence.
        if (Game_Over_Count == 240) {
            TheAdds.displayInterstitial();
        }

        if (Game_Over_Count == 100) {
            The_Tune.setVolume(0.04f);
        }

        if (Game_Over_Count == 300) {
            The_Tune.setVolume(0.02f);
        }
        // Return to the title screen. Ground is moved to x 3000, outside the 800-wide title view.
        // Block_Timer 1500 with Been_Game_Over makes the next intro frame rebuild the demo scene
        // with new men.
        if (Game_Over_Count == 360) {
            Game_Over = true;
            Intro_Screen = true;
            Display_Game_Over = false;
            camera.setToOrtho(false, 800, 480);
            camera.zoom = 1;
            for (int i = 0; i < The_Ground_Size; i++) {
                ArrayGround.get(i).position.x = 3000;
            }
            The_Tune.stop();
            camera.position.x = 400;
            camera.position.y = 240;
            camera.update();
            Zoom_Pan = false;
            Block_Timer = 1500;
            Been_Game_Over = true;

            // Saves Level - 1, the last level passed, if it is beyond the stored progress.
            if (Level > The_Level_We_Are_Up_To.getInteger("let9")) {

                The_Level_We_Are_Up_To.putInteger("let9", Level - 1);
                The_Level_We_Are_Up_To.flush();

            }

            // Submits only a new high score, then records it so the next game over must beat it.
            if (The_LevelsBoard.Total_Score > High_Score) {

                TheAdds.submitScore(The_LevelsBoard.Total_Score);
                High_Score = The_LevelsBoard.Total_Score;

            }
        }
        Game_Over_Count++;
    }

    /**
     * Final message after level 6, timed like GameOver: text for 280 frames, back to the title
     * screen at 360. Once Game_Over is set, render stops calling it. Reset clears Done_It and the
     * counter.
     */
    private void WellDoneYouveDoneIt() {
        if (Well_Done_Count < 280) {
            GameOverFont.draw(batch2, "Thats all folks!!!!!!", 250, 315);
        }
        if (Well_Done_Count == 360) {
            Game_Over = true;
            Intro_Screen = true;
            Display_Game_Over = false;
            camera.setToOrtho(false, 800, 480);
            camera.zoom = 1;
            camera.position.x = 400;
            camera.position.y = 240;
            camera.update();
            Zoom_Pan = false;
            Block_Timer = 1500;
            Been_Game_Over = true;
        }
        Well_Done_Count++;
    }

    /**
     * One frame. The order is: shape outlines, level select, title screen, star background, play
     * field with its collision checks, game-over and transition logic with the buttons, then the
     * zoomed-out view, and last CamTime. Text drawn through batch2 comes after the play field so
     * it sits on top.
     */
    @Override
    public void render() {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Each batch takes its camera's matrix every frame, so camera changes from pan and pinch
        // show up on the next frame.
        batch.setProjectionMatrix(camera.combined);
        batch2.setProjectionMatrix(camera2.combined);
        batch3.setProjectionMatrix(camera3.combined);

        float delta = Gdx.graphics.getDeltaTime();

        // Refilled each frame from the current counters for the labels drawn later.
        StringBuilderTime.setLength(0);
        StringBuilderTime.append(TheTime);
        StringBuilderMen.setLength(0);
        StringBuilderMen.append(How_Many_Men);
        StringBuilderBlocks.setLength(0);
        StringBuilderBlocks.append(Blocks);
        StringBuilderMen_Saved.setLength(0);
        StringBuilderMen_Saved.append(Men_Made_It);

        BoxOutline.setProjectionMatrix(camera.combined);

        BoxOutline.begin(ShapeRenderer.ShapeType.Filled);

        if (Detection) {
            DrawDetection();
        }
        BoxOutline.end();

        camera.update();

        batch.begin();

        // Level select draws through the play camera, which is 800x480 until Reset. Setting
        // Intro_Zoom keeps gestures off the level scene.
        if (Select_Level) {
            Intro_Zoom = true;
            DrawMovingBackGroundForLevel();

            The_LevelsBoard.Draw(batch);

        }

        batch.end();

        batch2.begin();


        if (Game_Over && Intro_Screen) {

            IntroScreen(delta);
        }

        if (!Detection && !Game_Over) {
            DrawMovingBackGround();
        }

        batch2.end();

        batch.begin();

        // Play phase. Men are drawn before the detection calls, so they show the previous frame's
        // state; stars are drawn last.
        if (!Game_Over && Game_Start) {
            // Gestures stay blocked for the whole scripted sequence. Pan turns on at frame 490, a
            // few frames after StartGame stops at 479.
            if (CamTime < 489) {
                Intro_Zoom = true;
            }

            if (CamTime == 490) {
                Zoom_Pan = true;
                Intro_Zoom = false;
            }

            DrawSpikes();
            DrawBackGround();
            DrawDoor();

            DrawTheMen(delta);


            DrawTheKeys(delta);
            DetectionForMan();
            KeyDetection();
            StarDetection();
            DoorDectection();
            SpikeDetection();

            DrawTHeGround(delta);
            DrawTheStars(delta);
            // The x scale 7 * zoom / 2 keeps the bar the same width on screen at any zoom. At zoom
            // 1 the 40-unit region becomes 140 units; at zoom 0.3 it becomes 42 units, which again
            // fills 140 viewport units.
            batch.draw(Assets.instance.TheButtons_And_Menus.Floating_Bar, 0, 0, 0, 0, 40, 1200, 7 * camera.zoom / 2, 1, 0);
        }


        batch.end();

        batch2.begin();

        // Game over is not checked on the title screen, where the demo men would otherwise trigger
        // it.
        if (!Intro_Screen) {
            CheckForGameOver();
        }

        if (!Game_Over) {

            if (CamTime > 30 && CamTime < 150) {
                GetReady();

            }

            if (CamTime > 230 && CamTime < 480) {
                StartGame();

            }

            // The How_Many_Men > 0 guard keeps an empty level from counting as done. Once game
            // over is showing, a late arrival of all men cannot start NextLevel.
            if (How_Many_Men > 0) {
                if (How_Many_Men == Men_Made_It && !Not_Showing_Game_Over) {
                    NextLevel();
                }
            }

            if (Done_It) {
                WellDoneYouveDoneIt();
            }


            DrawButtons();

        }

        batch2.end();

        batch3.begin();

        if (!Game_Over) {
            DrawScannerStuff(delta);

        }

        batch3.end();


        // Incremented after the frame's phase checks, so a check for frame N runs on the frame
        // when CamTime equals N. Counting stops at 500.
        if (RunCamTime) {
            CamTime++;
            if (CamTime == 500) {
                RunCamTime = false;
            }
        }
    }

    /**
     * HUD over the play field, drawn in 800x480 screen units. Each two-digit number is drawn 7
     * units further left than a one-digit one, so both stay centred on the house icon.
     */
    private void DrawButtons() {
        batch2.draw(Bar, -15 , 0);

        batch2.draw(Assets.instance.TheButtons_And_Menus.Brick_Rub, 15, 120);
        batch2.draw(Assets.instance.TheButtons_And_Menus.Brick_Draw, 16, 20);

        DrawTheTime();

        // The house turns green once enough men are home. For level 3 that needs 7 + 1 = 8 of 10
        // men.
        if (Men_Made_It < Men_To_Make_It_To_Change_House) {
            batch2.draw(Assets.instance.TheButtons_And_Menus.Red_House, 67, 404, 0, 0, 34, 50, 1, 1, 0);

        }

        if (Men_Made_It >= Men_To_Make_It_To_Change_House) {
            batch2.draw(Assets.instance.TheButtons_And_Menus.Green_House, 67, 404, 0, 0, 34, 50, 1, 1, 0);

        }

        if (Men_Made_It < 10) {
            TimeFont.draw(batch2, "" + StringBuilderMen_Saved, 78, 441);
        } else {
            TimeFont.draw(batch2, "" + StringBuilderMen_Saved, 71, 441);
        }

        if (Men_To_Make_It_To_Change_House < 10) {
            TimeFont.draw(batch2, "" + Men_To_Make_It_To_Change_House, 78, 424);
        } else {
            TimeFont.draw(batch2, "" + Men_To_Make_It_To_Change_House, 71, 424);
        }

        DrawTheBlocks();

        The_Hud.Draw(batch2);
        DrawLives();

    }

    /**
     * Draws the time label and switches to a flashing red label at 20 seconds. Flashing_Count runs
     * 1 to 59 in a loop: white up to 29, red from 30 to 59.
     */
    private void DrawTheTime() {

        // TheTime stays at 20 for about a second of frames; Play_One_Time makes the warning play
        // only on the first of them.
        if (TheTime == 20) {

            if (Play_One_Time == 0) {
                Time_Running_Out.play();
            }
            Play_One_Time = 1;
            Flashing_Time = true;
        }


        if (!Flashing_Time) {
            TimeFont.draw(batch2, "Time: " + StringBuilderTime, 8, 471);
        }
        if (Flashing_Time) {
            if (Flashing_Count < 30) {
                TimeFont.draw(batch2, "Time: " + StringBuilderTime, 8, 471);
            }
            if (Flashing_Count > 29) {
                TimeFont.setColor(Color.RED);
                TimeFont.draw(batch2, "Time: " + StringBuilderTime, 8, 471);
            }

            // TimeFont is shared with other labels, so its colour goes back to white after each
            // red draw.
            TimeFont.setColor(Color.WHITE);
        }
        if (Flashing_Count == 59) {
            Flashing_Count = 0;
        }

        Flashing_Count++;

    }

    /**
     * Same flashing scheme as DrawTheTime, with its own counter, from 20 blocks down. At 0 the
     * "Out Of Blocks" banner shows as well.
     */
    private void DrawTheBlocks() {

        if (Blocks > 20) {
            TimeFont.draw(batch2, "Blocks " + StringBuilderBlocks, 6, 404);
        }
        if (Blocks < 21) {


            if (Play_One_Time_Blocks_Run_Out == 0) {
                Time_Running_Out.play();
                Play_One_Time_Blocks_Run_Out = 1;
            }
            if (Flashing_Count_Blocks < 30) {
                TimeFont.draw(batch2, "Blocks " + StringBuilderBlocks, 6, 404);
            }
            if (Flashing_Count_Blocks > 29) {
                TimeFont.setColor(Color.RED);
                TimeFont.draw(batch2, "Blocks " + StringBuilderBlocks, 6, 404);
            }

            TimeFont.setColor(Color.WHITE);
        }
        if (Flashing_Count_Blocks == 59) {
            Flashing_Count_Blocks = 0;
        }

        Flashing_Count_Blocks++;

        if (Blocks < 1) {
            GameOverFont.draw(batch2, "Out Of Blocks", 298, 315);
        }
    }

    /**
     * Picks the lives picture for 1 to 3 lives; any other value draws nothing.
     */
    private void DrawLives() {
        switch (Lives) {
            case 1:
                batch2.draw(Assets.instance.TheButtons_And_Menus.One_lives, 7, 407);
                break;

            case 2:
                batch2.draw(Assets.instance.TheButtons_And_Menus.Two_lives, 7, 407);
                break;
            case 3:
                batch2.draw(Assets.instance.TheButtons_And_Menus.Three_Lives, 7, 407);
                break;
            default:
                break;
        }
    }

    /**
     * Runs every frame outside the intro. Game over is triggered by no lives or by Time reaching 1
     * second or less. The countdown pauses during the intro zoom, and only runs while StartGame's
     * Game_Start is set, so NextLevel stops it.
     */
    private void CheckForGameOver() {

        // Both checks run each frame. Once Display_Game_Over is set it stays set until GameOver
        // clears it at frame 360.
        if (Lives <= 0) {
            Display_Game_Over = true;
        }

        // With a 1-second margin, a player with Time at 1.0 sees "1" on screen when the game ends.
        if (Time <= 1) {
            Display_Game_Over = true;
            Out_Of_Time = true;
        }

        if (Display_Game_Over) {
            GameOver();
            // Keeps NextLevel from starting while the game-over sequence runs.
            Not_Showing_Game_Over = true;
        }
        if (!Display_Game_Over) {
            if (!Intro_Zoom) {
                if (Game_Start) {
                    // floor keeps the label at whole seconds: Time 99.7 shows 99.
                    Time -= Gdx.graphics.getDeltaTime();
                    TheTime = (int) Math.floor(Time);
                }
            }
        }
    }

    /**
     * Fills ArrayGrid with 25-unit cells, columns 5 to 39 and rows 2 to 79: 35 x 78 = 2730 cells
     * from (125, 50) to (975, 1975). A cell's list index is (column - 5) * 78 + (row - 2). That
     * index is kept in each placed block as its Grid_Number, so callers must empty ArrayGrid
     * before a rebuild or the indices would shift. Ground must already be built, because cells
     * covering ground pieces marked Take_Block_Out_For_Grid are switched off.
     */
    private void MakeGrid(int Level) {

        if (Level == 3) {

            The_Ice_Cube2 = new IceCube(new Vector2(260, 520), 150, 420);
            The_Ice_Cube = new IceCube(new Vector2(560, 50), 150, 350);

        }

        if (Level == 4) {

            The_Ice_Cube2 = new IceCube(new Vector2(220, 650), 130, 420);
            The_Ice_Cube = new IceCube(new Vector2(5600, 50), 150, 350);

        }

        if (Level == 5) {

            The_Ice_Cube2 = new IceCube(new Vector2(5190, 600), 80, 420);
            The_Ice_Cube = new IceCube(new Vector2(560, 50), 150, 350);

        }

        for (int i = 5; i < 40; i++) {
            for (int j = 2; j < 80; j++) {
                ArrayGrid.add(new Grid(new Vector2(i * 25, j * 25)));
            }

        }
        for (int i = 0; i < ArrayGrid.size(); i++) {

            for (int j = 0; j < The_Ground_Size; j++) {

                if (ArrayGrid.get(i).getBounds().overlaps(ArrayGround.get(j).getBoundsForGrid())) {

                    if (ArrayGround.get(j).Take_Block_Out_For_Grid) {
                        ArrayGrid.get(i).Block_On = false;
                    }

                }

                // Ice cells are marked only for levels 3 and 4, inside the ground loop, so each
                // test repeats once per ground piece.
                if (Level == 3) {

                    if (ArrayGrid.get(i).getBounds().overlaps(The_Ice_Cube.getBounds())) {
                        ArrayGrid.get(i).Ice_Block = true;
                    }

                    if (ArrayGrid.get(i).getBounds().overlaps(The_Ice_Cube2.getBounds())) {
                        ArrayGrid.get(i).Ice_Block = true;
                    }


                }

                if (Level == 4) {

                    if (ArrayGrid.get(i).getBounds().overlaps(The_Ice_Cube.getBounds())) {
                        ArrayGrid.get(i).Ice_Block = true;
                    }

                    if (ArrayGrid.get(i).getBounds().overlaps(The_Ice_Cube2.getBounds())) {
                        ArrayGrid.get(i).Ice_Block = true;
                    }


                }
            }
        }
        // Cached for CheckBlocks, which loops over it.
        The_Grid_Size = ArrayGrid.size();
    }

    /**
     * Tests every man against every ground piece. Big_Rect above a man sets Brick_Above_Head.
     * Big_Rect2 around him runs the climb and turn rules, head hits on pieces that are not ice,
     * and the special piece types. FallStuff then works out standing and falling from the results.
     */
    private void CheckDetection() {
        for (int j = 0; j < The_Men_Size; j++) {
            for (int i = 0; i < The_Ground_Size; i++) {

                if (ArrayOfMen.get(j).getBoundsBig_Rect().overlaps(ArrayGround.get(i).getBounds())) {
                    ArrayOfMen.get(j).Brick_Above_Head = true;
                }

                if (ArrayOfMen.get(j).getBoundsBig_Rect2().overlaps(ArrayGround.get(i).getBounds())) {
                    GoingLeftAndRightClimb(j, i);

                    if (!ArrayGround.get(i).Ice_Block) {
                        HeadDetection(j, i);

                    }
                    CheckForBuilding(j, i);

                }
            }
        }

        FallStuff();
    }

    /**
     * A walking man whose head box hits a block on his right turns left and stops climbing; the
     * left side mirrors this. It is skipped while jumping so a bounce is not turned into a turn.
     */
    private void HeadDetection(int j, int i) {
        if (!ArrayOfMen.get(j).Jumping) {
            if (ArrayOfMen.get(j).getBoundsHeadRight().overlaps(ArrayGround.get(i).getBounds())) {
                ArrayOfMen.get(j).Climb = false;
                ArrayOfMen.get(j).SetTurnSpeed(true);
                ArrayOfMen.get(j).Turn_Left = true;
                ArrayOfMen.get(j).Going_Right = false;
            }
        }

        if (!ArrayOfMen.get(j).Jumping) {
            if (ArrayOfMen.get(j).getBoundsHeadLeft().overlaps(ArrayGround.get(i).getBounds())) {
                ArrayOfMen.get(j).Climb = false;
                ArrayOfMen.get(j).SetTurnSpeed(false);
                ArrayOfMen.get(j).Turn_Left = false;
                ArrayOfMen.get(j).Going_Right = true;
            }
        }
    }

    /**
     * Wall-or-step rule, run for each man and ground piece pair. A piece touching the man's side
     * box whose top is below that box's y + 30 is a step: he climbs if nothing is above his head
     * and the piece allows climbing. A higher top is a wall and he turns around. With the box at y
     * 100, a top at 120 is a step (120 < 130) and a top at 140 is a wall; a top of exactly 130
     * does neither.
     */
    private void GoingLeftAndRightClimb(int j, int i) {
        if (ArrayOfMen.get(j).Going_Right) { // going right

            // Pieces with What_Type 20 are never climbed, though they can still act as walls
            // below.
            if (ArrayGround.get(i).What_Type != 20) {


                //Right
                if (ArrayOfMen.get(j).getBoundsRight().overlaps(ArrayGround.get(i).getBounds()))
                    if (ArrayGround.get(i).getBounds().y + ArrayGround.get(i).getBounds().height < ArrayOfMen.get(j).getBoundsRight().y + 30) {

                        if (!ArrayOfMen.get(j).Brick_Above_Head) {


                            if (ArrayGround.get(i).CanClimb()) {
                                ArrayOfMen.get(j).Climb = true;
                            }


                        }
                    }
            }
        }

        // Any piece not touching the right box clears Climb when something is above the man's
        // head, so a low ceiling stops climbing.
        if (!ArrayOfMen.get(j).getBoundsRight().overlaps(ArrayGround.get(i).getBounds())) {
            if (ArrayOfMen.get(j).Brick_Above_Head)
                ArrayOfMen.get(j).Climb = false;

        }

        //Right
        if (ArrayOfMen.get(j).getBoundsRight().overlaps(ArrayGround.get(i).getBounds()))
            if (ArrayGround.get(i).getBounds().y + ArrayGround.get(i).getBounds().height > ArrayOfMen.get(j).getBoundsRight().y + 30) {

                ArrayOfMen.get(j).SetTurnSpeed(true);
                ArrayOfMen.get(j).Climb = false;
                ArrayOfMen.get(j).Turn_Left = true;
                ArrayOfMen.get(j).Going_Right = false;
            }

        if (!ArrayOfMen.get(j).Going_Right) { // going left

            if (ArrayGround.get(i).What_Type != 20) {


                //Left
                if (ArrayOfMen.get(j).getBoundsLeft().overlaps(ArrayGround.get(i).getBounds()))
                    if (ArrayGround.get(i).getBounds().y + ArrayGround.get(i).getBounds().height < ArrayOfMen.get(j).getBoundsLeft().y + 30) {

                        if (!ArrayOfMen.get(j).Brick_Above_Head) {

                            if (ArrayGround.get(i).CanClimb()) {
                                ArrayOfMen.get(j).Climb = true;
                            }
                        }

                    }
            }
        }

        if (!ArrayOfMen.get(j).getBoundsLeft().overlaps(ArrayGround.get(i).getBounds())) {
            if (ArrayOfMen.get(j).Brick_Above_Head)
                ArrayOfMen.get(j).Climb = false;
        }

        //Left
        if (ArrayOfMen.get(j).getBoundsLeft().overlaps(ArrayGround.get(i).getBounds()))
            if (ArrayGround.get(i).getBounds().y + ArrayGround.get(i).getBounds().height > ArrayOfMen.get(j).getBoundsLeft().y + 30) {

                ArrayOfMen.get(j).SetTurnSpeed(false);
                ArrayOfMen.get(j).Climb = false;
                ArrayOfMen.get(j).Turn_Left = false;
                ArrayOfMen.get(j).Going_Right = true;
            }
    }

    /**
     * What_Type 3 touching the man's right box sets Can_Fly. What_Type 7 touching either jumping
     * box starts a jump and sets the piece's Bounce flag.
     */
    private void CheckForBuilding(int j, int i) {
        if (ArrayGround.get(i).What_Type == 3) {
            if (ArrayOfMen.get(j).getBoundsRight().overlaps(ArrayGround.get(i).getBounds())) {
                ArrayOfMen.get(j).Can_Fly = true;
            }

        }

        if (ArrayGround.get(i).What_Type == 7) {
            if (ArrayOfMen.get(j).getBoundsJumpingRight().overlaps(ArrayGround.get(i).getBoundsForJumping()) || ArrayOfMen.get(j).getBoundsJumpingLeft().overlaps(ArrayGround.get(i).getBoundsForJumping())) {
                ArrayOfMen.get(j).Jumping = true;
                ArrayGround.get(i).Bounce = true;
            }
        }
    }

    private void DetectionForMan() {
        CheckDetection();
    }

    /**
     * Decides standing and falling. Fall ends false when any ground piece other than What_Type 7
     * overlaps the man. Otherwise it ends true unless he is climbing, in which case it is left as
     * it was. The loop stops at the first such piece in list order, so list order in the builders
     * decides which piece he stands on.
     */
    private void FallStuff() {

        for (int j = 0; j < The_Men_Size; j++) {
            for (int i = 0; i < The_Ground_Size; i++) {

                if (ArrayGround.get(i).What_Type != 7) {
                    if (ArrayOfMen.get(j).getBounds().overlaps(ArrayGround.get(i).getBounds()) && !ArrayOfMen.get(j).Climb && !ArrayOfMen.get(j).Jumping) {
                        // Puts the man 30 units below the piece's top: a piece at y 212 with
                        // Height 25 puts him at y 207.
                        ArrayOfMen.get(j).position.y = ArrayGround.get(i).position.y + ArrayGround.get(i).Height - 30;
                    }
                }

                if (ArrayGround.get(i).What_Type != 7) {

                    if (ArrayOfMen.get(j).getBounds().overlaps(ArrayGround.get(i).getBounds())) {

                        ArrayOfMen.get(j).Fall = false;
                        // Stops checking further pieces, so later non-overlapping pieces cannot
                        // set Fall back to true.
                        break;
                    }
                }

                if (!ArrayOfMen.get(j).getBounds().overlaps(ArrayGround.get(i).getBounds()) && !ArrayOfMen.get(j).Climb) {
                    ArrayOfMen.get(j).Fall = true;
                    // A jumping man whose head box hits a piece is knocked down and marked dizzy.
                    if (ArrayOfMen.get(j).HeadForJumping().overlaps(ArrayGround.get(i).getBounds())) {
                        if (ArrayOfMen.get(j).Jumping) {
                            ArrayOfMen.get(j).Fall = true;
                            ArrayOfMen.get(j).HitHeadOnSomthingNeedToFall();
                            ArrayOfMen.get(j).Im_Dizzy = true;
                        }
                    }
                }
            }
        }
    }

    /**
     * Saves every star taken this level. It runs on each frame of NextLevel's first stage, so the
     * same stars are written again each frame.
     */
    private void CheckForStarsGot() {

        for (int j = 0; j < The_Stars_Size; j++) {
            if (ArrayOfStars.get(j).Dead) {

                Star_Number = ArrayOfStars.get(j).Number;
                SaveStars();
            }
        }
    }


    /**
     * Marks each live key touched by any man as taken and turns on its colour flag. Taken keys are
     * skipped on later frames. Checks stop once Keys_Taken reaches 4, and from then on the door is
     * kept open.
     */
    private void KeyDetection() {
        if (Keys_Taken < 4) {
            for (int j = 0; j < The_Keys_Size; j++) {

                if (!ArrayKeys.get(j).Dead) {
                    for (int i = 0; i < The_Men_Size; i++) {
                        if (ArrayKeys.get(j).getBounds().overlaps(ArrayOfMen.get(i).getBounds())) {
                            if (ArrayKeys.get(j).WhichKey == 1) {
                                Green_On = true;

                            }
                            if (ArrayKeys.get(j).WhichKey == 2) {
                                Blue_On = true;
                            }
                            if (ArrayKeys.get(j).WhichKey == 3) {
                                Red_On = true;

                            }
                            if (ArrayKeys.get(j).WhichKey == 4) {
                                Yellow_On = true;
                            }

                            ArrayKeys.get(j).Dead = true;

                        }
                    }
                }


            }
        }

        if (Keys_Taken == 4) {
            The_Door.Door_Open = true;
        }
    }

    /**
     * A man touching a star takes it, as KeyDetection does for keys. Taken stars are saved when
     * the level ends.
     */
    private void StarDetection() {
        for (int j = 0; j < The_Stars_Size; j++) {
            for (int i = 0; i < The_Men_Size; i++) {
                if (ArrayOfStars.get(j).GetBounds().overlaps(ArrayOfMen.get(i).getBounds())) {
                    ArrayOfStars.get(j).Dead = true;
                }
            }
        }
    }

    /**
     * Compares the door with each man's FingerBlock bounds. Men_Made_It is raised on every frame
     * in which an overlap with the open door is seen. The home sound is muted on the title screen.
     */
    private void DoorDectection() {
        for (int i = 0; i < The_Men_Size; i++) {
            if (The_Door.getBounds().overlaps(ArrayOfMen.get(i).getBoundsFingerBlock())) {
                if (The_Door.Door_Open) {
                    ArrayOfMen.get(i).MadeDoor();
                    Men_Made_It++;
                    if (!Intro_Screen) {
                        Home.play();
                    }
                }
            }
        }
    }

    /**
     * A man touching a spike gets the same Finger_On_Man flag that CheckFingerIsNoTOnMan sets for
     * a finger press.
     */
    private void SpikeDetection() {
        for (int i = 0; i < The_Men_Size; i++) {

            for (int j = 0; j < The_Spike_Size; j++) {

                if (ArrayOfSpikes.get(j).getBounds().overlaps(ArrayOfMen.get(i).getBounds())) {
                    ArrayOfMen.get(i).Finger_On_Man = true;
                }
            }
        }
    }

    /**
     * Drawing comes in three versions per object type: play camera (batch), title screen (batch2)
     * and the zoomed-out view (batch3, through Draw2 or DrawForScanner).
     */
    private void DrawTheMen(float delta) {
        for (int i = 0; i < The_Men_Size; i++) {
            ArrayOfMen.get(i).Draw(batch, delta);
        }
    }

    private void DrawTheMenForIntro(float delta) {
        for (int i = 0; i < The_Men_Size; i++) {
            ArrayOfMen.get(i).Draw(batch2, delta);
        }
    }

    private void DrawScannerMen(float delta) {
        for (int i = 0; i < The_Men_Size; i++) {
            ArrayOfMen.get(i).Draw2(batch3, delta);
        }
    }

    private void DrawTHeGround(float delta) {
        for (int i = 0; i < The_Ground_Size; i++) {
            ArrayGround.get(i).Draw(batch, delta);
        }
    }

    private void DrawTheGroundForIntro(float delta) {
        for (int i = 0; i < The_Ground_Size; i++) {
            ArrayGround.get(i).Draw(batch2, delta);
        }
    }

    private void DrawScannerGround(float delta) {
        for (int i = 0; i < The_Ground_Size; i++) {
            ArrayGround.get(i).DrawForScanner(batch3, delta);
        }
    }

    private void DrawDoor() {
        The_Door.Draw(batch);
    }

    private void DrawDoorForIntro() {
        The_Door.Draw(batch2);
    }

    private void DrawTheDoorScanner() {
        The_Door.DrawForScanner(batch3);
    }

    private void DrawTheKeysScanner() {
        for (int i = 0; i < The_Keys_Size; i++) {
            ArrayKeys.get(i).DrawForScanner(batch3);
        }
    }

    private void DrawTheKeys(float delta) {
        for (int i = 0; i < The_Keys_Size; i++) {
            ArrayKeys.get(i).Draw(batch, delta);
        }
    }

    private void DrawTheKeysForIntro(float delta) {
        for (int i = 0; i < The_Keys_Size; i++) {
            ArrayKeys.get(i).Draw(batch2, delta);
        }
    }

    /**
     * Empties and refills its own list, so callers need not clear it. Every level gets a spike at
     * the origin built with true and zeros; levels 3 and 4 add a second one.
     */
    private void MakeSpikes(int Level) {
        ArrayOfSpikes.removeAll(ArrayOfSpikes);

        switch (Level) {
            case 3:
                ArrayOfSpikes.add(new Spikes(new Vector2(0, 0), true, 0, 0, 0));
                ArrayOfSpikes.add(new Spikes(new Vector2(280, 495), false, 496, 480, 160));
                break;
            case 4:
                ArrayOfSpikes.add(new Spikes(new Vector2(0, 0), true, 0, 0, 0));
                ArrayOfSpikes.add(new Spikes(new Vector2(200, 615), false, 620, 600, 146));
                break;
            default:
                ArrayOfSpikes.add(new Spikes(new Vector2(0, 0), true, 0, 0, 0));
                break;
        }

        The_Spike_Size = ArrayOfSpikes.size();
    }

    private void DrawSpikes() {
        for (int i = 0; i < The_Spike_Size; i++) {
            ArrayOfSpikes.get(i).Draw(batch);
        }
    }

    private void DrawTheStars(float delta) {
        for (int i = 0; i < The_Stars_Size; i++) {
            ArrayOfStars.get(i).Draw(batch, delta);
        }
    }

    /**
     * The border shows except in draw mode, where the draw background replaces it; rub mode adds
     * the rub background on top.
     */
    private void DrawBackGround() {
        if (!Boxes_On)
            batch.draw(Background_Border, 0, 0);
        if (Rub_Out)
            batch.draw(Rub_BackGround, 0, 0);

        if (Boxes_On)
            batch.draw(Draw_BackGround, 0, 0);
    }

    /**
     * Endless star scroll with two copies of one 1024-high texture. Each moves down Speed per
     * frame, and one that reaches -1024 jumps to 1024, just above the other. From yOne 0 and yTwo
     * 1024 at 0.4 per frame, yOne wraps after 2560 frames while yTwo is at 0.
     */
    private void DrawMovingBackGround() {
        batch2.draw(Stars1, 0, yOne);
        batch2.draw(Stars2, 0, yTwo);


        if (yOne <= -1024) {
            yOne = 1024;
        }
        if (yTwo <= -1024) {
            yTwo = 1024;
        }
        yTwo -= Speed;
        yOne -= Speed;

    }

    /**
     * Same scroll through the play camera for level select. It shares yOne and yTwo, so the two
     * screens continue the same motion.
     */
    private void DrawMovingBackGroundForLevel() {
        batch.draw(Stars1, 0, yOne);
        batch.draw(Stars2, 0, yTwo);


        if (yOne <= -1024) {
            yOne = 1024;
        }
        if (yTwo <= -1024) {
            yTwo = 1024;
        }
        yTwo -= Speed;
        yOne -= Speed;

    }

    private void DrawScannerStuff(float delta) {

        DrawScannerMen(delta);
        DrawScannerGround(delta);
        DrawTheDoorScanner();
        DrawTheKeysScanner();

    }

    /**
     * Places a block in each enabled grid cell under the finger. The cell is switched off first so
     * holding the finger does not place it twice. The block is placed 12 units in from the cell's
     * corner, at the middle of the 25-unit cell, and keeps the cell index so rub-out can turn the
     * cell back on.
     */
    private void CheckBlocks() {
        for (int i = 0; i < The_Grid_Size; i++)
            if (ArrayGrid.get(i).getBounds().overlaps(The_Finger.getBounds())) {
                if (ArrayGrid.get(i).Block_On) {
                    ArrayGrid.get(i).Block_On = false;
                    if (!ArrayGrid.get(i).Ice_Block) {
                        MakeNewBlock(ArrayGrid.get(i).getBounds().x + 12, ArrayGrid.get(i).getBounds().y + 12, i, false);
                    }
                    if (ArrayGrid.get(i).Ice_Block) {
                        MakeNewBlock(ArrayGrid.get(i).getBounds().x + 12, ArrayGrid.get(i).getBounds().y + 12, i, true);
                    }
                }
            }
    }

    /**
     * Appends a block only while Blocks is above 0 and refreshes The_Ground_Size, so the new block
     * joins every ground loop from the next call. The intro passes cell 0, since it has no grid.
     */
    private void MakeNewBlock(float x, float y, int Which_Grid_Number, boolean Ice_Block) {

        if (Blocks > 0) {

            if (!Ice_Block) {
                ArrayGround.add(new TheBlocks(new Vector2(x, y), 0, Which_Grid_Number, false, Which_Block_Colour));
                Blocks--;
                Make_Box.play();
            }
            if (Ice_Block) {
                ArrayGround.add(new TheBlocks(new Vector2(x, y), 0, Which_Grid_Number, true, Which_Block_Colour));
                Blocks--;
                Make_Box.play();
            }
        }
        The_Ground_Size = ArrayGround.size();
    }

    /**
     * Marks each placed block under the finger as dead and re-enables its grid cell by
     * Grid_Number. Pieces flagged IsGround are never removed.
     */
    private void CheckForRubOut() {
        for (int i = 0; i < The_Ground_Size; i++) {
            if (ArrayGround.get(i).getBounds().overlaps(The_Finger.getBounds())) {
                if (!ArrayGround.get(i).IsGround) {
                    ArrayGround.get(i).Box_Dead = true;
                    ArrayGrid.get(ArrayGround.get(i).Grid_Number).Block_On = true;
                    Rub_Out_Sound.play();
                }
            }
        }
    }

    /**
     * Builds the level in Level. Values outside 1 to 6 build nothing.
     */
    private void MakeTheLevel() {

        if (Level == 1) {
            MakeLevelOne();
        }

        if (Level == 2) {

            MakeStuffLevelTwo();
        }

        if (Level == 3) {

            MakeStuffLevelThree();
        }

        if (Level == 4) {

            MakeStuffLevelFour();
        }

        if (Level == 5) {

            MakeStuffLevelFive();
        }

        if (Level == 6) {

            MakeStuffLevelSix();
        }


    }

    /**
     * Level builders share an order: ground first, because MakeGrid tests cells against
     * ArrayGround, then men, keys, door, spikes, grid and stars. MakeTheStars reads Level, so
     * Level must already hold this level.
     */
    private void MakeLevelOne() {

        camera3.position.y = 75;
        camera3.update();

        Which_Block_Colour = 0;
        Lives = 3;
        MakeTheGoundLevelOne();
        How_Many_To_Save = 1;
        // One more than How_Many_To_Save: level 1 shows 2 of its 4 men as the target.
        Men_To_Make_It_To_Change_House = How_Many_To_Save + 1;
        MakeMen(4, 400, false);
        MakeTheKeysForLevel(1);
        MakeTheDoors(Level);
        MakeSpikes(1);
        MakeGrid(1);
        MakeTheStars(1);

    }

    private void MakeStuffLevelTwo() {

        camera3.position.y = 300;
        camera3.update();
        Lives = 3;
        Which_Block_Colour = 6;
        TheTime = 200;
        Time = 200;
        MakeTheGoundLevelTwo();
        How_Many_To_Save = 3;
        Men_To_Make_It_To_Change_House = How_Many_To_Save + 1;
        MakeMen(6, 210, false);
        MakeTheKeysForLevel(2);
        MakeTheDoors(2);
        MakeTheStars(2);
        MakeSpikes(2);
        MakeGrid(2);
    }


    private void MakeStuffLevelThree() {

        camera3.position.y = 300;
        camera3.update();
        Which_Block_Colour = 1;
        TheTime = 200;
        Time = 200;
        Lives = 3;
        MakeTheGoundLevelThree();
        How_Many_To_Save = 7;
        Men_To_Make_It_To_Change_House = How_Many_To_Save + 1;
        MakeMen(10, 175, false);
        MakeTheKeysForLevel(3);
        MakeTheStars(3);
        MakeTheDoors(3);
        MakeSpikes(3);
        MakeGrid(3);
    }

    private void MakeStuffLevelFour() {

        camera3.position.y = 300;
        camera3.update();
        TheTime = 220;
        Time = 220;
        Lives = 3;
        MakeTheGoundLevelFour();
        How_Many_To_Save = 9;
        Men_To_Make_It_To_Change_House = How_Many_To_Save + 1;
        MakeMen(12, 150, false);
        MakeTheKeysForLevel(4);
        MakeSpikes(4);
        MakeTheStars(4);
        MakeTheDoors(4);
        MakeGrid(4);


    }

    private void MakeStuffLevelFive() {

        camera3.position.y = 300;
        camera3.update();
        TheTime = 220;
        Time = 220;
        Lives = 3;
        MakeTheGoundLevelFive();
        How_Many_To_Save = 12;
        Men_To_Make_It_To_Change_House = How_Many_To_Save + 1;
        MakeMen(15, 130, false);
        MakeTheKeysForLevel(5);
        MakeSpikes(5);
        MakeTheStars(5);
        MakeTheDoors(5);
        MakeGrid(5);

    }


    private void MakeStuffLevelSix() {

        camera3.position.y = 300;
        camera3.update();
        TheTime = 220;
        Time = 220;
        Lives = 3;
        MakeTheGoundLevelSix();
        How_Many_To_Save = 12;
        Men_To_Make_It_To_Change_House = How_Many_To_Save + 1;
        MakeMen(15, 605, false);
        MakeTheKeysForLevel(6);
        MakeSpikes(6);
        MakeTheStars(6);
        MakeTheDoors(6);
        MakeGrid(6);

    }


    /**
     * Adds men in a column at one x, starting at y 500 and 100 apart: five men at 500, 600, 700,
     * 800 and 900. How_Many_Men becomes the whole list size, so the list must be emptied first or
     * old men count too.
     */
    private void MakeMen(int How_Many_Men_To_Make, int Where_To_Start_From, boolean Intro_Men) {
        int Start_Height = 500;
        for (int i = 0; i < How_Many_Men_To_Make; i++) {
            ArrayOfMen.add(new Man(new Vector2(Where_To_Start_From, Start_Height), Intro_Men));
            Start_Height += 100;
        }
        The_Men_Size = ArrayOfMen.size();
        How_Many_Men = The_Men_Size;
    }

    /**
     * Adds the four numbered keys for a level, or one key numbered 4 for the intro (0). The
     * default case leaves the list and The_Keys_Size unchanged.
     */
    private void MakeTheKeysForLevel(int Which_Level) {

        switch (Which_Level) {
            case 0:
                ArrayKeys.add(new Keys(new Vector2(660, 323), 4));
                The_Keys_Size = ArrayKeys.size();
                break;
            case 1:
                ArrayKeys.add(new Keys(new Vector2(620, 230), 1));
                ArrayKeys.add(new Keys(new Vector2(300, 330), 2));
                ArrayKeys.add(new Keys(new Vector2(528, 404), 3));
                ArrayKeys.add(new Keys(new Vector2(750, 454), 4));
                The_Keys_Size = ArrayKeys.size();
                break;
            case 2:
                ArrayKeys.add(new Keys(new Vector2(780, 776), 3));
                ArrayKeys.add(new Keys(new Vector2(680, 225), 1));
                ArrayKeys.add(new Keys(new Vector2(355, 552), 2));
                ArrayKeys.add(new Keys(new Vector2(240, 1050), 4));
                The_Keys_Size = ArrayKeys.size();
                break;
            case 3:
                ArrayKeys.add(new Keys(new Vector2(900, 579), 1));
                ArrayKeys.add(new Keys(new Vector2(600, 779), 2));
                ArrayKeys.add(new Keys(new Vector2(685, 978), 3));
                ArrayKeys.add(new Keys(new Vector2(330, 1025), 4));
                The_Keys_Size = ArrayKeys.size();
                break;
            case 4:
                ArrayKeys.add(new Keys(new Vector2(840, 80), 1));
                ArrayKeys.add(new Keys(new Vector2(770, 330), 2));
                ArrayKeys.add(new Keys(new Vector2(252, 950), 3));
                ArrayKeys.add(new Keys(new Vector2(796, 728), 4));
                The_Keys_Size = ArrayKeys.size();
                break;
            case 5:
                ArrayKeys.add(new Keys(new Vector2(760, 478), 1));
                ArrayKeys.add(new Keys(new Vector2(200, 680), 2));
                ArrayKeys.add(new Keys(new Vector2(735, 780), 3));
                ArrayKeys.add(new Keys(new Vector2(510, 1080), 4));
                The_Keys_Size = ArrayKeys.size();
                break;
            case 6:
                ArrayKeys.add(new Keys(new Vector2(550, 77), 1));
                ArrayKeys.add(new Keys(new Vector2(750, 453), 2));
                ArrayKeys.add(new Keys(new Vector2(860, 970), 3));
                ArrayKeys.add(new Keys(new Vector2(526, 1077), 4));
                The_Keys_Size = ArrayKeys.size();
                break;
            default:
                break;
        }

    }

    /**
     * Only stars not yet collected on that level are placed. The number (1 to 3) is the star's
     * slot for saving. Index 0 is used for level one.
     */
    private void MakeTheStars(int Which_Level) {
        // Cases 2 to 6 index by Level - 1, which matches the case because every caller passes the
        // current Level.
        switch (Which_Level) {
            case 1:

                if (!The_LevelsBoard.GetIfStarOneGone(0)) {
                    ArrayOfStars.add(new BonusStars(new Vector2(788, 266), 1));
                }
                if (!The_LevelsBoard.GetIfStarTwoGone(0)) {
                    ArrayOfStars.add(new BonusStars(new Vector2(262, 412), 2));
                }
                if (!The_LevelsBoard.GetIfStarThreeGone(0)) {
                    ArrayOfStars.add(new BonusStars(new Vector2(512, 540), 3));
                }

                The_Stars_Size = ArrayOfStars.size();
                break;
            case 2:
                if (!The_LevelsBoard.GetIfStarOneGone(Level - 1)) {
                    ArrayOfStars.add(new BonusStars(new Vector2(560, 940), 1));
                }

                if (!The_LevelsBoard.GetIfStarTwoGone(Level - 1)) {
                    ArrayOfStars.add(new BonusStars(new Vector2(335, 364), 2));
                }

                if (!The_LevelsBoard.GetIfStarThreeGone(Level - 1)) {
                    ArrayOfStars.add(new BonusStars(new Vector2(837, 664), 3));
                }

                The_Stars_Size = ArrayOfStars.size();
                break;
            case 3:
                if (!The_LevelsBoard.GetIfStarOneGone(Level - 1)) {
                    ArrayOfStars.add(new BonusStars(new Vector2(900, 1000), 1));
                }
                if (!The_LevelsBoard.GetIfStarTwoGone(Level - 1)) {
                    ArrayOfStars.add(new BonusStars(new Vector2(850, 220), 2));
                }
                if (!The_LevelsBoard.GetIfStarThreeGone(Level - 1)) {
                    ArrayOfStars.add(new BonusStars(new Vector2(800, 640), 3));
                }
                The_Stars_Size = ArrayOfStars.size();
                break;

            case 4:
                if (!The_LevelsBoard.GetIfStarOneGone(Level - 1)) {
                    ArrayOfStars.add(new BonusStars(new Vector2(500, 80), 1));
                }

                if (!The_LevelsBoard.GetIfStarTwoGone(Level - 1)) {
                    ArrayOfStars.add(new BonusStars(new Vector2(820, 820), 2));
                }

                if (!The_LevelsBoard.GetIfStarThreeGone(Level - 1)) {
                    ArrayOfStars.add(new BonusStars(new Vector2(540, 640), 3));
                }

                The_Stars_Size = ArrayOfStars.size();
                break;

            case 5:

                if (!The_LevelsBoard.GetIfStarOneGone(Level - 1)) {
                    ArrayOfStars.add(new BonusStars(new Vector2(500, 80), 1));
                }

                if (!The_LevelsBoard.GetIfStarTwoGone(Level - 1)) {
                    ArrayOfStars.add(new BonusStars(new Vector2(820, 820), 2));
                }

                if (!The_LevelsBoard.GetIfStarThreeGone(Level - 1)) {
                    ArrayOfStars.add(new BonusStars(new Vector2(540, 640), 3));
                }

                The_Stars_Size = ArrayOfStars.size();
                break;
            case 6:
                if (!The_LevelsBoard.GetIfStarOneGone(Level - 1)) {
                    ArrayOfStars.add(new BonusStars(new Vector2(330, 280), 1));
                }

                if (!The_LevelsBoard.GetIfStarTwoGone(Level - 1)) {
                    ArrayOfStars.add(new BonusStars(new Vector2(820, 820), 2));
                }

                if (!The_LevelsBoard.GetIfStarThreeGone(Level - 1)) {
                    ArrayOfStars.add(new BonusStars(new Vector2(270, 1100), 3));
                }

                The_Stars_Size = ArrayOfStars.size();
                break;

            default:
                break;
        }
    }

    /**
     * Replaces the single door. The default case keeps the previous door.
     */
    private void MakeTheDoors(int Which_Level) {

        switch (Which_Level) {
            case 1:
                The_Door = new Door(new Vector2(900, 470));
                break;
            case 2:
                The_Door = new Door(new Vector2(850, 1120));
                break;
            case 3:
                The_Door = new Door(new Vector2(300, 1147));
                break;
            case 4:
                The_Door = new Door(new Vector2(920, 1098));
                break;
            case 5:
                The_Door = new Door(new Vector2(920, 1098));
                break;
            case 6:
                The_Door = new Door(new Vector2(510, 1145));
                break;
            default:
                break;

        }

    }

    /**
     * Ground pieces are appended in order, and FallStuff uses the first overlapping piece in that
     * order. The size must be cached at the end, since loops use The_Ground_Size.
     */
    private void MakeTheGoundLevelOne() {
        ArrayGround.add(new TheGround(new Vector2(440, 212), 417, 0, 0, true));
        ArrayGround.add(new TheGround(new Vector2(239, 312), 170, 0, 0, true));
        ArrayGround.add(new TheGround(new Vector2(513, 387), 72, 0, 0, true));
        ArrayGround.add(new TheGround(new Vector2(690, 437), 170, 0, 0, true));
        ArrayGround.add(new TheGround(new Vector2(887, 460), 50, 0, 0, true));
        The_Ground_Size = ArrayGround.size();
    }

    private void MakeTheGoundLevelTwo() {
        int What_Type_Of_Ground = 6;
        ArrayGround.add(new TheGround(new Vector2(240, 87), 417, 0, What_Type_Of_Ground, true));
        ArrayGround.add(new TheGround(new Vector2(663, 212), 150, 0, What_Type_Of_Ground, true));
        ArrayGround.add(new HouseJetPack(new Vector2(739, 236), 150, What_Type_Of_Ground));
        ArrayGround.add(new TheGround(new Vector2(287, 312), 200, 0, What_Type_Of_Ground, true));
ArrayGround.add(new TheGround(new Vector2(586, 387), 72, 0, What_Type_Of_Ground, true));
        ArrayGround.add(new TheGround(new Vector2(735, 437), 150, 0, What_Type_Of_Ground, true));
        ArrayGround.add(new TheGround(new Vector2(311, 537), 150, 0, What_Type_Of_Ground, true));
        ArrayGround.add(new TheGround(new Vector2(736, 762), 150, 0, What_Type_Of_Ground, true));
        ArrayGround.add(new TheGround(new Vector2(311, 812), 150, 0, What_Type_Of_Ground, true));
        ArrayGround.add(new TheGround(new Vector2(185, 1037), 150, 0, What_Type_Of_Ground, true));
        ArrayGround.add(new TheGround(new Vector2(536, 1087), 150, 0, What_Type_Of_Ground, true));
        ArrayGround.add(new TheGround(new Vector2(786, 1112), 150, 0, What_Type_Of_Ground, true));

        ArrayGround.add(new Bouncer(new Vector2(611, 410), 150, 0, false));
        ArrayGround.add(new Bouncer(new Vector2(360, 836), 150, 0, false));
        The_Ground_Size = ArrayGround.size();
    }

    private void MakeTheGoundLevelThree() {
        ArrayGround.add(new Girder(new Vector2(236, 462), 0, 0));

        ArrayGround.add(new NoBricksBlocker(new Vector2(540, 380), 200, 0));
        ArrayGround.add(new NoBricksBlocker(new Vector2(230, 910), 185, 0));
        ArrayGround.add(new OneBigBlockSteel(new Vector2(460, 510), 0, 0));
        ArrayGround.add(new TheGround(new Vector2(194, 87), 366, 0, 0, true));
        ArrayGround.add(new BigBlocksThree(new Vector2(286, 215), 0, 0));
        ArrayGround.add(new BigBlocksThree(new Vector2(286, 315), 0, 0));
        ArrayGround.add(new BigBlocksThree(new Vector2(286, 414), 0, 0));
        ArrayGround.add(new BigBlocksThree(new Vector2(536, 414), 0, 0));
        ArrayGround.add(new BigBlocksThree(new Vector2(237, 939), 0, 0));
        ArrayGround.add(new BigBlocksThree(new Vector2(237, 1064), 0, 0));
        ArrayGround.add(new BigBlocksThree(new Vector2(513, 690), 0, 0));
        ArrayGround.add(new BigBlocksThree(new Vector2(711, 789), 0, 0));

        ArrayGround.add(new Elevator(new Vector2(268, 560), 165, 0, 650, 0));
        ArrayGround.add(new Lazor(new Vector2(545, 186), 0, 0, 210));
        ArrayGround.add(new LazorEnds(new Vector2(538, 137), 0, 0, true, false));
        ArrayGround.add(new LazorEnds(new Vector2(538, 360), 0, 0, false, false));
        ArrayGround.add(new Elevator(new Vector2(568, 40), 168, 0, 650, 0));
        ArrayGround.add(new Lazor(new Vector2(745, 106), 0, 0, 230));
        ArrayGround.add(new LazorEnds(new Vector2(738, 85), 0, 0, true, false));
        ArrayGround.add(new LazorEnds(new Vector2(738, 336), 0, 0, false, true));
        ArrayGround.add(new TheGround(new Vector2(838, 362), 95, 0, 0, true));
        ArrayGround.add(new TheGround(new Vector2(890, 562), 70, 0, 0, true));
        ArrayGround.add(new TheGround(new Vector2(637, 960), 150, 0, 0, true));
        ArrayGround.add(new Lazor(new Vector2(245, 661), 0, 0, 230));
        ArrayGround.add(new LazorEnds(new Vector2(238, 612), 0, 0, true, false));
        ArrayGround.add(new LazorEnds(new Vector2(238, 886), 0, 0, false, false));

        ArrayGround.add(new Lazor(new Vector2(445, 687), 0, 0, 174));
        ArrayGround.add(new LazorEnds(new Vector2(438, 637), 0, 0, true, false));
        ArrayGround.add(new LazorEnds(new Vector2(438, 860), 0, 0, false, true));
        ArrayGround.add(new Bouncer(new Vector2(837, 386), 150, 0, false));
        ArrayGround.add(new Bouncer(new Vector2(561, 786), 150, 0, false));

        The_Ground_Size = ArrayGround.size();
    }

    private void MakeTheGoundLevelFour() {
        // Level 4 sets its block colour here rather than in MakeStuffLevelFour.
        Which_Block_Colour = 3;
        ArrayGround.add(new NoBricksBlocker(new Vector2(200, 610), 130, 0));
        ArrayGround.add(new NoBricksBlocker(new Vector2(210, 1050), 120, 0));
        ArrayGround.add(new Bouncer(new Vector2(337, 135), 150, 0, false));
        ArrayGround.add(new Bouncer(new Vector2(512, 460), 150, 0, false));
        ArrayGround.add(new Bouncer(new Vector2(737, 735), 150, 0, false));
        ArrayGround.add(new TheGround(new Vector2(760, 62), 200, 0, 1, true));
        ArrayGround.add(new TheGround(new Vector2(460, 162), 200, 0, 1, true));
        ArrayGround.add(new TheGround(new Vector2(186, 112), 200, 0, 1, true));
        ArrayGround.add(new TheGround(new Vector2(687, 312), 200, 0, 1, true));
        ArrayGround.add(new TheGround(new Vector2(411, 287), 200, 0, 1, true));
        ArrayGround.add(new TheGround(new Vector2(510, 437), 98, 0, 1, true));
        ArrayGround.add(new TheGround(new Vector2(786, 1086), 200, 0, 1, true));
        ArrayGround.add(new Elevator(new Vector2(233, 600), 130, 0, 855, 1));
        ArrayGround.add(new Cookies(new Vector2(211, 415), 150, 0));
        ArrayGround.add(new Cookies(new Vector2(711, 515), 150, 0));
        ArrayGround.add(new Cookies(new Vector2(438, 890), 150, 0));
        ArrayGround.add(new CandyCane(new Vector2(214, 635), 150, 0, false));
        ArrayGround.add(new CandyCane(new Vector2(363, 716), 0, 0, true));

        The_Ground_Size = ArrayGround.size();
    }

    private void MakeTheGoundLevelFive() {
        Which_Block_Colour = 4;

        ArrayGround.add(new Bouncer(new Vector2(337, 85), 150, 0, false));
        ArrayGround.add(new Bouncer(new Vector2(612, 309), 150, 0, false));
        ArrayGround.add(new Bouncer(new Vector2(360, 860), 150, 0, false));
        ArrayGround.add(new TheGround(new Vector2(161, 62), 200, 0, 2, true));
        ArrayGround.add(new TheGround(new Vector2(460, 562), 100, 0, 2, true));
        ArrayGround.add(new TheGround(new Vector2(660, 762), 200, 0, 2, true));
        ArrayGround.add(new TheGround(new Vector2(436, 1062), 200, 0, 2, true));
        ArrayGround.add(new GreenBlocksGroundAndIce(new Vector2(610, 115), 150, 0, 0));
        ArrayGround.add(new GreenBlocksGroundAndIce(new Vector2(210, 492), 150, 0, 0));
        ArrayGround.add(new GreenBlocksGroundAndIce(new Vector2(762, 916), 150, 0, 0));
        ArrayGround.add(new BigMushrooms(new Vector2(687, 447), 150, 0, 0));
        ArrayGround.add(new MushroomStems(new Vector2(775, 320), 150, 0, 0));
        ArrayGround.add(new BigMushrooms(new Vector2(238, 820), 650, 0, 1));
        ArrayGround.add(new MushroomStems(new Vector2(325, 697), 150, 0, 1));
        The_Ground_Size = ArrayGround.size();
    }

    private void MakeTheGoundLevelSix() {
        Which_Block_Colour = 6;
        ArrayGround.add(new Bouncer(new Vector2(437, 85), 150, 0, false));
        ArrayGround.add(new Bouncer(new Vector2(612, 309), 150, 0, false));
        ArrayGround.add(new Bouncer(new Vector2(285, 485), 150, 0, false));
        ArrayGround.add(new Bouncer(new Vector2(737, 785), 150, 0, false));
        ArrayGround.add(new TheGround(new Vector2(436, 62), 200, 0, 4, true));
        ArrayGround.add(new TheGround(new Vector2(160, 212), 200, 0, 4, true));
        ArrayGround.add(new TheGround(new Vector2(460, 562), 100, 0, 4, true));
        ArrayGround.add(new TheGround(new Vector2(236, 462), 200, 0, 4, true));
        ArrayGround.add(new TheGround(new Vector2(760, 610), 100, 0, 4, true));
        ArrayGround.add(new TheGround(new Vector2(660, 762), 200, 0, 4, true));
        ArrayGround.add(new TheGround(new Vector2(810, 962), 150, 0, 4, true));
        ArrayGround.add(new TheGround(new Vector2(436, 1137), 200, 0, 4, true));
        ArrayGround.add(new GreenBlocksGroundAndIce(new Vector2(610, 115), 150, 0, 1));
        ArrayGround.add(new GreenBlocksGroundAndIce(new Vector2(210, 815), 150, 0, 1));
        ArrayGround.add(new TreeTrunk(new Vector2(699, 312), 150, 0));
        ArrayGround.add(new TreeBranch(new Vector2(750, 439), 150, 0, false));
        ArrayGround.add(new TreeTrunk(new Vector2(475, 587), 150, 0));
        ArrayGround.add(new TreeBranch(new Vector2(410, 714), 150, 0, true));
        The_Ground_Size = ArrayGround.size();
    }

    /**
     * Called on frames 231 to 479. Game_Start is set at once, but the countdown waits until
     * Intro_Zoom clears at 490. Music starts at frame 270, once per Reset, and loops. The zoom
     * runs for 69 frames from 281 to 349.
     */
    private void StartGame() {
        if (CamTime == 270) {
            if (One_Time_Play_Music == 0) {
                One_Time_Play_Music = 1;
                The_Tune.setVolume(0.1f);
                The_Tune.play();
                The_Tune.setLooping(true);
            }
        }
        if (CamTime > 347) {
            GameOverFont.draw(batch2, "Lets Go...", 370, 310);
        }
        Game_Start = true;
        if (!Detection) {
            if (CamTime > 280 && CamTime < 350) {
                CameraZoomInorOut();
            }

        }


    }

    /**
     * Level 1 moves the text up to make room for the zoom and pan hint picture.
     */
    private void GetReady() {
        if (Level == 1) {
            GameOverFont.draw(batch2, "Get Ready", 340, 430);
            Normal_Size_Font.draw(batch2, "You need to rescue at least " + Men_To_Make_It_To_Change_House + " men", 160, 350);

            batch2.draw(Zoom_In_Out, 250, 70);
        } else {
            GameOverFont.draw(batch2, "Get Ready", 340, 370);
            Normal_Size_Font.draw(batch2, "You need to rescue at least " + Men_To_Make_It_To_Change_House + " men", 160, 280);
        }
    }

    @Override
    public void resize(int width, int height) {
        // Scale factors from the 800x480 design to the real screen, used by every touch hit box.
        screenScalingX = width / 800.0;
        screenScalingY = height / 480.0;

    }

    /**
     * The board returns a zero-based level index, or -1 when no level was pressed. Adding 1 gives
     * the level number Reset expects.
     */
    private void CheckForWhatLevelSelected() {
        if (The_LevelsBoard.CheckForPressingLevel(The_Finger) > -1) {
            Reset(The_LevelsBoard.CheckForPressingLevel(The_Finger) + 1);
            Click.play();
        }
    }

    /**
     * Screen touches use a top-left origin, so the hit boxes are flipped relative to the drawing.
     * The leaderboard button drawn at y 100 from the bottom meets touch y 380 at its lower edge,
     * which is why its box is 330..380. On the title screen this handles the level select,
     * leaderboard and help buttons. In play, pointer 0 on the left buttons picks a mode and a
     * second finger does the rubbing or drawing.
     */
    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {

        if (Game_Over && Intro_Screen) {
            if (!Select_Level) {

                if (x > (350 * screenScalingX) && x < (500 * screenScalingX) && y > (400 * screenScalingY) && y < (500 * screenScalingY)) {
                    if (!Help) {
                        Click.play();
                        Select_Level = true;
                    }
                }

                if (x > (310 * screenScalingX) && x < (510 * screenScalingX) && y > (330 * screenScalingY) && y < (380 * screenScalingY)) {
                    if (!Help) {
                        Click.play();
                        TheAdds.signIn();
                        TheAdds.submitScore(High_Score);
                    }

                }
                // Checked before the Help button below, so the tap that opens help does not also
                // reach the second page. With help open, the same area moves to page two.
                if (Help) {
                    if (x > (0 * screenScalingX) && x < (120 * screenScalingX) && y > (400 * screenScalingY) && y < (500 * screenScalingY)) {
                        Help = false;
                        Help_Two = false;
                        Click.play();
                    }

                    if (x > (700 * screenScalingX) && x < (900 * screenScalingX) && y > (400 * screenScalingY) && y < (500 * screenScalingY)) {

                        Help_Two = true;

                    }

                }

                if (x > (700 * screenScalingX) && x < (900 * screenScalingX) && y > (400 * screenScalingY) && y < (500 * screenScalingY)) {
                    Help = true;
                    Click.play();
                }


            }
        }
        // Runs on the same tap that just opened level select, as well as on later taps.
        if (Select_Level) {
            CheckForWhatLevelSelected();

        }

        if (!Game_Over) {
            if (Game_Start) {
                if (x > (0 * screenScalingX) && x < (100 * screenScalingX) && y > (290 * screenScalingY) && y < (360 * screenScalingY) && pointer == 0 && !Intro_Zoom) {
                    Rub_Out = true;
                    Can_Draw = false;
                    Zoom_Pan = false;
                    Button_Rub_Sound.play();
                }
                if (x > (0 * screenScalingX) && x < (100 * screenScalingX) && y > (390 * screenScalingY) && y < (465 * screenScalingY) && pointer == 0 && !Intro_Zoom) {
                    Zoom_Pan = false;
                    Can_Draw = true;
                    Rub_Out = false;
                    Boxes_On = true;
                    Button_Make_Grid.play();
                }

                if (Rub_Out) {

                    // Rubbing needs a second finger while pointer 0 holds the rub button.
                    if (pointer == 1 && !Intro_Zoom) {

                        touchPos.set(x, y, 0);
                        camera.unproject(touchPos);
                        CheckForRubOut();
                        Zoom_Pan = false;
                    }
                }

                if (Can_Draw && pointer == OnDevice) {
                    if (!Display_Game_Over && !Intro_Zoom) {
                        touchPos.set(x, y, 0);
                        camera.unproject(touchPos);
                        // Flags any man under the finger before blocks are placed.
                        CheckFingerIsNoTOnMan();
                        CheckBlocks();
                        Zoom_Pan = false;
                    }
                }

            }

        }

        return false;
    }

    /**
     * Releasing pointer 0 over the rub or draw button ends that mode and turns panning back on.
     * The rub box here is 200 wide against 100 in touchDown, so a release just right of the button
     * still counts.
     */
    @Override
    public boolean touchUp(int x, int y, int pointer, int button) {
        if (x > (screenScalingX * 0) && x < (200 * screenScalingX) && y > (290 * screenScalingY) && y < (360 * screenScalingY) && pointer == 0 && !Intro_Zoom) {
            Rub_Out = false;
            Zoom_Pan = true;
        }

        if (x > (screenScalingX * 0) && x < (100 * screenScalingX) && y > (390 * screenScalingY) && y < (465 * screenScalingY) && pointer == 0 && !Intro_Zoom) {
            Can_Draw = false;
            Zoom_Pan = true;
            Boxes_On = false;
        }

        if (x > (screenScalingX * 0) && x < (300 * screenScalingX) && y > (440 * screenScalingY) && y < (540 * screenScalingY)) {

        }

        return false;
    }

    /**
     * Sliding pointer 0 over the left column changes modes, so dragging off a button ends its
     * mode. Checks run in order and later ones win where boxes overlap: at (150, 320) the first
     * sets Zoom_Pan, and the 110..240 box then clears Rub_Out and sets Zoom_Pan again. Returning
     * true marks the drag as handled.
     */
    @Override
    public boolean touchDragged(int x, int y, int pointer) {
        if (!Game_Over) {
            if (Game_Start) {
                if (!Intro_Zoom) {
                    if (x > (110 * screenScalingX) && pointer == 0) {
                        Zoom_Pan = true;
                    }

                    if (x > (0 * screenScalingX) && x < (100 * screenScalingX) && y > (200 * screenScalingY) && y < (260 * screenScalingY) && pointer == 0) {
                        Zoom_Pan = false;
                    }
                    if (x > (0 * screenScalingX) && x < (100 * screenScalingX) && y > (290 * screenScalingY) && y < (360 * screenScalingY) && pointer == 0) {
                        Rub_Out = true;
                        Can_Draw = false;
                        Zoom_Pan = false;

                    }

                    if (x > (0 * screenScalingX) && x < (200 * screenScalingX) && y > (0 * screenScalingY) && y < (290 * screenScalingY) && pointer == 0) {
                        Rub_Out = false;
                    }

                    if (x > (0 * screenScalingX) && x < (200 * screenScalingX) && y > (360 * screenScalingY) && y < (380 * screenScalingY) && pointer == 0) {
                        Rub_Out = false;
                    }

                    if (x > (110 * screenScalingX) && x < (240 * screenScalingX) && y > (290 * screenScalingY) && y < (360 * screenScalingY) && pointer == 0) {
                        Rub_Out = false;
                        Zoom_Pan = true;
                    }
                    if (x > (0 * screenScalingX) && x < (100 * screenScalingX) && y > (390 * screenScalingY) && y < (465 * screenScalingY) && pointer == 0) {
                        Zoom_Pan = false;
                        Can_Draw = true;
                        Rub_Out = false;
                        Boxes_On = true;

                    }

                    if (x > (110 * screenScalingX) && x < (260 * screenScalingX) && y > (390 * screenScalingY) && y < (465 * screenScalingY) && pointer == 0) {
                        Zoom_Pan = true;
                        Can_Draw = false;
                        Boxes_On = false;
                    }


                    if (x > (0 * screenScalingX) && x < (200 * screenScalingX) && y > (465 * screenScalingY) && y < (480 * screenScalingY) && pointer == 0) {
                        Zoom_Pan = true;
                        Can_Draw = false;
                        Boxes_On = false;
                    }

                    if (x > (0 * screenScalingX) && x < (200 * screenScalingX) && y > (340 * screenScalingY) && y < (390 * screenScalingY) && pointer == 0) {
                        Can_Draw = false;
                        Boxes_On = false;
                    }
                }
            }
        }

        return true;
    }


    /**
     * Any key held turns on draw mode, and any key release turns it off.
     */
    @Override
    public boolean keyDown(int keycode) {

        Can_Draw = true;

        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        Can_Draw = false;

        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }

    /**
     * Gesture touch-down. It records the touch position and the zoom, which becomes the base for
     * CameraZoomInorOut, except during the intro zoom unless level select is open.
     */
    @Override
    public boolean touchDown(float x, float y, int pointer, int button) {

        if (!Intro_Zoom || Select_Level) {
            touchPos.set(x, y, 0);
            camera.unproject(touchPos);
            initialScale = camera.zoom;
        }

        return false;
    }

    @Override
    public boolean tap(float x, float y, int count, int button) {
        return false;
    }

    @Override
    public boolean longPress(float x, float y) {
        return false;
    }

    @Override
    public boolean fling(float velocityX, float velocityY, int button) {
        return false;
    }

    /**
     * One step of the level-start zoom, called for frames 281 to 349. Zoom is initialScale *
     * Sizef, set before Sizef drops, so on level 1 the last frame sets 1 - 68 * 0.007 = 0.524, and
     * 0.6124 on the other levels. The camera also moves each frame by Sizef times a direction set
     * for each level. Position is clamped before and after the move to keep the view in the world.
     */
    private void CameraZoomInorOut() {
        camera.zoom = initialScale * Sizef;
        float effectiveViewportWidth = camera.viewportWidth * camera.zoom;
        float effectiveViewportHeight = camera.viewportHeight * camera.zoom;

        camera.position.x = MathUtils.clamp(camera.position.x, effectiveViewportWidth / 2f, width - effectiveViewportWidth / 2f);
        camera.position.y = MathUtils.clamp(camera.position.y, effectiveViewportHeight / 2f, height - effectiveViewportHeight / 2f);

        if (Level == 1) {
            Sizef -= 0.007f;
        }

        if (Level == 2) {
            Sizef -= 0.0057f;
        }

        if (Level == 3) {
            Sizef -= 0.0057f;
        }

        if (Level == 4) {
            Sizef -= 0.0057f;
        }

        if (Level == 5) {
            Sizef -= 0.0057f;
        }

        if (Level == 6) {
            Sizef -= 0.0057f;
        }


        if (Level == 1) {

            // Level 1 moves up and to the right: the first frame after the drop moves by (1.787,
            // 0.993).
            camera.translate(-Sizef * -1.8f, -Sizef * -1);
        }

        if (Level == 2) {
            camera.translate(-Sizef * 1.2f, -Sizef * 1.8f);
        }

        if (Level == 3) {
            camera.translate(-Sizef * 1.4f, -Sizef * 0.6f);
        }

        if (Level == 4) {
            camera.translate(-Sizef * 2.4f, -Sizef * 0.6f);
        }

        if (Level == 5) {
            camera.translate(-Sizef * 2.5f, -Sizef * 1);
        }

        if (Level == 6) {
            camera.translate(-Sizef * -3.9f, -Sizef * -2.8f);
        }


        camera.position.x = MathUtils.clamp(camera.position.x, effectiveViewportWidth / 2f, width - effectiveViewportWidth / 2f);
        camera.position.y = MathUtils.clamp(camera.position.y, effectiveViewportHeight / 2f, height - effectiveViewportHeight / 2f);
    }

    /**
     * Pan in play mode only. deltaX is negated so the scene follows the finger; deltaY is not,
     * because screen y grows downward while world y grows upward. The 0.3 factor slows the motion,
     * and the clamp keeps the view inside the world.
     */
    @Override
    public boolean pan(float x, float y, float deltaX, float deltaY) {
        if (!Intro_Zoom) {
            if (Zoom_Pan) {
                camera.translate(-deltaX * 0.3f, 0.3f * deltaY);
                float effectiveViewportWidth = camera.viewportWidth * camera.zoom;
                float effectiveViewportHeight = camera.viewportHeight * camera.zoom;

                camera.position.x = MathUtils.clamp(camera.position.x, effectiveViewportWidth / 2f, width - effectiveViewportWidth / 2f);
                camera.position.y = MathUtils.clamp(camera.position.y, effectiveViewportHeight / 2f, height - effectiveViewportHeight / 2f);
            }
        }

        return false;
    }

    @Override
    public boolean panStop(float x, float y, int pointer, int button) {
        return false;
    }

    /**
     * Always returns true; zooming itself is done in pinch.
     */
    @Override
    public boolean zoom(float initialDistance, float distance) {

        return true;
    }

    /**
     * Pinch zoom in play mode. A change in the initial pointers marks a new pinch and stores the
     * current zoom, copied so later updates of the detector's vectors cannot alter the stored
     * points. The new zoom is oldScale times initial distance over current distance: spreading the
     * fingers from 200 to 400 px at zoom 1 gives 0.5, which zooms in. The midpoint of the fingers
     * stays fixed.
     */
    @Override
    public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2) {
        if (!Intro_Zoom) {
            if (Zoom_Pan) {
                if (!initialPointer1.equals(oldInitialFirstPointer) || !initialPointer2.equals(oldInitialSecondPointer)) {
                    oldInitialFirstPointer = initialPointer1.cpy();
                    oldInitialSecondPointer = initialPointer2.cpy();
                    oldScale = camera.zoom;
                }

                Vector3 center = new Vector3((pointer1.x + pointer2.x) / 2.0f, (pointer1.y + pointer2.y) / 2.0f, 0);
                zoomCamera(center, oldScale * initialPointer1.dst(initialPointer2) / pointer1.dst(pointer2));
                float effectiveViewportWidth = camera.viewportWidth * camera.zoom;
                float effectiveViewportHeight = camera.viewportHeight * camera.zoom;

                camera.position.x = MathUtils.clamp(camera.position.x, effectiveViewportWidth / 2f, width - effectiveViewportWidth / 2f);
                camera.position.y = MathUtils.clamp(camera.position.y, effectiveViewportHeight / 2f, height - effectiveViewportHeight / 2f);
            }
        }
        return true;
    }

    @Override
    public void pinchStop() {

    }

    /**
     * Zooms while keeping the world point under origin in place. The point is unprojected before
     * and after the zoom change and the camera is shifted by the difference. unproject changes its
     * argument, so copies are passed. Zoom is held between 0.3 and 1.0.
     */
    private void zoomCamera(Vector3 origin, float scale) {
        camera.update();
        Vector3 oldUnprojection = camera.unproject((origin.cpy())).cpy();

        camera.zoom = scale;
        camera.zoom = Math.min(1.0f, Math.max(camera.zoom, .3f));
        camera.update();

        Vector3 newUnprojection = camera.unproject(origin.cpy()).cpy();
        camera.position.add(oldUnprojection.cpy().add(newUnprojection.cpy().scl(-1)));
    }

    /**
     * Releases the batches, shape renderer, shared assets, fonts, textures, music and sounds
     * created in create.
     */
    @Override
    public void dispose() {
        batch.dispose();
        batch2.dispose();
        batch3.dispose();
        BoxOutline.dispose();
        Assets.instance.dispose();
        The_Tune.dispose();
        TimeFont.dispose();
        Normal_Size_Font.dispose();
        GameOverFont.dispose();
        Background_Border.dispose();
        Bar.dispose();
        Draw_BackGround.dispose();
        Rub_BackGround.dispose();
        Stars1.dispose();
        Stars2.dispose();
        Upwards.dispose();
        Level_Select_BackGround.dispose();
        Locked.dispose();
        Help_Text.dispose();
        Help_Text_Two.dispose();
        Zoom_In_Out.dispose();
        Door_Open.dispose();
        Make_Box.dispose();
        Button_Make_Grid.dispose();
        Rub_Out_Sound.dispose();
        Button_Rub_Sound.dispose();
        Key.dispose();
        Time_Running_Out.dispose();
        Man_Splat.dispose();
        Click.dispose();
        Jump_Sound.dispose();
        Hit_Head.dispose();
        Wee_One.dispose();
        Wee_Two.dispose();
        Wee_Three.dispose();
        Wee_Four.dispose();
        Tick.dispose();
        AddUp.dispose();
        Home.dispose();
        Jet.dispose();
    }

    /**
     * Fills the bounds of each ground piece whose Block_On is set, using the shape renderer that
     * render opens before the call.
     */
    private void DrawDetection() {

        for (int i = 0; i < The_Ground_Size; i++) {

            if (ArrayGround.get(i).Block_On) {
                BoxOutline.rect(ArrayGround.get(i).getBounds().x, ArrayGround.get(i).getBounds().y, ArrayGround.get(i).getBounds().width, ArrayGround.get(i).getBounds().height);
            }
        }
    }

    /**
     * Marks each man under the finger. Called just before CheckBlocks on every draw touch.
     */
    private void CheckFingerIsNoTOnMan() {
        for (int i = 0; i < The_Men_Size; i++) {

            if (The_Finger.getBounds().overlaps(ArrayOfMen.get(i).getBoundsFingerBlock())) {
                ArrayOfMen.get(i).Finger_On_Man = true;

            }
        }
    }

    /**
     * Records a star for the current level and rewrites the whole array to preferences. Level must
     * be 1 to 6 and Star_Number 1 to 3, or the index goes out of range. Star 3 on level 2 sets
     * The_Stars[1][2] = 3.
     */
    private void SaveStars() {
        The_LevelsBoard.SetTheStars(Level - 1, Star_Number);
        The_Stars[Level - 1][Star_Number - 1] = Star_Number;
        str = json.toJson(The_Stars);
        Level_Stars.putString("test8", str);
        Level_Stars.flush();
    }

    /**
     * The default is the JSON of the freshly allocated zero array, so a first run loads a 6x3
     * array of zeros. The loaded array replaces The_Stars, so later saves keep earlier stars.
     */
    private void LoadTheStars() {
        String theArrayString = Level_Stars.getString("test8", json.toJson(The_Stars));
        int[][] The_Star_Array_To_Load = json.fromJson(int[][].class, theArrayString);
        The_LevelsBoard.LoadTheStars(The_Star_Array_To_Load);
        The_Stars = The_Star_Array_To_Load;
    }

    /**
     * Stores the level score as the saved best if it beats the stored one. Level_For_Scores values
     * outside 1 to 5, including 0 at startup and 6 after the last level, store nothing.
     */
    private void SetTheScores() {

        switch (Level_For_Scores) {
            case 1:
                Score_Level1 = The_Scores.GetTotalScoreForLevel();
                if (Score_Level1 > Score_One.getInteger("s1")) {
                    Score_One.putInteger("s1", Score_Level1);
                    Score_One.flush();
                }
                break;
            case 2:
                Score_Level2 = The_Scores.GetTotalScoreForLevel();
                if (Score_Level2 > Score_Two.getInteger("s2")) {
                    Score_Two.putInteger("s2", Score_Level2);
                    Score_Two.flush();
                }
                break;
            case 3:
                Score_Level3 = The_Scores.GetTotalScoreForLevel();
                if (Score_Level3 > Score_Three.getInteger("s3")) {
                    Score_Three.putInteger("s3", Score_Level3);
                    Score_Three.flush();
                }
                break;
            case 4:
                Score_Level4 = The_Scores.GetTotalScoreForLevel();
                if (Score_Level4 > Score_Four.getInteger("s4")) {
                    Score_Four.putInteger("s4", Score_Level4);
                    Score_Four.flush();
                }
                break;
            case 5:
                Score_Level5 = The_Scores.GetTotalScoreForLevel();
                if (Score_Level5 > Score_Five.getInteger("s5")) {
                    Score_Five.putInteger("s5", Score_Level5);
                    Score_Five.flush();
                }
                break;
            default:
                break;
        }

    }

    /**
     * Reloads all five saved best scores into board slots 0 to 4, then has the board recompute its
     * total.
     */
    private void SetTheScoresForShow() {
        The_LevelsBoard.SetTheLevelScores(0, Score_One.getInteger("s1"));
        The_LevelsBoard.SetTheLevelScores(1, Score_Two.getInteger("s2"));
        The_LevelsBoard.SetTheLevelScores(2, Score_Three.getInteger("s3"));
        The_LevelsBoard.SetTheLevelScores(3, Score_Four.getInteger("s4"));
        The_LevelsBoard.SetTheLevelScores(4, Score_Five.getInteger("s5"));
        The_LevelsBoard.SetTotalScore();
    }

    /**
     * Feeds the score panel once per level with men home, blocks left and whole seconds left (the
     * cast truncates 42.9 to 42), then draws it on every call.
     */
    private void DoTheScores() {
        if (Set_Scores == 0) {
            Set_Scores = 1;
            The_Scores.Setup(Men_Made_It, Blocks, (int) Time);
        }

        The_Scores.Draw(batch2);

    }

    private void HelpScreen() {
        DrawMovingBackGround();
        batch2.draw(Assets.instance.TheButtons_And_Menus.Next, 700, 20);
        batch2.draw(Help_Text, 0, -4);
    }

    private void HelpScreenTwo() {
        DrawMovingBackGround();
        batch2.draw(Assets.instance.TheButtons_And_Menus.Back, 40, 20);
        batch2.draw(Help_Text_Two, 0, -12);
    }

    /**
     * Title screen. It draws the menu and runs the demo through the same collision methods as
     * play, drawn with the 800x480 screen camera. With help open it shows page one, or page two
     * once Help_Two is set.
     */
    private void IntroScreen(float delta) {
        if (!Select_Level) {
            if (!Help) {

                DrawMovingBackGround();

                batch2.draw(Assets.instance.TheButtons_And_Menus.Leaders, 308, 100);
                batch2.draw(Assets.instance.TheButtons_And_Menus.Help, 700, 20);

                FlashingStart();

                DrawTheMenForIntro(delta);
                DrawTheGroundForIntro(delta);
                DetectionForMan();
                MakeBlocksForIntro();

                DrawDoorForIntro();
                DrawTheKeysForIntro(delta);
                KeyDetection();
                DoorDectection();

                batch2.draw(Upwards, 97, 162);

            }

        }
        if (Help) {
            if (!Help_Two) {
                HelpScreen();
            }

        }
        if (Help_Two) {
            HelpScreenTwo();
        }

    }

    /**
     * Start button blink: Flash runs 0 to 118, off for 0 to 59 and on for 60 to 118.
     */
    private void FlashingStart() {


        if (Flash < 60) {
            batch2.draw(Assets.instance.TheButtons_And_Menus.Start_Off, 358, 35);
        }

        if (Flash > 59) {
            batch2.draw(Assets.instance.TheButtons_And_Menus.Start_On, 358, 35);

        }


        Flash++;

        if (Flash == 119) {
            Flash = 0;
        }

    }

    /**
     * Fixed demo layout and its door. It only appends, so callers empty ArrayGround first.
     */
    private void MakeGroundForIntro() {
        ArrayGround.add(new TheGround(new Vector2(22, 100), 70, 0, 0, true));
        ArrayGround.add(new Bouncer(new Vector2(60, 123), 150, 0, true));
        ArrayGround.add(new TheGround(new Vector2(190, 320), 70, 0, 0, false));
        ArrayGround.add(new TheGround(new Vector2(250, 330), 70, 0, 0, false));
        ArrayGround.add(new TheGround(new Vector2(410, 310), 40, 0, 0, false));
        ArrayGround.add(new TheGround(new Vector2(480, 320), 40, 0, 0, false));
        ArrayGround.add(new TheGround(new Vector2(570, 318), 28, 0, 0, false));
        ArrayGround.add(new TheGround(new Vector2(600, 309), 20, 0, 0, false));
        ArrayGround.add(new TheGround(new Vector2(660, 300), 20, 0, 0, false));
        ArrayGround.add(new TheGround(new Vector2(680, 306), 20, 0, 0, false));
        ArrayGround.add(new TheGround(new Vector2(700, 310), 20, 0, 0, false));
        ArrayGround.add(new TheGround(new Vector2(777, 372), 30, 0, 0, true));
        ArrayGround.add(new Bouncer(new Vector2(285, 348), 150, 0, true));

        The_Door = new Door(new Vector2(770, 384));
        The_Ground_Size = ArrayGround.size();
    }

    /**
     * Scripted demo run on Block_Timer frames, placing blocks along the path of the men at set
     * times. Each block uses one of the 100 Blocks. At 1500 the scene resets: men reset, ground
     * and the key are rebuilt, Blocks is refilled and the timer restarts. GameOver sets the timer
     * to 1500 so the title screen starts with a fresh scene.
     */
    private void MakeBlocksForIntro() {

        if (Block_Timer == 290) {

            MakeNewBlock(215, 340, 0, false);


        }

        if (Block_Timer == 300) {
            MakeNewBlock(240, 340, 0, false);
        }

        if (Block_Timer == 490) {
            MakeNewBlock(450, 321, 0, false);
        }

        if (Block_Timer == 550) {
            MakeNewBlock(502, 338, 0, false);
        }

        if (Block_Timer == 560) {
            MakeNewBlock(527, 328, 0, false);
        }

        if (Block_Timer == 580) {
            MakeNewBlock(552, 328, 0, false);
        }

        if (Block_Timer == 590) {
            MakeNewBlock(620, 328, 0, false);
        }

        if (Block_Timer == 730) {
            MakeNewBlock(645, 328, 0, false);
        }

        if (Block_Timer == 800) {
            MakeNewBlock(702, 336, 0, false);
        }

        if (Block_Timer == 810) {
            MakeNewBlock(727, 350, 0, false);
        }

        if (Block_Timer == 820) {
            MakeNewBlock(752, 370, 0, false);
        }

        if (Block_Timer == 1500) {
            Rest_Men();
            ArrayGround.removeAll(ArrayGround);
            MakeGroundForIntro();
            Block_Timer = 0;
            Blocks = 100;
            ArrayKeys.removeAll(ArrayKeys);
            MakeTheKeysForLevel(0);
            Keys_Taken = 3;

            // After a game over the level's men are still in the list, so they are replaced by new
            // demo men and the block colour is restored.
            if (Been_Game_Over) {
                ArrayOfMen.removeAll(ArrayOfMen);
                MakeMen(5, -10, true);
                Been_Game_Over = false;
                Which_Block_Colour = 6;
            }

        }
        Block_Timer++;
    }

    /**
     * Calls Reset on each man in the list.
     */
    private void Rest_Men() {
        for (int i = 0; i < The_Men_Size; i++) {
            ArrayOfMen.get(i).Reset();
        }
    }

}
