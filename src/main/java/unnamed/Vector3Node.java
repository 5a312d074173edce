package unnamed;

public class Vector3Node extends Binding {
   public byte mode = 0;
   public int zIndex;
   public int yIndex;
   public int xIndex;

   public Vector3Node() {
      super();
   }

   @Override
   public void execute(final GameAssets assets, final DataHolder data, final Continuation continuation) {
      // The x, y and z indices take the input's x, y and z in that order.
      assets.setScale(this.xIndex, VectorInput.getInstance().getX());
      assets.setScale(this.yIndex, VectorInput.getInstance().getY());
      assets.setScale(this.zIndex, VectorInput.getInstance().getZ());
      continuation.proceed();
   }

   @Override
   public void read(final ByteReader reader) {
      this.mode = reader.readByte();
      this.xIndex = reader.readShort();
      this.yIndex = reader.readShort();
      this.zIndex = reader.readShort();
   }
}
