/*
 * Binds one item_template card: the icon image and the name and price text views are found under
 * the root, while the card reference is the root itself. The inflate overloads inflate the layout
 * and pass its root to bind. bind checks the three children in order and throws a
 * NullPointerException naming the first one that is absent.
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
import com.google.android.material.card.MaterialCardView;

public final class ItemTemplateBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardTemplate;

  @NonNull
  public final ImageView ivTemplateIcon;

  @NonNull
  public final TextView tvTemplateName;

  @NonNull
  public final TextView tvTemplatePrice;

  private ItemTemplateBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardTemplate, @NonNull ImageView ivTemplateIcon,
      @NonNull TextView tvTemplateName, @NonNull TextView tvTemplatePrice) {
    this.rootView = rootView;
    this.cardTemplate = cardTemplate;
    this.ivTemplateIcon = ivTemplateIcon;
    this.tvTemplateName = tvTemplateName;
    this.tvTemplatePrice = tvTemplatePrice;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the card root instead of the
    // parent, which bind needs; the optional attach follows with addView.
    View root = inflater.inflate(R.layout.item_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateBinding bind(@NonNull View rootView) {
    // The root card itself is the template card.
    MaterialCardView cardTemplate = (MaterialCardView) rootView;

    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_template_icon;
      ImageView ivTemplateIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTemplateIcon == null) {
        break missingId;
      }

      id = R.id.tv_template_name;
      TextView tvTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateName == null) {
        break missingId;
      }

      id = R.id.tv_template_price;
      TextView tvTemplatePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplatePrice == null) {
        break missingId;
      }

      return new ItemTemplateBinding((MaterialCardView) rootView, cardTemplate, ivTemplateIcon,
          tvTemplateName, tvTemplatePrice);
    }
    // getResourceName turns the saved id into its package:type/entry form; for a missing price
    // view the message ends in id/tv_template_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
