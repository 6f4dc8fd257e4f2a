package com.my.freight.bean;

/**
 * 车辆类型（assets/cartype.json 的一项，按 Gson 读入）；列表只被持有，没有字段被读取
 */
public class SelectBean {
}
