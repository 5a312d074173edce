package unnamed;

public class StopAction extends Binding {

    public byte mode;

    @Override
    public void execute(GameAssets res, DataHolder th, Continuation cc) {
        SoundManager.getInstance().stopAll();
        cc.proceed();
    }

    @Override
    public void read(ByteReader r) {
        // The mode is read to keep the stream in step with the other bindings.
        mode = r.readByte();
    }
}
