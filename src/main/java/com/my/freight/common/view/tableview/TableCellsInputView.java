/*
 * Renders TabCellsBean rows as three vertical columns (payment type, price, cood), with one cell
 * per row in each column. refreshTable rebuilds every column from the data field. For each cell,
 * readOnly gives a grey-bordered text view, editable gives an EditText whose edits are written
 * straight back into that row's PaymentCell, and any other cell is a plain text view. Edits go
 * into the same bean objects the caller passed, so the caller reads the entered values from its
 * own list. Calling setData or refreshTable again discards all cell views and recreates them from
 * the current bean values.
 */
package com.my.freight.common.view.tableview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.my.freight.common.R;

import java.util.List;

/**
 * 支付方式，可输入
 */
public class TableCellsInputView extends RelativeLayout {
    public LinearLayout paymentTypeLayout;
    public LinearLayout paymentLayout;
    public LinearLayout paymentCoodLayout;
    /**
     * Kept so refreshTable can inflate cells after initView returns.
     */
    public LayoutInflater inflater;

    public TableCellsInputView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public TableCellsInputView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public final void initView(Context context, AttributeSet attrs) {
        inflater = LayoutInflater.from(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.view_input_table_cells, this);
        paymentTypeLayout = (LinearLayout) root.findViewById(R.id.ll_paymenttype_layout);
        paymentLayout = (LinearLayout) root.findViewById(R.id.ll_payment_layout);
        paymentCoodLayout = (LinearLayout) root.findViewById(R.id.ll_paymentcood_layout);
    }

    /**
     * Holds the caller's list itself, since setData assigns it directly; it must be set before
     * refreshTable runs.
     */
    public List<TabCellsBean> data;

    public void setData(List<TabCellsBean> data) {

        this.data = data;
        // Every call rebuilds all cells, so the views always match the list passed in.
        refreshTable();

    }

    public void refreshTable() {
        // Clearing all three columns first keeps row i at child index i in each one, so the
        // columns stay aligned.
        paymentTypeLayout.removeAllViews();
        paymentLayout.removeAllViews();
        paymentCoodLayout.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            TabCellsBean datum = data.get(i);
            // Inflated with no parent, so the layout's root params are dropped and addView gives
            // the cell default LinearLayout params.
            TextView paymentType = (TextView) inflater.inflate(R.layout.textview_table, null);
            // readOnly is tested before editable, so it wins when both are set.
            if (datum.getPaymentType1().readOnly) {
                paymentType.setBackgroundResource(R.drawable.table_kuang_hui);
                paymentTypeLayout.addView(paymentType);
                paymentType.setText(datum.getPaymentType());
            } else if (datum.getPaymentType1().editable) {
                View view = inflater.inflate(R.layout.edittext_table, null);
                EditText editText = (EditText) view.findViewById(R.id.et_edittext_table);
                // The text is set before the watcher is attached, so the initial value is neither
                // written back nor changes the pen icon.
                editText.setText(datum.getPaymentType());
                // The row index is stored as the tag and read back in afterTextChanged to find
                // which bean to update.
                editText.setTag(i);
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Non-empty text removes the compound drawable. Emptying the field puts
                        // the pen icon on its left, but only after the user has edited it.
                        if (s.toString().length() > 0) {
                            editText.setCompoundDrawables(null, null, null, null);
                        } else {
                            editText.setCompoundDrawables(loadDrawableWithBounds(getContext(), R.mipmap.pen_icon), null, null, null);
                        }


                        // Each change updates the bean's text at once, so the list always holds
                        // the latest typed value.
                        TabCellsBean item = data.get((Integer) editText.getTag());
                        item.getPaymentType1().setText(s.toString());

                    }
                });
                paymentTypeLayout.addView(view);
            } else {
                paymentTypeLayout.addView(paymentType);
                paymentType.setText(datum.getPaymentType());
            }

            // The price column follows the same three cases, and its edits go into the price cell.
            TextView paymentPrice = (TextView) inflater.inflate(R.layout.textview_table, null);
            if (datum.getPaymentPrice1().readOnly) {
                paymentPrice.setBackgroundResource(R.drawable.table_kuang_hui);
                paymentLayout.addView(paymentPrice);
                paymentPrice.setText(datum.getPaymentPrice());
            }else if (datum.getPaymentPrice1().editable) {
                View view = inflater.inflate(R.layout.edittext_table, null);
                EditText editText = (EditText) view.findViewById(R.id.et_edittext_table);
                editText.setText(datum.getPaymentPrice());
                editText.setTag(i);
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s.toString().length() > 0) {
                            editText.setCompoundDrawables(null, null, null, null);
                        } else {
                            editText.setCompoundDrawables(loadDrawableWithBounds(getContext(), R.mipmap.pen_icon), null, null, null);
                        }


                        TabCellsBean item = data.get((Integer) editText.getTag());
                        item.getPaymentPrice1().setText(s.toString());

                    }
                });
                paymentLayout.addView(view);
            }
            else {
                paymentLayout.addView(paymentPrice);
                paymentPrice.setText(datum.getPaymentPrice());
            }


            // The cood column follows the same three cases, and its edits go into the cood cell.
            TextView paymentCood = (TextView) inflater.inflate(R.layout.textview_table, null);

            if (datum.getPaymentCood1().readOnly) {
                paymentCood.setBackgroundResource(R.drawable.table_kuang_hui);
                paymentCoodLayout.addView(paymentCood);
                paymentCood.setText(datum.getPaymentCood());
            }else if (datum.getPaymentCood1().editable) {
                View view = inflater.inflate(R.layout.edittext_table, null);
                EditText editText = (EditText) view.findViewById(R.id.et_edittext_table);
                editText.setText(datum.getPaymentCood());
                editText.setTag(i);
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s.toString().length() > 0) {
                            editText.setCompoundDrawables(null, null, null, null);
                        } else {
                            editText.setCompoundDrawables(loadDrawableWithBounds(getContext(), R.mipmap.pen_icon), null, null, null);
                        }


                        TabCellsBean item = data.get((Integer) editText.getTag());
                        item.getPaymentCood1().setText(s.toString());

                    }
                });
                paymentCoodLayout.addView(view);
            }
            else {
                paymentCoodLayout.addView(paymentCood);
                paymentCood.setText(datum.getPaymentCood());
            }




        }

    }

    /**
     * setCompoundDrawables uses the drawable's bounds, so they are set here to its minimum width
     * and height before the drawable is returned.
     */
    public static Drawable loadDrawableWithBounds(Context mContext, int id) {
        Drawable drawable = mContext.getResources().getDrawable(id);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        return drawable;
    }
}
