/*
 * Shows a sliding panel of summer-season tips. setVisible(n) parks the panel at x = 800, hides
 * every inner tip and lets setTip show only tip n, with its unlock flag copied from preferences.
 * Each update call slides the panel left by 30 px until it is centred. It then advances the
 * visible tip's icons and the arrow and close hover scaling; once isMove is set, the panel rises
 * until it hides and slides back right. The inner tip classes share the outer icons, font and
 * position, so one icon can be retimed by several tips. updateTipSummer marks a leading run of
 * preference flags as unlocked.
 */
package com.rennovel.Moorhuhn.Object.SeasonSummer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Align;
import com.rennovel.Moorhuhn.Object.TipBase;
import com.rennovel.Moorhuhn.game.Asset;
import com.rennovel.Moorhuhn.until.MoorhuhnGamePreferences;

public class TipSummer {
	/**
	 * Shared by every inner tip for its message text; render sets it to white before any tip
	 * draws.
	 */
	public BitmapFont font;
	public boolean isVisible = false, isMove;
	public Sprite backgroundTip, background, arrow, close;
	/**
	 * Seconds accumulated from frame deltas; it selects the current frame of the hint animation.
	 */
	public float stateTime;
	private Animation<TextureRegion> hintAnimation;
	private Sprite hint;
	/**
	 * Tip number shown as digits over the hint sprite; it is set only by setVisible(int).
	 */
	private int numbertip;
	/**
	 * Size of one row of the digit strip: the full strip width and half its height, since the
	 * strip has two rows.
	 */
	private int numberwidth, numberheight;
	public int numbertipVisible;
	private TextureRegion numberlockRegion;
	private TextureRegion numberunlockRegion;
	/**
	 * Lower-left corner of the panel in the 800x480 virtual screen; every sprite and tip position
	 * is derived from it each frame.
	 */
	public Vector2 pos;
	/**
	 * Icon sprites shared across the inner tips; several tips update and draw the same instance,
	 * for example bulletred in three of them.
	 */
	public TipBase balloon, pollen, bunny, woodpecker, hutOnCliff, boat,
			picnic, ship, bulletred, bulletgreen, fish, lighthouse, turtle,
			stone, moorfrosch, hedgehog, shark;

	public TipBulletRed tipbulletRed;
	public TipBulletGreen tipbulletGreen;
	public TipBoat tipboat;
	public TipBalloon tipballoon;
	public TipBunny tipbunny;
	public TipLighthouse tiplighthouse;
	public TipPicnic tippicnic;
	public TipShip tipship;
	public TipMoorfrosch tipmoorfrosch;
	public TipPollen tippollen;
	public TipHutonCliff tiphutoncliff;
	public TipWoodpecker tipwoodpecker;

