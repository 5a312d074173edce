/*
 * Finds the first time in [0, tMax] at which two convex proxies moving along their sweeps come
 * within a target distance. Each outer step measures the distance at t1 and builds a separating
 * function from the simplex cache. It then pulls t2 back from tMax by root finding on the deepest
 * axis until the separation at t2 lies in the touching band, which makes t2 the new t1. Working
 * objects are reused fields, so one instance serves one computation at a time. The static counters
 * gather statistics across all instances.
 */
package unnamed;

import org.jbox2d.collision.Distance.DistanceProxy;
import org.jbox2d.collision.Distance.SimplexCache;
import org.jbox2d.collision.DistanceInput;
import org.jbox2d.collision.DistanceOutput;
import org.jbox2d.collision.TimeOfImpact.TOIInput;
import org.jbox2d.collision.TimeOfImpact.TOIOutput;
import org.jbox2d.collision.TimeOfImpact.TOIOutputState;
import org.jbox2d.common.Sweep;
import org.jbox2d.common.Transform;
import org.jbox2d.pooling.IWorldPool;

/**
 * Computes the time of impact of two proxies moving along sweeps by
 * conservative advancement with separating axes.
 */
public class TimeOfImpact {
    /**
     * Reused across outer steps, so each distance query starts from the previous simplex. It is
     * emptied at the start of each call.
     */
    private final SimplexCache sweepCache = new SimplexCache();

    private final DistanceInput distanceInput = new DistanceInput();

    private final Transform xfA = new Transform();

    private final Transform xfB = new Transform();

    private final DistanceOutput separationResult = new DistanceOutput();

    private final SeparationFunction separationFunction = new SeparationFunction();

    /**
     * Statistics counters shared by all instances. Nothing in this class reads or resets them.
     */
    public static int calls = 0;

    public static int outerIterations = 0;

    public static int maxIterations = 0;

    public static int innerIterations = 0;

    public static int maxRootIterations = 0;

    private final int[] axisIndices = new int[2];

    private final Sweep sweepA = new Sweep();
    private final Sweep sweepB = new Sweep();

    private final IWorldPool pool;

    public TimeOfImpact(IWorldPool pool) {
        this.pool = pool;
    }

