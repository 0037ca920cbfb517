/*
 * Runs the per-frame logic of the spring level: it reads accelerometer, keyboard and touch input
 * to pan the camera and scroll the scene, then resolves each shot against the scene's objects and
 * keeps the running score. update calls handlerInput first, then advances the scene, the floating
 * score labels and the bullets, and finally credits an eaten apple. A fresh touch fires only when
 * the bullet holder reports a bullet. fire then tests season.heart against targets in a fixed
 * order from layer1 down to layer4 and stops at the first hit, so earlier objects and the layer
 * polygons shield those tested later. Camera state (position, fire, check, speedcamera) is shared
 * with CameraHelper and read back here after each camera call.
 */
package com.rennovel.Moorhuhn.Controller;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.math.Rectangle;
import com.rennovel.Moorhuhn.game.Asset;
import com.rennovel.Moorhuhn.game.Season;
import com.rennovel.Moorhuhn.until.CameraHelper;
import com.rennovel.Moorhuhn.until.MoorhuhnGamePreferences;
import com.rennovel.Moorhuhn.until.Point;

public class SpringController {
	/**
	 * Running total, starting at 0. Every penalty and the flower case clamp it at 0, and every
	 * other change adds a positive amount, so it never goes below zero.
	 */
	private int score;
	public Season season;
	public CameraHelper cameraHelper;
	/**
	 * Map width passed to CameraHelper.setMaxMap and used to place the camera at start.
	 */
	private float maxWidth;
	public SpringController(Season season,CameraHelper camera)
	{
		this.season = season;
		cameraHelper = camera;
		maxWidth = 2223f;
		// Starts the camera centred on the map: (2223 + 400) / 2 = 1311.5.
		cameraHelper.position.x = (maxWidth + 400)/2;
		cameraHelper.setMaxMap(maxWidth);
		
	}
	/**
	 * Input is handled before the scene update, so springSeason.update sees this frame's camera x.
	 */
	public void update(float delta)  {
		handlerInput(delta);
		// fire is set by a successful shot earlier in this same update. The camera is raised 5
		// units and the flag is cleared at once, so the kick lasts one frame and the next update
		// puts y back to 240.
		if(cameraHelper.fire)
		{
			
			cameraHelper.position.y+=5;
			if(cameraHelper.fire) 
				cameraHelper.fire = false;
		}
		else 
		{
			cameraHelper.position.y = 240;
		}
		
		season.springSeason.update(delta,cameraHelper.position.x);
		season.listscore.update();
		season.bullet.update();
		// apple_isEat is set outside this class. Clearing it after paying 150 points makes sure
		// each eaten apple is credited only once; the label is placed at the apple's centre.
		if(season.springSeason.layer2.snailapple.apple_isEat)
		{
			score += 150;
			season.listscore.addScore("+150",season.springSeason.layer2.snailapple.apple.getX()+season.springSeason.layer2.snailapple.apple.getWidth()/2,season.springSeason.layer2.snailapple.apple.getY()+season.springSeason.layer2.snailapple.apple.getHeight()/2);
			season.springSeason.layer2.snailapple.apple_isEat = false;
		}
	}
	
	/**
	 * The accelerometer only steers while stateButton is false, and a tap on the toggle button
	 * flips that flag. Keyboard and touch are read on every frame.
	 */
	public void handlerInput(float delta)
	{
		if(!season.button.stateButton)
			handlerInputAccelerometer(delta);
		handlerInputKeyPressed(delta);
		handlerInputTouch();
	}

	private void handlerInputAccelerometer(float delta)
	{
		cameraHelper.CameraAccelerometer(delta,season.springSeason);
		
	}
	private void handlerInputKeyPressed(float delta)
	{
		// The scene scrolls with speedcamera only when CameraHelper leaves check set after this
		// call, which keeps the layers in step with the camera.
		cameraHelper.CameraKeypressed(delta);
		if(cameraHelper.check)
		{
			season.springSeason.handlerInput(cameraHelper.speedcamera, delta);
		}
		// Space or either Control key reloads.
		if(Gdx.input.isKeyPressed(Keys.SPACE)||Gdx.input.isKeyPressed(Keys.CONTROL_RIGHT) || Gdx.input.isKeyPressed(Keys.CONTROL_LEFT)) 
		{
			season.bullet.reload();
		}
	
	}
	
