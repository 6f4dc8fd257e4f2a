/*
 * Names the five layouts an input box can take: a plain editable box, a box with a unit on the
 * right, a box that opens a dialog, and two date dialogs.
 */
package com.dalvovex.common.entity.common;

/**
 * 用于描述编辑框的样式
 */
public enum InputLayoutType {

/**
 * 默认类型，只是一个可编辑的输入框
 */
DEFAULT,

/**
 * 默认编辑类型带右侧单位
 */
DEFAULT_UNIT,

/**
 * 默认的编辑类型编辑时弹出dialog
 */
DEFAULT_DIALOG,

/**
 * 默认编辑日期格式为“yyyy-MM-dd”
 */
DIALOG_DATE_YMD,
/**
 * 默认编辑日期格式为“yyyy-MM-dd HH:mm:ss”
 */
DIALOG_DATE_YMDHMS;

public static final InputLayoutType[] getAllTypes()
{
    // Builds a new array in declaration order on every call, so a caller may change it without
    // affecting other callers.
    return new InputLayoutType[]{
            DEFAULT,
            DEFAULT_UNIT,
            DEFAULT_DIALOG,
            DIALOG_DATE_YMD,
            DIALOG_DATE_YMDHMS
    };
}

}
