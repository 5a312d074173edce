/*
 * A car map object that carries its model, track distance, lateral offset, speed and kind, with an
 * optional owning train.
 */
package unnamed;

import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.math.Vector3;

/**
 * A car: one of a train's cars, or a free car (no train) that the map moves along the track.
 */
public class TrafficCar extends MapObject {
    public Model model;
    public float distance;
    public float lateral;
    public float speed;
    public int kind;
    public Train train;

    public TrafficCar(Model model, float distance, float lateral, float speed, int kind) {
        this.model = model;
        this.distance = distance;
        this.lateral = lateral;
        this.speed = speed;
        this.kind = kind;
    }

    public void setPosition(Vector3 position) {
        // Vector3.set copies the coordinates into the inherited position, so the caller can reuse
        // its vector; Train passes one vector to all three cars.
        this.position.set(position);
    }

    public void setTrain(Train train) {
        this.train = train;
    }
}
