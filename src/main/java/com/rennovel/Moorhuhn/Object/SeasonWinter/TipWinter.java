/*
 * Shows a winter-season tip panel that slides in from the right edge of an 800x480 virtual screen,
 * parks in the horizontal centre, and shows one of ten tips. Each tip is a sentence with gaps
 * where small animated TipBase icons are placed. setVisible(n) resets the position, hides every
 * tip and asks setTip to show tip n along with its unlock flag from MoorhuhnGamePreferences. Each
 * frame, update moves the panel, runs the shown tip's icons and lays out the sprites, and render
 * draws them in that layout. All inner tip classes share the outer pos, font, backgroundTip size
 * and one set of TipBase icons.
 */
package com.rennovel.Moorhuhn.Object.SeasonWinter;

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

public class TipWinter {
    /**
     * One font shared by every inner tip; render sets it to white before any tip text is drawn.
     */
    private BitmapFont font = Asset.getAsset().assetFont.tipsFont;
    private TextureRegion numberlockRegion, numberunlockRegion;
    /**
     * The width and height of this panel sprite drive the whole layout: the centring target, text
     * box width, icon offsets and button positions.
     */
    private Sprite backgroundTip = new Sprite(Asset.getAsset().getAssetCommon().tipcollection);
    private Sprite background = new Sprite(Asset.getAsset().getAssetCommon().tipbackground);
    public Sprite arrow;
    public Sprite close;
    private Animation<TextureRegion> hintAnimation;
    /**
     * Grows by the frame delta on every update, even while the panel is off screen, and selects
     * the hint animation frame.
     */
    public float stateTime;
    private Sprite hint;
    /**
     * isVisible is true while the panel is sliding in, parked or sliding up; isMove, once set from
     * outside, makes the parked panel rise until it leaves the top.
     */
    public boolean isMove, isVisible;
    /**
     * Bottom-left corner of backgroundTip in virtual screen units; every other sprite and text
     * position is an offset from it.
     */
    public Vector2 pos;
    /**
     * numbertip is the tip shown, and also the number drawn on the hint; numberwidth is the full
     * width of the ten-digit strip and numberheight is half the strip texture's height.
     */
    private int numberwidth,numberheight, numbertip;
    /**
     * Number of leading tipWinter flags that updateTipVisible last marked true.
     */
    public int numbertipVisible;
    /**
     * One instance per icon, shared by several tips (stone appears in three), so each tip sets the
     * positions it needs right before drawing.
     */
    public TipBase birdhouse, boat, gravestone, icicle, ruins, pecker,
            schneemann, snow, spider, stonehenge, stone, hank;
    public TipSnow tipsnow;
    public TipBoat tipboat;
    public TipSchneemann tipschneemann;
    public TipSchneemannBoat tipschneemannboat;
    public TipBirdhouse tipbirdhouse;
    public TipStonehenge tipstonehenge;
    public TipHank tiphank;
    public TipPecker tippecker;
    public TipSpider tipspider;
    public TipGravestone tipgravestone;

    /**
     * Each inner tip follows the same pattern: update advances its icons, render draws wrapped,
     * centred text and places the icons in the gaps left by runs of spaces, and setVisible marks
     * it shown and restarts its icons.
     */
    public class TipSnow {
        public boolean isVisible, unlock;

        public void update() {
            snow.update();

        }

        public void render(SpriteBatch batch) {
            // Text is wrapped to the panel width minus 70 on each side and centred; the blank run
            // after "Shoot" is where the snow icon at x+150 sits.
            font.draw(batch, "Shoot      to receive interesting things. Each level will be different",
                    pos.x + 70, pos.y + backgroundTip.getHeight() / 2 + 30, backgroundTip.getWidth() - 140, 1,true);
            snow.setPosition(pos.x + 150, pos.y +backgroundTip.getHeight() / 2 - 25);
            snow.render(batch);

        }

