/*
 * Read-only record of a user's bound bank card. It has no setters, so the private fields can only
 * be filled reflectively. Every String getter maps null to "", and int fields stay 0 when the
 * source omits them.
 */
package com.my.freight.bean;

public class BankBean {

    private String bankName;
    private String bindBankAccount;
    private int bindBankId;
    private String bindBankIdcard;
    private String bindBankMobile;
    private String bindBankRealname;
    /**
     * Status values are kept as raw ints, and no meaning is mapped to them here.
     */
    private int bindBankStatus;
    private int bindId;
    private int jdBindStatus;
    private String jdCardId;
    private int userId;

    public String getBankName() {
        // Returning "" for null lets callers display or compare the text without their own null
        // checks.
        return bankName == null ? "" : bankName;
    }

    public String getBindBankAccount() {
        return bindBankAccount == null ? "" : bindBankAccount;
    }

    public int getBindBankId() {
        return bindBankId;
    }

    public String getBindBankIdcard() {
        return bindBankIdcard == null ? "" : bindBankIdcard;
    }

    public String getBindBankMobile() {
        return bindBankMobile == null ? "" : bindBankMobile;
    }

    public String getBindBankRealname() {
        return bindBankRealname == null ? "" : bindBankRealname;
    }

    public int getBindBankStatus() {
        return bindBankStatus;
    }

    public int getBindId() {
        return bindId;
    }

    public int getJdBindStatus() {
        return jdBindStatus;
    }

    public String getJdCardId() {
        return jdCardId == null ? "" : jdCardId;
    }

    public int getUserId() {
        return userId;
    }
}
