/*
 * Binds the layout_detail_basico layout, holding references to an address container and four text
 * views under a LinearLayout root. Both inflate overloads end in bind, which looks up
 * layout_address, tv_address, tv_description, tv_header and tv_location in that order. If any is
 * missing, the sequence stops there and the resource name of that id goes into a
 * NullPointerException. Otherwise the private constructor stores all five with the root.
 */
package com.gallevik.aclasificados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallevik.aclasificados.R;

public final class LayoutDetailBasicoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private LayoutDetailBasicoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutAddress, @NonNull TextView tvAddress,
      @NonNull TextView tvDescription, @NonNull TextView tvHeader, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.layoutAddress = layoutAddress;
    this.tvAddress = tvAddress;
    this.tvDescription = tvDescription;
    this.tvHeader = tvHeader;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailBasicoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailBasicoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false in this call so inflate returns the LinearLayout root rather than
    // the parent; bind needs that root.
    View root = inflater.inflate(R.layout.layout_detail_basico, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailBasicoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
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

      // Reached only after all five lookups returned non-null, so the constructor's @NonNull
      // parameters hold.
      return new LayoutDetailBasicoBinding((LinearLayout) rootView, layoutAddress, tvAddress,
          tvDescription, tvHeader, tvLocation);
    }
    // Example: with tv_header absent, the first three lookups succeed, id remains R.id.tv_header,
    // and the message ends with id/tv_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
