/*
 * Builds the smallest race world in shared static state. assets() loads the libGDX natives,
 * creates an Engine and fills the GameAssets singleton with scale slots, flags, int lists, sprites
 * and sounds. map() calls assets(), then sets the train, sound and scene globals and returns a
 * MapLoader with one square track. race() wraps map() in an initialised RaceController. Every call
 * overwrites the state the previous one left, and sound() only works after one of them has run.
 */
package unnamed;

import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.utils.GdxNativesLoader;
import java.lang.reflect.Field;

/**
 * The smallest race input: a square track of length 4000, five opponents and the player, one map
 * object per config type plus one without a config, and recording sounds.
 */
class RaceFixture {
    /**
     * Counts play, stop and trigger calls in place of producing audio, so tests can assert on the
     * counters.
     */
    static class Sound extends SoundEffect {
        int plays, stops, triggers;

        Sound() {
            super("test.ogg");
        }

        public void play(float from) {
            plays++;
        }

        public void stop() {
            stops++;
        }

        public void trigger() {
            triggers++;
        }
    }

    static GameAssets assets() throws Exception {
        GdxNativesLoader.load();
        new Engine();
        GameAssets a = GameAssets.getInstance();
        // Set through reflection with setAccessible, giving a fresh zeroed 20-slot array before
        // the setScale calls that follow.
        Field props = GameAssets.class.getDeclaredField("floatProps");
        props.setAccessible(true);
        props.set(a, new float[20]);
        a.setScale(GameConfig.wobblePeriodKey, 100);
        a.setScale(GameConfig.cameraYKey, 50);
        a.setScale(GameConfig.cameraZKey, 100);
        a.boolFlags = new boolean[425];
        a.paused = false;
        a.intProps = new ListArray(3);
        for (int i = 0; i < 3; i++) {
            a.intProps.lists[i] = new ObjectList();
        }
        // Six entries, one for each opponent plus the player: skins 10 to 15 and order 0 for all
        // of them.
        for (int i = 0; i < 6; i++) {
            a.intProps.get(GameConfig.skinListKey).set(i, 10 + i);
            a.intProps.get(GameConfig.orderListKey).set(i, 0);
        }
        a.sprites = new EffectClip[16];
        for (int i = 0; i < 16; i++) {
            a.sprites[i] = new EffectClip((byte) 1);
        }
        a.resources = new SoundResource[26];
        // Only slots 1, 7, 24 and 25 hold a recording Sound, so sound(i) on any other index
        // returns null.
        for (int i : new int[] {1, 7, 24, 25}) {
            a.resources[i] = new Sound();
        }
        return a;
    }

    static MapLoader map() throws Exception {
        assets();
        GameConfig.trainModels = new TrainModel[] {new TrainModel(new Model[1])};
        TrainStats stats = new TrainStats();
        stats.topSpeed = 120;
        stats.accelTime = 5;
        GameConfig.trainStats = new TrainStats[] {stats};
        GameConfig.accelTime = 5;
        GameConfig.topSpeed = 120;
        GameConfig.cruisePercent = 80;
        SoundManager.enabled = true;
        ShakeEffect.interval = 0;
        Scene.actors.clear();
        MapLoader map = new MapLoader();
        PathData track = new PathData();
        // Five x, y, z points, with the last one repeating the first, trace a closed 1000 by 1000
        // square in x and z, which gives the track length of 4000.
        track.coordinates = new float[] {0, 0, 0, 1000, 0, 0, 1000, 0, 1000, 0, 0, 1000, 0, 0, 0};
        map.tracks = new PathData[] {track};
        map.cellSize = 250;
        map.screenWidth = 800;
        map.screenHeight = 480;
        map.raceSetup.trainTypes = new byte[5];
        map.objects = new MapObject[18];
        // Types 0 to 16 get a config whose type equals their index; index 17 keeps a null config
        // to cover an object without one.
        for (int type = 0; type < 18; type++) {
            map.objects[type] = new MapObject();
            if (type < 17) {
                map.objects[type].config = new ObjectConfig();
                map.objects[type].config.type = type;
            }
        }
        return map;
    }

    static RaceController race() throws Exception {
        RaceController race = new RaceController(map());
        race.init();
        return race;
    }

    static Sound sound(int index) {
        return (Sound) GameAssets.getInstance().resources[index];
    }
}
