/*
 * Shows account-book entries in a RecyclerView with two row layouts chosen per record. Records
 * with a non-zero "waybillId" get view type 1: an OrderViewHolder over item_account_book1, showing
 * waybill code, plate, route, addresses, goods and total. All other records get the default type:
 * a CarViewHolder over item_account_book2, showing invoice number, plate, cost type and amount.
 * getItemViewType and onCreateViewHolder must agree on the value 1. Clicks go through the
 * adapter's onClick, which uses the clicked view's id to call PlanClickListener.onItemClick or
 * onEditClick with the record from the view's tag.
 */
package com.my.freight.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.my.freight.R;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.view.BoldTextView;
import com.my.freight.common.view.MarqueeText;

import java.util.List;

public class AccountBookAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Read by position and sized directly, so it must be non-null.
     */
    public List<SelfHashMap<String, Object>> items;
    public LayoutInflater inflater;
    public PlanClickListener clickListener;

    public AccountBookAdapter(Context context, List<SelfHashMap<String, Object>> items) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // Returns items.size() in every case, since a size is never negative.
        return items.size() > 0 ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        SelfHashMap<String, Object> totalItem = items.get(position);
        // The Integer is unboxed for the comparison, so the record must yield a value for
        // waybillId.
        Integer waybillId = totalItem.getInteger("waybillId");//运单取值，运单不为0 我就走这个逻辑
        // Any non-zero id, for example 57, makes the record a waybill row of type 1.
        if (waybillId != 0) {
            return 1;
        }
        // The default type is 0, which onCreateViewHolder maps to CarViewHolder.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SelfHashMap<String, Object> totalItem = items.get(position);
        if (holder instanceof OrderViewHolder) {
            OrderViewHolder viewHolder = (OrderViewHolder) holder;
            // The record is stored on the row so onClick can pass it to onItemClick.
            viewHolder.itemView.setTag(totalItem);
            viewHolder.itemView.setOnClickListener(this);
            viewHolder.mTvPlanNumber.setText("运单编号：" + totalItem.getAllString("billCode"));
            // The plate is split into its first character and the rest, so "A12345" shows "A" and
            // "12345". An empty plate clears both views so a recycled holder shows no old plate.
            String truckCode = totalItem.getAllString("truckCode");
            if (!truckCode.isEmpty()) {
                viewHolder.mTvFirstCarCode.setText(truckCode.substring(0, 1));
                viewHolder.mTvCarCode.setText(truckCode.substring(1, truckCode.length()));
            } else {
                viewHolder.mTvFirstCarCode.setText("");
                viewHolder.mTvCarCode.setText("");
            }

            viewHolder.mTvPathName.setText("线路：" + totalItem.getAllString("routeName"));
            viewHolder.mTvStartCity.setText(totalItem.getAllString("loadAddress"));
            viewHolder.mTvEndCity.setText(totalItem.getAllString("unloadAddress"));
            viewHolder.mTvMaterialName.setText("货物：" + totalItem.getAllString("goodName"));
            // The total comes pre-formatted from the record's totalAmount.
            viewHolder.mTvPricePlan.setText(totalItem.getDoubleDecimalString("totalAmount"));
            viewHolder.mTvTimeStatus.setText("记账时间：" + totalItem.getAllString("createTime"));
            // Visibility is set in both branches because holders are recycled between records.
            if (totalItem.getInteger("signStatus") == 1) {
                viewHolder.ivSignStatus.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ivSignStatus.setVisibility(View.GONE);
            }
        } else {
            // Any holder that is not an OrderViewHolder is cast to CarViewHolder;
            // onCreateViewHolder creates only these two classes.
            CarViewHolder viewHolder = (CarViewHolder) holder;
            // In cost rows the listener and record sit on the edit button, not on the whole row.
            viewHolder.tvEditPlan.setOnClickListener(this);
            viewHolder.tvEditPlan.setTag(totalItem);
            // Hidden first so a recycled holder starts clean; it is shown below only for unsigned
            // entries.
            viewHolder.tvEditPlan.setVisibility(View.GONE);
            viewHolder.mTvPlanNumber.setText("发票号：" + totalItem.getAllString("costInvoiceNum"));
            String truckPlateNum = totalItem.getAllString("truckPlateNum");
            if (!truckPlateNum.isEmpty()) {
                viewHolder.mTvFirstCarCode.setText(truckPlateNum.substring(0, 1));
                viewHolder.mTvCarCode.setText(truckPlateNum.substring(1, truckPlateNum.length()));
            } else {
                viewHolder.mTvFirstCarCode.setText("");
                viewHolder.mTvCarCode.setText("");
            }

            // The path-name view is reused here to show the cost type instead of a route.
            viewHolder.mTvPathName.setText("费用类型：" + totalItem.getAllString("typeName"));
            viewHolder.mTvPricePlan.setText(totalItem.getDoubleDecimalString("costAmount"));
            viewHolder.mTvTimeStatus.setText("记账时间：" + totalItem.getAllString("createTime"));
            // A signed entry (signStatus 1) shows the sign icon and keeps the edit button hidden.
            // Any other status hides the icon and shows the button, so only unsigned cost entries
            // can be edited.
            if (totalItem.getInteger("signStatus") == 1) {
                viewHolder.ivSignStatus.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ivSignStatus.setVisibility(View.GONE);
                viewHolder.tvEditPlan.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Replaces any earlier listener; with null, onClick returns without forwarding.
     */
    public void setOnCarClickListener(PlanClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (clickListener == null) {
            return;
        }

        // rl_order_item forwards to onItemClick and tv_edit_plan to onEditClick; other ids are
        // ignored. The tag is cast unchecked to the record type.
        if (v.getId() == R.id.rl_order_item) {
            clickListener.onItemClick((SelfHashMap<String, Object>) v.getTag());
        } else if (v.getId() == R.id.tv_edit_plan) {
            clickListener.onEditClick((SelfHashMap<String, Object>) v.getTag());
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Must match the 1 returned by getItemViewType for waybill records.
        if (viewType == 1) {
            // attachToRoot is false because RecyclerView attaches the row itself.
            view = inflater.inflate(R.layout.item_account_book1, parent, false);
            return new OrderViewHolder(view);
        } else {
            view = inflater.inflate(R.layout.item_account_book2, parent, false);
            return new CarViewHolder(view);
        }
    }


    /**
     * Waybill row holder whose public fields ButterKnife.bind fills in the constructor, including
     * address, goods and route views.
     */
    public class OrderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_plan_number)
        public TextView mTvPlanNumber;
        @BindView(R.id.tv_first_car_code)
        public TextView mTvFirstCarCode;
        @BindView(R.id.tv_car_code)
        public TextView mTvCarCode;
        @BindView(R.id.ll_carcood_layout)
        public LinearLayout mLlCarcoodLayout;
        @BindView(R.id.circle_blue)
        public TextView mCircleBlue;
        @BindView(R.id.circle_blue_line)
        public View mCircleBlueLine;
        @BindView(R.id.tv_start_city)
        public BoldTextView mTvStartCity;
        @BindView(R.id.circle_red)
        public TextView mCircleRed;
        @BindView(R.id.tv_end_city)
        public BoldTextView mTvEndCity;
        @BindView(R.id.rl_address_layout)
        public RelativeLayout mRlAddressLayout;
        @BindView(R.id.tv_path_name)
        public TextView mTvPathName;
        @BindView(R.id.tv_material_name)
        public MarqueeText mTvMaterialName;
        @BindView(R.id.tv_time_status)
        public MarqueeText mTvTimeStatus;
        @BindView(R.id.rl_goodsmanage_layout)
        public RelativeLayout mRlGoodsmanageLayout;
        @BindView(R.id.tv_price_hint1)
        public BoldTextView mTvPriceHint1;
        @BindView(R.id.tv_price_plan)
        public BoldTextView mTvPricePlan;
        @BindView(R.id.rl_order_item)
        public RelativeLayout mRlOrderItem;
        @BindView(R.id.iv_sign_status)
        public ImageView ivSignStatus;

        public OrderViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Cost row holder; it has no address or goods views but adds the edit button tvEditPlan.
     */
    public class CarViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_plan_number)
        public TextView mTvPlanNumber;
        @BindView(R.id.tv_first_car_code)
        public TextView mTvFirstCarCode;
        @BindView(R.id.tv_car_code)
        public TextView mTvCarCode;
        @BindView(R.id.ll_carcood_layout)
        public LinearLayout mLlCarcoodLayout;
        @BindView(R.id.tv_path_name)
        public TextView mTvPathName;
        @BindView(R.id.tv_time_status)
        public MarqueeText mTvTimeStatus;
        @BindView(R.id.rl_goodsmanage_layout)
        public RelativeLayout mRlGoodsmanageLayout;
        @BindView(R.id.tv_price_hint1)
        public BoldTextView mTvPriceHint1;
        @BindView(R.id.tv_price_plan)
        public BoldTextView mTvPricePlan;
        @BindView(R.id.rl_order_item)
        public RelativeLayout mRlOrderItem;
        @BindView(R.id.tv_edit_plan)
        public TextView tvEditPlan;
        @BindView(R.id.iv_sign_status)
        public ImageView ivSignStatus;

        public CarViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks for the two clickable targets, each given the record held in the clicked view's
     * tag.
     */
    public interface PlanClickListener {
        public void onItemClick(SelfHashMap<String, Object> item);

        public void onEditClick(SelfHashMap<String, Object> item);

    }
}
