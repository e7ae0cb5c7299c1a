/*
 * Holds direct references to the views of the fragment_reflow layout, so callers can reach them
 * without doing their own id lookups. A binding is built in one of two ways: inflate creates the
 * layout and hands the new root to bind, or bind is called alone on a view tree that already
 * exists. bind looks up 28 child views by id in a fixed order and calls the private constructor
 * only after every lookup has succeeded, so every public field of a returned binding is non-null.
 * If any view is absent, bind throws instead of returning a partial binding.
 */
package com.gallevik.aclasificados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallevik.aclasificados.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Enlace de vista de {@link android.view.View} por cada archivo de diseño.
 */
@SuppressWarnings("unused")
public final class FragmentReflowBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed only through getRoot; bind casts the given root to
   * NestedScrollView, so this layout's root must be of that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Like every public field below, this is set once in the constructor from a lookup in bind and
   * never reassigned, so it stays tied to the same view object for the binding's lifetime.
   */
  @NonNull
  public final MaterialButton btnBackToSelection;

  /**
   * Typed MaterialCardView, not MaterialButton, so the layout must hold a card under
   * btn_select_category or bind's assignment fails.
   */
  @NonNull
  public final MaterialCardView btnSelectCategory;

  @NonNull
  public final MaterialButton btnSubmitAd;

  @NonNull
  public final MaterialButton btnUploadDesignLarge;

  @NonNull
  public final MaterialCardView cardBgColorPicker;

  @NonNull
  public final MaterialCardView cardEditComment;

  @NonNull
  public final MaterialCardView cardTextColorPicker;

  /**
   * The three AutoCompleteTextView fields are only located here; nothing in this class fills,
   * filters or links their contents.
   */
  @NonNull
  public final AutoCompleteTextView comboPublishDistrito;

  @NonNull
  public final AutoCompleteTextView comboPublishProvincia;

  @NonNull
  public final AutoCompleteTextView comboPublishRegion;

  @NonNull
  public final TextInputEditText etAdComment;

  @NonNull
  public final TextInputEditText etPublishAddress;

  @NonNull
  public final TextInputEditText etSubheader;

  @NonNull
  public final ImageView ivAdPreview;

  @NonNull
  public final ImageView ivExampleBasico;

  @NonNull
  public final ImageView ivExampleDestacado;

  @NonNull
  public final ImageView ivExamplePremium;

  @NonNull
  public final ImageView ivSelectedCategoryIcon;

  @NonNull
  public final LinearLayout layoutBasicoCustomization;

  @NonNull
  public final LinearProgressIndicator publishProgress;

  @NonNull
  public final RecyclerView rvTemplates;

  /**
   * Typed AutoCompleteTextView rather than a Spinner, so Spinner-specific APIs do not apply to it.
   */
  @NonNull
  public final AutoCompleteTextView spinnerHeaderText;

  @NonNull
  public final TextInputLayout tilSubheader;

  @NonNull
  public final TextView tvEditingTitle;

  @NonNull
  public final TextView tvSelectedCategoryName;

  @NonNull
  public final TextView tvTemplateRestrictions;

  @NonNull
  public final TextView tvTotalCost;

  /**
   * Looked up last in bind, which checks views in the same alphabetical order as these fields.
   */
  @NonNull
  public final ViewFlipper viewFlipperPublish;

  /**
   * Private, so instances come only from bind, which has already ensured all 29 arguments are
   * non-null; the constructor only stores each one.
   */
  private FragmentReflowBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnBackToSelection, @NonNull MaterialCardView btnSelectCategory,
      @NonNull MaterialButton btnSubmitAd, @NonNull MaterialButton btnUploadDesignLarge,
      @NonNull MaterialCardView cardBgColorPicker, @NonNull MaterialCardView cardEditComment,
      @NonNull MaterialCardView cardTextColorPicker,
      @NonNull AutoCompleteTextView comboPublishDistrito,
      @NonNull AutoCompleteTextView comboPublishProvincia,
      @NonNull AutoCompleteTextView comboPublishRegion, @NonNull TextInputEditText etAdComment,
      @NonNull TextInputEditText etPublishAddress, @NonNull TextInputEditText etSubheader,
      @NonNull ImageView ivAdPreview, @NonNull ImageView ivExampleBasico,
      @NonNull ImageView ivExampleDestacado, @NonNull ImageView ivExamplePremium,
      @NonNull ImageView ivSelectedCategoryIcon, @NonNull LinearLayout layoutBasicoCustomization,
      @NonNull LinearProgressIndicator publishProgress, @NonNull RecyclerView rvTemplates,
      @NonNull AutoCompleteTextView spinnerHeaderText, @NonNull TextInputLayout tilSubheader,
      @NonNull TextView tvEditingTitle, @NonNull TextView tvSelectedCategoryName,
      @NonNull TextView tvTemplateRestrictions, @NonNull TextView tvTotalCost,
      @NonNull ViewFlipper viewFlipperPublish) {
    this.rootView = rootView;
    this.btnBackToSelection = btnBackToSelection;
    this.btnSelectCategory = btnSelectCategory;
    this.btnSubmitAd = btnSubmitAd;
    this.btnUploadDesignLarge = btnUploadDesignLarge;
    this.cardBgColorPicker = cardBgColorPicker;
    this.cardEditComment = cardEditComment;
    this.cardTextColorPicker = cardTextColorPicker;
    this.comboPublishDistrito = comboPublishDistrito;
    this.comboPublishProvincia = comboPublishProvincia;
    this.comboPublishRegion = comboPublishRegion;
    this.etAdComment = etAdComment;
    this.etPublishAddress = etPublishAddress;
    this.etSubheader = etSubheader;
    this.ivAdPreview = ivAdPreview;
    this.ivExampleBasico = ivExampleBasico;
    this.ivExampleDestacado = ivExampleDestacado;
    this.ivExamplePremium = ivExamplePremium;
    this.ivSelectedCategoryIcon = ivSelectedCategoryIcon;
    this.layoutBasicoCustomization = layoutBasicoCustomization;
    this.publishProgress = publishProgress;
    this.rvTemplates = rvTemplates;
    this.spinnerHeaderText = spinnerHeaderText;
    this.tilSubheader = tilSubheader;
    this.tvEditingTitle = tvEditingTitle;
    this.tvSelectedCategoryName = tvSelectedCategoryName;
    this.tvTemplateRestrictions = tvTemplateRestrictions;
    this.tvTotalCost = tvTotalCost;
    this.viewFlipperPublish = viewFlipperPublish;
  }

  /**
   * Returns the same root object that bind received, not a copy, typed as NestedScrollView rather
   * than plain View.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): the root gets no layout params from a parent and
   * is attached nowhere.
   */
  @NonNull
  public static FragmentReflowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so LayoutInflater returns the layout's own root
    // rather than parent, which is what bind needs; parent is still passed so the root receives
    // layout params from it.
    View root = inflater.inflate(R.layout.fragment_reflow, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // the root is added before bind runs, so it stays attached even if bind then throws for a
    // missing view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a NestedScrollView and that contains all 28 ids; each view
   * is found with ViewBindings.findChildViewById, which searches below rootView and returns null
   * when nothing matches.
   */
  @NonNull
  public static FragmentReflowBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break the code below can name
    // exactly the view that was missing.
    int id;
    // Labeled block used as a jump target: each failed lookup breaks out past the return, straight
    // to the error path, while reaching the end of the block means every view was found.
    missingId: {
      id = R.id.btn_back_to_selection;
      // findChildViewById is generic, so the variable's declared type decides the cast; if the
      // layout had a different widget class under this id, the assignment would throw
      // ClassCastException rather than break.
      MaterialButton btnBackToSelection = ViewBindings.findChildViewById(rootView, id);
      // Stops at the first missing view and checks none of the later ones, so when several are
      // absent only the first in this order is reported.
      if (btnBackToSelection == null) {
        break missingId;
      }

      id = R.id.btn_select_category;
      MaterialCardView btnSelectCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectCategory == null) {
        break missingId;
      }

      id = R.id.btn_submit_ad;
      MaterialButton btnSubmitAd = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitAd == null) {
        break missingId;
      }

      id = R.id.btn_upload_design_large;
      MaterialButton btnUploadDesignLarge = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadDesignLarge == null) {
        break missingId;
      }

      id = R.id.card_bg_color_picker;
      MaterialCardView cardBgColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (cardBgColorPicker == null) {
        break missingId;
      }

      id = R.id.card_edit_comment;
      MaterialCardView cardEditComment = ViewBindings.findChildViewById(rootView, id);
      if (cardEditComment == null) {
        break missingId;
      }

      id = R.id.card_text_color_picker;
      MaterialCardView cardTextColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (cardTextColorPicker == null) {
        break missingId;
      }

      // The three location combos are checked in distrito, provincia, region order, which is
      // alphabetical like the rest.
      id = R.id.combo_publish_distrito;
      AutoCompleteTextView comboPublishDistrito = ViewBindings.findChildViewById(rootView, id);
      if (comboPublishDistrito == null) {
        break missingId;
      }

      id = R.id.combo_publish_provincia;
      AutoCompleteTextView comboPublishProvincia = ViewBindings.findChildViewById(rootView, id);
      if (comboPublishProvincia == null) {
        break missingId;
      }

      id = R.id.combo_publish_region;
      AutoCompleteTextView comboPublishRegion = ViewBindings.findChildViewById(rootView, id);
      if (comboPublishRegion == null) {
        break missingId;
      }

      id = R.id.et_ad_comment;
      TextInputEditText etAdComment = ViewBindings.findChildViewById(rootView, id);
      if (etAdComment == null) {
        break missingId;
      }

      id = R.id.et_publish_address;
      TextInputEditText etPublishAddress = ViewBindings.findChildViewById(rootView, id);
      if (etPublishAddress == null) {
        break missingId;
      }

      id = R.id.et_subheader;
      TextInputEditText etSubheader = ViewBindings.findChildViewById(rootView, id);
      if (etSubheader == null) {
        break missingId;
      }

      id = R.id.iv_ad_preview;
      ImageView ivAdPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivAdPreview == null) {
        break missingId;
      }

      id = R.id.iv_example_basico;
      ImageView ivExampleBasico = ViewBindings.findChildViewById(rootView, id);
      if (ivExampleBasico == null) {
        break missingId;
      }

      id = R.id.iv_example_destacado;
      ImageView ivExampleDestacado = ViewBindings.findChildViewById(rootView, id);
      if (ivExampleDestacado == null) {
        break missingId;
      }

      id = R.id.iv_example_premium;
      ImageView ivExamplePremium = ViewBindings.findChildViewById(rootView, id);
      if (ivExamplePremium == null) {
        break missingId;
      }

      id = R.id.iv_selected_category_icon;
      ImageView ivSelectedCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedCategoryIcon == null) {
        break missingId;
      }

      // Declared as a plain LinearLayout, so any LinearLayout subclass placed under this id also
      // passes the lookup.
      id = R.id.layout_basico_customization;
      LinearLayout layoutBasicoCustomization = ViewBindings.findChildViewById(rootView, id);
      if (layoutBasicoCustomization == null) {
        break missingId;
      }

      id = R.id.publish_progress;
      // Must be a Material LinearProgressIndicator or a subclass; a framework ProgressBar under
      // publish_progress would fail the assignment.
      LinearProgressIndicator publishProgress = ViewBindings.findChildViewById(rootView, id);
      if (publishProgress == null) {
        break missingId;
      }

      id = R.id.rv_templates;
      RecyclerView rvTemplates = ViewBindings.findChildViewById(rootView, id);
      if (rvTemplates == null) {
        break missingId;
      }

      id = R.id.spinner_header_text;
      AutoCompleteTextView spinnerHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (spinnerHeaderText == null) {
        break missingId;
      }

      id = R.id.til_subheader;
      TextInputLayout tilSubheader = ViewBindings.findChildViewById(rootView, id);
      if (tilSubheader == null) {
        break missingId;
      }

      id = R.id.tv_editing_title;
      TextView tvEditingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEditingTitle == null) {
        break missingId;
      }

      id = R.id.tv_selected_category_name;
      TextView tvSelectedCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_template_restrictions;
      TextView tvTemplateRestrictions = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateRestrictions == null) {
        break missingId;
      }

      id = R.id.tv_total_cost;
      TextView tvTotalCost = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCost == null) {
        break missingId;
      }

      // Final check; once it passes, all 28 lookups have succeeded and control reaches the return.
      id = R.id.view_flipper_publish;
      ViewFlipper viewFlipperPublish = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipperPublish == null) {
        break missingId;
      }

      // The root's type is checked only by this cast, so a root that is not a NestedScrollView
      // throws ClassCastException here, even after every child was found.
      return new FragmentReflowBinding((NestedScrollView) rootView, btnBackToSelection,
          btnSelectCategory, btnSubmitAd, btnUploadDesignLarge, cardBgColorPicker, cardEditComment,
          cardTextColorPicker, comboPublishDistrito, comboPublishProvincia, comboPublishRegion,
          etAdComment, etPublishAddress, etSubheader, ivAdPreview, ivExampleBasico,
          ivExampleDestacado, ivExamplePremium, ivSelectedCategoryIcon, layoutBasicoCustomization,
          publishProgress, rvTemplates, spinnerHeaderText, tilSubheader, tvEditingTitle,
          tvSelectedCategoryName, tvTemplateRestrictions, tvTotalCost, viewFlipperPublish);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName
    // returns it in package:type/entry form, so a missing btn_submit_ad yields a name ending in
    // id/btn_submit_ad.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException whose message is the fixed prefix followed by that
    // resource name, so callers handling a mismatched layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
