/*
 * A labelled row whose value is picked from a SearchListDialog shown over the current Activity.
 * init inflates the title and value views, applies the XML attributes and builds the dialog. A tap
 * on the value view opens the dialog, and a pick writes the chosen name and tag into valueView and
 * notifies itemClickListener. setListBottomData supplies the items, keeps a copy in checkBeans for
 * the dialog's search filter and preselects checked entries. aheadKey is a separate integer that
 * setAheadKey stores and reports to aheadKeyListener.
 */
package com.my.freight.common.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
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
import com.my.freight.common.view.bottomlistdialog.SearchListDialog;
import com.my.freight.common.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择输入控件，仅限于选择范围是在当前界面的底部弹出框
 */
public class SelectionEditViewLocal extends RelativeLayout implements View.OnClickListener {
    public AlignedTextView titleView;
    public TextView valueView;
    public SearchListDialog bottomListDialog;
    public OnItemClickListener itemClickListener;
    /**
     * Starts at -1 and changes only through setAheadKey. Within this class, getAheadKey is the
     * only reader.
     */
    public int aheadKey = -1;
    /**
     * The full, unfiltered item list. onSearch filters from it and restores it when the search key
     * is empty.
     */
    public List<CheckBean> checkBeans;
    public OnAheadKeyListener aheadKeyListener;
    /**
     * Set by setIsSelect. While false, onClick opens no dialog.
     */
    public boolean selectable = true;


    /**
     * Builds no child views, so the fields stay null unless init is called.
     */
    public SelectionEditViewLocal(@NonNull Context context) {
        super(context);
    }

    public SelectionEditViewLocal(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        itemClickListener = onItemClickListener;
    }

    public void setOnSetKeyListener(OnAheadKeyListener aheadKeyListener) {
        this.aheadKeyListener = aheadKeyListener;
    }

    /**
     * Must run once, right after construction, before any other method touches titleView,
     * valueView or checkBeans.
     */
    public final void init(Context context, AttributeSet attrs) {
        checkBeans = new ArrayList<>();
        View view = LayoutInflater.from(context).inflate(R.layout.view_table_carcood, this);
        titleView = view.findViewById(R.id.tv_title_table);
        valueView = view.findViewById(R.id.tv_value_table);
        valueView.setOnClickListener(this);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SelectionView);
        String title = ta.getString(R.styleable.SelectionView_selection_title);
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            valueView.setHint("请选择" + title);
        }
        // -1 means the attribute is absent. Otherwise the integer goes to setTextSize, which reads
        // it as sp, and both views get the same size.
        int size = ta.getInteger(R.styleable.SelectionView_selection_text_size, -1);
        if (size != -1) {
            titleView.setTextSize(size);
            valueView.setTextSize(size);
        }
        titleView.setAlignedlenth(4);
        boolean starKey = ta.getBoolean(R.styleable.SelectionView_selection_show_star, false);
        if (starKey) {
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size before the star goes to the right of the title.
            Drawable starDrawable = getResources().getDrawable(R.mipmap.star_key_icon);
            starDrawable.setBounds(0, 0, starDrawable.getMinimumWidth(), starDrawable.getMinimumHeight());
            titleView.setCompoundDrawables(null, null, starDrawable, null);
        }

        // Defaults to true, so a view without the attribute is selectable and has no background.
        setIsSelect(ta.getBoolean(R.styleable.SelectionView_selection_isSelect, true));

        // Every attribute, including isSelect, is read before this point. The TypedArray must not
        // be used after recycle.
        ta.recycle();
        // The dialog is built only when an Activity is found behind the context. Otherwise
        // bottomListDialog stays null, and onClick and setListBottomData skip it.
        Activity activity = ViewUtil.findActivity(context);
        if (activity != null) {
            bottomListDialog = new SearchListDialog(activity)
                    .setCanceledOnTouchOutside(false)
                    .setTitle("选择" + title)
                    .setListener(new SearchListDialog.SearchDialogListener() {
                        @Override
                        public void onSelected(String name, Object tag) {
                            valueView.setText(name);
                            valueView.setTag(tag);
                            if (itemClickListener != null) {
                                itemClickListener.onItemClick(SelectionEditViewLocal.this, tag);
                            }
                        }

                        @Override
                        public void onSearch(String key, boolean showKeyBoard) {
                            // A non-empty key first clears every item's check flag, then shows the
                            // items whose name contains the key as a case-sensitive substring. For
                            // names AB, BC and CD, key B shows AB and BC. An empty key puts the
                            // whole checkBeans list back.
                            if (!key.isEmpty()) {
                                for (CheckBean checkBean : checkBeans) {
                                    checkBean.setCheck(false);
                                }
                                List<CheckBean> temps = new ArrayList<>();

                                for (CheckBean checkBean : checkBeans) {
                                    if (checkBean.getName().contains(key)) {
                                        temps.add(checkBean);
                                    }
                                }
                                bottomListDialog.setItems(temps);
                            } else {
                                bottomListDialog.setItems(checkBeans);
                            }
                        }

                    });
        }
    }

    public int getAheadKey() {
        return aheadKey;
    }

    public TextView getTitlevalueView() {
        return valueView;
    }

    @Override
    public void onClick(View view) {
        // Disabled rows, and rows whose dialog was never built, ignore the tap.
        if (!selectable || bottomListDialog == null) {
            return;
        }
        bottomListDialog.show();
        bottomListDialog.clearSearch();
    }


    /**
     * A null key is ignored. Any other key is stored and reported to aheadKeyListener, even when
     * it equals the current value.
     */
    public void setAheadKey(Integer key) {
        if (key != null) {
            aheadKey = key;
            if (aheadKeyListener != null) {
                aheadKeyListener.onAheadKeyChanged(key);
            }
        }

    }

    public void setIsSelect(boolean isSelect) {
        if (isSelect) {
            selectable = true;
            setBackground(null);
        } else {
            selectable = false;
            setBackgroundResource(R.drawable.no_input_bg);
        }
    }

    /**
     * Clears the shown value first, so a list with no checked item leaves the row empty. Each
     * checked item overwrites the value and fires itemClickListener. With two checked items the
     * listener fires twice and the second one stays shown.
     */
    public void setListBottomData(List<CheckBean> list) {
        valueView.setText("");
        valueView.setTag(null);
        if (list.size() > 0) {
            for (CheckBean checkBean : list) {
                if (checkBean.isCheck()) {
                    valueView.setText(checkBean.getName());
                    valueView.setTag(checkBean.getTag());
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(this, valueView.getTag());
                    }
                }
            }
            // checkBeans is replaced only for a non-empty list. An empty list still reaches the
            // dialog but leaves the earlier copy for onSearch.
            checkBeans.clear();
            checkBeans.addAll(list);
        }
        if (bottomListDialog != null) {
            bottomListDialog.setItems(list);
        }
    }


    /**
     * Receives this view and the tag of the chosen item, either from a dialog pick or from a
     * checked item in setListBottomData.
     */
    public interface OnItemClickListener {
        void onItemClick(SelectionEditViewLocal view, Object key);
    }


    /**
     * Called with each non-null key passed to setAheadKey.
     */
    public interface OnAheadKeyListener {
        void onAheadKeyChanged(Integer aheadKey);
    }
}