        public void setVisible() {
            isVisible = true;
            // The value is passed to TipBase.setTime before reset restarts the icon.
            snow.setTime(2);
            snow.reset();
        }
    }
    /**
     * Stone, then boat, placed at x+235 and x+398 in the two gaps of its sentence.
     */
    public class TipBoat{
        public boolean isVisible,unlock;
        public void update(){
            stone.update();
            boat.update();
        }
        public void render(SpriteBatch batch){
            font.draw(batch, "If you shoot all     ,then shoot     3 times you will receive 50 extra points.",
                    pos.x + 70, pos.y +backgroundTip.getHeight() / 2 + 30,backgroundTip.getWidth() - 140, 1,true);
            stone.setPosition(pos.x +235, pos.y + backgroundTip.getHeight() / 2 - 25);
            boat.setPosition(pos.x +398, pos.y +backgroundTip.getHeight() / 2 - 25);
            stone.render(batch);
            boat.render(batch);
        }
        public void setVisible(){
            isVisible = true;
            // Values rise in the order the icons appear in the sentence: 2 for stone, 4 for boat.
            stone.setTime(2);
            stone.reset();
            boat.setTime(4);
            boat.reset();
        }
    }
    public class TipSchneemann{
        public boolean isVisible,unlock;
        public void update(){
            schneemann.update();
        }
        /**
         * The single gap after "Shoot" takes the schneemann icon at x+180, 20 below mid-height
         * rather than 25.
         */
        public void render(SpriteBatch batch){
            font.draw(batch, "Shoot     to make its jump you will receive extra points ",pos.x + 70,
                    pos.y +backgroundTip.getHeight() / 2 + 30,backgroundTip.getWidth() - 140,1,true);
            schneemann.setPosition(pos.x +180, pos.y +backgroundTip.getHeight() / 2 - 20);
            schneemann.render(batch);
        }
        public void setVisible(){
            isVisible = true;
            schneemann.setTime(2);
            schneemann.reset();
        }
    }
    /**
     * Reuses the boat and schneemann icons from the other tips at its own offsets, with boat
     * first.
     */
    public class TipSchneemannBoat{
        public boolean isVisible,unlock;
        public void update(){
            boat.update();
            schneemann.update();
        }
        public void render(SpriteBatch batch){
            font.draw(batch, "Shoot     then make     jump to nearly it, you will get bonus 50 points",
                    pos.x + 70, pos.y +backgroundTip.getHeight() / 2 + 30,backgroundTip.getWidth() - 140,1,true);
            boat.setPosition(pos.x +130, pos.y +backgroundTip.getHeight() / 2 - 25);
            schneemann.setPosition(pos.x +305, pos.y +backgroundTip.getHeight() / 2 - 25);
            boat.render(batch);
            schneemann.render(batch);
        }
        public void setVisible(){
            isVisible = true;
            boat.setTime(2);
            boat.reset();
            schneemann.setTime(4);
            schneemann.reset();
        }
    }
    /**
     * Stone first at x+177, then birdhouse at x+345; both sit 20 below the panel's vertical
     * middle.
     */
    public class TipBirdhouse{
        public boolean isVisible,unlock;
        public void update(){
            stone.update();
            birdhouse.update();
        }
        public void render(SpriteBatch batch){
            font.draw(batch, "Shoot all     then shoot     , you will get bonus points",
                    pos.x + 70, pos.y +backgroundTip.getHeight() / 2 + 30,backgroundTip.getWidth() - 140,1, true);
            stone.setPosition(pos.x +177, pos.y +backgroundTip.getHeight() / 2 - 20);
            birdhouse.setPosition(pos.x +345, pos.y +backgroundTip.getHeight() / 2 - 20);
            stone.render(batch);
            birdhouse.render(batch);
        }
        public void setVisible(){
            isVisible = true;
            stone.setTime(2);
            stone.reset();
            birdhouse.setTime(4);
            birdhouse.reset();
        }
    }
    public class TipStonehenge{
        public boolean isVisible,unlock;
        public void update(){
            stonehenge.update();
        }
        public void render(SpriteBatch batch){
            // The gap after "Shoot" is filled by the stonehenge icon at x+132.
            font.draw(batch, "Shoot     in first 5s get 5 extra seconds. Shoot it in last 5s receive 50 extra points",
                    pos.x + 70, pos.y +backgroundTip.getHeight() / 2 + 30,backgroundTip.getWidth() - 140,1,true);
            stonehenge.setPosition(pos.x +132, pos.y +backgroundTip.getHeight() / 2 - 20);
            stonehenge.render(batch);
        }
        public void setVisible(){
            isVisible = true;
            stonehenge.setTime(2);
            stonehenge.reset();
        }
    }
    /**
     * The only tip with three icons; timings 1.5, 3 and 4.6 follow their order in the sentence.
     */
    public class TipHank{
        public boolean isVisible,unlock;
        public void update(){
            stone.update();
            ruins.update();
            hank.update();
        }
        public void render(SpriteBatch batch){
            font.draw(batch, "Shoot all     then shot        and final shoot      , you will receive 100 extra points",
                    pos.x + 70, pos.y +backgroundTip.getHeight() / 2 + 30,backgroundTip.getWidth() - 140,1, true);
            stone.setPosition(pos.x +190, pos.y +backgroundTip.getHeight() / 2 - 25);
            ruins.setPosition(pos.x +330, pos.y +backgroundTip.getHeight() / 2 - 25);
            // hank is placed 30 units lower than the other two icons and further left, so it sits
            // on a separate line from stone and ruins.
            hank.setPosition(pos.x +150, pos.y +backgroundTip.getHeight() / 2 - 55);
            stone.render(batch);
            ruins.render(batch);
            hank.render(batch);
        }
        public void setVisible(){
            isVisible = true;
            stone.setTime(1.5f);
            stone.reset();
            ruins.setTime(3);
            ruins.reset();
            hank.setTime(4.6f);
            hank.reset();
        }
    }
    public class TipPecker{
        public boolean isVisible,unlock;
        public void update(){
            ruins.update();
            pecker.update();
        }
        /**
         * pecker is placed 10 below mid-height, higher than ruins at 20 below.
         */
        public void render(SpriteBatch batch){
            font.draw(batch, "Shoot all        then shoot    , you will receive 333 extra points",
                    pos.x + 70, pos.y +backgroundTip.getHeight() / 2 + 30,backgroundTip.getWidth() - 140,1, true);
            ruins.setPosition(pos.x +180, pos.y +backgroundTip.getHeight() / 2 - 20);
            pecker.setPosition(pos.x +380, pos.y +backgroundTip.getHeight() / 2 - 10);
            ruins.render(batch);
            pecker.render(batch);
        }
        public void setVisible() {
            isVisible = true;
            ruins.setTime(2);
            ruins.reset();
            pecker.setTime(4);
            pecker.reset();
        }
    }
    public class TipSpider{
        public boolean isVisible,unlock;
        public void update(){
            icicle.update();
            spider.update();
        }
        public void render(SpriteBatch batch){
            // icicle at x+205 and spider only 60 units to its right at x+265, filling two nearby
            // gaps.
            font.draw(batch, "Shoot all      ,       will appear. And shoot it you will receive 50 extra point",
                    pos.x + 70, pos.y +backgroundTip.getHeight() / 2 + 30,backgroundTip.getWidth() - 140,1, true);
            icicle.setPosition(pos.x +205, pos.y +backgroundTip.getHeight() / 2 - 25);
            spider.setPosition(pos.x +265, pos.y +backgroundTip.getHeight() / 2 - 25);
            icicle.render(batch);
            spider.render(batch);
        }
        public void setVisible(){
            isVisible = true;
            icicle.setTime(2);
            icicle.reset();
            spider.setTime(4);
            spider.reset();
        }
    }
    public class TipGravestone{
        public boolean isVisible,unlock;
        public void update(){
            gravestone.update();
        }
        public void render(SpriteBatch batch){
            // Only one icon, at x+297, in the gap after "special".
            font.draw(batch, "if you shoot special     ,you will receive 25 extra points. And more chicken will appear",
                    pos.x + 70, pos.y +backgroundTip.getHeight() / 2 + 30,backgroundTip.getWidth() - 140,1, true);
            gravestone.setPosition(pos.x +297, pos.y +backgroundTip.getHeight() / 2 - 25);
            gravestone.render(batch);
        }
        public void setVisible(){
            isVisible = true;
            gravestone.setTime(2);
            gravestone.reset();
        }
    }
    /**
     * Must run once per frame before render; panel movement is a fixed 30 units per call, not
     * scaled by delta time.
     */
    public void update() {
        stateTime += Gdx.graphics.getDeltaTime();
        if (isVisible) {
            // Sliding in: with a panel 600 wide the target x is 100, so from 800 it takes 23 steps
            // of 30 to reach 110 and one more call to snap to 100.
            if (pos.x > 400-backgroundTip.getWidth()/2) pos.x -= 30;
            else {
                // Snapping keeps the parked x exactly centred even when the last 30-unit step
                // overshoots.
                pos.x = 400-backgroundTip.getWidth()/2;
                if (tipsnow.isVisible) tipsnow.update();
                if (tipboat.isVisible) tipboat.update();
                if (tipschneemann.isVisible) tipschneemann.update();
                if (tipschneemannboat.isVisible) tipschneemannboat.update();
                if (tipbirdhouse.isVisible) tipbirdhouse.update();
                if (tipstonehenge.isVisible) tipstonehenge.update();
                if (tiphank.isVisible) tiphank.update();
                if (tippecker.isVisible) tippecker.update();
                if (tipspider.isVisible) tipspider.update();
                if (tipgravestone.isVisible) tipgravestone.update();
                // Touch highlighting is checked only once the panel is parked, not while it is
                // sliding.
                input();
                if (isMove == true) {
                    // Rises 30 per frame; when y reaches 480 or more the panel is hidden, and the
                    // else branch below then pushes x back toward 800.
                    if (pos.y < 480) pos.y += 30;
                    else isVisible = false;
                }
            }
        } else {
            // Hidden: slides right by 30 until clamped at the off-screen position 800.
            if (pos.x < 800) pos.x += 30;
            else pos.x = 800;
        }
        // Sprite positions are recomputed from pos on every frame, so code that changes pos only
        // needs to change pos itself.
        backgroundTip.setPosition(pos.x, pos.y);
        // Centres the inner background on the panel using the difference of the two sprites'
        // sizes.
        background.setPosition(pos.x+backgroundTip.getWidth()/2-background.getWidth()/2,pos.y+backgroundTip.getHeight()/2-background.getHeight()/2);
        hint.setRegion(hintAnimation.getKeyFrame(stateTime));
        hint.setPosition(pos.x + backgroundTip.getWidth() / 2 - hint.getWidth() / 2, pos.y + backgroundTip.getHeight() - 170);
        // These offsets replace the ones set in the constructor from the first update onward.
        arrow.setPosition(pos.x +30, pos.y + backgroundTip.getHeight() - 150);
        close.setPosition(pos.x + backgroundTip.getWidth() - close.getWidth() - 65, pos.y + backgroundTip.getHeight() - 115);
    }

