package com.rennovel.Moorhuhn.until;

import java.util.ArrayList;

/**
 * A closed outline built vertex by vertex. contains uses even-odd ray casting, so concave
 * outlines work; repeating the first vertex at the end changes nothing.
 */
public class Polygon {
	private final Point[] vertices;

	private Polygon(ArrayList<Point> list) {
		vertices = list.toArray(new Point[0]);
	}

	public boolean contains(Point p) {
		boolean inside = false;
		for (int i = 0, j = vertices.length - 1; i < vertices.length; j = i++) {
			Point a = vertices[i], b = vertices[j];
			if ((a.y > p.y) != (b.y > p.y) && p.x < (b.x - a.x) * (p.y - a.y) / (b.y - a.y) + a.x)
				inside = !inside;
		}
		return inside;
	}

	public static Builder Builder() {
		return new Builder();
	}

	public static class Builder {
		private final ArrayList<Point> list = new ArrayList<Point>();

		public Builder addVertex(Point p) {
			list.add(p);
			return this;
		}

		public Polygon build() {
			return new Polygon(list);
		}
	}
}
