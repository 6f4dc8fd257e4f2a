/*
 * Shows MergerCellsBean rows as three columns (goods name, price type, send-car count) beside a
 * fourth price column that holds a single cell. setData rebuilds only the three row columns, and
 * setPrice replaces only the price cell. The two calls are therefore independent and may come in
 * any order, and setData does not clear an existing price. Both inflate cells from the
 * textview_table layout with no parent.
 */
package com.my.freight.common.view.tableview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.my.freight.common.R;

import java.util.List;

/**
 * 列表合并单元格
 */
public class TableMergerCellsView extends RelativeLayout {
    public TableMergerCellsView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public TableMergerCellsView(@NonNull Context context,  @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);
    }
    public LinearLayout goodsNameLayout;
    public LinearLayout priceTypeLayout;
    public LinearLayout priceLayout;
    public LinearLayout sendCarNumLayout;
      public LayoutInflater inflater;
    public final void initView(Context context, AttributeSet attrs) {
        inflater = LayoutInflater.from(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.view_table_mergercells, this);
        goodsNameLayout = (LinearLayout) root.findViewById(R.id.ll_goodsname_layout);
        priceTypeLayout = (LinearLayout) root.findViewById(R.id.ll_pricetype_layout);
        priceLayout = (LinearLayout) root.findViewById(R.id.ll_price_layout);
        sendCarNumLayout = (LinearLayout) root.findViewById(R.id.ll_sendcarnum_layout);
    }


    /**
     * Clears and refills the three row columns in list order, so row i sits at index i in each of
     * them; priceLayout is left as it is. An empty list empties those columns.
     */
    public void setData(List<MergerCellsBean> data){
        goodsNameLayout.removeAllViews();
        priceTypeLayout.removeAllViews();
        sendCarNumLayout.removeAllViews();

        for (MergerCellsBean datum : data) {
            // The third view holds the send-car count and goes into sendCarNumLayout, despite its
            // variable name.
            TextView goodsname =(TextView)inflater.inflate(R.layout.textview_table,null);
            TextView pricetype =(TextView)inflater.inflate(R.layout.textview_table,null);
            TextView paymentcood =(TextView)inflater.inflate(R.layout.textview_table,null);
            goodsNameLayout.addView(goodsname);
            priceTypeLayout.addView(pricetype);
            sendCarNumLayout.addView(paymentcood);
            goodsname.setText(datum.getGoodsName());
            pricetype.setText(datum.getPriceType());
            paymentcood.setText(datum.getSendCarNum());
        }

    }

    /**
     * Removes the previous price cell before adding the new one, so repeated calls leave exactly
     * one price cell.
     */
    public void  setPrice(String text){
        priceLayout.removeAllViews();
        TextView paymentPrice =(TextView)inflater.inflate(R.layout.textview_table,null);
        // MATCH_PARENT in both directions makes the single cell fill the price column instead of
        // wrapping its text.
        paymentPrice.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        priceLayout.addView(paymentPrice);
        paymentPrice.setText(text);

    }




}
