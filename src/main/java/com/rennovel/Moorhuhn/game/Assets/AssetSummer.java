/*
 * Loads the summer graphics from one texture atlas into public fields that other code reads
 * directly. The constructor gets the atlas through Asset and sets linear filtering on its
 * textures. It then stores named static regions and builds frame animations by cutting sprite
 * sheets into equal tiles. Every animation builder does the same thing: find a region, split it
 * into a grid, collect tiles into an Array in a chosen order, and wrap them in an Animation with a
 * frame duration and play mode. All fields are assigned during construction, and nothing here
 * reassigns them afterwards.
 */
package com.rennovel.Moorhuhn.game.Assets;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.rennovel.Moorhuhn.game.Asset;

public class AssetSummer {
    /**
     * Source of every region and animation below; all builders read only this atlas.
     */
    public TextureAtlas atlasSummer;
    /**
     * Raw Animation type, so getKeyFrame returns Object and callers must cast to TextureRegion;
     * only sharkAnimation is declared with a type parameter.
     */
    public Animation balloonAnimation, boatAnimation, boatDieAnimation, bulletAnimation, bulletRedAnimation, bulletGreenAnimation;
    public Animation bunnyAnimation, bunnyDieAnimation, buoyAnimation, eyeAnimation;
    public Animation hedgehogAnimation, hedgehogDieAnimation, huhnAnimation, huhnDieAnimation, moorfroschAnimation, moorfroschDieAnimation;
    public Animation picnicAnimation, picnicDieAnimation, pollenAnimation, fishAnimation, shipAnimation, shipDieAnimation;
    public Animation<TextureRegion> sharkAnimation;
    public Animation stoneAnimation, swimmingPoolAnimation, turtleAnimation, turtleDieAnimation;
    public Animation waterAnimation, woodpeckerAnimation, woodpeckerDieAnimation;
    /**
     * Static regions filled by initTexture; findRegion returns null for a missing name, so a
     * misnamed entry leaves its field null instead of throwing here.
     */
    public TextureRegion breakingegg, smlayer1, smlayer21, smlayer22, smlayer23, smlayer31, smlayer32, smlayer33;
    public TextureRegion smlayer41, smlayer42, smlayer51, smlayer52;
    public TextureRegion tipboat, tipbulletRed, tipbulletGreen, tipbunny, tiphedgehog, tipwoodpecker, tipstone, tipturtle, tipfish;
    public TextureRegion tipballoon, tippicnic, tippollen, tipmoorfrosch, tipship, tiphutoncliff, tiplighthouse;


    /**
     * Builds everything up front, so a new instance needs the atlas to be loadable at that moment;
     * afterwards it only hands out references.
     */
    public AssetSummer() {
        // Asset.getAsset() is called first and the atlas is read only afterwards, and that order
        // is kept here.
        Asset.getAsset();
        atlasSummer = Asset.getAtlasSummer();
        // Smooth scaling for every page of the summer atlas
        for (Texture texture : atlasSummer.getTextures())
            texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        // Static regions are looked up first and frame sheets second. The builders read only
        // atlasSummer, so the two steps do not depend on each other.
        initTexture();
        initAnimation();
    }

