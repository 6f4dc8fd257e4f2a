package com.huawei.hms.ml.scan;

/**
 * Stands in for Huawei Scan Kit's HmsScanAnalyzerOptions (com.huawei.hms:scan, served only by
 * Huawei's repository): the code types a scan looks for.
 */
public class HmsScanAnalyzerOptions {
    public final int[] scanTypes;

    private HmsScanAnalyzerOptions(int[] scanTypes) {
        this.scanTypes = scanTypes;
    }

    public static class Creator {
        private int[] scanTypes = {HmsScanBase.QRCODE_SCAN_TYPE};

        public Creator setHmsScanTypes(int type, int... moreTypes) {
            scanTypes = new int[moreTypes.length + 1];
            scanTypes[0] = type;
            System.arraycopy(moreTypes, 0, scanTypes, 1, moreTypes.length);
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions(scanTypes);
        }
    }
}
