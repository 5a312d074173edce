/*
 * Contract for a tiled cell type. Subclasses render per cell position, report their interval and
 * item type, and apply the chosen cell's state.
 */
package unnamed;

/**
 * A repeated cell: its container renders it once per cell and calls applyState on the chosen one.
 */
public abstract class TileElement extends DataValue {

    public abstract void render(RenderContext rc, int offsetX, int offsetY, int column, int row);

    public abstract int getInterval();

    public abstract DataValue getItemType();

    public abstract void applyState();

    public abstract void draw(RenderContext rc);
}
