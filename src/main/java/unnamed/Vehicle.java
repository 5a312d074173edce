package unnamed;

/**
 * A vehicle a VehicleView draws over: position is its distance along the track, parts its models.
 */
public class Vehicle {
    public float position;
    public SceneModel[] parts;
    public float offsetX;
    public float offsetZ;
}
