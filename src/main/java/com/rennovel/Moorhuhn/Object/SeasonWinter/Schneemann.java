/*
 * Animates a snowman that walks in steps and is knocked over when the stand under it falls. Each
 * time a caller sets isMove, it plays one pass of its walk animation while sliding left or right,
 * then stops on the first frame. Every update refreshes two narrow hit strips. While the linked
 * ObjectStand is dead and lies under the snowman's centre, the snowman dies, sinks for a few
 * updates and is then parked off screen.
 */
package com.rennovel.Moorhuhn.Object.SeasonWinter;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.rennovel.Moorhuhn.game.Asset;

public class Schneemann {
	private Animation<TextureRegion> schneemannAnimation;
	public Sprite schneemann;
	public Rectangle recL,recR;
	public float stateTime;
	public boolean isDie,bonus;
	public int count,dir;// 1-moves right,2-moves left
	public boolean isVisible,isMove;

	/**
	 * Starts on the first animation frame at (1370, 140), heading left.
	 */
	public Schneemann() {
		schneemannAnimation=Asset.getAsset().getAssetWinter().schneemannAnimation;
		schneemann=new Sprite(schneemannAnimation.getKeyFrame(stateTime));
		schneemann.setPosition(1370, 70 * 2);
		dir=2;//left
		isVisible=true;
		recL=new Rectangle();
		recR=new Rectangle();
	}

	/**
	 * The walk animation advances by the frame time from Gdx.graphics, while the slide uses the
	 * passed delta at 80 px per second.
	 */
	public void update(float delta,ObjectStand os) {
		if (isVisible) {
			if(!isDie){
				if(isMove){
					if(dir==1){
						stateTime+=Gdx.graphics.getDeltaTime();
						schneemann.setRegion(schneemannAnimation.getKeyFrame(stateTime));
						// flip toggles the current state, so the check keeps the sprite from
						// flipping back and forth on alternate frames.
						if(!schneemann.isFlipX()){
							schneemann.flip(true, false);
						}
						schneemann.translateX(40*2*delta);
						// Once one pass of the animation ends, the step stops and the first frame
						// is shown, so each isMove covers exactly one animation cycle.
						if(schneemannAnimation.isAnimationFinished(stateTime)){
							isMove=false;
							stateTime=0;
							schneemann.setRegion(schneemannAnimation.getKeyFrame(stateTime));
							if(!schneemann.isFlipX()){
								schneemann.flip(true, false);
							}
						}
					}
					else if(dir==2){
						stateTime+=Gdx.graphics.getDeltaTime();
						schneemann.setRegion(schneemannAnimation.getKeyFrame(stateTime));
						schneemann.translateX(-40*2*delta);
						if(schneemannAnimation.isAnimationFinished(stateTime)){
							isMove=false;
							stateTime=0;
							schneemann.setRegion(schneemannAnimation.getKeyFrame(stateTime));
						}
					}
				}
				// Two 15-px-wide strips spanning the full height, starting at x+15 and x+30.
				recL.set(schneemann.getX()+15,schneemann.getY(),15,schneemann.getHeight());
				recR.set(schneemann.getX()+30, schneemann.getY(), 15, schneemann.getHeight());
				if(os.isDie){
					// The centre must lie within the stand's width inset by 30 on each side, e.g.
					// a stand at x 500 with width 200 needs a centre between 530 and 670.
					if(schneemann.getX()+schneemann.getWidth()/2>=os.obj.getX()+30&&schneemann.getX()+schneemann.getWidth()/2<=os.obj.getX()+os.obj.getWidth()-30){
						isDie=true;
						isMove=false;
						stateTime=0;
					}
				}
			}
			else {
				// After death stateTime counts updates, not seconds: reset to 0 on death, it
				// passes 20 on the 21st update, and the sprite then moves to (-1000, -1000).
				schneemann.setRegion(schneemannAnimation.getKeyFrame(0));
				schneemann.translateY(-50*delta);
				stateTime+=1;
				if(stateTime>20)
					schneemann.setPosition(-1000, -1000);
			}
		}
	}

	public void render(SpriteBatch sb) {
		if(isVisible)
			schneemann.draw(sb);
	}

	public void setVisible(boolean b) {
		isVisible=b;
	}
}
