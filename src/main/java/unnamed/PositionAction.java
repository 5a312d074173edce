/*
 * Action that moves the current game scene's view and then always continues the chain, even when
 * there is no scene or view. Mode 0 moves the view to the stored coordinates, while mode 1 treats
 * them as indices into the scaled float variables.
 */
package unnamed;

import org.jbox2d.common.Vec2;

public class PositionAction extends Binding {

    /**
     * Shared by all instances and overwritten by each mode-1 run.
     */
    public static Vec2 sharedTransform = new Vec2();
    public Vec2 transform = new Vec2();
    public byte layer = 0;
    public byte mode = 0;

    @Override
    public void execute(GameAssets res, DataHolder th, Continuation cc) {
        GameScene scene = (GameScene) Scene.current;
        if (scene != null) {
            SceneView view = scene.view;
            if (view != null) {
                float x;
                float y;
                switch (mode) {
                    case 0:
                        view.moveTo(transform);
                        break;
                    case 1:
                        // A zero coordinate means 0 rather than index 0. Example: x = 5 reads
                        // getScale(5), the stored value times 0.00125.
                        x = (transform.x != 0.0f ? res.getScale((int) transform.x) : 0.0f);
                        y = (transform.y != 0.0f ? res.getScale((int) transform.y) : 0.0f);

                        sharedTransform.set(x, y);
                        view.moveTo(sharedTransform);
                        break;
                    default:
                        break;
                }

            }
        }

        cc.proceed();
    }

    @Override
    public void read(ByteReader r) {
        // The layer and mode bytes come first, then x and y as floats.
        layer = r.readByte();
        mode = r.readByte();

        transform.x = r.readFloat();
        transform.y = r.readFloat();

    }
}
