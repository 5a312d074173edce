/*
 * An abstract collision shape expressed in jbox2d types. Subclasses report their child count,
 * their mass for a given density, and a bounding box per child under a transform. They also
 * produce a copy that is moved, rotated or flipped.
 */
package unnamed;

import org.jbox2d.collision.AABB;
import org.jbox2d.collision.shapes.MassData;
import org.jbox2d.common.Transform;

/**
 * Base of the collision shapes.
 */
public abstract class PhysicsShape extends TypedElement {
   public float radius;

   protected PhysicsShape(byte type) {
      super(type);
   }

   public abstract int getChildCount();

   public abstract PhysicsShape derive(float x, float y, float angle, boolean flipX, boolean flipY);

   public abstract void computeMass(MassData massData, float density);

   public abstract void computeAABB(AABB aabb, Transform xf, int childIndex);

   @Override
   public abstract PhysicsShape clone();
}
