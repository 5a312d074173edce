/*
 * Keeps outline vertices in a Vector; rebuild does nothing, so vertices are used exactly as they
 * were added.
 */
package unnamed;

import java.util.Vector;

/**
 * The outline of an emitter shape as vertices by distance along it.
 */
public class ShapeOutline
{
	public final Vector<PathVertex> vertices = new Vector<PathVertex>();

	public void rebuild()
	{
		// Nothing looks points up by distance yet, so the vertices need no preparing.
	}
}
