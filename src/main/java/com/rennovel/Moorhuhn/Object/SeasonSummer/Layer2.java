/*
 * Builds the middle scenery band for the summer level from three sprites laid side by side at x 0,
 * 1000 and 2000, plus the animals and props placed on it. The constructor creates six chickens,
 * three BigHuhn animals, pollen, stones, a turtle and a woodpecker. update advances them each
 * frame with either the delta or the camera x, then rebuilds three polygon outlines from the
 * sprites' positions. checkLayer tests a point against those outlines. render draws some creatures
 * behind the sprites and the stones, turtle and woodpecker in front of them.
 */
package com.rennovel.Moorhuhn.Object.SeasonSummer;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.rennovel.Moorhuhn.Object.BigHuhn;
import com.rennovel.Moorhuhn.Object.Huhn;
import com.rennovel.Moorhuhn.Object.LayerBase;
import com.rennovel.Moorhuhn.Object.Stone;
import com.rennovel.Moorhuhn.game.Asset;
import com.rennovel.Moorhuhn.until.Point;
import com.rennovel.Moorhuhn.until.Polygon;

public class Layer2 extends LayerBase{
	public Polygon polygon1,polygon2,polygon3;
	public Sprite layer21,layer22,layer23;
	public Huhn[] huhn2;
	public BigHuhn bunny,hedgehog,moorfrosch;
	public Pollen pollen;
	public Stone stone;
	public Turtle turtle;
	public Woodpecker woodpecker;
	public Layer2(){
		layer21=new Sprite(Asset.getAsset().getAssetSummer().smlayer21);
		layer22=new Sprite(Asset.getAsset().getAssetSummer().smlayer22);
		layer23=new Sprite(Asset.getAsset().getAssetSummer().smlayer23);
		setPosition();
		createPolygon();
		huhn2=new Huhn[6];
		for(int i=0;i<huhn2.length;i++){
			// The six chickens share the summer chicken animations; the values 2 and 320 are
			// passed straight to Huhn.
			huhn2[i]=new Huhn(Asset.getAsset().getAssetSummer().huhnAnimation, Asset.getAsset().getAssetSummer().huhnDieAnimation, 2,320);
		}
		// The bunny and hedgehog start at a random x within 400 to 800 and 300 to 800, both at y
		// 50. The other constructor numbers go to BigHuhn unchanged.
		bunny=new BigHuhn(Asset.getAsset().getAssetSummer().bunnyAnimation, Asset.getAsset().getAssetSummer().bunnyDieAnimation, 10,false,2);
		bunny.setState(Asset.getRandom(400, 800), 50);
		hedgehog =new BigHuhn(Asset.getAsset().getAssetSummer().hedgehogAnimation, Asset.getAsset().getAssetSummer().hedgehogDieAnimation, 15,false,2);
		hedgehog.setState(Asset.getRandom(300, 800), 50);
		pollen=new Pollen(Asset.getAsset().getAssetSummer().pollenAnimation);
		stone=new Stone(Asset.getAsset().getAssetSummer().stoneAnimation, 5);
		// Stone i gets an x in a 100-wide window starting at 400+300i, so stone 2 lands between
		// 1000 and 1100; this keeps the stones spaced along ground height 25.
		for(int i=0;i<stone.max;i++){
			stone.stone[i].setPosition(Asset.getRandom(400+300*i, 500+300*i), 25);
		}
		turtle=new Turtle(Asset.getAsset().getAssetSummer().turtleAnimation, Asset.getAsset().getAssetSummer().turtleDieAnimation);
		woodpecker=new Woodpecker(Asset.getAsset().getAssetSummer().woodpeckerAnimation, Asset.getAsset().getAssetSummer().woodpeckerDieAnimation);
		moorfrosch=new BigHuhn(Asset.getAsset().getAssetSummer().moorfroschAnimation, Asset.getAsset().getAssetSummer().moorfroschDieAnimation, 15,true,2);
		// moorfrosch starts at a fixed x 500 rather than a random one, and setRevival(false) is
		// applied to it.
		moorfrosch.setState(500, 50);
		moorfrosch.setRevival(false);
	}
	@Override
	public void setPosition() {
		layer21.setPosition(0, 0);
		layer22.setPosition(1000, 0);
		layer23.setPosition(2000, 0);
	}

	@Override
	public void moveRight(float speed, float dt) {
		
	}

