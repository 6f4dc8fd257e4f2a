package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.util.Size;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for pdfium-android's PdfiumCore (com.github.mhiew:pdfium-android), the renderer under
 * android-pdf-viewer's PDFView. The real one is Google's PDFium as native code for Android devices,
 * which does not load here. This plain renderer reads what the viewer lays out: whether the bytes
 * are a PDF, and its pages with their sizes (each page object's MediaBox, in document order; when
 * the page objects sit in compressed object streams, the page tree's count at A4 size). It draws
 * every page as a blank white sheet: no text, pictures, outline or links.
 */
public class PdfiumCore {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");
    private static final Pattern MEDIA_BOX = Pattern.compile(
            "/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s*\\]");
    private static final Pattern COUNT = Pattern.compile("/Type\\s*/Pages\\b[^>]*?/Count\\s+(\\d+)|/Count\\s+(\\d+)[^>]*?/Type\\s*/Pages\\b");
    private static final float[] A4 = {595, 842};

    private final int densityDpi;

    public PdfiumCore(Context context) {
        densityDpi = context.getResources().getDisplayMetrics().densityDpi;
    }

    /**
     * The password is ignored, so an encrypted file is read as plain bytes. The library opens it
     * with the password and throws PdfPasswordException when the password is wrong or missing.
     */
    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        String text = new String(data, StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF-")) {
            throw new IOException("File not in PDF format or corrupted.");
        }
        PdfDocument document = new PdfDocument();
        for (String object : text.split("endobj")) {
            if (!PAGE.matcher(object).find()) {
                continue;
            }
            Matcher box = MEDIA_BOX.matcher(object);
            float[] size = A4;
            if (box.find()) {
                size = new float[]{Math.abs(Float.parseFloat(box.group(3)) - Float.parseFloat(box.group(1))),
                        Math.abs(Float.parseFloat(box.group(4)) - Float.parseFloat(box.group(2)))};
            }
            document.pageSizes.add(size);
        }
        if (document.pageSizes.isEmpty()) {
            Matcher count = COUNT.matcher(text);
            int pages = count.find() ? Integer.parseInt(count.group(1) != null ? count.group(1) : count.group(2)) : 0;
            for (int i = 0; i < pages; i++) {
                document.pageSizes.add(A4);
            }
        }
        if (document.pageSizes.isEmpty()) {
            throw new IOException("File not in PDF format or corrupted.");
        }
        return document;
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        try (InputStream in = new FileInputStream(fd.getFileDescriptor())) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return newDocument(out.toByteArray(), password);
        }
    }

    public int getPageCount(PdfDocument doc) {
        return doc.pageSizes.size();
    }

    public long openPage(PdfDocument doc, int pageIndex) {
        // Returns the index itself, not a native page handle as the library does; nothing here
        // needs a page opened first.
        return pageIndex;
    }

    /** The page's size in pixels at the screen's density (points are 1/72 inch). */
    public Size getPageSize(PdfDocument doc, int index) {
        float[] size = doc.pageSizes.get(index);
        return new Size((int) (size[0] * densityDpi / 72), (int) (size[1] * densityDpi / 72));
    }

    /** Draws the part of the page shown in the bitmap: a blank sheet. */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
                                 int drawSizeX, int drawSizeY, boolean renderAnnot) {
        Paint paper = new Paint();
        paper.setColor(Color.WHITE);
        new Canvas(bitmap).drawRect(startX, startY, startX + drawSizeX, startY + drawSizeY, paper);
    }

    public void closeDocument(PdfDocument doc) {
        doc.pageSizes.clear();
    }

    public PdfDocument.Meta getDocumentMeta(PdfDocument doc) {
        return new PdfDocument.Meta();
    }

    public List<PdfDocument.Bookmark> getTableOfContents(PdfDocument doc) {
        return new ArrayList<>();
    }

    public List<PdfDocument.Link> getPageLinks(PdfDocument doc, int pageIndex) {
        return new ArrayList<>();
    }

    /** Maps a rectangle in page points (origin bottom left) to the drawn page on the screen. */
    public RectF mapRectToDevice(PdfDocument doc, int pageIndex, int startX, int startY, int sizeX, int sizeY,
                                 int rotate, RectF coords) {
        // rotate is ignored here, while the library's mapping turns the rectangle by the given
        // rotation.
        float[] size = doc.pageSizes.get(pageIndex);
        return new RectF(startX + coords.left / size[0] * sizeX, startY + (1 - coords.top / size[1]) * sizeY,
                startX + coords.right / size[0] * sizeX, startY + (1 - coords.bottom / size[1]) * sizeY);
    }
}
