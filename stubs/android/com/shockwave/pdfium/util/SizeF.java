package com.shockwave.pdfium.util;

/**
 * Stands in for pdfium-android's SizeF (see com.shockwave.pdfium.PdfiumCore): a page size the
 * viewer scales.
 */
public class SizeF {
    private final float width;
    private final float height;

    /**
     * The library's SizeF also has toSize, equals and hashCode; this one has none.
     */
    public SizeF(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
