/*
 * A physics shape for one line segment from vertex1 to vertex2, with optional neighbour points
 * vertex0 and vertex3 marked by hasVertex0 and hasVertex3. It has no mass and a single child. Its
 * bounding box comes from transforming both end points and widening by the radius. computeAABB
 * passes intermediate values through the shared scratch vector, so concurrent calls on one
 * instance would overwrite each other's values.
 */
package unnamed;

import org.jbox2d.collision.AABB;
import org.jbox2d.collision.shapes.MassData;
import org.jbox2d.common.Rot;
import org.jbox2d.common.Settings;
import org.jbox2d.common.Transform;
import org.jbox2d.common.Vec2;

/**
 * A line segment (edge) shape.
 */
public class EdgeShape extends PhysicsShape {
   /**
    * the end points of the edge
    */
   public final Vec2 vertex1 = new Vec2();
   public final Vec2 vertex2 = new Vec2();
   public final Vec2 vertex0 = new Vec2();
   public final Vec2 vertex3 = new Vec2();

   public boolean hasVertex0 = false;
   public boolean hasVertex3 = false;

   private final Vec2 scratch = new Vec2();

   public EdgeShape() {
      super((byte) 2);
      // The edge carries the polygon skin radius, which computeAABB adds on every side of the box.
      this.radius = Settings.polygonRadius;
   }

   @Override
   public int getChildCount() {
      return 1;
   }

   @Override
   public PhysicsShape derive(final float x, final float y, final float angle,
         final boolean flipX, final boolean flipY) {
      // Returns null whatever the arguments, so a caller gets no derived shape for an edge.
      return null;
   }

   @Override
   public void computeMass(final MassData massData, final float density) {
      massData.mass = 0;
      // Mass and inertia are zero, and the center is the segment midpoint: ends (0,0) and (4,2)
      // give (2,1).
      massData.center.set(this.vertex1).addLocal(this.vertex2).mulLocal(0.5f);
      massData.I = 0;
   }

   @Override
   public void computeAABB(final AABB aabb, final Transform xf, final int childIndex) {
      final Vec2 lower = aabb.lowerBound;
      final Vec2 upper = aabb.upperBound;

      final Rot xxf = xf.q;
      // transform the first end point
      {
         // Rotates by xf.q (cosine c, sine s), then adds the translation xf.p.
         final float tempy = xxf.s * this.vertex1.x + xxf.c * this.vertex1.y;
         final float tempx = xxf.c * this.vertex1.x - xxf.s * this.vertex1.y;
         this.scratch.x = tempx + xf.p.x;
         this.scratch.y = tempy + xf.p.y;
      }
      final float v1x = this.scratch.x;
      final float v1y = this.scratch.y;

      final float v2x;
      final float v2y;
      // transform the second end point
      {
         final float tempy = xxf.s * this.vertex2.x + xxf.c * this.vertex2.y;
         final float tempx = xxf.c * this.vertex2.x - xxf.s * this.vertex2.y;
         this.scratch.x = tempx + xf.p.x;
         this.scratch.y = tempy + xf.p.y;
      }
      v2x = this.scratch.x;
      v2y = this.scratch.y;

      // Example: transformed ends (1,3) and (4,-2) give lower (1,-2) and upper (4,3) before the
      // radius is applied.
      lower.x = v1x < v2x ? v1x : v2x;
      lower.y = v1y < v2y ? v1y : v2y;
      upper.x = v1x > v2x ? v1x : v2x;
      upper.y = v1y > v2y ? v1y : v2y;

      lower.x -= this.radius;
      lower.y -= this.radius;
      upper.x += this.radius;
      upper.y += this.radius;
   }

   @Override
   public PhysicsShape clone() {
      final EdgeShape edge = new EdgeShape();
      // Every field is copied, including radius, so a changed radius survives cloning.
      edge.radius = this.radius;
      edge.hasVertex0 = hasVertex0;
      edge.hasVertex3 = hasVertex3;
      edge.vertex0.set(this.vertex0);
      edge.vertex1.set(this.vertex1);
      edge.vertex2.set(this.vertex2);
      edge.vertex3.set(this.vertex3);
      return edge;
   }
}
