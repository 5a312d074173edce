/*
 * Rectangle shape node anchored at origin with a rotation angle. For shape type 3 render draws at
 * a random point inside the rotated box. For types 0 to 2, buildVertices builds a closed
 * five-vertex outline whose distances run along the perimeter up to unitLength*lengthScale.
 */
package unnamed;

import com.badlogic.gdx.math.Vector2;

public class BoxShapeNode extends ShapeNode
{
	public float width = 100, height=100, angle=0;
	public BoxShapeNode()
	{
		super();
	}
	@Override
	public void render(RenderState rc, ShapeBatch renderer)
	{
		switch(shapeType)
		{
		case 3:
			// Both casts truncate, so the random offset from the center is a whole number of
			// units.
			float halfWidth = width/2;
			float halfHeight = height / 2;
			// random point inside the box, rotated by the box angle
			Vector2 kp = rotate((int) ((int) random.nextFloat(width) - halfWidth), (int) ((int) random.nextFloat(height) - halfHeight), angle);
			// The box's center is origin plus half its size, and the rotated random offset is
			// added around that center.
			rc.transform.set(halfWidth + origin.x + kp.x,halfHeight+ origin.y + kp.y,0);
			drawShape(rc);
			break;
		default:
			super.render(rc,renderer);
			break;
		}
	}
	@Override
	public void read(ByteReader in)
	{
		super.read(in);
		width = in.readFloat();
		height = in.readFloat();
		angle = in.readFloat();
	}

	@Override
	public void buildVertices(ShapeBatch renderer)
	{
		// Cleared first so repeated builds don't append to old vertices.
		outline.vertices.removeAllElements();

		float halfWidth = width/2;
		float halfHeight = height / 2;
		switch(shapeType)
		{

		case 0:
		case 1:
		case 2:

			PathVertex ke = new PathVertex();
			ke.distance = 0;
			Vector2 kp = rotate(-halfWidth,-halfHeight,angle);
			ke.point = new Vec3(origin.x + halfWidth + kp.x, origin.y + halfHeight + kp.y,0);
			outline.vertices.add(ke);

			ke = new PathVertex();
			// Distances are perimeter fractions: for width 100 and height 50 the corners fall at
			// 50/300, 150/300 and 200/300 of the full length.
			ke.distance = renderer.unitLength * lengthScale *height /((height + width)*2);
			kp = rotate(-halfWidth,halfHeight,angle);
			ke.point = new Vec3(origin.x + halfWidth + kp.x, origin.y + halfHeight + kp.y,0);
			outline.vertices.add(ke);
			ke = new PathVertex();
			ke.distance = renderer.unitLength * lengthScale *(height + width) / ((height + width) * 2);
			kp = rotate(halfWidth,halfHeight,angle);
			ke.point = new Vec3(origin.x + halfWidth + kp.x, origin.y + halfHeight + kp.y,0);
			outline.vertices.add(ke);
			ke = new PathVertex();
			ke.distance = renderer.unitLength * lengthScale *(height * 2 + width) / ((height + width) * 2);
			kp = rotate(halfWidth,-halfHeight,angle);
			ke.point = new Vec3(origin.x + halfWidth + kp.x, origin.y + halfHeight + kp.y,0);
			outline.vertices.add(ke);
			ke = new PathVertex();
			// The fifth vertex repeats the first corner at full length to close the loop.
			ke.distance = renderer.unitLength * lengthScale;
			kp = rotate(-halfWidth,-halfHeight,angle);
			ke.point = new Vec3(halfWidth + origin.x + kp.x, halfHeight+origin.y+kp.y,0);
			outline.vertices.add(ke);
			outline.rebuild();
			break;
		}

		// Rotation in the outline is about this same point, so the center holds for any angle.
		center.set(origin.x + width / 2,origin.y + height /2,0);
	}

}
