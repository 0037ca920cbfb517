/*
 * Pulls short sound effects and streamed music tracks out of an AssetManager that has already
 * finished loading them, and holds them as public fields for the game to play directly. The
 * AssetManager lookup throws for any path that is not loaded, so this object can only be built
 * after loading completes. pause and resume form a pair around suspension: pause halts the effects
 * and the airplane and background tracks, and resume continues the effects, restarts the airplane
 * track for some states and always restarts the background track. stop and dispose end playback
 * and release native audio.
 */
package com.rennovel.Moorhuhn.game.Assets;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

public class AssetSound {
	public static boolean isLoad;
	public Sound airplane_crash, airplane_shot, balloon_shot, bell_tower, big_huhn_pops_up, big_huhn_shot,
			boat_sinking, clock_tower, empty_shot, frog_shot, game_over, gun_reload, huhn_shot_layer1,
			huhn_shot_layer2, huhn_shot_layer3, magic_balloons_appear, scarecrow_shoot, shootgun, spider_swings,
			stone_shot, time_running_out, tree_breaks_down, tree_shot, zeppelin_shot, click;
	public Music airplane_loop, background_huhn,music_menu;
	/**
	 * Each field is filled by asking the manager for a path with the matching type; asking for a
	 * path loaded as a different type, or not loaded at all, makes get throw, so the paths here
	 * must match what was queued on the manager.
	 */
	public AssetSound(AssetManager assetManager) {
		airplane_crash = assetManager.get("sound/airplane_crash.mp3", Sound.class);
		airplane_loop = assetManager.get("sound/airplane_loop.mp3", Music.class);
		airplane_shot = assetManager.get("sound/airplane_shot.mp3", Sound.class);
		background_huhn = assetManager.get("sound/background_huhn.mp3", Music.class);
		balloon_shot = assetManager.get("sound/balloon_shot.mp3", Sound.class);
		bell_tower = assetManager.get("sound/bell_tower.mp3", Sound.class);
		big_huhn_pops_up = assetManager.get("sound/big_huhn_pops_up.mp3", Sound.class);
		big_huhn_shot = assetManager.get("sound/big_huhn_shot.mp3", Sound.class);
		boat_sinking = assetManager.get("sound/boat_sinking.mp3", Sound.class);
		clock_tower = assetManager.get("sound/clock_tower.mp3", Sound.class);
		empty_shot = assetManager.get("sound/empty_shot.mp3", Sound.class);
		frog_shot = assetManager.get("sound/frog_shot.mp3", Sound.class);
		game_over = assetManager.get("sound/game_over.mp3", Sound.class);
		gun_reload = assetManager.get("sound/gun_reload.mp3", Sound.class);
		huhn_shot_layer1 = assetManager.get("sound/huhn_shot_layer1.mp3", Sound.class);
		huhn_shot_layer2 = assetManager.get("sound/huhn_shot_layer2.mp3", Sound.class);
		huhn_shot_layer3 = assetManager.get("sound/huhn_shot_layer3.mp3", Sound.class);
		magic_balloons_appear = assetManager.get("sound/magic_balloons_appear.mp3", Sound.class);
		scarecrow_shoot = assetManager.get("sound/scarecrow_shoot.mp3", Sound.class);
		shootgun = assetManager.get("sound/shootgun.mp3", Sound.class);
		spider_swings = assetManager.get("sound/spider_swings.mp3", Sound.class);
		stone_shot = assetManager.get("sound/stone_shot.mp3", Sound.class);
		time_running_out = assetManager.get("sound/time_running_out.mp3", Sound.class);
		tree_breaks_down = assetManager.get("sound/tree_breaks_down.mp3", Sound.class);
		tree_shot = assetManager.get("sound/tree_shot.mp3", Sound.class);
		zeppelin_shot = assetManager.get("sound/zeppelin_shot.mp3", Sound.class);
		music_menu=assetManager.get("sound/music_menu.mp3", Music.class);
		click = assetManager.get("sound/click.mp3", Sound.class);
	}