    /**
     * Numbered variants use findRegion(name, index), which matches the region with that name and
     * that index. The "layer" names map to smlayerNM fields, where N is the layer and M is the
     * index.
     */
    private void initTexture() {
        smlayer1 = atlasSummer.findRegion("layer1");
        smlayer21 = atlasSummer.findRegion("layer2", 1);
        smlayer22 = atlasSummer.findRegion("layer2", 2);
        smlayer23 = atlasSummer.findRegion("layer2", 3);
        smlayer31 = atlasSummer.findRegion("layer3", 1);
        smlayer32 = atlasSummer.findRegion("layer3", 2);
        smlayer33 = atlasSummer.findRegion("layer3", 3);
        smlayer41 = atlasSummer.findRegion("layer4", 1);
        smlayer42 = atlasSummer.findRegion("layer4", 2);
        smlayer51 = atlasSummer.findRegion("layer5", 1);
        smlayer52 = atlasSummer.findRegion("layer5", 2);
        breakingegg = atlasSummer.findRegion("breaking_egg");
        tipballoon = atlasSummer.findRegion("tipballoon");
        tipboat = atlasSummer.findRegion("tipboat");
        // The field names differ from the atlas names. Red maps to "tipbullet", and green maps to
        // "tipbullet1A".
        tipbulletRed = atlasSummer.findRegion("tipbullet");
        tipbulletGreen = atlasSummer.findRegion("tipbullet1A");
        tipbunny = atlasSummer.findRegion("tipbunny");
        tipfish = atlasSummer.findRegion("tipfish");
        tiplighthouse = atlasSummer.findRegion("tiplighthouse");
        tipmoorfrosch = atlasSummer.findRegion("tipmoorfrosch");
        tippicnic = atlasSummer.findRegion("tippicnic");
        tippollen = atlasSummer.findRegion("tippollen");
        tipship = atlasSummer.findRegion("tipship");
        tipstone = atlasSummer.findRegion("tipstone");
        tipturtle = atlasSummer.findRegion("tipturtle");
        tipwoodpecker = atlasSummer.findRegion("tipwoodpecker");
        tiphedgehog = atlasSummer.findRegion("tiphedgehog");
        // The atlas name uses mixed case ("tiphutOnCliff"), and findRegion matches names exactly.
        tiphutoncliff = atlasSummer.findRegion("tiphutOnCliff");
    }

    /**
     * Each builder writes only its own animation fields and reads only atlasSummer, so the call
     * order does not change the result.
     */
    private void initAnimation() {
        initBullet();
        initHuhnAnimation();
        initBalloon();
        initBoat();
        initBunny();
        initHedgehog();
        initBuoy();
        initWater();
        initShark();
        initFish();
        initPicnic();
        initPollen();
        initStone();
        initTurtle();
        initWoodpecker();

        initShip();
        initMoorfrosch();
        initEye();
        initSwimmingPool();
    }

    private void initSwimmingPool() {
        TextureRegion textureRegions = atlasSummer.findRegion("swimming_pool");
        // split(tileWidth, tileHeight) returns tiles indexed [row][column], with row 0 at the top.
        // Full width gives one column, and height / 5 gives five rows. Integer division drops
        // leftover pixels; for example, height 503 gives 100-pixel tiles and 5 rows, and the last
        // 3 pixels are ignored.
        TextureRegion[][] swimmingPool = textureRegions.split(textureRegions.getRegionWidth(), textureRegions.getRegionHeight() / 5);
        Array<TextureRegion> swimFrame = new Array<>();
        for (int i = 0; i < 5; i++) {
            swimFrame.add(swimmingPool[i][0]);
        }
        // Five frames at 0.1 s each take 0.5 s. NORMAL mode then holds the last frame instead of
        // wrapping.
        swimmingPoolAnimation = new Animation(0.1f, swimFrame, Animation.PlayMode.NORMAL);
    }

    private void initEye() {
        TextureRegion textureRegions = atlasSummer.findRegion("eye");
        TextureRegion[][] eyeRegion = textureRegions.split(textureRegions.getRegionWidth(), textureRegions.getRegionHeight() / 2);
        Array<TextureRegion> eyeFrame = new Array<>();
        // The top tile is added three times and the bottom tile three times. Each state is
        // therefore shown for 0.3 s in a 0.6 s loop, without changing the frame duration.
        eyeFrame.add(eyeRegion[0][0]);
        eyeFrame.add(eyeRegion[0][0]);
        eyeFrame.add(eyeRegion[0][0]);
        eyeFrame.add(eyeRegion[1][0]);
        eyeFrame.add(eyeRegion[1][0]);
        eyeFrame.add(eyeRegion[1][0]);
        eyeAnimation = new Animation(0.1f, eyeFrame, Animation.PlayMode.LOOP);
    }

