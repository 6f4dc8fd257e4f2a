/*
 * Fixed set of list orderings, each carrying the label it shows. The constant order is the
 * declaration order, so ordinal and values() follow it.
 */
package com.dordalio.shop.entity.goods;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;

/**
 * How a goods list is ordered or filtered: by default, by price up or down, or by a points band
 * (GoodsSortRuleKt holds the bands' bounds). content is the label the sort bar shows.
 */
@Keep
public enum RuleType {
    DEFAULT_SORT("综合"),
    PRICE_UP_SORT("价格从低到高"),
    PRICE_DOWN_SORT("价格从高到低"),
    /**
     * The points bands follow the price sorts; code relying on ordinal would shift if constants
     * were inserted above.
     */
    POINT_1_500_SORT("1-500"),
    POINT_500_1000_SORT("500-1000"),
    POINT_1000_1500_SORT("1000-1500"),
    POINT_1500_3000_SORT("1500-3000"),
    POINT_3000_5000_SORT("3000-5000"),
    POINT_5000_10000_SORT("5000-10000"),
    POINT_10000_SORT("10000以上");

    @NotNull
    private final String content;

    RuleType(String content) {
        this.content = content;
    }

    @NotNull
    public final String getContent() {
        return content;
    }
}
