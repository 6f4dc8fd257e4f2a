/*
 * Two goods categories, each with a display title that is set when the constant is built and can
 * be replaced at runtime.
 */
package com.dordalio.shop.entity.goods;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

@Keep
public enum AllGoodsType {
    AllGoodsPoint("积分商品"),
    AllGoodsCash("现金商品");

    @NotNull
    private String title;

    AllGoodsType(String title) {
        this.title = title;
    }

    @NotNull
    public final String getTitle() {
        return title;
    }

    /**
     * Intrinsics throws on a null argument, so the title is never null.
     */
    public final void setTitle(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        title = str;
    }
}
