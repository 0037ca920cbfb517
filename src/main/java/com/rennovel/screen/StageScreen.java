/*
 * Runs a two-page menu on an 800x480 camera: season cards fill world x 0 to 800 and ten level
 * buttons fill x 800 to 1600. Each render calls update, which re-reads activation state, slides
 * the camera toward x 400 or x 1200 depending on levelchoose, and refreshes level locks and star
 * frames from stored preferences and Score. While a finger is down, input enlarges or highlights
 * whatever is under it. Releases go to the inner Inputprocess, which picks a season, starts a
 * level, toggles audio or opens the activation dialog. While the exit or activation dialog is
 * visible, it takes over update and menu input.
 */
package com.rennovel.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.rennovel.Moorhuhn.MainGame;
import com.rennovel.Moorhuhn.Object.DialogActive;
import com.rennovel.Moorhuhn.Object.DialogExit;
import com.rennovel.Moorhuhn.Object.Score;
import com.rennovel.Moorhuhn.game.Asset;
import com.rennovel.Moorhuhn.until.MoorhuhnGamePreferences;

/**
 * Screen holding both menu pages, with the sprites and page state shared between update, input and
 * the inner input processor.
 */
public class StageScreen implements Screen{
	
	public MainGame game;
	private SpriteBatch batch;
	private DialogExit dialogExit;
	private DialogActive dialogActive;
	private OrthographicCamera camera;
	/**
	 * Static flag read by update; once true, it swaps the three later seasons to their unlocked
	 * art a single time, guarded by isChange.
	 */
	public static boolean change;
	public Sprite background,seasonSpring,springname,seasonSummer,seasonAutumn,seasonWinter,
	summername,autumnname,wintername,sound,music;
	/**
	 * True when summer, autumn and winter are playable; chosen in the constructor and re-read
	 * every update while payment is enabled.
	 */
	private boolean isActive;
	/**
	 * Page selector: false slides the camera to x 400 (seasons), true slides it to x 1200
	 * (levels).
	 */
	private boolean levelchoose;
	/**
	 * Season index, 0 for spring through 3 for winter, used to index the level and highscore
	 * arrays in preferences.
	 */
	private int seasonchoice;
	public Sprite[] level,numberlevel;
	private Sprite []starlevel;
	private TextureRegion levelRegion,numberlevelRegion,starlevelRegion;
	/**
	 * Size of one frame in each sheet, derived in the constructor from the sheet's frame grid.
	 */
	private int levelwidth,levelheight,numberwidth,numberheight,starlevelwidth,starlevelheight;
	public Sprite arrow;
	/**
	 * World-space point of the last touch release, reused on every touchUp instead of allocating.
	 */
	private Vector2 pos;
	private boolean isChange;
	/**
	 * Set once this screen has started the looping menu music, so update does not call play again
	 * every frame.
	 */
	public boolean isMusic;
	public StageScreen(MainGame game) {
		// Installed first, so this screen's handler replaces whatever processor was active before.
		Gdx.input.setInputProcessor(new Inputprocess());
		this.game = game;
		batch = new SpriteBatch();
		dialogExit = new DialogExit(); 
		dialogActive = new DialogActive();
		// Camera centred at (400, 240) so the season page is visible first.
		camera = new OrthographicCamera (800 , 480);
		camera.position.set(800/2, 480/2, 0);
		background = new Sprite(Asset.getAsset().getAssetCommon().seasonchoicebackground);
		// The season sheet holds 182x143 cards at x 0, 182, 364 and 546 (spring to winter). Row y
		// 0 is the normal look; row y 143 is used both for a pressed card and for a locked card.
		// The name sheet follows the same pattern with 146x38 cells.
		seasonSpring = new Sprite(Asset.getAsset().getAssetCommon().seasonchoice,0,0,182,143);
		springname = new Sprite(Asset.getAsset().getAssetCommon().seasonname,0,0,146,38);
		// Without payment every season is unlocked; otherwise the stored activation decides
		if(game.paymentEnable) isActive = MoorhuhnGamePreferences.instance.isActive;else isActive =true;
		if(isActive){
		seasonSummer = new Sprite(Asset.getAsset().getAssetCommon().seasonchoice,182,0,182,143);
		seasonAutumn = new Sprite(Asset.getAsset().getAssetCommon().seasonchoice,364,0,182,143);
		seasonWinter = new Sprite(Asset.getAsset().getAssetCommon().seasonchoice,546,0,182,143);
		summername = new Sprite(Asset.getAsset().getAssetCommon().seasonname,146,0,146,38);
		autumnname = new Sprite(Asset.getAsset().getAssetCommon().seasonname,292,0,146,38);
		wintername = new Sprite(Asset.getAsset().getAssetCommon().seasonname,438,0,146,38);
		}else{
		seasonSummer = new Sprite(Asset.getAsset().getAssetCommon().seasonchoice,182,143,182,143);
		seasonAutumn = new Sprite(Asset.getAsset().getAssetCommon().seasonchoice,364,143,182,143);
		seasonWinter = new Sprite(Asset.getAsset().getAssetCommon().seasonchoice,546,143,182,143);
		summername = new Sprite(Asset.getAsset().getAssetCommon().seasonname,146,38,146,38);
		autumnname = new Sprite(Asset.getAsset().getAssetCommon().seasonname,292,38,146,38);
		wintername = new Sprite(Asset.getAsset().getAssetCommon().seasonname,438,38,146,38);
		}
		sound = new Sprite(Asset.getAsset().getAssetCommon().sound,0,0,47,47);
		music = new Sprite(Asset.getAsset().getAssetCommon().music,0,0,47,47);
		
		// Cards sit at y = 240 - 143/3, about 192.3. Each name is centred on its card and shares
		// the card's bottom edge; spring's name lands at x = 10 + 91 - 73 = 28.
		seasonSpring.setPosition(10, 480/2-seasonSpring.getHeight()/3);
		springname.setPosition(seasonSpring.getX()+seasonSpring.getWidth()/2-springname.getWidth()/2, seasonSpring.getY());
		seasonSummer.setPosition(210, 480/2-seasonSummer.getHeight()/3);
		summername.setPosition(seasonSummer.getX()+seasonSummer.getWidth()/2-summername.getWidth()/2, seasonSummer.getY());
		seasonAutumn.setPosition(410, 480/2-seasonAutumn.getHeight()/3);
		autumnname.setPosition(seasonAutumn.getX()+seasonAutumn.getWidth()/2-autumnname.getWidth()/2, seasonAutumn.getY());
		seasonWinter.setPosition(610, 480/2-seasonWinter.getHeight()/3);
		wintername.setPosition(seasonWinter.getX()+seasonWinter.getWidth()/2-wintername.getWidth()/2, seasonWinter.getY());
		
		// Sound and music toggles sit at the bottom left of the season page; update picks their on
		// (y 0) or off (y 47) frame.
		sound.setPosition(75, 65);
		music.setPosition(20, 65);
		

		level= new Sprite[10];
		numberlevel= new Sprite[10];
		starlevel= new Sprite[10];
		levelRegion = Asset.getAsset().getAssetCommon().level;
		numberlevelRegion = Asset.getAsset().getAssetCommon().numberlevel;
		starlevelRegion = Asset.getAsset().getAssetCommon().starlevel;
		
		// The level sheet is two frames wide: x 0 is used for levels not yet reached, x levelwidth
		// for reached ones.
		levelwidth=levelRegion.getRegionWidth()/2;
		levelheight=levelRegion.getRegionHeight();
		
		// The number sheet is a 10x2 grid: column i shows button i's number, and row numberheight
		// is used for unreached levels, row 0 for reached ones.
		numberwidth= numberlevelRegion.getRegionWidth()/10;
		numberheight= numberlevelRegion.getRegionHeight()/2;
		starlevelwidth=starlevelRegion.getRegionWidth();
		// The star sheet stacks four frames; frame n (0 to 3 stars) starts at y = n *
		// starlevelheight.
		starlevelheight=starlevelRegion.getRegionHeight()/4;
		for(int i = 0;i<10;i++){
			level[i]=  new Sprite(levelRegion,0,0,levelwidth,levelheight);
			// Every button starts in the unreached look; update corrects the frames once the level
			// page is active.
			numberlevel[i]=  new Sprite(numberlevelRegion,i*numberwidth,numberheight,numberwidth,numberheight);
			starlevel[i]=  new Sprite(starlevelRegion,0,0,starlevelwidth,starlevelheight);
			
		}
		// Level buttons sit on the second page of the camera (x >= 800), in two rows of five
		for(int i = 0;i<5;i++){
			// Top-row buttons start at world x 800 + i*133.33 + 120, giving x 920 for i = 0 and
			// about 1453 for i = 4, all at y 250.
			level[i].setPosition(800+i*800f/6+120, 250);
			numberlevel[i].setPosition(level[i].getX()+levelwidth/2-numberwidth/2, level[i].getY()+levelheight/2-numberheight/2);
			// Numbers are centred on their button, and stars are centred horizontally so that half
			// the star sits above the button's top edge.
			starlevel[i].setPosition(level[i].getX()+levelwidth/2-starlevelwidth/2,level[i].getY()+levelheight-starlevelheight/2);
		}
		for(int i = 5;i<10;i++){
			// Bottom-row buttons have their top edge at y 230, leaving a 20-unit gap below the top
			// row's base at 250.
			level[i].setPosition(800+(i-5)*800f/6+120, 230-levelheight);
			numberlevel[i].setPosition(level[i].getX()+levelwidth/2-numberwidth/2, level[i].getY()+levelheight/2-numberheight/2);
			starlevel[i].setPosition(level[i].getX()+levelwidth/2-starlevelwidth/2,level[i].getY()+levelheight-starlevelheight/2);
		}
		arrow = new Sprite(Asset.getAsset().getAssetCommon().arrow);
		arrow.setScale(1);
		// The arrow is mirrored horizontally and placed at the left of the level page; tapping it
		// returns to the seasons.
		arrow.flip(true, false);
		arrow.setPosition(830, 220);
		pos = new Vector2();
	}

