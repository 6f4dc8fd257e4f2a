/*
 * Waits for Glide to decode the ticket guide bitmap, then gives the activity's zoomable guide view
 * the same drawable resource with a starting scale that fits the image to the given width. The
 * decoded bitmap supplies only its pixel width.
 */
package com.my.freight.activity;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.my.freight.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GuideImageTarget extends CustomTarget<Bitmap> {
    public final int width;
    public final TicketGuideDetailActivity activity;

    public GuideImageTarget(int width, TicketGuideDetailActivity activity) {
        this.width = width;
        this.activity = activity;
    }

    @Override
    public void onResourceReady(@NotNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

        // The float cast avoids integer division. For example, a screen width of 1080 and a bitmap
        // width of 2160 give 0.5, and the state below starts at that scale with its top-left
        // corner at 0,0.
        float scale = (float) width / resource.getWidth();

        String template = scale + "";

        ((SubsamplingScaleImageView) activity.getCachedView(R.id.ivGuide)).setImage(
                ImageSource.resource(R.drawable.ic_ticket_guide),
                new ImageViewState((float) width / resource.getWidth(), new PointF(0, 0), 0)
        );
    }

    /**
     * No field keeps the bitmap, so nothing has to be released here.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        // 当目标视图清除时调用
    }
}
