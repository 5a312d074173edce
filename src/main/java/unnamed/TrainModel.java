/*
 * Cycles through a fixed array of car models.
 */
package unnamed;

import com.badlogic.gdx.graphics.g3d.Model;

/**
 * The car models of one kind of train.
 */
public class TrainModel {
    public Model[] cars;
    /** The cargo's height; spawned cars are raised by 10 times it. */
    public float height;
    int nextCar;

    public TrainModel(Model[] cars) {
        this.cars = cars;
    }

    /**
     * The car models are handed in with the constructor; nothing is read here, so repeated calls
     * change nothing.
     */
    public void load() {
    }

    /**
     * Returns the next car model, starting again after the last.
     */
    public Model next() {
        Model model = cars[nextCar];
        // Wraps with modulo, so three models are returned as 0, 1, 2, 0. The index is shared by
        // every caller, and an empty array throws on the first call.
        nextCar = (nextCar + 1) % cars.length;
        return model;
    }
}
