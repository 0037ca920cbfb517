/*
 * Builds the autumn-level graphics from the autumn texture atlas. Static images become public
 * TextureRegion fields, and sprite sheets become public Animation fields. The constructor sets
 * linear filtering on every atlas texture, then fills the regions, the animations and the particle
 * frames, so every field stays null until construction finishes. Each sheet is cut into equal
 * cells with TextureRegion.split, which returns cells as [row][column]. Frames are then picked by
 * index, sometimes repeated or reversed to form holds and ping-pong motion. dispose() releases the
 * atlas, after which none of the regions or animations can be drawn.
 */
package com.rennovel.Moorhuhn.game.Assets;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.rennovel.Moorhuhn.game.Asset;

import java.util.Iterator;

/**
 * Holds the autumn sprites as public fields that are set once in the constructor; there are no
 * setters.
 */
public class AssetAutumn {
	/**
	 * Taken from Asset.getAtlasAutumn(); every region and animation below points into this atlas's
	 * textures.
	 */
	public TextureAtlas atlasAutumn;

	// animation huhn,bighuhn,specialhuhn,escapehuhn
	public Animation huhnAnimation;
	public Animation huhnDieAnimation;
	public Animation bighuhnAnimation;
	public Animation bighuhnDieAnimation;
	/**
	 * The only field here declared with a type argument; the others are raw Animation.
	 */
	public Animation<TextureRegion> specialhuhnAnimation;
	public Animation specialhuhnDieAnimation;
	public Animation escapehuhnAnimation;
	public Animation escapehuhnDieAnimation;

	// animation bullet,leaf
	public Animation bulletAnimation;
	public Animation bulletUpAnimation;
	/**
	 * Three leaf variants; index k holds the flight loop for column k of the leaf sheet, and
	 * leafDieAnimation[k] holds the matching fall.
	 */
	public Animation[] leafAnimation;
	public Animation[] leafDieAnimation;

	// animation special object
	public Animation zeppelinAnimation;
	public Animation zeppelinDieAnimation;

	public Animation hotairballoonAnimation;
	public Animation boatAnimation;
	public Animation boatDieAnimation;
	/**
	 * Five balloon animations; index k uses column k of the balloons sheet.
	 */
	public Animation[] balloon;
	public Animation frogAnimation;
	public Animation frogDieAnimation;
	public Animation stoneAnimation;
	public Animation waterAnimation;
	public Animation spiderAnimation;
	public Animation windmillwing;
	public Animation windmillwingDie;
	/**
	 * Loaded from the atlas region named "basketball_column", not from one named after the field.
	 */
	public TextureRegion clocktower;
	public TextureRegion windmill;

	// textureRegion layer background
	public TextureRegion alayer11;
	public TextureRegion alayer12;
	public TextureRegion alayer13;
	public TextureRegion alayer21;
	public TextureRegion alayer22;
	public TextureRegion alayer23;
	public TextureRegion alayer31;
	public TextureRegion alayer32;
	public TextureRegion alayer41;
	public TextureRegion alayer42;
	public TextureRegion alayer22tree;
	public TextureRegion alayer23tree1;
	public TextureRegion alayer23tree2;
	public TextureRegion alayer23tree2left;
	public TextureRegion alayer23tree2right;

	// textureRegion Scarecrow
	public TextureRegion hat;
	public TextureRegion head;
	public TextureRegion body;
	public TextureRegion leftarm;
	public TextureRegion rightarm;
	public TextureRegion leftleg;
	public TextureRegion rightleg;
	public TextureRegion pole;
	// texture specialObjectTip
	public TextureRegion tipballoon;
	public TextureRegion tipboat;
	public TextureRegion tipclocktower;
	public TextureRegion tipescapehuhn;
	public TextureRegion tipfrog;
	public TextureRegion tipscarecrow;
	public TextureRegion tipspider;
	public TextureRegion tipstone;
	public TextureRegion tiptree;

	// effect special object
	public TextureRegion light;
	// effect hit bullet
	public Array<TextureRegion> particle;

