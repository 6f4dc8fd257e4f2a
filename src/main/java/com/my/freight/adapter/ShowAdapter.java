/*
 * Shows a list of ShowNodeBean title and value pairs, one row each. A node's title colour, when
 * non-zero, is used as a colour resource for the value text. Otherwise the value falls back to a
 * fixed default colour. A null list yields no rows.
 */
package com.my.freight.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.my.freight.R;
import com.my.freight.bean.ShowNodeBean;
import com.my.freight.common.view.BoldTextView;

import java.util.List;

public class ShowAdapter extends RecyclerView.Adapter<ShowAdapter.ItemViewholder> {
    public List<ShowNodeBean> nodes;
    public Context context;
    /**
     * Created once from the constructor's context and reused for every row.
     */
    public LayoutInflater inflater;

    public ShowAdapter(Context context, List<ShowNodeBean> nodes) {
        this.inflater = LayoutInflater.from(context);
        this.nodes = nodes;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(ItemViewholder holder, int position) {
        ShowNodeBean node = nodes.get(position);
        // Zero means no colour was set. Any other value is passed to getColor as a resource id,
        // which throws Resources.NotFoundException if no such colour exists.
        if (node.getTitleColor() != 0) {
            holder.value.setTextColor(context.getResources().getColor(node.getTitleColor()));
        } else {
            holder.value.setTextColor(context.getResources().getColor(R.color.color_142C3D));
        }
        holder.title.setText(node.getTitle());
        holder.value.setText(node.getValue());
    }

    @Override
    public ItemViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewholder(inflater.inflate(R.layout.item_show_node, parent, false));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder never calls nodes.get on null.
        return nodes == null ? 0 : nodes.size();
    }


    public class ItemViewholder extends RecyclerView.ViewHolder {

        public TextView title;
        public BoldTextView value;

        public ItemViewholder(View itemView) {
            super(itemView);
            // Found with plain findViewById; a layout without these ids leaves the fields null.
            title = itemView.findViewById(R.id.tv_title_station);
            value = itemView.findViewById(R.id.tv_value_station);
        }
    }
}
