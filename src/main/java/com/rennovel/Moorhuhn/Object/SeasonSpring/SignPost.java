/*
 * Shows a two-frame signpost at (500, 0) and keeps four rectangles laid out relative to it: three
 * near its upper part and one narrow strip along the post. update picks the frame from lr and
 * rebuilds the rectangles. render draws the sprite, and drawRect fills the rectangles in blue in
 * its own ShapeRenderer pass.
 */
package com.rennovel.Moorhuhn.Object.SeasonSpring;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.rennovel.Moorhuhn.game.Asset;

public class SignPost {
    public Sprite sign_post;
    private Animation<TextureRegion> signpost;
    public boolean lr;
    public Rectangle rec1,rec2,rec3,rec4;
    ShapeRenderer shapeRenderer=Asset.shapeRenderer;
    public SignPost(Animation<TextureRegion> animation){
        this.signpost = animation;
        sign_post = new Sprite(signpost.getKeyFrame(0));
        sign_post.setPosition(500, 0);
        rec1 = new Rectangle();
        rec2 = new Rectangle();
        rec3 = new Rectangle();
        rec4 = new Rectangle();
        lr=true;
    }
    public void update(){
        // When lr is true this shows the key frame at time 0; when false, the key frame at 0.1
        // seconds. Which image that is depends on the animation's frame duration.
        if(lr)sign_post.setRegion(signpost.getKeyFrame(0));
        else sign_post.setRegion(signpost.getKeyFrame(0.1f));
        // The offsets are fixed, so the rectangles follow the sprite only if update runs after it
        // moves. rec4 starts at the sprite's bottom and spans its height minus 20.
        rec1.set(sign_post.getX()+10,sign_post.getY()+300,170,40);
        rec2.set(sign_post.getX()+220,sign_post.getY()+300,170,45);
        rec3.set(sign_post.getX()+70,sign_post.getY()+200,130,50);
        rec4.set(sign_post.getX()+180,sign_post.getY(),30,sign_post.getHeight()-20);
    }
    public void render(SpriteBatch batch) {
        sign_post.draw(batch);
    }
    public void drawRect(SpriteBatch batch){
        // Uses the batch's projection so the rectangles line up with the sprite under the same
        // camera.
        shapeRenderer.setProjectionMatrix(batch.getProjectionMatrix());
        shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
        shapeRenderer.setColor(Color.BLUE);
        shapeRenderer.rect(rec1.getX(),rec1.getY(),rec1.getWidth(),rec1.getHeight());
        shapeRenderer.rect(rec2.getX(),rec2.getY(),rec2.getWidth(),rec2.getHeight());
        shapeRenderer.rect(rec3.getX(),rec3.getY(),rec3.getWidth(),rec3.getHeight());
        shapeRenderer.rect(rec4.getX(),rec4.getY(),rec4.getWidth(),rec4.getHeight());
        shapeRenderer.end();
    }
}
