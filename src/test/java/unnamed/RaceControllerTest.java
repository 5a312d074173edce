/*
 * Builds a race with RaceFixture and checks RaceController end to end: the starting grid and
 * gates, stepping and ranking of six trains, a train wrapping past the end of a 4000-long track,
 * behaviors and render layers chosen by map object type, the intro camera tour, the one-shot
 * settings flags, sounds across a pause, and the path and range helpers. Much of what is read is
 * static (RaceController.world, trackOffset, cameraShakeX, the ShakeEffect settings), so each test
 * starts from RaceFixture.race(). Every step is race.update(0.025F), so 40 updates make one
 * second.
 */
package unnamed;

import static org.junit.Assert.*;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector3;
import org.junit.Test;

public class RaceControllerTest {
    /**
     * The singleton the race reads; tests write settings and flags into it before stepping.
     */
    GameAssets assets = GameAssets.getInstance();

    @Test
    public void setsUpAndStepsARace() throws Exception {
        RaceController race = RaceFixture.race();
        assertSame(race, RaceController.instance);
        // Six trains: the last is the player, and it starts as the lead.
        Train player = race.trains[5];
        assertSame(player, race.lead);
        assertFalse(player.opponent);
        assertEquals(100, player.distance, 0);
        assertEquals(new Vector3(100, 0, -10), player.position);
        for (int i = 0; i < 5; i++) {
            assertTrue(race.trains[i].opponent);
            // Integer division places opponents in pairs: i = 0 gives 100, i = 1 and 2 give 200, i
            // = 3 and 4 give 300.
            assertEquals(100 * ((i + 3) / 2), race.trains[i].distance, 0);
            // Even-indexed opponents sit at lateral 10, odd ones at -10.
            assertEquals(i % 2 == 1 ? -10 : 10, race.trains[i].lateral, 0);
        }
        assertEquals(403, RaceController.trackOffset, 0.001);
        assertEquals(new Vector3(403, 0, 0), GameConfig.getStartGate().position);
        assertEquals(0, RaceController.heading, 0.001);
        assertEquals(90, GameConfig.getFinishGate().heading, 0.001);
        // The player speeds up past everyone; the ranking follows tick by tick.
        player.maxSpeed = player.cruiseSpeed = player.speed = 400;
        // 40 updates of 0.025 make one second of race time.
        for (int n = 0; n < 40; n++) {
            race.update(0.025F);
        }
        assertEquals(40, race.tickCount);
        assertSame(player, race.sortedTrains[0]);
        for (int i = 0; i < 5; i++) {
            // The ranking is by total distance, descending.
            assertTrue(race.sortedTrains[i].getTotalDistance() >= race.sortedTrains[i + 1].getTotalDistance());
        }
        Train first = race.trains[0];
        // 40 ticks at 27.78 / 5 per second from rest: 5.556 after one second, 0.000625 * 5.556 * 820 run.
        assertEquals(5.556, first.speed, 0.001);
        assertEquals(2.847, first.odometer, 0.001);
        assertEquals(102.847, first.distance, 0.001);
        // The player covers 400 in that second: 100 + 400.
        assertEquals(500, player.distance, 0.01);
        // The sway follows the player's odometer, with a period of 1.
        assertEquals(20 * MathUtil.sin(MathUtils.PI * player.odometer / 1.0F), RaceController.cameraShakeX, 0.001);
        // 40 × 0.025 = 1.0.
        assertEquals(1.0, RaceTracker.getInstance().raceTime, 0.0001);
    }

