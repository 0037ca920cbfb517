/*
 * Assembles a spring backdrop from four layer objects and forwards every per-frame call to them.
 * The constructor builds each layer, positions it, and then applies a level-dependent visibility
 * table. render draws the layers back to front, from layer4 to layer1. update reaches all four
 * layers, but keyboard scrolling reaches only layer2 to layer4. The layers are public, so callers
 * can also reach their objects directly.
 */
package com.rennovel.Moorhuhn.Object;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.rennovel.Moorhuhn.Object.SeasonSpring.Layer1;
import com.rennovel.Moorhuhn.Object.SeasonSpring.Layer2;
import com.rennovel.Moorhuhn.Object.SeasonSpring.Layer3;
import com.rennovel.Moorhuhn.Object.SeasonSpring.Layer4;

public class SpringSeason {
	public Layer1 layer1;
	public Layer2 layer2;
	public Layer3 layer3;
	public Layer4 layer4;
	
	
	/**
	 * Each layer must exist and be positioned before setLevel runs, because setLevel reaches into
	 * the layers' public objects.
	 */
	public SpringSeason(int level) {
		layer1 = new Layer1();
		layer1.setPosition();
		
		layer2 = new Layer2();
		layer2.setPosition();
		
		
		layer3 = new Layer3();
		layer3.setPosition();
		
		layer4 = new Layer4();
		layer4.setPosition();
		
		setLevel(level);
	}
	
	/**
	 * Later draws cover earlier ones, so layer1, drawn last, sits in front of everything.
	 */
	public void render(SpriteBatch batch) {
		layer4.render(batch);
		layer3.render(batch);
		layer2.render(batch);
		layer1.render(batch);
	}
	
	/**
	 * layer1 is not scrolled here; it only receives the camera position through update.
	 */
	public void moveLeft(float speed, float deltaTime) {
		layer2.moveLeft(speed, deltaTime);
		layer3.moveLeft(speed, deltaTime);
		layer4.moveLeft(speed, deltaTime);
	}
	public void moveRight(float speed, float deltaTime) {
		layer2.moveRight(speed, deltaTime);
		layer3.moveRight(speed, deltaTime);
		layer4.moveRight(speed, deltaTime);
	}
	
	public void update(float delta, float cameraX) {
		layer1.update(delta, cameraX);
		layer2.update(delta, cameraX);
		layer3.update(delta, cameraX);
		layer4.update(delta, cameraX);
	}
	/**
	 * LEFT is checked first, so holding both keys scrolls left. With neither key held, nothing
	 * moves.
	 */
	public void handlerInput(float speed, float deltaTime) {
		if (Gdx.input.isKeyPressed(Input.Keys.LEFT)) {
			moveLeft(speed, deltaTime);
		}else if (Gdx.input.isKeyPressed(Input.Keys.RIGHT)) {
			moveRight(speed, deltaTime);
		}
	}
	
	// Shows more objects in each layer as the level rises
	private void setLevel(int level) {
		// Any level outside 1 to 10, including 0, negatives and 11 or more, matches no branch, so
		// no object has setVisible called on it. Level 6 repeats level 5. Level 3, for example,
		// shows car, layer2.flower and layer3.huhn_in_flower, while scarecrow, snailapple, wind
		// and layer1.huhn_in_flower stay hidden.
		if(level ==1) {
			layer1.car.setVisible(false);
			layer1.huhn_in_flower.setVisible(false);
			
			layer2.flower.setVisible(false);
			layer2.scarecrow.setVisible(false);
			layer2.snailapple.setVisible(false);
			layer2.wind.setVisible(false);
			
			layer3.huhn_in_flower.setVisible(false);
		}
		else if(level ==2) {
			layer1.car.setVisible(true);
			layer1.huhn_in_flower.setVisible(false);
			
			layer2.flower.setVisible(false);
			layer2.scarecrow.setVisible(false);
			layer2.snailapple.setVisible(false);
			layer2.wind.setVisible(false);
			
			layer3.huhn_in_flower.setVisible(false);
		}
		else if(level ==3) {
			layer1.car.setVisible(true);
			layer1.huhn_in_flower.setVisible(false);
			
			layer2.flower.setVisible(true);
			layer2.scarecrow.setVisible(false);
			layer2.snailapple.setVisible(false);
			layer2.wind.setVisible(false);
			
			layer3.huhn_in_flower.setVisible(true);
		}
		else if(level ==4) {
			layer1.car.setVisible(true);
			layer1.huhn_in_flower.setVisible(false);
			
			layer2.flower.setVisible(true);
			layer2.scarecrow.setVisible(false);
			layer2.snailapple.setVisible(false);
			layer2.wind.setVisible(true);
			
			layer3.huhn_in_flower.setVisible(true);
		}
		else if(level ==5) {
			layer1.car.setVisible(true);
			layer1.huhn_in_flower.setVisible(true);
			
			layer2.flower.setVisible(true);
			layer2.scarecrow.setVisible(false);
			layer2.snailapple.setVisible(false);
			layer2.wind.setVisible(true);
			
			layer3.huhn_in_flower.setVisible(true);
		}
		else if(level ==6) {
			layer1.car.setVisible(true);
			layer1.huhn_in_flower.setVisible(true);
			
			layer2.flower.setVisible(true);
			layer2.scarecrow.setVisible(false);
			layer2.snailapple.setVisible(false);
			layer2.wind.setVisible(true);
			
			layer3.huhn_in_flower.setVisible(true);
		}
		else if(level ==7) {
			layer1.car.setVisible(true);
			layer1.huhn_in_flower.setVisible(true);
			
			layer2.flower.setVisible(true);
			layer2.scarecrow.setVisible(true);
			layer2.snailapple.setVisible(false);
			layer2.wind.setVisible(true);
			
			layer3.huhn_in_flower.setVisible(true);
		}
		else if(level>=8 && level<=10) {
			layer1.car.setVisible(true);
			layer1.huhn_in_flower.setVisible(true);
			
			layer2.flower.setVisible(true);
			layer2.scarecrow.setVisible(true);
			layer2.snailapple.setVisible(true);
			layer2.wind.setVisible(true);
			
			layer3.huhn_in_flower.setVisible(true);
		}
	}
}
