/*
 * Checks that a track marker and a vehicle view place themselves only when near the race lead, and
 * that they raise the race's near flags when they do. Far ones leave their matrix at zero
 * translation.
 */
package unnamed;

import static org.junit.Assert.*;

import com.badlogic.gdx.math.Vector3;
import org.junit.Test;

public class NearLeadActorTest {
    @Test
    public void actorsDrawOnlyNearTheLead() throws Exception {
        RaceController race = RaceFixture.race();
        race.lead.distance = 100;
        // An identity view, so the translations read back unchanged.
        RaceController.world.view.idt();
        TrackMarker far = new TrackMarker(new SpawnGroup(), 3000);
        far.position.set(1, 2, 3);
        far.render(new RecordingContext());
        // The marker is 2900 past the lead at 100: its transform stays untranslated and actorNear
        // stays false.
        assertEquals(new Vector3(), far.transform.getTranslation(new Vector3()));
        assertFalse(race.actorNear);
        TrackMarker near = new TrackMarker(new SpawnGroup(), 600);
        near.position.set(1, 2, 3);
        near.render(new RecordingContext());
        // At 600, only 500 past the lead, the position is copied into the transform.
        assertEquals(new Vector3(1, 2, 3), near.transform.getTranslation(new Vector3()));
        assertTrue(race.actorNear);

        Vehicle vehicle = new Vehicle();
        vehicle.parts = new SceneModel[] {new SceneModel()};
        vehicle.parts[0].transform.setToTranslation(5, 0, 0);
        vehicle.distance = 3000;
        ParentView parent = new ParentView();
        // Constructing the view with true marks the parent as having an overlay.
        VehicleView view = new VehicleView(parent, vehicle, true);
        assertTrue(parent.hasOverlay);
        view.render(new RecordingContext());
        assertEquals(new Vector3(), view.matrix.getTranslation(new Vector3()));
        vehicle.distance = 300;
        view.render(new RecordingContext());
        // The part's place, then the mirrored offset (-15, 20, -60).
        assertEquals(new Vector3(-10, 20, -60), view.matrix.getTranslation(new Vector3()));
        // Being near also sets vehicleNear on the race.
        assertTrue(race.vehicleNear);
    }
}
