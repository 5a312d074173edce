/*
 * Writes level streams in the section order GameAssets.readLevel reads, plus encoders for list
 * arrays, entities and commands. level() writes each section either from the caller's writer or as
 * a fixed run of zero bytes, so a test spells out only the sections it checks.
 */
package unnamed;

import java.util.function.Consumer;

/** Builds level streams in the layout GameAssets.readLevel reads; a null part is written empty. */
class LevelBytes {

    static byte[] level(Consumer<ByteWriter> header, String[][] names, Consumer<ByteWriter> entities,
            Consumer<ByteWriter> tables, Consumer<ByteWriter> sequences) {
        ByteWriter w = new ByteWriter();
        // An omitted header is 16 zero bytes.
        part(w, header, 16);
        w.writeShort(0); // objects
        for (int i = 0; i < 7; i++) {
            // The emitter count goes between name groups 4 and 5, so names[5] is written after it.
            if (i == 5) {
                w.writeShort(0); // emitters
            }
            strings(w, names != null && i < names.length ? names[i] : new String[0]);
        }
        w.writeShort(0); // holders
        part(w, entities, 4);
        w.writeInt(0); // groups
        part(w, tables, 12);
        // These sections are always zero bytes; callers cannot supply them.
        part(w, null, 13); // nodes, node grid, physics lists and grids, effect defs, extra flag, paths
        part(w, sequences, 2);
        return w.toByteArray();
    }

    static void part(ByteWriter w, Consumer<ByteWriter> p, int zeros) {
        // A caller's writer replaces the zeros entirely, so it must write its whole section.
        if (p != null) {
            p.accept(w);
        } else {
            for (int i = 0; i < zeros; i++) {
                w.writeByte(0);
            }
        }
    }

    static void strings(ByteWriter w, String... s) {
        w.writeShort(s.length);
        for (String x : s) {
            w.writeString(x);
        }
    }

    /** A list array of int lists (else short lists: rectTable, sizeTable, flagTable); null is written as -1. */
    static void lists(ByteWriter w, boolean ints, int[]... lists) {
        w.writeShort(lists.length);
        for (int[] l : lists) {
            w.writeShort(l == null ? -1 : l.length);
            for (int i = 0; l != null && i < l.length; i++) {
                // Lengths are always shorts; the flag chooses only the element width.
                if (ints) {
                    w.writeInt(l[i]);
                } else {
                    w.writeShort(l[i]);
                }
            }
        }
    }

    /** One entity or keyframe: one holder with one local value and the given commands. */
    static void entity(ByteWriter w, Consumer<ByteWriter>... commands) {
        // Counts are shorts: one holder, its name, one local value, then the command count.
        w.writeShort(1);
        w.writeString("graph");
        w.writeShort(1);
        w.writeShort(commands.length);
        for (Consumer<ByteWriter> c : commands) {
            c.accept(w);
        }
    }

    /** A command: its short id, then each argument as its type is written (Boolean as a byte). */
    static Consumer<ByteWriter> cmd(int id, Object... args) {
        return w -> {
            w.writeShort(id);
            for (Object a : args) {
                if (a instanceof String) {
                    w.writeString((String) a);
                } else if (a instanceof Short) {
                    w.writeShort((Short) a);
                } else if (a instanceof Integer) {
                    w.writeInt((Integer) a);
                } else if (a instanceof Float) {
                    w.writeInt(Float.floatToIntBits((Float) a));
                } else {
                    // Any argument not matched above is cast to Byte, so other types fail with a
                    // ClassCastException.
                    w.writeByte(a instanceof Boolean ? ((Boolean) a ? 1 : 0) : (Byte) a);
                }
            }
        };
    }
}
