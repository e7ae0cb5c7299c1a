/*
 * Binds a layout with a LinearLayout root to typed references for two buttons, two text inputs, an
 * image and two TextViews. inflate creates the tree and hands its root to bind. bind resolves the
 * seven ids in field order, and it either returns a binding with every view set or throws a
 * NullPointerException naming the first missing id. The binding holds only final references and
 * offers getRoot for placing the tree on screen.
 */
package com.gallevik.aclasificados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallevik.aclasificados.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentRechargeBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot returns it with its LinearLayout type, and bind casts the passed
   * view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnNotifyWhatsapp;

  @NonNull
  public final MaterialButton btnSubmitRechargeRequest;

  @NonNull
  public final TextInputEditText etOperationCode;

  @NonNull
  public final TextInputEditText etRechargeAmount;

  @NonNull
  public final ImageView ivYapeQr;

  @NonNull
  public final TextView tvBankInfo;

  @NonNull
  public final TextView tvYapeInfo;

  /**
   * Private so that instances exist only through bind, after each argument has passed a null
   * check.
   */
  private FragmentRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnNotifyWhatsapp,
      @NonNull MaterialButton btnSubmitRechargeRequest, @NonNull TextInputEditText etOperationCode,
      @NonNull TextInputEditText etRechargeAmount, @NonNull ImageView ivYapeQr,
      @NonNull TextView tvBankInfo, @NonNull TextView tvYapeInfo) {
    this.rootView = rootView;
    this.btnNotifyWhatsapp = btnNotifyWhatsapp;
    this.btnSubmitRechargeRequest = btnSubmitRechargeRequest;
    this.etOperationCode = etOperationCode;
    this.etRechargeAmount = etRechargeAmount;
    this.ivYapeQr = ivYapeQr;
    this.tvBankInfo = tvBankInfo;
    this.tvYapeInfo = tvYapeInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: no parent and no attach, so the caller places the returned root itself.
   */
  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attach is false so bind receives the
    // layout root.
    View root = inflater.inflate(R.layout.fragment_recharge, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRechargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup the id is stored in id, so after a break it names the first view that was
    // not found, for example et_operation_code when both buttons exist but that input does not.
    missingId: {
      id = R.id.btn_notify_whatsapp;
      MaterialButton btnNotifyWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnNotifyWhatsapp == null) {
        break missingId;
      }

      id = R.id.btn_submit_recharge_request;
      MaterialButton btnSubmitRechargeRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitRechargeRequest == null) {
        break missingId;
      }

      id = R.id.et_operation_code;
      TextInputEditText etOperationCode = ViewBindings.findChildViewById(rootView, id);
      if (etOperationCode == null) {
        break missingId;
      }

      id = R.id.et_recharge_amount;
      TextInputEditText etRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (etRechargeAmount == null) {
        break missingId;
      }

      id = R.id.iv_yape_qr;
      ImageView ivYapeQr = ViewBindings.findChildViewById(rootView, id);
      if (ivYapeQr == null) {
        break missingId;
      }

      id = R.id.tv_bank_info;
      TextView tvBankInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBankInfo == null) {
        break missingId;
      }

      id = R.id.tv_yape_info;
      TextView tvYapeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvYapeInfo == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentRechargeBinding((LinearLayout) rootView, btnNotifyWhatsapp,
          btnSubmitRechargeRequest, etOperationCode, etRechargeAmount, ivYapeQr, tvBankInfo,
          tvYapeInfo);
    }
    // Turns the numeric id into its package:type/entry name so the failure message points at the
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
