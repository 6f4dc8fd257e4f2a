/*
 * Shows a list of waybill records in a RecyclerView, where each record is a SelfHashMap holding
 * nested maps such as "Waybill", "WaybillStatus", "Service" and "Unit". onCreateViewHolder
 * inflates adapter_order_item into an OrderViewHolder, whose fields ButterKnife fills.
 * onBindViewHolder then reads the nested maps to fill the text, chooses from billStatus which
 * action buttons show, and attaches the row's map as the tag of each clickable view. The adapter
 * itself listens to those views, and onClick turns the clicked view's id and tag into one call on
 * the OrderClickListener. Three flags (editable, hideActions, showEvaluateButton) adjust what each
 * bound row shows.
 */
package com.my.freight.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.my.freight.R;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.view.BoldTextView;
import com.my.freight.common.view.MarqueeText;

import java.util.List;

/**
 * 订单adapter.
 */
public class OrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Receives row clicks; onClick does nothing while it is null, and it is set through
     * setOnRobClickListener.
     */
    public OrderClickListener clickListener;
    /**
     * Kept by reference, not copied, so changes to the caller's list show only after the matching
     * notify call; a null list counts as empty in getItemCount.
     */
    public List<SelfHashMap<String, Object>> items;
    public LayoutInflater inflater;
    /**
     * The three flags below are read only while a row is bound. Their setters do not notify the
     * adapter, so rows already on screen keep the old look until they are rebound, for example by
     * notifyDataSetChanged.
     */
    public boolean hideActions = false;
    public boolean editable = false;
    public boolean showEvaluateButton = false;

    public OrderListAdapter(Context context, List<SelfHashMap<String, Object>> items) {
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    public void setShowEvaluateButton(boolean showEvaluateButton) {
        this.showEvaluateButton = showEvaluateButton;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setHideActions(boolean hideActions) {
        this.hideActions = hideActions;
    }

    @Override
    public int getItemCount() {
        // A null list yields 0, so onBindViewHolder, which reads items without a null check, is
        // never asked for a position.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default type, 0, for every row; onCreateViewHolder ignores viewType and
        // always builds an OrderViewHolder.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SelfHashMap<String, Object> item = items.get(position);
        if (holder instanceof OrderViewHolder) {
            OrderViewHolder viewHolder = (OrderViewHolder) holder;

            // Listeners and tags are set on every bind, not once per holder, because a recycled
            // holder moves to another position and onClick forwards whatever map the tag holds.
            // tvQrCode is hidden and gets neither a listener nor a tag.
            viewHolder.itemView.setOnClickListener(this);
            viewHolder.tvEdit.setOnClickListener(this);
            viewHolder.tvEdit.setTag(item);
            viewHolder.tvCloseOrder.setOnClickListener(this);
            viewHolder.tvAccountingOrder.setOnClickListener(this);
            viewHolder.tvPickupOrder.setOnClickListener(this);
            viewHolder.itemView.setTag(item);
            viewHolder.tvCloseOrder.setTag(item);
            viewHolder.tvAccountingOrder.setTag(item);
            viewHolder.tvPickupOrder.setTag(item);
            viewHolder.tvQrCode2.setTag(item);
            viewHolder.tvEditLoad.setOnClickListener(this);
            viewHolder.tvEditLoad.setTag(item);
            viewHolder.tvQrCode2.setOnClickListener(this);
            viewHolder.tvQrCode.setVisibility(View.GONE);
            viewHolder.tvLookEvaluate.setOnClickListener(this);
            viewHolder.tvLookEvaluate.setTag(item);
            viewHolder.clEvaluate.setOnClickListener(this);
            viewHolder.clEvaluate.setTag(item);

            SelfHashMap<String, Object> orderStatus = item.getMap("WaybillStatus");
            SelfHashMap<String, Object> order = item.getMap("Waybill");
            SelfHashMap<String, Object> p2po = item.getMap("Service");
            item.getMap("Goods");
            SelfHashMap<String, Object> unit = item.getMap("Unit");

            // goodsUnit 5 shows the fixed text "元 / 车" and leaves goodsUnitName empty, so the
            // material line gets no unit. Any other value reads unitName from the Unit map: for
            // example unitName "吨" gives "元 / 吨" here and later "煤 | 30吨".
            int goodsUnit = order.getInteger("goodsUnit");
            String goodsUnitName = "";
            if (goodsUnit != 5) {
                goodsUnitName = unit.getAllString("unitName");
                viewHolder.tvPriceUnit.setText("元 / " + goodsUnitName);
            } else {
                viewHolder.tvPriceUnit.setText("元 / 车");
            }

            if (editable) {
                viewHolder.tvEdit.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvEdit.setVisibility(View.GONE);
            }

            // Codes 1 to 5 map to fixed labels and any other code leaves the name empty, so 3
            // shows "收款方式：线上B2B" while 0 shows just "收款方式：".
            int paymentWay = order.getInteger("paymentWay");
            String paymentWayName = "";
            if (paymentWay == 1) {
                paymentWayName = "司机";
            } else if (paymentWay == 2) {
                paymentWayName = "车队长";
            } else if (paymentWay == 3) {
                paymentWayName = "线上B2B";
            } else if (paymentWay == 4) {
                paymentWayName = "线下B2B";
            } else if (paymentWay == 5) {
                paymentWayName = "车主";
            }
            viewHolder.tvPayType.setText("收款方式：" + paymentWayName);

            viewHolder.tvStatueName.setText(orderStatus.getAllString("statusName"));
            viewHolder.tvPlanNumber.setText("运单编号：" + order.getAllString("billCode"));
            String truckCode = order.getAllString("truckCode");
            // An empty plate clears both views. Otherwise the first character is shown
            // separately from the rest, e.g. "AB123" becomes "A" and "B123".
            if (!truckCode.isEmpty()) {
                viewHolder.tvFirstCarCode.setText(truckCode.substring(0, 1));
                viewHolder.tvCarCode.setText(truckCode.substring(1, truckCode.length()));
            } else {
                viewHolder.tvFirstCarCode.setText("");
                viewHolder.tvCarCode.setText("");
            }



            // The start and end address lines are hidden on every bind, so each route is shown
            // only by loadAddress and unloadAddress.
            viewHolder.tvPathName.setText("线路：" + order.getAllString("routeName"));
            viewHolder.tvStartCity.setText(order.getAllString("loadAddress"));
            viewHolder.tvStartAddress.setVisibility(View.GONE);
            viewHolder.tvEndCity.setText(order.getAllString("unloadAddress"));
            viewHolder.tvEndAddress.setVisibility(View.GONE);


            viewHolder.tvTimeStatus.setText(order.getAllString("createTime") + "创建");
            // These four actions are reset to GONE before the switch because a recycled holder may
            // still show the previous row's buttons; each case then turns on only what its status
            // uses.
            viewHolder.tvCloseOrder.setVisibility(View.GONE);
            viewHolder.tvPickupOrder.setVisibility(View.GONE);
            viewHolder.tvEditLoad.setVisibility(View.GONE);
            viewHolder.tvQrCode2.setVisibility(View.GONE);
            // Each case also rewrites tvTimeStatus and tvMaterialName. For example, billStatus 30
            // shows tvQrCode2 and then continues into the 50/51 block, which shows tvPickupOrder
            // as "重新上传" with unloadTime and unloadNums; billStatus 50 gets the same without the QR
            // code.
            switch (order.getInteger("billStatus")) {
                // Status 10 shows the close action and the pickup action labelled "装货", with the
                // dispatch time from createTime and the quantity from preloadNums.
                case 10:
                    viewHolder.tvCloseOrder.setVisibility(View.VISIBLE);
                    viewHolder.tvPickupOrder.setVisibility(View.VISIBLE);
                    viewHolder.tvPickupOrder.setText("装货");
                    viewHolder.tvTimeStatus.setText("派单时间：" + order.getAllString("createTime"));
                    viewHolder.tvMaterialName.setText(order.getAllString("goodName") + " | " + order.getAllString("preloadNums") + goodsUnitName);
                    break;
                case 40:
                case 53:
                case 30:
                case 31:
                    if (order.getInteger("billStatus") == 30 || order.getInteger("billStatus") == 31 || order.getInteger("billStatus") == 40 || order.getInteger("billStatus") == 53) {
                        viewHolder.tvQrCode2.setVisibility(View.VISIBLE);
                    }
                    // falls through to the unloaded-state handling
                case 50:
                case 51:
                    viewHolder.tvPickupOrder.setVisibility(View.VISIBLE);
                    viewHolder.tvPickupOrder.setText("重新上传");
                    viewHolder.tvTimeStatus.setText("卸货时间：" + order.getAllString("unloadTime"));
                    viewHolder.tvMaterialName.setText(order.getAllString("goodName") + " | " + order.getAllString("unloadNums") + goodsUnitName);
                    break;
                // Status -1 turns on no action, sets the time line from updateTime and clears the
                // material line.
                case -1:
                    viewHolder.tvTimeStatus.setText("取消时间：" + order.getAllString("updateTime"));
                    viewHolder.tvMaterialName.setText("");
                    break;
                // Statuses 20 and -10 show pickup labelled "卸货", edit-load and the QR code action,
                // with the quantity from loadNums and the time from loadTime.
                case 20:
                case -10:
                    viewHolder.tvPickupOrder.setVisibility(View.VISIBLE);
                    viewHolder.tvEditLoad.setVisibility(View.VISIBLE);
                    viewHolder.tvPickupOrder.setText("卸货");
                    viewHolder.tvTimeStatus.setText("装货时间：" + order.getAllString("loadTime"));
                    viewHolder.tvMaterialName.setText(order.getAllString("goodName") + " | " + order.getAllString("loadNums") + goodsUnitName);
                    viewHolder.tvQrCode2.setVisibility(View.VISIBLE);
                    break;
                // Unlisted statuses turn on no action and use createTime with unloadNums.
                default:
                    viewHolder.tvTimeStatus.setText("创建时间：" + order.getAllString("createTime"));
                    viewHolder.tvMaterialName.setText(order.getAllString("goodName") + " | " + order.getAllString("unloadNums") + goodsUnitName);
                    break;
            }



            viewHolder.tvDispatchOrder.setText("调度人:" + order.getAllString("creatorName"));


            // Only pubicFreight 1 in the Service map reveals the price; any other value masks it
            // as "**", while the unit text set above still shows.
            if (p2po.getInteger("pubicFreight") == 1) {
                viewHolder.tvPricePlan.setText(order.getDoubleDecimalString("goodsPrice"));
            } else {
                viewHolder.tvPricePlan.setText("**");
            }

            // Runs after the switch so it overrides whatever the status turned on; it is also the
            // only place in this adapter that changes tvAccountingOrder's visibility.
            if (hideActions) {
                viewHolder.tvAccountingOrder.setVisibility(View.GONE);
                viewHolder.tvCloseOrder.setVisibility(View.GONE);
                viewHolder.tvPickupOrder.setVisibility(View.GONE);
                viewHolder.tvEditLoad.setVisibility(View.GONE);
                viewHolder.tvQrCode.setVisibility(View.GONE);
                viewHolder.tvQrCode2.setVisibility(View.GONE);

            }


            // 1 shows clEvaluate and hides tvLookEvaluate, and 2 does the reverse; in both cases
            // the button container follows showEvaluateButton. Any other value hides the container
            // and leaves the other two views untouched.
            int wayBillEvaluation = order.getInteger("wayBillEvaluation");
            if (wayBillEvaluation == 1) {
                viewHolder.clEvaluateButton.setVisibility(showEvaluateButton ? View.VISIBLE : View.GONE);
                viewHolder.tvLookEvaluate.setVisibility(View.GONE);
                viewHolder.clEvaluate.setVisibility(View.VISIBLE);
            } else if (wayBillEvaluation == 2) {
                viewHolder.clEvaluateButton.setVisibility(showEvaluateButton ? View.VISIBLE : View.GONE);
                viewHolder.tvLookEvaluate.setVisibility(View.VISIBLE);
                viewHolder.clEvaluate.setVisibility(View.GONE);
            } else {
                viewHolder.clEvaluateButton.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void onClick(View v) {
        if (clickListener == null) return;
        switch (v.getId()) {
            // The row root is matched through rl_order_item, so item clicks reach onItemClick only
            // if the clicked itemView carries that id.
            case R.id.rl_order_item:
                clickListener.onItemClick((SelfHashMap<String, Object>) v.getTag());
                break;
            case R.id.tv_edit_load:
                clickListener.onEditLoadClick((SelfHashMap<String, Object>) v.getTag());
                break;
            case R.id.tv_code2_home:
                clickListener.onQrCodeClick((SelfHashMap<String, Object>) v.getTag());
                break;
            case R.id.tv_edit:
                clickListener.onEditClick((SelfHashMap<String, Object>) v.getTag());
                break;
            case R.id.tv_close_order:
                clickListener.onCloseClick((SelfHashMap<String, Object>) v.getTag());
                break;
            case R.id.tv_accounting_order:
                clickListener.onAccountingClick((SelfHashMap<String, Object>) v.getTag());
                break;
            case R.id.tv_pickup_order:
                clickListener.onPickupClick((SelfHashMap<String, Object>) v.getTag());
                break;
            case R.id.tvLookEvaluate:
                clickListener.onLookEvaluateClick((SelfHashMap<String, Object>) v.getTag());
                break;
            case R.id.clEvaluate:
                clickListener.onEvaluateClick((SelfHashMap<String, Object>) v.getTag());
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself; the parent
        // is still passed so the row root's layout params are applied.
        View view = inflater.inflate(R.layout.adapter_order_item, parent, false);
        return new OrderViewHolder(view);
    }

    /**
     * Replaces any earlier listener; passing null turns every click into a no-op.
     */
    public void setOnRobClickListener(OrderClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Each callback gets the whole row map, the same object held in items, so changes made to it
     * also alter what the next bind shows.
     */
    public interface OrderClickListener {
        void onItemClick(SelfHashMap<String, Object> item);

        void onPickupClick(SelfHashMap<String, Object> item);

        void onEditClick(SelfHashMap<String, Object> item);

        void onLookEvaluateClick(SelfHashMap<String, Object> item);

        void onEvaluateClick(SelfHashMap<String, Object> item);

        void onCloseClick(SelfHashMap<String, Object> item);

        void onQrCodeClick(SelfHashMap<String, Object> item);

        void onAccountingClick(SelfHashMap<String, Object> item);


        void onEditLoadClick(SelfHashMap<String, Object> item);

    }

    public class OrderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_plan_number)
        public TextView tvPlanNumber;
        @BindView(R.id.tv_first_car_code)
        public TextView tvFirstCarCode;
        @BindView(R.id.tv_car_code)
        public TextView tvCarCode;
        @BindView(R.id.tv_path_name)
        public TextView tvPathName;
        @BindView(R.id.tv_statue_name)
        public TextView tvStatueName;
        @BindView(R.id.tv_start_city)
        public TextView tvStartCity;
        @BindView(R.id.tv_start_address)
        public TextView tvStartAddress;
        @BindView(R.id.iv_right_hint)
        public ImageView ivRightHint;
        @BindView(R.id.tv_end_city)
        public TextView tvEndCity;
        @BindView(R.id.tv_end_address)
        public TextView tvEndAddress;
        @BindView(R.id.rl_address_layout)
        public RelativeLayout rlAddressLayout;
        @BindView(R.id.tv_material_name)
        public MarqueeText tvMaterialName;
        @BindView(R.id.tv_dispatch_order)
        public MarqueeText tvDispatchOrder;
        @BindView(R.id.tv_time_status)
        public MarqueeText tvTimeStatus;
        @BindView(R.id.tv_price_hint1)
        public BoldTextView tvPriceHint1;
        @BindView(R.id.tv_price_plan)
        public BoldTextView tvPricePlan;
        @BindView(R.id.tv_close_order)
        public TextView tvCloseOrder;
        @BindView(R.id.tv_accounting_order)
        public TextView tvAccountingOrder;
        @BindView(R.id.tv_pickup_order)
        public TextView tvPickupOrder;
        @BindView(R.id.tv_edit_load)
        public TextView tvEditLoad;
        @BindView(R.id.tv_code_home)
        public TextView tvQrCode;
        @BindView(R.id.tv_code2_home)
        public TextView tvQrCode2;
        @BindView(R.id.tv_price_unit)
        public TextView tvPriceUnit;
        @BindView(R.id.tv_pay_type)
        public MarqueeText tvPayType;
        @BindView(R.id.tv_edit)
        public TextView tvEdit;
        @BindView(R.id.clEvaluateButton)
        public ConstraintLayout clEvaluateButton;
        @BindView(R.id.tvLookEvaluate)
        public TextView tvLookEvaluate;
        @BindView(R.id.clEvaluate)
        public ConstraintLayout clEvaluate;
        @BindView(R.id.tvEvaluate)
        public TextView tvEvaluate;
        @BindView(R.id.tvFreePoints)
        public TextView tvFreePoints;

        public OrderViewHolder(View itemView) {
            super(itemView);
            // Must run in the constructor so every field is set before onBindViewHolder uses it; a
            // missing or mistyped view makes it throw here, when the row is created.
            ButterKnife.bind(this, itemView);
        }
    }


}
