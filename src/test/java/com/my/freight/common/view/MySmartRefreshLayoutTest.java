/*
 * Drives MySmartRefreshLayout through three steps with a RecyclerView bound to a plain row list: a
 * first load, a load more, then a pull to refresh. The adapter counts only full redraws. The
 * layout passes each request's start offset to the listener, using 10 as the page size. The start
 * is 0 on a refresh and the number of rows already held on a load more. Idling the main looper
 * lets the auto load-more and refresh animations reach the listener, whose calls are recorded in
 * order and checked at the end.
 */
package com.my.freight.common.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MySmartRefreshLayoutTest {

    /** Counts redraws of the bound list. */
    static class CountingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final List<String> rows;
        int redraws;

        CountingAdapter(List<String> rows) {
            this.rows = rows;
            // Only onChanged is counted, which notifyDataSetChanged raises; item-range
            // notifications go to other observer methods and are not counted.
            registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    redraws++;
                }
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // ViewHolder is abstract, so an empty anonymous subclass wraps a bare TextView; rows
            // are never bound because only the redraw count matters here.
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }

    @Test
    public void pagesStartAtZeroOnRefreshAndAfterTheLoadedRowsOnLoadMore() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MySmartRefreshLayout layout = new MySmartRefreshLayout(activity);
        RecyclerView list = new RecyclerView(activity);
        layout.addView(list);
        // The layout holding the list becomes the activity's content, so it is attached to a
        // window while the posted auto load more and refresh run.
        activity.setContentView(layout);
        List<String> rows = new ArrayList<>();
        CountingAdapter adapter = new CountingAdapter(rows);
        // bindList gets this same rows list, so the rows added below are what the layout counts
        // when it works out the next start.
        layout.bindList(rows, adapter);
        List<String> requests = new ArrayList<>();
        layout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout, int start) {
                requests.add("refresh " + start);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout, int start) {
                requests.add("more " + start);
            }
        });

        // a screen's first request
        layout.setIsRefresh(true);
        assertEquals(0, layout.getStart());
        assertEquals(10, layout.getPageNum());
        for (int i = 0; i < 10; i++) {
            rows.add("row " + i);
        }
        layout.finishRefresh();
        assertEquals(1, adapter.redraws);

        // load more continues after the ten rows; a short page then ends the list
        ShadowLooper.idleMainLooper();
        layout.autoLoadMore();
        // Two seconds of looper time lets the load-more animation finish and call onLoadMore with
        // start 10, the size of the ten-row first page.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(layout.getIsRefresh());
        assertEquals(10, layout.getStart());
        rows.add("row 10");
        layout.setNoMoreData(true);
        // finishRefresh is called after a load more as well, and the test expects it to redraw the
        // list once more, bringing the count to 2.
        layout.finishRefresh();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(2, adapter.redraws);

        // pull to refresh starts again at 0
        layout.autoRefresh();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(layout.getIsRefresh());
        assertEquals(0, layout.getStart());
        assertEquals(List.of("more 10", "refresh 0"), requests);
    }
}
