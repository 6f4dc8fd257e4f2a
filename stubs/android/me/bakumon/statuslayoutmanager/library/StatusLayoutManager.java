package me.bakumon.statuslayoutmanager.library;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stands in for StatusLayoutManager (com.github.Bakumon:StatusLayoutManager, which no registry here
 * serves): puts a loading, empty or error layout in the place of a content view (same parent, same
 * index, same layout params), and the content back on success.
 */
public class StatusLayoutManager {
    private final View contentLayout;
    private final View emptyLayout;
    private final View errorLayout;
    private final int defaultLayoutsBackgroundColor;
    private View loadingLayout;
    private View currentLayout;

    private StatusLayoutManager(Builder builder) {
        this.contentLayout = builder.contentLayout;
        this.currentLayout = builder.contentLayout;
        this.defaultLayoutsBackgroundColor = builder.defaultLayoutsBackgroundColor;
        Context context = contentLayout.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        emptyLayout = builder.emptyLayout != null ? builder.emptyLayout
                : builder.emptyLayoutId != 0 ? inflater.inflate(builder.emptyLayoutId, null) : null;
        errorLayout = builder.errorLayout != null ? builder.errorLayout
                : builder.errorLayoutId != 0 ? inflater.inflate(builder.errorLayoutId, null) : null;
        final OnStatusChildClickListener listener = builder.onStatusChildClickListener;
        View emptyClickView = emptyLayout == null ? null : emptyLayout.findViewById(builder.emptyClickViewId);
        if (emptyClickView != null && listener != null) {
            emptyClickView.setOnClickListener(listener::onEmptyChildClick);
        }
        View errorClickView = errorLayout == null ? null : errorLayout.findViewById(builder.errorClickViewId);
        if (errorClickView != null && listener != null) {
            errorClickView.setOnClickListener(listener::onErrorChildClick);
        }
    }

    public void showLoadingLayout() {
        if (loadingLayout == null) {
            Context context = contentLayout.getContext();
            LinearLayout loading = new LinearLayout(context);
            loading.setOrientation(LinearLayout.VERTICAL);
            loading.setGravity(Gravity.CENTER);
            loading.setBackgroundColor(defaultLayoutsBackgroundColor);
            loading.addView(new ProgressBar(context));
            TextView text = new TextView(context);
            text.setText("加载中...");
            loading.addView(text);
            loadingLayout = loading;
        }
        replaceWith(loadingLayout);
    }

    public void showSuccessLayout() {
        replaceWith(contentLayout);
    }

    public void showEmptyLayout() {
        replaceWith(emptyLayout);
    }

    public void showErrorLayout() {
        replaceWith(errorLayout);
    }

    private void replaceWith(View layout) {
        // An empty or error layout that was never set is null here and leaves the current view in
        // place. The library shows its own default empty or error layout instead.
        if (layout == null || layout == currentLayout) {
            return;
        }
        ViewGroup parent = (ViewGroup) currentLayout.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(currentLayout);
            ViewGroup.LayoutParams params = contentLayout.getLayoutParams();
            parent.removeView(currentLayout);
            if (layout.getParent() != null) {
                ((ViewGroup) layout.getParent()).removeView(layout);
            }
            parent.addView(layout, index, params);
        }
        currentLayout = layout;
    }

    public static final class Builder {
        private final View contentLayout;
        private View emptyLayout;
        private int emptyLayoutId;
        private View errorLayout;
        private int errorLayoutId;
        private int emptyClickViewId;
        private int errorClickViewId;
        private int defaultLayoutsBackgroundColor = 0xFFFFFFFF;
        private OnStatusChildClickListener onStatusChildClickListener;

        public Builder(View contentLayout) {
            this.contentLayout = contentLayout;
        }

        public Builder setEmptyLayout(View emptyLayout) {
            this.emptyLayout = emptyLayout;
            return this;
        }

        public Builder setErrorLayout(int errorLayoutId) {
            this.errorLayoutId = errorLayoutId;
            return this;
        }

        public Builder setEmptyClickViewID(int emptyClickViewId) {
            this.emptyClickViewId = emptyClickViewId;
            return this;
        }

        public Builder setErrorClickViewID(int errorClickViewId) {
            this.errorClickViewId = errorClickViewId;
            return this;
        }

        public Builder setDefaultLayoutsBackgroundColor(int color) {
            this.defaultLayoutsBackgroundColor = color;
            return this;
        }

        public Builder setOnStatusChildClickListener(OnStatusChildClickListener listener) {
            this.onStatusChildClickListener = listener;
            return this;
        }

        public StatusLayoutManager build() {
            return new StatusLayoutManager(this);
        }
    }
}