	/**
	 * The atlas must already be available from Asset, since every init method below reads regions
	 * from it.
	 */
	public AssetAutumn() {
		atlasAutumn = Asset.getAtlasAutumn();
		Iterator<Texture> i = atlasAutumn.getTextures().iterator();
		while (i.hasNext()) {
			// Linear min and mag filtering smooths the sprites when they are drawn scaled.
			i.next().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		}

		initTextureRegion();
		initAnimation();
		initParticle();
	}

	/**
	 * Splits the particle region into 7 rows of full width and skips the top two rows; for a
	 * region 700 pixels high, each cell is 100 high and frames come from y = 200 to 600.
	 */
	private void initParticle() {
		TextureRegion region = atlasAutumn.findRegion("particle");
		TextureRegion[][] regions = region.split(region.getRegionWidth(),
				region.getRegionHeight() / 7);
		particle = new Array<TextureRegion>();
		for (int i = 2; i < 7; i++) {
			particle.add(regions[i][0]);
		}

	}

	/**
	 * Looks up single images by name. The numbered layer regions use findRegion(name, index), so
	 * "layer1" with index 1, 2 and 3 are separate atlas entries.
	 */
	private void initTextureRegion() {
		alayer11 = atlasAutumn.findRegion("layer1", 1);
		alayer12 = atlasAutumn.findRegion("layer1", 2);
		alayer13 = atlasAutumn.findRegion("layer1", 3);
		alayer21 = atlasAutumn.findRegion("layer2", 1);
		alayer22 = atlasAutumn.findRegion("layer2", 2);
		alayer23 = atlasAutumn.findRegion("layer2", 3);
		alayer22tree = atlasAutumn.findRegion("layer2_2tree");
		alayer23tree1 = atlasAutumn.findRegion("layer2_3tree1");
		alayer23tree2 = atlasAutumn.findRegion("layer2_3tree2");
		alayer23tree2left = atlasAutumn.findRegion("layer2_3tree2left");
		alayer23tree2right = atlasAutumn.findRegion("layer2_3tree2right");

		alayer31 = atlasAutumn.findRegion("layer3", 1);
		alayer32 = atlasAutumn.findRegion("layer3", 2);
		alayer41 = atlasAutumn.findRegion("layer4", 1);
		alayer42 = atlasAutumn.findRegion("layer4", 2);
		windmill = atlasAutumn.findRegion("windmill");

		light = atlasAutumn.findRegion("light");
		// body scarecrow
		body = atlasAutumn.findRegion("body");
		hat = atlasAutumn.findRegion("hat");
		head = atlasAutumn.findRegion("head");
		leftarm = atlasAutumn.findRegion("leftarm");
		rightarm = atlasAutumn.findRegion("rightarm");
		leftleg = atlasAutumn.findRegion("leftleg");
		rightleg = atlasAutumn.findRegion("rightleg");
		pole = atlasAutumn.findRegion("pole");
		// clocktower
		clocktower = atlasAutumn.findRegion("basketball_column");

		// init tip
		tipballoon = atlasAutumn.findRegion("tipballoon");
		tipboat = atlasAutumn.findRegion("tipboat");
		tipclocktower = atlasAutumn.findRegion("tipclocktower");
		// The atlas key is spelled "tipescapsehuhn"; a lookup must match the atlas entry exactly.
		tipescapehuhn = atlasAutumn.findRegion("tipescapsehuhn");
		tipfrog = atlasAutumn.findRegion("tipfrog");
		tipscarecrow = atlasAutumn.findRegion("tipscarecrow");
		tipspider = atlasAutumn.findRegion("tipspider");
		tipstone = atlasAutumn.findRegion("tipstone");
		// The tree tip image is read from the region named "tree", not "tiptree".
		tiptree = atlasAutumn.findRegion("tree");

	}

