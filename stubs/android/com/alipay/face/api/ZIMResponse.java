package com.alipay.face.api;

/**
 * Stands in for the Aliyun face-verification SDK's ZIMResponse (a vendor AAR no registry serves):
 * how a verification ended. 1000 means the face matched; 2006 means it did not, and the server
 * keeps the details; other codes are errors.
 */
public class ZIMResponse {
    public int code;
    public String reason;
}
