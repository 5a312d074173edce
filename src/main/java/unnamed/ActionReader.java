/*
 * Consumes one short from the stream to select an action reader.
 */
package unnamed;

public abstract class ActionReader
{
	public static ActionReader readAction(ByteReader in)
	{
		short value = in.readShort();

		switch (value)
		{

		default:
			return null;
		}
	}
}
