/*
 * Groups eight ObjectStand icicles, each built from the winter icicle and icicle-death animations
 * and placed at a fixed spot. move, update, render and setVisible forward to every icicle, and
 * checkAll reports whether all of them have died.
 */
package com.rennovel.Moorhuhn.Object.SeasonWinter;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.rennovel.Moorhuhn.game.Asset;

public class Icicle {
	public ObjectStand[] icicle;
	public boolean isVisible;
	public Icicle() {
		icicle=new ObjectStand[8];
		for(int i=0;i<8;i++) {
			icicle[i]=new ObjectStand(Asset.getAsset().getAssetWinter().icicleAnimation, Asset.getAsset().getAssetWinter().icicleDieAnimation);
		}
		icicle[0].setPosition(1125, 365);
		icicle[1].setPosition(1163, 330);
		icicle[2].setPosition(1114, 255);
		icicle[3].setPosition(1182, 269);
		icicle[4].setPosition(1179, 222);
		icicle[5].setPosition(1076, 214);
		icicle[6].setPosition(1116, 310);
		icicle[7].setPosition(1148, 195);
		isVisible=true;
	}
	public void move(float dx) {
		for(int i=0;i<8;i++) {
			icicle[i].move(dx);
		}
	}
	public void update(float delta) {
		for(int i=0;i<8;i++) {
			icicle[i].update(delta);
		}
	}
	public void render(SpriteBatch batch) {
		for(int i=0;i<8;i++) {
			icicle[i].render(batch);
		}
	}
	public void setVisible(boolean isVisible) {
		// This sets each icicle's own flag, not this object's isVisible field.
		for(int i=0;i<8;i++) {
			icicle[i].isVisible=isVisible;
		}
	}
	public boolean checkAll() {
		boolean check=true;
		for(int i=0;i<8;i++) {
			// There is no early exit: a single living icicle makes the result false, so it is true
			// only when all eight are dead.
			if(!icicle[i].isDie)
				check=false;
		}
		return check;
	}
}
