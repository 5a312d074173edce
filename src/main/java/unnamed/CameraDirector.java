/*
 * Drives a Camera2 through one move at a time. flyTo, tiltTo and orbit set the kind of move, the
 * step count and the target, and each update applies one step. attach must be called before the
 * first update, since update uses both the camera and the listener. A move started from the
 * listener takes effect on the next update, because start resets step to 0.
 */
package unnamed;

import com.badlogic.gdx.math.Vector3;

/**
 * Plays the intro camera tour. Each update either advances the running move one step or, when
 * none is running, asks the listener for shot shotIndex (incremented first, so the listener may
 * set it back to 0).
 */
public class CameraDirector {
    private static CameraDirector instance;
    public int shotIndex;
    Camera2 camera;
    CameraPathListener listener;
    int move;
    int steps;
    int step;
    float angle;
    Vector3 point = new Vector3();

    public static CameraDirector getInstance() {
        if (instance == null) {
            instance = new CameraDirector();
        }
        return instance;
    }

    public void attach(Camera2 camera, CameraPathListener listener) {
        this.camera = camera;
        this.listener = listener;
    }

    public void update(float delta) {
        // steps starts at 0, so the first update asks for shot 0, and a move of 0 steps also goes
        // straight back to the listener.
        if (step >= steps) {
            listener.onCameraCommand(shotIndex++);
            return;
        }
        step++;
        switch (move) {
            case 0:
                // The rest of the way is split evenly over the steps left.
                camera.moveTowards(point.x, point.y, point.z, 1.0F / (steps - step + 1));
                break;
            case 1:
                // The angle passed grows with the step: 0.6 radians over 3 steps gives 0.2, then
                // 0.4, then 0.6.
                camera.pitch(angle * step / steps);
                break;
            default:
                // Swings the camera about the vertical line through point and keeps facing it.
                float turn = angle / steps;
                float x = camera.position.x - point.x;
                float z = camera.position.z - point.z;
                // The camera's offset from point is rotated by turn in the x-z plane, so after all
                // steps it has turned by angle in total.
                camera.position.x = point.x + x * MathUtil.cos(turn) - z * MathUtil.sin(turn);
                camera.position.z = point.z + x * MathUtil.sin(turn) + z * MathUtil.cos(turn);
                camera.moveTo(point);
        }
    }

    private void start(int move, int steps) {
        this.move = move;
        this.steps = steps;
        this.step = 0;
    }

    public void flyTo(Vector3 target, int steps) {
        start(0, steps);
        point.set(target);
    }

    public void tiltTo(float radians, int steps) {
        start(1, steps);
        angle = radians;
    }

    public void orbit(Vector3 centre, float radians, int steps) {
        start(2, steps);
        point.set(centre);
        angle = radians;
    }
}
