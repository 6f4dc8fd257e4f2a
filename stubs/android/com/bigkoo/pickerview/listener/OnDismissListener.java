package com.bigkoo.pickerview.listener;

/** Stands in for Android-PickerView 4.1.x's OnDismissListener (no registry here serves it). */
public interface OnDismissListener {
    void onDismiss(Object o);
}
