/*
 * Read-only version of the payment table: setData clears the three column layouts (payment type,
 * price, cood). It then adds one plain text cell per TabCellsBean to each column, in list order,
 * so row i lines up across the columns. The cells' readOnly and editable flags are ignored here;
 * only the text is shown.
 */
package com.my.freight.common.view.tableview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.my.freight.common.R;

import java.util.List;

/**
 * 支付方式
 */
public class TableCellsView extends RelativeLayout {
    public TableCellsView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public TableCellsView(@NonNull Context context,  @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);
    }
    public LinearLayout paymentTypeLayout;
    public LinearLayout paymentLayout;
    public LinearLayout paymentCoodLayout;
  /**
   * Stored so setData can inflate cells after initView has returned.
   */
  public LayoutInflater inflater;
    public final void initView(Context context, AttributeSet attrs) {
        inflater = LayoutInflater.from(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.view_table_cells, this);
        paymentTypeLayout = (LinearLayout) root.findViewById(R.id.ll_paymenttype_layout);
        paymentLayout = (LinearLayout) root.findViewById(R.id.ll_payment_layout);
        paymentCoodLayout = (LinearLayout) root.findViewById(R.id.ll_paymentcood_layout);
    }


    /**
     * Each call replaces all cells. An empty list leaves the columns empty, and a null list throws
     * when the loop starts. Texts come from getters that turn null into "".
     */
    public void setData(List<TabCellsBean> data){
        paymentTypeLayout.removeAllViews();
        paymentLayout.removeAllViews();
        paymentCoodLayout.removeAllViews();

        for (TabCellsBean datum : data) {
            TextView paymentType =(TextView)inflater.inflate(R.layout.textview_table,null);
            TextView paymentPrice =(TextView)inflater.inflate(R.layout.textview_table,null);
            TextView paymentCood =(TextView)inflater.inflate(R.layout.textview_table,null);
            // Cells are inflated with no parent, so addView gives them default LinearLayout
            // params.
            paymentTypeLayout.addView(paymentType);
            paymentLayout.addView(paymentPrice);
            paymentCoodLayout.addView(paymentCood);
            paymentType.setText(datum.getPaymentType());
            paymentPrice.setText(datum.getPaymentPrice());
            paymentCood.setText(datum.getPaymentCood());
        }

    }



}
