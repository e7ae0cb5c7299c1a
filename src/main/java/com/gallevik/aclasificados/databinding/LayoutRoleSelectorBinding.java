/*
 * Ties the views of the role-selector layout to typed, non-null fields, so callers reach them
 * without looking each one up. Callers go through inflate, which turns the layout resource into
 * views, or through bind when the views already exist; bind finds every required id under the root
 * and only then runs the private constructor. Each binding holds its views for its whole life and
 * shares no state with other bindings. Its ids are those of the header and filters bindings
 * together, minus chip_all.
 */
package com.gallevik.aclasificados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallevik.aclasificados.R;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Each instance is fixed once built: every field is final and is set only in the private
 * constructor that bind calls.
 */
public final class LayoutRoleSelectorBinding implements ViewBinding {
    /**
     * The layout's outer view, which getRoot returns; bind casts whatever view it is given to
     * LinearLayout, so the layout root must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like every public field, this holds the view found below the root under the id that matches
     * its name; none is ever null, because bind throws rather than construct with a missing view.
     */
    @NonNull
    public final FrameLayout btnBuscoContainer;

    @NonNull
    public final FrameLayout btnOfrezcoContainer;

    @NonNull
    public final LinearLayout containerFiltersAndSearch;

    @NonNull
    public final TextInputEditText etSearchCode;

    @NonNull
    public final ChipGroup headerCategoryChipGroup;

    @NonNull
    public final AutoCompleteTextView headerComboDistrito;

    @NonNull
    public final AutoCompleteTextView headerComboProvincia;

    @NonNull
    public final AutoCompleteTextView headerComboRegion;

    @NonNull
    public final View indicatorBusco;

    @NonNull
    public final View indicatorOfrezco;

    @NonNull
    public final LinearLayout layoutLocationFilters;

    @NonNull
    public final HorizontalScrollView scrollViewCategories;

    @NonNull
    public final SwitchMaterial switchFilters;

    @NonNull
    public final TextInputLayout tilSearchCode;

    @NonNull
    public final TextView tvBusco;

    @NonNull
    public final TextView tvOfrezco;

    @NonNull
    public final TextView tvWhereLabel;

