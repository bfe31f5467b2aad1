package app.util;

import android.os.Build;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import codec2.Strings;
import crypto2.StringDecoder;
import keys.KeyStrings;

public abstract class CipherUtil
{
    public static final String transformation = StringDecoder.decode(Strings.raw(""), Strings.raw(""));
    public static final String charsetName = StringDecoder.decode(Strings.raw(""), Strings.raw(""));

    /**
     * @param content any unencrypted string
     * @return encrypted content encoded with Base64, or an empty string on failure or below Android O
     */
    public static String encrypt(String content)
    {
        // Zaszyfrowana treść
        byte[] enciphering;

        try {
            // Wyodrębnij klucz symetryczny z bajtów zdekodowanego klucza
            SecretKeySpec symKey = new SecretKeySpec(
                    KeyStrings.decode("", "").getBytes(charsetName),
                    CipherUtil.transformation
            );

            Cipher encipher = Cipher.getInstance(CipherUtil.transformation);

            // Encipherer ma być stosowany celem szyfrowania
            encipher.init(Cipher.ENCRYPT_MODE, symKey);

            // Zaszyfruj treść przesłaną w postaci bajtów w zestawie znaków <code>charsetName</code>
            enciphering = encipher.doFinal(content.getBytes(CipherUtil.charsetName));

            // Jeżeli wersja systemu jest <code>Oreo</code> lub wyższa...
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                return Base64.getEncoder().encodeToString(enciphering);
            }

        }
        catch (
                UnsupportedEncodingException | NoSuchAlgorithmException | NoSuchPaddingException |
                InvalidKeyException | BadPaddingException | IllegalBlockSizeException ignore) {}

        return "";
    }
}
