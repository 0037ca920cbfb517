/*
 * Builds and animates a tip panel for the autumn season on an 800x480 virtual screen. It slides in
 * from the right edge and shows a glowing number badge, an arrow, a close button and one of ten
 * tip variants. Each variant draws a wrapped sentence with small animated TipBase icons set into
 * gaps in the text. setVisible(tip) parks the panel at x=800, hides every variant, then calls
 * setTip to show the chosen one and copy its unlock flag from MoorhuhnGamePreferences. update()
 * must run each frame before render(): it slides the panel, updates the visible variant and
 * handles touch highlighting. The inner variant classes share the outer pos, font, backgroundTip
 * and the nine TipBase icons.
 */
package com.rennovel.Moorhuhn.Object.SeasonAutumn;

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

public class TipAutumn {
    /**
     * When true, update slides the panel toward the center and runs the variants; when false it
     * slides back to x=800. render does not check this flag itself.
     */
    public boolean isVisible; //bo cho render
    private BitmapFont font;
    private Sprite backgroundTip; //bang thong bao nen trang
    private Sprite background; //bang thong bao
    /**
     * update picks the frame to show from stateTime on every call.
     */
    private Animation<TextureRegion> hintAnimation; // gong phat sang
    public Sprite arrow; //================mui ten trai
    public Sprite close; //================nut dong

    /**
     * Full width of the numbertip strip, which holds ten digit glyphs side by side, so one digit
     * is numberwidth/10 wide.
     */
    private int numberwidth;// chieu rong cua hinh anh so
    /**
     * Half the strip height, because the strip has two rows and only one row is used per digit.
     */
    private int numberheight; //chieu cao cua hinh anh so
    private TextureRegion numberlockRegion;
    /**
     * Top row of the numbertip strip, from y=0 to numberheight.
     */
    private TextureRegion numberunlockRegion;
    private Sprite hint;// que phat sang
    /**
     * Tip number passed to setVisible, expected 1..10; it selects the variant and is drawn as
     * digits on the hint badge.
     */
    private int numbertip; //doi tuong tip
    /**
     * Lower-left corner of backgroundTip in virtual 800x480 units; every sprite and variant icon
     * is placed relative to it on each update or render.
     */
    public Vector2 pos;
    /**
     * Seconds accumulated from frame deltas; used only to pick the hint animation frame.
     */
    public float stateTime;
    /**
     * Not assigned in this class; once it is true and the panel is centered, update raises pos.y
     * by 30 per frame until it reaches 480, then clears isVisible.
     */
    public boolean isMove;
    /**
     * How many leading tipAutumn preference entries updateTipVisible sets to true.
     */
    public int numbertipVisible;

    /**
     * Shared icons: several variants reposition, reset and update the same instance (stone serves
     * five of them). Only one variant may be visible at a time, which setVisible enforces through
     * unVisible.
     */
    public TipBase balloon;
    public TipBase boat;
    public TipBase clocktower;
    public TipBase escapehuhn;
    public TipBase spider;
    public TipBase frog;
    public TipBase scarecrow;
    public TipBase stone;
    public TipBase tree;


    /**
     * One instance per tip; the isVisible flag on each decides whether update and render touch it.
     */
    public TipClockTower tipclocktower;
    public TipBoat tipboat;
    public TipBalloonStone tipballoonstone;
    public TipBalloonSpider tipballoonspider;
    public TipFrog tipfrog;
    public TipScarecrow tipscarecrow;
    public TipTree tiptree;
    public TipEscapehuhn tipescapehuhn;
    public TipSpider tipspider;
    public TipBalloon tipballoon;



