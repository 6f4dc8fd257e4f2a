/*
 * Builds a ResizingTranscoder for every request from the stored mode and the keep_metadata flag,
 * ignoring the image format argument.
 */
package app.image2;

import app.imageformat.ImageFormat;

public class ScaledTranscoderFactory implements TranscoderFactory {
    public final int mode;

    public ScaledTranscoderFactory(int mode) {
        this.mode = mode;
    }

    @Override
    public ImageTranscoder createImageTranscoder(ImageFormat imageFormat, boolean keep_metadata) {
        return new ResizingTranscoder(keep_metadata, mode);
    }
}
