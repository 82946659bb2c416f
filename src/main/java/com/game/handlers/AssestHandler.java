/*
 * Loads and holds, in static fields, every texture, sprite region, animation, font, music track
 * and sound effect the game draws or plays, plus the saved sound on/off setting. load() must run
 * once before any field is read. It cuts regions out of sprite sheets and single images, flips
 * each one vertically, builds three timed animations, opens the preferences store and reads the
 * sound flag. setSound() and getSound() read and write that flag through the store. dispose()
 * frees the native resources that load() created, after which the regions and animations that
 * point at them must not be drawn.
 */
package com.game.handlers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Holds no instance state and every member is static, so all screens share the same loaded assets.
 * Object fields stay null until load() runs.
 */
public class AssestHandler {

    /*
    *
    *
    *
    all the required textures are defined here
    *
    *
    * */


    private static Texture homeTexture ;
    public static TextureRegion homeBackground;
    public static TextureRegion homeSound , homeSoundOff , playbtn , playsel ;
    public static TextureRegion morebtn, moresel, exitbtn, exitsel , homeHeader ;
    public static TextureRegion accelRegion , shareRegion , accelSelRegion , shareSelRegion ;
    public static TextureRegion gameBackground , gameRoad ;
    public static TextureRegion gameHome1 , gameHome2 , gameBackLight ;
    public static TextureRegion gameCar , car1 , car2 ;
    public static Animation<TextureRegion> lightAnimation ;
    private static Texture gameTexture ;
    public static TextureRegion goText , upperTab , scoreText ,speedText  ;
    public static TextureRegion redCar  ,greenCar , blueCar , yellowCar ;
    public static TextureRegion finishline ;
    /**
     * In-memory copy of the stored sound setting. dataBaseRelated() fills it from the store during
     * loading, and setSound() keeps the field and the store equal on each toggle.
     */
    public static boolean soundPlay ;
    /**
     * Assigned only in dataBaseRelated(), which gameTextureLoad() calls, so getSound() and
     * setSound() need load() to have run first or they dereference a null store.
     */
    private static Preferences prefs;
    /**
     * These public Texture fields own the whole images behind the regions on the next line, and
     * dispose() releases each of them.
     */
    public static Texture popupTexture , exittextTexture , minicarTexture , lineTexture, normalTexture , pressedTexture ;
    public static TextureRegion line, popup , exittextBtn , minicar , normal , pressed ;
    /**
     * Kept only so dispose() can free them; the frames themselves are reached through
     * blastAnimation.
     */
    private static Texture blastTexture1 , blastTexture2 , blastTexture3 , blastTexture4 , blastTexture5 ;
    public static Animation<TextureRegion> blastAnimation ;
    public static BitmapFont font ;
    public static Texture transbg , buttonsTexture ;
    public static TextureRegion transparentBg , reviewBtn , reviewsel , noBtn , nosel , yesBtn , yessel ;
    public static TextureRegion tryAgain , congratsTexture ;
    public static Texture tryAgainTexture ;
    private static Texture congrats ;
    public static Texture finishtexture ;
    /**
     * Music streams its file while playing, and Sound decodes the whole clip into memory for short
     * effects that can be replayed quickly.
     */
    public static Music driveMusic , speedMusic;
    public static Sound explode, tap ;
    public static Texture accel , accelSel , share , shareSel ;
    private static Texture nitrous1 , nitrous2, nitrous3, nitrous4 , nitrous5 ;
    public static Animation<TextureRegion> nitrousAnimation ;
    /**
     * The order of these calls matters for shared state: gameTextureLoad() opens the preferences
     * store, so nothing that runs before it may call getSound() or setSound().
     */
    public static void load(){
        /*
        *
        * initializing all the assets on start
        * */
        homeTextureLoad();
        gameTextureLoad();
        /*
        *
        * initializing all the pop up assets
        * */
        popupTexture = new Texture(Gdx.files.internal("imgs/popup.png"));
        // Nearest filtering samples the single closest texel when an image is scaled, which keeps
        // hard pixel edges instead of blurring them; every texture in this class uses it.
        popupTexture.setFilter(Texture.TextureFilter.Nearest,Texture.TextureFilter.Nearest);
        popup = new TextureRegion(popupTexture);
        // Flipping on the y axis turns the region upside down in texture space. Every region here
        // gets this same flip, so all of them come out the same way up under one projection.
        popup.flip(false,true);
        exittextTexture = new Texture(Gdx.files.internal("imgs/exit_text.png"));
        exittextTexture.setFilter(Texture.TextureFilter.Nearest,Texture.TextureFilter.Nearest);
        exittextBtn = new TextureRegion(exittextTexture);
        exittextBtn.flip(false,true);
        lineTexture = new Texture(Gdx.files.internal("imgs/line.png"));
        lineTexture.setFilter(Texture.TextureFilter.Nearest,Texture.TextureFilter.Nearest);
        line = new TextureRegion(lineTexture);
        line.flip(false,true);
        minicarTexture = new Texture(Gdx.files.internal("imgs/mini_car.png"));
        minicarTexture.setFilter(Texture.TextureFilter.Nearest,Texture.TextureFilter.Nearest);
        minicar = new TextureRegion(minicarTexture);
        minicar.flip(false,true);
        normalTexture = new Texture(Gdx.files.internal("imgs/normal.png"));
        normalTexture.setFilter(Texture.TextureFilter.Nearest,Texture.TextureFilter.Nearest);
        normal = new TextureRegion(normalTexture);
        normal.flip(false,true);
        pressedTexture = new Texture(Gdx.files.internal("imgs/pressed.png"));
        pressedTexture.setFilter(Texture.TextureFilter.Nearest,Texture.TextureFilter.Nearest);
        pressed = new TextureRegion(pressedTexture);
        pressed.flip(false,true);
        /*
        *
        * blast animation loading
        * */
        animationLoader();
        /*
        *
        * initialize rest
        * */
        laterLoader();
        /*
        * font being imported here
        * */
        font = new BitmapFont(Gdx.files.internal("fonts/myfont.fnt"));
        // A y scale of -1 flips the glyphs vertically, the same flip each region gets, so text and
        // sprites render with matching orientation.
        font.getData().setScale(1,-1);

        tryAgainTexture = new Texture(Gdx.files.internal("imgs/tryagain.png"));
        tryAgainTexture.setFilter(Texture.TextureFilter.Nearest,Texture.TextureFilter.Nearest);
        tryAgain = new TextureRegion(tryAgainTexture);
        tryAgain.flip(false,true);


        congrats = new Texture(Gdx.files.internal("imgs/congo.png"));
        congrats.setFilter(Texture.TextureFilter.Nearest,Texture.TextureFilter.Nearest);
        congratsTexture = new TextureRegion(congrats);
        congratsTexture.flip(false,true);
        // Loaded last, so the nitrous frames exist only after everything else has loaded.
        nitrousAnimation();
    }

