/*
 * Wraps one inflated item_my_ad card and keeps direct references to its three buttons and three
 * text views, so callers need no repeated lookups. Both inflate overloads inflate the layout and
 * hand the root to bind, which also accepts a root inflated elsewhere. bind finds the six required
 * children in a fixed order and builds the instance only when all of them exist. Otherwise it
 * throws a NullPointerException naming the first missing child, so a partial binding is never
 * returned.
 */
package com.gallevik.aclasificados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallevik.aclasificados.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ItemMyAdBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnDeleteAd;

  @NonNull
  public final MaterialButton btnMarkOccupied;

  @NonNull
  public final MaterialButton btnViewAd;

  @NonNull
  public final TextView tvMyAdDate;

  @NonNull
  public final TextView tvMyAdStatus;

  @NonNull
  public final TextView tvMyAdTitle;

  private ItemMyAdBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton btnDeleteAd,
      @NonNull MaterialButton btnMarkOccupied, @NonNull MaterialButton btnViewAd,
      @NonNull TextView tvMyAdDate, @NonNull TextView tvMyAdStatus, @NonNull TextView tvMyAdTitle) {
    this.rootView = rootView;
    this.btnDeleteAd = btnDeleteAd;
    this.btnMarkOccupied = btnMarkOccupied;
    this.btnViewAd = btnViewAd;
    this.tvMyAdDate = tvMyAdDate;
    this.tvMyAdStatus = tvMyAdStatus;
    this.tvMyAdTitle = tvMyAdTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout attributes on the card root are not turned into layout
    // parameters, and the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false in this call because LayoutInflater would otherwise return the
    // parent, while bind needs the card root; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_my_ad, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyAdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_delete_ad;
      MaterialButton btnDeleteAd = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAd == null) {
        break missingId;
      }

      id = R.id.btn_mark_occupied;
      MaterialButton btnMarkOccupied = ViewBindings.findChildViewById(rootView, id);
      if (btnMarkOccupied == null) {
        break missingId;
      }

      id = R.id.btn_view_ad;
      MaterialButton btnViewAd = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAd == null) {
        break missingId;
      }

      id = R.id.tv_my_ad_date;
      TextView tvMyAdDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAdDate == null) {
        break missingId;
      }

      id = R.id.tv_my_ad_status;
      TextView tvMyAdStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAdStatus == null) {
        break missingId;
      }

      id = R.id.tv_my_ad_title;
      TextView tvMyAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAdTitle == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, and it fails with ClassCastException if
      // the root is not a MaterialCardView.
      return new ItemMyAdBinding((MaterialCardView) rootView, btnDeleteAd, btnMarkOccupied,
          btnViewAd, tvMyAdDate, tvMyAdStatus, tvMyAdTitle);
    }
    // Example: if only tv_my_ad_title is absent, the five earlier lookups pass, id is left at
    // R.id.tv_my_ad_title, and the message ends in id/tv_my_ad_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
