/*
 * Holds one shared asset store built on a libGDX AssetManager. Loading is blocking: each load
 * method queues files, waits in finishLoading and only then builds the matching holder object, so
 * a getAssetX getter returns null until its load method has run. Seasons are picked by index 0..3
 * for spring, summer, autumn and winter, used alike by loadSeason and unloadSeason. Atlases sit in
 * static fields reached through static getters, while holders are fields of the single instance
 * from getAsset. getRandom is a shared inclusive random helper.
 */
package com.rennovel.Moorhuhn.game;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.rennovel.Moorhuhn.game.Assets.AssetAutumn;
import com.rennovel.Moorhuhn.game.Assets.AssetCommon;
import com.rennovel.Moorhuhn.game.Assets.AssetFont;
import com.rennovel.Moorhuhn.game.Assets.AssetSound;
import com.rennovel.Moorhuhn.game.Assets.AssetSpring;
import com.rennovel.Moorhuhn.game.Assets.AssetSummer;
import com.rennovel.Moorhuhn.game.Assets.AssetWinter;

import java.util.Random;

public class Asset {

    public static boolean isLoad;
    /**
     * Created eagerly when the class is first loaded; all callers share this instance.
     */
    private static Asset asset = new Asset();
    public AssetManager assetManager = new AssetManager();
    /**
     * Static, so the atlases are reachable from holder classes without an Asset reference.
     */
    private static TextureAtlas atlasSpring, atlasSummer, atlasAutumn, atlasWinter, atlasCommon;
    private AssetSpring assetSpring;
    private AssetSummer assetSummer;
    private AssetAutumn assetAutumn;
    private AssetWinter assetWinter;
    private AssetCommon assetCommon;
    private static Random rd = new Random();
    /**
     * Built at class load, and ShapeRenderer creates GL resources, so Asset must first be touched
     * after the libGDX graphics context exists.
     */
    public static ShapeRenderer shapeRenderer = new ShapeRenderer();
    public AssetFont assetFont;
    public static final String
            string_active = "Với việc nhắn tin kích hoạt game: \n- Bạn có thể tiếp tục tham gia chiến đấu với" +
            " những đối thủ vô cùng mạnh và có nhiều skill độc đáo \n- Việc kích hoạt chỉ thực hiện 1 lần duy nhất." +
            " Sau khi kích hoạt bạn sẽ chơi game ở chế độ full hoàn toàn \n- Không bị reset dữ liệu chơi của các màn" +
            " chơi trước đó mà bạn đã hoàn thành \n" +
            "Nếu không chọn hồi sinh tại chỗ nhân vật của bạn sẽ bị thua tại màn chơi hiện tại và bạn sẽ phải bắt đầu" +
            " lại game từ màn chơi đầu tiên \n" +
            "Phí dịch vụ SMS : 15.000 VNĐ";
    public static int debug;
		/**
		 * The font holder is not managed by assetManager, which is why dispose releases it
		 * separately.
		 */
		public void loadFont(){
			assetFont=new AssetFont();
		}
    /**
     * Queues the common atlas plus all mp3 effects and tracks; the four loops are queued as Music
     * so they can stream.
     */
    public void loadCommon() {
        assetManager.load("imgCommon/imgCommon.pack", TextureAtlas.class);
        assetManager.load("sound/airplane_crash.mp3", Sound.class);
        assetManager.load("sound/airplane_loop.mp3", Music.class);
        assetManager.load("sound/airplane_shot.mp3", Sound.class);
        assetManager.load("sound/background_huhn.mp3", Music.class);
        assetManager.load("sound/balloon_shot.mp3", Sound.class);
        assetManager.load("sound/bell_tower.mp3", Sound.class);
        assetManager.load("sound/big_huhn_pops_up.mp3", Sound.class);
        assetManager.load("sound/big_huhn_shot.mp3", Sound.class);
        assetManager.load("sound/boat_sinking.mp3", Sound.class);
        assetManager.load("sound/clock_tower.mp3", Sound.class);
        assetManager.load("sound/empty_shot.mp3", Sound.class);
        assetManager.load("sound/frog_shot.mp3", Sound.class);
        assetManager.load("sound/game_over.mp3", Sound.class);
        assetManager.load("sound/gun_reload.mp3", Sound.class);
        assetManager.load("sound/huhn_shot_layer1.mp3", Sound.class);
        assetManager.load("sound/huhn_shot_layer2.mp3", Sound.class);
        assetManager.load("sound/huhn_shot_layer3.mp3", Sound.class);
        assetManager.load("sound/magic_balloons_appear.mp3", Sound.class);
        assetManager.load("sound/scarecrow_shoot.mp3", Sound.class);
        assetManager.load("sound/shootgun.mp3", Sound.class);
        assetManager.load("sound/spider_swings.mp3", Sound.class);
        assetManager.load("sound/stone_shot.mp3", Sound.class);
        assetManager.load("sound/time_running_out.mp3", Sound.class);
        assetManager.load("sound/tree_breaks_down.mp3", Sound.class);
        assetManager.load("sound/tree_shot.mp3", Sound.class);
        assetManager.load("sound/zeppelin_shot.mp3", Sound.class);
        assetManager.load("sound/music_menu.mp3", Music.class);
        assetManager.load("sound/click.mp3", Sound.class);
        // Blocks until every queued file is loaded, so the get calls below cannot fail for lack of
        // loading.
        assetManager.finishLoading();
        // The atlas is stored before the holders are built. Keep that order if a holder reads it
        // through getAtlasCommon.
        atlasCommon = assetManager.get("imgCommon/imgCommon.pack", TextureAtlas.class);
        assetCommon = new AssetCommon();
        // Builds the sound holder from the manager after all sounds are loaded.
        assetSound = new AssetSound(assetManager);
    }

