/*
 * Glide bitmap transformation that stretches an image to exactly the requested size, ignoring
 * aspect ratio. transform scales through a Matrix onto a bitmap taken from the pool. equals,
 * hashCode and updateDiskCacheKey make all instances equal and share one cache key, so Glide
 * treats any two of them as the same transformation when caching.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import jp.wasabeef.glide.transformations.BitmapTransformation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class FitXYTransformation extends BitmapTransformation {

    @Override
    @NotNull
    public Bitmap transform(@NotNull Context context, @NotNull BitmapPool bitmapPool, @NotNull Bitmap bitmap, int width, int height) {
        Canvas canvas;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bitmapPool, "pool");
        Intrinsics.checkNotNullParameter(bitmap, "inBitmap");
        // A bitmap that already has the target size is returned unchanged, and no pool bitmap is
        // used.
        if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        // Width and height are scaled separately; for example, a 200x100 source drawn at 100x100
        // scales by 0.5 across and 1.0 down.
        matrix.setScale(((float) width) / bitmap.getWidth(), ((float) height) / bitmap.getHeight());
        // ARGB_8888 is used when the source reports no config.
        Bitmap result = bitmapPool.get(width, height, bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(result, "pool.get(\n            wi\u20268\n            }\n        )");
        // Copies the source's alpha flag so transparency is kept in the result.
        TransformationUtils.setAlpha(bitmap, result);
        try {
            canvas = new Canvas(result);
            canvas.drawBitmap(bitmap, matrix, new Paint(6));
            // Detaches the result so the canvas no longer holds it.
            canvas.setBitmap(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override // com.bumptech.glide.load.Key, java.lang.Object
    public int hashCode() {
        // A constant hash matches equals, which treats every instance as equal.
        return 1256105813;
    }

    @Override // com.bumptech.glide.load.Key, java.lang.Object
    public boolean equals(@Nullable Object obj) {
        return obj instanceof FitXYTransformation;
    }

    @Override
    public void updateDiskCacheKey(@NotNull MessageDigest messageDigest) {
        Intrinsics.checkNotNullParameter(messageDigest, "messageDigest");
        // These fixed bytes form the disk cache key; changing them makes earlier cached results
        // unreachable.
        byte[] bytes = "com.kotlin.utils.FitXY".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        messageDigest.update(bytes);
    }
}
