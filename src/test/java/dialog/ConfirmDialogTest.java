package dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;

import com.my.freight.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogTest {

    @Test
    public void eachButtonClosesTheDialogAndReportsWhichOneWasTapped() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Boolean> results = new ArrayList<>();
        ConfirmDialog dialog = new ConfirmDialog(activity).setCancelText("取消拨号").setConfirmText("立即拨打")
                .setTitle("拨号").setListener((d, confirm) -> results.add(confirm));
        dialog.setData("10086");
        dialog.setMessage("电话：10086").show();
        assertEquals("电话：10086", dialog.messageView.getText().toString());
        assertEquals("立即拨打", dialog.confirmView.getText().toString());

        dialog.findViewById(R.id.tvConfirm).performClick();
        assertFalse(dialog.isShowing());
        dialog.show();
        dialog.findViewById(R.id.tvCancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(List.of(true, false), results);
        assertSame("10086", dialog.getData());

        // a message left empty is not shown
        ConfirmDialog noMessage = new ConfirmDialog(activity).setTitle("删除关系");
        noMessage.show();
        assertEquals(View.GONE, noMessage.messageView.getVisibility());
        assertNull(noMessage.message);
    }

    @Test
    public void tipDialogHasOnlyTheConfirmButton() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Boolean> results = new ArrayList<>();
        ConfirmDialog3 tip = new ConfirmDialog3(activity).setConfirmText("我知道了").setTitle("提现")
                .setListener((d, confirm) -> results.add(confirm));
        tip.setMessage("提现成功").show();
        assertEquals(View.GONE, tip.cancelView.getVisibility());
        tip.confirmView.performClick();
        assertEquals(List.of(true), results);
    }
}
