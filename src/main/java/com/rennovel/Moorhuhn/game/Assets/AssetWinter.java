/*
 * Loads the winter level's sprite sheet from the shared atlas, switches its textures to linear
 * filtering, and publishes the static regions and frame animations as public fields. The
 * constructor runs initTextureRegion and then initAnimation. Each animation helper looks up one
 * named strip, slices it with TextureRegion.split into a grid of equal cells indexed
 * [row][column], and builds Animation objects by picking cells in a chosen order. The fields stay
 * null until construction finishes. findRegion returns null for a name missing from the atlas, and
 * calling split on that null throws a NullPointerException.
 */
package com.rennovel.Moorhuhn.game.Assets;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.rennovel.Moorhuhn.game.Asset;

public class AssetWinter {
    /**
     * Source of every region in this class, obtained from Asset.getAtlasWinter(). It must be
     * assigned before either init method runs, because both read it.
     */
    public TextureAtlas atlasWinter;

    /**
     * Static, non-animated regions looked up by name. The layer fields come from indexed atlas
     * entries, so wlayer12 is entry "layer1" with index 2.
     */
    public TextureRegion wlayer11, wlayer12, wlayer13, wlayer21, wlayer22, wlayer23, wlayer31, wlayer32, wlayer4, tree, column, columnleft, columnright, gravestone,
            snow, ruin1, ruin2, ruin3, ruin4, ruin5, ruin6, ruin7, ruin8, ruin9, escapehuhn, spider;

    public TextureRegion tipruins, tipicicle, tipschneemann, tipboat, tipbirdhouse, tipstonehenge, tipsnow, tipspider, tipgravestone, tiphank, tippecker, tipstone;

    /**
     * Declared with the raw Animation type, but every instance is built as
     * Animation<TextureRegion>, so callers get TextureRegion frames back.
     */
    public Animation bulletAnimation, huhnAnimation, bighuhnAnimation, airplaneAnimation, birdhouseAnimation, deerstandAnimation, hankAnimation, icicleAnimation, peckerAnimation, stoneAnimation, stonehengeAnimation, schneemannAnimation, bulletUpAnimation, boatAnimation,
            bighuhnDieAnimation, huhnDieAnimation, birdhouseDieAnimation, birdhouseDie1Animation, deerstandDieAnimation, peckerDieAnimation, stonehengeDieAnimation, boatDieAnimation, hankDieAnimation, icicleDieAnimation;

    public AssetWinter() {
        this.atlasWinter = Asset.getAtlasWinter();
        // An atlas may span several page textures, so the filter is set on each one. Linear
        // filtering smooths sprites when they are drawn scaled.
        for (Texture texture : this.atlasWinter.getTextures()) {
            texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        }
        initTextureRegion();
        initAnimation();

    }

    private void initTextureRegion() {
        // The two-argument findRegion matches only the entry with this name and this index. layer4
        // has no index, so it uses the plain lookup.
        wlayer11 = atlasWinter.findRegion("layer1", 1);
        wlayer12 = atlasWinter.findRegion("layer1", 2);
        wlayer13 = atlasWinter.findRegion("layer1", 3);
        wlayer21 = atlasWinter.findRegion("layer2", 1);
        wlayer22 = atlasWinter.findRegion("layer2", 2);
        wlayer23 = atlasWinter.findRegion("layer2", 3);
        wlayer31 = atlasWinter.findRegion("layer3", 1);
        wlayer32 = atlasWinter.findRegion("layer3", 2);
        wlayer4 = atlasWinter.findRegion("layer4");
        tree = atlasWinter.findRegion("tree");
        column = atlasWinter.findRegion("column");
        columnleft = atlasWinter.findRegion("column_branch_left");
        columnright = atlasWinter.findRegion("column_branch_right");
        gravestone = atlasWinter.findRegion("gravestone");
        snow = atlasWinter.findRegion("snow");
        ruin1 = atlasWinter.findRegion("ruin1");
        ruin2 = atlasWinter.findRegion("ruin2");
        ruin3 = atlasWinter.findRegion("ruin3");
        ruin4 = atlasWinter.findRegion("ruin4");
        ruin5 = atlasWinter.findRegion("ruin5");
        ruin6 = atlasWinter.findRegion("ruin6");
        ruin7 = atlasWinter.findRegion("ruin7");
        ruin8 = atlasWinter.findRegion("ruin8");
        ruin9 = atlasWinter.findRegion("ruin9");

        // Lookup is by exact string, so this name must stay as it is stored in the atlas.
        escapehuhn = atlasWinter.findRegion("escapse_huhn");
        spider = atlasWinter.findRegion("spider");


        tipbirdhouse = atlasWinter.findRegion("tipbirdhouse");
        tipboat = atlasWinter.findRegion("tipboat");
        tipspider = atlasWinter.findRegion("tipspider");
        tipgravestone = atlasWinter.findRegion("tipgravestone");
        tiphank = atlasWinter.findRegion("tiphank");
        tipicicle = atlasWinter.findRegion("tipicicle");
        tippecker = atlasWinter.findRegion("tippecker");
        tipruins = atlasWinter.findRegion("tipruins");
        tipschneemann = atlasWinter.findRegion("tipschneemann");
        tipsnow = atlasWinter.findRegion("tipsnow");
        tipstone = atlasWinter.findRegion("tipstone");
        tipstonehenge = atlasWinter.findRegion("tipstonehenge");
    }

