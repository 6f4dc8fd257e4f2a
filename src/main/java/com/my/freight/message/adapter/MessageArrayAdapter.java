/*
 * Shows a list of message categories in a RecyclerView, one row per MessageArrayBean with a title,
 * detail text, an icon and an unread badge, and forwards row taps to an OnItemClickListener.
 * Binding stores each row's bean as the row view's tag and makes the adapter that row's click
 * listener, so onClick can read the bean back without looking up a position. The constructor keeps
 * the list reference it is given, so changes to that list appear only once the RecyclerView is
 * told to rebind.
 */
package com.my.freight.message.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.my.freight.R;
import com.my.freight.message.bean.MessageArrayBean;

import java.util.List;

public class MessageArrayAdapter extends RecyclerView.Adapter<MessageArrayAdapter.MessageViewHolder> implements View.OnClickListener {
    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    public List<MessageArrayBean> beans;
    public LayoutInflater inflater;
    /**
     * Stays null until setOnItemClickListener is called; while it is null, taps are ignored.
     */
    public OnItemClickListener itemClickListener;

    public MessageArrayAdapter(Activity context, List<MessageArrayBean> beans) {
        this.beans = beans;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {
        MessageArrayBean msg = beans.get(position);
        MessageViewHolder.getTitleView(holder).setText(msg.getMessageTitle());
        MessageViewHolder.getDetailView(holder).setText(msg.getMessage());
        MessageViewHolder.getIconView(holder).setImageResource(msg.getmImageId());
        // The badge shows only for a positive count, e.g. 3 shows "3", while zero hides it.
        // Setting GONE explicitly matters because a recycled row may still be VISIBLE from its
        // previous bean.
        if (msg.getUnReadNum() > 0) {
            MessageViewHolder.getUnreadView(holder).setText( msg.getUnReadNum()+ "");
            MessageViewHolder.getUnreadView(holder).setVisibility(View.VISIBLE);
        } else {
            MessageViewHolder.getUnreadView(holder).setVisibility(View.GONE);
        }
        // The tag is replaced on every bind, so a recycled row always reports the bean it
        // currently shows.
        holder.itemView.setOnClickListener(this);
        holder.itemView.setTag(msg);
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so that layout params are resolved against it.
        View view = inflater.inflate(R.layout.adapter_messagearray_item, viewGroup, false);
        return new MessageViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return beans != null ? beans.size() : 0;
    }

    /**
     * Looks up the four child views once per inflated row, so binding does no repeated
     * findViewById calls.
     */
    public class MessageViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView titleView, unreadView;
        public TextView detailView;

        public MessageViewHolder(View itemView) {
            super(itemView);
            iconView = (ImageView) itemView.findViewById(R.id.iv_circle_type);
            titleView = (TextView) itemView.findViewById(R.id.tv_messagetype_item);
            detailView = (TextView) itemView.findViewById(R.id.tv_motorcadetype_caritem);
            unreadView = (TextView) itemView.findViewById(R.id.tv_messagenum_item);
        }

        public static TextView getTitleView(MessageViewHolder holder) {
            return holder.titleView;
        }

        public static TextView getDetailView(MessageViewHolder holder) {
            return holder.detailView;
        }

        public static ImageView getIconView(MessageViewHolder holder) {
            return holder.iconView;
        }

        public static TextView getUnreadView(MessageViewHolder holder) {
            return holder.unreadView;
        }
    }


    /**
     * 声明接口
     */
    public interface OnItemClickListener {
        /**
         * Receives the tapped bean's big type and title.
         */
        void onItemClick(String type, String name);
    }

    /**
     * 设置接口
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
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
        // Only a view with this id dispatches; a tap on a view with any other id is dropped.
        if (id == R.id.rl_item_selectcar) {
            MessageArrayBean msg = (MessageArrayBean) view.getTag();
            itemClickListener.onItemClick(msg.getmBigType(), msg.getMessageTitle());
        }
    }

}
