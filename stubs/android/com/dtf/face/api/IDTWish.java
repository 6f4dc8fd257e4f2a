package com.dtf.face.api;

/** Stands in for the Aliyun face SDK's IDTWish (a vendor AAR no registry serves): a capture screen that reads a wish aloud. */
public interface IDTWish {
}
