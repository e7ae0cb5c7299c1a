/*
 * Binds the fragment_slideshow layout: a ConstraintLayout root and seven child views. inflate
 * creates the layout and passes its root to bind. bind finds each child by id and builds the
 * binding only when all seven are found; otherwise it throws, naming the first missing id.
 */
package com.gallevik.aclasificados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallevik.aclasificados.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Enlace de vista de {@link android.view.View} por cada archivo de diseño.
 */
@SuppressWarnings("unused")
public final class FragmentSlideshowBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout; bind casts the given root to this type, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSendChat;

  @NonNull
  public final LinearLayout chatInputLayout;

  @NonNull
  public final RecyclerView chatRecyclerView;

  /**
   * chipQuick1 and chipQuick2 are separate fields, each looked up by its own id; nothing here
   * treats them as a group.
   */
  @NonNull
  public final Chip chipQuick1;

  @NonNull
  public final Chip chipQuick2;

  @NonNull
  public final TextInputEditText etChatMessage;

  @NonNull
  public final HorizontalScrollView quickRepliesScroll;

  /**
   * Only bind calls this, and only with all eight views non-null.
   */
  private FragmentSlideshowBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSendChat, @NonNull LinearLayout chatInputLayout,
      @NonNull RecyclerView chatRecyclerView, @NonNull Chip chipQuick1, @NonNull Chip chipQuick2,
      @NonNull TextInputEditText etChatMessage,
      @NonNull HorizontalScrollView quickRepliesScroll) {
    this.rootView = rootView;
    this.btnSendChat = btnSendChat;
    this.chatInputLayout = chatInputLayout;
    this.chatRecyclerView = chatRecyclerView;
    this.chipQuick1 = chipQuick1;
    this.chipQuick2 = chipQuick2;
    this.etChatMessage = etChatMessage;
    this.quickRepliesScroll = quickRepliesScroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent layout params and no attachment.
   */
  @NonNull
  public static FragmentSlideshowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSlideshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; any attaching is done by hand
    // below, which requires a non-null parent and happens before bind can throw.
    View root = inflater.inflate(R.layout.fragment_slideshow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSlideshowBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress so the error message can name it.
    int id;
    // A failed lookup breaks to the code after this block; finishing all seven checks reaches the
    // return instead.
    missingId: {
      id = R.id.btn_send_chat;
      // The declared type decides the generic cast, so a widget of another class under
      // btn_send_chat throws ClassCastException instead of breaking.
      MaterialButton btnSendChat = ViewBindings.findChildViewById(rootView, id);
      if (btnSendChat == null) {
        break missingId;
      }

      id = R.id.chat_input_layout;
      LinearLayout chatInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatInputLayout == null) {
        break missingId;
      }

      id = R.id.chat_recycler_view;
      RecyclerView chatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chatRecyclerView == null) {
        break missingId;
      }

      id = R.id.chip_quick_1;
      Chip chipQuick1 = ViewBindings.findChildViewById(rootView, id);
      if (chipQuick1 == null) {
        break missingId;
      }

      id = R.id.chip_quick_2;
      Chip chipQuick2 = ViewBindings.findChildViewById(rootView, id);
      if (chipQuick2 == null) {
        break missingId;
      }

      id = R.id.et_chat_message;
      TextInputEditText etChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (etChatMessage == null) {
        break missingId;
      }

      id = R.id.quick_replies_scroll;
      HorizontalScrollView quickRepliesScroll = ViewBindings.findChildViewById(rootView, id);
      if (quickRepliesScroll == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout throws ClassCastException
      // here, after every child was found.
      return new FragmentSlideshowBinding((ConstraintLayout) rootView, btnSendChat, chatInputLayout,
          chatRecyclerView, chipQuick1, chipQuick2, etChatMessage, quickRepliesScroll);
    }
    // For example, if chip_quick_2 is absent, id still holds R.id.chip_quick_2, and the message
    // thrown next ends with id/chip_quick_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
