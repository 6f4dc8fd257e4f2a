/*
 * Holds one title and value cell for a fee detail list. Title and colour are fixed at
 * construction, while setValue lets the shown value be replaced later.
 */
package com.my.freight.bean;

/**
 * 费用详情的一格：标题和值；titleColor 是值的文字颜色资源，0 表示默认色
 */
public class ShowNodeBean {
    private String title;
    private int titleColor;
    private String value;

    public ShowNodeBean(String title, String value) {
        this(title, 0, value);
    }

    public ShowNodeBean(String title, int titleColor, String value) {
        this.title = title;
        this.titleColor = titleColor;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
