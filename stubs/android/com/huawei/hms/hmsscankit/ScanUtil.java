package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;

import java.util.EnumMap;
import java.util.Map;

/**
 * Stands in for Huawei Scan Kit's ScanUtil (com.huawei.hms:scan, served only by Huawei's
 * repository). Scanning needs a camera, which this host has not: startScan opens ScanKitActivity,
 * which hands back, as the result under RESULT, the text that the run put before the camera with
 * setScannedText (or cancels when there is none). buildBitmap draws a real QR code with ZXing.
 */
public class ScanUtil {
    public static final String RESULT = "SCAN_RESULT";

    private static volatile String scannedText;

    /** What the camera sees at the next scan: a test or the start command sets it; null for nothing. */
    public static void setScannedText(String text) {
        scannedText = text;
    }

    static String getScannedText() {
        return scannedText;
    }

    public static int startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        // The options are ignored here, unlike Scan Kit, which scans only the types they ask for;
        // the result always comes back as a QR code.
        activity.startActivityForResult(new Intent(activity, ScanKitActivity.class), requestCode);
        return 0;
    }

    public static Bitmap buildBitmap(String content, int type, int width, int height, HmsBuildBitmapOption options)
            throws WriterException {
        if (content == null || content.isEmpty() || width <= 0 || height <= 0) {
            throw new WriterException("content is empty or the size is not positive");
        }
        // Scan Kit also builds barcodes such as Code 128 and EAN-13; this stub builds only QR
        // codes and throws for any other type.
        if (type != HmsScanBase.QRCODE_SCAN_TYPE) {
            throw new WriterException("only QR codes can be built");
        }
        HmsBuildBitmapOption option = options != null ? options : new HmsBuildBitmapOption.Creator().create();
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, option.bitmapMargin);
        BitMatrix matrix;
        try {
            matrix = new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (com.google.zxing.WriterException | IllegalArgumentException e) {
            throw new WriterException(e.getMessage());
        }
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? option.bitmapColor : option.bitmapBackgroundColor;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