	@Override
	public void render(float delta) {
		// update runs before drawing, so camera moves and frame changes from this frame's input
		// show at once.
		update();
		Gdx.gl.glClearColor(0, 0, 0, 0);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batch.setProjectionMatrix(camera.combined);
		batch.begin();
		camera.update();
		background.draw(batch);
		
		seasonSpring.draw(batch);
		seasonSummer.draw(batch);
		seasonAutumn.draw(batch);
		seasonWinter.draw(batch);
		
		springname.draw(batch);
		summername.draw(batch);
		autumnname.draw(batch);
		wintername.draw(batch);
		music.draw(batch);
		sound.draw(batch);
		arrow.draw(batch);
		
		// All ten buttons are drawn every frame; they only come into view when the camera has
		// moved past x 800.
		for(int i = 0;i<10;i++){
			level[i].draw(batch);
			numberlevel[i].draw(batch);
			starlevel[i].draw(batch);
		}
		
		// The activation dialog draws inside the same batch, after the menu, so it lies on top of
		// it.
		if (dialogActive.isVisible) {
			dialogActive.render(batch);
		}
		
		
		batch.end();
		// dieukhoan renders after batch.end(), so it does its own drawing instead of using this
		// batch.
		if (dialogActive.dieukhoan.isVisible) 
			dialogActive.dieukhoan.render();
		// The exit dialog gets its own begin/end pass last, so it covers everything, including
		// dieukhoan.
		if (dialogExit.isVisible) {
			batch.begin();
			dialogExit.render(batch);
			batch.end();
			
		}
		
	}

