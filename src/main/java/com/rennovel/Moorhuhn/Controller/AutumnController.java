/*
 * Runs one autumn play scene each frame. It reads accelerometer, keyboard and touch input, moves
 * the shared camera, scrolls the scene layers and turns taps into shots that change the score.
 * update handles input first, then applies the recoil nudge set by a shot, then updates the scene,
 * the floating score labels and the ammunition display. A tap with ammunition left reaches fire(),
 * which tests the crosshair against layer1 objects, then layer2, then layer3, and mostly stops at
 * the first object it hits. The running score is kept only in this object, while the camera's fire
 * flag and WorldController.time are shared with other code.
 */
package com.rennovel.Moorhuhn.Controller;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.math.Rectangle;
import com.rennovel.Moorhuhn.game.Asset;
import com.rennovel.Moorhuhn.game.Season;
import com.rennovel.Moorhuhn.game.WorldController;
import com.rennovel.Moorhuhn.until.CameraHelper;
import com.rennovel.Moorhuhn.until.MoorhuhnGamePreferences;
import com.rennovel.Moorhuhn.until.Point;

public class AutumnController {
	/**
	 * Running total for this scene. Every penalty branch in fire() clamps at zero, so subtraction
	 * never drives it negative.
	 */
	private int score;
	public Season season;
	public  CameraHelper cameraHelper;
	/**
	 * Width of the scrollable map in world units; it becomes the camera's scroll limit.
	 */
	private float maxWidth;
	public AutumnController(Season season,CameraHelper cameraHelper)
	{
		this.season = season;
		this.cameraHelper = cameraHelper;
		maxWidth = 2046;
		// Starts the camera at x = (2046 + 400) / 2 = 1223 before the limit is handed over.
		this.cameraHelper.position.x = (maxWidth + 400) / 2;
		this.cameraHelper.setMaxMap(maxWidth);
	}
	/**
	 * Input runs before the scene update, so the camera movement and fire flag from this frame are
	 * already in place when the layers and bullets update.
	 */
	public void update(float TimeDeltaTime) {
		handlerInput(TimeDeltaTime);
		// A shot in this frame raises the camera by 5 and clears the flag. The next frame without
		// a shot puts y back at 240, so the kick lasts exactly one frame: 240, then 245, then 240.
		if(cameraHelper.fire)
		{
			cameraHelper.position.y += 5;
			cameraHelper.fire = false;
		}
		else 
		{
			cameraHelper.position.y = 240;
		}
		// The scene layers get the camera x so they can follow the scrolling.
		season.autumnSeason.update(TimeDeltaTime,cameraHelper.position.x);
		season.listscore.update();
		// While every stone is down, the autumn bullet-up animation is applied to the bullet
		// display again on each frame.
		if(season.autumnSeason.layer2.stone.checkFireAll())
		{	
			season.bullet.setUpBullet(Asset.getAsset().getAssetAutumn().bulletUpAnimation);
		}
		season.bullet.update();
	}
	/**
	 * Accelerometer steering works only while button.stateButton is false, and a tap on the toggle
	 * button flips that flag. Keyboard and touch input are always read.
	 */
	private void handlerInput(float TimeDeltaTime)  {
		if(!season.button.stateButton)
		{
			handlerInputAccelerometer(TimeDeltaTime);
		}
		handlerInputKeyPressed(TimeDeltaTime);
		handlerInputTouch();
	}
	private void handlerInputAccelerometer(float deltaTime)
	{
		cameraHelper.CameraAccelerometer(deltaTime, season.autumnSeason);
	}
		
	
	/**
	 * cameraHelper.check decides whether the scene layers scroll along with the camera at
	 * speedcamera.
	 */
	private void handlerInputKeyPressed(float deltaTime)
	{
		
		cameraHelper.CameraKeypressed(deltaTime);
		if (cameraHelper.check) {
			season.autumnSeason.handlerInput(cameraHelper.speedcamera,deltaTime);
		}
		// Reload is called on every frame the key stays held, not once per press.
		if(Gdx.input.isKeyPressed(Keys.SPACE)  
				|| Gdx.input.isKeyPressed(Keys.CONTROL_RIGHT)
				|| Gdx.input.isKeyPressed(Keys.CONTROL_LEFT))
		{
			season.bullet.reload();
		}
	}
	// Touch coordinates are scaled to the 800x480 virtual screen with y pointing up
	private void handlerInputTouch() {
		// A fresh tap on the toggle button flips stateButton and returns, so the same tap never
		// also fires. Example of the scaling on a 1600x960 screen: a touch at (400, 240) becomes
		// (200, 480 - 120 = 360).
		if ( (Gdx.input.justTouched()) && season.button.input(Gdx.input.getX() * 800f / Gdx.graphics.getWidth(), 480-Gdx.input.getY()*480f / Gdx.graphics.getHeight()) ) {
			if(season.button.stateButton)
			{
				season.button.stateButton = false;
			}
			else 
			{
				season.button.stateButton = true;
			}
			return;
		}
		else
		{
			// A held touch in the left area scrolls the camera left on every frame it lasts. It
			// uses Gdx.graphics.getDeltaTime() instead of the delta passed to update, and it
			// returns so that no shot is taken.
			if (Gdx.input.isTouched() && season.button.inputLeft(Gdx.input.getX() * 800f / Gdx.graphics.getWidth(), 480-Gdx.input.getY() * 480f / Gdx.graphics.getHeight()) ) {	
				cameraHelper.keyLeft(Gdx.graphics.getDeltaTime());
				if (cameraHelper.check) {
					season.autumnSeason.moveLeft(cameraHelper.speedcamera,Gdx.graphics.getDeltaTime());
				}
				return;
  			}
			else
			{
				// This mirrors the left-area branch, scrolling right.
				if (Gdx.input.isTouched() && season.button.inputRight(Gdx.input.getX() * 800f / Gdx.graphics.getWidth(), 480-Gdx.input.getY() * 480f / Gdx.graphics.getHeight()) ) {	
					cameraHelper.keyRight(Gdx.graphics.getDeltaTime());
					if (cameraHelper.check) {
						season.autumnSeason.moveRight(cameraHelper.speedcamera,Gdx.graphics.getDeltaTime());
					}
					return;
				}
			}
		}
		// Any fresh tap that reaches this point is either the quit button or a shot.
		if(Gdx.input.justTouched())
		{
			
			float x = Gdx.input.getX() * 800f / Gdx.graphics.getWidth();
			float y = (480f - Gdx.input.getY() * 480f / Gdx.graphics.getHeight());
			if(season.button.inputbtQuit(x, y))
			{
				// The exit dialog is only made visible when it is not already showing.
				if(!season.dialogExit.isVisible)
					season.dialogExit.setVisible();
				
			}
			else
			{
				// The heart is updated with the camera x before the ammunition check, so fire()
				// reads heart.pos and heart.rec after this update.
				season.heart.update(cameraHelper.position.x);
				// With ammunition left, the code sets the recoil flag, uses up a bullet and then
				// resolves the hit. Otherwise it plays the empty click.
				if(season.bullet.checkBullet())
				{
					cameraHelper.fire = true;
					season.bullet.fire();
					fire();
					
				}
				else{
					if (MoorhuhnGamePreferences.instance.sound)
						Asset.getAsset().assetSound.empty_shot.play();
					// The bounds test is inclusive on all four edges, so a tap exactly on the
					// reload sprite's border still reloads.
					if (x >= season.bullet.reload.getX()  && x <= season.bullet.reload.getX() + season.bullet.reload.getWidth()
							&& y >= season.bullet.reload.getY()  && y <= season.bullet.reload.getY() + season.bullet.reload.getHeight()) {
						season.bullet.reload();
					}
				}
			}
		}
	}
	// Checks targets in priority order; the first one hit takes the shot
	private void fire() {
		// The copy of the crosshair position serves the polygon tests, while the rectangle tests
		// use heart.rec.
		Point pos = new Point(season.heart.pos.x,season.heart.pos.y);
		// A shot inside layer1's polygon1 is absorbed: nothing is scored and no later target is
		// checked.
		if(season.autumnSeason.layer1.polygon1.contains(pos))
		{
			return;
		}
		// Each chicken has two hit rectangles, and overlapping either one counts. Dead chickens
		// are skipped so they can't score twice, and resetting timeFrame to 0 restarts the death
		// animation.
		for (int i = 0; i < season.autumnSeason.layer1.huhn3.length; i++) {
			if(!season.autumnSeason.layer1.huhn3[i].isDie)
			{
				if(checkCollision(season.heart.rec, season.autumnSeason.layer1.huhn3[i].rec1) || checkCollision(season.heart.rec, season.autumnSeason.layer1.huhn3[i].rec2))
				{
					if(MoorhuhnGamePreferences.instance.sound)
						Asset.getAsset().assetSound.huhn_shot_layer1.play();
					season.autumnSeason.layer1.huhn3[i].isDie = true;
					season.autumnSeason.layer1.huhn3[i].timeFrame = 0;
					score = score + 5;
					season.listscore.addScore("+5", season.heart.pos.x,season.heart.pos.y);
					return;
				}
			}
		}
		// Worth 25. The label is placed at the centre of the heart sprite instead of heart.pos.
		if(season.autumnSeason.layer1.bighuhn.isVisible && !season.autumnSeason.layer1.bighuhn.isDie && checkCollision(season.autumnSeason.layer1.bighuhn.rec, season.heart.rec)){
			if(MoorhuhnGamePreferences.instance.sound)
				Asset.getAsset().assetSound.big_huhn_shot.play();
			season.autumnSeason.layer1.bighuhn.isDie = true;
			season.autumnSeason.layer1.bighuhn.stateTime = 0;
				score = score + 25;
				season.listscore.addScore("+25", season.heart.heart.getX() + season.heart.heart.getWidth() / 2 , season.heart.heart.getY() + season.heart.heart.getHeight() / 2);
				return;
			}
		// Leaves give 1 point and play no sound. The loop runs to max, not to the array length.
		for (int i = 0; i < season.autumnSeason.layer2.leaf1.max; i++) {
			if(!season.autumnSeason.layer2.leaf1.leaf[i].isDie	&& checkCollision(season.autumnSeason.layer2.leaf1.leaf[i].rec, season.heart.rec))
			{
				season.autumnSeason.layer2.leaf1.leaf[i].isDie = true;
				season.autumnSeason.layer2.leaf1.leaf[i].stateTime = 0;
				score++;
				season.listscore.addScore("+1", season.heart.pos.x,season.heart.pos.y);
				return;
			}
		}
	
		for (int i = 0; i < season.autumnSeason.layer2.leaf2.max; i++) {
			if(!season.autumnSeason.layer2.leaf2.leaf[i].isDie	&& checkCollision(season.autumnSeason.layer2.leaf2.leaf[i].rec, season.heart.rec))
			{
				season.autumnSeason.layer2.leaf2.leaf[i].isDie = true;
				season.autumnSeason.layer2.leaf2.leaf[i].stateTime = 0;
				score++;
				season.listscore.addScore("+1", season.heart.pos.x,season.heart.pos.y);
				return;
			}
		}
		// count_balloon is shared by both balloon groups. A balloon's own score field sets its
		// points and label text.
		for (int i = 0; i < season.autumnSeason.layer2.balloonspider.max; i++) {
			if(!season.autumnSeason.layer2.balloonspider.balloon[i].isDie
					&& checkCollision(season.autumnSeason.layer2.balloonspider.balloon[i].rec,
							season.heart.rec))
			{
				if(MoorhuhnGamePreferences.instance.sound)
					Asset.getAsset().assetSound.balloon_shot.play();
				season.autumnSeason.layer2.count_balloon++;
				season.autumnSeason.layer2.balloonspider.balloon[i].isDie = true;
				score += season.autumnSeason.layer2.balloonspider.balloon[i].score;
				season.listscore.addScore("+" + Integer.toString(season.autumnSeason.layer2.balloonspider.balloon[i].score) 
						,season.heart.pos.x, season.heart.pos.y);
				// The bonus fires only on the exact hit that makes the shared count equal 20. If
				// 19 balloons are down, the next one adds its score plus 100, and the 21st gets no
				// bonus because the test is == and not >=.
				if(season.autumnSeason.layer2.count_balloon == 20)
				{
					score += 100;
					season.notice.addNotice("Super Killer +100", cameraHelper.position.x, cameraHelper.position.y);
				}
				return;
				
			}
		}
		// Stone balloons follow the same rules as the spider balloons but play no sound and post a
		// different notice text.
		for (int i = 0; i < season.autumnSeason.layer2.balloonstone.max; i++) {
			if(!season.autumnSeason.layer2.balloonstone.balloon[i].isDie && checkCollision(season.autumnSeason.layer2.balloonstone.balloon[i].rec,
					season.heart.rec))
			{
				season.autumnSeason.layer2.count_balloon++;
				season.autumnSeason.layer2.balloonstone.balloon[i].isDie = true;
				score += season.autumnSeason.layer2.balloonstone.balloon[i].score;
				season.listscore.addScore("+" + Integer.toString(season.autumnSeason.layer2.balloonstone.balloon[i].score) , 
						season.heart.pos.x,season.heart.pos.y);
				if(season.autumnSeason.layer2.count_balloon == 20)
				{
					score += 100;
					season.notice.addNotice("Ban duoc 20 qua ^^ +100",cameraHelper.position.x,cameraHelper.position.y);
				}
				return;
			}
		}
		// Chickens in the middle layer are worth 10.
		for (int i = 0; i < season.autumnSeason.layer2.huhn2.length; i++) {
			if(!season.autumnSeason.layer2.huhn2[i].isDie)
			{
				if(checkCollision(season.heart.rec, season.autumnSeason.layer2.huhn2[i].rec1) || checkCollision(season.heart.rec, season.autumnSeason.layer2.huhn2[i].rec2))
				{
					if(MoorhuhnGamePreferences.instance.sound)
						Asset.getAsset().assetSound.huhn_shot_layer2.play();
					season.autumnSeason.layer2.huhn2[i].isDie = true;
					season.autumnSeason.layer2.huhn2[i].timeFrame = 0;
					score += 10;
					season.listscore.addScore("+" + Integer.toString(10), season.heart.pos.x,season.heart.pos.y);
					return;
				}
			}
		}
		
		// Stones can only be hit while the group is visible, and each gives 2. When this hit
		// leaves every stone down, the stone balloons are released. Many later branches and update
		// also depend on checkFireAll().
		if(season.autumnSeason.layer2.stone.isVisible)
		{
			for (int i = 0; i < season.autumnSeason.layer2.stone.max; i++) 
			{
				if(!season.autumnSeason.layer2.stone.stone[i].isDie && checkCollision(season.autumnSeason.layer2.stone.stone[i].rec, season.heart.rec)){
					if(MoorhuhnGamePreferences.instance.sound)
						Asset.getAsset().assetSound.stone_shot.play();
					season.autumnSeason.layer2.stone.stone[i].isDie = true;
					score += 2;
					season.listscore.addScore("+" + Integer.toString(2), season.heart.pos.x,season.heart.pos.y);
					if(season.autumnSeason.layer2.stone.checkFireAll())
					{
						if(MoorhuhnGamePreferences.instance.sound)
							Asset.getAsset().assetSound.magic_balloons_appear.play();
						season.autumnSeason.layer2.balloonstone.setState();
						season.autumnSeason.layer2.balloonstone.isMove = true;
						
					}
					
					return;
				}
			}
		}
		// Worth 20, and no sound is played.
		if(season.autumnSeason.layer2.specialhuhn.isVisible && !season.autumnSeason.layer2.specialhuhn.isDie &&
				checkCollision(season.autumnSeason.layer2.specialhuhn.rec, season.heart.rec))
		{
			season.autumnSeason.layer2.specialhuhn.isDie = true;
			season.autumnSeason.layer2.specialhuhn.stateTime = 0;
			score += 20;
			season.listscore.addScore("+20", season.heart.pos.x,season.heart.pos.y);
			return;
		}
		// Besides 5 points, a frog adds 5 to the shared timer, but only when the timer is at 5 or
		// below. For example 4 becomes 9, while 6 stays 6.
		if(season.autumnSeason.layer2.frog.isVisible && !season.autumnSeason.layer2.frog.isDie
				&& checkCollision(season.autumnSeason.layer2.frog.rec, season.heart.rec))
		{
			if(MoorhuhnGamePreferences.instance.sound)
				Asset.getAsset().assetSound.frog_shot.play();
			score += 5;
			season.listscore.addScore("+5", season.heart.pos.x,season.heart.pos.y);
			season.autumnSeason.layer2.frog.isDie = true;
			season.autumnSeason.layer2.frog.stateTime = 0;
			if(WorldController.time <= 5)
			{
				WorldController.time += 5;
			}
			return;
		}
	
		// Each hit on the left part of tree1 raises count_L, and the third hit marks it dead.
		// After that recL is no longer tested, so shots there fall through to later checks. Every
		// hit spawns particles at the crosshair and ends the search.
		if(!season.autumnSeason.layer2.tree1.isDieL && checkCollision(season.autumnSeason.layer2.tree1.recL, season.heart.rec))
		{
			if(MoorhuhnGamePreferences.instance.sound)
				Asset.getAsset().assetSound.tree_shot.play();
			season.autumnSeason.layer2.tree1.count_L++;
			if(season.autumnSeason.layer2.tree1.count_L == 3)
			{
				season.autumnSeason.layer2.tree1.isDieL = true;
				if(MoorhuhnGamePreferences.instance.sound)
					Asset.getAsset().assetSound.tree_breaks_down.play();
			}
			season.autumnSeason.layer2.particle.addParticle(season.heart.pos.x, season.heart.pos.y);
			return;
		}
		// The right part follows the same three-hit rule as the left.
		if(!season.autumnSeason.layer2.tree1.isDieR && checkCollision(season.autumnSeason.layer2.tree1.recR, season.heart.rec))
		{
			if(MoorhuhnGamePreferences.instance.sound)
				Asset.getAsset().assetSound.tree_shot.play();
			season.autumnSeason.layer2.tree1.count_R++;
			if(season.autumnSeason.layer2.tree1.count_R == 3)
			{
				if(MoorhuhnGamePreferences.instance.sound)
					Asset.getAsset().assetSound.tree_breaks_down.play();
				season.autumnSeason.layer2.tree1.isDieR = true;
			}
			season.autumnSeason.layer2.particle.addParticle(season.heart.pos.x, season.heart.pos.y);
			return;
		}
		// Every hit on the upper part adds to leaf1's count and calls checkLeaf, but count_U grows
		// only once every stone is down. The fifth counted hit marks the part dead, so hits made
		// before the stones are cleared never count toward the five.
		if(!season.autumnSeason.layer2.tree1.isDieU && checkCollision(season.autumnSeason.layer2.tree1.recU, season.heart.rec))
		{
			if(MoorhuhnGamePreferences.instance.sound)
				Asset.getAsset().assetSound.tree_shot.play();
			if(season.autumnSeason.layer2.stone.checkFireAll())
				season.autumnSeason.layer2.tree1.count_U++;
			season.autumnSeason.layer2.leaf1.count++;
			season.autumnSeason.layer2.leaf1.checkLeaf();
			if(season.autumnSeason.layer2.tree1.count_U == 5)
			{
				if(MoorhuhnGamePreferences.instance.sound)
					Asset.getAsset().assetSound.tree_breaks_down.play();
				season.autumnSeason.layer2.tree1.isDieU = true;
			}
			season.autumnSeason.layer2.particle.addParticle(season.heart.pos.x, season.heart.pos.y);
			return;
		}
		// recD is tested with no dead flag, so it always swallows the shot. Once the upper part is
		// dead, a hit here only spawns particles.
		if(checkCollision(season.autumnSeason.layer2.tree1.recD, season.heart.rec))
		{
			if(!season.autumnSeason.layer2.tree1.isDieU)
			{
				if(MoorhuhnGamePreferences.instance.sound)
					Asset.getAsset().assetSound.tree_shot.play();
				season.autumnSeason.layer2.leaf1.count++;
				season.autumnSeason.layer2.leaf1.checkLeaf();
			}
			
			season.autumnSeason.layer2.particle.addParticle(season.heart.pos.x, season.heart.pos.y);
			return;
		}
		
		// The boat counts hits only after every stone is down. Hits 1 to 4 do not return, so the
		// same shot goes on to the checks below. The fifth hit sinks the boat for 50 points.
		if(season.autumnSeason.layer2.boat.isVisible && !season.autumnSeason.layer2.boat.isDie && checkCollision(season.autumnSeason.layer2.boat.rec, season.heart.rec) && season.autumnSeason.layer2.stone.checkFireAll())
		{
			season.autumnSeason.layer2.boat.count++;
			if(season.autumnSeason.layer2.boat.count == 5)
			{
				if(MoorhuhnGamePreferences.instance.sound)
				Asset.getAsset().assetSound.boat_sinking.play();
				season.autumnSeason.layer2.boat.stateTime = 0;
				season.autumnSeason.layer2.boat.isDie = true;
				score = score + 50;
				season.listscore.addScore("+50", season.heart.pos.x,season.heart.pos.y);
				return;
			}
		}
		
		// tree2's left, right and lower parts follow the same rules as tree1's, using leaf2 in
		// place of leaf1.
		if(!season.autumnSeason.layer2.tree2.isDieL && checkCollision(season.autumnSeason.layer2.tree2.recL, season.heart.rec))
		{
			if(MoorhuhnGamePreferences.instance.sound)
				Asset.getAsset().assetSound.tree_shot.play();
			season.autumnSeason.layer2.tree2.count_L++;
			if(season.autumnSeason.layer2.tree2.count_L == 3)
			{
				if(MoorhuhnGamePreferences.instance.sound)
					Asset.getAsset().assetSound.tree_breaks_down.play();
				season.autumnSeason.layer2.tree2.isDieL = true;
			}
			season.autumnSeason.layer2.particle.addParticle(season.heart.pos.x, season.heart.pos.y);
			return;
		}
		if(!season.autumnSeason.layer2.tree2.isDieR && checkCollision(season.autumnSeason.layer2.tree2.recR, season.heart.rec))
		{
			if(MoorhuhnGamePreferences.instance.sound)
				Asset.getAsset().assetSound.tree_shot.play();
			season.autumnSeason.layer2.tree2.count_R++;
			if(season.autumnSeason.layer2.tree2.count_R == 3)
			{
				if(MoorhuhnGamePreferences.instance.sound)
					Asset.getAsset().assetSound.tree_breaks_down.play();
				season.autumnSeason.layer2.tree2.isDieR = true;
			}
			season.autumnSeason.layer2.particle.addParticle(season.heart.pos.x, season.heart.pos.y);
			return;
		}
		// As with tree1, the fifth hit counted after all stones are down destroys the upper part,
		// and every hit feeds leaf2.
		if(!season.autumnSeason.layer2.tree2.isDieU && checkCollision(season.autumnSeason.layer2.tree2.recU, season.heart.rec))
		{
			if(MoorhuhnGamePreferences.instance.sound)
				Asset.getAsset().assetSound.tree_shot.play();
			season.autumnSeason.layer2.leaf2.count++;
			season.autumnSeason.layer2.leaf2.checkLeaf();
			if(season.autumnSeason.layer2.stone.checkFireAll())
				season.autumnSeason.layer2.tree2.count_U++;
			if(season.autumnSeason.layer2.tree2.count_U == 5)
			{
				if(MoorhuhnGamePreferences.instance.sound)
					Asset.getAsset().assetSound.tree_breaks_down.play();
				season.autumnSeason.layer2.tree2.isDieU = true;
			}
			season.autumnSeason.layer2.particle.addParticle(season.heart.pos.x, season.heart.pos.y);
			return;
		}
		if(checkCollision(season.autumnSeason.layer2.tree2.recD, season.heart.rec))
		{
			
			if(!season.autumnSeason.layer2.tree2.isDieU)
			{
				if(MoorhuhnGamePreferences.instance.sound)
					Asset.getAsset().assetSound.tree_shot.play();
				season.autumnSeason.layer2.leaf2.count++;
				season.autumnSeason.layer2.leaf2.checkLeaf();
			}
			
			season.autumnSeason.layer2.particle.addParticle(season.heart.pos.x, season.heart.pos.y);
			return;
		}
		// Windmill wings use the polygon test on pos instead of a rectangle overlap. Each wing is
		// worth 25.
		if(season.autumnSeason.layer2.wind1.isVisible)
		{
			for (int i = 0; i < season.autumnSeason.layer2.wind1.max; i++) {
				if(!season.autumnSeason.layer2.wind1.windmillwing[i].isDie && season.autumnSeason.layer2.wind1.windmillwing[i].polygon.contains(pos)){
					season.autumnSeason.layer2.wind1.windmillwing[i].isDie = true;
					season.autumnSeason.layer2.wind1.windmillwing[i].stateTime = 0;
					score += 25;
					season.listscore.addScore("+25", season.heart.pos.x,season.heart.pos.y);
					return;
				}
			}
			
			
		}
		// The scarecrow parts are tested in a fixed order, each with its own value. After any part
		// falls, ClearAll() is checked, and a true result resets every chicken through setHuhn.
		if(season.autumnSeason.layer2.scarecrow.isVisible)
		{
			if( !season.autumnSeason.layer2.scarecrow.leftarm.isDie  && checkCollision(season.autumnSeason.layer2.scarecrow.leftarm.rec, season.heart.rec))
			{
				if(MoorhuhnGamePreferences.instance.sound)
					Asset.getAsset().assetSound.scarecrow_shoot.play();
				season.autumnSeason.layer2.scarecrow.leftarm.isDie = true;
				score += 5;
				season.listscore.addScore("+5", season.heart.pos.x,season.heart.pos.y);
				if(season.autumnSeason.layer2.scarecrow.ClearAll())
				{
					setHuhn();
				}
				return ;
			}			
			if( !season.autumnSeason.layer2.scarecrow.rightarm.isDie  && checkCollision(season.autumnSeason.layer2.scarecrow.rightarm.rec, season.heart.rec))
			{
				if(MoorhuhnGamePreferences.instance.sound)
					Asset.getAsset().assetSound.scarecrow_shoot.play();
				season.autumnSeason.layer2.scarecrow.rightarm.isDie = true;
				score += 10;
				season.listscore.addScore("+10", season.heart.pos.x,season.heart.pos.y);
				if(season.autumnSeason.layer2.scarecrow.ClearAll())
				{
					setHuhn();
				}
				return ;
			}
			if( !season.autumnSeason.layer2.scarecrow.leftleg.isDie  && checkCollision(season.autumnSeason.layer2.scarecrow.leftleg.rec, season.heart.rec))
			{
				if(MoorhuhnGamePreferences.instance.sound)
					Asset.getAsset().assetSound.scarecrow_shoot.play();
				season.autumnSeason.layer2.scarecrow.leftleg.isDie = true;
				score += 15;
				season.listscore.addScore("+15", season.heart.pos.x,season.heart.pos.y);
				if(season.autumnSeason.layer2.scarecrow.ClearAll())
				{
					setHuhn();
				}
				return ;
			}
			if( !season.autumnSeason.layer2.scarecrow.rightleg.isDie  && checkCollision(season.autumnSeason.layer2.scarecrow.rightleg.rec, season.heart.rec))
			{
				if(MoorhuhnGamePreferences.instance.sound)
					Asset.getAsset().assetSound.scarecrow_shoot.play();
				season.autumnSeason.layer2.scarecrow.rightleg.isDie = true;
				score += 20;
				season.listscore.addScore("+20", season.heart.pos.x,season.heart.pos.y);
				if(season.autumnSeason.layer2.scarecrow.ClearAll())
				{
					setHuhn();
				}
				return ;
			}
			if( !season.autumnSeason.layer2.scarecrow.hat.isDie  && checkCollision(season.autumnSeason.layer2.scarecrow.hat.rec, season.heart.rec))
			{
				if(MoorhuhnGamePreferences.instance.sound)
					Asset.getAsset().assetSound.scarecrow_shoot.play();
				season.autumnSeason.layer2.scarecrow.hat.isDie = true;
				score += 50;
				season.listscore.addScore("+50", season.heart.pos.x,season.heart.pos.y);
				if(season.autumnSeason.layer2.scarecrow.ClearAll())
				{
					setHuhn();
				}
				return ;
			}
			// Shooting the head also knocks off the hat, so the 50-point hat can no longer be
			// scored.
			if( !season.autumnSeason.layer2.scarecrow.head.isDie  && checkCollision(season.autumnSeason.layer2.scarecrow.head.rec, season.heart.rec))
			{
				if(MoorhuhnGamePreferences.instance.sound)
					Asset.getAsset().assetSound.scarecrow_shoot.play();
				season.autumnSeason.layer2.scarecrow.head.isDie = true;
				season.autumnSeason.layer2.scarecrow.hat.isDie = true;
				score += 30;
				season.listscore.addScore("+30", season.heart.pos.x,season.heart.pos.y);
				if(season.autumnSeason.layer2.scarecrow.ClearAll())
				{
					setHuhn();
				}
				return ;
			}
			// Shooting the body also drops both legs, so their 15 and 20 points are lost.
			if( !season.autumnSeason.layer2.scarecrow.body.isDie  && checkCollision(season.autumnSeason.layer2.scarecrow.body.rec, season.heart.rec))
			{
				if(MoorhuhnGamePreferences.instance.sound)
					Asset.getAsset().assetSound.scarecrow_shoot.play();
				season.autumnSeason.layer2.scarecrow.body.isDie = true;
				season.autumnSeason.layer2.scarecrow.leftleg.isDie = true;
				season.autumnSeason.layer2.scarecrow.rightleg.isDie = true;
				score += 25;
				season.listscore.addScore("+25", season.heart.pos.x,season.heart.pos.y);
				if(season.autumnSeason.layer2.scarecrow.ClearAll())
				{
					setHuhn();
				}
				return ;
			}
		}
		// The spider can only be hit while it is not moving, and a hit sets isMove so that further
		// hits are ignored until other code clears it. Its first hit gives 50 and its third hit
		// releases the spider balloons for 100, while the second hit gives nothing extra.
		if(season.autumnSeason.layer2.spider.isVisible && !season.autumnSeason.layer2.spider.isMove 
				&& checkCollision(season.autumnSeason.layer2.spider.rec, season.heart.rec) )
		{
			season.autumnSeason.layer2.spider.isMove = true;
			season.autumnSeason.layer2.spider.count++;
			
			if(season.autumnSeason.layer2.spider.count == 1)
			{
				score += 50;
				season.listscore.addScore("+50", season.heart.pos.x,season.heart.pos.y);
			}
			else
			{
				 if(season.autumnSeason.layer2.spider.count == 3)
				 {
					 if(MoorhuhnGamePreferences.instance.sound)
					 Asset.getAsset().assetSound.magic_balloons_appear.play();
					 season.autumnSeason.layer2.balloonspider.setState();
					 season.autumnSeason.layer2.balloonspider.isMove = true;
					 score += 100;
					 season.listscore.addScore("+100", season.heart.pos.x,season.heart.pos.y);
				 }				
			}
			// count1 grows only for hits made after every stone is down, and the fifth such hit
			// adds 200.
			if(season.autumnSeason.layer2.stone.checkFireAll())
			{
				season.autumnSeason.layer2.spider.count1++;
				if(season.autumnSeason.layer2.spider.count1 == 5)
				{
					score += 200;
					season.listscore.addScore("+200", season.heart.pos.x,season.heart.pos.y);
				}
			}
			return;
		}
		// The second windmill follows the same polygon rule and 25-point value as the first.
		if(season.autumnSeason.layer2.wind2.isVisible)
		{
			for (int i = 0; i < season.autumnSeason.layer2.wind2.max; i++) {
				if(!season.autumnSeason.layer2.wind2.windmillwing[i].isDie && season.autumnSeason.layer2.wind2.windmillwing[i].polygon.contains(pos)){
					season.autumnSeason.layer2.wind2.windmillwing[i].isDie = true;
					season.autumnSeason.layer2.wind2.windmillwing[i].stateTime = 0;
					score += 25;
					season.listscore.addScore("+25", season.heart.pos.x,season.heart.pos.y);
					return;
				}
			}
		}
		// The escaping chicken can only be killed once the upper parts of both trees are
		// destroyed. Before that, a hit on it is swallowed with no effect.
		if(season.autumnSeason.layer2.escapehuhn.isVisible && !season.autumnSeason.layer2.escapehuhn.isDie &&
				checkCollision(season.autumnSeason.layer2.escapehuhn.rec, season.heart.rec))
		{
			if(season.autumnSeason.layer2.tree1.isDieU && season.autumnSeason.layer2.tree2.isDieU)
			{
				season.autumnSeason.layer2.escapehuhn.isDie = true;
				season.autumnSeason.layer2.escapehuhn.stateTime = 0;
				score += 250;
				season.listscore.addScore("+250", season.heart.pos.x,season.heart.pos.y);
			}
			return;
		}
		// Either rectangle counts. The penalty is clamped, so a score of 10 becomes 0 although the
		// label still reads "-25". Only the first hit on the tower adds 10 to the timer.
		if(checkCollision(season.autumnSeason.layer2.clocktower.rec, season.heart.rec) 
				|| checkCollision(season.autumnSeason.layer2.clocktower.rec1, season.heart.rec))
		{
			season.autumnSeason.layer2.clocktower.count++;
			if(score >= 25)
			{
				score -= 25;
			}
			else
			{
				score = 0;
			}
			season.listscore.addScore("-25", season.heart.pos.x,season.heart.pos.y);
			if(season.autumnSeason.layer2.clocktower.count == 1)
			{
				WorldController.time += 10;
			}	
			return;
		}
		// A shot on the water starts a splash centred horizontally on the crosshair. It does not
		// return, so the shot is still checked against the targets below.
		if(season.autumnSeason.layer2.polygon1.contains(pos))
		{
			season.autumnSeason.layer2.water.fire(season.heart.pos.x - season.autumnSeason.layer2.water.water.getWidth() / 2, season.heart.pos.y);
		}
		// These three polygons absorb the shot, so targets further back behind them can't be hit.
		if(season.autumnSeason.layer2.polygon21.contains(pos))
		{
			return;
		}
		if(season.autumnSeason.layer2.polygon22.contains(pos))
		{
			return;
		}
		if(season.autumnSeason.layer2.polygon23.contains(pos))
		{
			return;
		}
		// Chickens in layer3 are worth 25 and use the same two-rectangle test.
		for (int i = 0; i < season.autumnSeason.layer3.huhn1.length; i++) {
			if(!season.autumnSeason.layer3.huhn1[i].isDie)
			{
				if(checkCollision(season.heart.rec, season.autumnSeason.layer3.huhn1[i].rec1) || checkCollision(season.heart.rec, season.autumnSeason.layer3.huhn1[i].rec2))
				{
					if(MoorhuhnGamePreferences.instance.sound)
						Asset.getAsset().assetSound.huhn_shot_layer3.play();
					season.autumnSeason.layer3.huhn1[i].isDie = true;
					season.autumnSeason.layer3.huhn1[i].timeFrame = 0;
					score += 25;
					season.listscore.addScore("+25", season.heart.pos.x,season.heart.pos.y);
					return;
				}
			}
		}
		
		// Hitting a hot-air balloon is a 25-point penalty, clamped at zero, and plays no sound.
		for (int i = 0; i < season.autumnSeason.layer3.hotairballoon.max; i++) {
			if(!season.autumnSeason.layer3.hotairballoon.balloon[i].isDie
					&& checkCollision(season.autumnSeason.layer3.hotairballoon.balloon[i].rec,
							season.heart.rec))
			{
				season.autumnSeason.layer3.hotairballoon.balloon[i].isDie = true;
				if(score >= 25)
					score -= 25;
				else
					score = 0;
				season.listscore.addScore("-25", season.heart.pos.x,season.heart.pos.y);
				return;
			}
		}
		// Hitting the zeppelin costs 25, clamped at zero, and it can only be hit once.
		if(season.autumnSeason.layer3.zeppelin.isVisible && !season.autumnSeason.layer3.zeppelin.isDie
				&& checkCollision(season.autumnSeason.layer3.zeppelin.rec, season.heart.rec))
		{
			if(MoorhuhnGamePreferences.instance.sound)
				Asset.getAsset().assetSound.zeppelin_shot.play();
			season.autumnSeason.layer3.zeppelin.isDie = true;
			if(score >= 25 )
				score -= 25;
			else
				score = 0;
			season.listscore.addScore("-25", season.heart.pos.x,season.heart.pos.y);
			return;
		}
		
		
	}
	public int getScore() {
		return score;
	}
	/**
	 * This relies on libGDX Rectangle.overlaps, which uses strict comparisons. Rectangles that
	 * only share an edge do not collide, and the argument order does not change the result.
	 */
	private boolean checkCollision(Rectangle heart, Rectangle huhn) {
		return heart.overlaps(huhn);
	}
	/**
	 * Calls setState1 with the current camera x on every chicken in all three layers, dead ones
	 * included.
	 */
	private void setHuhn()
	{
		for (int i = 0; i < season.autumnSeason.layer1.huhn3.length; i++) {
			season.autumnSeason.layer1.huhn3[i].setState1(cameraHelper.position.x);
		}
		for (int i = 0; i < season.autumnSeason.layer2.huhn2.length; i++) {
			season.autumnSeason.layer2.huhn2[i].setState1(cameraHelper.position.x);
		}
		for (int i = 0; i < season.autumnSeason.layer3.huhn1.length; i++) {
			season.autumnSeason.layer3.huhn1[i].setState1(cameraHelper.position.x);
		}
	}
}