    /**
     * Builds five single-image frames shown 0.5 s each. LOOP_PINGPONG plays them forward and then
     * back without repeating the end frames, giving n1 to n5 and then n4 to n2. That makes eight
     * slots, so one full cycle takes 4 s, and stateTime 4.2 shows n1 again.
     */
    private static void nitrousAnimation() {
        nitrous1 = new Texture(Gdx.files.internal("imgs/n1.png"));
        nitrous1.setFilter(Texture.TextureFilter.Nearest,Texture.TextureFilter.Nearest);
        nitrous2 = new Texture(Gdx.files.internal("imgs/n2.png"));
        nitrous2.setFilter(Texture.TextureFilter.Nearest,Texture.TextureFilter.Nearest);
        nitrous3 = new Texture(Gdx.files.internal("imgs/n3.png"));
        nitrous3.setFilter(Texture.TextureFilter.Nearest,Texture.TextureFilter.Nearest);
        nitrous4 = new Texture(Gdx.files.internal("imgs/n4.png"));
        nitrous4.setFilter(Texture.TextureFilter.Nearest,Texture.TextureFilter.Nearest);
        nitrous5 = new Texture(Gdx.files.internal("imgs/n5.png"));
        nitrous5.setFilter(Texture.TextureFilter.Nearest,Texture.TextureFilter.Nearest);
        TextureRegion t1 = new TextureRegion(nitrous1);
        t1.flip(false,true);
        TextureRegion t2 = new TextureRegion(nitrous2);
        t2.flip(false,true);
        TextureRegion t3 = new TextureRegion(nitrous3);
        t3.flip(false,true);
        TextureRegion t4 = new TextureRegion(nitrous4);
        t4.flip(false,true);
        TextureRegion t5 = new TextureRegion(nitrous5);
        t5.flip(false,true);
        TextureRegion[] nitrousArray = {t1 ,t2 ,t3 ,t4 ,t5 };
        nitrousAnimation = new Animation<>(.5f , nitrousArray);
        nitrousAnimation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

    }

