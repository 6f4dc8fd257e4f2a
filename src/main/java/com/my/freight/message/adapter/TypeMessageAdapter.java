/*
 * Lists the individual messages of one type in a RecyclerView, each row backed by a SelfHashMap
 * that is read for "content" and "createTime". Taps and long presses on a row both go to one
 * OnItemActionListener. Binding tags the row view with its map and routes both kinds of event
 * through the adapter, which reads the tag back and passes the map to the listener.
 */
package com.my.freight.message.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.my.freight.R;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.util.TimeUtil;

import java.util.List;

public class TypeMessageAdapter extends RecyclerView.Adapter<TypeMessageAdapter.TypeMessageViewHolder> implements View.OnClickListener, View.OnLongClickListener {
    /**
     * May be null; getItemCount then reports zero rows.
     */
    public List<SelfHashMap<String, Object>> items;
    public LayoutInflater inflater;
    public OnItemActionListener itemClickListener;

    public TypeMessageAdapter(Activity context, List<SelfHashMap<String, Object>> items) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(@NonNull TypeMessageViewHolder holder, int position) {
        SelfHashMap<String, Object> msg = items.get(position);
        TypeMessageViewHolder.getContentView(holder).setText(msg.getAllString("content"));
        // createTime is read as text, converted by TimeUtil.getLongBySecond and then formatted by
        // TimeUtil.format for display.
        TypeMessageViewHolder.getTimeView(holder).setText(TimeUtil.format(TimeUtil.getLongBySecond(msg.getAllString("createTime"))));
        holder.itemView.setOnClickListener(this);
        // Re-tagging on every bind keeps a recycled row pointing at the map it currently shows.
        holder.itemView.setTag(msg);
        holder.itemView.setOnLongClickListener(this);
    }

    @NonNull
    @Override
    public TypeMessageViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.adapter_typemessage_item, viewGroup, false);
        return new TypeMessageViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public class TypeMessageViewHolder extends RecyclerView.ViewHolder {
        public TextView contentView, timeView;

        public TypeMessageViewHolder(View itemView) {
            super(itemView);
            contentView = (TextView) itemView.findViewById(R.id.tv_message_caritem);
            timeView = (TextView) itemView.findViewById(R.id.tv_messagetime_item);
        }

        public static TextView getContentView(TypeMessageViewHolder holder) {
            return holder.contentView;
        }

        public static TextView getTimeView(TypeMessageViewHolder holder) {
            return holder.timeView;
        }
    }


    /**
     * 声明接口
     */
    public interface OnItemActionListener {
        /**
         * Both callbacks receive the tagged map of the row that was pressed.
         */
        void onItemLongClick(SelfHashMap<String, Object> msg);

        void onItemClick(SelfHashMap<String, Object> msg);
    }

    /**
     * 设置接口
     */
    public void setOnItemClickListener(OnItemActionListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * 绑定点击事件
     */
    @Override
    public void onClick(View view) {
        if (itemClickListener == null) {
            return;
        }
        int id = view.getId();
        // Only a view with this id dispatches; other ids are dropped.
        if (id == R.id.rl_item_selectcar) {
            itemClickListener.onItemClick((SelfHashMap<String, Object>) view.getTag());
        }
    }

    /**
     * Returns false on every path, so the long press is reported as not consumed whether or not
     * the listener ran.
     */
    @Override
    public boolean onLongClick(View v) {
        if (itemClickListener == null) {
            return false;
        }
        int id = v.getId();
        if (id == R.id.rl_item_selectcar) {
            itemClickListener.onItemLongClick((SelfHashMap<String, Object>) v.getTag());
        }
        return false;
    }
}
