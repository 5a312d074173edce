/*
 * Measures how far apart two moving convex shapes are along one fixed axis, as a time-of-impact
 * search needs. initialize must run first: it stores the proxies and sweeps, picks the kind of
 * axis from the cache's vertex count and indices at time t1, and returns the starting separation.
 * findMinSeparation then finds the deepest vertex pair along that axis at a later time, and
 * evaluate re-measures chosen vertices at any time. All three methods share the scratch vectors
 * and transforms, so one instance cannot serve two queries at once.
 */
package unnamed;

import org.jbox2d.collision.Distance.DistanceProxy;
import org.jbox2d.collision.Distance.SimplexCache;
import org.jbox2d.common.Rot;
import org.jbox2d.common.Sweep;
import org.jbox2d.common.Transform;
import org.jbox2d.common.Vec2;

/**
 * The separation of two swept proxies along one axis: between two points, or from a face of A
 * or of B. Built from the simplex cache of a distance query.
 */
public class SeparationFunction {
    /**
     * A POINTS axis is kept in world space between two vertices; face axes are kept in the owning
     * shape's local frame and rotated again at every time asked.
     */
    private static final int POINTS = 0;
    private static final int FACE_A = 1;
    private static final int FACE_B = 2;

    private DistanceProxy proxyA;
    private DistanceProxy proxyB;
    private Sweep sweepA;
    private Sweep sweepB;
    private int type;
    private final Vec2 localPoint = new Vec2();
    private final Vec2 axis = new Vec2();

    private final Transform xfa = new Transform();
    private final Transform xfb = new Transform();
    private final Vec2 pointA = new Vec2();
    private final Vec2 pointB = new Vec2();
    private final Vec2 normal = new Vec2();
    private final Vec2 temp = new Vec2();
    private final Vec2 axisA = new Vec2();
    private final Vec2 axisB = new Vec2();

    public float initialize(final SimplexCache cache, final DistanceProxy proxyA, final Sweep sweepA,
            final DistanceProxy proxyB, final Sweep sweepB, final float t1) {
        this.proxyA = proxyA;
        this.proxyB = proxyB;
        this.sweepA = sweepA;
        this.sweepB = sweepB;
        sweepA.getTransform(xfa, t1);
        sweepB.getTransform(xfb, t1);

        // One cached vertex pair: the axis runs from A's point to B's, and normalize returns its
        // length before scaling, which is the distance between the points.
        if (cache.count == 1) {
            type = POINTS;
            Transform.mulToOut(xfa, proxyA.getVertex(cache.indexA[0]), pointA);
            Transform.mulToOut(xfb, proxyB.getVertex(cache.indexB[0]), pointB);
            axis.set(pointB).subLocal(pointA);
            return axis.normalize();
        }

        float s;
        if (cache.indexA[0] == cache.indexA[1]) {
            // Two points on B and one on A: the axis is B's face normal.
            type = FACE_B;
            faceAxis(proxyB, cache.indexB, xfb, pointB);
            Transform.mulToOut(xfa, proxyA.getVertex(cache.indexA[0]), pointA);
            // The sign says on which side of B's face A's point lies.
            s = Vec2.dot(temp.set(pointA).subLocal(pointB), normal);
        } else {
            // Two points on A and one or two on B: the axis is A's face normal.
            type = FACE_A;
            faceAxis(proxyA, cache.indexA, xfa, pointA);
            Transform.mulToOut(xfb, proxyB.getVertex(cache.indexB[0]), pointB);
            s = Vec2.dot(temp.set(pointB).subLocal(pointA), normal);
        }
        // The axis is flipped so that the returned separation is never negative: a point 0.3
        // behind the face gives s = 0.3 and an axis facing the other way. normal is not flipped,
        // but every later call rebuilds it from axis.
        if (s < 0.0f) {
            axis.negateLocal();
            s = -s;
        }
        return s;
    }

