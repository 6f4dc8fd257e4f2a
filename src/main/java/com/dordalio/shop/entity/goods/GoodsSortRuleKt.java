/*
 * Builds one fixed list of seven point ranges when the class loads, and hands the same list to
 * every caller. Each entry pairs a RuleType's content text and the RuleType itself with a lower
 * and an upper point value.
 */
package com.dordalio.shop.entity.goods;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class GoodsSortRuleKt {
    @NotNull
    private static final ArrayList<GoodsPointEntity> goodsPointRuleList;

    static {
        // Neighbouring ranges share their boundary: 500 is the upper value of entry 0 and the
        // lower value of entry 1. Whether a boundary falls in the lower or the upper range depends
        // on the code that compares these values.
        GoodsPointEntity[] goodsPointEntityArr = new GoodsPointEntity[7];
        String content = RuleType.POINT_1_500_SORT.getContent();
        RuleType ruleType = RuleType.POINT_1_500_SORT;
        goodsPointEntityArr[0] = new GoodsPointEntity(content, ruleType, null, 1, 500, 4, null);
        goodsPointEntityArr[1] = new GoodsPointEntity(RuleType.POINT_500_1000_SORT.getContent(), RuleType.POINT_500_1000_SORT, null, 500, 1000, 4, null);
        goodsPointEntityArr[2] = new GoodsPointEntity(RuleType.POINT_1000_1500_SORT.getContent(), RuleType.POINT_1000_1500_SORT, null, 1000, 1500, 4, null);
        goodsPointEntityArr[3] = new GoodsPointEntity(RuleType.POINT_1500_3000_SORT.getContent(), RuleType.POINT_1500_3000_SORT, null, 1500, 3000, 4, null);
        goodsPointEntityArr[4] = new GoodsPointEntity(RuleType.POINT_3000_5000_SORT.getContent(), RuleType.POINT_3000_5000_SORT, null, 3000, 5000, 4, null);
        goodsPointEntityArr[5] = new GoodsPointEntity(RuleType.POINT_5000_10000_SORT.getContent(), RuleType.POINT_5000_10000_SORT, null, 5000, 10000, 4, null);
        // Integer.MAX_VALUE as the upper value leaves the last range with no ceiling.
        goodsPointEntityArr[6] = new GoodsPointEntity(RuleType.POINT_10000_SORT.getContent(), RuleType.POINT_10000_SORT, null, 10000, Integer.MAX_VALUE, 4, null);
        goodsPointRuleList = CollectionsKt.arrayListOf(goodsPointEntityArr);
    }

    /**
     * Returns the stored ArrayList itself, not a copy, so any change a caller makes is seen by
     * every other caller.
     */
    @NotNull
    public static final ArrayList<GoodsPointEntity> getGoodsPointRuleList() {
        return goodsPointRuleList;
    }
}
