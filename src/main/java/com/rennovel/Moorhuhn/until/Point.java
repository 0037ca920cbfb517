package com.rennovel.Moorhuhn.until;

/**
 * A point of a hit outline, in world units.
 */
public class Point {
	public float x, y;

	public Point(float x, float y) {
		this.x = x;
		this.y = y;
	}
}
