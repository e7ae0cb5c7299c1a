/*
 * Gives typed access to the item_ad_basico layout: a MaterialCardView root plus nine child views
 * found by id. Both inflate overloads inflate the layout and pass its root to bind. bind resolves
 * each child in turn and throws as soon as one is absent, so a binding only exists with every
 * field set. The root card is exposed twice, through getRoot and cardAdBasico.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallevik.aclasificados.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemAdBasicoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout bottomActionsLayout;

  @NonNull
  public final View bottomDivider;

  /**
   * Same reference as rootView; bind fills both from one cast of the root.
   */
  @NonNull
  public final MaterialCardView cardAdBasico;

  @NonNull
  public final ConstraintLayout contentArea;

  @NonNull
  public final View headerBar;

  @NonNull
  public final ImageView ivCategoryThumbnail;

  @NonNull
  public final TextView tvCompartir;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFavoritos;

  @NonNull
  public final TextView tvHeaderText;

  private ItemAdBasicoBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout bottomActionsLayout, @NonNull View bottomDivider,
      @NonNull MaterialCardView cardAdBasico, @NonNull ConstraintLayout contentArea,
      @NonNull View headerBar, @NonNull ImageView ivCategoryThumbnail, @NonNull TextView tvCompartir,
      @NonNull TextView tvDescription, @NonNull TextView tvFavoritos, @NonNull TextView tvHeaderText) {
    this.rootView = rootView;
    this.bottomActionsLayout = bottomActionsLayout;
    this.bottomDivider = bottomDivider;
    this.cardAdBasico = cardAdBasico;
    this.contentArea = contentArea;
    this.headerBar = headerBar;
    this.ivCategoryThumbnail = ivCategoryThumbnail;
    this.tvCompartir = tvCompartir;
    this.tvDescription = tvDescription;
    this.tvFavoritos = tvFavoritos;
    this.tvHeaderText = tvHeaderText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdBasicoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes cannot be turned into LayoutParams, so
    // they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdBasicoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the card itself rather than the parent;
    // attaching, when asked, is done separately below.
    View root = inflater.inflate(R.layout.item_ad_basico, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdBasicoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a lookup comes back null and the block is left by
    // break, id still names the view that was missing; reaching the return inside the block skips
    // the throw.
    missingId: {
      id = R.id.bottom_actions_layout;
      // findChildViewById searches below rootView and returns null when the id is absent; a view
      // of another class under that id throws ClassCastException at this assignment.
      LinearLayout bottomActionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionsLayout == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // The root cast sits after two lookups, so a non-card root throws ClassCastException only
      // once those first two ids were found.
      MaterialCardView cardAdBasico = (MaterialCardView) rootView;

      id = R.id.content_area;
      ConstraintLayout contentArea = ViewBindings.findChildViewById(rootView, id);
      if (contentArea == null) {
        break missingId;
      }

      id = R.id.header_bar;
      View headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.iv_category_thumbnail;
      ImageView ivCategoryThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryThumbnail == null) {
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

      return new ItemAdBasicoBinding((MaterialCardView) rootView, bottomActionsLayout, bottomDivider,
          cardAdBasico, contentArea, headerBar, ivCategoryThumbnail, tvCompartir, tvDescription,
          tvFavoritos, tvHeaderText);
    }
    // Lookups stop at the first gap, so only one id is reported: if tv_compartir is absent, the
    // six earlier checks pass, id holds R.id.tv_compartir, and the message ends in a name of the
    // form package:id/tv_compartir.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
