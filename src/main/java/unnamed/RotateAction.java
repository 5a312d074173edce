/*
 * Rotates the actor from dh, when there is one, by the scale value at speedId. The actor's motion
 * direction is first copied into a static scratch vector that all instances share.
 */
package unnamed;

import com.badlogic.gdx.math.Vector2;

public class RotateAction extends Binding {

    public static Vector2 tmpVector = new Vector2();
    public int speedId = 0;
    public byte mode = 0;

    @Override
    public void execute(GameAssets assets, DataHolder dh, Continuation cont) {
        DataValue actor = dh.getActor();
        if (actor != null) {
            tmpVector.set(actor.getMotion().getDirection());
            actor.rotate(tmpVector, assets.getScale(speedId));
        }
        cont.proceed();
    }

    @Override
    public void read(ByteReader readerS) {
        // The mode byte comes first, then the speed slot as an int.
        mode = readerS.readByte();
        speedId = readerS.readInt();
    }
}
