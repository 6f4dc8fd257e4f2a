package com.huawei.hms.hmsscankit;

/** Stands in for Huawei Scan Kit's WriterException (served only by Huawei's repository): a code bitmap could not be made. */
public class WriterException extends Exception {
    public WriterException(String message) {
        super(message);
    }
}
