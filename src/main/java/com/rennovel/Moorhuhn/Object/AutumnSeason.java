/*
 * Bundles four scrolling layers of an autumn scene with a light overlay, and passes each frame's
 * update, draw and camera movement on to every layer. The constructor builds all the layers before
 * calling setLevel, because setLevel reaches into layer1, layer2 and layer3 members. Rendering
 * runs from layer4 down to layer1, so layer1 ends up on top, and the light is drawn over
 * everything. handlerInput polls the keyboard and moves all four layers with the same speed and
 * delta.
 */
package com.rennovel.Moorhuhn.Object;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.rennovel.Moorhuhn.Object.SeasonAutumn.Layer1;
import com.rennovel.Moorhuhn.Object.SeasonAutumn.Layer2;
import com.rennovel.Moorhuhn.Object.SeasonAutumn.Layer3;
import com.rennovel.Moorhuhn.Object.SeasonAutumn.Layer4;
import com.rennovel.Moorhuhn.game.Asset;

public class AutumnSeason {
	public Layer1 layer1;
	public Layer2 layer2;
	public Layer3 layer3;
	public Layer4 layer4;
	public Sprite light;
	/**
	 * The level picks which layer2 and layer3 props are shown. A value outside 1 to 10 matches no
	 * branch in setLevel, so the layers keep whatever defaults they were built with.
	 */
	public AutumnSeason (int level) {
		layer1 =new Layer1();
		layer2 =new Layer2();
		layer3 =new Layer3();
		layer4 =new Layer4();
		// Wraps the shared autumn light region in its own sprite, whose position is then set on
		// every update.
		light=new Sprite(Asset.getAsset().getAssetAutumn().light);
		setLevel(level);
	}
	public void update(float deltaTime, float dx){
		layer1.update(deltaTime, dx);
		layer2.update(deltaTime, dx);
		layer3.update(deltaTime, dx);
		layer4.update(deltaTime, dx);
		// The light trails dx by 200 units, so a dx of 400 places it at x 200, y 0.
		light.setPosition(dx-200, 0);
	}
	public void render(SpriteBatch batch){
		// Back-to-front order: each later draw overlaps the ones before it.
		layer4.render(batch);
		layer3.render(batch);
		layer2.render(batch);
		layer1.render(batch);
		// Drawn last so the light covers all four layers.
		light.draw(batch);
	}
	public void moveLeft(float speed,float deltaTime){
		layer1.moveLeft(speed, deltaTime);
		layer2.moveLeft(speed, deltaTime);
		layer3.moveLeft(speed, deltaTime);
		layer4.moveLeft(speed, deltaTime);
	}
	public void moveRight(float speed,float deltaTime){
		layer1.moveRight(speed, deltaTime);
		layer2.moveRight(speed, deltaTime);
		layer3.moveRight(speed, deltaTime);
		layer4.moveRight(speed, deltaTime);
	}
	/**
	 * Because of the else-if, LEFT wins when both keys are held, and nothing moves when neither is
	 * held.
	 */
	public void handlerInput(float speed, float deltaTime) {
		if (Gdx.input.isKeyPressed(Keys.LEFT)) {
			moveLeft(speed,deltaTime);
		} else if (Gdx.input.isKeyPressed(Keys.RIGHT)) {
			moveRight(speed, deltaTime);
		}
	}
	/**
	 * Every branch sets each prop explicitly, so the result does not depend on earlier state.
	 * Props unlock as the level rises: level 1 hides all of them, 2 adds stone and zeppelin, 3
	 * adds boat, 4 adds frog and spider, 5 adds specialhuhn, 6 adds scarecrow and wind1, and 7
	 * adds wind2.
	 */
	private void setLevel(int level){
		if(level==1){
			layer2.boat.setVisible(false);
			layer2.escapehuhn.setVisible(false);
			layer2.frog.setVisible(false);
			layer2.scarecrow.setVisible(false);
			layer2.specialhuhn.setVisible(false);
			layer2.spider.setVisible(false);
			layer2.stone.setVisible(false);
			layer2.wind1.setVisible(false);
			layer2.wind2.setVisible(false);
			layer3.zeppelin.setVisible(false);
		}else if(level==2){
			layer2.boat.setVisible(false);
			layer2.escapehuhn.setVisible(false);
			layer2.frog.setVisible(false);
			layer2.scarecrow.setVisible(false);
			layer2.specialhuhn.setVisible(false);
			layer2.spider.setVisible(false);
			layer2.stone.setVisible(true);
			layer2.wind1.setVisible(false);
			layer2.wind2.setVisible(false);
			layer3.zeppelin.setVisible(true);
		}else if(level==3){
			layer2.boat.setVisible(true);
			layer2.escapehuhn.setVisible(false);
			layer2.frog.setVisible(false);
			layer2.scarecrow.setVisible(false);
			layer2.specialhuhn.setVisible(false);
			layer2.spider.setVisible(false);
			layer2.stone.setVisible(true);
			layer2.wind1.setVisible(false);
			layer2.wind2.setVisible(false);
			layer3.zeppelin.setVisible(true);
		}else if(level==4){
			layer2.boat.setVisible(true);
			layer2.escapehuhn.setVisible(false);
			layer2.frog.setVisible(true);
			layer2.scarecrow.setVisible(false);
			layer2.specialhuhn.setVisible(false);
			layer2.spider.setVisible(true);
			layer2.stone.setVisible(true);
			layer2.wind1.setVisible(false);
			layer2.wind2.setVisible(false);
			layer3.zeppelin.setVisible(true);
		}else if(level==5){
			layer2.boat.setVisible(true);
			layer2.escapehuhn.setVisible(false);
			layer2.frog.setVisible(true);
			layer2.scarecrow.setVisible(false);
			layer2.specialhuhn.setVisible(true);
			layer2.spider.setVisible(true);
			layer2.stone.setVisible(true);
			layer2.wind1.setVisible(false);
			layer2.wind2.setVisible(false);
			layer3.zeppelin.setVisible(true);
		}else if(level==6){
			layer2.boat.setVisible(true);
			layer2.escapehuhn.setVisible(false);
			layer2.frog.setVisible(true);
			layer2.scarecrow.setVisible(true);
			layer2.specialhuhn.setVisible(true);
			layer2.spider.setVisible(true);
			layer2.stone.setVisible(true);
			layer2.wind1.setVisible(true);
			layer2.wind2.setVisible(false);
			layer3.zeppelin.setVisible(true);
		}else if(level==7){
			layer2.boat.setVisible(true);
			layer2.escapehuhn.setVisible(false);
			layer2.frog.setVisible(true);
			layer2.scarecrow.setVisible(true);
			layer2.specialhuhn.setVisible(true);
			layer2.spider.setVisible(true);
			layer2.stone.setVisible(true);
			layer2.wind1.setVisible(true);
			layer2.wind2.setVisible(true);
			layer3.zeppelin.setVisible(true);
		}else if(level==8 || level==9 || level==10){
			for(int i=0;i<layer1.huhn3.length;i++){
				layer1.huhn3[i].setSpeed(300);
			}
			for(int i=0;i<layer2.huhn2.length;i++){
				layer2.huhn2[i].setSpeed(200);
			}
			for(int i=0;i<layer3.huhn1.length;i++){
				layer3.huhn1[i].setSpeed(100);
			}
			layer2.boat.setVisible(true);
			layer2.escapehuhn.setVisible(true);
			layer2.frog.setVisible(true);
			layer2.scarecrow.setVisible(true);
			layer2.specialhuhn.setVisible(true);
			layer2.spider.setVisible(true);
			layer2.stone.setVisible(true);
			layer2.wind1.setVisible(true);
			layer2.wind2.setVisible(true);
			layer3.zeppelin.setVisible(true);
		}
	}
}
