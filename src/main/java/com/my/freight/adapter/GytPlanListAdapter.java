/*
 * Shows freight plan rows in a RecyclerView from a list of maps, where each row holds nested maps
 * such as the plan, route, goods, freight and service entries. onBindViewHolder reads those nested
 * maps into an OrderViewHolder's text views. It also makes this adapter the click listener of
 * three views and stores a map in each view's tag. onClick then routes by view id, either to the
 * registered OnRobClickListener or to the phone path. The phone path keeps the tapped row's plan
 * map in one shared ConfirmDialog, and the dialog's confirm callback reads it back to open the
 * dialer.
 */
package com.my.freight.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.my.freight.R;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.util.Constant;
import com.my.freight.common.util.TextUtil;
import com.my.freight.common.util.ToastUtils;

import java.util.List;

import dialog.ConfirmDialog;

public class GytPlanListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    public Context context;
    public LayoutInflater inflater;
    public List<SelfHashMap<String, Object>> items;
    /**
     * Receives grab and comment taps. While it is null, onClick returns early, so no tap does
     * anything, including the phone prompt.
     */
    public OnRobClickListener robListener;
    /**
     * One dialog is shared by all rows, so the confirm callback dials whatever map onClick last
     * stored in it.
     */
    public ConfirmDialog dialog;

    public class OrderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_plan_number)
        public TextView tvPlanNum;
        @BindView(R.id.tv_group_name)
        public TextView tvGroupName;
        @BindView(R.id.tv_goodtype_name)
        public TextView tvGoodType;
        @BindView(R.id.tv_path_name)
        public TextView tvPathName;
        @BindView(R.id.tv_start_province)
        public TextView tvStartProvince;
        @BindView(R.id.tv_end_province)
        public TextView tvEndProvince;
        @BindView(R.id.tv_distance)
        public TextView tvDistance;
        @BindView(R.id.tv_goods_name)
        public TextView tvGoodsName;
        @BindView(R.id.tv_wait_weight)
        public TextView tvWaitWeight;
        @BindView(R.id.tv_public_time)
        public TextView tvPublicTime;
        @BindView(R.id.tv_rob_bill)
        public TextView tvRobBill;
        @BindView(R.id.tv_price_home)
        public TextView tvPriceHome;
        @BindView(R.id.tv_user_tel)
        public TextView tvUserTel;
        @BindView(R.id.clComment)
        public ConstraintLayout clComment;
        @BindView(R.id.tvCommentCount)
        public TextView tvCommentCount;

        public OrderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * The inflater and the dialog are built once from this context, and the same context later
     * starts the dial activity.
     */
    public GytPlanListAdapter(Context context, List<SelfHashMap<String, Object>> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);

        dialog = new ConfirmDialog(context).setTitle("拨号").setCancelText("取消拨号").setConfirmText("立即拨打").setListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onResult(Dialog dialog, boolean is) {
                // is is true only for the confirm button; cancelling closes the dialog without
                // dialling.
                if (is) {
                    // The data here is the OrderPlan map that onClick put into the dialog.
                    // serviceTel is therefore read from the plan, not from the row's Service map.
                    SelfHashMap<String, Object> service = (SelfHashMap<String, Object>) GytPlanListAdapter.this.dialog.getData();
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    // Uri.encode percent-encodes characters such as '#' or spaces so the whole
                    // number survives inside the tel: URI. ACTION_DIAL only fills in the dialer
                    // and places no call.
                    Uri data = Uri.parse("tel:" + Uri.encode(service.getAllString("serviceTel")));
                    intent.setData(data);
                    // Starting an activity from a context that is not an Activity requires a new
                    // task, so this flag is needed in that case.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, giving zero rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder hol, int position) {
        SelfHashMap<String, Object> item = items.get(position);
        // onCreateViewHolder only ever returns OrderViewHolder, so this check passes for every
        // row.
        if (hol instanceof OrderViewHolder) {
            OrderViewHolder holder = (OrderViewHolder) hol;
            SelfHashMap<String, Object> plan = item.getMap("OrderPlan");
            SelfHashMap<String, Object> freight = item.getMap("OrderFreight");
            SelfHashMap<String, Object> lArea = item.getMap("LoadArea");
            SelfHashMap<String, Object> uArea = item.getMap("UnloadArea");
            SelfHashMap<String, Object> route = item.getMap("OrderRoute");
            SelfHashMap<String, Object> good = item.getMap("OrderGoods");
            SelfHashMap<String, Object> logistics = item.getMap("Logistics");
            SelfHashMap<String, Object> sale = item.getMap("SysGroupSale");
            SelfHashMap<String, Object> service = item.getMap("Service");
            // Tags are reset on every bind because holders are recycled; without this, a tap would
            // report the map of an earlier row.
            holder.tvRobBill.setOnClickListener(this);
            holder.tvRobBill.setTag(item);

            holder.tvUserTel.setOnClickListener(this);
            // The phone view gets the plan map rather than the whole row, because the dialog reads
            // serviceTel from the plan.
            holder.tvUserTel.setTag(plan);

            holder.clComment.setOnClickListener(this);
            holder.clComment.setTag(item);

            SelfHashMap<String, Object> type = item.getMap("OrderTransport");

            int num1 = plan.getInteger("orderTansportId");

            // An orderTansportId of 1 labels the row as general cargo; any other value shows the
            // second label.
            if (num1 == 1) {
                //普货
                holder.tvGoodType.setText("普货");
            } else {
                holder.tvGoodType.setText("甩箱");
            }
            String unitName = good.getAllString("goodsUnit");

            holder.tvPlanNum.setText("计划号:" + plan.getAllString("orderCode"));
            holder.tvPathName.setText("线路 | " + route.getAllString("routeName"));
            holder.tvGroupName.setText(logistics.getAllString("logisticsName"));
            holder.tvStartProvince.setText(lArea.getAllString("areaAlias"));
            holder.tvEndProvince.setText(uArea.getAllString("areaAlias"));


            // The unit price is shown only when the Service map's pubicFreight is 1, and otherwise
            // two asterisks hide it. When shown, it is goodsUnitPrice minus priceDifference, e.g.
            // 120.5 − 0.5 = 120.0, passed to TextUtil.getDouble for display.
            if (service.getInteger("pubicFreight") == 1) {
                holder.tvPriceHome.setText(TextUtil.getDouble(freight.getDouble("goodsUnitPrice") - plan.getDouble("priceDifference")));
            } else {
                holder.tvPriceHome.setText("**");
            }


            holder.tvGoodsName.setText(good.getAllString("goodsName"));
            // A totalStock of -1 adds a plan prefix. Both branches print the available and sent
            // amounts, with the unit only after the sent amount: 30.0, 12.0 and unit t give 待配30.0
            // | 已发12.0t.
            if (plan.getDouble("totalStock") == -1) {
                holder.tvWaitWeight.setText("计划：待配" + plan.getDouble("availableNum") +
                        " | 已发" + plan.getDouble("totalSendnums")+unitName);
            } else {
                holder.tvWaitWeight.setText("待配" + plan.getDouble("availableNum") +
                        " | 已发" + plan.getDouble("totalSendnums") + unitName);
            }

            // A route length of exactly 0 hides the distance view, and GONE also removes its space
            // from the layout.
            if (route.getDouble("routeMiles") != 0) {
                holder.tvDistance.setVisibility(View.VISIBLE);
                holder.tvDistance.setText(TextUtil.getDouble(route.getDouble("routeMiles")) + "/Km");
            } else {
                holder.tvDistance.setVisibility(View.GONE);
            }
            holder.tvPublicTime.setText("发布 | " + plan.getAllString("createTime"));
            String tel = plan.getAllString("serviceTel");

            if (tel.length() > 7) {
                holder.tvUserTel.setVisibility(View.VISIBLE);
                // Keeps the first 3 and last 4 characters. For example, 12345678901 shows as
                // 123****8901. Numbers of 7 characters or fewer hide the view.
                holder.tvUserTel.setText(tel.substring(0, 3) + "****" + tel.substring(tel.length() - 4, tel.length()));
            } else {
                holder.tvUserTel.setVisibility(View.GONE);
            }
            // Starting at 0 means a failing getInteger lookup for evaTotal leaves a count of 0
            // instead of breaking the bind.
            int data = 0;

            try {
                data = plan.getInteger("evaTotal");
            } catch (Exception e) {

            }
            // Counts above 99 are capped in the text: 150 shows 99+, while 42 shows 42.
            if (data > 99) {
                holder.tvCommentCount.setText("99+");
            } else {
                holder.tvCommentCount.setText(String.valueOf(data));
            }


        }
    }

    @Override
    public void onClick(View v) {
        if (robListener == null) {
            return;
        }
        // Dispatch is by view id, so these ids must match the views given this listener in
        // onBindViewHolder, and each tag must hold the map type cast here.
        switch (v.getId()) {
            case R.id.tv_rob_bill:
                robListener.onRobClick((SelfHashMap<String, Object>) v.getTag());
                break;
            case R.id.tv_user_tel:
                // Dialling is offered only when a non-empty id number is stored; otherwise a toast
                // asks the user to complete identity verification first.
                if (!Constant.mPreManager.getIdNumber().isEmpty()) {
                    SelfHashMap<String, Object> m = (SelfHashMap<String, Object>) v.getTag();
                    dialog.setMessage("电话：" + m.getAllString("serviceTel"));
                    // The plan map is stored in the dialog so the confirm callback set up in the
                    // constructor can read it back.
                    dialog.setData(m);
                    dialog.show();
                } else {
                    ToastUtils.showToast(context, "请先进行身份认证");
                }
                break;
            case R.id.clComment:
                robListener.onCommentClick((SelfHashMap<String, Object>) v.getTag());
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself;
        // parent is still passed so the layout params resolve.
        View v = inflater.inflate(R.layout.item_goods2, parent, false);
        return new OrderViewHolder(v);
    }

    /**
     * Callbacks for the grab button and the comment area, each given the full row map.
     */
    public interface OnRobClickListener {
        void onRobClick(SelfHashMap<String, Object> data);

        void onCommentClick(SelfHashMap<String, Object> data);
    }

    public void setOnRobClickListener(OnRobClickListener listener) {
        this.robListener = listener;
    }
}
