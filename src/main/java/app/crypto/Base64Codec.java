/*
 * Converts between byte arrays and standard Base64 text with '=' padding, using two lookup tables
 * filled once in the static initializer. decode compacts whitespace out through removeWhitespace
 * and checks each character with isValidBase64Char and isPadChar. It handles the last
 * four-character group on its own, because only that group may carry padding. encode packs each
 * three bytes into four characters and pads the tail, and malformed input makes decode return null
 * rather than throw.
 */
package app.crypto;

public final class Base64Codec {
    /**
     * Maps a character code to its 6-bit value, or -1; only codes below 128 may index it, which
     * isValidBase64Char checks first.
     */
    public static byte[] DECODE_TABLE = new byte[128];
    /**
     * Maps a 6-bit value from 0 to 63 to its output character, the inverse of DECODE_TABLE.
     */
    public static char[] ENCODE_TABLE = new char[64];
    public static char PAD_CHAR = '=';

    static {
        // Lookup tables for the standard Base64 alphabet; -1 marks invalid characters.
        for (int i = 0; i < DECODE_TABLE.length; i++) {
            DECODE_TABLE[i] = -1;
        }
        // Capital letters take values 0–25, lowercase 26–51 and digits 52–61, then '+' and '/'
        // take 62 and 63.
        for (int i = 90; i >= 65; i--) {
            DECODE_TABLE[i] = (byte) (i - 65);
        }
        for (int i = 122; i >= 97; i--) {
            DECODE_TABLE[i] = (byte) (i - 97 + 26);
        }
        for (int i = 57; i >= 48; i--) {
            DECODE_TABLE[i] = (byte) (i - 48 + 52);
        }
        DECODE_TABLE[43] = 62;
        DECODE_TABLE[47] = 63;
        for (int i = 0; i <= 25; i++) {
            ENCODE_TABLE[i] = (char) (i + 65);
        }
        for (int i = 26, offset = 0; i <= 51; i++, offset++) {
            ENCODE_TABLE[i] = (char) (offset + 97);
        }
        for (int i = 52, offset = 0; i <= 61; i++, offset++) {
            ENCODE_TABLE[i] = (char) (offset + 48);
        }
        ENCODE_TABLE[62] = '+';
        ENCODE_TABLE[63] = '/';
    }

