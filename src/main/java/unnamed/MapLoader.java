/*
 * Holds the race world and runs its per-frame work. updateScenery, updateEffects and updateTraffic
 * advance state. prepare must run before renderScenery, because it stores the RenderContext that
 * rendering passes to behaviours and actors. Objects sit in one of seventeen render-type layers
 * plus a separate billboard list. The statics current and shared both point to the map constructed
 * last.
 */
package unnamed;

import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.math.Vector3;
import java.util.ArrayList;

/**
 * The race map and its world, built in code: the objects, the tracks, the scenery grid and the
 * camera. The constructor makes it the current and shared map. Objects are registered by render
 * type; the live actors (markers, projectiles, hit effects) are Scene.actors.
 */
public class MapLoader extends Scene {
    /**
     * Both statics are set by every constructor, so a newer map replaces the older one in both.
     */
    public static MapLoader current;
    public static MapLoader shared;
    public Model model;
    public MapObject[] objects = new MapObject[0];
    public Camera2 camera = new Camera2();
    public boolean liteMode;
    public PathData[] tracks;
    public float originX;
    public float originZ;
    /**
     * The edge of a square scenery cell in world units; updateScenery divides positions by it to
     * find cells.
     */
    public float cellSize;
    /**
     * Flat pairs of cell x and cell z; pathCellCount counts shorts, not pairs, because the scan
     * steps by 2.
     */
    public short[] pathCells;
    public int pathCellCount;
    /**
     * Index of the x short of the lead's cell pair; it stays unchanged when the lead's cell is not
     * listed.
     */
    public int pathCellIndex;
    public RaceSetup raceSetup = new RaceSetup();
    public int screenWidth;
    public int screenHeight;
    public TransformMatrix view = new TransformMatrix();
    /** The registered objects, one list per render type. */
    public ArrayList[] layers = new ArrayList[17];
    public ArrayList billboards = new ArrayList();
    /**
     * Set by prepare and used by renderScenery; it is null until prepare has run once.
     */
    RenderContext context;

    public MapLoader() {
        current = this;
        shared = this;
        // Filling every layer here means addObject and renderScenery never meet a null list.
        for (int index = 0; index < layers.length; ++index) {
            layers[index] = new ArrayList();
        }
    }

    public void addObject(MapObject object) {
        // The list is indexed directly, so a renderType outside 0 to 16 throws
        // ArrayIndexOutOfBoundsException.
        layers[object.renderType].add(object);
    }

    /**
     * Billboards live outside the layers and draw after all of them.
     */
    public void addBillboard(MapObject object) {
        billboards.add(object);
    }

    public void add(SceneActor actor) {
        actors.add(actor);
    }

    /**
     * Removing an actor during updateEffects or renderScenery is tolerated because both loop over
     * a copy.
     */
    public void remove(SceneActor actor) {
        actors.remove(actor);
    }

    /**
     * Writes straight into the shared renderer camera; the projection changes only when that
     * camera is next updated, as prepare does.
     */
    public void setProjection(float fieldOfView, float near, float far) {
        PerspectiveCamera projection = SceneRenderer.getInstance().camera;
        projection.fieldOfView = fieldOfView;
        projection.near = near;
        projection.far = far;
    }

    /**
     * Moves pathCellIndex to the lead's grid cell and updates the behaviours of the objects in
     * that cell and the eight around it.
     */
    public void updateScenery() {
        Vector3 lead = RaceController.instance.lead.position;
        // Casting truncates toward zero, so with originX 0 and cellSize 10 both x = -3 and x = 3
        // give cell 0.
        int cellX = (int) ((lead.x - originX) / cellSize);
        int cellZ = (int) ((lead.z - originZ) / cellSize);
        // A linear scan of the pairs in which the first match wins.
        for (int index = 0; index < pathCellCount; index += 2) {
            if (pathCells[index] == cellX && pathCells[index + 1] == cellZ) {
                pathCellIndex = index;
                break;
            }
        }
        // Example: with the lead in cell (4, 7), objects in cells x 3..5 and z 6..8, nine cells in
        // all, get one update step of 1; objects without a behaviour are skipped.
        for (int index = 0; index < objects.length; ++index) {
            MapObject object = objects[index];
            if (object.behavior != null
                    && Math.abs((int) ((object.getX() - originX) / cellSize) - cellX) <= 1
                    && Math.abs((int) ((object.getZ() - originZ) / cellSize) - cellZ) <= 1) {
                object.behavior.update(1);
            }
        }
    }

    /**
     * Updates the live actors (a copy of the list, as actors may leave it meanwhile) and the
     * race's effect and mechanism behaviours.
     */
    public void updateEffects() {
        Object[] live = actors.toArray();
        for (int index = 0; index < live.length; ++index) {
            ((SceneActor) live[index]).update(1);
        }
        // Effects and mechanisms come from RaceController, not from this map, and update after the
        // actors with the same fixed step of 1.
        for (Behavior effect : RaceController.instance.effects) {
            effect.update(1);
        }
        for (Behavior mechanism : RaceController.instance.mechs) {
            mechanism.update(1);
        }
    }

    /**
     * Drives the free cars (those without a train) along the first track at their speed, one
     * 0.025 s tick.
     */
    public void updateTraffic() {
        CurvePath curve = RaceController.instance.trackCurve.getCurve();
        // Only layer 0 is scanned, so a TrafficCar registered under another render type is never
        // moved here.
        for (Object object : layers[0]) {
            if (object instanceof TrafficCar && ((TrafficCar) object).train == null) {
                TrafficCar car = (TrafficCar) object;
                // Example: a speed of 40 adds 40 × 0.025 = 1.0 to distance on each call.
                car.distance += car.speed * 0.025F;
                Train.place(curve, car.distance, car.lateral, car.position);
            }
        }
    }

    /**
     * Puts the camera's pose into the renderer's perspective camera and takes its view matrix.
     */
    public void prepare(RenderContext context) {
        // Kept so that renderScenery can hand it to every behaviour and actor.
        this.context = context;
        PerspectiveCamera projection = SceneRenderer.getInstance().camera;
        projection.position.set(camera.position);
        projection.direction.set(camera.front);
        projection.up.set(camera.up);
        // update recomputes the camera's matrices from the new pose, so the view taken next
        // matches it.
        projection.update();
        view.set(projection.view);
    }

    // No 3D mesh renderer exists in the project: terrain, track, shadows and models draw nothing.
    public void renderTerrain() {
    }

    public void renderTrack() {
    }

    public void renderLite() {
    }

    public void renderShadows() {
    }

    public void renderModel(SceneModel model) {
    }

    /**
     * Draws the registered objects with their behaviours, the billboards last, then the live
     * actors.
     */
    public void renderScenery() {
        // The draw order is ascending render type, then billboards, then live actors.
        for (int type = 0; type < layers.length; ++type) {
            renderObjects(layers[type]);
        }
        renderObjects(billboards);
        // A snapshot again, so an actor that leaves during render does not disturb the loop.
        Object[] live = actors.toArray();
        for (int index = 0; index < live.length; ++index) {
            ((SceneActor) live[index]).render(context);
        }
    }

    /**
     * Every element must be a MapObject, or the cast throws; renderModel runs first, then the
     * behaviour renders with the stored context.
     */
    private void renderObjects(ArrayList objects) {
        for (Object object : objects) {
            renderModel((MapObject) object);
            if (((MapObject) object).behavior != null) {
                ((MapObject) object).behavior.render(context);
            }
        }
    }
}
