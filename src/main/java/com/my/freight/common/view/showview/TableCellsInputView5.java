/*
 * Shows a list of TabCellsInputBean5 entries as a five-line table and writes edits back into that
 * list. setData stores the caller's list without copying and calls renderRows. renderRows empties
 * the five line layouts, then appends each entry's k-th cell to the k-th layout, in list order. A
 * highlighted cell becomes a framed TextView, an editable one becomes an EditText whose watcher
 * updates the matching bean, and any other cell becomes a plain TextView. Edits change the beans
 * but do not trigger a re-render.
 */
package com.my.freight.common.view.showview;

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

public class TableCellsInputView5 extends RelativeLayout {
    /**
     * Kept for renderRows, which inflates every cell with it.
     */
    public LayoutInflater inflater;
    public LinearLayout line1Layout;
    public LinearLayout line2Layout;
    public LinearLayout line3Layout;
    public LinearLayout line4Layout;
    public LinearLayout line5Layout;

    /**
     * The caller's list, shared by reference. Edit watchers write into these beans, so the caller
     * sees typed text without any callback. Null until setData is called.
     */
    public List<TabCellsInputBean5> beans;

    public TableCellsInputView5(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public TableCellsInputView5(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    /**
     * Inflating with this as parent attaches the layout and returns this view. The local named
     * inflater is therefore the row itself, not the field, and the lookups search the inflated
     * children.
     */
    public final void initView(Context context, AttributeSet attrs) {
        inflater = LayoutInflater.from(context);
        View inflater = LayoutInflater.from(context).inflate(R.layout.view_input_table_cells5,this);
        line1Layout = inflater.findViewById(R.id.ll_line1_layout);
        line2Layout = inflater.findViewById(R.id.ll_line2_layout);
        line3Layout = inflater.findViewById(R.id.ll_line3_layout);
        line4Layout = inflater.findViewById(R.id.ll_line4_layout);
        line5Layout = inflater.findViewById(R.id.ll_line5_layout);
    }

    /**
     * 绘制列表（用于每次刷新）
     */
    public void renderRows(){
        line1Layout.removeAllViews();
        line2Layout.removeAllViews();
        line3Layout.removeAllViews();
        line4Layout.removeAllViews();
        line5Layout.removeAllViews();

        // Index i is the entry's position in beans and becomes its position inside each of the
        // five layouts. With three entries, each layout ends up with three cells, at indices 0, 1
        // and 2.
        for(int i=0;i<beans.size();i++){
            TabCellsInputBean5 rowData = beans.get(i);

            // Inflated with a null parent, so the root's layout_ attributes are not applied and
            // addView gives the cell default layout parameters.
            View textview1 = inflater.inflate(R.layout.textview_table, null);
            TextView cell1_1 = (TextView) textview1;
            // Highlight takes precedence over editable: a cell with both flags set is shown as a
            // read-only framed TextView.
            if(rowData.getLine1().highlighted){
                cell1_1.setBackgroundResource(R.drawable.table_kuang_blue);
                line1Layout.addView(textview1);
                cell1_1.setText(rowData.getLine1Message());
            }else{
                if(rowData.getLine1().editable){
                    // The EditText is found inside the edittext_table layout, and the whole
                    // inflated view, not the EditText alone, is added to the line.
                    View editview = inflater.inflate(R.layout.edittext_table, null);
                    EditText cell1_2 = editview.findViewById(R.id.et_edittext_table);
                    // Text is set before the watcher is added, so the initial fill neither writes
                    // back nor changes the icon; the starting icon is whatever the layout defines.
                    cell1_2.setText(rowData.getLine1Message());
                    // The loop variable i changes on every pass and cannot be captured by the
                    // anonymous watcher, so the entry index travels on the tag and is read back
                    // when text changes.
                    cell1_2.setTag(i);
                    cell1_2.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }
                        @Override
                        public void afterTextChanged(Editable s) {
                            // Empty text shows the pen icon on the left as an edit cue, and any
                            // text removes it. Example: deleting the last character of "5" brings
                            // the icon back.
                            if (s.toString().length()>0){
                                cell1_2.setCompoundDrawables(null, null, null, null);
                            }else {
                                // setCompoundDrawables draws only drawables that have bounds set,
                                // and loadDrawable supplies them.
                                cell1_2.setCompoundDrawables(loadDrawable(getContext(), R.mipmap.pen_icon), null, null, null);
                            }
                            beans.get((Integer) cell1_2.getTag()).getLine1().setMessage(s.toString());
                        }
                    });
                    line1Layout.addView(editview);
                }else{
                    line1Layout.addView(textview1);
                    cell1_1.setText(rowData.getLine1Message());
                }
            }

            // The second to fifth table lines repeat the first line's logic, each reading its own
            // cell and adding to its own layout.
            View textview2 = inflater.inflate(R.layout.textview_table, null);
            TextView cell2_1 = (TextView) textview2;
            if(rowData.getLine2().highlighted){
                cell2_1.setBackgroundResource(R.drawable.table_kuang_blue);
                line2Layout.addView(textview2);
                cell2_1.setText(rowData.getLine2Message());
            }else{
                if(rowData.getLine2().editable){
                    View editview = inflater.inflate(R.layout.edittext_table, null);
                    EditText cell2_2 = editview.findViewById(R.id.et_edittext_table);
                    cell2_2.setText(rowData.getLine2Message());
                    cell2_2.setTag(i);
                    cell2_2.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }
                        @Override
                        public void afterTextChanged(Editable s) {
                            if (s.toString().length()>0){
                                cell2_2.setCompoundDrawables(null, null, null, null);
                            }else {
                                cell2_2.setCompoundDrawables(loadDrawable(getContext(), R.mipmap.pen_icon), null, null, null);
                            }
                            // Same write-back as the first line, aimed at getLine2 of the tagged
                            // bean.
                            beans.get((Integer) cell2_2.getTag()).getLine2().setMessage(s.toString());
                        }
                    });
                    line2Layout.addView(editview);
                }else{
                    line2Layout.addView(textview2);
                    cell2_1.setText(rowData.getLine2Message());
                }
            }

            View textview3 = inflater.inflate(R.layout.textview_table, null);
            TextView cell3_1 = (TextView) textview3;
            if(rowData.getLine3().highlighted){
                cell3_1.setBackgroundResource(R.drawable.table_kuang_blue);
                line3Layout.addView(textview3);
                cell3_1.setText(rowData.getLine3Message());
            }else{
                if(rowData.getLine3().editable){
                    View editview = inflater.inflate(R.layout.edittext_table, null);
                    EditText cell3_2 = editview.findViewById(R.id.et_edittext_table);
                    cell3_2.setText(rowData.getLine3Message());
                    cell3_2.setTag(i);
                    cell3_2.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }
                        @Override
                        public void afterTextChanged(Editable s) {
                            if (s.toString().length()>0){
                                cell3_2.setCompoundDrawables(null, null, null, null);
                            }else {
                                cell3_2.setCompoundDrawables(loadDrawable(getContext(), R.mipmap.pen_icon), null, null, null);
                            }
                            // Same write-back, aimed at getLine3 of the tagged bean.
                            beans.get((Integer) cell3_2.getTag()).getLine3().setMessage(s.toString());
                        }
                    });
                    line3Layout.addView(editview);
                }else{
                    line3Layout.addView(textview3);
                    cell3_1.setText(rowData.getLine3Message());
                }
            }

            View textview4 = inflater.inflate(R.layout.textview_table, null);
            TextView cell4_1 = (TextView) textview4;
            if(rowData.getLine4().highlighted){
                cell4_1.setBackgroundResource(R.drawable.table_kuang_blue);
                line4Layout.addView(textview4);
                cell4_1.setText(rowData.getLine4Message());
            }else{
                if(rowData.getLine4().editable){
                    View editview = inflater.inflate(R.layout.edittext_table, null);
                    EditText cell4_2 = editview.findViewById(R.id.et_edittext_table);
                    cell4_2.setText(rowData.getLine4Message());
                    cell4_2.setTag(i);
                    cell4_2.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }
                        @Override
                        public void afterTextChanged(Editable s) {
                            if (s.toString().length()>0){
                                cell4_2.setCompoundDrawables(null, null, null, null);
                            }else {
                                cell4_2.setCompoundDrawables(loadDrawable(getContext(), R.mipmap.pen_icon), null, null, null);
                            }
                            // Same write-back, aimed at getLine4 of the tagged bean.
                            beans.get((Integer) cell4_2.getTag()).getLine4().setMessage(s.toString());
                        }
                    });
                    line4Layout.addView(editview);
                }else{
                    line4Layout.addView(textview4);
                    cell4_1.setText(rowData.getLine4Message());
                }
            }

            View textview5 = inflater.inflate(R.layout.textview_table, null);
            TextView cell5_1 = (TextView) textview5;
            if(rowData.getLine5().highlighted){
                cell5_1.setBackgroundResource(R.drawable.table_kuang_blue);
                line5Layout.addView(textview5);
                cell5_1.setText(rowData.getLine5Message());
            }else{
                if(rowData.getLine5().editable){
                    View editview = inflater.inflate(R.layout.edittext_table, null);
                    EditText cell5_2 = editview.findViewById(R.id.et_edittext_table);
                    cell5_2.setText(rowData.getLine5Message());
                    cell5_2.setTag(i);
                    cell5_2.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }
                        @Override
                        public void afterTextChanged(Editable s) {
                            if (s.toString().length()>0){
                                cell5_2.setCompoundDrawables(null, null, null, null);
                            }else {
                                cell5_2.setCompoundDrawables(loadDrawable(getContext(), R.mipmap.pen_icon), null, null, null);
                            }
                            // Same write-back, aimed at getLine5 of the tagged bean.
                            beans.get((Integer) cell5_2.getTag()).getLine5().setMessage(s.toString());
                        }
                    });
                    line5Layout.addView(editview);
                }else{
                    line5Layout.addView(textview5);
                    cell5_1.setText(rowData.getLine5Message());
                }
            }
        }

    }

    /**
     * Replaces the shown data and redraws at once. Passing the list again after outside changes to
     * its beans refreshes the table.
     */
    public void setData(List<TabCellsInputBean5> beans){
        this.beans = beans;
        renderRows();
    }

    /**
     * Sets the bounds to the drawable's minimum width and height, because setCompoundDrawables
     * uses the bounds already on the drawable.
     */
    public static Drawable loadDrawable(Context c, int id) {
        Drawable d = c.getResources().getDrawable(id);
        d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
        return d;
    }
}