    /**
     * Returns null for null input, for a length after whitespace removal that is not a multiple of
     * 4, for any invalid character, or for nonzero unused bits in a padded tail; an empty or
     * all-whitespace string gives an empty array.
     */
    public static byte[] decode(String str) {
        byte[] result = null;
        int copyLength;
        if (str == null) {
            return null;
        }
        // toCharArray returns a new array, so the in-place compaction below leaves str untouched.
        char[] charArray = str.toCharArray();
        // After compaction only the first length entries are meaningful; entries beyond them are
        // stale.
        int length = removeWhitespace(charArray);
        if (length % 4 != 0) {
            return null;
        }
        int quadCount = length / 4;
        if (quadCount == 0) {
            return new byte[0];
        }
        byte[] decoded = new byte[quadCount * 3];
        int lastQuad = quadCount - 1;
        int quad = 0;
        int charIndex = 0;
        int byteIndex = 0;
        // Every group but the last must be pure data, so an '=' here fails isValidBase64Char and
        // returns null.
        while (quad < lastQuad) {
            int pos2 = charIndex + 1;
            char ch1 = charArray[charIndex];
            if (!isValidBase64Char(ch1)) {
                return null;
            }
            int pos3 = pos2 + 1;
            char ch2 = charArray[pos2];
            if (!isValidBase64Char(ch2)) {
                return null;
            }
            int pos4 = pos3 + 1;
            char ch3 = charArray[pos3];
            if (!isValidBase64Char(ch3)) {
                return null;
            }
            charIndex = pos4 + 1;
            char ch4 = charArray[pos4];
            if (!isValidBase64Char(ch4)) {
                return null;
            }
            byte[] table = DECODE_TABLE;
            byte v1 = table[ch1];
            byte v2 = table[ch2];
            byte v3 = table[ch3];
            byte v4 = table[ch4];
            int nextByte = byteIndex + 1;
            // Four 6-bit values fill three bytes; for example "TWFu" gives 19, 22, 5, 46 and so
            // bytes 77, 97, 110.
            decoded[byteIndex] = (byte) ((v1 << 2) | (v2 >> 4));
            byteIndex = nextByte + 1;
            decoded[nextByte] = (byte) (((v2 & 15) << 4) | ((v3 >> 2) & 15));
            // v3 << 6 overflows a byte and the cast keeps only the low eight bits: 5 << 6 = 320,
            // OR 46 = 366, stored as 110.
            decoded[byteIndex] = (byte) (v4 | (v3 << 6));
            quad++;
            byteIndex++;
        }
        int pos2 = charIndex + 1;
        char ch1 = charArray[charIndex];
        if (!isValidBase64Char(ch1)) {
            return null;
        }
        int pos3 = pos2 + 1;
        char ch2 = charArray[pos2];
        if (!isValidBase64Char(ch2)) {
            return null;
        }
        // The first two characters of the last group must be data; the third and fourth may be
        // data or padding.
        byte[] table = DECODE_TABLE;
        byte v1 = table[ch1];
        byte v2 = table[ch2];
        char ch3 = charArray[pos3];
        int pos4 = pos3 + 1;
        char ch4 = charArray[pos4];
        if (isValidBase64Char(ch3) && isValidBase64Char(ch4)) {
            byte[] lastTable = DECODE_TABLE;
            byte v3 = lastTable[ch3];
            byte v4 = lastTable[ch4];
            int nextByte = byteIndex + 1;
            decoded[byteIndex] = (byte) ((v1 << 2) | (v2 >> 4));
            decoded[nextByte] = (byte) (((v2 & 15) << 4) | ((v3 >> 2) & 15));
            decoded[nextByte + 1] = (byte) (v4 | (v3 << 6));
        } else {
            // The last quad is padded: "xx==" yields one byte, "xxx=" yields two.
            if (isPadChar(ch3) && isPadChar(ch4)) {
                // In "xx==" only 8 of the 12 bits are used, so the low four bits of v2 must be
                // zero or the input is rejected.
                if ((v2 & 15) != 0) {
                    return null;
                }
                // copyLength equals byteIndex after the loop, so byteIndex addresses the first
                // tail byte in result.
                copyLength = lastQuad * 3;
                result = new byte[copyLength + 1];
                System.arraycopy(decoded, 0, result, 0, copyLength);
                result[byteIndex] = (byte) ((v1 << 2) | (v2 >> 4));
            } else if (!isPadChar(ch3) && isPadChar(ch4)) {
                byte v3 = DECODE_TABLE[ch3];
                // In "xxx=" 16 of the 18 bits are used, so the low two bits of v3 must be zero.
                if ((v3 & 3) != 0) {
                    return null;
                }
                copyLength = lastQuad * 3;
                result = new byte[copyLength + 2];
                System.arraycopy(decoded, 0, result, 0, copyLength);
                result[byteIndex] = (byte) ((v1 << 2) | (v2 >> 4));
                result[byteIndex + 1] = (byte) (((v3 >> 2) & 15) | ((v2 & 15) << 4));
            }
            // result is still null when the tail matches neither "xx==" nor "xxx=", for example
            // "xx=x".
            return result;
        }
        return decoded;
    }