	/**
	 * Each helper below writes its own fields and only reads the atlas, so the call order does not
	 * matter.
	 */
	private void initAnimation() {

		// bullet
		initBullet();

		// huhn
		initHuhnAnimation();
		initBighuhn();
		// animated special object
		initBoat();
		initFrog();
		initBalloon();
		initStone();
		initWindmillwing();
		// init special Huhn
		initSpecialHuhn();
		initEscapehuhn();
		// init Spider
		initSpider();

		// init leaf
		initLeaf();
		// init special water
		initWater();
		// other special
		initZeppelin();
		initHotairBalloon();
	}

	/**
	 * Four rows at 0.1 s each, played once; the animation stops on the last frame after 0.4 s.
	 */
	private void initHotairBalloon() {
		TextureRegion hotairballoonRegion = atlasAutumn
				.findRegion("hotairballoon");
		TextureRegion[][] hotairballoon = hotairballoonRegion.split(
				hotairballoonRegion.getRegionWidth(),
				hotairballoonRegion.getRegionHeight() / 4);
		Array<TextureRegion> hotairballoonarray = new Array<TextureRegion>();

		for (int i = 0; i < 4; i++) {
			hotairballoonarray.add(hotairballoon[i][0]);
		}
		hotairballoonAnimation = new Animation(0.1f, hotairballoonarray, Animation.PlayMode.NORMAL);
	}

	/**
	 * The sheet has 5 rows. Rows 0 to 3 loop as flight, and row 4 alone forms the one-frame die
	 * animation.
	 */
	private void initZeppelin() {
		TextureRegion zeppelinRegion = atlasAutumn.findRegion("zeppelin");
		TextureRegion[][] zeppelin = zeppelinRegion.split(
				zeppelinRegion.getRegionWidth(),
				zeppelinRegion.getRegionHeight() / 5);
		Array<TextureRegion> zep = new Array<TextureRegion>();
		for (int i = 0; i < 4; i++) {
			zep.add(zeppelin[i][0]);
		}
		zeppelinAnimation = new Animation<TextureRegion>(0.1f, zep,
				Animation.PlayMode.LOOP);
		Array<TextureRegion> zeppelinarray = new Array<TextureRegion>();
		zeppelinarray.add(zeppelin[4][0]);
		zeppelinDieAnimation = new Animation<TextureRegion>(0.1f,
				zeppelinarray, Animation.PlayMode.NORMAL);
	}

	/**
	 * Six rows played once, 0.6 s in total.
	 */
	private void initWater() {
		TextureRegion waterRegion = atlasAutumn.findRegion("water");
		TextureRegion[][] water = waterRegion.split(
				waterRegion.getRegionWidth(),
				waterRegion.getRegionHeight() / 6);
		Array<TextureRegion> waterarray = new Array<TextureRegion>();
		for (int i = 0; i < 6; i++) {
			waterarray.add(water[i][0]);
		}
		waterAnimation = new Animation<TextureRegion>(0.1f, waterarray,
				Animation.PlayMode.NORMAL);

	}

	/**
	 * The sheet is a grid of 3 columns by 10 rows, with one leaf variant per column. Rows 0 to 7
	 * make an 8-frame loop (0.8 s), and rows 8 and 9 make a 2-frame fall played once.
	 */
	private void initLeaf() {
		leafAnimation = new Animation[3];
		leafDieAnimation = new Animation[3];
		TextureRegion leafRegion = atlasAutumn.findRegion("leaf");
		TextureRegion[][] leaf = leafRegion.split(
				leafRegion.getRegionWidth() / 3,
				leafRegion.getRegionHeight() / 10);

		Array<TextureRegion> leaf1array = new Array<TextureRegion>();
		for (int i = 0; i < 8; i++) {
			leaf1array.add(leaf[i][0]);
		}
		leafAnimation[0] = new Animation<TextureRegion>(0.1f, leaf1array,
				Animation.PlayMode.LOOP);
		// leaf dieAnimation
		Array<TextureRegion> fly1Die = new Array<TextureRegion>();
		fly1Die.add(leaf[8][0]);
		fly1Die.add(leaf[9][0]);
		leafDieAnimation[0] = new Animation(0.1f, fly1Die,
				Animation.PlayMode.NORMAL);

		Array<TextureRegion> leaf2array = new Array<TextureRegion>();
		for (int i = 0; i < 8; i++) {
			leaf2array.add(leaf[i][1]);
		}
		leafAnimation[1] = new Animation<TextureRegion>(0.1f, leaf2array,
				Animation.PlayMode.LOOP);
		// leaf dieAnimation
		Array<TextureRegion> fly2Die = new Array<TextureRegion>();
		fly2Die.add(leaf[8][1]);
		fly2Die.add(leaf[9][1]);
		leafDieAnimation[1] = new Animation(0.1f, fly2Die,
				Animation.PlayMode.NORMAL);

		Array<TextureRegion> leaf3array = new Array<TextureRegion>();
		for (int i = 0; i < 8; i++) {
			leaf3array.add(leaf[i][2]);
		}
		leafAnimation[2] = new Animation<TextureRegion>(0.1f, leaf3array,
				Animation.PlayMode.LOOP);
		// leaf dieAnimation
		Array<TextureRegion> fly3Die = new Array<TextureRegion>();
		fly3Die.add(leaf[8][2]);
		fly3Die.add(leaf[9][2]);
		leafDieAnimation[2] = new Animation(0.1f, fly3Die,
				Animation.PlayMode.NORMAL);
	}

