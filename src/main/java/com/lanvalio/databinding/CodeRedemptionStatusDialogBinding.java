/*
 * Gives typed access to the code_redemption_status_dialog layout, which is a ConstraintLayout root
 * with a ThemedButton and a status TextView. The inflate overloads inflate the resource and pass
 * the root to bind. bind looks up btClose, then tvStatus, by id and returns a binding only when
 * both are found; otherwise it throws with the missing id's name.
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

public final class CodeRedemptionStatusDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThemedButton btClose;

  @NonNull
  public final TextView tvStatus;

  private CodeRedemptionStatusDialogBinding(@NonNull ConstraintLayout rootView,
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
  public static CodeRedemptionStatusDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.btClose;
      // findChildViewById searches the views beneath rootView, not rootView itself. Its generic
      // return type takes the assigned type, so a view with this id but a different class fails
      // with ClassCastException rather than a null.
      ThemedButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new CodeRedemptionStatusDialogBinding((ConstraintLayout) rootView, btClose, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CodeRedemptionStatusDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CodeRedemptionStatusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.code_redemption_status_dialog, parent, false);
    // parent is dereferenced only when attachToParent is true, so a null parent works for a
    // detached view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
