/*
 * Three sort modes, each starting with a RuleType. The field is mutable and nullable, so a mode's
 * rule can be swapped or cleared at runtime.
 */
package com.dordalio.shop.entity.goods;

import androidx.annotation.Keep;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public enum SortRule {
    DEFAULT_SORT(RuleType.DEFAULT_SORT),
    PRICE_SORT(RuleType.PRICE_DOWN_SORT),
    /**
     * Starts on the same RuleType as entry 0 of the point rule list.
     */
    POINT_SORT(RuleType.POINT_1_500_SORT);

    @Nullable
    private RuleType ruleType;

    SortRule(RuleType ruleType) {
        this.ruleType = ruleType;
    }

    @Nullable
    public final RuleType getRuleType() {
        return this.ruleType;
    }

    public final void setRuleType(@Nullable RuleType ruleType) {
        this.ruleType = ruleType;
    }

    // Default-argument constructor: ruleType falls back to null when bit 0 of mask is set
    SortRule(RuleType ruleType, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : ruleType);
    }
}
