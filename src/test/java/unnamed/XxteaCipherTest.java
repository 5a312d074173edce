/*
 * Decrypts XxteaCipher.encryptText output with a local copy of the XXTEA rounds to show it is
 * canonical standard Base64 of XXTEA ciphertext: the little-endian words of the UTF-8 text plus a
 * trailing word holding its byte length.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import org.junit.Test;

public class XxteaCipherTest {

    /** The XXTEA decryption rounds, the inverse of xxteaCore. */
    static int[] decrypt(int[] v, int[] k) {
        // The key needs four words, as indexes run 0 to 3; rounds are 6 + 52 / words, so six words
        // give 14, with sum starting at 14 * delta, wrapped as int.
        int n = v.length - 1, delta = 0x9e3779b9, q = 6 + 52 / (n + 1), sum = q * delta, y = v[0], z, e, p;
        while (sum != 0) {
            e = sum >>> 2 & 3;
            for (p = n; p > 0; p--) {
                z = v[p - 1];
                y = v[p] -= ((z >>> 5 ^ y << 2) + (y >>> 3 ^ z << 4)) ^ ((sum ^ y) + (k[p & 3 ^ e] ^ z));
            }
            z = v[n];
            // p is 0 here, so the key index is e.
            y = v[0] -= ((z >>> 5 ^ y << 2) + (y >>> 3 ^ z << 4)) ^ ((sum ^ y) + (k[p & 3 ^ e] ^ z));
            sum -= delta;
        }
        return v;
    }

    /** Little-endian words, as XxteaCipher packs bytes. */
    static int[] words(byte[] b) {
        int[] w = new int[(b.length + 3) / 4];
        for (int i = 0; i < b.length; i++) w[i >>> 2] |= (b[i] & 0xff) << ((i & 3) << 3);
        return w;
    }

    @Test
    public void encryptedTextIsStandardBase64OfXxteaThatDecryptsBack() {
        String text = "排行榜 score=1234";
        String key = "your-16-char-key";
        String encoded = XxteaCipher.encryptText(text, key);
        // Only padded, standard-alphabet Base64 without line breaks survives this round trip
        // unchanged.
        assertEquals(Base64.getEncoder().encodeToString(Base64.getDecoder().decode(encoded)), encoded);

        byte[] plain = text.getBytes(StandardCharsets.UTF_8);
        int[] v = decrypt(words(Base64.getDecoder().decode(encoded)), words(key.getBytes(StandardCharsets.UTF_8)));
        // The last word is the text's byte length.
        assertEquals(plain.length + 3 >> 2, v.length - 1);
        assertEquals(plain.length, v[v.length - 1]);
        byte[] back = new byte[plain.length];
        for (int i = 0; i < back.length; i++) back[i] = (byte) (v[i >>> 2] >>> ((i & 3) << 3));
        assertArrayEquals(plain, back);
    }
}
