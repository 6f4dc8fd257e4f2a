/*
 * Builds a black-on-white QR code bitmap of 1100 by 1100 pixels, with a margin of 3, from the
 * given text.
 */
package com.my.freight.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.hmsscankit.WriterException;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.my.freight.common.util.LogUtils;

public class QrBitmapUtils {
    /**
     * 创建二维码位图
     *
     * @param contents 需要生成的内容
     * @return 生成二维码位图，失败时为 null
     */
    public static Bitmap createQrBitmap(String contents) throws WriterException {
        //定义需要生成的二维码类型
        int barcodeType = HmsScanBase.QRCODE_SCAN_TYPE;
        //定制二维码的边界空白大小、前景背景色
        HmsBuildBitmapOption options = new HmsBuildBitmapOption.Creator()
                .setBitmapBackgroundColor(Color.WHITE)
                .setBitmapColor(Color.BLACK)
                .setBitmapMargin(3)
                .create();
        //生成二维码
        Bitmap bitmap = null;
        try {
            //需要生成二维码的宽度、高度，单位：px
            int qrWidth = 1100;
            int qrHeight = 1100;
            bitmap = ScanUtil.buildBitmap(contents, barcodeType, qrWidth, qrHeight, options);
        } catch (WriterException e) {
            // A WriterException from the build is logged and swallowed, so failure shows up only
            // as a null return, and callers must check for null before using the bitmap.
            LogUtils.w("buildBitmap", e);
        }
        return bitmap;
    }

}
