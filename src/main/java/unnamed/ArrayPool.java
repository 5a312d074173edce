/*
 * Libgdx pool that hands out reusable Decal arrays, creating an empty Array whenever no free one
 * is available.
 */
package unnamed;

import com.badlogic.gdx.graphics.g3d.decals.CameraGroupStrategy;
import com.badlogic.gdx.graphics.g3d.decals.Decal;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

public class ArrayPool extends Pool<Array<Decal>>
{
	final CameraGroupStrategy strategy;

	public ArrayPool(CameraGroupStrategy strategy, int x)
	{
		// x is passed to Pool as its initial capacity.
		super(x);
		this.strategy = strategy;
	}

	@Override
	protected Array<Decal> newObject()
	{
		return new Array<Decal>();
	}
}
