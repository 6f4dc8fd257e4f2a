package com.bigkoo.pickerview.model;

/**
 * Stands in for Android-PickerView 4.1.x's IPickerViewData (no registry here serves it): an item
 * that an options picker shows by this text.
 */
public interface IPickerViewData {
    String getPickerViewText();
}