    /**
     * Everything comes from the Asset singleton, so assets must be loaded before construction.
     */
    public TipAutumn(){
        font = Asset.getAsset().assetFont.tipsFont;
        backgroundTip = new Sprite(Asset.getAsset().getAssetCommon().tipcollection);
        background = new Sprite(Asset.getAsset().getAssetCommon().tipbackground);
        background.setColor(background.getColor().a,background.getColor().b,background.getColor().g,0.6f);
        arrow = new Sprite(Asset.getAsset().getAssetCommon().arrow);
        // Mirrored horizontally so the shared arrow image points the other way.
        arrow.flip(true,false);
        // 1.2 is the resting scale that input() restores when the sprite is not touched.
        arrow.setScale(1.2f);
        close = new Sprite(Asset.getAsset().getAssetCommon().cancel);
        close.setScale(1.2f);
        hintAnimation = Asset.getAsset().getAssetCommon().hintselectAnimation;
        numberwidth = Asset.getAsset().getAssetCommon().numbertip.getRegionWidth();
        // Only half the height is kept, because the strip stacks two rows of digits.
        numberheight = Asset.getAsset().getAssetCommon().numbertip.getRegionHeight()/2;
        numberunlockRegion = new TextureRegion(Asset.getAsset().getAssetCommon().numbertip,0,0,numberwidth,numberheight);
        // Built from frame 0 so the sprite has a size; update swaps in the current frame's region
        // later.
        hint = new Sprite(hintAnimation.getKeyFrame(0));
        pos = new Vector2();
        balloon = new TipBase(Asset.getAsset().getAssetAutumn().tipballoon);
        boat = new TipBase(Asset.getAsset().getAssetAutumn().tipboat);
        clocktower = new TipBase(Asset.getAsset().getAssetAutumn().tipclocktower);
        escapehuhn = new TipBase(Asset.getAsset().getAssetAutumn().tipescapehuhn);
        spider = new TipBase(Asset.getAsset().getAssetAutumn().tipspider);
        frog = new TipBase(Asset.getAsset().getAssetAutumn().tipfrog);
        scarecrow = new TipBase(Asset.getAsset().getAssetAutumn().tipscarecrow);
        stone = new TipBase(Asset.getAsset().getAssetAutumn().tipstone);
        tree = new TipBase(Asset.getAsset().getAssetAutumn().tiptree);

        tipclocktower = new TipClockTower();
        tipboat = new TipBoat();
        tipballoonstone = new TipBalloonStone();
        tipballoonspider = new TipBalloonSpider();
        tipfrog = new TipFrog();
        tipscarecrow = new TipScarecrow();
        tiptree = new TipTree();
        tipescapehuhn = new TipEscapehuhn();
        tipspider = new TipSpider();
        tipballoon = new TipBalloon();


        // numbertip is still 0 here, so this parks the panel at x=800 and hides all variants;
        // setTip(0) matches no case, so no variant is shown until setVisible is called again.
        setVisible(numbertip);


        // Initial layout; the arrow and close offsets here differ from the ones update uses, so
        // both buttons shift on the first update.
        backgroundTip.setPosition(pos.x,pos.y);
        background.setPosition(pos.x+(backgroundTip.getWidth()/2.0f-(background.getWidth()/2.0f)),pos.y+(backgroundTip.getHeight()/2.0f-background.getHeight()/2.0f));
        hint.setRegion(hintAnimation.getKeyFrame(stateTime));
        hint.setPosition(pos.x+(backgroundTip.getWidth()/2-(hint.getWidth()/2)),pos.y+backgroundTip.getHeight()-170);
        arrow.setPosition(pos.x+50,pos.y+backgroundTip.getHeight()-100);
        close.setPosition(pos.x+backgroundTip.getWidth()-close.getWidth()-30,pos.y+backgroundTip.getHeight()-100);
    }

