/*
 * Encrypts and decrypts strings with AES/ECB/PKCS5Padding, carrying ciphertext as Base64 text
 * through Base64Codec; every failure returns null instead of throwing.
 */
package app.crypto;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {
    public static String decrypt(String data, String key) {
        try {
            Cipher instance = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // Mode 2 is Cipher.DECRYPT_MODE; the key's bytes must number 16, 24 or 32, otherwise
            // init throws and null is returned.
            instance.init(2, new SecretKeySpec(key.getBytes(), "AES"));
            return new String(instance.doFinal(Base64Codec.decode(data)));
        } catch (Exception e) {
            return null;
        }
    }

    public static String encrypt(String data, String key) {
        try {
            Cipher instance = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // Mode 1 is Cipher.ENCRYPT_MODE.
            instance.init(1, new SecretKeySpec(key.getBytes(), "AES"));
            return Base64Codec.encode(instance.doFinal(data.getBytes()));
        } catch (Exception e) {
            return null;
        }
    }
}