	/**
	 * Sound.stop ends every playing instance of that effect, while Music.stop also rewinds the
	 * track, so a later play starts the music from its beginning rather than where it stopped.
	 */
	public void stop() {
		airplane_crash.stop();
		airplane_loop.stop();
		airplane_shot.stop();
		background_huhn.stop();
		balloon_shot.stop();
		bell_tower.stop();
		big_huhn_pops_up.stop();
		big_huhn_shot.stop();
		boat_sinking.stop();
		clock_tower.stop();
		empty_shot.stop();
		frog_shot.stop();
		gun_reload.stop();
		huhn_shot_layer1.stop();
		huhn_shot_layer2.stop();
		huhn_shot_layer3.stop();
		magic_balloons_appear.stop();
		scarecrow_shoot.stop();
		shootgun.stop();
		spider_swings.stop();
		stone_shot.stop();
		time_running_out.stop();
		tree_breaks_down.stop();
		tree_shot.stop();
		zeppelin_shot.stop();
		click.stop();
		music_menu.stop();
	}
	/**
	 * Music.pause keeps the playback position, so the airplane and background tracks paused here
	 * continue from the same point when resume calls play on them.
	 */
	public void pause() {
		airplane_crash.pause();
		airplane_loop.pause();
		airplane_shot.pause();
		background_huhn.pause();
		balloon_shot.pause();
		bell_tower.pause();
		big_huhn_pops_up.pause();
		big_huhn_shot.pause();
		boat_sinking.pause();
		clock_tower.pause();
		empty_shot.pause();
		frog_shot.pause();
		game_over.pause();
		gun_reload.pause();
		huhn_shot_layer1.pause();
		huhn_shot_layer2.pause();
		huhn_shot_layer3.pause();
		magic_balloons_appear.pause();
		scarecrow_shoot.pause();
		shootgun.pause();
		spider_swings.pause();
		stone_shot.pause();
		time_running_out.pause();
		tree_breaks_down.pause();
		tree_shot.pause();
		zeppelin_shot.pause();
		click.pause();
	}
	/**
	 * The state argument only decides whether the airplane track restarts; effects paused earlier
	 * are resumed, and resume on a Sound that was not paused has no effect.
	 */
	public void resume(int state) {
		airplane_crash.resume();
		// the airplane loop restarts only for states 2 and 3
		if(state==2||state==3) airplane_loop.play();
		airplane_shot.resume();
		balloon_shot.resume();
		bell_tower.resume();
		big_huhn_pops_up.resume();
		big_huhn_shot.resume();
		boat_sinking.resume();
		clock_tower.resume();
		empty_shot.resume();
		frog_shot.resume();
		game_over.resume();
		gun_reload.resume();
		huhn_shot_layer1.resume();
		huhn_shot_layer2.resume();
		huhn_shot_layer3.resume();
		magic_balloons_appear.resume();
		scarecrow_shoot.resume();
		shootgun.resume();
		spider_swings.resume();
		stone_shot.resume();
		time_running_out.resume();
		tree_breaks_down.resume();
		tree_shot.resume();
		zeppelin_shot.resume();
		click.resume();
		// Called unconditionally, so the background track plays after resume whatever state is
		// passed in, including when it was not playing before pause.
		background_huhn.play();
	}
	
	
	/**
	 * Frees the native audio behind these handles; any later play, stop or pause on a disposed
	 * handle is not valid, so this should be the last call on the object.
	 */
	public void dispose() {
		airplane_crash.dispose();
		airplane_loop.dispose();
		airplane_shot.dispose();
		balloon_shot.dispose();
		bell_tower.dispose();
		big_huhn_pops_up.dispose();
		boat_sinking.dispose();
		clock_tower.dispose();
		empty_shot.dispose();
		frog_shot.dispose();
		gun_reload.dispose();
		huhn_shot_layer1.dispose();
		huhn_shot_layer2.dispose();
		huhn_shot_layer3.dispose();
		magic_balloons_appear.dispose();
		scarecrow_shoot.dispose();
		time_running_out.dispose();
		tree_breaks_down.dispose();
		tree_shot.dispose();
		zeppelin_shot.dispose();
		click.dispose();

	
		background_huhn.dispose();
		music_menu.dispose();
	}
}
