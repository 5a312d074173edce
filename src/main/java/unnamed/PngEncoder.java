/*
 * Builds a PNG byte array from a Pixmap: the signature, then IHDR, a single IDAT and IEND. Every
 * chunk goes through createChunk, which adds the length and type and appends a CRC-32 over the
 * type and data. deflateStored wraps the pixel rows in zlib stored blocks without compression, so
 * output size grows linearly with pixel count. The CRC table is static and built on first use.
 */
package unnamed;

import com.badlogic.gdx.graphics.Pixmap;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * 将<code>Pixmap</code>编码为PNG字节数组的工具类。
 * 不使用过滤，IDAT数据以未压缩的deflate存储块写入。
 * <p>
 * The PNG is internally represented as a 2 dimensional byte array with
 * (width * 4 + 1) bytes per row.
 *
 */

public class PngEncoder {

  private PngEncoder() {/* 禁止创建实例 */}

  /**
   * 用给定字节更新CRC值。
   *
   * @param c
   * @param data
   *
   */
  private static int updateCrc(int c, byte[] data) {
    // The table is built on the first CRC call and reused for all later chunks.
    if (crcTable == null) {
      initCrcTable();
    }
    for (byte d : data) {
      // Table-driven reflected CRC-32 step: the low byte of c XOR the input selects an entry,
      // which is XORed with c shifted right by 8.
      c = crcTable[(c ^ d) & 0xff] ^ (c >>> 8);
    }
    return c;
  }

  /**
   * 在输出流中写入一个存储块。
   *
   * @param dos
   * @param bfinal - 是否为最后一个块
   * @param data - data block.
   * @param offset - data块的起始偏移值。
   * @param len - 块的长度。
   * @throws IOException 条件
   */
  private static void writeStoredBlock(DataOutputStream dos, boolean bfinal,
      byte[] data, int offset, char len) throws IOException {
    // The first byte holds BFINAL in bit 0 with block type 00 (stored) above it. LEN follows
    // little-endian, then NLEN, its one's complement, as deflate requires.
    dos.writeByte(bfinal ? (byte) 1 : (byte) 0);
    dos.writeByte((byte) (len & 0xFF));
    dos.writeByte((byte) ((len & 0xFF00) >> 8));
    dos.writeByte((byte) (~len & 0xFF));
    dos.writeByte((byte) ((~len & 0xFF00) >> 8));
    // len is a char, so at most 65535; callers pass at most 32000.
    dos.write(data, offset, len);
  }

  /**
   * 创建IEND块并返回字节流。
   * @throws IOException 条件
   */
  private static byte[] createIendChunk() throws IOException {
    return createChunk("IEND", new byte[0]);
  }

  /**
   * 创建IHDR块，并返回字节流。
   * @param width
   * @param height
   * @throws IOException 条件
   */
  private static byte[] createIhdrChunk(int width, int height)
      throws IOException {
    byte[] data;
    ByteArrayOutputStream baos = new ByteArrayOutputStream(13);
    DataOutputStream dos = new DataOutputStream(baos);
    // The 13 IHDR bytes are width and height as big-endian ints, bit depth 8, color type 6 (RGBA),
    // and then compression, filter and interlace methods of 0.
    dos.writeInt(width);
    dos.writeInt(height);
    dos.writeByte(8);
    dos.writeByte(6);
    dos.writeByte(0);
    dos.writeByte(0);
    dos.writeByte(0);
    data = baos.toByteArray();
    return createChunk("IHDR", data);
  }

  /**
   * 将指定的<code>pixmap</code>对象编码到<code>byte[]</code>.
   * @param pixmap - <code>Pixmap</code>
   * @return PNG - 代表<code>Pixmap</code>的<code>byte[]</code>
   * @throws IOException 条件
   */
  public static byte[] encode(Pixmap pixmap) throws IOException {
    // The PNG Signature
    byte[] pngBytes;
    // The fixed eight-byte PNG signature.
    pngBytes = new byte[] {(byte) 137, (byte) 80, (byte) 78, (byte) 71,
        (byte) 13, (byte) 10, (byte) 26, (byte) 10};
    byte[] ihdrBytes = createIhdrChunk(pixmap.getWidth(), pixmap.getHeight());
    byte[] idatBytes = createIdatChunk(pixmap);
    byte[] iendBytes = createIendChunk();
    // Pre-sized to the exact sum of the four parts.
    ByteArrayOutputStream png = new ByteArrayOutputStream(pngBytes.length
        + ihdrBytes.length + idatBytes.length + iendBytes.length);
    png.write(pngBytes);
    png.write(ihdrBytes);
    png.write(idatBytes);
    png.write(iendBytes);
    return png.toByteArray();
  }

