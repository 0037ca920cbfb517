/*
 * Keeps up to 25 floating score labels built from digit glyphs, each rising slowly from the point
 * where it was added. addScore fills the next free slot. update raises every live label and drops
 * each one that has risen 180 units. Removal keeps live labels packed in slots 0 to index-1, and
 * those are the only slots render draws.
 */
package com.rennovel.Moorhuhn.Object;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.rennovel.Moorhuhn.game.Asset;

public class ListScore {
	public class Score {
		public float high;
		public Array<TextureRegion> score;
		/**
		 * Glyph advance, taken from the width of glyph 0 and used for every character.
		 */
		private float offset;
		public Vector2 pos;

		public Score() {
			score = new Array<TextureRegion>();
			pos = new Vector2();
			offset = Asset.getAsset().getAssetCommon().number.get(0).getRegionWidth();
		}

		public void addScore(String string, float x, float y) {
			Array<TextureRegion> number = Asset.getAsset().getAssetCommon().number;

			pos.x = x;
			pos.y = y;
			// A label finishes after rising 180 units; at 0.6 per update that takes 300 updates.
			high = pos.y + 180;

			for (int i = 0; i < string.length(); i++) {
				int c = string.charAt(i);
				if (c == 32) {
					// spaces have no glyph and are skipped
				} else if (c == 43) {
					score.add(number.get(0));
				} else if (c == 45) {
					score.add(number.get(1));
				} else if (c == 58) {
					score.add(number.get(12));
				} else {
					// Digits map to glyphs 2 to 11, since '0' is 48; for example "+15" yields
					// glyphs 0, 3 and 7.
					score.add(number.get(c - 48 + 2));
				}
			}
		}

		public void update() {
			if (pos.y < high) {
				pos.y += 0.6;
			}
		}

		public void remove() {
			for (int i = score.size -1; i >= 0; i--) {
				score.removeIndex(i);
			}
			pos.x = 0;
			pos.y = 0;
			high = 0;
		}

		public void render(SpriteBatch spriteBatch) {
			if (score.size > 0) {
				for (int i = 0; i < score.size; i++) {
					spriteBatch.draw(score.get(i), pos.x + i * offset + 3, pos.y);
				}
			}
		}
	}

	public Score[] score;
	public int max;
	/**
	 * Number of live labels; slots from index upward are idle.
	 */
	public int index;

	public ListScore() {
		max = 25;
		index = 0;
		score = new Score[max];
		for (int i = 0; i < max; i++) {
			score[i] = new Score();
		}
	}

	public void update() {
		for (int i = 0; i < index; i++) {
			score[i].update();
			if (score[i].pos.y >= score[i].high) {
				// Clears the finished label's glyphs first, so the shift below leaves slot i
				// holding only the next label's glyphs.
				score[i].remove();
				remove(i);
				// The entry shifted into slot i is updated this frame too.
				i--;
			}
		}
	}

	public void addScore(String string, float x, float y) {
		// When all 25 slots are busy, the new label is dropped.
		if (index < max) {
			score[index].addScore(string, x, y);
			index++;
		}
	}

	/**
	 * Shifts later entries down one slot, glyph lists with their positions and heights, emptying
	 * each source's glyphs.
	 */
	public void remove(int count) {
		// Removing the last live slot skips the loop and only shrinks index.
		if (count < index) {
			for (int i = count; i < index - 1; i++) {
				for (int j = 0; j < score[i + 1].score.size; j++) {
					score[i].score.add(score[i + 1].score.get(j));
				}
				for (int j = score[i + 1].score.size -1; j >=0; j--) {
					score[i + 1].score.removeIndex(j);
				}
				score[i].pos.set(score[i + 1].pos);
				score[i].high = score[i + 1].high;
			}
			index--;
		}
	}
	
	public int getLength(){
		return index;
	}

	public void render(SpriteBatch spriteBatch) {
		for (int i = 0; i < index; i++) {
			score[i].render(spriteBatch);
		}
	}
}
