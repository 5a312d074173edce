package unnamed;

import java.util.Vector;

/**
 * A raw, synchronized Vector with no members of its own, so its elements are untyped.
 */
public class KeyframeList extends Vector {
}
