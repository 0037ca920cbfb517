package com.rennovel.Moorhuhn.until;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector2;
import com.rennovel.Moorhuhn.Object.AutumnSeason;
import com.rennovel.Moorhuhn.Object.SpringSeason;
import com.rennovel.Moorhuhn.Object.SummerSeason;
import com.rennovel.Moorhuhn.Object.WinterSeason;

/**
 * The camera over the wide scene. position.x stays between 400 (half the 800-wide view) and the
 * bound set by setMaxMap; check tells whether the last move went through.
 */
public class CameraHelper {
	/** Tilt below this many units counts as holding the device level. */
	private static final float DEAD_ZONE = 1f;
	public Vector2 position = new Vector2(400, 240);
	public float speedcamera = 300;
	public boolean check;
	public boolean fire;
	private float maxMap = 400;

	public void setMaxMap(float maxMap) {
		this.maxMap = maxMap;
	}

	public void keyLeft(float delta) {
		check = position.x > 400;
		if (check)
			position.x = Math.max(400, position.x - speedcamera * delta);
	}

	public void keyRight(float delta) {
		check = position.x < maxMap;
		if (check)
			position.x = Math.min(maxMap, position.x + speedcamera * delta);
	}

	public void CameraKeypressed(float delta) {
		check = false;
		if (Gdx.input.isKeyPressed(Keys.LEFT))
			keyLeft(delta);
		else if (Gdx.input.isKeyPressed(Keys.RIGHT))
			keyRight(delta);
	}

	/** Returns -1 to move left, 1 to move right, 0 past nothing; check says whether it moved. */
	private int tilt(float delta) {
		float y = Gdx.input.getAccelerometerY();
		check = false;
		if (y < -DEAD_ZONE) {
			keyLeft(delta);
			return check ? -1 : 0;
		}
		if (y > DEAD_ZONE) {
			keyRight(delta);
			return check ? 1 : 0;
		}
		return 0;
	}

	public void CameraAccelerometer(float delta, SpringSeason season) {
		int d = tilt(delta);
		if (d < 0) season.moveLeft(speedcamera, delta);
		else if (d > 0) season.moveRight(speedcamera, delta);
	}

	public void CameraAccelerometer(float delta, SummerSeason season) {
		int d = tilt(delta);
		if (d < 0) season.moveLeft(speedcamera, delta);
		else if (d > 0) season.moveRight(speedcamera, delta);
	}

	public void CameraAccelerometer(float delta, AutumnSeason season) {
		int d = tilt(delta);
		if (d < 0) season.moveLeft(speedcamera, delta);
		else if (d > 0) season.moveRight(speedcamera, delta);
	}

	public void CameraAccelerometer(float delta, WinterSeason season) {
		int d = tilt(delta);
		if (d < 0) season.moveLeft(speedcamera, delta);
		else if (d > 0) season.moveRight(speedcamera, delta);
	}

	public void update(OrthographicCamera camera) {
		camera.position.set(position.x, position.y, 0);
		camera.update();
	}
}
