/*
 * A RenderContext for tests that keeps each drawRegion and drawLine call as one line of text in
 * calls and ignores the texture and blend calls. A region is logged at its screen place, originX +
 * zoomX * x and originY + zoomY * y cut to int, with its other arguments as given. A line's colour
 * is logged in hex.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Records the drawing calls made on it; a region is recorded at its place under the transform. */
public class RecordingContext extends RenderContext {
    public final List<String> calls = new ArrayList<>();

    public void registerTexture(GlTexture texture) {}
    public void setBlendEnabled(boolean enabled) {}
    public void setBlendEquation(byte rgb, byte alpha) {}
    public void setBlendFunc(int srcRgb, int dstRgb, int srcAlpha, int dstAlpha) {}

    public void drawRegion(Texture texture, int sx, int sy, int sw, int sh, int transform, int x, int y, int anchor, int alpha, float scaleX, float scaleY, int rotation) {
        calls.add("region " + texture.path + " " + sx + " " + sy + " " + sw + " " + sh + " " + transform + " "
                + (int) (originX + zoomX * x) + " " + (int) (originY + zoomY * y) + " " + anchor + " " + alpha + " " + scaleX + " " + scaleY + " " + rotation);
    }

    public void drawLine(int x1, int y1, int x2, int y2, int color) {
        calls.add("line " + x1 + " " + y1 + " " + x2 + " " + y2 + " " + Integer.toHexString(color));
    }
}
