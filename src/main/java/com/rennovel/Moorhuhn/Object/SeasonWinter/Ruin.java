/*
 * Manages a pile of ten ruin pieces that can be hit one by one; each piece has its own sprite,
 * rectangle, dead flag and scale. update keeps each live piece's rectangle on its sprite and
 * shrinks dead pieces until they are moved off screen. checkAll reports when every piece is dead.
 * Pieces are flagged dead from outside this class through the public isDie array.
 */
package com.rennovel.Moorhuhn.Object.SeasonWinter;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.rennovel.Moorhuhn.game.Asset;

public class Ruin {

    public Sprite []ruin;
    public boolean []isDie;
    public float [] scale;
    public Rectangle []rec;
    public boolean isVisible;

    public Ruin()
    {
        ruin = new Sprite[10];

        // The array index, not the asset number, sets the drawing order, because render draws
        // index 0 first and index 9 on top. ruin9 is used twice, at indices 8 and 9.
        ruin[7] = new Sprite(Asset.getAsset().getAssetWinter().ruin1);
        ruin[6] = new Sprite(Asset.getAsset().getAssetWinter().ruin2);
        ruin[0] = new Sprite(Asset.getAsset().getAssetWinter().ruin3);
        ruin[4] = new Sprite(Asset.getAsset().getAssetWinter().ruin4);
        ruin[5] = new Sprite(Asset.getAsset().getAssetWinter().ruin5);
        ruin[2] = new Sprite(Asset.getAsset().getAssetWinter().ruin6);
        ruin[3] = new Sprite(Asset.getAsset().getAssetWinter().ruin7);
        ruin[1] = new Sprite(Asset.getAsset().getAssetWinter().ruin8);
        ruin[8] = new Sprite(Asset.getAsset().getAssetWinter().ruin9);
        ruin[9] = new Sprite(Asset.getAsset().getAssetWinter().ruin9);

        isDie = new boolean[10];
        scale = new float[10];
        rec = new Rectangle[10];

        for (int i = 0; i < 10; i++)
        {
            isDie[i] = false;
            // Scale starts at 1, and update reduces it only for pieces marked dead.
            scale[i] = 1;
            rec[i] = new Rectangle();
        }

        setPosition();

        isVisible = true;
    }

    private void setPosition()
    {
        ruin[7].setPosition(2200, 250);
        ruin[6].setPosition(2200, 240);
        ruin[0].setPosition(2195, 215);
        ruin[4].setPosition(2200, 180);
        ruin[5].setPosition(2150, 180);
        ruin[2].setPosition(2160, 225);
        ruin[3].setPosition(2210, 265);
        ruin[1].setPosition(2220, 230);
        ruin[8].setPosition(2290, 180);
        ruin[9].setPosition(2150, 180);
    }

    public void move(float speed)
    {
        for (int i = 0; i < 10; i++)
        {
            ruin[i].translateX(speed);
        }
    }

    public void update()
    {
        if (isVisible)
        {
            for (int i = 0; i < 10; i++)
            {
                if (isDie[i] == false)
                {
                    rec[i].set(ruin[i].getX(), ruin[i].getY(), ruin[i].getWidth(), ruin[i].getHeight());
                }
                else if (isDie[i] && scale[i] > 0)
                {
                    // shrink a hit piece until it vanishes, then move it off screen
                    scale[i] -= 0.04;
                    ruin[i].setScale(scale[i]);
                    // Once a piece's scale is at or below zero, neither branch runs for it again,
                    // and its rec keeps the last live bounds.
                    if (scale[i] <= 0)
                    {
                        ruin[i].setPosition(-1000, -1000);
                    }
                }
            }
        }
    }

    public void render(SpriteBatch batch)
    {
        if (isVisible)
        {
            ruin[0].draw(batch);
            ruin[1].draw(batch);
            ruin[2].draw(batch);
            ruin[3].draw(batch);
            ruin[4].draw(batch);
            ruin[5].draw(batch);
            ruin[6].draw(batch);
            ruin[7].draw(batch);
            ruin[8].draw(batch);
            ruin[9].draw(batch);
        }
    }

    public boolean checkAll()
    {
        // Returns true only when all ten pieces are dead; a single live piece makes the result
        // false.
        boolean temp = true;
        for (int i = 0; i < 10; i++)
        {
            if(isDie[i] == false) temp = false;
        }
        return temp;
    }

    public void setVisible(boolean bool)
    {
        isVisible = bool;
    }
}