    /**
     * Moves the panel and keeps its sprites aligned with pos; variants and input only run once the
     * panel is centered.
     */
    public void update (){
        stateTime += Gdx.graphics.getDeltaTime();
        if(isVisible){
            // The target x, 400 - width/2, centers the panel on the 800-wide screen. With a width
            // of 600 the target is 100: x steps 800, 770, … 110, 80, and the next frame snaps it
            // back to 100.
            if(pos.x > 400-backgroundTip.getWidth()/2 ){
                pos.x -= 30;
            }else{
                pos.x = 400-backgroundTip.getWidth()/2;
                // Each visible variant advances its own icons; unVisible and setTip leave at most
                // one of them set.
                if(tipclocktower.isVisible)
                    tipclocktower.update();
                if(tipboat.isVisible)
                    tipboat.update();
                if(tipballoonstone.isVisible)
                    tipballoonstone.update();
                if(tipballoonspider.isVisible)
                    tipballoonspider.update();
                if(tipfrog.isVisible)
                    tipfrog.update();
                if(tipscarecrow.isVisible)
                    tipscarecrow.update();
                if(tiptree.isVisible)
                    tiptree.update();
                if(tipescapehuhn.isVisible)
                    tipescapehuhn.update();
                if(tipspider.isVisible)
                    tipspider.update();
                if(tipballoon.isVisible)
                    tipballoon.update();
                // Touch handling only runs while the panel is centered.
                input();
                if(isMove){
                    if(pos.y < 480){
                        pos.y += 30;
                    }else{
                        isVisible = false;
                    }
                }
            }

        }else{
            // The hidden panel moves right 30 per frame and is clamped at 800, just off screen.
            if(pos.x < 800){
                pos.x += 30;
            }else {
                pos.x = 800;
            }
        }
        // Everything is repositioned from pos every frame, so changing pos alone moves the whole
        // panel.
        backgroundTip.setPosition(pos.x,pos.y);
        background.setPosition(pos.x+(backgroundTip.getWidth()/2.0f-(background.getWidth()/2.0f)),pos.y+(backgroundTip.getHeight()/2.0f-background.getHeight()/2.0f));
        hint.setRegion(hintAnimation.getKeyFrame(stateTime));
        hint.setPosition(pos.x+(backgroundTip.getWidth()/2-(hint.getWidth()/2)),pos.y+backgroundTip.getHeight()-170);
        // These arrow and close offsets replace the constructor's from the first frame on.
        arrow.setPosition(pos.x+30,pos.y+backgroundTip.getHeight()-150);
        close.setPosition(pos.x+backgroundTip.getWidth()-close.getWidth()-65,pos.y+backgroundTip.getHeight()-115);

    }
    /**
     * Draws unconditionally; the caller decides whether to call this. Later draws sit on top, so
     * variant text and icons cover the backgrounds.
     */
    public void render( SpriteBatch batch){
        // Every variant's text uses this shared font, so the color must be set before any of them
        // draw.
        font.setColor(Color.WHITE);

        backgroundTip.draw(batch);
        background.draw(batch);
        hint.draw(batch);
        // The tip number is always drawn with the unlock digit row, at a fixed offset inside the
        // hint sprite.
        renderNumber(batch,Integer.toString(numbertip),true,hint.getX()+20,hint.getY()+23);
        arrow.draw(batch);
        close.draw(batch);
        if(tipclocktower.isVisible)
            tipclocktower.render(batch);
        if(tipboat.isVisible)
            tipboat.render(batch);
        if(tipballoonstone.isVisible)
            tipballoonstone.render(batch);
        if(tipballoonspider.isVisible)
            tipballoonspider.render(batch);
        if(tipfrog.isVisible)
            tipfrog.render(batch);
        if(tipscarecrow.isVisible)
            tipscarecrow.render(batch);
        if(tiptree.isVisible)
            tiptree.render(batch);
        if(tipescapehuhn.isVisible)
            tipescapehuhn.render(batch);
        if(tipspider.isVisible)
            tipspider.render(batch);
        if(tipballoon.isVisible)
            tipballoon.render(batch);
    }

    /**
     * Shows the variant for a tip number and copies its unlock flag from preferences. Numbers
     * outside 1..10 change nothing. The index is not numbertip-1 for every case: 2 reads index 2,
     * 3 reads 3 and 4 reads 1.
     */
    public void setTip(int numtip){
        switch (numtip){
            case 1:
                tipclocktower.setVisible();
                tipclocktower.unlock = MoorhuhnGamePreferences.instance.tipAutumn[0];
                break;
            case 2:
                tipballoonstone.setVisible();
                tipballoonstone.unlock = MoorhuhnGamePreferences.instance.tipAutumn[2];
                break;
            case 3:
                tipballoon.setVisible();
                tipballoon.unlock = MoorhuhnGamePreferences.instance.tipAutumn[3];
                break;
            case 4:
                tipboat.setVisible();
                tipboat.unlock = MoorhuhnGamePreferences.instance.tipAutumn[1];
                break;
            case 5:
                tipfrog.setVisible();
                tipfrog.unlock = MoorhuhnGamePreferences.instance.tipAutumn[4];
                break;
            case 6:
                tipspider.setVisible();
                tipspider.unlock = MoorhuhnGamePreferences.instance.tipAutumn[5];
                break;
            case 7:
                tipballoonspider.setVisible();
                tipballoonspider.unlock = MoorhuhnGamePreferences.instance.tipAutumn[6];
                break;
            case 8:
                tipscarecrow.setVisible();
                tipscarecrow.unlock = MoorhuhnGamePreferences.instance.tipAutumn[7];
                break;
            case 9:
                tiptree.setVisible();
                tiptree.unlock = MoorhuhnGamePreferences.instance.tipAutumn[8];
                break;
            case 10:
                tipescapehuhn.setVisible();
                tipescapehuhn.unlock = MoorhuhnGamePreferences.instance.tipAutumn[9];
                break;
        }
    }

