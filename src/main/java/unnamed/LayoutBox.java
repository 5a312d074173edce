/*
 * Layout record read from the stream that builds a BoxNode. Its position and size are scaled by
 * the base class's positionScale and sizeScale, and its own scale pair is copied over unchanged.
 */
package unnamed;

public class LayoutBox extends LayoutBase {

    public int posX;
    public int posY;
    public int sizeX;
    public int sizeY;

    public float scaleX = 0F;
    public float scaleY = 0F;

    @Override
    public int getTypeId() {
        return 9;
    }

    @Override
    public Visual createVisual(Scene scene, VisualParent parent) {
        BoxNode box = new BoxNode();
        super.initVisual(box, parent);
        // For example, posX 100 with a scale of 1.5 places the box at x 150.
        box.position.set(posX * positionScale.getScaleX(), posY * positionScale.getScaleY());
        box.size.set(sizeX * sizeScale.getScaleX(), sizeY * sizeScale.getScaleY());

        box.scaleX = scaleX;
        box.scaleY = scaleY;

        return box;
    }

    @Override
    public void read(ByteReader reader) {
        // super.read must run first because the base fields come before these in the stream: four
        // shorts, then two floats.
        super.read(reader);
        posX = reader.readShort();
        posY = reader.readShort();
        sizeX = reader.readShort();
        sizeY = reader.readShort();
        scaleX = reader.readFloat();
        scaleY = reader.readFloat();
    }
}
