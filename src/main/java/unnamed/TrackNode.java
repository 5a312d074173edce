/*
 * A doubly linked track segment that holds a curve; its links are set only by the constructor.
 */
package unnamed;

public class TrackNode {
    CurvePath curve;
    TrackNode previous;
    TrackNode next;

    public TrackNode(CurvePath curve, TrackNode previous, TrackNode next) {
        this.curve = curve;
        this.previous = previous;
        this.next = next;
    }

    public CurvePath getCurve() {
        return curve;
    }
}
