/*
 * Address accuracy as code and label pairs: 1 is an address that does not match, 2 is an address
 * with some error and 3 is a correct address.
 */
package com.my.freight.activity.comment.entity;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;

//地址状态：
//•地址状态：1：地址不符合，2：地址有误差，3：地址正确
@Keep
public enum WaybillStatus {
    ADDRESS_NO_MATCH(1, "地址不符合"),
    ERROR_ADDRESS(2, "地址有误差"),
    ADDRESS_CORRECT(3, "地址正确");

    private final int status;
    @NotNull
    private final String desc;

    WaybillStatus(int status, String desc) {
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
