/*
 * Shows shop goods from maps, each row with the name, the discount price per unit and the original
 * price per unit. The original-price view is struck through on every bind.
 */
package com.my.freight.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.my.freight.R;
import com.my.freight.common.enpty.SelfHashMap;

import org.jetbrains.annotations.NotNull;

public final class StationDetailShopAdapter extends BaseQuickAdapter<SelfHashMap<String, Object>,BaseViewHolder> {

    public StationDetailShopAdapter() {
        // Starts without data; items are supplied later through the base adapter.
        super(R.layout.item_station_shop,null);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull SelfHashMap<String, Object> item) {
        holder.setText(R.id.tvShopName, item.getAllString("goodsName"));
        holder.setText(R.id.tvUnit, "¥"+item.getDoubleDecimalString("goodsDiscountPrice")+"/"+item.getAllString("goodsUnit"));
        holder.setText(R.id.tvOrigin, "¥"+item.getDoubleDecimalString("goodsPrice")+"/"+item.getAllString("goodsUnit"));
        TextView textView = (TextView)holder.getView(R.id.tvOrigin);
        // The strike-through is set on every bind, so any recycled holder also has it on tvOrigin.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
