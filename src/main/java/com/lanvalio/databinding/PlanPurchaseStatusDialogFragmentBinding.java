/*
 * Binds the two views of a purchase status dialog. inflate creates the layout, and bind looks up
 * the close button and the status text by id, throwing a NullPointerException that names the first
 * missing one; otherwise the private constructor stores both with the ConstraintLayout root.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalio.R;
import com.lanvalio.ui.components.themes.ThemedButton;

public final class PlanPurchaseStatusDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThemedButton btClose;

  @NonNull
  public final TextView tvStatus;

  private PlanPurchaseStatusDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemedButton btClose, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanPurchaseStatusDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanPurchaseStatusDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the root returned is this layout's own; attaching is done
    // below only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.plan_purchase_status_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanPurchaseStatusDialogFragmentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // btClose is checked first, so if both views are missing the error names btClose.
      id = R.id.btClose;
      ThemedButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails on this cast after both lookups
      // pass.
      return new PlanPurchaseStatusDialogFragmentBinding((ConstraintLayout) rootView, btClose,
          tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