	/**
	 * Cuts 11 equal columns from one row. Columns 0 to 7 go forward, then 6 down to 0 go back,
	 * giving 15 frames (1.5 s) that swing out and return to the start pose without repeating frame
	 * 7.
	 */
	private void initSpider() {
		TextureRegion spiderRegion = atlasAutumn.findRegion("spider");
		TextureRegion[][] spider = spiderRegion.split(
				spiderRegion.getRegionWidth() / 11,
				spiderRegion.getRegionHeight());
		Array<TextureRegion> spiderarray = new Array<TextureRegion>();
		for (int i = 0; i < 8; i++) {
			spiderarray.add(spider[0][i]);
		}
		for (int i = 6; i >= 0; i--) {
			spiderarray.add(spider[0][i]);
		}
		spiderAnimation = new Animation<TextureRegion>(0.1f, spiderarray,
				Animation.PlayMode.NORMAL);
	}

	/**
	 * Uses a 4-column by 5-row grid; each column is read top to bottom.
	 */
	private void initEscapehuhn() {
		TextureRegion escapehuhnregion = atlasAutumn.findRegion("escapehuhn");
		TextureRegion escapehuhnRegion[][] = escapehuhnregion.split(
				escapehuhnregion.getRegionWidth() / 4,
				escapehuhnregion.getRegionHeight() / 5);
		Array<TextureRegion> escapehuhnarray = new Array<TextureRegion>();
		for (int i = 0; i < 5; i++) {
			escapehuhnarray.add(escapehuhnRegion[i][0]);
		}
		// Column 1 continues the sequence after column 0.
		for (int i = 0; i < 5; i++) {
			escapehuhnarray.add(escapehuhnRegion[i][1]);
		}
		// Appends cell [4][1] five more times, holding that pose for 0.5 s before column 2 plays.
		// The full run is 20 frames, or 2.0 s, played once.
		for (int i = 0; i < 5; i++) {
			escapehuhnarray.add(escapehuhnRegion[4][1]);
		}
		for (int i = 0; i < 5; i++) {
			escapehuhnarray.add(escapehuhnRegion[i][2]);
		}
		escapehuhnAnimation = new Animation<TextureRegion>(0.1f,
				escapehuhnarray, Animation.PlayMode.NORMAL);
		Array<TextureRegion> escapedie = new Array<TextureRegion>();
		// Column 3 forms the 5-frame death sequence.
		for (int i = 0; i < 5; i++) {
			escapedie.add(escapehuhnRegion[i][3]);
		}
		escapehuhnDieAnimation = new Animation<TextureRegion>(0.1f,
				escapedie, Animation.PlayMode.NORMAL);
	}

