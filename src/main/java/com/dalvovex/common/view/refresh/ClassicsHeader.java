/*
 * Refresh header that maps each pull-to-refresh state the layout passes to onStateChanged onto a
 * title plus either an arrow or a spinner, all through show. Unlike the footer, it keeps no state
 * of its own, so each call depends only on the new state.
 */
package com.dalvovex.common.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.my.freight.R;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * Header of the refresh layouts: tells the user to pull, to let go, that the list is refreshing
 * and that it is done.
 */
public class ClassicsHeader extends SimpleComponent implements RefreshHeader {
    public TextView titleView;
    public View arrowView;
    public View progressView;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // The layout is inflated into this view so the three lookups below find its children. show
        // needs them set before its first call.
        LayoutInflater.from(context).inflate(R.layout.view_refresh_header, this);
        titleView = findViewById(R.id.srl_classics_title);
        arrowView = findViewById(R.id.srl_classics_arrow);
        progressView = findViewById(R.id.srl_classics_progress);
        show("下拉可以刷新", false);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Both Refreshing and RefreshReleased show the spinner, so it appears as soon as the user
        // lets go. RefreshFinish brings the arrow back with the done message.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                show("下拉可以刷新", false);
                break;
            case ReleaseToRefresh:
                show("释放立即刷新", false);
                break;
            case Refreshing:
            case RefreshReleased:
                show("正在刷新...", true);
                break;
            case RefreshFinish:
                show("刷新完成", false);
                break;
            // Other states keep whatever text was last shown.
            default:
                break;
        }
    }

    public void show(String title, boolean busy) {
        titleView.setText(title);
        arrowView.setVisibility(busy ? GONE : VISIBLE);
        progressView.setVisibility(busy ? VISIBLE : GONE);
    }
}
