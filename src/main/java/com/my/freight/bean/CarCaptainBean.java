/*
 * Read-only record of a car captain, with ids and status codes as ints and name and phone as
 * Strings. It has no setters, and its String getters return "" in place of null.
 */
package com.my.freight.bean;

public class CarCaptainBean {

    private int carCaptainId;
    private String carCaptainName;
    private String carCaptainPhone;
    private int carCaptainStatus;
    private int createUserId;
    private int noConfirmationEnable;

    public int getCarCaptainId() {
        return carCaptainId;
    }

    public String getCarCaptainName() {
        return carCaptainName == null ? "" : carCaptainName;
    }

    public String getCarCaptainPhone() {
        return carCaptainPhone == null ? "" : carCaptainPhone;
    }

    public int getCarCaptainStatus() {
        return carCaptainStatus;
    }

    public int getCreateUserId() {
        return createUserId;
    }

    public int getNoConfirmationEnable() {
        return noConfirmationEnable;
    }
}
