/*
 * Gives typed access to the item_ad_destacado layout: a MaterialCardView root and twelve children
 * found by id, including an ad image, a text container and a subheader. Callers get an instance
 * from inflate or bind, and inflate always finishes by calling bind on the new root. bind checks
 * the children in a fixed order and throws on the first missing one, so every public field is
 * non-null once the private constructor runs.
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
import com.google.android.material.card.MaterialCardView;

public final class ItemAdDestacadoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout bottomActionsLayout;

  @NonNull
  public final View bottomDivider;

  /**
   * Same reference as rootView and getRoot, taken from one cast in bind.
   */
  @NonNull
  public final MaterialCardView cardAdDestacado;

  /**
   * Typed as LinearLayout here, unlike the ConstraintLayout content area of the basic card, so
   * this layout's content_area must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout contentArea;

  @NonNull
  public final View headerBar;

  @NonNull
  public final ImageView ivAdImage;

  @NonNull
  public final ImageView ivCategoryThumbnail;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView tvCompartir;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFavoritos;

  @NonNull
  public final TextView tvHeaderText;

  @NonNull
  public final TextView tvSubheader;

  private ItemAdDestacadoBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout bottomActionsLayout, @NonNull View bottomDivider,
      @NonNull MaterialCardView cardAdDestacado, @NonNull LinearLayout contentArea,
      @NonNull View headerBar, @NonNull ImageView ivAdImage, @NonNull ImageView ivCategoryThumbnail,
      @NonNull LinearLayout textContainer, @NonNull TextView tvCompartir,
      @NonNull TextView tvDescription, @NonNull TextView tvFavoritos, @NonNull TextView tvHeaderText,
      @NonNull TextView tvSubheader) {
    this.rootView = rootView;
    this.bottomActionsLayout = bottomActionsLayout;
    this.bottomDivider = bottomDivider;
    this.cardAdDestacado = cardAdDestacado;
    this.contentArea = contentArea;
    this.headerBar = headerBar;
    this.ivAdImage = ivAdImage;
    this.ivCategoryThumbnail = ivCategoryThumbnail;
    this.textContainer = textContainer;
    this.tvCompartir = tvCompartir;
    this.tvDescription = tvDescription;
    this.tvFavoritos = tvFavoritos;
    this.tvHeaderText = tvHeaderText;
    this.tvSubheader = tvSubheader;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdDestacadoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdDestacadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated card, which bind needs; attaching
    // is done afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ad_destacado, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdDestacadoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block by break skips the constructor call and falls through to the throw below,
    // with id still set to the last id tried.
    missingId: {
      id = R.id.bottom_actions_layout;
      LinearLayout bottomActionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionsLayout == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // Placed after the first two lookups, so a root that is not a MaterialCardView fails with
      // ClassCastException only when those two ids were found.
      MaterialCardView cardAdDestacado = (MaterialCardView) rootView;

      id = R.id.content_area;
      // The generic result is cast on assignment; if content_area names a view that is not a
      // LinearLayout, this line throws ClassCastException instead of reaching the missing-id path.
      LinearLayout contentArea = ViewBindings.findChildViewById(rootView, id);
      if (contentArea == null) {
        break missingId;
      }

      id = R.id.header_bar;
      View headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.iv_ad_image;
      ImageView ivAdImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAdImage == null) {
        break missingId;
      }

      id = R.id.iv_category_thumbnail;
      ImageView ivCategoryThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryThumbnail == null) {
        break missingId;
      }

      id = R.id.text_container;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.tv_compartir;
      TextView tvCompartir = ViewBindings.findChildViewById(rootView, id);
      if (tvCompartir == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_favoritos;
      TextView tvFavoritos = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoritos == null) {
        break missingId;
      }

      id = R.id.tv_header_text;
      TextView tvHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderText == null) {
        break missingId;
      }

      id = R.id.tv_subheader;
      TextView tvSubheader = ViewBindings.findChildViewById(rootView, id);
      if (tvSubheader == null) {
        break missingId;
      }

      return new ItemAdDestacadoBinding((MaterialCardView) rootView, bottomActionsLayout,
          bottomDivider, cardAdDestacado, contentArea, headerBar, ivAdImage, ivCategoryThumbnail,
          textContainer, tvCompartir, tvDescription, tvFavoritos, tvHeaderText, tvSubheader);
    }
    // Only the first absent id is reported: with iv_ad_image and tv_subheader both missing, the
    // four checks before iv_ad_image pass, the break happens there, and the message names it in
    // package:id/iv_ad_image form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
