/*
 * Assembles the first winter layer: three background tiles 1000 px apart, eight chickens, two
 * trees, a birdhouse, a big chicken, falling snow and a ground polygon. update and render forward
 * each frame to these children, and render also spells out the snow object's message in red.
 */
package com.rennovel.Moorhuhn.Object.SeasonWinter;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.rennovel.Moorhuhn.Object.BigHuhn;
import com.rennovel.Moorhuhn.Object.Huhn;
import com.rennovel.Moorhuhn.Object.LayerBase;
import com.rennovel.Moorhuhn.game.Asset;
import com.rennovel.Moorhuhn.until.Point;
import com.rennovel.Moorhuhn.until.Polygon;

public class Layer1 extends LayerBase {
	public Polygon polygon;
	/**
	 * This is the font object held by Asset, so the constructor's setScale call changes that
	 * shared object.
	 */
	private BitmapFont font=Asset.getAsset().assetFont.missionFont;
	public Sprite wlayer11;
	public Sprite wlayer12;
	public Sprite wlayer13;
	public Huhn huhn3[];
	public Tree treeleft;
	public Tree treeright;
	public ObjectStand birdhouse;
	public BigHuhn bighuhn;
	
	public Snow snow;

	public Layer1() {
		font.getData().setScale(1f);
		wlayer11=new Sprite(Asset.getAsset().getAssetWinter().wlayer11);
		wlayer12=new Sprite(Asset.getAsset().getAssetWinter().wlayer12);
		wlayer13=new Sprite(Asset.getAsset().getAssetWinter().wlayer13);
		setPosition();
		huhn3=new Huhn[8];
		for(int i=0;i<huhn3.length;i++) {
			huhn3[i]=new Huhn(Asset.getAsset().getAssetWinter().huhnAnimation, Asset.getAsset().getAssetWinter().huhnDieAnimation, 3, 200);
		}
		treeleft=new Tree();
		treeleft.setPosition(400,0);
		treeright=new Tree();
		treeright.setPosition(2100,0);
		birdhouse=new ObjectStand(Asset.getAsset().getAssetWinter().birdhouseAnimation, Asset.getAsset().getAssetWinter().birdhouseDie1Animation);
		birdhouse.setPosition(870, 0);
		bighuhn=new BigHuhn(Asset.getAsset().getAssetWinter().bighuhnAnimation, Asset.getAsset().getAssetWinter().bighuhnDieAnimation, 10,true,1);
		bighuhn.setState(1000, 30);
		snow=new Snow(200);
		createPolygon();
	}
	@Override
	public void setPosition() {
		wlayer11.setPosition(0, 0);
		wlayer12.setPosition(1000, 0);
		wlayer13.setPosition(2000, 0);
	}
	@Override
	public void update(float delta, float cameraX) {
		// delta and cameraX are forwarded to each child. bighuhn receives only cameraX, and the
		// trees and birdhouse only delta.
		for(int i=0;i<huhn3.length;i++) {
			huhn3[i].move(delta, cameraX);
		}
		treeleft.update(delta);
		treeright.update(delta);
		birdhouse.update(delta);
		bighuhn.update(cameraX);
		snow.update(delta, cameraX);
	}

	@Override
	public void render(SpriteBatch batch) {
		// Draw order sets depth: snow, trees and the big chicken are drawn before the background
		// tiles and end up behind them, while the birdhouse, chickens and text are drawn on top.
		snow.render(batch);
		treeleft.render(batch);
		treeright.render(batch);
		bighuhn.render(batch);
		wlayer11.draw(batch);
		wlayer12.draw(batch);
		wlayer13.draw(batch);		
		birdhouse.render(batch);
		for(int i=0;i<huhn3.length;i++) {
			huhn3[i].render(batch);
		}
		font.setColor(Color.RED);
		for(int i=0;i<snow.count;i++) {
			// Only the first snow.count characters are drawn, but the start x uses the full
			// message length, so drawn letters keep their places whatever count is. For 3 letters,
			// (3*25)/2 is 37 in int math, giving 25 px cells at pos.x-37, -12 and +13.
			font.draw(batch, ""+snow.mes.charAt(i), snow.pos.x-(snow.mes.length()*25)/2+25*i, snow.pos.y, 25, 1, true);
		}
	}

	@Override
	public void moveLeft(float dx, float dy) {
	}

	@Override
	public void moveRight(float dx, float dy) {
		
	}
	private void createPolygon() {
		// The vertices trace an uneven ground line from x 0 to 2600 with heights up to 71, drop to
		// y 0 at x 2600 and x 0, and repeat (0, 71) to close the outline.
		polygon=Polygon.Builder().addVertex(new Point(0f,71f))
								.addVertex(new Point(31f,48f))
								.addVertex(new Point(169f,67f))
								.addVertex(new Point(285f,37f))
								.addVertex(new Point(701f,36f))
								.addVertex(new Point(915f,12f))
								.addVertex(new Point(1173f,45f))
								.addVertex(new Point(1326f,16f))
								.addVertex(new Point(1515f,44f))
								.addVertex(new Point(1679f,32f))
								.addVertex(new Point(1783f,57f))
								.addVertex(new Point(1946f,32f))
								.addVertex(new Point(2404f,27f))
								.addVertex(new Point(2470f,9f))
								.addVertex(new Point(2536f,33f))
								.addVertex(new Point(2600f,33f))
								.addVertex(new Point(2600f,0f))
								.addVertex(new Point(0f,0f))
								.addVertex(new Point(0f,71f))
								.build();
	}
}
