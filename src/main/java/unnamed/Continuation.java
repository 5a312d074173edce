/*
 * Walks a DataHolder's command array by index. Each proceed runs one command and gives it a new
 * continuation for the next index.
 */
package unnamed;

/**
 * The rest of a holder's command sequence: proceed runs the next command, which gets the
 * continuation for the one after it. After the last command it does nothing.
 */
public class Continuation {

    private DataHolder holder;
    private int next;

    public Continuation(DataHolder holder, int next) {
        this.holder = holder;
        this.next = next;
    }

    public void proceed() {
        if (next < holder.commands.length) {
            // Each call to proceed runs the next command again. Calls made inside execute nest, so
            // a long script deepens the stack.
            holder.commands[next].execute(GameAssets.getInstance(), holder, new Continuation(holder, next + 1));
        }
    }
}
