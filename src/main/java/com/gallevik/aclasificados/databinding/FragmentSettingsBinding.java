/*
 * Gives typed access to the 13 child views of the fragment_settings layout and to its
 * NestedScrollView root. inflate builds the layout and passes the new root to bind, and bind can
 * also be called alone on an existing tree. bind resolves each id in turn and calls the private
 * constructor only when all are present, so a binding never holds a null view; the first absent id
 * makes it throw.
 */
package com.gallevik.aclasificados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallevik.aclasificados.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Enlace de vista de {@link android.view.View} por cada archivo de diseño.
 */
@SuppressWarnings("unused")
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; bind requires it to be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This and the other public fields are assigned once in the constructor; the binding only
   * locates views and adds no listeners or state of its own.
   */
  @NonNull
  public final MaterialButton btnAdminApproval;

  @NonNull
  public final MaterialButton btnAdminConfig;

  @NonNull
  public final MaterialButton btnCreateAccount;

  @NonNull
  public final MaterialButton btnGoogleLogin;

  @NonNull
  public final MaterialButton btnLogout;

  @NonNull
  public final MaterialButton btnRechargeFromSettings;

  @NonNull
  public final MaterialCardView cardAuth;

  @NonNull
  public final LinearLayout layoutUserInfo;

  /**
   * Typed ShapeableImageView, so the layout must declare that class or a subclass under
   * profile_image for bind's assignment to succeed.
   */
  @NonNull
  public final ShapeableImageView profileImage;

  @NonNull
  public final RecyclerView rvTransactions;

  @NonNull
  public final TextView tvUserBalance;

  @NonNull
  public final TextView tvUserEmail;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private; only bind calls it, after checking all 13 views.
   */
  private FragmentSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnAdminApproval, @NonNull MaterialButton btnAdminConfig,
      @NonNull MaterialButton btnCreateAccount, @NonNull MaterialButton btnGoogleLogin,
      @NonNull MaterialButton btnLogout, @NonNull MaterialButton btnRechargeFromSettings,
      @NonNull MaterialCardView cardAuth, @NonNull LinearLayout layoutUserInfo,
      @NonNull ShapeableImageView profileImage, @NonNull RecyclerView rvTransactions,
      @NonNull TextView tvUserBalance, @NonNull TextView tvUserEmail, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnAdminApproval = btnAdminApproval;
    this.btnAdminConfig = btnAdminConfig;
    this.btnCreateAccount = btnCreateAccount;
    this.btnGoogleLogin = btnGoogleLogin;
    this.btnLogout = btnLogout;
    this.btnRechargeFromSettings = btnRechargeFromSettings;
    this.cardAuth = cardAuth;
    this.layoutUserInfo = layoutUserInfo;
    this.profileImage = profileImage;
    this.rvTransactions = rvTransactions;
    this.tvUserBalance = tvUserBalance;
    this.tvUserEmail = tvUserEmail;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns the root that bind received, unchanged.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent layout params, and nothing is attached.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root that bind needs; parent,
    // when given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // With attachToParent true and a null parent, addView fails with NullPointerException; the
    // root is attached before bind, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Records which id is being looked up, so the error path can name it.
    int id;
    // Any failed lookup breaks out of this block past the return and goes to the throw; the return
    // runs only if all 13 lookups succeed.
    missingId: {
      // Lookups follow the alphabetical field order; when several views are missing, only the
      // first in this order is reported.
      id = R.id.btn_admin_approval;
      MaterialButton btnAdminApproval = ViewBindings.findChildViewById(rootView, id);
      if (btnAdminApproval == null) {
        break missingId;
      }

      id = R.id.btn_admin_config;
      MaterialButton btnAdminConfig = ViewBindings.findChildViewById(rootView, id);
      if (btnAdminConfig == null) {
        break missingId;
      }

      id = R.id.btn_create_account;
      MaterialButton btnCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAccount == null) {
        break missingId;
      }

      id = R.id.btn_google_login;
      MaterialButton btnGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleLogin == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      MaterialButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_recharge_from_settings;
      MaterialButton btnRechargeFromSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnRechargeFromSettings == null) {
        break missingId;
      }

      id = R.id.card_auth;
      MaterialCardView cardAuth = ViewBindings.findChildViewById(rootView, id);
      if (cardAuth == null) {
        break missingId;
      }

      id = R.id.layout_user_info;
      LinearLayout layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ShapeableImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.rv_transactions;
      RecyclerView rvTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactions == null) {
        break missingId;
      }

      id = R.id.tv_user_balance;
      TextView tvUserBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBalance == null) {
        break missingId;
      }

      id = R.id.tv_user_email;
      TextView tvUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEmail == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a NestedScrollView throws
      // ClassCastException even when every child is present.
      return new FragmentSettingsBinding((NestedScrollView) rootView, btnAdminApproval,
          btnAdminConfig, btnCreateAccount, btnGoogleLogin, btnLogout, btnRechargeFromSettings,
          cardAuth, layoutUserInfo, profileImage, rvTransactions, tvUserBalance, tvUserEmail,
          tvUserName);
    }
    // id still holds the failed lookup, and getResourceName gives it in package:type/entry form;
    // for example, a missing btn_logout yields a name ending in id/btn_logout.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the fixed prefix, so callers must catch that type to
    // handle a layout that lacks a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
