/*
 * A spring-season tip panel that slides in from the right of an 800x480 virtual screen, shows one
 * of six tips, and slides away. setVisible(n) places the panel at x=800, hides every inner tip and
 * shows tip n through setTip. Each update slides the panel left by 30 px until it is centred. Once
 * centred, it updates the shown tip and the button highlights, and while isMove is set it rises 30
 * px per call until it passes the top and hides itself. While hidden it slides back to x=800. The
 * inner tip classes draw with the outer font and pos, so everything follows the panel.
 */
package com.rennovel.Moorhuhn.Object.SeasonSpring;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.rennovel.Moorhuhn.Object.TipBase;
import com.rennovel.Moorhuhn.game.Asset;
import com.rennovel.Moorhuhn.until.MoorhuhnGamePreferences;

public class TipSpring {
    public Sprite arrow, close;
    public Vector2 pos;
    public boolean isMove, isVisible;
    /**
     * Animated images for the tips; TipApple uses both snail and apple.
     */
    public TipBase car, flower1, flower2, flower3, snail, apple, scarecrow;
    private BitmapFont font;
    private Sprite background, hint, backgroundTip;
    /**
     * numbertip is the selected tip number drawn as digits. numberwidth is the width of a strip of
     * ten digit images, and numberheight is half the sheet's height.
     */
    private int numbertip, numberwidth, numberheight;
    private TextureRegion numberlockRegion, numberunlockRegion;
    private Animation<TextureRegion> hintAnimation;
    /**
     * Advances on every update, even while hidden, and drives the hint animation.
     */
    public float stateTime;
    /**
     * How many leading tipSpring entries updateTipVisible last unlocked.
     */
    public int numbertipVisible;
    public TipCar tipcar;
    public TipFlower1 tipflower1;
    public TipFlower2 tipflower2;
    public TipFlower3 tipflower3;
    public TipApple tipapple;
    public TipScarecrow tipscarecrow;
    public TipSpring() {
        font = Asset.getAsset().assetFont.tipsFont;
        backgroundTip = new Sprite(Asset.getAsset().getAssetCommon().tipcollection);
        background = new Sprite(Asset.getAsset().getAssetCommon().tipbackground);
        background.setColor(background.getColor().a, background.getColor().b, background.getColor().g, 0.6f);
        arrow = new Sprite(Asset.getAsset().getAssetCommon().arrow);
        arrow.flip(true, false);
        arrow.setScale(1.2f);
        close = new Sprite(Asset.getAsset().getAssetCommon().cancel);
        close.setScale(1.2f);
        hintAnimation = Asset.getAsset().getAssetCommon().hintselectAnimation;
        numberwidth = Asset.getAsset().getAssetCommon().numbertip.getRegionWidth();
        numberheight = Asset.getAsset().getAssetCommon().numbertip.getRegionHeight() / 2;
        // The top half of the digit sheet holds the digits drawn by renderNumber.
        numberunlockRegion = new TextureRegion(Asset.getAsset().getAssetCommon().numbertip, 0, 0, numberwidth, numberheight);
        hint = new Sprite(hintAnimation.getKeyFrame(0));
        pos = new Vector2();
        car = new TipBase(Asset.getAsset().getAssetSpring().tipcar);
        flower1 = new TipBase(Asset.getAsset().getAssetSpring().tipflower1);
        flower2 = new TipBase(Asset.getAsset().getAssetSpring().tipflower2);
        flower3 = new TipBase(Asset.getAsset().getAssetSpring().tipflower3);
        snail = new TipBase(Asset.getAsset().getAssetSpring().tipsnail);
        apple = new TipBase(Asset.getAsset().getAssetSpring().tipapple);
        scarecrow = new TipBase(Asset.getAsset().getAssetSpring().tipscarecrow);
        tipcar = new TipCar();
        tipflower1 = new TipFlower1();
        tipflower2 = new TipFlower2();
        tipflower3 = new TipFlower3();
        tipapple = new TipApple();
        tipscarecrow = new TipScarecrow();
        // numbertip is still 0 here, so setTip shows no inner tip. The call still sets isVisible
        // and puts pos at the off-screen start.
        setVisible(numbertip);
        // These offsets only hold until the first update, which sets the arrow and close positions
        // with its own offsets.
        backgroundTip.setPosition(pos.x, pos.y);
        background.setPosition(pos.x + backgroundTip.getWidth() / 2 - background.getWidth() / 2, pos.y
                + backgroundTip.getHeight() / 2 - background.getHeight() / 2);
        hint.setRegion(hintAnimation.getKeyFrame(stateTime));
        hint.setPosition(pos.x + backgroundTip.getWidth() / 2 - hint.getWidth() / 2, pos.y + backgroundTip.getHeight()
               - 170);
        arrow.setPosition(pos.x + 50, pos.y + backgroundTip.getHeight() - 100);
        close.setPosition(pos.x + backgroundTip.getWidth() - close.getWidth() - 30, pos.y + backgroundTip.getHeight()
                - 100);
    }

