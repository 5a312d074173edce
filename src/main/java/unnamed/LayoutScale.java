package unnamed;

/**
 * Scale factors from layout units to the screen, 1 unless set.
 */
public class LayoutScale {

    public float scaleX = 1.0f;
    public float scaleY = 1.0f;

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }
}
