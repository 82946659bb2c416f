/*
 * Scrolls the race scenery. Two 800-unit road tiles leapfrog each other, two houses wrap at the
 * sides, and two traffic cars are respawned when they leave the screen. update runs with the brake
 * flag: it ramps a speed bonus up or down, moves everything, recycles what has left the screen and
 * counts road cycles toward a level win. resetGame restores the starting layout and speed, and the
 * input handler also sets velocities through the getters.
 */
package com.game.handlers;

import com.game.entities.Background;
import com.game.entities.GameConstants;
import com.game.entities.Grass;
import com.game.entities.House;
import com.game.entities.Movecar;
import com.garletix.game.GameRenderer;
import com.garletix.game.GameRenderer.GameState;

public class ScrollHandler{

	private Background road1,road2;
	private Grass grassLeft, grassRight;
	private Movecar car1, car3,car4;
	/**
	 * Countdown toward the level goal, lowered by 10 each time road1 is recycled; resetGame and
	 * each win set it to 568.
	 */
	public int sideCarValue=0;
	
    private House leftHouse,rightHouse;
	
	/**
	 * Bonus added to the base scroll velocity, moved in steps of 3 between 0 and 303.
	 */
	private int SPEED_INCREASE=0;
	public boolean shouldIncrease=false;

	public ScrollHandler() {
		
		road1 = new Background(104f, 0, 272, 800, GameConstants.SCROLL_VELOCITY);
		// road2 starts one tile height before road1 (y = -800), so the two tiles form a continuous
		// strip.
		road2 = new Background(104f, road1.getY() - road1.getHeight(), 272, 800,GameConstants.SCROLL_VELOCITY);

		car1 = new Movecar(138f, 0, 50, 105, 400, road1,0,true);
		car3 = new Movecar(303, 0, 50, 105, 300, road1,3,false);
		
		leftHouse=new House(0, 0,108,300, GameConstants.SCROLL_VELOCITY);
		rightHouse=new House(376f,480f, 108, 300, GameConstants.SCROLL_VELOCITY);

	
	}
	
    public void update(float delta,boolean deaclerate) {
    	
    	// Each call moves the bonus one step: it climbs while shouldIncrease is set and drains
    	// otherwise.
    	if(shouldIncrease){
        	increseSpeed();
        	
        }else if(!shouldIncrease){
        	decreseSpeed();
        }
    	
    	// With the brake on, the roads and houses decelerate instead of doing their normal update;
    	// the cars update either way.
    	if(deaclerate){
    		road1.decelarate(delta);
    		road2.decelarate(delta);	
    		leftHouse.decelarate(delta);
    		rightHouse.decelarate(delta);
    	}
    	else{
    		road1.update(delta);
        	road2.update(delta);
        	
        	leftHouse.update(delta);
    		rightHouse.update(delta);
        	
        
    	}
        	
    	// Each full road cycle moves the finish marker closer; reaching it wins the level
        if (road1.isScrolledTop()) {
            // road1 is put back one tile before road2; because of the else-if, at most one road is
            // recycled per call.
            road1.reset(road2.getY() - road2.getHeight());
            sideCarValue-=10;
            // Starting from 568, the 45th cycle gives 118, the first value at or below 120, which
            // triggers GAMEWON.
            if(sideCarValue<=120){
        		GameRenderer.currentState=GameState.GAMEWON;
        		// Raising the shared base velocity makes each later level faster; resetGame does
        		// not undo it.
        		GameConstants.SCROLL_VELOCITY+=50;
            	sideCarValue=568;
                    	
                 }

        } 
        else if (road2.isScrolledTop()) {
            road2.reset(road1.getY() - road1.getHeight());
        }
        
        if(leftHouse.isScrolledTop()){
        	 leftHouse.reset(-leftHouse.getHeight());
        }
        else if(rightHouse.isScrolledTop()){
        	 rightHouse.reset(-rightHouse.getHeight());
        }
        
        // A car is respawned one car-height before the origin when it passes the top or its
        // isScrollableBottom flag is set, and only after that is it updated.
        if(car1.isScrolledTop())
        	resetCars(car1);
        
        if(car1.isScrollableBottom)
        	resetCars(car1);
        
        if(car3.isScrolledTop())
        	resetCars(car3);
        
        if(car3.isScrollableBottom)
        	resetCars(car3);
       
        car1.update(delta);
        car3.update(delta);
        
    }
    
    public void resetCars(Movecar car)
    {
    	car.regenratePoints(-(car.getHeight()));
    }

	public void scrollPause()
	{
		
	}
	
	public Background getRoad1() {
		return road1;
	}

	public Background getRoad2() {
		return road2;
	}
	
	public Movecar getCar1() {
		return car1;
	}

	public Movecar getCar3() {
		return car3;
	}
	
	public Movecar getCar4() {
		return car4;
	}

	
	public Grass getGrassRight() {
		return grassRight;
	}

	public Grass getGrassLeft() {
		return grassLeft;
	}
	
	public House getHouseRight() {
		return rightHouse;
	}

	public House getHouseLeft() {
		return leftHouse;
	}
	public void resetGame()
	{
		
		car1.setY(0);
		car3.setY(0);
		
		car1.position.x=138f;
		car3.position.x=303f;
		
		car1.carNo=0;
		car3.carNo=3;
		
		sideCarValue=568;
		shouldIncrease=false;
		SPEED_INCREASE=0;
		road1.setVelocity(GameConstants.SCROLL_VELOCITY);
		road2.setVelocity(GameConstants.SCROLL_VELOCITY);
		
		leftHouse.setVelocity(GameConstants.SCROLL_VELOCITY);
		rightHouse.setVelocity(GameConstants.SCROLL_VELOCITY);
		
		GameConstants.valueHolder[0]=true;
		GameConstants.valueHolder[1]=false;
		GameConstants.valueHolder[2]=false;
		GameConstants.valueHolder[3]=true;
		
	}
	
	public void increseSpeed()
    {
    	// At 300 the check still passes and the bonus becomes 303, after which it stops rising;
    	// decreseSpeed then steps 303 down to exactly 0.
    	if(SPEED_INCREASE<=300){
    	SPEED_INCREASE+=3;
    	road1.setVelocity(GameConstants.SCROLL_VELOCITY+SPEED_INCREASE);
		road2.setVelocity(GameConstants.SCROLL_VELOCITY+SPEED_INCREASE);
		
		leftHouse.setVelocity(GameConstants.SCROLL_VELOCITY+SPEED_INCREASE);
		rightHouse.setVelocity(GameConstants.SCROLL_VELOCITY+SPEED_INCREASE);
    	}
    }
    
    public void decreseSpeed()
    {
    	if(SPEED_INCREASE>0){ 
    	SPEED_INCREASE-=3;
    	road1.setVelocity(GameConstants.SCROLL_VELOCITY+SPEED_INCREASE);
		road2.setVelocity(GameConstants.SCROLL_VELOCITY+SPEED_INCREASE);
		
		leftHouse.setVelocity(GameConstants.SCROLL_VELOCITY+SPEED_INCREASE);
		rightHouse.setVelocity(GameConstants.SCROLL_VELOCITY+SPEED_INCREASE);
    	}
    }

}
