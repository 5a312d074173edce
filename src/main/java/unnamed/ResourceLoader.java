/*
 * Finds a resource by path. It tries the Android asset manager of the running app first, and falls
 * back to the class path when there is no app instance or the asset is missing. load only records
 * the path. open returns a stream and sets loaded when one was found, and readBytes reads a whole
 * file into memory.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import cn.zenvivik.GameAppBase;

/**
 * Reads a resource by its J2ME path ("/dir/name"): from the APK assets of the activity, else from
 * the class path.
 */
public class ResourceLoader {
    public String path;
    /** Set once open() has found the file; release() clears it. */
    public boolean loaded;

    /** Only names the file; nothing is read yet. */
    public static ResourceLoader load(String path) {
        ResourceLoader res = new ResourceLoader();
        res.path = path;
        return res;
    }

    public InputStream open() {
        InputStream in = openStream(path);
        // Overwritten on every open, so a failed reopen clears it again.
        loaded = in != null;
        return in;
    }

    public void release() {
        loaded = false;
    }

    /** The whole file, or null when there is none. */
    public static byte[] readBytes(String path) {
        InputStream in = openStream(path);
        if (in == null) return null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // Copies in 4096-byte chunks until read returns no more bytes.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            in.close();
            return out.toByteArray();
        } catch (IOException e) {
            // An IOException during the read becomes an unchecked exception that carries the path.
            throw new RuntimeException(path, e);
        }
    }

    static String assetName(String path) {
        // Asset names are relative, so "/dir/name" becomes "dir/name"; a path without a leading
        // slash is kept as it is.
        return path.startsWith("/") ? path.substring(1) : path;
    }

    static InputStream openStream(String path) {
        if (GameAppBase.instance != null) {
            try {
                return GameAppBase.instance.getAssets().open(assetName(path));
            } catch (IOException e) {
            }
        }
        return ResourceLoader.class.getResourceAsStream(path);
    }
}