    /**
     * Returns null for null and "" for an empty array; the output has 4 characters per started
     * group of 3 bytes, so 4 bytes give 8 characters ending in "==".
     */
    public static String encode(byte[] data) {
        if (data == null) {
            return null;
        }
        int bitLength = data.length * 8;
        if (bitLength == 0) {
            return "";
        }
        // remainder is 0, 8 or 16: the bytes left over after the full 3-byte groups, times 8.
        int remainder = bitLength % 24;
        int groupCount = bitLength / 24;
        char[] encoded = new char[(remainder != 0 ? groupCount + 1 : groupCount) * 4];
        int group = 0;
        int byteIndex = 0;
        int charIndex = 0;
        while (group < groupCount) {
            int pos2 = byteIndex + 1;
            byte byte1 = data[byteIndex];
            int pos3 = pos2 + 1;
            byte byte2 = data[pos2];
            byteIndex = pos3 + 1;
            byte byte3 = data[pos3];
            byte low4 = (byte) (byte2 & 15);
            byte low2 = (byte) (byte1 & 3);
            // Shifts with the sign bits cleared, as an unsigned shift would.
            byte high6 = (byte) ((byte1 & Byte.MIN_VALUE) == 0 ? byte1 >> 2 : (byte1 >> 2) ^ 192);
            // For byte2 = -1, (-1 >> 4) ^ 240 leaves low byte 0x0F, which is 15, a valid table
            // index instead of a negative one.
            byte high4 = (byte) ((byte2 & Byte.MIN_VALUE) == 0 ? byte2 >> 4 : (byte2 >> 4) ^ 240);
            byte high2 = (byte) ((byte3 & Byte.MIN_VALUE) == 0 ? byte3 >> 6 : (byte3 >> 6) ^ 252);
            int nextChar = charIndex + 1;
            encoded[charIndex] = ENCODE_TABLE[high6];
            charIndex = nextChar + 1;
            encoded[nextChar] = ENCODE_TABLE[(low2 << 4) | high4];
            encoded[charIndex] = ENCODE_TABLE[high2 | (low4 << 2)];
            // The & 63 keeps the low six bits of byte3 and also drops its sign extension.
            encoded[charIndex + 1] = ENCODE_TABLE[byte3 & 63];
            group++;
            charIndex += 2;
        }
        // One leftover byte becomes two characters, the second holding only its low two bits,
        // followed by two pads.
        if (remainder == 8) {
            byte byte1 = data[byteIndex];
            byte low2 = (byte) (byte1 & 3);
            byte high6 = (byte) ((byte1 & Byte.MIN_VALUE) == 0 ? byte1 >> 2 : (byte1 >> 2) ^ 192);
            int nextChar = charIndex + 1;
            encoded[charIndex] = ENCODE_TABLE[high6];
            charIndex = nextChar + 1;
            encoded[nextChar] = ENCODE_TABLE[low2 << 4];
            encoded[charIndex + 1] = encoded[charIndex] = PAD_CHAR;
        } else if (remainder == 16) {
            // Two leftover bytes become three characters followed by one pad.
            byte byte1 = data[byteIndex];
            int pos2 = byteIndex + 1;
            byte byte2 = data[pos2];
            byte low4 = (byte) (byte2 & 15);
            byte low2 = (byte) (byte1 & 3);
            byte high6 = (byte) ((byte1 & Byte.MIN_VALUE) == 0 ? byte1 >> 2 : (byte1 >> 2) ^ 192);
            byte high4 = (byte) ((byte2 & Byte.MIN_VALUE) == 0 ? byte2 >> 4 : (byte2 >> 4) ^ 240);
            int nextChar = charIndex + 1;
            encoded[charIndex] = ENCODE_TABLE[high6];
            charIndex = nextChar + 1;
            encoded[nextChar] = ENCODE_TABLE[high4 | (low2 << 4)];
            encoded[charIndex] = ENCODE_TABLE[low4 << 2];
            encoded[charIndex + 1] = PAD_CHAR;
        }
        return new String(encoded);
    }

    public static boolean isValidBase64Char(char ch) {
        // The ch < 128 test keeps the table index in range; '=' maps to -1, so padding counts as
        // invalid here.
        return ch < 128 && DECODE_TABLE[ch] != -1;
    }

    public static boolean isPadChar(char ch) {
        return ch == PAD_CHAR;
    }

    // Compacts the array in place and returns the count of non-whitespace characters.
    public static int removeWhitespace(char[] chars) {
        if (chars == null) {
            return 0;
        }
        int count = 0;
        // Each kept character moves to slot count, which never passes its read position, so
        // compacting in place never overwrites unread input.
        for (char ch : chars) {
            if (!isWhitespace(ch)) {
                chars[count] = ch;
                count++;
            }
        }
        return count;
    }

    public static boolean isWhitespace(char ch) {
        // Only space, carriage return, line feed and tab are skipped; any other whitespace inside
        // the text makes decode return null.
        return ch == ' ' || ch == '\r' || ch == '\n' || ch == '\t';
    }
}
