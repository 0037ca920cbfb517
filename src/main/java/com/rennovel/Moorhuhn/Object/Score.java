/*
 * Draws a three-part star progress bar and holds the thresholds for earning one, two or three
 * stars on a level. setScoreLevel must run first: it picks the three thresholds for levels 1 to 10
 * and works out how many pixels each point fills in each column. Each update compares the new
 * score with the previous one, grows or drains the column fills, and lights each star whose column
 * is full. It also runs a pulse on the star just earned. getStar and checkPassLevel read the same
 * thresholds.
 */
package com.rennovel.Moorhuhn.Object;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.rennovel.Moorhuhn.game.Asset;

public class Score {
	/**
	 * Current fill widths of columns one to three, from 0 up to each column region's width.
	 */
	private float x1, x2, x3;
	/**
	 * Pixels of fill per point in each column, set by setScoreLevel; while they are 0 the columns
	 * do not grow.
	 */
	private float k1, k2, k3;
	/**
	 * Score seen by the previous update; the change since then drives the fill.
	 */
	private int oldscore;
	private TextureRegion columnscore = Asset.getAsset().getAssetCommon().columnscore;
	private TextureRegion columnonescore = Asset.getAsset().getAssetCommon().onestar;
	private TextureRegion columntwoscore = Asset.getAsset().getAssetCommon().twostar;
	private TextureRegion columnthreescore = Asset.getAsset().getAssetCommon().threestar;
	/**
	 * Each star cell is 43x48 in the star sheet, and the sprites show one 24-pixel half at a time.
	 */
	private TextureRegion staroneRegion = new TextureRegion(Asset.getAsset().getAssetCommon().starscore, 0, 0, 43, 48);
	private TextureRegion startwoRegion = new TextureRegion(Asset.getAsset().getAssetCommon().starscore, 43, 0, 43, 48);
	private TextureRegion starthreeRegion = new TextureRegion(Asset.getAsset().getAssetCommon().starscore, 86, 0, 43, 48);
	private Sprite starone = new Sprite(staroneRegion, 0, 0, 43, 24);
	private Sprite startwo = new Sprite(startwoRegion, 0, 0, 43, 24);
	private Sprite starthree = new Sprite(starthreeRegion, 0, 0, 43, 24);
	private float zoom;
	private boolean zoomIn;
	private boolean zoomOut;
	/**
	 * Created when the class is initialized, so the asset regions read by the field initializers
	 * must already be available when Score is first used.
	 */
	public static Score instance = new Score();
	public int score;
	/**
	 * Which star, 1 to 3, the zoom pulse scales; 0 scales none.
	 */
	private int choice;
	
	public int scoreone;
	public int scoretwo;
	public int scorethree;
	

	public Score() {
		// All three stars sit at y 440, offset from x 400 by the column region widths.
		starone.setPosition(400 - columnscore.getRegionWidth() / 2 + (columnonescore.getRegionWidth() - 7), 440);
		startwo.setPosition(columntwoscore.getRegionWidth() + 400  - 20, 440);
		starthree.setPosition(400 + columntwoscore.getRegionWidth() + 2  +  columnthreescore.getRegionWidth() - 30, 440);
		choice = 0;
	}
	
	public void resetScore(){
		score = 0;
		x1 = 0;
		x2 = 0;
		x3 = 0;
		starone.setRegion(staroneRegion, 0, 0, 43, 24);
		startwo.setRegion(startwoRegion, 0, 0, 43, 24);
		starthree.setRegion(starthreeRegion, 0, 0, 43, 24);
		starone.setScale(1);
		startwo.setScale(1);		
		starthree.setScale(1);

	}

	/**
	 * Meant to be called each frame with the running score; the zoom pulse advances one step per
	 * call.
	 */
	public void update(int score) {
		this.score = score;
		updateScore(score);
		setZoom(choice);
	}