	public TipSummer() {
		font = Asset.getAsset().assetFont.tipsFont;
		backgroundTip = new Sprite(Asset.getAsset().getAssetCommon().tipcollection);
		background = new Sprite(Asset.getAsset().getAssetCommon().tipbackground);
		// Only the alpha argument, 0.6, makes the overlay translucent over the tip background.
		background.setColor(background.getColor().a, background.getColor().b,
				background.getColor().g, 0.6f);
		arrow = new Sprite(Asset.getAsset().getAssetCommon().arrow);
		arrow.flip(true, false);
		arrow.setScale(1.2f);
		close = new Sprite(Asset.getAsset().getAssetCommon().cancel);
		close.setScale(1.2f);
		hintAnimation = Asset.getAsset().getAssetCommon().hintselectAnimation;
		numberwidth = Asset.getAsset().getAssetCommon().numbertip
				.getRegionWidth();
		numberheight = Asset.getAsset().getAssetCommon().numbertip
				.getRegionHeight() / 2;
		// Cuts the upper row of the digit strip; renderNumber slices it into ten equal cells.
		numberunlockRegion = new TextureRegion(Asset.getAsset()
				.getAssetCommon().numbertip, 0, 0, numberwidth, numberheight);
		hint = new Sprite(hintAnimation.getKeyFrame(0));
		pos = new Vector2();
		balloon = new TipBase(Asset.getAsset().getAssetSummer().tipballoon);
		boat = new TipBase(Asset.getAsset().getAssetSummer().tipboat);
		bulletred = new TipBase(Asset.getAsset().getAssetSummer().tipbulletRed);
		bulletgreen = new TipBase(Asset.getAsset().getAssetSummer().tipbulletGreen);
		bunny = new TipBase(Asset.getAsset().getAssetSummer().tipbunny);
		fish = new TipBase(Asset.getAsset().getAssetSummer().tipfish);
		lighthouse = new TipBase(Asset.getAsset().getAssetSummer().tiplighthouse);
		moorfrosch = new TipBase(Asset.getAsset().getAssetSummer().tipmoorfrosch);
		picnic = new TipBase(Asset.getAsset().getAssetSummer().tippicnic);
		pollen = new TipBase(Asset.getAsset().getAssetSummer().tippollen);
		ship = new TipBase(Asset.getAsset().getAssetSummer().tipship);
		stone = new TipBase(Asset.getAsset().getAssetSummer().tipstone);
		turtle = new TipBase(Asset.getAsset().getAssetSummer().tipturtle);
		woodpecker = new TipBase(Asset.getAsset().getAssetSummer().tipwoodpecker);
		hedgehog = new TipBase(Asset.getAsset().getAssetSummer().tiphedgehog);
		hutOnCliff = new TipBase(Asset.getAsset().getAssetSummer().tiphutoncliff);
		// The shark icon is a single still frame taken at 0.5 s of the shark animation.
		shark = new TipBase(Asset.getAsset().getAssetSummer().sharkAnimation.getKeyFrame(0.5f));
		tipbulletRed = new TipBulletRed();
		tipbulletGreen = new TipBulletGreen();

		tipboat = new TipBoat();
		tipballoon = new TipBalloon();
		tipbunny = new TipBunny();
		tiplighthouse = new TipLighthouse();
		tippicnic = new TipPicnic();
		tipship = new TipShip();
		tipmoorfrosch = new TipMoorfrosch();
		tippollen = new TipPollen();
		tiphutoncliff = new TipHutonCliff();
		tipwoodpecker = new TipWoodpecker();
		// numbertip is still 0 here, so setTip matches no case: the panel starts at x = 800 with
		// every tip hidden.
		setVisible(numbertip);

		// Gives the sprites valid positions before the first update; update then recomputes them,
		// using different arrow and close offsets.
		backgroundTip.setPosition(pos.x, pos.y);
		background.setPosition(pos.x + backgroundTip.getWidth() / 2
				- background.getWidth() / 2, pos.y + backgroundTip.getHeight()
				/ 2 - background.getHeight() / 2);
		hint.setRegion(hintAnimation.getKeyFrame(stateTime));
		hint.setPosition(pos.x + backgroundTip.getWidth() / 2
				- hint.getWidth() / 2, pos.y + backgroundTip.getHeight() - 170);
		arrow.setPosition(pos.x + 50, pos.y + backgroundTip.getHeight() - 100);
		close.setPosition(pos.x + backgroundTip.getWidth() - close.getWidth()
				- 30, pos.y + backgroundTip.getHeight() - 100);
	}

