/*
 * Serializable value object for one message category row: a big type, a title, detail text, a
 * drawable resource id, an unread count and a time string. The constructor sets four of these; the
 * unread count starts at zero and the time at null until their setters are called.
 */
package com.my.freight.message.bean;

import java.io.Serializable;

public class MessageArrayBean implements Serializable {

    private String mMessageTitle;
    private String mBigType;
    /**
     * Passed straight to ImageView.setImageResource, so it must be a valid drawable resource id.
     */
    private int mImageId;
    private String Time;
    private int unReadNum;
    private String mMessage;

    /**
     * The argument order is type, title, message, image id, which differs from the field order.
     */
    public MessageArrayBean(String type,String title, String message, int mImageId) {
        this.mMessageTitle = title;
        this.mBigType=type;
        this.mImageId = mImageId;
        this.mMessage = message;
    }


    public String getMessage() {
        return mMessage;
    }

    public String getMessageTitle() {
        return mMessageTitle;
    }

    public String getTime() {
        return Time;
    }

    public int getUnReadNum() {
        return unReadNum;
    }

    public String getmBigType() {
        return mBigType;
    }

    public int getmImageId() {
        return mImageId;
    }

    public void setTime(String time) {
        Time = time;
    }

    public void setUnReadNum(int unReadNum) {
        this.unReadNum = unReadNum;
    }

    public void setmBigType(String mBigType) {
        this.mBigType = mBigType;
    }

    public void setmImageId(int mImageId) {
        this.mImageId = mImageId;
    }

    public void setmMessageTitle(String mMessageTitle) {
        this.mMessageTitle = mMessageTitle;
    }
}
