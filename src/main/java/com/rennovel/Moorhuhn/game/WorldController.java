/*
 * Runs one level's game loop. The constructor installs HandleInput as the input processor, builds
 * the Season, the game-over panel and the season controller matching the season number, and starts
 * looping music when sound is on. update runs each frame and handles only the first of these that
 * applies: the exit dialog, the info dialog, live play while time is positive, or the end-of-round
 * flow. The end-of-round flow saves scores, unlocks levels, offers buy-time, shows tips and drives
 * the game-over panel. HandleInput turns touches and keys into changes on the same shared state.
 */
package com.rennovel.Moorhuhn.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.rennovel.Moorhuhn.Controller.AutumnController;
import com.rennovel.Moorhuhn.Controller.SpringController;
import com.rennovel.Moorhuhn.Controller.SummerController;
import com.rennovel.Moorhuhn.Controller.WinterController;
import com.rennovel.Moorhuhn.MainGame;
import com.rennovel.Moorhuhn.Object.GameOver;
import com.rennovel.Moorhuhn.Object.Score;
import com.rennovel.Moorhuhn.Object.Tip;
import com.rennovel.Moorhuhn.until.CameraHelper;
import com.rennovel.Moorhuhn.until.MoorhuhnGamePreferences;
import com.rennovel.screen.GameScreen;
import com.rennovel.screen.StageScreen;

public class WorldController {
	public Season season;
	public GameOver gameoverScreen;
	public SpringController springController;
	public SummerController summerController;
	public AutumnController autumnController;
	public WinterController winterController;
	public Tip tip;
	private MainGame game;
	public float stateTime = 0f;
	/**
	 * Seconds left in the round; static, so every instance shares it, and it is set from outside
	 * through setTime.
	 */
	public static int time;
	public CameraHelper cameraHelper;
	
	public WorldController(MainGame game,int _season,int _level){
		Gdx.input.setInputProcessor(new HandleInput());
		this.game=game;
		season= new Season(_season,_level);
		cameraHelper = new CameraHelper();
		gameoverScreen = new GameOver(season.season,season.level);
		// Only this season's controller is created, and update later dispatches on season.season,
		// so the two must agree.
		if(_season==0){
			springController = new SpringController(season,cameraHelper);
		}
		
		else if(_season==1){
			summerController = new SummerController(season,cameraHelper);
		}
		
		else if(_season==2){
			autumnController = new AutumnController(season,cameraHelper);
		}
		
		else if(_season==3){
			winterController = new WinterController(season,cameraHelper);
		}
		
		
		Score.instance.setScoreLevel(_season, _level);
		season.dialogInfo.setLevel(_level);
		tip = new Tip(_season);
		
		if(MoorhuhnGamePreferences.instance.sound)
			{Asset.getAsset().assetSound.background_huhn.setLooping(true);Asset.getAsset().assetSound.background_huhn.play();}
	}

