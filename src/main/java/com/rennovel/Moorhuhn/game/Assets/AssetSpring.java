/*
 * Builds the graphics of the spring scene from one texture atlas: plain regions for background
 * layers, scenery and tip images, frame animations for moving and shootable objects, and two frame
 * arrays for tree particles. The constructor fixes the order: fetch the atlas, set its filtering,
 * look up static regions, build animations, then build the particle arrays. Each sprite sheet is
 * cut with TextureRegion.split into a [row][column] grid whose tile size is the sheet size divided
 * by its frame count in that direction, and frames are picked from the grid by index. Most
 * shootable objects get a paired die animation built from the same sheet.
 */
package com.rennovel.Moorhuhn.game.Assets;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Animation.PlayMode;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.rennovel.Moorhuhn.game.Asset;

public class AssetSpring {
	public TextureRegion splayer11, splayer12, splayer13, splayer21, splayer22, splayer23, splayer31, splayer32,
			splayer41, splayer42, house, car, tree, scarecrow, hatscarecrow,windmill, particle, tipapple,tipcar;
	public TextureRegion tipflower1,tipflower2,tipflower3,tipscarecrow ,tipsnail;
	public Array<TextureRegion>particleup,particledown;
	public Animation bulletAnimation, huhnAnimation, huhnDieAnimation, door_car, cover_car, sign_post, huhn_in_flower,
			huhnDie_in_flower, bighuhn, bighuhnDie, leaf[], leafDie[], snail, snailDie, apple, appleDie, flower,
			flowerDie,windmillwing,windmillwingDie;
	private TextureAtlas atlasSpring;

	public AssetSpring() {
		// Asset.getAsset() is called before the atlas is read from Asset, so the atlas lookup on
		// the next line follows whatever that call prepares.
		Asset.getAsset();
		atlasSpring = Asset.getAtlasSpring();
		// Linear filtering for both minification and magnification smooths the sprites when they
		// are drawn scaled, and it applies to every page texture of the atlas, so all regions cut
		// below share it.
		for (Texture t : atlasSpring.getTextures())
			t.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		initTextureRegion();
		initAnimation();
		initParticleUp();
		initParticleDown();
	}

	/**
	 * findRegion returns null for a name that is not in the atlas, so a misspelled name here
	 * leaves the field null and fails only later where it is drawn.
	 */
	private void initTextureRegion() {
		// ###################### backGround #############################
		splayer11 = atlasSpring.findRegion("layer1", 1);
		splayer12 = atlasSpring.findRegion("layer1", 2);
		splayer13 = atlasSpring.findRegion("layer1", 3);
		splayer21 = atlasSpring.findRegion("layer2", 1);
		splayer22 = atlasSpring.findRegion("layer2", 2);
		splayer23 = atlasSpring.findRegion("layer2", 3);
		splayer31 = atlasSpring.findRegion("layer3", 1);
		splayer32 = atlasSpring.findRegion("layer3", 2);
		splayer41 = atlasSpring.findRegion("layer4", 1);
		splayer42 = atlasSpring.findRegion("layer4", 2);
		house = atlasSpring.findRegion("house");
		car = atlasSpring.findRegion("car");
		tree = atlasSpring.findRegion("tree");
		scarecrow = atlasSpring.findRegion("body_scarecrow");
		hatscarecrow = atlasSpring.findRegion("hat_scarecrow");
		windmill=atlasSpring.findRegion("windmill");
		particle = atlasSpring.findRegion("particle");
		// ############tips#######################
		tipapple = atlasSpring.findRegion("tipapple");
		tipcar = atlasSpring.findRegion("tipcar");
		tipflower1 = atlasSpring.findRegion("tipflowers1");
		tipflower2 = atlasSpring.findRegion("tipflowers2");
		tipflower3 = atlasSpring.findRegion("tipflowers3");
		tipscarecrow= atlasSpring.findRegion("tipscarecrow");
		tipsnail = atlasSpring.findRegion("tipsnails");
	}

