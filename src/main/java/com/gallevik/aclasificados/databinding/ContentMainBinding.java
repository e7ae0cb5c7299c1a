/*
 * Wraps the content_main layout, whose required FragmentContainerView hosts fragments. Bottom
 * navigation, side navigation, the floating button and the wallet recharge controls are present
 * only when the inflated layout defines them. bind collects every child with one lookup each and
 * fails only when the fragment container is absent. Unlike the other bindings here, the root is
 * kept as a plain View with no cast, so any root type is accepted. The inflate overloads build the
 * tree and delegate to bind, and AppBarMainBinding calls bind on its content child.
 */
package com.gallevik.aclasificados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallevik.aclasificados.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Each nullable field below is null when bind finds no child with its id, so check before
   * attaching listeners.
   */
  @Nullable
  public final BottomNavigationView bottomNavView;

  @Nullable
  public final ImageButton btnCloseWalletBubble;

  @Nullable
  public final LinearLayout btnRechargeWallet;

  @Nullable
  public final FrameLayout containerRechargeWallet;

  @Nullable
  public final FloatingActionButton fab;

  /**
   * Guaranteed non-null, because bind throws instead of returning a binding without it.
   */
  @NonNull
  public final FragmentContainerView navHostFragmentContentMain;

  @Nullable
  public final NavigationView navView;

  private ContentMainBinding(@NonNull View rootView,
      @Nullable BottomNavigationView bottomNavView, @Nullable ImageButton btnCloseWalletBubble,
      @Nullable LinearLayout btnRechargeWallet, @Nullable FrameLayout containerRechargeWallet,
      @Nullable FloatingActionButton fab, @NonNull FragmentContainerView navHostFragmentContentMain,
      @Nullable NavigationView navView) {
    this.rootView = rootView;
    this.bottomNavView = bottomNavView;
    this.btnCloseWalletBubble = btnCloseWalletBubble;
    this.btnRechargeWallet = btnRechargeWallet;
    this.containerRechargeWallet = containerRechargeWallet;
    this.fab = fab;
    this.navHostFragmentContentMain = navHostFragmentContentMain;
    this.navView = navView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the view is added with addView after
    // inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the navigation host is required; the other views are optional in this layout
      id = R.id.bottom_nav_view;
      BottomNavigationView bottomNavView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btn_close_wallet_bubble;
      ImageButton btnCloseWalletBubble = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btn_recharge_wallet;
      LinearLayout btnRechargeWallet = ViewBindings.findChildViewById(rootView, id);

      id = R.id.container_recharge_wallet;
      FrameLayout containerRechargeWallet = ViewBindings.findChildViewById(rootView, id);

      id = R.id.fab;
      // The same fab id is also looked up by AppBarMainBinding from its own root.
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);

      id = R.id.nav_host_fragment_content_main;
      FragmentContainerView navHostFragmentContentMain = ViewBindings.findChildViewById(rootView, id);
      // This is the only check that can break, so the error path always reports the navigation
      // host id.
      if (navHostFragmentContentMain == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);

      // Passes rootView without a cast, matching the View-typed field.
      return new ContentMainBinding(rootView, bottomNavView, btnCloseWalletBubble,
          btnRechargeWallet, containerRechargeWallet, fab, navHostFragmentContentMain, navView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
