/*
 * Runs the winter stage's per-frame input, camera and shooting logic and keeps its score. update()
 * reads tilt, keys and touch through handlerInput, applies a one-frame camera recoil, advances the
 * scene and bullets, and pays the one-time snowman bonus. A tap that is not on a UI button moves
 * the crosshair (season.heart) and, if a bullet is loaded, calls fire(). fire() tests the targets
 * in a fixed priority order and stops at the first match. All game objects live in the shared
 * Season; this class flips their flags, adds to score and posts labels to season.listscore or
 * season.notice.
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

public class WinterController {
	public Season season;
	public CameraHelper cameraHelper;
	/**
	 * Right edge of the scrollable winter map in world units, handed to cameraHelper as the camera
	 * limit.
	 */
	private float maxWidth;
	/**
	 * Running total for this stage, read through getScore. Only penalty paths and the snow bonus
	 * clamp it at zero; plain awards are simply added.
	 */
	private int score;
	
	public WinterController(Season season, CameraHelper cameraHelper) {

		this.season = season;
		this.cameraHelper = cameraHelper;
		maxWidth = 2218;
		// The camera starts in the middle of the map: (2218 + 400) / 2 = 1309.
		this.cameraHelper.position.x = (maxWidth + 400) / 2;
		this.cameraHelper.setMaxMap(maxWidth);
	}

	public void update(float deltaTimer) {
		// Input runs first, so a shot fired this frame has already set cameraHelper.fire before
		// the recoil check below reads it.
		handlerInput(deltaTimer);

		// One-frame recoil: a shot lifts the camera by 5 and clears the flag, so the next frame
		// without a shot puts it back at the base height 240.
		if (cameraHelper.fire) {
			cameraHelper.position.y += 5;
			cameraHelper.fire = false;
		} else {
			cameraHelper.position.y = 240;
		}
		// The scene receives the camera x after input has moved it this frame.
		season.winterSeason.update(deltaTimer, cameraHelper.position.x);

		// fire() never sets the snowman's isDie. This check pays +50 on the first frame isDie is
		// true, and the bonus flag stops it from paying again on later frames.
		if (season.winterSeason.layer2.schneemann.isDie
				&& !season.winterSeason.layer2.schneemann.bonus) {

			score += 50;
			// The +50 label is drawn at the crosshair position, not at the snowman.
			season.listscore
					.addScore("+50", season.heart.pos.x, season.heart.pos.y);
			season.winterSeason.layer2.schneemann.bonus = true;
		}
		
		season.listscore.update();
		// This runs on every frame while checkFireAll holds, so setUpBullet receives the winter
		// bullet animation repeatedly rather than once.
		if (season.winterSeason.layer2.stone.checkFireAll()) {
			season.bullet.setUpBullet(Asset.getAsset().getAssetWinter().bulletUpAnimation);
					
		}
		season.bullet.update();

	}

	private void handlerInput(float deltaTimer) {
		// Tilt steering is read only while the toggle button's stateButton is false; keys and
		// touch are read on every frame.
		if (!season.button.stateButton){
			handlerInputAccelerometer(deltaTimer);
		}

		handlerInputKeyPressed(deltaTimer);
		handlerInputTouch();
	}

	private void handlerInputAccelerometer(float deltaTimer) {
		cameraHelper.CameraAccelerometer(deltaTimer, season.winterSeason);
	}

	private void handlerInputKeyPressed(float deltaTimer) {
		cameraHelper.CameraKeypressed(deltaTimer);
		// The scene layers are shifted with the camera's speedcamera only when cameraHelper.check
		// is set after the key handling, keeping them in step with the camera.
		if (cameraHelper.check) {
			season.winterSeason.handlerInput(cameraHelper.speedcamera,
					deltaTimer);
		}

		// Space or either Ctrl key reloads on every frame it is held down.
		if (Gdx.input.isKeyPressed(Keys.SPACE)
				|| Gdx.input.isKeyPressed(Keys.CONTROL_RIGHT)
				|| Gdx.input.isKeyPressed(Keys.CONTROL_LEFT)) {
			season.bullet.reload();
		}
	}

	private void handlerInputTouch() {
		if (Gdx.input.justTouched()) {

			// Screen pixels are mapped onto an 800 x 480 virtual screen with y pointing up. For
			// example, on a 1600 x 960 display a touch at (400, 240) becomes (200, 360).
			float x = Gdx.input.getX() * 800.0F
					/ Gdx.graphics.getWidth();
			float y = 480.0F - Gdx.input.getY()
					* 480.0F / Gdx.graphics.getHeight();
			// A tap on the toggle button flips stateButton, which turns tilt steering on or off.
			// The return consumes the tap, so it never fires a shot.
			if (season.button.input(x, y)) {
				if (season.button.stateButton)
					season.button.stateButton = false;
				else
					season.button.stateButton = true;
				return;
			}
		}

		// Holding a finger on the left or right arrow scrolls on every frame using Gdx's own frame
		// delta, not the deltaTimer passed to update. The early return also stops a fresh tap on
		// an arrow from firing.
		if (Gdx.input.isTouched()) {
			float x = Gdx.input.getX() * 800.0F
					/ Gdx.graphics.getWidth();
			float y = 480.0F - Gdx.input.getY()
					* 480.0F / Gdx.graphics.getHeight();
			if (season.button.inputLeft(x, y)) {
				cameraHelper.keyLeft(Gdx.graphics.getDeltaTime());
				if (cameraHelper.check) {
					season.winterSeason.moveLeft(cameraHelper.speedcamera,
							Gdx.graphics.getDeltaTime());
				}
				return;
			} else if (season.button.inputRight(x, y)) {
				cameraHelper.keyRight(Gdx.graphics.getDeltaTime());
				if (cameraHelper.check) {
					season.winterSeason.moveRight(cameraHelper.speedcamera,
							Gdx.graphics.getDeltaTime());
				}
				return;
			}

		}
		if (Gdx.input.justTouched()) {
			float x = Gdx.input.getX() * 800.0F
					/ Gdx.graphics.getWidth();
			float y = 480.0F - Gdx.input.getY()
					* 480.0F / Gdx.graphics.getHeight();
			// The quit button only opens the exit dialog, and the tap fires nothing.
			if (season.button.inputbtQuit(x, y)) {
				if(!season.dialogExit.isVisible)
				season.dialogExit.setVisible();
				return;
			}
			else
			{
				// Any other tap first moves the crosshair using the camera x. This keeps heart.rec
				// and heart.pos current before fire() tests them.
				season.heart.update(cameraHelper.position.x);
			}
			
			// With a bullet loaded, the shot is spent and resolved, and the fire flag produces the
			// recoil applied in update.
			if (season.bullet.checkBullet()) {
				cameraHelper.fire = true;
				season.bullet.fire();
				fire();
			} else {
				// With no bullet left, the empty click plays. A tap inside the reload sprite's
				// bounds (edges included) then reloads.
				if (MoorhuhnGamePreferences.instance.sound)
					Asset.getAsset().assetSound.empty_shot.play();
				if (x >= season.bullet.reload.getX()
						&& x <= season.bullet.reload.getX()
								+ season.bullet.reload.getWidth()
						&& y >= season.bullet.reload.getY()
						&& y <= season.bullet.reload.getY()
								+ season.bullet.reload.getHeight()) {
					season.bullet.reload();
				}
			}
		}
	}

	/**
	 * Resolves one shot against the crosshair rectangle. Targets are tested from front to back
	 * (layer1, then layer2, then layer3) and most matches return, so a shot usually hits one
	 * thing. Scenery polygons and tree trunks absorb a shot without paying points. While
	 * snow.isStart is set, most values rise: level 5 usually adds 2 and level 9 usually triples.
	 * For example, a layer2 chicken pays 10 normally, 12 on level 5 and 30 on level 9.
	 */
	private void fire() {
		// Holds the award of whichever branch matches; it is also reused for the label text.
		int point = 0;

		// Foreground chickens: dead ones are skipped, and either of the two hitboxes counts as a
		// hit. The base award is 5.
		for (int i = 0; i < season.winterSeason.layer1.huhn3.length; i++) {
			if (!season.winterSeason.layer1.huhn3[i].isDie
					&& (checkCollision(season.heart.rec,
							season.winterSeason.layer1.huhn3[i].rec1) || checkCollision(
							season.heart.rec,
							season.winterSeason.layer1.huhn3[i].rec2))) {
				if (MoorhuhnGamePreferences.instance.sound)
					Asset.getAsset().assetSound.huhn_shot_layer1.play();

				season.winterSeason.layer1.huhn3[i].isDie = true;
				// Restarts the chicken's frame timer at the moment it dies.
				season.winterSeason.layer1.huhn3[i].timeFrame = 0;
				if (season.winterSeason.layer1.snow.isStart) {
					if (season.level == 5) {
						point = 7;
					}
					else if (season.level == 9) {
						point = 15;
					}
					else
						point = 5;
				} else
					point = 5;
				score += point;

				season.listscore.addScore("+" + Integer.toString(point),
						season.heart.pos.x, season.heart.pos.y);

				return;
			}
		}
		// The birdhouse can only be damaged once checkFireAll holds. Only hits 1 and 3 are acted
		// on, and hits 1 and 2 do not return, so the same shot goes on to be tested against the
		// targets below.
		if (season.winterSeason.layer1.birdhouse.isVisible
				&& !season.winterSeason.layer1.birdhouse.isDie
				&& checkCollision(season.winterSeason.layer1.birdhouse.rec,
						season.heart.rec)
				&& season.winterSeason.layer2.stone.checkFireAll()) {

			season.winterSeason.layer1.birdhouse.count++;
			// The first hit switches the birdhouse to its breaking animation; the third hit kills
			// it for 30.
			if (season.winterSeason.layer1.birdhouse.count == 1) {
				season.winterSeason.layer1.birdhouse
						.setAnimation(Asset.getAsset().getAssetWinter().birdhouseDieAnimation);
				season.winterSeason.layer1.birdhouse.stateTime = 0;
			} else if (season.winterSeason.layer1.birdhouse.count == 3) {
				
				season.winterSeason.layer1.birdhouse.isDie = true;
				season.winterSeason.layer1.birdhouse.stateTime = 0;
				if (season.winterSeason.layer1.snow.isStart) {
					if (season.level == 5) {
						point = 32;
					}
					else if (season.level == 9) {
						point = 90;
					}
					else
					point = 30;
				} else
					point = 30;
				score += point;

				season.listscore.addScore("+" + Integer.toString(point),
						season.heart.pos.x, season.heart.pos.y);
				return;
			}

		}

		// The big chicken dies on a single hit for a base of 25.
		if (season.winterSeason.layer1.bighuhn.isVisible
				&& !season.winterSeason.layer1.bighuhn.isDie
				&& checkCollision(season.winterSeason.layer1.bighuhn.rec,
						season.heart.rec)) {
			if (MoorhuhnGamePreferences.instance.sound)
				Asset.getAsset().assetSound.big_huhn_shot.play();
			season.winterSeason.layer1.bighuhn.isDie = true;
			season.winterSeason.layer1.bighuhn.stateTime = 0;
			if (season.winterSeason.layer1.snow.isStart) {
				if (season.level == 5) {
					point = 27;
				}
				else if (season.level == 9) {
					point = 75;
				}
				else
				point = 25;
			} else
				point = 25;

			score += point;

			season.listscore.addScore("+" + Integer.toString(point),
					season.heart.pos.x, season.heart.pos.y);
			return;
		}

		// A shot landing inside the layer1 scenery polygon is absorbed here, so nothing behind it
		// can be hit.
		if (season.winterSeason.layer1.polygon.contains(new Point(
				season.heart.pos.x, season.heart.pos.y))) {
			System.out.println("layer1");
			return;
		}

		// A trunk hit only plays a sound. Because the trunk is tested first, a point inside both
		// the trunk and a branch rectangle never breaks the branch.
		if (checkCollision(season.winterSeason.layer1.treeleft.rec,
				season.heart.rec)) {
			if (MoorhuhnGamePreferences.instance.sound)
				Asset.getAsset().assetSound.tree_shot.play();
			return;
		}
		// Each tree has a left and a right branch, each with two hitboxes. A branch breaks once,
		// pays nothing and is skipped afterwards.
		if (!season.winterSeason.layer1.treeleft.isDie_L
				&& (checkCollision(season.winterSeason.layer1.treeleft.rec_L,
						season.heart.rec) || checkCollision(
						season.winterSeason.layer1.treeleft.rec_L1,
						season.heart.rec))) {
			if (MoorhuhnGamePreferences.instance.sound)
				Asset.getAsset().assetSound.tree_shot.play();
			season.winterSeason.layer1.treeleft.isDie_L = true;
			return;
		}
		if (!season.winterSeason.layer1.treeleft.isDie_R
				&& (checkCollision(season.winterSeason.layer1.treeleft.rec_R,
						season.heart.rec) || checkCollision(
						season.winterSeason.layer1.treeleft.rec_R1,
						season.heart.rec))) {
			if (MoorhuhnGamePreferences.instance.sound)
				Asset.getAsset().assetSound.tree_shot.play();
			season.winterSeason.layer1.treeleft.isDie_R = true;
			return;
		}

		// The right tree repeats the left tree's trunk-then-branches order.
		if (checkCollision(season.winterSeason.layer1.treeright.rec,
				season.heart.rec)) {
			if (MoorhuhnGamePreferences.instance.sound)
				Asset.getAsset().assetSound.tree_shot.play();
			return;
		}
		if (!season.winterSeason.layer1.treeright.isDie_L
				&& (checkCollision(season.winterSeason.layer1.treeright.rec_L,
						season.heart.rec) || checkCollision(
						season.winterSeason.layer1.treeright.rec_L1,
						season.heart.rec))) {
			if (MoorhuhnGamePreferences.instance.sound)
				Asset.getAsset().assetSound.tree_shot.play();
			season.winterSeason.layer1.treeright.isDie_L = true;
			return;
		}
		if (!season.winterSeason.layer1.treeright.isDie_R
				&& (checkCollision(season.winterSeason.layer1.treeright.rec_R,
						season.heart.rec) || checkCollision(
						season.winterSeason.layer1.treeright.rec_R1,
						season.heart.rec))) {
			if (MoorhuhnGamePreferences.instance.sound)
				Asset.getAsset().assetSound.tree_shot.play();
			season.winterSeason.layer1.treeright.isDie_R = true;
			return;
		}

		// Snowflakes pay 1 each, or 3 in snow mode on levels 5 and 9. Every hit also counts toward
		// a total equal to snow.mes.length().
		for (int i = 0; i < season.winterSeason.layer1.snow.max; i++) {
			if (!season.winterSeason.layer1.snow.isDie[i]
					&& checkCollision(
							season.winterSeason.layer1.snow.rec[i],
							season.heart.rec)) {
				season.winterSeason.layer1.snow.isDie[i] = true;

				if (season.winterSeason.layer1.snow.isStart) {
					if (season.level == 5 || season.level == 9) {
						point = 3;
					} else
						point = 1;
				} else
					point = 1;
				score += point;

				season.listscore.addScore("+" + Integer.toString(point),
						season.heart.pos.x, season.heart.pos.y);
				// The first flake hit records the clock in timestart.
				if (season.winterSeason.layer1.snow.count == 0) {
					season.winterSeason.layer1.snow.timestart = WorldController.time;
				}
				season.winterSeason.layer1.snow.count++;

				// Once the count reaches the message length, it is pinned there and a one-time
				// bonus is settled. For example, with a 5-character mes the fifth flake triggers
				// the bonus; later flakes still pay, but no further bonus follows.
				if (season.winterSeason.layer1.snow.count >= season.winterSeason.layer1.snow.mes
						.length()) {
					season.winterSeason.layer1.snow.count = season.winterSeason.layer1.snow.mes
							.length();
					if (!season.winterSeason.layer1.snow.isBonus) {
						// A non-zero snow.score is added as it is and may be negative. The + sign
						// is prefixed only for positive values, since toString already supplies
						// the minus, and the total is then held at zero or above.
						if (season.winterSeason.layer1.snow.score != 0) {
							score += season.winterSeason.layer1.snow.score;

							season.listscore.addScore(
									(season.winterSeason.layer1.snow.score > 0 ? "+" : "")
											+ Integer
													.toString(season.winterSeason.layer1.snow.score),
									season.winterSeason.layer1.snow.pos.x + 20,
									season.winterSeason.layer1.snow.pos.y + 20);
							if (score <= 0)
								score = 0;
							season.winterSeason.layer1.snow.isBonus = true;
						} else if (season.level == 7) {
							season.listscore.addScore("-"
									+ Integer.toString(point),
									season.winterSeason.layer1.snow.pos.x + 20,
									season.winterSeason.layer1.snow.pos.y + 20);
							season.winterSeason.layer1.snow.isBonus = true;
							score = 0;
						}
						else if (season.level == 10) {
							WorldController.time = 90;
							season.winterSeason.layer1.snow.isBonus = true;
						} else if (season.level == 6) {
							season.winterSeason.layer1.snow.realTime = WorldController.time;
							season.winterSeason.layer1.snow.timeStart = WorldController.time;
							season.winterSeason.layer1.snow.isStart = true;
							season.winterSeason.layer1.snow.isBonus = true;
						} else {
							season.winterSeason.layer1.snow.timeStart = WorldController.time;
							season.winterSeason.layer1.snow.isStart = true;
							season.winterSeason.layer1.snow.isBonus = true;
						}
					}

				}
				return;
			}
		}

		// Middle-layer chickens use the same two-hitbox test as the foreground ones, with a base
		// of 10.
		for (int i = 0; i < season.winterSeason.layer2.huhn2.length; i++) {
			if (!season.winterSeason.layer2.huhn2[i].isDie
					&& (checkCollision(season.heart.rec,
							season.winterSeason.layer2.huhn2[i].rec1) || checkCollision(
							season.heart.rec,
							season.winterSeason.layer2.huhn2[i].rec2))) {
				if (MoorhuhnGamePreferences.instance.sound)
					Asset.getAsset().assetSound.huhn_shot_layer2.play();

				season.winterSeason.layer2.huhn2[i].isDie = true;
				season.winterSeason.layer2.huhn2[i].timeFrame = 0;
				if (season.winterSeason.layer1.snow.isStart) {
					if (season.level == 5) {
						point = 12;
					}
					else if (season.level == 9) {
						point = 30;
					}
					else
					point = 10;
				} else
					point = 10;
				score += point;

				season.listscore.addScore("+" + Integer.toString(point),
						season.heart.pos.x, season.heart.pos.y);

				return;
			}
		}
		// Stones can only be shot while they are visible, each paying 2. Their checkFireAll state
		// gates the birdhouse, hank bonus, boat, escape chicken and ruins below, as well as the
		// bullet change in update.
		if (season.winterSeason.layer2.stone.isVisible)
			for (int i = 0; i < season.winterSeason.layer2.stone.max; i++) {
				if (!season.winterSeason.layer2.stone.stone[i].isDie
						&& checkCollision(
								season.winterSeason.layer2.stone.stone[i].rec,
								season.heart.rec)) {
					if (MoorhuhnGamePreferences.instance.sound)
						Asset.getAsset().assetSound.stone_shot.play();
					season.winterSeason.layer2.stone.stone[i].isDie = true;

					if (season.winterSeason.layer1.snow.isStart) {
						if (season.level == 5) {
							point = 5;
						}
						else if (season.level == 9) {
							point = 6;
						}
						else
						point = 2;
					} else
						point = 2;
					score += point;

					season.listscore.addScore("+" + Integer.toString(point),
							season.heart.pos.x, season.heart.pos.y);

					return;
				}
			}
		// Worth 333 (in snow mode 335 on level 5 and 999 on level 9). It can
		// only be hit once all ruins are down, and it is announced through notice rather than the
		// score list.
		if (season.winterSeason.layer2.pecker.isVisible
				&& !season.winterSeason.layer2.pecker.isDie
				&& checkCollision(season.winterSeason.layer2.pecker.rec,
						season.heart.rec)
				&& season.winterSeason.layer2.ruin.checkAll()) {
			season.winterSeason.layer2.pecker.isDie = true;
			season.winterSeason.layer2.pecker.stateTime = 0;

			if (season.winterSeason.layer1.snow.isStart) {
				if (season.level == 5) {
					point = 333 + 2;
				}
				else if (season.level == 9) {
					point = 999;
				}
				else
				point = 333;
			} else
				point = 333;
			score += point;

			season.notice.addNotice("Bird Killer +" + Integer.toString(point),
					season.winterSeason.layer2.pecker.obj.getX(),
					season.winterSeason.layer2.pecker.obj.getY());
			return;
		}
		// Hank dies on any hit. It pays 100 only when all ruins are down and checkFireAll holds;
		// otherwise it pays 25.
		if (season.winterSeason.layer2.hank.isVisible
				&& !season.winterSeason.layer2.hank.isDie
				&& checkCollision(season.winterSeason.layer2.hank.rec,
						season.heart.rec)) {
			season.winterSeason.layer2.hank.isDie = true;
			season.winterSeason.layer2.hank.stateTime = 0;
			if (season.winterSeason.layer2.ruin.checkAll()
					&& season.winterSeason.layer2.stone.checkFireAll()) {
				if (season.winterSeason.layer1.snow.isStart) {
					if (season.level == 5) {
						point = 100 + 2;
					}
					else if (season.level == 9) {
						point = 300;
					}
					else
					point = 100;
				} else
					point = 100;
				score += point;

				season.listscore.addScore("+" + Integer.toString(point),
						season.heart.pos.x, season.heart.pos.y);

			} else {
				if (season.winterSeason.layer1.snow.isStart) {
					if (season.level == 5) {
						point = 27;
					}
					else if (season.level == 9) {
						point = 75;
					}
					else
					point = 25;
				} else
					point = 25;

				score += point;

				season.listscore.addScore("+" + Integer.toString(point),
						season.heart.pos.x, season.heart.pos.y);

			}

			return;
		}
		// The boat is gated on checkFireAll and is killed on the third hit for 30. The first two
		// hits do not return, so the shot falls through to later targets.
		if (season.winterSeason.layer2.boat.isVisible
				&& !season.winterSeason.layer2.boat.isDie
				&& checkCollision(season.winterSeason.layer2.boat.rec,
						season.heart.rec)
				&& season.winterSeason.layer2.stone.checkFireAll()) {
			season.winterSeason.layer2.boat.count++;
			if (season.winterSeason.layer2.boat.count == 3) {
				season.winterSeason.layer2.boat.isDie = true;
				season.winterSeason.layer2.boat.stateTime = 0;
				if (season.winterSeason.layer1.snow.isStart) {
					if (season.level == 5) {
						point = 32;
					}
					else if (season.level == 9) {
						point = 90;
					}
					else
					point = 30;
				} else
					point = 30;
				score += point;

				season.listscore.addScore("+" + Integer.toString(point),
						season.heart.pos.x, season.heart.pos.y);
				return;
			}
		}
		// The snowman's left box is tested first and pushes it with dir 1; the right box pushes it
		// with dir 2. Hits 1 to 5 pay 10 each. From the sixth hit on, it still moves but pays
		// nothing, and the shot falls through to later targets.
		if (season.winterSeason.layer2.schneemann.isVisible
				&& !season.winterSeason.layer2.schneemann.isDie) {
			if (checkCollision(season.winterSeason.layer2.schneemann.recL,
					season.heart.rec)) {
				season.winterSeason.layer2.schneemann.count++;
				season.winterSeason.layer2.schneemann.isMove = true;
				season.winterSeason.layer2.schneemann.dir = 1;
				season.winterSeason.layer2.schneemann.stateTime = 0;
				if (season.winterSeason.layer2.schneemann.count <= 5) {
					if (season.winterSeason.layer1.snow.isStart) {
						if (season.level == 5) {
							point = 12;
						}
						else if (season.level == 9) {
							point = 30;
						}
						else
						point = 10;
					} else
						point = 10;
					score += point;

					season.listscore.addScore("+" + Integer.toString(point),
							season.heart.pos.x, season.heart.pos.y);

					return;
				}
			} else if (checkCollision(season.winterSeason.layer2.schneemann.recR,
					season.heart.rec)) {
				season.winterSeason.layer2.schneemann.count++;
				season.winterSeason.layer2.schneemann.isMove = true;
				season.winterSeason.layer2.schneemann.dir = 2;
				season.winterSeason.layer2.schneemann.stateTime = 0;
				if (season.winterSeason.layer2.schneemann.count <= 5) {
					if (season.winterSeason.layer1.snow.isStart) {
						if (season.level == 5) {
							point = 12;
						}
						else if (season.level == 9) {
							point = 30;
						}
						else
						point = 10;
					} else
						point = 10;
					score += point;

					season.listscore.addScore("+" + Integer.toString(point),
							season.heart.pos.x, season.heart.pos.y);

					return;
				}
			}
		}
		if (season.winterSeason.layer2.icicle.isVisible) {
			// There are exactly 8 icicles. Each pays a random base from Asset.getRandom(5, 10),
			// which in snow mode gets +2 on level 5 or is tripled on level 9 (for example, 7
			// becomes 21).
			for (int i = 0; i < 8; i++) {
				if (!season.winterSeason.layer2.icicle.icicle[i].isDie
						&& checkCollision(
								season.winterSeason.layer2.icicle.icicle[i].rec,
								season.heart.rec)) {
					season.winterSeason.layer2.icicle.icicle[i].isDie = true;
					season.winterSeason.layer2.icicle.icicle[i].stateTime = 0;
					point = Asset.getRandom(5, 10);
					if (season.winterSeason.layer1.snow.isStart) {
						if (season.level == 5) {
							point += 2;
						}
						else if (season.level == 9) {
						point = 3*point;
						}
					} 
					score += point;

					season.listscore.addScore("+" + Integer.toString(point),
							season.heart.pos.x, season.heart.pos.y);
					// Breaking the last icicle makes the spider visible, so the spider becomes
					// shootable further down this chain.
					if (season.winterSeason.layer2.icicle.checkAll()) {
						System.out.println(season.winterSeason.layer2.icicle
								.checkAll());
						season.winterSeason.layer2.spider.isVisible = true;
					}

					return;
				}
			}
		}
		// The escape chicken always absorbs the shot, but it dies for 250 only once checkFireAll
		// holds.
		if (season.winterSeason.layer2.escapehuhn.isVisible
				&& !season.winterSeason.layer2.escapehuhn.isDie
				&& (checkCollision(
						season.winterSeason.layer2.escapehuhn.rec1,
						season.heart.rec) || checkCollision(
						season.winterSeason.layer2.escapehuhn.rec2,
						season.heart.rec))) {
			if (season.winterSeason.layer2.stone.checkFireAll()) {
				season.winterSeason.layer2.escapehuhn.isDie = true;
				if (season.winterSeason.layer1.snow.isStart) {
					if (season.level == 5) {
						point = 252;
					}
					else if (season.level == 9) {
						point = 750;
					}
					else
					point = 250;
				} else
					point = 250;
				score += point;

				season.listscore.addScore("+" + Integer.toString(point),
						season.heart.pos.x, season.heart.pos.y);

			}
			return;
		}
		// The spider is hidden as well as killed, paying a base of 50.
		if (season.winterSeason.layer2.spider.isVisible
				&& !season.winterSeason.layer2.spider.isDie
				&& checkCollision(season.winterSeason.layer2.spider.rec,
						season.heart.rec)) {
			season.winterSeason.layer2.spider.isVisible = false;
			season.winterSeason.layer2.spider.isDie = true;
			if (season.winterSeason.layer1.snow.isStart) {
				if (season.level == 5) {
					point = 52;
				}
				else if (season.level == 9) {
					point = 150;
				}
				else
				point = 50;
			} else
				point = 50;
			score += point;

			season.listscore.addScore("+" + Integer.toString(point),
					season.heart.pos.x, season.heart.pos.y);
			return;
		}
		// The deer stand dies on a single hit for a base of 25.
		if (season.winterSeason.layer2.deerstand.isVisible
				&& !season.winterSeason.layer2.deerstand.isDie
				&& checkCollision(season.winterSeason.layer2.deerstand.rec,
						season.heart.rec)) {
			season.winterSeason.layer2.deerstand.isDie = true;
			season.winterSeason.layer2.deerstand.stateTime = 0;
			if (season.winterSeason.layer1.snow.isStart) {
				if (season.level == 5) {
					point = 27;
				}
				else if (season.level == 9) {
					point = 75;
				}
				else
				point = 25;
			} else
				point = 25;
			score += point;

			season.listscore.addScore("+" + Integer.toString(point),
					season.heart.pos.x, season.heart.pos.y);
			return;
		}
		// Gravestones never die and can be shot repeatedly. Each index has its own score, which
		// may be negative. In snow mode level 5 subtracts 2 and level 9 triples the value, so -10
		// becomes -30.
		if (season.winterSeason.layer2.gravestone.isVisible) {
			for (int i = 0; i < season.winterSeason.layer2.gravestone.max; i++) {
				if (checkCollision(
						season.winterSeason.layer2.gravestone.rec[i],
						season.heart.rec)) {
					if (season.winterSeason.layer1.snow.isStart) {
						if (season.level == 5) {
							point = season.winterSeason.layer2.gravestone.score[i] - 2;
						}
						else if (season.level == 9) {
							point = 3*season.winterSeason.layer2.gravestone.score[i];
						}
						else
						point = season.winterSeason.layer2.gravestone.score[i];
					} else
						point = season.winterSeason.layer2.gravestone.score[i];
					season.listscore.addScore(
							Integer.toString(point),
							season.heart.pos.x,
							season.heart.pos.y);
					// Adding a negative gravestone value never takes the total below zero; for
					// example, a score of 4 plus -10 gives 0.
					if (score + point >= 0)
						score = score + point;
					else
						score = 0;

					// The first hit on a gravestone whose base score is 25 resets every chicken
					// through setHuhn. The bonus flag limits this to once.
					if (!season.winterSeason.layer2.gravestone.isBonus) {
						if (season.winterSeason.layer2.gravestone.score[i] == 25) {
							setHuhn();
							season.winterSeason.layer2.gravestone.isBonus = true;
						}
					}
					return;
				}
			}
		}
		if (season.winterSeason.layer2.stonehenge.isVisible
				&& !season.winterSeason.layer2.stonehenge.isDie
				&& checkCollision(season.winterSeason.layer2.stonehenge.rec,
						season.heart.rec)) {
			season.winterSeason.layer2.stonehenge.isDie = true;
			season.winterSeason.layer2.stonehenge.stateTime = 0;
			// While the clock is above 5, the stonehenge pays 20, and it adds 5 to the clock when
			// the clock is at 85 or more. At 5 or below, it pays 50 instead.
			if (WorldController.time > 5) {
				if (WorldController.time >= 85)
					WorldController.time += 5;
				if (season.winterSeason.layer1.snow.isStart) {
					if (season.level == 5) {
						point = 22;
					}
					else if (season.level == 9) {
						point = 60;
					}
					else
					point = 20;
				} else
					point = 20;
				score += point;

				season.listscore.addScore("+" + Integer.toString(point),
						season.heart.pos.x, season.heart.pos.y);

			} else {
				if (season.winterSeason.layer1.snow.isStart) {
					if (season.level == 5) {
						point = 52;
					}
					else if (season.level == 9) {
						point = 150;
					}
					else
					point = 50;
				} else
					point = 50;
				score += point;

				season.listscore.addScore("+" + Integer.toString(point),
						season.heart.pos.x, season.heart.pos.y);

			}
			return;
		}
		if (season.winterSeason.layer2.ruin.isVisible) {
			// Ruins are scanned from index 9 down, so where boxes overlap the higher index is hit.
			// Before checkFireAll holds, a ruin hit absorbs the shot without damage.
			for (int i = 9; i >= 0; i--) {
				if (!season.winterSeason.layer2.ruin.isDie[i]
						&& checkCollision(season.winterSeason.layer2.ruin.rec[i],
								season.heart.rec)) {
					if (season.winterSeason.layer2.stone.checkFireAll()) {
						season.winterSeason.layer2.ruin.isDie[i] = true;
						if (season.winterSeason.layer1.snow.isStart) {
							if (season.level == 5) {
								point = 12;
							}
							else if (season.level == 9) {
								point = 30;
							}
							else
							point = 10;
						} else
							point = 10;
						score += point;

						season.listscore.addScore("+" + Integer.toString(point),
								season.heart.pos.x, season.heart.pos.y);

					}
					return;

				}
			}
		}
		// Three layer2 scenery polygons stop shots from reaching the layer3 targets.
		if (season.winterSeason.layer2.polygon1.contains(new Point(
				season.heart.pos.x, season.heart.pos.y))) {
			return;
		}
		if (season.winterSeason.layer2.polygon2.contains(new Point(
				season.heart.pos.x, season.heart.pos.y))) {
			return;
		}
		if (season.winterSeason.layer2.polygon3.contains(new Point(
				season.heart.pos.x, season.heart.pos.y))) {
			return;
		}
		// Background chickens are the last chickens tested, with a base of 25.
		for (int i = 0; i < season.winterSeason.layer3.huhn1.length; i++) {
			if (!season.winterSeason.layer3.huhn1[i].isDie
					&& (checkCollision(season.heart.rec,
							season.winterSeason.layer3.huhn1[i].rec1) || checkCollision(
							season.heart.rec,
							season.winterSeason.layer3.huhn1[i].rec2))) {
				if (MoorhuhnGamePreferences.instance.sound)
					Asset.getAsset().assetSound.huhn_shot_layer3.play();
				season.winterSeason.layer3.huhn1[i].isDie = true;
				season.winterSeason.layer3.huhn1[i].timeFrame = 0;
				if (season.winterSeason.layer1.snow.isStart) {
					if (season.level == 5) {
						point = 27;
					}
					else if (season.level == 9) {
						point = 75;
					}
					else
					point = 25;
				} else
					point = 25;
				score += point;

				season.listscore.addScore("+" + Integer.toString(point),
						season.heart.pos.x, season.heart.pos.y);
				return;
			}
		}

		// The airplane is tested without a visibility check and costs points: -25, or -27 and -75
		// in snow mode on levels 5 and 9. Its loop sound is stopped only when sound is enabled.
		if (!season.winterSeason.layer3.airplane.isDie
				&& checkCollision(season.winterSeason.layer3.airplane.rec,
						season.heart.rec)) {
			if (MoorhuhnGamePreferences.instance.sound) {
				Asset.getAsset().assetSound.airplane_loop.stop();
				Asset.getAsset().assetSound.airplane_shot.play();
			}
			season.winterSeason.layer3.airplane.isDie = true;
			if (season.winterSeason.layer1.snow.isStart) {
				if (season.level == 5) {
					point = -27;
				}
				else if (season.level == 9) {
					point = -75;
				}
				else
				point = -25;
			} else
				point = -25;
			season.listscore.addScore(Integer.toString(point),
					season.heart.pos.x, season.heart.pos.y);
			// As with gravestones, the penalty is clamped so the total never goes below zero.
			if (score + point >= 0)
				score = score + point;
			else
				score = 0;
			return;
		}
	}
	
public int getScore(){
	return score;
}

	/**
	 * libGDX's overlaps is strict, so rectangles that only share an edge do not count as a
	 * collision.
	 */
	private boolean checkCollision(Rectangle a, Rectangle b) {
		return a.overlaps(b);
	}
	private void updateTime() {
		if (season.level == 6) {
			if (season.winterSeason.layer1.snow.isStart) {

			}
		}
	}

	/**
	 * Calls setState1 with the current camera x on every chicken in all three layers. This is the
	 * reward for the first 25-point gravestone hit.
	 */
	private void setHuhn() {
		for (int i = 0; i < season.winterSeason.layer1.huhn3.length; i++) {
			season.winterSeason.layer1.huhn3[i]
					.setState1(cameraHelper.position.x);
		}

		for (int i = 0; i < season.winterSeason.layer2.huhn2.length; i++) {
			season.winterSeason.layer2.huhn2[i]
					.setState1(cameraHelper.position.x);
		}

		for (int i = 0; i < season.winterSeason.layer3.huhn1.length; i++) {
			season.winterSeason.layer3.huhn1[i]
					.setState1(cameraHelper.position.x);
		}
	}

}
