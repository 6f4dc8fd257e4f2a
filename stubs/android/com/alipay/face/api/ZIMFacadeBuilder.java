package com.alipay.face.api;

import android.content.Context;

/** Stands in for the Aliyun face-verification SDK's ZIMFacadeBuilder (a vendor AAR no registry serves). */
public class ZIMFacadeBuilder {

    public static ZIMFacade create(Context context) {
        return new ZIMFacade();
    }
}
