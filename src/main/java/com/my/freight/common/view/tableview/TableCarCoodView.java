/*
 * A title/value row for choosing a vehicle type and length from a bottom list dialog. initView
 * inflates the same layout as SelectionView and reads the title and initial value from the
 * TableRowView styleable. Only for an Activity context, it also sets the title to a quarter of the
 * screen width and builds the dialog. Picking an item stores its name as text and its tag on the
 * value view, then notifies the ItemClickListener. setListBottomData loads the dialog and shows
 * the first item by default.
 */
package com.my.freight.common.view.tableview;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.my.freight.common.R;
import com.my.freight.common.view.bottomlistdialog.CheckBean;
import com.my.freight.common.view.bottomlistdialog.ListDialog;

import java.util.List;

/**
 * 车型车长选择
 */
public class TableCarCoodView extends RelativeLayout implements View.OnClickListener {
    public TableCarCoodView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public TableCarCoodView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);
    }

    public TextView titleView;
    public TextView anchorView;
    public TextView valueView;

    public ListDialog bottomDialog;

    public final void initView(Context context, AttributeSet attrs) {
        anchorView = new TextView(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.view_table_carcood, this);
        titleView = root.findViewById(R.id.tv_title_table);
        valueView = root.findViewById(R.id.tv_value_table);
        valueView.setOnClickListener(this);
        // With attrs null, getString returns null and the empty checks below leave the layout's
        // defaults in place.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TableRowView);
        String title = typedArray.getString(R.styleable.TableRowView_table_title);
        if (!TextUtils.isEmpty(title)){
           titleView.setText(title);
        }
        String value = typedArray.getString(R.styleable.TableRowView_table_value);
        if (!TextUtils.isEmpty(value)){
            valueView.setText(value);
        }
        typedArray.recycle();

        if (context instanceof Activity) {

            // The title is given a quarter of the display width using integer division; for
            // example 1080 px gives 270 px.
            int width = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth() ;
            titleView.setWidth(width / 4);
            // itemClickListener is read only when an item is picked, so it may be set after
            // construction.
            bottomDialog = new ListDialog(context).setCanceledOnTouchOutside(false).setTitle("选择" + title)
                    .setListener(new ListDialog.SelectListener() {
                        @Override
                        public void onSelected(String name, Object value) {
                            valueView.setText(name);
                            valueView.setTag(value);
                           if (itemClickListener !=null){
                               itemClickListener.onItemClick(TableCarCoodView.this,value);
                           }


                        }
                    });
        }
    }

    public TextView getTitlevalueView() {
        return valueView;
    }

    public ItemClickListener itemClickListener;


    @Override
    public void onClick(View v) {
        // There is no selectable check, so every tap on the value opens the dialog when it exists.
        if (bottomDialog != null) {
            bottomDialog.showWithSelectedView(anchorView);
        }
    }

    public interface ItemClickListener {
        void onItemClick(TableCarCoodView tableRowView, Object item);
    }


    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 本地数据
     *
     */
    public void setListBottomData(List<CheckBean> dataList) {
        // dataList must not be null. The dialog receives the whole list, and its first element
        // becomes the shown value whatever its checked flag is, without firing itemClickListener.
        // An empty list leaves the previous value.
        if (bottomDialog != null) {
            bottomDialog.setItems(dataList);
        }
        if (dataList.size() > 0){
            CheckBean checkBean = dataList.get(0);
            valueView.setText(checkBean.getName());
            valueView.setTag(checkBean.getTag());
        }

    }

}
