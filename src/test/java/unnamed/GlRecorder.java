package unnamed;

import com.badlogic.gdx.graphics.Pixmap;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * A GlState that records each call as text and hands out texture ids 1, 2, ...; its factory
 * decodes images with libGDX's Pixmap (needs GdxNativesLoader.load()).
 */
public class GlRecorder {
    public static final List<String> calls = new ArrayList<>();
    static int nextId;

    public static GlState gl() {
        return (GlState) Proxy.newProxyInstance(GlState.class.getClassLoader(), new Class[] {GlState.class}, (proxy, method, args) -> {
            StringBuilder call = new StringBuilder(method.getName());
            for (Object arg : args == null ? new Object[0] : args) {
                call.append(' ');
                if (arg instanceof VertexBuffer) {
                    VertexBuffer ids = (VertexBuffer) arg;
                    for (int i = ids.position; i < ids.limit; i++) call.append(ids.data[i] = ++nextId);
                } else if (arg instanceof NativeBuffer) {
                    NativeBuffer bytes = (NativeBuffer) arg;
                    for (int i = bytes.position; i < bytes.limit; i++) call.append(String.format("%02x", bytes.data.get(i)));
                } else call.append(arg);
            }
            calls.add(call.toString());
            return method.getReturnType() == int.class ? 0 : null;
        });
    }

    public static GlFactory factory() {
        return new GlFactory() {
            public GlState createGlState() { return gl(); }

            public void uploadImageData(GlTexture texture, byte[] data, int width, int height) {
                Pixmap pixmap = new Pixmap(data, 0, data.length);
                int[] argb = new int[pixmap.getWidth() * pixmap.getHeight()];
                for (int i = 0; i < argb.length; i++) {
                    int rgba = pixmap.getPixel(i % pixmap.getWidth(), i / pixmap.getWidth());
                    argb[i] = rgba >>> 8 | rgba << 24;
                }
                texture.loadPixels(argb, pixmap.getWidth(), pixmap.getHeight());
            }

            public VertexBuffer findVertexBuffer(int index) { return new VertexBuffer(index); }
            public TextureRef findTexture(int index) { return null; }
            public Mesh findMesh(int index) { return null; }
            public NativeBuffer findIndexBuffer(int index) { return null; }
            public AnalyticsTracker getAnalyticsTracker() { return null; }
            public PermissionChecker getPermissionChecker() { return null; }
        };
    }
}
