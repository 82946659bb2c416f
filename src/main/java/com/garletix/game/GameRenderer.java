/*
 * Draws every screen of a top-down road race with libGDX, choosing what to draw each frame from
 * the static currentState. The constructor sets up a y-down camera and pulls the scroller, road
 * tiles, houses, player car, two traffic cars and the touch menu buttons from GameWorld and the
 * input processor. It then copies texture regions and animations from AssestHandler. Each render
 * call runs one draw method inside a single SpriteBatch begin/end pair, and some of these also
 * advance the game: READY to RUNNING, RUNNING to EXPLOSION on a collision, and EXPLOSION to
 * GAMEOVER when the blast ends. soundNormal and readyTime carry music and animation state from one
 * frame to the next.
 */
package com.garletix.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Intersector;
import com.game.entities.Background;
import com.game.entities.Car;
import com.game.entities.GameConstants;
import com.game.entities.House;
import com.game.entities.Movecar;
import com.game.handlers.AssestHandler;
import com.game.handlers.RaceInputhandler;
import com.game.handlers.ScrollHandler;
import com.game.ui.SimpleButton;

import java.util.List;

/**
 * responsible for drawing images on screen
 *
 */
public class GameRenderer {
    /**
     * Static and public, so every renderer instance shares it and other classes can see it. render
     * reads it each frame to pick a screen, while drawReady, drawExplosion and the RUNNING branch
     * write it to move between states.
     */
    public static GameState currentState;
    // private variables
    private OrthographicCamera camera;
    // all entities
    private GameWorld mWorld;
    /**
     * Source of the two road tiles, the houses and the two traffic cars, plus the sideCarValue and
     * shouldIncrease fields read while drawing.
     */
    private ScrollHandler scroll;
    private House houseLeft, houseRight;
    private TextureRegion backGround, gameRoad, gameHomeLeft,
            gameHomeRight, gameBackLight;
    private Car gameCar;
    /**
     * True while this renderer has not started driveMusic, or has stopped it again. RUNNING plays
     * the music only from true and then sets it false; the other branches stop it only from false,
     * so play and stop are not repeated every frame.
     */
    private boolean soundNormal = true;
    private Background bg1, bg2;
    private Animation<TextureRegion> lightAnimation, nitrousAnimation, blastAnimation;
    private TextureRegion gameCarImage, goText, upperTab, popup, exitmsg,
            scoreText, speedText, line, minicar, transbg, tryAgain, finishline;
    /**
     * Indexed by each traffic car's GAADINUMBER, which must therefore stay between 0 and 5.
     */
    private TextureRegion[] carArray = new TextureRegion[6];
    private Movecar car1, car3;
    private SpriteBatch spriteBatcher;
    /**
     * readyTime is shared by the start lights in drawReady and the blast in drawExplosion. Each
     * resets it to zero when its animation finishes, so the next animation starts at its first
     * frame.
     */
    private float lightX = 0, lightY = 0, readyTime = 0;
    /**
     * Start value for sideCarValue, set on every HOME frame. The shown score is SCORE minus
     * sideCarValue, so it starts at 0. The mini car on the progress line is drawn at y =
     * sideCarValue, so it climbs up from 568 as the score grows; at sideCarValue 128 the score
     * reads 440.
     */
    private int SCORE = 568;
    private List<SimpleButton> menuList;
    private TextureRegion homebg, homeheader, homeSound, homeSoundOff;
    /**
     * Elapsed time for the nitrous flame. It grows only while shouldIncrease is set and is never
     * reset, so the flame resumes from the frame where it stopped.
     */
    private float nitrousTime = 0;

    public GameRenderer(GameWorld world) {
        mWorld = world;
        camera = new OrthographicCamera();
        // y-down projection: y 0 is the top of the view and smaller y is higher on screen, which
        // is why drawWinCars subtracts from the car's y to drive it upward.
        camera.setToOrtho(true, GameConstants.CAMERA_WIDTH, GameConstants.CAMERA_HEIGHT);
        spriteBatcher = new SpriteBatch();
        spriteBatcher.setProjectionMatrix(camera.combined);
        // getObjects runs first and needs the GameWorld already built and a RaceInputhandler
        // installed as the Gdx input processor. Any other processor fails the cast, and no
        // processor at all yields null, which throws on getMenuButtons.
        getObjects();
        getImages();
        // Every new renderer starts on the home screen, overwriting whatever the static field
        // held.
        currentState = GameState.HOME;
        shapeRender = new ShapeRenderer();
        // Uses the camera matrix, so shapes share the sprites' coordinates.
        shapeRender.setProjectionMatrix(camera.combined);
    }
    private ShapeRenderer shapeRender;

