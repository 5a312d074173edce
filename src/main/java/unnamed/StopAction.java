/*
 * Action that stops all sounds through the sound manager and then always continues the chain; it
 * reads one mode byte.
 */
package unnamed;

public class StopAction extends Binding {

    public byte mode;

    @Override
    public void execute(GameAssets assets, DataHolder data, Continuation continuation) {
        SoundManager.getInstance().stopAll();
        continuation.proceed();
    }

    @Override
    public void read(ByteReader r) {
        mode = r.readByte();
    }
}
