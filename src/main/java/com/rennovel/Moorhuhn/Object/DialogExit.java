/*
 * A panel slides in horizontally from the right of the 800-wide screen to its centre over a dimmed
 * backdrop, then slides back out. Every x target includes offset, set through set(), so the panel
 * can be placed in a shifted view. update() steps x by 30 per call toward the target and clears
 * isVisible once the panel is back off screen.
 */
package com.rennovel.Moorhuhn.Object;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.rennovel.Moorhuhn.game.Asset;

public class DialogExit {
    public Sprite exit;
    public Vector2 pos;
    public Sprite background;
    public float offset;
    public boolean isVisible, isShow;

    public DialogExit() {
        pos = new Vector2();
        exit = new Sprite(Asset.getAsset().getAssetCommon().backgroundoption);
        exit.setScale(1.1f);
        background = new Sprite(Asset.getAsset().getAssetCommon().tipbackground);
        background.setScale(3);
        background.setColor(background.getColor().a, background.getColor().b, background.getColor().g, 0.8f);
        // Starts at x 840, past the right edge, and vertically centred on the 480-high screen.
        pos.set(840, 240 - exit.getHeight() / 2);
        exit.setPosition(pos.x, pos.y);
    }
    public void update() {
        if (isShow) {
            // The rest position is the horizontal centre plus offset; with offset 0 and a 400-wide
            // panel this is 200.
            if (pos.x > 400 - exit.getWidth() / 2 + offset) {
                pos.x -= 30;
            } else {
                pos.x = 400 - exit.getWidth() / 2 + offset;
            }
        } else {
            if (pos.x < 840 + offset)
                pos.x += 30;
            else {
                // Pins x to the off-screen position so a later setVisible() slide starts from a
                // known point.
                pos.x = 840 + offset;
                isVisible = false;
            }
        }
        exit.setPosition(pos.x, pos.y);
        // The backdrop follows the offset so it covers the shifted view.
        background.setPosition(offset, 0);

    }
    public void setVisible() {
        isVisible = true;
        pos.x = 840;
        isShow = true;
    }
    public void setVisiblePause() {
        isVisible = true;
        // Starts at a spot centred on the backdrop's width instead of off screen, so update()
        // moves the panel to the centred target from there.
        pos.x = 400 - background.getWidth() / 2;
        isShow = true;
    }
    /**
     * Besides storing offset for the targets, this adds it to the current x; for example, from 840
     * a call of set(800) gives 1640. A second call adds again to x, while only the newer offset is
     * kept.
     */
    public void set(float offset) {
        this.offset = offset;
        pos.x += this.offset;
    }
    public void render(SpriteBatch batch) {
        // The backdrop is drawn only while visible, but the panel sprite is drawn on every call.
        if (isVisible)
            background.draw(batch);
        exit.draw(batch);
    }
}