    private void initAnimation() {
        // Each helper writes its own fields and reads only atlasWinter, so their relative order
        // does not change the result.
        initBullet();
        initHuhnAnimation();
        initBighuhn();
        initAirplane();
        initBirdhouse();
        initBoat();
        initDeerstand();
        initHank();
        initIcicle();
        initPecker();
        initStoneHenge();
        initStone();
        initSchneemann();
    }

    private void initSchneemann() {
        //schneemann
        TextureRegion animation = atlasWinter.findRegion("schneemann");
        // A full-width cell that is one-thirteenth of the height yields 13 rows and 1 column, so
        // the frames are read down column 0. If the strip height is not a multiple of 13, the
        // leftover pixels are dropped by integer division.
        TextureRegion[][] temp = animation.split(animation.getRegionWidth(), animation.getRegionHeight() / 13);
        Array<TextureRegion> pics = new Array<TextureRegion>();
        for (int i = 0; i < 13; i++) {
            pics.add(temp[i][0]);
        }
        // NORMAL plays once and then holds the last frame. 13 frames × 0.06 s gives 0.78 s.
        schneemannAnimation = new Animation<TextureRegion>(0.06f, pics, Animation.PlayMode.NORMAL);
    }

    private void initStone() {
        //stone
        TextureRegion animation = atlasWinter.findRegion("stone");
        // Six vertically stacked frames. 6 × 0.1 s gives a 0.6 s one-shot animation.
        TextureRegion[][] temp = animation.split(animation.getRegionWidth(), animation.getRegionHeight() / 6);
        Array<TextureRegion> pics = new Array<TextureRegion>();
        for (int i = 0; i < 6; i++) {
            pics.add(temp[i][0]);
        }
        stoneAnimation = new Animation<TextureRegion>(0.1f, pics, Animation.PlayMode.NORMAL);
    }

    private void initStoneHenge() {
        //stonehenge
        TextureRegion stonehenge = atlasWinter.findRegion("stonehenge");
        // Nine rows. Row 0 is the standing pose, used as a one-frame loop, and rows 1 to 8 form
        // the 8-frame, 0.8 s destruction sequence.
        TextureRegion[][] stonehengesplit = stonehenge.split(stonehenge.getRegionWidth(), stonehenge.getRegionHeight() / 9);
        Array<TextureRegion> stonehengepics = new Array<TextureRegion>();
        stonehengepics.add(stonehengesplit[0][0]);
        stonehengeAnimation = new Animation<TextureRegion>(0.1f, stonehengepics, Animation.PlayMode.LOOP);
        // The list is replaced with a new one so the die frames are collected separately from the
        // idle frame.
        stonehengepics = new Array<TextureRegion>();
        for (int i = 1; i < 9; i++) {
            stonehengepics.add(stonehengesplit[i][0]);
        }
        stonehengeDieAnimation = new Animation<TextureRegion>(0.1f, stonehengepics, Animation.PlayMode.NORMAL);
    }

    private void initPecker() {
        //pecker
        TextureRegion pecker = atlasWinter.findRegion("pecker");
        TextureRegion[][] peckerSplit = pecker.split(pecker.getRegionWidth(), pecker.getRegionHeight() / 6);
        Array<TextureRegion> peckerpics = new Array<TextureRegion>();
        // The six rows play once, and then row 5 is appended six more times. This gives 12 frames,
        // so the 1.2 s loop spends its second half holding the last pose.
        for (int i = 0; i < 6; i++) {
            peckerpics.add(peckerSplit[i][0]);
        }
        for (int i = 0; i < 6; i++) {
            peckerpics.add(peckerSplit[5][0]);
        }
        peckerAnimation = new Animation<TextureRegion>(0.1f, peckerpics, Animation.PlayMode.LOOP);
        peckerpics = new Array<TextureRegion>();
        // The die animation is only the final pecker frame, shown for a single 0.1 s frame time.
        peckerpics.add(peckerSplit[5][0]);
        peckerDieAnimation = new Animation<TextureRegion>(0.1f, peckerpics, Animation.PlayMode.NORMAL);
    }

