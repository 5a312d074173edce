/*
 * A graph node that asks the GameCallback singleton to exit with exitCode, prints the code to
 * standard output and then continues the graph.
 */
package unnamed;

public class ExitNode extends Binding {
   public int exitCode;

   public int exitFlag;

   public ExitNode() {
      super();
   }

   @Override
   public void execute(final GameAssets assets, final DataHolder data, final Continuation continuation) {
      GameCallback.getInstance().exit(this.exitCode);
      System.out.println("360Exit:" + this.exitCode);
      continuation.proceed();
   }

   @Override
   public void read(final ByteReader reader) {
      // exitFlag is read first as a byte, then exitCode as a short. execute does not use exitFlag.
      this.exitFlag = reader.readByte();
      this.exitCode = reader.readShort();
   }
}