    // get regionFrom atlasImages
    private void getImages() {
        // HOME STATE
        homebg = AssestHandler.homeBackground;
        homeheader = AssestHandler.homeHeader;
        homeSound = AssestHandler.homeSound;
        homeSoundOff = AssestHandler.homeSoundOff;
        //GAME STATES
        backGround = AssestHandler.gameBackground;
        gameRoad = AssestHandler.gameRoad;
        gameHomeLeft = AssestHandler.gameHome1;
        gameHomeRight = AssestHandler.gameHome2;
        gameBackLight = AssestHandler.gameBackLight;
        lightAnimation = AssestHandler.lightAnimation;
        nitrousAnimation = AssestHandler.nitrousAnimation;
        gameCarImage = AssestHandler.gameCar;
        goText = AssestHandler.goText;
        upperTab = AssestHandler.upperTab;
        popup = AssestHandler.popup;
        exitmsg = AssestHandler.exittextBtn;
        scoreText = AssestHandler.scoreText;
        speedText = AssestHandler.speedText;
        line = AssestHandler.line;
        minicar = AssestHandler.minicar;
        blastAnimation = AssestHandler.blastAnimation;
        transbg = AssestHandler.transparentBg;
        tryAgain = AssestHandler.tryAgain;
        // Slot i is the texture drawn for a traffic car whose GAADINUMBER is i, so the order of
        // these six assignments matters.
        carArray[0] = AssestHandler.car1;
        carArray[1] = AssestHandler.car2;
        carArray[2] = AssestHandler.redCar;
        carArray[3] = AssestHandler.blueCar;
        carArray[4] = AssestHandler.greenCar;
        carArray[5] = AssestHandler.yellowCar;
        finishline  = AssestHandler.finishline;
    }

    // fetch all objects
    private void getObjects() {
        // Scroller object
        scroll = mWorld.getScroller();
        // Both road tiles are drawn with the same road texture; the scroller positions them, and
        // this class only draws them at their current bounds.
        bg1 = scroll.getRoad1();
        bg2 = scroll.getRoad2();
        // Game car
        gameCar = mWorld.getGameCar();
        // small cars
        car1 = scroll.getCar1();
        car3 = scroll.getCar3();

        //houses
        houseRight = scroll.getHouseRight();
        houseLeft = scroll.getHouseLeft();

        // GET ALL TOUCH MENU BUTTONS AND DRAW IT ACCORDINGLY
        menuList = ((RaceInputhandler) Gdx.input.getInputProcessor())
                .getMenuButtons();

    }

    // stop the speed music and play the explosion sound
    public void checkBlastCar() {
        // Sound effects play only when sound is on. The speed music is stopped before the
        // explosion plays so the two do not overlap.
        if (AssestHandler.soundPlay) {
            AssestHandler.speedMusic.stop();
            AssestHandler.explode.play();
        }
    }


