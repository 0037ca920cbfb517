/*
 * Models a tree as a trunk and two branch sprites that scroll together, with hit boxes for the
 * trunk and two per branch. Once a branch is flagged dead it falls with a speed that grows each
 * update.
 */
package com.rennovel.Moorhuhn.Object.SeasonWinter;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.rennovel.Moorhuhn.game.Asset;

public class Tree {
	public Sprite tree, treeleft, treeright;
	/**
	 * Fall speeds of the left and right branches, in px per second.
	 */
	private float v_l, v_r;
	public Rectangle rec, rec_L, rec_L1, rec_R, rec_R1;
	public boolean isDie_L, isDie_R;

	public Tree() {
		tree = new Sprite(Asset.getAsset().getAssetWinter().column);
		treeleft = new Sprite(Asset.getAsset().getAssetWinter().columnleft);
		treeright = new Sprite(Asset.getAsset().getAssetWinter().columnright);
		v_l = 75;
		v_r = 95;
		rec_L = new Rectangle();
		rec_L1 = new Rectangle();
		rec_R = new Rectangle();
		rec_R1 = new Rectangle();
		rec = new Rectangle();
	}

	public void setPosition(float x, float y) {
		tree.setPosition(x, y);
		// Left branch sits 37 px left of and 140 px above the trunk origin; the right one 62 px
		// right and 270 px up.
		treeleft.setPosition(x - 18.5f * 2, 70 * 2 + y);
		treeright.setPosition(x + 31 * 2, y + 135 * 2);
	}

	public void move(float t) {
		tree.translateX(t);
		treeleft.translateX(t);
		treeright.translateX(t);
	}

	public void update(float delta) {
		// All boxes come from positions before this update's fall, so they lag the sprites by one
		// step.
		rec_L.set(treeleft.getX(), treeleft.getY() + 27 * 2, 20 * 2, 25);
		// Each branch has a flat box 25 high at 54 above its base and a narrow upright box 54 high
		// at its inner end.
		rec_L1.set(treeleft.getX() + 17 * 2, treeleft.getY(), 17, 27 * 2);
		rec_R.set(treeright.getX() + 15, treeright.getY() + 27 * 2, 39, 25);
		rec_R1.set(treeright.getX(), treeright.getY(), 15, 27 * 2);
		// Trunk box is inset 5 px on the left and bottom and drops 45 px of width on the right.
		rec.set(tree.getX() + 5, tree.getY() + 5, tree.getWidth() - 50,
				tree.getHeight() - 10);
		if (isDie_L) {
			// Speed grows per update, not per second: the left branch goes from 75 to 105 after
			// ten updates, and the right one starts at 95 and grows by 4.
			v_l += 3;
			treeleft.translateY(-v_l * delta);
		}
		if (isDie_R) {
			v_r += 4;
			treeright.translateY(-v_r * delta);
		}
	}

	public void render(SpriteBatch sb) {
		tree.draw(sb);
		treeleft.draw(sb);
		treeright.draw(sb);
	}
}