    public void update() {
        stateTime += Gdx.graphics.getDeltaTime();
        if (isVisible) {
            // The target x of 400 - width/2 centres the panel on the 800 px screen. It moves 30 px
            // per call and snaps to the target once it would pass it.
            if (pos.x > 400 - backgroundTip.getWidth() / 2) {
                pos.x = pos.x - 30;
            } else {
                pos.x = 400 - backgroundTip.getWidth() / 2;
                // Inner tips animate and touches are checked only after the panel has arrived.
                if (tipcar.isVisible) tipcar.update();
                if (tipflower1.isVisible) tipflower1.update();
                if (tipflower2.isVisible) tipflower2.update();
                if (tipflower3.isVisible) tipflower3.update();
                if (tipapple.isVisible) tipapple.update();
                if (tipscarecrow.isVisible) tipscarecrow.update();
                input();
                if (isMove) {
                    // The panel climbs until pos.y reaches 480. Clearing isVisible then sends the
                    // next updates to the branch that slides x back to 800.
                    if (pos.y < 480) pos.y = pos.y + 30;
                    else isVisible = false;
                }
            }
        } else {
            if (pos.x < 800) {
                pos.x = pos.x + 30;
            } else
                pos.x = 800;
        }
        // Every child sprite is placed from pos each call, so changing pos alone moves the whole
        // panel.
        backgroundTip.setPosition(pos.x, pos.y);
        background.setPosition(pos.x + backgroundTip.getWidth() / 2 - background.getWidth() / 2, pos.y +
                backgroundTip.getHeight() / 2 - background.getHeight() / 2);
        hint.setRegion(hintAnimation.getKeyFrame(stateTime));
        hint.setPosition(pos.x + backgroundTip.getWidth() / 2 - hint.getWidth() / 2, pos.y + backgroundTip.getHeight()
                - 170);
        arrow.setPosition(pos.x + 30, pos.y + backgroundTip.getHeight() - 150);
        close.setPosition(pos.x + backgroundTip.getWidth() - close.getWidth() - 65, pos.y + backgroundTip.getHeight()
                - 115);
    }

    /**
     * Draws whether or not the panel is visible; once hidden, pos.x is 800, which places the panel
     * to the right of the 800 px screen.
     */
    public void render(SpriteBatch batch) {
        font.setColor(Color.WHITE);
        backgroundTip.draw(batch);
        background.draw(batch);
        hint.draw(batch);
        // The tip number is drawn from the unlocked digit row, next to the hint's lower-left
        // corner.
        renderNumber(batch, Integer.toString(numbertip), true, hint.getX() + 20, hint.getY() + 23);
        arrow.draw(batch);
        close.draw(batch);
        if (tipcar.isVisible) tipcar.render(batch);
        if (tipflower1.isVisible) tipflower1.render(batch);
        if (tipflower2.isVisible) tipflower2.render(batch);
        if (tipflower3.isVisible) tipflower3.render(batch);
        if (tipapple.isVisible) tipapple.render(batch);
        if (tipscarecrow.isVisible) tipscarecrow.render(batch);
    }
    /**
     * Each inner tip class reads the outer font, pos, backgroundTip and its TipBase, so it has to
     * be reached through the TipSpring instance that created it.
     */
    public class TipCar {
        public boolean isVisible;
        public boolean unlock;

        public void update() {
            car.update();
        }

        public void render(SpriteBatch batch) {
            // The text wraps inside the panel width less 70 px on each side and is centred (align
            // 1). The image is drawn at a fixed offset from pos, on top of the text block.
            font.draw(batch, "If you shoot a few parts of      " +
                    "you wil receive extra points", pos.x + 70, pos.y + backgroundTip.getHeight() / 2 + 30, backgroundTip.getWidth() - 140
                    , 1, true);
            car.setPosition(pos.x + 375, pos.y + backgroundTip.getHeight() / 2 - 20);
            car.render(batch);

        }

        public void setVisible() {
            isVisible = true;
            car.setTime(2);
            car.reset();

        }

    }

