/*
 * Binds the adapter_typemessage_item layout, whose root is a RelativeLayout holding two required
 * text views. inflate builds the tree, optionally adds it to a parent, and passes it to bind. bind
 * casts the root, then checks each child in turn before constructing the binding.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;

public final class AdapterTypemessageItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    public AdapterTypemessageItemBinding(@NonNull RelativeLayout rootView,
                                         @NonNull RelativeLayout rlXiaoxiRootLayout, @NonNull TextView tvMessageCaritem,
                                         @NonNull TextView tvMessagetimeItem) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterTypemessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater has nothing to resolve the root's layout_ attributes
        // against, so they are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterTypemessageItemBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; attaching happens separately, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_typemessage_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterTypemessageItemBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root of another type throws ClassCastException
        // first; the same object fills both of the first two constructor arguments.
        RelativeLayout rlXiaoxiRootLayout = (RelativeLayout) rootView;
        // A missing child view leaves the block and is reported below.
        int id;
        missingId:
        {
            id = R.id.tv_message_caritem;
            TextView tvMessageCaritem = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvMessageCaritem == null) {
                break missingId;
            }

            id = R.id.tv_messagetime_item;
            TextView tvMessagetimeItem = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvMessagetimeItem == null) {
                break missingId;
            }

            return new AdapterTypemessageItemBinding(rlXiaoxiRootLayout, rlXiaoxiRootLayout,
                    tvMessageCaritem, tvMessagetimeItem);
        }
        // id still holds the failed lookup, so a missing tv_messagetime_item produces a message
        // ending in id/tv_messagetime_item.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
