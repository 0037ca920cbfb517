/*
 * Runs a per-season tip collection: a pulsing icon near the top-right corner opens a sliding grid
 * of numbered slots, and slots unlocked in MoorhuhnGamePreferences animate and can be tapped to
 * open that tip in the season's own detail object. The season number picks the slot count and
 * creates at most one of four detail objects, so the methods branch on season. setTipVisible
 * unlocks and shows a tip for a score and saves preferences at once. The flags isVisible, isMove
 * and isMoveUp hold the panel state: input sets them, updateTipchoice moves pos toward the target
 * they select and lays out the slots, and update closes the panel when the open detail slides out.
 * stateTime, advanced only by updateTipIcon, drives both the icon and the unlocked slot
 * animations.
 */
package com.rennovel.Moorhuhn.Object;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.rennovel.Moorhuhn.Object.SeasonAutumn.TipAutumn;
import com.rennovel.Moorhuhn.Object.SeasonSpring.TipSpring;
import com.rennovel.Moorhuhn.Object.SeasonSummer.TipSummer;
import com.rennovel.Moorhuhn.Object.SeasonWinter.TipWinter;
import com.rennovel.Moorhuhn.game.Asset;
import com.rennovel.Moorhuhn.until.MoorhuhnGamePreferences;

/**
 * At most one detail object is created, the one matching season; each season branch below touches
 * only its own field, and the others stay null.
 */
public class Tip {
	/**
	 * 0 spring, 1 summer, 2 autumn, 3 winter by the branches below; any other value creates no
	 * detail object and leaves max at 0, so the grid has no slots.
	 */
	private int season;
	public TipSpring tipSpring;
	public TipSummer tipSummer;
	public TipAutumn tipAutumn;
	public TipWinter tipWinter;
	private Sprite backgroundTipcollection;
	private Sprite background;
	private Animation<TextureRegion> hintAnimation;
	private TextureRegion hintRegion;
	/**
	 * Full width of the digit strip, which holds ten cells side by side; numberheight is half the
	 * strip's height because the strip stacks an unlocked row over a locked row.
	 */
	private int numberwidth;
	private int numberheight;
	private TextureRegion numberunlock;
	private TextureRegion numberlock;
	private Sprite close;
	/**
	 * Seconds accumulated by updateTipIcon; the icon and every unlocked slot read their animation
	 * frame from it.
	 */
	private float stateTime;
	/**
	 * Slot count for the season, also the length of hint and the bound of every slot loop, which
	 * indexes the season's preference array from 0 to max-1.
	 */
	public int max ;
	private Sprite tipicon;
	/**
	 * True while a tapped tip is open: the grid slides off to the left and input sends taps to the
	 * detail object's arrow and close buttons.
	 */
	public boolean isMove ;
	/**
	 * Set by the grid's close button; updateTipchoice then lifts the panel until it is above the
	 * top and clears isVisible.
	 */
	public boolean isMoveUp;
	/**
	 * Whether the grid panel is open; render draws the backdrop, grid and detail only while it is
	 * true.
	 */
	public boolean isVisible;
	public float time ;
	
	private Sprite hint[];
	
	/**
	 * Bottom-left corner of the grid panel in the 800 by 480 layout; updateTipchoice moves it and
	 * places the close button and slots relative to it.
	 */
	private Vector2 pos ;
	