    /**
     * Maps a reached tip number to how many leading tipAutumn flags to set. For example, numTip 6
     * gives 7, so entries 0..6 become true; numTip 1, or any value outside 1..10, gives 0 and sets
     * nothing.
     */
    public void updateTipVisible(int numTip){
        numbertipVisible = 0;
        switch (numTip){
            case 1: numbertipVisible = 0;
                break;
            case 2: numbertipVisible = 1;
                break;
            case 3: numbertipVisible = 3;
                break;
            case 4: numbertipVisible = 4;
                break;
            case 5: numbertipVisible = 5;
                break;
            case 6: numbertipVisible = 7;
                break;
            case 7: numbertipVisible = 7;
                break;
            case 8: numbertipVisible = 8;
                break;
            case 9: numbertipVisible = 10;
                break;
            case 10: numbertipVisible = 10;
                break;
            default:
                break;
        }

        // The loop only ever sets flags to true; entries already true beyond the count are left as
        // they are.
        for (int i=0; i<numbertipVisible;i++){
            MoorhuhnGamePreferences.instance.tipAutumn[i] = true;
        }
    }

    /**
     * Clears all ten variant flags so setTip can leave exactly one visible.
     */
    private void unVisible(){
        tipclocktower.isVisible = false;
        tipboat.isVisible = false;
        tipballoonstone.isVisible = false;
        tipballoonspider.isVisible = false;
        tipfrog.isVisible = false;
        tipscarecrow.isVisible = false;
        tiptree.isVisible = false;
        tipescapehuhn.isVisible = false;
        tipspider.isVisible = false;
        tipballoon.isVisible = false;
    }

    /**
     * Restarts the slide-in for a given tip. The order matters: without unVisible before setTip,
     * the previous variant would stay visible and both would draw over the shared icons.
     */
    public void setVisible(int tip){
        numbertip = tip;
        // x=800 starts the panel at the right edge; y centers it vertically on 480, then lowers it
        // by 30.
        pos.set(800,240-backgroundTip.getHeight()/2-30);
        isVisible = true;

        unVisible();
        setTip(numbertip);
    }

    /**
     * Draws a decimal string using glyphs cut from the digit strip.
     */
    private void renderNumber( SpriteBatch batch, String number, boolean unlock, float x, float y){
        TextureRegion item;
        for (int i=0; i < number.length(); i++){
            // Subtracting 48, the code for '0', gives the digit value, which selects column
            // count*numberwidth/10. With numberwidth 300, the digit 7 is cut from x=210 with width
            // 30.
            int count = number.charAt(i) - 48;
            if(unlock)
                item = new TextureRegion(numberunlockRegion,count*numberwidth/10,0,numberwidth/10,numberheight);
            else
                item = new TextureRegion(numberlockRegion,count*numberwidth/10,0,numberwidth/10,numberheight);
            // A single digit is drawn at x. Longer strings are shifted left by half a glyph,
            // numberwidth/20. With numberwidth 300, "10" is drawn at x-15 and x+15.
            if(number.length() ==1)
                batch.draw(item,x+i*numberwidth/10,y);
            else
                batch.draw(item,(x+i*numberwidth/10)-numberwidth/20,y);
        }
    }

    /**
     * Enlarges the arrow or close sprite to 1.7 while a touch is over it and returns it to 1.2
     * otherwise. With no touch, both keep their last scale.
     */
    public void input(){
        if(Gdx.input.isTouched()){
            // Converts window pixels to the 800x480 virtual space, flipping Y because touch Y
            // grows downward. In a 1600x960 window, a touch at (400,240) maps to a=200, b=360.
            float a = Gdx.input.getX()*800f/Gdx.graphics.getWidth();
            float b = 480-Gdx.input.getY()*480f/Gdx.graphics.getHeight();
            // The hit box uses the sprite's position and unscaled width and height, so the 1.2 or
            // 1.7 scale does not change the touch area.
            if (a>=arrow.getX()&&a<=arrow.getX()+arrow.getWidth()&&
                    b>=arrow.getY()&&b<=arrow.getY()+arrow.getHeight()){
                arrow.setScale(1.7f);

            }else{
                arrow.setScale(1.2f);
            }

            if (a>=close.getX()&&a<=close.getX()+close.getWidth()&&
                    b>=close.getY()&&b<=close.getY()+close.getHeight()){
                close.setScale(1.7f);
            }else{
                close.setScale(1.2f);
            }
        }
    }



