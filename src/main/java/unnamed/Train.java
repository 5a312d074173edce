/*
 * Moves a three-car train along a curved track on each update. Speed eases toward cruise speed,
 * then distance and odometer advance and distance wraps into laps. All three cars are then placed
 * at one point offset sideways from the curve. placeOnTrack must run before update, because update
 * reads the track's curve. The static counter gives each train a unique id in creation order.
 */
package unnamed;

import com.badlogic.gdx.math.Vector3;

/**
 * One racing train. distance is along the track in track units and wraps at the track length,
 * counting laps; odometer never wraps. lateral is the sideways offset from the track line,
 * positive to the right of travel.
 */
public class Train {
    public static int nextId = 0;
    public int id;
    public TrainModel models;
    public TrainModel cargo;
    public TrackNode track;
    public float distance;
    public float speed;
    public float lateral;
    public float odometer;
    public int lap;
    public Vector3 position = new Vector3();
    public float acceleration;
    public float maxSpeed;
    public float cruiseSpeed;
    public boolean opponent;
    public int skinId;
    public int index;
    public Train ahead;
    public TrainStats stats;
    public int input;
    public float halfWidth;
    public float tilt;
    public float reachThreshold;
    public boolean shielded;
    public TrafficCar frontCar;
    public TrafficCar middleCar;
    public TrafficCar rearCar;

    public Train(TrainModel model) {
        id = nextId++;
        models = model;
        cargo = model;
        // Each car takes the model's next entry, and that cycle carries on across trains sharing
        // the model: with two models, the cars get models 0, 1 and 0.
        frontCar = new TrafficCar(model.next(), 0.0F, 0.0F, 0.0F, 0);
        middleCar = new TrafficCar(model.next(), 0.0F, 0.0F, 0.0F, 0);
        rearCar = new TrafficCar(model.next(), 0.0F, 0.0F, 0.0F, 0);
        frontCar.setTrain(this);
        middleCar.setTrain(this);
        rearCar.setTrain(this);
    }

    public void placeOnTrack(TrackNode track, float distance, float lateral) {
        this.track = track;
        this.distance = distance;
        this.lateral = lateral;
        // Resets lap but leaves odometer and speed as they were.
        this.lap = 0;
    }

    /**
     * Speed moves toward cruiseSpeed by acceleration per second, never above maxSpeed. A zero
     * delta only places the train and its cars.
     */
    public void update(float delta) {
        if (speed < cruiseSpeed) {
            // Example: speed 10, cruise 20, acceleration 5 and delta 1 give 15; min keeps the step
            // from overshooting cruise.
            speed = Math.min(speed + acceleration * delta, cruiseSpeed);
        } else if (speed > cruiseSpeed) {
            speed = Math.max(speed - acceleration * delta, cruiseSpeed);
        }
        // The cap applies after easing, so a cruise speed above maxSpeed still holds speed at
        // maxSpeed.
        if (speed > maxSpeed) {
            speed = maxSpeed;
        }
        odometer += speed * delta;
        distance += speed * delta;
        float trackLength = track.getCurve().getTotalLength();
        // A loop rather than one subtraction, so a large step can add several laps: length 100 and
        // distance 250 become 50 with two laps.
        while (distance >= trackLength) {
            distance -= trackLength;
            lap++;
        }
        place(track.getCurve(), distance, lateral, position);
        // All three cars receive the same position.
        frontCar.setPosition(position);
        middleCar.setPosition(position);
        rearCar.setPosition(position);
    }

    /**
     * Writes the point at distance along the curve, moved lateral to the right of travel, into
     * out (the curve's own point is shared, so it is copied).
     */
    static void place(CurvePath curve, float distance, float lateral, Vector3 out) {
        out.set(curve.pointAtDistance(distance));
        // Read after pointAtDistance, so the segment used is whatever that call left in
        // segmentIndex.
        Vec3 start = curve.points[curve.segmentIndex];
        Vec3 end = curve.points[curve.segmentIndex + 1];
        float dx = end.x - start.x;
        float dz = end.z - start.z;
        float length = (float) Math.sqrt(dx * dx + dz * dz);
        // (-dz, dx) / length is the segment direction turned a quarter in the horizontal plane:
        // travelling along +x (dx 1, dz 0) with lateral 2 moves the point 2 along +z.
        out.x -= dz / length * lateral;
        out.z += dx / length * lateral;
    }

    public float getTotalDistance() {
        // Completed laps times track length, plus the distance into the current lap: lap 2, length
        // 100 and distance 30 give 230.
        return lap * track.getCurve().getTotalLength() + distance;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setAhead(Train ahead) {
        this.ahead = ahead;
    }

    public void applyStats(TrainStats stats) {
        this.stats = stats;
    }

    public void applyInput(int input) {
        this.input = input;
    }

    public void render(MapLoader world) {
        world.renderModel(frontCar);
        world.renderModel(middleCar);
        world.renderModel(rearCar);
    }
}
