package com.alipay.face.api;

/** Stands in for the Aliyun face-verification SDK's ZIMCallback (a vendor AAR no registry serves). */
public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
