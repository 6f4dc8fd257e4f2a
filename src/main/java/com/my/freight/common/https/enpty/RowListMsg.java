/*
 * Holds a paged list reply: a code, a generic payload, and the total and filtered record counts,
 * all as public fields with getters and no setters.
 */
package com.my.freight.common.https.enpty;

import java.io.Serializable;

/**
 * 列表实体
 */
public class RowListMsg<T> implements Serializable {

    public int code;
    public T data;
    public int recordsTotal;
    public int recordsFiltered;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public int getRecordsTotal() {
        return recordsTotal;
    }

    public int getRecordsFiltered() {
        return recordsFiltered;
    }

    public String toString() {
        // code is left out of this text, so two replies that differ only in code print the same.
        return "RowListMsg{recordsTotal=" + recordsTotal + ", recordsFiltered=" + recordsFiltered + ", data=" + data + "}";
    }
}
