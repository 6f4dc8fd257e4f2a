/*
 * Lists freight offers in a RecyclerView, each row built from a SelfHashMap whose nested maps
 * (Freight, TmsOrder, Route, loadArea, unloadArea, Logistics, Service, Unit, OrderTransport)
 * supply the texts. onBindViewHolder formats those values and tags the grab button, phone text and
 * comment area with the row or order map. onClick reads that tag and either forwards it to the
 * RobClickListener or opens one shared ConfirmDialog that dials the order's phone number. A
 * listener must be set through setOnRobClickListener before any of these taps does anything.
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

/**
 * 货源列表适配器
 *
 */

public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * The caller's list is read directly, and a null list gives zero rows.
     */
    public List<SelfHashMap<String, Object>> goodsList;
    public Context context;
    public RobClickListener robClickListener;
    public ConfirmDialog callDialog;

    public GoodsAdapter(Context context, List<SelfHashMap<String, Object>> list) {
        this.context = context;
        this.goodsList = list;
        // One dialog serves every row: onClick stores the tapped order map with setData before
        // show, and the confirm branch reads orderTel back from it to build an ACTION_DIAL intent.
        // The number is URI-encoded after tel:, and FLAG_ACTIVITY_NEW_TASK allows starting from a
        // context that is not an Activity.
        callDialog = new ConfirmDialog(context).setTitle("拨号").setCancelText("取消拨号").setConfirmText("立即拨打").setListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onResult(Dialog dialog, boolean confirm) {
                if (confirm) {
                    SelfHashMap<String, Object> data = (SelfHashMap<String, Object>) callDialog.getData();
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data2 = Uri.parse("tel:" + Uri.encode(data.getAllString("orderTel")));
                    intent.setData(data2);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_goods2, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        SelfHashMap<String, Object> data = goodsList.get(position);
        SelfHashMap<String, Object> tmsFreight = data.getMap("Freight");
        SelfHashMap<String, Object> tmsOrder = data.getMap("TmsOrder");
        SelfHashMap<String, Object> route = data.getMap("Route");
        SelfHashMap<String, Object> loadArea = data.getMap("loadArea");
        SelfHashMap<String, Object> unloadArea = data.getMap("unloadArea");
        SelfHashMap<String, Object> logistics = data.getMap("Logistics");
        SelfHashMap<String, Object> service = data.getMap("Service");
        data.getMap("Goods");
        data.getMap("OrderPay");
        SelfHashMap<String, Object> unit = data.getMap("Unit");
        SelfHashMap<String, Object> orderTranspo = data.getMap("OrderTransport");

        String unitName = "";
        // When goodsUnit is not 5, the Unit map's unitName is the price suffix and is also
        // appended to the sent amount. When it is 5, the suffix is /车 and unitName stays empty, so
        // the sent amount has no unit.
        if (tmsFreight.getInteger("goodsUnit") != 5) {
            unitName = unit.getAllString("unitName");
            viewHolder.tvPricehint2.setText("/" + unitName);
        } else {
            viewHolder.tvPricehint2.setText("/车");
        }
        // Tags carry data to onClick: the grab button and the comment area get the whole row map,
        // while the phone text gets only the TmsOrder map, which holds orderTel.
        viewHolder.tvRobBill.setOnClickListener(this);
        viewHolder.tvRobBill.setTag(data);
        viewHolder.tvUserTel.setOnClickListener(this);
        viewHolder.tvUserTel.setTag(tmsOrder);
        viewHolder.clComment.setOnClickListener(this);
        viewHolder.clComment.setTag(data);
        String transName = orderTranspo.getAllString("transportName");

        // A payType of 1 is labelled 自营 and any other value 网货, followed by the transport name.
        if (tmsFreight.getInteger("payType") == 1) {
            viewHolder.tvGoodType.setText("自营/" + transName);
        } else
            viewHolder.tvGoodType.setText("网货/" + transName);
        viewHolder.tvPlanNum.setText("计划号:" + tmsOrder.getAllString("code"));
        viewHolder.tvPathName.setText("线路 | " + route.getAllString("routeName"));
        viewHolder.tvGroupName.setText(logistics.getAllString("logisticsName"));
        viewHolder.tvStartProvince.setText(loadArea.getAllString("areaDesc"));
        viewHolder.tvEndProvince.setText(unloadArea.getAllString("areaDesc"));
        // The unit price is shown only when pubicFreight is 1; otherwise the row shows 时价.
        if (service.getInteger("pubicFreight") == 1)
            viewHolder.tvPriceHome.setText(tmsFreight.getDoubleDecimalString("payUnitPrice"));
        else
            viewHolder.tvPriceHome.setText("时价");

        viewHolder.tvGoodsName.setText(tmsOrder.getAllString("goodsName"));
        // The remaining amount is totalStock minus totalSendnums; a stock of 100 with 30 sent
        // shows 70 after 待配 and 30 after 已发.
        viewHolder.tvWaitWeight.setText("待配" +
                TextUtil.getDouble(tmsOrder.getDouble("totalStock") - tmsOrder.getDouble("totalSendnums")) +
                " | 已发" +
                tmsOrder.getDoubleDecimalString("totalSendnums") + unitName);
        // A zero route distance hides the distance view instead of showing 0.
        if (route.getDouble("routeMiles") != 0) {
            viewHolder.tvDistance.setVisibility(View.VISIBLE);
            viewHolder.tvDistance.setText(TextUtil.getDouble(route.getDouble("routeMiles")) + "/Km");
        } else
            viewHolder.tvDistance.setVisibility(View.GONE);
        viewHolder.tvPublicTime.setText("发布 | " + tmsOrder.getAllString("createTime"));
        String tel = tmsOrder.getAllString("orderTel");
        // Numbers longer than seven characters are masked to their first three and last four, so
        // 13812345678 becomes 138****5678. Shorter or empty numbers hide the phone view.
        if(!tel.isEmpty()&&tel.length() >7) {
            viewHolder.tvUserTel.setVisibility(View.VISIBLE);
            viewHolder.tvUserTel.setText(tel.substring(0, 3) + "****" + tel.substring(tel.length() - 4, tel.length()));
        }else  viewHolder.tvUserTel.setVisibility(View.GONE);

        // If evaTotal can't be read as an integer, the exception is swallowed and the count stays
        // 0.
        int evaTotal = 0;
        try {
            evaTotal = tmsOrder.getInteger("evaTotal");
        }catch (Exception e){

        }

        // Counts above 99 are capped: 120 shows 99+, while 99 shows 99.
        if(evaTotal>99){viewHolder.tvCommentCount.setText("99+");}
        else  viewHolder.tvCommentCount.setText(String.valueOf(evaTotal));
    }

    @Override
    public int getItemCount() {
        return goodsList == null ? 0 : goodsList.size();
    }    @Override

    public void onClick(View v) {
        // Without a listener every tap is ignored, including the phone tap, even though that case
        // never calls the listener.
        if (robClickListener == null) return;
        switch (v.getId()) {
            case R.id.tv_rob_bill:
                robClickListener.onRobClick((SelfHashMap<String, Object>) v.getTag());
                break;
            case R.id.tv_user_tel:
                // Dialing needs a stored identity number. When it is empty, a toast asks the user
                // to verify identity first and no dialog opens.
                String idCardNum = Constant.mPreManager.getIdNumber();
                if (!idCardNum.isEmpty()) {
                    SelfHashMap<String, Object> map = (SelfHashMap<String, Object>) v.getTag();
                    callDialog.setMessage("电话：" + map.getAllString("orderTel"));
                    callDialog.setData(map);
                    callDialog.show();
                } else {
                    ToastUtils.showToast(context, "请先进行身份认证");
                }

                break;
            case R.id.clComment:
                robClickListener.onCommentClick((SelfHashMap<String, Object>) v.getTag());
                break;

            default:
                break;
        }
    }

    /**
     * Both callbacks receive the full row map that onBindViewHolder set as the tag.
     */
    public interface RobClickListener {
        void onRobClick(SelfHashMap<String, Object> itemData);

        void onCommentClick(SelfHashMap<String, Object> itemData);
    }

    public void setOnRobClickListener(RobClickListener listener) {
        this.robClickListener = listener;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.tv_price_hint2)
        public TextView tvPricehint2;
        @BindView(R.id.tv_user_tel)
        public TextView tvUserTel;
        @BindView(R.id.clComment)
        public ConstraintLayout clComment;
        @BindView(R.id.tvCommentCount)
        public TextView tvCommentCount;



        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