	/**
	 * Maps i from 1 to 12 onto one tip and preference index i - 1. For example, i = 5 shows the
	 * red-bullet tip with unlock taken from tipSummer[4]. Any other value shows nothing. This
	 * method does not hide other tips; setVisible(int) does that first.
	 */
	public void setTip(int i) {
		switch (i) {
		case 1:
			tiplighthouse.setVisible();
			tiplighthouse.unlock = MoorhuhnGamePreferences.instance.tipSummer[0];
			break;
		case 2:
			tippollen.setVisible();
			tippollen.unlock = MoorhuhnGamePreferences.instance.tipSummer[1];
			break;
		case 3:
			tipballoon.setVisible();
			tipballoon.unlock = MoorhuhnGamePreferences.instance.tipSummer[2];
			break;
		case 4:
			tippicnic.setVisible();
			tippicnic.unlock = MoorhuhnGamePreferences.instance.tipSummer[3];
			break;
		case 5:
			tipbulletRed.setVisible();
			tipbulletRed.unlock = MoorhuhnGamePreferences.instance.tipSummer[4];
			break;
		case 6:
			tiphutoncliff.setVisible();
			tiphutoncliff.unlock = MoorhuhnGamePreferences.instance.tipSummer[5];
			break;
		case 7:
			tipbulletGreen.setVisible();
			tipbulletGreen.unlock = MoorhuhnGamePreferences.instance.tipSummer[6];
			break;
		case 8:
			tipbunny.setVisible();
			tipbunny.unlock = MoorhuhnGamePreferences.instance.tipSummer[7];
			break;
		case 9:
			tipwoodpecker.setVisible();
			tipwoodpecker.unlock = MoorhuhnGamePreferences.instance.tipSummer[8];
			break;
		case 10:
			tipboat.setVisible();
			tipboat.unlock = MoorhuhnGamePreferences.instance.tipSummer[9];
			break;
		case 11:
			tipship.setVisible();
			tipship.unlock = MoorhuhnGamePreferences.instance.tipSummer[10];
			break;
		case 12:
			tipmoorfrosch.setVisible();
			tipmoorfrosch.unlock = MoorhuhnGamePreferences.instance.tipSummer[11];
			break;
		default:
			break;
		}
	}

	/**
	 * Must run once per frame before render. Both the slide steps and the tip updates are per
	 * call, not scaled by delta time.
	 */
	public void update() {
		stateTime += Gdx.graphics.getDeltaTime();
		if (isVisible) {
			// Target x is 400 minus half the panel width, which centres it on the 800-wide screen.
			// With a width of 600 the target is 100, reached in 30 px steps from 800 and then
			// snapped to exactly 100.
			if (pos.x > 400 - backgroundTip.getWidth() / 2) {
				pos.x -= 30;
			} else {
				pos.x = 400 - backgroundTip.getWidth() / 2;
				// Tips and input are processed only once the panel has stopped at the centre, so
				// nothing animates or reacts while it slides in.
				if (tipbulletRed.isVisible)
					tipbulletRed.update();
				if(tipbulletGreen.isVisible)
					tipbulletGreen.update();
				if (tipboat.isVisible)
					tipboat.update();
				if (tipballoon.isVisible)
					tipballoon.update();
				if (tipbunny.isVisible)
					tipbunny.update();
				if (tiplighthouse.isVisible)
					tiplighthouse.update();
				if (tippicnic.isVisible)
					tippicnic.update();
				if (tipship.isVisible)
					tipship.update();
				if (tipmoorfrosch.isVisible)
					tipmoorfrosch.update();
				if (tippollen.isVisible)
					tippollen.update();
				if (tiphutoncliff.isVisible)
					tiphutoncliff.update();
				if (tipwoodpecker.isVisible)
					tipwoodpecker.update();
				input();
				// isMove is never set in this class. Once a caller sets it, the panel climbs 30 px
				// per call until y reaches 480, then clears isVisible, so the next calls take the
				// slide-right branch.
				if (isMove) {
					if (pos.y < 480) {
						pos.y += 30;
					} else {
						isVisible = false;
					}
				}
			}
		} else {
			// A hidden panel drifts right until it is clamped at x = 800, the right edge of the
			// virtual screen.
			if (pos.x < 800) {
				pos.x += 30;
			} else {
				pos.x = 800;
			}
		}
		// Recomputed after pos changes so that render draws at this frame's position. The
		// background and hint are centred horizontally on the panel.
		backgroundTip.setPosition(pos.x, pos.y);
		background.setPosition(pos.x + backgroundTip.getWidth() / 2
				- background.getWidth() / 2, pos.y + backgroundTip.getHeight()
				/ 2 - background.getHeight() / 2);
		hint.setRegion(hintAnimation.getKeyFrame(stateTime));
		hint.setPosition(pos.x + backgroundTip.getWidth() / 2
				- hint.getWidth() / 2, pos.y + backgroundTip.getHeight() - 170);
		arrow.setPosition(pos.x + 30, pos.y + backgroundTip.getHeight() - 150);
		close.setPosition(pos.x + backgroundTip.getWidth() - close.getWidth()
				- 65, pos.y + backgroundTip.getHeight() - 115);
	}

