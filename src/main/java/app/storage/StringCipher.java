/*
 * Recognises and decrypts strings that carry a marker prefix, with the key, prefix and cipher
 * names set once when the class loads. isEncrypted and decrypt apply the same case-sensitive
 * prefix test. decrypt strips the prefix, Base64-decodes the rest and decrypts it with a key built
 * from the secret key's UTF-8 bytes.
 */
package app.storage;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import crypto2.StringDecoder;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class StringCipher {

    public static final String secretKey;
    public static final String prefix;

    public static final String transformation;
    public static final String algorithm;
    public static final int ivLength;

    static {
        secretKey = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        prefix = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        StringDecoder.decrypt(new byte[]{}, new byte[]{});

        // IV length
        ivLength = 16;


        transformation = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        algorithm = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }


    public static boolean isEncrypted(String text) {
        return StringsKt.startsWith(text, prefix, false);
    }

    public static String decrypt(String encryptedText) {
        StringDecoder.decrypt(new byte[]{}, new byte[]{});
        String secretKey = StringCipher.secretKey;
        try {
            if (!StringsKt.startsWith(encryptedText, prefix, false)) {
                // Text without the prefix passes through unchanged, so callers can pass plain and
                // marked strings alike.
                return encryptedText;
            }

            encryptedText = encryptedText.substring(prefix.length());
            byte[] bytes = secretKey.getBytes(Charsets.UTF_8);
            SecretKeySpec secretKeySpec = new SecretKeySpec(bytes, algorithm);
            // The key bytes also serve as the IV
            byte[] bytes2 = secretKey.getBytes(Charsets.UTF_8);
            // Only the first ivLength key bytes form the IV, so a key shorter than 16 UTF-8 bytes
            // makes this throw and decrypt return null.
            IvParameterSpec ivParameterSpec = new IvParameterSpec(bytes2, 0, ivLength);
            Cipher instance = Cipher.getInstance(transformation);
            // Mode 2 is Cipher.DECRYPT_MODE.
            instance.init(2, secretKeySpec, ivParameterSpec);
            // Flag 0 is Base64.DEFAULT, which accepts line breaks in the input.
            byte[] decode = Base64.decode(encryptedText, 0);
            byte[] doFinal = instance.doFinal(decode);
            return new String(doFinal, Charsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as bad Base64 or bad padding, returns null and not the input text.
            return null;
        }
    }


}
