/*
 * Abstract contract for a scrolling layer: a per-frame update that takes a position argument,
 * drawing, left and right movement, and a position reset.
 */
package com.rennovel.Moorhuhn.Object;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public abstract class LayerBase {

	public abstract void update(float deltaTime, float x1);

	public abstract void render(SpriteBatch spriteBatch);

	public abstract void moveLeft(float speed, float deltaTime);
	
	public abstract void moveRight(float speed, float deltaTime);

	public abstract void setPosition();
}