	/**
	 * Draws back to front, panel art first and then the hint, digits, arrow and close. The visible
	 * tip's text and icons come last so they lie on top.
	 */
	public void render(SpriteBatch batch) {
		font.setColor(Color.WHITE);
		backgroundTip.draw(batch);
		background.draw(batch);
		hint.draw(batch);

		// Passes true, so the digits always come from the upper row of the strip. They sit 20 px
		// right of and 23 px above the hint sprite's corner.
		renderNumber(batch, Integer.toString(numbertip), true,
				hint.getX() + 20, hint.getY() + 23);
		arrow.draw(batch);
		close.draw(batch);
		if (tipbulletRed.isVisible)
			tipbulletRed.render(batch);
		if(tipbulletGreen.isVisible)
			tipbulletGreen.render(batch);
		if (tipboat.isVisible)
			tipboat.render(batch);
		if (tipballoon.isVisible)
			tipballoon.render(batch);
		if (tipbunny.isVisible)
			tipbunny.render(batch);
		if (tiplighthouse.isVisible)
			tiplighthouse.render(batch);
		if (tippicnic.isVisible)
			tippicnic.render(batch);
		if (tipship.isVisible)
			tipship.render(batch);
		if (tipmoorfrosch.isVisible)
			tipmoorfrosch.render(batch);
		if (tippollen.isVisible)
			tippollen.render(batch);
		if (tiphutoncliff.isVisible)
			tiphutoncliff.render(batch);
		if (tipwoodpecker.isVisible)
			tipwoodpecker.render(batch);
	}

	// Draws the digits of text using the number strip, one tenth of its width per digit
	private void renderNumber(SpriteBatch batch, String text, boolean unlock,
			float xPos, float yPos) {
		for (int i = 0; i < text.length(); i++) {
			TextureRegion regionNumber;
			// Subtracting 48, the code of '0', turns a digit character into a cell index from 0 to
			// 9. Only digit characters are expected.
			int number = text.charAt(i) - 48;
			if(unlock){
				// Cuts one cell from the strip. With numberwidth 200, each cell is 20 px wide and
				// digit 7 starts at x 140 within the row.
				regionNumber = new TextureRegion(
						numberunlockRegion, number * numberwidth / 10, 0,
						numberwidth / 10, numberheight);
			} else {
				regionNumber = new TextureRegion(
						numberlockRegion, number * numberwidth / 10, 0,
						numberwidth / 10, numberheight);
			}
			// A single digit is drawn at xPos. Longer text is shifted left by half a cell. With 20
			// px cells, "12" draws at xPos - 10 and xPos + 10.
			if (text.length() == 1) {
				batch.draw(regionNumber, xPos + i * numberwidth / 10, yPos);
			} else {
				batch.draw(regionNumber, xPos + i * numberwidth / 10
						- numberwidth / 20, yPos);

			}
		}
	}

	/**
	 * Balloon tip: text plus one balloon icon at a fixed offset in the panel's middle band.
	 */
	public class TipBalloon {
		public boolean isVisible, unlock;

		public void update() {
			balloon.update();
		}

		public void render(SpriteBatch batch) {
			font.draw(
					batch,
					"Shoot      you will lose 25 point but shot 4 times you will get bonus 200 point",
					pos.x + 70, pos.y + backgroundTip.getHeight() / 2 + 30,
					backgroundTip.getWidth() - 140, Align.center, true);
			balloon.setPosition(pos.x + 153, pos.y + backgroundTip.getHeight()
					/ 2 - 20);
			balloon.render(batch);
		}

		/**
		 * Restarts the shared balloon icon with time 2, so it replays from its reset state each
		 * time this tip is shown.
		 */
		public void setVisible() {
			isVisible = true;
			balloon.setTime(2);
			balloon.reset();
		}
	}

