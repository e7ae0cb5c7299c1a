/*
 * Binds a layout with a ConstraintLayout root to typed references for one RecyclerView and two
 * TextViews. inflate builds the tree and passes its root to bind. bind looks up each id in turn
 * and throws, naming the first one that is missing, so a returned binding holds all three views.
 */
package com.gallevik.aclasificados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallevik.aclasificados.R;

public final class FragmentApprovalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvApprovalList;

  @NonNull
  public final TextView tvApprovalTitle;

  @NonNull
  public final TextView tvEmptyApproval;

  /**
   * Private, so only bind creates instances, and only after every view has passed its null check.
   */
  private FragmentApprovalBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvApprovalList, @NonNull TextView tvApprovalTitle,
      @NonNull TextView tvEmptyApproval) {
    this.rootView = rootView;
    this.rvApprovalList = rvApprovalList;
    this.tvApprovalTitle = tvApprovalTitle;
    this.tvEmptyApproval = tvEmptyApproval;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that bind receives the layout root itself; the parent argument
    // still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_approval, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApprovalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so a break leaves id pointing at the first view not found,
    // for example tv_approval_title when only the list is present.
    missingId: {
      id = R.id.rv_approval_list;
      RecyclerView rvApprovalList = ViewBindings.findChildViewById(rootView, id);
      if (rvApprovalList == null) {
        break missingId;
      }

      id = R.id.tv_approval_title;
      TextView tvApprovalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalTitle == null) {
        break missingId;
      }

      id = R.id.tv_empty_approval;
      TextView tvEmptyApproval = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyApproval == null) {
        break missingId;
      }

      // Runs only when all three views were found; the cast fails if rootView is not a
      // ConstraintLayout.
      return new FragmentApprovalBinding((ConstraintLayout) rootView, rvApprovalList,
          tvApprovalTitle, tvEmptyApproval);
    }
    // Converts the id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
