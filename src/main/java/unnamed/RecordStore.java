/*
 * Maps record indices to files, named by index, inside one folder under the app's files dir, and
 * reads and writes each record whole. open only builds the path, write creates the folder, and
 * delete removes every file and then the folder. Any I/O failure becomes a RuntimeException that
 * carries the file path.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import cn.zenvivik.GameAppBase;

/**
 * A J2ME-style record store: a folder in the app's files dir with one file per record.
 */
public class RecordStore {
    private final File dir;

    private RecordStore(String name) {
        // Needs the game activity to be set; the folder path is fixed when the store is opened.
        dir = new File(GameAppBase.instance.getFilesDir(), name);
    }

    /** Creates nothing; the first write does. */
    public static RecordStore open(String name) {
        return new RecordStore(name);
    }

    public boolean exists() {
        return dir.exists();
    }

    /** The record's bytes, or null when it was never written. */
    public byte[] read(int index) {
        File file = new File(dir, String.valueOf(index));
        if (!file.exists()) return null;
        try {
            // Sized from the file length, so a record must fit in an int; readFully fills the
            // array exactly or throws.
            byte[] data = new byte[(int) file.length()];
            DataInputStream in = new DataInputStream(new FileInputStream(file));
            in.readFully(data);
            in.close();
            return data;
        } catch (IOException e) {
            throw new RuntimeException(file.getPath(), e);
        }
    }

    public void write(int index, byte[] data) {
        File file = new File(dir, String.valueOf(index));
        try {
            // The folder is made first so the first write to a new store succeeds; an existing
            // folder is fine.
            dir.mkdirs();
            // Truncates any existing record, replacing it whole.
            FileOutputStream out = new FileOutputStream(file);
            out.write(data);
            out.close();
        } catch (IOException e) {
            throw new RuntimeException(file.getPath(), e);
        }
    }

    public void delete() {
        // listFiles returns null when the folder does not exist, so deleting a store that was
        // never written touches no files.
        File[] files = dir.listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                files[i].delete();
            }
        }
        // File.delete removes only an empty folder, which is why this step comes after the files.
        dir.delete();
    }
}
