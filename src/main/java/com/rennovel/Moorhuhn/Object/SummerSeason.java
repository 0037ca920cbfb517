/*
 * Assembles a summer backdrop from five layer objects. The constructor stores the level, builds
 * each layer, and then applies a visibility table that unlocks more objects as the level rises.
 * update and the scroll methods reach all five layers, and render draws them back to front, from
 * layer5 to layer1. Keyboard input maps LEFT and RIGHT onto the scroll methods.
 */
package com.rennovel.Moorhuhn.Object;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.rennovel.Moorhuhn.Object.SeasonSummer.Layer1;
import com.rennovel.Moorhuhn.Object.SeasonSummer.Layer2;
import com.rennovel.Moorhuhn.Object.SeasonSummer.Layer3;
import com.rennovel.Moorhuhn.Object.SeasonSummer.Layer4;
import com.rennovel.Moorhuhn.Object.SeasonSummer.Layer5;

public class SummerSeason {
	public int level, counthuhn;
	public Layer1 layer1;
	public Layer2 layer2;
	public Layer3 layer3;
	public Layer4 layer4;
	public Layer5 layer5;
	
	/**
	 * setLevel runs last because it writes to objects owned by the layers, which must already
	 * exist.
	 */
	public SummerSeason(int level) {
		this.level = level;
		layer1 = new Layer1();
		
		layer2 = new Layer2();
		
		layer3 = new Layer3();
		
		layer4 = new Layer4();
		
		layer5 = new Layer5();
				
		setLevel(level);
	}
	
	public void update(float delta, float cameraX) {
		layer1.update(delta, cameraX);
		layer2.update(delta, cameraX);
		layer3.update(delta, cameraX);
		layer4.update(delta, cameraX);
		layer5.update(delta, cameraX);
	}
	
	/**
	 * Drawing order is back to front, so layer1 ends up in front of the other layers.
	 */
	public void render(SpriteBatch batch) {
		layer5.render(batch);
		layer4.render(batch);
		layer3.render(batch);
		layer2.render(batch);
		layer1.render(batch);
	}
	
	/**
	 * Every layer gets the same speed and deltaTime.
	 */
	public void moveLeft(float speed,float deltaTime) {
		layer1.moveLeft(speed, deltaTime);
		layer2.moveLeft(speed, deltaTime);
		layer3.moveLeft(speed, deltaTime);
		layer4.moveLeft(speed, deltaTime);
		layer5.moveLeft(speed, deltaTime);
	}
	
	public void moveRight(float speed,float deltaTime) {
		layer1.moveRight(speed, deltaTime);
		layer2.moveRight(speed, deltaTime);
		layer3.moveRight(speed, deltaTime);
		layer4.moveRight(speed, deltaTime);
		layer5.moveRight(speed, deltaTime);
	}
	
	/**
	 * LEFT takes priority when both keys are down, and no key means no movement.
	 */
	public void handlerInput(float speed, float deltaTime) {
		if(Gdx.input.isKeyPressed(Input.Keys.LEFT)) {
			moveLeft(speed,deltaTime);
		}
		else if(Gdx.input.isKeyPressed(Input.Keys.RIGHT)) {
			moveRight(speed,deltaTime);
		}
	}
	
