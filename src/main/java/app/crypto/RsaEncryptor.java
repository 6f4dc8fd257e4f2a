/*
 * Encrypts a string with RSA/ECB/PKCS1Padding under an embedded X.509-encoded public key and
 * returns single-line Base64; any failure, null input included, returns null.
 */
package app.crypto;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaEncryptor {
    public static String encryptWithPublicKey(String plainText) {
        try {
            // The key is parsed again on every call; Base64 flag 0 is DEFAULT.
            PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAoMdGavxSxj+wVw1ipiHHv1MgmuEJaS4OFbxWKncTqGHuxTWM4LrIv4YZ/ySaWX8Fuu8VW5m5S/WnK006QKNkJA4WQkxYvJQGdxig5X9aHcswa+WQ83bnfBYkC1DP6S0ek56Wr7GJt7AuxuvFaYJFZ+i11W5exuDvhbhUWcDcN+EP7dRVnz961Sfxd1K6ZT4uhSyIQ5evFZ5kJD2+xCcWA50J1qbItcaq1VUeXU9HsZXoW3C2FBK0/xGI6G8INjNOkFMDCfNvhxHbqJMXpMxM3GqyVSpiODwFHWhwu085pIBal7klp5DogC6XoBvML4Mseq2nohDppk2Jts0HiI3zCQIDAQAB", 0)));
            Cipher instance = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            instance.init(1, publicKey);
            // PKCS#1 v1.5 padding limits the input to the modulus size minus 11 bytes; flag 2 is
            // NO_WRAP, so the output has no line breaks.
            return new String(Base64.encode(instance.doFinal(plainText.getBytes()), 2));
        } catch (Exception e) {
            return null;
        }
    }
}