  /**
   * 使用给定的块类型创建块，并使用数据填充其余的字段。
   * @param type
   * @param data
   * @throws IOException 条件
   */
  private static byte[] createChunk(String type, byte[] data)
      throws IOException {
    byte[] result;
    ByteArrayOutputStream baos = new ByteArrayOutputStream(data.length + 12);
    DataOutputStream dos = new DataOutputStream(baos);
    // The length counts only the data, not the type or the CRC.
    dos.writeInt(data.length);
    byte[] typeBytes = new byte[4];
    for (int i = 0; i < 4; i++) {
      // type must have at least four characters; only the first four are used, each cast to a
      // byte.
      typeBytes[i] = (byte) type.charAt(i);
    }
    dos.write(typeBytes);
    dos.write(data);
    // The CRC starts at all ones and ends with an XOR with all ones. It covers the type and data
    // but not the length.
    int crc = 0xFFFFFFFF;
    crc = updateCrc(crc, typeBytes);
    crc = updateCrc(crc, data);
    crc = crc ^ 0xFFFFFFFF;
    dos.writeInt(crc);
    result = baos.toByteArray();
    return result;
  }

  /**
   * 用存储的块类型填充<code>byte[]</code>
   * @param data - <code>byte[]</code>
   * @throws IOException 传播
   */
  private static byte[] deflateStored(byte[] data) throws IOException {
    final ByteArrayOutputStream bufferArray =
        new ByteArrayOutputStream(6 + data.length + 5 * (data.length / 32000));

    DataOutputStream out = new DataOutputStream(bufferArray);
    // zlib header: 8 selects deflate, and 8 * 256 + 29 = 2077 = 31 * 67, which meets zlib's rule
    // that the 16-bit header be a multiple of 31.
    out.writeByte(8);
    out.writeByte(29);
    int offset = 0;
    // Full 32000-byte blocks are written while more than 32000 bytes remain, so the final block
    // holds the rest. 70000 bytes give blocks of 32000, 32000 and 6000; empty data gives one final
    // block of length 0.
    while (data.length - offset > 32 * 1000) {
      writeStoredBlock(out, false, data, offset, (char) (32 * 1000));
      offset += 32 * 1000;
    }
    writeStoredBlock(out, true, data, offset, (char) (data.length - offset));
    // The Adler-32 of the raw data, big-endian, ends the zlib stream.
    out.writeInt(adler32(data));
    return bufferArray.toByteArray();
  }

  /**
   * 计算给定<code>byte[]</code>的Adler-32校验和。
   * @param data - <code>byte[]</code>
   * @return Adler-32校验和
   */
  private static int adler32(byte[] data) {
    int a = 1;
    int b = 0;
    for (int i = 0; i < data.length; i++) {
      // Converts the signed byte to 0..255.
      a += data[i] >= 0 ? data[i] : data[i] + 256;
      // Reducing on every step keeps a and b below 65521, so the int never overflows.
      a %= 65521;
      b += a;
      b %= 65521;
    }
    // b fills the high 16 bits and a the low 16.
    return (b << 16) + a;
  }

  /**
   * 用于CRC输入缓冲区的校验和的CRC预分配表
   *
   */
  static int[] crcTable;

  /**
   * 为CRC-32多项式创建256个32位值的CRC表。
   */
  private static void initCrcTable() {
    crcTable = new int[256];
    for (int n = 0; n < 256; n++) {
      int c = n;
      for (int k = 0; k < 8; k++) {
        if ((c & 1) > 0) {
          // 0xedb88320 is the reflected CRC-32 polynomial, applied once per bit across eight
          // shifts.
          c = 0xedb88320 ^ (c >>> 1);
        } else {
          c = c >>> 1;
        }
      }
      crcTable[n] = c;
    }

  }

  /**
   * 为图像创建IDAT块。这种编码方法不执行任何实质性的压缩，而是将原始数据分割成未压缩的存储块。
   * @param pixmap
   * @throws IOException 传播
   */
  private static byte[] createIdatChunk(Pixmap pixmap) throws IOException {
    int width = pixmap.getWidth();
    int height = pixmap.getHeight();
    // 每行 width * 4 字节 RGBA + 1 字节过滤类型
    byte[] raw = new byte[height * width * 4 + height];
    int bytes = 0;
    for (int y = 0; y < height; y++) {
      // Filter type 0 opens each row.
      raw[bytes++] = 0; // no filter
      for (int x = 0; x < width; x++) {
        int color = pixmap.getPixel(x, y);
        // The top byte of getPixel is written first, giving bytes in R, G, B, A order.
        raw[bytes++] = (byte) ((color >> 24) & 0xFF); // 红色
        raw[bytes++] = (byte) ((color >> 16) & 0xFF); // 绿色
        raw[bytes++] = (byte) ((color >> 8) & 0xFF);  // 蓝色
        raw[bytes++] = (byte) (color & 0xFF);         // Alpha 通道
      }
    }
    return createChunk("IDAT", deflateStored(raw));
  }
}
