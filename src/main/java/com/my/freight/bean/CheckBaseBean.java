/*
 * Selection flag for list items, which can be read through either the public field or the
 * accessors.
 */
package com.my.freight.bean;

public class CheckBaseBean {

    public boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
