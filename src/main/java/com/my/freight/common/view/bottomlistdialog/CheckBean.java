/*
 * Holds one row of a bottom list dialog: the text shown, whether it is checked and whether it may
 * be checked, an image resource id, and an arbitrary tag that is handed back to the caller on
 * selection; ListDialogAdapter reads the two flags to color and enable each row.
 */
package com.my.freight.common.view.bottomlistdialog;

import java.io.Serializable;

public class CheckBean implements Serializable {

    /**
     * 显示的名字
     */
    public String name;
    /**
     * 是否选中
     */
    public boolean isCheck = false;
    /**
     * 是否可选
     */
    public boolean isCheckAble = true;

    /**
     * 图片
     */
    public int imageResource;


    /**
     * Tag
     */
    public Object tag;

    /**
     * Fields not set by a constructor keep their defaults: unchecked, checkable, image resource 0
     * and a null tag.
     */
    public CheckBean(String name) {
        this.name = name;
    }


    public CheckBean(String name, Object tag) {
        this.name = name;
        this.tag = tag;
    }

    public CheckBean(String name, int imageResource, Object tag) {
        super();
        this.name = name;
        this.tag = tag;
        this.imageResource = imageResource;
    }

    public CheckBean(String name, boolean isCheck, Object tag) {
        super();
        this.name = name;
        this.isCheck = isCheck;
        this.tag = tag;
    }

    /**
     * Passing isCheckAble false makes the adapter grey the row and ignore its clicks, even when
     * isCheck is true.
     */
    public CheckBean(String name, boolean isCheck, boolean isCheckAble, Object tag) {
        this.name = name;
        this.isCheck = isCheck;
        this.isCheckAble = isCheckAble;
        this.tag = tag;
    }

    public int getImageResource() {
        return imageResource;
    }

    public String getName() {
        return name;
    }

    public Object getTag() {
        return tag;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public boolean isCheckAble() {
        return isCheckAble;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }


}
