/*
 * Shows a list of editable ETC expense rows, each backed by a string-keyed map that the row's
 * views write into directly as the user edits. Binding reads the map's deleteFlag. A value of 1
 * shows the row and attaches listeners that store payType, etcAmount, inGate, outGate and image
 * changes back into the same map, while any other value collapses the row to zero height. The
 * unbind control sets deleteFlag to -1 and rebinds everything, so deleted rows stay in items. A
 * registered EtcItemListener hears about amount changes and collapsed rows, and is asked to pick
 * an image for a position.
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
import com.my.freight.common.view.SelectionEditViewLocal;
import com.my.freight.common.view.bottomlistdialog.CheckBean;
import com.my.freight.common.view.tableview.TitleRowEditView;
import com.my.freight.view.SelectImageView;

import java.util.ArrayList;
import java.util.List;

public class Account3Adapter extends RecyclerView.Adapter<Account3Adapter.AccountViewHolder> implements View.OnClickListener {


    public Context context;
    public List<SelfHashMap<String, Object>> items;
    public EtcItemListener carClickListener;

    /**
     * Shared by every row, so the checked entry is re-marked on each bind and reflects the last
     * bound row. Tags 1 and 2 are the ids stored under payType.
     */
    public ArrayList<CheckBean> payTypes = new ArrayList<CheckBean>();

    public SelfHashMap<String, Object> itemTemplate;

    public void setItemTemplate(SelfHashMap<String, Object> itemTemplate) {
        this.itemTemplate = itemTemplate;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public Account3Adapter(Context context, List<SelfHashMap<String, Object>> items) {
        super();
        this.context = context;
        this.items = items;
        payTypes.add(new CheckBean("现金支付", 1));
        payTypes.add(new CheckBean("ETC支付", 2));

    }

    @Override
    public void onClick(View view) {
        // Nothing happens, deletion included, until setOnCarClickListener has supplied a listener.
        // Whole-row clicks also arrive here, but only the unbind control's id is handled.
        if (carClickListener == null) return;
        switch (view.getId()) {
            case R.id.tv_unbind_plan:
                // The row's map was attached as the tag during binding, so the change lands in the
                // items list itself.
                SelfHashMap<String, Object> item = (SelfHashMap<String, Object>) view.getTag();
                item.put("deleteFlag", -1);
                // The full refresh rebinds this row, which now takes the collapsed branch.
                notifyDataSetChanged();
                break;
        }
    }


    @NonNull
    @Override
    public AccountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.adapter_etc_item, parent, false);
        return new AccountViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(@NonNull final AccountViewHolder holder, final int position) {
        final SelfHashMap<String, Object> item = items.get(position);
        holder.itemView.setOnClickListener(this);
        holder.itemView.setTag(item);
        Integer deleteFlag = Integer.valueOf(item.getInteger("deleteFlag"));
        // Only a deleteFlag of exactly 1 shows the row; -1 from onClick, or any other value,
        // collapses it.
        if (deleteFlag == 1) {
            // The height must be reset because a recycled holder may have been collapsed to 0 for
            // another item.
            holder.itemView.getLayoutParams().height = FrameLayout.LayoutParams.WRAP_CONTENT;
            holder.tvUnbindPlan.setOnClickListener(this);
            holder.tvUnbindPlan.setTag(item);
            holder.tcvPayType.setAheadKey(item.getInteger("payType"));
            holder.sivSelectImage.setLocalPath(item.getAllString("etcInvoice"));


            // Example: a payType of 2 checks the entry tagged 2 and unchecks the one tagged 1,
            // while a pay type matching neither leaves both unchecked.
            for (CheckBean checkBean : payTypes) {
                int id = holder.tcvPayType.getAheadKey();
                if (id == ((Integer) checkBean.getTag())) {
                    checkBean.setCheck(true);
                } else {
                    checkBean.setCheck(false);
                }
            }

            holder.tcvPayType.setOnItemClickListener(new SelectionEditViewLocal.OnItemClickListener() {
                @Override
                public void onItemClick(SelectionEditViewLocal bottomListDialog, Object item1) {
                    // The chosen id is read back from the tag on the view's title value view and
                    // written into this row's map.
                    int id = (int) bottomListDialog.getTitlevalueView().getTag();
                    item.put("payType", id);

                }
            });


            holder.tcvPayType.setListBottomData(payTypes);


            // Listeners are replaced on every bind, so a recycled view writes into the map of the
            // item it now shows, not a previous one.
            holder.rvEtcAmount.setTextChangedListener(new TitleRowEditView.OnEditValueChangedListener() {
                @Override
                public void onValueChanged(View v, Editable s, boolean hasFocus, boolean isinit) {
                    if (!isinit) {
                        try {
                            // Example: text 12.5 stores 12.5, while empty or non-numeric text
                            // throws NumberFormatException and stores 0.
                            item.put("etcAmount", Double.valueOf(s.toString()));
                        } catch (Exception e) {
                            item.put("etcAmount", 0);
                        }
                    }
                    // This also runs for init callbacks, so the listener hears about every value
                    // that is set, not only user edits.
                    if (carClickListener != null) {
                        carClickListener.onDataChanged();
                    }
                }
            });

            holder.rvEtcAmount.setValueCutCount(item.getAllString("etcAmount"));

            holder.rvIn.setTextChangedListener(new TitleRowEditView.OnEditValueChangedListener() {
                @Override
                public void onValueChanged(View v, Editable s, boolean hasFocus, boolean isinit) {
                    if (isinit) return;
                    item.put("inGate", s.toString());
                }
            });


            holder.rvOut.setTextChangedListener(new TitleRowEditView.OnEditValueChangedListener() {
                @Override
                public void onValueChanged(View v, Editable s, boolean hasFocus, boolean isinit) {
                    if (isinit) return;
                    item.put("outGate", s.toString());
                }
            });

            holder.rvIn.setValueNotCount(item.getAllString("inGate"));
            holder.rvOut.setValueNotCount(item.getAllString("outGate"));


            holder.sivSelectImage.setOnCallBackListener(new SelectImageView.OnCallBackListener() {
                @Override
                public void onCallBack(int position) {

                    if (carClickListener != null) {
                        // The live adapter position is read at click time because the bound
                        // position can be stale after inserts; it may be RecyclerView.NO_POSITION.
                        carClickListener.onSelectImage(holder.getAdapterPosition());
                    }
                }
            });

        } else {
            // Deleted items stay in the list but are collapsed to zero height
            holder.itemView.getLayoutParams().height = 0;
            // This runs on every bind of a collapsed row, so the listener may hear it repeatedly
            // while scrolling.
            if (carClickListener != null) {
                carClickListener.onDataChanged();
            }

        }

    }

    @Override
    public int getItemCount() {
        // Collapsed rows are counted too, since deleted maps are never removed from items.
        return items.size() > 0 ? items.size() : 0;
    }


    public class AccountViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_unbind_plan)
        public TextView tvUnbindPlan;
        @BindView(R.id.tcv_pay_type)
        public SelectionEditViewLocal tcvPayType;
        @BindView(R.id.rv_etc_amount)
        public TitleRowEditView rvEtcAmount;
        @BindView(R.id.rv_in)
        public TitleRowEditView rvIn;
        @BindView(R.id.rv_out)
        public TitleRowEditView rvOut;
        @BindView(R.id.siv_select_image)
        public SelectImageView sivSelectImage;

        public AccountViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public interface EtcItemListener {
        void onSelectImage(int position);

        void onDataChanged();
    }

    public void appendItem() {
        SelfHashMap<String, Object> item = new SelfHashMap<>();
        // A template is copied entry by entry into a fresh map, so it must carry deleteFlag 1
        // itself or the new row shows collapsed. Without a template, the map holds only that flag.
        if (itemTemplate != null) {
            item.putAll(itemTemplate);
        } else {
            item.put("deleteFlag", 1);
        }
        items.add(item);
        notifyItemInserted(items.size() - 1);


    }

    /**
     * Appends to the same list the constructor received, so the caller's list grows too. A null
     * list is ignored.
     */
    public void addItems(List<SelfHashMap<String, Object>> items) {
        if (items == null) {
            return;
        }
        this.items.addAll(items);
        notifyDataSetChanged();

    }


    public void setOnCarClickListener(EtcItemListener carClickListener) {
        this.carClickListener = carClickListener;
    }

}