    @Test
    public void trainWrapsDistanceAndCountsLaps() throws Exception {
        RaceController race = RaceFixture.race();
        Train train = race.trains[0];
        // Placed 10 short of the track's end, at lateral 10.
        train.placeOnTrack(race.trackCurve, 3990, 10);
        train.maxSpeed = 60;
        train.cruiseSpeed = 80;
        train.acceleration = 60;
        // Speed rises by 60 × 0.5 = 30, then the train moves 30 × 0.5 = 15, from 3990 to 4005,
        // which wraps to 5 and counts lap 1.
        train.update(0.5F);
        assertEquals(30, train.speed, 0);
        assertEquals(1, train.lap);
        train.update(0.5F);
        // Speed is capped at maxSpeed 60 although cruiseSpeed is 80; the train moves 30 more, so
        // odometer 15 + 30 = 45 and distance 5 + 30 = 35.
        assertEquals(60, train.speed, 0);
        assertEquals(45, train.odometer, 0.001);
        assertEquals(35, train.distance, 0.01);
        assertEquals(1, train.lap);
        // Total distance is laps × 4000 plus the distance on the current lap.
        assertEquals(4035, train.getTotalDistance(), 0.01);
        // The position takes the distance 35 on x and the lateral 10 on z.
        assertEquals(new Vector3(35, 0, 10), train.position);
    }

    @Test
    public void registersMapObjectsByConfigType() throws Exception {
        RaceController race = RaceFixture.race();
        MapLoader map = RaceController.world;
        Class[] kinds = {GroundBehavior.class, TreeBehavior.class, BuildingBehavior.class, BillboardBehavior.class,
                BridgeBehavior.class, StationBehavior.class, WaterBehavior.class, MechanismBehavior.class, SignBehavior.class,
                EffectBehavior.class, LightBehavior.class, CrossingBehavior.class, PlatformBehavior.class,
                EffectBehavior.class, FenceBehavior.class, PoleBehavior.class, CloudBehavior.class};
        for (int type = 0; type < 17; type++) {
            MapObject object = map.objects[type];
            // The render type equals the config type, except that 0 maps to 6 and 6 maps to 10.
            int renderType = type == 0 ? 6 : type == 6 ? 10 : type;
            assertEquals(renderType, object.renderType);
            assertSame(kinds[type], object.behavior.getClass());
            // Every object joins its render layer except type 3, which goes to the billboard list
            // instead.
            assertEquals(type != 3, map.layers[renderType].contains(object));
        }
        assertEquals(1, map.billboards.size());
        assertSame(map.objects[3], map.billboards.get(0));
        // Layer 10 holds types 6 and 10.
        assertEquals(2, map.layers[10].size());
        assertEquals(1, race.mechs.size());
        assertSame(map.objects[7].behavior, race.mechs.get(0));
        // Types 9 and 13 both get EffectBehavior; only type 13's is alternate.
        assertEquals(2, race.effects.size());
        assertFalse(((EffectBehavior) map.objects[9].behavior).alternate);
        assertTrue(((EffectBehavior) map.objects[13].behavior).alternate);
        // Type 17 gets no behavior: createBehavior returns null and sets render type -1.
        assertEquals(-1, map.objects[17].renderType);
        assertNull(map.objects[17].behavior);
        MapObject unknown = new MapObject();
        unknown.config = new ObjectConfig();
        unknown.config.type = 17;
        assertNull(race.createBehavior(unknown));
        assertEquals(-1, unknown.renderType);
    }

    @Test
    public void introTourHoldsTheRaceUntilTheShotsAreDone() throws Exception {
        RaceController race = RaceFixture.race();
        // The tour is on, with a shot list starting at 1 and a shot length of 2.
        assets.boolFlags[GameConfig.cameraTourFlag] = true;
        assets.intProps.get(GameConfig.cameraShotsKey).set(0, 1);
        assets.setScale(GameConfig.cameraShotDurationKey, 2);
        Camera2 camera = RaceController.world.camera;
        for (int n = 0; n < 3; n++) {
            race.update(0.025F);
        }
        // Shot 0 is command 1, a tilt to a quarter turn over two steps.
        assertEquals(1, camera.up.z, 0.0001);
        // After three updates the tour is still running and has moved on to shot index 1.
        assertTrue(assets.boolFlags[GameConfig.cameraTourFlag]);
        assertEquals(1, CameraDirector.getInstance().shotIndex);
        race.update(0.025F);
        // The fourth update ends the tour and resets the shot index; the race has not ticked and
        // the lead is still at 100.
        assertFalse(assets.boolFlags[GameConfig.cameraTourFlag]);
        assertEquals(0, CameraDirector.getInstance().shotIndex);
        assertEquals(0, race.tickCount);
        assertEquals(100, race.lead.distance, 0);
        // The camera stays active for one more update, which is also the first to tick the race.
        assertTrue(race.cameraActive);
        race.update(0.025F);
        assertFalse(race.cameraActive);
        assertEquals(1, race.tickCount);
    }

