/*
 * Adapts an AnimatedImage to the Record interface by forwarding each size, frame-count, loop-count
 * and per-frame duration query to the image fixed at construction.
 */
package app.animation;

import animated.AnimatedImage;
import animationinfo.Record;

public class AnimatedImageWrapper implements Record {

    public final AnimatedImage delegate;
    public AnimatedImageWrapper(AnimatedImage image) {
        delegate = image;
    }
    @Override
    public int getHeight() {
        return delegate.getHeight();
    }

    @Override
    public int getSizeInBytes() {
        return delegate.getSizeInBytes();
    }

    @Override
    public int getFrameCount() {
        return delegate.getFrameCount();
    }

    @Override
    public int getLoopCount() {
        return delegate.getLoopCount();
    }



    @Override
    public int getFrameDuration(int frameNumber) {
        return delegate.getFrameDuration(frameNumber);
    }

    @Override
    public int getWidth() {
        return delegate.getWidth();
    }


}
