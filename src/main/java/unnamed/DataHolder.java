/*
 * Loads one script from the stream and runs it. read builds each command through the create table
 * and lets it read its own arguments, and update starts the chain at command 0. The actor is not
 * in the stream and stays null until code sets it; conditions that need it fail until then.
 */
package unnamed;

/**
 * One script of the level: its name, its local values and its commands. Stream form: utf name,
 * short local count, short command count, then per command a short id and the command's own data.
 */
public class DataHolder {

    public String name;
    public int[] values;
    public Binding[] commands;
    public DataValue actor;

    public void read(ByteReader reader) {
        name = reader.readUtf8();
        // Only the number of locals is stored, so the array starts zeroed.
        values = new int[reader.readShort()];
        commands = new Binding[reader.readShort()];
        for (int i = 0; i < commands.length; i++) {
            commands[i] = create(reader.readShort());
            // Each command reads right after its id, so a command that reads too little or too
            // much shifts every later one.
            commands[i].read(reader);
        }
    }

    /**
     * The command table. Commands carry no length, so an unknown id cannot be skipped.
     */
    public static Binding create(short id) {
        switch (id) {
            case 1:
                return new BaiduPayCommand();
            case 2:
                return new CallIntCommand();
            case 3:
                return new DialogAction();
            case 4:
                return new EffectCommand();
            case 5:
                return new FlushAction();
            case 6:
                return new KeyedStringCommand();
            case 7:
                return new PhoneCallCommand();
            case 8:
                return new PositionAction();
            case 9:
                return new RankAction();
            case 10:
                return new RotateAction();
            case 11:
                return new ShowTextCommand();
            case 12:
                return new SoundToggleAction();
            case 13:
                return new SpriteDrawCommand();
            case 14:
                return new StopAction();
            case 15:
                return new StoreValueCommand();
            case 16:
                return new TableCopyAction();
            case 17:
                return new ChannelNode();
            case 18:
                return new ExitNode();
            case 19:
                return new SoundPlayNode();
            case 20:
                return new Vector3Node();
            case 21:
                return new ScriptDataCommand();
            case 22:
                return new ConstraintFilter();
            case 23:
                return new OrbitMover();
            default:
                // Any id outside 1 to 23 aborts the whole load.
                throw new IllegalArgumentException("unknown command id " + id);
        }
    }

    public DataHolder getGraph() {
        // The holder is its own graph.
        return this;
    }

    public String getName() {
        return name;
    }

    public DataValue getActor() {
        return actor;
    }

    /**
     * Runs the commands from the first; each one hands on to the next through its continuation.
     */
    public void update() {
        // Nothing runs when there are no commands, and a failing condition ends the pass early.
        new Continuation(this, 0).proceed();
    }
}
