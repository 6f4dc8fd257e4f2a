/*
 * Lists account maps in a RecyclerView, one row per map, showing each map's amount and name
 * values. Each row's cash button carries its map as a tag. Tapping the button makes onClick cast
 * that tag back and pass the map to the AccountClickListener.
 */
package com.my.freight.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.my.freight.R;
import com.my.freight.common.enpty.SelfHashMap;

import java.util.List;

public class BankAccountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    public List<SelfHashMap<String, Object>> accounts;
    public LayoutInflater inflater;
    public AccountClickListener listener;

    public BankAccountAdapter(Context context, List<SelfHashMap<String, Object>> accounts) {
        this.accounts = accounts;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty rather than failing.
        return accounts == null ? 0 : accounts.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SelfHashMap<String, Object> item = accounts.get(position);
        BankAccountViewHolder viewHolder = (BankAccountViewHolder) holder;
        // The amount and name keys must be present, because toString is called on whatever get
        // returns.
        viewHolder.tv_exchange_num.setText(item.get("amount").toString());
        viewHolder.tvAccountName.setText(item.get("name").toString());
        viewHolder.tv_cash.setTag(item);
        // One adapter-wide listener serves every row; the map in the tag tells onClick which
        // account was tapped.
        viewHolder.tv_cash.setOnClickListener(BankAccountAdapter.this);
    }

    @Override
    public void onClick(View v) {
        // Without a listener, taps are ignored.
        if (listener == null)
            return;
        switch (v.getId()) {
            case R.id.tv_cash:
                listener.onCashClick((SelfHashMap<String, Object>) v.getTag());
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_account, parent, false);
        BankAccountViewHolder holder = new BankAccountViewHolder(itemView);
        return holder;
    }

    public class BankAccountViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tvAccountName)
        public TextView tvAccountName;
        @BindView(R.id.tv_exchange_num)
        public TextView tv_exchange_num;
        @BindView(R.id.tv_cash)
        public TextView tv_cash;

        public BankAccountViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through
            // BankAccountAdapter$BankAccountViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnRobClickListener(AccountClickListener listener) {
        this.listener = listener;
    }

    public interface AccountClickListener {

        void onCashClick(SelfHashMap<String, Object> account);
    }
}
