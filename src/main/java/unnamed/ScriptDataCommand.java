package unnamed;

public class ScriptDataCommand extends Condition {
	public byte[] data;
	public ScriptDataCommand() {
		super();
		// Empty by default, so evaluation before read still gets a non-null array.
		data = new byte[0];
	}
	@Override
	public void read(final ByteReader dis) {
		data = dis.readBytes();
	}
	@Override
	public boolean evaluateData(final GameAssets ga, final DataHolder dh, final Continuation continuation) {
		return Easing.check(data);
	}
}