	// Touch positions are mapped from screen pixels to the 800x480 GUI space
	private void handlerInputTouch()
	{
		// A fresh tap on the toggle button only flips stateButton. The return keeps that tap from
		// also firing a shot.
		if(Gdx.input.justTouched())
		{
			
			// Screen y grows downward and GUI y grows upward, so y is flipped. Example on a
			// 1600x960 screen: a touch at (400, 240) gives xin = 200 and yin = 480 - 120 = 360.
			float xin = Gdx.input.getX() * 800f / Gdx.graphics.getWidth();
			
			float yin = 480f - Gdx.input.getY() * 480f / Gdx.graphics.getHeight();
			
			if(season.button.input(xin, yin))
			{
				
				if(season.button.stateButton) season.button.stateButton  = false;
				else season.button.stateButton = true;
				return;
			}
			
		}
		
		// A held touch on the left or right arrow pans with the frame delta. On the first frame of
		// a touch, justTouched and isTouched are both true, so the returns here also stop an arrow
		// press from reaching the shooting block below.
		if(Gdx.input.isTouched())
		{
			
			float xin = Gdx.input.getX() * 800f / Gdx.graphics.getWidth();
			
			float yin = 480f - Gdx.input.getY() * 480f / Gdx.graphics.getHeight();
			if(season.button.inputLeft(xin, yin))
			{
				 cameraHelper.keyLeft(Gdx.graphics.getDeltaTime());
				if(cameraHelper.check)
				{
					
					season.springSeason.moveLeft(cameraHelper.speedcamera, Gdx.graphics.getDeltaTime());
				}
				return;
			}
			
			
			if(season.button.inputRight(xin, yin))
			{
				
				cameraHelper.keyRight(Gdx.graphics.getDeltaTime());
				if(cameraHelper.check)
				{
					
					season.springSeason.moveRight(cameraHelper.speedcamera, Gdx.graphics.getDeltaTime());
				}
				return;
			}
		
		}
		
			// Handles fresh touches not used by the toggle or arrow buttons: the quit button,
			// otherwise a shot.
			if(Gdx.input.justTouched())
			{

				float xin = Gdx.input.getX() * 800f / Gdx.graphics.getWidth();
				
				float yin = 480f - Gdx.input.getY() * 480f / Gdx.graphics.getHeight();
					
					if(season.button.inputbtQuit(xin, yin))
					{
						
						// Opens the exit dialog only if it is not already shown. Either way the
						// tap is consumed.
						if(!season.dialogExit.isVisible)
							season.dialogExit.setVisible();
						return;
					}
					
					// Refreshes season.heart against the current camera x before fire reads its
					// rectangle and sprite position.
					season.heart.update(cameraHelper.position.x);
					// With a bullet available, it sets the camera kick, uses up the bullet and
					// resolves the hit. Otherwise it plays the empty-shot sound, and a tap inside
					// the reload sprite's bounds (edges included) reloads.
					if(season.bullet.checkBullet()) 
					{
						cameraHelper.fire = true;
						season.bullet.fire();
						fire();
						
					}
					else 
					{
						if(MoorhuhnGamePreferences.instance.sound)
							Asset.getAsset().assetSound.empty_shot.play();
						if(xin>=season.bullet.reload.getX() && xin <= season.bullet.reload.getX() + season.bullet.reload.getWidth()
								&& yin>=season.bullet.reload.getY() && yin <= season.bullet.reload.getY() + season.bullet.reload.getHeight())
							season.bullet.reload();
					}
			}
	}
	
