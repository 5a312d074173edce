package unnamed;

/**
 * The visual that built visuals are placed in.
 */
public class VisualParent {
}
