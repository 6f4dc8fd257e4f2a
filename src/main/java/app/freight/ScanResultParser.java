/*
 * Handles a scan activity result by reading the HmsScan from the intent and stripping a leading
 * byte-order mark. It then routes by text prefix to the matching screen and shows a toast for
 * unknown content. The scanned text is returned whether or not it was routed. An empty string
 * comes back when the result is not OK, data is null, the request code is not 2223 or no scan is
 * present.
 */
package app.freight;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hms.ml.scan.HmsScan;
import com.my.freight.activity.CaptainBindDriverActivity;
import com.my.freight.activity.GoodsSourceActivity;
import com.my.freight.activity.GytTakeOrderActivity;
import com.my.freight.activity.ScanToAddOilActivity2;
import com.my.freight.activity.TakeOrderActivity;
import com.my.freight.common.util.ToastUtils;

public class ScanResultParser {
    public static String parseScanResult(Activity activity, int reqCode, int resultCode, Intent data) {
        String orderNo = "";
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (reqCode == 2223) {
                // Get the returned result.
                HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
                if (obj != null) {
                    orderNo = obj.originalValue;
                    // A leading U+FEFF byte-order mark would stop the prefix checks below from
                    // matching, so it is removed first.
                    if (orderNo.startsWith("\uFEFF")) {
                        orderNo = orderNo.substring(1);
                    }
                }
                if (!orderNo.isEmpty()) {


                    if (orderNo.startsWith("GxyPlan-")) {
                        // The returned orderNo keeps its prefix; only the value passed to the next
                        // screen has it removed.
                        TakeOrderActivity.start(activity, orderNo.replace("GxyPlan-","") , false);
                    } else if (orderNo.startsWith("GytPlan-")) {
                        GytTakeOrderActivity.launch(activity, orderNo.replace("GytPlan-", ""), false);
                    } else if (orderNo.startsWith("LOGISTICS_JH_DIR")) {

                        try {
                            // Expects a dash-separated value whose second part is an integer; for
                            // example, LOGISTICS_JH_DIR-42 opens with 42. A missing part or a
                            // non-number lands in the catch.
                            String[] arr = orderNo.split("-");
                            String scensId = arr[1];//id
                            GoodsSourceActivity.startWithLogisticsDir(activity, Integer.valueOf(scensId));
                        } catch (Exception e) {
                            ToastUtils.showToast(activity, "合并计划二维码有误，请联系管理员");
                        }
                    } else if (orderNo.startsWith("GytOil-")) {
                       ScanToAddOilActivity2.launch(activity, orderNo.replace("GytOil-", ""), true);
                    } else if (orderNo.startsWith("Per_")) {
                      CaptainBindDriverActivity.startWithPerm(activity, orderNo.replace("Per_", ""));
                    } else {
                        ToastUtils.showToast(activity, "请检查扫描的二维码是否符合规则");
                    }

                }

            }
        }
        return orderNo;
    }


}
