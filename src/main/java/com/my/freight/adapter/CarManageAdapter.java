/*
 * Shows the user's vehicles in a RecyclerView. Each item map holds a "Truck" map with the plate,
 * owner, creation time and documentStatus, and a "Type" map with the type name. onCreateViewHolder
 * inflates item_my_car, and the holder binds its views through ButterKnife. onBindViewHolder then
 * fills the row and attaches click data. The adapter handles its own clicks, and onClick passes
 * either the row position or the item map to the listener given to setOnCarClickListener.
 */
package com.my.freight.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.my.freight.R;
import com.my.freight.bean.SelectBean;
import com.my.freight.common.enpty.SelfHashMap;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的车辆
 */
public class CarManageAdapter extends RecyclerView.Adapter<CarManageAdapter.CarViewHolder> implements View.OnClickListener {
    public Context context;
    /**
     * The caller's list is kept without copying; a null list counts as empty in getItemCount.
     */
    public List<SelfHashMap<String, Object>> items;
    public OnCarManageClickListener carClickListener;

    public CarManageAdapter(Context context, List<SelfHashMap<String, Object>> items, ArrayList<SelectBean> plateColorList) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull CarViewHolder holder, int position) {
        SelfHashMap<String, Object> item = items.get(position);
        SelfHashMap Truck = item.getMap("Truck");
        SelfHashMap carType = item.getMap("Type");
        // Tags differ by view. The row carries its position as an Integer, while the edit and
        // delete buttons carry the item map itself, so their callbacks get the data without
        // indexing items. onClick casts each tag back to these exact types, so both places must
        // change together.
        holder.itemView.setOnClickListener(this);
        holder.itemView.setTag(position);
        holder.tvEditPlan.setOnClickListener(this);
        holder.tvEditPlan.setTag(item);
        holder.tvDel.setOnClickListener(this);
        holder.tvDel.setTag(item);
        String carCode = Truck.getAllString("truckPlateNum");
        // "京A12345" is shown as "京" plus "A12345". An empty plate clears both views.
        if (!carCode.isEmpty()) {
            holder.tvFirstCarCode.setText(carCode.substring(0, 1));
            holder.tvCarCode.setText(carCode.substring(1, carCode.length()));
        } else {
            holder.tvFirstCarCode.setText("");
            holder.tvCarCode.setText("");
        }
        holder.tvBelongName.setText("所属人：" + Truck.getAllString("truckOwner"));
        holder.tvCarTime.setText("创建时间：" + Truck.getAllString("createTime"));
        holder.tvBelongType.setText(carType.getAllString("typeName"));
        // Status codes: 1 shows 已过期, 2 shows 即将到期, and any other value hides the date view. The
        // GONE branch matters because holders are reused: a row recycled from an expired car would
        // otherwise keep its label.
        int documentStatus = Truck.getInteger("documentStatus");
        if (documentStatus == 1) {
            holder.tvDate.setVisibility(View.VISIBLE);
            holder.tvDate.setText("已过期");
        } else if (documentStatus == 2) {
            holder.tvDate.setVisibility(View.VISIBLE);
            holder.tvDate.setText("即将到期");
        } else {
            holder.tvDate.setVisibility(View.GONE);
        }

    }

    @Override
    @NonNull
    public CarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_my_car, parent, false);
        return new CarViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as zero rows.
        return null == items ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // All rows use one view type and therefore one layout.
        return super.getItemViewType(position);
    }

    @Override
    public void onClick(View v) {
        // Until a listener is set, every click is ignored.
        if (null == carClickListener) {
            return;
        }
        // Only views with these three ids reach a callback. onItemClick needs the Integer position
        // tag, while the edit and delete callbacks need the map tag.
        if (v.getId() == R.id.slide_itemView) {
            carClickListener.onItemClick((Integer) v.getTag());
        } else if (v.getId() == R.id.tv_edit_plan) {
            carClickListener.onEditPlanClick((SelfHashMap) v.getTag());
        } else if (v.getId() == R.id.tv_del) {
            carClickListener.onDeleteClick((SelfHashMap) v.getTag());
        }
    }

    public class CarViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_first_car_code)
        public TextView tvFirstCarCode;
        @BindView(R.id.tv_car_code)
        public TextView tvCarCode;
        @BindView(R.id.ll_carcood_layout)
        public LinearLayout llCarcoodLayout;
        @BindView(R.id.tv_belong_name)
        public TextView tvBelongName;
        @BindView(R.id.tv_belong_type)
        public TextView tvBelongType;
        @BindView(R.id.tv_car_time)
        public TextView tvCarTime;
        @BindView(R.id.tv_del)
        public TextView tvDel;
        @BindView(R.id.tv_edit_plan)
        public TextView tvEditPlan;
        @BindView(R.id.tvDate)
        public TextView tvDate;
        @BindView(R.id.ll_button_plan)
        public LinearLayout llButtonPlan;

        public CarViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnCarClickListener(OnCarManageClickListener carClickListener) {
        this.carClickListener = carClickListener;
    }


    /**
     * onItemClick receives a position; the delete and edit callbacks receive the row's item map
     * directly.
     */
    public interface OnCarManageClickListener {
        void onItemClick(int pos);

        void onDeleteClick(SelfHashMap<String, Object> item);

        void onEditPlanClick(SelfHashMap<String, Object> item);
    }
}
