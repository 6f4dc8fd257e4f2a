/*
 * Adapter for a RecyclerView of waybill rows backed by a list of maps. It creates one ViewHolder
 * per row from item_home_wb, with the holder's views bound by id. Clicks that reach this adapter
 * are routed by view id to an OrderClickListener, which receives the OrderBean stored in the
 * clicked view's tag. The public items and context fields must be set before the RecyclerView asks
 * for a count or a row, because getItemCount reads items and onCreateViewHolder inflates with
 * context.
 */
package com.my.freight.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.my.freight.R;
import com.my.freight.bean.OrderBean;
import com.my.freight.common.enpty.SelfHashMap;

import java.util.List;

public class HomeWayBIllAdapter extends RecyclerView.Adapter<HomeWayBIllAdapter.ViewHolder> implements View.OnClickListener {

    public List<SelfHashMap<String, Object>> items;
    public Context context;
    /**
     * Receives routed clicks; while it is null, onClick ignores every tap.
     */
    public OrderClickListener listener;


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        SelfHashMap<String, Object> map = items.get(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed so
        // the row's layout params are resolved.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_wb, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // An empty list gives 0, and a non-empty one gives its size.
        return items.size() > 0 ? items.size() : 0;
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        }
        // Each case casts the tag to OrderBean, so any view handled here must carry an OrderBean
        // tag, not a map.
        switch (v.getId()) {
            // Both the whole row and the details button lead to onDetailsClick.
            case R.id.rl_item_order:
                listener.onDetailsClick((OrderBean) v.getTag());
                break;
            case R.id.tv_take:
                OrderBean order1 = (OrderBean) v.getTag();
                // The order's shipping status is read from the bean and passed as the flag
                // argument.
                listener.onTakeClick(order1, order1.getShippingStatus());
                break;
            case R.id.tv_oil_home:
                OrderBean order2 = (OrderBean) v.getTag();
                listener.onOilClick(order2);
                break;
            case R.id.tv_details:
                listener.onDetailsClick((OrderBean) v.getTag());
                break;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_item_order)
        public RelativeLayout rlItemLayout;
        @BindView(R.id.tv_car_num)
        public TextView tvCarNum;
        @BindView(R.id.tv_bill_no)
        public TextView tvBillNo;
        @BindView(R.id.tv_status)
        public TextView tvStatus;
        @BindView(R.id.tv_goods_name)
        public TextView tvGoodsName;
        @BindView(R.id.ll_icon)
        public LinearLayout llIcon;
        @BindView(R.id.tv_start_p)
        public TextView tvStartP;
        @BindView(R.id.ll_start)
        public LinearLayout llStart;
        @BindView(R.id.tv_end_p)
        public TextView tvEndP;
        @BindView(R.id.ll_end)
        public LinearLayout llEnd;
        @BindView(R.id.rl_loc)
        public RelativeLayout rlLoc;
        @BindView(R.id.tv_goods_price)
        public TextView tvGoodsPrice;
        @BindView(R.id.tv_oil_home)
        public TextView tvOilCode;
        @BindView(R.id.ll_info)
        public LinearLayout llInfo;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.tv_details)
        public TextView tvDetails;
        @BindView(R.id.tv_take)
        public TextView tvTake;
        @BindView(R.id.rl_info)
        public RelativeLayout rlInfo;
        @BindView(R.id.view)
        public View view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks for taking an order, opening its details and the oil action, each given the tapped
     * order.
     */
    public interface OrderClickListener {
        void onTakeClick(OrderBean bean, int flag);

        void onDetailsClick(OrderBean bean);

        void onOilClick(OrderBean bean);
    }

    public void setOnItemClickListener(OrderClickListener listener) {
        this.listener = listener;
    }
}