    private void initMoorfrosch() {
        TextureRegion textureRegions = atlasSummer.findRegion("moorfrosch");
        // The sheet is a 3-column by 7-row grid. Columns 0 and 1 hold the movement frames, and
        // column 2 holds the death frames.
        TextureRegion[][] moorFrogRegion = textureRegions.split(textureRegions.getRegionWidth() / 3, textureRegions.getRegionHeight() / 7);
        Array<TextureRegion> moorFrogFrame = new Array<>();
        // Forward pass: column 0 from top to bottom, then column 1, for 14 frames.
        for (int i = 0; i < 2; i++) {
            for (int k = 0; k < 7; k++) {
                moorFrogFrame.add(moorFrogRegion[k][i]);
            }
        }
        // Backward pass over the same 14 tiles in reverse order, giving 28 frames and 2.8 s. Tile
        // [6][1] appears twice in a row where the two passes meet, so that pose is held for 0.2 s.
        for (int i = 1; i >= 0; i--) {
            for (int k = 6; k >= 0; k--) {
                moorFrogFrame.add(moorFrogRegion[k][i]);
            }
        }
        moorfroschAnimation = new Animation(0.1f, moorFrogFrame, Animation.PlayMode.NORMAL);


        Array<TextureRegion> moorFrogDieFrame = new Array<>();
        // Only rows 0 to 4 of column 2 are used, so the death sequence lasts 0.5 s.
        for (int i = 0; i < 5; i++) {
            moorFrogDieFrame.add(moorFrogRegion[i][2]);
        }
        moorfroschDieAnimation = new Animation(0.1f, moorFrogDieFrame, Animation.PlayMode.NORMAL);
    }

    private void initShip() {
        TextureRegion textureRegions = atlasSummer.findRegion("ship");
        // Eight stacked rows. Rows 0 to 4 form the looping movement (0.5 s per cycle), and rows 5
        // to 7 form the one-shot death.
        TextureRegion[][] shipRegion = textureRegions.split(textureRegions.getRegionWidth(), textureRegions.getRegionHeight() / 8);
        Array<TextureRegion> shipFrame = new Array<>();
        for (int i = 0; i < 5; i++) {
            shipFrame.add(shipRegion[i][0]);
        }
        shipAnimation = new Animation(0.1f, shipFrame, Animation.PlayMode.LOOP);
        Array<TextureRegion> shipDieFrame = new Array<>();
        for (int i = 5; i < 8; i++) {
            shipDieFrame.add(shipRegion[i][0]);
        }
        shipDieAnimation = new Animation(0.1f, shipDieFrame, Animation.PlayMode.NORMAL);
    }

    private void initWoodpecker() {
        TextureRegion textureRegions = atlasSummer.findRegion("woodpecker");
        // A 2-column by 5-row grid. The loop is column 0 top to bottom followed by the first two
        // tiles of column 1, which is 7 frames or 0.7 s per cycle.
        TextureRegion[][] woodP = textureRegions.split(textureRegions.getRegionWidth() / 2, textureRegions.getRegionHeight() / 5);
        Array<TextureRegion> woodPecker = new Array<>();
        for (int i = 0; i < 5; i++) {
            woodPecker.add(woodP[i][0]);
        }
        woodPecker.add(woodP[0][1]);
        woodPecker.add(woodP[1][1]);
        woodpeckerAnimation = new Animation(0.1f, woodPecker, Animation.PlayMode.LOOP);

        Array<TextureRegion> woodPeckerDie = new Array<>();
        // The death uses only tiles [2][1] and [3][1], so it plays for 0.2 s.
        woodPeckerDie.add(woodP[2][1]);
        woodPeckerDie.add(woodP[3][1]);
        woodpeckerDieAnimation = new Animation(0.1f, woodPeckerDie, Animation.PlayMode.NORMAL);
    }

