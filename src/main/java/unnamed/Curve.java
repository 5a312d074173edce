/*
 * Interpolates a keyed value, where times and values are parallel arrays of equal, non-zero
 * length.
 */
package unnamed;

/**
 * A value over time: piecewise linear between its keys, held at the first and last key outside
 * them. times is ascending.
 */
public class Curve {
    public float[] times;
    public float[] values;

    public Curve(float[] times, float[] values) {
        this.times = times;
        this.values = values;
    }

    public float evaluate(float t) {
        int last = times.length - 1;
        if (t <= times[0]) return values[0];
        if (t >= times[last]) return values[last];
        // The scan stops at the first key not before t, so times[i-1] < t <= times[i] and the
        // divisor is never 0.
        int i = 1;
        while (times[i] < t) i++;
        float f = (t - times[i - 1]) / (times[i] - times[i - 1]);
        // With times {0, 2}, values {10, 20} and t = 0.5, f = 0.25 and the result is 12.5.
        return values[i - 1] + (values[i] - values[i - 1]) * f;
    }
}
