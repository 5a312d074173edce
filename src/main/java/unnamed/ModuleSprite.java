package unnamed;

/**
 * An element showing one frame of a module; frameId selects the frame.
 */
public class ModuleSprite extends DataValue {

    public short frameId;

    public void setFrame(int frame) {
        frameId = (short) frame;
    }

    public void draw(RenderContext rc) {
        render(rc);
    }
}
