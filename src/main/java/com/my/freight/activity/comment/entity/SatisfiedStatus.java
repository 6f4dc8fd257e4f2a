/*
 * Satisfaction levels as code and label pairs: 1 is dissatisfied, 2 is average and 3 is satisfied,
 * so a higher code means more satisfied.
 */
package com.my.freight.activity.comment.entity;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;

//满意状态：
@Keep
public enum SatisfiedStatus {
    DISSATISFIED_EVA(1, "不满意"),
    COMMONLY_EVA(2, "一般"),
    PLEASED_EVA(3, "满意");

    private final int status;
    @NotNull
    private final String desc;

    SatisfiedStatus(int status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    @NotNull
    public final String getDesc() {
        return desc;
    }

    public final int getStatus() {
        return status;
    }
}
