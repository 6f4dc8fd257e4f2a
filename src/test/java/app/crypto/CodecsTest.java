/*
 * Checks AesCipher, Base64Codec and isValidPhone on fixed inputs: an AES round trip with the right
 * key and with a wrong one, Base64 against java.util.Base64 including bad input, and the shape of
 * a phone number.
 */
package app.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.ui.PhoneValidatorKt;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class CodecsTest {

    @Test
    public void aesRoundTripsAndRefusesAnotherKey() {
        String key = "0123456789abcdef";
        String sealed = AesCipher.encrypt("运单 GX-2024-001", key);
        // Re-encoding the decoded text gives back the same string, so encrypt returns standard
        // Base64.
        assertEquals(java.util.Base64.getEncoder().encodeToString(java.util.Base64.getDecoder().decode(sealed)), sealed);
        assertEquals("运单 GX-2024-001", AesCipher.decrypt(sealed, key));
        // A wrong key makes decrypt return null rather than throw or return garbled text.
        assertNull(AesCipher.decrypt(sealed, "fedcba9876543210"));
    }

    @Test
    public void base64MatchesTheStandardAlphabetAndRejectsBadInput() {
        byte[] data = "freight?>~".getBytes(StandardCharsets.UTF_8);
        String encoded = Base64Codec.encode(data);
        // The result is compared with java.util.Base64, so any difference in alphabet or padding
        // shows up.
        assertEquals(java.util.Base64.getEncoder().encodeToString(data), encoded);
        assertArrayEquals(data, Base64Codec.decode(encoded));
        // A line break inside the encoded text is skipped on decode.
        assertArrayEquals(data, Base64Codec.decode(encoded.substring(0, 8) + "\n" + encoded.substring(8)));
        assertNull(Base64Codec.decode("abc"));      // not a multiple of four
        assertNull(Base64Codec.decode("ab$d"));     // outside the alphabet
    }

    @Test
    public void phoneNumbersAreElevenDigitsStartingWith13To19() {
        assertTrue(PhoneValidatorKt.isValidPhone("13812345678"));
        assertFalse(PhoneValidatorKt.isValidPhone("12812345678"));
        assertFalse(PhoneValidatorKt.isValidPhone("1381234567"));
        // null is refused rather than throwing.
        assertFalse(PhoneValidatorKt.isValidPhone(null));
    }
}
