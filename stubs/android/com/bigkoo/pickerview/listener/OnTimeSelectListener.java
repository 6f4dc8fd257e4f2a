package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Stands in for Android-PickerView 4.1.x's OnTimeSelectListener (no registry here serves it). */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
