/*
 * The client app a record came from, as two named constants with no attached data.
 */
package com.my.freight.activity.comment.entity;

import androidx.annotation.Keep;

//来源客户端
@Keep
public enum FromSource {
    GXY,
    GYT
}