    /** Sets axis to the local normal of the face indexes[0]-indexes[1], localPoint to its middle. */
    private void faceAxis(DistanceProxy proxy, int[] indexes, Transform xf, Vec2 worldPoint) {
        // crossToOut(edge, 1) gives (edge.y, -edge.x), the edge turned a quarter clockwise: an
        // edge of (1, 0) gives (0, -1).
        final Vec2 v1 = proxy.getVertex(indexes[0]);
        final Vec2 v2 = proxy.getVertex(indexes[1]);
        temp.set(v2).subLocal(v1);
        Vec2.crossToOut(temp, 1.0f, axis);
        axis.normalize();
        // normal gets the world-space version for the caller, while axis stays local so that later
        // times can rotate it again.
        Rot.mulToOut(xf.q, axis, normal);
        // localPoint is the face midpoint in local coordinates; worldPoint receives it transformed
        // by the current xf.
        localPoint.set(v1).addLocal(v2).mulLocal(0.5f);
        Transform.mulToOut(xf, localPoint, worldPoint);
    }

    /**
     * Writes the deepest vertex of each proxy along the axis at time t into indexes (-1 for the
     * face side) and returns the separation.
     */
    public float findMinSeparation(final int[] indexes, final float t) {
        sweepA.getTransform(xfa, t);
        sweepB.getTransform(xfb, t);

        switch (type) {
            case POINTS:
                // The world axis is turned into each shape's local frame, with B getting the
                // negated axis, so each support is the vertex reaching furthest toward the other
                // shape.
                Rot.mulTrans(xfa.q, axis, axisA);
                Rot.mulTrans(xfb.q, temp.set(axis).negateLocal(), axisB);
                indexes[0] = proxyA.getSupport(axisA);
                indexes[1] = proxyB.getSupport(axisB);
                break;
            case FACE_A:
                Rot.mulToOut(xfa.q, axis, normal);
                Rot.mulTrans(xfb.q, temp.set(normal).negateLocal(), axisB);
                // -1 marks that A's side is the face itself, measured from localPoint, so no
                // vertex of A is chosen.
                indexes[0] = -1;
                indexes[1] = proxyB.getSupport(axisB);
                break;
            default:
                Rot.mulToOut(xfb.q, axis, normal);
                Rot.mulTrans(xfa.q, temp.set(normal).negateLocal(), axisA);
                indexes[0] = proxyA.getSupport(axisA);
                indexes[1] = -1;
                break;
        }
        // The chosen vertices are measured by the same helper that evaluate uses, at the
        // transforms set above.
        return separation(indexes[0], indexes[1]);
    }

    /** The separation at time t for the given vertices (-1 for the face side). */
    public float evaluate(final int indexA, final int indexB, final float t) {
        // The transforms are shared, so they are set again here; a previous call may have left
        // them at another time.
        sweepA.getTransform(xfa, t);
        sweepB.getTransform(xfb, t);
        return separation(indexA, indexB);
    }

    private float separation(int indexA, int indexB) {
        switch (type) {
            case POINTS:
                Transform.mulToOut(xfa, proxyA.getVertex(indexA), pointA);
                Transform.mulToOut(xfb, proxyB.getVertex(indexB), pointB);
                // Positive while the two points are apart along the axis, negative once they
                // overlap.
                return Vec2.dot(temp.set(pointB).subLocal(pointA), axis);
            case FACE_A:
                Rot.mulToOut(xfa.q, axis, normal);
                Transform.mulToOut(xfa, localPoint, pointA);
                Transform.mulToOut(xfb, proxyB.getVertex(indexB), pointB);
                return Vec2.dot(temp.set(pointB).subLocal(pointA), normal);
            // Mirrors FACE_A: the distance of A's vertex from B's face midpoint along B's world
            // normal.
            default:
                Rot.mulToOut(xfb.q, axis, normal);
                Transform.mulToOut(xfb, localPoint, pointB);
                Transform.mulToOut(xfa, proxyA.getVertex(indexA), pointA);
                return Vec2.dot(temp.set(pointA).subLocal(pointB), normal);
        }
    }
}