    @Test
    public void appliesEachSettingsFlagOnce() throws Exception {
        RaceController race = RaceFixture.race();
        // Setting values are written first; each raised flag copies its value over on an update
        // and is then cleared.
        assets.setScale(GameConfig.shakeStrengthKey, 7);
        assets.setScale(GameConfig.shakePeriodKey, 20);
        assets.setScale(GameConfig.shakeIntervalKey, 30);
        assets.setScale(GameConfig.spawnCountKey, 3);
        assets.setScale(GameConfig.turnAngleKey, 50);
        for (int flag : new int[] {GameConfig.shakeStrengthFlag, GameConfig.shakePeriodFlag, GameConfig.shakeIntervalFlag,
                GameConfig.spawnCarsFlag, GameConfig.saveOrderFlag, GameConfig.turnViewFlag, 424}) {
            // 424 is raised along with the named flags and must be cleared as well.
            assets.boolFlags[flag] = true;
        }
        race.lead.halfWidth = 5;
        // Centred on 45 the row would pass the right margin (50 - 10), so it ends at the lead.
        race.lead.lateral = 45;
        race.update(0.025F);
        race.update(0.025F);
        assertEquals(7, ShakeEffect.strength);
        assertEquals(20, ShakeEffect.period);
        assertEquals(30, ShakeEffect.interval);
        assertEquals(3, MapLoader.current.layers[0].size());
        for (int i = 0; i < 3; i++) {
            TrafficCar car = (TrafficCar) MapLoader.current.layers[0].get(i);
            // The cars sit 10 apart at 25, 35 and 45, the last level with the lead, and none is
            // bound to a train.
            assertEquals(25 + 10 * i, car.lateral, 0);
            assertNull(car.train);
        }
        // Ranked opponents 3, 4, 1, 2, 0 took skins 12, 11, 14, 13, 15; the player's 10 goes first.
        ObjectList order = assets.intProps.get(GameConfig.orderListKey);
        int[] skins = {10, 12, 11, 14, 13, 15};
        for (int i = 0; i < 6; i++) {
            assertEquals(skins[i], order.get(i));
        }
        // Only the high nibble (mask 240) holds the rotating state.
        assertEquals(ViewRotator.rotatingState, ViewRotator.getInstance().state & 240);
        assertEquals(MathUtils.PI / 100, ViewRotator.getInstance().angle, 0.0001);
        // The chase camera is aimed again, then turned by the angle so far.
        Camera2 camera = RaceController.world.camera;
        Vector3 turned = camera.front.cpy();
        camera.update(0);
        assertTrue(turned.epsilonEquals(camera.front.rotateRad(Vector3.Y, MathUtils.PI / 100), 0.0001F));
        // Sound 7 is stopped exactly once.
        assertEquals(1, RaceFixture.sound(7).stops);
        for (int flag : new int[] {GameConfig.shakeStrengthFlag, GameConfig.shakePeriodFlag, GameConfig.shakeIntervalFlag,
                GameConfig.spawnCarsFlag, GameConfig.saveOrderFlag, 424}) {
            assertFalse(assets.boolFlags[flag]);
        }
        // turnViewFlag stays raised until it is cleared here; the rotator then returns to rest
        // within 100 updates.
        assets.boolFlags[GameConfig.turnViewFlag] = false;
        for (int n = 0; n < 100; n++) {
            race.update(0.025F);
        }
        assertEquals(0, ViewRotator.getInstance().state);
        assertEquals(0, ViewRotator.getInstance().angle, 0.0001);
        // Shakes start after every 30 updates and last 7: updates 105 to 111 swing by ticks 0 to 6.
        for (int n = 102; n < 111; n++) {
            race.update(0.025F);
        }
        assertEquals(40 * MathUtil.sin(MathUtils.PI * 6 / 20), RaceController.cameraShakeX, 0.001);
        assertEquals(10 * MathUtil.sin(MathUtils.PI * 6 / 20), RaceController.cameraShakeY, 0.001);
        // Read before the next update; once the shake is over, the sway again follows the lead's
        // odometer.
        float odometer = race.lead.odometer;
        race.update(0.025F);
        assertEquals(20 * MathUtil.sin(MathUtils.PI * odometer), RaceController.cameraShakeX, 0.001);
    }