	public Tip(int season) {
		this.season = season;
		time = 7;
		// Each branch fixes the slot count, passes the season's entry of level to the detail
		// object and then hides it; spring and summer also save preferences here.
		if(season == 0 ) {
			max= 6;
			tipSpring = new TipSpring();
			tipSpring.updateTipVisible(MoorhuhnGamePreferences.instance.level[0]);
			MoorhuhnGamePreferences.instance.save();
			tipSpring.isVisible = false;
		}
		else if (season == 1) {
			max = 12;
			tipSummer = new TipSummer();
			tipSummer.updateTipSummer(MoorhuhnGamePreferences.instance.level[1]);
			MoorhuhnGamePreferences.instance.save();
			tipSummer.isVisible = false;
		} 
		else if (season == 2) {
			max = 10;
			tipAutumn = new TipAutumn();
			tipAutumn.updateTipVisible(MoorhuhnGamePreferences.instance.level[2]);
			tipAutumn.isVisible = false;
		} 
		else if (season == 3) {
			max = 10;
			tipWinter= new TipWinter();
			tipWinter.updateTipVisible(MoorhuhnGamePreferences.instance.level[3]);
			tipWinter.isVisible = false;
		} 
		backgroundTipcollection= new Sprite(Asset.getAsset().getAssetCommon().tipcollection);
		
		background = new Sprite(Asset.getAsset().getAssetCommon().tipbackground);
		hintAnimation= Asset.getAsset().getAssetCommon().hintselectAnimation;
		hintRegion= Asset.getAsset().getAssetCommon().hintselectRegion;
		numberwidth = Asset.getAsset().getAssetCommon().numbertip.getRegionWidth();
		// Example: a strip 200 by 60 gives cells 20 wide and two rows 30 tall; numberunlock is the
		// row starting at y 0, numberlock the row below it.
		numberheight = Asset.getAsset().getAssetCommon().numbertip.getRegionHeight()/2;
		numberunlock = new TextureRegion(Asset.getAsset().getAssetCommon().numbertip, 0, 0, numberwidth,numberheight );
		numberlock = new TextureRegion(Asset.getAsset().getAssetCommon().numbertip, 0, numberheight, numberwidth,numberheight );
		
		
		
		close = new Sprite(Asset.getAsset().getAssetCommon().cancel);
		close.setScale(1.2f);
		// The icon starts on animation frame 0; updateTipIcon replaces the frame as stateTime
		// grows.
		tipicon = new Sprite(hintAnimation.getKeyFrame(0));
		tipicon.setScale(0.9f);
		// Anchored to the right edge of the 800 wide layout, 55 below the top.
		tipicon.setPosition(800-tipicon.getWidth(), 480-tipicon.getHeight()-55);
		
		// Every slot starts on the static region; updateTipchoice swaps in animation frames for
		// unlocked ones.
		hint = new Sprite[max];
		
		for( int i =0;i<max;i++) {
			
			hint[i] = new Sprite(hintRegion);
		}
		// With the bottom edge at 480 plus half the panel height, the panel starts wholly above
		// the top of the layout, so opening it slides it down into view.
		pos= new Vector2(400-backgroundTipcollection.getWidth()/2,480+backgroundTipcollection.getHeight()/2);// pos vi tri ban dau ve phia sau man hinh
		// Alpha 0.9 keeps the enlarged backdrop nearly opaque over the scene behind the panel.
		background.setColor(background.getColor().a, background.getColor().b, background.getColor().g, 0.9f);
		background.setPosition(0, 0);
		background.setScale(3);
		// This placement only holds until the first updateTipchoice call, which repositions the
		// close button from pos on every call with its own offsets.
		close.setPosition(pos.x+backgroundTipcollection.getWidth()-close.getWidth()-65, pos.y+backgroundTipcollection.getHeight()-100);
	}
	/**
	 * Called when the icon is tapped: puts the panel back above the screen, clears both motion
	 * flags so updateTipchoice slides it down to the centre, and hides any open detail.
	 */
	public void setVisible() {
		pos.set(400-backgroundTipcollection.getWidth()/2,480+backgroundTipcollection.getHeight()/2);
		isVisible = true;
		isMove = false;
		isMoveUp = false;
		if(season == 0 ) {
			tipSpring.isVisible = false;
		}
		else if (season == 1) {
			tipSummer.isVisible = false;
		} 
		else if (season == 2) {
			tipAutumn.isVisible = false;
		} 
		else if (season == 3) {
			tipWinter.isVisible = false;
		} 
		
	}
	/**
	 * Maps a score to one tip of the current season, shows it in the detail object and marks it
	 * unlocked in preferences, saving at once; tip n is stored at index n-1. Scores with no case
	 * do nothing, such as 0 or 11 in any season and 1 in spring. Several scores share a tip, for
	 * example spring scores 6 and 7 both give tip 5.
	 */
	public void setTipVisible( int score) {
		
		if(season == 0 ) {
			switch(score) {
			case 2:{
				tipSpring.setVisible(1);
				MoorhuhnGamePreferences.instance.tipSpring[0]= true;
				MoorhuhnGamePreferences.instance.save();
				break;
			}
			case 3:{
				tipSpring.setVisible(2);
				MoorhuhnGamePreferences.instance.tipSpring[1]= true;
				MoorhuhnGamePreferences.instance.save();
				break;
			}
			case 4:{
				tipSpring.setVisible(3);
				MoorhuhnGamePreferences.instance.tipSpring[2]= true;
				MoorhuhnGamePreferences.instance.save();
				break;
			}	
			case 5:{
				tipSpring.setVisible(4);
				MoorhuhnGamePreferences.instance.tipSpring[3]= true;
				MoorhuhnGamePreferences.instance.save();
				break;
			}
			case 6:{
				tipSpring.setVisible(5);
				MoorhuhnGamePreferences.instance.tipSpring[4]= true;
				MoorhuhnGamePreferences.instance.save();
				break;
			}
			case 7:{
				tipSpring.setVisible(5);
				MoorhuhnGamePreferences.instance.tipSpring[4]= true;
				MoorhuhnGamePreferences.instance.save();
				break;
			}
			case 8:{
				tipSpring.setVisible(6);
				MoorhuhnGamePreferences.instance.tipSpring[5]= true;
				MoorhuhnGamePreferences.instance.save();
				break;
			}
			case 9:{
				tipSpring.setVisible(6);
				MoorhuhnGamePreferences.instance.tipSpring[5]= true;
				MoorhuhnGamePreferences.instance.save();
				break;
			}
			case 10:{
				tipSpring.setVisible(6);
				MoorhuhnGamePreferences.instance.tipSpring[5]= true;
				MoorhuhnGamePreferences.instance.save();
				break;
			}
			
		}
		}
		else if (season == 1) {
			switch(score) {
			case 1:{
				// The number from Asset.getRandom both picks the tip shown and the preference
				// index i-1, so the shown tip and the stored flag agree.
				int i = Asset.getRandom(1, 2);
				tipSummer.setVisible(i);
				MoorhuhnGamePreferences.instance.tipSummer[i-1]= true;
				MoorhuhnGamePreferences.instance.save();
				break;
			}
			case 2:{
				tipSummer.setVisible(3);
				MoorhuhnGamePreferences.instance.tipSummer[2]= true;
				MoorhuhnGamePreferences.instance.save();
				break;
			}
			case 3:{
				int i = Asset.getRandom(4, 6);
				tipSummer.setVisible(i);
				MoorhuhnGamePreferences.instance.tipSummer[i-1]= true;
				MoorhuhnGamePreferences.instance.save();
				break;
			}	
			case 4:{
				tipSummer.setVisible(7);
				MoorhuhnGamePreferences.instance.tipSummer[6]= true;
				MoorhuhnGamePreferences.instance.save();
				break;
			}
			case 5:{
				tipSummer.setVisible(8);
				MoorhuhnGamePreferences.instance.tipSummer[7]= true;
				MoorhuhnGamePreferences.instance.save();
				break;
			}
			case 6:{
				tipSummer.setVisible(9);
				MoorhuhnGamePreferences.instance.tipSummer[8]= true;
				MoorhuhnGamePreferences.instance.save();
				break;
			}
			case 7:{
				tipSummer.setVisible(10);
				MoorhuhnGamePreferences.instance.tipSummer[9]= true;
				MoorhuhnGamePreferences.instance.save();
				break;
			}
			case 8:{
				tipSummer.setVisible(11);
				MoorhuhnGamePreferences.instance.tipSummer[10]= true;
				MoorhuhnGamePreferences.instance.save();
				break;
			}
			case 9:{
				tipSummer.setVisible(12);
				MoorhuhnGamePreferences.instance.tipSummer[11]= true;
				MoorhuhnGamePreferences.instance.save();
				break;
			}
			case 10:{
				tipSummer.setVisible(12);
				break;
			}
			
		}
		} 
		else if (season == 2) {
			switch(score) {
			case 1:{
				tipAutumn.setVisible(1);
				MoorhuhnGamePreferences.instance.tipAutumn[0]= true;
				MoorhuhnGamePreferences.instance.save();
				break;
			}
			case 2:{
				int i = Asset.getRandom(2, 3);
				tipAutumn.setVisible(i);
				MoorhuhnGamePreferences.instance.tipAutumn[i-1]= true;
				MoorhuhnGamePreferences.instance.save();
				break;
			}
			case 3:{
				tipAutumn.setVisible(4);
				MoorhuhnGamePreferences.instance.tipAutumn[4-1]= true;
				MoorhuhnGamePreferences.instance.save();
				break;
			}	
			case 4:{
				tipAutumn.setVisible(5);
				MoorhuhnGamePreferences.instance.tipAutumn[4]= true;
				MoorhuhnGamePreferences.instance.save();
				break;
			}
			case 5:{
				int i = Asset.getRandom(6, 7);
				tipAutumn.setVisible(i);
				MoorhuhnGamePreferences.instance.tipAutumn[i-1]= true;
				MoorhuhnGamePreferences.instance.save();
				break;
			}
			case 6:{
				tipAutumn.setVisible(8);
				MoorhuhnGamePreferences.instance.tipAutumn[7]= true;
				MoorhuhnGamePreferences.instance.save();
				break;
			}
			case 7:{
				tipAutumn.setVisible(8);
				MoorhuhnGamePreferences.instance.tipAutumn[7]= true;
				MoorhuhnGamePreferences.instance.save();
				break;
			}
			case 8:{
				int i = Asset.getRandom(9, 10);
				tipAutumn.setVisible(i);
				MoorhuhnGamePreferences.instance.tipAutumn[i-1]= true;
				MoorhuhnGamePreferences.instance.save();
				break;
			}
			case 9:{
				tipAutumn.setVisible(10);
				MoorhuhnGamePreferences.instance.tipAutumn[9]= true;
				MoorhuhnGamePreferences.instance.save();
				break;
			}
			case 10:{
				tipAutumn.setVisible(10);
				MoorhuhnGamePreferences.instance.tipAutumn[9]= true;
				MoorhuhnGamePreferences.instance.save();
				break;
			}
			
		}
		} 
		else if (season == 3) {
			switch(score) {
			case 1:{
				int i = Asset.getRandom(1, 2);
				tipWinter.setVisible(i);
				MoorhuhnGamePreferences.instance.tipWinter[i-1]= true;
				MoorhuhnGamePreferences.instance.save();
				break;
			}
			case 2:{
				int i = Asset.getRandom(1, 2);
				tipWinter.setVisible(i);
				MoorhuhnGamePreferences.instance.tipWinter[i-1]= true;
				MoorhuhnGamePreferences.instance.save();
				break;
			}
			case 3:{
				tipWinter.setVisible(3);
				MoorhuhnGamePreferences.instance.tipWinter[2]= true;
				MoorhuhnGamePreferences.instance.save();
				break;
			}	
			case 4:{
				tipWinter.setVisible(4);
				MoorhuhnGamePreferences.instance.tipWinter[3]= true;
				MoorhuhnGamePreferences.instance.save();
				break;
			}
			case 5:{
				int i = Asset.getRandom(5, 7);
				tipWinter.setVisible(i);
				MoorhuhnGamePreferences.instance.tipWinter[i-1]= true;
				MoorhuhnGamePreferences.instance.save();
				break;
			}
			case 6:{
				tipWinter.setVisible(8);
				MoorhuhnGamePreferences.instance.tipWinter[7]= true;
				MoorhuhnGamePreferences.instance.save();
				break;
			}
			case 7:{
				tipWinter.setVisible(9);
				MoorhuhnGamePreferences.instance.tipWinter[8]= true;
				MoorhuhnGamePreferences.instance.save();
				break;
			}
			case 8:{
				tipWinter.setVisible(10);
				MoorhuhnGamePreferences.instance.tipWinter[9]= true;
				MoorhuhnGamePreferences.instance.save();
				break;
			}
			case 9:{
				tipWinter.setVisible(10);
				MoorhuhnGamePreferences.instance.tipWinter[9]= true;
				MoorhuhnGamePreferences.instance.save();
				break;
			}
			case 10:{
				tipWinter.setVisible(10);
				MoorhuhnGamePreferences.instance.tipWinter[9]= true;
				MoorhuhnGamePreferences.instance.save();
				break;
			}
			
		}
		} 
		
	}
	/**
	 * Advances stateTime by the frame delta and sets the icon's frame; the grid reads the same
	 * stateTime, so unlocked slots only animate while this is called each frame.
	 */
	public void updateTipIcon() {
		stateTime+= Gdx.graphics.getDeltaTime();
		tipicon.setRegion(hintAnimation.getKeyFrame(stateTime));
		
	}
	/**
	 * Runs the grid's motion first, then the detail object's update. When the detail is sliding
	 * out after its close was tapped and its pos.x reaches 480, the whole panel closes and the
	 * detail's move flag is cleared so this happens once.
	 */
	public void update() {
		updateTipchoice(); 
		if(season == 0 ) {
			tipSpring.update();
			if(tipSpring.isMove) {
				if(tipSpring.pos.x >= 480) {
					isVisible = false;
					tipSpring.isMove = false;
				}
			}
		}
		else if (season == 1) {
			tipSummer.update();
			if(tipSummer.isMove) {
				if(tipSummer.pos.x >= 480) {
					isVisible = false;
					tipSummer.isMove = false;
				}
			}
		} 
		else if (season == 2) {
			tipAutumn.update();
			if(tipAutumn.isMove) {
				if(tipAutumn.pos.x >= 480) {
					isVisible = false;
					tipAutumn.isMove = false;
				}
			}
		} 
		else if (season == 3) {
			tipWinter.update();
			if(tipWinter.isMove) {
				if(tipWinter.pos.x >= 480) {
					isVisible = false;
					tipWinter.isMove = false;
				}
			}
		} 
		
		
	}
	/**
	 * Moves pos 30 units per call toward a target chosen by the flags, snapping onto it instead of
	 * passing it. With a panel 300 tall, y starts at 630 and rests at 240 - 150 - 30 = 60, reached
	 * after 19 calls.
	 */
	private void updateTipchoice()
	{
 
		if(isVisible) {
			if(!isMoveUp) {
				// The resting y centres the panel vertically in the 480 layout, then lowers it 30
				// more.
				if(pos.y > 240-backgroundTipcollection.getHeight()/2-30) pos.y -= 30;
				else pos.y = 240-backgroundTipcollection.getHeight()/2-30;
				
				// While a tip is open the panel heads to x = -400 - w/2, centred one screen width
				// left of the layout centre and out of view; otherwise it returns to x = 400 -
				// w/2, centred.
				if(isMove) {
					if(pos.x > -400-backgroundTipcollection.getWidth()/2) pos.x -= 30;
					else  pos.x = -400-backgroundTipcollection.getWidth()/2;
				}
				else {
					if(pos.x < 400-backgroundTipcollection.getWidth()/2) pos.x += 30;
					else  pos.x = 400-backgroundTipcollection.getWidth()/2;
				}
			}
			else {
				// Closing: rise to the spot setVisible starts from, half a panel above the top,
				// then hide the panel.
				if(pos.y < backgroundTipcollection.getHeight()/2+480) pos.y += 30;
				else {
					pos.y = 480+backgroundTipcollection.getHeight()/2;
					isVisible = false;
				}
			}
			
		}
		// Placement below runs on every call, even while hidden, so the sprites always follow pos.
		backgroundTipcollection.setPosition(pos.x, pos.y);
		close.setPosition(pos.x+backgroundTipcollection.getWidth()-close.getWidth()-55, pos.y+backgroundTipcollection.getHeight()-93);
		// Four columns each a quarter of the panel width, rows 50 above, 30 below and 110 below
		// the panel's middle. With a panel 400 wide, slot 5 falls in the second row, second
		// column, at x = pos.x + 100 + 50.
		for(int i =0;i<max;i++) {
			if(i < 4 )
				hint[i].setPosition(pos.x+i*backgroundTipcollection.getWidth()/4+50, pos.y+backgroundTipcollection.getHeight()/2+50);
			else if (i >= 4 && i < 8)
				hint[i].setPosition(pos.x+(i-4)*backgroundTipcollection.getWidth()/4+50, pos.y+backgroundTipcollection.getHeight()/2+-30);
			else if (i >= 8 && i < 12)
				hint[i].setPosition(pos.x+(i-8)*backgroundTipcollection.getWidth()/4+50, pos.y+backgroundTipcollection.getHeight()/2+-110);
		}
		// Unlocked slots take the current animation frame; locked ones get the static region back.
		if(season == 0 ) {
			for(int i =0;i<max;i++) {
				if(MoorhuhnGamePreferences.instance.tipSpring[i]) 
					hint[i].setRegion(hintAnimation.getKeyFrame(stateTime));
				else
					hint[i].setRegion(hintRegion);
			}
		}
		else if (season == 1) {
			for(int i =0;i<max;i++) {
				if(MoorhuhnGamePreferences.instance.tipSummer[i]) 
					hint[i].setRegion(hintAnimation.getKeyFrame(stateTime));
				else
					hint[i].setRegion(hintRegion);
			}
		} 
		else if (season == 2) {
			for(int i =0;i<max;i++) {
				if(MoorhuhnGamePreferences.instance.tipAutumn[i]) 
					hint[i].setRegion(hintAnimation.getKeyFrame(stateTime));
				else
					hint[i].setRegion(hintRegion);
			}
		} 
		else if (season == 3) {
			for(int i =0;i<max;i++) {
				if(MoorhuhnGamePreferences.instance.tipWinter[i]) 
					hint[i].setRegion(hintAnimation.getKeyFrame(stateTime));
				else
					hint[i].setRegion(hintRegion);
			}
		} 
		// Hover scaling runs after placement so it tests the slots at their new positions.
		skinhint();
		
	}
	/**
	 * The icon is drawn on every call; the panel only while isVisible, backdrop first, then panel,
	 * close, slots with their numbers, and the open detail last so it covers the grid.
	 */
	public void render(SpriteBatch batch) {
		
		
		tipicon.setScale(0.9f);
		
		tipicon.draw(batch);
		
		if(isVisible) {
			background.draw(batch);
			backgroundTipcollection.draw(batch);
			close.draw(batch);
			for(int i =0;i<max;i++) {
				hint[i].draw(batch);
				if(season == 0 ) {
					// Slot i is labelled i+1, so labels run from 1 to max, drawn 20 right and 25
					// up from the slot's corner, lit or dark by the same flag that animates the
					// slot.
					renderNumber(batch, Integer.toString(i+1), MoorhuhnGamePreferences.instance.tipSpring[i], hint[i].getX()+20, hint[i].getY()+25);
				}
				else if (season == 1) {
					renderNumber(batch, Integer.toString(i+1), MoorhuhnGamePreferences.instance.tipSummer[i], hint[i].getX()+20, hint[i].getY()+25);
				} 
				else if (season == 2) {
					renderNumber(batch, Integer.toString(i+1), MoorhuhnGamePreferences.instance.tipAutumn[i], hint[i].getX()+20, hint[i].getY()+25);
				} 
				else if (season == 3) {
					renderNumber(batch, Integer.toString(i+1), MoorhuhnGamePreferences.instance.tipWinter[i], hint[i].getX()+20, hint[i].getY()+25);
				} 
				
				
			}
			
			if(season == 0 ) {
				tipSpring.render(batch);
			}
			else if (season == 1) {
				tipSummer.render(batch);
			} 
			else if (season == 2) {
				tipAutumn.render(batch);
			} 
			else if (season == 3) {
				tipWinter.render(batch);
			} 
		}
		
		
	}
	/**
	 * isunlock true picks the top-half strip. Each digit cell is numberwidth/10 wide. With a strip
	 * 200 wide, digit 3 starts at x = 60 and is 20 wide. Two-digit numbers (10 to 12) shift left
	 * by half a cell so the pair stays centred on the slot.
	 */
	private void renderNumber(SpriteBatch batch, String number, boolean isunlock, float x, float y) {
		for (int i = 0; i < number.length(); i++) {
			// The label comes from Integer.toString of a positive number, so each character is a
			// digit 0 to 9 and the cell index stays inside the strip.
			int digit = number.charAt(i) - '0';
			
			TextureRegion numberRegion;
			if(isunlock)
				numberRegion = new TextureRegion(numberunlock, digit * numberwidth / 10, 0, numberwidth / 10, numberheight);
			else 
				numberRegion = new TextureRegion(numberlock, digit * numberwidth / 10, 0, numberwidth / 10, numberheight);
			
			if(number.length()== 1)
				batch.draw(numberRegion, x + i * numberwidth/10 , y );
			else
				batch.draw(numberRegion, x + i * numberwidth/10  - numberwidth/20, y);
		}

	}
	/**
	 * Hover feedback while a finger is down. The touch point is converted to the 800 by 480
	 * layout, flipping y because input counts down from the top: on a 1600 by 960 screen a touch
	 * at 400, 240 becomes 200, 360.
	 */
	public void skinhint() {
		if(Gdx.input.isTouched()) {
			float x = Gdx.input.getX()*800f/Gdx.graphics.getWidth();
			float y = 480f-Gdx.input.getY()*480f/Gdx.graphics.getHeight();
			for(int i=0;i<max;i++) {
				
				// Bounds use the sprite's unscaled size. An unlocked slot under the finger grows
				// to 1.3, slots not under it return to 1.0, and a locked slot under it keeps its
				// current scale.
				if(x >= hint[i].getX() && x <= hint[i].getX()+hint[i].getWidth() && y >= hint[i].getY() && y <= hint[i].getY() + hint[i].getHeight()) {
					if(season == 0 ) {
						if(MoorhuhnGamePreferences.instance.tipSpring[i])  hint[i].setScale(1.3f);
					}
					else if (season == 1) {
						if(MoorhuhnGamePreferences.instance.tipSummer[i])  hint[i].setScale(1.3f);
					} 
					else if (season == 2) {
						if(MoorhuhnGamePreferences.instance.tipAutumn[i])  hint[i].setScale(1.3f);
					} 
					else if (season == 3) {
						if(MoorhuhnGamePreferences.instance.tipWinter[i])  hint[i].setScale(1.3f);
					} 
					
				}
				else{
					hint[i].setScale(1.0f);
				}
					
				
			}
			// The close button grows to 1.7 under the finger and returns to its resting 1.2
			// otherwise.
			if(x >= close.getX() && x <= close.getX()+close.getWidth() && y >= close.getY() && y <= close.getY() + close.getHeight()) {
				close.setScale(1.7f);
			}
			else{
				close.setScale(1.2f);
			}
			
		}
		
	
	}
	
