/*
 * View binding for the toast layout. inflate loads the layout, and bind checks that the required
 * text view exists before returning a binding rooted at the FrameLayout.
 */
package com.tortalix.mvvmroot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortalix.mvvmroot.R;

public final class LayoutAppToastBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public LayoutAppToastBinding(@NonNull FrameLayout rootView, @NonNull TextView tvToastContent) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAppToastBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent, so the root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAppToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToParent false so the root itself is returned; it is attached below
        // only when requested.
        View root = inflater.inflate(R.layout.layout_app_toast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAppToastBinding bind(@NonNull View rootView) {

        int id;
        // Labeled block: a missing view breaks out to the error path below, and a found one
        // returns early.
        missingId: {
            id = R.id.tvToastContent;
            TextView tvToastContent = rootView.findViewById(id);
            if (tvToastContent == null) {
                break missingId;
            }

            return new LayoutAppToastBinding((FrameLayout) rootView, tvToastContent);
        }
        // Turns the id into its resource name so the exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
