package com.bigkoo.pickerview.listener;

import android.view.View;

/** Stands in for Android-PickerView 4.1.x's OnOptionsSelectListener (no registry here serves it). */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
