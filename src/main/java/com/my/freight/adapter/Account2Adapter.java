/*
 * RecyclerView adapter for an editable list of rows, each row a SelfHashMap. The views read from
 * that map and write back into it. onBindViewHolder fills a row from its map and installs
 * listeners that store typed values, the pay type pick and the station pick into that same map, so
 * the items list holds the live data for the host. Rows whose deleteFlag is not 1 stay in the list
 * but are drawn at zero height, and the unbind text sets the flag to -1. The host supplies
 * stationList, an optional newItemTemplate and an OnCarClickListener for amount changes and image
 * taps.
 */
package com.my.freight.adapter;

import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.freight.CheckBeanConverter;

import com.my.freight.R;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.view.SelectionEditViewLocal;
import com.my.freight.common.view.bottomlistdialog.CheckBean;
import com.my.freight.common.view.tableview.TitleRowEditView;
import com.my.freight.view.SelectImageView;

import java.util.ArrayList;
import java.util.List;

public class Account2Adapter extends RecyclerView.Adapter<Account2Adapter.AccountViewHolder> implements View.OnClickListener {
    /**
     * Used only to inflate rows in onCreateViewHolder.
     */
    public Context context;
    /**
     * Backing list passed in by the caller. The adapter appends to it and edits its maps in place,
     * so the caller's list sees every change.
     */
    public List<SelfHashMap<String, Object>> items;
    /**
     * Station options loaded into each row's station picker. It stays null until setStationList is
     * called.
     */
    public List<SelfHashMap<String, Object>> stationList;
    /**
     * When set, addNewItem copies its entries into each new row.
     */
    public SelfHashMap<String, Object> newItemTemplate;

    public Account2Adapter(Context context, List<SelfHashMap<String, Object>> items) {
        this.context = context;
        this.items = items;
        // payTypes is declared at the end of the class, but its initializer runs before this
        // constructor body, so the list already exists here. Code 1 hides the station picker on
        // bind, and code 2 shows it.
        payTypes.add(new CheckBean("现金支付", 1));
        payTypes.add(new CheckBean("合作商户", 2));
    }

    public void addNewItem() {
        SelfHashMap<String, Object> newItem = new SelfHashMap<>();
        // onBindViewHolder expands only rows whose deleteFlag is 1. A template should therefore
        // carry that flag, or new rows appear collapsed.
        if (newItemTemplate != null) {
            newItem.putAll(newItemTemplate);
        } else {
            newItem.put("deleteFlag", 1);
        }
        items.add(newItem);
        // Only the new last position is announced, so existing rows are not rebound.
        notifyItemInserted(items.size() - 1);
    }

    public void addItems(List<SelfHashMap<String, Object>> items) {
        // Null or empty input returns without any refresh.
        if (items == null || items.size() == 0) {
            return;
        }
        this.items.addAll(items);
        // The whole list is refreshed rather than only the appended range.
        notifyDataSetChanged();
    }

