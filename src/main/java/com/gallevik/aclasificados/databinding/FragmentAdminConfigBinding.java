/*
 * Binds the admin configuration layout to typed references for its four buttons, four text inputs,
 * preview image, list and two switches, so callers avoid repeated id lookups. Callers get an
 * instance from inflate, which builds the view tree and passes its root to bind, or they call bind
 * directly on a tree that is already inflated. bind resolves every required id beneath the root
 * and either returns a binding or throws, so no field of a returned binding is null. The class
 * keeps only final references and adds no behaviour beyond getRoot.
 */
package com.gallevik.aclasificados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallevik.aclasificados.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentAdminConfigBinding implements ViewBinding {
  /**
   * Top of the view tree; its NestedScrollView type fixes what getRoot returns and is what bind
   * casts the passed view to.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnSaveConfig;

  @NonNull
  public final MaterialButton btnSaveRules;

  @NonNull
  public final MaterialButton btnUploadQr;

  @NonNull
  public final MaterialButton btnValidateRecharge;

  @NonNull
  public final TextInputEditText etAmountRecharge;

  @NonNull
  public final TextInputEditText etBankAccount;

  @NonNull
  public final TextInputEditText etUserEmailRecharge;

  @NonNull
  public final TextInputEditText etYapeNumber;

  @NonNull
  public final ImageView ivAdminQrPreview;

  @NonNull
  public final RecyclerView rvPendingRecharges;

  @NonNull
  public final SwitchMaterial switchApproval;

  @NonNull
  public final SwitchMaterial switchCharging;

  /**
   * Private, so bind is the only way to build one, and it passes in only views it has already
   * checked for null.
   */
  private FragmentAdminConfigBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnSaveConfig, @NonNull MaterialButton btnSaveRules,
      @NonNull MaterialButton btnUploadQr, @NonNull MaterialButton btnValidateRecharge,
      @NonNull TextInputEditText etAmountRecharge, @NonNull TextInputEditText etBankAccount,
      @NonNull TextInputEditText etUserEmailRecharge, @NonNull TextInputEditText etYapeNumber,
      @NonNull ImageView ivAdminQrPreview, @NonNull RecyclerView rvPendingRecharges,
      @NonNull SwitchMaterial switchApproval, @NonNull SwitchMaterial switchCharging) {
    this.rootView = rootView;
    this.btnSaveConfig = btnSaveConfig;
    this.btnSaveRules = btnSaveRules;
    this.btnUploadQr = btnUploadQr;
    this.btnValidateRecharge = btnValidateRecharge;
    this.etAmountRecharge = etAmountRecharge;
    this.etBankAccount = etBankAccount;
    this.etUserEmailRecharge = etUserEmailRecharge;
    this.etYapeNumber = etYapeNumber;
    this.ivAdminQrPreview = ivAdminQrPreview;
    this.rvPendingRecharges = rvPendingRecharges;
    this.switchApproval = switchApproval;
    this.switchCharging = switchCharging;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for callers without a container: the root comes back detached and gets no layout
   * params from any parent.
   */
  @NonNull
  public static FragmentAdminConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdminConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout root, which bind
    // needs; passing parent still lets the inflater give the root layout params that suit that
    // parent.
    View root = inflater.inflate(R.layout.fragment_admin_config, parent, false);
    // Attaching by hand after inflation; when attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdminConfigBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the most recent id looked up, so on any break it names the first missing
    // view in this fixed order; for example, if btn_upload_qr is absent, the two buttons before it
    // are found and the message names btn_upload_qr, even if later views are also missing.
    missingId: {
      id = R.id.btn_save_config;
      MaterialButton btnSaveConfig = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveConfig == null) {
        break missingId;
      }

      id = R.id.btn_save_rules;
      MaterialButton btnSaveRules = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveRules == null) {
        break missingId;
      }

      id = R.id.btn_upload_qr;
      MaterialButton btnUploadQr = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadQr == null) {
        break missingId;
      }

      id = R.id.btn_validate_recharge;
      MaterialButton btnValidateRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnValidateRecharge == null) {
        break missingId;
      }

      id = R.id.et_amount_recharge;
      TextInputEditText etAmountRecharge = ViewBindings.findChildViewById(rootView, id);
      if (etAmountRecharge == null) {
        break missingId;
      }

      id = R.id.et_bank_account;
      TextInputEditText etBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (etBankAccount == null) {
        break missingId;
      }

      id = R.id.et_user_email_recharge;
      TextInputEditText etUserEmailRecharge = ViewBindings.findChildViewById(rootView, id);
      if (etUserEmailRecharge == null) {
        break missingId;
      }

      id = R.id.et_yape_number;
      TextInputEditText etYapeNumber = ViewBindings.findChildViewById(rootView, id);
      if (etYapeNumber == null) {
        break missingId;
      }

      id = R.id.iv_admin_qr_preview;
      ImageView ivAdminQrPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivAdminQrPreview == null) {
        break missingId;
      }

      id = R.id.rv_pending_recharges;
      RecyclerView rvPendingRecharges = ViewBindings.findChildViewById(rootView, id);
      if (rvPendingRecharges == null) {
        break missingId;
      }

      id = R.id.switch_approval;
      SwitchMaterial switchApproval = ViewBindings.findChildViewById(rootView, id);
      if (switchApproval == null) {
        break missingId;
      }

      id = R.id.switch_charging;
      SwitchMaterial switchCharging = ViewBindings.findChildViewById(rootView, id);
      if (switchCharging == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if
      // rootView is not a NestedScrollView, such as when bind is given a child of the layout
      // rather than its root.
      return new FragmentAdminConfigBinding((NestedScrollView) rootView, btnSaveConfig,
          btnSaveRules, btnUploadQr, btnValidateRecharge, etAmountRecharge, etBankAccount,
          etUserEmailRecharge, etYapeNumber, ivAdminQrPreview, rvPendingRecharges, switchApproval,
          switchCharging);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, such as
    // com.gallevik.aclasificados:id/btn_save_config, so the failure message names the view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
