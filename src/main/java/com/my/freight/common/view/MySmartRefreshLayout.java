/*
 * Sits between SmartRefreshLayout's own refresh and load-more callbacks and the page's
 * OnRefreshLoadMoreListener. The constructor installs both callbacks, and each one updates start
 * and isRefresh before handing start to the page. The fields list, adapter and listener are shared
 * with the page, which sets them through bindList and setOnMyRefreshLoadMoreListener before the
 * first pull. The page reads getIsRefresh, getStart and getPageNum to build its request and
 * changes the bound list in place. It then calls finishRefresh, which runs both finishers and
 * redraws.
 */
package com.my.freight.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvovex.common.view.refresh.ClassicsFooter;
import com.dalvovex.common.view.refresh.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * Pull-to-refresh list wrapper that keeps the paging state of a "start / length" list request.
 * A page holds getPageNum() rows. A refresh (pull, autoRefresh, or setIsRefresh(true) before a
 * request) starts again at 0; loading more starts after the rows already in the bound list, e.g.
 * the third page of 10 starts at 20. finishRefresh() ends both spinners and redraws the bound
 * adapter, so the page handler only has to change the list.
 */
public class MySmartRefreshLayout extends SmartRefreshLayout {
    public static final int PAGE_NUM = 10;

    /**
     * Only the load-more step reads pageNum, and only when no list is bound; getPageNum gives it
     * to the page as the request's length.
     */
    public int pageNum = PAGE_NUM;
    public int start = 0;
    /**
     * Starts true so the first request, made before any pull, counts as a refresh from 0.
     */
    public boolean isRefresh = true;
    public List<?> list;
    public RecyclerView.Adapter<?> adapter;
    public OnRefreshLoadMoreListener listener;

    public MySmartRefreshLayout(Context context) {
        this(context, null);
    }

    public MySmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRefreshHeader(new ClassicsHeader(context));
        setRefreshFooter(new ClassicsFooter(context));
        setOnRefreshListener(refreshLayout -> {
            // Goes through setIsRefresh so start is back to 0 and the no-more-data state is
            // cleared before the page is called, so onRefresh always receives 0.
            setIsRefresh(true);
            if (listener != null) {
                listener.onRefresh(refreshLayout, start);
            }
        });
        setOnLoadMoreListener(refreshLayout -> {
            // Assigned directly, since setIsRefresh(false) would do nothing more and start is
            // recomputed on the next line.
            isRefresh = false;
            // With a bound list the next page starts after its rows, so 20 rows give 20. Without
            // one, start steps by pageNum from its last value: 0, 10, 20.
            start = list != null ? list.size() : start + pageNum;
            if (listener != null) {
                listener.onLoadMore(refreshLayout, start);
            }
        });
    }

    /**
     * The list and adapter of the page; the list's size gives the start of the next page.
     */
    public void bindList(List<?> list, RecyclerView.Adapter<?> adapter) {
        // Held by reference, so the page must add to and clear this same list; a new list object
        // would leave the size read on load-more stale.
        this.list = list;
        this.adapter = adapter;
    }

    public void setOnMyRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
    }

    /**
     * true: the next request is a refresh, so it starts at 0, the page handler clears the list
     * first, and more pages may follow again. false: the next request appends a page.
     */
    public void setIsRefresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
        if (isRefresh) {
            start = 0;
            setNoMoreData(false);
        }
    }

    public boolean getIsRefresh() {
        return isRefresh;
    }

    public int getStart() {
        return start;
    }

    public int getPageNum() {
        return pageNum;
    }

    /**
     * Ends the refresh and the load-more spinners, keeps the "no more data" state the page has
     * set, and redraws the bound adapter with the list as it now is.
     */
    @Override
    public RefreshLayout finishRefresh() {
        // Delay 0 and success true close the header at once; finishLoadMore gets mFooterNoMoreData
        // so it passes on the flag the page set instead of resetting it.
        super.finishRefresh(0, true, null);
        super.finishLoadMore(0, true, mFooterNoMoreData);
        if (adapter != null) {
            // A full redraw, since a refresh may have cleared and refilled the list rather than
            // appended to it.
            adapter.notifyDataSetChanged();
        }
        return this;
    }

    public interface OnRefreshLoadMoreListener {
        /**
         * Pull to refresh: load the first page, which starts at start (0).
         */
        void onRefresh(@NonNull RefreshLayout refreshLayout, int start);

        /**
         * Load the page that starts at start.
         */
        void onLoadMore(@NonNull RefreshLayout refreshLayout, int start);
    }
}
