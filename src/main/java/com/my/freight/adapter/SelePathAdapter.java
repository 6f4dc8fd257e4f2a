/*
 * Lists TmsOrder items as selectable rows whose background shows each order's select flag. A click
 * on an unselected row clears the flag on every order and sets it on that row. A click on the
 * selected row clears its flag. The orders and context fields are not set by any constructor, so
 * both must be assigned before the adapter creates or counts rows.
 */
package com.my.freight.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.my.freight.R;
import com.my.freight.bean.TmsOrder;

import java.util.List;

public class SelePathAdapter extends RecyclerView.Adapter<SelePathAdapter.ViewHolder> implements View.OnClickListener {

    public List<TmsOrder> orders;
    public Context context;

    public void setOnItemClickListener(OnPathClickListener listener) {
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TmsOrder order = orders.get(position);
        // The position tag is read back in onClick to find which order was clicked.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
        // A null entry writes neither background nor text, so the recycled holder keeps what it
        // showed last.
        if (order != null) {
            if (order.isSelect()) {
                holder.itemView.setBackgroundResource(R.drawable.shadow_kuang_gray);
            } else {
                holder.itemView.setBackgroundResource(R.drawable.shadow_kuang);
            }
            holder.mTvPlanNumber.setText("线路名称：" + order.getOrderName());
            holder.mTvPathName.setText("计划单号 :" + order.getOrderCode());
        }

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_sele_path, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }


    @Override
    public void onClick(View v) {

        // Only clicks from a view with id rl_sele_path are handled, and that view must carry the
        // position tag set on itemView.
        if (v.getId() == R.id.rl_sele_path) {
            int position = (int) v.getTag();
            if (orders.get(position) == null) {
                return;
            }
            // Deselecting changes one row, so notifyItemChanged is enough. Selecting may clear a
            // flag on any other row, so the whole list is redrawn.
            if (orders.get(position).isSelect()) {
                orders.get(position).setSelect(false);
                notifyItemChanged(position);
            } else {
                for (TmsOrder order : orders) {
                    if (order != null) {
                        order.setSelect(false);
                    }
                }
                orders.get(position);
                orders.get(position).setSelect(true);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Both TextViews are filled by ButterKnife.bind through
     * SelePathAdapter$ViewHolder_ViewBinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_plan_number)
        public TextView mTvPlanNumber;
        @BindView(R.id.tv_path_name)
        public TextView mTvPathName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnPathClickListener {
    }
}
