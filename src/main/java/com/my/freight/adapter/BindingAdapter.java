/*
 * Shows bound vehicles in a RecyclerView, one row per map in items, reading the plate, logistics
 * company and binding time from nested "Truck", "Logistics" and "CarrierInfo" maps.
 * onCreateViewHolder inflates a row, and the holder binds its views through ButterKnife.
 * onBindViewHolder fills the row and tags the row and its two buttons with the position. The
 * adapter is its own click listener: onClick reads that tag back and passes it to the listener
 * given to setOnCarClickListener.
 */
package com.my.freight.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.my.freight.R;
import com.my.freight.common.enpty.SelfHashMap;

import java.util.List;

public class BindingAdapter extends RecyclerView.Adapter<BindingAdapter.CarViewHolder> implements View.OnClickListener {
    public Context context;
    /**
     * The caller's list is kept by reference, not copied, so later changes to it appear only after
     * the adapter is notified.
     */
    public List<SelfHashMap<String, Object>> items;
    public OnBindingClickListener carClickListener;

    public BindingAdapter(Context context, List<SelfHashMap<String, Object>> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingAdapter.CarViewHolder holder, int position) {
        SelfHashMap<String, Object> item = items.get(position);
        // Each clickable view carries its row position as an Integer tag. onClick casts the tag
        // back to Integer, so tag type and cast must change together.
        holder.itemView.setOnClickListener(this);
        holder.itemView.setTag(position);
        holder.tvEditPlan.setOnClickListener(this);
        holder.tvEditPlan.setTag(position);
        holder.tvUnbindPlan.setOnClickListener(this);
        holder.tvUnbindPlan.setTag(position);
        // The nested maps feed the row: Truck gives the plate, Logistics the company name and
        // CarrierInfo the binding time.
        SelfHashMap Truck = item.getMap("Truck");
        SelfHashMap Logistics = item.getMap("Logistics");
        SelfHashMap CarrierInfo = item.getMap("CarrierInfo");
        String carCode = Truck.getAllString("truckPlateNum");
        // A plate such as "京A12345" splits into "京" for the first view and "A12345" for the
        // second. An empty plate clears both views.
        if (!carCode.isEmpty()) {
            holder.tvFirstCarCode.setText(carCode.substring(0, 1));
            holder.tvCarCode.setText(carCode.substring(1, carCode.length()));
        } else {
            holder.tvFirstCarCode.setText("");
            holder.tvCarCode.setText("");
        }
        holder.tvCreditCode.setText("所属物流公司:" + Logistics.getAllString("name"));
        holder.tvCreatTime.setText("绑定时间：" + CarrierInfo.getAllString("bindingTime"));
    }

    @Override
    @NonNull
    public BindingAdapter.CarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_binding_item, parent, false);
        return new CarViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        // The result is always items.size(); an empty list gives 0.
        return items.size() > 0 ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share the default view type, so one layout serves every position.
        return super.getItemViewType(position);
    }

    @Override
    public void onClick(View v) {
        // Clicks that arrive before setOnCarClickListener is called are dropped.
        if (null == carClickListener) {
            return;
        }
        // Only views with these three ids reach a callback; any other clicked view is ignored.
        // Each callback receives the position stored at bind time.
        if (v.getId() == R.id.ll_detail) {
            carClickListener.onDetailClick((Integer) v.getTag());
        } else if (v.getId() == R.id.tv_del) {
            carClickListener.onUnbindClick((Integer) v.getTag());
        } else if (v.getId() == R.id.tv_edit_plan) {
            carClickListener.onEditPlanClick((Integer) v.getTag());
        }
    }

    public class CarViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_first_car_code)
        public TextView tvFirstCarCode;
        @BindView(R.id.tv_car_code)
        public TextView tvCarCode;
        @BindView(R.id.tv_credit_code)
        public TextView tvCreditCode;
        @BindView(R.id.tv_creat_time)
        public TextView tvCreatTime;
        @BindView(R.id.tv_edit_plan)
        public TextView tvEditPlan;
        @BindView(R.id.tv_del)
        public TextView tvUnbindPlan;

        public CarViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnCarClickListener(OnBindingClickListener carClickListener) {
        this.carClickListener = carClickListener;
    }


    /**
     * Each pos is the adapter position recorded in onBindViewHolder and indexes items.
     */
    public interface OnBindingClickListener {
        void onDetailClick(int pos);

        void onUnbindClick(int pos);

        void onEditPlanClick(int pos);
    }
}