    private void initIcicle() {
        //icicle
        TextureRegion icicle = atlasWinter.findRegion("icicle");
        TextureRegion[][] iciclesplit = icicle.split(icicle.getRegionWidth(), icicle.getRegionHeight() / 4);
        Array<TextureRegion> iciclepics = new Array<TextureRegion>();
        iciclepics.add(iciclesplit[0][0]);
        // No PlayMode is given, so libGDX uses its default NORMAL. With one frame it simply shows
        // the intact icicle.
        icicleAnimation = new Animation<TextureRegion>(0.1f, iciclepics);
        iciclepics = new Array<TextureRegion>();
        // The die sequence starts at row 0, the same frame as the idle state, so the break begins
        // from the intact image: 4 frames, 0.4 s.
        for (int i = 0; i < 4; i++) {
            iciclepics.add(iciclesplit[i][0]);
        }
        icicleDieAnimation = new Animation<TextureRegion>(0.1f, iciclepics, Animation.PlayMode.NORMAL);
    }

    private void initHank() {
        //hank
        TextureRegion hank = atlasWinter.findRegion("hank");
        // The sheet is 3 columns by 12 rows, and frames are taken column by column.
        TextureRegion[][] hanksplit = hank.split(hank.getRegionWidth() / 3, hank.getRegionHeight() / 12);
        Array<TextureRegion> hankpics = new Array<TextureRegion>();
        // The loop is column 0 rows 2–11 (10 frames), then column 1 rows 0–11 (12), then column 2
        // rows 5–9 (5). That makes 27 frames × 0.15 s = 4.05 s per cycle.
        for (int i = 2; i < 12; i++) {
            hankpics.add(hanksplit[i][0]);
        }
        for (int i = 0; i < 12; i++) {
            hankpics.add(hanksplit[i][1]);
        }
        for (int i = 5; i < 10; i++) {
            hankpics.add(hanksplit[i][2]);
        }
        hankAnimation = new Animation<TextureRegion>(0.15f, hankpics, Animation.PlayMode.LOOP);
        hankpics = new Array<TextureRegion>();
        // The death uses column 2 rows 0–3: 4 frames at 0.15 s, 0.6 s in total.
        for (int i = 0; i < 4; i++) {
            hankpics.add(hanksplit[i][2]);
        }
        hankDieAnimation = new Animation<TextureRegion>(0.15f, hankpics, Animation.PlayMode.NORMAL);
    }

    private void initDeerstand() {
        //deerstand
        TextureRegion deerstand = atlasWinter.findRegion("deerstand");
        // The sheet is 4 columns by 2 rows. Idle is the single cell at row 0, column 3. The die
        // sequence is the whole of row 1, read left to right.
        TextureRegion[][] deerstandsplit = deerstand.split(deerstand.getRegionWidth() / 4, deerstand.getRegionHeight() / 2);
        Array<TextureRegion> deerstandpics = new Array<TextureRegion>();
        deerstandpics.add(deerstandsplit[0][3]);
        deerstandAnimation = new Animation<TextureRegion>(0.1f, deerstandpics);
        deerstandpics = new Array<TextureRegion>();
        for (int i = 0; i < 4; i++) {
            deerstandpics.add(deerstandsplit[1][i]);
        }
        deerstandDieAnimation = new Animation<TextureRegion>(0.1f, deerstandpics, Animation.PlayMode.NORMAL);
    }

    private void initBoat() {
        //boat
        TextureRegion boat = atlasWinter.findRegion("boat");
        // Four stacked rows. Idle is row 0, and the die sequence plays rows 0–3 so it starts from
        // the idle image.
        TextureRegion[][] boatsplit = boat.split(boat.getRegionWidth(), boat.getRegionHeight() / 4);
        Array<TextureRegion> boatpics = new Array<TextureRegion>();
        boatpics.add(boatsplit[0][0]);
        boatAnimation = new Animation<TextureRegion>(0.1f, boatpics);
        boatpics = new Array<TextureRegion>();
        for (int i = 0; i < 4; i++) {
            boatpics.add(boatsplit[i][0]);
        }
        boatDieAnimation = new Animation<TextureRegion>(0.1f, boatpics, Animation.PlayMode.NORMAL);
    }

