/*
 * Emitter shape state read from a stream, with a rotation helper for its points. render passes
 * straight to drawShape, which draws nothing here.
 */
package unnamed;

import com.badlogic.gdx.math.Vector2;
import java.util.Random;

/**
 * A particle emitter shape. origin is its corner and center its middle.
 */
public class ShapeNode
{
	public int shapeType;
	public final Random random = new Random();
	public final Vec3 origin = new Vec3();
	public final Vec3 center = new Vec3();
	public float lengthScale = 1;
	public final ShapeOutline outline = new ShapeOutline();

	/**
	 * Rotates (x,y) about (0,0) counter-clockwise by angle degrees.
	 */
	public Vector2 rotate(float x, float y, float angle)
	{
		// Standard 2D rotation: rotate(1, 0, 90) gives about (0, 1), allowing for float rounding.
		float c = MathUtil.cos(MathUtil.toRadians(angle));
		float s = MathUtil.sin(MathUtil.toRadians(angle));
		// A new Vector2 is made on every call, so callers can keep the result.
		Vector2 p = new Vector2();
		p.x = x * c - y * s;
		p.y = x * s + y * c;
		return p;
	}

	public void drawShape(RenderState rc)
	{
		// No particle renderer is part of the tree, so nothing is drawn here.
	}

	public void render(RenderState rc, ShapeBatch renderer)
	{
		drawShape(rc);
	}

	public void read(ByteReader in)
	{
		// Reads one byte and then two floats, in that order. Only shapeType and origin's x and y
		// come from the stream; origin.z and center keep their values.
		shapeType = in.readByte();
		origin.x = in.readFloat();
		origin.y = in.readFloat();
	}

	public void buildVertices(ShapeBatch renderer)
	{
	}
}
