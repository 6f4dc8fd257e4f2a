/*
 * Three overall rating levels, declared from dissatisfied to satisfied, so ordinal order follows
 * rating order.
 */
package com.my.freight.activity.comment.entity;

import androidx.annotation.Keep;

@Keep
public enum ComprehensiveEvaluation {
    DISCONTENT,//不满意
    NORMAL,//一般
    SATISFACTION//满意
}