    /**
     * draw all objects which is to print on screen
     *
     * @param delta time taken in one cycle
     */
    public void render(float delta) {
        switch (currentState) {
            case HOME:
               // These values are re-applied on every HOME frame: deceleration off, progress back
               // at the start (score 0) and the player car parked at (180, 500), so each run
               // begins from them.
               mWorld.decelrate = false;
                scroll.sideCarValue = SCORE;
                gameCar.setX(180);
                gameCar.setY(500);
                drawHome(delta);
                break;
            case READY:
                drawReady(delta);
                break;
            case EXIT:
                // Stops the drive music when a run is left. If sound has been switched off in the
                // meantime, nothing is stopped and soundNormal stays false.
                if (!soundNormal && AssestHandler.soundPlay) {
                    AssestHandler.driveMusic.stop();
                    soundNormal = true;
                }
                drawGameExit();
                break;

            case RUNNING:
                if (soundNormal) {
                    // Music starts only when sound is on and the road velocity is 0 or more.
                    // Setting soundNormal to false then blocks a second play on the next frame.
                    if (AssestHandler.soundPlay && bg1.velocity.y >= 0) {
                        AssestHandler.driveMusic.play();
                        soundNormal = false;
                    }
                }

                // Braking to a standstill (negative velocity) stops the music and sets soundNormal
                // back to true, so driving on plays it again.
                if (bg1.velocity.y < 0) {
                    AssestHandler.driveMusic.stop();
                    soundNormal = true;
                }
                // The collision test comes before drawing, so the frame that finds a crash is
                // still drawn as running and the blast appears from the next frame.
                if (checkInterSection()) {
                    currentState = GameState.EXPLOSION;
                    checkBlastCar();
                }
                drawRunning(true, delta);
                break;

            case GAMEOVER:
                if (!soundNormal) {
                    if (AssestHandler.soundPlay) {
                        AssestHandler.driveMusic.stop();
                        soundNormal = true;
                    }
                }
                drawGameOver();
                break;
            case EXPLOSION:
                if (!soundNormal) {
                    if (AssestHandler.soundPlay) {
                        AssestHandler.driveMusic.stop();
                        soundNormal = true;
                    }
                }
                drawExplosion(delta);
                break;
            case PAUSE:
                if (!soundNormal) {
                    if (AssestHandler.soundPlay) {
                        AssestHandler.driveMusic.stop();
                        soundNormal = true;
                    }
                }
                // PAUSE reuses the running scene with false, which draws the exit panel instead of
                // the speed readout.
                drawRunning(false, delta);
                break;
            case GAMEWON:
                if (!soundNormal) {
                    if (AssestHandler.soundPlay) {
                        AssestHandler.driveMusic.stop();
                        soundNormal = true;
                    }
                }
                drawWon(delta);
                break;


        }
    }

    /**
     * game Won ,if score is Achieve
     *
     * @param delta time taken in one cycle
     */
    private void drawWon(float delta) {
        spriteBatcher.begin();
        // The background covers the whole view and is drawn without blending. Blending is turned
        // back on before the road, houses and HUD drawn over it; every draw method here follows
        // this order.
        spriteBatcher.disableBlending();
        spriteBatcher.draw(backGround, 0, 0, GameConstants.CAMERA_WIDTH, GameConstants.CAMERA_HEIGHT);
        spriteBatcher.enableBlending();
        spriteBatcher.draw(gameRoad, bg1.getX(), bg1.getY(), bg1.getWidth(),
                bg1.getHeight());
        spriteBatcher.draw(gameRoad, bg2.getX(), bg2.getY(), bg2.getWidth(),
                bg2.getHeight());
        spriteBatcher.draw(gameHomeLeft, houseLeft.getX(), houseLeft.getY(),
                houseLeft.getWidth(), houseLeft.getHeight());
        spriteBatcher.draw(gameHomeRight, houseRight.getX(), houseRight.getY(),
                houseRight.getWidth(), houseRight.getHeight());
        // HUD: score tab and label on the left, speed tab and label on the right, and the vertical
        // progress line from y 110 to 615 that the mini car climbs.
        spriteBatcher.draw(upperTab, 0, 40, 105, 60);
        spriteBatcher.draw(upperTab, 375, 40, 105, 60);
        spriteBatcher.draw(scoreText, 0, 20, 100, 17);
        spriteBatcher.draw(speedText, 380, 20, 90, 17);
        spriteBatcher.draw(line, 400, 110, 47, 505);



        // draw the car and cars number
        drawWinCars(delta);
        // The panel and its buttons are drawn after the cars so they cover them.
        spriteBatcher.draw(popup, 57, 268, 366, 264);

        // Uses menuList entries 5, 6 and 8. menuList must hold at least ten buttons, since the
        // home screens read index 9.
        menuList.get(5).draw(spriteBatcher);
        menuList.get(6).draw(spriteBatcher);
        menuList.get(8).draw(spriteBatcher);
        spriteBatcher.draw(AssestHandler.congratsTexture,90,290,230,70);
        spriteBatcher.end();
    }