	private void fire()
	{
		// If the heart's centre lies inside layer1's polygon, the shot stops there and nothing
		// behind it is hit.
		if(season.springSeason.layer1.polygon.contains(new Point(season.heart.heart.getX()+season.heart.heart.getWidth()/2,season.heart.heart.getY() + season.heart.heart.getHeight()/2))) return;
		// Tests living leaves of leaf1, then leaf2. The first overlap marks the leaf dead,
		// restarts its stateTime and scores +1.
		for(int i=0;i<season.springSeason.layer1.leaf1.max;i++)
		{
			if(!season.springSeason.layer1.leaf1.leaf[i].isDie)
				if(checkCollision(season.springSeason.layer1.leaf1.leaf[i].rec, season.heart.rec))
				{
					season.springSeason.layer1.leaf1.leaf[i].isDie = true;
					season.springSeason.layer1.leaf1.leaf[i].stateTime = 0;
					score++;
					season.listscore.addScore("+1", season.heart.heart.getX() + season.heart.heart.getWidth()/2,season.heart.heart.getY() + season.heart.heart.getHeight()/2);
					return;
				}
		}
		for(int i=0;i<season.springSeason.layer1.leaf2.max;i++)
		{
			if(!season.springSeason.layer1.leaf2.leaf[i].isDie)
				if(checkCollision(season.springSeason.layer1.leaf2.leaf[i].rec, season.heart.rec))
				{
					season.springSeason.layer1.leaf2.leaf[i].isDie = true;
					season.springSeason.layer1.leaf2.leaf[i].stateTime = 0;
					score++;
					season.listscore.addScore("+1", season.heart.heart.getX() + season.heart.heart.getWidth()/2,season.heart.heart.getY() + season.heart.heart.getHeight()/2);
					return;
				}
		}
		
		// The big chicken is worth 25 and plays its own sound when sound is enabled.
		if(!season.springSeason.layer1.bighuhn.isDie)
			if(checkCollision(season.springSeason.layer1.bighuhn.rec, season.heart.rec))
			{
			
				if(MoorhuhnGamePreferences.instance.sound)
					Asset.getAsset().assetSound.big_huhn_shot.play();
				season.springSeason.layer1.bighuhn.isDie = true;
				season.springSeason.layer1.bighuhn.stateTime = 0;
				score += 25;
				season.listscore.addScore("+25",season.heart.heart.getX() + season.heart.heart.getWidth()/2,season.heart.heart.getY() + season.heart.heart.getHeight()/2);
				return;
			}
		
		// The car is tested only while visible. The door is a point-in-polygon2 test and the cover
		// is a rectangle test, each worth 20 once. A centre inside polygon1 but outside polygons 2
		// to 4 only emits car particles and ends the shot without scoring.
		if(season.springSeason.layer1.car.isVisible)
		{
			if(!season.springSeason.layer1.car.doorcar_isDie)
				if(season.springSeason.layer1.car.checkCollision(season.heart.heart.getX() + season.heart.heart.getWidth()/2, season.heart.heart.getY() + season.heart.heart.getHeight()/2,season.springSeason.layer1.car.polygon2 ))
				{
					season.springSeason.layer1.car.doorcar_isDie = true;
					score += 20;
					season.listscore.addScore("+20",season.heart.heart.getX() + season.heart.heart.getWidth()/2,season.heart.heart.getY() + season.heart.heart.getHeight()/2);
					return;
				}
			if(!season.springSeason.layer1.car.covercar_isDie)
				if(checkCollision(season.springSeason.layer1.car.rec, season.heart.rec))
				{
					season.springSeason.layer1.car.covercar_isDie = true;
					score += 20;
					season.listscore.addScore("+20",season.heart.heart.getX() + season.heart.heart.getWidth()/2,season.heart.heart.getY() + season.heart.heart.getHeight()/2);
					return;
				}
			if(season.springSeason.layer1.car.checkCollision(season.heart.heart.getX() + season.heart.heart.getWidth()/2, season.heart.heart.getY() + season.heart.heart.getHeight()/2,season.springSeason.layer1.car.polygon1 ))
				if(!season.springSeason.layer1.car.checkCollision(season.heart.heart.getX() + season.heart.heart.getWidth()/2, season.heart.heart.getY() + season.heart.heart.getHeight()/2,season.springSeason.layer1.car.polygon2 ))
					if(!season.springSeason.layer1.car.checkCollision(season.heart.heart.getX() + season.heart.heart.getWidth()/2, season.heart.heart.getY() + season.heart.heart.getHeight()/2,season.springSeason.layer1.car.polygon3 ))
						if(!season.springSeason.layer1.car.checkCollision(season.heart.heart.getX() + season.heart.heart.getWidth()/2, season.heart.heart.getY() + season.heart.heart.getHeight()/2,season.springSeason.layer1.car.polygon4 ))
							{
								season.springSeason.layer1.particleCar.setState(season.heart.heart.getX() + season.heart.heart.getWidth()/2,season.heart.heart.getY() + season.heart.heart.getHeight()/2);
								return;
							}
		}
		
		// The flower chicken on layer1 is worth 25 while visible and alive.
		if(season.springSeason.layer1.huhn_in_flower.isVisible)
		if(!season.springSeason.layer1.huhn_in_flower.isDie)
		if(checkCollision(season.springSeason.layer1.huhn_in_flower.rec, season.heart.rec))
		{
			season.springSeason.layer1.huhn_in_flower.isDie = true;
			season.springSeason.layer1.huhn_in_flower.stateTime = 0;
			score += 25;
			season.listscore.addScore("+25",season.heart.heart.getX() + season.heart.heart.getWidth()/2,season.heart.heart.getY() + season.heart.heart.getHeight()/2);
			return;
		}

		// Hitting the sign post costs 25, clamped at 0. For example, a score of 10 becomes 0, but
		// the label still shows "-25". rec1 or rec3 sets lr to true, rec2 sets it to false, and
		// rec4 leaves it unchanged.
		if(checkCollision(season.springSeason.layer1.sign_post.rec1, season.heart.rec) || checkCollision(season.springSeason.layer1.sign_post.rec3, season.heart.rec))
		{
			season.springSeason.layer1.sign_post.lr = true;
			if(score >= 25) score -= 25;
			else score = 0;
			season.listscore.addScore("-25",season.heart.heart.getX() + season.heart.heart.getWidth()/2,season.heart.heart.getY() + season.heart.heart.getHeight()/2);
			return;
		} 
		else if(checkCollision(season.springSeason.layer1.sign_post.rec2, season.heart.rec))
		{
			season.springSeason.layer1.sign_post.lr = false;
			if(score >= 25) score -= 25;
			else score = 0;
			season.listscore.addScore("-25",season.heart.heart.getX() + season.heart.heart.getWidth()/2,season.heart.heart.getY() + season.heart.heart.getHeight()/2);
			return;
		}
		else if(checkCollision(season.springSeason.layer1.sign_post.rec4, season.heart.rec))
		{
			if(score >= 25) score -= 25;
			else score = 0;
			season.listscore.addScore("-25",season.heart.heart.getX() + season.heart.heart.getWidth()/2,season.heart.heart.getY() + season.heart.heart.getHeight()/2);
			return;
		}
		
		// A layer2 chicken counts as hit if either of its two rectangles overlaps. Hitting it
		// resets timeFrame and scores 5.
		for(int i=0;i<season.springSeason.layer2.huhn3.length;i++)
		{
			if(season.springSeason.layer2.huhn3[i].isDie) continue;
			
				if(checkCollision(season.heart.rec, season.springSeason.layer2.huhn3[i].rec1) || checkCollision(season.heart.rec, season.springSeason.layer2.huhn3[i].rec2))
				{
					if(MoorhuhnGamePreferences.instance.sound)
						Asset.getAsset().assetSound.huhn_shot_layer1.play();
					season.springSeason.layer2.huhn3[i].isDie = true;
					season.springSeason.layer2.huhn3[i].timeFrame = 0;
					score += 5;
					season.listscore.addScore("+5",season.heart.heart.getX() + season.heart.heart.getWidth()/2,season.heart.heart.getY() + season.heart.heart.getHeight()/2);
					return;
				}
			
		}
		
		// Windmill wings are tested by point-in-polygon on the heart's centre, are worth 25 and
		// are only active while the windmill is visible.
		if(season.springSeason.layer2.wind.isVisible)
		{
			for(int i=0;i<season.springSeason.layer2.wind.max;i++)
			{
				if(season.springSeason.layer2.wind.windmillwing[i].isDie) continue;
				if(season.springSeason.layer2.wind.windmillwing[i].polygon.contains(new Point(season.heart.heart.getX()+season.heart.heart.getWidth()/2,season.heart.heart.getY() + season.heart.heart.getHeight()/2)))
				{
					season.springSeason.layer2.wind.windmillwing[i].isDie = true;
					season.springSeason.layer2.wind.windmillwing[i].stateTime = 0;
					score += 25;
					season.listscore.addScore("+25",season.heart.heart.getX() + season.heart.heart.getWidth()/2,season.heart.heart.getY() + season.heart.heart.getHeight()/2);
					return;
				}
			}
			
		}
		
		// Each flower carries its own score, which may be negative. The total is clamped at 0, and
		// the label gets a "+" only for non-negative values: 10 shows "+10" and -15 shows "-15".
		// The label is drawn at the flower's position, not at the heart.
		if(season.springSeason.layer2.flower.isVisible)
		{
			for(int i=0;i<season.springSeason.layer2.flower.flower.length;i++)
			{
				if(!season.springSeason.layer2.flower.flower[i].isDie)
					if(checkCollision(season.springSeason.layer2.flower.flower[i].rec,season.heart.rec)){
						season.springSeason.layer2.flower.flower[i].isDie = true;
						score = score + season.springSeason.layer2.flower.flower[i].score;
						if(score<= 0) score = 0;
						String tmp;
						if(season.springSeason.layer2.flower.flower[i].score>=0) 
						{
							tmp = "+"+ Integer.toString(season.springSeason.layer2.flower.flower[i].score);
						}
						else tmp = Integer.toString(season.springSeason.layer2.flower.flower[i].score);
						season.listscore.addScore(tmp,season.springSeason.layer2.flower.flower[i].flower.getX(),season.springSeason.layer2.flower.flower[i].flower.getY() );
						return;
					}
			}
			
		}
		
		// Shooting a tree scores nothing. It raises that tree's leaf count, lets checkLeaf react
		// to it and spawns particles at the heart's centre.
		if(checkCollision(season.springSeason.layer1.rectree1, season.heart.rec))
		{
			
			if(MoorhuhnGamePreferences.instance.sound) Asset.getAsset().assetSound.tree_shot.play();
			season.springSeason.layer1.leaf1.count++;
			season.springSeason.layer1.leaf1.checkLeaf();
			season.springSeason.layer1.particle.addParticle(season.heart.heart.getX() + season.heart.heart.getWidth()/2,season.heart.heart.getY() + season.heart.heart.getHeight()/2);
			return;
		}
		if(checkCollision(season.springSeason.layer1.rectree2, season.heart.rec))
		{
			if(MoorhuhnGamePreferences.instance.sound) Asset.getAsset().assetSound.tree_shot.play();
			season.springSeason.layer1.leaf2.count++;
			season.springSeason.layer1.leaf2.checkLeaf();
			season.springSeason.layer1.particle.addParticle(season.heart.heart.getX() + season.heart.heart.getWidth()/2,season.heart.heart.getY() + season.heart.heart.getHeight()/2);
			return;
		}

		

		
		// Only while the snail and apple are visible. recsnail1 just sets the snail moving.
		// recsnail2 kills the snail and costs 25, clamped at 0. A shot that hits neither falls
		// through to the apple test.
		if(season.springSeason.layer2.snailapple.isVisible)
		{
			if(!season.springSeason.layer2.snailapple.snail_isDie)
			{
				if(checkCollision(season.springSeason.layer2.snailapple.recsnail1, season.heart.rec)) 
				{
					season.springSeason.layer2.snailapple.snail_isMove = true;
					return;
				}
				else
				{
					if(checkCollision(season.springSeason.layer2.snailapple.recsnail2, season.heart.rec))
					{
						season.springSeason.layer2.snailapple.snail_isDie = true;
						if(score >=25) score -= 25;
						else score = 0;
						season.listscore.addScore("-25",season.heart.heart.getX() + season.heart.heart.getWidth()/2,season.heart.heart.getY() + season.heart.heart.getHeight()/2);
						return;
					}
				}
			}
			
			// Shooting the apple costs 25, clamped at 0. There is no return here, so the same shot
			// goes on to be tested against the scarecrow and the layers behind it.
			if(!season.springSeason.layer2.snailapple.apple_isDie)
				{
					if(checkCollision(season.springSeason.layer2.snailapple.recapple, season.heart.rec))
					{
						season.springSeason.layer2.snailapple.apple_isDie = true;
						if(score>=25) score -= 25;
						else score = 0;
						season.listscore.addScore("-25",season.heart.heart.getX() + season.heart.heart.getWidth()/2,season.heart.heart.getY() + season.heart.heart.getHeight()/2);
					}
				}
		}
		
		
		// Shooting the scarecrow scores nothing. It calls setState1 with the camera x on every
		// chicken in layers 2, 3 and 4.
		if(season.springSeason.layer2.scarecrow.isVisible)
			if(!season.springSeason.layer2.scarecrow.isDie)
				if(checkCollision(season.springSeason.layer2.scarecrow.rec, season.heart.rec))
				{
					
					if(MoorhuhnGamePreferences.instance.sound) Asset.getAsset().assetSound.scarecrow_shoot.play();
					season.springSeason.layer2.scarecrow.isDie = true;
					for(int i=0;i<season.springSeason.layer2.huhn3.length;i++)
						season.springSeason.layer2.huhn3[i].setState1(cameraHelper.position.x);
					
					for(int i=0;i<season.springSeason.layer3.huhn2.length;i++)
						season.springSeason.layer3.huhn2[i].setState1(cameraHelper.position.x);
					
					for(int i=0;i<season.springSeason.layer4.huhn1.length;i++)
						season.springSeason.layer4.huhn1[i].setState1(cameraHelper.position.x);
					return;
				}
		
		// The flower chicken on layer3 is worth 25 while visible and alive.
		if(season.springSeason.layer3.huhn_in_flower.isVisible)
		if(!season.springSeason.layer3.huhn_in_flower.isDie)
			if(checkCollision(season.springSeason.layer3.huhn_in_flower.rec, season.heart.rec))
			{
				season.springSeason.layer3.huhn_in_flower.isDie = true;
				season.springSeason.layer3.huhn_in_flower.stateTime = 0;
				score += 25;
				season.listscore.addScore("+25",season.heart.heart.getX() + season.heart.heart.getWidth()/2,season.heart.heart.getY() + season.heart.heart.getHeight()/2);
				return;
			}
		
		// A centre inside layer2's polygon shields the layer3 chickens and everything after them.
		if(season.springSeason.layer2.polygon.contains(new Point(season.heart.heart.getX()+season.heart.heart.getWidth()/2,season.heart.heart.getY() + season.heart.heart.getHeight()/2))) return;	
		// A layer3 chicken is hit through either rectangle. It resets timeFrame and scores 10.
		for(int i=0;i<season.springSeason.layer3.huhn2.length;i++)
		{
			if(season.springSeason.layer3.huhn2[i].isDie) continue;
			
				if(checkCollision(season.heart.rec, season.springSeason.layer3.huhn2[i].rec1) || checkCollision(season.heart.rec, season.springSeason.layer3.huhn2[i].rec2))
				{
					if(MoorhuhnGamePreferences.instance.sound)
						Asset.getAsset().assetSound.huhn_shot_layer2.play();
					season.springSeason.layer3.huhn2[i].isDie = true;
					season.springSeason.layer3.huhn2[i].timeFrame = 0;
					score += 10;
					season.listscore.addScore("+10",season.heart.heart.getX() + season.heart.heart.getWidth()/2,season.heart.heart.getY() + season.heart.heart.getHeight()/2);
					return;
				}
			
		}
		
		// Layer3 rec1 and rec2 only spawn particles and play the tree sound, absorbing the shot
		// without scoring.
		if(checkCollision(season.springSeason.layer3.rec1, season.heart.rec))
		{
			if(MoorhuhnGamePreferences.instance.sound) Asset.getAsset().assetSound.tree_shot.play();
			season.springSeason.layer3.particle.addParticle(season.heart.heart.getX() + season.heart.heart.getWidth()/2,season.heart.heart.getY() + season.heart.heart.getHeight()/2);
			return;
		}
			
	
		if(checkCollision(season.springSeason.layer3.rec2, season.heart.rec))
		{
			if(MoorhuhnGamePreferences.instance.sound) Asset.getAsset().assetSound.tree_shot.play();
			season.springSeason.layer3.particle.addParticle(season.heart.heart.getX() + season.heart.heart.getWidth()/2,season.heart.heart.getY() + season.heart.heart.getHeight()/2);
			return;
		}
		
		// A centre inside layer3's polygon shields the layer4 chickens.
		if(season.springSeason.layer3.polygon.contains(new Point(season.heart.heart.getX()+season.heart.heart.getWidth()/2,season.heart.heart.getY() + season.heart.heart.getHeight()/2))) return;	
		// A layer4 chicken is hit through either rectangle and is worth 25, the most of the three
		// chicken rows.
		for(int i=0;i<season.springSeason.layer4.huhn1.length;i++)
		{
			if(season.springSeason.layer4.huhn1[i].isDie) continue;
			
				if(checkCollision(season.heart.rec, season.springSeason.layer4.huhn1[i].rec1) || checkCollision(season.heart.rec, season.springSeason.layer4.huhn1[i].rec2))
				{
					if(MoorhuhnGamePreferences.instance.sound)
						Asset.getAsset().assetSound.huhn_shot_layer3.play();
					season.springSeason.layer4.huhn1[i].isDie = true;
					season.springSeason.layer4.huhn1[i].timeFrame = 0;
					score += 25;
					season.listscore.addScore("+25",season.heart.heart.getX() + season.heart.heart.getWidth()/2,season.heart.heart.getY() + season.heart.heart.getHeight()/2);
					return;
				}
			
		}
		
	}
	
	public int getScore()
	{
		return score;
	}
	

	
	/**
	 * Rectangle.overlaps uses strict inequalities, so rectangles that only share an edge do not
	 * count as a hit.
	 */
	private boolean checkCollision(Rectangle r1,Rectangle r2)
	{
		return r1.overlaps(r2);
		
	}

}