    /**
     * Cuts the dialog buttons from imgs/buttons.png and wraps the translucent background image
     * whole. Each button's normal and selected looks are rectangles of the same size. The review
     * pair is stacked vertically at y 25 and 118 (212 by 79), and the yes/no pairs sit side by
     * side at x 42 and 232 (140 by 54).
     */
    private static void laterLoader() {
        transbg = new Texture(Gdx.files.internal("imgs/trans_bg.png"));
        transbg.setFilter(Texture.TextureFilter.Nearest,Texture.TextureFilter.Nearest);
        transparentBg = new TextureRegion(transbg);
        transparentBg.flip(false,true);
        buttonsTexture  = new Texture(Gdx.files.internal("imgs/buttons.png"));
        buttonsTexture .setFilter(Texture.TextureFilter.Nearest,Texture.TextureFilter.Nearest);
        reviewBtn = new TextureRegion(buttonsTexture , 102 , 25 , 212 , 79);
        reviewBtn.flip(false , true);
        reviewsel = new TextureRegion(buttonsTexture , 102 , 118 , 212 , 79);
        reviewsel.flip(false , true);
        yesBtn = new TextureRegion(buttonsTexture , 42 , 218 , 140 , 54 );
        yesBtn.flip(false , true );
        yessel = new TextureRegion(buttonsTexture , 232 , 218 , 140 , 54 );
        yessel.flip(false , true );
        noBtn = new TextureRegion(buttonsTexture , 42 , 300 , 140 , 54 );
        noBtn.flip(false , true );
        nosel = new TextureRegion(buttonsTexture , 232 , 300 , 140 , 54 );
        nosel.flip(false , true );

    }

    /**
     * Five frames at 0.3 s each in NORMAL mode play once. From stateTime 0 to 0.3 it shows b1,
     * from 1.2 it shows b5 and holds it, and isAnimationFinished turns true once stateTime reaches
     * 1.5 s.
     */
    private static void animationLoader() {
        blastTexture1 = new Texture(Gdx.files.internal("imgs/b1.png"));
        blastTexture1.setFilter(Texture.TextureFilter.Nearest,Texture.TextureFilter.Nearest);
        blastTexture2 = new Texture(Gdx.files.internal("imgs/b2.png"));
        blastTexture2.setFilter(Texture.TextureFilter.Nearest,Texture.TextureFilter.Nearest);
        blastTexture3 = new Texture(Gdx.files.internal("imgs/b3.png"));
        blastTexture3.setFilter(Texture.TextureFilter.Nearest,Texture.TextureFilter.Nearest);
        blastTexture4 = new Texture(Gdx.files.internal("imgs/b4.png"));
        blastTexture4.setFilter(Texture.TextureFilter.Nearest,Texture.TextureFilter.Nearest);
        blastTexture5 = new Texture(Gdx.files.internal("imgs/b5.png"));
        blastTexture5.setFilter(Texture.TextureFilter.Nearest,Texture.TextureFilter.Nearest);
        TextureRegion blast1 = new TextureRegion(blastTexture1);
        blast1.flip(false,true);
        TextureRegion blast2 = new TextureRegion(blastTexture2);
        blast2.flip(false,true);
        TextureRegion blast3 = new TextureRegion(blastTexture3);
        blast3.flip(false,true);
        TextureRegion blast4 = new TextureRegion(blastTexture4);
        blast4.flip(false,true);
        TextureRegion blast5 = new TextureRegion(blastTexture5);
        blast5.flip(false,true);
        TextureRegion []animArray = {blast1 , blast2 ,blast3 , blast4 , blast5};
        blastAnimation  = new Animation<>(.3f , animArray);
        blastAnimation.setPlayMode(Animation.PlayMode.NORMAL);

    }

