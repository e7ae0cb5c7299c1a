/*
 * Wraps the app_bar_main layout, whose root is a CoordinatorLayout, and exposes its toolbar,
 * floating button and three included sub-layouts as typed fields. bind looks up each child in a
 * fixed order and hands included layouts to their own bind methods. A missing view inside
 * content_main therefore fails there before this binding is finished. The inflate overloads only
 * build the tree and delegate to bind, and ActivityMainBinding reaches this class through bind on
 * its app bar child.
 */
package com.gallevik.aclasificados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallevik.aclasificados.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class AppBarMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ContentMainBinding contentMain;

  /**
   * Same object as the root view, exposed under the layout's own id.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Null when bind finds no child with the fab id, so callers must check before use.
   */
  @Nullable
  public final FloatingActionButton fab;

  @NonNull
  public final LayoutRoleSelectorFiltersBinding roleFilters;

  @NonNull
  public final LayoutRoleSelectorHeaderBinding roleHeader;

  @NonNull
  public final Toolbar toolbar;

  private AppBarMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentMainBinding contentMain, @NonNull CoordinatorLayout coordinatorLayout,
      @Nullable FloatingActionButton fab, @NonNull LayoutRoleSelectorFiltersBinding roleFilters,
      @NonNull LayoutRoleSelectorHeaderBinding roleHeader, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentMain = contentMain;
    this.coordinatorLayout = coordinatorLayout;
    this.fab = fab;
    this.roleFilters = roleFilters;
    this.roleHeader = roleHeader;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater does not attach; attaching is done by hand below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_main;
      View contentMain = ViewBindings.findChildViewById(rootView, id);
      if (contentMain == null) {
        break missingId;
      }
      // The content view is bound before the later lookups, so a missing required view inside it
      // surfaces as that binding's exception first.
      ContentMainBinding binding_contentMain = ContentMainBinding.bind(contentMain);

      // Throws ClassCastException if the root is not a CoordinatorLayout. The same reference is
      // later passed as both rootView and coordinatorLayout.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      // The floating action button is optional in this layout
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);

      id = R.id.role_filters;
      View roleFilters = ViewBindings.findChildViewById(rootView, id);
      if (roleFilters == null) {
        break missingId;
      }
      LayoutRoleSelectorFiltersBinding binding_roleFilters = LayoutRoleSelectorFiltersBinding.bind(roleFilters);

      id = R.id.role_header;
      View roleHeader = ViewBindings.findChildViewById(rootView, id);
      if (roleHeader == null) {
        break missingId;
      }
      LayoutRoleSelectorHeaderBinding binding_roleHeader = LayoutRoleSelectorHeaderBinding.bind(roleHeader);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AppBarMainBinding((CoordinatorLayout) rootView, binding_contentMain,
          coordinatorLayout, fab, binding_roleFilters, binding_roleHeader, toolbar);
    }
    // Reached only by a break, when id holds the required lookup that returned null. For example,
    // a missing toolbar with everything else present reports the toolbar resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
