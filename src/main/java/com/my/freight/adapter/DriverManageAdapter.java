/*
 * Shows a RecyclerView list of drivers, one row per DriverListBean, with name, phone and a
 * bound-vehicle count. Rows are inflated from item_my_driver, and CarViewHolder binds their views
 * through ButterKnife. onBindViewHolder fills each row and stores its position as the row view's
 * tag. onClick reads that tag back and passes it to the CarClickListener set through
 * setOnCarClickListener.
 */
package com.my.freight.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.my.freight.R;
import com.my.freight.bean.DriverListBean;

import java.util.List;

/**
 * 司机管理列表
 *
 */
public class DriverManageAdapter extends RecyclerView.Adapter<DriverManageAdapter.CarViewHolder> implements View.OnClickListener {
    public Context context;
    /**
     * The caller's list is kept as given, not copied; onBindViewHolder and getItemCount read it
     * directly, so changes to it only show after a notify call on the adapter.
     */
    public List<DriverListBean> driverList;
    public CarClickListener carClickListener;

    public DriverManageAdapter(Context context, List<DriverListBean> driverList) {
        this.context = context;
        this.driverList = driverList;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public CarViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View item = LayoutInflater.from(context).inflate(R.layout.item_my_driver, viewGroup, false);

        return new CarViewHolder(item);
    }

    //高亮显示“辆”字之后的数量
    public final SpannableStringBuilder highlightCarText(String carText) {

        SpannableStringBuilder builder = new SpannableStringBuilder(carText);

        //文本颜色是高亮属性
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.red_fb2c2c));

        // The span starts just past the first 辆, or at 0 when there is none. For 已绑定车辆0, 辆 is at
        // index 4, so only the final 0 (index 5 up to length 6) turns red; with no 辆 the whole
        // text is red.
        int startStip = carText.indexOf("辆") == -1 ? 0 : carText.indexOf("辆") + 1;
        builder.setSpan(foregroundColorSpan, startStip, carText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return builder;
    }

    @Override
    public void onBindViewHolder(@NonNull CarViewHolder carViewHolder, int i) {

        DriverListBean driverListBean = driverList.get(i);
        carViewHolder.itemView.setOnClickListener(this);
        // onClick casts this tag back to int, so the tag must stay the Integer position.
        carViewHolder.itemView.setTag(i);
        carViewHolder.tvName.setText(driverListBean.getGroupDriver().getDriverName());
        carViewHolder.driverPhone.setText("  " + driverListBean.getGroupDriver().getDriverTel() + "");
        // The count text is the fixed string 已绑定车辆0, so each row shows a highlighted 0.
        carViewHolder.driverNum.setText(highlightCarText("已绑定车辆0"));

    }

    @Override
    public int getItemCount() {
        return driverList.size() > 0 ? driverList.size() : 0;
    }

    @Override
    public void onClick(View v) {
        // Without a registered listener, clicks are dropped.
        if (carClickListener == null) return;

        // Only a view whose id is ll_detail reaches the listener, with its tag as the position.
        if(v.getId() == R.id.ll_detail){
            carClickListener.onCarClick((int) v.getTag());
        }
    }

    public interface CarClickListener {
        void onCarClick(int flag);
    }

    public void setOnCarClickListener(CarClickListener listener) {
        this.carClickListener = listener;
    }


    public class CarViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_detail)
        public RelativeLayout llDetailLayout;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.car_telephone)
        public TextView driverPhone;//司机手机号
        @BindView(R.id.driver_number)
        public TextView driverNum;//已绑定车辆数量

        public CarViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
