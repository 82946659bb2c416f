/*
 * Turns back-key presses and touch events into screen changes for the racing game, driven by the
 * shared static GameRenderer.currentState. Touch positions are first divided by the scale factors
 * fixed in the constructor, so they land in the camera space that the button bounds use. Each
 * touch is routed by the current state. Touch-down mostly plays the tap sound, while touch-up
 * carries out the action: changing state, resetting the GameWorld, opening a link or ad through
 * the ActionResolver, or exiting the app. During a race, the brake and speed buttons flip the
 * world's decelrate flag and ask the world to speed up or slow down.
 */
package com.game.handlers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Rectangle;
import com.game.entities.ActionResolver;
import com.game.entities.GameConstants;
import com.game.ui.SimpleButton;
import com.garletix.game.GameRenderer;
import com.garletix.game.GameRenderer.GameState;
import com.garletix.game.GameWorld;

import java.util.ArrayList;
import java.util.List;

public class RaceInputhandler implements InputProcessor {

	/**
	 * Screen pixels per camera unit on each axis; set once in the constructor and read by scaleX
	 * and scaleY to map touches into the coordinate space the buttons are laid out in.
	 */
	private float scaleFactorX = 0;
	private float scaleFactorY = 0;


	/**
	 * Every button in creation order, handed out by getMenuButtons; hit-testing in this class goes
	 * through the individual fields, not this list.
	 */
	private List<SimpleButton> menuList;

	private SimpleButton playBtn;
	private SimpleButton moreBtn;
	private SimpleButton homeReviewBtn;
	private SimpleButton soundBtn;
	
	/**
	 * Hit area for the home-screen sound toggle; it is a plain Rectangle tested with contains, so
	 * it is not in menuList.
	 */
	private Rectangle soundBound;
	
	private SimpleButton breakBtn;
	private SimpleButton exitYes;
	private SimpleButton exitNo;
	
	private SimpleButton reviewBtn;
	private SimpleButton shareBtn;
	private SimpleButton speedBtn;
	
	/**
	 * Chooses the branch onExit takes; it starts false, so a back press in EXIT returns to HOME.
	 */
	private boolean isExit=false;

	private GameWorld mWorld;
	private ActionResolver resolver;

	public RaceInputhandler(GameWorld world, ActionResolver resolver) {
		float scaleX = Gdx.graphics.getWidth();
		float scaleY = Gdx.graphics.getHeight();

		// With a screen twice the camera width the factor is 2.0, and scaleX then turns screen x
		// 301 into camera x 150 after truncation.
		scaleFactorX = scaleX / GameConstants.CAMERA_WIDTH;
		scaleFactorY = scaleY / GameConstants.CAMERA_HEIGHT;

		mWorld = world;
		addButtons(scaleX, scaleY);

		this.resolver = resolver;
	}

	/**
	 * Creates every button at a fixed camera-space position and size, each with a normal and a
	 * selected texture region, and records it in menuList.
	 */
	private void addButtons(float scaleX, float scaleY) {
		
		menuList=new ArrayList<SimpleButton>();

		playBtn = new SimpleButton(135, 260, 211, 78, AssestHandler.playbtn,
				AssestHandler.playsel);
		menuList.add(playBtn);

		moreBtn = new SimpleButton(135, 357, 211, 78, AssestHandler.morebtn,
				AssestHandler.moresel);
		menuList.add(moreBtn);

		homeReviewBtn = new SimpleButton(135, 450, 211, 78, AssestHandler.reviewBtn,
				AssestHandler.reviewsel);
		menuList.add(homeReviewBtn);

		soundBtn = new SimpleButton(135, 450, 211, 78, AssestHandler.exitbtn,
				AssestHandler.exitsel);
		menuList.add(soundBtn);
		
		soundBound=new Rectangle(12f, 576f, 78f, 78f);

		breakBtn = new SimpleButton(6f, 614, 100f, 62f,
				AssestHandler.normal, AssestHandler.pressed);
		menuList.add(breakBtn);

		exitYes = new SimpleButton(80, 450, 140, 54, AssestHandler.yesBtn,
				AssestHandler.yessel);
		menuList.add(exitYes);

		exitNo = new SimpleButton(250, 450, 140, 54, AssestHandler.noBtn,
				AssestHandler.nosel);
		menuList.add(exitNo);
		
		
		reviewBtn = new SimpleButton(150f, 360, 212, 79,
				AssestHandler.reviewBtn, AssestHandler.reviewsel);
		menuList.add(reviewBtn);
		
		speedBtn = new SimpleButton(360f, 614, 100f, 62f,
				AssestHandler.normal, AssestHandler.pressed);
		menuList.add(speedBtn);
		
		shareBtn=new SimpleButton(390f, 576f, 78f, 78f, AssestHandler.shareRegion,AssestHandler.shareSelRegion);
		menuList.add(shareBtn);

	}
	
	public boolean soundBound(int x, int y)
	{
		return soundBound.contains(x, y);
	}

