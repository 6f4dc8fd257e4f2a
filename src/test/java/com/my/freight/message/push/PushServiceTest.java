/*
 * Exercises PushService end to end against the stub server. Creating the service opens its
 * PushWebSocketClient, and each server-side push must then surface both as a system notification
 * and as EventMessage posts on the default bus. events is a CopyOnWriteArrayList because socket
 * callbacks can add to it from another thread while the test iterates it. After the server drops
 * the connection, the same client object must reopen and deliver a further notification.
 */
package com.my.freight.message.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.message.activity.MessageArrayActivity;
import com.my.freight.testing.Backend;
import com.my.freight.testing.Ui;

import event.EventMessage;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import stubserver.FreightServer;

/** Push: the service connects with the stored token, a pushed message becomes a notification and events, it reconnects. */
@RunWith(RobolectricTestRunner.class)
public class PushServiceTest {
    private final List<EventMessage> events = new CopyOnWriteArrayList<>();
    private ServiceController<PushService> service;

    @Subscribe
    public void onEvent(EventMessage event) {
        events.add(event);
    }

    /**
     * Runs after every test, even one that failed. Clearing PushWebSocketClient.instance keeps a
     * client from carrying over into the next test in the same JVM.
     */
    @After
    public void stop() {
        EventBus.getDefault().unregister(this);
        if (service != null) service.destroy();
        PushWebSocketClient.instance = null;
    }

    /** Open, and a moment for the server, which registers the socket just after answering the upgrade. */
    private static void opened(PushWebSocketClient client) throws InterruptedException {
        Ui.until("the socket open", client::isOpen);
        Thread.sleep(300);
    }

    @Test
    public void pushedMessagesNotifyPostEventsAndTheClientReconnects() throws Exception {
        FreightServer server = Backend.start();
        Backend.signIn("13800000001");
        EventBus.getDefault().register(this);
        service = Robolectric.buildService(PushService.class).create();
        // The field is read right after create(); this same object is watched through the drop and
        // the reconnection below.
        PushWebSocketClient client = service.get().webSocketClient;
        opened(client);

        server.pushMessage("13800000001", "CARRIER_WAYBILL_INCOME", "运费到账", "运单GXY20240505004运费100.00元已到账");
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Only the first push has arrived, so exactly one notification is expected. The station
        // charge adds a second, and the push after reconnecting makes three.
        Ui.until("the notification", () -> shadowOf(manager).size() == 1);
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("运费到账", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(MessageArrayActivity.class.getName(),
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
        // events.get(0) relies on the first event posted after registering being the one for this
        // push.
        assertEquals(610, events.get(0).getCode());

        // a station's charge: the notification opens the app and event 2000 carries the context
        server.stationCharge("13800000001", 61, "液化天然气（LNG）", 40);
        Ui.until("event 2000", () -> events.stream().anyMatch(e -> e.getCode() == 2000));
        EventMessage charge = events.stream().filter(e -> e.getCode() == 2000).findFirst().get();
        // getData is cast unchecked; a payload of another type fails here with a
        // ClassCastException.
        assertEquals("液化天然气（LNG）", ((SelfHashMap<String, Object>) charge.getData()).getAllString("goodName"));

        // the server drops the connection (a reset would also void the token: 1007, no retry): the client connects again
        server.dropPush();
        // Waiting for the close first keeps opened() from passing on the socket that is about to
        // drop.
        Ui.until("the socket closed", () -> !client.isOpen());
        opened(client);
        server.pushMessage("13800000001", "CARRIER_LNG_CONSUME", "加气消费", "支付280.00元");
        Ui.until("the third notification", () -> shadowOf(manager).size() == 3);
    }
}