    /**
     * Private, so instances come only from bind, which has already checked each argument for null.
     */
    private LayoutRoleSelectorBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout btnBuscoContainer, @NonNull FrameLayout btnOfrezcoContainer,
            @NonNull LinearLayout containerFiltersAndSearch,
            @NonNull TextInputEditText etSearchCode, @NonNull ChipGroup headerCategoryChipGroup,
            @NonNull AutoCompleteTextView headerComboDistrito,
            @NonNull AutoCompleteTextView headerComboProvincia,
            @NonNull AutoCompleteTextView headerComboRegion, @NonNull View indicatorBusco,
            @NonNull View indicatorOfrezco, @NonNull LinearLayout layoutLocationFilters,
            @NonNull HorizontalScrollView scrollViewCategories,
            @NonNull SwitchMaterial switchFilters, @NonNull TextInputLayout tilSearchCode,
            @NonNull TextView tvBusco, @NonNull TextView tvOfrezco, @NonNull TextView tvWhereLabel) {
        this.rootView = rootView;
        this.btnBuscoContainer = btnBuscoContainer;
        this.btnOfrezcoContainer = btnOfrezcoContainer;
        this.containerFiltersAndSearch = containerFiltersAndSearch;
        this.etSearchCode = etSearchCode;
        this.headerCategoryChipGroup = headerCategoryChipGroup;
        this.headerComboDistrito = headerComboDistrito;
        this.headerComboProvincia = headerComboProvincia;
        this.headerComboRegion = headerComboRegion;
        this.indicatorBusco = indicatorBusco;
        this.indicatorOfrezco = indicatorOfrezco;
        this.layoutLocationFilters = layoutLocationFilters;
        this.scrollViewCategories = scrollViewCategories;
        this.switchFilters = switchFilters;
        this.tilSearchCode = tilSearchCode;
        this.tvBusco = tvBusco;
        this.tvOfrezco = tvOfrezco;
        this.tvWhereLabel = tvWhereLabel;
    }

    /**
     * Returns the view given to bind, which every other field lies beneath; it is the one view a
     * caller attaches or shows.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the root gets no layout params from a container and is left unattached; the
     * caller must add it somewhere to display it.
     */
    @NonNull
    public static LayoutRoleSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRoleSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params that suit it, but attaching
        // here is always off; with attaching on, inflate would return the parent instead of the
        // layout root, and bind would be handed the wrong view.
        View root = inflater.inflate(R.layout.layout_role_selector, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the add, so a missing view throws while the root is already attached to
        // parent.
        return bind(root);
    }

    /**
     * Looks up the seventeen ids in a fixed order and returns a binding only if every one is
     * found; the first missing one stops the search and is reported.
     */
    @NonNull
    public static LayoutRoleSelectorBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block so its ID can be reported.
        int id;
        // A normal pass returns from inside this block, so the code after it runs only after a
        // break, and id still holds the id that failed. For example, if tv_busco and tv_ofrezco
        // are both absent, tv_busco is checked first and is the one named.
        missingId: {
            id = R.id.btn_busco_container;
            // findChildViewById searches below rootView and returns null when the id is absent, so
            // each null check turns a failed lookup into a break.
            FrameLayout btnBuscoContainer = ViewBindings.findChildViewById(rootView, id);
            if (btnBuscoContainer == null) {
                break missingId;
            }

            id = R.id.btn_ofrezco_container;
            FrameLayout btnOfrezcoContainer = ViewBindings.findChildViewById(rootView, id);
            if (btnOfrezcoContainer == null) {
                break missingId;
            }

            id = R.id.container_filters_and_search;
            LinearLayout containerFiltersAndSearch = ViewBindings.findChildViewById(rootView, id);
            if (containerFiltersAndSearch == null) {
                break missingId;
            }

            id = R.id.et_search_code;
            TextInputEditText etSearchCode = ViewBindings.findChildViewById(rootView, id);
            if (etSearchCode == null) {
                break missingId;
            }

            id = R.id.header_category_chip_group;
            ChipGroup headerCategoryChipGroup = ViewBindings.findChildViewById(rootView, id);
            if (headerCategoryChipGroup == null) {
                break missingId;
            }

            id = R.id.header_combo_distrito;
            AutoCompleteTextView headerComboDistrito = ViewBindings.findChildViewById(rootView, id);
            if (headerComboDistrito == null) {
                break missingId;
            }

            id = R.id.header_combo_provincia;
            AutoCompleteTextView headerComboProvincia = ViewBindings.findChildViewById(rootView, id);
            if (headerComboProvincia == null) {
                break missingId;
            }

            id = R.id.header_combo_region;
            AutoCompleteTextView headerComboRegion = ViewBindings.findChildViewById(rootView, id);
            if (headerComboRegion == null) {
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

            id = R.id.layout_location_filters;
            LinearLayout layoutLocationFilters = ViewBindings.findChildViewById(rootView, id);
            if (layoutLocationFilters == null) {
                break missingId;
            }

            id = R.id.scroll_view_categories;
            HorizontalScrollView scrollViewCategories = ViewBindings.findChildViewById(rootView, id);
            if (scrollViewCategories == null) {
                break missingId;
            }

            id = R.id.switch_filters;
            SwitchMaterial switchFilters = ViewBindings.findChildViewById(rootView, id);
            if (switchFilters == null) {
                break missingId;
            }

            id = R.id.til_search_code;
            TextInputLayout tilSearchCode = ViewBindings.findChildViewById(rootView, id);
            if (tilSearchCode == null) {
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

            id = R.id.tv_where_label;
            TextView tvWhereLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvWhereLabel == null) {
                break missingId;
            }

            // The cast runs only after all lookups succeed, so a root that is not a LinearLayout
            // throws ClassCastException here rather than the missing-view error.
            return new LayoutRoleSelectorBinding((LinearLayout) rootView, btnBuscoContainer,
                    btnOfrezcoContainer, containerFiltersAndSearch, etSearchCode,
                    headerCategoryChipGroup, headerComboDistrito, headerComboProvincia,
                    headerComboRegion, indicatorBusco, indicatorOfrezco, layoutLocationFilters,
                    scrollViewCategories, switchFilters, tilSearchCode, tvBusco, tvOfrezco,
                    tvWhereLabel);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so the message
        // names the view by its id name. This local variable and the block label share a name
        // without clashing, because Java keeps labels in their own namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
