package unnamed;

import java.io.UnsupportedEncodingException;

/**
 * This is xxtea tools
 *
 *
 */
public class XxteaCipher {
	private XxteaCipher() {

	}

	/**
	 * encrypt a raw string using XXTEA
	 *
	 * @param text
	 *            the plain text to encrypt
	 * @param key
	 *            the key
	 * @return the encrypted data, Base64 encoded
	 */
	public static String encryptText(String text, String key) {

		// Every Java platform must support UTF-8, so the catch is not reached in practice.
		byte[] data = null;
		try {
			byte[] tem_data = text.getBytes("UTF-8");
			byte[] tem_key = key.getBytes("UTF-8");
			data = encrypt(tem_data, tem_key);

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		Base64Encoder b64 = new Base64Encoder();
		return b64.encode(data);
	}

	/**
	 * @param data
	 *            the plain data to encrypt
	 * @param key
	 *            the key
	 * @return the encrypted data
	 */
	public static byte[] encrypt(byte[] data, byte[] key) {
		// Empty input is returned as the same array, with no length word.
		if (data.length == 0) {
			return data;
		}
		// A trailing length word lets decryption trim padding. For example, 5 bytes become 3
		// words, which is 12 output bytes.
		return toBytes(xxteaCore(toIntArray(data, true), toIntArray(key, false)), false);
	}

	/**
	 * int[] to byte[]
	 *
	 * @param v
	 *            the integer array
	 * @param includeLength
	 *            is interger array contained data length
	 * @return byte array
	 */
	private static byte[] toBytes(int[] v, boolean includeLength) {
		int length = v.length << 2;
		if (includeLength) {
			// The last word holds the original byte count. A count larger than the bytes available
			// yields null.
			int m = v[v.length - 1];
			if (m > length)
				return null;
			length = m;
		}
		byte[] data = new byte[length];
		for (int i = 0; i < length; i++) {
			// Little-endian: byte i is bits 8*(i%4) of word i/4.
			data[i] = (byte) (v[i >>> 2] >>> ((i & 3) << 3) & 0xff);
		}
		return data;
	}

	/**
	 * byte[] to int[]
	 *
	 * @param data
	 *            byte array
	 * @param includeLength
	 *            is include data length
	 * @return the interger array
	 */
	private static int[] toIntArray(byte[] data, boolean includeLength) {
		// Rounds up to whole words, so 5 bytes take 2.
		int n = (((data.length & 3) == 0) ? (data.length >>> 2) : ((data.length >>> 2) + 1));
		int[] result;
		if (includeLength) {
			result = new int[n + 1];
			result[n] = data.length;
		} else {
			result = new int[n];
		}
		n = data.length;
		for (int i = 0; i < n; i++) {
			result[i >>> 2] |= (0x000000ff & data[i]) << ((i & 3) << 3);
		}
		return result;
	}

	/**
	 * Calculate the XXTEA core code.
	 *
	 * @param v
	 *            calculating data
	 * @param k
	 *            the key
	 * @return calculated result
	 */
	public static int[] xxteaCore(int[] v, int[] k) {
		int n = v.length - 1;

		// Fewer than two words are returned unchanged.
		if (n < 1) {
			return v;
		}

		// Short keys are zero-padded to four words. Only words 0–3 are ever indexed, so key bytes
		// past 16 are ignored.
		if (k.length < 4) {
			int[] key = new int[4];
			System.arraycopy(k, 0, key, 0, k.length);
			k = key;
		}
		int z = v[n], y = v[0], delta = 0x9e3779b9, sum = 0, e;
		// Rounds are 6 + 52/words; 3 words take 23. v is modified in place, and int overflow
		// wraps.
		int p, q = 6 + 52 / (n + 1);

		while (q-- > 0) {
			sum += delta;
			e = sum >>> 2 & 3;
			for (p = 0; p < n; p++) {
				y = v[p + 1];
				z = v[p] += ((z >>> 5 ^ y << 2) + (y >>> 3 ^ z << 4)) ^ ((sum ^ y) + (k[p & 3 ^ e] ^ z));
			}
			y = v[0];
			// p equals n here, and the last word mixes with v[0] to close the ring.
			z = v[n] += ((z >>> 5 ^ y << 2) + (y >>> 3 ^ z << 4)) ^ ((sum ^ y) + (k[p & 3 ^ e] ^ z));
		}
		return v;
	}
}
