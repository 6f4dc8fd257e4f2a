/*
 * Road conditions as code and label pairs: 1 is poor, 2 is congested and 3 is clear. getStatus
 * returns the number and getDesc the Chinese label.
 */
package com.my.freight.activity.comment.entity;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;

//路况状态：
//•路况状态：1：路况差，2：拥堵，3：畅通
@Keep
public enum TransStatus {
    POOR_TRANS(1, "路况差"),
    CONGESTION_TRANS(2, "拥堵"),
    OPEN_TRANS(3, "畅通");

    private final int status;
    @NotNull
    private final String desc;

    TransStatus(int status, String desc) {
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