	/**
	 * Handles a tap at x, y, compared directly against sprite positions in the layout. While the
	 * panel is hidden, a tap on the icon opens it and ends handling.
	 */
	public void input(float x, float y) {
		if(!isVisible) {
			if(x >= tipicon.getX() && x <= tipicon.getX()+tipicon.getWidth() && y >= tipicon.getY() && y <= tipicon.getY()+ tipicon.getHeight()){
				Asset.getAsset().assetSound.click.play();
				setVisible();
				return;
			}
		}
		
		
		// With no tip open, a tap on a slot plays the click even if the slot is locked, but only
		// an unlocked slot sets isMove and opens tip i+1 in the detail object, which makes
		// updateTipchoice slide the grid away. The close test below runs after the slot loop
		// without a return.
		if(!isMove) {
			for(int i=0;i<max;i++) {
				
				if(x >= hint[i].getX() && x <= hint[i].getX()+hint[i].getWidth() && y >= hint[i].getY() && y <= hint[i].getY() + hint[i].getHeight()) {
					Asset.getAsset().assetSound.click.play();
					
					if(season == 0 ) {
						if(MoorhuhnGamePreferences.instance.tipSpring[i]) 
						{
							isMove = true;
							tipSpring.setVisible(i+1);
						}
					}
					else if (season == 1) {
						if(MoorhuhnGamePreferences.instance.tipSummer[i]) 
						{
							isMove = true;
							tipSummer.setVisible(i+1);
						}
					} 
					else if (season == 2) {
						if(MoorhuhnGamePreferences.instance.tipAutumn[i]) 
						{
							isMove = true;
							tipAutumn.setVisible(i+1);
						}
					} 
					else if (season == 3) {
						if(MoorhuhnGamePreferences.instance.tipWinter[i]) 
						{
							isMove = true;
							tipWinter.setVisible(i+1);
						}
					} 
					
					
				}
				
				
			}
			
			// Starts the closing lift; the scale reset undoes the 1.7 hover enlargement set by
			// skinhint.
			if(x >= close.getX() && x <= close.getX()+close.getWidth() && y >= close.getY() && y <= close.getY() + close.getHeight()) {
				Asset.getAsset().assetSound.click.play();
				isMoveUp = true;
				close.setScale(1.2f);
			}
		
			
		}
		else {
			// With a tip open, the detail's arrow clears isMove and hides the detail, so the grid
			// slides back to the centre; the detail's close sets its own isMove, and update closes
			// the whole panel once the detail's pos.x reaches 480.
			if(season == 0 ) {
				if(x >= tipSpring.arrow.getX() && x <= tipSpring.arrow.getX()+tipSpring.arrow.getWidth() && y >= tipSpring.arrow.getY() && y <= tipSpring.arrow.getY()+ tipSpring.arrow.getHeight()) {
					Asset.getAsset().assetSound.click.play();
					isMove = false;
					tipSpring.isVisible = false;
					tipSpring.arrow.setScale(1.2f);
					return;
				}
				else if(x >= tipSpring.close.getX() && x <= tipSpring.close.getX()+tipSpring.close.getWidth() && y >= tipSpring.close.getY() && y <= tipSpring.close.getY()+ tipSpring.close.getHeight()) {
					Asset.getAsset().assetSound.click.play();
					tipSpring.isMove = true;
					tipSpring.close.setScale(1.2f);
					return;
				}
			}
			else if (season == 1) {
				if(x >= tipSummer.arrow.getX() && x <= tipSummer.arrow.getX()+tipSummer.arrow.getWidth() && y >= tipSummer.arrow.getY() && y <= tipSummer.arrow.getY()+ tipSummer.arrow.getHeight()) {
					Asset.getAsset().assetSound.click.play();
					isMove = false;
					tipSummer.isVisible = false;
					tipSummer.arrow.setScale(1.2f);
					return;
				}
				else if(x >= tipSummer.close.getX() && x <= tipSummer.close.getX()+tipSummer.close.getWidth() && y >= tipSummer.close.getY() && y <= tipSummer.close.getY()+ tipSummer.close.getHeight()) {
					Asset.getAsset().assetSound.click.play();
					tipSummer.isMove = true;
					tipSummer.close.setScale(1.2f);
					return;
				}
			} 
			else if (season == 2) {
				if(x >= tipAutumn.arrow.getX() && x <= tipAutumn.arrow.getX()+tipAutumn.arrow.getWidth() && y >= tipAutumn.arrow.getY() && y <= tipAutumn.arrow.getY()+ tipAutumn.arrow.getHeight()) {
					Asset.getAsset().assetSound.click.play();
					isMove = false;
					tipAutumn.isVisible = false;
					tipAutumn.arrow.setScale(1.2f);
					return;
				}
				else if(x >= tipAutumn.close.getX() && x <= tipAutumn.close.getX()+tipAutumn.close.getWidth() && y >= tipAutumn.close.getY() && y <= tipAutumn.close.getY()+ tipAutumn.close.getHeight()) {
					Asset.getAsset().assetSound.click.play();
					tipAutumn.isMove = true;
					tipAutumn.close.setScale(1.2f);
					return;
				}
			} 
			else if (season == 3) {
				if(x >= tipWinter.arrow.getX() && x <= tipWinter.arrow.getX()+tipWinter.arrow.getWidth() && y >= tipWinter.arrow.getY() && y <= tipWinter.arrow.getY()+ tipWinter.arrow.getHeight()) {
					Asset.getAsset().assetSound.click.play();
					isMove = false;
					tipWinter.isVisible = false;
					tipWinter.arrow.setScale(1.2f);
					return;
				}
				else if(x >= tipWinter.close.getX() && x <= tipWinter.close.getX()+tipWinter.close.getWidth() && y >= tipWinter.close.getY() && y <= tipWinter.close.getY()+ tipWinter.close.getHeight()) {
					Asset.getAsset().assetSound.click.play();
					tipWinter.isMove = true;
					tipWinter.close.setScale(1.2f);
					return;
				}
			} 
		}
		
	}
	
	
}
