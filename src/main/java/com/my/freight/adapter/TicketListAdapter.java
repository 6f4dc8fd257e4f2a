/*
 * Binds invoice waybill rows from maps that hold a nested Status map and a nested Waybill map. The
 * check icon follows the item's isCheck flag, the upload action is hidden, and the truck plate is
 * split into a first character and the rest. usePrimaryPlatform picks both the field names read
 * for the start address and goods name and the platform label. A two-String callback is stored and
 * returned through its getter and setter.
 */
package com.my.freight.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.my.freight.R;
import com.my.freight.common.enpty.SelfHashMap;

import kotlin.Unit;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function2;

public class TicketListAdapter extends BaseQuickAdapter<SelfHashMap<String, Object>, BaseViewHolder> {

    /**
     * Defaults to true; rows already bound keep their old fields and label until they are bound
     * again.
     */
    public boolean usePrimaryPlatform = true;

    public TicketListAdapter(@Nullable List<SelfHashMap<String, Object>> list) {
        // TicketDetailWaybillListAdapter passes its list here and so shares this row layout.
        super(R.layout.item_ticket_list, list);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull SelfHashMap<String, Object> item) {
        SelfHashMap<String, Object> Status = item.getMap("Status");
        holder.setText(R.id.tvStatueName, Status.getAllString("statusName"));
        SelfHashMap<String, Object> info = item.getMap("Waybill");
        // Read from the outer item; the plate, addresses and amounts all come from the nested
        // Waybill map.
        Boolean check = item.getBoolean("isCheck");
        if (check) {
            holder.setBackgroundResource(R.id.ivCheck, R.drawable.ic_comment_check);
        } else {
            holder.setBackgroundResource(R.id.ivCheck, R.drawable.ic_comment_uncheck);
        }

        String truckCode = info.getAllString("truckCode");
        holder.setGone(R.id.tvUploadTicket, true);
        boolean b = truckCode.length() > 0;
        // When the code is empty, neither plate view is written, so the views keep the text the
        // holder showed last.
        if (b) {
            String firstCode = truckCode.substring(0, 1);
            holder.setText(R.id.tvFirstCarCode, firstCode);
            String carCode = truckCode.substring(1, truckCode.length());
            holder.setText(R.id.tvCarCode, carCode);
        }


        holder.setText(R.id.tvPlanNumber,
                "运单编号：" + info.getAllString("billCode"));
        holder.setText(R.id.tvEndCity, info.getAllString("unloadAddress"));
        // Only 7 gives the second region label. null or any other value gives the first.
        Integer taxSource = info.getInteger("taxSource");
        holder.setText(R.id.tvTaxAddress, "税源地 | " + ((taxSource == null || taxSource != 7)
                ? "安徽" : "乌海"));
        holder.setText(R.id.tvDriverTax, "¥ " + info.getDoubleDecimalString("shippingInfoAmt"));
        holder.setText(R.id.tvTaxAmount, "开票金额 | ¥ " + info.getDoubleDecimalString("shippingFinalAmt"));
        // 两类平台的运单使用不同的字段名
        if (usePrimaryPlatform) {
            holder.setText(R.id.tvStartCity, info.getAllString("loadAddress"));
            holder.setText(R.id.tvMaterialName, "货物名称 | " +
                    info.getAllString("goodName"));
            holder.setText(R.id.tvOrderType, "远航达");
        } else {
            holder.setText(R.id.tvStartCity, info.getAllString("loadingAddress"));
            holder.setText(R.id.tvMaterialName, "货物名称 | " +
                    info.getAllString("goodsName"));
            holder.setText(R.id.tvOrderType, "顺程捷");
        }
    }

    @Nullable
    public final Function2<String, String, Unit> getCallback() {
        // Casts the wildcard parameter types to String; returns null until setCallback is called.
        return (Function2<String, String, Unit>) callback;
    }

    public final void setCallback(@Nullable Function2<? super String, ? super String, Unit> callback) {
        this.callback = callback;
    }

    @Nullable
    public Function2<? super String, ? super String, Unit> callback;

    /**
     * Takes effect on the next convert; rows already on screen need a notify call to change.
     */
    public final void setUsePrimaryPlatform(boolean use) {
        this.usePrimaryPlatform = use;
    }
}