	/**
	 * Each init method cuts its own sheet and only writes its own fields, so the order of these
	 * calls does not change the result.
	 */
	private void initAnimation() {
		initBullet();
		initHuhnAnimation();
		initDoorCar();
		initCoverCar();
		initSign_post();
		initHuhnInFlower();
		initBighuhn();
		initLeaf();
		initSnail();
		initApple();
		initFlower();
		initWindmillwing();
	}

	private void initBullet() {
		TextureRegion bullet = atlasSpring.findRegion("bullet");
		// Tile width is one third of the sheet and height one sixteenth, so split yields 16 rows
		// by 3 columns; only column 0 is used, giving 16 frames that loop every 16 x 0.3 = 4.8
		// seconds.
		TextureRegion[][] grid = bullet.split(bullet.getRegionWidth() / 3, bullet.getRegionHeight() / 16);
		Array<TextureRegion> keyFramesBullet = new Array<TextureRegion>();
		for (int i = 0; i < 16; i++) {
			keyFramesBullet.add(grid[i][0]);
		}
		bulletAnimation = new Animation<TextureRegion>(0.3f, keyFramesBullet, PlayMode.LOOP);
	}

	private void initHuhnAnimation() {
		TextureRegion huhn = atlasSpring.findRegion("huhn");
		// The sheet splits into 8 rows by 3 columns; integer division drops any remainder pixels
		// when the size is not an exact multiple.
		TextureRegion[][] grid = huhn.split(huhn.getRegionWidth() / 3, huhn.getRegionHeight() / 8);
		Array<TextureRegion> keyFramesHuhn = new Array<TextureRegion>();
		Array<TextureRegion> keyFramesHuhnDie = new Array<TextureRegion>();
		int i;
		for (i = 0; i < 8; i++)
			keyFramesHuhn.add(grid[i][0]);
		// The flight cycle is all 8 rows of column 0 followed by rows 0 to 4 of column 1, so 13
		// frames loop every 1.3 seconds.
		for (i = 0; i < 5; i++)
			keyFramesHuhn.add(grid[i][1]);

		// Column 2 holds the dying sequence: 8 frames at 0.05 seconds play once in 0.4 seconds and
		// then stay on the last frame in NORMAL mode.
		for (i = 0; i < 8; i++)
			keyFramesHuhnDie.add(grid[i][2]);
		huhnAnimation = new Animation<TextureRegion>(0.1f, keyFramesHuhn, PlayMode.LOOP);
		huhnDieAnimation = new Animation<TextureRegion>(0.05f, keyFramesHuhnDie, PlayMode.NORMAL);
	}

	private void initDoorCar() {
		TextureRegion doorCar = atlasSpring.findRegion("door_car");
		// One row of four tiles; the four frames play once in 0.4 seconds and hold on the last
		// one.
		TextureRegion[][] grid = doorCar.split(doorCar.getRegionWidth() / 4, doorCar.getRegionHeight());
		Array<TextureRegion> keyFramesdoorCar = new Array<TextureRegion>();
		for (int i = 0; i < 4; i++)
			keyFramesdoorCar.add(grid[0][i]);
		door_car = new Animation<TextureRegion>(0.1f, keyFramesdoorCar, PlayMode.NORMAL);
	}

	private void initSign_post() {
		TextureRegion sign_Post = atlasSpring.findRegion("sign_post");
		// Split by height, so the two frames are stacked vertically and read as rows 0 and 1.
		TextureRegion[][] grid = sign_Post.split(sign_Post.getRegionWidth(), sign_Post.getRegionHeight() / 2);
		Array<TextureRegion> keyFramesSign_Post = new Array<TextureRegion>();
		for (int i = 0; i < 2; i++)
			keyFramesSign_Post.add(grid[i][0]);
		sign_post = new Animation<TextureRegion>(0.1f, keyFramesSign_Post, PlayMode.NORMAL);
	}

	private void initCoverCar() {
		TextureRegion coverCar = atlasSpring.findRegion("cover_car");
		// Three horizontal frames at 0.05 seconds play once in 0.15 seconds.
		TextureRegion[][] grid = coverCar.split(coverCar.getRegionWidth() / 3, coverCar.getRegionHeight());
		Array<TextureRegion> keyFramesCoverCar = new Array<TextureRegion>();
		keyFramesCoverCar.add(grid[0][0]);
		keyFramesCoverCar.add(grid[0][1]);
		keyFramesCoverCar.add(grid[0][2]);
		cover_car = new Animation<TextureRegion>(0.05f, keyFramesCoverCar, PlayMode.NORMAL);
	}

