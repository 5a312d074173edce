/*
 * Keeps a translate and scale transform, plus save and restore, around abstract drawing calls that
 * each platform subclass supplies. save pushes the four transform values onto a stack and restore
 * pops them back, so every save needs a matching restore. translate is measured in the current
 * scaled units, so the order of translate and scale calls changes where later drawing lands. The
 * single instance is made by the platform factory on the first request and reused after that.
 */
package unnamed;

import java.util.Stack;

/**
 * Draws for the game in J2ME style (drawRegion takes Graphics.drawRegion's transform and anchor)
 * under a 2D translate/scale transform with save and restore.
 */
public abstract class RenderContext {
    private static RenderContext instance;

    /** The current transform: a point (x, y) is drawn at (originX + zoomX * x, originY + zoomY * y). */
    protected float zoomX = 1, zoomY = 1, originX, originY;
    /**
     * Each entry is a float[4] of zoomX, zoomY, originX, originY, in that order; restore reads it
     * back by that index.
     */
    private final Stack stack = new Stack();

    /** Created by the platform on first use, on the GL thread. */
    public static RenderContext getInstance() {
        // Not locked: the first call creates the instance and every later call returns that same
        // object.
        if (instance == null) instance = PlatformFactory.getInstance().createRenderContext();
        return instance;
    }

    public void save() {
        stack.push(new float[] {zoomX, zoomY, originX, originY});
    }

    public void restore() {
        // Stack.pop throws EmptyStackException when restore is called more often than save.
        float[] saved = (float[]) stack.pop();
        zoomX = saved[0];
        zoomY = saved[1];
        originX = saved[2];
        originY = saved[3];
    }

    public void translate(float x, float y) {
        // The offset is multiplied by the current zoom: with zoomX 2 and originX 10, translate(5,
        // 0) moves originX to 20.
        originX += zoomX * x;
        originY += zoomY * y;
    }

    public void scale(float x, float y) {
        // Scales compound: scale(2, 2) twice gives a zoom of 4, and the origin is untouched, so
        // scaling is about the current origin.
        zoomX *= x;
        zoomY *= y;
    }

    /** Makes the texture current and binds it, before its parameters are set. */
    public abstract void registerTexture(GlTexture texture);

    public abstract void setBlendEnabled(boolean enabled);

    /** The blend equations for RGB and alpha; 0 is add. */
    public abstract void setBlendEquation(byte rgb, byte alpha);

    /**
     * Receives BlendMode's four factor fields, which its constructor fills as (src, dst, src, dst).
     */
    public abstract void setBlendFunc(int srcRgb, int dstRgb, int srcAlpha, int dstAlpha);

    /**
     * Draws the region (sx, sy, sw, sh) of the texture at (x, y) with a J2ME transform (0-7) and
     * anchor, an alpha of 0-255, a scale and a rotation in degrees about the anchor point.
     */
    public abstract void drawRegion(Texture texture, int sx, int sy, int sw, int sh, int transform, int x, int y, int anchor, int alpha, float scaleX, float scaleY, int rotation);

    /** color is ARGB. */
    public abstract void drawLine(int x1, int y1, int x2, int y2, int color);
}