	@Override
	public void moveLeft(float speed, float dt) {
		
	}

	@Override
	public void update(float delta, float cameraX) {
		for(int i=0;i<huhn2.length;i++){
			huhn2[i].move(delta, cameraX);
		}
		// After each BigHuhn update, the bunny and hedgehog have pos set to a fresh random x every
		// frame, using the same ranges as in the constructor.
		bunny.update(cameraX);
		bunny.pos.set(Asset.getRandom(400, 800),50);
		hedgehog.update(cameraX);
		hedgehog.pos.set(Asset.getRandom(300, 800),50);
		// pollen and the woodpecker take the frame delta, the BigHuhn animals take the camera x,
		// and the stone and turtle take no argument.
		pollen.update(delta);
		stone.update();
		turtle.update();
		woodpecker.update(delta);
		moorfrosch.update(cameraX);
		
		// The outlines are rebuilt last, so they reflect the sprites' positions after this frame's
		// updates.
		createPolygon();
	}
	public void render(SpriteBatch batch){
		// Draw order sets depth. Pollen, the three large animals and the chickens sit behind the
		// scenery sprites, and the stones, turtle and woodpecker are drawn over them.
		pollen.render(batch);
		bunny.render(batch);
		hedgehog.render(batch);
		moorfrosch.render(batch);
		for(int i=0;i<huhn2.length;i++){
			huhn2[i].render(batch);
		}
		layer21.draw(batch);
		layer22.draw(batch);
		layer23.draw(batch);
		stone.render(batch);
		turtle.render(batch);
		woodpecker.render(batch);
	}
	private void createPolygon(){
		float x=layer21.getX();
		// y is the top edge of the sprite, and every vertex offset counts downward from it.
		float y=layer21.getY()+layer21.getHeight();
		// polygon1 traces an irregular outline on the first sprite, spanning its full 1000 width
		// at the bottom, and ends on its starting vertex (0, y-248).
		polygon1=Polygon.Builder()
				.addVertex(new Point(x+0,y-248))
				.addVertex(new Point(x+22,y-248))
				.addVertex(new Point(x+25,y-130))
				.addVertex(new Point(x+0,y-120))
				.addVertex(new Point(x+0,y-80))
				.addVertex(new Point(x+41,y-21))
				.addVertex(new Point(x+96,y-0))
				.addVertex(new Point(x+142,y-1))
				.addVertex(new Point(x+221,y-56))
				.addVertex(new Point(x+242,y-147))
				.addVertex(new Point(x+218,y-207))
				.addVertex(new Point(x+124,y-188))
				.addVertex(new Point(x+99,y-244))
				.addVertex(new Point(x+360,y-246))
				.addVertex(new Point(x+360,y-278))
				.addVertex(new Point(x+1000,y-278))
				.addVertex(new Point(x+1000,y-332))
				.addVertex(new Point(x+0,y-332))
				.addVertex(new Point(x+0,y-248))
				
				.build();
		// polygon2 is a 1000 by 55 strip lying 14 to 69 units below the top of the second sprite.
		float x2=layer22.getX();
		float y2=layer22.getY()+layer22.getHeight();
		polygon2=Polygon.Builder()
				.addVertex(new Point(x2+0,y2-14))
				.addVertex(new Point(x2+1000,y2-14))
				.addVertex(new Point(x2+1000,y2-69))
				.addVertex(new Point(x2+0,y2-69))
				.build();
		float x3=layer23.getX();
		float y3=layer23.getY()+layer23.getHeight();
		// polygon3 is a 207 by 55 strip flush with the top of the third sprite. For a sprite at
		// (2000, 0) that is 300 tall, it spans (2000, 245) to (2207, 300).
		polygon3=Polygon.Builder()
				.addVertex(new Point(x3+0,y3))
				.addVertex(new Point(x3+207,y3))
				.addVertex(new Point(x3+207,y3-55))
				.addVertex(new Point(x3+0,y3-55))
				.build();
	}
	
	/**
	 * A point counts as on this layer if any of the three outlines holds it. The polygons are
	 * built in the constructor.
	 */
	public boolean checkLayer(float x,float y){
		// Because || short-circuits, later polygons are tested only when earlier ones miss, so at
		// most three Points are created per call.
		if(polygon1.contains(new Point(x, y))||polygon2.contains(new Point(x, y))||polygon3.contains(new Point(x, y))){
			return true;
		}
		return false;
	}
}