	public void update(){
		// Re-read every frame, so a successful activation unlocks seasons without rebuilding the
		// screen.
		if(game.paymentEnable) isActive = MoorhuhnGamePreferences.instance.isActive;
		// Consumes game.isSuccess while the activation dialog is up: it clears the dialog's sent,
		// shown and timer state and resets the flag, so this runs once per success.
		if (dialogActive.isVisible && game.isSuccess) {
			dialogActive.isShow = false;
			dialogActive.isSend = false;
			dialogActive.timewait = 0;
			game.isSuccess = false;	
		}
		if (change&&!isChange) {
			seasonSummer.setRegion(Asset.getAsset().getAssetCommon().seasonchoice,182,0,182,143);
			seasonAutumn.setRegion(Asset.getAsset().getAssetCommon().seasonchoice,364,0,182,143);
			seasonWinter.setRegion(Asset.getAsset().getAssetCommon().seasonchoice,546,0,182,143);
			
			summername.setRegion(Asset.getAsset().getAssetCommon().seasonname,146,0,146,38);
			autumnname.setRegion(Asset.getAsset().getAssetCommon().seasonname,292,0,146,38);
			wintername.setRegion(Asset.getAsset().getAssetCommon().seasonname,438,0,146,38);
			isChange = true;
		}
		// Precedence: the exit dialog first, then the activation dialog; only with neither visible
		// do camera movement and menu hover input run.
		if (dialogExit.isVisible) {
			dialogExit.update();
		} else if (dialogActive.isVisible) {
			dialogActive.update();
		}else {
			// The background follows the camera, with its left edge at the camera's left edge (x -
			// 400).
			background.setPosition(camera.position.x-400, 0);
			input();
			if(!levelchoose){
			// Moves 50 units per frame, so returning from x 1200 takes 16 frames. The music and
			// sound icons are synced only once the camera has reached x 400.
			if(camera.position.x>400)camera.position.x-=50; else {
				camera.position.x=400;
				if(MoorhuhnGamePreferences.instance.music){
					music.setRegion(Asset.getAsset().getAssetCommon().music, 0, 0, 47, 47);
					// isMusic stops play from restarting the loop each frame; switching music off
					// stops the track and clears the flag, so turning it back on starts it again.
					if (!isMusic) {
						Asset.getAsset().assetSound.music_menu.setLooping(true);
						Asset.getAsset().assetSound.music_menu.play();
						isMusic = true;	
					}}else {
						music.setRegion(Asset.getAsset().getAssetCommon().music, 0, 47, 47, 47);
						Asset.getAsset().assetSound.music_menu.stop();
						isMusic = false;
					}
					if(MoorhuhnGamePreferences.instance.sound)
					sound.setRegion(Asset.getAsset().getAssetCommon().sound, 0, 0, 47, 47);else sound.setRegion(Asset.getAsset().getAssetCommon().sound, 0, 47, 47, 47);
				}
			}else {
				// Advances 50 units per frame and clamps at 1200, so the trip from 400 takes 16
				// frames.
				if (camera.position.x < 1200) {
					camera.position.x+=50;
				}else camera.position.x = 1200;
				for(int i = 0;i<10;i++){
					// level[seasonchoice] is the count of reached levels. A value of 3 shows
					// buttons 0 to 2 as reached and 3 to 9 as unreached.
					if(i<MoorhuhnGamePreferences.instance.level[seasonchoice]){
						level[i].setRegion(levelRegion,levelwidth,0,levelwidth,levelheight);
						numberlevel[i].setRegion(numberlevelRegion,i*numberwidth,0,numberwidth,numberheight);
					}else {
						level[i].setRegion(levelRegion,0,0,levelwidth,levelheight);
						numberlevel[i].setRegion(numberlevelRegion,i*numberwidth,numberheight,numberwidth,numberheight);
					}
					
				}
				for(int i = 0;i<10;i++){
					if(i<MoorhuhnGamePreferences.instance.level[seasonchoice]){
						// Score is set to this season and 1-based level before getStar turns the
						// stored high score into a star count.
						Score.instance.setScoreLevel( seasonchoice, i+1);
						// A star count of n from 0 to 3 selects the frame starting at y = n *
						// starlevelheight. Any other value leaves the previous frame in place.
						if(Score.instance.getStar(MoorhuhnGamePreferences.instance.highscore[seasonchoice][i])==0){
							starlevel[i].setRegion(starlevelRegion,0,0,starlevelwidth,starlevelheight);
						}else if(Score.instance.getStar(MoorhuhnGamePreferences.instance.highscore[seasonchoice][i])==1){
							starlevel[i].setRegion(starlevelRegion,0,starlevelheight,starlevelwidth,starlevelheight);
						}else if(Score.instance.getStar(MoorhuhnGamePreferences.instance.highscore[seasonchoice][i])==2){
							starlevel[i].setRegion(starlevelRegion,0,2*starlevelheight,starlevelwidth,starlevelheight);
						}else if(Score.instance.getStar(MoorhuhnGamePreferences.instance.highscore[seasonchoice][i])==3){
							starlevel[i].setRegion(starlevelRegion,0,3*starlevelheight,starlevelwidth,starlevelheight);
						}
						
					}else {
						starlevel[i].setRegion(starlevelRegion,0,0,starlevelwidth,starlevelheight);
					}	
			}
		}
		}
		
			
	}

	
	/**
	 * Polled every frame while the screen is touched. Screen points map to world space as x =
	 * camera.x - 400 + screenX*800/width, with y flipped. On a 1600-wide display with the camera
	 * at 400, screenX 800 maps to x 400.
	 */
	private void input() {
		if(Gdx.input.isTouched()){
			float x = camera.position.x-400+(Gdx.input.getX()*800f/Gdx.graphics.getWidth());
			float y= 480-(Gdx.input.getY()*480f/Gdx.graphics.getHeight());
			// A card under the finger shows its y 143 frame and otherwise returns to y 0. Spring
			// is always handled this way.
			if(x>=seasonSpring.getX()&&x<seasonSpring.getX()+seasonSpring.getWidth()&&
					y>=seasonSpring.getY()&&y<=seasonSpring.getY()+seasonSpring.getHeight()){
				seasonSpring.setRegion(Asset.getAsset().getAssetCommon().seasonchoice,0,143,182,143);
				springname.setRegion(Asset.getAsset().getAssetCommon().seasonname,0,38,146,38);
			}else {
				seasonSpring.setRegion(Asset.getAsset().getAssetCommon().seasonchoice,0,0,182,143);
				springname.setRegion(Asset.getAsset().getAssetCommon().seasonname,0,0,146,38);
			}
			// Only unlocked seasons get hover highlighting; locked ones keep their y 143 locked
			// frame, because this block would otherwise reset them to y 0.
			if(isActive){
			if(x>=seasonSummer.getX()&&x<seasonSummer.getX()+seasonSummer.getWidth()&&
					y>=seasonSummer.getY()&&y<=seasonSummer.getY()+seasonSummer.getHeight()){
				
				seasonSummer.setRegion(Asset.getAsset().getAssetCommon().seasonchoice,182,143,182,143);
				summername.setRegion(Asset.getAsset().getAssetCommon().seasonname,146,38,146,38);
			}else {
				seasonSummer.setRegion(Asset.getAsset().getAssetCommon().seasonchoice,182,0,182,143);
				summername.setRegion(Asset.getAsset().getAssetCommon().seasonname,146,0,146,38);
			}
			if(x>=seasonAutumn.getX()&&x<seasonAutumn.getX()+seasonAutumn.getWidth()&&
					y>=seasonAutumn.getY()&&y<=seasonAutumn.getY()+seasonAutumn.getHeight()){
				seasonAutumn.setRegion(Asset.getAsset().getAssetCommon().seasonchoice,364,143,182,143);
				autumnname.setRegion(Asset.getAsset().getAssetCommon().seasonname,292,38,146,38);
			}else {
				seasonAutumn.setRegion(Asset.getAsset().getAssetCommon().seasonchoice,364,0,182,143);
				autumnname.setRegion(Asset.getAsset().getAssetCommon().seasonname,292,0,146,38);
			}
			if(x>=seasonWinter.getX()&&x<seasonWinter.getX()+seasonWinter.getWidth()&&
					y>=seasonWinter.getY()&&y<=seasonWinter.getY()+seasonWinter.getHeight()){
				seasonWinter.setRegion(Asset.getAsset().getAssetCommon().seasonchoice,546,143,182,143);
				wintername.setRegion(Asset.getAsset().getAssetCommon().seasonname,438,38,146,38);
			}else {
				seasonWinter.setRegion(Asset.getAsset().getAssetCommon().seasonchoice,546,0,182,143);
				wintername.setRegion(Asset.getAsset().getAssetCommon().seasonname,438,0,146,38);
			}}
			// Hit tests use each sprite's unscaled width and height, so enlarging a sprite does
			// not change its hit area.
			if(x>=arrow.getX()&&x<=arrow.getX()+arrow.getWidth()&&y>=arrow.getY()&&y<=arrow.getY()+arrow.getHeight()){
				arrow.setScale(2);
			}else {
				arrow.setScale(1);
			}
			for(int i = 0;i<10;i++){
				if(x>=level[i].getX()&&x<=level[i].getX()+level[i].getWidth()&&y>=level[i].getY()&&
						y<=level[i].getY()+level[i].getHeight()){
					level[i].setScale(1.35f);
					starlevel[i].setScale(1.35f);
					numberlevel[i].setScale(1.35f);
				}else {
					level[i].setScale(1);
					starlevel[i].setScale(1);
					numberlevel[i].setScale(1);
				}
				
			}
			if(x>=music.getX()&&x<=music.getX()+music.getWidth()&&y>=music.getY()&&y<=music.getY()+music.getHeight()){
				music.setScale(1.3f);
			}else{
				music.setScale(1);
			}
			if(x>=sound.getX()&&x<=sound.getX()+sound.getWidth()&&y>=sound.getY()&&y<=sound.getY()+sound.getHeight()){
				sound.setScale(1.3f);
			}else{
				sound.setScale(1);
			}
		}
	}
	
