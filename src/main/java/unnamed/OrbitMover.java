/*
 * Moves an actor around its starting position along an ellipse whose x and y radii come from scale
 * slots. execute fixes the center at the actor and reads the radii and the start and end angles in
 * degrees. It then places the actor at the start angle and makes itself the actor's mover. After
 * that, each update call moves the angle on by progress.
 */
package unnamed;

import com.badlogic.gdx.math.Vector2;

public class OrbitMover extends MotionAction {

    public short startId = 0, endId = 0;
    public float offsetX, offsetY;
    public float centerX, centerY;
    boolean reversed = false;
    float startAngle = 0.0f, endAngle = 359.0f;

    @Override
    public void execute(GameAssets assets, DataHolder dh, Continuation cont) {
        DataValue actor = dh.getActor();
        if (actor != null) {
            centerX = actor.getX();
            centerY = actor.getY();

            // Mode 0 treats the slots as an absolute point and stores that point's offset from the
            // actor; mode 1 takes the slot values as the offset itself.
            switch (originMode) {
                case 0:
                    offsetX = assets.getScale(targetXId) - actor.getX();
                    offsetY = assets.getScale(targetYId) - actor.getY();
                    break;
                case 1:
                    offsetX = assets.getScale(targetXId);
                    offsetY = assets.getScale(targetYId);
                    break;
            }
            // A slot id of 0 keeps the current angle, so by default the path starts at 0 and runs
            // a full turn to 360.
            if (startId != 0) {
                startAngle = GameAssets.getInstance().getScale(startId);
            }
            endAngle = startAngle + 360;
            if (endId != 0)
                endAngle = GameAssets.getInstance().getScale(endId);
            span = endAngle - startAngle;
            while (span < 0.0f) span += 360.0f;
            // x uses cos and y uses sin, so at a start angle of 90 the actor sits at (centerX,
            // centerY + offsetY).
            float offsetX2 = offsetX * MathUtil.cos(MathUtil.toRadians(startAngle));
            float offsetY2 = offsetY * MathUtil.sin(MathUtil.toRadians(startAngle));
            float offsetX3 = offsetX * MathUtil.cos(MathUtil.toRadians(endAngle));
            float offsetY3 = offsetY * MathUtil.sin(MathUtil.toRadians(endAngle));
            actor.setPosition(centerX + offsetX2, centerY + offsetY2);
            startPoint.set(offsetX2 + centerX, offsetY2 + centerY);
            endPoint.set(centerX + offsetX3, centerY + offsetY3);
            onReverse(actor, offsetX3, offsetY3, false);
            actor.mover = this;
        }
        cont.proceed();
    }

    @Override
    public void update(DataValue actor) {
        float degree = startAngle;
        if (reversed) degree -= progress;
        else degree += progress;
        float offsetX2 = offsetX * MathUtil.cos(MathUtil.toRadians(degree));
        float offsetY2 = offsetY * MathUtil.sin(MathUtil.toRadians(degree));
        actor.setPosition(centerX + offsetX2, centerY + offsetY2);
        // Advances by the speed slot each call, or by 1 degree when speedId is 0; progress is not
        // clamped here.
        progress += (speedId != 0 ? GameAssets.getInstance().getScale(speedId) : 1.0f);
    }

    @Override
    public void onReverse(DataValue actor, float x, float y, boolean flag) {

        progress = 0.0f;
        reversed = flag ? !reversed : reversed;
        // A true flag swaps the angles and the points and flips the direction. False, which is
        // what execute passes, only resets progress.
        if (flag) {
            float previousStart = startAngle;
            startAngle = endAngle;
            endAngle = previousStart;
            Vector2 previousPoint = startPoint;
            startPoint = endPoint;
            endPoint = previousPoint;
        }
    }


    @Override
    public void readExtraParams(ByteReader readerS) {
        startId = readerS.readShort();
        endId = readerS.readShort();
    }
}
