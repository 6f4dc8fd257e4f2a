/*
 * Shows a list of editable other-expense rows, each a map that its views update in place under
 * itemAmount, itemName and the itemInvoice image path. A deleteFlag of 1 shows a row. The unbind
 * control sets the flag to -1 and refreshes the list, after which the row is collapsed to zero
 * height but stays in items. An OtherItemListener hears about amount changes and collapsed rows,
 * and handles image picks by adapter position.
 */
package com.my.freight.adapter;

import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.my.freight.R;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.view.tableview.TitleRowEditView;
import com.my.freight.view.SelectImageView;

import java.util.List;

public class Account4Adapter extends RecyclerView.Adapter<Account4Adapter.AccountViewHolder> implements View.OnClickListener {


    public Context context;
    public List<SelfHashMap<String, Object>> items;
    public OtherItemListener otherItemListener;
    public SelfHashMap<String, Object> itemTemplate;

    public void setItemTemplate(SelfHashMap<String, Object> itemTemplate) {
        this.itemTemplate = itemTemplate;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public Account4Adapter(Context context, List<SelfHashMap<String, Object>> items) {
        super();
        this.context = context;
        this.items = items;
    }

    @Override
    public void onClick(View view) {
        // Deletion works only once setOnCarClickListener has supplied a listener.
        if (otherItemListener == null) return;
        switch (view.getId()) {
            case R.id.tv_unbind_plan:
                SelfHashMap<String, Object> item = (SelfHashMap<String, Object>) view.getTag();
                // The tag is the row's own map, so the flag changes inside items, and the refresh
                // below collapses the row.
                item.put("deleteFlag", -1);
                notifyDataSetChanged();
                break;
        }
    }


    @NonNull
    @Override
    public AccountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.adapter_other_item, parent, false);
        return new AccountViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(@NonNull final AccountViewHolder holder, final int position) {
        final SelfHashMap<String, Object> item = items.get(position);
        holder.itemView.setOnClickListener(this);
        holder.itemView.setTag(item);
        // Any value other than exactly 1 takes the collapsed branch.
        Integer deleteFlag = Integer.valueOf(item.getInteger("deleteFlag"));
        if (deleteFlag == 1) {
            // A recycled holder may carry height 0 from a collapsed item, so the wrap height is
            // restored here.
            holder.itemView.getLayoutParams().height = FrameLayout.LayoutParams.WRAP_CONTENT;
            holder.tvUnbindPlan.setOnClickListener(this);
            holder.tvUnbindPlan.setTag(item);
            holder.sivSelectImage.setLocalPath(item.getAllString("itemInvoice"));


            // Listeners are re-created on each bind so that edits in a recycled view go to the map
            // of the item it now shows.
            holder.rvOtherAmount.setTextChangedListener(new TitleRowEditView.OnEditValueChangedListener() {
                @Override
                public void onValueChanged(View v, Editable s, boolean hasFocus, boolean isinit) {
                    if (!isinit) {
                        try {
                            // Example: 30 stores 30.0, while blank or non-numeric text fails to
                            // parse and stores 0.
                            item.put("itemAmount", Double.valueOf(s.toString()));
                        } catch (Exception e) {
                            item.put("itemAmount", 0);
                        }
                    }

                    // Notifies on init callbacks as well as on user edits.
                    if (otherItemListener != null) {
                        otherItemListener.onDataChanged();
                    }
                }
            });

            holder.rvOtherAmount.setValueCutCount(item.getAllString("itemAmount"));

            holder.rvName.setTextChangedListener(new TitleRowEditView.OnEditValueChangedListener() {
                @Override
                public void onValueChanged(View v, Editable s, boolean hasFocus, boolean isinit) {
                    // Only user edits, not init callbacks, change itemName.
                    if (isinit) return;
                    item.put("itemName", s.toString());
                }
            });

            holder.rvName.setValueNotCount(item.getAllString("itemName"));


            holder.sivSelectImage.setOnCallBackListener(new SelectImageView.OnCallBackListener() {
                @Override
                public void onCallBack(int position) {
                    if (otherItemListener != null) {
                        // The position is read at click time because the bound one may have moved;
                        // it can be NO_POSITION.
                        otherItemListener.onSelectImage(holder.getAdapterPosition());
                    }
                }
            });

        } else {
            // Deleted items stay in the list but are collapsed to zero height
            holder.itemView.getLayoutParams().height = 0;
            // Repeats on each rebind of a collapsed row.
            if (otherItemListener != null) otherItemListener.onDataChanged();
        }

    }

    @Override
    public int getItemCount() {
        // Includes collapsed rows, which are never removed.
        return items.size() > 0 ? items.size() : 0;
    }


    public class AccountViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_unbind_plan)
        public TextView tvUnbindPlan;
        @BindView(R.id.rv_other_amount)
        public TitleRowEditView rvOtherAmount;
        @BindView(R.id.rv_name)
        public TitleRowEditView rvName;
        @BindView(R.id.siv_select_image)
        public SelectImageView sivSelectImage;

        public AccountViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OtherItemListener {
        void onSelectImage(int position);

        void onDataChanged();
    }

    public void appendItem() {
        SelfHashMap<String, Object> item = new SelfHashMap<>();
        // A template must hold deleteFlag 1 for the new row to show. Without a template, only that
        // flag is set.
        if (itemTemplate != null) {
            item.putAll(itemTemplate);
        } else {
            item.put("deleteFlag", 1);
        }
        items.add(item);
        notifyItemInserted(items.size() - 1);

    }

    /**
     * Grows the list passed to the constructor in place; a null argument does nothing.
     */
    public void addItems(List<SelfHashMap<String, Object>> items) {
        if (items == null) {
            return;
        }
        this.items.addAll(items);
        notifyDataSetChanged();

    }


    public void setOnCarClickListener(OtherItemListener otherItemListener) {
        this.otherItemListener = otherItemListener;
    }

}
