/*
 * Shows a bottom-anchored single-choice list dialog whose rows come from a list of CheckBean
 * shared with ListDialogAdapter. Callers chain setItems, setTitle and setListener, then call show
 * or showWithSelectedView. A row click clears every check mark, records the clicked position on
 * the selected view if one was given, and reports the row's name and tag through SelectListener.
 * It then checks that row and closes the dialog. Passing a view to showWithSelectedView lets the
 * check mark survive across showings, because that view's tag keeps the last chosen position.
 */
package com.my.freight.common.view.bottomlistdialog;

import android.app.Dialog;
import android.content.Context;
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

import java.util.ArrayList;
import java.util.List;

public class ListDialog {

    public Dialog dialog;
    public View contentView;
    public RecyclerView recyclerView;
    public List<CheckBean> items;
    public ListDialogAdapter adapter;
    public TextView titleView;
    public SelectListener listener;
    public View selectedView;

    public ListDialog(Context context) {
        dialog = new Dialog(context, R.style.BottomDialog);
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_list, null);
        recyclerView = contentView.findViewById(R.id.bottom_list_id);
        titleView = contentView.findViewById(R.id.tv_title_bottomlist);
        dialog.setContentView(contentView);
        // The content is sized to the full screen width and half the screen height, so a 1080 by
        // 2340 pixel display gives 1080 by 1170.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = context.getResources().getDisplayMetrics().heightPixels / 2;
        contentView.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        // This one list instance is handed to the adapter below, so it is only ever changed in
        // place and never reassigned.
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
                // Without a listener, the click changes no check marks and only closes the dialog.
                if (listener != null) {
                    for (CheckBean checkBean : items) {
                        checkBean.setCheck(false);
                    }
                    if (selectedView != null){
                        selectedView.setTag(position);
                    }
                    listener.onSelected(bean.getName(), bean.getTag());
                    bean.setCheck(true);
                    adapter.notifyDataSetChanged();
                }
                dialog.dismiss();
            }
        });

    }

    public ListDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ListDialog setItems(List<CheckBean> items) {
        // A null list leaves the current rows as they are but still refreshes the adapter.
        if (items != null) {
            if (this.items.size()>0){
                this.items.clear();
            }
            this.items.addAll(items);
        }
        adapter.notifyDataSetChanged();
        return this;
    }

    public ListDialog setListener(SelectListener listener) {
        this.listener = listener;
        return this;
    }

    public ListDialog setTitle(String title) {
        titleView.setText(title);
        return this;
    }

    public ListDialog show() {
        dialog.show();
        return this;
    }

    public interface SelectListener {
        public void onSelected(String name, Object tag);
    }

    public ListDialog showWithSelectedView(View view) {
        selectedView = view;
        // Only an Integer tag, as stored by a row click, restores the check mark; an index outside
        // the list is caught and ignored, leaving every row unchecked.
        if (selectedView.getTag() != null && selectedView.getTag() instanceof Integer){
            for (CheckBean item : items) {
                item.setCheck(false);
            }
            try {
                items.get((Integer) selectedView.getTag()).setCheck(true);
            }catch (Exception e){}
        }
        dialog.show();
        return this;
    }
}
