/*
 * Draws and hit-tests the on-screen controls on an 800 by 480 layout: an animated icon cut from a
 * three-frame strip, two arrows and a quit button. stateButton picks one of two modes in update.
 * In one, the arrows show and their alpha pulses unless they are touched; in the other, the icon
 * loops its animation. While MainGame.countVisible is below 4, the icon also blinks at triple
 * scale while WorldController.time is above 87 and at most 90, then slides right into its corner.
 * The input methods test a point against sprite bounds, and inputLeft and inputRight also store
 * the touch flags that update reads.
 */
package com.rennovel.Moorhuhn.Object;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Animation.PlayMode;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.rennovel.Moorhuhn.MainGame;
import com.rennovel.Moorhuhn.game.Asset;
import com.rennovel.Moorhuhn.game.WorldController;

public class ButtonControl {
	public Sprite icon, arrowL, arrowR,btquit;
	public boolean stateButton = false;
	public boolean isTouchL, isTouchR;
	private Vector2 pos;
	private Animation<TextureRegion> iconAnimation;
	public TextureRegion iconTexture;
	private float stateTime;
	private float alpha; 
   private boolean isUp;
   private boolean isAlphaL,isAlphaR;
   public float alphaL,alphaR;
	public ButtonControl() {
		TextureRegion iconButton=Asset.getAsset().getAssetCommon().iconButton;
		// Cuts the strip into three equal columns, and tmp[0][i] takes each column of its single
		// row.
		TextureRegion[][] tmp = iconButton.split(iconButton.getRegionWidth() / 3, iconButton.getRegionHeight());
		Array<TextureRegion> textureRegions = new Array<TextureRegion>();
		for (int i = 0; i < 3; i++) {
			textureRegions.add(tmp[0][i]);
		}
		// Plays in ping-pong at 0.25 s per frame, giving the frame order 0, 1, 2, 1, 0 and so on.
		iconAnimation = new Animation<TextureRegion>(0.25f, textureRegions,PlayMode.LOOP_PINGPONG);
		icon = new Sprite(iconAnimation.getKeyFrame(0.25f));
		arrowL = new Sprite(Asset.getAsset().getAssetCommon().arrow);
		arrowL.flip(true, false);
		arrowL.setScale(1);
		arrowR = new Sprite(Asset.getAsset().getAssetCommon().arrow);
		arrowR.setScale(1);
		btquit=new Sprite(Asset.getAsset().getAssetCommon().iconbuttonQuit);
		icon.setPosition(800 - icon.getWidth(), 310);
		// The slide starts from horizontal centre. While countVisible is below 4, update
		// overwrites the corner position set just above.
		pos=new Vector2(400-icon.getWidth()/2,310);
		arrowL.setPosition(10, 240- arrowL.getHeight()/2);
		arrowR.setPosition(800 - arrowR.getWidth()-10, 240-arrowR.getHeight()/2);
		btquit.setPosition(800-btquit.getWidth(), 480-btquit.getHeight());
		isAlphaL=true;
		isAlphaR=true;
		alphaL=1;
		alphaR=1;
	}
	public void update(){
		if (MainGame.countVisible<4){
			if(WorldController.time<=90 && WorldController.time>87){
				if (isUp) {
					// alpha bounces between 0 and 1 by the frame delta, and the bound checks flip
					// direction before it can leave that range.
					if (alpha < 1 - Gdx.graphics.getDeltaTime()) {
						alpha += Gdx.graphics.getDeltaTime();
					} else {
						isUp = false;
					}
				} else {
					if (alpha > Gdx.graphics.getDeltaTime()) {
						alpha -= Gdx.graphics.getDeltaTime();
					} else {
						isUp = true;
					}
				}
				stateTime+=Gdx.graphics.getDeltaTime();
				icon.setRegion(iconAnimation.getKeyFrame(stateTime));
				icon.setColor(icon.getColor().r, icon.getColor().g, icon.getColor().b, alpha);
				icon.setScale(3);
			}else{
			if(pos.x< 800 - icon.getWidth())
			{
				// Moves 30 units per call until it reaches 800 minus the icon width, then snaps
				// exactly there and returns to full opacity and normal scale.
				pos.x+=30;
			}else{
				pos.x=800- icon.getWidth();
				icon.setColor(icon.getColor().r, icon.getColor().g, icon.getColor().b, 1);
				icon.setScale(1);
			}
			}
			icon.setPosition(pos.x, pos.y);
		}
		if(stateButton){
			// In arrow mode, the icon is frozen on the frame shown at 0.25 s.
			icon.setRegion(iconAnimation.getKeyFrame(0.25f));
			if(isTouchL){
				alphaL=1;
			}else{
				if(isAlphaL){
					// An untouched arrow fades by 0.02 per call down to 0.02 or below, then climbs
					// back to 1, taking roughly 50 calls each way.
					if(alphaL>0.02){
					alphaL-=0.02;
					}else{
						isAlphaL=false;
					}
				}else{
					if(alphaL<1){
					alphaL+=0.02;
					}else{
						isAlphaL=true;
					}	
				}
			}
			if(isTouchR){
				alphaR=1;
			}else{
				if(isAlphaR){
					if(alphaR>0.02){
					alphaR-=0.02;
					}else{
						isAlphaR=false;
					}
				}else{
					if(alphaR<1){
					alphaR+=0.02;
					}else{
						isAlphaR=true;
					}	
				}
			}
			arrowL.setColor(arrowL.getColor().r, arrowL.getColor().g, arrowL.getColor().b, alphaL);
			arrowR.setColor(arrowR.getColor().r, arrowR.getColor().g, arrowR.getColor().b, alphaR);
		}else{
			stateTime+=Gdx.graphics.getDeltaTime();
			icon.setRegion(iconAnimation.getKeyFrame(stateTime));
		}
		
		
	}
	public void render(SpriteBatch batch) {
		icon.draw(batch);
		if (stateButton) {
			arrowL.draw(batch);
			arrowR.draw(batch);
		}
		btquit.draw(batch);
	}
	