    /**
     * if score has been achieved short the cars routine
     *
     * @param delta time taken in one cycle
     */
    private void drawWinCars(float delta) {
        // Score is SCORE - sideCarValue, e.g. 568 - 128 = 440.
        AssestHandler.font.draw(spriteBatcher, ""
                + (SCORE - scroll.sideCarValue), 26, 55);
        menuList.get(4).draw(spriteBatcher);

        // Drives the player car up the screen at 200 units per second; at delta 0.016 that is 3.2
        // units a frame. The new y persists until a HOME frame resets it to 500.
        gameCar.setY(gameCar.getY()-(200*delta));
        spriteBatcher.draw(minicar, 410, scroll.sideCarValue, 22, 44);
        spriteBatcher.draw(gameCarImage, gameCar.getX(), gameCar.getY(),
                gameCar.getWidth(), gameCar.getHeight());

        // Traffic cars keep their last scroller positions; only their textures are picked by
        // GAADINUMBER.
        spriteBatcher.draw(carArray[car1.GAADINUMBER], car1.getX(),
                car1.getY(), car1.getWidth(), car1.getHeight());
        spriteBatcher.draw(carArray[car3.GAADINUMBER], car3.getX(),
                car3.getY(), car3.getWidth(), car3.getHeight());
    }

    /**
     * draw the game if it is ready for start
     *
     * @param runTime time taken in one cycle
     */
    private void drawReady(float runTime) {
        // Accumulates time in READY, so the light frame follows total elapsed time rather than the
        // last delta.
        readyTime += runTime;

        spriteBatcher.begin();
        spriteBatcher.disableBlending();
        spriteBatcher.draw(backGround, 0, 0, GameConstants.CAMERA_WIDTH, GameConstants.CAMERA_HEIGHT);
        spriteBatcher.enableBlending();
        spriteBatcher.draw(gameRoad, bg1.getX(), bg1.getY(), bg1.getWidth(),
                bg1.getHeight());
        spriteBatcher.draw(gameRoad, bg2.getX(), bg2.getY(), bg2.getWidth(),
                bg2.getHeight());
        spriteBatcher.draw(gameHomeLeft, houseLeft.getX(), houseLeft.getY(),
                houseLeft.getWidth(), houseLeft.getHeight());
        spriteBatcher.draw(gameHomeRight, houseRight.getX(), houseRight.getY(),
                houseRight.getWidth(), houseRight.getHeight());
        spriteBatcher.draw(upperTab, 0, 40, 105, 60);
        spriteBatcher.draw(upperTab, 375, 40, 105, 60);
        spriteBatcher.draw(scoreText, 0, 20, 100, 17);
        spriteBatcher.draw(speedText, 380, 20, 90, 17);
        // Back plate for the start lights, drawn before runningCar so the cars appear over it.
        spriteBatcher
                .draw(gameBackLight, 124, 246, 232, 70);
        spriteBatcher.draw(line, 400, 110, 47, 505);

        // Draw cars and score
        runningCar(runTime);
        // set lightRegion x-x
        switch (lightAnimation.getKeyFrameIndex(readyTime)) {
        case 0:
            lightX = 141.5f;
            lightY = 252;
            break;
        case 1:
            lightX = 141.5f + 69.75f;
            lightY = 252;
            break;
        case 2:
            lightX = 282;
            lightY = 252;
            break;
        }
        // draw lightAinmation
        spriteBatcher.draw(lightAnimation.getKeyFrame(readyTime), lightX,
                lightY, 54, 54);
        // The GO text shows for as long as the third frame is current.
        if (lightAnimation.getKeyFrameIndex(readyTime) == 2) {
            spriteBatcher.draw(goText, 210, 320, 85, 46);
        }
        // The rest of this frame is still drawn as READY; the next render runs RUNNING, and
        // readyTime starts again from zero for the blast.
        if (lightAnimation.isAnimationFinished(readyTime)) {
            currentState = GameState.RUNNING;
            readyTime = 0;
        }

        spriteBatcher.end();
    }

