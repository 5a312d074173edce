package unnamed;

public abstract class AbstractSprite extends TileElement
{
	public int lookupId;
	public int effectId = 0;
	boolean drawing = false;
	int tileX = 0;
	int tileY = 0;
	/**
	 * While content renders, scale slot effectId holds the column index, or the int table value at
	 * that column when lookupId is set. save/restore keeps the translation local.
	 */
	@Override
	public void render(RenderContext rc, int widthX, int widthY, int currentX, int currentY)
	{
		drawing = true;
		tileX = currentX;
		tileY = currentY;
		rc.save();
		rc.translate((float) widthX,(float) widthY);
		GameAssets.getInstance().setScale(effectId, (float) currentX);
		if (lookupId != 0) GameAssets.getInstance().setScale(effectId, (float) ((Integer) GameAssets.getInstance().intProps.getValue(lookupId, currentX)).intValue());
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