    private void initBirdhouse() {
        //birdhouse
        TextureRegion birdhouse = atlasWinter.findRegion("birdhouse");
        // The sheet is 5 columns by 2 rows. The default die animation uses row 0 columns 0–3, and
        // birdhouseDie1Animation uses all 5 cells of row 1, giving two separate destruction
        // sequences.
        TextureRegion[][] birdhousesplit = birdhouse.split(birdhouse.getRegionWidth() / 5, birdhouse.getRegionHeight() / 2);
        Array<TextureRegion> birdhousepics = new Array<TextureRegion>();
        birdhousepics.add(birdhousesplit[0][0]);
        birdhouseAnimation = new Animation<TextureRegion>(0.1f, birdhousepics);
        birdhousepics = new Array<TextureRegion>();
        for (int i = 0; i < 4; i++) {
            birdhousepics.add(birdhousesplit[0][i]);
        }
        birdhouseDieAnimation = new Animation<TextureRegion>(0.1f, birdhousepics, Animation.PlayMode.NORMAL);
        birdhousepics = new Array<TextureRegion>();
        for (int i = 0; i < 5; i++) {
            birdhousepics.add(birdhousesplit[1][i]);
        }
        birdhouseDie1Animation = new Animation<TextureRegion>(0.1f, birdhousepics, Animation.PlayMode.NORMAL);
    }

    private void initAirplane() {
        //airplane
        TextureRegion animation = atlasWinter.findRegion("airplane");
        // Eleven stacked frames looped at 0.1 s, a 1.1 s cycle.
        TextureRegion[][] temp = animation.split(animation.getRegionWidth(), animation.getRegionHeight() / 11);
        Array<TextureRegion> pics = new Array<TextureRegion>();
        for (int i = 0; i < 11; i++) {
            pics.add(temp[i][0]);
        }
        airplaneAnimation = new Animation<TextureRegion>(0.1f, pics, Animation.PlayMode.LOOP);
    }

    private void initBighuhn() {
        //bighuhn
        TextureRegion animation = atlasWinter.findRegion("bighuhn");
        // The sheet is 4 columns by 2 rows. Row 0 is the appear sequence and row 1 is the death.
        TextureRegion[][] temp = animation.split(animation.getRegionWidth() / 4, animation.getRegionHeight() / 2);
        Array<TextureRegion> pics = new Array<TextureRegion>();
        // The frame list rises through columns 0–3, holds column 3 for ten extra frames, then
        // returns 3 to 0. That is 4 + 10 + 4 = 18 frames × 0.1 s = 1.8 s, played once.
        for (int i = 0; i < 4; i++) {
            pics.add(temp[0][i]);
        }
        for (int i = 0; i < 10; i++) {
            pics.add(temp[0][3]);
        }
        for (int i = 3; i >= 0; i--) {
            pics.add(temp[0][i]);
        }
        bighuhnAnimation = new Animation<TextureRegion>(0.1f, pics, Animation.PlayMode.NORMAL);
        pics = new Array<TextureRegion>();
        for (int i = 0; i < 4; i++) {
            pics.add(temp[1][i]);
        }
        // Four death frames at 0.05 s, so the hit plays in 0.2 s.
        bighuhnDieAnimation = new Animation<TextureRegion>(0.05f, pics, Animation.PlayMode.NORMAL);
    }

    private void initHuhnAnimation() {
        //huhn
        TextureRegion animation = atlasWinter.findRegion("huhn");
        // The sheet is 3 columns by 8 rows. Column 0 (8 frames) plus the first 5 rows of column 1
        // form the flight cycle. Column 2 holds the death.
        TextureRegion[][] temp = animation.split(animation.getRegionWidth() / 3, animation.getRegionHeight() / 8);
        Array<TextureRegion> pics = new Array<TextureRegion>();
        for (int i = 0; i < 8; i++) {
            pics.add(temp[i][0]);
        }
        for (int i = 0; i < 5; i++) {
            pics.add(temp[i][1]);
        }
        Array<TextureRegion> picsDie = new Array<TextureRegion>();
        for (int i = 0; i < 8; i++) {
            picsDie.add(temp[i][2]);
        }
        // Flight is 13 frames × 0.1 s = 1.3 s, looped. Death is 8 frames × 0.05 s = 0.4 s, played
        // once.
        huhnAnimation = new Animation<TextureRegion>(0.1f, pics, Animation.PlayMode.LOOP);
        huhnDieAnimation = new Animation<TextureRegion>(0.05f, picsDie, Animation.PlayMode.NORMAL);
    }

    private void initBullet() {
        //bullet
        TextureRegion animation = atlasWinter.findRegion("bullet");
        // Fourteen stacked frames.
        TextureRegion[][] temp = animation.split(animation.getRegionWidth(), animation.getRegionHeight() / 14);
        Array<TextureRegion> pics = new Array<TextureRegion>();
        for (int i = 0; i < 14; i++) {
            pics.add(temp[i][0]);
        }
        // Both animations share the same frame list. LOOP plays frames 0 to 13 and LOOP_REVERSED
        // plays 13 down to 0, each taking 14 × 0.3 s = 4.2 s per cycle.
        bulletAnimation = new Animation<TextureRegion>(0.3f, pics, Animation.PlayMode.LOOP);
        bulletUpAnimation = new Animation<TextureRegion>(0.3f, pics, Animation.PlayMode.LOOP_REVERSED);
    }
}
