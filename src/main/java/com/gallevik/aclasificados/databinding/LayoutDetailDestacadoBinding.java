/*
 * Binds the layout_detail_destacado layout: a LinearLayout root with a main image, an address
 * container and five text views. Compared with layout_detail_basico, it adds a main image and a
 * subheader. The inflate overloads inflate the layout and hand the root to bind, which checks
 * seven children in a fixed order and constructs the binding only when all of them exist. The
 * first absent child ends binding with a NullPointerException carrying its resource name, so a
 * partly filled binding is never returned.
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

public final class LayoutDetailDestacadoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMainImage;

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

  private LayoutDetailDestacadoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMainImage, @NonNull LinearLayout layoutAddress,
      @NonNull TextView tvAddress, @NonNull TextView tvDescription, @NonNull TextView tvHeader,
      @NonNull TextView tvLocation, @NonNull TextView tvSubheader) {
    this.rootView = rootView;
    this.ivMainImage = ivMainImage;
    this.layoutAddress = layoutAddress;
    this.tvAddress = tvAddress;
    this.tvDescription = tvDescription;
    this.tvHeader = tvHeader;
    this.tvLocation = tvLocation;
    this.tvSubheader = tvSubheader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailDestacadoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout attributes are not applied until the caller adds it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailDestacadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false in this call so inflate returns the root LinearLayout; the
    // optional attach happens afterwards with addView.
    View root = inflater.inflate(R.layout.layout_detail_destacado, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailDestacadoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Children are checked in alphabetical order of their id names; the first failing lookup
      // decides which id the exception reports.
      id = R.id.iv_main_image;
      ImageView ivMainImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMainImage == null) {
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

      // The root cast requires a LinearLayout root, and it runs only after all seven children were
      // found.
      return new LayoutDetailDestacadoBinding((LinearLayout) rootView, ivMainImage, layoutAddress,
          tvAddress, tvDescription, tvHeader, tvLocation, tvSubheader);
    }
    // For example, a layout lacking tv_subheader passes six lookups and then reports
    // id/tv_subheader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
