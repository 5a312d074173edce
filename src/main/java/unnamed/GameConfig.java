/*
 * A static store shared by race setup, the race itself and the scripts. It holds constant ids and
 * keys that index level data, tunable track and camera numbers, the chosen race settings, a queue
 * of inputs, the race outputs and four gate models. All of it is static and mutable, so every
 * reader sees the latest write. resetRace is the only bulk reset, and it must run before a new
 * race so that outputs and queued inputs from the previous race do not carry over.
 */
package unnamed;

import java.util.LinkedList;

/**
 * Race configuration and race outputs. The ids and keys index the level data in GameAssets
 * (sprites, getScale, boolFlags, intProps lists); the level data itself is not part of the
 * project, so their numbers are only distinct.
 */
public class GameConfig {
    // sprite ids (0 is Globals.missileSprite); gear and hit use id, +1 and +2
    public static final short gearSoundId = 1;
    public static final short hitSoundId = 4;
    /**
     * Horn starts at 7 because gear takes ids 1 to 3 and hit takes ids 4 to 6.
     */
    public static final short hornSoundId = 7;
    public static final short brakeSoundId = 8;
    public static final short squealSoundId = 9;
    public static final short bellSoundId = 10;
    public static final short switchSoundId = 11;
    public static final short crashSoundId = 12;
    public static final short boostSoundId = 13;
    public static final short coinSoundId = 14;
    public static final short alertSoundId = 15;
    // getScale keys
    public static final int wobblePeriodKey = 0;
    public static final int shakePeriodKey = 1;
    public static final int shakeStrengthKey = 2;
    public static final int shakeIntervalKey = 3;
    public static final int spawnCountKey = 4;
    public static final int turnAngleKey = 5;
    public static final int followFrontKey = 6;
    public static final int followMiddleKey = 7;
    public static final int followRearKey = 8;
    public static final int cameraShotDurationKey = 9;
    public static final int playerModelKey = 10;
    /**
     * The camera position and the look-at target each use three consecutive keys, in x, y, z
     * order.
     */
    public static final int cameraXKey = 11;
    public static final int cameraYKey = 12;
    public static final int cameraZKey = 13;
    public static final int lookXKey = 14;
    public static final int lookYKey = 15;
    public static final int lookZKey = 16;
    // boolFlags indices (0 is Globals.turretHitFlag)
    public static final int cameraTourFlag = 1;
    public static final int shakeStrengthFlag = 2;
    public static final int shakePeriodFlag = 3;
    public static final int shakeIntervalFlag = 4;
    public static final int spawnCarsFlag = 5;
    public static final int saveOrderFlag = 6;
    public static final int turnViewFlag = 7;
    // intProps lists
    public static final int orderListKey = 0;
    public static final int cameraShotsKey = 1;
    public static final int skinListKey = 2;

    /**
     * Track and camera tuning values are mutable statics with defaults, so any caller may
     * overwrite them.
     */
    public static float unitScale = 1.0F;
    public static float trackHalfWidth = 50.0F;
    public static float laneScale = 1.0F;
    public static float gridSpacing = 100.0F;
    public static float laneOffset = 10.0F;
    public static float fieldOfView = 67.0F;
    public static float near = 1.0F;
    public static float far = 10000.0F;

    /**
     * These arrays stay null until assigned, because no initializer is given here.
     */
    public static TrainModel[] trainModels;
    public static TrainStats[] trainStats;

    public static boolean liteMode;
    public static int engineMode;
    public static int viewMode;
    public static int gateMode;
    /**
     * Defaults to one lap; the other race settings start at zero or false until they are set.
     */
    public static int lapCount = 1;
    public static float accelTime;
    public static float topSpeed;
    public static float cruisePercent;
    /**
     * Consumed front first by takeInput. Check hasInput first, because LinkedList.removeFirst
     * throws NoSuchElementException when the list is empty.
     */
    public static LinkedList<Integer> inputs = new LinkedList<Integer>();

    /**
     * Race outputs. resetRace zeroes all five, although only gap, playerRank, tilt and finished
     * have setters here.
     */
    public static int gear;
    public static float gap;
    public static short playerRank;
    public static float tilt;
    public static boolean finished;

    /**
     * Four shared gate models. The getters hand out these same objects, so a caller that changes
     * one changes the gate for everyone.
     */
    static SceneModel startGate = new SceneModel();
    static SceneModel finishGate = new SceneModel();
    static SceneModel lapTwoGate = new SceneModel();
    static SceneModel lapThreeGate = new SceneModel();

    public static boolean isLiteMode() {
        return liteMode;
    }

    /**
     * The paused flag lives in GameAssets, not here, so resetRace does not clear it.
     */
    public static boolean isPaused() {
        return GameAssets.getInstance().paused;
    }

    public static int getEngineMode() {
        return engineMode;
    }

    public static int getViewMode() {
        return viewMode;
    }

    public static int getGateMode() {
        return gateMode;
    }

    public static int getLapCount() {
        return lapCount;
    }

    public static float getAccelTime() {
        return accelTime;
    }

    public static float getTopSpeed() {
        return topSpeed;
    }

    public static float getCruisePercent() {
        return cruisePercent;
    }

    public static boolean hasInput() {
        return !inputs.isEmpty();
    }

    public static int takeInput() {
        return inputs.removeFirst();
    }

    public static SceneModel getStartGate() {
        return startGate;
    }

    public static SceneModel getFinishGate() {
        return finishGate;
    }

    public static SceneModel getLapTwoGate() {
        return lapTwoGate;
    }

    public static SceneModel getLapThreeGate() {
        return lapThreeGate;
    }

    /**
     * Clears the outputs and inputs of the last race, and the gate offsets that buildTrains
     * raises again.
     */
    public static void resetRace() {
        gear = 0;
        gap = 0.0F;
        playerRank = 0;
        tilt = 0.0F;
        finished = false;
        // Drops inputs that were queued for the previous race but never taken.
        inputs.clear();
        // setZero clears each gate's offset in place, so references already obtained from the
        // getters see the change.
        startGate.offset.setZero();
        finishGate.offset.setZero();
        lapTwoGate.offset.setZero();
        lapThreeGate.offset.setZero();
    }

    public static void setGap(float value) {
        gap = value;
    }

    public static void setPlayerRank(short rank) {
        playerRank = rank;
    }

    public static void setTilt(float value) {
        tilt = value;
    }

    public static void setFinished(boolean value) {
        finished = value;
    }
}
