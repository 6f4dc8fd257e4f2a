/*
 * Exposes one int shipping status, with no setter or constructor in this class.
 */
package com.my.freight.bean;

/**
 * 首页运单
 */
public class OrderBean {
    private int shippingStatus;

    public int getShippingStatus() {
        return shippingStatus;
    }
}