    /**
     * Shares stone and spider with other variants, so both are reset when it is shown.
     */
    public class TipSpider{
        public boolean isVisible;
        public boolean unlock;

        public void update(){
            stone.update();
            spider.update();
        }

        public void render(SpriteBatch batch){
            // Runs of spaces in the text leave gaps for the icons placed at fixed x offsets below;
            // editing the wording moves the words but not the icons. The text wraps to the panel
            // width minus 140 and is centered (align 1).
            font.draw(batch,"Shoot all     then shoot     5 times, you will receive 200 extra points",
                    pos.x+70,pos.y+backgroundTip.getHeight()/2+30,
                    backgroundTip.getWidth()-140,1,true);
            // Icons are positioned on every render because pos keeps changing while the panel
            // slides.
            stone.setPosition(pos.x+180, pos.y+backgroundTip.getHeight()/2-20);
            spider.setPosition(pos.x+345, pos.y+backgroundTip.getHeight()/2-20);
            stone.render(batch);
            spider.render(batch);
        }

        /**
         * The first icon gets setTime(2) and the second setTime(4), then each is reset. The same
         * pattern repeats in the other variants.
         */
        public void setVisible(){
            isVisible = true;
            stone.setTime(2);
            stone.reset();
            spider.setTime(4);
            spider.reset();
        }
    }

    /**
     * Shows tree and escapehuhn together, offset from pos.
     */
    public class TipEscapehuhn{
        public boolean isVisible;
        public boolean unlock;

        public void update(){
            tree.update();
            escapehuhn.update();
        }

        public void render(SpriteBatch batch){
            font.draw(batch,"Shoot break down two     ,then shoot      to get 250 extra points",
                    pos.x+70,pos.y+backgroundTip.getHeight()/2+30,
                    backgroundTip.getWidth()-140,1,true);
            // escapehuhn sits 30 units lower than tree, at pos.x+130.
            tree.setPosition(pos.x+350, pos.y+backgroundTip.getHeight()/2-25);
            escapehuhn.setPosition(pos.x+130, pos.y+backgroundTip.getHeight()/2-55);
            tree.render(batch);
            escapehuhn.render(batch);
        }

        public void setVisible(){
            isVisible = true;
            tree.setTime(2);
            tree.reset();
            escapehuhn.setTime(4);
            escapehuhn.reset();
        }
    }

    /**
     * Shows stone and tree together.
     */
    public class TipTree{
        public boolean isVisible;
        public boolean unlock;

        public void update(){
            stone.update();
            tree.update();
        }

        public void render(SpriteBatch batch){
            font.draw(batch,"Shoot all     then shot     5 times for it to break down",
                    pos.x+70,pos.y+backgroundTip.getHeight()/2+30,
                    backgroundTip.getWidth()-140,1,true);
            stone.setPosition(pos.x+170, pos.y+backgroundTip.getHeight()/2-20);
            tree.setPosition(pos.x+320, pos.y+backgroundTip.getHeight()/2-20);
            stone.render(batch);
            tree.render(batch);
        }

        public void setVisible(){
            isVisible = true;
            stone.setTime(2);
            stone.reset();
            tree.setTime(4);
            tree.reset();
        }
    }

    /**
     * Shows the scarecrow icon alone.
     */
    public class TipScarecrow{
        public boolean isVisible;
        public boolean unlock;

        public void update(){
            scarecrow.update();
        }

        public void render(SpriteBatch batch){
            font.draw(batch,"Shoot all part of     , more chicken will appear",
                    pos.x+70,pos.y+backgroundTip.getHeight()/2+30,
                    backgroundTip.getWidth()-140,1,true);
            scarecrow.setPosition(pos.x+265, pos.y+backgroundTip.getHeight()/2-20);

            scarecrow.render(batch);
        }

        public void setVisible(){
            isVisible = true;
            scarecrow.setTime(2);
            scarecrow.reset();
        }
    }

    /**
     * Shows stone and frog together.
     */
    public class TipFrog{
        public boolean isVisible;
        public boolean unlock;

        public void update(){
            stone.update();
            frog.update();
        }

        public void render(SpriteBatch batch){
            font.draw(batch,"Shoot all     then shoot     , you will receive 5 extra seconds",
                    pos.x+70,pos.y+backgroundTip.getHeight()/2+30,
                    backgroundTip.getWidth()-140,1,true);
            stone.setPosition(pos.x+200, pos.y+backgroundTip.getHeight()/2-20);
            frog.setPosition(pos.x+365, pos.y+backgroundTip.getHeight()/2-20);
            stone.render(batch);
            frog.render(batch);
        }

