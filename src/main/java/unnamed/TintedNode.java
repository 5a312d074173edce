/*
 * Layout node with type id 5 that reads red, green and blue floats after the base fields and
 * copies them onto a new tinted visual once the base initialization has run.
 */
package unnamed;

public class TintedNode extends LayoutBase {

    public float red = 0.0f;
    public float green = 0.0f;
    public float blue = 0.0f;

    @Override
    public int getTypeId() {
        return 5;
    }

    @Override
    public Visual createVisual(Scene scene, VisualParent parent) {
        TintedVisual obj = new TintedVisual();
        super.initVisual(obj, parent);
        obj.red = red;
        obj.green = green;
        obj.blue = blue;
        return obj;
    }

    @Override
    public void read(ByteReader r) {
        super.read(r);
        red = r.readFloat();
        green = r.readFloat();
        blue = r.readFloat();
    }
}
