/*
 * Fills each row of an invoice-record list from the row map's nested DriverInvoice map, reusing
 * the row layout of TicketListAdapter. convert decides which views show, turns invoiceStatus into
 * a status label, and fills the route, goods, tax and amount texts. It also splits the truck code
 * across two views. The upload button's click goes through onUploadTicketClick, which passes the
 * invoice code and opeaterUrl to the callback held by the parent adapter; with no callback set,
 * the click does nothing.
 */
package com.my.freight.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.my.freight.R;
import com.my.freight.common.enpty.SelfHashMap;

import kotlin.Unit;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function2;

public final class TicketRecordListAdapter extends TicketListAdapter {

    /**
     * The list may be null; it goes unchanged to the parent adapter.
     */
    public TicketRecordListAdapter(@Nullable List<SelfHashMap<String, Object>> data) {
        super(data);
    }

    public TicketRecordListAdapter() {
        this(null);
    }

    /**
     * 上传发票
     */
    public static final void onUploadTicketClick(TicketRecordListAdapter adapter, final SelfHashMap item, View v) {
        // The callback comes from the parent adapter and receives the invoice code first and the
        // opeaterUrl value second; a null callback makes the click a no-op.
        Function2<String, String, Unit> callback = adapter.getCallback();
        if (callback != null) {
            callback.invoke(item.getAllString("invoiceCode"),item.getAllString("opeaterUrl"));
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull SelfHashMap<String, Object> item) {
        // The shared row layout is narrowed for records: the check box and order type are hidden,
        // and the count and creation time are shown. The upload button starts hidden until the
        // status check below shows it again, so a recycled row never keeps a stale button.
        helper.setGone(R.id.ivCheck, true);
        helper.setGone(R.id.tvOrderType, true);
        helper.setVisible(R.id.tvBillCodeNum, true);
        helper.setVisible(R.id.tvCreateTime, true);
        helper.setGone(R.id.tvUploadTicket, true);
        //发票
        final SelfHashMap DriverInvoice = item.getMap("DriverInvoice");
        TicketRecordListAdapter adapter = this;
        TextView tvUploadTicket = helper.getView(R.id.tvUploadTicket);
        // The listener is set on every bind, so a recycled row always uploads against the invoice
        // it currently shows.
        tvUploadTicket.setOnClickListener(v -> onUploadTicketClick(adapter, DriverInvoice, v));

        Integer invoiceStatus = DriverInvoice.getInteger("invoiceStatus");

        // This label stays for a null or unrecognised status, and the final else branch then shows
        // the upload button.
        String invoiceStatusDesc = "开票中";

        // Status -1 (rejected) and 1 show the upload button again; 2 (awaiting review) and 3
        // (invoiced) leave it hidden.
        if (invoiceStatus!= null && invoiceStatus == -1) {
            invoiceStatusDesc = "发票驳回";
            helper.setGone(R.id.tvUploadTicket, false);
        }else if (invoiceStatus!= null && invoiceStatus == 1) {
            invoiceStatusDesc = "开票中";
            helper.setGone(R.id.tvUploadTicket, false);
        }else if (invoiceStatus!= null && invoiceStatus == 2) {
            invoiceStatusDesc = "待审核";
        }else if (invoiceStatus!= null && invoiceStatus == 3) {
            invoiceStatusDesc = "已开票";
        } else {
            helper.setGone(R.id.tvUploadTicket, false);
        }

        helper.setText(R.id.tvStatueName, invoiceStatusDesc);
        helper.setText(R.id.tvPlanNumber, DriverInvoice.getAllString("invoiceCode"))
                .setText(R.id.tvStartCity, DriverInvoice.getAllString("loadAddress"))
                .setText(R.id.tvEndCity, DriverInvoice.getAllString("unloadAddress"))
                .setText(R.id.tvMaterialName, "货物名称 | " + DriverInvoice.getAllString("goodsName"))
                .setText(R.id.tvTaxAddress, "税源地 | " + ((DriverInvoice.getInteger("taxSource")!= null && DriverInvoice.getInteger("taxSource") == 7) ? "乌海" :  "安徽"))
                .setText(R.id.tvDriverTax, "¥ " + DriverInvoice.getDoubleDecimalString("taxAmount"))
                .setText(R.id.tvTaxAmount, "开票金额 | ¥ " + DriverInvoice.getDoubleDecimalString("invoiceAmount"))
                .setText(R.id.tvBillCodeNum, "运单数量 | " + DriverInvoice.getInteger("billCodeNum"))
                .setText(R.id.tvCreateTime, "申请时间 | " + DriverInvoice.getAllString("invoiceCreateTime"));

        //车牌号
        String truckCode = DriverInvoice.getAllString("truckCode");
        // The first character and the rest go to separate views, e.g. "AB123" gives "A" and
        // "B123"; an empty code clears both views.
        if (!truckCode.isEmpty()) {
            helper.setText(R.id.tvFirstCarCode, truckCode.substring(0, 1));
            helper.setText(R.id.tvCarCode, truckCode.substring(1, truckCode.length()));
        } else {
            helper.setText(R.id.tvFirstCarCode, "");
            helper.setText(R.id.tvCarCode, "");
        }
    }
}