	/**
	 * Boat tip: a stone icon and then a boat icon. Both are shared instances that this tip updates
	 * and draws.
	 */
	public class TipBoat {
		public boolean isVisible, unlock;

		public void update() {
			boat.update();
			stone.update();
		}

		public void render(SpriteBatch batch) {
			font.draw(batch, "Shoot all      then shoot        5 times to get bonus 50 point",
					pos.x + 70, pos.y + backgroundTip.getHeight() / 2 + 30,
					backgroundTip.getWidth() - 140, Align.center, true);
			stone.setPosition(pos.x + 180, pos.y + backgroundTip.getHeight()
					/ 2 - 25);
			stone.render(batch);

			boat.setPosition(pos.x + 345, pos.y + backgroundTip.getHeight() / 2
					- 25);
			boat.render(batch);
		}

		/**
		 * Each icon gets its own setTime value before reset: 2 for the stone and 4 for the boat.
		 */
		public void setVisible() {
			isVisible = true;
			stone.setTime(2);
			boat.setTime(4);
			stone.reset();
			boat.reset();
		}
	}

	/**
	 * Green-bullet tip: drives four shared icons (red bullet, shark, stone and green bullet).
	 * Their positions are set on every render because other tips place the same sprites elsewhere.
	 */
	public class TipBulletGreen {
		public boolean isVisible, unlock;

		public void update() {
			bulletgreen.update();
			bulletred.update();
			shark.update();
			stone.update();
		}

		public void render(SpriteBatch batch) {
			font.draw(
					batch,
					"Up to bullet      , and shoot all      ,then shoot 5      to up bullet",
					pos.x + 70, pos.y + backgroundTip.getHeight() / 2 + 30,
					backgroundTip.getWidth() - 140, Align.center, true);
			bulletred.setPosition(pos.x + 217, pos.y
					+ backgroundTip.getHeight() / 2 - 20);
			bulletred.render(batch);
			stone.setPosition(pos.x + 420, pos.y + backgroundTip.getHeight()
					/ 2 - 20);
			stone.render(batch);
			shark.setPosition(pos.x + 260 , pos.y + backgroundTip.getHeight() / 2 - 52);
			shark.render(batch);
			bulletgreen.setPosition(pos.x + 440, pos.y
					+ backgroundTip.getHeight() / 2 - 55);
			bulletgreen.render(batch);
		}

		/**
		 * Times 1.5, 3, 4.5 and 6 go to the red bullet, stone, shark and green bullet. The shared
		 * instances keep these until another tip's setVisible overwrites them.
		 */
		public void setVisible() {
			isVisible = true;
			bulletred.setTime(1.5f);
			bulletgreen.setTime(6);
			stone.setTime(3);
			shark.setTime(4.5f);
			bulletred.reset();
			bulletgreen.reset();
			stone.reset();
			shark.reset();
		}
	}

	/**
	 * Red-bullet tip: a fish icon and the shared red-bullet icon. Its text is drawn at the panel's
	 * vertical middle, not 30 px above it.
	 */
	public class TipBulletRed {
		public boolean isVisible, unlock;

		public void update() {
			fish.update();
			bulletred.update();
		}

		public void render(SpriteBatch batch) {
			font.draw(batch, "Shoot 5        to up bullet", pos.x + 70, pos.y
					+ backgroundTip.getHeight() / 2, backgroundTip.getWidth()
					- 140, Align.center, true);
			fish.setPosition(pos.x + 250, pos.y + backgroundTip.getHeight() / 2
					- 55);
			fish.render(batch);
			bulletred.setPosition(pos.x + 450, pos.y
					+ backgroundTip.getHeight() / 2 - 55);
			bulletred.render(batch);
		}

		public void setVisible() {
			isVisible = true;
			fish.setTime(2);
			bulletred.setTime(4);
			fish.reset();
			bulletred.reset();
		}
	}

	/**
	 * Picnic tip: one shared picnic icon with time 2.
	 */
	public class TipPicnic {
		public boolean isVisible, unlock;

