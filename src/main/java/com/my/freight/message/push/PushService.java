/*
 * Android service that keeps the push WebSocket alive for the logged-in user and turns incoming
 * push messages into system notifications and EventBus events. onCreate builds the socket URL from
 * the stored user id and access token, takes the shared PushWebSocketClient, asks it to connect
 * when a token exists, and installs a listener that parses each text frame into a SelfHashMap.
 * Frames with business type code "0" are dropped, and the rest go to handlePushMessage. That
 * method posts event 610 and shows a notification for message type 1, and only counts a failure
 * for -999999. onDestroy closes the connection when it is open.
 */
package com.my.freight.message.push;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.codec.ApiUrls;
import app.codec.JsonUtils;
import app.freight.BadgeManager;

import com.my.freight.R;
import com.my.freight.activity.MainActivity;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.util.Constant;
import com.my.freight.common.util.LogUtils;
import com.my.freight.message.activity.MessageArrayActivity;

import notice.NotificationPayload;

import event.EventMessage;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;

import com.google.gson.reflect.TypeToken;

public class PushService extends Service {
    /**
     * Comes from PushWebSocketClient.getOrCreate, so it is the process-wide instance rather than
     * one owned by this service.
     */
    public PushWebSocketClient webSocketClient;
    public int ackCount = 0;//消息接收校验失败次数
    /**
     * Incremented before each notify, so the first notification gets id 2 and each later one a new
     * id, which lets notifications stack instead of replacing each other.
     */
    public int notificationId = 1;
    /**
     * Set at the start of onCreate, before the message listener is installed, so parsing always
     * has the generic type.
     */
    public java.lang.reflect.Type messageType;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }


    @SuppressLint("NewApi")
    public final void showNotification(String title, String extra, String content, int msgType, Long time, Class Target) {
        notificationId++;
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Notification.Builder builder = null;
        // Android O and later require a channel; recreating an existing channel id keeps its
        // current settings, so calling this for every notification does no harm.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("channel_id_1", "channel_bdt_1", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
            builder = new Notification.Builder(getApplicationContext(), "channel_id_1");//与channelId对应

        } else {
            builder = new Notification.Builder(getApplicationContext());
        }
        Intent intent = new Intent(getApplicationContext(), Target);
        // Newer Android versions require a mutability flag on PendingIntents. Request code 0 with
        // an intent that carries no extras means every notification for the same Target shares one
        // PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE);
        builder.setSmallIcon(R.mipmap.app_logo)
                .setTicker("通知消息")
                .setAutoCancel(true)
                .setContentTitle(TextUtils.isEmpty(title) ? getResources().getString(R.string.app_name) : title)
                .setContentText(TextUtils.isEmpty(extra) ? getResources().getString(R.string.app_name) : extra)
                .setWhen(System.currentTimeMillis())
                .setDefaults(Notification.DEFAULT_ALL)
                .setStyle(new Notification.BigTextStyle())
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setContentIntent(pendingIntent);
        Notification notification = builder.build();
        notificationManager.notify(notificationId, notification);
        NotificationPayload payload = new NotificationPayload();
        payload.setTitle(title);
        payload.setExtra(extra);
        payload.setContent(content);
        payload.setRead(false);
        payload.setTime(time);
        payload.setUserId(Constant.mPreManager.getUserId() + "");
        payload.setMsgType(msgType);
        String typeCode = resolveNotifyType(msgType, payload);
        payload.setNotifyType(typeCode);
    }

    /**
     * Maps message type 1 to "1" and type 9 to "2", the latter also adding the payload's id
     * through BadgeManager; any other type yields null.
     */
    public String resolveNotifyType(int msgType, NotificationPayload payload) {
        String notifyType = null;
        switch (msgType) {
            case 1:
                notifyType = "1";
                break;

            case 9:
                BadgeManager.getInstance(getApplicationContext()).add(payload.getId());
                notifyType = "2";
                break;
        }
        return notifyType;
    }

    /**
     * With user id 42 and token T, the result is the ws base URL followed by
     * ?userId=42&roleId=0&groupId=0&groupTypeId=0&clientTypeId=4&systemCode=gxy-lng&token=T.
     */
    public String buildSocketUrl() {
        StringBuilder url = new StringBuilder();
        url.append(ApiUrls.wsUrl);
        url.append("?userId=").append(Constant.mPreManager.getUserId());
        url.append("&roleId=0&groupId=0&groupTypeId=0&clientTypeId=4&systemCode=gxy-lng");
        url.append("&token=").append(Constant.mPreManager.getAccess_token());
        return url.toString();
    }

    public final void handlePushMessage(final SelfHashMap<String, Object> msgMap) {
        int msgType = msgMap.getInteger("msgType");
        if (msgType == 1) {
            // Event 610 goes out for every type-1 message, before the notification branch is
            // chosen.
            EventBus.getDefault().post(new EventMessage(610));
            SelfHashMap<String, Object> context = msgMap.getMap("context");
            // These four context types open MessageArrayActivity on tap; any other type opens
            // MainActivity and also posts event 2000 carrying the context map.
            if (context.getAllString("type").equals("CARRIER_WAYBILL_INCOME")
                    || context.getAllString("type").equals("CARRIER_WAYBILL_WITHDRAWAL")
                    || context.getAllString("type").equals("CARRIER_LNG_RECHARGE")
                    || context.getAllString("type").equals("CARRIER_LNG_CONSUME")) {
                // The title and short text come from the nested context, while the stored content
                // and push time come from the outer message.
                showNotification(context.getAllString("title"), context.getAllString("content"),
                        msgMap.getAllString("content"),
                        msgType, msgMap.getLong("pushTime"), MessageArrayActivity.class);
            } else {
                showNotification(context.getAllString("title"), context.getAllString("content"),
                        msgMap.getAllString("content"),
                        msgType, msgMap.getLong("pushTime"), MainActivity.class);
                EventBus.getDefault().post(new EventMessage(2000, context));
            }

        } else if (msgType == -999999) {
            //-999999代表消息接收校验失败
            ackCount = ackCount + 1;
        }
    }

    @Nullable
    @Override
    public void onCreate() {
        super.onCreate();
        // The anonymous TypeToken subclass keeps the generic SelfHashMap type, so JsonUtils can
        // build that map type rather than a plain one.
        messageType = new TypeToken<SelfHashMap<String, Object>>() {
        }.getType();
        LogUtils.e("onCreate: ");
        // When an instance already exists, this URL is ignored, so a changed token takes effect
        // only after closeConnection has cleared the shared instance.
        webSocketClient = PushWebSocketClient.getOrCreate(this, buildSocketUrl());
        // the query string carries the access token, so it is left out of the log
        LogUtils.i("WebSocket,url=" + webSocketClient.getURI().toString().split("\\?")[0]);
        // Without a token the client is created but no connect is requested. The reconnect request
        // posts a handler message rather than connecting during this call.
        if (!Constant.mPreManager.getAccess_token().isEmpty()) {
            LogUtils.i("WebSocket---初始化WebSocket客户端---");
            webSocketClient.requestReconnect();
        }
        if (webSocketClient != null) {
            webSocketClient.setOnSocketReturnListener(new PushWebSocketClient.MessageListener() {
                @Override
                public void onMessageReceived(String message) {
                    SelfHashMap<String, Object> result = (SelfHashMap<String, Object>) JsonUtils.fromJsonType(message, messageType);
                    LogUtils.i("推送onMessage: " + message);
                    // Business type code "0" marks heartbeats, so those echoes never reach
                    // handlePushMessage.
                    if (!result.getAllString("businessTypeCode").equals("0")) {
                        handlePushMessage(result);
                    }
                }
            });
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.e("onDestroy: ");
        // When the socket is not open, the shared instance is kept, so a later onCreate reuses it
        // with its original URL.
        if (webSocketClient.isOpen()) {
            webSocketClient.closeConnection();
        }
    }
}