    private void initTurtle() {
        TextureRegion textureRegions = atlasSummer.findRegion("turtle");
        TextureRegion[][] turtleRegion = textureRegions.split(textureRegions.getRegionWidth() / 2, textureRegions.getRegionHeight() / 6);
        Array<TextureRegion> turtleFrame = new Array<>();
        // A 2-column by 6-row grid. The loop is built from column 1 only: rows 5 to 0, then a
        // hold, then rows 0 to 5, then a long hold.
        for (int i = 5; i >= 0; i--) {
            turtleFrame.add(turtleRegion[i][1]);
        }
        // Repeating tile [0][1] 20 times holds it for 2 s without needing a separate timer.
        for (int i = 0; i < 20; i++) {
            turtleFrame.add(turtleRegion[0][1]);
        }
        for (int i = 0; i < 6; i++) {
            turtleFrame.add(turtleRegion[i][1]);
        }
        // Holding row 5 for 100 frames adds 10 s. The whole loop is 6 + 20 + 6 + 100 = 132 frames,
        // or 13.2 s.
        for (int i = 0; i < 100; i++) {
            turtleFrame.add(turtleRegion[5][1]);
        }
        turtleAnimation = new Animation(0.1f, turtleFrame, Animation.PlayMode.LOOP);

        Array<TextureRegion> turtleDieFrame = new Array<>();
        // Column 0 holds the six death frames, played once over 0.6 s.
        for (int i = 0; i < 6; i++) {
            turtleDieFrame.add(turtleRegion[i][0]);
        }
        turtleDieAnimation = new Animation(0.1f, turtleDieFrame, Animation.PlayMode.NORMAL);
    }

    private void initStone() {
        TextureRegion textureRegions = atlasSummer.findRegion("stone");
        TextureRegion[][] StoneRegion = textureRegions.split(textureRegions.getRegionWidth(), textureRegions.getRegionHeight() / 6);
        Array<TextureRegion> stoneFrame = new Array<>();
        for (int i = 0; i < 6; i++) {
            stoneFrame.add(StoneRegion[i][0]);
        }
        stoneAnimation = new Animation(0.1f, stoneFrame, Animation.PlayMode.NORMAL);
    }

    private void initPollen() {
        TextureRegion textureRegions = atlasSummer.findRegion("pollen");
        TextureRegion[][] pollenRegion = textureRegions.split(textureRegions.getRegionWidth(), textureRegions.getRegionHeight() / 4);
        Array<TextureRegion> pollenFrame = new Array<>();
        for (int i = 0; i < 4; i++) {
            pollenFrame.add(pollenRegion[i][0]);
        }
        pollenAnimation = new Animation(0.1f, pollenFrame, Animation.PlayMode.LOOP);
    }

    private void initPicnic() {
        TextureRegion textureRegions = atlasSummer.findRegion("picnic");
        // Nine stacked rows. Rows 0 to 3 are the looping idle frames, and rows 4 to 8 are the
        // one-shot death (0.5 s).
        TextureRegion[][] picnicRegion = textureRegions.split(textureRegions.getRegionWidth(), textureRegions.getRegionHeight() / 9);
        Array<TextureRegion> picnicFrame = new Array<>();
        for (int i = 0; i < 4; i++) {
            picnicFrame.add(picnicRegion[i][0]);
        }
        picnicAnimation = new Animation(0.1f, picnicFrame, Animation.PlayMode.LOOP);
        Array<TextureRegion> picnicDieFrame = new Array<>();
        for (int i = 4; i < 9; i++) {
            picnicDieFrame.add(picnicRegion[i][0]);
        }
        picnicDieAnimation = new Animation(0.1f, picnicDieFrame, Animation.PlayMode.NORMAL);
    }

    private void initFish() {
        TextureRegion textureRegions = atlasSummer.findRegion("fish");
        TextureRegion[][] fishRegion = textureRegions.split(textureRegions.getRegionWidth(), textureRegions.getRegionHeight() / 10);
        Array<TextureRegion> fishFrame = new Array<>();
        for (int i = 0; i < 10; i++) {
            fishFrame.add(fishRegion[i][0]);
        }
        // The same 10 rows are appended five times in total, giving 50 frames over 5 s. In NORMAL
        // mode the sequence therefore plays five times and then stops on row 9.
        for (int i = 0; i < 10; i++) {
            fishFrame.add(fishRegion[i][0]);
        }
        for (int i = 0; i < 10; i++) {
            fishFrame.add(fishRegion[i][0]);
        }
        for (int i = 0; i < 10; i++) {
            fishFrame.add(fishRegion[i][0]);
        }
        for (int i = 0; i < 10; i++) {
            fishFrame.add(fishRegion[i][0]);
        }
        fishAnimation = new Animation(0.1f, fishFrame, Animation.PlayMode.NORMAL);
    }