		public void update() {
			picnic.update();
		}

		public void render(SpriteBatch batch) {
			font.draw(
					batch,
					"Shost         in the first 5s get 50 point. Shoot it in last 5s receive 5 extra seconds",
					pos.x + 70, pos.y + backgroundTip.getHeight() / 2 + 30,
					backgroundTip.getWidth() - 140, Align.center, true);
			picnic.setPosition(pos.x + 130, pos.y
					+ backgroundTip.getHeight() / 2 - 27);
			picnic.render(batch);
		}

		public void setVisible() {
			isVisible = true;
			picnic.setTime(2);
			picnic.reset();
		}
	}

	/**
	 * Lighthouse tip: two text lines, 30 px apart, around one lighthouse icon.
	 */
	public class TipLighthouse {
		public boolean isVisible, unlock;

		public void update() {
			lighthouse.update();
		}

		public void render(SpriteBatch batch) {
			font.draw(batch, "Shoot     to earm 50 point.", pos.x + 70, pos.y
					+ backgroundTip.getHeight() / 2 + 30, backgroundTip
					.getWidth() - 140, Align.center, true);
			font.draw(batch, "As well, a large number of chicken appear",
					pos.x + 70, pos.y + backgroundTip.getHeight() / 2,
					backgroundTip.getWidth() - 140, Align.center, true);
			lighthouse.setPosition(pos.x + 210, pos.y
					+ backgroundTip.getHeight() / 2 - 20);
			lighthouse.render(batch);
		}

		public void setVisible() {
			isVisible = true;
			lighthouse.setTime(2);
			lighthouse.reset();
		}
	}

	/**
	 * Bunny tip: the bunny icon with time 2 and the hedgehog icon with time 4.
	 */
	public class TipBunny {
		public boolean isVisible, unlock;

		public void update() {
			bunny.update();
			hedgehog.update();
		}

		public void render(SpriteBatch batch) {
			font.draw(
					batch,
					"Shoot     then shoot          now, you will get bonus 100 point",
					pos.x + 70, pos.y + backgroundTip.getHeight() / 2 + 30,
					backgroundTip.getWidth() - 140, Align.center, true);
			bunny.setPosition(pos.x + 138, pos.y
					+ backgroundTip.getHeight() / 2 - 20);
			bunny.render(batch);
			hedgehog.setPosition(pos.x + 305, pos.y
					+ backgroundTip.getHeight() / 2 - 20);
			hedgehog.render(batch);
		}

		public void setVisible() {
			isVisible = true;
			bunny.setTime(2);
			bunny.reset();
			hedgehog.setTime(4);
			hedgehog.reset();
		}
	}

	/**
	 * Ship tip: shows two ship icons. shipT is a second instance owned only by this tip, so it can
	 * carry its own time of 6 while the shared ship has 3.
	 */
	public class TipShip {
		public boolean isVisible, unlock;
		private TipBase shipT = new TipBase(Asset.getAsset().getAssetSummer().tipship);

		public void update() {
			bulletred.update();
			bulletgreen.update();
			ship.update();
			shipT.update();
		}

		/**
		 * The two text lines sit 30 px above and 30 px below the panel's middle. Each row places a
		 * bullet icon to the left of a ship icon.
		 */
		public void render(SpriteBatch batch) {
			font.draw(batch,
					"Up to bullet     then shoot     10 times to get 200 point",
					pos.x + 70, pos.y + backgroundTip.getHeight() / 2 + 30,
					backgroundTip.getWidth() - 140, Align.center, true);
			font.draw(batch,
					"Or up to bullet     then shoot     1 times to get 200 point",
					pos.x + 70, pos.y + backgroundTip.getHeight() / 2 - 30,
					backgroundTip.getWidth() - 140, Align.center, true);
			bulletred.setPosition(pos.x + 205, pos.y
					+ backgroundTip.getHeight() / 2 - 20);
			ship.setPosition(pos.x + 360, pos.y + backgroundTip.getHeight() / 2
					- 20);
			bulletgreen.setPosition(pos.x + 240, pos.y
					+ backgroundTip.getHeight() / 2 - 80);
			shipT.setPosition(pos.x + 395, pos.y + backgroundTip.getHeight() / 2
					- 80);
			bulletred.render(batch);
			ship.render(batch);
			bulletgreen.render(batch);
			shipT.render(batch);
		}

