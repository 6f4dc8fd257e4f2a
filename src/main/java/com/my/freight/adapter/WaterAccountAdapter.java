/*
 * Lists account transaction records in a RecyclerView with one holder type. Each row map carries
 * nested maps (Logistics, DealType, DriverAccountRecord, PayType) whose values become labelled
 * texts in adapter_outwater_item. The adapter also acts as a click listener that routes close and
 * edit clicks by view id to a PlanClickListener. That listener is registered through
 * setOnRobClickListener, and without one, clicks are ignored.
 */
package com.my.freight.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.my.freight.R;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.view.BoldTextView;

import java.util.List;

public class WaterAccountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    public List<SelfHashMap<String, Object>> items;
    public LayoutInflater inflater;
    public PlanClickListener planClickListener;

    /**
     * The inflater is built once from the context and reused for every row; the list is kept by
     * reference.
     */
    public WaterAccountAdapter(Context cxt, List<SelfHashMap<String, Object>> datas) {
        this.items = datas;
        inflater = LayoutInflater.from(cxt);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The nested maps are read before the holder type is checked. Logistics, DealType,
        // DriverAccountRecord and PayType supply the shown text.
        SelfHashMap<String, Object> item = items.get(position);
        item.getMap("Carrier");
        SelfHashMap logistics =  item.getMap("Logistics");
        SelfHashMap dealType =  item.getMap("DealType");
        item.getMap("DriverAccount");
        SelfHashMap DriverAccountRecord = item.getMap("DriverAccountRecord");
        SelfHashMap PayType =  item.getMap("PayType");
        // Only ComPanyViewHolder rows are filled, which is the only type onCreateViewHolder
        // creates.
        if (holder instanceof ComPanyViewHolder) {
            ComPanyViewHolder comPanyViewHolder = (ComPanyViewHolder) holder;
            // Both action buttons are hidden on every row of this list.
            comPanyViewHolder.tvClosePlan.setVisibility(View.GONE);
            comPanyViewHolder.tvEditPlan.setVisibility(View.GONE);
            comPanyViewHolder.tvDepartmentName.setText(logistics.getAllString("logisticsName"));
            // The record code follows the logistics name after a spaced slash, e.g. a name and
            // code shown as name  /  code across the two views.
            comPanyViewHolder.tvRoleName.setText("  /  " + DriverAccountRecord.getAllString("recodeCode"));
            comPanyViewHolder.tvUserName.setText("交易类型：" + dealType.getAllString("dealName"));
            // The amount, the amounts before and after the transaction, the bank serial number,
            // the payment method and the payment time each get a fixed Chinese label prefix.
            comPanyViewHolder.tvPeopleTel.setText("金额：" + DriverAccountRecord.getAllString("advanceAmount"));
            comPanyViewHolder.tvJobCode.setText("交易前金额：" + DriverAccountRecord.getAllString("advanceBeforeAmount"));
            comPanyViewHolder.tvLoginName.setText("交易后金额：" + DriverAccountRecord.getAllString("advanceAfterAmount"));
            comPanyViewHolder.tvJobCode2.setText("银行流水号：" + DriverAccountRecord.getAllString("recodeBankCode"));
            comPanyViewHolder.tvLoginName2.setText("支付方式：" + PayType.getAllString("typeName"));
            comPanyViewHolder.tvCreatPeopleTime.setText("打款时间：" + DriverAccountRecord.getAllString("createTime"));
        }
    }

    @Override
    public void onClick(View v) {
        // With no listener set, the click is dropped. Otherwise the view id picks the close or
        // edit handler, and the view's tag is cast to the row map.
        if (planClickListener == null) return;
        int i = v.getId();
        if (i == R.id.tv_close_plan) {
            planClickListener.onClosePlanClick((SelfHashMap) v.getTag());
        } else if (i == R.id.tv_edit_plan) {
            planClickListener.onEditPlanClick((SelfHashMap) v.getTag());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row gets a ComPanyViewHolder over adapter_outwater_item, whatever the view type.
        return new ComPanyViewHolder(inflater.inflate(R.layout.adapter_outwater_item, parent, false));
    }

    public class ComPanyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_department_name)
        public BoldTextView tvDepartmentName;
        @BindView(R.id.tv_role_name)
        public TextView tvRoleName;
        @BindView(R.id.view_dingweidian)
        public TextView viewDingweidian;
        @BindView(R.id.tv_user_name)
        public TextView tvUserName;
        @BindView(R.id.tv_people_tel)
        public TextView tvPeopleTel;
        @BindView(R.id.tv_job_code)
        public TextView tvJobCode;
        @BindView(R.id.tv_login_name)
        public TextView tvLoginName;
        @BindView(R.id.tv_job_code2)
        public TextView tvJobCode2;
        @BindView(R.id.tv_login_name2)
        public TextView tvLoginName2;
        @BindView(R.id.tv_creat_people_time)
        public TextView tvCreatPeopleTime;
        @BindView(R.id.tv_edit_plan)
        public TextView tvEditPlan;
        @BindView(R.id.tv_close_plan)
        public TextView tvClosePlan;
        @BindView(R.id.ll_button_plan)
        public LinearLayout llButtonPlan;
        /**
         * ButterKnife.bind fills the fields above through
         * WaterAccountAdapter$ComPanyViewHolder_ViewBinding.
         */
        public ComPanyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Stores the listener that onClick needs; passing null turns click routing off.
     */
    public void setOnRobClickListener(PlanClickListener listener){
        this.planClickListener = listener;
    }

    /**
     * Receives the row map of a closed or edited record.
     */
    public interface PlanClickListener{

        void onClosePlanClick(SelfHashMap<String, Object> map);

        void onEditPlanClick(SelfHashMap<String, Object> map);

    }
}