    public class TipFlower1 {
        public boolean isVisible;
        public boolean unlock;

        public void update() {
            flower1.update();
        }

        public void render(SpriteBatch batch) {
            font.draw(batch, "If you shoot     " + ",you will lose 5 points. But sometimes you will " +
                    "receive extra points ", pos.x + 70, pos.y + backgroundTip.getHeight() / 2 + 30, backgroundTip.getWidth() - 140
                    , 1, true);
            flower1.setPosition(pos.x + 220, pos.y + backgroundTip.getHeight() / 2 - 25);
            flower1.render(batch);
        }

        public void setVisible() {
            isVisible = true;
            flower1.setTime(2);
            flower1.reset();

        }
    }

    public class TipFlower2 {
        public boolean isVisible;
        public boolean unlock;

        public void update() {
            flower2.update();
        }

        public void render(SpriteBatch batch) {
            font.draw(batch, "If you shoot     " + ",you will lose 7 points. But sometimes you will " +
                    "receive extra points ", pos.x + 70, pos.y + backgroundTip.getHeight() / 2 + 30, backgroundTip.getWidth() - 140, 1, true);
            flower2.setPosition(pos.x + 220, pos.y + backgroundTip.getHeight() / 2 - 25);
            flower2.render(batch);

        }

        public void setVisible() {
            isVisible = true;
            flower2.setTime(2);
            flower2.reset();
        }
    }

    public class TipFlower3 {
        public boolean isVisible;
        public boolean unlock;

        public void update() {
            flower3.update();
        }

        public void render(SpriteBatch batch) {
            font.draw(batch, "If you shoot     " + ",you will lose 10 points. But sometimes you will " +
                    "receive extra points ", pos.x + 70, pos.y + backgroundTip.getHeight() / 2 + 30, backgroundTip.getWidth() - 140, 1, true);
            flower3.setPosition(pos.x + 215, pos.y + backgroundTip.getHeight() / 2 - 25);
            flower3.render(batch);

        }

        public void setVisible() {
            isVisible = true;
            flower3.setTime(2);
            flower3.reset();
        }
    }

    public class TipApple {
        public boolean isVisible;
        public boolean unlock;

        /**
         * This tip shows two images, so both are advanced.
         */
        public void update() {
            apple.update();
            snail.update();
        }

        public void render(SpriteBatch batch) {
            font.draw(batch, "Make      " +
                    "move to      " + ", you will receive extra points", pos.x + 70, pos.y + backgroundTip.getHeight() / 2 + 30, backgroundTip.getWidth() - 140, 1, true);
            // The snail sits 145 px left of the apple, with both at the same height.
            snail.setPosition(pos.x + 140, pos.y + backgroundTip.getHeight() / 2 - 20);
            apple.setPosition(pos.x + 285, pos.y + backgroundTip.getHeight() / 2 - 20);
            snail.render(batch);
            apple.render(batch);
        }

        public void setVisible() {
            isVisible = true;
            snail.setTime(2);
            snail.reset();
            // The apple gets 4 where the other images get 2.
            apple.setTime(4);
            apple.reset();

        }


    }

    public class TipScarecrow {
        public boolean isVisible;
        public boolean unlock;

        public void update() {
           scarecrow.update();
        }

        public void render(SpriteBatch batch) {
            font.draw(batch, "Shoot hat of     " + ", more chicken will appear", pos.x + 70, pos.y + backgroundTip.getHeight() / 2 + 30, backgroundTip.getWidth() - 140, 1, true);
            scarecrow.setPosition(pos.x + 240, pos.y + backgroundTip.getHeight() / 2 - 20);
            scarecrow.render(batch);
        }

        public void setVisible() {
            isVisible = true;
            scarecrow.setTime(2);
            scarecrow.reset();
        }
    }

    /**
     * Numbers 1 to 6 show the car, flower1, flower2, flower3, scarecrow and apple tips, and copy
     * tipSpring[number-1] into that tip's unlock flag. Any other number shows nothing.
     */
    public void setTip(int number) {
        switch (number) {
            case 1:
                tipcar.setVisible();
                tipcar.unlock = MoorhuhnGamePreferences.instance.tipSpring[0];
                break;
            case 2:
                tipflower1.setVisible();
                tipflower1.unlock = MoorhuhnGamePreferences.instance.tipSpring[1];
                break;
            case 3:
                tipflower2.setVisible();
                tipflower2.unlock = MoorhuhnGamePreferences.instance.tipSpring[2];
                break;
            case 4:
                tipflower3.setVisible();
                tipflower3.unlock = MoorhuhnGamePreferences.instance.tipSpring[3];
                break;
            case 5:
                tipscarecrow.setVisible();
                tipscarecrow.unlock = MoorhuhnGamePreferences.instance.tipSpring[4];
                break;
            case 6:
                tipapple.setVisible();
                tipapple.unlock = MoorhuhnGamePreferences.instance.tipSpring[5];
                break;
        }
    }

