/*
 * Ten gravestone sprites in a fixed formation, each with its own hit rectangle and score: one
 * randomly chosen grave scores 25 and the rest score -2. move shifts all of them together, and
 * update refreshes the rectangles only while visible.
 */
package com.rennovel.Moorhuhn.Object.SeasonWinter;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.rennovel.Moorhuhn.game.Asset;

public class Gravestone {
	public int max=10;
	public Sprite[] grave;
	public Rectangle[] rec;
	public int score[];
	public boolean isVisible;
	public boolean isBonus;
	public Gravestone() {
		grave=new Sprite[max];
		rec=new Rectangle[max];
		score=new int[max];
		int random=Asset.getRandom(0, max-1);
		for(int i=0;i<max;i++) {
			score[i]=-2;
		}
		// This is written after the fill loop, so exactly one slot holds 25; for example, random 4
		// gives -2,-2,-2,-2,25,-2,... .
		score[random]=25;
		for(int i=0;i<max;i++) {
			grave[i]=new Sprite(Asset.getAsset().getAssetWinter().gravestone);
			rec[i]=new Rectangle();
		}
		// Rows of 4, 3, 2 and 1 graves step 25 px down in y and 30 px right in x, forming a
		// triangle; these fixed indices need max to be at least 10.
		grave[0].setPosition(1680, 235);
		grave[1].setPosition(1740, 235);
		grave[2].setPosition(1800, 235);
		grave[3].setPosition(1860, 235);
		grave[4].setPosition(1710, 210);
		grave[5].setPosition(1770, 210);
		grave[6].setPosition(1830, 210);
		grave[7].setPosition(1740, 185);
		grave[8].setPosition(1800, 185);
		grave[9].setPosition(1770, 160);
		isVisible=true;
	}
	public void move(float dx) {
		for(int i=0;i<max;i++) {
			grave[i].translateX(dx);
		}
	}
	public void update() {
		if(isVisible) {
			for(int i=0;i<max;i++) {
				rec[i].set(grave[i].getX(),grave[i].getY(),grave[i].getWidth(),grave[i].getHeight());
			}
		}
	}
	public void render(SpriteBatch batch) {
		if(isVisible) {
			for(int i=0;i<max;i++) {
				grave[i].draw(batch);
			}
		}
	}
	public void setVisible(boolean isVisible) {
		this.isVisible=isVisible;
	}
}
