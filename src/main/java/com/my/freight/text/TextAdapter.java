/*
 * Shows a list of strings in a RecyclerView, one platform simple_list_item_1 row per string. When
 * a row is bound, its string is stored as the row's tag and the adapter itself becomes the row's
 * click listener. On a tap, onClick reads the string back from the tag and passes it, with the
 * view, to the listener given to setOnItemClickListener. Taps are ignored while no listener is
 * set.
 */
package com.my.freight.text;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The test page's entries: one row a label; a tap reports the row and its label.
 */
public class TextAdapter extends RecyclerView.Adapter<TextAdapter.TextViewHolder> implements View.OnClickListener {
    public List<String> items;
    public LayoutInflater inflater;
    public OnItemClickListener itemClickListener;

    public TextAdapter(Activity context, List<String> items) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public TextViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The root view of simple_list_item_1 is a TextView, which is why onBindViewHolder can
        // cast itemView to one.
        return new TextViewHolder(inflater.inflate(android.R.layout.simple_list_item_1, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TextViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position));
        // onClick only receives the view, so the tag is how the label reaches it.
        holder.itemView.setTag(items.get(position));
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows rather than failing.
        return items != null ? items.size() : 0;
    }

    public static class TextViewHolder extends RecyclerView.ViewHolder {
        public TextViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, String item);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onClick(View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, (String) view.getTag());
        }
    }
}
