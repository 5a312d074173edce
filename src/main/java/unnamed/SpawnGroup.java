/*
 * Carries one active flag, which TrackMarker turns on when it is built.
 */
package unnamed;

/**
 * The model or effect a trackside actor draws.
 */
public class SpawnGroup {
    public boolean active;
}
