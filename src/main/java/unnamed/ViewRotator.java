/*
 * One shared instance is kept; reset replaces it with a fresh one, which clears angle, target,
 * steps and the attached camera.
 */
package unnamed;

import com.badlogic.gdx.math.Vector3;

/**
 * Turns the view about the up axis. rotate adds radians to the turn, reached over steps updates
 * (from where the turn stands, so a reverse turn given halfway still ends at 0); every update
 * turns the attached camera by the whole angle so far, after RaceController has aimed it.
 */
public class ViewRotator {
    public static final int rotatingState = 16;
    private static ViewRotator instance;
    public int state;
    Camera2 camera;
    float angle;
    float target;
    float stepAngle;
    int stepsLeft;

    public static void reset() {
        instance = new ViewRotator();
    }

    public static ViewRotator getInstance() {
        if (instance == null) {
            instance = new ViewRotator();
        }
        return instance;
    }

    public void attach(Camera2 camera) {
        this.camera = camera;
    }

    public void rotate(float radians, int steps) {
        target += radians;
        // Example: from angle 0, rotate(1, 4) gives stepAngle 0.25. After two updates the angle is
        // 0.5. A following rotate(-1, 2) makes target 0 and stepAngle (0 - 0.5) / 2 = -0.25.
        stepAngle = (target - angle) / steps;
        stepsLeft = steps;
        state = rotatingState;
    }

    public void update(float delta) {
        if (stepsLeft > 0) {
            angle += stepAngle;
            // state drops back to 0 only on the update that uses the last step.
            if (--stepsLeft == 0) {
                state = 0;
            }
        }
        // camera is used even when no turn is running, so attach must be called before any update.
        camera.front.rotateRad(Vector3.Y, angle);
        camera.right.rotateRad(Vector3.Y, angle);
        camera.up.rotateRad(Vector3.Y, angle);
    }
}