	@Override
	public boolean keyDown(int keycode) {
		// Only the back key is handled; it steps one level back from the current state, e.g.
		// RUNNING pauses, PAUSE resumes and HOME opens the exit dialog.
		if (keycode == Keys.BACK) {
			switch (GameRenderer.currentState) {
			case HOME:
				GameRenderer.currentState = GameState.EXIT;
				break;
			case READY:
				GameRenderer.currentState = GameState.HOME;
				break;
			case RUNNING:
				GameRenderer.currentState = GameState.PAUSE;
				break;
			case EXPLOSION:
				// Leaving an explosion goes home and resets the world, so the next race starts
				// fresh.
				GameRenderer.currentState = GameState.HOME;
			    mWorld.resetGame();	
				break;
			case PAUSE:
				GameRenderer.currentState = GameState.RUNNING;
				break;

			case EXIT:
				onExit();
				break;
			default:
				break;
			}
		}

		// Always returns false, so the key event is reported as not handled.
		return false;
	}
	
	/**
	 * Runs for a back press while the exit dialog shows. With isExit set it plays the tap, shows
	 * an interstitial through the resolver and quits; otherwise it plays the tap and returns home.
	 */
	private void onExit()
	{
		if(isExit){
			playSound();
			resolver.interStialAds();
			Gdx.app.exit();
		}
		else
		{
			playSound();
			GameRenderer.currentState = GameState.HOME;
		}
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}
/**
 * Plays the tap effect only when the global sound flag is on.
 */
private void playSound()
{
	if(AssestHandler.soundPlay)
		AssestHandler.tap.play();
}
	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		// Each state branch converts the touch to camera coordinates before hit-testing, and the
		// else-if chains let only the first matching button react; state changes for these buttons
		// wait for touchUp.
		if (GameRenderer.currentState == GameState.HOME) {
			int x = scaleX(screenX);
			int y = scaleY(screenY);

			if(playBtn.isTouchDown(x, y))
			{
				playSound();
			}
			else if(moreBtn.isTouchDown(x, y))
			{ 
				playSound();
				resolver.openUri("");
			}
			else if(homeReviewBtn.isTouchDown(x, y))
			{
				playSound();
			}
			else if(shareBtn.isTouchDown(x, y))
			{
				playSound();
				resolver.shareIntent();
			} 
			else if(soundBound(x,y))
			{
				// The sound toggle acts on touch-down and without the tap sound, unlike the other
				// home buttons.
				AssestHandler.setSound();
			}
			
		

		} else if (GameRenderer.currentState == GameState.GAMEOVER) {

			int x = scaleX(screenX);
			int y = scaleY(screenY);

			if(exitNo.isTouchDown(x, y))
			{
				playSound();
			}
			else if(exitYes.isTouchDown(x, y))

			{ 
				playSound();
			}
			else if(reviewBtn.isTouchDown(x, y))
			{
				playSound();
			}
			// Only the game-over branch reports the touch as handled.
			return true;

		} else if (GameRenderer.currentState == GameState.RUNNING) {
			int x = scaleX(screenX);
			int y = scaleY(screenY);

			// Holding the brake sets the world's decelrate flag, which stays on until a later
			// touchUp clears it.
			if(breakBtn.isTouchDown(x, y))
			{
				mWorld.decelrate=true;
			}
			else if(speedBtn.isTouchDown(x, y))
			{
				// The speed sound plays only with sound on, but the speed-up request is sent
				// either way.
				if(AssestHandler.soundPlay)
					AssestHandler.speedMusic.play();
				// increase speed
				mWorld.increseSpeed();
			}

		} else if (GameRenderer.currentState == GameState.EXIT) {
			int x = scaleX(screenX);
			int y = scaleY(screenY);
			
			 if( exitYes.isTouchDown(x, y))
				{
					playSound();
				}
			 else if(exitNo.isTouchDown(x, y))
				{
					playSound();
				}
			
			

		} else if (GameRenderer.currentState == GameState.PAUSE) {
			int x = scaleX(screenX);
			int y = scaleY(screenY);
			
			 if( exitYes.isTouchDown(x, y))
				{
					playSound();
				}
			 else if(exitNo.isTouchDown(x, y))
				{
					playSound();
				}
		}
		else if (GameRenderer.currentState == GameState.GAMEWON) {
			int x = scaleX(screenX);
			int y = scaleY(screenY);
			
			 if( exitYes.isTouchDown(x, y))
				{
					playSound();
				}
			 else if(exitNo.isTouchDown(x, y))
				{
					playSound();
				}
			// Any touch-down in GAMEWON resets the world, whether or not a button was hit.
			mWorld.resetGame();
		}