    /**
     * If user press the exit button
     */
    private void drawGameExit() {
        // Redraws the full home screen, then lays transbg across the whole view and puts the exit
        // panel with buttons 5 and 6 on top.
        spriteBatcher.begin();
        spriteBatcher.disableBlending();
        spriteBatcher.draw(homebg, 0, 0, GameConstants.CAMERA_WIDTH, GameConstants.CAMERA_HEIGHT);
        spriteBatcher.enableBlending();
        spriteBatcher.draw(homeheader, 50, 45, 380, 100);
        if (AssestHandler.soundPlay) {
            spriteBatcher.draw(homeSound, 12, 576, 78, 78);
        } else {
            spriteBatcher.draw(homeSoundOff, 12, 576, 78, 78);
        }
        // draw home menu buttons
        menuList.get(0).draw(spriteBatcher);
        menuList.get(1).draw(spriteBatcher);
        menuList.get(2).draw(spriteBatcher);
        menuList.get(9).draw(spriteBatcher);
        // draw exit panel
        spriteBatcher.draw(transbg, 0, 0, GameConstants.CAMERA_WIDTH, GameConstants.CAMERA_HEIGHT);
        spriteBatcher.draw(popup, 57, 268, 366, 264);
        spriteBatcher.draw(exitmsg, 100, 300, 280, 68);

        menuList.get(5).draw(spriteBatcher);
        menuList.get(6).draw(spriteBatcher);

        spriteBatcher.end();

    }

    /**
     * home screen
     *
     * @param runTime time taken in one cycle
     */
    private void drawHome(float runTime) {

        spriteBatcher.begin();
        spriteBatcher.disableBlending();
        spriteBatcher.draw(homebg, 0, 0, GameConstants.CAMERA_WIDTH, GameConstants.CAMERA_HEIGHT);
        spriteBatcher.enableBlending();
        spriteBatcher.draw(homeheader, 50, 45, 380, 100);
        // The sound icon follows AssestHandler.soundPlay at draw time, so it updates on the frame
        // after that flag changes.
        if (AssestHandler.soundPlay) {
            spriteBatcher.draw(homeSound, 12, 576, 78, 78);
        } else {
            spriteBatcher.draw(homeSoundOff, 12, 576, 78, 78);
        }
        // draw home menu buttons
        menuList.get(0).draw(spriteBatcher);
        menuList.get(1).draw(spriteBatcher);
        menuList.get(2).draw(spriteBatcher);
        menuList.get(9).draw(spriteBatcher);
        spriteBatcher.end();

    }

    /**
     * game Over if player wants again or quits
     */
    private void drawGameOver() {
        spriteBatcher.begin();
        spriteBatcher.disableBlending();
        spriteBatcher.draw(backGround, 0, 0, GameConstants.CAMERA_WIDTH, GameConstants.CAMERA_HEIGHT);
        spriteBatcher.enableBlending();
        spriteBatcher.draw(gameRoad, bg1.getX(), bg1.getY(), bg1.getWidth(),
                bg1.getHeight());
        spriteBatcher.draw(gameRoad, bg2.getX(), bg2.getY(), bg2.getWidth(),
                bg2.getHeight());
        spriteBatcher.draw(gameHomeLeft, houseLeft.getX(), houseLeft.getY(),
                houseLeft.getWidth(), houseLeft.getHeight());
        spriteBatcher.draw(gameHomeRight, houseRight.getX(), houseRight.getY(),
                houseRight.getWidth(), houseRight.getHeight());
        spriteBatcher.draw(upperTab, 0, 40, 105, 60);
        spriteBatcher.draw(upperTab, 375, 40, 105, 60);
        spriteBatcher.draw(scoreText, 0, 20, 100, 17);
        spriteBatcher.draw(speedText, 380, 20, 90, 17);
        spriteBatcher.draw(line, 400, 110, 47, 505);


        // Speed is the road velocity turned into a string by concatenation, shown as it stands.
        AssestHandler.font.draw(spriteBatcher, "" + bg1.getVelocity(), 384, 55);
        AssestHandler.font.draw(spriteBatcher, ""
                + (SCORE - scroll.sideCarValue), 26, 55);

        menuList.get(4).draw(spriteBatcher);

        // draw the car and cars number
        menuList.get(8).draw(spriteBatcher);
        // The player car is not drawn on this screen; only the traffic cars stay on the road under
        // the panel.
        spriteBatcher.draw(minicar, 410, scroll.sideCarValue, 22, 44);

        spriteBatcher.draw(carArray[car1.GAADINUMBER], car1.getX(),
                car1.getY(), car1.getWidth(), car1.getHeight());
        spriteBatcher.draw(carArray[car3.GAADINUMBER], car3.getX(),
                car3.getY(), car3.getWidth(), car3.getHeight());


        // draw panel
        spriteBatcher.draw(popup, 57, 268, 366, 264);
        // The try-again text sits on the panel above buttons 5, 6 and 7; 7 appears only on this
        // screen.
        spriteBatcher.draw(tryAgain, 100, 300, 280, 44);
        // draw menuButtons
        menuList.get(5).draw(spriteBatcher);
        menuList.get(6).draw(spriteBatcher);
        menuList.get(7).draw(spriteBatcher);


        spriteBatcher.end();
    }

