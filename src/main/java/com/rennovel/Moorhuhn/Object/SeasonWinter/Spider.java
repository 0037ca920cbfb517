/*
 * A spider sprite that climbs from the y it was placed at and stops a fixed distance higher,
 * keeping an inset hit box in step.
 */
package com.rennovel.Moorhuhn.Object.SeasonWinter;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.rennovel.Moorhuhn.game.Asset;

public class Spider {
	public Sprite spider;
	public Rectangle rec;
	public float y;
	public boolean isDie,isVisible;

	public Spider() {
		spider = new Sprite(Asset.getAsset().getAssetWinter().spider);
		rec = new Rectangle();
	}

	public void setPosition(float x, float y) {
		spider.setPosition(x, y);
		this.y = y;
	}

	public void move(float t) {
		spider.translateX(t);
	}

	public void update(float delta) {
		if (isVisible) {
			// Climbs at 40 px/s until it has risen its own height plus 25, e.g. height 40 from y
			// 100 stops once y reaches 165.
			if (spider.getY() - y < spider.getHeight() + 25) {
				spider.translateY(20 * 2 * delta);
			}
		}
		// Inset 3 px on each side and 5 px top and bottom; refreshed even while hidden.
		rec.set(spider.getX() + 3, spider.getY() + 5, spider.getWidth() - 6,
				spider.getHeight() - 10);
	}

	public void render(SpriteBatch sb) {
		if (isVisible)
			spider.draw(sb);
	}
}
