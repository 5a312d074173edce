/*
 * Reads one boolean. On execute it passes that value to SoundManager, copies the manager's
 * resulting enabled state into boolFlags[218], then continues.
 */
package unnamed;

public class SoundToggleAction extends Binding {

    public boolean enabled;

    @Override
    public void execute(GameAssets assets, DataHolder dh, Continuation cont) {
        SoundManager.setEnabled(enabled);
        assets.boolFlags[218] = SoundManager.enabled;
        cont.proceed();
    }

    @Override
    public void read(ByteReader reader) {
        enabled = reader.readBoolean();
    }
}
