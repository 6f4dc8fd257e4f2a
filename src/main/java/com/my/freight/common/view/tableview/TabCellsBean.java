/*
 * Holds one row of the payment table as three PaymentCell objects: payment type, price, and the
 * cood cell. Each cell carries text plus readOnly and editable flags, which TableCellsInputView
 * uses to choose how the cell is drawn. The String getters and setters work through the cells. The
 * getters ending in 1 return the cell objects themselves, so edits made through them change this
 * row.
 */
package com.my.freight.common.view.tableview;

import java.io.Serializable;

/**
 * 支付方式，Table数据类
 */
public class TabCellsBean implements Serializable {
    private PaymentCell paymentType = new PaymentCell();//支付类型
    private PaymentCell paymentPrice = new PaymentCell();//运价
    private PaymentCell paymentCood = new PaymentCell();//代收货款

    /**
     * Both flags stay false on every cell, which the table views render as a plain text cell.
     */
    public TabCellsBean(String paymentType, String paymentPrice, String paymentCood) {
        this.paymentType.setText(paymentType) ;
        this.paymentPrice.setText(paymentPrice);
        this.paymentCood.setText(paymentCood) ;
    }

    /**
     * If a cell gets both readOnly and editable true, TableCellsInputView shows it read-only,
     * because it checks readOnly first.
     */
    public TabCellsBean(String paymentType, boolean typeIsReadOnly, boolean typeIsEditable, String paymentPrice, boolean pricIsReadOnly, boolean priceIsEditable, String paymentCood, boolean coodIsReadOnly, boolean coodIsEditable) {
        this.paymentType.setText(paymentType);
        this.paymentType.setReadOnly(typeIsReadOnly);
        this.paymentType.setEditable(typeIsEditable);
        this.paymentPrice.setText(paymentPrice);
        this.paymentPrice.setReadOnly(pricIsReadOnly);
        this.paymentPrice.setEditable(priceIsEditable);
        this.paymentCood.setText(paymentCood);
        this.paymentCood.setReadOnly(coodIsReadOnly);
        this.paymentCood.setEditable(coodIsEditable);

    }

    public String getPaymentType() {
        return paymentType.getText();
    }
    public PaymentCell getPaymentType1() {
        return paymentType;
    }


    public String getPaymentPrice() {
        return paymentPrice.getText();
    }

    public PaymentCell getPaymentPrice1() {
        return paymentPrice;
    }


    public String getPaymentCood() {
        return paymentCood.getText();
    }

    public void setPaymentType(String paymentType) {
        this.paymentType.setText(paymentType);
    }

    public PaymentCell getPaymentCood1() {
        return paymentCood;
    }

    public void setPaymentPrice(String paymentPrice) {
        this.paymentPrice.setText(paymentPrice);
    }

    public void setPaymentCood(String paymentCood) {
        this.paymentCood.setText(paymentCood);
    }



    /**
     * A non-static inner class, so each cell keeps a reference to the TabCellsBean that created
     * it.
     */
    public class PaymentCell implements Serializable {
        public String text;
        public boolean readOnly;
        public boolean editable;



        public String getText(){
            // setText already maps null to "", but the public field can be assigned null directly,
            // and this covers that case too.
            return text == null ? "" : text;
        }

        public void setText(String text) {
            this.text = text == null ? "" : text;
        }

        public void setReadOnly(boolean readOnly) {
            this.readOnly = readOnly;
        }
        public void setEditable(boolean editable) {
            this.editable = editable;
        }
    }
}
