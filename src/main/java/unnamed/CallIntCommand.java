/*
 * Script command that passes its integer to CallDispatcher.dispatch and then lets the continuation
 * run the next step.
 */
package unnamed;

public class CallIntCommand extends Binding {

    public int  value;
    public byte flag = 0;

    @Override
    public void execute(GameAssets ga, DataHolder dh, Continuation continuation) {
        CallDispatcher.dispatch(value);

        continuation.proceed();
    }

    @Override
    public void read(ByteReader reader) {
        flag = reader.readByte();
        // Reads the flag byte and then a short; this order must match the stream.
        value = reader.readShort();

    }

}