	private void initHuhnInFlower() {
		TextureRegion huhnFlower = atlasSpring.findRegion("huhn_in_flower");
		// The sheet is one column of 10 rows, so frames are addressed as grid[row][0].
		TextureRegion[][] grid = huhnFlower.split(huhnFlower.getRegionWidth(), huhnFlower.getRegionHeight() / 10);
		Array<TextureRegion> keyFramesHuhnFlower = new Array<TextureRegion>();
		Array<TextureRegion> keyFramesHuhnFlowerDie = new Array<TextureRegion>();
		int i;
		for (i = 0; i < 7; i++)
			keyFramesHuhnFlower.add(grid[i][0]);
		// Row 6 is repeated ten times to hold the raised pose: the sequence is rows 0 to 6, ten
		// more copies of row 6, then rows 6 back to 0, 24 frames or 2.4 seconds, with row 6 shown
		// for 1.2 seconds in a row.
		for (i = 0; i < 10; i++)
			keyFramesHuhnFlower.add(grid[6][0]);
		for (i = 6; i >= 0; i--)
			keyFramesHuhnFlower.add(grid[i][0]);
		huhn_in_flower = new Animation<TextureRegion>(0.1f, keyFramesHuhnFlower, PlayMode.NORMAL);

		// The die sequence starts from row 6, the same pose the rise reaches, then rows 7 and 8.
		keyFramesHuhnFlowerDie.add(grid[6][0]);
		keyFramesHuhnFlowerDie.add(grid[7][0]);
		keyFramesHuhnFlowerDie.add(grid[8][0]);
		huhnDie_in_flower = new Animation<TextureRegion>(0.1f, keyFramesHuhnFlowerDie, PlayMode.NORMAL);
	}

	private void initBighuhn() {
		TextureRegion bighuhn = atlasSpring.findRegion("bighuhn");
		// Four columns by two rows: row 0 holds the appearing poses and row 1 the dying poses.
		TextureRegion[][] grid = bighuhn.split(bighuhn.getRegionWidth() / 4, bighuhn.getRegionHeight() / 2);
		Array<TextureRegion> keyFramesbigHuhn = new Array<TextureRegion>();
		Array<TextureRegion> keyFramesbigHuhnDie = new Array<TextureRegion>();
		int i;
		for (i = 0; i < 4; i++)
			keyFramesbigHuhn.add(grid[0][i]);
		// Column 3 is held for ten extra frames, so the sequence of 4 + 10 + 4 = 18 frames runs
		// 1.8 seconds: appear, stay for one second beyond the first frame of the hold, then
		// retreat.
		for (i = 0; i < 10; i++)
			keyFramesbigHuhn.add(grid[0][3]);
		for (i = 3; i >= 0; i--)
			keyFramesbigHuhn.add(grid[0][i]);
		this.bighuhn = new Animation<TextureRegion>(0.1f, keyFramesbigHuhn, PlayMode.NORMAL);

		// The four frames of row 1 at 0.05 seconds play once in 0.2 seconds.
		for (i = 0; i < 4; i++)
			keyFramesbigHuhnDie.add(grid[1][i]);
		bighuhnDie = new Animation<TextureRegion>(0.05f, keyFramesbigHuhnDie, PlayMode.NORMAL);
	}

