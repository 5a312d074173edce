/*
 * Base for tile sprites: render records the cell and translates the context. It stores a scale
 * under effectId, which is the column, or lookupId's int property at that column when lookupId is
 * nonzero. It then calls draw between save and restore. read reads effectId and lookupId after the
 * parent's fields.
 */
package unnamed;

public abstract class AbstractSprite extends TileElement
{
	public int lookupId;
	public int effectId = 0;
	boolean drawing = false;
	int tileX = 0;
	int tileY = 0;
	@Override
	public void render(RenderContext rc, int offsetX, int offsetY, int column, int row)
	{
		drawing = true;
		tileX = column;
		tileY = row;
		rc.save();
		rc.translate(offsetX, offsetY);
		GameAssets.getInstance().setScale(effectId, column);
		if (lookupId != 0) GameAssets.getInstance().setScale(effectId, ((Integer) GameAssets.getInstance().intProps.getValue(lookupId, column)).intValue());
		this.draw(rc);
		rc.restore();
		drawing = false;
	}

	@Override
	public void read(ByteReader in)
	{
		super.read(in);
		effectId = in.readInt();
		lookupId = in.readInt();
	}
}