    /**
     * Maps a number from 1 to 10 to a count of tips and sets that many leading tipSpring entries
     * to true. For example, 8 gives 5, which sets entries 0 to 4. Entries are never set back to
     * false, and numbers outside 1 to 10 give 0 and change nothing.
     */
    public void updateTipVisible(int number) {
        numbertipVisible = 0;
        switch (number) {
            case 1:
                numbertipVisible = 0;
                break;
            case 2:
                numbertipVisible = 0;
                break;
            case 3:
                numbertipVisible = 1;
                break;
            case 4:
                numbertipVisible = 2;
                break;
            case 5:
                numbertipVisible = 3;
                break;
            case 6:
                numbertipVisible = 4;
                break;
            case 7:
                numbertipVisible = 4;
                break;
            case 8:
                numbertipVisible = 5;
                break;
            case 9:
                numbertipVisible = 6;
                break;
            case 10:
                numbertipVisible = 6;
                break;
        }
        for (int i = 0; i < numbertipVisible; i++) {
            MoorhuhnGamePreferences.instance.tipSpring[i] = true;
        }
    }

    /**
     * Hiding all six tips first leaves setTip's tip as the only one that updates and renders.
     */
    private void unVisible() {
        tipcar.isVisible = false;
        tipflower1.isVisible = false;
        tipflower2.isVisible = false;
        tipflower3.isVisible = false;
        tipapple.isVisible = false;
        tipscarecrow.isVisible = false;
    }

    public void setVisible(int numbertipsel) {
        numbertip = numbertipsel;
        // x=800 is the right edge of the virtual screen. The y value centres the panel on the 480
        // px height, then lowers it by 30 px.
        pos.set(800, 240 - backgroundTip.getHeight() / 2 - 30);
        isVisible = true;
        unVisible();
        setTip(numbertipsel);
    }

    /**
     * Each character must be a digit from 0 to 9, since its value j picks the j-th tenth of the
     * digit strip. A single digit is drawn at x, while longer numbers are shifted left by half a
     * digit. For example, with a numberwidth of 200, "12" puts '1' at x-10 and '2' at x+10.
     */
    private void renderNumber(SpriteBatch batch, String s, boolean isunlock, float x, float y) {
        for (int i = 0; i < s.length(); i++) {
            int j = s.charAt(i) - '0';
            TextureRegion myRegion;
            if (isunlock) {
                myRegion = new TextureRegion(numberunlockRegion, j * numberwidth / 10, 0, numberwidth / 10, numberheight);
            } else
                myRegion = new TextureRegion(numberlockRegion, j * numberwidth / 10, 0, numberwidth / 10, numberheight);
            if (s.length() == 1) batch.draw(myRegion, x + i * numberwidth / 10, y);
            else
                batch.draw(myRegion, x + i * numberwidth / 10 - numberwidth / 20, y);
        }
    }

    /**
     * While the screen is touched, the arrow or close button grows to 1.7 if the touch is over it
     * and drops back to 1.2 if not. With no touch, the scales stay as they are. The hit test uses
     * the sprites' unscaled bounds.
     */
    public void input() {
        float px, py;
        if (Gdx.input.isTouched()) {
            // Map the touch position to the 800x480 virtual screen
            px = Gdx.input.getX() * 800f / Gdx.graphics.getWidth();
            // Screen y grows downward, so it is flipped to match the virtual screen's upward y.
            py = 480 - Gdx.input.getY() * 480f / Gdx.graphics.getHeight();
            if (px >= arrow.getX() && px <= arrow.getX() + arrow.getWidth()
                    && py >= arrow.getY() && py <= arrow.getY() + arrow.getHeight()) {
                arrow.setScale(1.7f);
            } else {
                arrow.setScale(1.2f);
            }
            if (px >= close.getX() && px <= close.getX() + close.getWidth()
                    && py >= close.getY() && py <= close.getY() + close.getHeight()) {
                close.setScale(1.7f);
            } else {
                close.setScale(1.2f);
            }
        }
    }
}