	/**
	 * Uses a 4-by-4 grid. Rows 0 to 2 supply the motion frames, and row 3 supplies the death
	 * frames.
	 */
	private void initSpecialHuhn() {
		TextureRegion sphuhnregion = atlasAutumn.findRegion("specialhuhn");
		TextureRegion sphuhnRegion[][] = sphuhnregion.split(
				sphuhnregion.getRegionWidth() / 4,
				sphuhnregion.getRegionHeight() / 4);
		Array<TextureRegion> sphuhnarray = new Array<TextureRegion>();
		// Rows 0 to 2, each read right to left, give 12 frames.
		for (int i = 0; i < 3; i++) {
			for (int j = 3; j >= 0; j--) {
				sphuhnarray.add(sphuhnRegion[i][j]);
			}
		}

		// Seven frames alternating between cells [1][0] and [1][2] in pairs: 0,0,2,2,0,0,0, a
		// pause of 0.7 s.
		sphuhnarray.add(sphuhnRegion[1][0]);
		sphuhnarray.add(sphuhnRegion[1][0]);
		sphuhnarray.add(sphuhnRegion[1][2]);
		sphuhnarray.add(sphuhnRegion[1][2]);
		sphuhnarray.add(sphuhnRegion[1][0]);
		sphuhnarray.add(sphuhnRegion[1][0]);
		sphuhnarray.add(sphuhnRegion[1][0]);

		// The same 12 cells in reverse order, rows 2 to 0 and left to right, so the sequence ends
		// on cell [0][0]. The total is 31 frames, or 3.1 s, played once.
		for (int i = 2; i >= 0; i--) {
			for (int j = 0; j < 4; j++) {
				sphuhnarray.add(sphuhnRegion[i][j]);
			}
		}
		specialhuhnAnimation = new Animation<TextureRegion>(0.1f, sphuhnarray,
				Animation.PlayMode.NORMAL);
		Array<TextureRegion> sphuhndie = new Array<TextureRegion>();
		for (int i = 0; i < 4; i++) {
			sphuhndie.add(sphuhnRegion[3][i]);
		}
		// Four death frames at 0.15 s give 0.6 s.
		specialhuhnDieAnimation = new Animation<TextureRegion>(0.15f,
				sphuhndie, Animation.PlayMode.NORMAL);

	}

	/**
	 * Both the wing and the broken wing are two-column strips. The intact wing loops, and the
	 * broken one plays once.
	 */
	private void initWindmillwing() {
		TextureRegion wingRegion = atlasAutumn.findRegion("windmillwing");
		TextureRegion[][] wing = wingRegion.split(
				wingRegion.getRegionWidth() / 2,
				wingRegion.getRegionHeight());
		Array<TextureRegion> wingarray = new Array<TextureRegion>();
		wingarray.add(wing[0][0]);
		wingarray.add(wing[0][1]);
		windmillwing = new Animation<TextureRegion>(0.1f, wingarray,
				Animation.PlayMode.LOOP);

		TextureRegion wingDieRegion = atlasAutumn.findRegion("windmillwingdie");
		TextureRegion[][] dieWing = wingDieRegion.split(
				wingDieRegion.getRegionWidth() / 2,
				wingDieRegion.getRegionHeight());
		Array<TextureRegion> WingDie = new Array<TextureRegion>();
		WingDie.add(dieWing[0][0]);
		WingDie.add(dieWing[0][1]);
		windmillwingDie = new Animation<TextureRegion>(0.1f, WingDie,
				Animation.PlayMode.NORMAL);

	}

	/**
	 * Six rows played once, 0.6 s.
	 */
	private void initStone() {
		TextureRegion stoneRegion = atlasAutumn.findRegion("stone");
		TextureRegion[][] stone = stoneRegion.split(
				stoneRegion.getRegionWidth(),
				stoneRegion.getRegionHeight() / 6);
		Array<TextureRegion> stonearray = new Array<TextureRegion>();
		for (int i = 0; i < 6; i++) {
			stonearray.add(stone[i][0]);
		}
		stoneAnimation = new Animation<TextureRegion>(0.1f, stonearray,
				Animation.PlayMode.NORMAL);
	}

