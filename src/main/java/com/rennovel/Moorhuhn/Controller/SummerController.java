/*
 * Runs the summer stage of a shooting game each frame: reads keys, touch and tilt, moves the
 * camera and scene, and scores shots. update calls handlerInput first, so a shot fired this frame
 * sets cameraHelper.fire before the camera's y is adjusted. Touch taps go through a fixed chain:
 * the toggle button, the move arrows, the quit button, and then either a shot or a reload. A shot
 * calls fire(), which tests targets from front to back and stops at the first hit. The score lives
 * here, while target state, bullets and floating score labels live in the shared Season.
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

public class SummerController {
	/**
	 * Running total. Every penalty in this class clamps it at zero rather than letting it go
	 * negative.
	 */
	public int score;
	public Season season;
	public CameraHelper cameraHelper;

	/**
	 * World width of the stage, set once in the constructor and passed to the camera as its scroll
	 * limit.
	 */
	private float maxWidth;

	public SummerController(Season season, CameraHelper camera) {

		this.season = season;
		this.cameraHelper = camera;
		maxWidth = 1806;// maxWidth of season

		// Starts the camera at (1806 + 400) / 2 = 1103 on x.
		this.cameraHelper.position.x = (maxWidth + 400) / 2;
		this.cameraHelper.setMaxMap(maxWidth);
	}

	/**
	 * Order matters here: input may set cameraHelper.fire, and that flag is then consumed in this
	 * same call.
	 */
	public void update(float deltaTime) {
		handlerInput(deltaTime);
		// A shot raises the camera by 5 for one frame only. The flag is cleared at once, so the
		// next frame puts y back to 240, half the 480-high view.
		if (cameraHelper.fire) {
			cameraHelper.position.y += 5;
			cameraHelper.fire = false;
		} else
			cameraHelper.position.y = 240;
		// The scene scrolls by the camera's x after input has moved it, so layers follow the
		// camera in the same frame.
		season.summerSeason.update(deltaTime, cameraHelper.position.x);
		// update listScore
		season.listscore.update();
		season.bullet.update();

		// change bullet
		if (checkUpBulletGreen()) // green bullet
			season.bullet.setUpBullet(Asset.getAsset().getAssetSummer().bulletGreenAnimation);
		else if (season.summerSeason.layer3.fish.checkUpBulletRed()) // red
																		// bullet
			season.bullet.setUpBullet(Asset.getAsset().getAssetSummer().bulletRedAnimation);
	}

	/**
	 * Tilt steering runs only while the on-screen toggle is off. Keys and touch are always read.
	 */
	private void handlerInput(float deltaTime) {
		if (!season.button.stateButton)// if not click down
			handlerInputAccelerometer(deltaTime);
		handlerInputKeyPressed(deltaTime);
		handlerInputTouch();
	}

	private void handlerInputAccelerometer(float deltaTime) {
		cameraHelper.CameraAccelerometer(deltaTime, season.summerSeason);
	}

	private void handlerInputKeyPressed(float deltaTime) {

		cameraHelper.CameraKeypressed(deltaTime);

		// The scene layers move only when the camera reports check, with the camera's own speed.
		if (cameraHelper.check) {
			season.summerSeason.handlerInput(cameraHelper.speedcamera, deltaTime);
		}

		// input reload bullet
		if (Gdx.input.isKeyPressed(Keys.SPACE) || Gdx.input.isKeyPressed(Keys.CONTROL_RIGHT)
				|| Gdx.input.isKeyPressed(Keys.CONTROL_LEFT)) {
			// The reload penalty applies only when the bullet index is 0. Reloading at any other
			// index is free.
			if (season.bullet.index == 0) {
				if (season.level == 1) {
					if (score >= 5)
						score -= 5;
					else
						score = 0;
					// Converts the reload icon from screen space to world space for the label. The
					// view is 800 wide and centred on the camera, so its left edge is position.x -
					// 400. With the camera at 1103, an icon at x 700 and width 60, the label lands
					// at 700 + 703 + 30 = 1433.
					season.listscore.addScore("-5",
							season.bullet.reload.getX() + cameraHelper.position.x - 400
									+ season.bullet.reload.getWidth() / 2,
							season.bullet.reload.getY() + season.bullet.reload.getHeight());
				} else {
					// Levels other than 1 cost 7, clamped to zero: a score of 4 becomes 0, and 12
					// becomes 5.
					if (score >= 7)
						score -= 7;
					else
						score = 0;
					season.listscore.addScore("-7",
							season.bullet.reload.getX() + season.bullet.reload.getWidth() / 2 + cameraHelper.position.x
									- 400,
							season.bullet.reload.getY() + season.bullet.reload.getHeight());
				}
			}

			season.bullet.reload();
		}

	}

	private void handlerInputTouch() {

		// Touch points are scaled to an 800x480 virtual screen, with y flipped because screen y
		// grows downward. On a 1600x960 display, a touch at (400, 240) maps to (200, 360).
		if (Gdx.input.justTouched()
				&& season.button.input(
						Gdx.input.getX() * 800.0F / Gdx.graphics.getWidth(),
						480.0F - Gdx.input.getY() * 480.0F / Gdx.graphics.getHeight())) {

			// Toggles stateButton; while true, accelerometer steering is skipped in handlerInput.
			if (season.button.stateButton)
				season.button.stateButton = false;
			else
				season.button.stateButton = true;

			// Returning here means a tap on the toggle never also counts as a shot or a move.
			return;
		}

		// The arrows use isTouched, so holding a finger keeps scrolling every frame. The frame
		// delta comes from Gdx.graphics, not from the update parameter.
		if (Gdx.input.isTouched()) {
			if (season.button.inputLeft(
					Gdx.input.getX() * 800.0F / Gdx.graphics.getWidth(),
					480.0F - Gdx.input.getY() * 480.0F / Gdx.graphics.getHeight())) {
				cameraHelper.keyLeft(Gdx.graphics.getDeltaTime());

				if (cameraHelper.check)
					season.summerSeason.moveLeft(cameraHelper.speedcamera, Gdx.graphics.getDeltaTime());

				return;
			} else if (season.button.inputRight(
					Gdx.input.getX() * 800.0F / Gdx.graphics.getWidth(),
					480.0F - Gdx.input.getY() * 480.0F / Gdx.graphics.getHeight())) {
				cameraHelper.keyRight(Gdx.graphics.getDeltaTime());

				if (cameraHelper.check)
					season.summerSeason.moveRight(cameraHelper.speedcamera, Gdx.graphics.getDeltaTime());

				return;
			}

		}

		// Reached for a fresh tap that was not on the toggle or an arrow.
		if (Gdx.input.justTouched()) {
			float x = Gdx.input.getX() * 800.0F / Gdx.graphics.getWidth();
			float y = 480.0F - Gdx.input.getY() * 480.0F / Gdx.graphics.getHeight();

			// The quit tap only shows the dialog. It never fires, even with bullets loaded.
			if (season.button.inputbtQuit(x, y)) {
				if (!season.dialogExit.isVisible)
					season.dialogExit.setVisible();
				return;
			}

			// The crosshair is moved to this tap before fire() reads heart.rec and heart.pos.
			season.heart.update(cameraHelper.position.x);// update position for
															// heart

			if (season.bullet.checkBullet()) {
				season.bullet.fire();
				cameraHelper.fire = true;
				fire();
			} else {
				if (MoorhuhnGamePreferences.instance.sound)
					Asset.getAsset().assetSound.empty_shot.play();

				// check touch on reload
				if (x >= season.bullet.reload.getX()
						&& x <= season.bullet.reload.getX() + season.bullet.reload.getWidth()
						&& y >= season.bullet.reload.getY()
						&& y <= season.bullet.reload.getY() + season.bullet.reload.getHeight()) {
					// This repeats the keyboard reload rule: a 5 or 7 point penalty only at index
					// 0.
					if (season.bullet.index == 0) {
						if (season.level == 1) {
							if (score >= 5)
								score -= 5;
							else
								score = 0;
							season.listscore.addScore("-5",
									season.bullet.reload.getX() + cameraHelper.position.x - 400
											+ season.bullet.reload.getWidth() / 2,
									season.bullet.reload.getY() + season.bullet.reload.getHeight());
						} else {
							if (score >= 7)
								score -= 7;
							else
								score = 0;
							season.listscore.addScore("-7",
									season.bullet.reload.getX() + season.bullet.reload.getWidth() / 2
											+ cameraHelper.position.x - 400,
									season.bullet.reload.getY() + season.bullet.reload.getHeight());
						}
					}

					season.bullet.reload();// reload bullet
				}
			}
		}

	}

	/**
	 * Tests targets in a fixed order, nearest layer first. Every hit ends in a return, so one shot
	 * scores at most one target. Each layer*.check* call that reports true also ends the shot, so
	 * nothing checked after it can be hit.
	 */
	private void fire() {
		for (int i = 0; i < season.summerSeason.layer1.huhn3.length; i++) {

			// Dead chickens are skipped, so a corpse cannot be scored twice.
			if (season.summerSeason.layer1.huhn3[i].isDie)
				continue;

			// check fire huhn layer 1
			if (checkCollision(season.heart.rec, season.summerSeason.layer1.huhn3[i].rec1)
					|| checkCollision(season.heart.rec, season.summerSeason.layer1.huhn3[i].rec2)) {

				if (MoorhuhnGamePreferences.instance.sound)
					Asset.getAsset().assetSound.huhn_shot_layer1.play();

				season.summerSeason.layer1.huhn3[i].isDie = true;
				// timeFrame is reset so the death animation starts from its first frame.
				season.summerSeason.layer1.huhn3[i].timeFrame = 0;
				score += 5;
				season.listscore.addScore("+5", season.heart.pos.x, season.heart.pos.y);

				// counthuhn is shared by all three chicken arrays. The +100 notice fires only when
				// it equals 25 exactly, so the bonus is paid once.
				season.summerSeason.counthuhn++;
				if (season.summerSeason.counthuhn == 25) {
					score += 100;
					season.notice.addNotice("Moorhuhn Killer +100", cameraHelper.position.x - 100,
							cameraHelper.position.y);
					return;
				}

				return;
			}
		}

		// Once a shot meets this layer, it does not reach the woodpecker or anything behind it.
		if (season.summerSeason.layer1.checkLayer(season.heart.pos.x, season.heart.pos.y))
			return;

		// check woodpecker
		if ((!season.summerSeason.layer2.woodpecker.isDie) && (checkCollision(season.summerSeason.layer2.woodpecker.rec,
				season.heart.rec))) {
			season.summerSeason.layer2.woodpecker.isDie = true;
			season.summerSeason.layer2.woodpecker.stateTime = 0;
			score += 25;
			season.listscore.addScore("+25", season.heart.pos.x, season.heart.pos.y);
			return;
		}

		// check stone
		for (int i = 0; i < season.summerSeason.layer2.stone.max; i++) {
			if (!season.summerSeason.layer2.stone.stone[i].isDie)
				if (checkCollision(season.summerSeason.layer2.stone.stone[i].rec, season.heart.rec)) {
					if (MoorhuhnGamePreferences.instance.sound)
						Asset.getAsset().assetSound.stone_shot.play();

					season.summerSeason.layer2.stone.stone[i].isDie = true;
					score += 2;
					season.listscore.addScore("+2", season.heart.pos.x, season.heart.pos.y);
					return;
				}
		}

		// check turtle
		if (season.summerSeason.layer2.turtle.isVisible && !season.summerSeason.layer2.turtle.isDie)
			if (checkCollision(season.summerSeason.layer2.turtle.rec, season.heart.rec)) {
				if (checkUpBulletGreen()) {
					season.summerSeason.layer2.turtle.isDie = true;
					season.summerSeason.layer2.turtle.stateTime = 0;
					score += 25;
					season.listscore.addScore("+25", season.heart.pos.x, season.heart.pos.y);
				} else {
					if (score >= 25)
						score -= 25;
					else
						score = 0;
					season.listscore.addScore("-25", season.heart.pos.x, season.heart.pos.y);
				}

				return;

			}

		// check layer 2
		if (season.summerSeason.layer2.checkLayer(season.heart.pos.x, season.heart.pos.y))
			return;

		// check bunny
		if (!season.summerSeason.layer2.bunny.isDie)
			if (checkCollision(season.summerSeason.layer2.bunny.rec, season.heart.rec)) {
				season.summerSeason.layer2.bunny.isDie = true;
				score += 25;
				season.listscore.addScore("+25", season.heart.pos.x, season.heart.pos.y);
				season.summerSeason.layer2.bunny.fireTime = WorldController.time;
				season.summerSeason.layer2.bunny.stateTime = 0;

				return;
			}

		// check hedgehog
		if (!season.summerSeason.layer2.hedgehog.isDie)
			if (checkCollision(season.summerSeason.layer2.hedgehog.rec, season.heart.rec)) {
				season.summerSeason.layer2.hedgehog.isDie = true;
				season.summerSeason.layer2.hedgehog.fireTime = WorldController.time;
				season.summerSeason.layer2.hedgehog.stateTime = 0;

				// The +100 bonus needs the bunny already dead, and the bunny's fireTime minus the
				// hedgehog's fireTime must be at most 1. For example, 40 - 39.5 = 0.5 pays 100,
				// while 40 - 38 = 2 pays the usual 25.
				if ((season.summerSeason.layer2.bunny.fireTime - season.summerSeason.layer2.hedgehog.fireTime) <= 1
						&& season.summerSeason.layer2.bunny.isDie) {
					score += 100;
					season.listscore.addScore("+100", season.heart.pos.x, season.heart.pos.y);
				} else {
					score += 25;
					season.listscore.addScore("+25", season.heart.pos.x, season.heart.pos.y);
				}

				return;
			}

		// check moorfrosch
		if (!season.summerSeason.layer2.moorfrosch.isDie)
			if (checkCollision(season.summerSeason.layer2.moorfrosch.rec, season.heart.rec)) {
				// The frog needs the green bullet and a dead turtle. A hit without both leaves the
				// frog alive and only moves its bighuhn to -1000, -1000.
				if (checkUpBulletGreen() && season.summerSeason.layer2.turtle.isDie) {
					season.summerSeason.layer2.moorfrosch.isDie = true;
					season.summerSeason.layer2.moorfrosch.stateTime = 0;
					// Turns off revival, so a frog killed this way stays down.
					season.summerSeason.layer2.moorfrosch.setRevival(false);

					score += 333;
					season.listscore.addScore("+333", season.heart.pos.x, season.heart.pos.y);

					return;
				} else {
					season.summerSeason.layer2.moorfrosch.bighuhn.setPosition(-1000, -1000);// remove
				}

				return;
			}

		// check pollen
		for (int i = 0; i < season.summerSeason.layer2.pollen.max; i++) {
			if (!season.summerSeason.layer2.pollen.pollen[i].isDie)
				if (checkCollision(season.summerSeason.layer2.pollen.pollen[i].rec, season.heart.rec)) {

					season.summerSeason.layer2.pollen.pollen[i].isDie = true;
					score += 1;
					season.listscore.addScore("+1", season.heart.pos.x, season.heart.pos.y);

					season.summerSeason.layer2.pollen.count++;
					// The pollen bonus is paid only on the tenth pollen, and only when
					// WorldController.time is at least 60 at that moment.
					if (season.summerSeason.layer2.pollen.count == 10 && WorldController.time >= 60) {
						score += 100;

						season.listscore.addScore("+100", season.heart.pos.x, season.heart.pos.y);
					}

					return;
				}
		}

		// check huhn layer 2
		for (int i = 0; i < season.summerSeason.layer2.huhn2.length; i++) {

			if (season.summerSeason.layer2.huhn2[i].isDie)
				continue;

			if (checkCollision(season.heart.rec, season.summerSeason.layer2.huhn2[i].rec1)
					|| checkCollision(season.heart.rec, season.summerSeason.layer2.huhn2[i].rec2)) {

				if (MoorhuhnGamePreferences.instance.sound)
					Asset.getAsset().assetSound.huhn_shot_layer2.play();

				season.summerSeason.layer2.huhn2[i].isDie = true;
				season.summerSeason.layer2.huhn2[i].timeFrame = 0;
				score += 10;
				season.listscore.addScore("+10", season.heart.pos.x, season.heart.pos.y);

				season.summerSeason.counthuhn++;
				if (season.summerSeason.counthuhn == 25) {
					score += 100;
					season.notice.addNotice("Moorhuhn Killer +100", cameraHelper.position.x - 100,
							cameraHelper.position.y);
					return;
				}

				return;
			}
		}

		// check boat
		if (!season.summerSeason.layer3.boat.isDie)
			if (checkCollision(season.summerSeason.layer3.boat.rec, season.heart.rec)) {
				// Any hit sets the boat moving. A hit adds to countfire only once every stone is
				// down, and the fifth such hit sinks the boat for 50.
				season.summerSeason.layer3.boat.isMove = true;
				if (season.summerSeason.layer2.stone.checkFireAll()) {
					season.summerSeason.layer3.boat.countfire++;
					if (season.summerSeason.layer3.boat.countfire == 5) {
						if (MoorhuhnGamePreferences.instance.sound)
							Asset.getAsset().assetSound.boat_sinking.play();

						season.summerSeason.layer3.boat.isDie = true;
						score += 50;
						season.listscore.addScore("+50", season.heart.pos.x, season.heart.pos.y);

					}
				}

				return;
			}

		// check egg
		if (!season.summerSeason.layer3.iseggDie)
			if (checkCollision(season.summerSeason.layer3.rec, season.heart.rec)) {
				season.summerSeason.layer3.iseggDie = true;
				score += 10;
				season.listscore.addScore("+10", season.heart.pos.x, season.heart.pos.y);
				// The egg's layer gets a state change tied to the camera's x when the egg is shot.
				season.summerSeason.layer3.setState(cameraHelper.position.x);
				return;
			}

		// check fish
		for (int i = 0; i < season.summerSeason.layer3.fish.max; i++)
			if (!season.summerSeason.layer3.fish.fish[i].isDie)
				if (checkCollision(season.summerSeason.layer3.fish.fish[i].rec, season.heart.rec)) {
					season.summerSeason.layer3.fish.fish[i].isDie = true;
					// countFire and sleepTime are recorded on the fish group and on the fish. The
					// red bullet check reads from this same fish object.
					season.summerSeason.layer3.fish.countFire++;

					score += 5;
					season.listscore.addScore("+5", season.heart.pos.x, season.heart.pos.y);
					season.summerSeason.layer3.fish.fish[i].sleepTime = WorldController.time;
					return;
				}

		// check water layer 3
		if (season.summerSeason.layer3.checkLayer3(season.heart.pos.x, season.heart.pos.y)) {
			season.summerSeason.layer3.water.fire(
					season.heart.pos.x - season.summerSeason.layer3.water.water.getWidth() / 2, season.heart.pos.y);

		}

		if (season.summerSeason.layer3.checkmLayer3(season.heart.pos.x, season.heart.pos.y))
			return;

		// check buoy
		for (int i = 0; i < season.summerSeason.layer4.buoy.max; i++) {
			if (!season.summerSeason.layer4.buoy.buoy[i].isDie)
				if (checkCollision(season.summerSeason.layer4.buoy.buoy[i].rec, season.heart.rec)) {
					season.summerSeason.layer4.buoy.buoy[i].isDie = true;
					score += 1;
					season.listscore.addScore("+1", season.heart.pos.x, season.heart.pos.y);
					return;
				}
		}

		// check picnic
		if (!season.summerSeason.layer4.picnic.isDie)
			if (checkCollision(season.summerSeason.layer4.picnic.rec, season.heart.rec)) {
				season.summerSeason.layer4.picnic.isDie = true;
				season.summerSeason.layer4.picnic.stateTime = 0;
				// The picnic pays by WorldController.time: 50 above 85, 20 at 5 or less (which
				// also adds 5 to the time), and 25 otherwise. For example, time 3 pays 20 and
				// makes the time 8.
				if (WorldController.time > 85) {
					score += 50;
					season.listscore.addScore("+50", season.heart.pos.x, season.heart.pos.y);
				} else {
					if (WorldController.time <= 5) {
						score += 20;
						season.listscore.addScore("+20", season.heart.pos.x, season.heart.pos.y);
						WorldController.time = WorldController.time + 5;
					} else {
						score += 25;
						season.listscore.addScore("+25", season.heart.pos.x, season.heart.pos.y);
					}
				}
				return;
			}

		// check shark
		if (!season.summerSeason.layer4.shark.isDie)
			if (checkCollision(season.summerSeason.layer4.shark.rec, season.heart.rec)) {
				season.summerSeason.layer4.shark.isDie = true;
				season.summerSeason.layer4.shark.countFire++;
				score += 25;
				season.listscore.addScore("+25", season.heart.pos.x, season.heart.pos.y);
				season.summerSeason.layer4.shark.sleepTime = WorldController.time;
				return;
			}

		// check ship
		if (!season.summerSeason.layer4.ship.isDie)
			if (checkCollision(season.summerSeason.layer4.ship.rec, season.heart.rec)) {

				// The ship falls to one green shot. With the red bullet, it falls on the tenth hit
				// that lands on it. With neither, the hit still uses up the shot and changes
				// nothing.
				if (checkUpBulletGreen()) {
					season.summerSeason.layer4.ship.isDie = true;
					season.summerSeason.layer4.ship.stateTime = 0;
					score += 200;
					season.listscore.addScore("+200", season.heart.pos.x, season.heart.pos.y);
				} else {
					if (season.summerSeason.layer3.fish.checkUpBulletRed()) {
						season.summerSeason.layer4.ship.countFire++;
						if (season.summerSeason.layer4.ship.countFire >= 10) {
							season.summerSeason.layer4.ship.isDie = true;
							season.summerSeason.layer4.ship.stateTime = 0;
							score += 200;
							season.listscore.addScore("+200", season.heart.pos.x, season.heart.pos.y);
						}
					}
				}

				return;
			}

		// check eye
		if (!season.summerSeason.layer4.eye.isDie)
			if (checkCollision(season.summerSeason.layer4.eye.rec, season.heart.rec)) {
				season.summerSeason.layer4.eye.isDie = true;
				score += 30;
				season.listscore.addScore("+30", season.heart.pos.x, season.heart.pos.y);
				return;
			}

		// check huhn layer 3
		for (int i = 0; i < season.summerSeason.layer3.huhn1.length; i++) {
			if (season.summerSeason.layer3.huhn1[i].isDie)
				continue;
			if (checkCollision(season.heart.rec, season.summerSeason.layer3.huhn1[i].rec1)
					|| checkCollision(season.heart.rec, season.summerSeason.layer3.huhn1[i].rec2)) {

				if (MoorhuhnGamePreferences.instance.sound)
					Asset.getAsset().assetSound.huhn_shot_layer3.play();

				season.summerSeason.layer3.huhn1[i].isDie = true;
				season.summerSeason.layer3.huhn1[i].timeFrame = 0;
				score += 25;
				season.listscore.addScore("+25", season.heart.pos.x, season.heart.pos.y);

				season.summerSeason.counthuhn++;
				if (season.summerSeason.counthuhn == 25) {
					score += 100;
					season.notice.addNotice("Moorhuhn Killer +100", cameraHelper.position.x - 100,
							cameraHelper.position.y);
					return;
				}

				return;
			}
		}

		// check water layer 4
		if (season.summerSeason.layer4.checkLayer(season.heart.pos.x, season.heart.pos.y)) {
			// The layer4 water uses layer3's water object for its splash, centred on the
			// crosshair.
			season.summerSeason.layer3.water.fire(
					season.heart.pos.x - season.summerSeason.layer3.water.water.getWidth() / 2, season.heart.pos.y);
		}

		if (season.summerSeason.layer4.checkmLayer(season.heart.pos.x, season.heart.pos.y))
			return;

		// Hitting the swimmer costs 25, clamped to zero, and adds 10 to WorldController.time.
		if (!season.summerSeason.layer5.swimming.isDie)
			if (checkCollision(season.summerSeason.layer5.swimming.rec, season.heart.rec)) {
				season.summerSeason.layer5.swimming.isDie = true;
				if (score >= 25)
					score -= 25;
				else
					score = 0;
				season.listscore.addScore("-25", season.heart.pos.x, season.heart.pos.y);

				WorldController.time += 10;

				return;
			}

		// check balloon
		for (int i = 0; i < season.summerSeason.layer4.balloon.max; i++) {
			if (!season.summerSeason.layer4.balloon.balloon[i].isDie)
				if (checkCollision(season.summerSeason.layer4.balloon.balloon[i].rec, season.heart.rec)) {
					season.summerSeason.layer4.balloon.balloon[i].isDie = true;
					season.summerSeason.layer4.balloon.countFire++;
					// Each balloon costs 25; from 30, one balloon leaves 5. The fourth balloon
					// shot also pays 200, so that hit nets +175 unless the clamp cut the penalty
					// short.
					if (score > 25)
						score -= 25;
					else
						score = 0;
					season.listscore.addScore("-25", season.heart.pos.x, season.heart.pos.y);

					if (season.summerSeason.layer4.balloon.countFire == 4) {
						score += 200;
						season.listscore.addScore("+200", season.heart.pos.x, season.heart.pos.y);
					}

					return;
				}
		}

	}

	/**
	 * The green bullet needs all three conditions at once: the fish red condition, every stone
	 * shot, and the shark's checkFire.
	 */
	private boolean checkUpBulletGreen() {
		if (season.summerSeason.layer3.fish.checkUpBulletRed() && season.summerSeason.layer2.stone.checkFireAll()
				&& season.summerSeason.layer4.shark.checkFire())
			return true;
		else
			return false;
	}

	/**
	 * Returns the same value as the public score field.
	 */
	public int getScore() {
		return score;
	}

	/**
	 * Wraps the overlap test of libGDX's Rectangle, which is the collision rule for every target
	 * in fire().
	 */
	private boolean checkCollision(Rectangle rec1, Rectangle rec2) {

		if (rec1.overlaps(rec2))
			return true;
		return false;
	}
}
