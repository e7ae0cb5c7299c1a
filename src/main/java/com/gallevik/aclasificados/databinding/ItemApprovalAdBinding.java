/*
 * Gives typed access to the item_approval_ad layout: a MaterialCardView root with approve and
 * reject buttons, a media preview and two text views. inflate builds the layout and passes its
 * root to bind, which finds the five children by id and throws on the first one missing.
 */
package com.gallevik.aclasificados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallevik.aclasificados.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ItemApprovalAdBinding implements ViewBinding {
  /**
   * Unlike the ad card bindings, the root card has no separate public field; callers reach it
   * through getRoot.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnApprove;

  @NonNull
  public final MaterialButton btnReject;

  @NonNull
  public final ImageView ivAdMediaPreview;

  @NonNull
  public final TextView tvAdDescription;

  @NonNull
  public final TextView tvAdTemplateType;

  private ItemApprovalAdBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnApprove, @NonNull MaterialButton btnReject,
      @NonNull ImageView ivAdMediaPreview, @NonNull TextView tvAdDescription,
      @NonNull TextView tvAdTemplateType) {
    this.rootView = rootView;
    this.btnApprove = btnApprove;
    this.btnReject = btnReject;
    this.ivAdMediaPreview = ivAdMediaPreview;
    this.tvAdDescription = tvAdDescription;
    this.tvAdTemplateType = tvAdTemplateType;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApprovalAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApprovalAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the card root that bind casts; attaching is
    // done by addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_approval_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApprovalAdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this block with id holding the id that failed, so the code after
    // the block can name it.
    missingId: {
      id = R.id.btn_approve;
      MaterialButton btnApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnApprove == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      MaterialButton btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.iv_ad_media_preview;
      ImageView ivAdMediaPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivAdMediaPreview == null) {
        break missingId;
      }

      id = R.id.tv_ad_description;
      TextView tvAdDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAdDescription == null) {
        break missingId;
      }

      id = R.id.tv_ad_template_type;
      TextView tvAdTemplateType = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTemplateType == null) {
        break missingId;
      }

      // The root cast is the last step, so a root that is not a MaterialCardView throws
      // ClassCastException only after all five children were found.
      return new ItemApprovalAdBinding((MaterialCardView) rootView, btnApprove, btnReject,
          ivAdMediaPreview, tvAdDescription, tvAdTemplateType);
    }
    // Example: if btn_reject is absent, the btn_approve check passes, id is R.id.btn_reject, and
    // the message ends with a name of the form package:id/btn_reject.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
