/*
 * Builds TitleRowEditText rows from attribute sets and checks ViewUtil.isNull and isNull2 on them.
 * An empty starred row counts as null, and a toast names its title. An empty unstarred row passes,
 * and so does a starred row that has been filled.
 */
package com.my.freight.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.AttributeSet;

import com.my.freight.common.R;
import com.my.freight.common.view.tableview.TitleRowEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Screens check their form rows with ViewUtil.isNull before they submit: an empty required
 * (starred) row stops the submit and names the field.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewUtilTest {

    /**
     * Builds a row as a layout would, from the title, the star flag and an input-mode attribute,
     * so the row gets its real value view.
     */
    private static TitleRowEditText row(String title, boolean required) {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.edit_title, title)
                .addAttribute(R.attr.edit_show_star, String.valueOf(required))
                .addAttribute(R.attr.edit_isInput, "true")
                .build();
        return new TitleRowEditText(RuntimeEnvironment.getApplication(), attrs);
    }

    @Test
    public void anEmptyRequiredRowStopsTheSubmit() {
        Application app = RuntimeEnvironment.getApplication();
        Constant.mContext = app;   // as BdtApplication sets it

        TitleRowEditText captain = row("车队长", true);
        assertTrue(ViewUtil.isNull(captain));
        // The toast is the input prompt followed by the row's title.
        assertEquals("请输入车队长", ShadowToast.getTextOfLatestToast());
        // isNull2 agrees on emptiness; no toast is checked for it.
        assertTrue(ViewUtil.isNull2(captain));

        TitleRowEditText remark = row("备注", false);
        assertFalse(ViewUtil.isNull(remark));
        assertFalse(ViewUtil.isNull2(remark));

        // Text typed into the value view is what lets the required row pass.
        captain.getValueView().setText("张三");
        assertFalse(ViewUtil.isNull(captain));
    }
}
