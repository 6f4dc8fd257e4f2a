/*
 * Shows trailer records in a RecyclerView; in each row map, the nested Trailer map supplies the
 * plate code, creator, creation time and document status. onCreateViewHolder inflates item_my_car
 * and binds its views through ButterKnife, and onBindViewHolder fills them and stores tags on the
 * clickable views. The adapter itself is the click listener for the row, edit and delete views.
 * onClick reads those tags back and calls the CarClickListener set by setOnCarClickListener;
 * without one, clicks do nothing.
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

public class TrailerAdapter extends RecyclerView.Adapter<TrailerAdapter.CarViewHolder> implements View.OnClickListener {

    public Context context;
    public List<SelfHashMap<String,Object>> items;
    public CarClickListener carClickListener;


    /**
     * The context is kept for inflating rows, and the list is kept by reference, so later changes
     * to it show after a notify call.
     */
    public TrailerAdapter(Context cxt, List<SelfHashMap<String,Object>> datas, ArrayList<SelectBean> selectBeans) {
        context = cxt;
        items = datas;
    }



    @Override
    public void onBindViewHolder(@NonNull CarViewHolder holder, int position) {
        SelfHashMap<String,Object> item  = items.get(position);
        SelfHashMap trailer = item.getMap("Trailer");

        // The row carries its position as an Integer tag, and the edit and delete buttons carry
        // the row map. onClick casts these tags back, so changing either tag type breaks those
        // casts.
        holder.itemView.setOnClickListener(this);
        holder.itemView.setTag(position);
        holder.tvEditPlan.setOnClickListener(this);
        holder.tvEditPlan.setTag(item);
        holder.tvDel.setOnClickListener(this);
        holder.tvDel.setTag(item);

        String carCode = trailer.getAllString("trailerCode");
        // The plate is split into first character and remainder, e.g. "AB123" into "A" and "B123";
        // an empty code clears both views.
        if (!carCode.isEmpty()) {
            holder.tvFirstCarCode.setText(carCode.substring(0, 1));
            holder.tvCarCode.setText(carCode.substring(1, carCode.length()));
        } else {
            holder.tvFirstCarCode.setText("");
            holder.tvCarCode.setText("");
        }

        // The owner-type label is hidden on every trailer row.
        holder.tvBelongType.setVisibility(View.GONE);
        holder.tvCarTime.setText("创建时间：" + trailer.getAllString("createTime"));
        holder.tvBelongName.setText("所属人：" + trailer.getAllString("createName"));
        // A documentStatus of 1 shows an expired badge and 2 an expiring-soon badge. Any other
        // value hides the badge, which also clears it on a recycled row.
        int documentStatus = trailer.getInteger("documentStatus");
        if(documentStatus == 1){
            holder.tvDate.setVisibility(View.VISIBLE);
            holder.tvDate.setText("已过期");
        }else if(documentStatus == 2){
            holder.tvDate.setVisibility(View.VISIBLE);
            holder.tvDate.setText("即将到期");
        }else {
            holder.tvDate.setVisibility(View.GONE);
        }
    }


    @NonNull
    @Override
    public CarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_car, parent, false);
        CarViewHolder holder = new CarViewHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row gets the same type, so one holder class and one layout serve the whole list.
        return super.getItemViewType(position);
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
            // Fills the @BindView fields through TrailerAdapter$CarViewHolder_ViewBinding, so the
            // ids listed here must exist in item_my_car.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onClick(View v) {
        if (carClickListener == null) return;
        // A row click is reported only when the clicked view's id is R.id.slide_itemView, with the
        // position read from the tag set in onBindViewHolder.
        if (v.getId() == R.id.slide_itemView) {
            int position = (Integer) v.getTag();
            carClickListener.onItemClick(position);
        } else if (v.getId() == R.id.tv_edit_plan) {
            carClickListener.onEditClick((SelfHashMap) v.getTag());
        } else if (v.getId() == R.id.tv_del) {
            carClickListener.onDeleteClick((SelfHashMap) v.getTag());
        }
    }

    public void setOnCarClickListener(CarClickListener listener){
        this.carClickListener = listener;
    }


    /**
     * Receives row clicks by adapter position, and edit or delete clicks with the whole row map.
     */
    public interface CarClickListener{

        void onItemClick(int position);

        void onEditClick(SelfHashMap<String, Object> map);

        void onDeleteClick(SelfHashMap<String, Object> map);
    }
}
