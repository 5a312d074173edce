/*
 * A trackside marker actor that draws only while the race places it in range, and flags the race
 * when it is near.
 */
package unnamed;

public class TrackMarker extends SceneActor
{
	public float  trackDistance;
	public TrackMarker(SpawnGroup group, float distance)
	{
		super(group);
		// Flag 2048 and the group's active state are set once at construction.
		this.setFlag(2048,true);
		group.active = true;
		trackDistance = distance;
	}
	/**
	 * Empty, so ticking leaves the marker's position unchanged.
	 */
	@Override
	public void update(int ticks)

	{
		
	}
	@Override
	public void render(RenderContext rc)
	{
			// Detail mode 1 skips drawing entirely, so actorNear is not set either.
			if (Globals.getDetailMode() ==  1) return;

		// Drawn only while the 1000/200 visibility check is false. Failing the wider 2500 check
		// also sets actorNear.
		boolean outOfRange = RaceController.instance.isOutOfRange(trackDistance, 1000, 200);
		if (!outOfRange) {
			// The transform is rebuilt from position each frame before the view is applied.
			transform.idt();
			transform.translate(position.x,position.y,position.z);
			 RenderUtil.applyView(MapLoader.current.view, this, transform);
			 super.render(rc);
			 if (!RaceController.instance.isOutOfRange(trackDistance, 2500, 200))
			 {
			     RaceController.instance.actorNear = true;
			 }
		}
	}
}
