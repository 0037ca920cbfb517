/*
 * A mission banner for the current level slides in from the left, holds at the centre for 3
 * seconds, and then slides off to the right. The level number is cut from a sprite sheet, and the
 * banner asks for the score held in Score.instance.scoreone. update() drives the motion and picks
 * the digit frame, so setLevel() must be called before update runs.
 */
package com.rennovel.Moorhuhn.Object;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Align;
import com.rennovel.Moorhuhn.game.Asset;

public class DialogInfo {
    public Vector2 pos;
    private BitmapFont font;
    public Sprite tablemission;
    public Sprite numberlevel;
    public int level;
    public boolean isVisible;
    /**
     * The hold time in seconds; it only counts down here, so each instance plays the in-hold-out
     * sequence once.
     */
    public float time = 3;

    public DialogInfo() {
        font = Asset.getAsset().assetFont.missionFont;
        tablemission = new Sprite(Asset.getAsset().getAssetCommon().tablemission);
        // Starts fully off the left edge, at -400 minus half the table width.
        pos = new Vector2(-400 - tablemission.getWidth() / 2, 0);
        // One frame is a tenth of the sheet's width and half its height, taken from the top row.
        numberlevel = new Sprite(Asset.getAsset().getAssetCommon().numberlevel, 0, 0,
                Asset.getAsset().getAssetCommon().numberlevel.getRegionWidth() / 10,
                Asset.getAsset().getAssetCommon().numberlevel.getRegionHeight() / 2);
        isVisible = true;
    }

    public void update(float delta) {
        // Column level - 1, so levels 1 to 10 map to columns 0 to 9; for a 500-wide sheet, level 3
        // gives x = 2 * 500 / 10 = 100.
        numberlevel.setRegion(Asset.getAsset().getAssetCommon().numberlevel,
                (level - 1) * Asset.getAsset().getAssetCommon().numberlevel.getRegionWidth() / 10, 0,
                Asset.getAsset().getAssetCommon().numberlevel.getRegionWidth() / 10,
                Asset.getAsset().getAssetCommon().numberlevel.getRegionHeight() / 2);
        // Slides right at 500 units per second until it reaches the centred x.
        if(pos.x<400-tablemission.getWidth() / 2)
            pos.x+=500*delta;
        else{
            // The hold uses Gdx frame time, not the delta passed in; once it drops below 0 the
            // banner moves on until x reaches 800, then hides.
            time -=Gdx.graphics.getDeltaTime();
            if(time<0){
                if(pos.x < 800)
                    pos.x+=500*delta;
                else
                    isVisible=false;
            }

        }
        tablemission.setPosition(pos.x, pos.y);
        // Places the digit right of the table's centre and above its middle, tracking the table as
        // it moves.
        numberlevel.setPosition(pos.x + tablemission.getWidth() / 2 + numberlevel.getWidth() / 2,
                pos.y + tablemission.getHeight() / 2 + numberlevel.getHeight());
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void render(SpriteBatch batch) {
        tablemission.draw(batch);
        numberlevel.draw(batch);
        // Sets the shared mission font to an orange-brown, RGB 205/104/57 scaled to 0-1; the
        // colour stays set on the font afterwards.
        font.setColor((float) 205 / 255, (float)104 / 255, (float)57 / 255, 1);
        font.draw(batch,"Get "+Integer.toString(Score.instance.scoreone)+" point to", 10 + pos.x,
                pos.y + tablemission.getHeight() / 2, tablemission.getWidth() - 30, Align.center, true);
        // The second line sits 30 units below the first, in a narrower wrap width.
        font.draw(batch,
                "pass level !", 50+ pos.x, pos.y + tablemission.getHeight() / 2 -30,
                tablemission.getWidth() - 100, Align.center, true);
    }
}
