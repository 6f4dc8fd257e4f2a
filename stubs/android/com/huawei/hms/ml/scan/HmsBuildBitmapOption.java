/*
 * Its Creator has no setQRLogoBitmap or setQRErrorCorrection, unlike Scan Kit's, and the three
 * settings are kept in public fields.
 */
package com.huawei.hms.ml.scan;

import android.graphics.Color;

/**
 * Stands in for Huawei Scan Kit's HmsBuildBitmapOption (com.huawei.hms:scan, served only by Huawei's
 * repository): colours and quiet-zone margin of a code bitmap.
 */
public class HmsBuildBitmapOption {
    public final int bitmapBackgroundColor;
    public final int bitmapColor;
    public final int bitmapMargin;

    private HmsBuildBitmapOption(Creator creator) {
        this.bitmapBackgroundColor = creator.bitmapBackgroundColor;
        this.bitmapColor = creator.bitmapColor;
        this.bitmapMargin = creator.bitmapMargin;
    }

    public static class Creator {
        private int bitmapBackgroundColor = Color.WHITE;
        private int bitmapColor = Color.BLACK;
        private int bitmapMargin = 1;

        public Creator setBitmapBackgroundColor(int color) {
            this.bitmapBackgroundColor = color;
            return this;
        }

        public Creator setBitmapColor(int color) {
            this.bitmapColor = color;
            return this;
        }

        public Creator setBitmapMargin(int margin) {
            this.bitmapMargin = margin;
            return this;
        }

        public HmsBuildBitmapOption create() {
            return new HmsBuildBitmapOption(this);
        }
    }
}