		public void setVisible() {
			isVisible = true;
			isVisible = true;
			bulletred.setTime(1.5f);
			bulletred.reset();
			ship.setTime(3);
			ship.reset();
			bulletgreen.setTime(4.5f);
			bulletgreen.reset();
			shipT.setTime(6);
			shipT.reset();
		}
	}

	/**
	 * Frog tip: the green bullet, turtle and frog icons with times 2, 4 and 6. The frog is drawn
	 * at a lower row.
	 */
	public class TipMoorfrosch {
		public boolean isVisible, unlock;

		public void update() {
			bulletgreen.update();
			turtle.update();
			moorfrosch.update();
		}

		public void render(SpriteBatch batch) {
			font.draw(
					batch,
					"Up to bullet    and shoot     then shoot      to earn more bonus point",
					pos.x + 70, pos.y + backgroundTip.getHeight() / 2 + 30,
					backgroundTip.getWidth() - 143, Align.center, true);
			bulletgreen.setPosition(pos.x + 208, pos.y
					+ backgroundTip.getHeight() / 2 - 25);
			turtle.setPosition(pos.x + 363, pos.y + backgroundTip.getHeight()
					/ 2 - 25);
			moorfrosch.setPosition(pos.x + 100, pos.y
					+ backgroundTip.getHeight() / 2 - 55);
			bulletgreen.render(batch);
			turtle.render(batch);
			moorfrosch.render(batch);
		}

		public void setVisible() {
			isVisible = true;
			bulletgreen.setTime(2);
			bulletgreen.reset();
			turtle.setTime(4);
			turtle.reset();
			moorfrosch.setTime(6);
			moorfrosch.reset();
		}
	}

	/**
	 * Pollen tip: one pollen icon. From here on, the text width is 143 px less than the panel
	 * rather than 140.
	 */
	public class TipPollen {
		public boolean isVisible, unlock;

		public void update() {
			pollen.update();
		}

		public void render(SpriteBatch batch) {
			font.draw(batch,
					"If you shoot 10      in first 30s, you will get bonus 100 points",
					pos.x + 70, pos.y + backgroundTip.getHeight() / 2 + 30,
					backgroundTip.getWidth() - 143, Align.center, true);
			pollen.setPosition(pos.x + 250, pos.y
					+ backgroundTip.getHeight() / 2 - 25);
			pollen.render(batch);
		}

		public void setVisible() {
			isVisible = true;
			pollen.setTime(2);
			pollen.reset();
		}
	}

	/**
	 * Hut-on-cliff tip: one icon with time 2, drawn 30 px below the panel's middle.
	 */
	public class TipHutonCliff {
		public boolean isVisible, unlock;

		public void update() {
			hutOnCliff.update();
		}

		public void render(SpriteBatch batch) {
			font.draw(batch, "If you shoot       ,you lose 25 points. But you receive 10 extra seconds of game time",
					pos.x + 70, pos.y + backgroundTip.getHeight() / 2 + 30,
					backgroundTip.getWidth() - 143, Align.center, true);
			hutOnCliff.setPosition(pos.x + 200, pos.y
					+ backgroundTip.getHeight() / 2 - 30);
			hutOnCliff.render(batch);
		}

		public void setVisible() {
			isVisible = true;
			hutOnCliff.setTime(2);
			hutOnCliff.reset();
		}
	}

	/**
	 * Woodpecker tip: one woodpecker icon with time 2.
	 */
	public class TipWoodpecker {
		public boolean isVisible, unlock;

		public void update() {
			woodpecker.update();
		}

