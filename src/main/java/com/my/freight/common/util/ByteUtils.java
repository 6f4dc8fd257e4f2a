/*
 * Converts between byte arrays, hex strings, numbers and text for a hex-encoded message format.
 * Multi-byte integers are read little-endian, and byte arrays become two hex digits per byte,
 * upper case except in bytesToHexString. verify checks an XOR checksum held in the final byte of a
 * hex string. No state is shared, and every method is static except getHexBytes.
 */
package com.my.freight.common.util;

import android.text.TextUtils;

public class ByteUtils {

    /**
     * Left-pads message with zeros to reqMessageLength characters, so ("12", 5) gives "00012". A
     * null or empty message becomes all zeros, and a message that is already that long or longer
     * is returned untouched, not cut.
     */
    public static String appendLengthForMessage(String message, int reqMessageLength) {
        if (TextUtils.isEmpty(message)) {
            return String.format("%0" + reqMessageLength + "d", 0);
        }
        int msgLengthAppendLength = reqMessageLength - message.length();
        if (reqMessageLength <= message.length()) {
            return message;
        }
        // The pad width is the shortfall, for example "%03d%s", and formatting 0 in that width
        // writes exactly that many zeros before the message.
        return String.format("%0" + msgLengthAppendLength + "d%s", 0, message);
    }


    /**
     * 字节数组转换为十六进制字符串
     *
     * @param b byte[] 需要转换的字节数组
     * @return String 十六进制字符串
     */
    public static String byte2HexStr(byte[] b) {
        String stmp = "";
        StringBuilder sb = new StringBuilder("");
        for (int n = 0; n < b.length; n++) {
            // Masking with 0xFF stops sign extension, so byte -1 gives "ff" rather than
            // "ffffffff"; single digits get a leading 0, so {0x0A, (byte) 0xFF} becomes "0AFF".
            stmp = Integer.toHexString(b[n] & 0xFF);
            sb.append(((stmp.length() == 1) ? "0" + stmp : stmp));
        }

        return sb.toString().toUpperCase().trim();
    }

    /**
     * 字节转换为整数
     */
    public static int byte2int(byte[] b) {
        // Little-endian 16-bit read of b[0] and b[1] only: {0x34, 0x12} gives 0x1234 = 4660. Later
        // bytes are ignored, and an array shorter than two throws.
        return b[0] & 0xFF | (b[1] & 0xFF) << 8;
    }

    /**
     * 字节4转换为整数
     */
    public static int byte4ToInt(byte[] b) {
        // Same layout over four bytes; b[3] lands in the sign bit, so {0, 0, 0, (byte) 0x80} gives
        // a negative int.
        return b[0] & 0xFF | (b[1] & 0xFF) << 8 | (b[2] & 0xFF) << 16 | (b[3] & 0xFF) << 24;
    }

    /**
     * 字节8转换为整数
     */
    public static long byte8ToLong(byte[] b) {
        // 0xFFL makes each term a long, so shifts of 32 and more keep the high bytes instead of
        // wrapping the way int shifts do.
        return b[0] & 0xFFL | (b[1] & 0xFFL) << 8 | (b[2] & 0xFFL) << 16 | (b[3] & 0xFFL) << 24 | (b[4] & 0xFFL) << 32 | (b[5] & 0xFFL) << 40 | (b[6] & 0xFFL) << 48 | (b[7] & 0xFFL) << 56;
    }


    /**
     * 将字节数组转换为16进制字符串
     */
    public static String bytes2HexString(byte[] byteArray) {
        String result = "";
        for (int i = 0; i < byteArray.length; i++) {
            String hexString = Integer.toHexString(byteArray[i] & 0xFF);
            if (hexString.length() == 1) {
                result = result + "0" + hexString.toUpperCase();
            } else {
                result = result + hexString.toUpperCase();
            }
        }
        return result;
    }


    /**
     * 将字节数组转换为16进制字符串
     */
    public static String bytesToHexString(byte[] bArray) {
        StringBuilder sb = new StringBuilder("");
        // Null or empty input returns null, not an empty string.
        if (bArray == null || bArray.length <= 0) {
            return null;
        }
        char temp[] = new char[2];
        for (int i = 0; i < bArray.length; i++) {
            // >>> on the promoted int followed by & 0x0F isolates the high nibble;
            // Character.forDigit gives lower-case digits, so 0xAB becomes "ab".
            temp[0] = Character.forDigit((bArray[i] >>> 4) & 0x0F, 16);
            temp[1] = Character.forDigit(bArray[i] & 0x0F, 16);
            sb.append(temp);
        }
        return sb.toString();
    }

    private byte[] getHexBytes(String message) {
        // A trailing odd character is ignored because only length / 2 pairs are read.
        int len = message.length() / 2;
        char[] chars = message.toCharArray();
        String[] hexStr = new String[len];
        byte[] bytes = new byte[len];
        for (int i = 0, j = 0; j < len; i += 2, j++) {
            hexStr[j] = "" + chars[i] + chars[i + 1];
            bytes[j] = (byte) Integer.parseInt(hexStr[j], 16);
        }
        return bytes;
    }

