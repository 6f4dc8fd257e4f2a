/*
 * Adds a read-only order name and code on top of CheckBaseBean; this class has no setters.
 */
package com.my.freight.bean;

/**
 * 可选的计划线路
 */
public class TmsOrder extends CheckBaseBean {
    private String orderName;
    private String orderCode;

    public String getOrderName() {
        return orderName;
    }

    public String getOrderCode() {
        return orderCode;
    }
}
