/*
 * Holds one points band as a fixed label, rule and bounds, plus a mutable check flag. The mask
 * constructor lets callers omit check. Only the bit value 4 is inspected; any other bits pass the
 * given values through unchanged.
 */
package com.dordalio.shop.entity.goods;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One points band of the sort bar's points filter: its label, its rule and its bounds
 * (goodsScorestart to goodsScoreEnd); check marks the band chosen.
 */
@Keep
public final class GoodsPointEntity {
    @NotNull
    private final String content;
    @NotNull
    private final RuleType ruleType;
    /**
     * Nullable, so readers must treat null apart from false; the default path gives false.
     */
    @Nullable
    private Boolean check;
    private final int goodsScorestart;
    private final int goodsScoreEnd;

    public GoodsPointEntity(@NotNull String content, @NotNull RuleType ruleType, @Nullable Boolean check, int goodsScorestart, int goodsScoreEnd) {
        this.content = content;
        this.ruleType = ruleType;
        this.check = check;
        this.goodsScorestart = goodsScorestart;
        this.goodsScoreEnd = goodsScoreEnd;
    }

    // Default-argument constructor: check falls back to false when bit 2 of mask is set
    public GoodsPointEntity(String content, RuleType ruleType, Boolean check, int goodsScorestart, int goodsScoreEnd, int mask, DefaultConstructorMarker marker) {
        // For example, mask 4 with check null yields false, while mask 0 with check null keeps
        // null.
        this(content, ruleType, (mask & 4) != 0 ? Boolean.FALSE : check, goodsScorestart, goodsScoreEnd);
    }

    @NotNull
    public final String getContent() {
        return content;
    }

    @NotNull
    public final RuleType getRuleType() {
        return ruleType;
    }

    @Nullable
    public final Boolean isCheck() {
        return check;
    }

    /**
     * check is the only mutable field. No equals is defined, so two entities compare by identity.
     */
    public final void setCheck(@Nullable Boolean check) {
        this.check = check;
    }

    public final int getGoodsScorestart() {
        return goodsScorestart;
    }

    public final int getGoodsScoreEnd() {
        return goodsScoreEnd;
    }
}
