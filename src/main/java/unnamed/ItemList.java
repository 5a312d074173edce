/*
 * Holds item entries read as a short count followed by that many entries, which are appended to
 * any items already present.
 */
package unnamed;

import java.util.Vector;

public class ItemList {

    public Vector items = new Vector();

    public void readItems(ByteReader r) {
        short count = r.readShort();
        ItemEntry item;
        for (int i = 0; i < count; i++) {
            item = ItemEntry.read(r);
            items.add(item);
        }
    }
}
