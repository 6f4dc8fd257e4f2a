/*
 * Binds a list of CheckBean to rows of dialog_list_item and turns row clicks into
 * OnItemClickListener calls that carry the bean and its position. The adapter itself is the click
 * listener of every row. Binding stores the row position in the row view's tag, and onClick reads
 * that tag back to look up the bean.
 */
package com.my.freight.common.view.bottomlistdialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.my.freight.common.R;

import java.util.List;

public class ListDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    public List<CheckBean> items;
    public OnItemClickListener listener;
    /**
     * xml解析
     */
    public Context context;


    /**
     * The list is kept by reference, so the owning dialog edits it in place and then calls
     * notifyDataSetChanged.
     */
    public ListDialogAdapter(List<CheckBean> items, Context context) {
        this.items = items;
        this.context = context;
        LayoutInflater.from(context);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public static interface OnItemClickListener {
        public void onItemClick(CheckBean bean, int position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        SelectHolder selectHolder = (SelectHolder) holder;
        final CheckBean checkBean = items.get(position);
        if (checkBean.isCheck()) {
            selectHolder.textView.setTextColor(0xFF2C7AF7);
            selectHolder.iconView.setBackgroundResource(R.drawable.dispatch_duigou_icon);
        } else {
            selectHolder.textView.setTextColor(0xFF333333);
            selectHolder.iconView.setBackground(null);
        }

        // This check runs after the checked styling, so a checked row that is not checkable keeps
        // its check-mark icon but takes the grey text color and ignores clicks.
        if (checkBean.isCheckAble) {
            selectHolder.itemView.setEnabled(true);
        } else {
            selectHolder.textView.setTextColor(0xFF999999);
            selectHolder.itemView.setEnabled(false);
        }

        selectHolder.itemView.setOnClickListener(this);
        // The tag holds the position at bind time, and onClick casts it back to Integer, so
        // nothing else may overwrite this tag.
        selectHolder.itemView.setTag(position);
        selectHolder.textView.setText(checkBean.getName());
    }


    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SelectHolder(LayoutInflater.from(context).inflate(R.layout.dialog_list_item, parent, false));
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    public class SelectHolder extends RecyclerView.ViewHolder {

        public TextView textView;
        public ImageView iconView;

        public SelectHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.cb_dialog_item);
            iconView = itemView.findViewById(R.id.iv_dialog_item);

        }
    }

    @Override
    public void onClick(View view) {

        if (listener == null) {
            return;
        }
        // Clicks are forwarded only when the clicked row view carries the rl_select_layout id, so
        // the root of the item layout must have that id.
        if (view.getId() == R.id.rl_select_layout) {

            listener.onItemClick(items.get((Integer) view.getTag()), (Integer) view.getTag());

        }
    }
}