	public void setTime(int _time){
		time=_time;
	}
	
	
	public void update(float deltaTime){
	
		
		if(season.dialogExit.isVisible){
			season.dialogExit.update();
		}
		
		
		else if(season.dialogInfo.isVisible){
			season.dialogInfo.update(deltaTime);
		}
		
		else if(time>0){
			if(season.dialogBuytime.isVisible){
				if(game.isSuccess){
					season.dialogBuytime.isSetVisible=false;
					season.dialogBuytime.isVisible = false;
					game.isSuccess = false;
					gameoverScreen.isChange = true;
					season.dialogBuytime.timewait = 0;
				}
			}
			else {
				if(Gdx.input.justTouched()){
					// Maps raw screen pixels to the 800 by 480 virtual space with y pointing up;
					// on a 1600 by 960 screen a touch at (400, 240) maps to (200, 360).
					tip.input(Gdx.input.getX()*800f/Gdx.graphics.getWidth(),480f-Gdx.input.getY()*480f/Gdx.graphics.getHeight());
				}
				tip.updateTipIcon();
				// An open tip pauses play: buttons, clock, notice and controller update only while
				// no tip is visible.
				if(tip.isVisible){
					tip.update();
				}
				else{				
					season.button.update();
					updateTime(deltaTime);
					season.notice.update();
					if(season.season==0){
						springController.update(deltaTime);
						Score.instance.update(springController.getScore());
					}
					
					else if(season.season==1){
						summerController.update(deltaTime);
						Score.instance.update(summerController.getScore());
					}
					
					else if(season.season==2){
						autumnController.update(deltaTime);
						Score.instance.update(autumnController.getScore());
					}
					
					else if(season.season==3){
						winterController.update(deltaTime);
						Score.instance.update(winterController.getScore());
					}
				}	
			}

		}
		else {
			Asset.getAsset().assetSound.stop();
			// highscore is indexed by season, then by level-1, since levels start at 1.
			if(Score.instance.score>MoorhuhnGamePreferences.instance.highscore[season.season][season.level-1]){ 
				MoorhuhnGamePreferences.instance.highscore[season.season][season.level-1]=Score.instance.score;
				MoorhuhnGamePreferences.instance.save();
			}
			if(Score.instance.checkPassLevel(Score.instance.score)){
				// Unlocks the next level only when this is the season's highest unlocked level and
				// below 10, so replaying an older level changes nothing.
				if(season.level==MoorhuhnGamePreferences.instance.level[season.season] && season.level<10){
					MoorhuhnGamePreferences.instance.level[season.season]=season.level+1;
					MoorhuhnGamePreferences.instance.save();
				}
				gameoverScreen.isFail=false;
				gameoverScreen.update(deltaTime);
				// isInterstitialShown limits the interstitial to one showing per round; the touch
				// handlers clear it when leaving the game-over panel.
				if(!gameoverScreen.isInterstitialShown){
					game.message.showInterstitial();
					gameoverScreen.isInterstitialShown = true;
				}
			}
			else {
				// isSetVisible makes the buy-time offer open only once per failed round, and only
				// when payments are enabled.
				if(game.paymentEnable && !season.dialogBuytime.isSetVisible){season.dialogBuytime.setVisible();season.dialogBuytime.isSetVisible=true;}
				if(season.dialogBuytime.isVisible){
					
					season.dialogBuytime.update();
				}
				else if(time<=0){
					if(!gameoverScreen.isInterstitialShown){
						game.message.showInterstitial();
						gameoverScreen.isInterstitialShown = true;						
					}
					gameoverScreen.isFail=true;
					// Before the failure panel appears, tip.time counts down with the frame delta
					// while the season's tip shows. Spring level 1 skips this by zeroing tip.time,
					// and once tip.time runs out the game-over panel updates instead.
					if(tip.time>0){
						tip.time -= Gdx.graphics.getDeltaTime();
						if(season.season==0){
							if(season.level==1){tip.time=0;}
							else if(!tip.tipSpring.isVisible){tip.setTipVisible(season.level);}
							else {tip.tipSpring.update();}
							
						}
						else if(season.season==1){
							if(!tip.tipSummer.isVisible){tip.setTipVisible(season.level);}
							else {tip.tipSummer.update();}
							
						}
						else if(season.season==2){
							if(!tip.tipAutumn.isVisible){tip.setTipVisible(season.level);}
							else {tip.tipAutumn.update();}
							
						}
						else if(season.season==3){
							if(!tip.tipWinter.isVisible){tip.setTipVisible(season.level);}
							else {tip.tipWinter.update();}
							
						}	
					}
					else{gameoverScreen.update(deltaTime);}
				}
			}

		}
	}
	
