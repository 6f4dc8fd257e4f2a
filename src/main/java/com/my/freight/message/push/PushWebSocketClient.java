/*
 * WebSocket client built on Java-WebSocket, kept as one static instance that keeps itself
 * connected through two loops on a Handler. After onOpen, a heartbeat message fires every 19
 * seconds; it sends a PushHeader as JSON while the socket is open and reconnects when the socket
 * is closed or closing. Errors, and closes with any code other than 1007, schedule a reconnect
 * message after Constant.RECONNECT_DELAYED_TIME. That message connects a fresh client or
 * reconnects a closed one, counting attempts in Constant.webSocketConnectNumber. Both loops act on
 * the static instance and stop once it becomes null, which closeConnection and the attempt limit
 * cause; text frames go to the registered MessageListener.
 */
package com.my.freight.message.push;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.my.freight.common.util.Constant;
import com.my.freight.common.util.LogUtils;
import com.my.freight.common.util.NetUtil;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

public class PushWebSocketClient extends WebSocketClient {
    /**
     * While null, incoming frames are dropped.
     */
    public MessageListener messageListener;

    public interface MessageListener {
        void onMessageReceived(String message);
    }

    /**
     * These two what codes tell the reconnect and heartbeat messages apart on the shared handler.
     */
    public static int reconnectWhat = 101;
    public static int heartbeatWhat = 202;
    /**
     * 19 * 1000 gives 19000 ms between heartbeats.
     */
    public static long heartbeatIntervalMs = (long) (19 * 1000);
    public static PushWebSocketClient instance;

    public static int getHeartbeatWhat() {
        return heartbeatWhat;
    }

    public static PushWebSocketClient getInstance() {
        return instance;
    }

    public static PushWebSocketClient setInstance(PushWebSocketClient webSocketClient) {
        instance = webSocketClient;
        return webSocketClient;
    }

    public static Handler getHandler(PushWebSocketClient client) {
        return client.handler;
    }

    public static long getHeartbeatInterval() {
        return heartbeatIntervalMs;
    }

    public static int getReconnectWhat() {
        return reconnectWhat;
    }

    /**
     * For wss URLs the TLS socket is installed here, before any connect, so the connection runs
     * over it.
     */
    public PushWebSocketClient(Context context, String url) {
        super(URI.create(url));
        if (url.startsWith("wss")) {
            initSsl();
        }
    }

    /**
     * The first call builds the instance from its url. Later calls return that instance and ignore
     * both arguments until closeConnection or the attempt limit clears it.
     */
    public static PushWebSocketClient getOrCreate(Context context, String url) {
        if (instance == null) {
            synchronized (PushWebSocketClient.class) {
                if (instance == null) {
                    instance = new PushWebSocketClient(context, url);
                }
            }
        }
        return instance;
    }

