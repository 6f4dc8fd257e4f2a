/*
 * Names three date formats by precision; getAllTypes returns them in a new array.
 */
package com.dalvovex.common.ext;

public enum DateFormatType {
    TYPE_YMD,
    TYPE_YMDHM,
    TYPE_YMDHMS;

    public static final DateFormatType[] getAllTypes() {
        return new DateFormatType[]{
                TYPE_YMD,TYPE_YMDHM,TYPE_YMDHMS
        };
    }
}
