/*
 * Wraps the dialog_full_screen_media layout, a FrameLayout holding a close button, an image view
 * and a video view, each exposed as a typed field. bind requires all three children and checks
 * them in the order close button, image, video. It stops at the first missing one with a
 * NullPointerException naming that id. The inflate overloads create the tree and delegate to bind.
 */
package com.gallevik.aclasificados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallevik.aclasificados.R;

public final class DialogFullScreenMediaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * All three fields are non-null once bind returns, because any null lookup exits before
   * construction.
   */
  @NonNull
  public final ImageButton btnCloseFullScreen;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final VideoView vvFullScreen;

  private DialogFullScreenMediaBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnCloseFullScreen, @NonNull ImageView ivFullScreen,
      @NonNull VideoView vvFullScreen) {
    this.rootView = rootView;
    this.btnCloseFullScreen = btnCloseFullScreen;
    this.ivFullScreen = ivFullScreen;
    this.vvFullScreen = vvFullScreen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullScreenMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullScreenMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.dialog_full_screen_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullScreenMediaBinding bind(@NonNull View rootView) {
    // Tracks the id currently searched. If both the image and the video are missing, the message
    // names the image id, because it is checked first.
    int id;
    missingId: {
      id = R.id.btn_close_full_screen;
      ImageButton btnCloseFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_full_screen;
      ImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.vv_full_screen;
      VideoView vvFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (vvFullScreen == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed, so a wrong root type shows up as a
      // ClassCastException rather than a missing-view error.
      return new DialogFullScreenMediaBinding((FrameLayout) rootView, btnCloseFullScreen,
          ivFullScreen, vvFullScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