    private void initShark() {
        TextureRegion textureRegions = atlasSummer.findRegion("shark");
        // A 2-column by 3-row grid; the constructor call below uses a 0.05 s frame duration.
        TextureRegion[][] sharkRegion = textureRegions.split(textureRegions.getRegionWidth() / 2, textureRegions.getRegionHeight() / 3);

        Array<TextureRegion> sharkFrame = new Array<>();
        // Starts with column 1 rows 2 to 0, then column 0 rows 2 to 0, so this part ends on tile
        // [0][0].
        for (int i = 1; i >= 0; i--) {
            for (int k = 2; k >= 0; k--) {
                sharkFrame.add(sharkRegion[k][i]);
            }
        }
        // Holds [0][0] for 300 frames × 0.05 s = 15 s.
        for (int i = 0; i < 300; i++) {
            sharkFrame.add(sharkRegion[0][0]);
        }
        // Then replays the six tiles forward, from [0][0] to [2][1]. In total there are 312 frames
        // lasting 15.6 s, and NORMAL mode stops on [2][1].
        for (int i = 0; i < 2; i++) {
            for (int k = 0; k < 3; k++) {
                sharkFrame.add(sharkRegion[k][i]);
            }
        }
        sharkAnimation = new Animation<>(0.05f, sharkFrame, Animation.PlayMode.NORMAL);
    }

    private void initWater() {
        TextureRegion textureRegions = atlasSummer.findRegion("water");
        TextureRegion[][] waterRegion = textureRegions.split(textureRegions.getRegionWidth(), textureRegions.getRegionHeight() / 6);
        Array<TextureRegion> waterFrame = new Array<>();
        for (int i = 0; i < 6; i++) {
            waterFrame.add(waterRegion[i][0]);
        }
        waterAnimation = new Animation(0.1f, waterFrame, Animation.PlayMode.NORMAL);
    }

    private void initBuoy() {
        TextureRegion textureRegions = atlasSummer.findRegion("buoy");
        TextureRegion[][] buoyRegion = textureRegions.split(textureRegions.getRegionWidth(), textureRegions.getRegionHeight() / 8);
        Array<TextureRegion> buoyFrame = new Array<>();
        for (int i = 0; i < 8; i++) {
            buoyFrame.add(buoyRegion[i][0]);
        }
        // Eight frames at 0.05 s take 0.4 s. In NORMAL mode the last frame is held after that.
        buoyAnimation = new Animation(0.05f, buoyFrame, Animation.PlayMode.NORMAL);
    }