	/**
	 * Sets the page and season and moves the camera to x 400 in both cases; when levelchoose is
	 * true, update then slides it to 1200.
	 */
	public void setStage(boolean levelchoose, int seasonchoice){
		this.levelchoose = levelchoose;
		this.seasonchoice = seasonchoice;
		if(levelchoose) camera.position.x=400; else camera.position.x=400;
		
		camera.update();
	}
	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void show() {

	}

	@Override
	public void hide() {
		dispose();
	}

	@Override
	public void pause() {
		// Menu music is paused only when the music preference is on; resume restarts it under the
		// same condition.
		if (MoorhuhnGamePreferences.instance.music) {
			Asset.getAsset().assetSound.music_menu.pause();
		}
	}

	@Override
	public void resume() {
		if (MoorhuhnGamePreferences.instance.music)
		Asset.getAsset().assetSound.music_menu.play();
	}

	@Override
	public void dispose() {
		batch.dispose();
	}
	
	/**
	 * Event handler for this screen: touchDown serves the exit dialog's buttons, touchUp serves
	 * the menus and activation dialog, and touchDragged scrolls dieukhoan.
	 */
	class Inputprocess implements InputProcessor{

		@Override
		public boolean keyDown(int keycode) {
			return false;
		}

		@Override
		public boolean keyUp(int keycode) {
			// BACK or Q opens the exit dialog at the camera's left edge, so it appears over the
			// current page. If the dialog is already visible, the key returns to the season page
			// when on levels, and otherwise clears isShow.
			if (keycode == Keys.BACK||keycode ==Keys.Q) {
				if (!dialogExit.isVisible) {
					dialogExit.setVisible();
					dialogExit.set(camera.position.x-400);
					
				} else if (levelchoose) {
					levelchoose = false;
				} else dialogExit.isShow = false;
					
			}
			return false;
		}

