/*
 * Helpers shared by the order-taking tests. plan fetches one row from a list form on the test
 * backend. pick opens a selection row's dialog and chooses an entry by position. tap and confirm
 * click views with the main looper advanced around each click, so that queued work runs and a
 * repeat-tap guard does not swallow the click.
 */
package com.my.freight.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.codec.JsonUtils;
import com.my.freight.R;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.view.tableview.SelectionView;
import com.my.freight.testing.Backend;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Taking-order tests: plans as the lists hand them on, picking from a selection row, taps. */
final class Orders {
    private Orders() {
    }

    /** The plan's row as its list form (1060511 goods, 3020511 plans) answers it. */
    static String plan(int formId, String license) throws Exception {
        // Only the first 50 rows of the form are searched; a plan beyond them fails as not found.
        for (Object o : Backend.post("model/doSearchByForm", "formId", "" + formId, "start", "0", "length", "50").getList("data")) {
            // Each row goes to JSON and back to become a SelfHashMap, whose getAllString reads the
            // license.
            SelfHashMap<String, Object> row = JsonUtils.fromJson(JsonUtils.toJson(o), SelfHashMap.class);
            if (row.getAllString("license").equals(license)) return JsonUtils.toJson(row);
        }
        throw new AssertionError("no plan " + license);
    }

    /** Opens the row's list and picks the entry at that position, as a finger would. */
    static void pick(SelectionView row, int position) {
        tap(row.getTitlevalueView());
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.bottom_list_id);
        // Idling lets the dialog's list lay out its rows, since getChildAt only sees rows that
        // exist as children.
        ShadowLooper.idleMainLooper();
        list.getChildAt(position).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** A tap a while after the last one (buttons ignore a second tap that comes at once). */
    static void tap(View view) {
        // Advancing the main looper's clock by one second before clicking keeps this click from
        // counting as an immediate repeat of the last one.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the confirm button of the dialog on top. */
    static void confirm() {
        tap(((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView()).findViewById(R.id.tvConfirm));
    }
}
