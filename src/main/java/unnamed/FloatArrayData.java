/*
 * Data object holding a public float array, null until assigned.
 */
package unnamed;

public class FloatArrayData extends DataObject
{
	public float[] values;
	public FloatArrayData()
	{
		super();
	}
}
