/*
 * Binds the layout_detail_premium layout, which adds video parts to the detail fields of the other
 * detail bindings. Next to the main image, address container and text views, it holds a VideoView,
 * an ImageView with id iv_play_pause and a FrameLayout container. inflate turns the layout into
 * views, optionally attaches the root to a parent, and calls bind. bind looks up ten required
 * children under the root in a fixed order, keeping the current id in one variable so the first
 * missing child can be named in a NullPointerException. Only when all ten are found is the binding
 * built, with the root cast to LinearLayout.
 */
package com.gallevik.aclasificados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallevik.aclasificados.R;

public final class LayoutDetailPremiumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by its own id under the root, independently of videoPlayerContainer; bind does not check
   * whether the video view sits inside that container.
   */
  @NonNull
  public final VideoView detailVideoView;

  @NonNull
  public final ImageView ivMainImage;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSubheader;

  @NonNull
  public final FrameLayout videoPlayerContainer;

  private LayoutDetailPremiumBinding(@NonNull LinearLayout rootView,
      @NonNull VideoView detailVideoView, @NonNull ImageView ivMainImage,
      @NonNull ImageView ivPlayPause, @NonNull LinearLayout layoutAddress,
      @NonNull TextView tvAddress, @NonNull TextView tvDescription, @NonNull TextView tvHeader,
      @NonNull TextView tvLocation, @NonNull TextView tvSubheader,
      @NonNull FrameLayout videoPlayerContainer) {
    this.rootView = rootView;
    this.detailVideoView = detailVideoView;
    this.ivMainImage = ivMainImage;
    this.ivPlayPause = ivPlayPause;
    this.layoutAddress = layoutAddress;
    this.tvAddress = tvAddress;
    this.tvDescription = tvDescription;
    this.tvHeader = tvHeader;
    this.tvLocation = tvLocation;
    this.tvSubheader = tvSubheader;
    this.videoPlayerContainer = videoPlayerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which returns an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false in this call because LayoutInflater would otherwise return the
    // parent, and bind needs the LinearLayout root itself.
    View root = inflater.inflate(R.layout.layout_detail_premium, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailPremiumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order is alphabetical by id name, from detail_video_view to video_player_container;
      // it decides only which id is reported when several are missing.
      id = R.id.detail_video_view;
      VideoView detailVideoView = ViewBindings.findChildViewById(rootView, id);
      if (detailVideoView == null) {
        break missingId;
      }

      id = R.id.iv_main_image;
      ImageView ivMainImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMainImage == null) {
        break missingId;
      }

      id = R.id.iv_play_pause;
      ImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.layout_address;
      LinearLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_subheader;
      TextView tvSubheader = ViewBindings.findChildViewById(rootView, id);
      if (tvSubheader == null) {
        break missingId;
      }

      id = R.id.video_player_container;
      FrameLayout videoPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerContainer == null) {
        break missingId;
      }

      // All ten references are non-null at this point, matching the constructor's @NonNull
      // parameters; the cast is the last check and fails with ClassCastException for a root that
      // is not a LinearLayout.
      return new LayoutDetailPremiumBinding((LinearLayout) rootView, detailVideoView, ivMainImage,
          ivPlayPause, layoutAddress, tvAddress, tvDescription, tvHeader, tvLocation, tvSubheader,
          videoPlayerContainer);
    }
    // Example: if the container is present but iv_play_pause is missing, binding stops after two
    // successful lookups, id holds R.id.iv_play_pause, and the message ends in id/iv_play_pause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