    private void initHedgehog() {
        TextureRegion textureRegions = atlasSummer.findRegion("hedgehog");
        // A 2-column by 10-row grid. Column 0 rows 0 to 5 hold the movement; column 0 rows 6 to 9
        // and all of column 1 hold the death.
        TextureRegion[][] HogRegion = textureRegions.split(textureRegions.getRegionWidth() / 2, textureRegions.getRegionHeight() / 10);
        Array<TextureRegion> HogFrame = new Array<>();
        // Rows 0 to 5 are followed by a 3-4-5-4-3 swing and three 4-5-4-3 swings, then rows 2 to
        // 0. That makes 26 frames at 0.12 s, or 3.12 s, played once.
        for (int i = 0; i < 6; i++) {
            HogFrame.add(HogRegion[i][0]);
        }
        HogFrame.add(HogRegion[3][0]);
        HogFrame.add(HogRegion[4][0]);
        HogFrame.add(HogRegion[5][0]);
        HogFrame.add(HogRegion[4][0]);
        HogFrame.add(HogRegion[3][0]);

        HogFrame.add(HogRegion[4][0]);
        HogFrame.add(HogRegion[5][0]);
        HogFrame.add(HogRegion[4][0]);
        HogFrame.add(HogRegion[3][0]);

        HogFrame.add(HogRegion[4][0]);
        HogFrame.add(HogRegion[5][0]);
        HogFrame.add(HogRegion[4][0]);
        HogFrame.add(HogRegion[3][0]);

        HogFrame.add(HogRegion[4][0]);
        HogFrame.add(HogRegion[5][0]);
        HogFrame.add(HogRegion[4][0]);
        HogFrame.add(HogRegion[3][0]);


        HogFrame.add(HogRegion[2][0]);
        HogFrame.add(HogRegion[1][0]);
        HogFrame.add(HogRegion[0][0]);
        hedgehogAnimation = new Animation(0.12f, HogFrame, Animation.PlayMode.NORMAL);
        Array<TextureRegion> HogDieFrame = new Array<>();
        // Column 0 rows 6 to 9 are followed by all ten rows of column 1. These 14 frames at 0.07 s
        // take 0.98 s.
        for (int i = 6; i < 10; i++) {
            HogDieFrame.add(HogRegion[i][0]);
        }
        for (int i = 0; i < 10; i++) {
            HogDieFrame.add(HogRegion[i][1]);
        }
        hedgehogDieAnimation = new Animation(0.07f, HogDieFrame, Animation.PlayMode.NORMAL);
    }

    private void initBunny() {
        TextureRegion textureRegions = atlasSummer.findRegion("bunny");
        // A 3-column by 5-row grid. Columns 0 and 1 hold the movement, and column 2 holds the five
        // death frames.
        TextureRegion[][] bunnyRegion = textureRegions.split(textureRegions.getRegionWidth() / 3, textureRegions.getRegionHeight() / 5);

        Array<TextureRegion> bunnyFrame = new Array<>();
        // Column 0 forward, then a bounce over column 1 (1-2-3-4-3-2-1, repeated), then column 0
        // backward. That is 5 + 22 + 5 = 32 frames at 0.12 s, or 3.84 s.
        for (int i = 0; i < 5; i++) {
            bunnyFrame.add(bunnyRegion[i][0]);
        }
        bunnyFrame.add(bunnyRegion[0][1]);
        bunnyFrame.add(bunnyRegion[1][1]);
        bunnyFrame.add(bunnyRegion[2][1]);
        bunnyFrame.add(bunnyRegion[3][1]);
        bunnyFrame.add(bunnyRegion[4][1]);
        bunnyFrame.add(bunnyRegion[3][1]);
        bunnyFrame.add(bunnyRegion[2][1]);
        bunnyFrame.add(bunnyRegion[1][1]);
        bunnyFrame.add(bunnyRegion[1][1]);
        bunnyFrame.add(bunnyRegion[2][1]);
        bunnyFrame.add(bunnyRegion[3][1]);
        bunnyFrame.add(bunnyRegion[4][1]);
        bunnyFrame.add(bunnyRegion[3][1]);
        bunnyFrame.add(bunnyRegion[2][1]);
        bunnyFrame.add(bunnyRegion[1][1]);
        bunnyFrame.add(bunnyRegion[1][1]);
        bunnyFrame.add(bunnyRegion[2][1]);
        bunnyFrame.add(bunnyRegion[3][1]);
        bunnyFrame.add(bunnyRegion[4][1]);
        bunnyFrame.add(bunnyRegion[3][1]);
        bunnyFrame.add(bunnyRegion[2][1]);
        bunnyFrame.add(bunnyRegion[1][1]);
        for (int i = 4; i >= 0; i--) {
            bunnyFrame.add(bunnyRegion[i][0]);
        }
        bunnyAnimation = new Animation(0.12f, bunnyFrame, Animation.PlayMode.NORMAL);
        Array<TextureRegion> bunnyDieFrame = new Array<>();
        for (int i = 0; i < 5; i++) {
            bunnyDieFrame.add(bunnyRegion[i][2]);
        }
        bunnyDieAnimation = new Animation(0.1f, bunnyDieFrame, Animation.PlayMode.NORMAL);
    }

