/*
 * Checks the review screens. The plan's review list shows a count on each chip per kind, filters
 * by chip and loads more pages. The waybill rating form accepts a submission only when every group
 * is answered. The driver's own review opens in a dialog. Each screen is started through its
 * Companion start method from a bare host activity and then built from the intent the host
 * started. The tests wait on the adapters and the bindings, and read what was stored in the stub
 * server's tables.
 */
package com.my.freight.activity.comment;

import static com.my.freight.testing.Backend.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.my.freight.R;
import com.my.freight.activity.comment.dialog.MyEvaluateDialog;
import com.my.freight.activity.comment.entity.FromSource;
import com.my.freight.databinding.ActivityEvaluateBinding;
import com.my.freight.databinding.DialogMyEvaluateBinding;
import com.my.freight.testing.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import stubserver.FreightServer;

@RunWith(RobolectricTestRunner.class)
public class CommentsTest {

    private static <T extends Activity> T opened(Activity host, Class<T> type) {
        // Builds the screen from the host's next started intent, so the screen's start method must
        // have run first.
        return Robolectric.buildActivity(type, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /** A tap a while after the last one (the form's buttons ignore a second tap within 0.5 s). */
    private static void tap(View view) {
        // Moving the clock one second clears the form's 0.5 s guard, so this tap always counts.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        view.performClick();
    }

    private static String chip(AllCommentActivity screen, int index) {
        ViewGroup chip = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.flType)).getChildAt(index);
        TextView count = chip.findViewById(R.id.tvCount);
        // A chip's text is its title, plus its count when the count view is shown; "全部" shows no
        // count.
        return ((TextView) chip.findViewById(R.id.tvTitle)).getText() + (count.isShown() ? " " + count.getText() : "");
    }

    @Test
    public void aPlansReviewsShowCountsPerKindFilterAndPageOn() throws Exception {
        FreightServer server = Backend.start();
        Backend.signIn("13800000001");
        Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AllCommentActivity.Companion.start(host, FromSource.GXY, "JH20240501001", "淮南", "合肥", "112");
        AllCommentActivity screen = opened(host, AllCommentActivity.class);
        // The list loads asynchronously; the plan's two reviews must be there before the chips are
        // read.
        until(() -> screen.getViewBinding().commentList.getAdapter().getItemCount() == 2);
        assertEquals("计划编号：JH20240501001", screen.getViewBinding().planCodeText.getText().toString());
        assertEquals("全部", chip(screen, 0));
        assertEquals("满意 1", chip(screen, 1));
        assertEquals("不满意 0", chip(screen, 3));
        assertEquals("结算及时 2", chip(screen, 5));

        // a chip filters the list; the counts stay those of the whole plan
        ((ViewGroup) screen.findViewById(R.id.flType)).getChildAt(2).performClick();   // 一般
        until(() -> screen.getViewBinding().commentList.getAdapter().getItemCount() == 1);
        // Filtering leaves one row, while the chip counts still cover the whole plan.
        assertEquals("一般 1", chip(screen, 2));

        // more reviews than a page (15): the next page starts after the rows shown
        List<Map<String, Object>> reviews = server.rows("comment");
        for (int i = 0; i < 16; i++) {
            // Each copy repeats review cm-1 with its own license, so the plan gains 16 more
            // reviews of the same kind.
            Map<String, Object> review = new HashMap<>(reviews.get(0));   // cm-1: 满意
            review.put("license", "cm-extra-" + i);
            reviews.add(review);
        }
        ((ViewGroup) screen.findViewById(R.id.flType)).getChildAt(0).performClick();   // 全部
        until(() -> screen.getViewBinding().commentList.getAdapter().getItemCount() == 15);
        // One satisfied review plus the 16 copies gives 17.
        assertEquals("满意 17", chip(screen, 1));
        // Lets the refresh layout's timed work finish before and after the load-more call.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        screen.getViewBinding().refreshLayout.autoLoadMore();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The first page held 15 of the 18 reviews; loading more adds the other 3.
        until(() -> screen.getViewBinding().commentList.getAdapter().getItemCount() == 18);
    }

    @Test
    public void aFinishedWaybillIsRatedOnceEveryGroupIsChosen() throws Exception {
        FreightServer server = Backend.start();
        Backend.signIn("13800000001");
        Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        EvaluateActivity.Companion.start(host, FromSource.GXY, "GXY20240505004", "淮南", "合肥", "112", "张伟", "13800000001", "1001");
        EvaluateActivity screen = opened(host, EvaluateActivity.class);
        ActivityEvaluateBinding form = screen.getViewBinding();
        assertEquals("运单编号：GXY20240505004", form.planCodeTextView.getText().toString());

        tap(form.submitBgView);
        // Groups are checked in a fixed order, so each missing group is reported in turn and each
        // tap shows only the first gap.
        assertEquals("总体评价未填写", ShadowToast.getTextOfLatestToast());
        form.satisfactionTextView.performClick();
        form.waybillRadioGroup.check(R.id.rbAddressCorrect);
        tap(form.submitBgView);
        assertEquals("卸货评价未填写", ShadowToast.getTextOfLatestToast());
        form.unLoadRadioGroup.check(R.id.rbUnLoadNeedQueue);
        tap(form.submitBgView);
        assertEquals("装货评价未填写", ShadowToast.getTextOfLatestToast());

        form.allGoodsEvaluateCheckBox.setChecked(true);   // the favourable choice in every group
        // Select-all checked the favourable answer in every group; this changes only the unload
        // group to long queuing.
        form.unLoadRadioGroup.check(R.id.rbUnLoadTimeQueue);
        form.messageEditText.setText("卸货排队久");
        // The counter shows the message's five characters against a 200-character limit.
        assertEquals("5/200", form.countTextView.getText().toString());
        tap(form.submitBgView);
        // The screen finishes only after the server accepts the review.
        until(screen::isFinishing);
        assertEquals("评价成功，积分已发放", ShadowToast.getTextOfLatestToast());
        // The stored row shows what the form sent: the waybill code, both queue answers and the
        // message.
        Map<String, Object> review = server.table("comment").get(0);
        assertEquals("GXY20240505004", review.get("waybillCode"));
        assertEquals(1, ((Number) review.get("unloadingEva")).intValue());   // 长时间排队
        assertEquals(3, ((Number) review.get("loadingEva")).intValue());     // 无需排队
        assertEquals("卸货排队久", review.get("suggestDesc"));
    }

    @Test
    public void theDriversOwnReviewOpensFromTheWaybill() throws Exception {
        Backend.signIn("13800000001");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyEvaluateDialog dialog = MyEvaluateDialog.Companion.newInstance("GXY20240505006", "滁州", "南京", "86");
        dialog.showDialog(host.getSupportFragmentManager());
        // The dialog fills its views after a request, so the test waits until it is added and the
        // suggestion text has been filled.
        until(() -> dialog.isAdded() && dialog.getMViewBind().tvSuggestDesc.getText().toString().equals("暂无"));
        DialogMyEvaluateBinding sheet = dialog.getMViewBind();
        assertEquals("计划编号：GXY20240505006", sheet.tvPlanCode.getText().toString());
        assertEquals("满意", sheet.tvSatisfaction.getText().toString());
        assertEquals("需要排队", sheet.tvUnLoadDesc.getText().toString());
        assertEquals("无", sheet.tvFineDesc.getText().toString());
        sheet.tvClose.performClick();
        // Dismissing the dialog is a fragment transaction, so the looper runs before the test
        // checks that it has been removed.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
    }
}
