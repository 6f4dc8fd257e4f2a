/*
 * Shows account entries in a RecyclerView, one OrderViewHolder per SelfHashMap record. Each record
 * holds a freight settlement ("WaybillSettlement") or a withdrawal ("VaccountRecord") sub-map,
 * plus a shared "Status" map. onCreateViewHolder always inflates item_account_layout.
 * onBindViewHolder picks the title, colours, icon, amount and info lines from whichever sub-map is
 * non-empty. Row clicks reach the adapter's own onClick, which passes the row's tag to the
 * OrderClickListener set through setOnRobClickListener; only settlement rows get a record as tag.
 */
package com.my.freight.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.my.freight.R;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.util.StringUtil;
import com.my.freight.common.util.ViewUtil;
import com.my.freight.common.view.BoldTextView;

import java.math.BigDecimal;
import java.util.List;

public class AccountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    public Context context;
    /**
     * Backing list, read by position; may be null, which getItemCount treats as zero rows.
     */
    public List<SelfHashMap<String, Object>> items;
    public LayoutInflater inflater;
    /**
     * Stays null until setOnRobClickListener is called; until then clicks are ignored.
     */
    public OrderClickListener clickListener;

    public AccountAdapter(Context context, List<SelfHashMap<String, Object>> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder never indexes into it.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SelfHashMap<String, Object> totalItem = items.get(position);
        if (holder instanceof OrderViewHolder) {
            OrderViewHolder viewHolder = (OrderViewHolder) holder;
            // The adapter itself listens; onClick decides by the clicked view's id whether to
            // forward.
            viewHolder.itemView.setOnClickListener(this);
            SelfHashMap WaybillSettlement = totalItem.getMap("WaybillSettlement");//运费
            SelfHashMap VaccountRecord = totalItem.getMap("VaccountRecord");//提现
            SelfHashMap Status = totalItem.getMap("Status");//公共
            // The settlement and withdrawal blocks are separate ifs. If both maps are non-empty,
            // the withdrawal block runs second and its texts and colours win.
            if (WaybillSettlement != null && WaybillSettlement.isEmpty() == false) {
                String statusName = Status.getAllString("statusName");
                // The whole record becomes the tag so onClick can hand it to the listener.
                viewHolder.itemView.setTag(totalItem);
                // Set explicitly because a recycled holder may have had these lines changed by the
                // withdrawal block.
                viewHolder.info1.setVisibility(View.VISIBLE);
                viewHolder.infoDesc.setVisibility(View.GONE);
                StringBuilder sb = new StringBuilder();
                // payeeStatus 1 gives a blue title and amount and its own fallback label; any
                // other value gives a dark title and a red amount. Either way a non-empty payMsg
                // replaces the fallback. For example, payMsg "X" and statusName "Y" produce the
                // title "X(Y)".
                if (WaybillSettlement.getInteger("payeeStatus") == 1) {
                    if (!WaybillSettlement.getAllString("payMsg").isEmpty()) {
                        sb.append(WaybillSettlement.getAllString("payMsg") + "(");
                    } else {
                        sb.append("车队长运费收入(");
                    }

                    viewHolder.companyName.setTextColor(Color.parseColor("#566BEB"));
                    viewHolder.moneyCost.setTextColor(Color.parseColor("#566BEB"));
                    viewHolder.moneyUnit.setTextColor(Color.parseColor("#566BEB"));
                } else {
                    if (!WaybillSettlement.getAllString("payMsg").isEmpty()) {
                        sb.append(WaybillSettlement.getAllString("payMsg") + "(");
                    } else {
                        sb.append("本人运费收入(");
                    }

                    viewHolder.companyName.setTextColor(Color.parseColor("#142C3D"));
                    viewHolder.moneyCost.setTextColor(Color.parseColor("#E22121"));
                    viewHolder.moneyUnit.setTextColor(Color.parseColor("#E22121"));
                }

                sb.append(statusName).append(")");
                viewHolder.companyName.setText(sb);
                // The settlement icon goes in the title's left drawable slot; the withdrawal block
                // puts its own icon there.
                viewHolder.companyName.setCompoundDrawables(ViewUtil.getDrawble(context, R.mipmap.account_yunfei_icon), null, null, null);
                //如果有优惠金额
                if (!TextUtils.isEmpty(WaybillSettlement.getAllString("discountAmount")) && WaybillSettlement.getDoubleDecimal("discountAmount") > 0) {
                    BigDecimal bgSettlementAmount = new BigDecimal(WaybillSettlement.getDoubleDecimal("settlementAmount"));
                    BigDecimal bgdiscountAmount = new BigDecimal(WaybillSettlement.getDoubleDecimal("discountAmount"));
                    viewHolder.moneyCost.setText(StringUtil.doubleToString(bgSettlementAmount.subtract(bgdiscountAmount).doubleValue() - WaybillSettlement.getDouble("infoAmount")));
                } else {
                    // Without a discount the amount is settlementAmount minus infoAmount; for
                    // example, 1000 and 20 show 980.
                    viewHolder.moneyCost.setText(StringUtil.doubleToString(WaybillSettlement.getDouble("settlementAmount") - WaybillSettlement.getDouble("infoAmount")));
                }
                String settlementTime = WaybillSettlement.getAllString("settlementTime");
                viewHolder.info2.setText("收入时间 | " + settlementTime);
                viewHolder.info1.setText("关联运单 | " + WaybillSettlement.getAllString("waybillCode"));
            }
            if (VaccountRecord != null && VaccountRecord.isEmpty() == false) {
                String dealType = Status.getAllString("dealType");
                // The tag is cleared so a recycled holder does not keep a settlement record;
                // onClick would pass this null on.
                viewHolder.itemView.setTag(null);
                // The related-waybill line does not apply here. The description line is hidden
                // unless the failure check below shows it again.
                viewHolder.info1.setVisibility(View.GONE);
                viewHolder.infoDesc.setVisibility(View.GONE);
                viewHolder.companyName.setTextColor(Color.parseColor("#142C3D"));
                viewHolder.moneyCost.setTextColor(Color.parseColor("#E22121"));
                viewHolder.moneyUnit.setTextColor(Color.parseColor("#E22121"));
                String bankAccountNumber = VaccountRecord.getAllString("bankAccountNumber");

                // dealType 3 leaves out the account suffix. Any other value appends the last four
                // characters of bankAccountNumber in parentheses: "6222001234566789" gives
                // "(6789)", and an empty number gives "()".
                if (VaccountRecord.getInteger("dealType") == 3) {
                    viewHolder.companyName.setText(VaccountRecord.getAllString("dealTypeDesc") + "至 " + VaccountRecord.getAllString("bankName") + VaccountRecord.getAllString("payStatusDesc"));
                } else {
                    viewHolder.companyName.setText(VaccountRecord.getAllString("dealTypeDesc") + "至 " + VaccountRecord.getAllString("bankName") + "(" + (bankAccountNumber.isEmpty() ? "" : bankAccountNumber.substring(bankAccountNumber.length() - 4, bankAccountNumber.length())) + ")" + VaccountRecord.getAllString("payStatusDesc"));
                }

                viewHolder.ivHb.setVisibility(View.GONE);
                viewHolder.companyName.setCompoundDrawables(ViewUtil.getDrawble(context, R.mipmap.account_redwallet_icon), null, null, null);
                // The amount comes pre-formatted from the record, unlike the computed settlement
                // amount.
                viewHolder.moneyCost.setText(VaccountRecord.getDoubleDecimalString("dealAmount"));

                viewHolder.info2.setText("提现时间 | " + VaccountRecord.getAllString("createTime"));

                // payStatus -1 marks a failed withdrawal; only then does the fourth line show the
                // reason from recodeDesc.
                if (VaccountRecord.getInteger("payStatus") == -1) {//如果失败，显示第四行，
                    viewHolder.infoDesc.setVisibility(View.VISIBLE);
                    viewHolder.infoDesc.setText("失败原因：" + VaccountRecord.getAllString("recodeDesc"));
                }

            }
        }
    }

    /**
     * Replaces any earlier listener; passing null turns click forwarding off.
     */
    public void setOnRobClickListener(OrderClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Receives the whole record stored in the clicked row's tag.
     */
    public interface OrderClickListener {
        public void onItemClick(SelfHashMap<String, Object> item);
    }

    @Override
    public void onClick(View v) {
        if (clickListener == null) {
            return;
        }

        switch (v.getId()) {
            // Only a view with id rl_order_item forwards a click; any other id does nothing. The
            // tag is cast unchecked to the record type.
            case R.id.rl_order_item:
                clickListener.onItemClick((SelfHashMap<String, Object>) v.getTag());
                break;
        }

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; viewType is ignored
        // since this adapter has one layout.
        View view = inflater.inflate(R.layout.item_account_layout, parent, false);
        OrderViewHolder viewHolder = new OrderViewHolder(view);
        return viewHolder;
    }


    /**
     * Inner view holder whose annotated public fields ButterKnife.bind fills from itemView in the
     * constructor.
     */
    public class OrderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.orderNo)
        public TextView orderNo;
        @BindView(R.id.companyName)
        public BoldTextView companyName;

        @BindView(R.id.infoLayout)
        public ConstraintLayout infoLayout;

        @BindView(R.id.info1)
        public TextView info1;
        @BindView(R.id.info2)
        public TextView info2;

        /**
         * Bound to id info3 and used as the failure-reason line of withdrawal rows.
         */
        @BindView(R.id.info3)
        public TextView infoDesc;//描述
        @BindView(R.id.moneyCost)
        public BoldTextView moneyCost;
        @BindView(R.id.moneyUnit)
        public TextView moneyUnit;
        @BindView(R.id.ivHb)
        public ImageView ivHb;

        public OrderViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
