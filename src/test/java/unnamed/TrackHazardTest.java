/*
 * Steps a TargetingTurret and a TargetTracker with update(1) while setting the race lead's track
 * distance, then checks the owner MapObject, the static Scene.actors list, the GameAssets hit flag
 * and the fixture's sound counter. Each test calls setUp itself, since it has no @Before, and the
 * Scene.actors index reads assume the list holds only what the hazard adds.
 */
package unnamed;

import static org.junit.Assert.*;

import com.badlogic.gdx.math.Vector3;
import org.junit.Test;

public class TrackHazardTest {
    GameAssets assets;
    RaceController race;
    /**
     * JUnit 4 makes a new instance per test method, so each test gets a fresh owner.
     */
    MapObject owner = new MapObject();

    void setUp(float x) throws Exception {
        race = RaceFixture.race();
        assets = GameAssets.getInstance();
        // Beside the first straight, 10 to the left of the line, as the player drives.
        owner.setPosition(x, 0, -10);
    }

    @Test
    public void turretFiresWhenThePlayerComesInRange() throws Exception {
        setUp(500);
        TargetingTurret turret = new TargetingTurret(owner);
        assertEquals(500, turret.trackDistance, 0.001);
        TrackMarker marker = (TrackMarker) Scene.actors.get(0);
        assertEquals(new Vector3(500, 30, -10), marker.position);
        // Ten short of the turret: no shot, only the owner turned.
        race.lead.distance = 490;
        turret.update(1);
        assertFalse(turret.firing);
        assertEquals(10, owner.getRotation(), 0);
        // At 498 one step fires and sets the 4 bit, the hit flag and one sound-1 trigger together.
        race.lead.distance = 498;
        turret.update(1);
        assertTrue(turret.firing);
        assertEquals(4, owner.flags & 4);
        assertTrue(assets.boolFlags[Globals.turretHitFlag]);
        assertEquals(1, RaceFixture.sound(1).triggers);
        assertFalse(Scene.actors.contains(marker));
        HomingProjectile missile = (HomingProjectile) Scene.actors.get(0);
        assertSame(race.lead, missile.target);
        assertEquals(owner.position, missile.position);
        // The lead stays at 498, yet within 1601 steps the shot ends, the bit clears and a new
        // marker returns at index 1.
        for (int n = 0; n < 1601; n++) {
            turret.update(1);
        }
        assertFalse(turret.firing);
        assertEquals(0, owner.flags & 4);
        assertEquals(2, Scene.actors.size());
        assertEquals(30, ((TrackMarker) Scene.actors.get(1)).position.y, 0);
        // A shielded player sets the turret off without the hit sound.
        race.lead.shielded = true;
        turret.update(1);
        assertTrue(turret.firing);
        assertEquals(1, RaceFixture.sound(1).triggers);
    }

    @Test
    public void trackerLocksOnAndChasesThePlayer() throws Exception {
        setUp(700);
        TargetTracker tracker = new TargetTracker(owner);
        assertEquals(700, tracker.targetDist, 0.001);
        assertEquals(-10, tracker.lateralOffset, 0.001);
        TrackMarker marker = (TrackMarker) Scene.actors.get(0);
        Train player = race.lead;
        player.distance = 680;
        player.position.set(680, 0, -10);
        player.speed = 10;
        player.reachThreshold = 1;
        tracker.update(1);
        assertTrue(tracker.locked);
        assertFalse(Scene.actors.contains(marker));
        // One step of speed * 0.1 + 0.9 toward the player, 0.9 up toward 15 above it.
        assertEquals(new Vector3(698.1F, 0.9F, -10), owner.position);
        assertEquals(8, owner.getRotation(), 0);
        // The cap of ten turns a tracker that never retreats into a failed assertion instead of an
        // endless loop.
        for (int n = 0; n < 10 && !tracker.retreating; n++) {
            tracker.update(1);
        }
        assertTrue(tracker.retreating);
        // The catch sets the same 4 bit, sound trigger and hit flag as a turret shot.
        assertEquals(4, owner.flags & 4);
        assertEquals(1, RaceFixture.sound(1).triggers);
        assertTrue(assets.boolFlags[Globals.turretHitFlag]);
        HitEffect hit = (HitEffect) Scene.actors.get(0);
        // Steps of 1.9, 3.8, 5.7, 7.6 end at 681; the clamped last step reaches the player before it is taken.
        assertEquals(681, hit.position.x, 0.001);
        assertSame(player, hit.target);
    }
}
