/*
 * A spring-level car made of a body sprite, a door sprite and a cover sprite, where the door and
 * cover sprites come from animations. Nothing moves until doorcar_isDie or covercar_isDie is set.
 * After that, update plays the matching animation once, and the cover also slides down. update and
 * render both do nothing while isVisible is false, so setVisible turns the whole car on and off.
 * The rectangle and four polygons are hit areas fixed at construction in the car's own
 * coordinates, and checkCollision tests a point against one polygon.
 */
package com.rennovel.Moorhuhn.Object.SeasonSpring;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.rennovel.Moorhuhn.game.Asset;
import com.rennovel.Moorhuhn.until.Point;
import com.rennovel.Moorhuhn.until.Polygon;

public class Car {

    ShapeRenderer shapeRenderer;

    public Sprite car;
    public Sprite door_car, cover_car;
    private Animation<TextureRegion> doorcarAnimation;
    private Animation<TextureRegion> covercarAnimation;
    /**
     * Both times start at zero, so each sprite begins on the first frame of its animation.
     */
    private float doorstateTime = 0, coverstateTime = 0;
    public boolean doorcar_isDie, covercar_isDie;
    public Rectangle rec;
    public Polygon polygon1, polygon2, polygon3, polygon4;

    public boolean isVisible;

    public Car (TextureRegion car, Animation door, Animation cover) {
        shapeRenderer = Asset.shapeRenderer;
        this.car = new Sprite(car);
        this.doorcarAnimation = door;
        this.covercarAnimation = cover;
        // The sprites are built from the first frame so that setRegion can later swap frames
        // without making new sprites.
        door_car = new Sprite(doorcarAnimation.getKeyFrame(doorstateTime));
        cover_car = new Sprite(covercarAnimation.getKeyFrame(coverstateTime));

        this.doorcar_isDie = false;
        this.covercar_isDie = false;
        rec = new Rectangle();
        // The body sits at the origin, so the door and cover positions below, and all polygon
        // vertices, are in the body's local coordinates.
        this.car.setPosition(0, 0);
        this.door_car.setPosition(123, 147);
        this.cover_car.setPosition(50,175);
        // Set only once here from the cover's start position, so it does not follow the cover when
        // it falls; the cover at (50,175) gives a rectangle corner at (65,210).
        rec.set(cover_car.getX() + 15, cover_car.getY() + 35, cover_car.getWidth() - 40, cover_car.getHeight() - 55);
        createPolygon();
    }

    public void update () {
        // While hidden, the animation times stop advancing, so a broken part resumes where it left
        // off when shown again.
        if (!isVisible) return;
        if (doorcar_isDie) {
            doorstateTime += Gdx.graphics.getDeltaTime();
            // With looping off, the door stays on its last frame once the animation has finished.
            door_car.setRegion(doorcarAnimation.getKeyFrame(doorstateTime, false));
        }
        if (covercar_isDie) {
            coverstateTime += Gdx.graphics.getDeltaTime();
            cover_car.setRegion(covercarAnimation.getKeyFrame(coverstateTime, false));
            // The cover drops 5 units per call whatever the frame time, and keeps dropping for as
            // long as the flag stays set.
            cover_car.translateY(-5);
        }
    }

    public void render (SpriteBatch batch) {
        if (!isVisible) return;
        car.draw(batch);
        door_car.draw(batch);
        cover_car.draw(batch);
    }

    // hit areas of the car body and its smaller parts
    private void createPolygon() {
        // Vertices are in body-local coordinates, and the last point repeats the first to close
        // the outline.
        polygon1 = Polygon.Builder()
                .addVertex(new Point(190, 178))
                .addVertex(new Point(254, 196))
                .addVertex(new Point(254, 217))
                .addVertex(new Point(266, 216))
                .addVertex(new Point(264, 91))
                .addVertex(new Point(294, 31))
                .addVertex(new Point(334, 1))
                .addVertex(new Point(202, 28))
                .addVertex(new Point(190, 57))
                .addVertex(new Point(190, 28))
                .addVertex(new Point(179, 28))
                .addVertex(new Point(179, 63))
                .addVertex(new Point(141, 73))
                .addVertex(new Point(141, 11))
                .addVertex(new Point(132, 24))
                .addVertex(new Point(132, 120))
                .addVertex(new Point(121, 133))
                .addVertex(new Point(105, 131))
                .addVertex(new Point(106, 13))
                .addVertex(new Point(95, 11))
                .addVertex(new Point(95, 43))
                .addVertex(new Point(60, 43))
                .addVertex(new Point(62, 20))
                .addVertex(new Point(50, 29))
                .addVertex(new Point(50, 223))
                .addVertex(new Point(61, 217))
                .addVertex(new Point(60, 124))
                .addVertex(new Point(95, 114))
                .addVertex(new Point(96, 135))
                .addVertex(new Point(63, 145))
                .addVertex(new Point(63, 158))
                .addVertex(new Point(86, 165))
                .addVertex(new Point(87, 190))
                .addVertex(new Point(97, 192))
                .addVertex(new Point(97, 206))
                .addVertex(new Point(106, 202))
                .addVertex(new Point(178, 218))
                .addVertex(new Point(187, 228))
                .addVertex(new Point(190, 178))
                .build();
        // A small closed region spanning x 128–162 and y 148–186, next to where the door sprite is
        // placed.
        polygon2 = Polygon.Builder()

                .addVertex(new Point(128, 170))
                .addVertex(new Point(144, 186))
                .addVertex(new Point(160, 182))
                .addVertex(new Point(162, 154))
                .addVertex(new Point(136, 148))
                .addVertex(new Point(128, 170))
                .build();
        // One of two matching narrow bands over x 61–96; polygon4 below has the same shape 30
        // units lower.
        polygon3 = Polygon.Builder()
                .addVertex(new Point(61, 112))
                .addVertex(new Point(94, 104))
                .addVertex(new Point(96, 87))
                .addVertex(new Point(61, 96))
                .addVertex(new Point(61, 112))
                .build();
        polygon4 = Polygon.Builder()
                .addVertex(new Point(61, 82))
                .addVertex(new Point(94, 74))
                .addVertex(new Point(96, 57))
                .addVertex(new Point(61, 66))
                .addVertex(new Point(61, 82))
                .build();
    }
    /**
     * Only the point and the given polygon are used, so the caller must turn screen or world
     * coordinates into the car's local coordinates first.
     */
    public boolean checkCollision(float x, float y, Polygon polygon) {
        if (polygon.contains(new Point(x, y))) {
            return true;
        }
        return false;
    }

    /**
     * Hiding the car stops both its animation and its drawing.
     */
    public void setVisible(boolean isVisible) {
        this.isVisible = isVisible;
    }
}