    /**
     * Non-static inner holder whose fields are filled by ButterKnife.bind in its constructor.
     */
    public class AccountViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_lng_amount)
        public TitleRowEditView rvLngAmount;
        @BindView(R.id.rv_lng_number)
        public TitleRowEditView rvLngNumber;
        @BindView(R.id.rv_mileage_num)
        public TitleRowEditView rvMileageNum;
        @BindView(R.id.tcv_pay_type)
        public com.my.freight.common.view.SelectionEditViewLocal tcvPayType;
        @BindView(R.id.tcv_station)
        public com.my.freight.common.view.SelectionEditViewLocal tcvStation;
        @BindView(R.id.tv_unbind_plan)
        public TextView tvUnbindPlan;
        @BindView(R.id.siv_select_image)
        public SelectImageView selectImageView;
        @BindView(R.id.siv_board_image)
        public SelectImageView boardImageView;

        public AccountViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull AccountViewHolder holder, int position) {
        // Every tag and listener is set again on each bind, because a recycled holder would
        // otherwise keep callbacks tied to an earlier row's map.
        SelfHashMap<String, Object> item = items.get(position);
        holder.itemView.setOnClickListener(this);
        // onClick acts only when the clicked view's id is tv_unbind_plan, so this listener on the
        // row root changes nothing unless the root has that id.
        holder.itemView.setTag(item);
        // Only deleteFlag 1 gives an expanded row. Any other value, including the -1 set by
        // onClick, takes the collapsed branch.
        if (item.getInteger("deleteFlag") == 1) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            // Height is reset to wrap content because the recycled holder may last have shown a
            // collapsed row of height 0.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.tvUnbindPlan.setOnClickListener(this);
            holder.tvUnbindPlan.setTag(item);
            holder.tcvPayType.setAheadKey(item.getInteger("payType"));
            // Pay type 1 hides the station picker, and any other value shows it.
            if (item.getInteger("payType") == 1) {
                holder.tcvStation.setVisibility(View.GONE);
            } else {
                holder.tcvStation.setVisibility(View.VISIBLE);
            }
            holder.tcvStation.setAheadKey(item.getInteger("shopId"));
            holder.selectImageView.setLocalPath(item.getAllString("lngInvoice"));
            holder.boardImageView.setLocalPath(item.getAllString("mileageUrl"));
            // Checks the pay type whose Integer tag equals the picker key. For example, payType 2
            // checks the second bean and unchecks the first. Because payTypes is one list shared
            // by all rows, its check state reflects the row bound most recently.
            for (CheckBean payType : payTypes) {
                if (holder.tcvPayType.getAheadKey() == ((Integer) payType.getTag())) {
                    payType.setCheck(true);
                } else {
                    payType.setCheck(false);
                }
            }
            holder.tcvPayType.setOnItemClickListener(new SelectionEditViewLocal.OnItemClickListener() {
                @Override
                public void onItemClick(SelectionEditViewLocal cell, Object item2) {
                    // The chosen code is read from the title view's tag, written to the row map,
                    // and then used to set station visibility with the same rule as on bind.
                    int payType = (int) cell.getTitlevalueView().getTag();
                    item.put("payType", payType);
                    if (payType == 1) {
                        holder.tcvStation.setVisibility(View.GONE);
                    } else {
                        holder.tcvStation.setVisibility(View.VISIBLE);
                    }
                }
            });
            holder.tcvPayType.setListBottomData(payTypes);
            holder.tcvStation.setOnItemClickListener(new SelectionEditViewLocal.OnItemClickListener() {
                @Override
                public void onItemClick(SelectionEditViewLocal cell, Object item2) {
                    // The picked station's tag is a map whose value and name entries are copied
                    // into shopId and shopName.
                    SelfHashMap<String, Object> item2Shop = (SelfHashMap<String, Object>) cell.getTitlevalueView().getTag();
                    item.put("shopId", item2Shop.getInteger("value"));
                    item.put("shopName", item2Shop.getAllString("name"));
                }
            });
            // The station picker is refilled from stationList on every bind, so a later
            // setStationList call reaches every visible row after its refresh.
            CheckBeanConverter.fillLocalCheckList(stationList, holder.tcvStation, null);
            holder.rvLngAmount.setTextChangedListener(new TitleRowEditView.OnEditValueChangedListener() {
                @Override
                public void onValueChanged(View cell, Editable item2, boolean isValid, boolean editFocus) {
                    // The amount is stored only when the field is not focused. Text such as "12.5"
                    // stores 12.5, while empty or non-numeric text makes Double.valueOf throw,
                    // which stores 0.
                    if (!editFocus) {
                        try {
                            item.put("lngAmount", Double.valueOf(item2.toString()));
                        } catch (Exception e) {
                            item.put("lngAmount", 0);
                        }
                    }
                    // onAmountChanged fires on every text change, focused or not, while the map is
                    // updated only when the field is not focused.
                    if (carClickListener != null) {
                        carClickListener.onAmountChanged();
                    }
                }
            });
            holder.rvLngAmount.setValueCutCount(item.getAllString("lngAmount"));
            holder.rvLngNumber.setTextChangedListener(new TitleRowEditView.OnEditValueChangedListener() {
                @Override
                public void onValueChanged(View cell, Editable item2, boolean isValid, boolean editFocus) {
                    // Same rule as the amount field: nothing is stored while focused, and
                    // unparseable text stores 0. This field sends no host notice.
                    if (editFocus) {
                        return;
                    }
                    try {
                        item.put("lngNumber", Double.valueOf(item2.toString()));
                    } catch (Exception e) {
                        item.put("lngNumber", 0);
                    }
                }
            });
            holder.rvLngNumber.setValueCutCount(item.getAllString("lngNumber"));
            holder.rvMileageNum.setTextChangedListener(new TitleRowEditView.OnEditValueChangedListener() {
                @Override
                public void onValueChanged(View cell, Editable item2, boolean isValid, boolean editFocus) {
                    if (editFocus) {
                        return;
                    }
                    try {
                        // The value is parsed as an Integer, so "12" stores 12, but "12.5" throws
                        // and stores 0.
                        item.put("mileageNum", Integer.valueOf(item2.toString()));
                    } catch (Exception e) {
                        item.put("mileageNum", 0);
                    }
                }
            });
            holder.rvMileageNum.setValueCutCount(item.getAllString("mileageNum"));
            holder.selectImageView.setOnCallBackListener(new SelectImageView.OnCallBackListener() {
                @Override
                public void onCallBack(int index) {
                    if (carClickListener != null) {
                        // getAdapterPosition is read at tap time rather than captured at bind, so
                        // the index stays current after inserts. It is RecyclerView.NO_POSITION if
                        // the holder is no longer attached to data.
                        carClickListener.onSelectImageClick(holder.getAdapterPosition());
                    }
                }
            });
            holder.boardImageView.setOnCallBackListener(new SelectImageView.OnCallBackListener() {
                @Override
                public void onCallBack(int index) {
                    if (carClickListener != null) {
                        carClickListener.onBoardImageClick(holder.getAdapterPosition());
                    }
                }
            });
        } else {
            // Deleted items stay in the list but are collapsed
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            // The row keeps its map in items and is only hidden. The host hears onAmountChanged
            // each time such a row is bound.
            layoutParams.height = 0;
            if (carClickListener != null) {
                carClickListener.onAmountChanged();
            }
        }
    }

    @NonNull
    @Override
    public AccountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int itemType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_lng_item, parent, false);
        return new AccountViewHolder(view);
    }

    public void setNewItemTemplate(SelfHashMap<String, Object> newItemTemplate) {
        this.newItemTemplate = newItemTemplate;
    }

    public void setStationList(List<SelfHashMap<String, Object>> stationList) {
        this.stationList = stationList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size() > 0 ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onClick(View view) {
        // Without a listener, even the unbind tap does nothing.
        if (carClickListener == null) {
            return;
        }
        if (view.getId() == R.id.tv_unbind_plan) {
            SelfHashMap<String, Object> item = (SelfHashMap<String, Object>) view.getTag();
            // The row is marked with -1 rather than removed, and the full refresh rebinds it into
            // the collapsed branch. Its map remains in items for the host to read.
            item.put("deleteFlag", -1);
            notifyDataSetChanged();
        }
    }

    /**
     * Callbacks to the host. Both image callbacks pass the row's adapter position.
     */
    public interface OnCarClickListener {
        void onAmountChanged();
        void onSelectImageClick(int index);
        void onBoardImageClick(int index);
    }

    public OnCarClickListener carClickListener;

    public void setOnCarClickListener(OnCarClickListener carClickListener) {
        this.carClickListener = carClickListener;
    }
    /**
     * A single list shared by every row's pay type picker through setListBottomData.
     */
    public ArrayList<CheckBean> payTypes = new ArrayList<>();

}