    public void render(SpriteBatch batch) {
        // Draw order sets layering: panel, background, hint, number, buttons, and then the active
        // tip text and icons on top.
        font.setColor(Color.WHITE);
        backgroundTip.draw(batch);
        background.draw(batch);
        hint.draw(batch);
        // Draws numbertip in digit images, anchored 20 right and 23 up from the hint's corner.
        renderNumber(batch, Integer.toString(numbertip),true, hint.getX() + 20, hint.getY() + 23);
        arrow.draw(batch);
        close.draw(batch);
        if (tipsnow.isVisible) tipsnow.render(batch);
        if (tipboat.isVisible) tipboat.render(batch);
        if (tipschneemann.isVisible) tipschneemann.render(batch);
        if (tipschneemannboat.isVisible) tipschneemannboat.render(batch);
        if (tipbirdhouse.isVisible) tipbirdhouse.render(batch);
        if (tipstonehenge.isVisible) tipstonehenge.render(batch);
        if (tiphank.isVisible) tiphank.render(batch);
        if (tippecker.isVisible) tippecker.render(batch);
        if (tipspider.isVisible) tipspider.render(batch);
        if (tipgravestone.isVisible) tipgravestone.render(batch);


    }

    /**
     * Builds all sprites and icons, then calls setVisible with numbertip still 0, so pos and
     * isVisible are set but setTip matches no case and no tip is shown yet.
     */
    public TipWinter() {
        // Sets the background alpha to 0.6 so the panel behind shows through.
        background.setColor(background.getColor().a,background.getColor().b,background.getColor().g,0.6f);
        arrow = new Sprite(Asset.getAsset().getAssetCommon().arrow);
        arrow.flip(true, false);
        arrow.setScale(1.2f);
        close = new Sprite(Asset.getAsset().getAssetCommon().cancel);
        close.setScale(1.2f);
        hintAnimation = Asset.getAsset().getAssetCommon().hintselectAnimation;
        numberwidth = Asset.getAsset().getAssetCommon().numbertip.getRegionWidth();
        // Only half the strip's height is used; numberunlockRegion below takes its top half.
        numberheight = Asset.getAsset().getAssetCommon().numbertip.getRegionHeight()/2;
        numberunlockRegion = new TextureRegion(Asset.getAsset().getAssetCommon().numbertip,0,0,numberwidth,numberheight);
        hint = new Sprite(hintAnimation.getKeyFrame(0));
        pos = new Vector2();
        birdhouse = new TipBase(Asset.getAsset().getAssetWinter().tipbirdhouse);
        boat = new TipBase(Asset.getAsset().getAssetWinter().tipboat);
        gravestone = new TipBase(Asset.getAsset().getAssetWinter().tipgravestone);
        icicle = new TipBase(Asset.getAsset().getAssetWinter().tipicicle);
        ruins = new TipBase(Asset.getAsset().getAssetWinter().tipruins);
        pecker = new TipBase(Asset.getAsset().getAssetWinter().tippecker);
        schneemann = new TipBase(Asset.getAsset().getAssetWinter().tipschneemann);
        snow = new TipBase(Asset.getAsset().getAssetWinter().tipsnow);
        stone = new TipBase(Asset.getAsset().getAssetWinter().tipstone);
        stonehenge = new TipBase(Asset.getAsset().getAssetWinter().tipstonehenge);
        hank = new TipBase(Asset.getAsset().getAssetWinter().tiphank);
        spider = new TipBase(Asset.getAsset().getAssetWinter().tipspider);
        tipsnow = new TipSnow();
        tipboat = new TipBoat();
        tipschneemann = new TipSchneemann();
        tipschneemannboat = new TipSchneemannBoat();
        tipbirdhouse = new TipBirdhouse();
        tipstonehenge = new TipStonehenge();
        tiphank = new TipHank();
        tippecker = new TipPecker();
        tipspider = new TipSpider();
        tipgravestone = new TipGravestone();
        // Must come after the inner tips are created, because unVisible and setTip use them.
        setVisible(numbertip);
        // An initial layout so the sprites have positions before the first update.
        backgroundTip.setPosition(pos.x, pos.y);
        background.setPosition(pos.x+backgroundTip.getWidth()/2-background.getWidth()/2,pos.y+backgroundTip.getHeight()/2-background.getHeight()/2);
        hint.setRegion(hintAnimation.getKeyFrame(stateTime));
        hint.setPosition(pos.x + backgroundTip.getWidth() / 2 - hint.getWidth() / 2, pos.y + backgroundTip.getHeight() - 170);
        arrow.setPosition(pos.x +50, pos.y + backgroundTip.getHeight() - 100);
        close.setPosition(pos.x + backgroundTip.getWidth() - close.getWidth() - 30, pos.y + backgroundTip.getHeight() - 100);
    }
    /**
     * Maps a tip number from 1 to 10 to its inner tip; any other value only leaves every tip
     * hidden, as unVisible runs first in setVisible.
     */
    public void setTip(int numbertip){
        switch (numbertip){
            case 1:
                tipsnow.setVisible();
                // The preference index does not follow the case number: for example, case 2 reads
                // tipWinter[7] and case 5 reads tipWinter[1].
                tipsnow.unlock = MoorhuhnGamePreferences.instance.tipWinter[0];
                break;
            case 2:
                tipgravestone.setVisible();
                tipgravestone.unlock = MoorhuhnGamePreferences.instance.tipWinter[7];
                break;
            case 3:
                tipspider.setVisible();
                tipspider.unlock = MoorhuhnGamePreferences.instance.tipWinter[2];
                break;
            case 4:
                tipboat.setVisible();
                tipboat.unlock = MoorhuhnGamePreferences.instance.tipWinter[3];
                break;
            case 5:
                tipstonehenge.setVisible();
                tipstonehenge.unlock = MoorhuhnGamePreferences.instance.tipWinter[1];
                break;
            case 6:
                tipschneemann.setVisible();
                tipschneemann.unlock = MoorhuhnGamePreferences.instance.tipWinter[4];
                break;
            case 7:
                tipschneemannboat.setVisible();
                tipschneemannboat.unlock = MoorhuhnGamePreferences.instance.tipWinter[5];
                break;
            case 8:
                tipbirdhouse.setVisible();
                tipbirdhouse.unlock = MoorhuhnGamePreferences.instance.tipWinter[6];
                break;
            case 9:
                tiphank.setVisible();
                tiphank.unlock = MoorhuhnGamePreferences.instance.tipWinter[8];
                break;
            case 10:
                tippecker.setVisible();
                tippecker.unlock = MoorhuhnGamePreferences.instance.tipWinter[9];
                break;

        }
    }
    /**
     * Turns a number from 1 to 10 into how many tipWinter flags to mark true, starting at index 0;
     * outside that range the count stays 0 and nothing changes.
     */
    public void updateTipVisible(int numbertip){
        numbertipVisible=0;
        switch (numbertip){
            case 1:
                numbertipVisible = 1;
                break;
            case 2:
                numbertipVisible = 1;
                break;
            case 3:
                numbertipVisible = 2;
                break;
            case 4:
                numbertipVisible = 3;
                break;
            case 5:
                numbertipVisible = 4;
                break;
            case 6:
                // For example, 6 gives a count of 7, so tipWinter[0] to tipWinter[6] are set to
                // true.
                numbertipVisible = 7;
                break;
            case 7:
                numbertipVisible = 8;
                break;
            case 8:
                numbertipVisible = 9;
                break;
            case 9:
                numbertipVisible = 10;
                break;
            case 10:
                numbertipVisible = 10;
                break;
        }
        // Only sets flags to true and never clears them, so a smaller count leaves flags set by an
        // earlier larger one.
        for (int i = 0; i < numbertipVisible; i++) {
            MoorhuhnGamePreferences.instance.tipWinter[i] = true;
        }
    }
    /**
     * Hides every tip, so after setTip exactly one tip, or none, is visible.
     */
    private void unVisible(){
        tipsnow.isVisible = false;
        tipboat.isVisible = false;
        tipschneemann.isVisible = false;
        tipschneemannboat.isVisible = false;
        tipbirdhouse.isVisible = false;
        tipstonehenge.isVisible = false;
        tiphank.isVisible = false;
        tippecker.isVisible = false;
        tipspider.isVisible = false;
        tipgravestone.isVisible = false;
    }

