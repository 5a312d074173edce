/*
 * Sprite that shows one frame of a nested module sprite, picked from the flag table row for
 * moduleId by the scale stored under effectId. applyState triggers an event with the module id and
 * that same scale.
 */
package unnamed;

public class ModuleSlotAction extends AbstractSprite
{
	public int moduleId;
	public ModuleSprite module;
	public ModuleSlotAction()
	{
		super();
	}
	@Override
	public void applyState()
	{
		int slot = (int)GameAssets.getInstance().getScale(effectId);
		GameAssets.getInstance().triggerEvent((short)moduleId,(short)slot);
	}

	@Override
	public void update(int numTicks)
	{
		super.update(numTicks);
		module.update(numTicks); 
	}

	@Override
	public int getInterval()
	{
		return 30;
	}

	@Override
	public DataValue getItemType()
	{
		return null;
	}

	@Override
	public void read(ByteReader in)
	{
		super.read(in);
		moduleId = in.readInt();
		module = (ModuleSprite)DataValue.readFrom(in);
	}
	@Override
	public void draw(RenderContext rc)
	{

		ObjectList<Short> slots = 	GameAssets.getInstance().flagTable.get(moduleId);
		// The scale wraps by row count: scale 7 with 3 entries picks entry 1, and an empty row
		// divides by zero.
		Short slot = slots.get((int)GameAssets.getInstance().getScale(effectId) % slots.count);
		if (slot != null)
		{
			module.frameId = slot; 
			module.render(rc);
		}
		else System.out.println("error : moudle is null");
	}
}
