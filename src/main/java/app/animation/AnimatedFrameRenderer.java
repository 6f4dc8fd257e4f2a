/*
 * Renders single frames of an animated image into caller-supplied bitmaps for an animation
 * backend, handing the compositing to Fresco's AnimatedImageCompositor. The compositor is built
 * over the current image and a callback that fetches frames from the backend. setBounds may swap
 * in a cropped image, which forces a new compositor. renderFrame turns a compositor
 * IllegalStateException into a false result.
 */
package app.animation;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.facebook.imagepipeline.animated.impl.AnimatedImageCompositor;

import animated.AnimatedImage;
import backend.AnimationBackend;
import backend.BitmapFrameRenderer;
import logging.Logger;

public class AnimatedFrameRenderer implements BitmapFrameRenderer {
    public static final Class<?> TAG = AnimatedFrameRenderer.class;

    public final AnimationBackend animationBackend;
    public AnimatedImage animatedImage;
    public final boolean progressiveRender;
    public AnimatedImageCompositor compositor;

    /**
     * Shared by every compositor this renderer creates. Intermediate results are dropped, and
     * cached frames come straight from the backend, so compositing can start from a frame the
     * backend already holds.
     */
    public final AnimatedImageCompositor.Callback compositorListener =
            new AnimatedImageCompositor.Callback() {
                @Override
                public void onIntermediateResult(int frameNumber, Bitmap bitmap) {
                    // nop
                }

                @Override
                public com.facebook.common.references.CloseableReference<Bitmap> getCachedBitmap(
                        int frameNumber) {
                    return animationBackend.getFrame(frameNumber);

                }
            };

    public AnimatedFrameRenderer(
            AnimationBackend animationBackend,
            AnimatedImage animatedImage,
            boolean progressiveRender) {
        this.animationBackend = animationBackend;
        this.animatedImage = animatedImage;
        this.progressiveRender = progressiveRender;
        this.compositor =
                new AnimatedImageCompositor(animatedImage, progressiveRender, compositorListener);

    }

    @Override
    public int getWidth() {
        return animatedImage.getWidth();
    }

    @Override
    public int getHeight() {
        return animatedImage.getHeight();
    }

    @Override
    public void setBounds(Rect bounds) {
        AnimatedImage newAnimatedImage = animatedImage.cropTo(bounds);
        // This is a reference comparison: when cropTo returns the same instance the existing
        // compositor is kept, otherwise it is replaced because it was built over the old image.
        if (newAnimatedImage != animatedImage) {
            animatedImage = newAnimatedImage;
            this.compositor =
                    new AnimatedImageCompositor(newAnimatedImage, progressiveRender, compositorListener);
        }
    }

    @Override
    public boolean renderFrame(int frameNumber, Bitmap bitmapToRenderTo) {
        try
          {
            compositor.renderFrame(frameNumber, bitmapToRenderTo);
            return true;
        } catch (IllegalStateException e) {
           Logger.error(TAG, e, "Rendering of frame unsuccessful. Frame number: %d", frameNumber);
            return false;
        }
    }
}
