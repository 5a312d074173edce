/*
 * Holds frame entries read from the stream and draws them all, with one index shown selected. That
 * index is kept in GameAssets under scaleIndex. render first lets an Easing mode step it across 0
 * to frames.size() - 1, then draws each entry with its selected or normal view. update forwards to
 * each entry's update.
 */
package unnamed;

public class FrameAnimationCommand extends AnimationBase {

    public java.util.Vector frames = new java.util.Vector();

    @Override
    public int getTypeId() {
        return 10;
    }

    @Override
    public void read(ByteReader reader) {
        super.read(reader);
        // A short count comes before the entries; zero or a negative count leaves frames empty.
        final short count = reader.readShort();
        for (int i = 0; i < count; i++) {
            SimpleMessage f = new SimpleMessage();
            f.read(reader);
            frames.add(f);
        }
    }

    @Override
    public void render(RenderContext context) {
        // The cast truncates the stored value before Easing receives it.
        int scale = (int) GameAssets.getInstance().getScale(scaleIndex);
        int i;
        if (frames.size() > 0) {
            // mode chooses the Easing function that moves the selected index, and alternate
            // chooses its variant. Any mode other than 1, 2 or 3 leaves the index as it is.
            switch (mode) {
                case 1:
                    if (alternate) {
                        GameAssets.getInstance().setScale(scaleIndex,
                                Easing.modeOneAlternate(scale, frames.size() - 1));
                    } else {
                        GameAssets.getInstance().setScale(scaleIndex,
                                Easing.modeOne(scale, frames.size() - 1));
                    }
                    break;
                case 2:
                    if (alternate) {
                        GameAssets.getInstance().setScale(scaleIndex,
                                Easing.modeTwoAlternate(scale, frames.size() - 1));
                    } else {
                        GameAssets.getInstance().setScale(scaleIndex,
                                Easing.modeTwo(scale, frames.size() - 1));
                    }
                    break;
                case 3:
                    if (alternate) {
                        GameAssets.getInstance().setScale(scaleIndex, Easing.modeThreeAlternate(scale, frames.size() - 1));
                    } else {
                        GameAssets.getInstance().setScale(scaleIndex,
                                Easing.modeThree(scale, frames.size() - 1));
                    }
                    break;

            }
            for (i = 0; i < frames.size(); i++) {
                SimpleMessage f = (SimpleMessage) frames.get(i);
                // Each entry's state is reset to 0 on every render before drawing.
                f.setState(0);
                // The index is read again after the Easing step, so the new value picks the
                // selected entry. If it lies outside 0..size-1, every entry draws with its normal
                // view.
                if (GameAssets.getInstance().getScale(scaleIndex) == i) {
                    // The frame is reset to 0, so each view shows its first frame.
                    f.selectedView.setFrame(0);
                    f.selectedView.draw(context);
                } else {
                    f.normalView.setFrame(0);
                    f.normalView.draw(context);
                }
            }
        }
    }

    @Override
    public void update() {
        int i;

        for (i = 0; i < frames.size(); i++) {
            SimpleMessage f = (SimpleMessage) frames.get(i);
            f.update();
        }
    }

}
