/*
 * Holds one row of a merged-cell table as three strings: goods name, price type and send-car
 * count. TableMergerCellsView and TableMergerCellsView2 read these through the getters, and each
 * string fills one cell in its own column. The price is not part of a row, because those views set
 * it once for the whole table.
 */
package com.my.freight.common.view.tableview;

import java.io.Serializable;

/**
 * 合并单元格，Table数据类
 */
public class MergerCellsBean implements Serializable {
    private String goodsName;//货物名称
    private String priceType;//价格类型
    private String sendCarNum;//发车数量

    /**
     * Values are stored exactly as given, and no getter replaces null, so a null field reaches the
     * table cell's setText unchanged.
     */
    public MergerCellsBean(String goodsName, String priceType, String sendCarNum) {
        this.goodsName = goodsName;
        this.priceType = priceType;
        this.sendCarNum = sendCarNum;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getPriceType() {
        return priceType;
    }

    public String getSendCarNum() {
        return sendCarNum;
    }


    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public void setSendCarNum(String sendCarNum) {
        this.sendCarNum = sendCarNum;
    }

    @Override
    public String toString() {
        return "MergerCellsBean{" +
                "goodsName='" + goodsName + '\'' +
                ", priceType='" + priceType + '\'' +
                ", sendCarNum='" + sendCarNum + '\'' +
                '}';
    }
}
