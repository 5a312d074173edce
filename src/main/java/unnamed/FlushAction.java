/*
 * Binding that flushes EventLog, then proceeds; read consumes one mode byte.
 */
package unnamed;

public class FlushAction extends Binding
{
	public byte mode = 0;
	public FlushAction()
	{

	}


	@Override
	public void execute(final GameAssets game,DataHolder data, Continuation continuation)
	{
		EventLog.flush();
		continuation.proceed();
	}

	@Override
	public void read(ByteReader in)
	{
		mode = in.readByte();
	}
}