	/**
	 * Each level adds objects to the previous one: 2 adds stone and fish, 3 adds eye and picnic, 4
	 * adds shark, 5 adds bunny and hedgehog, 6 adds turtle and woodpecker, 7 adds boat, 8 adds
	 * ship, and 9 and 10 add moorfrosch. Level 1 hides everything except swimming. swimming is
	 * shown in every branch. A level outside 1 to 10 matches no branch, so no object has
	 * setVisible called on it.
	 */
	private void setLevel(int level) {
		if(level ==1) {
			layer2.bunny.setVisible(false);
			layer2.hedgehog.setVisible(false);
			layer2.moorfrosch.setVisible(false);
			layer2.stone.setVisible(false);
			layer2.turtle.setVisible(false);
			layer2.woodpecker.setVisible(false);
			
			layer3.boat.setVisible(false);
			layer3.fish.setVisible(false);
			
			layer4.eye.setVisible(false);
			layer4.picnic.setVisible(false);
			layer4.shark.setVisible(false);
			layer4.ship.setVisible(false);
			
			layer5.swimming.setVisible(true);
		}else if(level ==2) {
			layer2.bunny.setVisible(false);
			layer2.hedgehog.setVisible(false);
			layer2.moorfrosch.setVisible(false);
			layer2.stone.setVisible(true);
			layer2.turtle.setVisible(false);
			layer2.woodpecker.setVisible(false);
			
			layer3.boat.setVisible(false);
			layer3.fish.setVisible(true);
			
			layer4.eye.setVisible(false);
			layer4.picnic.setVisible(false);
			layer4.shark.setVisible(false);
			layer4.ship.setVisible(false);
			
			layer5.swimming.setVisible(true);
		}else if(level ==3) {
			layer2.bunny.setVisible(false);
			layer2.hedgehog.setVisible(false);
			layer2.moorfrosch.setVisible(false);
			layer2.stone.setVisible(true);
			layer2.turtle.setVisible(false);
			layer2.woodpecker.setVisible(false);
			
			layer3.boat.setVisible(false);
			layer3.fish.setVisible(true);
			
			layer4.eye.setVisible(true);
			layer4.picnic.setVisible(true);
			layer4.shark.setVisible(false);
			layer4.ship.setVisible(false);
			
			layer5.swimming.setVisible(true);
		}else if(level ==4) {
			layer2.bunny.setVisible(false);
			layer2.hedgehog.setVisible(false);
			layer2.moorfrosch.setVisible(false);
			layer2.stone.setVisible(true);
			layer2.turtle.setVisible(false);
			layer2.woodpecker.setVisible(false);
			
			layer3.boat.setVisible(false);
			layer3.fish.setVisible(true);
			
			layer4.eye.setVisible(true);
			layer4.picnic.setVisible(true);
			layer4.shark.setVisible(true);
			layer4.ship.setVisible(false);
			
			layer5.swimming.setVisible(true);
		}else if(level ==5) {
			// Level 5 is the first level to show any land animals in layer2.
			layer2.bunny.setVisible(true);
			layer2.hedgehog.setVisible(true);
			layer2.moorfrosch.setVisible(false);
			layer2.stone.setVisible(true);
			layer2.turtle.setVisible(false);
			layer2.woodpecker.setVisible(false);
			
			layer3.boat.setVisible(false);
			layer3.fish.setVisible(true);
			
			layer4.eye.setVisible(true);
			layer4.picnic.setVisible(true);
			layer4.shark.setVisible(true);
			layer4.ship.setVisible(false);
			
			layer5.swimming.setVisible(true);
		}else if(level ==6) {
			layer2.bunny.setVisible(true);
			layer2.hedgehog.setVisible(true);
			layer2.moorfrosch.setVisible(false);
			layer2.stone.setVisible(true);
			layer2.turtle.setVisible(true);
			layer2.woodpecker.setVisible(true);
			
			layer3.boat.setVisible(false);
			layer3.fish.setVisible(true);
			
			layer4.eye.setVisible(true);
			layer4.picnic.setVisible(true);
			layer4.shark.setVisible(true);
			layer4.ship.setVisible(false);
			
			layer5.swimming.setVisible(true);
		}else if(level ==7) {
			layer2.bunny.setVisible(true);
			layer2.hedgehog.setVisible(true);
			layer2.moorfrosch.setVisible(false);
			layer2.stone.setVisible(true);
			layer2.turtle.setVisible(true);
			layer2.woodpecker.setVisible(true);
			
			layer3.boat.setVisible(true);
			layer3.fish.setVisible(true);
			
			layer4.eye.setVisible(true);
			layer4.picnic.setVisible(true);
			layer4.shark.setVisible(true);
			layer4.ship.setVisible(false);
			
			layer5.swimming.setVisible(true);
		}
		else if(level ==8) {
			layer2.bunny.setVisible(true);
			layer2.hedgehog.setVisible(true);
			layer2.moorfrosch.setVisible(false);
			layer2.stone.setVisible(true);
			layer2.turtle.setVisible(true);
			layer2.woodpecker.setVisible(true);
			
			layer3.boat.setVisible(true);
			layer3.fish.setVisible(true);
			
			layer4.eye.setVisible(true);
			layer4.picnic.setVisible(true);
			layer4.shark.setVisible(true);
			layer4.ship.setVisible(true);
			
			layer5.swimming.setVisible(true);
		}else if(level==9 || level ==10) {
			layer2.bunny.setVisible(true);
			layer2.hedgehog.setVisible(true);
			layer2.moorfrosch.setVisible(true);
			layer2.stone.setVisible(true);
			layer2.turtle.setVisible(true);
			layer2.woodpecker.setVisible(true);
			
			layer3.boat.setVisible(true);
			layer3.fish.setVisible(true);
			
			layer4.eye.setVisible(true);
			layer4.picnic.setVisible(true);
			layer4.shark.setVisible(true);
			layer4.ship.setVisible(true);
			
			layer5.swimming.setVisible(true);
		}
	}
}