	private void updateTime(float deltaTime){
		// Uses Gdx.graphics' delta rather than the deltaTime argument, and ticks once per
		// accumulated second. Resetting stateTime to zero drops any excess over one second.
		stateTime+=Gdx.graphics.getDeltaTime();
		if(stateTime>=1.0f){
			time--;
			// Plays the warning sound on every tick that leaves fewer than 10 seconds.
			if(time<10){Asset.getAsset().assetSound.time_running_out.play();}
			stateTime=0f;
			// In winter level 6, while the snow effect runs, the clock is pinned at snow.timeStart
			// and realTime drops by one per tick. Once timeStart minus realTime reaches
			// timeLength, the effect stops.
			if(season.season==3 && season.level==6){
				if(season.winterSeason.layer1.snow.isStart){
					time=season.winterSeason.layer1.snow.timeStart;
					season.winterSeason.layer1.snow.realTime--;
					if(season.winterSeason.layer1.snow.timeStart-season.winterSeason.layer1.snow.realTime>=season.winterSeason.layer1.snow.timeLength){
						season.winterSeason.layer1.snow.isStart=false;
					}
				}
			}
		}
	}

	
	public class HandleInput implements InputProcessor{

		@Override
		public boolean keyDown(int keycode) {
			
			return false;
		}