    /**
     * check interSection
     *
     * @return boolean
     */
    private boolean checkInterSection() {
        // Tests the player's bounding rectangle against each traffic car's; car3 is tested only
        // when car1 does not overlap, and rectangles that only touch at an edge do not count. In
        // GAMEOVER it returns false without testing.
        boolean isInterSection = false;
        if (currentState != GameState.GAMEOVER) {
            if (Intersector.overlaps(gameCar.getBoundingRectangle(),
                    car1.getBoundingRectangle())) {
                isInterSection = true;
            } else if (Intersector.overlaps(gameCar.getBoundingRectangle(),
                    car3.getBoundingRectangle())) {
                isInterSection = true;
            }
        }
        return isInterSection;
    }

    /**
     * Draw explosion,Collision occurs so car blast
     *
     * @param delta time taken in one cycle
     */
    private void drawExplosion(float delta) {
        // Drives the blast frame. drawReady leaves this at zero when it hands over to RUNNING, so
        // the blast starts at its first frame.
        readyTime += delta;
        spriteBatcher.begin();
        spriteBatcher.disableBlending();
        spriteBatcher.draw(backGround, 0, 0, GameConstants.CAMERA_WIDTH, GameConstants.CAMERA_HEIGHT);
        spriteBatcher.enableBlending();
        spriteBatcher.draw(gameRoad, bg1.getX(), bg1.getY(), bg1.getWidth(),
                bg1.getHeight());
        spriteBatcher.draw(gameRoad, bg2.getX(), bg2.getY(), bg2.getWidth(),
                bg2.getHeight());
        spriteBatcher.draw(gameHomeLeft, houseLeft.getX(), houseLeft.getY(),
                houseLeft.getWidth(), houseLeft.getHeight());
        spriteBatcher.draw(gameHomeRight, houseRight.getX(), houseRight.getY(),
                houseRight.getWidth(), houseRight.getHeight());
        spriteBatcher.draw(upperTab, 0, 40, 105, 60);
        spriteBatcher.draw(upperTab, 375, 40, 105, 60);
        spriteBatcher.draw(scoreText, 0, 20, 100, 17);
        spriteBatcher.draw(speedText, 380, 20, 90, 17);
        spriteBatcher.draw(line, 400, 110, 47, 505);

        // SCORE SPEED AND CARS
        AssestHandler.font.draw(spriteBatcher, "" + bg1.getVelocity(), 384, 55);
        AssestHandler.font.draw(spriteBatcher, ""
                + (SCORE - scroll.sideCarValue), 26, 55);
        spriteBatcher.draw(minicar, 410, scroll.sideCarValue, 22, 44);
        menuList.get(4).draw(spriteBatcher);
        menuList.get(8).draw(spriteBatcher);
        spriteBatcher.draw(carArray[car1.GAADINUMBER], car1.getX(),
                car1.getY(), car1.getWidth(), car1.getHeight());
        spriteBatcher.draw(carArray[car3.GAADINUMBER], car3.getX(),
                car3.getY(), car3.getWidth(), car3.getHeight());

        // blast car
        spriteBatcher.draw(blastAnimation.getKeyFrame(readyTime),
                gameCar.getX(), gameCar.getY(), 60, 60);

        // After the last frame, readyTime is cleared and the next render shows GAMEOVER.
        if (blastAnimation.isAnimationFinished(readyTime)) {
            readyTime = 0;
            currentState = GameState.GAMEOVER;
        }
        spriteBatcher.end();

    }

