/*
 * Shows the waybills of a ticket detail in the same row layout as TicketListAdapter. It reads
 * every field directly from the item, not from nested Status and Waybill maps. Each bind hides the
 * check icon and the upload action. The platform label comes from a flag fixed at construction.
 */
package com.my.freight.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.my.freight.R;
import com.my.freight.common.enpty.SelfHashMap;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TicketDetailWaybillListAdapter extends TicketListAdapter  {
    /**
     * Fixed at construction. This convert reads it instead of the parent's usePrimaryPlatform, so
     * setUsePrimaryPlatform does not affect this adapter's rows.
     */
    public final boolean primaryPlatform;

    public TicketDetailWaybillListAdapter(@Nullable List<SelfHashMap<String, Object>> mListData, boolean primaryPlatform) {
        super(mListData);
        this.primaryPlatform = primaryPlatform;
    }
    public TicketDetailWaybillListAdapter(){
        // Starts with no list and the secondary-platform label.
        this(null,false);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull SelfHashMap<String,Object> item) {
        // Both views are hidden on every bind, so this list never shows a check or upload control.
        holder.setGone(R.id.ivCheck,true);
        holder.setGone(R.id.tvUploadTicket,true);
        holder.setText(R.id.tvOrderType,primaryPlatform?"远航达":"顺程捷");
        holder.setText(R.id.tvStatueName,item.getAllString("creatorName"));
        holder.setText(R.id.tvPlanNumber,"运单号:" + item.getAllString("billCode"));
        holder.setText(R.id.tvStartCity, item.getAllString("loadAddress"));
        holder.setText(R.id.tvEndCity, item.getAllString("unloadAddress"));
        holder.setText(R.id.tvMaterialName, "货物名称 | " +
                item.getAllString("goodName"));

        Integer taxSource = item.getInteger("taxSource");
        // Only a taxSource of exactly 7 gives the second region label. A null value, or any other
        // number such as 3, gives the first.
        holder.setText(R.id.tvTaxAddress,"税源地 | " + ((taxSource==null || taxSource!=7)?"安徽":"乌海"));
        holder.setText(R.id.tvDriverTax,"¥ "+item.getDoubleDecimalString("shippingInfoAmt"));
        holder.setText(R.id.tvTaxAmount,"开票金额 | ¥ "+item.getDoubleDecimalString("shippingFinalAmt"));

        // Same plate split as the other lists. An empty code clears both views.
        String truckCode = item.getAllString("truckCode");
        if (truckCode.length() > 0) {
            String firstCode = truckCode.substring(0, 1);
            holder.setText(R.id.tvFirstCarCode, firstCode);
            String carCode = truckCode.substring(1, truckCode.length());
            holder.setText(R.id.tvCarCode, carCode);
        } else {
            holder.setText(R.id.tvFirstCarCode, "");
            holder.setText(R.id.tvCarCode, "");
        }
    }
}