    /**
     * Restarts the panel at x 800, off the right edge, and 30 below vertical centre, then makes it
     * visible again and picks the tip.
     */
    public void setVisible(int numbertip) {
        this.numbertip = numbertip;
        // 240 is half the 480 virtual height, so the panel's middle sits 30 units below screen
        // centre.
        pos.set(800, 240 - backgroundTip.getHeight() / 2f - 30);
        isVisible = true;
        unVisible();
        setTip(numbertip);

    }

    // Draws each digit from a strip of ten equally wide digit images
    private void renderNumber(SpriteBatch batch, String str,boolean isUnlock, float x, float y) {
        // Each character becomes a slice of the strip numberwidth/10 wide, starting at digit times
        // that width.
        for (int i = 0; i < str.length(); i++) {
            // Subtracting 48, the character code of '0', turns '0' to '9' into 0 to 9.
            int digit = str.charAt(i) - 48;
            TextureRegion region;
            if (isUnlock) region = new TextureRegion(numberunlockRegion, digit * numberwidth / 10, 0, numberwidth / 10, numberheight);
            else region = new TextureRegion(numberlockRegion, digit * numberwidth / 10, 0, numberwidth / 10, numberheight);
            // A single digit is drawn at x; longer numbers shift left by half a digit width, so
            // with numberwidth 200, "10" is drawn at x-10 and x+10.
            if (str.length() == 1) {
                batch.draw(region, x + numberwidth * i / 10, y);
            } else {
                batch.draw(region, x + numberwidth * i / 10 - numberwidth / 20, y);
            }
        }
    }
    /**
     * Enlarges the arrow or close sprite to scale 1.7 while a touch is on it and returns it to 1.2
     * otherwise; the scale stays as it is while nothing is touched.
     */
    public void input(){
        if (Gdx.input.isTouched()) {
            // Converts window pixels to the 800-wide virtual space.
            float x = Gdx.input.getX() * 800f / Gdx.graphics.getWidth();
            // Flips y, because input y grows downward while the 480-high virtual space grows
            // upward.
            float y = 480 - (Gdx.input.getY() * 480f/Gdx.graphics.getHeight());
            // The hit box uses the sprite's unscaled width and height from its position, not its
            // enlarged drawn size.
            if (x >= arrow.getX() && x <= arrow.getX() + arrow.getWidth() && y >= arrow.getY() && y <= arrow.getY() + arrow.getHeight()) {
                arrow.setScale(1.7f);
            } else arrow.setScale(1.2f);
            if (x >= close.getX() && x <= close.getX() + close.getWidth() && y >= close.getY() && y <= close.getY() + close.getHeight()) {
                close.setScale(1.7f);
            } else close.setScale(1.2f);
        }
    }
}
