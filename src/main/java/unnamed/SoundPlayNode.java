/*
 * A graph node that plays the sound with soundId from the assets when sound is enabled, and
 * continues the graph in every case.
 */
package unnamed;

public class SoundPlayNode extends Binding {
   public int soundId;

   public String soundName = "";

   public SoundPlayNode() {
      super();
   }

   @Override
   public void execute(final GameAssets assets, final DataHolder data, final Continuation continuation) {
      if (SoundManager.enabled) {
         // An id of -1 is logged with the graph's name instead of being played.
         if (this.soundId != -1) {
            assets.getSound(this.soundId).play();
         } else {
            DebugLog.print("can't play Sound:" + this.soundId + " in graph:" + data.getGraph().getName());
         }
      }
      continuation.proceed();
   }

   @Override
   public void read(final ByteReader reader) {
      // Only the id is read, so soundName keeps its empty default.
      this.soundId = reader.readShort();
   }
}
