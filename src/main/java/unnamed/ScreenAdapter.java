/*
 * Keeps static scales between the device screen and a fixed logical view size, and maps points
 * between the two. setViewSize must come before computeFit, which reads the display size and picks
 * fitMode: 0 for equal ratios, 2 when the view is relatively wider, and 1 otherwise. computeFit
 * also sets a stretch factor and a centering offset.
 */
package unnamed;

import com.badlogic.gdx.math.Vector2;
import org.jbox2d.common.Transform;
import org.jbox2d.common.Vec2;

public class ScreenAdapter {
    public static int screenWidth;
    public static int screenHeight;
    private static int viewWidth;
    private static int viewHeight;

    public static float scaleX, fitScaleX;
    public static float scaleY, fitScaleY;
    public Transform transform = new Transform();

    public static Vector2 point = new Vector2();
    public static int fitMode = 0;
    public static float offset = 0.0f;

    public static int getViewWidth() {
        return viewWidth;
    }

    /**
     * Returns the shared static point, so the next call overwrites it.
     */
    public static Vector2 mapPoint(float x, float y) {
        switch (fitMode) {
            case 0:
                break;
            case 1:
                y = (y - offset) * fitScaleY;
                break;
            case 2:
                x = (x - offset) * fitScaleX;
                break;
        }
        point.set(x, y);
        return point;
    }

    public static void setViewSize(int width, int height) {
        viewWidth = width;
        viewHeight = height;
    }


    public static void mapPosition(Vec2 pos) {
        switch (fitMode) {
            case 0:
                break;
            case 1:
                pos.y *= fitScaleY;
                pos.y -= offset / scaleX;
                break;
            case 2:
                pos.x *= fitScaleX;
                // The offset is divided by the cross-axis scale here; in the computeFit example,
                // mode 2 subtracts 80 / 0.4 = 200.
                pos.x -= offset / scaleY;
                break;
        }
    }

    public static int getViewHeight() {
        return viewHeight;
    }


    public static void computeFit() {
        screenWidth = Engine.getInstance().display.width;
        screenHeight = Engine.getInstance().display.height;
        scaleX = (float) viewWidth / (float) screenWidth;
        scaleY = (float) viewHeight / (float) screenHeight;
        fitScaleX = fitScaleY = 1.0f;
        // Example: a view of 800×480 on a 1600×1200 screen gives scaleX 0.5 and scaleY 0.4, so
        // mode 2, fitScaleX 1.25 and offset (800 - 640) × 0.5 = 80. Mode 0 leaves the old offset
        // in place, but the mappers ignore it.
        if (scaleX == scaleY) fitMode = 0;
        else if (scaleX > scaleY) {
            fitMode = 2;
            fitScaleX = scaleX / scaleY;
            offset = (viewWidth - screenWidth * scaleY) * 0.5f;
        } else {
            fitMode = 1;
            fitScaleY = scaleY / scaleX;
            offset = (viewHeight - screenHeight * scaleX) * 0.5f;
        }
        System.out.println("gap:" + offset);
    }


    public static float getFitScaleX() {
        return fitScaleX;
    }


    public static float getFitScaleY() {
        return fitScaleY;
    }


}
