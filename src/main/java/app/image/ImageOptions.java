/*
 * Mutable display settings read by buildRequestOptions and loadUrl: crop mode, uniform or
 * per-corner radii, cross-fade, and placeholder, error and fallback drawable ids. Defaults are
 * center crop and cross-fade on, no rounding, and 0 for every resource id.
 */
package app.image;

public final class ImageOptions {
    /**
     * Chooses CenterCrop instead of a stretch when corners are rounded; with no radius, it alone
     * applies CenterCrop.
     */
    public boolean centerCrop = true;
    /**
     * When true, it overrides every other crop and corner setting.
     */
    public boolean circleCrop;
    /**
     * Used only when all four per-corner radii are 0 or less.
     */
    public int cornerRadius;
    /**
     * Read only by loadUrl; loadRes sets no transition.
     */
    public boolean crossFade = true;
    public int errorRes;
    public int fallbackRes;
    /**
     * Any positive corner radius switches to per-corner rounding and ignores cornerRadius.
     */
    public float topLeftRadius;
    public float topRightRadius;
    public int placeholderRes;
    public float bottomLeftRadius;
    public float bottomRightRadius;

    public final float getTopLeftRadius() {
        return this.topLeftRadius;
    }

    public final void setTopLeftRadius(float value) {
        this.topLeftRadius = value;
    }

    public final float getTopRightRadius() {
        return this.topRightRadius;
    }

    public final void setTopRightRadius(float value) {
        this.topRightRadius = value;
    }

    public final float getBottomLeftRadius() {
        return this.bottomLeftRadius;
    }

    public final float getBottomRightRadius() {
        return this.bottomRightRadius;
    }

    public final boolean isCenterCrop() {
        return this.centerCrop;
    }

    public final void setCenterCrop(boolean value) {
        this.centerCrop = value;
    }

    public final boolean isCircleCrop() {
        return this.circleCrop;
    }

    public final int getCornerRadius() {
        return this.cornerRadius;
    }

    public final void setCornerRadius(int value) {
        this.cornerRadius = value;
    }

    public final boolean isCrossFade() {
        return this.crossFade;
    }

    public final int getErrorRes() {
        return this.errorRes;
    }

    public final void setErrorRes(int value) {
        this.errorRes = value;
    }

    public final int getFallbackRes() {
        return this.fallbackRes;
    }

    public final void setFallbackRes(int value) {
        this.fallbackRes = value;
    }

    public final int getPlaceholderRes() {
        return this.placeholderRes;
    }

    public final void setPlaceholderRes(int value) {
        this.placeholderRes = value;
    }
}
