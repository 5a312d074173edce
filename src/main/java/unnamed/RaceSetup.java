/*
 * Holds the opponents' train types; the array is null until assigned.
 */
package unnamed;

public class RaceSetup {
    /** One entry per opponent: an index into GameConfig.trainStats. */
    public byte[] trainTypes;
}
