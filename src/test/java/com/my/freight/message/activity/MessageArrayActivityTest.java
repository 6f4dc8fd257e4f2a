/*
 * Drives the message screens against the stub server. After sign-in, MessageArrayActivity loads
 * unread counts per category, and a row click records a start of TypeMessageActivity. That
 * activity is then built from the recorded intent. The test registers on EventBus before building
 * the list, so the code-610 event posted during loading lands in events. It posts a notification
 * first, so that the tray being cleared can be observed. It then checks the server's message table
 * for read flags, reloads the list through pause and resume, and refreshes it after a new push.
 */
package com.my.freight.message.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.my.freight.R;
import com.my.freight.testing.Backend;
import com.my.freight.testing.Screens;
import com.my.freight.testing.Ui;

import event.EventMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.FreightServer;

/** Messages: unread counts per category, a category's list read and marked read. */
@RunWith(RobolectricTestRunner.class)
public class MessageArrayActivityTest {
    /**
     * Event codes filled by onEvent while this test is registered; the wait conditions below read
     * them.
     */
    private final List<Integer> events = new ArrayList<>();

    /**
     * EventBus calls this for each EventMessage once register(this) has run, with default
     * threading on the posting thread.
     */
    @Subscribe
    public void onEvent(EventMessage event) {
        events.add(event.getCode());
    }

    @Test
    public void countsOpenACategoryWhoseMessagesAreReadAndMarkedRead() throws Exception {
        FreightServer server = Backend.start();
        Backend.signIn("13800000001");
        MessageArrayActivity categories = Robolectric.buildActivity(MessageArrayActivity.class).setup().get();
        RecyclerView rows = categories.mRecyclerView;
        // Counts arrive asynchronously, so the looper turns until the bean holds one unread
        // message before the badge is read.
        Ui.until("the unread counts", () -> categories.consumeBean.getUnReadNum() == 1);
        assertEquals("1", ((TextView) Screens.row(rows, "运费收入").findViewById(R.id.tv_messagenum_item)).getText().toString());
        Screens.row(rows, "油气消费").findViewById(R.id.rl_item_selectcar).performClick();
        // Robolectric only records started activities and does not launch them, so the list screen
        // is built from this intent below.
        Intent open = shadowOf(categories).getNextStartedActivity();
        assertEquals(TypeMessageActivity.class.getName(), open.getComponent().getClassName());

        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // A notification is posted beforehand, so the later size check of zero shows that opening
        // the list cleared it.
        notifications.notify(7, new Notification());
        // Registering before setup keeps the event posted during the first load from being missed.
        // The finally block unregisters even when an assertion fails, since the default bus
        // outlives the test.
        EventBus.getDefault().register(this);
        try {
            ActivityController<TypeMessageActivity> controller = Robolectric.buildActivity(TypeMessageActivity.class, open).setup();
            TypeMessageActivity list = controller.get();
            Ui.until("the consumption messages", () -> list.messages.size() == 2 && events.contains(610));
            assertTrue(list.messages.get(0).getAllString("content").contains("加注液化天然气"));
            assertEquals(0, shadowOf(notifications).size());
            for (Map<String, Object> m : server.table("message")) {
                // Every stored message of type 4 must now carry readFlag 1; rows of other types
                // are not checked.
                if (((Number) m.get("msgType")).intValue() == 4) assertEquals(1, ((Number) m.get("readFlag")).intValue());
            }
            // back on the screen (another one was on top), the list loads again
            controller.pause().resume();
            Ui.until("the list again", () -> list.messages.size() == 2);
            // a new message meanwhile: pulled down, the list shows it
            server.pushMessage("13800000001", "CARRIER_LNG_CONSUME", "油气消费", "您在城东站加注柴油100升，支付700元");
            // The refresh is requested directly, and the wait searches the rendered rows for the
            // new text, so both the fetch and the adapter update must have happened.
            list.mRefreshLayout.autoRefresh();
            Ui.until("the new message in the list", () -> Screens.shows(list.mRecyclerView, "加注柴油100升"));
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
