/*
 * Records every texture it creates, so a test can find one by path and read how often release ran.
 * Every other factory method returns null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A platform whose textures count their releases. */
class CountingPlatform extends PlatformFactory {

    final List<CountingTexture> textures = new ArrayList<>();

    static class CountingTexture extends Texture {
        int releases;

        /**
         * The count is taken before delegating, so the base release still runs on every call.
         */
        public void release() {
            releases++;
            super.release();
        }

        /**
         * Pixel and byte loads are ignored and both sizes report 0, so no image data is kept.
         */
        public void loadPixels(int[] pixels, int width, int height) {
        }

        public void loadFromBytes(byte[] data, int width, int height) {
        }

        public int getWidth() {
            return 0;
        }

        public int getHeight() {
            return 0;
        }
    }

    public Texture createImage() {
        CountingTexture t = new CountingTexture();
        textures.add(t);
        return t;
    }

    /**
     * Searches in creation order and returns the first texture whose path matches, or null when
     * none does.
     */
    CountingTexture texture(String path) {
        for (CountingTexture t : textures) {
            if (t.path.equals(path)) {
                return t;
            }
        }
        return null;
    }

    public PermissionChecker getPermissionChecker() {
        return null;
    }

    public RenderContext createRenderContext() {
        return null;
    }

    public InputHandler createInput() {
        return null;
    }

    public Shader createShader(byte type) {
        return null;
    }

    public TextAsset createTextAsset(String res) {
        return null;
    }

    public Shape createShape(byte type) {
        return null;
    }

    public RenderTarget createRenderTarget(int idx) {
        return null;
    }

    public AnalyticsTracker getAnalyticsTracker() {
        return null;
    }
}
