/*
 * One static chicken sprite at (1210, 260) that callers slide with move; update rebuilds two hit
 * boxes from its current position, and render skips it once isDie is set.
 */
package com.rennovel.Moorhuhn.Object.SeasonWinter;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.rennovel.Moorhuhn.game.Asset;

public class EscapeHuhn {
	public Sprite escapehuhn;
	public boolean isDie;
	public boolean isVisible;
	public Rectangle rec1,rec2;
	public EscapeHuhn() {
		escapehuhn=new Sprite(Asset.getAsset().getAssetWinter().escapehuhn);
		escapehuhn.setPosition(1210, 260);
		isVisible=true;
		rec1=new Rectangle();
		rec2=new Rectangle();
	}
	public void move(float dx) {
		escapehuhn.translateX(dx);
	}
	public void update() {
		if(isVisible) {
			// rec1 spans 40 to 80 px above the sprite's bottom and rec2 spans 0 to 70, so the two
			// overlap between 40 and 70.
			rec1.set(escapehuhn.getX()+30, escapehuhn.getY()+40, 40, 40);
			rec2.set(escapehuhn.getX()+30, escapehuhn.getY(), 40, 70);
		}
	}
	public void render(SpriteBatch batch) {
		if(isVisible&&!isDie)
		escapehuhn.draw(batch);
	}
	public void setVisible(boolean isVisible) {
		this.isVisible=isVisible;
	}
}
