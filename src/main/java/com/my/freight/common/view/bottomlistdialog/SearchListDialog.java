/*
 * Shows a bottom-anchored single-choice list dialog with a search field, where the caller supplies
 * and refreshes the rows itself in response to search callbacks. Typing reports each change as a
 * live search while the dialog is showing, and the keyboard search action reports an enter search.
 * Results reach the screen through setItems, which replaces the contents of the shared list the
 * adapter reads. A row click clears every check mark, reports the row's name and tag, checks that
 * row and dismisses the dialog.
 */
package com.my.freight.common.view.bottomlistdialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.my.freight.common.R;
import com.my.freight.common.util.DpUtil;
import com.my.freight.common.util.RecycleViewDivider;
import com.my.freight.common.util.ViewUtil;
import com.my.freight.common.view.SearchLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchListDialog {

    public Dialog dialog;
    public View contentView;
    public RecyclerView recyclerView;
    public List<CheckBean> items;
    public ListDialogAdapter adapter;
    public TextView titleView;
    public SearchDialogListener listener;
    public SearchLayout searchLayout;

    public SearchListDialog(Context context) {
        dialog = new Dialog(context, R.style.BottomDialog);
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_search_list, null);
        recyclerView = contentView.findViewById(R.id.bottom_list_id);
        searchLayout = contentView.findViewById(R.id.search_layout);
        titleView = contentView.findViewById(R.id.tv_title_bottomlist);
        dialog.setContentView(contentView);
        // The content spans the full screen width and half the screen height; with a 1080 by 2340
        // pixel display that is 1080 by 1170.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = context.getResources().getDisplayMetrics().heightPixels / 2;
        contentView.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        items = new ArrayList<>();

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.VERTICAL, DpUtil.dp2px(context, 1), context.getResources().getColor(R.color.common_color_bg)));
        adapter = new ListDialogAdapter(items,context);
        recyclerView.setAdapter(adapter);

        adapter.setListener(new ListDialogAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CheckBean bean, int position) {
                // Without a listener, the click leaves the check marks alone and only dismisses
                // the dialog.
                if (listener != null) {
                    for (CheckBean checkBean : items) {
                        checkBean.setCheck(false);
                    }
                    listener.onSelected(bean.getName(), bean.getTag());
                    bean.setCheck(true);
                    adapter.notifyDataSetChanged();
                }
                dismiss();
            }
        });

        // The keyboard search action sends the current text with isEnter true, whether or not the
        // text has changed.
        searchLayout.setOnKeyBoardClickListener(new SearchLayout.SearchListener() {
            @Override
            public void onSearch() {
                if (listener != null) {
                    listener.onSearch(ViewUtil.getViewString(searchLayout.getEtSearch()), true);
                }
            }
        });
        searchLayout.getEtSearch().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null){
                    // Live searches are sent only while the dialog is showing, so text changes
                    // made while it is hidden, such as clearSearch before show, reach no listener.
                    if (dialog.isShowing()){
                        listener.onSearch(ViewUtil.getViewString(searchLayout.getEtSearch()), false);
                    }
                }
            }
        });
    }


    public SearchListDialog clearSearch(){
        // Setting empty text fires the text watcher; when the dialog is showing, this sends
        // onSearch with empty text and isEnter false.
        searchLayout.getEtSearch().setText("");
        return this;
    }

    public SearchListDialog dismiss() {
        dialog.dismiss();
        return this;
    }

    /**
     * Returns the list the adapter reads, not a copy; changes to it appear only after
     * adapter.notifyDataSetChanged.
     */
    public List<CheckBean> getItems() {
        return items;
    }

    public SearchListDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public SearchListDialog setItems(List<CheckBean> items) {
        // Unlike the plain list dialog, a null list clears all rows here; either way the list is
        // edited in place so the adapter keeps seeing it.
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
        } else {
            this.items.clear();
        }

        adapter.notifyDataSetChanged();
        return this;
    }

    public SearchListDialog setListener(SearchDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public SearchListDialog setTitle(String title) {
        titleView.setText(title);
        return this;
    }

    public SearchListDialog show() {
        dialog.show();
        return this;
    }

    public interface SearchDialogListener {
        public void onSelected(String name, Object tag);

        /**
         *
         * @param keyword
         * @param isEnter 是否是按下回车键搜索,true为回车键搜索，false为实时搜索
         */
        public void onSearch(String keyword, boolean isEnter);
    }
}
