/*
 * Refresh footer that renders the layout's loading states as one line of text plus either an arrow
 * or a spinner, with every change going through show. The refresh layout reports each state change
 * to onStateChanged. setNoMoreData switches to a fixed end message that later state changes cannot
 * overwrite until it is cleared.
 */
package com.dalvovex.common.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.my.freight.R;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * Footer of the refresh layouts: tells the user to pull up for more, that more is loading, or
 * that the list has no more rows.
 */
public class ClassicsFooter extends SimpleComponent implements RefreshFooter {
    public TextView titleView;
    public View arrowView;
    public View progressView;
    /**
     * Set only through setNoMoreData.
     */
    public boolean noMoreData;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.view_refresh_footer, this);
        titleView = findViewById(R.id.srl_classics_title);
        arrowView = findViewById(R.id.srl_classics_arrow);
        progressView = findViewById(R.id.srl_classics_progress);
        show("上拉加载更多", false);
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        show(noMoreData ? "没有更多数据了" : "上拉加载更多", false);
        // Returning true tells the refresh layout that the footer shows the no-more-data state
        // itself.
        return true;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (noMoreData) {
            return;
        }
        // States not listed here, such as the finish state, leave the text unchanged.
        switch (newState) {
            case None:
            case PullUpToLoad:
                show("上拉加载更多", false);
                break;
            case ReleaseToLoad:
                show("释放立即加载", false);
                break;
            case Loading:
            case LoadReleased:
                show("正在加载...", true);
                break;
            default:
                break;
        }
    }

    /**
     * busy true swaps the arrow for the progress view; the two are never visible together.
     */
    public void show(String title, boolean busy) {
        titleView.setText(title);
        arrowView.setVisibility(busy ? GONE : VISIBLE);
        progressView.setVisibility(busy ? VISIBLE : GONE);
    }
}