    /**
     * @param output receives the status and the time found
     * @param input the proxies, sweeps and the time limit
     */
    public final void computeTimeOfImpact(TOIOutput output, TOIInput input) {
        TimeOfImpact.calls++;

        // These are defaults, and every exit from the loop below overwrites both.
        output.state = TOIOutputState.UNKNOWN;
        output.t = input.tMax;

        final DistanceProxy proxyA = input.proxyA;
        final DistanceProxy proxyB = input.proxyB;

        this.sweepA.set(input.sweepA);
        this.sweepB.set(input.sweepB);
        // The sweeps are copied before normalizing, so the caller's input is left unchanged.
        this.sweepA.normalize();
        this.sweepB.normalize();

        float tMax = input.tMax;

        final float totalRadius = proxyA.m_radius + proxyB.m_radius;
        // Example: radii 0.5 each give target 1.0 - 0.015 = 0.985. Tiny radii fall back to the
        // floor of 0.005. The band target ± tolerance counts as touching.
        final float target = MathUtil.max(0.005f, totalRadius - 0.015f);
        final float tolerance = 0.00125f;
        assert (target > tolerance);

        float t1 = 0.0f;
        int iter = 0;

        this.sweepCache.count = 0;
        this.distanceInput.proxyA = input.proxyA;
        this.distanceInput.proxyB = input.proxyB;
        // The distance is taken between the core shapes without radii, because target already
        // accounts for the radii.
        this.distanceInput.useRadii = false;
        // The outer loop advances t1 until the proxies touch, overlap,
        // separate or the iteration limit is reached.
        for (;;) {
            this.sweepA.getTransform(this.xfA, t1);
            this.sweepB.getTransform(this.xfB, t1);
            this.distanceInput.transformA = this.xfA;
            this.distanceInput.transformB = this.xfB;

            this.pool.getDistance().distance(this.separationResult,
                    this.sweepCache, this.distanceInput);
            // The cores overlap at t1, and this is reported as time 0 whatever t1 is.
            if (this.separationResult.distance <= 0.0f) {
                output.state = TOIOutputState.OVERLAPPED;
                output.t = 0.0f;
                break;
            }

            // The distance at t1 lies within the touching band, so t1 is the result.
            if (this.separationResult.distance < target + tolerance) {
                output.state = TOIOutputState.TOUCHING;
                output.t = t1;
                break;
            }

            // The separating axis comes from the closest features that the distance query left in
            // sweepCache at t1.
            this.separationFunction.initialize(this.sweepCache, proxyA, this.sweepA,
                    proxyB, this.sweepB, t1);

            // Resolve the deepest point with at most 8 push-back steps
            boolean done;
            int pushBackIter = 0;
            // Each outer step restarts the search window at tMax.
            float t2 = tMax;
            for (;;) {
                // Evaluate the deepest separation at t2.
                float s2 = this.separationFunction.findMinSeparation(this.axisIndices, t2);
                {
                    if (s2 > target + tolerance) {
                        // Still separated at the end of the interval
                        output.state = TOIOutputState.SEPARATED;
                        output.t = tMax;
                        done = true;
                        break;
                    }

                    // s2 lies in the touching band, so t2 becomes the new t1 and the outer loop
                    // measures again there.
                    if (s2 > target - tolerance) {
                        // Advance the sweep
                        t1 = t2;
                        done = false;
                        break;
                    }
                }

                // Determine the separation at t1.
                float s1 = this.separationFunction.evaluate(this.axisIndices[0], this.axisIndices[1], t1);
                // Already too deep at t1
                if (s1 < target - tolerance) {
                    // On the axis found at t2, the separation at t1 is already below the band, so
                    // no root lies between t1 and t2.
                    output.state = TOIOutputState.FAILED;
                    output.t = t1;
                    done = true;
                    break;
                }

                // Touching within tolerance at t1
                if (s1 <= target + tolerance) {
                    output.state = TOIOutputState.TOUCHING;
                    output.t = t1;
                    done = true;
                    break;
                }

                // Compute 1D root of: f(x) - target = 0
                int rootIterCount = 0;
                // The root is bracketed: s1 lies above the band at a1, and s2 lies at or below its
                // lower edge at a2.
                float a1 = t1;
                float a2 = t2;
                for (;;) {
                    // Use a mix of the secant rule and bisection
                    float t;
                    // Even counts bisect and odd counts use the secant, so the first step always
                    // bisects. Secant example: a1=0, a2=1, s1=0.3, s2=-0.1 and target 0.1 give t =
                    // (0.1-0.3)*1/(-0.4) = 0.5.
                    if ((rootIterCount & 1) == 1) {
                        // Secant rule to improve convergence
                        t = a1 + (target - s1) * (a2 - a1) / (s2 - s1);
                    } else {
                        // Bisection to guarantee progress
                        t = 0.5f * (a1 + a2);
                    }

                    final float s3 = this.separationFunction.evaluate(this.axisIndices[0],
                            this.axisIndices[1], t);

                    // The value is close enough, so t2 moves to t and the push-back loop looks for
                    // the deepest axis again at the new t2.
                    if (MathUtil.abs(s3 - target) < tolerance) {
                        t2 = t;
                        break;
                    }

                    // Ensure we continue to bracket the root
                    if (s3 > target) {
                        a1 = t;
                        s1 = s3;
                    } else {
                        a2 = t;
                        s2 = s3;
                    }

                    ++rootIterCount;
                    TimeOfImpact.innerIterations++;

                    // After 50 steps the search stops, and t2 stays unchanged for this pass.
                    if (rootIterCount == 50) {
                        break;
                    }
                }

                TimeOfImpact.maxRootIterations = MathUtil.max(TimeOfImpact.maxRootIterations,
                        rootIterCount);

                // After 8 push-backs the outer loop resumes from the same t1 with a fresh distance
                // query and t2 reset to tMax.
                if (++pushBackIter == 8) {
                    done = false;
                    break;
                }
            }

            ++iter;
            ++TimeOfImpact.outerIterations;

            if (done) {
                break;
            }

            // After 1000 outer steps without a result, the call reports FAILED with the last t1.
            if (iter == 1000) {
                output.state = TOIOutputState.FAILED;
                output.t = t1;
                break;
            }
        }

        // Records the largest outer iteration count that any call has reached.
        TimeOfImpact.maxIterations = MathUtil.max(TimeOfImpact.maxIterations, iter);
    }
}
