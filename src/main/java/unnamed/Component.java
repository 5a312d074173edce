/*
 * A plain mutable record of identity and bounds, read by the ConditionState checks.
 */
package unnamed;

/**
 * A part of an element that conditions test: its id, kind and bounds.
 */
public class Component {

    public int id;
    public int kind;
    public int x, y, width, height;
}
