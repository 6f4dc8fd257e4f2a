/*
 * Declares a RecyclerView adapter for bill maps in bills, one row per entry, each inflated from
 * item_bill. Its onClick passes the map found in the tag of an rl_bill_layout view to a
 * BillClickListener.
 */
package com.my.freight.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.my.freight.R;
import com.my.freight.common.enpty.SelfHashMap;

import java.util.List;

public class BillAdapter extends RecyclerView.Adapter<BillAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * getItemCount calls size on this list, so it must be assigned before the adapter is attached.
     */
    public List<SelfHashMap<String, Object>> bills;
    public BillClickListener listener;
    public Context context;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates using the context field, which has to be assigned beforehand.
        View view = LayoutInflater.from(context).inflate(R.layout.item_bill, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return bills.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The five row views are looked up into locals of this constructor.
            ImageView imageView = itemView.findViewById(R.id.iv_bill_type);
            TextView tv_bill_type = itemView.findViewById(R.id.tv_bill_type);
            TextView tv_bill_order_code = itemView.findViewById(R.id.tv_bill_order_code);
            TextView tv_bill_time = itemView.findViewById(R.id.tv_bill_time);
            TextView tv_bill_price = itemView.findViewById(R.id.tv_bill_price);
        }
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored until setOnItemClickListener has supplied a listener.
        if (listener == null) return;
        switch (v.getId()) {
            case R.id.rl_bill_layout:
                // The tag has to be the bill's map, since it is cast to SelfHashMap before being
                // passed to the listener.
                listener.onBillClick((SelfHashMap<String, Object>) v.getTag());
        }
    }

    public void setOnItemClickListener(BillClickListener listener) {
        this.listener = listener;
    }

    public interface BillClickListener {
        void onBillClick(SelfHashMap<String, Object> item);
    }

}
