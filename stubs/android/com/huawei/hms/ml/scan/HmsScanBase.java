package com.huawei.hms.ml.scan;

/** Stands in for Huawei Scan Kit's HmsScanBase (com.huawei.hms:scan, served only by Huawei's repository). */
public class HmsScanBase {
    public static final int QRCODE_SCAN_TYPE = 1;
}
