package com.shockwave.pdfium;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for pdfium-android's PdfDocument (see PdfiumCore): an opened document, its pages'
 * sizes in points (from each page's MediaBox).
 */
public class PdfDocument {
    /**
     * The library's Meta and Bookmark have getters such as getTitle and getPageIdx; those here
     * have none.
     */
    final List<float[]> pageSizes = new ArrayList<>();

    PdfDocument() {
    }

    /** The document's Info dictionary (not read: see PdfiumCore). */
    public static class Meta {
    }

    /** An entry of the outline (none are read: see PdfiumCore). */
    public static class Bookmark {
    }

    /** A link on a page (none are read: see PdfiumCore). */
    public static class Link {
        private final RectF bounds;
        private final Integer destPageIdx;
        private final String uri;

        public Link(RectF bounds, Integer destPageIdx, String uri) {
            this.bounds = bounds;
            this.destPageIdx = destPageIdx;
            this.uri = uri;
        }

        public Integer getDestPageIdx() {
            return destPageIdx;
        }

        public String getUri() {
            return uri;
        }

        public RectF getBounds() {
            return bounds;
        }
    }
}
