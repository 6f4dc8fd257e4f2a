/*
 * Shows a list of TimeNodeBean entries as the rows of a vertical timeline, one row per node with
 * its title and time. onCreateViewHolder inflates every row from the same layout. The holder looks
 * up the two connector lines and the two texts once per row view. onBindViewHolder then fills them
 * by position. The list is shared by reference through the public nodes field, so changes to it
 * appear only after the usual RecyclerView notify calls.
 */
package com.my.freight.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.my.freight.R;
import com.my.freight.bean.TimeNodeBean;

import java.util.List;

/**
 * 运输节点时间轴：第一项不画上方的线，最后一项不画下方的线
 */
public class OrderDetailNodeAdapter extends RecyclerView.Adapter<OrderDetailNodeAdapter.ItemViewholder> {
    public List<TimeNodeBean> nodes;
    public LayoutInflater inflater;

    public OrderDetailNodeAdapter(Context context, List<TimeNodeBean> nodes) {
        this.inflater = LayoutInflater.from(context);
        this.nodes = nodes;
    }

    @Override
    public void onBindViewHolder(ItemViewholder holder, int position) {
        TimeNodeBean node = nodes.get(position);
        // With three nodes, row 1 shows both lines. A single node hides both lines of its row.
        // INVISIBLE, unlike GONE, keeps the line's space, so every row keeps the same geometry.
        holder.lineUp.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        holder.lineDown.setVisibility(position == nodes.size() - 1 ? View.INVISIBLE : View.VISIBLE);
        holder.title.setText(node.getTitle());
        holder.time.setText(node.getTime());
    }

    @Override
    public ItemViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewholder(inflater.inflate(R.layout.item_form_time_one, parent, false));
    }

    @Override
    public int getItemCount() {
        return nodes == null ? 0 : nodes.size();
    }

    public class ItemViewholder extends RecyclerView.ViewHolder {
        public View lineUp;
        public View lineDown;
        public TextView title;
        public TextView time;

        public ItemViewholder(View itemView) {
            super(itemView);
            lineUp = itemView.findViewById(R.id.id_line_up);
            lineDown = itemView.findViewById(R.id.id_line_down);
            title = itemView.findViewById(R.id.tv_stationname_station);
            time = itemView.findViewById(R.id.tv_time_station);
        }
    }
}
