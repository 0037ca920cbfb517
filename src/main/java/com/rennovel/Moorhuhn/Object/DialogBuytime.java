/*
 * A prompt offering extra seconds for watching a video ad, built and animated the same way as the
 * other sliding dialogs. The panel drops from y 480 to the screen middle while isShow is set and
 * rises back when it is cleared. render() shows the offer with OK and Cancel until isSend is set,
 * then the failure or loading text. setVisible() resets position, flags and timers and must be
 * called before each showing.
 */
package com.rennovel.Moorhuhn.Object;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Align;
import com.rennovel.Moorhuhn.game.Asset;

public class DialogBuytime {
    public boolean isVisible, isShow;
    public boolean isSetVisible;
    public Vector2 pos;
    public BitmapFont font;
    public Sprite panel;
    public Sprite background;
    /**
     * Static and shared by all instances; it starts false and is set true by setVisible(), which
     * render relies on to tell a failed send from a pending one.
     */
    public static boolean isSuccess;
    public boolean isSend;
    public boolean isWait;
    private float count;
    public float timewait;
    /**
     * Loaded with text option 2 in the constructor; it is updated only while its isVisible flag is
     * set.
     */
    public Dieukhoan dieukhoan = new Dieukhoan();

    public DialogBuytime() {
        dieukhoan.setText(2);
        font = Asset.getAsset().assetFont.fontDialog;
        pos = new Vector2();
        panel = new Sprite(Asset.getAsset().getAssetCommon().dialog);
        panel.setScale(1.1f);
        background = new Sprite(Asset.getAsset().getAssetCommon().tipbackground);
        background.setScale(3);
        background.setColor(background.getColor().a, background.getColor().b, background.getColor().g, 0.8f);
        // Centred on x in an 800-wide space; y 480 starts the panel just above the visible area.
        pos.set(400 - panel.getWidth() / 2, 480);
        panel.setPosition(pos.x, pos.y);
    }
    public void update() {
        if (isShow) {
            // The panel moves 30 units per call until it reaches 240 minus half its height, then
            // stays pinned there while isShow holds.
            if (pos.y > 240 - panel.getHeight() / 2) {
                pos.y -= 30;
            } else
                pos.y = 240 - panel.getHeight() / 2;
        } else {
            // Once back at y 480, isVisible is cleared so callers can stop drawing and updating.
            if (pos.y < 480)
                pos.y += 30;
            else
                isVisible = false;
        }
        panel.setPosition(pos.x, pos.y);
        background.setPosition(0, 0);
        if(dieukhoan.isVisible)
            dieukhoan.update();
    }
    public void setVisible() {
        isVisible = true;
        pos.y = 480;
        isShow = true;
        isSend = false;
        // Marks the send as not failed, so render shows the loading text instead of the failure
        // message.
        isSuccess = true;
        isWait = false;
        timewait = 0;
        count = 0;
    }
    public void render(SpriteBatch batch) {
        background.draw(batch);
        panel.draw(batch);
        font.getData().setScale(0.8f);
        if (!isSend) {


                // The message uses scale 0.8 and wraps into the panel width minus 120; the
                // captions below are reset to scale 1.
                font.draw(batch, "Watch video ads to get more 15 seconds ?", pos.x + 60, pos.y + 245, panel.getWidth() - 120,
                        Align.center, true);
                font.getData().setScale(1);
                font.draw(batch, "OK", pos.x + 60, pos.y + 90);
                font.draw(batch, "Cancel", pos.x + 185, pos.y + 90);

        } else {

            if (!isSuccess) {
                isWait = false;
                // The failure text stays for 2 seconds of frame time, then isShow is cleared to
                // start the slide out.
                timewait += Gdx.graphics.getDeltaTime();
                if (timewait < 2)
                    font.draw(batch, "Transaction Failed !", pos.x + 60, pos.y + 245, panel.getWidth() - 120, Align.center,
                            true);
                else
                    isShow = false;
            }
            if (isWait) {
                // The frame counter cycles through 100 values: under 25 shows one dot, under 50
                // two, under 100 three, then it wraps to 0.
                count += 1;
                if (count < 25)
                    font.draw(batch, "Loading video.", pos.x + 60, pos.y + 245, panel.getWidth() - 120, Align.center, true);
                else if (count >= 25 && count < 50)
                    font.draw(batch, "Loading video..", pos.x + 60, pos.y + 245, panel.getWidth() - 120, Align.center, true);
                else if (count >= 50 && count < 75)
                    font.draw(batch, "Loading video...", pos.x + 60, pos.y + 245, panel.getWidth() - 120, Align.center, true);
                else if (count >= 75 && count < 100)
                    font.draw(batch, "Loading video...", pos.x + 60, pos.y + 245, panel.getWidth() - 120, Align.center, true);

                else
                    count = 0;
            }
        }
    }
}
