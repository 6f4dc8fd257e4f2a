package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanBase;

/**
 * Stands in for Huawei Scan Kit's scanning screen (served only by Huawei's repository): there is
 * no camera, so it answers at once with the text the run set through ScanUtil.setScannedText, or
 * cancels when there is none.
 */
public class ScanKitActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = ScanUtil.getScannedText();
        if (text != null) {
            setResult(RESULT_OK, new Intent().putExtra(ScanUtil.RESULT, new HmsScan(text, HmsScanBase.QRCODE_SCAN_TYPE)));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
