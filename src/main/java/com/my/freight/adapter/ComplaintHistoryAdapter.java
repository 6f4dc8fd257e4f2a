/*
 * Lists complaint history entries in a RecyclerView. Each item map holds a "CarrierAdvice" map
 * with the time, question and reply, and an "AdviceType" map with the type name.
 * onCreateViewHolder inflates one layout for all rows, and the holder binds its views through
 * ButterKnife. onBindViewHolder fills those views. No click handling is set, so rows are
 * display-only.
 */
package com.my.freight.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.my.freight.R;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.view.BoldTextView;

import java.util.List;

public class ComplaintHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<SelfHashMap<String, Object>> items;
    /**
     * Created once from the constructor's context and reused to inflate every row.
     */
    public LayoutInflater inflater;

    public ComplaintHistoryAdapter(Context context, List<SelfHashMap<String, Object>> items) {
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SelfHashMap<String, Object> item = items.get(position);
        // onCreateViewHolder only returns ComplaintHolder, so this check passes for every holder
        // this adapter creates.
        if (holder instanceof ComplaintHolder) {
            ComplaintHolder holder1 = (ComplaintHolder) holder;
            SelfHashMap CarrierAdvice = item.getMap("CarrierAdvice");
            SelfHashMap AdviceType = item.getMap("AdviceType");
            holder1.tvTypeValue.setText(AdviceType.getAllString("typeName"));
            holder1.tvTypeTime.setText(CarrierAdvice.getAllString("createTime"));
            holder1.tvQuestion.setText("问：" + CarrierAdvice.getAllString("content"));
            // An empty handleResult means no reply yet, so the answer line is hidden. Both
            // branches set visibility because a recycled holder may come from a row in the other
            // state.
            if (!CarrierAdvice.getAllString("handleResult").isEmpty()) {
                holder1.tvAnswer.setVisibility(View.VISIBLE);
                holder1.tvAnswer.setText("答：" + CarrierAdvice.getAllString("handleResult"));
            } else {
                holder1.tvAnswer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.adapter_history_item, parent, false);
        return new ComplaintHolder(itemView);
    }


    public class ComplaintHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_type_hint)
        public TextView tvTypeHint;
        @BindView(R.id.tv_type_value)
        public BoldTextView tvTypeValue;
        @BindView(R.id.tv_type_time)
        public TextView tvTypeTime;
        @BindView(R.id.tv_question)
        public BoldTextView tvQuestion;
        @BindView(R.id.tv_answer)
        public TextView tvAnswer;
        @BindView(R.id.rl_order_item)
        public RelativeLayout rlOrderItem;

        public ComplaintHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
