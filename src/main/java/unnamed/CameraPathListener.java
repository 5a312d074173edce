/*
 * Receives each shot number the camera director asks for when it has no move running.
 */
package unnamed;

public interface CameraPathListener {
    void onCameraCommand(int shot);
}
