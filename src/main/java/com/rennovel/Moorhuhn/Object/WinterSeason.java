/*
 * Groups the four winter layers and forwards each frame's update, render and scroll calls to all
 * of them. The constructor passes the level to layer1's snow and then, through setLevel, picks
 * which targets in layer1 and layer2 are shown. handlerInput reads the arrow keys and scrolls all
 * four layers together with the same speed and deltaTime.
 */
package com.rennovel.Moorhuhn.Object;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.rennovel.Moorhuhn.Object.SeasonWinter.Layer1;
import com.rennovel.Moorhuhn.Object.SeasonWinter.Layer2;
import com.rennovel.Moorhuhn.Object.SeasonWinter.Layer3;
import com.rennovel.Moorhuhn.Object.SeasonWinter.Layer4;

/**
 * Holds one instance of each layer for the whole season; the fields are public, so other code
 * reaches targets such as layer2.boat directly.
 */
public class WinterSeason {
    public Layer1 layer1;
    public Layer2 layer2;
    public Layer3 layer3;
    public Layer4 layer4;
    /**
     * level is expected to be 1 to 10; any other value leaves every visibility flag as the layers
     * set it in their own constructors.
     */
    public WinterSeason(int level) {
        // Every layer is built before setLevel runs, since setLevel touches fields of both layer1
        // and layer2.
        layer1 = new Layer1();
        // Only layer1 gets the level this way, and setNotice runs before setLevel.
        layer1.snow.setNotice(level);
        layer2 = new Layer2();
        layer3 = new Layer3();
        layer4 = new Layer4();
        setLevel(level);
    }
    /**
     * x is passed through unchanged to all four layers, layer1 first.
     */
    public void update(float deltaTime, float x) {
        layer1.update(deltaTime, x);
        layer2.update(deltaTime, x);
        layer3.update(deltaTime, x);
        layer4.update(deltaTime, x);
    }
    /**
     * SpriteBatch draws in call order, so layer4 ends up at the back and layer1 in front of
     * everything.
     */
    public void render(SpriteBatch spriteBatch) {
        layer4.render(spriteBatch);
        layer3.render(spriteBatch);
        layer2.render(spriteBatch);
        layer1.render(spriteBatch);
    }
    /**
     * Both scroll methods forward the same speed and deltaTime to all four layers in the same
     * order as update.
     */
    public void moveLeft(float speed, float deltaTime) {
        layer1.moveLeft(speed, deltaTime);
        layer2.moveLeft(speed, deltaTime);
        layer3.moveLeft(speed, deltaTime);
        layer4.moveLeft(speed, deltaTime);
    }
    public void moveRight(float speed, float deltaTime) {
        layer1.moveRight(speed, deltaTime);
        layer2.moveRight(speed, deltaTime);
        layer3.moveRight(speed, deltaTime);
        layer4.moveRight(speed, deltaTime);
    }
    /**
     * LEFT is checked first, so holding both arrows scrolls left; with neither held nothing moves.
     */
    public void handlerInput(float speed, float deltaTime) {
        if (Gdx.input.isKeyPressed(Input.Keys.LEFT))
            moveLeft(speed, deltaTime);
        else if (Gdx.input.isKeyPressed(Input.Keys.RIGHT))
            moveRight(speed, deltaTime);
    }
    // Higher levels show more of the scenery targets.
    private void setLevel(int level) {
        // Every branch sets all twelve flags, so earlier visibility never leaks through. Each
        // level shows everything the level before it did, plus more. Level 2 adds icicle and
        // stone, level 3 adds bighuhn and deerstand, and so on.
        if (level == 1) {
            // Level 1 hides all twelve targets listed here.
            layer1.bighuhn.setVisible(false);
            layer1.birdhouse.setVisible(false);
            layer2.boat.setVisible(false);
            layer2.deerstand.setVisible(false);
            layer2.escapehuhn.setVisible(false);
            layer2.hank.setVisible(false);
            layer2.icicle.setVisible(false);
            layer2.pecker.setVisible(false);
            layer2.ruin.setVisible(false);
            layer2.schneemann.setVisible(false);
            layer2.stone.setVisible(false);
            layer2.stonehenge.setVisible(false);
        } else if (level == 2) {
            // Level 2 shows two of the twelve.
            layer1.bighuhn.setVisible(false);
            layer1.birdhouse.setVisible(false);
            layer2.boat.setVisible(false);
            layer2.deerstand.setVisible(false);
            layer2.escapehuhn.setVisible(false);
            layer2.hank.setVisible(false);
            layer2.icicle.setVisible(true);
            layer2.pecker.setVisible(false);
            layer2.ruin.setVisible(false);
            layer2.schneemann.setVisible(false);
            layer2.stone.setVisible(true);
            layer2.stonehenge.setVisible(false);
        } else if (level == 3){
            // Level 3 shows four: bighuhn, deerstand, icicle and stone.
            layer1.bighuhn.setVisible(true);
            layer1.birdhouse.setVisible(false);
            layer2.boat.setVisible(false);
            layer2.deerstand.setVisible(true);
            layer2.escapehuhn.setVisible(false);
            layer2.hank.setVisible(false);
            layer2.icicle.setVisible(true);
            layer2.pecker.setVisible(false);
            layer2.ruin.setVisible(false);
            layer2.schneemann.setVisible(false);
            layer2.stone.setVisible(true);
            layer2.stonehenge.setVisible(false);
        } else if (level == 4){
            // Level 4 adds boat and hank, six shown.
            layer1.bighuhn.setVisible(true);
            layer1.birdhouse.setVisible(false);
            layer2.boat.setVisible(true);
            layer2.deerstand.setVisible(true);
            layer2.escapehuhn.setVisible(false);
            layer2.hank.setVisible(true);
            layer2.icicle.setVisible(true);
            layer2.pecker.setVisible(false);
            layer2.ruin.setVisible(false);
            layer2.schneemann.setVisible(false);
            layer2.stone.setVisible(true);
            layer2.stonehenge.setVisible(false);
        } else if (level == 5){
            // Level 5 adds schneemann and stonehenge, eight shown.
            layer1.bighuhn.setVisible(true);
            layer1.birdhouse.setVisible(false);
            layer2.boat.setVisible(true);
            layer2.deerstand.setVisible(true);
            layer2.escapehuhn.setVisible(false);
            layer2.hank.setVisible(true);
            layer2.icicle.setVisible(true);
            layer2.pecker.setVisible(false);
            layer2.ruin.setVisible(false);
            layer2.schneemann.setVisible(true);
            layer2.stone.setVisible(true);
            layer2.stonehenge.setVisible(true);
        } else if (level == 6){
            // Level 6 adds birdhouse and ruin, ten shown.
            layer1.bighuhn.setVisible(true);
            layer1.birdhouse.setVisible(true);
            layer2.boat.setVisible(true);
            layer2.deerstand.setVisible(true);
            layer2.escapehuhn.setVisible(false);
            layer2.hank.setVisible(true);
            layer2.icicle.setVisible(true);
            layer2.pecker.setVisible(false);
            layer2.ruin.setVisible(true);
            layer2.schneemann.setVisible(true);
            layer2.stone.setVisible(true);
            layer2.stonehenge.setVisible(true);
        } else if (level == 7){
            // Level 7 adds escapehuhn, eleven shown; only pecker stays hidden.
            layer1.bighuhn.setVisible(true);
            layer1.birdhouse.setVisible(true);
            layer2.boat.setVisible(true);
            layer2.deerstand.setVisible(true);
            layer2.escapehuhn.setVisible(true);
            layer2.hank.setVisible(true);
            layer2.icicle.setVisible(true);
            layer2.pecker.setVisible(false);
            layer2.ruin.setVisible(true);
            layer2.schneemann.setVisible(true);
            layer2.stone.setVisible(true);
            layer2.stonehenge.setVisible(true);
        } else if (level == 8 || level == 9 || level == 10){
            // Levels 8, 9 and 10 share this branch and show all twelve, adding pecker, so these
            // three levels look the same here.
            layer1.bighuhn.setVisible(true);
            layer1.birdhouse.setVisible(true);
            layer2.boat.setVisible(true);
            layer2.deerstand.setVisible(true);
            layer2.escapehuhn.setVisible(true);
            layer2.hank.setVisible(true);
            layer2.icicle.setVisible(true);
            layer2.pecker.setVisible(true);
            layer2.ruin.setVisible(true);
            layer2.schneemann.setVisible(true);
            layer2.stone.setVisible(true);
            layer2.stonehenge.setVisible(true);
        }
    }
}