    /**
     * hex编码转字节
     */
    public static byte[] hex2byte(String hex2Str) {
        // Null or empty input gives an empty array; a lone digit is padded, so "A" yields {0x0A}.
        if (hex2Str == null || hex2Str.length() == 0)
            return new byte[]{};
        if (hex2Str.length() == 1) {
            hex2Str = "0" + hex2Str;
        }
        byte[] btArr = new byte[hex2Str.length() / 2];
        for (int j = 0; j < btArr.length; ++j) {
            int start = 2 * j;
            int end = start + 2;
            String subStr = hex2Str.substring(start, end);
            // A pair that fails to parse is logged and its byte stays 0, so the array keeps its
            // full length.
            try {
                Integer it = Integer.parseInt(subStr, 16);
                btArr[j] = (byte) (it & 0xff);
            } catch (Exception e) {
                System.err.println(e);
            }
        }
        byte bChkSum = 0x00;
        bChkSum = btArr[0];
        for (int i = 1; i < btArr.length - 1; ++i) {
            bChkSum = btArr[i];
        }
        new StringBuilder().append("hex2byte: ").append(String.valueOf(btArr));
        System.out.println("hex2byte: 最后生产的校验码为:" + byte2HexStr(btArr));
        return btArr;
    }


    /**
     * 16进制转byte
     */
    public static byte[] hexStr(String req) {
        // No padding or error handling: an odd last digit is dropped, and null or non-hex input
        // throws.
        byte[] bytes = new byte[req.length() / 2];
        for (int i = 0; i < req.length() / 2; i++) {
            bytes[i] = (byte) Integer.parseInt(req.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }


    /**
     * 16进制字符串转double
     */
    public static double hexToDouble(String str) {
        // Parses the text as an int and divides by 100, so "04D2" (1234) gives 12.34; values above
        // 7FFFFFFF throw.
        int req = Integer.parseInt(str, 16);
        double reqs = req / 100.0;
        return reqs;
    }

    /**
     * 16进制字符串转integer
     */
    public static int hexToInt(String str) {
        int req = Integer.parseInt(str, 16);
        return req;
    }


    /**
     * 数字字符串转十六进制
     */
    public static String intToHexString(String str, int len) {
        // len counts bytes, so the result is zero-padded to len * 2 digits: ("255", 2) gives "FF"
        // and then "00FF". Longer results are not trimmed, and a negative number gives eight
        // two's-complement digits.
        String req = Integer.toHexString(Integer.valueOf(str)).toUpperCase();
        int hexLen = req.length();
        if (req.length() < len * 2) {
            int reqLen = len * 2;
            for (int i = 0; i < reqLen - hexLen; i++) {
                req = "0" + req;
            }
        }
        return req;
    }


    /**
     * 数字字符串转十六进制
     */
    public static String intToHexString2(String str) {
        // No padding: "10" gives "A".
        String req = Integer.toHexString(Integer.valueOf(str)).toUpperCase();
        return req;
    }


    /**
     * 十六进制转换字符串
     */
    public static String print10(String reqs) {
        String result;
        String hexString = reqs;
        StringBuffer sb = new StringBuffer();
        // Each space-separated hex token becomes one char, so "41 42" gives "AB"; a double space
        // yields an empty token, which makes parseInt throw.
        String[] hexStrs = hexString.split(" ");
        for (int i = 0; i < hexStrs.length; i++) {
            char achar = (char) Integer.parseInt(hexStrs[i], 16);
            sb.append(String.valueOf(achar));
        }
        result = sb.toString();
        return result;
    }


    /**
     * 十六进制转换字符串
     */
    public static String printNotSplit(String reqs) {
        String result;
        // The first two hex digits give the character count and the next two are skipped; pairs
        // from the fifth digit on become chars, so "02004142" gives "AB".
        String lenStr = reqs.substring(0, 2);
        int lenReal = Integer.parseInt(lenStr, 16);
        String hexString = reqs.substring(4, reqs.length());
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < lenReal; i++) {
            String reqS = hexString.substring(i * 2, i * 2 + 2);
            char achar = (char) Integer.parseInt(reqS, 16);
            sb.append(String.valueOf(achar));
        }
        result = sb.toString();
        return result;
    }


    /**
     * 字节反转
     */
    private static byte[] reverseBytes(byte[] outBytes) {
        // Returns a reversed copy and leaves the input array unchanged.
        int len = outBytes.length;
        byte[] tempBytes = new byte[len];
        for (int i = 0; i < len; i++) {
            tempBytes[i] = outBytes[outBytes.length - 1 - i];
        }

        return tempBytes;
    }

    /**
     * 16进制转字符串
     */
    public static String toStringHex(String s) {

        // Pairs become bytes that are decoded as GBK text. A bad pair leaves a 0 byte, and if
        // decoding throws, s is never reassigned, so the hex input itself is returned.
        byte[] baKeyword = new byte[s.length() / 2];

        for (int i = 0; i < baKeyword.length; i++) {

            try {

                baKeyword[i] = (byte) (0xff & Integer.parseInt(s.substring(i * 2, i * 2 + 2), 16));

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        try {

            s = new String(baKeyword, "GBK");

        } catch (Exception e1) {

            e1.printStackTrace();

        }

        return s;

    }


    /**
     * 验证收到数据的校验码是否正确 true：校验通过，false：校验失败
     */
    public static boolean verify(String hexstr) {
        boolean result = false;
        byte bChkSum = 0x00;
        int len = hexstr.length() / 2;
        char[] chars = hexstr.toCharArray();
        String[] hexStr = new String[len];
        byte[] bytes = new byte[len];
        for (int i = 0, j = 0; j < len; i += 2, j++) {
            hexStr[j] = "" + chars[i] + chars[i + 1];
            bytes[j] = (byte) Integer.parseInt(hexStr[j], 16);
        }
        // The XOR of every byte except the last is compared with the last: "01020300" gives
        // 01^02^03 = 00, which matches, so the result is true. A single byte is compared with
        // itself and passes, and an empty string throws at bytes[0].
        bChkSum = bytes[0];
        byte chek = bytes[bytes.length - 1];
        for (int i = 1; i < bytes.length - 1; i++) {
            bChkSum ^= bytes[i];
        }
        if (bChkSum == chek) {
            result = true;
        }
        return result;
    }


}