    private void initBoat() {
        TextureRegion textureRegions = atlasSummer.findRegion("boat");
        // Eleven stacked rows. Rows 0 to 6 play once at 0.03 s each (0.21 s), and rows 7 to 10
        // form the death at 0.1 s each.
        TextureRegion[][] boatRegion = textureRegions.split(textureRegions.getRegionWidth(), textureRegions.getRegionHeight() / 11);
        Array<TextureRegion> boatFrame = new Array<>();
        for (int i = 0; i < 7; i++) {
            boatFrame.add(boatRegion[i][0]);
        }

        boatAnimation = new Animation(0.03f, boatFrame, Animation.PlayMode.NORMAL);

        Array<TextureRegion> boatDieFrame = new Array<>();
        for (int i = 7; i < 11; i++) {
            boatDieFrame.add(boatRegion[i][0]);
        }
        boatDieAnimation = new Animation(0.1f, boatDieFrame, Animation.PlayMode.NORMAL);
    }

    private void initBalloon() {
        TextureRegion textureRegions = atlasSummer.findRegion("balloon");
        // Six stacked rows played once, lasting 0.6 s, then held on row 5.
        TextureRegion[][] balloonRegion = textureRegions.split(textureRegions.getRegionWidth(), textureRegions.getRegionHeight() / 6);
        Array<TextureRegion> balloonFrame = new Array<>();
        for (int i = 0; i < 6; i++) {
            balloonFrame.add(balloonRegion[i][0]);
        }
        balloonAnimation = new Animation(0.1f, balloonFrame, Animation.PlayMode.NORMAL);
    }


    private void initBullet() {
        TextureRegion textureRegions = atlasSummer.findRegion("bullet");
        // A 3-column by 16-row grid. Columns 0, 1 and 2 give the default, red and green variants,
        // each looping 16 frames × 0.3 s = 4.8 s.
        TextureRegion[][] bulletRegion = textureRegions.split(textureRegions.getRegionWidth() / 3, textureRegions.getRegionHeight() / 16);
        Array<TextureRegion> bullet_Texture = new Array<>();
        for (int i = 0; i < 16; i++) {
            bullet_Texture.add(bulletRegion[i][0]);
        }
        bulletAnimation = new Animation(0.3f, bullet_Texture, Animation.PlayMode.LOOP);

        Array<TextureRegion> bulletRed_Texture = new Array<>();
        for (int i = 0; i < 16; i++) {
            bulletRed_Texture.add(bulletRegion[i][1]);
        }
        bulletRedAnimation = new Animation(0.3f, bulletRed_Texture, Animation.PlayMode.LOOP);

        Array<TextureRegion> bulletGreen_Texture = new Array<>();
        for (int i = 0; i < 16; i++) {
            bulletGreen_Texture.add(bulletRegion[i][2]);
        }
        bulletGreenAnimation = new Animation(0.3f, bulletGreen_Texture, Animation.PlayMode.LOOP);
    }

    private void initHuhnAnimation() {
        TextureRegion textureRegions = atlasSummer.findRegion("huhn");
        // A 3-column by 8-row grid. All of column 0 plus the first five rows of column 1 form a
        // 13-frame loop (1.3 s). Column 2 is the 8-frame death at 0.05 s, lasting 0.4 s.
        TextureRegion[][] huhn = textureRegions.split(textureRegions.getRegionWidth() / 3, textureRegions.getRegionHeight() / 8);
        Array<TextureRegion> huhn_Texture = new Array<>();
        for (int i = 0; i < 8; i++) {
            huhn_Texture.add(huhn[i][0]);
        }
        for (int i = 0; i < 5; i++) {
            huhn_Texture.add(huhn[i][1]);
        }
        huhnAnimation = new Animation(0.1f, huhn_Texture, Animation.PlayMode.LOOP);
        Array<TextureRegion> huhnDieFrame = new Array<>();
        for (int i = 0; i < 8; i++) {
            huhnDieFrame.add(huhn[i][2]);
        }
        huhnDieAnimation = new Animation(0.05f, huhnDieFrame, Animation.PlayMode.NORMAL);
    }

}