	/**
	 * The sheet has 5 columns by 2 rows. Each balloon shows its row 0 cell, then its row 1 cell,
	 * played once.
	 */
	private void initBalloon() {
		balloon = new Animation[5];

		TextureRegion balloonRegion = atlasAutumn.findRegion("balloons");
		TextureRegion[][] balloonRegions = balloonRegion.split(
				balloonRegion.getRegionWidth() / 5,
				balloonRegion.getRegionHeight() / 2);
		Array<TextureRegion> balloon1 = new Array<TextureRegion>();
		balloon1.add(balloonRegions[0][0]);
		balloon1.add(balloonRegions[1][0]);
		balloon[0] = new Animation<TextureRegion>(0.1f, balloon1,
				Animation.PlayMode.NORMAL);

		Array<TextureRegion> balloon2 = new Array<TextureRegion>();
		balloon2.add(balloonRegions[0][1]);
		balloon2.add(balloonRegions[1][1]);
		balloon[1] = new Animation<TextureRegion>(0.1f, balloon2,
				Animation.PlayMode.NORMAL);

		Array<TextureRegion> balloon3 = new Array<TextureRegion>();
		balloon3.add(balloonRegions[0][2]);
		balloon3.add(balloonRegions[1][2]);
		balloon[2] = new Animation<TextureRegion>(0.1f, balloon3,
				Animation.PlayMode.NORMAL);

		Array<TextureRegion> balloon4 = new Array<TextureRegion>();
		balloon4.add(balloonRegions[0][3]);
		balloon4.add(balloonRegions[1][3]);
		balloon[3] = new Animation<TextureRegion>(0.1f, balloon4,
				Animation.PlayMode.NORMAL);

		Array<TextureRegion> balloon5 = new Array<TextureRegion>();
		balloon5.add(balloonRegions[0][4]);
		balloon5.add(balloonRegions[1][4]);
		balloon[4] = new Animation<TextureRegion>(0.1f, balloon5,
				Animation.PlayMode.NORMAL);

	}

	/**
	 * Cuts an 8-column strip. Columns 0 to 2 form the idle loop, and columns 3 to 7 form the
	 * death.
	 */
	private void initFrog() {
		TextureRegion frogRegion = atlasAutumn.findRegion("frog");
		TextureRegion[][] frog = frogRegion.split(
				frogRegion.getRegionWidth() / 8, frogRegion.getRegionHeight());

		Array<TextureRegion> array = new Array<TextureRegion>();
		array.add(frog[0][0]);
		array.add(frog[0][1]);
		array.add(frog[0][2]);
		// Frame 0 is repeated twice more, so the 5-frame loop at 0.2 s lasts 1.0 s and rests on
		// frame 0 for 0.4 s of it.
		array.add(frog[0][0]);
		array.add(frog[0][0]);

		frogAnimation = new Animation<TextureRegion>(0.2f, array,
				Animation.PlayMode.LOOP);

		Array<TextureRegion> arrdie = new Array<TextureRegion>();
		for (int i = 3; i < 8; i++) {
			arrdie.add(frog[0][i]);
		}
		frogDieAnimation = new Animation<TextureRegion>(0.1f, arrdie,
				Animation.PlayMode.NORMAL);
	}

	/**
	 * The sheet has 5 rows. Rows 0 and 1 alternate every 0.25 s, and rows 2 to 4 play once as the
	 * sinking sequence.
	 */
	private void initBoat() {
		TextureRegion boatRegion = atlasAutumn.findRegion("boat");
		TextureRegion[][] boat = boatRegion.split(
				boatRegion.getRegionWidth(),
				boatRegion.getRegionHeight() / 5);

		Array<TextureRegion> arr = new Array<TextureRegion>();
		arr.add(boat[0][0]);
		arr.add(boat[1][0]);

		boatAnimation = new Animation<TextureRegion>(0.25f, arr,
				Animation.PlayMode.LOOP);

		Array<TextureRegion> arrdie = new Array<TextureRegion>();
		arrdie.add(boat[2][0]);
		arrdie.add(boat[3][0]);
		arrdie.add(boat[4][0]);
		boatDieAnimation = new Animation<TextureRegion>(0.1f, arrdie,
				Animation.PlayMode.NORMAL);

	}

