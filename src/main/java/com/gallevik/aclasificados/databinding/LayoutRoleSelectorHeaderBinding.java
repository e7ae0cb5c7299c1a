/*
 * Exposes the two role buttons of the role selector as typed, non-null fields: for each one, a
 * frame container, an indicator view and a text view. inflate builds the layout and passes its
 * root to bind. bind finds all six ids before it constructs, so a binding never holds a missing
 * view.
 */
package com.gallevik.aclasificados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallevik.aclasificados.R;

/**
 * Holds six views and the root, all final and set once in the private constructor.
 */
public final class LayoutRoleSelectorHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout btnBuscoContainer;

    @NonNull
    public final FrameLayout btnOfrezcoContainer;

    @NonNull
    public final View indicatorBusco;

    @NonNull
    public final View indicatorOfrezco;

    @NonNull
    public final TextView tvBusco;

    @NonNull
    public final TextView tvOfrezco;

    /**
     * Private, so instances come only from bind, after each view has been checked for null.
     */
    private LayoutRoleSelectorHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout btnBuscoContainer, @NonNull FrameLayout btnOfrezcoContainer,
            @NonNull View indicatorBusco, @NonNull View indicatorOfrezco,
            @NonNull TextView tvBusco, @NonNull TextView tvOfrezco) {
        this.rootView = rootView;
        this.btnBuscoContainer = btnBuscoContainer;
        this.btnOfrezcoContainer = btnOfrezcoContainer;
        this.indicatorBusco = indicatorBusco;
        this.indicatorOfrezco = indicatorOfrezco;
        this.tvBusco = tvBusco;
        this.tvOfrezco = tvOfrezco;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRoleSelectorHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it.
     * Attaching happens after inflation so that bind receives the layout root and not the parent.
     */
    @NonNull
    public static LayoutRoleSelectorHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_role_selector_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRoleSelectorHeaderBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block so its ID can be reported.
        int id;
        // The ids are checked in the order of the fields; the first one not found breaks out with
        // id still holding it, so a missing indicator_busco is reported even if tv_ofrezco is also
        // absent.
        missingId: {
            id = R.id.btn_busco_container;
            FrameLayout btnBuscoContainer = ViewBindings.findChildViewById(rootView, id);
            if (btnBuscoContainer == null) {
                break missingId;
            }

            id = R.id.btn_ofrezco_container;
            FrameLayout btnOfrezcoContainer = ViewBindings.findChildViewById(rootView, id);
            if (btnOfrezcoContainer == null) {
                break missingId;
            }

            id = R.id.indicator_busco;
            View indicatorBusco = ViewBindings.findChildViewById(rootView, id);
            if (indicatorBusco == null) {
                break missingId;
            }

            id = R.id.indicator_ofrezco;
            View indicatorOfrezco = ViewBindings.findChildViewById(rootView, id);
            if (indicatorOfrezco == null) {
                break missingId;
            }

            id = R.id.tv_busco;
            TextView tvBusco = ViewBindings.findChildViewById(rootView, id);
            if (tvBusco == null) {
                break missingId;
            }

            id = R.id.tv_ofrezco;
            TextView tvOfrezco = ViewBindings.findChildViewById(rootView, id);
            if (tvOfrezco == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all six views were found; any other root
            // type throws ClassCastException.
            return new LayoutRoleSelectorHeaderBinding((LinearLayout) rootView, btnBuscoContainer,
                    btnOfrezcoContainer, indicatorBusco, indicatorOfrezco, tvBusco, tvOfrezco);
        }
        // Resolves the failing numeric id to its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