		public void render(SpriteBatch batch) {
			font.draw(batch, "Shoot       you will get 25 points",
					pos.x + 70, pos.y + backgroundTip.getHeight() / 2 + 30,
					backgroundTip.getWidth() - 143, Align.center, true);
			woodpecker.setPosition(pos.x + 180, pos.y
					+ backgroundTip.getHeight() / 2 - 20);
			woodpecker.render(batch);
		}

		public void setVisible() {
			isVisible = true;
			woodpecker.setTime(2);
			woodpecker.reset();
		}
	}

	/**
	 * Opens tip numberTip. The panel restarts off-screen at x = 800 so it slides in again. y is
	 * 240 minus half the panel height minus 30, that is, vertically centred on the 480-high screen
	 * and then lowered 30 px.
	 */
	public void setVisible(int numberTip) {
		numbertip = numberTip;
		pos.set(800, 240 - backgroundTip.getHeight() / 2 - 30);
		isVisible = true;
		// Every tip is hidden before setTip shows one. This keeps a single tip driving the shared
		// icons, so none of them is updated twice per frame.
		unVisible();
		setTip(numberTip);
	}

	public void unVisible() {
		tipbulletGreen.isVisible = false;
		tipbulletRed.isVisible = false;
		tipboat.isVisible = false;
		tipballoon.isVisible = false;
		tipbunny.isVisible = false;
		tiplighthouse.isVisible = false;
		tipbunny.isVisible = false;
		tipship.isVisible = false;
		tipmoorfrosch.isVisible = false;
		tippicnic.isVisible = false;
		tippollen.isVisible = false;
		tiphutoncliff.isVisible = false;
		tipwoodpecker.isVisible = false;
	}

	/**
	 * Only enlarges the arrow or close sprite while a touch is held over it; no action is taken
	 * here. When nothing is touched, the scales keep their last values.
	 */
	public void input() {
		if (Gdx.input.isTouched()) {
			// Map screen coordinates to the 800x480 virtual screen, y pointing up
			float touchX = Gdx.input.getX()
					* 800f
					/ Gdx.graphics.getWidth();
			float touchY = 480f
					- Gdx.input.getY() * 480f
					/ Gdx.graphics.getHeight();
			// The hit test uses the sprite's position and unscaled width and height, so the 1.7
			// hover scale does not enlarge the touch area.
			if (touchX >= arrow.getX()
					&& touchX <= arrow.getX() + arrow.getWidth()
					&& touchY >= arrow.getY()
					&& touchY <= arrow.getY() + arrow.getHeight()) {
				arrow.setScale(1.7f);
			} else {
				arrow.setScale(1.2f);
			}
			if (touchX >= close.getX() && touchX <= close.getX() + close.getWidth()
					&&touchY >= close.getY() && touchY <=close.getY() + close.getHeight()) {
				close.setScale(1.7f);
			} else {
				close.setScale(1.2f);
			}
		}
	}

	/**
	 * Turns a tip level into a count of unlocked tips and sets that many leading tipSummer flags
	 * to true. Levels 1 to 10 give counts 0, 2, 4, 6 and then 7 to 12; any other value gives 0.
	 * Flags are never cleared here.
	 */
	public void updateTipSummer(int tip) {
		numbertipVisible = 0;
		switch (tip) {
		case 1:
			numbertipVisible = 0;
			break;
		case 2:
			numbertipVisible = 2;
			break;
		case 3:
			numbertipVisible = 4;
			break;
		case 4:
			numbertipVisible = 6;
			break;
		case 5:
			numbertipVisible = 7;
			break;
		case 6:
			numbertipVisible = 8;
			break;
		case 7:
			numbertipVisible = 9;
			break;
		case 8:
			numbertipVisible = 10;
			break;
		case 9:
			numbertipVisible = 11;
			break;
		case 10:
			numbertipVisible = 12;
			break;
		default:
			break;
		}
		// With tip = 5 the count is 7, so tipSummer[0] to tipSummer[6] become true. The array
		// needs at least 12 entries, which setTip also reads.
		for(int i = 0; i < numbertipVisible; i++){
			MoorhuhnGamePreferences.instance.tipSummer[i] = true;
		}
	}
}
