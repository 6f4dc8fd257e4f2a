/*
 * encode seals the UTF-8 bill code with AesDecryptor's cipher and writes each byte as two
 * lowercase hex digits, which decryptHex reads back.
 */
package app.codec;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;

/**
 * Builds a waybill's share-QR content on the phone: the bill code sealed the way the server seals
 * its secret data (hex AES with the shared key, see AesDecryptor), so that the partner who scans
 * it reads the bill code back with the same key.
 */
public class QrEncoder {

    public static String encode(String billCode) {
        try {
            byte[] sealed = AesDecryptor.cipher(Cipher.ENCRYPT_MODE).doFinal(billCode.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : sealed) {
                // %02x prints a byte as its unsigned value, so -1 becomes ff. PKCS5 padding rounds
                // the data up to 16-byte blocks, so a 10-byte code gives 32 hex digits.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException("cannot seal the bill code", e);
        }
    }
}
