package com.dtf.face.log;

/** Stands in for the Aliyun face SDK's RecordLevel (a vendor AAR no registry serves): how much a log record matters. */
public enum RecordLevel {
    LOG_INFO,
    LOG_ERROR
}