    /**
     * Acts on the static instance, not necessarily this object. It clears the instance in finally
     * even when close throws, so getOrCreate builds a new client next time and both handler loops
     * stop.
     */
    public void closeConnection() {
        try {
            if (instance != null) {
                instance.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            instance = null;
        }
    }


    /**
     * Dropping any queued reconnect first leaves exactly one pending, and that one runs at once.
     */
    public void requestReconnect() {
        handler.removeMessages(reconnectWhat);
        handler.sendEmptyMessage(reconnectWhat);
    }

    /**
     * Builds a TLS context with the default key and trust managers and installs an unconnected
     * socket from it; each failure is only printed.
     */
    public final void initSsl() {
        SSLContext ssc = null;
        try {
            ssc = SSLContext.getInstance("TLS");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        // Use the platform's default trust managers to validate certificate chains
        try {
            ssc.init(null, null, new SecureRandom());
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
        SSLSocketFactory factory = ssc.getSocketFactory();

        try {
            setSocket(factory.createSocket());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        LogUtils.e("WebSocket...open");
        // A successful open resets the attempt counter to 0 and the reconnect delay to 6000 ms,
        // then restarts the heartbeat so the first one fires 19000 ms later.
        Constant.webSocketConnectNumber = 0;
        Constant.RECONNECT_DELAYED_TIME = 6000;
        handler.removeMessages(heartbeatWhat);
        handler.sendEmptyMessageDelayed(heartbeatWhat, heartbeatIntervalMs);
    }

    @Override
    public void onMessage(String message) {
        if (messageListener != null) {
            messageListener.onMessageReceived(message);
        }
    }

    @Override
    public void onError(Exception ex) {
        LogUtils.e("WebSocket...onError..." + ex);
        // Removing the pending reconnect first keeps repeated errors from queuing several
        // reconnects.
        handler.removeMessages(reconnectWhat);
        handler.sendEmptyMessageDelayed(reconnectWhat, Constant.RECONNECT_DELAYED_TIME);
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        LogUtils.e("WebSocket...onClose...code=  " + code + "  reason=" + reason);
        // Close code 1007 ends the client: closeConnection clears the shared instance, so no
        // reconnect or heartbeat runs afterwards. Any other code schedules a reconnect.
        if (code == 1007) {
            closeConnection();
        } else {
            handler.removeMessages(reconnectWhat);
            handler.sendEmptyMessageDelayed(reconnectWhat, Constant.RECONNECT_DELAYED_TIME);
        }
    }

    public void setOnSocketReturnListener(MessageListener listener) {
        messageListener = listener;
    }

    /**
     * Uses the Looper of the thread that constructs the client, so the client must be built on a
     * thread that has one, such as the main thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A null instance skips the whole branch, so the heartbeat is not rescheduled and the
            // loop ends.
            if (msg.what == getHeartbeatWhat() && getInstance() != null) {
                try {
                    // Returning while offline still runs the finally block, so the connectivity
                    // check repeats every 19 seconds.
                    if (!NetUtil.isConnected(Constant.mContext)) {
                        return;
                    }
                    // Fixed heartbeat envelope: message type 0, content type 1, business type "0"
                    // and client type "4". The head carries the user id and access token, and the
                    // sender carries the token again.
                    PushHeader result = new PushHeader();
                    result.setMsgType(0);
                    result.setContextType(1);
                    result.setContext("司机app");
                    result.setBusinessTypeCode("0");
                    result.setClientTypeId("4");
                    PushHeader.HeadBean head = new PushHeader.HeadBean();
                    head.setUserId(Constant.mPreManager.getUserId() + "");
                    head.setRoleId("0");
                    head.setClientTypeId("4");
                    head.setGroupId("0");
                    head.setToken(Constant.mPreManager.getAccess_token());
                    result.setHead(head);
                    PushHeader.SendUser sendUser = new PushHeader.SendUser();
                    sendUser.setRoleId("0");
                    sendUser.setClientTypeId("4");
                    sendUser.setGroupId("0");
                    sendUser.setToken(Constant.mPreManager.getAccess_token());
                    result.setSendUser(sendUser);
                    // the heartbeat carries the access token, so its body is not logged
                    LogUtils.e("send----- heartbeat");
                    READYSTATE readyState = getInstance().getReadyState();
                    // Sends only while the socket is open and a token is stored.
                    if (Constant.mPreManager.getAccess_token() != null && readyState.equals(READYSTATE.OPEN)) {
                        getInstance().send(new String(new Gson().toJson(result).getBytes(), StandardCharsets.UTF_8));
                    }
                    // A closed or closing socket is also reconnected from here, without counting
                    // toward the attempt limit.
                    if (readyState.equals(READYSTATE.CLOSED) || readyState.equals(READYSTATE.CLOSING)) {
                        getInstance().reconnect();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs after success, an early return or an exception, so the heartbeat always
                    // reschedules itself.
                    getHandler(PushWebSocketClient.this).removeMessages(getHeartbeatWhat());
                    getHandler(PushWebSocketClient.this).sendEmptyMessageDelayed(getHeartbeatWhat(), getHeartbeatInterval());
                }
            } else if (msg.what == getReconnectWhat() && getInstance() != null) {
                LogUtils.e("WebSocket重新连接webSocketConnectNumber = " + Constant.webSocketConnectNumber);
                // Attempts continue while the counter is at most 1000, and only reconnects from a
                // closed or closing state raise it. After 1001 counted reconnects, the next
                // reconnect message takes the else branch; onOpen resets the counter to 0.
                if (Constant.webSocketConnectNumber <= 1000) {
                    // An already open socket needs nothing, so the message is ignored.
                    if (getInstance() != null && !getInstance().isOpen()) {
                        READYSTATE readyState = getInstance().getReadyState();
                        // A client that never connected uses connect; Java-WebSocket throws
                        // IllegalStateException when connect is called on a client already
                        // started, and that is caught here.
                        if (readyState.equals(READYSTATE.NOT_YET_CONNECTED)) {
                            try {
                                getInstance().connect();
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            }
                        } else if (readyState.equals(READYSTATE.CLOSED) || readyState.equals(READYSTATE.CLOSING)) {
                            getInstance().reconnect();
                            Constant.webSocketConnectNumber++;
                        }
                    }
                } else {
                    getHandler(PushWebSocketClient.this).removeMessages(getReconnectWhat());
                    // Clearing the instance stops both loops, since each branch checks
                    // getInstance() first.
                    setInstance(null);
                }
            }
        }
    };
}