		return false;
	}
	

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		// Button actions fire here on release. moreBtn and shareBtn are still passed the release,
		// though their results are not used.
		if (GameRenderer.currentState == GameState.HOME) {
			int x = scaleX(screenX);
			int y = scaleY(screenY);

			if(playBtn.isTouchUp(x, y))
			{
				// Play leads to READY rather than straight to RUNNING.
				GameRenderer.currentState = GameState.READY;
			}
			moreBtn.isTouchUp(x, y);
			if(homeReviewBtn.isTouchUp(x, y))
			{
				resolver.openUri("");
			}
			shareBtn.isTouchUp(x, y);

		} else if (GameRenderer.currentState == GameState.GAMEOVER) {

			int x = scaleX(screenX);
			int y = scaleY(screenY);

			// Any release on the game-over screen first clears braking and puts the roads and
			// houses back to the base scroll velocity, before the buttons are checked.
			mWorld.decelrate=false;
			mWorld.getScroller().getRoad1().setVelocity(GameConstants.SCROLL_VELOCITY);
			mWorld.getScroller().getRoad2().setVelocity(GameConstants.SCROLL_VELOCITY);
			
			mWorld.getScroller().getHouseLeft().setVelocity(GameConstants.SCROLL_VELOCITY);
			mWorld.getScroller().getHouseRight().setVelocity(GameConstants.SCROLL_VELOCITY);
			
			// Here exitYes restarts from HOME, while exitNo shows an interstitial and quits the
			// app.
			if( exitYes.isTouchUp(x, y))
			{

				mWorld.resetGame();
				GameRenderer.currentState=GameState.HOME;
			}
			else if(exitNo.isTouchUp(x, y))
			{
				resolver.interStialAds();
				Gdx.app.exit();
			}
            else if(reviewBtn.isTouchUp(x, y))
			{
				resolver.openUri("");
				mWorld.resetGame();
				GameRenderer.currentState=GameState.HOME;
			}

		} else if (GameRenderer.currentState == GameState.RUNNING) {
			int x = scaleX(screenX);
			int y = scaleY(screenY);

			// Releasing the brake restores the base velocity on all four scrolling layers and ends
			// deceleration.
			if(breakBtn.isTouchUp(x, y))
			{
				mWorld.getScroller().getRoad1().setVelocity(GameConstants.SCROLL_VELOCITY);
				mWorld.getScroller().getRoad2().setVelocity(GameConstants.SCROLL_VELOCITY);
				
				mWorld.getScroller().getHouseLeft().setVelocity(GameConstants.SCROLL_VELOCITY);
				mWorld.getScroller().getHouseRight().setVelocity(GameConstants.SCROLL_VELOCITY);
				mWorld.decelrate=false;
			}
			else {
				// Any other release, even one away from the speed button, asks the world to slow
				// down and stops the speed sound.
				speedBtn.isTouchUp(x, y);
				mWorld.decreaseSpeed();
				if(AssestHandler.soundPlay)
					AssestHandler.speedMusic.stop();
			}

		} else if (GameRenderer.currentState == GameState.EXIT) {
			int x = scaleX(screenX);
			int y = scaleY(screenY);
			
			 // Exit dialog: yes shows an interstitial and quits, no returns home; these are two
			 // separate checks, not an else-if chain.
			 if( exitYes.isTouchUp(x, y))
				{
					resolver.interStialAds();
					Gdx.app.exit();
				}
				if(exitNo.isTouchUp(x, y))
				{
					GameRenderer.currentState = GameState.HOME;
				}
			

		} else if (GameRenderer.currentState == GameState.PAUSE) {
			int x = scaleX(screenX);
			int y = scaleY(screenY);
			
			 // Pause dialog: yes abandons the race and goes home after a reset, no resumes
			 // RUNNING.
			 if( exitYes.isTouchUp(x, y))
				{
					mWorld.resetGame();
					GameRenderer.currentState = GameState.HOME;
				}
				else if(exitNo.isTouchUp(x, y))
				{
					GameRenderer.currentState = GameState.RUNNING;
				}
		}
		
		else if (GameRenderer.currentState == GameState.EXPLOSION) {
			int x = scaleX(screenX);
			int y = scaleY(screenY);
		
					// During an explosion the release goes only to the brake and speed buttons,
					// and no state changes.
					breakBtn.isTouchUp(x, y);
					speedBtn.isTouchUp(x, y);

		}
		else if (GameRenderer.currentState == GameState.GAMEWON) {
			int x = scaleX(screenX);
			int y = scaleY(screenY);
			
			 // Win dialog: yes goes home with no reset here, since touchDown in GAMEWON already
			 // reset the world; no shows an interstitial and quits.
			 if( exitYes.isTouchUp(x, y))
				{
				
					GameRenderer.currentState = GameState.HOME;
				}
				else if(exitNo.isTouchUp(x, y))
				{
					resolver.interStialAds();
					Gdx.app.exit();
				}
		}

		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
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
	 * Maps a screen x to camera x by dividing by the fixed factor; the cast truncates toward zero.
	 */
	private int scaleX(int screenX) {
		return (int) (screenX / scaleFactorX);
	}

	private int scaleY(int screenY) {
		return (int) (screenY / scaleFactorY);
	}

	/**
	 * Returns the field itself, so changes by a caller affect this handler's list.
	 */
	public List<SimpleButton> getMenuButtons() {
		return menuList;
	}

}
