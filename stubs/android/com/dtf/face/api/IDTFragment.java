package com.dtf.face.api;

/** Stands in for the Aliyun face SDK's IDTFragment (a vendor AAR no registry serves): a face-capture screen part. */
public interface IDTFragment {
}
