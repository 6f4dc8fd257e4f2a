/*
 * Immutable pair of strings, the node name and its time text, which the timeline adapter binds
 * into each row.
 */
package com.my.freight.bean;

/**
 * 运输节点：名称和时间
 */
public class TimeNodeBean {
    private String title;
    private String time;

    public TimeNodeBean(String title, String time) {
        this.title = title;
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }
}