    /**
     * Each season loader follows the same steps: queue its atlas, block, store it statically, then
     * build the holder.
     */
    public void loadSeasonSpring() {
        assetManager.load("imgSpring/imgSpring.pack", TextureAtlas.class);
        assetManager.finishLoading();
        atlasSpring = assetManager.get("imgSpring/imgSpring.pack", TextureAtlas.class);
        assetSpring = new AssetSpring();
    }

    public void loadSeasonSummer() {
        assetManager.load("imgSummer/imgSummer.pack", TextureAtlas.class);
        assetManager.finishLoading();
        atlasSummer = assetManager.get("imgSummer/imgSummer.pack", TextureAtlas.class);
        assetSummer = new AssetSummer();
    }

    public void loadSeasonAutumn() {
        assetManager.load("imgAutumn/imgAutumn.pack", TextureAtlas.class);
        assetManager.finishLoading();
        atlasAutumn = assetManager.get("imgAutumn/imgAutumn.pack", TextureAtlas.class);
        assetAutumn = new AssetAutumn();
    }

    public void loadSeasonWinter() {
        assetManager.load("imgWinter/imgWinter.pack", TextureAtlas.class);
        assetManager.finishLoading();
        atlasWinter = assetManager.get("imgWinter/imgWinter.pack", TextureAtlas.class);
        assetWinter = new AssetWinter();
    }

    /**
     * Removes the season's atlas from the manager and disposes the stored atlas; indexes outside
     * 0..3 do nothing. The static field keeps its reference until the season is loaded again.
     */
    public void unloadSeason(int i) {
        if (i == 0) {
            assetManager.unload("imgSpring/imgSpring.pack");
            Asset.getAtlasSpring().dispose();
        } else if (i == 1) {
            assetManager.unload("imgSummer/imgSummer.pack");
            Asset.getAtlasSummer().dispose();
        } else if (i == 2) {
            assetManager.unload("imgAutumn/imgAutumn.pack");
            Asset.getAtlasAutumn().dispose();
        } else if (i == 3) {
            assetManager.unload("imgWinter/imgWinter.pack");
            Asset.getAtlasWinter().dispose();
        }
    }

    /**
     * Only the common atlas is unloaded; the sounds loaded with it stay in the manager.
     */
    public void unloadCommon() {
        assetManager.unload("imgCommon/imgCommon.pack");
    }

