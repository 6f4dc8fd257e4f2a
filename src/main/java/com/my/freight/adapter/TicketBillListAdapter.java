/*
 * Lists tax payment records, reading the bill code, record code, pay time and amount from the
 * TaxesRecord map nested in each item.
 */
package com.my.freight.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.my.freight.R;
import com.my.freight.common.enpty.SelfHashMap;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class TicketBillListAdapter extends BaseQuickAdapter<SelfHashMap<String, Object>,BaseViewHolder> {
    public TicketBillListAdapter(@NotNull List<SelfHashMap<String, Object>> mListData) {
        super(R.layout.item_ticket_bill_list,mListData);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull SelfHashMap<String,Object> item) {
        // Every field below comes from this nested map, not from the outer item.
        SelfHashMap<String, Object> record = item.getMap("TaxesRecord");
        holder.setText(R.id.tvBillCode,record.getAllString("billCode"));
        holder.setText(R.id.tvPayCode,record.getAllString("recodeCode"));
        holder.setText(R.id.tvTime,record.getAllString("payTime"));
        // The amount is formatted by getDoubleDecimalString and prefixed with a yuan sign and a
        // space.
        holder.setText(R.id.tvTaxAmount,"¥ "+record.getDoubleDecimalString("dealAmount"));
    }
}
