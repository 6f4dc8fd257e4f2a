/*
 * Shows payee-binding records as RecyclerView rows, each record being a map that holds nested
 * carrier, payee and contract maps. onBindViewHolder compares the contract's carrierId with the
 * logged-in user id to choose which carrier's name and phone to show. It sets the agreement label
 * from the payee contract status and splits the truck plate into two views. The row, the agreement
 * view and the delete view all use this adapter as their click listener and carry their position
 * as a tag. onClick reads that tag and passes it to the OnCarClickListener chosen by the clicked
 * view's id.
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
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.util.Constant;
import com.my.freight.common.view.BoldTextView;

import java.util.List;

public class ReplaceAdapter extends RecyclerView.Adapter<ReplaceAdapter.CarViewHolder> implements View.OnClickListener {

    /**
     * May stay null; onClick then ignores every click.
     */
    public OnCarClickListener carListener;
    public Context context;
    /**
     * Held as the list that was passed in and read at bind time, so changes to it show only after
     * a notify call.
     */
    public List<SelfHashMap<String,Object>> data;

    public void setOnCarClickListener(OnCarClickListener carListener) {
        this.carListener = carListener;
    }

    public ReplaceAdapter(Context context, List<SelfHashMap<String,Object>> data) {
        this.context = context;
        this.data = data;
    }


    @Override
    public void onBindViewHolder(@NonNull CarViewHolder holder, int position) {

        SelfHashMap<String,Object> datum = data.get(position);

        //详情
        holder.itemView.setOnClickListener(this);
        // The tag is the position at bind time. onClick casts it back to int, so it must stay an
        // Integer.
        holder.itemView.setTag(position);

        //协议
        holder.mTvCheckAgreement.setOnClickListener(this);
        holder.mTvCheckAgreement.setTag(position);

        //删除
        holder.mTvDel.setOnClickListener(this);
        holder.mTvDel.setTag(position);

        SelfHashMap<String,Object> carrier1 = datum.getMap("Carrier1");
        SelfHashMap<String,Object> carrier2 = datum.getMap("Carrier2");
        SelfHashMap<String,Object> carrierAccount1 = datum.getMap("CarrierAccount1");
        SelfHashMap<String,Object> carrierAccount2 = datum.getMap("CarrierAccount2");
        SelfHashMap<String,Object> carrierPayee = datum.getMap("CarrierPayee");
        SelfHashMap<String,Object> payeeContract = datum.getMap("PayeeContract");


        // When the contract's carrierId equals the logged-in user id, the row shows Carrier2 under
        // the fleet-leader label. Otherwise it shows Carrier1 under the driver label. Both
        // branches take the creation time from CarrierPayee.
        if(payeeContract.getInteger("carrierId") == Constant.mPreManager.getUserId()){
            holder.mTvBelongName.setText("车队长：" + carrier2.getAllString("userName"));
            holder.mTvUserTel.setText(carrier2.getAllString("tel"));
            holder.mTvCarTime.setText("创建时间："+carrierPayee.getAllString("bindTime"));
            // payeeContractStatus 0 shows "sign agreement" and 1 shows "other party signing". Any
            // other value, such as 2, shows "view agreement".
            if (carrierPayee.getInteger("payeeContractStatus") == 0){
                holder.mTvCheckAgreement.setText("协议签署");
            }else if (carrierPayee.getInteger("payeeContractStatus") == 1){
                holder.mTvCheckAgreement.setText("对方签署中");
            }else {
                holder.mTvCheckAgreement.setText("查看协议");
            }
        }else {
            holder.mTvBelongName.setText("司机：" + carrier1.getAllString("userName"));
            holder.mTvUserTel.setText(carrier1.getAllString("tel"));
            holder.mTvCarTime.setText("创建时间："+carrierPayee.getAllString("bindTime"));
            if (carrierPayee.getInteger("payeeContractStatus") == 0){
                holder.mTvCheckAgreement.setText("协议签署");
            }else if (carrierPayee.getInteger("payeeContractStatus") == 1){
                holder.mTvCheckAgreement.setText("对方签署中");
            }else {
                holder.mTvCheckAgreement.setText("查看协议");
            }
        }


        // The plate is split into its first character and the rest, so "皖A12345" shows "皖" and
        // "A12345". An empty plate clears both views.
        String s = payeeContract.getAllString("truckPlateNum");
        if (!s.isEmpty()){
            holder.mTvFirstCarCode.setText(s.substring(0,1));
            holder.mTvCarCode.setText(s.substring(1,s.length()));
        }else {
            holder.mTvFirstCarCode.setText("");
            holder.mTvCarCode.setText("");
        }

    }


    @NonNull
    @Override
    public CarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself. The parent
        // is still passed so that the layout params of the row root are applied.
        View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_replace_item, parent, false);
        return new CarViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        // Same as data.size(); an empty list gives zero rows.
        return data.size() > 0 ? data.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Uses the default, so every row has the same view type and one holder layout.
        return super.getItemViewType(position);
    }

    @Override
    public void onClick(View v) {
        if (carListener == null) return;
        // Handling is chosen only by the clicked view's id. A click on a view with any other id
        // does nothing, even when a listener is set.
        if (v.getId() == R.id.ll_detail) {//详情订单
            carListener.onDetailClick((int) v.getTag());
        }else if (v.getId() == R.id.tv_del) {//删除
            carListener.onDeleteClick((int) v.getTag());
        }else if (v.getId() == R.id.tv_check_agreement){
            carListener.onAgreementClick((int) v.getTag());
        }
    }

    public class CarViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_belong_name)
        public BoldTextView mTvBelongName;
        @BindView(R.id.tv_user_tel)
        public BoldTextView mTvUserTel;
        @BindView(R.id.tv_check_agreement)
        public TextView mTvCheckAgreement;
        @BindView(R.id.tv_first_car_code)
        public TextView mTvFirstCarCode;
        @BindView(R.id.tv_car_code)
        public TextView mTvCarCode;
        @BindView(R.id.ll_carcood_layout)
        public LinearLayout mLlCarcoodLayout;
        @BindView(R.id.tv_car_time)
        public TextView mTvCarTime;
        @BindView(R.id.tv_del)
        public TextView mTvDel;


        public CarViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Each callback gets the position tag stored on the clicked view at bind time.
     */
    public interface OnCarClickListener{
        void onDetailClick(int position);
        void onDeleteClick(int position);
        void onAgreementClick(int position);
    }
}
