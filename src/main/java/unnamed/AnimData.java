/*
 * Holds one animation: an .ani data file and a matching .png texture, both named from the same
 * base path. load only creates the loader and the texture. The binary data is parsed later by
 * ensureLoaded, which draw calls first, into four tables: source rectangles, per-frame part lists
 * with boxes and points, and optional sequences of steps. draw walks one frame's part list and
 * draws each part from the texture, using the rectangle that part indexes. format is set by the
 * file header and decides how many shorts each part takes, in both readData and draw.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public class AnimData {

    public static final byte mirrorMapA[] = {2, 3, 0, 1, 5, 4, 7, 6};
    public static final byte mirrorMapB[] = {1, 0, 3, 2, 6, 7, 4, 5};
    public Texture texture;
    public byte flag = 0;
    public ResourceLoader animFile;
    public int lastIndex = -1;
    /**
     * Stays 0 unless the file header starts with a negative count; -1 gives each part seven shorts
     * instead of four.
     */
    public int format = 0;
    /**
     * One row of four shorts per source rectangle, passed in that order to drawRegion.
     */
    public short frameRects[][];
    /**
     * Step counts per sequence, stored as signed bytes; readers mask with 0xFF to get 0 to 255
     * back.
     */
    byte frameCounts[];
    byte indexData[][];
    short partData[][];
    public short boxData[][], pointData[][];
    public byte extraData[][];
    short tmp[] = new short[4];


    /**
     * Nothing is read here; the data stays unparsed until ensureLoaded runs.
     */
    public static AnimData load(String path) {

        AnimData ad = new AnimData();
        ad.animFile = ResourceLoader.load("/" + path + ".ani");
        ad.texture = Texture.load("/" + path + ".png");
        return ad;
    }

    private void readData(InputStream is) {
        try {
            short count = ByteReader.readShortFrom(is);
            System.out.println("count +" + count);
            // A negative first short is a format marker, not a count, and the real rectangle count
            // follows it. Example: the shorts -1 then 10 give format -1 and ten rectangles.
            if (count < 0) {
                format = count;
                System.out.println("type +" + format);
                count = ByteReader.readShortFrom(is);
            }
            frameRects = new short[count][];
            for (int i = 0; i < count; i++) {
                frameRects[i] = new short[4];
                frameRects[i][0] = ByteReader.readShortFrom(is);
                frameRects[i][1] = ByteReader.readShortFrom(is);
                frameRects[i][2] = ByteReader.readShortFrom(is);
                frameRects[i][3] = ByteReader.readShortFrom(is);
            }


            count = ByteReader.readShortFrom(is);
            partData = new short[count][];
            boxData = new short[count][];
            pointData = new short[count][];
            for (int i = 0; i < count; i++) {
                // Sizes are unsigned bytes, so each list holds up to 255 entries; under format -1
                // a size of 3 reads 21 shorts.
                short size = ByteReader.readUnsignedByteFrom(is);
                switch (format) {
                    case -1:
                        partData[i] = new short[size * 7];
                        break;
                    case 0:
                    default:
                        partData[i] = new short[size * 4];
                }
                for (int j = 0; j < partData[i].length; j++)
                    partData[i][j] = ByteReader.readShortFrom(is);
                // Boxes take four shorts each and points take two, read straight after the frame's
                // parts.
                size = ByteReader.readUnsignedByteFrom(is);
                boxData[i] = new short[size * 4];
                for (int j = 0; j < boxData[i].length; j++)
                    boxData[i][j] = ByteReader.readShortFrom(is);
                size = ByteReader.readUnsignedByteFrom(is);
                pointData[i] = new short[size * 2];
                for (int j = 0; j < pointData[i].length; j++)
                    pointData[i][j] = ByteReader.readShortFrom(is);
            }
            count = ByteReader.readShortFrom(is);

            // A sequence count of 0 or -1 skips this section and leaves frameCounts and indexData
            // null, which getPixel reports as -1.
            if (count != -1 && count != 0) {
                frameCounts = new byte[count];
                indexData = new byte[count][];
                extraData = new byte[count][];
                for (int i = 0; i < count; i++) {
                    short curc = ByteReader.readUnsignedByteFrom(is);
                    frameCounts[i] = (byte) curc;
                    // Each step is two bytes. A flag byte of 1 after the steps adds four extra
                    // bytes; any other value leaves extraData[i] null.
                    indexData[i] = new byte[curc * 2];
                    is.read(indexData[i]);
                    byte e = ByteReader.readByteFrom(is);
                    if (e == 1) {
                        extraData[i] = new byte[4];
                        is.read(extraData[i]);
                    }
                }
            }
            // The stream is closed here on success. On IOException the trace is printed and the
            // tables read so far are kept.
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns -1 when there are no sequences or index or x is out of range. Otherwise it returns
     * the first byte of step x as a value from 0 to 255.
     */
    public int getPixel(int index, int x) {
        if (frameCounts == null || index < 0 || index >= frameCounts.length || x < 0 || x >= (frameCounts[index] & 0xFF)) return -1;
        return indexData[index][x << 1] & 0xFF;
    }


    public void draw(RenderContext rc, int x, int y, int index, boolean hFlip, boolean vFlip) {
        // The result is not checked, so index must name a frame that readData has filled.
        ensureLoaded();
        int next;
        short[] dat = partData[index];
        switch (format) {
            case 0:
            default:
                next = 4;
                break;
            case -1:
                next = 7;
                break;
        }
        int index1, x1, y1;
        short rot;
        // Flipping is done by scaling rc before any part is drawn, so the flip applies to every
        // part of this frame.
        if (hFlip) rc.scale(-1, 1);
        if (vFlip) rc.scale(1, -1);
        for (int i = 0; i < dat.length; i += next) {
            // Each part holds a rectangle index, a rotation, then x and y offsets that are added
            // to the draw position.
            index1 = dat[i];
            rot = dat[i + 1];
            x1 = x + dat[i + 2];
            y1 = y + dat[i + 3];
            float s = 1.0f;
            short r = 0;
            short a = 255;
            switch (format) {
                case 0:
                default:
                    break;
                case -1:
                    r = dat[i + 4];
                    a = dat[i + 5];
                    // Format -1 adds r, alpha and a fixed-point scale in which 256 is 1.0, so a
                    // value of 384 draws at 1.5.
                    s = dat[i + 6] / 256f;
                    break;
            }
            rc.drawRegion(texture, frameRects[index1][0], frameRects[index1][1], frameRects[index1][2], frameRects[index1][3], rot, x1, y1, 0, a, s, s, r);
        }


    }

    public boolean ensureLoaded() {
        // readData sets no flag itself, so the result rests on the loader's loaded state and on
        // the texture's.
        if (!animFile.loaded) {
            DebugLog.print("Actor Data:" + animFile.path);
            InputStream is = animFile.open();
            if (is != null) {
                readData(is);
            }
        }
        return animFile.loaded && (texture.isLoaded());
    }

    public void release() {
        animFile.release();
        texture.release();
    }

}