	public void render(SpriteBatch spriteBatch) {
		// vẽ cột điểm
		spriteBatch.draw(columnscore, 400 - columnscore.getRegionWidth() / 2, 440);

		// vẽ nội điểm cột môt
		spriteBatch.draw(columnonescore, 400 - columnscore.getRegionWidth() / 2 + 13, 450, x1,
				columnonescore.getRegionHeight());
		// vẻ nội dung điểm cột hai
		spriteBatch.draw(columntwoscore, 400, 450, x2,
				columntwoscore.getRegionHeight());
		// vẽ nội dung điểm cột ba.
		spriteBatch.draw(columnthreescore, 472, 450, x3,
				columnthreescore.getRegionHeight());
		//vẽ sao
		starone.draw(spriteBatch);
		startwo.draw(spriteBatch);
		starthree.draw(spriteBatch);
	}

	/**
	 * Worked example with the level 1 thresholds 450, 600 and 700, and W1 as column one's width:
	 * k1 is W1/450. Going from 0 to 450 adds k1*450 = W1, so column one fills, star one lights,
	 * and the pulse starts on it.
	 */
	private void updateScore(int score) {
		
		int temp = score - oldscore;
		
		if(temp >= 0){
			// A positive change fills the first column that is not yet full. When that column
			// fills, the points past its threshold spill into the next column, and on into the
			// third if the second fills too.
			if (x1 < columnonescore.getRegionWidth()) {
				x1 += k1 * temp;
				if (x1 >= columnonescore.getRegionWidth()) {
					x1 = columnonescore.getRegionWidth();
					x2 += k2 * (score - scoreone);
					if (x2 >= columntwoscore.getRegionWidth()) {
						x2 = columntwoscore.getRegionWidth();
						x3 += k3 * (score - scoretwo);
						if (x3 >= columnthreescore.getRegionWidth()) {
							x3 = columnthreescore.getRegionWidth();
						}
					}
					zoomIn = true;
					choice = 1;
				}
			} else if (x2 < columntwoscore.getRegionWidth()) {
				x2 += k2 * temp;
				if (x2 >= columntwoscore.getRegionWidth()) {
					x2 = columntwoscore.getRegionWidth();
					starone.setScale(1);
					x3 += k3 * (score - scoretwo);
					if (x3 >= columnthreescore.getRegionWidth()) {
						starone.setScale(1);
						startwo.setScale(1);
						x3 = columnthreescore.getRegionWidth();
					}
					zoomIn = true;
					choice = 2;
				}
			} else if (x3 < columnthreescore.getRegionWidth()) {
				x3 += k3 * temp;
				if (x3 >= columnthreescore.getRegionWidth()) {
					x3 = columnthreescore.getRegionWidth();
					starone.setScale(1);
					startwo.setScale(1);
					zoomIn = true;
					choice = 3;
				}
			}
		} else if(temp < 0){
			// A negative change drains from column three down. A column is touched only if the old
			// score was at most its threshold plus the drop. If the old score was past the
			// threshold, the capped fill is first rebuilt as full width plus the excess. Example,
			// level 1 dropping from 720 to 650: x3 becomes W3 + k3*20 - k3*70 = W3/2, matching 50
			// of 100 points. Column two is skipped because 720 is more than 600 + 70.
			if(x3 > 0 && oldscore <= scorethree -temp){
				if(oldscore >= scorethree){
					x3 = columnthreescore.getRegionWidth() + k3 * (oldscore -scorethree);
				}
				x3 += k3 * temp;
				if(x3 <= 0){
					x3 = 0;
				}
			}
			// Column two also needs the old score to be at least scoreone.
			if(x2 > 0 && oldscore <= scoretwo -temp && oldscore >= scoreone){
				if(oldscore >= scoretwo){
					x2 = columntwoscore.getRegionWidth() + k2 * (oldscore -scoretwo);
				}
				x2 += k2 * temp;
				if(x2 <= 0){
					x2 = 0;
				}
			}
			if(x1 > 0 && oldscore <= scoreone -temp){
				if(oldscore >= scoreone ){
					x1 = columnonescore.getRegionWidth() + k1 * (oldscore -scoreone);
				}
				x1 += k1 * temp;
				if(x1 <= 0){
					x1 = 0;
				}
			}
		}

		// A full column shows the lower half (rows 24 to 47) of its star cell; otherwise the star
		// shows the upper half.
		if (x1 >= columnonescore.getRegionWidth()) {
			starone.setRegion(staroneRegion, 0, 24, 43, 24);
		} else {
			starone.setRegion(staroneRegion, 0, 0, 43, 24);
		}
		if (x2 >= columntwoscore.getRegionWidth()) {
			startwo.setRegion(startwoRegion, 0, 24, 43, 24);
		} else {
			startwo.setRegion(startwoRegion, 0, 0, 43, 24);
		}
		
		if (x3 >= columnthreescore.getRegionWidth()) {
			starthree.setRegion(starthreeRegion, 0, 24, 43, 24);
		} else {
			starthree.setRegion(starthreeRegion, 0, 0, 43, 24);
		}
		oldscore = score;
	}