		@Override
		public boolean keyTyped(char character) {
			return false;
		}

		@Override
		public boolean touchDown(int screenX, int screenY, int pointer,
				int button) {
			// Uses screen-space coordinates with no camera offset, and shifts the button bands by
			// dialogExit.offset to match the dialog's placement.
			float x =(screenX*800f/Gdx.graphics.getWidth());
			float y =480-(screenY*480f/Gdx.graphics.getHeight());
			// Stores the press y so that touchDragged measures its first scroll step from here.
			dialogActive.dieukhoan.y = screenY;
			// Left band (x +130 to +230, y +80 to +140 from the dialog's position) plays a click,
			// unloads common assets, disposes sounds, releases the back key and ends the process.
			if(x>=dialogExit.pos.x+130-dialogExit.offset&&x<=dialogExit.pos.x+230-dialogExit.offset&&
					y>=dialogExit.pos.y+80&&y<=dialogExit.pos.y+140){
				Asset.getAsset().assetSound.click.play();
				Asset.getAsset().unloadCommon();
				Asset.getAsset().assetSound.dispose();
				Gdx.input.setCatchBackKey(false);
				System.exit(0);
				
			}else if(x>=dialogExit.pos.x+285-dialogExit.offset&&x<=dialogExit.pos.x+370-dialogExit.offset&&
					y>=dialogExit.pos.y+80&&y<=dialogExit.pos.y+140){
				Asset.getAsset().assetSound.click.play();
				dialogExit.isShow=false;
			}		
			return false;
		}