    @Test
    public void pauseStopsTheEngineAndHoldsQueuedClips() throws Exception {
        RaceController race = RaceFixture.race();
        // Sound 7 is the engine clip.
        RaceFixture.Sound engine = RaceFixture.sound(7);
        race.update(0.025F);
        assertEquals(1, engine.plays);
        assets.paused = true;
        // Marked as playing, so the paused update has a clip to stop.
        race.soundPlaying = true;
        race.update(0.025F);
        race.update(0.025F);
        // Two paused updates stop each sound only once, and the race does not tick.
        assertEquals(1, engine.stops);
        assertEquals(1, RaceFixture.sound(25).stops);
        assertFalse(race.soundPlaying);
        assertEquals(1, race.tickCount);
        race.pendingBrake = true;
        race.pendingGear = true;
        GameConfig.gear = 2;
        // Rendering while paused leaves the queued brake and gear clips waiting.
        race.render(new RecordingContext());
        assertTrue(race.pendingBrake);
        assertFalse(race.brakeSound.playing);
        assets.paused = false;
        // Unpausing starts the engine clip again.
        race.update(0.025F);
        assertEquals(2, engine.plays);
        race.render(new RecordingContext());
        assertFalse(race.pendingBrake);
        assertFalse(race.pendingGear);
        assertTrue(race.brakeSound.playing);
        assertTrue(race.squealSound.playing);
        // Gear 2 plays the middle gear clip, not the low one; the horn was never queued.
        assertTrue(race.gearSoundMid.playing);
        assertFalse(race.gearSoundLow.playing);
        assertFalse(race.hornSound.playing);
    }

    @Test
    public void trackHelpers() throws Exception {
        RaceController race = RaceFixture.race();
        // The race's path is the world's cell array, filled in x, y pairs, so its count is even.
        assertSame(race.path, RaceController.world.pathCells);
        assertEquals(0, RaceController.world.pathCellCount % 2);
        PathData square = new PathData();
        // Five points around a 250 square and back to the start: a closed loop 1000 long.
        square.coordinates = new float[] {0, 0, 0, 250, 0, 0, 250, 0, 250, 0, 0, 250, 0, 0, 0};
        race.trackCurve = new TrackNode(new CurvePath(square), null, null);
        race.lead.distance = 900;
        assertFalse(race.isOutOfRange(950, 200, 50));
        assertFalse(race.isOutOfRange(880, 200, 50));
        // 50 is 150 past the lead's 900 once the loop wraps, so it is in range; 500 is 400 away
        // either way and is out.
        assertFalse(race.isOutOfRange(50, 200, 50));
        assertTrue(race.isOutOfRange(500, 200, 50));
        race.path = new short[2];
        race.pathLength = 0;
        // The first point is stored (length 2), and the call returns false.
        assertFalse(race.addPathPoint((short) 1, (short) 2));
        // Repeating the same point adds nothing, so the length stays 2.
        assertFalse(race.addPathPoint((short) 1, (short) 2));
        assertEquals(2, race.pathLength);
        assertFalse(race.addPathPoint((short) 3, (short) 4));
        // Adding (3, 4) grew the array from 2 to 12 shorts.
        assertEquals(12, race.path.length);
        // Coming back to (1, 2) now returns true, and the length stays 4, so nothing new is
        // stored.
        assertTrue(race.addPathPoint((short) 1, (short) 2));
        assertEquals(4, race.pathLength);
        RaceController.cameraShakeX = 5;
        // Returns true when an offset changed: cameraPosX takes the shake of 5, and a second call
        // with nothing new returns false.
        assertTrue(race.updateCameraOffsets());
        assertEquals(5, race.cameraPosX, 0);
        assertFalse(race.updateCameraOffsets());
    }
}
