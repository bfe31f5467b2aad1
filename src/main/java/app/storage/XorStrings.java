/*
 * Builds one string when the class loads by XORing a byte array with a repeating key and reading
 * the result as UTF-8.
 */
package app.storage;

import java.nio.charset.StandardCharsets;

public final class XorStrings {

    public static final String decodedText;

    static {
        byte[] data = {};
        byte[] key = {};
        {
            byte[] encrypted = data;
            byte[] xorKey = key;
            String stringFormat;
            String result;
            {
                byte[] decrypted = encrypted;
                byte[] paddedKey = xorKey;
                String decodedString;
                {
                    // XOR each byte with the repeating key
                    int dataLength = decrypted.length;
                    int keyLength = paddedKey.length;
                    int keyIndex = 0;
                    // keyIndex goes back to 0 whenever it reaches the key length, so the key
                    // repeats across data longer than itself.
                    for (int i = 0; i < dataLength; i++) {
                        if (keyIndex >= keyLength) {
                            keyIndex = 0;
                        }
                        // The XOR works in place on the data array, which is then read as the
                        // decoded bytes.
                        decrypted[i] ^= paddedKey[keyIndex++];
                    }
                }
                decodedString = new String(decrypted, StandardCharsets.UTF_8);
                stringFormat = decodedString;
            }
            result = stringFormat;
            decodedText = result;
        }
    }

    /** The callers' name for {@link #decodedText}; set after it, in text order. */
    public static final String TAG = decodedText;
}
