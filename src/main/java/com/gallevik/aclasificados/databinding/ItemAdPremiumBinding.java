/*
 * Gives typed access to the item_ad_premium layout: a MaterialCardView root with fourteen children
 * found by id, covering a media area with ad image, video container and video thumbnail, plus the
 * description, header and action row. inflate builds the view tree and hands its root to bind.
 * bind resolves each id in turn, and any gap aborts with a NullPointerException naming that id.
 * Fields are final and public, so callers read the views directly from the binding.
 */
package com.gallevik.aclasificados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallevik.aclasificados.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemAdPremiumBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout bottomActionsLayout;

  @NonNull
  public final View bottomDivider;

  /**
   * Same object as rootView; bind derives both from a single cast.
   */
  @NonNull
  public final MaterialCardView cardAdPremium;

  /**
   * This card's text block is bound as description_area, where the basic and featured cards use
   * content_area.
   */
  @NonNull
  public final LinearLayout descriptionArea;

  @NonNull
  public final View headerBar;

  @NonNull
  public final ImageView ivAdImage;

  @NonNull
  public final ImageView ivCategoryThumbnail;

  @NonNull
  public final ImageView ivVideoThumbnail;

  @NonNull
  public final LinearLayout mediaArea;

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

  /**
   * If the layout's video_container changes to another ViewGroup class, the lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout videoContainer;

  private ItemAdPremiumBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout bottomActionsLayout, @NonNull View bottomDivider,
      @NonNull MaterialCardView cardAdPremium, @NonNull LinearLayout descriptionArea,
      @NonNull View headerBar, @NonNull ImageView ivAdImage, @NonNull ImageView ivCategoryThumbnail,
      @NonNull ImageView ivVideoThumbnail, @NonNull LinearLayout mediaArea,
      @NonNull TextView tvCompartir, @NonNull TextView tvDescription, @NonNull TextView tvFavoritos,
      @NonNull TextView tvHeaderText, @NonNull TextView tvSubheader,
      @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.bottomActionsLayout = bottomActionsLayout;
    this.bottomDivider = bottomDivider;
    this.cardAdPremium = cardAdPremium;
    this.descriptionArea = descriptionArea;
    this.headerBar = headerBar;
    this.ivAdImage = ivAdImage;
    this.ivCategoryThumbnail = ivCategoryThumbnail;
    this.ivVideoThumbnail = ivVideoThumbnail;
    this.mediaArea = mediaArea;
    this.tvCompartir = tvCompartir;
    this.tvDescription = tvDescription;
    this.tvFavoritos = tvFavoritos;
    this.tvHeaderText = tvHeaderText;
    this.tvSubheader = tvSubheader;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the root's layout_ attributes get no LayoutParams and the card is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the card root, not the parent, which is
    // what bind casts.
    View root = inflater.inflate(R.layout.item_ad_premium, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdPremiumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step first stores the id it is about to look up; a null result breaks out of this block
    // with id unchanged, and only a full pass reaches the return inside it.
    missingId: {
      id = R.id.bottom_actions_layout;
      // findChildViewById looks below rootView and returns null for an absent id; its generic
      // return is cast on assignment, so a wrong view class throws ClassCastException here.
      LinearLayout bottomActionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionsLayout == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // The root cast runs only after the first two lookups succeed, so a wrong root type is
      // reported after, not before, those checks.
      MaterialCardView cardAdPremium = (MaterialCardView) rootView;

      id = R.id.description_area;
      LinearLayout descriptionArea = ViewBindings.findChildViewById(rootView, id);
      if (descriptionArea == null) {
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

      id = R.id.iv_video_thumbnail;
      ImageView ivVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.media_area;
      LinearLayout mediaArea = ViewBindings.findChildViewById(rootView, id);
      if (mediaArea == null) {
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

      id = R.id.video_container;
      // The last check; once it passes all fourteen children are known non-null.
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      return new ItemAdPremiumBinding((MaterialCardView) rootView, bottomActionsLayout, bottomDivider,
          cardAdPremium, descriptionArea, headerBar, ivAdImage, ivCategoryThumbnail,
          ivVideoThumbnail, mediaArea, tvCompartir, tvDescription, tvFavoritos, tvHeaderText,
          tvSubheader, videoContainer);
    }
    // Example: if media_area alone is missing, seven checks pass, id equals R.id.media_area at the
    // break, and getResourceName yields a name of the form package:id/media_area for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
