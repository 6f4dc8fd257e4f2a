package com.my.freight.common.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A menu row of the "mine" page: icon, title and a value on the right, set from the same
 * attributes as SettingRowView.
 */
public class PersonRowView extends SettingRowView {

    public PersonRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