		@Override
		public boolean touchUp(int screenX, int screenY, int pointer, int button) {
			// Same screen-to-world mapping as input.
			pos.x = camera.position.x-400+(screenX*800f/Gdx.graphics.getWidth());
			pos.y= 480-(screenY*480f/Gdx.graphics.getHeight());
			// While the exit dialog is visible, releases do nothing on the menu or activation
			// dialog.
			if(!dialogExit.isVisible){
			// With seasons locked, releasing on any later season opens the activation dialog. Once
			// it is open, its three bands react only until a message has been sent.
			if(!isActive){
				if(!dialogActive.isVisible){
				if(pos.x>=seasonSummer.getX()&&pos.x<=seasonSummer.getX()+seasonSummer.getWidth()&&
						pos.y>=seasonSummer.getY()&&pos.y<=seasonSummer.getY()+seasonSummer.getHeight()){
					dialogActive.setVisible();
				}
				if(pos.x>=seasonAutumn.getX()&&pos.x<=seasonAutumn.getX()+seasonAutumn.getWidth()&&
						pos.y>=seasonAutumn.getY()&&pos.y<=seasonAutumn.getY()+seasonAutumn.getHeight()){
					dialogActive.setVisible();
				}
				if(pos.x>=seasonWinter.getX()&&pos.x<=seasonWinter.getX()+seasonWinter.getWidth()&&
						pos.y>=seasonWinter.getY()&&pos.y<=seasonWinter.getY()+seasonWinter.getHeight()){
					dialogActive.setVisible();
				}
				}else {
					if (!dialogActive.isSend) {
						if (!dialogActive.isShowdk) {
							// First band sends the activation message through game.message and
							// marks the dialog as sent and waiting. No band reacts again until
							// update clears isSend when game.isSuccess arrives.
							if(pos.x>=dialogActive.pos.x+40&&pos.x<=dialogActive.pos.x+150&&pos.y>=dialogActive.pos.y+45&&
									pos.y<=dialogActive.pos.y+115){
								game.message.sendSMS(1, "0900000000", "Active Game");
								dialogActive.isSend = true;
								dialogActive.isWait = true;
							} else if (pos.x>=dialogActive.pos.x+185&&pos.x<=dialogActive.pos.x+300&&pos.y>=dialogActive.pos.y+45&&
									pos.y<=dialogActive.pos.y+115) {
								dialogActive.isShow = false;
							} else if (pos.x>=dialogActive.pos.x+320&&pos.x<=dialogActive.pos.x+500&&pos.y>=dialogActive.pos.y+45&&
									pos.y<=dialogActive.pos.y+115) {
								// Third band opens dieukhoan; while isShowdk is set, only the area
								// around labelbt (x -20 to +40, y -10 to +35) responds, and it
								// closes dieukhoan.
								dialogActive.dieukhoan.setVisible();
								dialogActive.isShowdk = true;
							}
						}else{
							if (pos.x>=dialogActive.dieukhoan.labelbt.getX()-20&&
									pos.x<=dialogActive.dieukhoan.labelbt.getX()+40) {
								if (pos.y>=dialogActive.dieukhoan.labelbt.getY()-10&&pos.y<=dialogActive.dieukhoan.labelbt.getY()+35) {
									
									
									dialogActive.dieukhoan.isShow = false;
									
									dialogActive.isShowdk = false;
								}
							}
							
							
						}
						
						
					}
					}
				
				}
			// Menu taps work only while the activation dialog is hidden. Scales are reset first so
			// no button stays enlarged after the finger lifts.
			if (!dialogActive.isVisible) {
				for(int i = 0;i<10;i++){
					level[i].setScale(1);
					starlevel[i].setScale(1);
					numberlevel[i].setScale(1);
				}
				
			if(!levelchoose){
				
			// The else-if chain acts on the first hit only. Spring is always selectable, while
			// later seasons open the activation dialog unless active. A selection restores the
			// normal frame, switches to the level page and records the season index.
			if(pos.x>=seasonSpring.getX()&&pos.x<=seasonSpring.getX()+seasonSpring.getWidth()&&
					pos.y>=seasonSpring.getY()&&pos.y<=seasonSpring.getY()+seasonSpring.getHeight()){
				seasonSpring.setRegion(Asset.getAsset().getAssetCommon().seasonchoice,0,0,182,143);
				springname.setRegion(Asset.getAsset().getAssetCommon().seasonname,0,0,146,38);
				levelchoose = true;
				seasonchoice=0;
				Asset.getAsset().assetSound.click.play();
			}else if(pos.x>=seasonSummer.getX()&&pos.x<=seasonSummer.getX()+seasonSummer.getWidth()&&
					pos.y>=seasonSummer.getY()&&pos.y<=seasonSummer.getY()+seasonSummer.getHeight()){
				if(!isActive){
					dialogActive.setVisible();
				}else {
				seasonSummer.setRegion(Asset.getAsset().getAssetCommon().seasonchoice,182,0,182,143);
				summername.setRegion(Asset.getAsset().getAssetCommon().seasonname,146,0,146,38);
				levelchoose = true;
				seasonchoice=1;
				Asset.getAsset().assetSound.click.play();
				}
			}else if(pos.x>=seasonAutumn.getX()&&pos.x<=seasonAutumn.getX()+seasonAutumn.getWidth()&&
					pos.y>=seasonAutumn.getY()&&pos.y<=seasonAutumn.getY()+seasonAutumn.getHeight()){
				if(!isActive){
					dialogActive.setVisible();
				}else {
				seasonAutumn.setRegion(Asset.getAsset().getAssetCommon().seasonchoice,364,0,182,143);
				autumnname.setRegion(Asset.getAsset().getAssetCommon().seasonname,292,0,146,38);
				levelchoose = true;
				seasonchoice=2;
				Asset.getAsset().assetSound.click.play();
				}
			}else if(pos.x>=seasonWinter.getX()&&pos.x<=seasonWinter.getX()+seasonWinter.getWidth()&&
					pos.y>=seasonWinter.getY()&&pos.y<=seasonWinter.getY()+seasonWinter.getHeight()){
				if(!isActive){
					dialogActive.setVisible();
				}else {
				seasonWinter.setRegion(Asset.getAsset().getAssetCommon().seasonchoice,546,0,182,143);
				wintername.setRegion(Asset.getAsset().getAssetCommon().seasonname,438,0,146,38);
				levelchoose = true;
				seasonchoice=3;
				Asset.getAsset().assetSound.click.play();
				}
			}else if(pos.x>=music.getX()&&pos.x<=music.getX()+music.getWidth()&&pos.y>=music.getY()&&pos.y<=music.getY()+music.getHeight()){
				Asset.getAsset().assetSound.click.play();
				// Flips the stored preference and saves it immediately; update redraws the icon
				// and starts or stops the music when it next syncs at x 400.
				if (MoorhuhnGamePreferences.instance.music) {
					MoorhuhnGamePreferences.instance.music=false;
					MoorhuhnGamePreferences.instance.save();
				}else{
					MoorhuhnGamePreferences.instance.music=true;
					MoorhuhnGamePreferences.instance.save();
				}
				music.setScale(1);
			}else if(pos.x>=sound.getX()&&pos.x<=sound.getX()+sound.getWidth()&&pos.y>=sound.getY()&&pos.y<=sound.getY()+sound.getHeight()){
				Asset.getAsset().assetSound.click.play();
				if (MoorhuhnGamePreferences.instance.sound) {
					MoorhuhnGamePreferences.instance.sound=false;
					MoorhuhnGamePreferences.instance.save();
				}else{
					MoorhuhnGamePreferences.instance.sound=true;
					MoorhuhnGamePreferences.instance.save();
				}
				sound.setScale(1);
			}
			}else{
				pos.x = camera.position.x-400+(screenX*800f/Gdx.graphics.getWidth());
				pos.y= 480-(screenY*480f/Gdx.graphics.getHeight());
				for(int i = 0;i<10;i++){
					if(pos.x>=level[i].getX()&&pos.x<=level[i].getX()+level[i].getWidth()&&pos.y>=level[i].getY()&&
							pos.y<=level[i].getY()+level[i].getHeight()){
						Asset.getAsset().assetSound.click.play();
						// Only buttons below the reached-level count start play; tapping an
						// unreached one only plays the click. The level is passed to LoadingScreen
						// as a 1-based number.
						if (i<MoorhuhnGamePreferences.instance.level[seasonchoice]) {
							if(MoorhuhnGamePreferences.instance.music){
								// Menu music is stopped before switching screens, only if the
								// preference had it playing.
								Asset.getAsset().assetSound.music_menu.stop();
							}
							game.setScreen(new LoadingScreen(game, seasonchoice, i+1));
							
		
						}
						
						
					}
				}
				// The arrow returns to the season page and sets seasonchoice to 5.
				if(pos.x>=arrow.getX()&&pos.x<=arrow.getX()+arrow.getWidth()&&pos.y>=arrow.getY()&&pos.y<=arrow.getY()+arrow.getHeight()){
					Asset.getAsset().assetSound.click.play();
					levelchoose = false;
					seasonchoice=5;
				}

					
			}
		}
			}
			return false;
		}

		@Override
		public boolean touchDragged(int screenX, int screenY, int pointer) {
			// Dragging up (screenY falling) raises scrollY by 1.5 times the pixel change; moving
			// from y 300 to 280 adds 30. Storing the new y makes each step relative.
			dialogActive.dieukhoan.scroll.setScrollY(dialogActive.dieukhoan.scroll.getScrollY()+(dialogActive.dieukhoan.y-screenY)*1.5f);
			dialogActive.dieukhoan.y = screenY;
			return false;
		}

		@Override
		public boolean mouseMoved(int screenX, int screenY) {
			return false;
		}

		@Override
		public boolean scrolled(float amountX, float amountY) {
			return false;
		}
		
	}

}
