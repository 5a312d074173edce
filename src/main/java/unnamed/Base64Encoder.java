/*
 * Encodes bytes as one line of Base64 text; an empty array gives an empty string.
 */
package unnamed;

import java.util.Base64;

/**
 * Standard Base64 (RFC 4648 alphabet, '=' padding, no line breaks).
 */
public class Base64Encoder {

    public String encode(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }
}
