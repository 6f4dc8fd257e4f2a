/*
 * Menu screen with two entries that both open TicketGuideDetailActivity. The app-guide entry
 * passes isGuide true and the other entry passes false; that flag alone decides what the detail
 * screen shows.
 */
package com.my.freight.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.my.freight.R;
import com.my.freight.common.base.BaseActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TicketGuideActivity extends BaseActivity {

    @NotNull
    public static final Companion Companion = new Companion();

    /**
     * Id-to-view cache that getCachedView fills lazily.
     */
    @NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void initViews() {

        initStatusBar();
        setToolbarTitle("开票操作指南");
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));

        final TicketGuideActivity activity = this;
        ((TextView)(getCachedView(R.id.tvGuide))).setOnClickListener(
                view -> activity.openGuide(view)
        );
        ((TextView)(getCachedView(R.id.tvAppGuide))).setOnClickListener(
                view -> activity.openAppGuide(view)
        );
    }

    /**
     * true makes the detail screen load the web article.
     */
    public void openAppGuide(View view) {
        TicketGuideDetailActivity.Companion.start(this, true);
    }

    /**
     * false makes the detail screen show the video cover and the zoomable guide image.
     */
    public void openGuide(View view) {
        TicketGuideDetailActivity.Companion.start(this, false);
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ticket_guide;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Nullable
    public View getCachedView(int i) {
        // The first lookup for each id calls findViewById; a null result is not cached.
        return this.viewCache.computeIfAbsent(i, this::findViewById);
    }

    public static final class Companion {
        /**
         * A null context is ignored.
         */
        public final void start(@Nullable Context context) {
            if (context != null) {
                Intent intent = new Intent(context, TicketGuideActivity.class);
                context.startActivity(intent);
            }
        }
    }
}
