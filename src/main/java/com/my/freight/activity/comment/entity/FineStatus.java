/*
 * Traffic-fine outcomes, each pairing a numeric status code from 1 to 4 with a Chinese
 * description. getStatus returns the code and getDesc returns the label.
 */
package com.my.freight.activity.comment.entity;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;

//交通罚款状态：1：交通罚款，2：交警罚款，3：违章拍摄，4：无
@Keep
public enum FineStatus{
    TRANS_FINE(1, "交通罚款"),
    TRANS_POLICE_FINE(2, "交警罚款"),
    ILLEGAL_FILMING(3, "违章拍摄"),
    NO_FINE(4, "无");

    /**
     * Codes are fixed per constant and run 1 to 4 in declaration order.
     */
    private final int status;
    @NotNull
    private final String desc;

    FineStatus(int status, String desc) {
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
