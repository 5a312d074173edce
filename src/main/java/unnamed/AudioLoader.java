/*
 * Creates music and sound objects by path and registers each with the SoundManager singleton. open
 * builds a ready MediaPlayer for a path, looking first in the app's assets under the name
 * ResourceLoader.assetName gives, then on the class path.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.File;
import java.net.URL;

import cn.zenvivik.GameAppBase;

/**
 * Makes the level's sounds and registers them with SoundManager. Nothing is read until the first
 * play opens the player.
 */
public class AudioLoader {

    public static MusicTrack loadMusic(String path) {
        MusicTrack track = new MusicTrack(path);
        SoundManager.getInstance().add(track);
        return track;
    }

    public static SoundEffect loadSound(String path) {
        SoundEffect effect = new SoundEffect(path);
        SoundManager.getInstance().add(effect);
        return effect;
    }

    /** A prepared player on the APK asset, or else on the class-path file. */
    static MediaPlayer open(String path) {
        MediaPlayer player = new MediaPlayer();
        try {
            AssetFileDescriptor fd = null;
            // Without a running activity the asset lookup is skipped and only the class path is
            // tried.
            if (GameAppBase.instance != null) {
                try {
                    fd = GameAppBase.instance.getAssets().openFd(ResourceLoader.assetName(path));
                } catch (java.io.IOException e) {
                }
            }
            if (fd != null) {
                player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                fd.close();
            } else {
                URL url = AudioLoader.class.getResource(path);
                if (url == null) throw new java.io.FileNotFoundException(path);
                // new File(URI) accepts only file: URIs, so a resource inside a jar ends up in the
                // catch below.
                player.setDataSource(new File(url.toURI()).getPath());
            }
            player.prepare();
        } catch (Exception e) {
            // Any failure, prepare included, releases the player so it is not kept, and is
            // rethrown unchecked with the path in the message.
            player.release();
            throw new RuntimeException("sound " + path, e);
        }
        return player;
    }
}
