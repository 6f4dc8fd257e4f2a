/*
 * Helpers that load a URL or a drawable resource into an ImageView through Glide, turning
 * ImageOptions into Glide RequestOptions. loadUrl and loadRes build the request and swallow any
 * exception thrown while doing so. Both pass the options through buildRequestOptions, which picks
 * crop and corner transformations and sets the placeholder, error and fallback drawables. The
 * $default variants replace flagged arguments with null before delegating. loadUrl also adds a
 * cross-fade and reports the outcome to optional success and failure callbacks.
 */
package app.image;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GlideExtKt {
    /**
     * Each set bit in mask nulls one argument: 2 options, 4 fragment, 8 fragmentActivity, 16
     * activity, 32 context, 64 onSuccess, 128 onFailed. imageView and url are always passed
     * through, and marker is ignored. For example, mask 254 leaves only imageView and url, so the
     * request is tied to the view and uses default options.
     */
    public static /* synthetic */ void loadUrl$default(ImageView imageView, String url, ImageOptions imageOptions, Fragment fragment, FragmentActivity fragmentActivity, Activity activity, Context context, Function0 onSuccess, Function0 onFailed, int mask, Object marker) {
        ImageOptions resolvedOptions;
        Fragment resolvedFragment;
        FragmentActivity resolvedFragmentActivity;
        Activity resolvedActivity;
        Context resolvedContext;
        Function0 resolvedOnSuccess;
        Function0 resolvedOnFailed;
        if ((mask & 2) != 0) {
            resolvedOptions = null;
        } else {
            resolvedOptions = imageOptions;
        }
        if ((mask & 4) != 0) {
            resolvedFragment = null;
        } else {
            resolvedFragment = fragment;
        }
        if ((mask & 8) != 0) {
            resolvedFragmentActivity = null;
        } else {
            resolvedFragmentActivity = fragmentActivity;
        }
        if ((mask & 16) != 0) {
            resolvedActivity = null;
        } else {
            resolvedActivity = activity;
        }
        if ((mask & 32) != 0) {
            resolvedContext = null;
        } else {
            resolvedContext = context;
        }
        if ((mask & 64) != 0) {
            resolvedOnSuccess = null;
        } else {
            resolvedOnSuccess = onSuccess;
        }
        if ((mask & 128) != 0) {
            resolvedOnFailed = null;
        } else {
            resolvedOnFailed = onFailed;
        }
        loadUrl(imageView, url, resolvedOptions, resolvedFragment, resolvedFragmentActivity, resolvedActivity, resolvedContext, resolvedOnSuccess, resolvedOnFailed);
    }

    /**
     * Only bit 2 matters; mask 2 loads the resource with null options.
     */
    public static /* synthetic */ void loadRes$default(ImageView imageView, int resId, ImageOptions imageOptions, int mask, Object marker) {
        ImageOptions resolvedOptions;
        if ((mask & 2) != 0) {
            resolvedOptions = null;
        } else {
            resolvedOptions = imageOptions;
        }
        loadRes(imageView, resId, resolvedOptions);
    }

    public static final void loadUrl(@NotNull ImageView imageView, @Nullable String url, @Nullable ImageOptions imageOptions, @Nullable Fragment fragment, @Nullable FragmentActivity fragmentActivity, @Nullable Activity activity, @Nullable Context context, @Nullable Function0<Unit> onSuccess, @Nullable Function0<Unit> onFailed) {
        // This check sits outside the try, so a null imageView throws to the caller, while later
        // failures are swallowed.
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        // The cross-fade lasts 300 ms and stays on when options are null or crossFade is true.
        try {
            // the first owner given decides the lifecycle of the request, the view itself is the last resort
            (fragment != null ? Glide.with(fragment)
                    : fragmentActivity != null ? Glide.with(fragmentActivity)
                    : activity != null ? Glide.with(activity)
                    : context != null ? Glide.with(context) : Glide.with(imageView))
                    .load(url).apply(buildRequestOptions(imageOptions)).transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(imageOptions != null ? imageOptions.isCrossFade() : true).build())).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException glideException, @Nullable Object model, @Nullable Target<Drawable> target, boolean isFirstResource) {
                    Function0<Unit> callback = onFailed;
                    if (callback == null) {
                        // Returning false lets Glide go on with its own handling, such as showing
                        // the error drawable.
                        return false;
                    }
                    callback.invoke();
                    return false;
                }

                @Override
                public boolean onResourceReady(@Nullable Drawable drawable, @Nullable Object model, @Nullable Target<Drawable> target, @Nullable DataSource dataSource, boolean isFirstResource) {
                    Function0<Unit> callback = onSuccess;
                    if (callback == null) {
                        // Returning false lets Glide still set the drawable on the view after the
                        // callback.
                        return false;
                    }
                    callback.invoke();
                    return false;
                }
            }).into(imageView);
        } catch (Exception unused) {
        }
    }

    public static final void loadRes(@NotNull ImageView $this$loadRes, @DrawableRes int resId, @Nullable ImageOptions options) {
        Intrinsics.checkNotNullParameter($this$loadRes, "<this>");
        try {
            // The request is tied to the view's Context, and the boxed resource id is the model; a
            // transition is not set here.
            Glide.with($this$loadRes.getContext()).load(Integer.valueOf(resId)).apply(buildRequestOptions(options)).into($this$loadRes);
        } catch (Exception unused) {
        }
    }

    @SuppressLint({"CheckResult"})
    public static final RequestOptions buildRequestOptions(ImageOptions $this$buildRequestOptions) {
        RequestOptions optionsBuild = new RequestOptions();
        if ($this$buildRequestOptions != null) {
            // Any positive per-corner radius wins over cornerRadius. The crop step runs first,
            // then the corners are rounded in Glide's clockwise order (top-left, top-right,
            // bottom-right, bottom-left); for example, topLeft 8 with the rest 0 rounds only the
            // top-left corner.
            if ($this$buildRequestOptions.getTopLeftRadius() > 0.0f || $this$buildRequestOptions.getTopRightRadius() > 0.0f || $this$buildRequestOptions.getBottomLeftRadius() > 0.0f || $this$buildRequestOptions.getBottomRightRadius() > 0.0f) {
                optionsBuild.transform(new MultiTransformation(new Transformation[]{$this$buildRequestOptions.isCenterCrop() ? new CenterCrop() : new FitXYTransformation(), new GranularRoundedCorners($this$buildRequestOptions.getTopLeftRadius(), $this$buildRequestOptions.getTopRightRadius(), $this$buildRequestOptions.getBottomRightRadius(), $this$buildRequestOptions.getBottomLeftRadius())}));
            } else if ($this$buildRequestOptions.getCornerRadius() > 0) {
                optionsBuild.transform(new MultiTransformation(new Transformation[]{$this$buildRequestOptions.isCenterCrop() ? new CenterCrop() : new FitXYTransformation(), new RoundedCorners($this$buildRequestOptions.getCornerRadius())}));
            } else if ($this$buildRequestOptions.getCornerRadius() <= 0 && $this$buildRequestOptions.isCenterCrop()) {
                optionsBuild.transform(new CenterCrop());
            }
            optionsBuild.placeholder($this$buildRequestOptions.getPlaceholderRes()).error($this$buildRequestOptions.getErrorRes()).fallback($this$buildRequestOptions.getFallbackRes());
            // Glide keeps one bitmap transformation per request, so circleCrop replaces any crop
            // or corner transformation set above.
            if ($this$buildRequestOptions.isCircleCrop()) {
                optionsBuild.circleCrop();
            }
        }
        return optionsBuild;
    }
}
