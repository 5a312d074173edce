package unnamed;

public class Vector3Node extends Binding {
   public byte mode = 0;
   public int blueIndex;
   public int greenIndex;
   public int redIndex;

   public Vector3Node() {
      super();
   }

   @Override
   public void execute(final GameAssets assets, final DataHolder data, final Continuation joint) {
      // Red, green and blue indices take the input's x, y and z in that order.
      assets.setScale(this.redIndex, VectorInput.getInstance().getX());
      assets.setScale(this.greenIndex, VectorInput.getInstance().getY());
      assets.setScale(this.blueIndex, VectorInput.getInstance().getZ());
      joint.proceed();
   }

   @Override
   public void read(final ByteReader reader) {
      this.mode = reader.readByte();
      this.redIndex = reader.readShort();
      this.greenIndex = reader.readShort();
      this.blueIndex = reader.readShort();
   }
}