    /**
     * if game is running
     *
     * @param isRunning true or false
     * @param delta     time take in one cycle
     */
    private void drawRunning(boolean isRunning, float delta) {
        spriteBatcher.begin();
        spriteBatcher.disableBlending();
        spriteBatcher.draw(backGround, 0, 0, GameConstants.CAMERA_WIDTH, GameConstants.CAMERA_HEIGHT);
        spriteBatcher.enableBlending();
        spriteBatcher.draw(gameRoad, bg1.getX(), bg1.getY(), bg1.getWidth(),
                bg1.getHeight());
        spriteBatcher.draw(gameRoad, bg2.getX(), bg2.getY(), bg2.getWidth(),
                bg2.getHeight());
        spriteBatcher.draw(gameHomeLeft, houseLeft.getX(), houseLeft.getY(),
                houseLeft.getWidth(), houseLeft.getHeight());
        spriteBatcher.draw(gameHomeRight, houseRight.getX(), houseRight.getY(),
                houseRight.getWidth(), houseRight.getHeight());
        spriteBatcher.draw(upperTab, 0, 40, 105, 60);
        spriteBatcher.draw(upperTab, 375, 40, 105, 60);
        spriteBatcher.draw(scoreText, 0, 20, 100, 17);
        spriteBatcher.draw(speedText, 380, 20, 90, 17);
        spriteBatcher.draw(line, 400, 110, 47, 505);

        // draw the car and cars number
        runningCar(delta);

        // isRunning false is the PAUSE screen: the exit panel with buttons 5 and 6 goes over the
        // road and the speed readout is left out. runningCar still advances the nitrous time while
        // paused.
        if (!isRunning) {
            // draw panel
            spriteBatcher.draw(popup, 57, 268, 366, 264);
            spriteBatcher.draw(exitmsg, 100, 300, 280, 68);
            // draw menu buttons
            menuList.get(5).draw(spriteBatcher);
            menuList.get(6).draw(spriteBatcher);
        } else {
            // draw speed
            AssestHandler.font.draw(spriteBatcher, "" + bg1.getVelocity(),
                    384, 55);

        }
        spriteBatcher.end();

    }

    /**
     * Draw Cars
     *
     * @param delta time taken in one cycle
     */
    private void runningCar(float delta) {
        // True only when sideCarValue is exactly 128 (568 - 128 = 440), the last road cycle before
        // the win. The finish line is drawn at the road tile's y only while that holds.
        if((SCORE-scroll.sideCarValue)==440){
            // The finish line follows the first road tile's y, so it scrolls with the road,
            // spanning x 125 to 361.
            spriteBatcher.draw(finishline,125,bg1.getY(),236,82);
        }
        // Same score, menu buttons 4 and 8, and mini car as the other in-race screens.
        AssestHandler.font.draw(spriteBatcher, ""
                + (SCORE - scroll.sideCarValue), 26, 55);
        menuList.get(4).draw(spriteBatcher);
        menuList.get(8).draw(spriteBatcher);
        spriteBatcher.draw(minicar, 410, scroll.sideCarValue, 22, 44);

        // The player car is drawn before the traffic cars, so a traffic car covers it where they
        // overlap.
        spriteBatcher.draw(gameCarImage, gameCar.getX(), gameCar.getY(),
                gameCar.getWidth(), gameCar.getHeight());
        if (scroll.shouldIncrease) {
            // The flame sits just behind the car at x + 5 and y + height - 4. With y down, that is
            // below the car's lower edge, overlapping it by 4 units; e.g. a car at y 500 with
            // height 80 puts the flame at y 576.
            nitrousTime += delta;
            spriteBatcher.draw(nitrousAnimation.getKeyFrame(nitrousTime),
                    gameCar.getX() + 5, gameCar.getY() + gameCar.getHeight() - 4,
                    40, 32);
        }
        spriteBatcher.draw(carArray[car1.GAADINUMBER], car1.getX(),
                car1.getY(), car1.getWidth(), car1.getHeight());
        spriteBatcher.draw(carArray[car3.GAADINUMBER], car3.getX(),
                car3.getY(), car3.getWidth(), car3.getHeight());

    }

    // states of game
    public enum GameState {
        /**
         * Eight states, with one render case for each; a new constant would draw nothing until a
         * case is added.
         */
        HOME, READY, EXIT, RUNNING, GAMEOVER, EXPLOSION, PAUSE, GAMEWON
    }

}