    /**
     * Indexes outside 0..3 load nothing, leaving that season's getter returning null.
     */
    public void loadSeason(int i) {
        if (i == 0)
            loadSeasonSpring();
        else if (i == 1)
            loadSeasonSummer();
        else if (i == 2)
            loadSeasonAutumn();
        else if (i == 3)
            loadSeasonWinter();
    }

    /**
     * Loads the ogg versions, every one as Sound including the loop tracks, then replaces the
     * sound holder built by loadCommon.
     */
    public void loadSound() {
        assetManager.load("sound/airplane_crash.ogg", Sound.class);
        assetManager.load("sound/airplane_loop.ogg", Sound.class);
        assetManager.load("sound/airplane_shot.ogg", Sound.class);
        assetManager.load("sound/background_huhn.ogg", Sound.class);
        assetManager.load("sound/balloon_shot.ogg", Sound.class);
        assetManager.load("sound/bell_tower.ogg", Sound.class);
        assetManager.load("sound/big_huhn_pops_up.ogg", Sound.class);
        assetManager.load("sound/big_huhn_shot.ogg", Sound.class);
        assetManager.load("sound/boat_sinking.ogg", Sound.class);
        assetManager.load("sound/clock_tower.ogg", Sound.class);
        assetManager.load("sound/empty_shot.ogg", Sound.class);
        assetManager.load("sound/frog_shot.ogg", Sound.class);
        assetManager.load("sound/game_over.ogg", Sound.class);
        assetManager.load("sound/gun_reload.ogg", Sound.class);
        assetManager.load("sound/huhn_shot_layer1.ogg", Sound.class);
        assetManager.load("sound/huhn_shot_layer2.ogg", Sound.class);
        assetManager.load("sound/huhn_shot_layer3.ogg", Sound.class);
        assetManager.load("sound/magic_balloons_appear.ogg", Sound.class);
        assetManager.load("sound/scarecrow_shoot.ogg", Sound.class);
        assetManager.load("sound/shootgun.ogg", Sound.class);
        assetManager.load("sound/spider_swings.ogg", Sound.class);
        assetManager.load("sound/stone_shot.ogg", Sound.class);
        assetManager.load("sound/time_running_out.ogg", Sound.class);
        assetManager.load("sound/tree_breaks_down.ogg", Sound.class);
        assetManager.load("sound/tree_shot.ogg", Sound.class);
        assetManager.load("sound/zeppelin_shot.ogg", Sound.class);
        assetManager.finishLoading();
        assetSound = new AssetSound(assetManager);
    }

    public static TextureAtlas getAtlasSpring() {
        return atlasSpring;
    }

    public static TextureAtlas getAtlasSummer() {
        return atlasSummer;
    }

    public static TextureAtlas getAtlasAutumn() {
        return atlasAutumn;
    }

    public static TextureAtlas getAtlasWinter() {
        return atlasWinter;
    }

    public static TextureAtlas getAtlasCommon() {
        return atlasCommon;
    }

    public AssetCommon getAssetCommon() {
        return assetCommon;
    }

    public AssetSpring getAssetSpring() {
        return assetSpring;
    }

    public AssetSummer getAssetSummer() {
        return assetSummer;
    }

    public AssetAutumn getAssetAutumn() {
        return assetAutumn;
    }

    public AssetWinter getAssetWinter() {
        return assetWinter;
    }

    public AssetSound assetSound;

    /**
     * Returns the eager single instance; no lazy creation is needed.
     */
    public static Asset getAsset() {
        return asset;
    }

    /**
     * Releases everything still held by the manager, then the fonts; loadFont must have run first,
     * since assetFont is dereferenced here.
     */
    public void dispose() {
        assetManager.dispose();
        assetFont.dispose();
    }

    /**
     * Both ends are inclusive: getRandom(0, 2) calls nextInt(3) and yields 0, 1 or 2. max must be
     * at least min, since a bound of zero or less makes nextInt throw IllegalArgumentException,
     * and a range wider than int overflows.
     */
    public static int getRandom(int min, int max) {
        return rd.nextInt(max - min + 1) + min;
    }
}
