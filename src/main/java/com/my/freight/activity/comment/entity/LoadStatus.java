/*
 * Queueing at loading as code and label pairs: 1 is a long queue, 2 is queue needed and 3 is no
 * queue. The codes and labels match those in UnLoadStatus.
 */
package com.my.freight.activity.comment.entity;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;

//装货状态：
//•1：长时间排队，2：需要排队，3：无需排队，
@Keep
public enum LoadStatus {
    LONG_TINE_QUEUE(1, "长时间排队"),
    NEED_QUEUE_UP(2, "需要排队"),
    NO_NEED_QUEUE_UP(3, "无需排队");

    private final int status;
    @NotNull
    private final String desc;

    LoadStatus(int status, String desc) {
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
