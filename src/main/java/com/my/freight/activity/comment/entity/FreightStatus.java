/*
 * Settlement timeliness as code and label pairs: 1 means settled on time and 2 means not settled
 * on time.
 */
package com.my.freight.activity.comment.entity;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;

@Keep
public enum FreightStatus {
    ON_TIME_SETTLEMENT(1,"结算及时"),
    NO_ON_TIME_SETTLEMENT(2,"结算不及时");

    private final int status;
    @NotNull
    private final String desc;

    FreightStatus(int status, String desc) {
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
