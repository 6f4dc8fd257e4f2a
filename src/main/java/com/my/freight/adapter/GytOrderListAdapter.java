/*
 * Shows a list of freight orders in a RecyclerView, one row per order map, and passes taps on each
 * row's buttons to a single listener. onCreateViewHolder inflates the row layout, and
 * OrderViewHolder binds its views when it is created. onBindViewHolder reads the order's nested
 * maps (waybill, route, contract, goods, service, status) to fill the texts and choose which
 * buttons show, and stores the order map as the tag of every clickable view. onClick reads that
 * tag back and picks the listener method by the clicked view's id. Three flags set by the caller
 * change visibility for rows bound after they are set.
 */
package com.my.freight.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
 * The adapter itself is the click listener for every button of every row, so one onClick serves
 * all rows and tells them apart only by view id and tag.
 */
public class GytOrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Created once from the constructor's context and reused for every row inflation.
     */
    public LayoutInflater inflater;
    /**
     * Kept by reference as passed in, so changes the caller makes to this list show up in the next
     * count and bind.
     */
    public List<SelfHashMap<String, Object>> orders;
    /**
     * May stay null, in which case taps are ignored.
     */
    public OrderActionListener clickListener;

    /**
     * Each callback gets the whole order map of the tapped row, taken from the tag set on the
     * tapped view during binding.
     */
    public interface OrderActionListener {
        // 订单点击
        void onOrderItemClick(SelfHashMap<String, Object> param);
        /**
         * Called for taps on tv_pickup_order, which reads load for statuses 0 and 1 and unload for
         * status 2.
         */
        void onPickupClick(SelfHashMap<String, Object> param);
        // 编辑
        void onEditClick(SelfHashMap<String, Object> param);

        /**
         * Called for taps on tvLookEvaluate, shown when wayBillEvaluation is 2.
         */
        void onLookEvaluateClick(SelfHashMap<String, Object> param);
        // 评价
        void onEvaluateClick(SelfHashMap<String, Object> param);

        // 结单
        void onCloseClick(SelfHashMap<String, Object> param);

        /**
         * Called for taps on tv_code2_home, the second code button shown for statuses 2, 3, 4, 5,
         * 7 and 31.
         */
        void onQrCode2Click(SelfHashMap<String, Object> param);

        /**
         * Called for taps on tv_accounting_order.
         */
        void onAccountingClick(SelfHashMap<String, Object> param);
        /**
         * Called for taps on tv_edit_load, shown only for status 2.
         */
        void onEditLoadClick(SelfHashMap<String, Object> param);
        /**
         * Called for taps on tv_code_home.
         */
        void onQrCodeClick(SelfHashMap<String, Object> param);
    }

    /**
     * These flags are read only in onBindViewHolder; the setters do not refresh rows, so rows
     * already on screen keep their old state until they are bound again.
     */
    public boolean actionsHidden = false;
    public boolean editable = false;
    public boolean evaluateButtonVisible = false;

    /**
     * The context is used only to obtain the inflater.
     */
    public GytOrderListAdapter(Context context, List<SelfHashMap<String, Object>> orders) {
        this.orders = orders;
        this.inflater = LayoutInflater.from(context);
    }

    public void setEvaluateButtonVisible(boolean evaluateButtonVisible) {
        this.evaluateButtonVisible = evaluateButtonVisible;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setActionsHidden(boolean actionsHidden) {
        this.actionsHidden = actionsHidden;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the list can be set before data arrives.
        return orders == null ? 0 : orders.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the default type, so one holder class serves all positions.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Throws if orders is null here; RecyclerView only binds positions below getItemCount,
        // which is 0 in that case.
        SelfHashMap<String, Object> item = (orders.get(position));
        // onCreateViewHolder only returns OrderViewHolder, so this holds for every row made here.
        if (holder instanceof OrderViewHolder) {
            OrderViewHolder orderViewHolder = (OrderViewHolder) holder;
            // Listeners and tags are set on every bind because holders are reused: the tag must
            // point at the current order, or a tap would report the order the holder showed
            // before.
            orderViewHolder.itemView.setOnClickListener(this);
            orderViewHolder.tvCloseOrder.setOnClickListener(this);
            orderViewHolder.tvAccountingOrder.setOnClickListener(this);
            orderViewHolder.tvPickupOrder.setOnClickListener(this);

            orderViewHolder.itemView.setTag(item);
            orderViewHolder.tvCloseOrder.setTag(item);
            orderViewHolder.tvAccountingOrder.setTag(item);
            orderViewHolder.tvPickupOrder.setTag(item);


            orderViewHolder.tvQrCode.setTag(item);
            orderViewHolder.tvQrCode.setOnClickListener(this);

            orderViewHolder.tvQrCode2.setTag(item);
            orderViewHolder.tvQrCode2.setOnClickListener(this);
            orderViewHolder.tvEditLoad.setOnClickListener(this);
            orderViewHolder.tvEditLoad.setTag(item);


            // 编辑
            orderViewHolder.tvEdit.setOnClickListener(this);
            orderViewHolder.tvEdit.setTag(item);

            // 查看评价
            orderViewHolder.tvLookEvaluate.setOnClickListener(this);
            orderViewHolder.tvLookEvaluate.setTag(item);

            // 去评价
            orderViewHolder.clEvaluate.setOnClickListener(this);
            orderViewHolder.clEvaluate.setTag(item);

            // orderRoute, waybill, contract, orderGoods, service and status are used below without
            // null checks, so the order map must carry each of them.
            SelfHashMap<String, Object> orderRoute = item.getMap("OrderRoute");
            SelfHashMap<String, Object> waybill = item.getMap("Waybill");
            SelfHashMap<String, Object> contract = item.getMap("Contract");
            item.getMap("Logistics");
            item.getMap("OrderFreight");
            SelfHashMap<String, Object> orderGoods = item.getMap("OrderGoods");
            item.getMap("OrderPayeer");
            SelfHashMap<String, Object> service = item.getMap("Service");
            SelfHashMap<String, Object> status = item.getMap("Status");

            // Appended to the preload, load and unload quantities below.
            String goodsUnit = orderGoods.getAllString("goodsUnit");
            orderViewHolder.tvStatueName.setText(status.getAllString("statusName"));
            orderViewHolder.tvPlanNumber.setText("运单编号：" + waybill.getAllString("billCode"));
            String truckCode = waybill.getAllString("truckCode");
            // The first character of the plate goes in its own view, so "AB123" shows as "A" and
            // "B123". An empty code clears both views.
            if (!truckCode.isEmpty()) {
                orderViewHolder.tvFirstCarCode.setText(truckCode.substring(0, 1));
                orderViewHolder.tvCarCode.setText(truckCode.substring(1, truckCode.length()));
            } else {
                orderViewHolder.tvFirstCarCode.setText("");
                orderViewHolder.tvCarCode.setText("");
            }
            orderViewHolder.tvPathName.setText("线路：" + orderRoute.getAllString("routeName"));
            orderViewHolder.tvStartCity.setText(contract.getAllString("saleName"));
            orderViewHolder.tvStartAddress.setText(orderRoute.getAllString("loadingAddress"));
            orderViewHolder.tvEndCity.setText(contract.getAllString("purchaseName"));
            orderViewHolder.tvEndAddress.setText(orderRoute.getAllString("unloadAddress"));
            orderViewHolder.tvTimeStatus.setText(waybill.getAllString("createTime") + "创建");
            // Status-dependent buttons are reset to hidden before the switch because the holder
            // may still show buttons from a previous order; the switch then turns on only those
            // its status needs.
            orderViewHolder.tvCloseOrder.setVisibility(View.GONE);
            orderViewHolder.tvPickupOrder.setVisibility(View.GONE);
            orderViewHolder.tvEditLoad.setVisibility(View.GONE);
            orderViewHolder.tvQrCode2.setVisibility(View.GONE);
            Integer status1 = waybill.getInteger("billStatus");
            // The switch unboxes billStatus, so the status must be present. 0 and 1 show close and
            // load, 2 shows unload, edit-load and the second code, 3/4/5/7/31 show only the second
            // code, and -1 changes the time line and shows only the goods name.
            switch (status1) {
                case 0:
                case 1:
                    orderViewHolder.tvCloseOrder.setVisibility(View.VISIBLE);
                    orderViewHolder.tvPickupOrder.setVisibility(View.VISIBLE);
                    orderViewHolder.tvPickupOrder.setText("装货");
                    orderViewHolder.tvTimeStatus.setText("派单时间：" + waybill.getAllString("createTime"));
                    orderViewHolder.tvMaterialName.setText(waybill.getAllString("goodsName") + " | 预装：" + waybill.getAllString("preloadNums") + goodsUnit);
                    break;
                case -1:
                    orderViewHolder.tvTimeStatus.setText("取消时间：" + waybill.getAllString("updateTime"));
                    orderViewHolder.tvMaterialName.setText(waybill.getAllString("goodsName"));
                    break;
                case 2:
                    orderViewHolder.tvPickupOrder.setVisibility(View.VISIBLE);
                    orderViewHolder.tvEditLoad.setVisibility(View.VISIBLE);
                    orderViewHolder.tvPickupOrder.setText("卸货");
                    orderViewHolder.tvTimeStatus.setText("装货时间：" + waybill.getAllString("loadTime"));
                    orderViewHolder.tvMaterialName.setText(waybill.getAllString("goodsName") + " | 装货：" + waybill.getAllString("loadNums") + goodsUnit);
                    orderViewHolder.tvQrCode2.setVisibility(View.VISIBLE);
                    break;
                case 3:
                case 4:
                case 5:
                case 7:
                case 31:
                    orderViewHolder.tvQrCode2.setVisibility(View.VISIBLE);
                    orderViewHolder.tvTimeStatus.setText("卸货时间：" + waybill.getAllString("unloadTime"));
                    orderViewHolder.tvMaterialName.setText(waybill.getAllString("goodsName") + " | 卸货：" + waybill.getAllString("unloadNums") + goodsUnit);
                    break;
                // Any status not listed, for example 6, shows the creation time and the unload
                // quantity.
                default:
                    orderViewHolder.tvTimeStatus.setText("创建时间：" + waybill.getAllString("createTime"));
                    orderViewHolder.tvMaterialName.setText(waybill.getAllString("goodsName") + " | 卸货：" + waybill.getAllString("unloadNums") + goodsUnit);
                    break;
            }

            orderViewHolder.tvDispatchOrder.setText("调度人:" + waybill.getAllString("creatorName"));
            orderViewHolder.tvPricePlan.setText(waybill.getDoubleDecimalString("goodsPrice"));
            // 仅当 pubicFreight 为 1 时显示价格
            Integer pubicFreight = service.getInteger("pubicFreight");
            // Unboxing means pubicFreight must be present in the service map; any value other than
            // 1 masks the price as two asterisks.
            if (pubicFreight == 1) {
                orderViewHolder.tvPricePlan.setText(waybill.getDoubleDecimalString("goodsPrice"));
            } else {
                orderViewHolder.tvPricePlan.setText("**");
            }

            // Runs after the status switch, so hiding actions overrides whatever the status
            // showed. The else branch only turns on accounting and the first code, leaving the
            // status-based buttons as the switch set them. For example, status 2 with actions not
            // hidden shows pickup, edit-load, second code, accounting and first code.
            if (actionsHidden) {
                orderViewHolder.tvAccountingOrder.setVisibility(View.GONE);
                orderViewHolder.tvCloseOrder.setVisibility(View.GONE);
                orderViewHolder.tvPickupOrder.setVisibility(View.GONE);
                orderViewHolder.tvEditLoad.setVisibility(View.GONE);
                orderViewHolder.tvQrCode.setVisibility(View.GONE);
                orderViewHolder.tvQrCode2.setVisibility(View.GONE);
            } else {
                orderViewHolder.tvAccountingOrder.setVisibility(View.VISIBLE);
                orderViewHolder.tvQrCode.setVisibility(View.VISIBLE);
            }

            // The edit button shows only when editing is enabled and dispatchWay is not 12;
            // dispatchWay is unboxed, so it must be present when editing is enabled.
            if (editable) {
                Integer dispatchWay = waybill.getInteger("dispatchWay");
                if (dispatchWay == 12) {
                    orderViewHolder.tvEdit.setVisibility(View.GONE);
                } else {
                    orderViewHolder.tvEdit.setVisibility(View.VISIBLE);
                }
            } else {
                orderViewHolder.tvEdit.setVisibility(View.GONE);
            }

            // Unboxed to int, so paymentWay must be present. Values 1 to 5 map to a label; any
            // other value leaves the label empty. For example, 3 gives "收款方式：线上B2B" and 9 gives
            // "收款方式：".
            int paymentWay = waybill.getInteger("paymentWay");
            String payType = "";
            if (paymentWay == 1) {
                payType = "司机";
            } else if (paymentWay == 2) {
                payType = "车队长";
            } else if (paymentWay == 3) {
                payType = "线上B2B";
            } else if (paymentWay == 4) {
                payType = "线下B2B";
            } else if (paymentWay == 5) {
                payType = "车主";
            }
            orderViewHolder.tvPayType.setText("收款方式：" + payType);

            // 1 shows the evaluate entry and hides view-evaluation, and 2 does the reverse; in
            // both the outer container follows evaluateButtonVisible. Any other value hides only
            // the container, so the inner views keep their earlier visibility but stay unseen.
            Integer wayBillEvaluation = waybill.getInteger("wayBillEvaluation");
            if (wayBillEvaluation == 1) {
                orderViewHolder.clEvaluateButton.setVisibility(evaluateButtonVisible ? View.VISIBLE : View.GONE);
                orderViewHolder.tvLookEvaluate.setVisibility(View.GONE);
                orderViewHolder.clEvaluate.setVisibility(View.VISIBLE);
            } else if (wayBillEvaluation == 2) {
                orderViewHolder.clEvaluateButton.setVisibility(evaluateButtonVisible ? View.VISIBLE : View.GONE);
                orderViewHolder.tvLookEvaluate.setVisibility(View.VISIBLE);
                orderViewHolder.clEvaluate.setVisibility(View.GONE);
            } else {
                orderViewHolder.clEvaluateButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // With no listener set, every tap, including on the row itself, does nothing.
        if (clickListener == null) {
            return;
        }
        // Dispatch is by view id, so a row view only reaches the listener if its id is one of
        // these cases. The cast is valid because onBindViewHolder tagged each of these views with
        // its order map. Ids not listed fall to default and are ignored.
        switch (v.getId()) {
            case R.id.rl_order_item:
                clickListener.onOrderItemClick((SelfHashMap<String, Object>) v.getTag());
                break;
            case R.id.tv_edit:
                clickListener.onEditClick((SelfHashMap<String, Object>) v.getTag());
                break;
            case R.id.tv_edit_load:
                clickListener.onEditLoadClick((SelfHashMap<String, Object>) v.getTag());
                break;
            case R.id.tv_pickup_order:
                clickListener.onPickupClick((SelfHashMap<String, Object>) v.getTag());
                break;
            case R.id.tv_close_order:
                clickListener.onCloseClick((SelfHashMap<String, Object>) v.getTag());
                break;
            case R.id.tv_code_home:
                clickListener.onQrCodeClick((SelfHashMap<String, Object>) v.getTag());
                break;
            case R.id.tv_code2_home:
                clickListener.onQrCode2Click((SelfHashMap<String, Object>) v.getTag());
                break;
            case R.id.tv_accounting_order:
                clickListener.onAccountingClick((SelfHashMap<String, Object>) v.getTag());
                break;
            case R.id.tvLookEvaluate:
                clickListener.onLookEvaluateClick((SelfHashMap<String, Object>) v.getTag());
                break;
            case R.id.clEvaluate:
                clickListener.onEvaluateClick((SelfHashMap<String, Object>) v.getTag());
                break;
            default:
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the layout params of the row root are applied.
        View view = inflater.inflate(R.layout.adapter_order_item, parent, false);
        return new OrderViewHolder(view);
    }

    /**
     * Holds one listener only: a new call replaces the previous one, and null turns taps off.
     */
    public void setOnRobClickListener(OrderActionListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Non-static, so each holder keeps a reference to its adapter. Its public fields are filled
     * when the holder is constructed and are what onBindViewHolder writes to.
     */
    public class OrderViewHolder extends RecyclerView.ViewHolder {
        // 线路名字
        @BindView(R.id.tv_path_name)
        public TextView tvPathName;
        // 状态
        @BindView(R.id.tv_statue_name)
        public TextView tvStatueName;
        // 发货地
        @BindView(R.id.tv_start_city)
        public TextView tvStartCity;
        @BindView(R.id.tv_start_address)
        public TextView tvStartAddress;
        @BindView(R.id.iv_right_hint)
        public ImageView ivRightHint;
        // 收货地
        @BindView(R.id.tv_end_city)
        public TextView tvEndCity;
        @BindView(R.id.tv_end_address)
        public TextView tvEndAddress;
        @BindView(R.id.rl_address_layout)
        public RelativeLayout rlAddressLayout;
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
        /**
         * Bound to tv_code_home, the id onClick maps to onQrCodeClick.
         */
        @BindView(R.id.tv_code_home)
        public TextView tvQrCode;
        @BindView(R.id.tv_code2_home)
        public TextView tvQrCode2;

        @BindView(R.id.tv_plan_number)
        public TextView tvPlanNumber;
        @BindView(R.id.tv_first_car_code)
        public TextView tvFirstCarCode;
        @BindView(R.id.tv_car_code)
        public TextView tvCarCode;
        @BindView(R.id.tv_material_name)
        public MarqueeText tvMaterialName;
        @BindView(R.id.tv_dispatch_order)
        public MarqueeText tvDispatchOrder;
        @BindView(R.id.tv_pay_type)
        public MarqueeText tvPayType;
        @BindView(R.id.tv_time_status)
        public MarqueeText tvTimeStatus;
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
            // Fills every annotated field from itemView through the matching binding class, and
            // fails if the row layout lacks one of the ids, so each holder is complete before its
            // first bind.
            ButterKnife.bind(this, itemView);
        }
    }
}
