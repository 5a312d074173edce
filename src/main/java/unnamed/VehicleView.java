/*
 * An overlay view that draws the shared map model near a vehicle, placed relative to the transform
 * of the vehicle's first part. It also marks the race controller when the vehicle is close.
 * Construction sets a flag on this view and tells the base view that it has an overlay.
 */
package unnamed;

import com.badlogic.gdx.math.MathUtils;

public class VehicleView extends OverlayView
{
    Vehicle vehicle;
    boolean mirrored = false;
    
    public VehicleView(final ParentView baseview, final Vehicle vehicle, final boolean mirrored) {
        super(baseview);
        this.setFlag(2048, true);
        baseview.hasOverlay = true;
        this.vehicle = vehicle;
        this.mirrored = mirrored;
    }

    @Override
    public void update(final int value) {
    }
    
    @Override
    public void render(RenderContext context) {
        // drawn only while the vehicle is in range
        if (!RaceController.instance.isOutOfRange(vehicle.distance, 1000, 200)) {
            // The matrix is rebuilt from identity each frame. Translate, scale and rotate then
            // apply in the part's local space, in this order.
            matrix.idt();
            matrix.mul(vehicle.parts[0].transform);
            // Mirroring negates only the x offset: offsetX 10 gives x -25 instead of 25, while y
            // stays 20 and z stays offsetZ - 60.
            if (mirrored) {
                matrix.translate(-(vehicle.offsetX + 15.0f), 20.0f, vehicle.offsetZ - 60.0f);
            } else {
                matrix.translate(vehicle.offsetX + 15.0f, 20.0f, vehicle.offsetZ - 60.0f);
            }
            matrix.scale(0.2f);
            matrix.rotate(-MathUtils.HALF_PI);
            ModelDrawer.draw(MapLoader.shared.model, this, matrix);
            super.render(context);
            // This second check passes 500 instead of 1000, and vehicleNear is only ever set to
            // true here, never cleared.
            if (!RaceController.instance.isOutOfRange(vehicle.distance, 500, 200)) {
                RaceController.instance.vehicleNear = true;
            }
        }
    }
}
