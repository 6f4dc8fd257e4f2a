/*
 * Tax bill detail screen. It parses the JSON object passed in the "data" extra and fills the
 * labels, with amounts prefixed by "¥ ". Tapping the bill code searches for the matching waybill
 * through the form-search endpoint. dataSourceCode picks the form id and the detail screen: 1
 * searches form 1021111 and opens OrderDetailActivity, and any other value or a missing one
 * searches form 3051012 and opens GytOrderDetailActivity. Either way, only the first returned row
 * is passed on, as JSON.
 */
package com.my.freight.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lzy.okgo.model.HttpParams;
import com.my.freight.R;
import com.my.freight.common.base.BaseActivity;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.https.enpty.RowListMsg;
import com.my.freight.common.util.ToastUtils;
import com.my.freight.common.view.BoldTextView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.codec.ApiUrls;
import app.codec.JsonUtils;
import app.model.HttpResult;
import app.net.LoadingCallback;
import http.HttpClient;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TaxAmountDetailActivity extends BaseActivity {

    /**
     * Static entry point for launching the screen, used as
     * TaxAmountDetailActivity.Companion.start(context, json).
     */
    @NotNull
    public static final Companion Companion = new Companion();

    /**
     * Maps a view id to its view and is filled lazily by getCachedView.
     */
    @NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void initViews() {
        setToolbarTitle("税金账单");
        initStatusBar();

        // This expects the JSON string that Companion.start put under the "data" key.
        String dataString = getIntent().getStringExtra("data");
        // The TypeToken subclass gives the parser the full generic type, so the result is a
        // SelfHashMap<String, Object> and not a plain map.
        final SelfHashMap<String, Object> data = (SelfHashMap<String, Object>) JsonUtils.fromJsonType(dataString, new SelfHashMapTypeToken().getType());

        ((TextView)(getCachedView(R.id.value1))).setText(data.getAllString("recodeCode"));
        ((TextView)(getCachedView(R.id.value2))).setText(data.getAllString("billCode"));
        ((TextView)(getCachedView(R.id.value3))).setText("¥ " + data.getAllString("taxAmount"));
        ((TextView)(getCachedView(R.id.value4))).setText("¥ " + data.getDoubleDecimalString("taxAward"));
        ((TextView)(getCachedView(R.id.value5))).setText(data.getAllString("payTime"));

        ((BoldTextView)(getCachedView(R.id.payMoney))).setText("¥ "+data.getDoubleDecimalString("dealAmount"));
        ((TextView)(getCachedView(R.id.amountBeforeValue))).setText("¥ "+data.getDoubleDecimalString("dealBeforeAmount"));
        ((TextView)(getCachedView(R.id.amountAfterValue))).setText("¥ "+data.getDoubleDecimalString("dealAfterAmount"));
        // This may be null when the key is absent, which is why the click handler checks for null
        // first.
        final Integer dataSourceCode = data.getInteger("dataSourceCode");
        final TaxAmountDetailActivity activity = this;
        ((TextView)(getCachedView(R.id.value2))).setOnClickListener(view -> {
            // The null check must come first, because comparing a null Integer with the int 1
            // unboxes it and throws NullPointerException. For example, null or 2 leads to
            // searchGytOrder, and 1 leads to searchOrderDetail.
            if (dataSourceCode == null || dataSourceCode != 1) {
                String billCode = data.getAllString("billCode");
                activity.searchGytOrder(billCode);
            } else {
                String billCode = data.getAllString("billCode");
                activity.searchOrderDetail(billCode);
            }
        });
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tax_detail;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    /**
     * Posts the bill code as "search" with form id 3051012 to model/doSearchByForm. On a non-empty
     * result it opens GytOrderDetailActivity with the first row.
     */
    public final void searchGytOrder(String orderCode) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("search", orderCode);
        httpParams.put("formId", 3051012);
        HttpClient.post(ApiUrls.v1AppUrl + "model/doSearchByForm")
                .params(httpParams)
                .execute(new LoadingCallback<RowListMsg<List<SelfHashMap<String, Object>>>>(this, true) {
                    @Override
                    public void onSuccess(@NotNull HttpResult response, @NotNull String desc) {
                        // The payload is a RowListMsg whose data field holds the rows. The raw
                        // casts drop the generic types.
                        List data = (List) ((RowListMsg) response.getData()).data;
                        // A null or empty row list only shows the "not found" toast and keeps the
                        // user on this screen.
                        boolean isEmpty = data == null || data.isEmpty();
                        if (isEmpty) {
                            ToastUtils.showToast(TaxAmountDetailActivity.this,"未查到运单！");
                            return;
                        }
                        // Only the first matching row is used. It is converted back to a JSON
                        // string for the next screen.
                        GytOrderDetailActivity.launch(TaxAmountDetailActivity.this, JsonUtils.toJson(data.get(0)));
                    }

                    @Override
                    public void onError(@NotNull String desc) {
                    }

                    @Override
                    public void onFail(int code, @NotNull String desc) {
                    }
                });
    }

    /**
     * Same search as searchGytOrder, but with form id 1021111, and a hit opens
     * OrderDetailActivity.
     */
    public final void searchOrderDetail(String orderCode){
        HttpParams httpParams = new HttpParams();
        httpParams.put("search", orderCode);
        httpParams.put("formId", 1021111);
        HttpClient.post(ApiUrls.v1AppUrl + "model/doSearchByForm")
                .params(httpParams)
                .execute(new LoadingCallback<RowListMsg<List<SelfHashMap<String, Object>>>>(this, true) {
                    // Delegates to LoadingCallback's own error handling.
                    @Override
                    public void onError(@NotNull String desc) {
                        super.onError(desc);
                    }

                    @Override
                    public void onFail(int code, @NotNull String desc) {
                        super.onFail(code, desc);
                    }

                    @Override
                    public void onSuccess(@NotNull HttpResult response, @NotNull String desc) {
                        // Same row extraction and empty check as in searchGytOrder.
                        List data = (List) ((RowListMsg) response.getData()).data;
                        boolean isEmpty = data == null || data.isEmpty();
                        if (isEmpty) {
                            ToastUtils.showToast(TaxAmountDetailActivity.this,"未查到运单！");
                            return;
                        }
                        OrderDetailActivity.start(TaxAmountDetailActivity.this, JsonUtils.toJson(data.get(0)));
                    }
                });
    }

    @Nullable
    public View getCachedView(int i) {
        // findViewById runs on the first request for each id. If it returns null, computeIfAbsent
        // stores nothing, so the lookup repeats on the next call.
        return this.viewCache.computeIfAbsent(i, this::findViewById);
    }

    public static final class Companion {
        /**
         * A null context is ignored and nothing is launched. data should be a JSON object string,
         * because initViews parses it into a map.
         */
        public final void start(@Nullable Context context, @NotNull String data) {
            if (context != null) {
                Intent intent = new Intent(context, TaxAmountDetailActivity.class);
                intent.putExtra("data", data);
                context.startActivity(intent);
            }
        }
    }
}
