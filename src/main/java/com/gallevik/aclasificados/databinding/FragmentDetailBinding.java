/*
 * Binds the detail layout, whose root is a NestedScrollView, to typed references for two
 * containers, a floating action button, five material buttons and a TextView. Instances come from
 * inflate, which inflates the layout and passes the root to bind, or from bind on an existing
 * tree. bind checks the nine ids in a fixed order and throws a NullPointerException naming the
 * first one not found. As a result, a returned binding never has a null field. Views nested inside
 * the two containers that are not listed here get no field and must be found by the caller.
 */
package com.gallevik.aclasificados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallevik.aclasificados.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentDetailBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot as a NestedScrollView rather than a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout bottomControls;

  @NonNull
  public final FloatingActionButton btnBack;

  @NonNull
  public final MaterialButton btnCall;

  @NonNull
  public final MaterialButton btnChat;

  @NonNull
  public final MaterialButton btnExtend;

  @NonNull
  public final MaterialButton btnFavoriteDetail;

  @NonNull
  public final MaterialButton btnShareDetail;

  /**
   * Exposed only as a FrameLayout; this class binds none of the views it holds.
   */
  @NonNull
  public final FrameLayout detailContainer;

  @NonNull
  public final TextView tvExpiryInfo;

  /**
   * Private; bind is the only caller and passes views that are already known to be non-null.
   */
  private FragmentDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout bottomControls, @NonNull FloatingActionButton btnBack,
      @NonNull MaterialButton btnCall, @NonNull MaterialButton btnChat,
      @NonNull MaterialButton btnExtend, @NonNull MaterialButton btnFavoriteDetail,
      @NonNull MaterialButton btnShareDetail, @NonNull FrameLayout detailContainer,
      @NonNull TextView tvExpiryInfo) {
    this.rootView = rootView;
    this.bottomControls = bottomControls;
    this.btnBack = btnBack;
    this.btnCall = btnCall;
    this.btnChat = btnChat;
    this.btnExtend = btnExtend;
    this.btnFavoriteDetail = btnFavoriteDetail;
    this.btnShareDetail = btnShareDetail;
    this.detailContainer = detailContainer;
    this.tvExpiryInfo = tvExpiryInfo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the result is detached and its root gets no parent layout
   * params.
   */
  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so that the view handed to bind is the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_detail, parent, false);
    // Manual attach; if attachToParent is true with a null parent, addView throws before any
    // binding is built.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so when the block is left early it holds the failing
    // id; for example, if bottom_controls and btn_back are found but btn_call is not, the message
    // names btn_call, whatever follows it.
    missingId: {
      id = R.id.bottom_controls;
      LinearLayout bottomControls = ViewBindings.findChildViewById(rootView, id);
      if (bottomControls == null) {
        break missingId;
      }

      id = R.id.btn_back;
      FloatingActionButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_call;
      MaterialButton btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      MaterialButton btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_extend;
      MaterialButton btnExtend = ViewBindings.findChildViewById(rootView, id);
      if (btnExtend == null) {
        break missingId;
      }

      id = R.id.btn_favorite_detail;
      MaterialButton btnFavoriteDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnFavoriteDetail == null) {
        break missingId;
      }

      id = R.id.btn_share_detail;
      MaterialButton btnShareDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnShareDetail == null) {
        break missingId;
      }

      id = R.id.detail_container;
      FrameLayout detailContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailContainer == null) {
        break missingId;
      }

      id = R.id.tv_expiry_info;
      TextView tvExpiryInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryInfo == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; a rootView of any type other than
      // NestedScrollView makes this cast throw ClassCastException.
      return new FragmentDetailBinding((NestedScrollView) rootView, bottomControls, btnBack, btnCall,
          btnChat, btnExtend, btnFavoriteDetail, btnShareDetail, detailContainer, tvExpiryInfo);
    }
    // getResourceName gives the package:type/entry form of the id, so the message reads like
    // Missing required view with ID: com.gallevik.aclasificados:id/btn_call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
