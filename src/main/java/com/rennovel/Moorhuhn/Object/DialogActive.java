/*
 * A modal prompt offering to watch a video ad slides down from above the 800x480 screen to its
 * vertical centre. After a request is marked as sent, it shows either a failure message or an
 * animated loading line. update() moves the panel toward the centre while isShow is true, and back
 * above the top edge once isShow is cleared. render() picks its text from isSend, isSuccess,
 * isWait and isShowdk. setVisible() must run before each showing to reset the position, flags and
 * timers. The owned Dieukhoan panel is advanced only while its own isVisible is set.
 */
package com.rennovel.Moorhuhn.Object;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.utils.Align;
import com.rennovel.Moorhuhn.game.Asset;

public class DialogActive {
    public Stage stage;
    public BitmapFont font = Asset.getAsset().assetFont.fontDialog;
    public ScrollPane scroll;
    public boolean isVisible, isShow;
    public Vector2 pos = new Vector2();
    public Label label;
    public Label.LabelStyle labelStyle;
    public Sprite panel = new Sprite(Asset.getAsset().getAssetCommon().dialog);
    public Sprite background;
    public Dieukhoan dieukhoan;
    /**
     * Static, so every DialogActive shares it; setVisible() forces it back to true, so a failure
     * has to be recorded after the dialog is opened.
     */
    public static boolean isSuccess = true;
    public boolean isSend;
    public boolean isWait;
    private float count;
    public boolean isShowdk;
    public float timewait;
    public DialogActive() {
        panel.setScale(1.1f);
        background = new Sprite(Asset.getAsset().getAssetCommon().tipbackground);
        background.setScale(3);
        // Passes 0.8 as the alpha so the backdrop sprite is drawn translucent over the scene.
        background.setColor(background.getColor().a, background.getColor().b, background.getColor().g, 0.8f);
        // Centres the panel horizontally on the 800-wide screen; y 480 puts its bottom edge at the
        // top of the screen, so it starts out of view.
        pos.set(400 - panel.getWidth() / 2, 480);
        panel.setPosition(pos.x, pos.y);
        dieukhoan = new Dieukhoan();
         dieukhoan.setText(1);
    }
    public void update() {
        if (isShow) {
            // The target is the screen middle minus half the panel height, for example 240 - 300/2
            // = 90 for a 300-tall panel. The step is a fixed 30 units per call, not scaled by
            // frame time, and the else branch pins y to the target once it is reached.
            if (pos.y > 240 - panel.getHeight() / 2) {
                pos.y -= 30;
            } else
                pos.y = 240 - panel.getHeight() / 2;
        } else {
            // While hiding, isVisible stays true until y is back at 480, so callers keep rendering
            // the panel during the slide out.
            if (pos.y < 480)
                pos.y += 30;
            else
                isVisible = false;
        }
        panel.setPosition(pos.x, pos.y);
        background.setPosition(0, 0);
        // The terms panel is moved only after its own setVisible() has set isVisible.
        if(dieukhoan.isVisible)
        dieukhoan.update();
    }
    public void setVisible() {
        isVisible = true;
        pos.y = 480;
        isShow = true;
        // Clears any failure from the last showing, because render treats isSuccess == false as a
        // failed send.
        isSuccess = true;
        isSend = false;
        timewait = 0;
        isWait = false;
        count = 0;
    }
    public void render(SpriteBatch batch) {
        background.draw(batch);
        panel.draw(batch);
        // The font object comes from the shared asset, so a scale set here stays in effect for
        // later draws that use it.
        font.getData().setScale(0.8f);
            if (!isSend) {
                if(!isShowdk){
                    // The text wraps within the panel width minus 120 and is centred, starting 60
                    // units in from the panel's left edge.
                    font.draw(batch, "Watch video ads to open all seasons ?", pos.x + 60, pos.y + 245, panel.getWidth() - 120,
                            Align.center, true);
                    font.getData().setScale(1);
                    // The button captions use scale 1 and fixed offsets from the panel corner;
                    // they move with the panel as it slides.
                    font.draw(batch, "OK", pos.x + 60, pos.y + 90);
                    font.draw(batch, "Cancel", pos.x + 195, pos.y + 90);
                }


            } else {
                if (!isSuccess) {
                    isWait = false;
                    // The failure text stays for 2 seconds of summed frame time; after that,
                    // clearing isShow makes update() slide the panel out.
                    timewait += Gdx.graphics.getDeltaTime();
                    if (timewait < 2)
                        font.draw(batch, "Transaction Failed !", pos.x + 60, pos.y + 245, panel.getWidth() - 120,
                                Align.center, true);
                    else
                        isShow = false;
                }
                if (isWait) {
                    // count advances once per render call, so the dots step with frames, not
                    // seconds: 0-24 gives one dot, 25-49 two, 50-99 three, and at 100 it returns
                    // to 0 with nothing drawn that frame.
                    count += 1;
                    if (count < 25)
                        font.draw(batch, "Loading video.", pos.x + 60, pos.y + 245, panel.getWidth() - 120,
                                Align.center, true);
                    else if (count >= 25 && count < 50)
                        font.draw(batch, "Loading video..", pos.x + 60, pos.y + 245, panel.getWidth() - 120,
                                Align.center, true);
                    else if (count >= 50 && count < 75)
                        font.draw(batch, "Loading video...", pos.x + 60, pos.y + 245, panel.getWidth() - 120,
                                Align.center, true);
                    else if (count >= 75 && count < 100)
                        font.draw(batch, "Loading video...", pos.x + 60, pos.y + 245, panel.getWidth() - 120,
                                Align.center, true);

                    else
                        count = 0;
                }
            }

    }
}
