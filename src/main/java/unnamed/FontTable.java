/*
 * Parses one font's glyph table from a little-endian stream into parallel arrays of code, advance,
 * vertical offset, page and flags. It sorts those arrays by code, and indexOf then finds glyphs by
 * binary search. A leading count of -1 starts a tagged header: tag -1 loads named sub-tables into
 * the owner recursively, tag -2 disables the owner, and tag 0 ends the header with the real count.
 * The index of the space glyph is cached after sorting.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public class FontTable {
    public short[] chars, advance, offsetY;
    public byte[] pages, flags;
    public int count;
    public String name;
    public int spaceIndex = -1;
    Font owner;

    public FontTable(Font owner) {
        this.owner = owner;
    }

    // 根据虚处理中的字符信息，对字符集进行排序，用于快速查找，即为用快速二分查找
    private void sortByChar(short[] chars, short[] advance, short[] offsetY, byte[] pages, byte[] flags, int l) {
        // Selection sort that swaps all five arrays together, so each glyph's data stays on one
        // row. Codes compare as signed shorts, so codes above 0x7FFF sort first, matching the same
        // cast in indexOf.
        for (int i = 0; i < l - 1; ++i) {
            int min = i;

            for (int j = i + 1; j < l; ++j) {
                if (chars[j] < chars[min]) {
                    min = j;
                }
            }
            if (min != i) {
                short tmpChar = chars[i];
                chars[i] = chars[min];
                chars[min] = tmpChar;

                short tmpAdvance = advance[i];
                advance[i] = advance[min];
                advance[min] = tmpAdvance;

                short tmpOffset = offsetY[i];
                offsetY[i] = offsetY[min];
                offsetY[min] = tmpOffset;

                byte tmpPage = pages[i];
                pages[i] = pages[min];
                pages[min] = tmpPage;

                byte tmpFlag = flags[i];
                flags[i] = flags[min];
                flags[min] = tmpFlag;
            }
        }

    }

    private byte readByte(InputStream is) {
        byte data = -1;
        try {
            // At end of stream read gives -1, which casts to the same byte as a real 0xFF.
            data = (byte) is.read();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return data;
    }

    private short readShort(InputStream is) {
        short data = -1;

        try {
            byte d1 = (byte) is.read();
            byte d2 = (byte) is.read();
            // The first byte is the low byte: 0x34 then 0x12 give 0x1234.
            data = (short) (((d2 & 255) << 8) | (d1 & 255));
        } catch (IOException e) {
            e.printStackTrace();
        }

        return data;
    }

    private int readInt(InputStream is) {
        int data = -1;

        try {
            byte d1 = (byte) is.read();
            byte d2 = (byte) is.read();
            byte d3 = (byte) is.read();
            byte d4 = (byte) is.read();
            data = ((d4 & 255) << 24) | ((d3 & 255) << 16) | ((d2 & 255) << 8) | (d1 & 255);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return data;
    }

    /**
     * Returns -1 when the code is absent or the table is empty. load must have run first, since
     * chars is null before it.
     */
    public int indexOf(char cha) {
        short c = (short) cha;

        int high = this.chars.length - 1;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) / 2;
            if (c < this.chars[mid]) {
                high = mid - 1;
            } else {
                if (c <= this.chars[mid]) {
                    return mid;
                }

                low = mid + 1;
            }
        }

        return -1;
    }

    public void load(InputStream is) {
        try {
            // A null stream leaves every array null.
            if (is != null) {
                this.count = this.readInt(is);
                if (this.count == -1) {
                    while (true) {
                        int next = is.read();
                        // A header cut short fails the load instead of reading tag -1 forever.
                        if (next == -1) throw new EOFException();
                        byte tag = (byte) next;
                        if (tag == 0) {
                            this.count = this.readInt(is);
                            break;
                        }

                        // Tags other than 0, -1 and -2 are skipped without reading anything after
                        // them.
                        switch (tag) {
                            case -1: {
                                short subCount = this.readShort(is);
                                // Slot 0 is left empty and the sub-tables fill slots 1 to
                                // subCount; each one reads its name before its own table.
                                this.owner.subTables = new FontTable[subCount + 1];

                                for (int i = 0; i < subCount; ++i) {
                                    FontTable sub = new FontTable(owner);
                                    sub.name = ByteReader.readUtf8From(is);
                                    sub.load(is);
                                    this.owner.subTables[i + 1] = sub;
                                }
                                break;
                            }
                            case -2:
                                owner.enabled = false;
                                break;
                        }
                    }
                }
                int l = this.count;
                this.chars = new short[l];
                this.advance = new short[l];
                this.offsetY = new short[l];
                this.pages = new byte[l];
                this.flags = new byte[l];

                for (int i = 0; i < l; ++i) {
                    this.chars[i] = this.readShort(is);
                    this.advance[i] = this.readShort(is);
                    this.offsetY[i] = this.readShort(is);
                    this.pages[i] = this.readByte(is);
                    this.flags[i] = this.readByte(is);
                }

                this.sortByChar(this.chars, this.advance, this.offsetY, this.pages, this.flags, l);
                // Cached after sorting, so it points at the sorted row; it is -1 if the font has
                // no space glyph.
                this.spaceIndex = this.indexOf(' ');
            }
        } catch (Exception e) {
            // Any failure is printed, and the table keeps whatever it had read.
            e.printStackTrace();
        }

    }
}