	private void initLeaf() {
		leaf = new Animation[4];
		leafDie = new Animation[4];

		TextureRegion leaf0 = atlasSpring.findRegion("leaf");
		// Six columns by four rows; each row is one leaf variant, with columns 0 to 2 its looping
		// flutter and columns 3 to 5 its fall, so leaf[i] and leafDie[i] always come from the same
		// row i.
		TextureRegion[][] grid = leaf0.split(leaf0.getRegionWidth() / 6, leaf0.getRegionHeight() / 4);
		Array<TextureRegion> keyFramesLeaf = new Array<TextureRegion>();
		keyFramesLeaf.add(grid[0][0]);
		keyFramesLeaf.add(grid[0][1]);
		keyFramesLeaf.add(grid[0][2]);
		leaf[0] = new Animation<TextureRegion>(0.1f, keyFramesLeaf, PlayMode.LOOP);
		
		Array<TextureRegion> keyFramesLeafDie = new Array<TextureRegion>();
		keyFramesLeafDie.add(grid[0][3]);
		keyFramesLeafDie.add(grid[0][4]);
		keyFramesLeafDie.add(grid[0][5]);
		leafDie[0] = new Animation<TextureRegion>(0.1f, keyFramesLeafDie, PlayMode.NORMAL);
		
		Array<TextureRegion> keyFramesLeaf1 = new Array<TextureRegion>();
		keyFramesLeaf1.add(grid[1][0]);
		keyFramesLeaf1.add(grid[1][1]);
		keyFramesLeaf1.add(grid[1][2]);
		leaf[1] = new Animation<TextureRegion>(0.1f, keyFramesLeaf1, PlayMode.LOOP);
		
		Array<TextureRegion> keyFramesLeafDie1 = new Array<TextureRegion>();
		keyFramesLeafDie1.add(grid[1][3]);
		keyFramesLeafDie1.add(grid[1][4]);
		keyFramesLeafDie1.add(grid[1][5]);
		leafDie[1] = new Animation<TextureRegion>(0.1f, keyFramesLeafDie1, PlayMode.NORMAL);
		
		Array<TextureRegion> keyFramesLeaf2 = new Array<TextureRegion>();
		keyFramesLeaf2.add(grid[2][0]);
		keyFramesLeaf2.add(grid[2][1]);
		keyFramesLeaf2.add(grid[2][2]);
		leaf[2] = new Animation<TextureRegion>(0.1f, keyFramesLeaf2, PlayMode.LOOP);
		
		Array<TextureRegion> keyFramesLeafDie2 = new Array<TextureRegion>();
		keyFramesLeafDie2.add(grid[2][3]);
		keyFramesLeafDie2.add(grid[2][4]);
		keyFramesLeafDie2.add(grid[2][5]);
		leafDie[2] = new Animation<TextureRegion>(0.1f, keyFramesLeafDie2, PlayMode.NORMAL);
		
		Array<TextureRegion> keyFramesLeaf3 = new Array<TextureRegion>();
		keyFramesLeaf3.add(grid[3][0]);
		keyFramesLeaf3.add(grid[3][1]);
		keyFramesLeaf3.add(grid[3][2]);
		leaf[3] = new Animation<TextureRegion>(0.1f, keyFramesLeaf3, PlayMode.LOOP);
		
		Array<TextureRegion> keyFramesLeafDie3 = new Array<TextureRegion>();
		keyFramesLeafDie3.add(grid[3][3]);
		keyFramesLeafDie3.add(grid[3][4]);
		keyFramesLeafDie3.add(grid[3][5]);
		leafDie[3] = new Animation<TextureRegion>(0.1f, keyFramesLeafDie3, PlayMode.NORMAL);
	}

	private void initSnail() {
		TextureRegion snail0 = atlasSpring.findRegion("snails");
		// Ten columns in one row: columns 0 to 8 form the 0.9 second crawling loop and column 9
		// alone is the die animation, a single frame.
		TextureRegion[][] grid = snail0.split(snail0.getRegionWidth() / 10, snail0.getRegionHeight());
		Array<TextureRegion> keyFramesSnail = new Array<TextureRegion>();
		for (int i = 0; i < 9; i++)
			keyFramesSnail.add(grid[0][i]);
		snail = new Animation<TextureRegion>(0.1f, keyFramesSnail, PlayMode.LOOP);
		
		Array<TextureRegion> keyFramesSnailDie = new Array<TextureRegion>();
		keyFramesSnailDie.add(grid[0][9]);
		snailDie = new Animation<TextureRegion>(0.1f, keyFramesSnailDie, PlayMode.NORMAL);
	}

