/*
 * Wraps the dialog_rich_text_editor layout: a LinearLayout holding a comment input field plus
 * formatting, history, emoji, copy and dialog action buttons, all exposed as non-null typed
 * fields. bind looks up each of the nineteen children in alphabetical field order and checks each
 * for null before moving on. Only when every lookup has succeeded does it build the binding, with
 * the root cast to LinearLayout. The first absent child ends the search and is the one named in
 * the thrown NullPointerException. The inflate overloads create the tree and delegate to bind.
 */
package com.gallevik.aclasificados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallevik.aclasificados.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class DialogRichTextEditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The formatting and list controls are ImageButtons, while apply, cancel and copy are
   * MaterialButtons. A found view whose real class does not match its field type fails with
   * ClassCastException at its assignment in bind.
   */
  @NonNull
  public final ImageButton btnAlignCenter;

  @NonNull
  public final ImageButton btnAlignLeft;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final ImageButton btnBgColor;

  @NonNull
  public final ImageButton btnBold;

  @NonNull
  public final ImageButton btnBulletList;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final ImageButton btnClearStyles;

  @NonNull
  public final ImageButton btnCloseDialog;

  @NonNull
  public final MaterialButton btnCopy;

  @NonNull
  public final ImageButton btnInsertEmoji;

  @NonNull
  public final ImageButton btnItalic;

  @NonNull
  public final ImageButton btnRedo;

  @NonNull
  public final ImageButton btnStrikethrough;

  @NonNull
  public final ImageButton btnTextColor;

  @NonNull
  public final ImageButton btnTextSize;

  @NonNull
  public final ImageButton btnUnderline;

  @NonNull
  public final ImageButton btnUndo;

  /**
   * Looked up last in bind, so its absence is reported only when every button is present.
   */
  @NonNull
  public final TextInputEditText etDialogComment;

  /**
   * Private, so instances come only from bind, which ensures every argument is non-null. The
   * parameter order matches the field list, so adding a view means keeping bind's constructor call
   * in the same order.
   */
  private DialogRichTextEditorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnAlignCenter, @NonNull ImageButton btnAlignLeft,
      @NonNull MaterialButton btnApply, @NonNull ImageButton btnBgColor,
      @NonNull ImageButton btnBold, @NonNull ImageButton btnBulletList,
      @NonNull MaterialButton btnCancel, @NonNull ImageButton btnClearStyles,
      @NonNull ImageButton btnCloseDialog, @NonNull MaterialButton btnCopy,
      @NonNull ImageButton btnInsertEmoji, @NonNull ImageButton btnItalic,
      @NonNull ImageButton btnRedo, @NonNull ImageButton btnStrikethrough,
      @NonNull ImageButton btnTextColor, @NonNull ImageButton btnTextSize,
      @NonNull ImageButton btnUnderline, @NonNull ImageButton btnUndo,
      @NonNull TextInputEditText etDialogComment) {
    this.rootView = rootView;
    this.btnAlignCenter = btnAlignCenter;
    this.btnAlignLeft = btnAlignLeft;
    this.btnApply = btnApply;
    this.btnBgColor = btnBgColor;
    this.btnBold = btnBold;
    this.btnBulletList = btnBulletList;
    this.btnCancel = btnCancel;
    this.btnClearStyles = btnClearStyles;
    this.btnCloseDialog = btnCloseDialog;
    this.btnCopy = btnCopy;
    this.btnInsertEmoji = btnInsertEmoji;
    this.btnItalic = btnItalic;
    this.btnRedo = btnRedo;
    this.btnStrikethrough = btnStrikethrough;
    this.btnTextColor = btnTextColor;
    this.btnTextSize = btnTextSize;
    this.btnUnderline = btnUnderline;
    this.btnUndo = btnUndo;
    this.etDialogComment = etDialogComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so root layout attributes that depend on a container are not applied.
   */
  @NonNull
  public static DialogRichTextEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRichTextEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the root is added by hand, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_rich_text_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRichTextEditorBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path can name the child that was missing. For
    // example, with every button present but the text field absent, id still holds
    // et_dialog_comment when the break occurs.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor arguments, so the first missing child in
      // this sequence is the one reported, even if several are absent.
      id = R.id.btn_align_center;
      ImageButton btnAlignCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnAlignCenter == null) {
        break missingId;
      }

      id = R.id.btn_align_left;
      ImageButton btnAlignLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnAlignLeft == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_bg_color;
      ImageButton btnBgColor = ViewBindings.findChildViewById(rootView, id);
      if (btnBgColor == null) {
        break missingId;
      }

      id = R.id.btn_bold;
      ImageButton btnBold = ViewBindings.findChildViewById(rootView, id);
      if (btnBold == null) {
        break missingId;
      }

      id = R.id.btn_bullet_list;
      ImageButton btnBulletList = ViewBindings.findChildViewById(rootView, id);
      if (btnBulletList == null) {
        break missingId;
      }

      // btn_cancel is checked after btn_bold and btn_bullet_list, so if both cancel and bold are
      // missing, bold is reported.
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_clear_styles;
      ImageButton btnClearStyles = ViewBindings.findChildViewById(rootView, id);
      if (btnClearStyles == null) {
        break missingId;
      }

      id = R.id.btn_close_dialog;
      ImageButton btnCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      MaterialButton btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_insert_emoji;
      ImageButton btnInsertEmoji = ViewBindings.findChildViewById(rootView, id);
      if (btnInsertEmoji == null) {
        break missingId;
      }

      id = R.id.btn_italic;
      ImageButton btnItalic = ViewBindings.findChildViewById(rootView, id);
      if (btnItalic == null) {
        break missingId;
      }

      id = R.id.btn_redo;
      ImageButton btnRedo = ViewBindings.findChildViewById(rootView, id);
      if (btnRedo == null) {
        break missingId;
      }

      id = R.id.btn_strikethrough;
      ImageButton btnStrikethrough = ViewBindings.findChildViewById(rootView, id);
      if (btnStrikethrough == null) {
        break missingId;
      }

      id = R.id.btn_text_color;
      ImageButton btnTextColor = ViewBindings.findChildViewById(rootView, id);
      if (btnTextColor == null) {
        break missingId;
      }

      id = R.id.btn_text_size;
      ImageButton btnTextSize = ViewBindings.findChildViewById(rootView, id);
      if (btnTextSize == null) {
        break missingId;
      }

      id = R.id.btn_underline;
      ImageButton btnUnderline = ViewBindings.findChildViewById(rootView, id);
      if (btnUnderline == null) {
        break missingId;
      }

      id = R.id.btn_undo;
      ImageButton btnUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.et_dialog_comment;
      TextInputEditText etDialogComment = ViewBindings.findChildViewById(rootView, id);
      if (etDialogComment == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned views. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new DialogRichTextEditorBinding((LinearLayout) rootView, btnAlignCenter, btnAlignLeft,
          btnApply, btnBgColor, btnBold, btnBulletList, btnCancel, btnClearStyles, btnCloseDialog,
          btnCopy, btnInsertEmoji, btnItalic, btnRedo, btnStrikethrough, btnTextColor, btnTextSize,
          btnUnderline, btnUndo, etDialogComment);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
