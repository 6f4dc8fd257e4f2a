/*
 * Carries one query reply from the server: a numeric code, a generic payload, a description, a
 * success flag and a record count. All fields are public and can be written directly, while data
 * is the only one with a setter.
 */
package com.my.freight.common.https.enpty;

import java.io.Serializable;

/**
 * 查询返回实体
 */
public class QueryMsg<T> implements Serializable {

    public int code;
    public T data;
    public String desc;
    public boolean status;
    public int total;

    public int getCode() {
        return this.code;
    }

    public T getData() {
        return this.data;
    }

    public void setData(T t) {
        this.data = t;
    }

    public String getDesc() {
        // A null desc reads as an empty string here, though toString still prints "null" for it.
        return this.desc == null ? "" : this.desc;
    }

    public boolean isStatus() {
        return this.status;
    }

    public int getTotal() {
        return this.total;
    }

    public String toString() {
        return "QueryMsg{code=" + this.code + ", data=" + this.data + ", desc='" + this.desc + '\'' + ", status=" + this.status + ", total=" + this.total + '}';
    }
}