        public void setVisible(){
            isVisible = true;
            stone.setTime(2);
            stone.reset();
            frog.setTime(4);
            frog.reset();
        }
    }

    /**
     * Shows the clock tower icon alone.
     */
    public class TipClockTower{ //thap dong ho
        public boolean isVisible;
        public boolean unlock;

        public void update(){
            clocktower.update();
        }

        public void render( SpriteBatch batch){
            font.draw(batch,"If you shoot    you wil lose 25 points. But you will receive 10 extra seconds of game time.",
                    pos.x+70,pos.y+backgroundTip.getHeight()/2+30,
                    backgroundTip.getWidth()-140,1,true);
            clocktower.setPosition(pos.x+210, pos.y+backgroundTip.getHeight()/2-20);

            clocktower.render(batch);
        }

        public void setVisible(){
            isVisible = true;
            clocktower.setTime(2);
            clocktower.reset();
        }
    }

    /**
     * Shows stone and boat together.
     */
    public class TipBoat{
        public boolean isVisible;
        public boolean unlock;

        public void update(){
            stone.update();
            boat.update();
        }

        public void render( SpriteBatch batch){
            font.draw(batch,"If you shoot all     ,then shoot     5 times you will receive extra points.",
                    pos.x+70,pos.y+backgroundTip.getHeight()/2+30,
                    backgroundTip.getWidth()-140,1,true);
            stone.setPosition(pos.x+235, pos.y+backgroundTip.getHeight()/2-25);
            boat.setPosition(pos.x+393, pos.y+backgroundTip.getHeight()/2-25);
            stone.render(batch);
            boat.render(batch);
        }

        public void setVisible(){
            isVisible = true;
            stone.setTime(2);
            stone.reset();
            boat.setTime(4);
            boat.reset();
        }
    }

    /**
     * Shows stone and balloon together.
     */
    public class TipBalloonStone{
        public boolean isVisible;
        public boolean unlock;

        public void update(){
            stone.update();
            balloon.update();
        }

        public void render( SpriteBatch batch){
            font.draw(batch,"If you shoot all     ,more      will appear.",
                    pos.x+70,pos.y+backgroundTip.getHeight()/2+30,
                    backgroundTip.getWidth()-140,1,true);
            stone.setPosition(pos.x+235, pos.y+backgroundTip.getHeight()/2-25);
            balloon.setPosition(pos.x+345, pos.y+backgroundTip.getHeight()/2-25);
            stone.render(batch);
            balloon.render(batch);
        }

        public void setVisible(){
            isVisible = true;
            stone.setTime(2);
            stone.reset();
            balloon.setTime(4);
            balloon.reset();
        }
    }

    /**
     * Shows spider and balloon together; balloon is also used by TipBalloonStone and TipBalloon.
     */
    public class TipBalloonSpider{
        public boolean isVisible;
        public boolean unlock;

        public void update(){
            spider.update();
            balloon.update();
        }

        public void render( SpriteBatch batch){
            font.draw(batch,"If you shoot      3 times,more      will appear",
                    pos.x+70,pos.y+backgroundTip.getHeight()/2+30,
                    backgroundTip.getWidth()-140,1,true);
            spider.setPosition(pos.x+230, pos.y+backgroundTip.getHeight()/2-20);
            balloon.setPosition(pos.x+420, pos.y+backgroundTip.getHeight()/2-20);
            spider.render(batch);
            balloon.render(batch);
        }

        public void setVisible(){
            isVisible = true;
            spider.setTime(2);
            spider.reset();
            balloon.setTime(4);
            balloon.reset();
        }
    }

    /**
     * Shows the balloon icon alone; setVisible restarts it with setTime(2) and reset.
     */
    public class TipBalloon{
        public boolean isVisible;
        public boolean unlock;
        
        public void update(){
            balloon.update();
        }

        public void render( SpriteBatch batch){
            font.draw(batch,"if you shoot 20     ,you will receive 100 extra points",
                    pos.x+70,pos.y+backgroundTip.getHeight()/2+30,
                    backgroundTip.getWidth()-140,1,true);
            balloon.setPosition(pos.x+245, pos.y+backgroundTip.getHeight()/2-25);
            balloon.render(batch);
        }

        public void setVisible(){
            isVisible = true;
            balloon.setTime(2);
            balloon.reset();
        }
    }
}