		@Override
		public boolean keyUp(int keycode) {
			// Back or Q opens the exit dialog when it is hidden and otherwise clears its isShow
			// flag; T opens the tip.
			if(keycode==Keys.BACK || keycode==Keys.Q){
				if(!season.dialogExit.isVisible){season.dialogExit.setVisible();}
				else if(season.dialogExit.isVisible){season.dialogExit.isShow=false;}
				else if(tip.isVisible){tip.isVisible=false;}
				else{
					Asset.getAsset().unloadSeason(season.season);
					game.setScreen(new StageScreen(game));
				}
			}
			else if(keycode==Keys.T){
				tip.setVisible();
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
			// Records the press position so touchDragged can scroll the dieukhoan panel by the
			// drag distance.
			season.dialogBuytime.dieukhoan.y=screenY;
			return false;
		}

		@Override
		public boolean touchUp(int screenX, int screenY, int pointer, int button) {
			if(season.button.stateButton){
				season.button.isTouchL=false;
				season.button.isTouchR=false;
			}
			
			float x=Gdx.input.getX()*800f/Gdx.graphics.getWidth();
			float y=480f-Gdx.input.getY()*480f/Gdx.graphics.getHeight();
			if(season.dialogExit.isVisible){
				// Hit boxes are offsets from the dialog's position in virtual coordinates. This
				// one unloads the season's assets and stops all sounds before switching to the
				// stage screen.
				if(x>=season.dialogExit.pos.x+130 && x<=season.dialogExit.pos.x +230 && y>=season.dialogExit.pos.y+80 && y<=season.dialogExit.pos.y+140){
					
					Asset.getAsset().assetSound.click.play();
					Asset.getAsset().unloadSeason(season.season);
					Asset.getAsset().assetSound.background_huhn.stop();
					Asset.getAsset().assetSound.stop();
					game.setScreen(new StageScreen(game));
					
				}
				else if(x>=season.dialogExit.pos.x+285 && x<=season.dialogExit.pos.x +370 && y>=season.dialogExit.pos.y+80 && y<=season.dialogExit.pos.y+140){
					
					Asset.getAsset().assetSound.click.play();
					season.dialogExit.isShow=false;
				}
				
			}
			else if(season.dialogBuytime.isVisible){
				if(!season.dialogBuytime.dieukhoan.isVisible){
					// isSend blocks a second send from the same dialog; sending also sets isWait.
					if(!season.dialogBuytime.isSend){
						if(x>=season.dialogBuytime.pos.x+40 && x<=season.dialogBuytime.pos.x +150 && y>=season.dialogBuytime.pos.y+45 && y<=season.dialogBuytime.pos.y+115){
							
							game.message.sendSMS(2, "0900000000", "Buy Time :   Season : "+season.season+"  Level : "+season.level);
							season.dialogBuytime.isSend=true;
							season.dialogBuytime.isWait = true;
						}
						else if(x>=season.dialogBuytime.pos.x+185 && x<=season.dialogBuytime.pos.x +300 && y>=season.dialogBuytime.pos.y+45 && y<=season.dialogBuytime.pos.y+115){
							
							season.dialogBuytime.isShow=false;
						}
						else if(x>=season.dialogBuytime.pos.x+320 && x<=season.dialogBuytime.pos.x +500 && y>=season.dialogBuytime.pos.y+45 && y<=season.dialogBuytime.pos.y+115){
							
							season.dialogBuytime.dieukhoan.setVisible();
						}
					}
				}
				else{
					// While the dieukhoan panel is open, only its close area around labelbt
					// responds.
					if(x>=season.dialogBuytime.dieukhoan.labelbt.getX()-20 && x<=season.dialogBuytime.dieukhoan.labelbt.getX() +40 && y>=season.dialogBuytime.dieukhoan.labelbt.getY()-10 && y<=season.dialogBuytime.dieukhoan.labelbt.getY()+35){
						
						season.dialogBuytime.dieukhoan.isShow=false;
					}
				}
				
	
			}

			else if(time==0){
				
				// Game-over buttons are tested against their own sprite bounds, and only when time
				// is exactly zero.
				if(x>=gameoverScreen.buttonList.getX() && x<=(gameoverScreen.buttonList.getX()+gameoverScreen.buttonList.getWidth()) && y>=gameoverScreen.buttonList.getY() && y<=(gameoverScreen.buttonList.getY()+gameoverScreen.buttonList.getHeight())){
					
					Asset.getAsset().assetSound.click.play();
					// The stage screen is set to this season and updated before the season's
					// assets are unloaded.
					StageScreen st = new StageScreen(game);
					st.setStage(true, season.season);
					st.update();
					
					Asset.getAsset().unloadSeason(season.season);
					game.setScreen(st);
					gameoverScreen.isInterstitialShown = false;
				}

				
				else if(x>=gameoverScreen.buttonReplay.getX() && x<=(gameoverScreen.buttonReplay.getX()+gameoverScreen.buttonReplay.getWidth()        )  && y>=gameoverScreen.buttonReplay.getY() && y<=(gameoverScreen.buttonReplay.getY()+gameoverScreen.buttonReplay.getHeight() )){
					
					Asset.getAsset().assetSound.click.play();
					game.setScreen(new GameScreen(game,season.season,season.level));
					gameoverScreen.isInterstitialShown = false;
				}
				
				
				else if(!gameoverScreen.isFail && season.level<10 && x>=gameoverScreen.buttonNext.getX() && x<=(gameoverScreen.buttonNext.getX()+gameoverScreen.buttonNext.getWidth())  && y>=gameoverScreen.buttonNext.getY() && y<=(gameoverScreen.buttonNext.getY()+gameoverScreen.buttonNext.getHeight() )){
					
					Asset.getAsset().assetSound.click.play();
					game.setScreen(new GameScreen(game,season.season,season.level+1));
					gameoverScreen.isInterstitialShown = false;
				}
				
				// Any touch on the game-over panel resets all three button scales to 1.
				gameoverScreen.buttonList.setScale(1.0f);
				gameoverScreen.buttonNext.setScale(1.0f);
				gameoverScreen.buttonReplay.setScale(1.0f);
			}
			return false;
		}

		@Override
		public boolean touchDragged(int screenX, int screenY, int pointer) {
			// Scrolls by 1.5 times the movement since the last event; dragging up from screenY 300
			// to 280 adds 30 to scrollY.
			season.dialogBuytime.dieukhoan.scroll.setScrollY(season.dialogBuytime.dieukhoan.scroll.getScrollY()+(season.dialogBuytime.dieukhoan.y-screenY)*1.5f);
			season.dialogBuytime.dieukhoan.y=screenY;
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
