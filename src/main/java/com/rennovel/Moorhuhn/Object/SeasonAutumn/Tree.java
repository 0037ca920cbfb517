/*
 * Builds one tree out of four sprites: a trunk and three top parts placed at fixed offsets from
 * it. setPosition places the group, move shifts it sideways, and update rebuilds a hit rectangle
 * for each part from where the sprites are now. Once a part's isDie flag is set, update also drops
 * that part with a speed that grows every frame. render draws the whole group each frame.
 */
package com.rennovel.Moorhuhn.Object.SeasonAutumn;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.rennovel.Moorhuhn.game.Asset;

public class Tree {

    public Sprite treeUp;
    public Sprite treeDown;
    public Sprite treeleft;
    public Sprite treeright;
    /**
     * Hit areas for the left, right, top and lower parts; they are rebuilt on every update call,
     * so they lag one update behind a move.
     */
    public Rectangle recL, recR, recU, recD;

    public boolean isDieL, isDieR, isDieU;

    public int count_U, count_L, count_R;
    private float v_up, v_left, v_right;

    public Tree () {
        treeUp = new Sprite(Asset.getAsset().getAssetAutumn().alayer23tree2);
        treeDown = new Sprite(Asset.getAsset().getAssetAutumn().alayer23tree1);
        treeleft = new Sprite(Asset.getAsset().getAssetAutumn().alayer23tree2left);
        treeright = new Sprite(Asset.getAsset().getAssetAutumn().alayer23tree2right);
        recL = new Rectangle();
        recR = new Rectangle();
        recU = new Rectangle();
        recD = new Rectangle();
        // Starting fall speeds in units per second; a part with its flag never set keeps its
        // starting speed.
        v_left = 80;v_right = 75; v_up = 90;
    }

    public void setPosition (float x, float y) {
        treeDown.setPosition(x, y);
        // Offsets from the trunk's corner keep the top parts on it; for example, a trunk at (100,
        // 0) puts the top part at (160, 348).
        treeUp.setPosition(60+ x, 348+ y);
        treeleft.setPosition(7+ x, 340+ y);
        treeright.setPosition(118+ x, 340+ y);
    }

    /**
     * All four sprites shift by the same dx, so the offsets set in setPosition are kept.
     */
    public void move (float dx) {
        treeDown.translateX(dx);
        treeleft.translateX(dx);
        treeright.translateX(dx);
        treeUp.translateX(dx);
    }

    public void update (float delta) {


        // Each rectangle is inset from its sprite; for example, a top part at x=160 with width 120
        // gets a rectangle from x=165 that is 110 wide.
        recU.set(treeUp.getX()+5, treeUp.getY() - 5, treeUp.getWidth() - 10, treeUp.getHeight() - 10);
        recL.set(treeleft.getX()+5, treeleft.getY() - 10, treeleft.getWidth() - 10, treeleft.getHeight() - 20);
        recR.set(treeright.getX()+5, treeright.getY() - 15, treeright.getWidth() - 10, treeright.getHeight() - 25);
        recD.set(treeDown.getX()+75, treeDown.getY(), treeDown.getWidth() - 135, treeDown.getHeight());

        // shot-off parts fall with increasing speed
        if (isDieL) {v_left+=5; treeleft.translateY(-v_left*delta);}
        // Speed grows per call, not per second, so the fall speeds up faster at higher frame
        // rates; after 10 calls v_right is 135, and with a delta of 0.016 the part drops about 2.2
        // units that frame.
        if (isDieR) {v_right+=6; treeright.translateY(-v_right*delta);}
        if (isDieU) {v_up+=10; treeUp.translateY(-v_up*delta);}

    }

    /**
     * The left part is drawn last, so it covers the others where they overlap.
     */
    public void render (SpriteBatch batch) {
        treeDown.draw(batch);
        treeUp.draw(batch);
        treeright.draw(batch);
        treeleft.draw(batch);
    }
}