	private void initApple() {
		TextureRegion apple0 = atlasSpring.findRegion("apple");
		// Eight columns: the first five frames play once in 0.5 seconds and columns 5 to 7 form
		// the die sequence.
		TextureRegion[][] grid = apple0.split(apple0.getRegionWidth() / 8, apple0.getRegionHeight());
		Array<TextureRegion> keyFramesApple = new Array<TextureRegion>();
		for (int i = 0; i < 5; i++)
			keyFramesApple.add(grid[0][i]);
		apple = new Animation<TextureRegion>(0.1f, keyFramesApple, PlayMode.NORMAL);
		
		Array<TextureRegion> keyFramesAppleDie = new Array<TextureRegion>();
		for (int i = 5; i < 8; i++)
			keyFramesAppleDie.add(grid[0][i]);
		appleDie = new Animation<TextureRegion>(0.1f, keyFramesAppleDie, PlayMode.NORMAL);
	}

	private void initFlower() {
		TextureRegion flower0 = atlasSpring.findRegion("flower");
		// Six columns split evenly: columns 0 to 2 for the normal animation and 3 to 5 for the die
		// animation.
		TextureRegion[][] grid = flower0.split(flower0.getRegionWidth() / 6, flower0.getRegionHeight());
		Array<TextureRegion> keyFramesFlower = new Array<TextureRegion>();
		for (int i = 0; i < 3; i++)
			keyFramesFlower.add(grid[0][i]);
		flower = new Animation<TextureRegion>(0.1f, keyFramesFlower, PlayMode.NORMAL);
		
		Array<TextureRegion> keyFramesFlowerDie = new Array<TextureRegion>();
		for (int i = 3; i < 6; i++)
			keyFramesFlowerDie.add(grid[0][i]);
		flowerDie = new Animation<TextureRegion>(0.1f, keyFramesFlowerDie, PlayMode.NORMAL);
	}

	private void initWindmillwing() {
		TextureRegion windmillwing0 = atlasSpring.findRegion("windmillwing");
		// The turning and broken wings come from two separate atlas regions, each cut into two
		// side-by-side frames.
		TextureRegion[][] grid = windmillwing0.split(windmillwing0.getRegionWidth() / 2, windmillwing0.getRegionHeight());
		Array<TextureRegion> keyFramesWindmillwing = new Array<TextureRegion>();
		keyFramesWindmillwing.add(grid[0][0]);
		keyFramesWindmillwing.add(grid[0][1]);
		windmillwing = new Animation<TextureRegion>(0.1f, keyFramesWindmillwing, PlayMode.LOOP);
		TextureRegion windmillwingDie = atlasSpring.findRegion("windmillwingdie");
		TextureRegion[][] grid1 = windmillwingDie.split(windmillwingDie.getRegionWidth() / 2, windmillwingDie.getRegionHeight());
		Array<TextureRegion> keyFramesWindmillwingDie = new Array<TextureRegion>();
		keyFramesWindmillwingDie.add(grid1[0][0]);
		keyFramesWindmillwingDie.add(grid1[0][1]);
		this.windmillwingDie = new Animation<TextureRegion>(0.1f, keyFramesWindmillwingDie, PlayMode.NORMAL);
	}
	
	private void initParticleUp() {
		// Seven rows in one column; rows 0 and 1 are skipped, leaving five frames stored as a
		// plain array rather than an Animation, so the caller picks frames itself.
		TextureRegion particleUpRegion = atlasSpring.findRegion("particle_tree_up");
		TextureRegion[][] grid = particleUpRegion.split(particleUpRegion.getRegionWidth(), particleUpRegion.getRegionHeight() / 7);
		particleup = new Array<TextureRegion>();
		for (int i = 2; i < 7; i++) {
			particleup.add(grid[i][0]);
		}
	}
	
	private void initParticleDown() {
		TextureRegion particledown1 = atlasSpring.findRegion("particle_tree_down");
		// Cut and indexed the same way as the upward particles, giving five frames from rows 2 to
		// 6.
		TextureRegion[][] grid = particledown1.split(particledown1.getRegionWidth(), particledown1.getRegionHeight() / 7);
		particledown = new Array<TextureRegion>();
		for (int i = 2; i < 7; i++) {
			particledown.add(grid[i][0]);
		}
	}
}
