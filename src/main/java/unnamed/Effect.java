/*
 * load records only the name, and ensureLoaded reads the bytes once; after release, the next
 * ensureLoaded reads them again. builtin ignores its id and makes a nameless effect that never
 * loads.
 */
package unnamed;

/**
 * An effect resource. A named effect reads its file on first use; the built-in ones have no file.
 */
public class Effect {

    public String name;
    public byte[] data;

    public static Effect load(String name) {
        Effect e = new Effect();
        e.name = name;
        return e;
    }

    public static Effect builtin(int id) {
        return new Effect();
    }

    public void ensureLoaded() {
        if (data == null && name != null) {
            data = ResourceLoader.readBytes(name);
        }
    }

    public void release() {
        data = null;
    }
}