	/**
	 * When the arrows are hidden, this returns false and leaves isTouchL as it was.
	 */
	public boolean inputLeft(float x, float y) {
		if (stateButton) {
			if (x > arrowL.getX() && x <= arrowL.getX() + arrowL.getWidth()
					&& y >= arrowL.getY()
					&& y <= arrowR.getY() + arrowR.getHeight()) {
				isTouchL = true;
				return true;
			} else {
				isTouchL = false;
				return false;
			}
		}
		return false;
	}

	/**
	 * Like inputLeft: with the arrows hidden, this returns false and isTouchR is not touched.
	 */
	public boolean inputRight(float x, float y) {
		if (stateButton) {
			if (x > arrowR.getX() && x <= arrowR.getX() + arrowR.getWidth()
					&& y >= arrowR.getY()
					&& y <= arrowR.getY() + arrowR.getHeight()) {
				isTouchR=true;
				return true;
			} else {
				isTouchR=false;
				return false;
			}
		}
		return false;
	}
	/**
	 * All edges count as hits, and the test uses the unscaled width and height at the icon's
	 * current position.
	 */
	public boolean input(float x, float y){
		if(x>=icon.getX() && x<=icon.getX()+icon.getWidth()
				&& y>=icon.getY() && y<=icon.getY()+icon.getHeight()){
			return true;
			}else{
				return false;
			}
	}
	
	/**
	 * Same inclusive bounds test, using the quit sprite's fixed top-right position.
	 */
	public boolean inputbtQuit(float x, float y){
		if(x>=btquit.getX() && x<=btquit.getX()+btquit.getWidth()
				&& y>=btquit.getY() && y<=btquit.getY()+btquit.getHeight()){
			return true;
			}else{
				return false;
			}
	}
	
}
