/*
 * Binds one item_transform card, giving direct access to its shaped main image, a category
 * thumbnail and three text views. inflate turns the item_transform layout into views, optionally
 * adds the root to a parent, and passes the root to bind. bind searches for five required children
 * in a fixed order, keeping the id being searched in a single variable. It returns the binding
 * only when every child is found; otherwise it throws a NullPointerException naming the first
 * absent one. The root must be a MaterialCardView for the final cast.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemTransformBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ShapeableImageView imageViewItemTransform;

  @NonNull
  public final ImageView ivCategoryThumbnail;

  @NonNull
  public final TextView textViewDistance;

  @NonNull
  public final TextView textViewItemTransform;

  @NonNull
  public final TextView textViewPrice;

  private ItemTransformBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView imageViewItemTransform, @NonNull ImageView ivCategoryThumbnail,
      @NonNull TextView textViewDistance, @NonNull TextView textViewItemTransform,
      @NonNull TextView textViewPrice) {
    this.rootView = rootView;
    this.imageViewItemTransform = imageViewItemTransform;
    this.ivCategoryThumbnail = ivCategoryThumbnail;
    this.textViewDistance = textViewDistance;
    this.textViewItemTransform = textViewItemTransform;
    this.textViewPrice = textViewPrice;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransformBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, which leaves the root for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false in this call so that the returned view is the card root, not the
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_transform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransformBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order matters only for reporting: when several children are missing, the exception
      // names the earliest one in this sequence.
      id = R.id.image_view_item_transform;
      ShapeableImageView imageViewItemTransform = ViewBindings.findChildViewById(rootView, id);
      if (imageViewItemTransform == null) {
        break missingId;
      }

      id = R.id.iv_category_thumbnail;
      ImageView ivCategoryThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryThumbnail == null) {
        break missingId;
      }

      id = R.id.text_view_distance;
      TextView textViewDistance = ViewBindings.findChildViewById(rootView, id);
      if (textViewDistance == null) {
        break missingId;
      }

      id = R.id.text_view_item_transform;
      TextView textViewItemTransform = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemTransform == null) {
        break missingId;
      }

      id = R.id.text_view_price;
      TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      return new ItemTransformBinding((MaterialCardView) rootView, imageViewItemTransform,
          ivCategoryThumbnail, textViewDistance, textViewItemTransform, textViewPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