	/**
	 * Uses 3 columns by 8 rows. Column 0 rows 0 to 7, then column 1 rows 0 to 4, give a 13-frame
	 * flight loop of 1.3 s.
	 */
	private void initHuhnAnimation() {
		TextureRegion moorhuhn = atlasAutumn.findRegion("huhn");
		TextureRegion[][] huhn = moorhuhn.split(
				moorhuhn.getRegionWidth() / 3, moorhuhn.getRegionHeight() / 8);

		Array<TextureRegion> animationarray = new Array<TextureRegion>();
		for (int i = 0; i < 8; i++) {
			animationarray.add(huhn[i][0]);
		}

		for (int i = 0; i < 5; i++) {
			animationarray.add(huhn[i][1]);
		}

		Array<TextureRegion> animationdie = new Array<TextureRegion>();
		// Column 2 gives 8 death frames at 0.05 s, 0.4 s in total.
		for (int i = 0; i < 8; i++) {
			animationdie.add(huhn[i][2]);
		}

		huhnAnimation = new Animation<TextureRegion>(0.1f, animationarray,
				Animation.PlayMode.LOOP);

		huhnDieAnimation = new Animation<TextureRegion>(0.05f, animationdie,
				Animation.PlayMode.NORMAL);

	}

	/**
	 * Cuts 14 rows of full width. Both animations share the same frame array, with 0.3 s per frame
	 * and a 4.2 s cycle.
	 */
	private void initBullet() {
		TextureRegion bullet = atlasAutumn.findRegion("bullet");
		TextureRegion[][] bulletRegion = bullet.split(
				bullet.getRegionWidth(), bullet.getRegionHeight() / 14);

		Array<TextureRegion> array = new Array<TextureRegion>();
		for (int i = 0; i < 14; i++) {
			array.add(bulletRegion[i][0]);
		}

		bulletAnimation = new Animation<TextureRegion>(0.3f, array,
				Animation.PlayMode.LOOP);
		// LOOP_REVERSED plays the same frames from last to first, so this runs in the opposite
		// order to bulletAnimation.
		bulletUpAnimation = new Animation(0.3f, array,
				Animation.PlayMode.LOOP_REVERSED);
	}

	/**
	 * Uses 4 columns by 2 rows. Row 0 holds the appearing frames, and row 1 holds the death
	 * frames.
	 */
	private void initBighuhn() {
		TextureRegion bighuhn = atlasAutumn.findRegion("bighuhn");
		TextureRegion bighuhnRegion[][] = bighuhn.split(
				bighuhn.getRegionWidth() / 4,
				bighuhn.getRegionHeight() / 2);

		Array<TextureRegion> bighuhnarray = new Array<TextureRegion>();
		for (int i = 0; i < 4; i++) {
			bighuhnarray.add(bighuhnRegion[0][i]);
		}
		// Holds column 3 for ten extra frames (1.0 s) between the forward and reverse passes. The
		// whole sequence is 4 + 10 + 4 = 18 frames, or 1.8 s, played once.
		for (int i = 0; i < 10; i++) {
			bighuhnarray.add(bighuhnRegion[0][3]);
		}
		for (int i = 3; i >= 0; i--) {
			bighuhnarray.add(bighuhnRegion[0][i]);
		}

		bighuhnAnimation = new Animation<TextureRegion>(0.1f, bighuhnarray,
				Animation.PlayMode.NORMAL);
		// animation bighuhn dead
		Array<TextureRegion> bighuhndie = new Array<TextureRegion>();
		for (int i = 0; i < 4; i++) {
			bighuhndie.add(bighuhnRegion[1][i]);
		}
		bighuhnDieAnimation = new Animation<TextureRegion>(0.05f,
				bighuhndie, Animation.PlayMode.NORMAL);

	}

	/**
	 * Disposing the atlas frees its textures, so this must run only after the autumn regions and
	 * animations are no longer drawn.
	 */
	public void dispose() {
		atlasAutumn.dispose();
	}

}
