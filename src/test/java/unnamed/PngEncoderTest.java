/*
 * Encodes a 3 by 2 RGBA8888 Pixmap with PngEncoder and decodes it twice, with ImageIO and with
 * libGDX, requiring every pixel to come back exactly, including partial and zero alpha.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.utils.GdxNativesLoader;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import javax.imageio.ImageIO;
import org.junit.Test;

public class PngEncoderTest {

    @Test
    public void encodedPixmapDecodesToTheSamePixels() throws Exception {
        // Pixmap needs the libGDX native library loaded first.
        GdxNativesLoader.load();
        Pixmap pixmap = new Pixmap(3, 2, Pixmap.Format.RGBA8888);
        int[] rgba = {0xFF000080, 0x00FF00FF, 0x0000FF40, 0x12345678, 0xFFFFFFFF, 0x00000000};
        // Pixel i goes to column i % 3, row i / 3.
        for (int i = 0; i < 6; i++) pixmap.drawPixel(i % 3, i / 3, rgba[i]);

        byte[] png = PngEncoder.encode(pixmap);

        BufferedImage image = ImageIO.read(new ByteArrayInputStream(png));
        Pixmap back = new Pixmap(png, 0, png.length);
        for (int i = 0; i < 6; i++) {
            // ImageIO returns ARGB, so each RGBA value is rotated by one byte: 0x12345678 becomes
            // 0x78123456.
            assertEquals(rgba[i] >>> 8 | rgba[i] << 24, image.getRGB(i % 3, i / 3));
            assertEquals(rgba[i], back.getPixel(i % 3, i / 3));
        }
    }
}
