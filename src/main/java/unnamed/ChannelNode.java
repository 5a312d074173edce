/*
 * A graph node that picks one list from the GameAssets singleton by sourceType and index, resets
 * it and then lets the graph continue. The assets argument plays no part in the lookup.
 */
package unnamed;

public class ChannelNode extends Binding {
   public int index;
   public int sourceType = 0;

   public ChannelNode() {
      super();
   }

   @Override
   public void execute(final GameAssets assets, final DataHolder data, final Continuation continuation) {
      ObjectList list = null;
      // sourceType must be 0 to 6, or list stays null when reset is called.
      switch (this.sourceType) {
         case 0:
            list = GameAssets.getInstance().intProps.get(this.index);
            break;
         case 1:
            list = GameAssets.getInstance().boolProps.get(this.index);
            break;
         case 2:
            list = GameAssets.getInstance().sizeTable.get(this.index);
            break;
         case 3:
            list = GameAssets.getInstance().rectTable.get(this.index);
            break;
         case 4:
            list = GameAssets.getInstance().indexTable.get(this.index);
            break;
         case 5:
            list = GameAssets.getInstance().flagTable.get(this.index);
            break;
         case 6:
            list = GameAssets.getInstance().layerTable.get(this.index);
            break;
      }
      list.reset();
      // proceed runs only after reset returns, so an exception from reset stops the graph here.
      continuation.proceed();
   }

   @Override
   public void read(final ByteReader reader) {
      // The read order must match the stored layout: one byte for sourceType, then a short for
      // index.
      this.sourceType = reader.readByte();
      this.index = reader.readShort();
   }
}
