/*
 * The base of script commands. A command that never calls its continuation ends the script at that
 * point.
 */
package unnamed;

/**
 * One script command. execute does its work and then calls the continuation to run the next
 * command; read takes its arguments from the level stream.
 */
public abstract class Binding {

    public abstract void execute(GameAssets assets, DataHolder data, Continuation continuation);

    public abstract void read(ByteReader reader);
}
