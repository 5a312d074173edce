/*
 * Plain data holder read by VehicleView; every field is public and mutable.
 */
package unnamed;

/**
 * A vehicle a VehicleView draws over: distance is how far along the track it is, parts its models.
 */
public class Vehicle {
    public float distance;
    public SceneModel[] parts;
    public float offsetX;
    public float offsetZ;
}
