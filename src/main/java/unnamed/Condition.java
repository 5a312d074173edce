/*
 * A script command that gates the rest of the script. execute calls evaluateData and proceeds only
 * on success, so a failed check ends the script there. Subclasses override the check hooks for the
 * kinds they support, and every hook returns false by default.
 */
package unnamed;

/**
 * A command that decides whether the rest of the script runs. Stream form: a kind byte choosing
 * the check, then the int params.
 */
public abstract class Condition extends Binding {

    public byte kind;
    public int[] params;

    @Override
    public void execute(GameAssets assets, DataHolder data, Continuation continuation) {
        if (evaluateData(assets, data, continuation)) {
            continuation.proceed();
        }
    }

    @Override
    public void read(ByteReader reader) {
        kind = reader.readByte();
        // params is null when the stream gives a negative count.
        params = reader.readInts();
    }

    /**
     * Kind 0 and 1 check the pointer, kinds 2 to 4 the script's actor; without an actor they fail.
     */
    public boolean evaluateData(GameAssets assets, DataHolder data, Continuation continuation) {
        DataValue actor = data.getActor();
        switch (kind) {
            case 0:
                return check();
            case 1:
                return checkArea();
            case 2:
                return actor != null && checkComponent(actor);
            case 3:
                return actor != null && checkComponentArea(actor);
            case 4:
                return actor != null && checkComponentPair(actor);
            default:
                // An unknown kind fails, which also stops the script.
                return false;
        }
    }

    public boolean check() {
        return false;
    }

    public boolean checkArea() {
        return false;
    }

    public boolean checkComponent(DataValue context) {
        return false;
    }

    public boolean checkComponentArea(DataValue context) {
        return false;
    }

    public boolean checkComponentPair(DataValue context) {
        return false;
    }
}
