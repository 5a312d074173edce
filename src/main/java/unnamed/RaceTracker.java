/*
 * Lazily creates one tracker. setTrains must come before updateRanking, which rebuilds ranking
 * from trains on every call.
 */
package unnamed;

/**
 * The race clock and the ranking of the race's trains.
 */
public class RaceTracker {
    private static RaceTracker instance;
    public float raceTime;
    public Train[] trains;
    public Train[] ranking;

    public static RaceTracker getInstance() {
        if (instance == null) {
            instance = new RaceTracker();
        }
        return instance;
    }

    public void setTrains(Train[] trains) {
        this.trains = trains;
        // Sized to match because Ranking.sort copies all of trains into it.
        this.ranking = new Train[trains.length];
    }

    public void updateRanking() {
        Ranking.sort(trains, ranking, new RankComparator());
    }

    public void update(float delta) {
        // delta is added directly, so raceTime is in the caller's units.
        raceTime += delta;
    }
}
