/*
 * Drives a farther winter layer: two backdrop sprites, five chickens and an airplane that plays a
 * looping sound while near the camera. The scroll calls shift the backdrop and the airplane sprite
 * by a parallax amount. update moves the chickens by their own logic, advances the airplane, and
 * starts or stops its sound. render draws the backdrop, then the airplane, then the chickens.
 */
package com.rennovel.Moorhuhn.Object.SeasonWinter;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.rennovel.Moorhuhn.Object.Fly;
import com.rennovel.Moorhuhn.Object.Huhn;
import com.rennovel.Moorhuhn.Object.LayerBase;
import com.rennovel.Moorhuhn.game.Asset;
import com.rennovel.Moorhuhn.until.MoorhuhnGamePreferences;

public class Layer3 extends LayerBase {

    public Sprite wlayer31;
    public Sprite wlayer32;

    float parallaxShift;

    public Huhn []huhn1;

    public Fly airplane;

    public Layer3()
    {
        wlayer31 = new Sprite(Asset.getAsset().getAssetWinter().wlayer31);
        wlayer32 = new Sprite(Asset.getAsset().getAssetWinter().wlayer32);

        setPosition();

        huhn1 = new Huhn[5];

        for (int i = 0; i < huhn1.length; i++)
        {
            huhn1[i] = new Huhn(Asset.getAsset().getAssetWinter().huhnAnimation,
                    Asset.getAsset().getAssetWinter().huhnDieAnimation, 1, 370);
        }

        // Both animation arguments are the same airplane animation, so the dying state also shows
        // the flying frames.
        airplane = new Fly(Asset.getAsset().getAssetWinter().airplaneAnimation, Asset.getAsset().getAssetWinter().airplaneAnimation);
        airplane.type = 2;
        airplane.setState();
    }

    @Override
    public void setPosition() {
        wlayer31.setPosition(309, 330);
        wlayer32.setPosition(1309, 330);
    }

    @Override
    public void moveLeft(float speed, float time) {
        // The shift is speed·309/909. At speed 909 it is 909 − 600 = 309 per unit time, compared
        // with 160 for Layer2.
        parallaxShift = speed - 600 * speed / 909f;
        wlayer31.translateX(-parallaxShift * time);
        wlayer32.translateX(-parallaxShift * time);

        // Only the airplane's sprite is shifted here. The chickens are moved in update instead.
        airplane.fly.translateX(-parallaxShift * time);
    }

    @Override
    public void moveRight(float speed, float time) {
        parallaxShift = speed - 600 * speed / 909f;
        wlayer31.translateX(parallaxShift * time);
        wlayer32.translateX(parallaxShift * time);

        airplane.fly.translateX(parallaxShift * time);
    }

    @Override
    public void update(float time, float cameraX) {
        for (int i = 0; i < huhn1.length; i++)
        {
            huhn1[i].move(time, cameraX);
        }

        airplane.update(time);

        // play the airplane loop only while the airplane is within 500 units of the view
        if(MoorhuhnGamePreferences.instance.sound && airplane.isDie == false)
        {
            // The window is centred on the cameraX argument: x must lie within cameraX−500 and
            // cameraX+500.
            if(airplane.fly.getX() >= cameraX - 500 && airplane.fly.getX() <= cameraX + 500)
            {
                // isSound stops play() from being called again on every frame while the airplane
                // stays in range.
                if(airplane.isSound == false)
                {
                    Asset.getAsset().assetSound.airplane_loop.play();
                    airplane.isSound = true;
                }
            }
            else if(airplane.fly.getX() < cameraX - 500 || airplane.fly.getX() > cameraX + 500)
            {
                // This condition is the exact negation of the one above, so it acts as a plain
                // else, and stop() runs on every frame the airplane is out of range. When sound is
                // off or the airplane is dead, neither branch runs, and isSound and the loop are
                // left as they are.
                airplane.isSound = false;
                Asset.getAsset().assetSound.airplane_loop.stop();
            }
        }
    }

    @Override
    public void render(SpriteBatch batch) {
        this.wlayer31.draw(batch);
        this.wlayer32.draw(batch);

        airplane.render(batch);

        for (int i = 0; i < huhn1.length; i ++)
        {
            huhn1[i].render(batch);
        }
    }
}
