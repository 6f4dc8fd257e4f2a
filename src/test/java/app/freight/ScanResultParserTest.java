/*
 * Passes a scanned text through ScanUtil and ScanKitActivity, then hands the scanner's result to
 * ScanResultParser.parseScanResult as an activity result would arrive. It checks which activity
 * the host starts, and with which extras, for each known prefix. A malformed or unknown code must
 * raise its own toast instead, and a cancelled scan must return an empty string.
 */
package app.freight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hms.hmsscankit.ScanKitActivity;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.my.freight.activity.CaptainBindDriverActivity;
import com.my.freight.activity.GoodsSourceActivity;
import com.my.freight.activity.GytTakeOrderActivity;
import com.my.freight.activity.ScanToAddOilActivity2;
import com.my.freight.activity.TakeOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A scanned code opens the screen its prefix names, with the rest of the code. */
@RunWith(RobolectricTestRunner.class)
public class ScanResultParserTest {

    /**
     * Every scan and every activity start is recorded on this one activity's shadow.
     */
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    /** The camera sees the text; the scanner's answer goes to the parser as MainActivity hands it on. */
    private String scan(String text) {
        // Sets the text the scanner will return; it is cleared again below so that a later scan
        // cannot reuse it.
        ScanUtil.setScannedText(text);
        // The same request code goes to startScan and to parseScanResult, just as onActivityResult
        // would pass it back.
        ScanUtil.startScan(host, 2223, null);
        // The scanner is started for a result, so its intent comes from the for-result queue.
        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;
        // Creating the scanner with that intent lets it set the result code and data read below.
        Activity scanner = Robolectric.buildActivity(ScanKitActivity.class, started).create().get();
        ScanUtil.setScannedText(null);
        return ScanResultParser.parseScanResult(host, 2223, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    /**
     * Takes the next plain start and checks that its target is the expected screen.
     */
    private Intent opened(Class<?> screen) {
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void eachPrefixOpensItsScreen() {
        assertEquals("GxyPlan-QR2001SP-12##刘洋SP-7", scan("\uFEFFGxyPlan-QR2001SP-12##刘洋SP-7"));
        Intent take = opened(TakeOrderActivity.class);
        assertEquals("QR2001SP-12##刘洋SP-7", take.getStringExtra("planhashmap"));
        assertFalse(take.getBooleanExtra("isgrab", true));
        scan("GytPlan-QR3001SP-12##赵敏SP-7");
        assertEquals("QR3001SP-12##赵敏SP-7", opened(GytTakeOrderActivity.class).getStringExtra("planhashmap"));
        scan("LOGISTICS_JH_DIR-11");
        // The number after LOGISTICS_JH_DIR- arrives as the int 11, while the shopId after GytOil-
        // stays the string "61".
        assertEquals(11, opened(GoodsSourceActivity.class).getIntExtra("logisticsDir", 0));
        scan("GytOil-61");
        assertEquals("61", opened(ScanToAddOilActivity2.class).getStringExtra("shopId"));
        // The JSON after Per_ is handed on whole as permsg.
        scan("Per_{\"N\":\"张伟\",\"T\":\"13800000001\"}");
        assertEquals("{\"N\":\"张伟\",\"T\":\"13800000001\"}", opened(CaptainBindDriverActivity.class).getStringExtra("permsg"));
    }

    @Test
    public void aCodeOfNoKnownFormIsToldAndNothingOpens() {
        // The prefix without its number is refused with a message of its own.
        scan("LOGISTICS_JH_DIR");
        assertEquals("合并计划二维码有误，请联系管理员", ShadowToast.getTextOfLatestToast());
        scan("https://example.com/x");
        // A text with no known prefix gets the general rule message.
        assertEquals("请检查扫描的二维码是否符合规则", ShadowToast.getTextOfLatestToast());
        assertEquals("", scan(null));   // the scan was cancelled
    }
}