	/**
	 * Zoom climbs by 0.3 per call up to 5, then falls by 0.3 back to 1, and the chosen star is
	 * scaled by it on each call. Because choice stays set, that star stays at scale 1 once the
	 * pulse settles.
	 */
	private void setZoom(int choice) {
		if (zoomIn) {
			if (zoom < 5) {
				zoom += 0.3f;
			} else {
				zoom = 5;
				zoomIn = false;
				zoomOut = true;
			}
		}

		if (zoomOut) {
			if (zoom > 1) {
				zoom -= 0.3f;
			} else {
				zoom = 1;
				zoomOut = false;
			}
		}

		if (choice == 1)
			starone.setScale(zoom, zoom);
		else if (choice == 2)
			startwo.setScale(zoom, zoom);
		else if (choice == 3)
			starthree.setScale(zoom, zoom);
	}
	
	/**
	 * Levels 1 to 10 set the thresholds, and any other index keeps the previous ones. Each k
	 * divides a column's width by the points that column spans; for example, level 1 gives column
	 * three W3/100.
	 */
	public void setScoreLevel(int score, int index){

		switch(index){
		case 1:
			scoreone = 450;
			scoretwo = 600;
			scorethree = 700;
			break;
		case 2:
			scoreone = 550;
			scoretwo = 700;
			scorethree = 800;
			break;
		case 3:
			scoreone = 650;
			scoretwo = 800;
			scorethree = 900;
			break;
		case 4:
			scoreone = 750;
			scoretwo = 900;
			scorethree = 1000;
			break;
		case 5:
			scoreone = 850;
			scoretwo = 1000;
			scorethree = 1100;
			break;
		case 6:
			scoreone = 900;
			scoretwo = 1050;
			scorethree = 1200;
			break;
		case 7:
			scoreone = 950;
			scoretwo = 1100;
			scorethree = 1300;
			break;
		case 8:
			scoreone = 1000;
			scoretwo = 1150;
			scorethree = 1400;
			break;
		case 9:
			scoreone = 1050;
			scoretwo = 1250;
			scorethree = 1500;
			break;
		case 10:
			scoreone = 1100;
			scoretwo = 1350;
			scorethree = 1600;
			break;
		}
		k1 = (float)columnonescore.getRegionWidth() / scoreone;
		k2 = (float)columntwoscore.getRegionWidth() / (scoretwo - scoreone);
		k3 = (float)columnthreescore.getRegionWidth() / (scorethree - scoretwo);
		
	}
	
	/**
	 * Example with level 1: below 450 gives 0 stars, 599 gives 1, 600 gives 2, and 700 or more
	 * gives 3.
	 */
	public int getStar(int score){
		int star = 0;
		if(score >= scoreone){
			if((score >= scoreone) && (score < scoretwo)){
				star = 1;
			}else if((score >= scoretwo) && (score < scorethree)){
				star = 2;
			}else if((score >= scorethree)){
				star = 3;
			}
			return star;
		}else {
			return 0;
		}
	
	}
	
	/**
	 * Passing needs only the one-star threshold.
	 */
	public boolean checkPassLevel(int score){
		if(score >= scoreone){
			return true;
		}else {
			return false;
		}
	}

}
