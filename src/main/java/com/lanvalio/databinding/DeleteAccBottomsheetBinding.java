/*
 * Binds the delete-account bottom sheet layout. inflate builds the view tree, and bind finds the
 * logout button, delete button, themed container and both text views by id, then wraps them
 * together with the root. Lookups run in a fixed order, and the first absent id aborts the bind
 * with an exception naming that id. The root also serves as upgradePlanBottomSheet, so it must be
 * a ConstraintLayout.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalio.R;
import com.lanvalio.ui.components.themes.ThemedButton;
import com.lanvalio.ui.components.themes.ThemedConstraintLayout;

public final class DeleteAccBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThemedButton btLogout;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final ThemedConstraintLayout clThemed;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is the root view itself, not a separate child; it is assigned by the cast at the end of
   * bind.
   */
  @NonNull
  public final ConstraintLayout upgradePlanBottomSheet;

  private DeleteAccBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemedButton btLogout, @NonNull Button btnDelete,
      @NonNull ThemedConstraintLayout clThemed, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle, @NonNull ConstraintLayout upgradePlanBottomSheet) {
    this.rootView = rootView;
    this.btLogout = btLogout;
    this.btnDelete = btnDelete;
    this.clThemed = clThemed;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.upgradePlanBottomSheet = upgradePlanBottomSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteAccBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteAccBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from the inflater; when attachToParent is true the root is
    // added explicitly, so bind always receives the inflated layout root.
    View root = inflater.inflate(R.layout.delete_acc_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteAccBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block straight to the throw. id still holds the
    // last id searched, which is the one that was missing.
    missingId: {
      id = R.id.btLogout;
      ThemedButton btLogout = ViewBindings.findChildViewById(rootView, id);
      if (btLogout == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.clThemed;
      ThemedConstraintLayout clThemed = ViewBindings.findChildViewById(rootView, id);
      if (clThemed == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeded, so a missing child is reported before
      // a wrong root type. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout upgradePlanBottomSheet = (ConstraintLayout) rootView;

      return new DeleteAccBottomsheetBinding((ConstraintLayout) rootView, btLogout, btnDelete,
          clThemed, tvSubTitle, tvTitle, upgradePlanBottomSheet);
    }
    // getResourceName turns the int id into its package:type/entry name, which is readable in the
    // crash message where the raw number would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
