/*
 * Orders decals back to front by distance from the camera position.
 */
package unnamed;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g3d.decals.Decal;

import java.util.Comparator;

public class DecalDistanceComparator implements Comparator<Decal>
{
	private final Camera camera;

	public DecalDistanceComparator(Camera camera)
	{
		this.camera = camera;
	}

	// farther decals sort first
	public int compareDistance(Decal d1, Decal d2)
	{
		float comparison = camera.position.dst(d2.getPosition()) - camera.position.dst(d1.getPosition());
		// signum before the int cast maps any difference to -1, 0 or 1, so a gap like 0.4 isn't
		// truncated to 0.
		return (int) Math.signum(comparison);
	}

	@Override
	public int compare(Decal d1, Decal d2)
	{
		return compareDistance(d1, d2);
	}
}
