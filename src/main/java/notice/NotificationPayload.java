/*
 * Holds a push notification's fields, set through setters, plus an id assigned when the object is
 * constructed.
 */
package notice;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 推送通知的内容
 */
public class NotificationPayload {
    /**
     * Shared by every instance in the process and restarting at 1 when the process restarts.
     */
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    /**
     * getAndIncrement is atomic, so objects constructed concurrently get distinct ids: 1, 2, 3 and
     * so on. After Integer.MAX_VALUE the counter wraps to negative values.
     */
    private final int id = NEXT_ID.getAndIncrement();
    private String title;
    private String extra;
    private String content;
    private boolean read;
    /**
     * A boxed Long, so it stays null until setTime is called.
     */
    private Long time;
    private String userId;
    private int msgType;
    private String notifyType;

    public int getId() {
        return id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setNotifyType(String notifyType) {
        this.notifyType = notifyType;
    }
}
