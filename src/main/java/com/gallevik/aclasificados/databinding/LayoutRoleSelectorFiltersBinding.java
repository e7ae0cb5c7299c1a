/*
 * Exposes the filter and search part of the role selector as typed, non-null fields: a chip, a
 * chip group in a horizontal scroller, three auto-complete fields, a switch, a search field with
 * its wrapping layout, and a label. inflate builds the views from the layout resource and hands
 * the root to bind. bind checks each required id and then calls the private constructor, so an
 * instance exists only when every view was found. Compared with the combined role-selector
 * binding, it drops the two role buttons with their indicators and texts and adds chip_all.
 */
package com.gallevik.aclasificados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallevik.aclasificados.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances are fixed after construction; all twelve view fields and the root are final.
 */
public final class LayoutRoleSelectorFiltersBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts its argument to LinearLayout, so the layout's outer view
     * must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field holds the view found below the root under its matching id, and none is
     * null. chipAll is looked up on its own, not through headerCategoryChipGroup.
     */
    @NonNull
    public final Chip chipAll;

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
    public final LinearLayout layoutLocationFilters;

    @NonNull
    public final HorizontalScrollView scrollViewCategories;

    @NonNull
    public final SwitchMaterial switchFilters;

    @NonNull
    public final TextInputLayout tilSearchCode;

    @NonNull
    public final TextView tvWhereLabel;

    /**
     * Private, so the only way in is bind, which passes only views it has already found.
     */
    private LayoutRoleSelectorFiltersBinding(@NonNull LinearLayout rootView,
            @NonNull Chip chipAll, @NonNull LinearLayout containerFiltersAndSearch,
            @NonNull TextInputEditText etSearchCode, @NonNull ChipGroup headerCategoryChipGroup,
            @NonNull AutoCompleteTextView headerComboDistrito,
            @NonNull AutoCompleteTextView headerComboProvincia,
            @NonNull AutoCompleteTextView headerComboRegion,
            @NonNull LinearLayout layoutLocationFilters,
            @NonNull HorizontalScrollView scrollViewCategories,
            @NonNull SwitchMaterial switchFilters, @NonNull TextInputLayout tilSearchCode,
            @NonNull TextView tvWhereLabel) {
        this.rootView = rootView;
        this.chipAll = chipAll;
        this.containerFiltersAndSearch = containerFiltersAndSearch;
        this.etSearchCode = etSearchCode;
        this.headerCategoryChipGroup = headerCategoryChipGroup;
        this.headerComboDistrito = headerComboDistrito;
        this.headerComboProvincia = headerComboProvincia;
        this.headerComboRegion = headerComboRegion;
        this.layoutLocationFilters = layoutLocationFilters;
        this.scrollViewCategories = scrollViewCategories;
        this.switchFilters = switchFilters;
        this.tilSearchCode = tilSearchCode;
        this.tvWhereLabel = tvWhereLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no container: the root gets no parent-based layout params and stays detached
     * until the caller adds it.
     */
    @NonNull
    public static LayoutRoleSelectorFiltersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRoleSelectorFiltersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so that the inflater returns the layout root itself, which is
        // what bind needs; passing parent still lets the inflater size the root's layout params
        // for that parent.
        View root = inflater.inflate(R.layout.layout_role_selector_filters, parent, false);
        // A true flag with a null parent fails here on addView, so callers that attach must supply
        // a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRoleSelectorFiltersBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block so its ID can be reported.
        int id;
        // Lookups run from chip_all through tv_where_label; a break leaves id set to the first
        // missing one, and later ids are not checked at all.
        missingId: {
            id = R.id.chip_all;
            // A null from findChildViewById means no view below rootView carries this id.
            Chip chipAll = ViewBindings.findChildViewById(rootView, id);
            if (chipAll == null) {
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

            id = R.id.tv_where_label;
            TextView tvWhereLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvWhereLabel == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded; a root that is not a LinearLayout
            // makes the cast throw ClassCastException instead.
            return new LayoutRoleSelectorFiltersBinding((LinearLayout) rootView, chipAll,
                    containerFiltersAndSearch, etSearchCode, headerCategoryChipGroup,
                    headerComboDistrito, headerComboProvincia, headerComboRegion,
                    layoutLocationFilters, scrollViewCategories, switchFilters, tilSearchCode,
                    tvWhereLabel);
        }
        // The numeric id left by the break is resolved to its package:type/entry name, so the
        // exception text names the absent view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
