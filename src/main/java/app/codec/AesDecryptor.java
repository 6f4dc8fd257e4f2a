/*
 * decryptHex turns each pair of hex digits into one byte and then runs a newly built decrypting
 * Cipher over the bytes. QrEncoder uses the same cipher method to seal text in the same format.
 */
package app.codec;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts the {@code data} of a response envelope marked {@code "secret": true}: hex text of
 * AES/ECB/PKCS5Padding over UTF-8 text, the key being the UTF-8 bytes of the system property
 * {@code freight.aesKey} that app and server share.
 */
public class AesDecryptor {

    public static final String KEY_PROPERTY = "freight.aesKey";

    public static String decryptHex(String hex) throws Exception {
        // An odd trailing digit is dropped. For example, "0aff" gives the bytes 0x0a and 0xff
        // (stored as -1), and a pair that is not hex throws NumberFormatException.
        byte[] data = new byte[hex.length() / 2];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return new String(cipher(Cipher.DECRYPT_MODE).doFinal(data), StandardCharsets.UTF_8);
    }

    /** The shared cipher, set up for mode (Cipher.ENCRYPT_MODE or DECRYPT_MODE). */
    static Cipher cipher(int mode) throws Exception {
        // The key is read on every call, so a change to the property takes effect at once. Its
        // UTF-8 form must be 16, 24 or 32 bytes long, or init throws.
        String key = System.getProperty(KEY_PROPERTY);
        if (key == null) {
            throw new IllegalStateException(KEY_PROPERTY + " is not set");
        }
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return cipher;
    }
}