    /**
     * Most home-screen regions come from one sheet, with each rectangle given as x, y, width and
     * height in sheet pixels. Each menu button's selected look sits 98 px below its normal look at
     * the same size: play at y 80 and 178, more at 342 and 440, exit at 620 and 718.
     */
    private static void homeTextureLoad(){
        homeTexture = new Texture(Gdx.files.internal("imgs/homescreen.png"));
        homeTexture.setFilter(Texture.TextureFilter.Nearest,Texture.TextureFilter.Nearest);
        homeBackground = new TextureRegion(homeTexture,12 , 6 ,480 , 800);
        homeBackground.flip(false,true);
        // The sound-on and sound-off icons are 78 px squares in the same row, 120 px apart, so
        // they can be swapped in place.
        homeSound = new TextureRegion(homeTexture , 439 , 908 , 78 , 78);
        homeSound.flip(false , true);
        homeSoundOff = new TextureRegion(homeTexture , 559 , 908 , 78 , 78);
        homeSoundOff.flip(false , true);
        playbtn = new TextureRegion(homeTexture , 511 , 80 , 211 , 78);
        playbtn.flip(false , true);
        playsel = new TextureRegion(homeTexture , 511 , 178 , 211 , 78);
        playsel.flip(false , true);
        morebtn = new TextureRegion(homeTexture , 518 ,342,211,78 );
        morebtn.flip(false , true);
        moresel = new TextureRegion(homeTexture , 518 ,440,211,78 );
        moresel.flip(false , true);
        exitbtn = new TextureRegion(homeTexture , 525 ,620,211,78 );
        exitbtn.flip(false , true);
        exitsel = new TextureRegion(homeTexture , 525 ,718,211,78 );
        exitsel.flip(false , true);
        homeHeader = new TextureRegion(homeTexture , 33 ,847 , 379,100);
        homeHeader.flip(false , true);
        // The accel and share icons and their selected looks are separate image files, each
        // wrapped whole rather than cut from the sheet.
        accel = new Texture(Gdx.files.internal("imgs/accel.png"));
        accel.setFilter(Texture.TextureFilter.Nearest,Texture.TextureFilter.Nearest);
        accelRegion = new TextureRegion(accel);
        accelRegion.flip(false,true);
        accelSel = new Texture(Gdx.files.internal("imgs/accelsel.png"));
        accelSel.setFilter(Texture.TextureFilter.Nearest,Texture.TextureFilter.Nearest);
        accelSelRegion = new TextureRegion(accelSel);
        accelSelRegion.flip(false,true);
        share = new Texture(Gdx.files.internal("imgs/share.png"));
        share.setFilter(Texture.TextureFilter.Nearest,Texture.TextureFilter.Nearest);
        shareRegion = new TextureRegion(share);
        shareRegion.flip(false,true);
        shareSel = new Texture(Gdx.files.internal("imgs/sharesel.png"));
        shareSel.setFilter(Texture.TextureFilter.Nearest,Texture.TextureFilter.Nearest);
        shareSelRegion = new TextureRegion(shareSel);
        shareSelRegion.flip(false,true);
    }

    /**
     * Cuts the race-screen regions from imgs/gamescreen.png and builds the start-light animation.
     * It then loads the finish line and both looping music tracks, opens the preferences store,
     * and finally loads the two sound effects.
     */
    private static void gameTextureLoad() {
        gameTexture = new Texture(Gdx.files.internal("imgs/gamescreen.png"));
        gameTexture.setFilter(Texture.TextureFilter.Nearest,Texture.TextureFilter.Nearest);
        // The background is 480 by 800, the same size as the home background, and the road strip
        // beside it is narrower at 272 by 800.
        gameBackground = new TextureRegion(gameTexture , 13 , 14 , 480,800);
        gameBackground.flip(false , true);
        gameRoad = new TextureRegion(gameTexture , 509 ,14 ,272, 800);
        gameRoad.flip(false , true);
        gameHome1 = new TextureRegion(gameTexture , 1001 , 113 , 108 , 300 );
        gameHome1.flip(false,true);
        // Uses the same pixels as gameHome1 but is also flipped on x, so it is the left-right
        // mirror image of that region.
        gameHome2 = new TextureRegion(gameTexture , 1001 , 113 , 108 , 300 );
        gameHome2.flip(true,true);
        gameBackLight = new TextureRegion(gameTexture , 340 ,846 , 233, 70);
        gameBackLight.flip(false,true);
        TextureRegion lightred = new TextureRegion(gameTexture , 357 , 926 , 55 , 55);
        lightred.flip(false ,true);
        TextureRegion lightyellow = new TextureRegion(gameTexture , 428 , 926, 55 , 55);
        lightyellow.flip(false ,true);
        TextureRegion lightgreen = new TextureRegion(gameTexture , 499 , 926, 55 , 55);
        lightgreen.flip(false ,true);
        TextureRegion [] lights = {lightred , lightyellow ,lightgreen};
        // Three frames at 1.5 s each in NORMAL mode give red until 1.5 s and yellow until 3 s,
        // then green from 3 s on, held there. isAnimationFinished becomes true at 4.5 s.
        lightAnimation = new Animation<>(1.5f , lights );
        lightAnimation.setPlayMode(Animation.PlayMode.NORMAL);
        // The player car and car1/car2 share a 66 by 131 size, while the coloured cars vary by a
        // few pixels, so any hit boxes built from region sizes differ slightly per car.
        gameCar = new TextureRegion(gameTexture , 810 , 644 ,66 ,131 );
        gameCar.flip(false , true);
        goText = new TextureRegion(gameTexture , 196 , 896 , 110 , 46);
        goText.flip(false , true);
        car1 = new TextureRegion(gameTexture , 13 , 837 , 66 ,131 );
        car1.flip(false , true);
        car2 = new TextureRegion(gameTexture , 102 , 837 , 66 ,131 );
        car2.flip(false , true);
        upperTab = new TextureRegion(gameTexture , 836 , 30 , 108 , 60);
        upperTab.flip(false , true);
        scoreText = new TextureRegion(gameTexture , 585 , 938 , 100 , 17);
        scoreText.flip(false , true);
        speedText = new TextureRegion(gameTexture , 596 , 885 , 90 , 17);
        speedText.flip(false , true);
        redCar = new TextureRegion(gameTexture , 918 , 844 , 62 , 132);
        redCar.flip(false , true);
        greenCar = new TextureRegion(gameTexture , 1019 , 644 , 60 , 131);
        greenCar.flip(false , true);
        blueCar = new TextureRegion(gameTexture , 1005 , 844 , 64 , 130);
        blueCar.flip(false , true);
        yellowCar = new TextureRegion(gameTexture , 827 ,846 , 64 , 130);
        yellowCar.flip(false , true);
        finishtexture = new Texture(Gdx.files.internal("imgs/finishline.png"));
        finishtexture.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
        finishline = new TextureRegion(finishtexture);
        finishline.flip(false,true);
        driveMusic = Gdx.audio.newMusic(Gdx.files.internal("sound/driving.mp3"));
        // Looping makes the track start over from the beginning each time it ends, until it is
        // stopped.
        driveMusic.setLooping(true);

        speedMusic = Gdx.audio.newMusic(Gdx.files.internal("sound/caraccel.mp3"));
        speedMusic.setLooping(true);
        // 1 is the top of the 0 to 1 volume range, so this track plays at full volume.
        speedMusic.setVolume(1);
        // Opening the store here means prefs and soundPlay are ready as soon as gameTextureLoad()
        // returns, which is before load() continues with the popup assets.
        dataBaseRelated();
        explode = Gdx.audio.newSound(Gdx.files.internal("sound/explode.mp3"));
        tap = Gdx.audio.newSound(Gdx.files.internal("sound/tap.mp3"));
    }

