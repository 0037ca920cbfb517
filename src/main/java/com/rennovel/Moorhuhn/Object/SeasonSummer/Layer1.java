/*
 * Builds one scenery piece for the summer level: a single sprite placed at x 2000, eight chickens
 * drawn behind it, and a polygon outline of the sprite's solid area for point tests. update moves
 * each chicken using the camera x. It then rebuilds the polygon from the sprite's current
 * position, so checkLayer matches wherever the sprite sits. moveLeft and moveRight do nothing, so
 * the sprite stays where setPosition put it.
 */
package com.rennovel.Moorhuhn.Object.SeasonSummer;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.rennovel.Moorhuhn.Object.Huhn;
import com.rennovel.Moorhuhn.Object.LayerBase;
import com.rennovel.Moorhuhn.game.Asset;
import com.rennovel.Moorhuhn.until.Point;
import com.rennovel.Moorhuhn.until.Polygon;

public class Layer1 extends LayerBase{
	public Polygon polygon;
	
	private Sprite layer1;
	public Huhn[] huhn3; 
	public Layer1(){
		layer1=new Sprite(Asset.getAsset().getAssetSummer().smlayer1);
		setPosition();	
		createPolygon();
		// The eight chickens share the summer chicken and death animations; the values 3 and 200
		// are passed straight to Huhn.
		huhn3=new Huhn[8];
		for(int i=0;i<huhn3.length;i++){
			huhn3[i]=new Huhn(Asset.getAsset().getAssetSummer().huhnAnimation, Asset.getAsset().getAssetSummer().huhnDieAnimation, 3, 200);
		}
	}
	@Override
	public void setPosition() {
		layer1.setPosition(2000, 0);
	
	}

	@Override
	public void moveRight(float speed, float dt) {
		
	}

	@Override
	public void moveLeft(float speed, float dt) {
	
	}

	@Override
	public void update(float delta, float cameraX) {
		for(int i=0;i<huhn3.length;i++){
			huhn3[i].move(delta, cameraX);
		}
		createPolygon();
	}
	public void render(SpriteBatch batch){
		// The chickens are drawn first, so the layer sprite covers them where they overlap.
		for(int i=0;i<huhn3.length;i++){
			huhn3[i].render(batch);
		}
		layer1.draw(batch);
	}
	private void createPolygon(){
		float x=layer1.getX();
		// Vertices are measured down from the sprite's top edge. For a sprite at (2000, 0) that is
		// 400 tall, the first vertex x+27, y-326 becomes (2027, 74).
		float y=layer1.getY()+layer1.getHeight();
		// The last vertex repeats the first, closing the outline.
		polygon=Polygon.Builder()
				.addVertex(new Point( x+27,y-326))
				.addVertex(new Point( x+56,y-273))
				.addVertex(new Point( x+125,y-266))
				.addVertex(new Point( x+115,y-247))
				.addVertex(new Point( x+58,y-262))
				.addVertex(new Point( x+47,y-213))
				.addVertex(new Point( x+19,y-201))
				.addVertex(new Point( x+2,y-147))
				.addVertex(new Point( x+37,y-41))
				.addVertex(new Point( x+131,y-0))
				.addVertex(new Point( x+175,y-8))
				.addVertex(new Point( x+240,y-75))
				.addVertex(new Point( x+240,y-122))
				.addVertex(new Point( x+218,y-130))
				.addVertex(new Point( x+221,y-267))
				.addVertex(new Point( x+240,y-266))
				.addVertex(new Point( x+241,y-236))
				.addVertex(new Point( x+27,y-326))
				.build();
	}
	/**
	 * polygon is built in the constructor and rebuilt on every update.
	 */
	public boolean checkLayer(float x,float y){
		// A new Point is made for each test, and the answer is simply the polygon's containment
		// result.
		if(polygon.contains(new Point(x, y))){
			return true;
		}
		return false;
	}
	
}
