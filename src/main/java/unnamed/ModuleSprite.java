/*
 * An element that reads its animation index after the base fields and draws the chosen frame of
 * that animation from GameAssets.
 */
package unnamed;

/**
 * An element showing one frame of a module; frameId selects the frame.
 */
public class ModuleSprite extends DataValue {

    public short frameId;
    public short animId;

    public void setFrame(int frame) {
        // The value is narrowed to short, so 40000 is stored as -25536.
        frameId = (short) frame;
    }

    public void draw(RenderContext rc) {
        // Behaves exactly like render.
        render(rc);
    }

    @Override
    public void read(ByteReader reader) {
        super.read(reader);
        // The index of the module's animation in GameAssets.
        animId = reader.readShort();
    }

    /**
     * Draws frame frameId of the animation at the context's origin; callers translate.
     */
    @Override
    public void render(RenderContext rc) {
        GameAssets.getInstance().takeAnim(animId).draw(rc, 0, 0, frameId, false, false);
    }
}