    /**
     * Opens the preferences store named RACEGAME and copies the stored flag into soundPlay. When
     * nothing has been saved yet, getSound() returns true, so sound starts on.
     */
    private static void dataBaseRelated() {
        prefs = Gdx.app.getPreferences("RACEGAME");
        if(getSound()){
            soundPlay = true;
        }
        else {
            soundPlay = false ;
        }
    }


    /**
     * Toggles rather than sets: it writes the opposite of soundPlay to both the store and the
     * field, so two calls in a row return to the starting state. flush() writes the change to
     * persistent storage; without it the new value would not be saved.
     */
    public static void setSound() {
        if(soundPlay){
            prefs.putBoolean("soundPlay" ,false);
            soundPlay = false;
        }
        else{
            prefs.putBoolean("soundPlay" ,true);
            soundPlay = true;
        }
        prefs.flush();
    }

    /**
     * Reads the stored value directly rather than the soundPlay field. The default true applies
     * whenever the soundPlay key has never been written.
     */
    public static boolean getSound(){
        return prefs.getBoolean("soundPlay" ,true);
    }

    /**
     * Frees the textures, the font and the audio objects that load() created. Regions and
     * animations need no separate call because they only point into these textures. The fields
     * keep their references afterwards, so nothing may draw or play them once this has run.
     */
    public static void dispose() {
        homeTexture.dispose();
        gameTexture.dispose();
        popupTexture.dispose();
        exittextTexture.dispose();
        lineTexture.dispose();
        minicarTexture.dispose();
        normalTexture.dispose();
        pressedTexture.dispose();
        blastTexture1.dispose();
        blastTexture2.dispose();
        blastTexture3.dispose();
        blastTexture4.dispose();
        blastTexture5.dispose();
        transbg.dispose();
        buttonsTexture.dispose();
        font.dispose();
        tryAgainTexture.dispose();
        finishtexture.dispose();
        driveMusic.dispose();
        explode.dispose();
        tap.dispose();
        congrats.dispose();
        accel.dispose();
        accelSel.dispose();
        share.dispose();
        shareSel.dispose();
        speedMusic.dispose();
        nitrous1.dispose();
        nitrous2.dispose();
        nitrous3.dispose();
        nitrous4.dispose();
        nitrous5.dispose();
    }
}
