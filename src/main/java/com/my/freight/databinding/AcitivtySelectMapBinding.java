/*
 * Binds the map selection layout, whose root is a RelativeLayout, to a typed handle. Both inflate
 * overloads pass the inflated tree to bind. bind requires the MapView, its surrounding
 * RelativeLayout and a distance TextView, and throws with the first missing id otherwise.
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

import com.amap.api.maps.MapView;
import com.my.freight.R;

public final class AcitivtySelectMapBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    public AcitivtySelectMapBinding(@NonNull RelativeLayout relativeLayout, @NonNull MapView mapView, @NonNull RelativeLayout relativeLayout2, @NonNull TextView textView) {
        this.rootView = relativeLayout;
    }

    @NonNull
    public static AcitivtySelectMapBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With z true, viewGroup must be non-null, or addView throws. The parent is used for layout
     * parameters only, since attachToRoot is false.
     */
    @NonNull
    public static AcitivtySelectMapBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.acitivty_select_map, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Looks up map_gaode, mapLayout and tv_distance in that order, and stops at the first null. i
     * records the current id for the exception message.
     */
    @NonNull
    public static AcitivtySelectMapBinding bind(@NonNull View view) {
        int i = R.id.map_gaode;
        // map_gaode must be the imported map library's MapView class; any other type under this id
        // fails the cast.
        final MapView mapView = (MapView) ViewBindings.findChildViewById(view, R.id.map_gaode);
        if (mapView != null) {
            i = R.id.mapLayout;
            final RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.mapLayout);
            if (relativeLayout != null) {
                i = R.id.tv_distance;
                final TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_distance);
                if (textView != null) {
                    // The root is cast to RelativeLayout only after all three children were found.
                    return new AcitivtySelectMapBinding((RelativeLayout) view, mapView, relativeLayout, textView);
                }
            }
        }
        // i holds the id whose lookup returned null, so the message names, for example,
        // ":id/tv_distance" when that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
